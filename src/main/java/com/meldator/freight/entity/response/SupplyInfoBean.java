package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 货源详情
 */
public class SupplyInfoBean extends ResponseBean<Map<String, Object>> {
}
