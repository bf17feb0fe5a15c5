/*
 * Request form of a driver record; it hands its eighteen strings, in DriverBean's field order, to
 * DriverBean's all-args constructor.
 */
package com.meldator.freight.entity.request;

/**
 * 添加司机: the driver record as DataRequest.addDriver sends it
 */
public class AddDriverRequestBean extends DriverBean {

    /**
     * Every argument is a String, so a misplaced one still compiles.
     */
    public AddDriverRequestBean(String name, String phone, String sfz, String startFrom, String registDate, String jszz, String carType, String Civ, String Iv, String Iv2, String Iv4, String id, String birthday, String sex, String address, String mainImg, String address2, String send2) {
        super(name, phone, sfz, startFrom, registDate, jszz, carType, Civ, Iv, Iv2, Iv4, id, birthday, sex, address, mainImg, address2, send2);
    }
}
