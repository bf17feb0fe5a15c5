package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 司机详情
 */
public class EditDriverResBean extends ResponseBean<Map<String, Object>> {
}
