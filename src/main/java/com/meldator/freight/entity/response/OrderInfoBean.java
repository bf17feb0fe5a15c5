package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 运单详情
 */
public class OrderInfoBean extends ResponseBean<Map<String, Object>> {
}
