/*
 * Abstract base that holds one text view and one image view, each set once in the constructor;
 * BoxCoverBinding passes in its open-box button and cover image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView btnOpenBox;
    public final android.widget.ImageView iconView;


    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOpenBox
        , android.widget.ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenBox = btnOpenBox;
        this.iconView = iconView;
    }

}
