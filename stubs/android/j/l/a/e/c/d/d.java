// Stand-in (base helper): a class of the crash-report SDK (Bugly) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.l.a.e.c.d;

/** Receives what CommonUtilsKt.parseTraceFile reads from an ANR trace file; false stops it. */
public interface d {
    void a(String threadName, int tid, String firstLines, String stack);

    boolean b(long pid, long time, String cmd);

    boolean c(long pid);
}
