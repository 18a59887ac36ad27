/*
 * Abstract ViewDataBinding base with no views; its constructor forwards the binding component,
 * root and observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
