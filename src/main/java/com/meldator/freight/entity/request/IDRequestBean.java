/*
 * Body carrying one waybill id, which Gson serializes under the name waybillId.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 运单id
 */
@Data
@AllArgsConstructor
public class IDRequestBean extends BaseBean {
    private String waybillId;
}
