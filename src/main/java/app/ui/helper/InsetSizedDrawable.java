/*
 * Solid-colour drawable with a fixed intrinsic size that narrows its horizontal bounds by a left
 * and a right inset.
 */
package app.ui.helper;

import app.ui.style.DrawableFactory;

public final class InsetSizedDrawable extends DrawableFactory.SizedColorDrawable {
    public final float leftInset;
    public final float rightInset;

    public InsetSizedDrawable(float leftInset, float rightInset, float height, float width, int color) {
        super(height, width, color);
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Insets are added as floats and then truncated, so left 10 with inset 2.5 gives 12; top
        // and bottom pass through unchanged.
        super.setBounds((int) ((float) left + this.leftInset), top, (int) ((float) right - this.rightInset), bottom);
    }
}
