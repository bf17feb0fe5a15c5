/*
 * Code request body: the phone to send to and a type string, set through the two-argument
 * constructor.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 获取验证码
 */
@Data
@AllArgsConstructor
public class GetCodeReqBean extends BaseBean {
    private String phone;
    private String type;
}
