package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.common.widget.NavigationView;

/**
 * Base for a titled list screen. Subclasses pass the title text, the navigation bar and the
 * RecyclerView in this order after mapBindings.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final TextView tvTitle;
    @NonNull
    public final NavigationView navTitle;
    @NonNull
    public final RecyclerView rvList;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TextView tvTitle
        , @NonNull NavigationView navTitle
        , @NonNull RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.navTitle = navTitle;
        this.rvList = rvList;
    }
}
