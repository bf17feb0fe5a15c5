package com.meldator.freight.entity.response;

/**
 * 通知列表
 */
public class NoticeListBean extends ListResBean {
}
