/*
 * Attach request holding a type and the captain's and the driver's carrier ids, built through
 * Lombok's generated builder().
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.Builder;
import lombok.Data;

/**
 * 挂靠申请
 */
@Data
@Builder
public class CarrierApplyBean extends BaseBean {
    private String type;
    private String captainCarrierId;
    private String driverCarrierId;
}
