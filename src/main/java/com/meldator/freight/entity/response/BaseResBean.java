package com.meldator.freight.entity.response;

import com.meldator.freight.base.BaseBean;

import lombok.Data;

/**
 * 服务器应答: code 200 is success; msg tells why not.
 */
@Data
public class BaseResBean extends BaseBean {
    private int code;
    private String msg;
}
