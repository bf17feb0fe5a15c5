/*
 * Carrier update with a numeric id and the captain flag as text, built through Lombok's builder().
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.Builder;
import lombok.Data;

/**
 * 承运商: its captain flag
 */
@Data
@Builder
public class CarrierBean extends BaseBean {
    private Long id;
    private String isCaptain;
}
