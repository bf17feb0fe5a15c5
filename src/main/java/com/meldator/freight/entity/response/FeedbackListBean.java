package com.meldator.freight.entity.response;

/**
 * 意见反馈列表
 */
public class FeedbackListBean extends ListResBean {
}
