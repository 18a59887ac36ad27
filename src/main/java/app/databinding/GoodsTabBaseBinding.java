/*
 * Abstract binding holding the goods-tab screen's three views, a TabIndicator, a NavigationView
 * and a ViewPager, as final public fields. Subclasses locate them in the layout and pass them to
 * the constructor along with the observable-field count for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.widget.TabIndicator;

public abstract class GoodsTabBaseBinding extends ViewDataBinding {
    @NonNull
    public final TabIndicator tabIndicator;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ViewPager viewPager;

    public GoodsTabBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TabIndicator tabIndicator
            , NavigationView navigationView
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabIndicator = tabIndicator;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }
}
