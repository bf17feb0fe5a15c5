package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 公告详情
 */
public class NewsInfoResBean extends ResponseBean<Map<String, Object>> {
}
