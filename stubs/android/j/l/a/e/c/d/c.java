// Stand-in (base helper): a class of the crash-report SDK (Bugly) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.l.a.e.c.d;

import java.util.HashMap;
import java.util.Map;

/** One process dump of an ANR trace: pid (a), command line (b), time (c) and thread stacks. */
public class c {
    public long a;
    public String b;
    public long c;
    public final Map<String, String> d = new HashMap<>();
}
