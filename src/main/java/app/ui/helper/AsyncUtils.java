/*
 * Helpers for moving work between threads: coroutine launches on the IO dispatcher, a switch to
 * the main dispatcher, and posting blocks to the main looper with or without a delay.
 * launchWithDialog shows a progress dialog and stores it in DialogHolder, and dismissDialog later
 * finds it there to close it. Because the two share that one static slot, a second launch replaces
 * the stored dialog. runDelayed chooses between running a block inline and posting it to
 * mainHandler, based on the calling thread and the delay.
 */
package app.ui.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.BaseDialog;
import app.dialog.ProgressDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncUtils {
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void dismissDialog() {
        // Does nothing if no dialog was ever stored or the stored one is no longer showing; the
        // slot keeps its reference after dismissal.
        if (DialogHolder.dialog != null) {
            BaseDialog dialog = DialogHolder.dialog;
            if (dialog.getDialog().isShowing()){
                DialogHolder.dialog.dismissDialog();
            }
        }
    }

    /**
     * Starts block on the IO dispatcher at once and returns its Job, which the caller can use to
     * cancel it.
     */
    public static final Job launchScope(CoroutineScope coroutineScope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        return BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public static final Job launchWithDialog(CoroutineScope coroutineScope, String msg, Context context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(block, "block");
        // With a null context no dialog is shown, and the block is launched just as launchScope
        // does.
        if (context != null) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(context, "context");
            ProgressDialog progressDialog = new ProgressDialog(context, msg);
            progressDialog.build();
            Intrinsics.checkNotNullParameter(progressDialog, "<set-?>");
            // Stored before show() so that a later dismissDialog call can reach it.
            DialogHolder.dialog = progressDialog;
            progressDialog.show();
        }
        return BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public static final <T> Object withMainContext(Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        // Suspends the caller until block finishes on the main dispatcher, then returns the
        // block's result.
        return BuildersKt.withContext(Dispatchers.getMain(), block, continuation);
    }

    public static final void runDelayed(long delayMillis, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Compares the current thread with the main looper's thread to decide whether the block
        // may run in place.
        if (!Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            // Off the main thread, a zero delay becomes a plain post, queued behind work already
            // waiting on the looper.
            if (delayMillis == 0) {
                PostRunnable postRunnable = new PostRunnable(block);
                mainHandler.post(postRunnable);
                return;
            }
            DelayedRunnable delayedRunnable = new DelayedRunnable(block);
            mainHandler.postDelayed(delayedRunnable, delayMillis);
        } else if (delayMillis == 0) {
            // Already on the main thread with no delay, so the block runs synchronously before
            // runDelayed returns.
            block.invoke();
        } else {
            MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(block);
            mainHandler.postDelayed(mainThreadRunnable, delayMillis);
        }
    }
}
