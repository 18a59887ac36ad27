package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.common.widget.NavigationView;

/**
 * Base for a list screen. Subclasses pass the add-address button, the navigation bar and the
 * RecyclerView in this order after mapBindings.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final TextView btnAddAddress;
    @NonNull
    public final NavigationView navTitle;
    @NonNull
    public final RecyclerView rvList;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TextView btnAddAddress
        , @NonNull NavigationView navTitle
        , @NonNull RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.navTitle = navTitle;
        this.rvList = rvList;
    }
}
