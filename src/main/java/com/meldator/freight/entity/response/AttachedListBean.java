package com.meldator.freight.entity.response;

/**
 * 挂靠列表
 */
public class AttachedListBean extends ListResBean {
}
