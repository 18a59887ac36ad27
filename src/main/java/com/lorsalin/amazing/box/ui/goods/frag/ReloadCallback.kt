package com.lorsalin.amazing.box.ui.goods.frag

import app.box.ui.BoxPageContract
import app.box.ui.DeductionBoxManager
import com.lorsalin.amazing.box.entry.BoxTitleInfo

/**
 * Page contract used by AdQueueManager. It reloads the fragment through onRewardClosed, and onAdFailed
 * and onAdRequested do nothing.
 */
class ReloadCallback(
    private val fragment: BoxDetailFragment
) : BoxPageContract {
    override fun onAdFailed() {
    
    }
    
    override fun skipsFurtherAds(): Boolean {
        return true
    }
    
    override fun getTitleInfo(): BoxTitleInfo? {
        // Read at call time, so it reflects the latest load.
        return fragment.boxInfo
    }
    
    override fun onRewardClosed(animatorInterval: Long, animatorTime: Int) {
        // Reloads the page first, then the coupon list of DeductionBoxManager.
        fragment.loadData()
        DeductionBoxManager.INSTANCE.load(null)
    }
    
    override fun onAdRequested() {
    }
}
