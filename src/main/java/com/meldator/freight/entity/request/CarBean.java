/*
 * Car record with every value kept as a string. Lombok writes its accessors, equals, hashCode,
 * toString and both constructors. The all-args constructor takes the fields in the order declared
 * below, so reordering them changes which fields AddCarRequestBean's arguments fill.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 车辆
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CarBean extends BaseBean {
    private String license;
    private String type;
    private String truckType;
    private String model;
    private String weight;
    private String volume;
    private String color;
    private String engineNo;
    private String codeNo;
    private String registDate;
    private String userName;
    private String certiNo;
    private String phone;
    private String transportation;
    private String business;
    private String carImg;
    private String carImg2;
    private String termDate;
    private String id;
    private String send;
    private String maocheImg;
    private String shangpaiimg;
    private String carImg3;
    private String carImg4;
    private String shuiyinimg;
    private String carImg5;
    private String extra;
}
