/*
 * Contract a page implements so a caller can report ad requests, failures and reward closing, and
 * can read the page's title info.
 */
package app.box.ui;

import com.lorsalin.amazing.box.entry.BoxTitleInfo;

public interface BoxPageContract {

    void onAdRequested();

    BoxTitleInfo getTitleInfo();

    boolean skipsFurtherAds();

    void onRewardClosed(long totalTimeMs, int progressStatus);

    void onAdFailed();
}
