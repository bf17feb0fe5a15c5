/*
 * Driver record with every value kept as a string. Lombok's all-args constructor follows the
 * declaration order below, and AddDriverRequestBean depends on that order.
 */
package com.meldator.freight.entity.request;

import com.meldator.freight.base.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 司机
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DriverBean extends BaseBean {
    private String name;
    private String phone;
    private String sfz;
    private String startFrom;
    private String registDate;
    private String jszz;
    private String carType;
    /**
     * Lombok names the accessors for these capitalised fields getCiv, getIv and so on, while Gson
     * uses the field names exactly as written.
     */
    private String Civ;
    private String Iv;
    private String Iv2;
    private String Iv4;
    private String id;
    private String birthday;
    private String sex;
    private String address;
    private String mainImg;
    private String address2;
    private String send2;
}
