package com.meldator.freight.entity.response;

import java.util.Map;

/**
 * 验证码应答
 */
public class GetCodeResBean extends ResponseBean<Map<String, Object>> {
}
