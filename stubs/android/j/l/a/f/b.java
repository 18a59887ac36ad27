// Stand-in (base helper): a class of the crash-report SDK (Bugly) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.l.a.f;

/** A crash-report upload provider. */
public class b {
}
