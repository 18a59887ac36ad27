/*
 * Fills one goods-detail row from the GoodsDetail held by the base binding. setGoodsDetail or
 * invalidateAll records a dirty bit under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits and reads the detail once. If bit 0x1 or 0x2 was set, it
 * pushes four texts, the cover and three visibilities to the views. The views come from
 * mapBindings in the public constructor and are handed to the base constructor, except the root
 * and groupDeduction, which this class keeps as its own fields.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.common.adapter.ImageLoader;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;

/**
 * Binding for a goods detail item. It shows the detail texts and the cover, and derives three
 * visibilities from the GoodsDetail.
 */
public class ItemMineGoodsBinding extends GoodsDetailBaseBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. The private
     * constructor reads that array by fixed index, so a slot number here must match the index and
     * cast used there.
     */
    public static final SparseIntArray sViewIds;

    static {
        // Slots 9 to 11 are mapped by id. Slots 1 to 8 are views found by their layout tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.line, 9);
        sViewIds.put(R.id.tv_tracking_number_title, 10);
        sViewIds.put(R.id.iv_copy_number, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group groupDeduction;

    public ItemMineGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the highest index is 11, plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    /**
     * Slot order differs from argument order: for example, slot 4 is the first view argument,
     * btnPickUp, while slot 1 becomes ivCover. The base constructor's parameter order decides
     * which index goes where.
     */
    private ItemMineGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (Group) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (View) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        // Clears the tags that mapBindings used. These views were assigned by the base
        // constructor, so this must come after super().
        this.btnPickUp.setTag(null);
        this.groupPickUpDone.setTag(null);
        this.ivCover.setTag(null);
        // The root and groupDeduction belong to this class, not to the base, so they are assigned
        // here rather than passed to super().
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupDeduction = (Group) bindings[8];
        this.groupDeduction.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSpecs.setTag(null);
        this.tvStatusName.setTag(null);
        this.tvCourierNum.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the field's starting value of -1 with 0x2, so the first pass refreshes every
        // view from whatever detail is set by then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one object, even if setGoodsDetail runs meanwhile.
        GoodsDetail goodsDetail = this.goodsDetail;
        // Bit 0x1 comes from setGoodsDetail and bit 0x2 from invalidateAll. Either one reruns
        // every setter below.
        long changedFlags = dirtyFlags & 0x3L;
        String goodsDetailStatusName;
        String goodsDetailGoodsName;
        String goodsDetailCourierNum;
        String goodsDetailCover;
        int groupDeductionVisibility;
        int groupPickUpDoneVisibility;
        int btnPickUpVisibility;
        String goodsDetailGoodsSpecs;

        // The detail's getters are called only inside this branch; a pass with no trigger bit
        // reads nothing from the detail.
        if (changedFlags != 0) {
            boolean goodsDetailIsPickUpDone;
            boolean goodsDetailCanPickUp;
            // A null detail clears every text and the cover, and hides the button and both groups.
            if (goodsDetail != null) {
                goodsDetailStatusName = goodsDetail.getStatusName();
                goodsDetailIsPickUpDone = goodsDetail.isPickUpDone();
                goodsDetailCanPickUp = goodsDetail.getCanPickUp();
                goodsDetailGoodsName = goodsDetail.getGoodsName();
                goodsDetailCourierNum = goodsDetail.getCourierNum();
                goodsDetailGoodsSpecs = goodsDetail.getGoodsSpecsContent();
                goodsDetailCover = goodsDetail.getCover();
            } else {
                goodsDetailCover = null;
                goodsDetailStatusName = null;
                goodsDetailGoodsName = null;
                goodsDetailCourierNum = null;
                goodsDetailGoodsSpecs = null;
                goodsDetailIsPickUpDone = false;
                goodsDetailCanPickUp = false;
            }
            if (changedFlags != 0) {
                dirtyFlags |= goodsDetailIsPickUpDone ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= goodsDetailCanPickUp ? 0x20L : 0x10L;
            }
            // groupDeduction stays GONE unless a courier number is present. For example, "" and
            // null both hide it, while "A1" shows it.
            groupDeductionVisibility = View.GONE;
            // The pick-up done group and the pick-up button each follow their own flag, so both
            // can be visible at once.
            groupPickUpDoneVisibility = goodsDetailIsPickUpDone ? View.VISIBLE : View.GONE;
            // Example: isPickUpDone true and getCanPickUp false give groupPickUpDone VISIBLE and
            // btnPickUp GONE.
            btnPickUpVisibility = goodsDetailCanPickUp ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike. A null detail leaves the courier number
            // null, so groupDeduction always ends up GONE in that case.
            boolean isCourierNumEmpty = TextUtils.isEmpty(goodsDetailCourierNum);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isCourierNumEmpty ? 0x8L : 0x4L;
            }
            if (!isCourierNumEmpty) {
                groupDeductionVisibility = View.VISIBLE;
            }
        } else {
            // These placeholder values never reach a view, because the setter block below tests
            // the same two bits, and both are clear on this branch.
            goodsDetailCover = null;
            goodsDetailStatusName = null;
            goodsDetailGoodsName = null;
            goodsDetailCourierNum = null;
            goodsDetailGoodsSpecs = null;
            groupPickUpDoneVisibility = 0;
            groupDeductionVisibility = 0;
            btnPickUpVisibility = 0;
        }
        // Runs for either trigger bit, so after invalidateAll alone the views still match the
        // current detail.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPickUp.setVisibility(btnPickUpVisibility);
            this.groupPickUpDone.setVisibility(groupPickUpDoneVisibility);
            // Runs on every triggered pass, even when the cover string has not changed; a null
            // detail passes a null cover here.
            ImageLoader.loadImage(this.ivCover, goodsDetailCover, null, 0);
            this.groupDeduction.setVisibility(groupDeductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsDetailGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSpecs, goodsDetailGoodsSpecs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, goodsDetailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierNum, goodsDetailCourierNum);
        }
    }

    /**
     * True from construction until the first pass and again after any setter call, since both
     * leave a bit that only executeBindings clears.
     */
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
            // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
            // because 0x2 alone reruns every setter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        // Stored before the flag so the pass started by requestRebind reads the new detail.
        this.goodsDetail = goodsDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for the detail, so observers of this
        // binding are told of the new value before the rebind runs.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Only variable id 1 is taken, and its value is cast to GoodsDetail, so a value of another
     * type throws ClassCastException. Any other id returns false, telling the caller the variable
     * was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setGoodsDetail((GoodsDetail) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, since the constructor passed 0 local fields, so a field
     * change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
