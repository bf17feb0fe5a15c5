package com.meldator.freight.entity.request;

import java.util.HashMap;

/**
 * 阿里钱包开户信息, with its fields as they come
 */
public class AliOpenWalletBean extends HashMap<String, Object> {
}
