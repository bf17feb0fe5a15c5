package com.meldator.freight.entity.response;

/**
 * 提现记录
 */
public class CashRecordListBean extends ListResBean {
}
