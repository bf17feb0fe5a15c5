/*
 * Review body of id, service and content strings; Lombok writes the accessors and the
 * three-argument constructor.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 评价
 */
@Data
@AllArgsConstructor
public class EvaluateRequestBean extends BaseBean {
    private String id;
    private String service;
    private String content;
}
