package app.ui.callbacks;

/**
 * 空操作的 Runnable，通过 INSTANCE 共享同一个实例。
 */
public final class SplashNoopRunnable implements Runnable {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SplashNoopRunnable INSTANCE = new SplashNoopRunnable();

    @Override
    public void run() {
        // 空操作
    }
}
