/*
 * Holds the app's JPush message permission name as a string constant.
 */
package com.meldator.freight;

/**
 * 自动生成 资源清单 文件
 */
public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.meldator.freight.permission.JPUSH_MESSAGE";
  }
}
