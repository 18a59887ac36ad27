// Part of the small stand-in for DslTabLayout, written from the app's calls
// (TabIndicator.setTabs → DslTabLayout.setupViewPager): told the previous and the new index when a
// tab is selected.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {

    void onTabSelected(int fromIndex, int toIndex);
}
