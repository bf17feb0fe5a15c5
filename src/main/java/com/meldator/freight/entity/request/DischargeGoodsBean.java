package com.meldator.freight.entity.request;

/**
 * 卸货: the same record as 发货
 */
public class DischargeGoodsBean extends SendGoodsBean {

    public DischargeGoodsBean(String id, String carNo, String time, String remark) {
        super(id, carNo, time, remark);
    }
}
