/*
 * Lets an adapter replace its rows with one of several status screens: original state, network
 * error, retry and empty. The status views are children of one lazily created FrameLayout, and
 * each is marked with a string under R.id.custom_tag. showStatus makes each child whose tag
 * matches visible and hides the rest. The FrameLayout is built and filled on the first
 * onCreateViewHolder call, which also records the parent's context in mContext for the lazy
 * factory. While data is empty, holders are built on that FrameLayout instead of a normal row.
 */
package com.pridavio.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.core.common.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseStatusBindingAdapter<P extends ViewDataBinding, T> extends BaseBindingAdapter<P, T> {

    public static final String SHOW_ORIGINAL_STATE = "show_original_state";
    public static final String SHOW_INTERNET_ERROR = "show_internet_error";
    public static final String SHOW_INTERNET_ERROR_RETRY = "show_internet_error_retry";
    public static final String SHOW_EMPTY = "show_empty";

    public final Lazy<FrameLayout> statusGroupLayout;

    public Context mContext;

    public BaseStatusBindingAdapter() {
        this(new ArrayList<T>());
    }

    public BaseStatusBindingAdapter(List<? extends T> data) {
        super(data);
        this.statusGroupLayout = LazyKt.lazy(new StatusGroupLayoutFactory());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Set before the lazy value is first read below, so the FrameLayout is created with the
        // RecyclerView's context rather than the fallback.
        this.mContext = parent.getContext();
        // Setup runs only on the first call; later calls reuse the filled FrameLayout.
        if (!statusGroupLayout.isInitialized()) {
            FrameLayout frameLayout = statusGroupLayout.getValue();
            statusGroupLayout.getValue().removeAllViews();
            addStatusView(R.layout.adapter_original_state, frameLayout, SHOW_ORIGINAL_STATE);
            addStatusView(R.layout.adapter_internet_error, frameLayout, SHOW_INTERNET_ERROR);
            addStatusView(R.layout.adapter_internet_retry, frameLayout, SHOW_INTERNET_ERROR_RETRY);
            if (getEmptyLayout() != null) {
                View emptyView = getEmptyLayout();
                Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                // The empty view is added only if it is not already a child, and it is tagged
                // SHOW_EMPTY so showStatus can select it.
                if (!(frameLayout.indexOfChild(emptyView) != -1)) {
                    View emptyView2 = getEmptyLayout();
                    emptyView2.setTag(R.id.custom_tag, SHOW_EMPTY);
                    frameLayout.addView(emptyView2);
                }
            }
            // Starts with the original-state view visible and the other status views gone.
            showStatus(SHOW_ORIGINAL_STATE);
        }
        // EMPTY_VIEW is the empty view type of BaseQuickAdapter; a header or footer keeps its own
        // holder, or RecyclerView would reuse the status layout for it once data arrives.
        return (viewType == EMPTY_VIEW || getData().isEmpty() && !isFixedViewType(viewType)) ? createBaseViewHolder(statusGroupLayout.getValue()) : super.onCreateViewHolder(parent, viewType);
    }

    //添加其他状态的布局
    public final void addStatusView(int layout, ViewGroup parent, String statusTag) {
        Context context = parent == null ? null : parent.getContext();
        // Inflated with attachToRoot false, so it takes layout params from parent and is added by
        // hand below.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        view.setTag(R.id.custom_tag, statusTag);
        //移除原来已添加过的同样statusTag的View
        int childCount = statusGroupLayout.getValue().getChildCount();
        View existingView = null;
        if (childCount > 0) {
            // The search stops at the first child with the same tag, so calling again with a tag
            // replaces that view instead of adding a second one.
            for (int i = 0; i < childCount; i++) {
                if (Intrinsics.areEqual(statusGroupLayout.getValue().getChildAt(i).getTag(R.id.custom_tag), statusTag)) {
                    existingView = statusGroupLayout.getValue().getChildAt(i);
                    break;
                }
            }
        }
        if (existingView != null) {
            statusGroupLayout.getValue().removeView(existingView);
        }
        //添加至FrameLayout中
        CommonUtilsKt.setVisibleOrGone(view, false);
        // The view is added hidden by the line above; showStatus decides which status view is
        // visible.
        statusGroupLayout.getValue().addView(view);
    }

    //显示选中状态的布局view
    public final void showStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        int childCount = statusGroupLayout.getValue().getChildCount();
        // A status that no child carries hides every child.
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (Intrinsics.areEqual(statusGroupLayout.getValue().getChildAt(i).getTag(R.id.custom_tag), status)) {
                    CommonUtilsKt.setVisibleOrGone(statusGroupLayout.getValue().getChildAt(i), true);
                } else {
                    CommonUtilsKt.setVisibleOrGone(statusGroupLayout.getValue().getChildAt(i), false);
                }
            }
        }
    }

    public final void updateStatus(boolean hasNetWork) {
        // Trace: hasNetWork false with no data shows SHOW_INTERNET_ERROR; hasNetWork true with no
        // data shows SHOW_EMPTY; any data shows SHOW_ORIGINAL_STATE whatever the network state.
        showStatus(hasNetWork || !getData().isEmpty() ? (getData().isEmpty() ? SHOW_EMPTY : SHOW_ORIGINAL_STATE) : SHOW_INTERNET_ERROR);
        // Notifies the RecyclerView so it rebinds against the current data.
        notifyDataSetChanged();
    }

    private final class StatusGroupLayoutFactory extends Lambda<FrameLayout> implements Function0<FrameLayout> {
        StatusGroupLayoutFactory() {
            super(0);
        }

        @Override
        public FrameLayout invoke() {
            Context context = mContext;
            // mContext stays null until onCreateViewHolder runs, so an earlier read of
            // statusGroupLayout falls back to ActivityStack's context.
            if (context == null) {
                ActivityStack instance = ActivityStack.INSTANCE;
                context = ActivityStack.getContext();
            }
            FrameLayout frameLayout = new FrameLayout(context);
            // The status layout fills its parent in both directions.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }
    }
}
