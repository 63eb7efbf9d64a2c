/*
 * Declares two custom permission name strings as constants in a nested permission class.
 */
package com.veldetix.answer.veldetix;

public final class Manifest {

  public static final class permission {

    public static final String KW_SDK_BROADCAST = "com.dsyx.xfzb.vivo.permission.KW_SDK_BROADCAST";

    public static final String TT_PANGOLIN = "com.dsyx.xfzb.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
