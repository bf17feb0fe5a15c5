package com.meldator.freight.entity.request;

import java.util.HashMap;

/**
 * 阿里钱包余额, with its fields as they come
 */
public class AliBalanceBean extends HashMap<String, Object> {
}
