package com.meldator.freight.entity.response;

/**
 * 交易记录
 */
public class TradeRecordListBean extends ListResBean {
}
