/*
 * Holds two constant int arrays, sizeAttrs and colorAttrs, as public static fields.
 */
package app.ads;

public final class AttrIds {
  public static final int[] sizeAttrs = new int[]{2130903670, 2130903671};
  public static final int[] colorAttrs = new int[]{2130903423, 2130903424, 2130903425};
}
