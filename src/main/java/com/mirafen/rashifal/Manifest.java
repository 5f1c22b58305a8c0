/*
 * Defines a permission name as a string constant, reached as Manifest.permission.C2D_MESSAGE.
 */
package com.mirafen.rashifal;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.example.rashifal.permission.C2D_MESSAGE";
  }
}
