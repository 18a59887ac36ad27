/*
 * Sets the target size of an image load to 186 by 199, each value converted with toScreenPx, on
 * the FadeImageBuilder it receives. It holds no state, so the single INSTANCE can be reused for
 * every load.
 */
package app.galridor;

import app.common.CommonUtilsKt;
import app.ui.helper.FadeImageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSizeConfig extends Lambda<Unit> implements Function1<FadeImageBuilder, Unit> {
    public static final ImageSizeConfig INSTANCE = new ImageSizeConfig();

    public ImageSizeConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FadeImageBuilder fadeImageBuilder) {
        Intrinsics.checkNotNullParameter(fadeImageBuilder, "$this$loadImage");
        float screenPx = CommonUtilsKt.toScreenPx(186);
        float screenPx2 = CommonUtilsKt.toScreenPx(199);
        // Width goes to sizeX and height to sizeY; any earlier values on the builder are
        // overwritten.
        fadeImageBuilder.sizeX = screenPx;
        fadeImageBuilder.sizeY = screenPx2;
        return Unit.INSTANCE;
    }
}
