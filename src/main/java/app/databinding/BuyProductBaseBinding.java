/*
 * Abstract base binding holding the buy-product TextView as a final field; subclasses find it in
 * the layout and pass it, with the observable-field count, up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BuyProductBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyProductText;

    public BuyProductBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView buyProductText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buyProductText = buyProductText;
    }
}
