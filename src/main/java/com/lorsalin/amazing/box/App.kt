/*
 * Sets up app-wide services at process start, but only in the process whose name equals the
 * package name. Other processes stop after the static holder assignment. Within that process it
 * registers analytics and gives context to the preference and startup helpers. It then wires
 * login-expiry recovery and network interceptors. Finally, guarded by AdState.loaded, it stores ad
 * info and builds a disk-backed video proxy cache server that is shared through CommonUtilsKt.
 */
package com.lorsalin.amazing.box

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.Process
import androidx.multidex.MultiDexApplication
import app.analytics.AnalyticsDefaults
import app.analytics.AnalyticsSdk
import app.ads.NoopRefreshInitializer
import app.ads.ClassicsHeaderCreator
import app.ads.BouncingDotsFooterCreator
import app.ads.core.AdState
import app.box.ui.PrefsHelper
import app.common.CommonUtilsKt
import app.net.interceptor.InterceptorProviderHolder
import app.core.common.util.ActivityStack
import com.danikula.videocache.Config
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.file.Md5FileNameGenerator
import com.danikula.videocache.file.TotalSizeLruDiskUsage
import com.danikula.videocache.headers.EmptyHeadersInjector
import com.danikula.videocache.sourcestorage.SourceInfoStorage
import app.startup.AppStartup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.util.concurrent.Executors

class App : MultiDexApplication() {
    /**
     * Created on first access only, which here is the first login-expiry callback;
     * AccountModelLoader supplies the initializer.
     */
    private val accountModel = lazy(AccountModelLoader)

    companion object {
        // Set at the start of onCreate, before the process check, so it is non-null in every
        // process once onCreate has run.
        var application: Application? = null
    }

    /**
     * Runs during construction, before onCreate, so the refresh-layout defaults exist before any
     * SmartRefreshLayout can be built.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderCreator.INSTANCE)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(BouncingDotsFooterCreator.INSTANCE)
        SmartRefreshLayout.setDefaultRefreshInitializer(NoopRefreshInitializer.INSTANCE)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        // Stays null if the lookup throws or no running entry matches this pid; the main-process
        // block below is then skipped.
        var processName: String? = null
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            if (appProcesses != null) {
                val pid = Process.myPid()
                for (appProcess in appProcesses) {
                    if (appProcess != null) {
                        if (appProcess.pid == pid) {
                            processName = appProcess.processName
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 忽略
        }

        // 只在主进程中初始化
        if ("com.lorsalin.amazing.box" == processName) {
            synchronized(CommonUtilsKt::class.java) {
                synchronized(CommonUtilsKt::class.java) {
                    // The config with id 1004 is added only if the module list does not already
                    // contain it, so repeated runs add no duplicate before the SDK is initialized.
                    val config = AnalyticsDefaults.config
                    config.id = 1004
                    if (!AnalyticsSdk.modules.contains(config)) {
                        AnalyticsSdk.modules.add(config)
                    }
                    AnalyticsSdk.init(this, "YOUR_APP_ID", false)
                }
            }
            // Assigned before the startup and network setup that follow; UuidJsonSerializer reads
            // preferences through PrefsHelper.getInstance().
            PrefsHelper.appContext = this
            AppStartup.init(this)
            // When login expires, falls back to a visitor login whose result goes to
            // AccountInfoListener.
            ActivityStack.listener = (object : ActivityStack.Callback {
                override fun onLoginExpired() {
                    accountModel.value.loginVisitor(AccountInfoListener)
                }
            })
            // Installs the provider that supplies the interceptor array to the networking layer.
            InterceptorProviderHolder.provider = InterceptorProvider()
            // This info object is only stored if the ad state is not yet marked loaded.
            val info = AdState.AdInfo()
            info.adId = "https://www.baidu.com/"
            AdState.appContext = this
            // While AdState.loaded stays set, this block does not run again, so the cache server
            // is not rebuilt.
            if (!AdState.loaded) {
                AdState.info = info
                val sourceInfoStorage: SourceInfoStorage = SourceInfoStorage(this)
                // External cache is used only when the storage state is MEDIA_MOUNTED;
                // externalCacheDir can still be null, which the fallbacks below handle.
                val cacheRoot: File? =
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        externalCacheDir
                    } else null
                var root: File? = cacheRoot
                if (root == null) {
                    root = cacheDir
                }
                // As a last resort, the internal cache path is built by hand from the package
                // name.
                if (root == null) {
                    root = File("/data/data/" + packageName + "/cache/")
                }
                // Cached videos live in a video-cache subfolder of whichever root was chosen.
                val file = File(root, "video-cache")
                Executors.newSingleThreadExecutor()
                // Files are named by MD5 of the source and evicted least-recently-used once their
                // total passes 1024 * 1024 * 512 = 536,870,912 bytes (512 MiB). No extra request
                // headers are injected.
                val config = Config(
                    file,
                    Md5FileNameGenerator(),
                    TotalSizeLruDiskUsage(1024L * 1024L * 512),
                    sourceInfoStorage,
                    EmptyHeadersInjector()
                )
                // Published through CommonUtilsKt so other code can reach the single proxy server.
                CommonUtilsKt.proxyCacheServer = HttpProxyCacheServer(config)
                // Set last, so an exception while building the cache leaves the flag false.
                AdState.loaded = true
            }
        }
    }
}
