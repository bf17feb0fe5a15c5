package com.meldator.freight.entity.response;

import lombok.Data;

/**
 * 用户信息
 */
public class UserInfoBean extends ResponseBean<UserInfoBean.DataBean> {

    @Data
    public static class DataBean {
        /**
         * "1": the user is a fleet captain.
         */
        private String isCaptain;
    }
}
