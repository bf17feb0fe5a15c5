package com.meldator.freight.base;

/**
 * 用作基类
 */
public class BaseBean {
}
