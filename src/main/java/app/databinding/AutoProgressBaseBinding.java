/*
 * Abstract ViewDataBinding base holding the auto-progress layout's views, an AutoProgress and the
 * FrameLayout around it, as final public fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.widget.AutoProgress;

public abstract class AutoProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final AutoProgress autoProgress;
    @NonNull
    public final FrameLayout progressContainer;

    /**
     * Subclasses pass the views they found in the layout, and localFieldCount goes straight up to
     * ViewDataBinding.
     */
    public AutoProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AutoProgress autoProgress
            , FrameLayout progressContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.autoProgress = autoProgress;
        this.progressContainer = progressContainer;
    }
}
