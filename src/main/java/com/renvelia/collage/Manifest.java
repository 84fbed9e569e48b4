/*
 * Exposes the app's custom permission names as string constants in a nested class, so code can
 * refer to them by field.
 */
package com.renvelia.collage;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.juduoyoupin.collage.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.juduoyoupin.collage.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.juduoyoupin.collage.permission.MIPUSH_RECEIVE";
  }
}
