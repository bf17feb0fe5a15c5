/*
 * Request form of a car record. Its one constructor passes all twenty-seven fields, in CarBean's
 * declaration order, to the all-args constructor that Lombok generates for CarBean.
 */
package com.meldator.freight.entity.request;

/**
 * 添加车辆: the car record as DataRequest.addCar sends it
 */
public class AddCarRequestBean extends CarBean {

    /**
     * Arguments are positional and all strings, so swapping two of them, such as carImg and
     * carImg2, still compiles but fills the wrong fields.
     */
    public AddCarRequestBean(String license, String type, String truckType, String model, String weight, String volume, String color, String engineNo, String codeNo, String registDate, String userName, String certiNo, String phone, String transportation, String business, String carImg, String carImg2, String termDate, String id, String send, String maocheImg, String shangpaiimg, String carImg3, String carImg4, String shuiyinimg, String carImg5, String extra) {
        super(license, type, truckType, model, weight, volume, color, engineNo, codeNo, registDate, userName, certiNo, phone, transportation, business, carImg, carImg2, termDate, id, send, maocheImg, shangpaiimg, carImg3, carImg4, shuiyinimg, carImg5, extra);
    }
}
