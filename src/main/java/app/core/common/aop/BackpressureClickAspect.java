/*
 * Creates the single aspect object when the class loads and records any error from that creation,
 * so a failure does not stop the class from initializing.
 */
package app.core.common.aop;

/**
 * The @Timeout click-debounce aspect as AspectJ weaves it: BaseActivity and BaseFragment read the
 * singleton before checking the interval, and the cause of a failed creation.
 */
public class BackpressureClickAspect {

    public static BackpressureClickAspect instance;
    public static Throwable initFailureCause;

    static {
        try {
            instance = new BackpressureClickAspect();
        } catch (Throwable t) {
            // instance stays null in this case, and the error is recorded here instead of being
            // thrown.
            initFailureCause = t;
        }
    }
}
