/*
 * Base type for a single-button layout that exposes the button text view as btnOk; no data
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OkButtonBinding extends ViewDataBinding {
    public final TextView btnOk;

    public OkButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView btnOk) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
    }
}
