/*
 * Holds app-wide configuration and session state in static members. These include a base URL from
 * which each endpoint constant is built by string concatenation, shared-preference names, and the
 * current login, dictionary and user-info beans. The beans are static mutable fields, so any
 * setter call changes what every later getter sees across the app. getToken reads the login bean
 * and falls back to an empty string. BaseGnActivity and BaseRefreshActivity use SP_NAME and SP_KEY
 * to drop the stored user when a login expires.
 */
package com.meldator.freight;

import android.text.TextUtils;

import com.meldator.freight.entity.response.DictBean;
import com.meldator.freight.entity.response.LoginBean;
import com.meldator.freight.entity.response.UserInfoBean;

public class GlobleData {
    private static final String BASE_URL_HEAD = "https://app.";


    // BASE_URL
    public static final String BASE_URL = BASE_URL_HEAD + "freighthub.example";
    //应用id
    public static final String appId = "com.meldator.freight";
    //环境
    public static final String environment = "debug";
    public static final String appSecurity = "";
    //发件人编码
    public static final String enterpriseSenderCode = "";
    //sp文件名
    public static final String SP_NAME = "qd";
    /**
     * Key within the SP_NAME preferences file for the stored user record; the session-expired
     * dialogs remove exactly this key before opening the login screen.
     */
    public static final String SP_KEY = "user";
    //登录
    public static final String POST_LOGIN = BASE_URL + "/login";
    public static final String POST_RESET = BASE_URL + "/resetPassword";
    public static final String POST_REGIST = BASE_URL + "/regist";
    public static final String POST_CHANGE_PHONE = BASE_URL + "/changePhone";
    public static final String POST_CODE = BASE_URL + "/sms/sendVerCode";

    /**
     * Preference key name for the login user name, separate from SP_KEY.
     */
    public static final String SP_Login_Name = "username";
    /**
     * Static session beans, null until their setters run; being static, they keep their value
     * until reassigned and are shared by every screen in the process.
     */
    public static LoginBean loginBean;
    public static DictBean dictBean;

    public static UserInfoBean userInfoBean;

    public static LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * Replaces the shared reference; passing null clears it, after which getToken returns an empty
     * string.
     */
    public static void setLoginBean(LoginBean loginBean) {
        GlobleData.loginBean = loginBean;
    }

    /**
     * Returns the current login bean's token, or an empty string when no login bean is set or its
     * token is null or empty, so callers never get null; e.g. before setLoginBean runs it yields
     * "".
     */
    public static String getToken() {
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getToken())) {

            return loginBean.getToken();

        } else {

            return "";

        }
    }

    public static DictBean getDictBean() {
        return dictBean;
    }

    public static void setDictBean(DictBean dictBean) {
        GlobleData.dictBean = dictBean;
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        GlobleData.userInfoBean = userInfoBean;
    }

    public static final String GET_CARLIST = BASE_URL + "/car/list";
    public static final String POST_ADDCAR = BASE_URL + "/car";
    public static final String POST_ADDDIRVER = BASE_URL + "/driver";
    public static final String GET_DRIVERLIST = BASE_URL + "/driver/list";
    public static final String POST_ATTACHED = BASE_URL + "/CarrierApply";
    public static final String GET_ATTACHEDLIST = BASE_URL + "/CarrierApply/carrierapplylist";

    public static final String GET_ALL_DICT = BASE_URL + "/common/getAllDict";
    public static final String GET_CARRIERLIST = BASE_URL + "/CarrierApply/getCarrierList";
    public static final String SUBMIT_ATTACHED = BASE_URL + "/CarrierApply/submit";//添加挂靠
    public static final String REMOVE_ATTACHED = BASE_URL + "/Carrier/transformationCancle";//取消挂靠
    public static final String SWITCH_ATTACHED = BASE_URL + "/Carrier/transformation";//挂靠切换承运商
    public static final String GET_USERINFO = BASE_URL + "/getInfo";
    public static final String GET_TRADE_RECORD = BASE_URL + "/Carrier/flowolderlist";//交易记录
    public static final String GET_CASH_RECORD = BASE_URL + "/Carrier/withdrawlist";//提现
    /**
     * This is the bare /Carrier path, a prefix of the other Carrier endpoints, so only the request
     * itself marks it as a withdraw application.
     */
    public static final String POST_TO_CASH = BASE_URL + "/Carrier";//提现申请
    public static final String POST_VERIFIED = BASE_URL + "/Carrier/submit";//认证
    //图片上传
    public static final String UPLOAD_IMG = BASE_URL + "/common/uploadImgByType";
    //运单
    public static final String GET_ORDER = BASE_URL + "/waybill/list";
    //运单详情
    public static final String GET_ORDER_INFO = BASE_URL + "/waybill/";
    //获取运单数量
    public static final String GET_WAY_BILL_COUNT = BASE_URL + "/waybill/getWayBillCount";
    //货源列表
    public static final String GET_HUOYUAN = BASE_URL + "/source/list";
    //货源抢单
    public static final String POST_GRAB = BASE_URL + "/source/dispatch";
    //货源详情
    public static final String GET_SUPPLY_INFO = BASE_URL + "/source/";
    //意见反馈
    public static final String GET_FEEDBACK_INFO = BASE_URL + "/feedback/";
    //通知
    public static final String GET_NOTICE_INFO = BASE_URL + "/notice/";
    //公告
    public static final String GET_NEWS_INFO = BASE_URL + "/info/";
    //公告列表
    public static final String GET_NEWS = BASE_URL + "/info/list";
    //通知列表
    public static final String GET_NOTICES = BASE_URL + "/notice/list";
    //意见反馈
    public static final String GET_FEEDBACKS = BASE_URL + "/feedback/list";
    //意见反馈提交
    public static final String POST_FEED_BACK = BASE_URL + "/feedback";
    //城市code返回
    public static final String GET_CITY_ID = BASE_URL + "/common/getArea";
    //发货
    public static final String POST_SEND_GOODS = BASE_URL + "/waybill/confirmSend";
    //卸货
    public static final String POST_DISCHARGE_GOODS = BASE_URL + "/waybill/confirmReceived";

    //取消接货
    public static final String POST_CANCEL_GOODS = BASE_URL + "/waybill/cancleReceived/";

    //确认签收
    public static final String POST_CONFIRM_GOODS = BASE_URL + "/waybill/confirmForMe";

    //提交评价
    public static final String POST_EVALUATE_GOODS = BASE_URL + "/waybilleval";


    //阿里相关接口

    //开户
    public static final String POST_ALI_OPEN_WALLET = BASE_URL + "/aliBank/submitOpenNatural";

    //上传图片
    public static final String POST_ALI_UPLOAD = BASE_URL + "/aliBank/uploadImage";

    //获取钱包信息
    public static final String GET_ALI_GET_WALLET_INFO = BASE_URL + "/aliBank/getWalletInfo/{0}?type=2";

    //获取余额
    public static final String GET_ALI_QUERY_BALANCE = BASE_URL + "/aliBank/queryBalance/{0}?type=2";

    //申请提现
    public static final String GET_ALI_WITHDRAW_APPLY = BASE_URL + "/aliBank/withdrawApply/{0}/{1}?type=2";

}
