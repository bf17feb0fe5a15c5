/*
 * Phone, password, msgCode and deviceId as strings, filled in that order by the generated
 * four-argument constructor.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 登录、注册、找回密码
 */
@Data
@AllArgsConstructor
public class LoginReqBean extends BaseBean {
    private String phone;
    private String password;
    private String msgCode;
    private String deviceId;
}
