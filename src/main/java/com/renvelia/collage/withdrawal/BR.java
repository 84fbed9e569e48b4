/*
 * Holds the id _all, zero, which stands for every bindable property.
 */
package com.renvelia.collage.withdrawal;

public class BR {
  public static final int _all = 0;
}
