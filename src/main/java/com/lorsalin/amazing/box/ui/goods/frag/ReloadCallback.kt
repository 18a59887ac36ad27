package com.lorsalin.amazing.box.ui.goods.frag

import app.box.ui.BoxPageContract
import app.box.ui.DeductionBoxManager
import com.lorsalin.amazing.box.entry.BoxTitleInfo

/**
 * Page contract used by AdQueueManager. It reloads the fragment through onProgress, and onSubmit
 * and onLoad do nothing.
 */
class ReloadCallback(
    private val fragment: BoxDetailFragment
) : BoxPageContract {
    override fun onSubmit() {
    
    }
    
    override fun isExpanded(): Boolean {
        return true
    }
    
    override fun getTitleInfo(): BoxTitleInfo? {
        // Read at call time, so it reflects the latest load.
        return fragment.boxInfo
    }
    
    override fun onProgress(animatorInterval: Long, animatorTime: Int) {
        // Reloads the page first, then the coupon list of DeductionBoxManager.
        fragment.loadData()
        DeductionBoxManager.INSTANCE.load(null)
    }
    
    override fun onLoad() {
    }
}
