/*
 * Binding for a layout with several root views, so it takes a View array instead of a single root.
 * mapBindings collects nine tagged ImageViews across all the roots into slots 0 to 8. The
 * constructor passes them to the base class in slot order, clears their tags and tags every root
 * with this binding. There are no variables, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class ImageGridBinding extends ImageGridBaseBinding {

    public long dirtyFlags = -1;


    private ImageGridBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View[] root, Object[] bindings) {
        // root[0] is the root handed up to ViewDataBinding, so an empty array throws
        // ArrayIndexOutOfBoundsException here.
        super(bindingComponent, root[0], 0, (ImageView) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8]);
        // Clears the binding tags that mapBindings matched; with no id map, every slot is found by
        // its tag.
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        imageView6.setTag(null);
        imageView7.setTag(null);
        imageView8.setTag(null);
        imageView9.setTag(null);
        // Every root is tagged, so looking up the binding from any one of them returns this one.
        for (View view : root) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    public ImageGridBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull final View[] root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, null, null));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
