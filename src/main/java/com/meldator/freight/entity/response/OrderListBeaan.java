package com.meldator.freight.entity.response;

/**
 * 运单列表
 */
public class OrderListBeaan extends ListResBean {
}
