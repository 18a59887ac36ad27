package app.ui.helper

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.dialog.ProgressDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AsyncUtils {
    /**
     * Bound to the main looper, so every posted task runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Does nothing when no dialog was made or it is already hidden. The held reference is not
     * cleared.
     */
    @JvmStatic
    fun dismissDialog() {
        if (DialogHolder.dialog != null) {
            val dialog = DialogHolder.dialog
            if (dialog.dialog.isShowing){
                DialogHolder.dialog.dismissDialog()
            }
        }
    }

    @JvmStatic
    fun launchScope(coroutineScope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
        return coroutineScope.launch(Dispatchers.IO, block = block)
    }

    /**
     * With a null context no dialog appears, but the block still launches. A new dialog replaces
     * the one in DialogHolder, and nothing here dismisses it.
     */
    @JvmStatic
    fun launchWithDialog(coroutineScope: CoroutineScope, msg: String, context: Context?, block: suspend CoroutineScope.() -> Unit): Job {
        if (context != null) {
            val progressDialog = ProgressDialog(context, msg)
            progressDialog.build<ProgressDialog>()
            DialogHolder.dialog = progressDialog
            progressDialog.show()
        }
        return coroutineScope.launch(Dispatchers.IO, block = block)
    }

    suspend fun <T> awaitWithCompletion(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.Main, block)
    }

    /**
     * Off the main thread, block is always posted. On the main thread, a zero delay runs it at
     * once on the calling thread, and any other delay posts it.
     */
    @JvmStatic
    fun runDelayed(delayMillis: Long, block: () -> Unit) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (delayMillis == 0L) {
                val handler = mainHandler
                val postRunnable = PostRunnable(block)
                handler.post(postRunnable)
                return
            }
            val handler2 = mainHandler
            val delayedRunnable = DelayedRunnable(block)
            handler2.postDelayed(delayedRunnable, delayMillis)
        } else if (delayMillis == 0L) {
            block.invoke()
        } else {
            val handler3 = mainHandler
            val mainThreadRunnable = MainThreadRunnable(block)
            handler3.postDelayed(mainThreadRunnable, delayMillis)
        }
    }
}

fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = AsyncUtils.launchScope(this, block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = AsyncUtils.awaitWithCompletion(block)

suspend fun <T> async(block: suspend CoroutineScope.() -> T): T = AsyncUtils.awaitWithCompletion(block)

suspend fun <T> withCompletion(block: suspend CoroutineScope.() -> T): T = AsyncUtils.awaitWithCompletion(block)
