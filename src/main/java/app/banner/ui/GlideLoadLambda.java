/*
 * Runs while a banner image loads and configures the FadeImageBuilder's Glide request. When the
 * adapter's placeholderRes is non-null, it becomes both the placeholder and the error drawable.
 * Rounded corners of the stored radius are then applied.
 */
package app.banner.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import app.ui.helper.FadeImageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlideLoadLambda extends Lambda<Unit> implements Function1<FadeImageBuilder, Unit> {
  public final BannerAdapter adapter;

  public final int radius;

  public GlideLoadLambda(BannerAdapter adapter, int radius) {
    // The 1 passed to Lambda is the function's arity.
    super(1);
    this.adapter = adapter;
    this.radius = radius;
  }

  @Override
  public Unit invoke(FadeImageBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$loadModel");
    Integer placeholderRes = this.adapter.placeholderRes;
    if (placeholderRes != null) {
      placeholderRes.intValue();
      RequestBuilder<Drawable> placeholder = builder.requestBuilder.placeholder(placeholderRes.intValue());
    }
    // The error drawable reads the same placeholderRes field, so a null value skips both the
    // placeholder and the error drawable.
    Integer errorRes = this.adapter.placeholderRes;
    if (errorRes != null) {
      errorRes.intValue();
      RequestBuilder<Drawable> error = builder.requestBuilder.error(errorRes.intValue());
    }
    FadeImageBuilder.applyRoundCorners$default(builder, this.radius, 0, 2);
    return Unit.INSTANCE;
  }
}
