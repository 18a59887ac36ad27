package app.ui.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.BaseDialog;
import app.dialog.ProgressDialog;

import f.a.a.q_2;
import f.a.a0;
import f.a.f1;
import f.a.g0;
import f.a.j0;
import f.a.p1;
import f.a.y0;

import l.n.b.Function0;
import l.n.b.p_2;

import l.n.c.Intrinsics;

public final class AsyncUtils {
    /**
     * Bound to the main looper, so every posted task runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing when no dialog was made or it is already hidden. The held reference is not
     * cleared.
     */
    public static final void dismissDialog() {
        if (DialogHolder.dialog != null) {
            BaseDialog dialog = DialogHolder.dialog;
            if (dialog.getDialog().isShowing()){
                DialogHolder.dialog.dismissDialog();
            }
        }
    }

    public static final y0 launchScope(a0 coroutineScope, p_2<? super a0, ? super l.l.d<? super l.j_2>, ? extends Object> block) {
        Intrinsics.e(coroutineScope, "<this>");
        Intrinsics.e(block, "block");
        return j.n.b.a.b.y(coroutineScope, j0.a, null, block, 2, null);
    }

    /**
     * With a null context no dialog appears, but the block still launches. A new dialog replaces
     * the one in DialogHolder, and nothing here dismisses it.
     */
    public static final y0 launchWithDialog(a0 coroutineScope, String msg, Context context, p_2<? super a0, ? super l.l.d<? super l.j_2>, ? extends Object> block) {
        Intrinsics.e(coroutineScope, "<this>");
        Intrinsics.e(msg, "msg");
        Intrinsics.e(block, "block");
        if (context != null) {
            Intrinsics.e(msg, "msg");
            Intrinsics.e(context, "context");
            ProgressDialog progressDialog = new ProgressDialog(context, msg);
            progressDialog.build();
            Intrinsics.e(progressDialog, "<set-?>");
            DialogHolder.dialog = progressDialog;
            progressDialog.show2();
        }
        return j.n.b.a.b.y(coroutineScope, j0.a, null, block, 2, null);
    }

    public static final <T> Object awaitWithCompletion(p_2<? super a0, ? super l.l.d<? super T>, ? extends Object> block, l.l.d<? super T> continuation) {
        Object obj;
        f1 dispatcher = f.a.a.m_2.b_3;
        l.l.f_2 oldContext = continuation.getContext();
        l.l.f_2 context = oldContext.plus(dispatcher);
        Intrinsics.f(context, "$this$checkCompletion");
        y0 job = context.get(y0.d);
        // When the context holds a job whose b() is false, block never runs and job.E() is thrown.
        if (job == null || job.b()) {
            if (context == oldContext) {
                q_2 coroutine = new q_2(context, continuation);
                obj = j.n.b.a.b.I(coroutine, coroutine, block);
            } else if (Intrinsics.a((l.l.e) context.get(l.l.e.a.a), (l.l.e) oldContext.get(l.l.e.a.a))) {
                // The thread state is set for the call and restored in finally, even if block
                // throws.
                p1 coroutine2 = new p1(context, continuation);
                Object threadState = f.a.a.a.c(context, null);
                try {
                    obj = j.n.b.a.b.I(coroutine2, coroutine2, block);
                } finally {
                    f.a.a.a.a(context, threadState);
                }
            } else {
                g0 coroutine3 = new g0(context, continuation);
                coroutine3.Q();
                j.n.b.a.b.H(block, coroutine3, coroutine3);
                obj = coroutine3.U();
            }
            if (obj == l.l.i.a.COROUTINE_SUSPENDED) {
                Intrinsics.e(continuation, "frame");
            }
            return obj;
        }
        throw job.E();
    }

    /**
     * Off the main thread, block is always posted. On the main thread, a zero delay runs it at
     * once on the calling thread, and any other delay posts it.
     */
    public static final void runDelayed(long delayMillis, Function0<l.j_2> block) {
        Intrinsics.e(block, "block");
        if (!Intrinsics.a(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            if (delayMillis == 0) {
                Handler handler = mainHandler;
                PostRunnable postRunnable = new PostRunnable(block);
                handler.post(postRunnable);
                return;
            }
            Handler handler2 = mainHandler;
            DelayedRunnable delayedRunnable = new DelayedRunnable(block);
            handler2.postDelayed(delayedRunnable, delayMillis);
        } else if (delayMillis == 0) {
            block.invoke();
        } else {
            Handler handler3 = mainHandler;
            MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(block);
            handler3.postDelayed(mainThreadRunnable, delayMillis);
        }
    }
}
