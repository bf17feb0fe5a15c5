package com.meldator.freight.entity.response;

/**
 * 承运商列表
 */
public class CarrierListBean extends ListResBean {
}
