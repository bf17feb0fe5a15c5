package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 通知详情
 */
public class NoticeInfoResBean extends ResponseBean<Map<String, Object>> {
}
