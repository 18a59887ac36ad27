/*
 * Maps a bottom navigation click to a fragment index by finding the item's position in the menu,
 * not by its item id.
 */
package app.ui.callbacks;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;

/**
 * Shows the tab at the selected item's position in the bottom menu (box, mall, me).
 */
public final class MainNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = activity.mBinding.bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Items are compared by identity, so an item that is not in this menu shows no
            // fragment.
            if (menu.getItem(i) == item) {
                activity.showFragment(i);
            }
        }
        // Returning true marks the clicked item as selected.
        return true;
    }
}
