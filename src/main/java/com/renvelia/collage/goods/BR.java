/*
 * Holds the single binding id, _all, which is 0, for this package.
 */
package com.renvelia.collage.goods;

public class BR {
  public static final int _all = 0;
}
