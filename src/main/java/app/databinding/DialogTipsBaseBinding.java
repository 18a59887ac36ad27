/*
 * Abstract holder for the confirm dialog's views. A subclass passes in the root ConstraintLayout
 * and the title, confirm and cancel texts, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the confirm dialog's root layout, title and two action texts. Subclasses pass them in
 * already cast.
 */
public abstract class DialogTipsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order is root, cancel, confirm, title. The three TextViews share a type, so a
     * reordered call compiles but binds the wrong views.
     */
    public DialogTipsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , TextView cancelText
            , TextView confirmText
            , TextView titleText
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
