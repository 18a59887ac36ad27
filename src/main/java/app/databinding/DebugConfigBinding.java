/*
 * Abstract base for the debug config screen's binding. It holds the root view, four button views
 * and the current-config text view, all assigned once in the constructor. It also holds the
 * ModifyConfigFragment variable, which subclasses store through setConfig.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DebugConfigBinding extends ViewDataBinding {
    // variables
    public app.ui.config.ModifyConfigFragment config;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;
    public final android.widget.TextView releaseButton;
    public final android.widget.TextView developButton;
    public final android.widget.TextView currentConfigView;
    public final android.widget.TextView tagButton;
    public final android.widget.TextView appInfoButton;


    public DebugConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat rootView
        , android.widget.TextView releaseButton
        , android.widget.TextView developButton
        , android.widget.TextView currentConfigView
        , android.widget.TextView tagButton
        , android.widget.TextView appInfoButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.releaseButton = releaseButton;
        this.developButton = developButton;
        this.currentConfigView = currentConfigView;
        this.tagButton = tagButton;
        this.appInfoButton = appInfoButton;
    }
    /**
     * Implementations store the fragment and request a rebind; DebugConfigFragmentBinding reads it
     * when a button is clicked.
     */
    public abstract void setConfig(app.ui.config.ModifyConfigFragment config);

}
