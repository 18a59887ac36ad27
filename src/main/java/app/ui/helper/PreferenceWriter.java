/*
 * Saves one value into the shared preferences held by PrefsHelper and chooses the typed put method
 * from the value's runtime class. Integer, Float and Long values are turned into text and parsed
 * back, with zero as the fallback. Boolean values become true only for the text "true". A null
 * value becomes an empty string and is stored as a string, and values of any other class are not
 * written.
 */
package app.ui.helper;

import android.text.TextUtils;

import app.box.ui.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceWriter {
    public final void saveValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            value = "";
        }
        // This is an exact class comparison, so types such as Double or Short match no branch and
        // nothing is saved for them.
        Class<?> cls = value.getClass();
        if (Intrinsics.areEqual(cls, Integer.class)) {
            PrefsHelper prefs = PrefsHelper.getInstance();
            String text = value.toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            int number = 0;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Integer.parseInt(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            prefs.prefs.edit().putInt(key, number).apply();
        } else if (Intrinsics.areEqual(cls, String.class)) {
            PrefsHelper.getInstance().prefs.edit().putString(key, value.toString()).apply();
        } else if (Intrinsics.areEqual(cls, Boolean.class)) {
            PrefsHelper prefs = PrefsHelper.getInstance();
            String text = value.toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            // Boolean.toString yields only "true" or "false", so this carries the value straight
            // through.
            boolean flag = !TextUtils.isEmpty(text) && Intrinsics.areEqual(text, "true");
            prefs.prefs.edit().putBoolean(key, flag).apply();
        } else if (Intrinsics.areEqual(cls, Float.class)) {
            PrefsHelper prefs = PrefsHelper.getInstance();
            String text = value.toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            float number = 0.0f;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Float.parseFloat(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            // For example, a Float of 1.5f becomes "1.5" and parses back to 1.5.
            prefs.prefs.edit().putFloat(key, number).apply();
        } else if (Intrinsics.areEqual(cls, Long.class)) {
            PrefsHelper prefs = PrefsHelper.getInstance();
            String text = value.toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            long number = 0L;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Long.parseLong(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            prefs.prefs.edit().putLong(key, number).apply();
        }
    }
}
