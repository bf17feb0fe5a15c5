/*
 * Reply carrying code, msg and a typed data payload; subclasses fix T so that Gson can resolve the
 * data type.
 */
package com.meldator.freight.entity.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带数据的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ResponseBean<T> extends BaseResBean {
    private T data;
}
