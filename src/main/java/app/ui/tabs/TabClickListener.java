/*
 * Handles taps on one TabBar tab. A tap more than 450 ms after the last accepted one in the holder
 * changes selection only when this tab differs from the bar's selectedIndex. In that case it
 * stores the index, deselects all children, selects the tapped view and invokes the callback.
 */
package app.ui.tabs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TabClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickHolder;
    public final TabBar tabBar;
    public final int index;
    public final Function1<Integer, Unit> onSelected;

    public TabClickListener(Ref.LongRef lastClickHolder, long intervalMs, TabBar tabBar, int index, Function1<Integer, Unit> onSelected) {
        // intervalMs is unused; the threshold below is fixed
        this.lastClickHolder = lastClickHolder;
        this.tabBar = tabBar;
        this.index = index;
        this.onSelected = onSelected;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();

        // 450ms 内的重复点击被忽略
        if (currentTime - lastClickHolder.element > 450) {

            // 更新选中状态
            if (tabBar.selectedIndex!=index ){
                // The index is stored before the callback runs, so the callback already sees the
                // new selectedIndex.
                tabBar.selectedIndex = index;
                int i = 0; int count = tabBar.getChildCount();if (count>0) while (true) {
                    final int item = i;    i++; tabBar.getChildAt(item).setSelected(false);       if(i>=count) break;
                }
                // 高亮当前选中
                it.setSelected(true);
                // 回调外部
                onSelected.invoke(index);
            }

            // The mark moves on every accepted tap, including a tap on the already selected tab.
            lastClickHolder.element = currentTime;
        }
    }
}
