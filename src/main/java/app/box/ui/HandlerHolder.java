package app.box.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Handler 相关资源持有者
 * 用于管理主线程和后台线程的 Handler
 */
public class HandlerHolder {

    /**
     * 主线程的 Handler 实例
     * 用于在主线程中处理消息或回调
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // 启动 quick-handler 线程，并创建对应 Handler
        HandlerThread quickThread = new HandlerThread("quick-handler");
        // Each thread is started before getLooper(), which waits for the thread's looper to be
        // ready. The Handlers created here are not kept, but the threads keep running.
        quickThread.start();
        new Handler(quickThread.getLooper());

        // 启动 last-handler 线程，并创建对应 Handler
        HandlerThread lastThread = new HandlerThread("last-handler");
        lastThread.start();
        new Handler(lastThread.getLooper());

        // 启动 db-handler 线程，并创建对应 Handler
        HandlerThread dbThread = new HandlerThread("db-handler");
        dbThread.start();
        new Handler(dbThread.getLooper());
    }
}
