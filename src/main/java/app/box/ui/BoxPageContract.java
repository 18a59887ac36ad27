package app.box.ui;

import com.lorsalin.amazing.box.entry.BoxTitleInfo;

public interface BoxPageContract {

    void onLoad();

    BoxTitleInfo getTitleInfo();

    boolean isExpanded();

    void onProgress(long totalTimeMs, int progressStatus);

    void onSubmit();
}
