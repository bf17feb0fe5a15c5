/*
 * Order-grab body naming the source, carrier, driver and car number, filled in that order by the
 * generated constructor.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 抢单
 */
@Data
@AllArgsConstructor
public class GrabRequestBean extends BaseBean {
    private String sourceId;
    private String carrierId;
    private String driverId;
    private String carNo;
}
