package com.meldator.freight.entity.response;

/**
 * 公告列表
 */
public class NewsListBean extends ListResBean {
}
