/*
 * Abstract binding holding a FrameLayout container and the included DualStatusBinding as final
 * public fields. Subclasses find both in the layout and pass them, with the observable-field
 * count, up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavHostBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final DualStatusBinding moduleStatus;

    public NavHostBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer
            , DualStatusBinding moduleStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.moduleStatus = moduleStatus;
    }
}
