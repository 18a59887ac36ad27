/*
 * Gives Kotlin-callable forms of the AsyncUtils launchers, plus a family of suspend helpers that
 * run their block on Dispatchers.Main and return its result.
 */
package app.ui.helper

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Kotlin forms of the AsyncUtils statics: a suspend block is handed to Java as the Function2 it
// compiles to.
@Suppress("UNCHECKED_CAST")
fun launchScope(coroutineScope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    AsyncUtils.launchScope(coroutineScope, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

/**
 * Uses the same cast as launchScope; msg and context pass straight to AsyncUtils.launchWithDialog.
 */
@Suppress("UNCHECKED_CAST")
fun launchWithDialog(coroutineScope: CoroutineScope, msg: String, context: Context?, block: suspend CoroutineScope.() -> Unit): Job =
    AsyncUtils.launchWithDialog(coroutineScope, msg, context, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

/**
 * Suspends the caller until block finishes on the main dispatcher, and rethrows any exception the
 * block throws.
 */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, block)

fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchScope(this, block)

/**
 * withMain, async and withCompletion all call withMainContext, so none of them starts concurrent
 * work.
 */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

suspend fun <T> async(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

suspend fun <T> withCompletion(block: suspend CoroutineScope.() -> T): T = withMainContext(block)
