/*
 * Defers a call to loadBubbles on one HomeBubbleView, so the call can be posted or scheduled as a
 * Runnable.
 */
package app.box.anim;

import com.lorsalin.amazing.box.widget.HomeBubbleView;

import kotlin.jvm.internal.Intrinsics;

/**
 * When run, makes the bubble view call loadBubbles; it holds the view until then.
 */
public final class BubbleLoadTask implements Runnable {
    public final HomeBubbleView bubbleView;

    public BubbleLoadTask(HomeBubbleView homeBubbleView) {
        this.bubbleView = homeBubbleView;
    }

    @Override
    public final void run() {
        HomeBubbleView homeBubbleView = this.bubbleView;
        int defaultIndex = HomeBubbleView.defaultIndex;
        // A task built with a null view throws NullPointerException here, before any loading
        // starts.
        Intrinsics.checkNotNullParameter(homeBubbleView, "this$0");
        homeBubbleView.loadBubbles();
    }
}
