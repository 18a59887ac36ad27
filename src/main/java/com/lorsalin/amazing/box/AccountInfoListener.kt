/*
 * Account-info callback used for visitor login; discards what it receives.
 */
package com.lorsalin.amazing.box

import com.lorsalin.amazing.box.entry.AccountInfo

object AccountInfoListener : (AccountInfo?) -> Unit {

    override fun invoke(info: AccountInfo?) {
    }

}
