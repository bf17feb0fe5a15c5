package com.meldator.freight.entity.response;

/**
 * 司机列表
 */
public class DriverListBean extends ListResBean {
}
