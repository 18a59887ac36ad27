package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

/**
 * Holds the account screen's title text, group container, navigation bar and a spacer. spaceModify
 * is typed as plain View, so any view type fits.
 */
public abstract class AccountSafeBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final FrameLayout accountSafeGroup;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final View spaceModify;

    public AccountSafeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView logoutText
            , FrameLayout accountSafeGroup
            , NavigationView navigationView
            , View spaceModify
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoutText = logoutText;
        this.accountSafeGroup = accountSafeGroup;
        this.navigationView = navigationView;
        this.spaceModify = spaceModify;
    }
}
