// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.c.k.f;

/** An advertising id and its limit-ad-tracking flag. */
public class o_2 {
    public final String id;
    public final boolean limitAdTracking;

    public o_2(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
