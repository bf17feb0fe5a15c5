package com.meldator.freight.entity.response;

/**
 * 货源列表
 */
public class HuoYuanListBean extends ListResBean {
}
