/*
 * Builds the profile tab binding and routes menu clicks to MineFragment. The constructor takes
 * slots 1 to 5 as menu rows and creates one PositionClickListener per row, with this binding as
 * the callback. The pass after invalidateAll attaches those listeners. A click then reaches
 * onPositionClick with the row's position, and the fragment stored at that moment handles it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.galridor.MineFragment;
import app.ui.click.PositionClickListener;

import com.lorsalin.amazing.box.R;

/**
 * Binds the profile tab. The five menu rows (warehouse, deduction, orders, settings, about us) are
 * found by their binding_1..5 tags; a click hands the row's position to the fragment.
 */
public class UserCenterFragmentBinding extends UserCenterBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Slots 6 to 12 are found by id and passed to the base constructor by those indices; slots 1
     * to 5 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_user_info, 6);
        sViewsWithIds.put(R.id.group_user_menu, 7);
        sViewsWithIds.put(R.id.bg_product, 8);
        sViewsWithIds.put(R.id.iv_user_portrait, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_deduction_total, 11);
        sViewsWithIds.put(R.id.tv_goods_count, 12);
    }

    // views
    public final ViewGroup rootLayout;
    /**
     * Index i holds the row from slot i + 1, and the listener array pairs with it by the same
     * index.
     */
    public final TextView[] menuViews = new TextView[5];
    // listeners
    public final View.OnClickListener[] menuClickListeners = new View.OnClickListener[5];
    // dirty flag: bit 0 userFragment changed, bit 1 rebind everything
    public long dirtyFlags = -1;

    public UserCenterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0, five menu rows, then slots 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserCenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewGroup) bindings[6]
                , (ViewGroup) bindings[7]
                , (View) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.rootLayout = (ViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        // Example: i = 0 takes slot 1, and its listener reports position 1, so positions run from
        // 1 to 5 rather than 0 to 4.
        for (int i = 0; i < 5; i++) {
            this.menuViews[i] = (TextView) bindings[i + 1];
            this.menuViews[i].setTag(null);
            // listeners
            this.menuClickListeners[i] = new PositionClickListener(this, i + 1);
        }
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit that executeBindings acts on.
            dirtyFlags = 0x2L;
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

    /**
     * Storing the fragment is enough for clicks, because onPositionClick reads the field at click
     * time; the 0x1 bit set here does not reattach listeners.
     */
    @Override
    public void setUserFragment(MineFragment userFragment) {
        this.userFragment = userFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Variable id 1 must carry a MineFragment; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setUserFragment((MineFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. The arrays are filled once in the
        // constructor, so one attach serves every later click.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < 5; i++) {
                this.menuViews[i].setOnClickListener(this.menuClickListeners[i]);
            }
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // A click that arrives before setUserFragment, or after it was given null, is ignored.
        MineFragment fragment = this.userFragment;
        if (fragment != null) {
            fragment.onMenuClick(position);
        }
    }
}
