/*
 * Binds the debug config screen and routes its four button clicks to onPositionClick through
 * PositionClickListener instances that each carry a position number. Each position matches the
 * button's slot in the bindings array: 1 is tag, 2 develop, 3 release and 4 app info. The
 * listeners are attached only on a full rebind and read the config field at click time, so a later
 * setConfig changes which fragment is used without reattaching them. The release and develop
 * buttons write an environment name into shared preferences and show a toast, and the app info
 * button opens a tips dialog.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import app.box.dialog.DebouncedClickListener;
import app.box.dialog.TipsDialog;
import app.box.ui.CallbackRunner;
import app.common.CommonUtilsKt;
import app.box.ui.PrefsHelper;
import kotlin.jvm.internal.Ref;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsalin.amazing.box.R;

import java.util.Objects;

public class DebugConfigFragmentBinding extends DebugConfigBinding implements app.ui.click.PositionClickListener.OnPositionClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the current-config text view is found by id, at slot 5; it gets no listener, and
        // its tag is not cleared.
        sViewsWithIds.put(R.id.tv_current_config, 5);
    }

    // listeners
    public final android.view.View.OnClickListener releaseClickListener;
    public final android.view.View.OnClickListener developClickListener;
    public final android.view.View.OnClickListener tagClickListener;
    public final android.view.View.OnClickListener appInfoClickListener;
    // dirty flag: bit 0 config changed, bit 1 rebind everything
    public long dirtyFlags = -1;

    public DebugConfigFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DebugConfigFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root, 1 tag, 2 develop, 3 release, 4 app info and 5 current config.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootView.setTag(null);
        this.releaseButton.setTag(null);
        this.developButton.setTag(null);
        this.tagButton.setTag(null);
        this.appInfoButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.releaseClickListener = new app.ui.click.PositionClickListener(this, 3);
        this.developClickListener = new app.ui.click.PositionClickListener(this, 2);
        this.tagClickListener = new app.ui.click.PositionClickListener(this, 1);
        this.appInfoClickListener = new app.ui.click.PositionClickListener(this, 4);
        // Called after the listeners are assigned, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit that makes executeBindings attach the listeners.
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

    @Override
    public void setConfig(app.ui.config.ModifyConfigFragment config) {
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable accepts for config.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 alone, set by setConfig, skips this block; the listeners read config when clicked,
        // so nothing needs to be rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.releaseButton.setOnClickListener(this.releaseClickListener);
            this.developButton.setOnClickListener(this.developClickListener);
            this.tagButton.setOnClickListener(this.tagClickListener);
            this.appInfoButton.setOnClickListener(this.appInfoClickListener);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        switch (position) {
            case 3:
                {
                    app.ui.config.ModifyConfigFragment model = this.config;
                    // With no config set, the click does nothing.
                    if (model != null) {
                        Objects.requireNonNull(model);
                        // apply queues the preference write without blocking the click, then a
                        // toast is shown.
                        PrefsHelper.getInstance().prefs.edit().putString("api_base_url_key", "release").apply();
                        ToastUtils.showShort("\u5207\u6362\u6b63\u5f0f\u73af\u5883\u6210\u529f\uff0c\u91cd\u542f\u540e\u751f\u6548");
                    }
                    break;
                }
            case 2:
                {
                    app.ui.config.ModifyConfigFragment model = this.config;
                    if (model != null) {
                        Objects.requireNonNull(model);
                        // Same key as the release case, so whichever of the two buttons was
                        // pressed last sets the stored value.
                        PrefsHelper.getInstance().prefs.edit().putString("api_base_url_key", "develop").apply();
                        ToastUtils.showShort("\u5207\u6362\u6d4b\u8bd5\u73af\u5883\u6210\u529f\uff0c\u91cd\u542f\u540e\u751f\u6548");
                    }
                    break;
                }
            case 1:
                {
                    app.ui.config.ModifyConfigFragment model = this.config;
                    if (model != null) {
                        Objects.requireNonNull(model);
                    }
                    break;
                }
            case 4:
                {
                    // Held as a Fragment only to get its context.
                    Fragment model = this.config;
                    if (model != null) {
                        Context context = model.getContext();
                        // getContext returns null while the fragment is not attached, and in that
                        // case no dialog is shown.
                        if (context != null) {
                            // app info dialog with a single confirm button
                            TipsDialog dialog = new TipsDialog(context, 0.0F, 2);
                            dialog.build();
                            dialog.getBinding().titleText
                                    .setText("App\u76f8\u5173\u4fe1\u606f\ngit_commit_code:da06b7a\ntime:2022-03-28 20:53:50");
                            CallbackRunner confirmAction = new CallbackRunner(null);
                            dialog.getBinding().confirmText.setText("\u786e\u5b9a");
                            TextView confirmView = dialog.getBinding().confirmText;
                            Ref.LongRef lastClick = new Ref.LongRef();
                            confirmView.setOnClickListener(new DebouncedClickListener(lastClick, 450L, confirmAction, dialog));
                            CommonUtilsKt.setVisibleOrGone(dialog.getBinding().confirmText, true);
                            new CallbackRunner(null);
                            dialog.show();
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws for a value that is not a ModifyConfigFragment; null passes and turns
        // every click action into a no-op.
        if (3 == variableId) {
            setConfig((app.ui.config.ModifyConfigFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
