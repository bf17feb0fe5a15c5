/*
 * Gives twelve named int keys, all distinct and together covering 0 through 11, so each binding
 * variable name maps to exactly one number.
 */
package com.meldator.freight;

/*
 * KEY  : value
 * xml中定义的LiveData.变量名——值（如下面的BR.logintype——4）
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  /**
   * adpter and adpter2 are keys separate from adapter, with values 8 and 11.
   */
  public static final int adpter = 8;

  public static final int adpter2 = 11;

  public static final int driver = 3;

  public static final int info = 10;

  public static final int logintype = 4;

  public static final int postData = 6;

  public static final int userinfo = 7;

  public static final int userlogin = 9;

  public static final int viewModel = 5;

  public static final int wallet = 2;
}
