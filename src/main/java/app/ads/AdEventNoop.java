package app.ads;

/**
 * Declares no members of its own; reuse the shared INSTANCE rather than creating new ones.
 */
public final class AdEventNoop implements j.k.a.a.c.d.c {

  public static final AdEventNoop INSTANCE = new AdEventNoop();
}
