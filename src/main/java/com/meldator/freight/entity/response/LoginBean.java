/*
 * Login reply: the code and msg of BaseResBean, plus the session token.
 */
package com.meldator.freight.entity.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginBean extends BaseResBean {
    private String token;
}
