/*
 * Permission name constants, exposed as nested static strings for code use.
 */
package com.welbelor.teenysoftapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.welbelor.teenysoftapp.permission.JPUSH_MESSAGE";
  }
}
