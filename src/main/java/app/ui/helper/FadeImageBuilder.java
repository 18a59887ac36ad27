/*
 * Wraps a Glide image request so it loads with a cross-fade and can take rounded corners. The
 * constructor attaches the fade transition to the given builder. applyRoundCorners$default adds a
 * rounded-corner bitmap transform to that same builder, so both settings end up on one request.
 */
package app.ui.helper;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import app.common.CommonUtilsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CheckResult")
public final class FadeImageBuilder {
    public final RequestBuilder<Drawable> requestBuilder;
    public float sizeX;
    public float sizeY;

    public FadeImageBuilder(RequestBuilder<Drawable> build) {
        Intrinsics.checkNotNullParameter(build, "build");
        this.requestBuilder = build;
        // With cross-fade enabled the old drawable fades out while the new one fades in, instead
        // of the new image being drawn over the old one.
        build.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)));
    }

    /**
     * Mask bit 2 sets margin to 0. Both values pass through toScreenPx and are truncated before the
     * transform.
     */
    public static void applyRoundCorners$default(FadeImageBuilder fadeImageBuilder, int radius, int margin, int mask) {
        if ((mask & 2) != 0) {
            margin = 0;
        }
        // apply() changes the stored builder in place, so its return value is not needed.
        fadeImageBuilder.requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) CommonUtilsKt.toScreenPx(radius), (int) CommonUtilsKt.toScreenPx(margin))));
    }
}
