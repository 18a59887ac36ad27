/*
 * Binds the main box screen. mapBindings fills 18 slots: sViewIds places slots 2 to 17, while slot
 * 0, the root, and slot 1, the play intro text, come from view tags. The private constructor hands
 * all of them to AbstractMainBoxBinding. A fragment arrives through setVariable or setFragment and
 * is read only when the play intro text is clicked. The constructor's invalidateAll makes the
 * first executeBindings attach playIntroClickListener, built with this binding as its callback;
 * onPositionClick then opens a WebActivity with the play intro address and title.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.box.ui.AgreementUrlCache;
import app.common.CommonUtilsKt;
import app.ui.click.PositionClickListener;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import com.lorsalin.amazing.box.widget.HomeBubbleView;
import com.lorsalin.amazing.box.widget.PercentProgressView;

import java.util.Objects;

public class MainBoxBinding extends AbstractMainBoxBinding implements PositionClickListener.OnPositionClickCallback {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_box_cover, 2);
        sViewIds.put(R.id.bubble_layout, 3);
        sViewIds.put(R.id.tv_box_num, 4);
        sViewIds.put(R.id.iv_gift_box, 5);
        sViewIds.put(R.id.tv_package_num, 6);
        sViewIds.put(R.id.iv_package, 7);
        sViewIds.put(R.id.iv_audio_player, 8);
        sViewIds.put(R.id.line, 9);
        sViewIds.put(R.id.iv_handle_left, 10);
        sViewIds.put(R.id.iv_handle_right, 11);
        sViewIds.put(R.id.bg_indicator, 12);
        sViewIds.put(R.id.rv_indicator, 13);
        sViewIds.put(R.id.iv_open_box, 14);
        sViewIds.put(R.id.tv_box_price, 15);
        sViewIds.put(R.id.pb_deduction, 16);
        sViewIds.put(R.id.tv_open_box_deduction_num, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with this binding as callback and position 1; it is attached
     * to tvPlayIntro only when executeBindings sees bit 0x2.
     */
    public final View.OnClickListener playIntroClickListener;

    public MainBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private MainBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order rather than slot order, so
        // reordering that constructor's parameters needs the same change here.
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (HomeBubbleView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[7]
                , (View) bindings[9]
                , (PercentProgressView) bindings[16]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.tvPlayIntro.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when the scheduled rebind attaches
        // it.
        playIntroClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2; a setFragment call alone raises 0x1, so its rebind clears
        // the flags without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPlayIntro.setOnClickListener(playIntroClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(MainBoxFragment fragment) {
        // The fragment is stored before the flag is raised, so the rebind that follows already
        // sees the new value.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable maps to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    // opens the play intro page when the bound view is clicked
    @Override
    public final void onPositionClick(int position, View view) {
        // Reads the field once into a local, so a concurrent setFragment cannot change it between
        // the null check and its use; when no fragment is set the click does nothing.
        Fragment fragment = this.fragment;
        if (fragment != null) {
            Objects.requireNonNull(fragment);
            Context context = fragment.getContext();
            // The position and view arguments are not consulted; the page address comes from
            // AgreementUrlCache for PLAY_INTRO_PROTOCOL and the title from
            // R.string.app_play_intro.
            WebActivity.start(context, AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.PLAY_INTRO_PROTOCOL), CommonUtilsKt.getStringRes(R.string.app_play_intro));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes the
            // cast and clears the fragment.
            setFragment((MainBoxFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
