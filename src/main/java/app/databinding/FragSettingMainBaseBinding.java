/*
 * Declares an abstract holder for four settings-screen views that a concrete binding maps and
 * passes in. It stores them as final fields and adds no data variables, flags or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

/**
 * Holds the settings screen's logout text, account-safe group, navigation bar and a spacer. spaceModify
 * is typed as plain View, so any view type fits.
 */
public abstract class FragSettingMainBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final FrameLayout accountSafeGroup;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final View spaceModify;

    public FragSettingMainBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView logoutText
            , FrameLayout accountSafeGroup
            , NavigationView navigationView
            , View spaceModify
    ) {
        // The four views are stored as received. The @NonNull marks are annotations only, and
        // nothing here checks the arguments for null.
        super(bindingComponent, root, localFieldCount);
        this.logoutText = logoutText;
        this.accountSafeGroup = accountSafeGroup;
        this.navigationView = navigationView;
        this.spaceModify = spaceModify;
    }
}
