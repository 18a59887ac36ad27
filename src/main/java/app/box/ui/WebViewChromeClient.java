/*
 * WebChromeClient that forwards page load progress and page titles to optional callbacks and
 * refuses geolocation requests; alerts and icons keep the default behaviour.
 */
package app.box.ui;

import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {
   /**
    * Either callback may be null; each is checked before use.
    */
   public final Function1<Integer, Unit> onProgress;
   public final Function1<String, Unit> onTitle;

   public WebViewChromeClient(Function1<? super Integer, Unit> onProgress, Function1<? super String, Unit> onTitle) {
      this.onProgress = (Function1)onProgress;
      this.onTitle = (Function1)onTitle;
   }

   @Override
   public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // allow=false with retain=false denies this origin without remembering the choice, so the
      // page is asked again next time.
      callback.invoke(origin, false, false);
      super.onGeolocationPermissionsShowPrompt(origin, callback);
   }

   @Override
   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      return super.onJsAlert(view, url, message, result);
   }

   @Override
   public void onProgressChanged(WebView view, int progress) {
      // The progress value, from 0 to 100, is passed to the callback unchanged on every update.
      super.onProgressChanged(view, progress);
      Function1 progressListener = this.onProgress;
      if (progressListener != null) {
         progressListener.invoke(progress);
      }

   }

   @Override
   public void onReceivedIcon(WebView view, Bitmap icon) {
      super.onReceivedIcon(view, icon);
   }

   @Override
   public void onReceivedTitle(WebView view, String title) {
      // Titles are forwarded as received; a null onTitle just skips forwarding.
      super.onReceivedTitle(view, title);
      Function1 titleListener = this.onTitle;
      if (titleListener != null) {
         titleListener.invoke(title);
      }

   }
}
