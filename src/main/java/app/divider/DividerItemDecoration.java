/*
 * Reserves gaps around RecyclerView items and strokes divider lines into them. The first
 * getItemOffsets call classifies the layout manager, decodes an optional bitmap and builds the
 * Paint, so onDraw draws nothing before the first layout pass. Linear lists reserve a gap after
 * each item, with drawFirst and drawLast controlling the ends. Grids go through setGridOffsets,
 * which shares its row and column tests with onDraw.
 */
package app.divider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves gaps between items in getItemOffsets and paints divider lines into them in onDraw.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
  public int color = Color.parseColor("#bdbdbd");

  /**
   * Gap thickness in pixels, used as both the item offset and the stroke width.
   */
  public int dividerSize;

  public int patchSize;

  public int orientation;

  /**
   * Dereferenced on the first getItemOffsets to decode the bitmap, so it must be set by then.
   */
  public Context context;

  public Bitmap bitmap;

  public Paint paint;

  /**
   * Insets of each linear line's ends: in a 1080-pixel-wide vertical list with both at 16, lines
   * run from x 16 to x 1064.
   */
  public int startOffset = 0;

  public int endOffset = 0;

  public boolean ninePatchLoaded = false;

  public NinePatch ninePatch;

  public boolean initialized = false;

  /**
   * Adds a gap before adapter position 0 and a line above the first attached child.
   */
  public boolean drawFirst;

  /**
   * When false, the adapter's last item gets neither a trailing gap nor a line.
   */
  public boolean drawLast;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Resolve orientation, bitmap and paint once, on the first layout pass
    if (!this.initialized) {
      // Orientation codes are -1 with no layout manager, 2 for a grid, 1 when horizontal, and
      // otherwise 0. Grid is tested before linear because GridLayoutManager extends
      // LinearLayoutManager.
      if (parent.getLayoutManager() != null) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
          if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
              this.orientation = 1;
            } else {
              this.orientation = 0;
            }
          }
        } else {
          this.orientation = 2;
        }
      } else {
        this.orientation = -1;
      }
      this.bitmap = BitmapFactory.decodeResource(this.context.getResources(), 0);
      if (this.bitmap != null) {
        if (this.bitmap.getNinePatchChunk() != null) {
          this.ninePatchLoaded = true;
          this.ninePatch = new NinePatch(this.bitmap, this.bitmap.getNinePatchChunk(), null);
        }
        if (this.orientation == 0) {
          this.patchSize = (this.dividerSize == 0) ? this.bitmap.getHeight() : this.dividerSize;
        }
        if (this.orientation == 1) {
          this.patchSize = (this.dividerSize == 0) ? this.bitmap.getWidth() : this.dividerSize;
        }
      }
      this.paint = new Paint();
      this.paint.setColor(this.color);
      this.paint.setStyle(Paint.Style.STROKE);
      // The width is fixed here from dividerSize; only the grid branch of onDraw sets it again.
      this.paint.setStrokeWidth(this.dividerSize);
      this.initialized = true;
    }
    int itemPosition = parent.getChildAdapterPosition(view);
    if (this.orientation == 0) {
      // For 5 items with drawLast false, positions 0 to 3 get a bottom gap and position 4 gets
      // none.
      if (this.drawLast || !isLastItem(parent, itemPosition))
        outRect.set(0, 0, 0, this.dividerSize);
      if (this.drawFirst && (itemPosition == 0)) {
        // This replaces the earlier set, so with drawFirst on, a single item gets top and bottom
        // gaps even when drawLast is false.
        outRect.set(0, this.dividerSize, 0, this.dividerSize);
      }
    } else if (this.orientation == 1) {
      if (this.drawLast || !isLastItem(parent, itemPosition))
        outRect.set(0, 0, this.dividerSize, 0);
      if (this.drawFirst && (itemPosition == 0)) {
        outRect.set(this.dividerSize, 0, this.dividerSize, 0);
      }
    } else if (this.orientation == 2) {
      setGridOffsets(outRect, itemPosition, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount(), parent.getAdapter().getItemCount(), 1);
    }
  }

  /** Whether the adapter position is the adapter's last item, the one drawLast decides on. */
  private static boolean isLastItem(RecyclerView parent, int position) {
    return position == parent.getAdapter().getItemCount() - 1;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (parent.getChildCount() == 0)
      return;
    Paint paint = this.paint;
    if (paint != null) {
      paint.setColor(this.color);
      if (this.orientation == 0) {
        int childCount = parent.getChildCount();
        if (this.drawFirst) {
          // Centred in the gap above the first attached child: dividerSize 4 and top 100 put the
          // line at y 98.
          int yPosition = parent.getChildAt(0).getTop() - this.dividerSize / 2;
          c.drawLine(this.startOffset, yPosition, (parent.getWidth() - this.endOffset), yPosition, this.paint);
        }
        // The loop ends at the last adapter item, so children attached after it get no line.
        for (int m = 0; m < childCount; m++) {
          // Only the adapter's last item goes without a line, as in getItemOffsets.
          if (!this.drawLast && isLastItem(parent, parent.getChildAdapterPosition(parent.getChildAt(m))))
            break;
          // A bottom of 200 with dividerSize 4 gives y 202, the middle of the gap below.
          int yPosition = parent.getChildAt(m).getBottom() + this.dividerSize / 2;
          c.drawLine(this.startOffset, yPosition, (parent.getWidth() - this.endOffset), yPosition, this.paint);
        }
      } else if (this.orientation == 1) {
        int childCount = parent.getChildCount();
        if (this.drawFirst) {
          int d = parent.getChildAt(0).getLeft() - this.dividerSize / 2;
          c.drawLine(d, this.startOffset, d, (parent.getHeight() - this.endOffset), this.paint);
        }
        for (int m = 0; m < childCount; m++) {
          if (!this.drawLast && isLastItem(parent, parent.getChildAdapterPosition(parent.getChildAt(m))))
            break;
          int d = parent.getChildAt(m).getRight() + this.dividerSize / 2;
          c.drawLine(d, this.startOffset, d, (parent.getHeight() - this.endOffset), this.paint);
        }
      } else if (this.orientation == 2) {
        int startRow, endRow;
        int childCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        for (int currentSpan = 0; currentSpan < childCount; currentSpan++) {
          View v = parent.getChildAt(currentSpan);
          int right = v.getRight() + this.dividerSize / 2;
          int left = v.getLeft() - this.dividerSize / 2;
          // top holds the centre of the gap below the child, and bottom holds the centre of the
          // gap above it.
          int top = v.getBottom() + this.dividerSize / 2;
          int bottom = v.getTop() - this.dividerSize / 2;
          int px = this.dividerSize / 2;
          int position = parent.getChildAdapterPosition(v);
          // Every row but the last gets a line under each child.
          if (!isLastRow(position, itemCount, spanCount)) {
            this.paint.setStrokeWidth(this.dividerSize);
            c.drawLine(v.getLeft(), top, v.getRight(), top, this.paint);
          }
          // Children outside the first column get a vertical line centred in their left gap.
          if (!isFirstColumn(position, spanCount)) {
            boolean lastRow = isLastRow(position, itemCount, spanCount);
            float within = left;
            // Outside the last row the line runs past the gap below: a bottom of 300 and
            // dividerSize 4 end it at y 304 instead of 300.
            if (lastRow) {
              startRow = v.getTop();
              endRow = top - this.dividerSize / 2;
            } else {
              startRow = v.getTop();
              endRow = top + this.dividerSize / 2;
            }
            c.drawLine(within, startRow, (float)within, endRow, this.paint);
          }
          // Closes a partial last row: with 7 items in 3 spans, position 6 is not a last column,
          // so a line goes on its right.
          if (itemCount > spanCount && position == itemCount - 1 && !isLastColumn(position, itemCount, spanCount))
            c.drawLine(right, v.getTop(), right, top - this.dividerSize / 2, this.paint);
        }
      }
    }
  }

  /**
   * Positions are 0-based; with 3 spans the first column is 0, 3, 6. A spanCount of 0 throws
   * ArithmeticException.
   */
  public final boolean isFirstColumn(int position, int spanCount) {
    return (position % spanCount == 0);
  }

  public final boolean isInFirstRow(int position, int spanCount) {
    return position < spanCount;
  }

  /**
   * With 3 spans and 7 items, positions 2 and 5 end columns; with 3 spans and 2 items, position 1
   * does too, because it ends the only row.
   */
  public final boolean isLastColumn(int currentposition, int totalposition, int spanCount) {
    return ((currentposition + 1) % spanCount == 0 || (totalposition <= spanCount && currentposition == totalposition - 1));
  }

  /**
   * With 3 spans, 7 items give a threshold of 7 / 3 * 3 = 6, so only position 6 qualifies; 6 items
   * need the first branch, which covers positions 3 to 5.
   */
  public final boolean isLastRow(int currentposition, int totalposition, int spanCount) {
    boolean isLast = (totalposition % spanCount == 0 && currentposition >= totalposition - spanCount) ?
        true : (currentposition >= totalposition / spanCount * spanCount);
    return isLast;
  }

  /**
   * The values named right and bottom fill outRect's left and top slots. Across all branches, an
   * item gets a left gap unless it is in the first column and a top gap unless it is in the first
   * row.
   */
  public void setGridOffsets(Rect outRect, int itemposition, int col, int itemCount, int sizeMode) {
    int right, bottom;
    if (sizeMode == 0) {
      right = this.bitmap.getWidth();
      bottom = this.bitmap.getHeight();
    } else {
      right = this.dividerSize;
      bottom = this.dividerSize;
    }
    // With 3 spans and 7 items, position 0 gets nothing, 1 and 2 a left gap, 3 and 6 a top gap,
    // and 4 and 5 both.
    if (isFirstColumn(itemposition, col) && isInFirstRow(itemposition, col)) {
      outRect.set(0, 0, 0, 0);
    } else if (!isInFirstRow(itemposition, col) || !isLastColumn(itemposition, itemCount, col)) {
      if (isFirstColumn(itemposition, col) && isLastRow(itemposition, itemCount, col)) {
        outRect.set(0, bottom, 0, 0);
      } else if (isLastColumn(itemposition, itemCount, col) && isLastRow(itemposition, itemCount, col)) {
        outRect.set(right, bottom, 0, 0);
      } else if (isInFirstRow(itemposition, col)) {
        outRect.set(right, 0, 0, 0);
      } else if (isFirstColumn(itemposition, col)) {
        outRect.set(0, bottom, 0, 0);
      } else if (isLastColumn(itemposition, itemCount, col) || isLastRow(itemposition, itemCount, col)) {
        outRect.set(right, bottom, 0, 0);
      } else {
        outRect.set(right, bottom, 0, 0);
      }
    } else {
      outRect.set(right, 0, 0, 0);
    }
  }
}
