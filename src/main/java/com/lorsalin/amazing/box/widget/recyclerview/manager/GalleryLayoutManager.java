/*
 * Lays out a short list in one row or column so that a chosen item sits at the centre, and reports
 * which item is centred. onLayoutChildren attaches and measures every item and, when centerPending
 * is set, derives scrollOffset from currentPosition. It then clamps that offset and places the
 * children. scrollBy afterwards only shifts the attached views and updates scrollOffset; it never
 * adds or removes one. The ItemTransformer runs after every placement and scroll. Selection goes
 * through select, which runs after a pending recentre and, through InnerScrollListener, when a
 * scroll settles on the snap helper's view.
 */
package com.lorsalin.amazing.box.widget.recyclerview.manager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row gallery: the item at the centre of the list is the selected one. All items are laid
 * out (the lists are short), the snap helper brings the nearest item to the centre when a scroll
 * ends, and the listener hears every change of the selected position.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface Listener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public interface ItemTransformer {
        /**
         * fraction is the item's distance from the centre in item sizes: 0 at the centre, -1 one
         * item before it, 1 one item after it.
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public final int orientation;
    public RecyclerView recyclerView;
    /** The position centred by the next full layout. */
    public int currentPosition;
    /**
     * Stays -1 until the first selection, so the first select always notifies; positions are never
     * negative.
     */
    public int selectedPosition = -1;
    /**
     * The index of the first child whose end lies past the parent's start edge; it is set only in
     * placeChildren, and scrolling leaves it as it was.
     */
    public int firstVisiblePosition;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * This class never registers the listener, so selecting on settle happens only once it is
     * added to the RecyclerView.
     */
    public final RecyclerView.OnScrollListener innerScrollListener = new InnerScrollListener();
    public ItemTransformer itemTransformer;
    public Listener onItemSelectedListener;

    /** How far the content is scrolled: the content coordinate shown at the centre. */
    private int scrollOffset;
    /**
     * Starts true, so the first real layout centres currentPosition (0 by default) and selects it.
     */
    private boolean centerPending = true;

    public GalleryLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Each item wraps along the scroll axis so it keeps its own length, and it matches across
        // that axis so placeChildren can centre it there.
        return orientation == LinearLayout.HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == LinearLayout.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation != LinearLayout.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped, so no predictive item animations are prepared.
        if (state.isPreLayout()) {
            return;
        }
        // An empty adapter leaves no children and a reset scroll; centerPending keeps its value
        // for the next non-empty layout.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Inserting or removing items recentres on currentPosition, which drops the user's scroll
        // position.
        if (state.didStructureChange()) {
            centerPending = true;
        }
        detachAndScrapAttachedViews(recycler);
        int start = 0;
        int centerOffset = 0;
        // Keeps the target valid after the list shrinks: currentPosition 7 with 5 items becomes 4.
        currentPosition = Math.min(Math.max(0, currentPosition), getItemCount() - 1);
        // Every item is attached in adapter order, so child index equals adapter position, which
        // clamp and placeChildren rely on.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int size = size(child);
            if (i == currentPosition) {
                // The target's centre in content coordinates: sizes 100, 120 and 100 with
                // currentPosition 1 give 100 + 60 = 160.
                centerOffset = start + size / 2;
            }
            start += size;
        }
        // With no pending recentre the old scrollOffset is kept, so a relayout after a size change
        // leaves the items where they were.
        if (centerPending) {
            scrollOffset = centerOffset;
        }
        // Clamping happens only after the children are attached, because clamp reads their sizes;
        // sizes 100, 120 and 100 allow offsets from 50 to 270.
        scrollOffset = clamp(scrollOffset);
        placeChildren();
        // select runs after placement so that findViewByPosition can find the centred view for the
        // listener.
        if (centerPending) {
            centerPending = false;
            select(currentPosition);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // An out-of-range position is ignored. A valid one is centred without animation on the
        // next layout, which also selects it.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        currentPosition = position;
        centerPending = true;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Centres the target instead of only bringing it into view, on either axis, and ignores
        // the snap preference. A box from 0 to 1000 and a view from 700 to 900 give 500 - 800 =
        // -300, so the content scrolls 300 forward and the view's centre lands at 500.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Direction is judged from selectedPosition, so with nothing selected (-1) it always
        // points forward.
        int direction = targetPosition < selectedPosition ? -1 : 1;
        return orientation == LinearLayout.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int delta) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // Clamping caps the move at the ends: with bounds 50 to 270, offset 260 and delta 30 give
        // a target of 270 and 10 consumed. The shortfall tells RecyclerView that the edge was
        // reached.
        int target = clamp(scrollOffset + delta);
        int consumed = target - scrollOffset;
        scrollOffset = target;
        if (orientation == LinearLayout.HORIZONTAL) {
            offsetChildrenHorizontal(-consumed);
        } else {
            offsetChildrenVertical(-consumed);
        }
        transformChildren();
        return consumed;
    }

    /** Lays the children out one after another, with the content point scrollOffset at the centre. */
    private void placeChildren() {
        // start is item 0's leading edge in parent coordinates: a centre of 500 and an offset of
        // 160 put item 0 at 340 and item 1 at 440 to 560, centred on 500.
        int start = center() - scrollOffset;
        firstVisiblePosition = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = size(child);
            if (orientation == LinearLayout.HORIZONTAL) {
                // Across the scroll axis, each child is centred in the padded area.
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getDecoratedMeasuredHeight(child)) / 2;
                layoutDecoratedWithMargins(child, start, top, start + size, top + getDecoratedMeasuredHeight(child));
            } else {
                int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getDecoratedMeasuredWidth(child)) / 2;
                layoutDecoratedWithMargins(child, left, start, left + getDecoratedMeasuredWidth(child), start + size);
            }
            if (firstVisiblePosition == -1 && start + size > 0) {
                firstVisiblePosition = i;
            }
            start += size;
        }
        transformChildren();
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = size(child);
            int childCenter = orientation == LinearLayout.HORIZONTAL
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
            // A 120-wide child centred at 620, with the centre at 500, gives 1.0; a zero-size
            // child gets 0 rather than a division by zero.
            float fraction = size == 0 ? 0f : (childCenter - center()) / (float) size;
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    /** Keeps the centre between the first item's centre and the last item's centre. */
    private int clamp(int offset) {
        if (getChildCount() == 0) {
            return offset;
        }
        // The bounds run from half the first item to the total length minus half the last item.
        // total covers the full content only because every item is attached.
        int first = size(getChildAt(0)) / 2;
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += size(getChildAt(i));
        }
        int last = total - size(getChildAt(getChildCount() - 1)) / 2;
        return Math.max(first, Math.min(last, offset));
    }

    private int size(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Margins are counted, so margin spacing stays part of each item's slot and of the scroll
        // range.
        return orientation == LinearLayout.HORIZONTAL
                ? getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                : getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private int center() {
        return orientation == LinearLayout.HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private void select(int position) {
        currentPosition = position;
        // Selecting the same position again does not call the listener, although currentPosition
        // is still updated.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, findViewByPosition(position), position);
        }
    }

    /** When a scroll comes to rest, the item the snap helper centred becomes the selected one. */
    private final class InnerScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // LinearSnapHelper returns the child closest to the centre, or null when there are no
            // children.
            View snapView = snapHelper.findSnapView(GalleryLayoutManager.this);
            if (snapView != null) {
                select(getPosition(snapView));
            }
        }
    }
}
