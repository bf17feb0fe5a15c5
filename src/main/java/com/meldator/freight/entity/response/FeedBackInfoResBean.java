package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 意见反馈详情
 */
public class FeedBackInfoResBean extends ResponseBean<Map<String, Object>> {
}
