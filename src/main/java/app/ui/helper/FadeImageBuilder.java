package app.ui.helper;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import app.common.CommonUtilsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import l.n.c.Intrinsics;

@SuppressLint("CheckResult")
public final class FadeImageBuilder {
    public final RequestBuilder<Drawable> requestBuilder;
    public float sizeX;
    public float sizeY;

    public FadeImageBuilder(RequestBuilder<Drawable> build) {
        Intrinsics.e(build, "build");
        this.requestBuilder = build;
        // Cross-fade is set once here, so every load through this builder fades in.
        build.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)));
    }

    /**
     * Mask bit 2 sets margin to 0. Both values pass through toPxF and are truncated before the
     * transform.
     */
    public static void applyRoundCorners$default(FadeImageBuilder fadeImageBuilder, int radius, int margin, int mask) {
        if ((mask & 2) != 0) {
            margin = 0;
        }
        fadeImageBuilder.requestBuilder.apply(RequestOptions.bitmapTransform(new k.a.a.a.b((int) CommonUtilsKt.toPxF(radius), (int) CommonUtilsKt.toPxF(margin))));
    }
}
