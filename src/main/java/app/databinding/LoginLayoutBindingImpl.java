/*
 * Binding for a login screen with no variables: it finds a ConstraintLayout root and thirteen
 * views by id and hands them to the base class. The base class keeps the inputs, buttons and
 * protocol views. The bind cycle only clears mDirtyFlags, and the constructor's invalidateAll
 * schedules one such pass at creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Ids map to slots 1 to 13; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.base_phone_line, 4);
        sViewsWithIds.put(R.id.base_vert_line, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.base_code_line, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_visitor_login, 11);
        sViewsWithIds.put(R.id.iv_protocol, 12);
        sViewsWithIds.put(R.id.tv_protocol, 13);
    }

    public LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: the root plus the thirteen mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order, not slot order. For
        // example, etCode is slot 8 and etPhone slot 6, yet etCode comes first. Reordering either
        // side without the other would hand the wrong view to a field or fail with
        // ClassCastException.
        super(dataBindingComponent, view, 0, (View) bindings[7], (View) bindings[4], (View) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (EditText) bindings[8], (EditText) bindings[6], (ImageView) bindings[12], (View) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1 and requests the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
