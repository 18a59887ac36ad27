/*
 * Starts an image load into an ImageView through CommonUtilsKt.loadImage, using a block that sets
 * an optional placeholder drawable and applies corner rounding with i. With no URL it skips
 * loading and shows the given drawable directly. The drawable reaches the block through a
 * Ref.ObjectRef, which the local class reads whenever the loader invokes it.
 */
package app.core.common.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.common.CommonUtilsKt;
import app.ui.helper.FadeImageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ImageLoader {
    @SuppressLint("ResourceType")
    public static final void loadImage(final ImageView imageView, final String str, Drawable drawable, final int i) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // Null and empty URLs are treated alike; with no drawable either, the view keeps whatever
        // it showed before.
        if (str == null || str.length() == 0) {
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                return;
            }
            return;
        }
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        if (drawable != null) {
            if (!(drawable instanceof BitmapDrawable)) {
                Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() < 0 ? 10 : drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() < 0 ? 10 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, Bitmap.Config.ARGB_8888)");
                drawable.setBounds(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                drawable.draw(new Canvas(createBitmap));
            }
            objectRef.element = drawable;
        }
        // objectRef is filled before this block is created, so any later invoke sees the final
        // drawable or null.
        final class LoadModelBlock extends Lambda<Unit> implements Function1<FadeImageBuilder, Unit> {
            @Override
            public Unit invoke(FadeImageBuilder obj) {
                FadeImageBuilder fadeImageBuilder = (FadeImageBuilder) obj;
                Intrinsics.checkNotNullParameter(fadeImageBuilder, "$this$loadModel");
                Drawable drawable = (Drawable) objectRef.element;
                if (drawable != null) {
                    fadeImageBuilder.requestBuilder.placeholder(drawable);
                }
                // Rounding is applied on every load, including when no placeholder was given.
                FadeImageBuilder.applyRoundCorners$default(fadeImageBuilder, i, 0, 2);
                return Unit.INSTANCE;
            }

            public LoadModelBlock() {
                super(1);
            }
        }
        CommonUtilsKt.loadImage(imageView, str, new LoadModelBlock());
    }
}
