/*
 * A singleton function object; each invoke asks ViewModels again, and nothing is cached here.
 */
package com.lorsalin.amazing.box

import app.box.ui.ViewModels
import app.api.AccountViewModel

/**
 * App's lazy accountModel calls this to get ViewModels.getAccountModel().
 */
object AccountModelLoader : () -> AccountViewModel {

    override fun invoke(): AccountViewModel {
        return ViewModels.getAccountModel()
    }
}
