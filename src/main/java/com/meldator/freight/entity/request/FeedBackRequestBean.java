/*
 * Feedback body with one message string, filled through the generated one-argument constructor.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 意见反馈
 */
@Data
@AllArgsConstructor
public class FeedBackRequestBean extends BaseBean {
    private String message;
}
