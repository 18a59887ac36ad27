/*
 * Abstract binding holding a jump-to-warehouse TextView and a NavigationView as final public
 * fields, assigned once in the constructor. Subclasses pass the views they find along with the
 * observable-field count for ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class NavTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView jumpWarehouseText;
    @NonNull
    public final NavigationView navigationView;

    public NavTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView jumpWarehouseText
            , NavigationView navigationView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.jumpWarehouseText = jumpWarehouseText;
        this.navigationView = navigationView;
    }
}
