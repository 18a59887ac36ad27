/*
 * reloadCallback is read from the fragment on every call, so the value queued is the current one,
 * not the one at construction.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import app.box.ui.AdQueueManager

/**
 * Queues the fragment's shared reloadCallback on each invoke.
 */
class EnqueueAdCallback(
    private val fragment: BoxDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        AdQueueManager.INSTANCE.enqueueAd(fragment.reloadCallback)
    }
}
