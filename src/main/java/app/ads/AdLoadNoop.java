package app.ads;

/**
 * Declares no members of its own; reuse the shared INSTANCE rather than creating new ones.
 */
public final class AdLoadNoop implements j.k.a.a.c.d.b {

  public static final AdLoadNoop INSTANCE = new AdLoadNoop();
}
