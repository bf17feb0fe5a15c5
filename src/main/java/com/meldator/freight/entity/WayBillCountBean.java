package com.meldator.freight.entity;

import com.meldator.freight.entity.response.ResponseBean;

import java.util.Map;

/**
 * 运单数量
 */
public class WayBillCountBean extends ResponseBean<Map<String, Object>> {
}
