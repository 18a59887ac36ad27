/*
 * Declares an abstract holder that stores nine ImageViews, passed in by a concrete binding, as
 * final fields numbered the same way as the constructor's parameters. It holds no data variables
 * or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the nine-image goods grid; the images are the roots of a merge layout.
 */
public abstract class ImageGridBaseBinding extends ViewDataBinding {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;

    public ImageGridBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView1, ImageView imageView2, ImageView imageView3
        , ImageView imageView4, ImageView imageView5, ImageView imageView6
        , ImageView imageView7, ImageView imageView8, ImageView imageView9
    ) {
        // Each argument is stored as given, with no null check. Nothing here can tell the views
        // apart, so the subclass must pass them in grid order.
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
    }
}
