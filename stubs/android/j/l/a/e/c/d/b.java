// Stand-in (base helper): a class of the crash-report SDK (Bugly) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.l.a.e.c.d;

/** Fills a dump from the first process of a trace, and its threads when readAll is set. */
public class b implements d {
    private final c dump;
    private final boolean readAll;

    public b(c dump, boolean readAll) {
        this.dump = dump;
        this.readAll = readAll;
    }

    @Override
    public void a(String threadName, int tid, String firstLines, String stack) {
        if (readAll) {
            dump.d.put(threadName, firstLines + stack);
        }
    }

    @Override
    public boolean b(long pid, long time, String cmd) {
        dump.a = pid;
        dump.c = time;
        dump.b = cmd;
        return true;
    }

    @Override
    public boolean c(long pid) {
        return false;
    }
}
