// Part of the small stand-in for DslTabLayout (its ViewPagerDelegate), written from the app's calls
// (TabIndicator.setTabs → DslTabLayout.setupViewPager): told the previous and the new index when a
// tab is selected.
package app.tablayout.measure;

public interface OnTabSelectListener {

    void onTabSelected(int fromIndex, int toIndex);
}
