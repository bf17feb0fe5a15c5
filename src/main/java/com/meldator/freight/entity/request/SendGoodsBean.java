/*
 * Shipment body with record id, car number, time and remark as strings; DischargeGoodsBean reuses
 * this shape.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 发货
 */
@Data
@AllArgsConstructor
public class SendGoodsBean extends BaseBean {
    private String id;
    private String carNo;
    private String time;
    private String remark;
}
