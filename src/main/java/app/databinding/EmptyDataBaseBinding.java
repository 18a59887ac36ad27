/*
 * Abstract ViewDataBinding base for the empty-data layout; its constructor receives the icon and
 * message views and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyDataBaseBinding extends ViewDataBinding {

    public EmptyDataBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView emptyIcon
            , TextView emptyMsg
    ) {
        super(bindingComponent, root, localFieldCount);

    }
}
