/*
 * Abstract base that holds a single title TextView, passed in once by a subclass's constructor and
 * kept final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the box indicator item: one title text.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        // localFieldCount is forwarded as given; the subclass here passes 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
