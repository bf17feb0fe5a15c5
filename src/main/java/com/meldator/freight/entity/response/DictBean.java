package com.meldator.freight.entity.response;

import java.util.List;
import java.util.Map;

/**
 * 字典
 */
public class DictBean extends ResponseBean<List<Map<String, Object>>> {
}
