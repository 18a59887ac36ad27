#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for: puts each AAR's classes on the
# class path, compiles every resource with aapt2 and links them into the resource apk that
# Robolectric loads, writing R for the app and for each library package.
# Usage: tools/prepare-android.sh <build dir> <framework-res.apk>   (run by Maven from the root)
set -euo pipefail
T=$1
FRAMEWORK=$2
rm -rf $T/aar-x $T/res-zips $T/generated-sources/r
mkdir -p $T/aar-x $T/res-zips $T/generated-sources/r $T/classes $T/test-classes $T/aar-jetified

extract_jar() { # jar, destination
  unzip -qo "$1" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
    'module-info.class' 'META-INF/versions/*' -d "$2" 2>/dev/null || true
}

packages=()
libzips=()
unpack() { # aar, class destination
  local aar=$1 dest=$2 name x
  name=$(basename "$aar" .aar)
  unzip -p "$aar" classes.jar > $T/aar-x/tmp.jar 2>/dev/null || true
  (unzip -p $T/aar-x/tmp.jar; unzip -p "$aar" 'res/*') > $T/aar-x/tmp.bin 2>/dev/null || true
  if grep -qa 'android/support/\|android\.support\.' $T/aar-x/tmp.bin && ! grep -qa 'androidx' $T/aar-x/tmp.bin; then
    if [ ! -f $T/aar-jetified/$name.aar ]; then
      java -cp "$T/jetifier/*" tools/Jetify.java "$aar" $T/aar-jetified/$name.aar
    fi
    aar=$T/aar-jetified/$name.aar
  fi
  x=$T/aar-x/$name
  mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  [ -f "$x/classes.jar" ] && extract_jar "$x/classes.jar" "$dest"
  for j in "$x"/libs/*.jar; do [ -f "$j" ] && extract_jar "$j" "$dest"; done
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    aapt2 compile --dir "$x/res" -o $T/res-zips/$name.zip
    libzips+=(-R $T/res-zips/$name.zip)
    packages+=("$pkg")
  elif [ -s "$x/R.txt" ]; then
    packages+=("$pkg")
  fi
}

for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.lorsalin.amazing.box$' | paste -sd: -)
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 -A src/main/assets \
  --extra-packages "$extra" "${libzips[@]}" $T/res-zips/app.zip \
  --java $T/generated-sources/r -o $T/resources.ap_
