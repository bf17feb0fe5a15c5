/*
 * Withdrawal body with the amount kept as a string, so Gson sends it as a quoted JSON value.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 提现申请
 */
@Data
@AllArgsConstructor
public class ToCashRequestBean extends BaseBean {
    private String money;
}
