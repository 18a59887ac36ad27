/*
 * Points a request builder at the global service's config URL call and attaches the shared
 * config-URL list handler.
 */
package app.api

import com.lorsalin.amazing.box.api.ApiBuild
import com.lorsalin.amazing.box.entry.ConfigUrl

class AppConfigRequest(private val viewModel: GlobalViewModel) :
    (ApiBuild<List<ConfigUrl>>) -> Unit {
    override fun invoke(build: ApiBuild<List<ConfigUrl>>) {
        build.method = viewModel.globalService.getAppConfigUrl()

        build.onSuccess(ConfigUrlListHandler.instance)
    }
}
