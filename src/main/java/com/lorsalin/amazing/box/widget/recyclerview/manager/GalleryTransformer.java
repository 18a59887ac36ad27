/*
 * Scales and fades a gallery item by the absolute value of its fraction, capped at one, so every
 * item one slot or more away gets the same smallest size and faintest alpha.
 */
package com.lorsalin.amazing.box.widget.recyclerview.manager;

import android.view.View;

/**
 * Shrinks and fades the gallery items by their distance from the centre, so the selected one
 * stands out.
 */
public class GalleryTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float distance = Math.min(1f, Math.abs(fraction));
        // At fraction -0.5 the distance is 0.5, giving scale 0.9 and alpha 0.75. At 1 or beyond,
        // scale is 0.8 and alpha 0.5.
        float scale = 1f - 0.2f * distance;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.5f * distance);
    }
}
