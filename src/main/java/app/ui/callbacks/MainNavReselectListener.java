package app.ui.callbacks;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;

/**
 * Declares no methods here; it only keeps the MainActivity passed in.
 */
public final class MainNavReselectListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public MainNavReselectListener(MainActivity activity) {
        this.activity = activity;
    }
}
