package app.ads;

/**
 * Declares no members of its own; reuse the shared INSTANCE rather than creating new ones.
 */
public final class AdCloseNoop implements j.k.a.a.c.d.d {

  public static final AdCloseNoop INSTANCE = new AdCloseNoop();
}
