package com.meldator.freight.entity.response;

/**
 * 车辆列表
 */
public class CarListBean extends ListResBean {
}
