/*
 * Abstract base that keeps a tab screen's indicator, navigation bar and ViewPager in final fields
 * once ViewDataBinding is set up; TabPagerBinding supplies them positionally from its mapped slots
 * 2, 1 and 3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.widget.TabIndicator;

public abstract class TabBaseBinding extends ViewDataBinding {

    // views
    public final TabIndicator indicator;
    public final NavigationView navTitle;
    public final ViewPager viewPager;

    public TabBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TabIndicator indicator
        , @NonNull NavigationView navTitle
        , @NonNull ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.navTitle = navTitle;
        this.viewPager = viewPager;
    }
}
