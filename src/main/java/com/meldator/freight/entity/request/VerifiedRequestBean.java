package com.meldator.freight.entity.request;

import java.util.HashMap;

/**
 * 认证信息, with its fields as they come
 */
public class VerifiedRequestBean extends HashMap<String, Object> {
}
