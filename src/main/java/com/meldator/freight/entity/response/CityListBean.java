package com.meldator.freight.entity.response;

import java.util.List;
import java.util.Map;

/**
 * 城市列表
 */
public class CityListBean extends ResponseBean<List<Map<String, Object>>> {
}
