package com.meldator.freight.entity.response;

import java.util.HashMap;

/**
 * 更换手机号, with its fields as they come
 */
public class ChangePhoneBean extends HashMap<String, Object> {
}
