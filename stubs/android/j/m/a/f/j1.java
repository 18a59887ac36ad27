// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.a.f;

/** A device-id (OAID) provider for one phone brand. */
public interface j1 {
}
