// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.a.f;

/** The Oppo device-id provider. */
public class f_2 implements j1 {
}
