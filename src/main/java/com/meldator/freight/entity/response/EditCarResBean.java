package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 车辆详情
 */
public class EditCarResBean extends ResponseBean<Map<String, Object>> {
}
