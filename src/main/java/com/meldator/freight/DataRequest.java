/*
 * Wraps the app's server calls. Each method builds a URL, often with a query string or a path
 * segment, and sometimes a request bean. It hands them to the inherited okHttpGet, okHttpPost,
 * okHttpPut or uploadFile, together with the class or Gson type the reply is parsed into, and
 * returns that helper's Observable. List screens come in pairs: a first call with no paging keys,
 * and a getMore call that adds pageSize=10 and the given pageNum. The fleet calls read isCaptain
 * from GlobleData's stored user info, so that info must be loaded before any of them runs.
 */
package com.meldator.freight;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.meldator.freight.base.OkHttpGnUtils;
import com.meldator.freight.entity.WayBillCountBean;
import com.meldator.freight.entity.request.AddCarRequestBean;
import com.meldator.freight.entity.request.AddDriverRequestBean;
import com.meldator.freight.entity.request.AliBalanceBean;
import com.meldator.freight.entity.request.AliOpenWalletBean;
import com.meldator.freight.entity.request.CarBean;
import com.meldator.freight.entity.request.CarrierApplyBean;
import com.meldator.freight.entity.request.CarrierBean;
import com.meldator.freight.entity.request.DischargeGoodsBean;
import com.meldator.freight.entity.request.DriverBean;
import com.meldator.freight.entity.request.EvaluateRequestBean;
import com.meldator.freight.entity.request.FeedBackRequestBean;
import com.meldator.freight.entity.request.GetCodeReqBean;
import com.meldator.freight.entity.request.GrabRequestBean;
import com.meldator.freight.entity.request.IDRequestBean;
import com.meldator.freight.entity.request.LoginReqBean;
import com.meldator.freight.entity.request.SendGoodsBean;
import com.meldator.freight.entity.request.ToCashRequestBean;
import com.meldator.freight.entity.request.VerifiedRequestBean;
import com.meldator.freight.entity.response.AliUploadResBean;
import com.meldator.freight.entity.response.AttachedListBean;
import com.meldator.freight.entity.response.BaseResBean;
import com.meldator.freight.entity.response.CarListBean;
import com.meldator.freight.entity.response.CarrierListBean;
import com.meldator.freight.entity.response.CashRecordListBean;
import com.meldator.freight.entity.response.ChangePhoneBean;
import com.meldator.freight.entity.response.CityListBean;
import com.meldator.freight.entity.response.DictBean;
import com.meldator.freight.entity.response.DriverListBean;
import com.meldator.freight.entity.response.EditCarResBean;
import com.meldator.freight.entity.response.EditDriverResBean;
import com.meldator.freight.entity.response.FeedBackInfoResBean;
import com.meldator.freight.entity.response.FeedbackListBean;
import com.meldator.freight.entity.response.GetCodeResBean;
import com.meldator.freight.entity.response.HuoYuanListBean;
import com.meldator.freight.entity.response.LoginBean;
import com.meldator.freight.entity.response.NewsInfoResBean;
import com.meldator.freight.entity.response.NewsListBean;
import com.meldator.freight.entity.response.NoticeInfoResBean;
import com.meldator.freight.entity.response.NoticeListBean;
import com.meldator.freight.entity.response.OrderInfoBean;
import com.meldator.freight.entity.response.OrderListBeaan;
import com.meldator.freight.entity.response.ResponseBean;
import com.meldator.freight.entity.response.SupplyInfoBean;
import com.meldator.freight.entity.response.TradeRecordListBean;
import com.meldator.freight.entity.response.UploadResBean;
import com.meldator.freight.entity.response.UserInfoBean;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Map;

/**
 * 请求封装
 */
public class DataRequest extends OkHttpGnUtils {

    /**
     * Always sends type "2"; the two-argument overload below lets the caller choose the type.
     */
    public Observable<GetCodeResBean> getCode(String phone) {
        return okHttpPost("https://app.freight.example/sms/sendVerCode", new GetCodeReqBean(phone, "2"), GetCodeResBean.class);
    }

    public Observable<GetCodeResBean> getCode(String phone, String type) {
        return okHttpPost("https://app.freight.example/sms/sendVerCode", new GetCodeReqBean(phone, type), GetCodeResBean.class);
    }

    /**
     * login, forget and regist all build the same LoginReqBean from phone, password, msgCode and
     * deviceId; only the path and the reply class differ.
     */
    public Observable<LoginBean> login(String phone, String password, String msgCode, String deviceId) {
        return okHttpPost("https://app.freight.example/login", new LoginReqBean(phone, password, msgCode, deviceId), LoginBean.class);
    }

    /**
     * The caller's bean is posted as the body, with no change here.
     */
    public Observable<BaseResBean> changePhone(ChangePhoneBean bean) {
        return okHttpPost("https://app.freight.example/changePhone", bean, BaseResBean.class);
    }

    public Observable<BaseResBean> forget(String phone, String password, String msgCode, String deviceId) {
        return okHttpPost("https://app.freight.example/resetPassword", new LoginReqBean(phone, password, msgCode, deviceId), BaseResBean.class);
    }

    public Observable<BaseResBean> regist(String phone, String password, String msgCode, String deviceId) {
        return okHttpPost("https://app.freight.example/regist", new LoginReqBean(phone, password, msgCode, deviceId), BaseResBean.class);
    }

    public Observable<UserInfoBean> getUserInfo() {
        return okHttpGet("https://app.freight.example/getInfo", UserInfoBean.class);
    }

    /**
     * Passes null as the body, so the request relies only on its path.
     */
    public Observable<WayBillCountBean> getWayBillCount() {
        return okHttpPost("https://app.freight.example/waybill/getWayBillCount",null, WayBillCountBean.class);
    }


    /**
     * The fixed leading aa=11 key lets each optional filter be appended with "&" whether or not
     * the other is present. With both filters empty the URL ends in ?aa=11. With only send "A" it
     * ends in ?aa=11&pickAddress=A.
     */
    public Observable<HuoYuanListBean> getHuoYuanList(String send, String dedtination) {
        String params = "?aa=" + "11";
        if (!TextUtils.isEmpty(send)) {
            params += "&pickAddress=" + send;
        }
        if (!TextUtils.isEmpty(dedtination)) {
            params += "&receiverAddress=" + dedtination;
        }
        return okHttpGet("https://app.freight.example/source/list" + params, HuoYuanListBean.class);
    }

    /**
     * The paged form opens the query with pageSize=10 and pageNum, so it needs no filler key. Page
     * 2 with only a destination "B" gives ?pageSize=10&pageNum=2&receiverAddress=B.
     */
    public Observable<HuoYuanListBean> getMoreHuoYuanList(String send, String dedtination, int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        if (!TextUtils.isEmpty(send)) {
            params += "&pickAddress=" + send;
        }
        if (!TextUtils.isEmpty(dedtination)) {
            params += "&receiverAddress=" + dedtination;
        }
        return okHttpGet("https://app.freight.example/source/list" + params, HuoYuanListBean.class);
    }


    /**
     * The cash, trade, notice, feedback and news lists follow one pattern. The first call sends no
     * paging keys, and each getMore variant appends pageSize=10 and pageNum to the same path.
     */
    public Observable<CashRecordListBean> getCashRecord() {
        return okHttpGet("https://app.freight.example/Carrier/withdrawlist", CashRecordListBean.class);
    }

    public Observable<CashRecordListBean> getMoreCashRecord(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/Carrier/withdrawlist" + params, CashRecordListBean.class);
    }

    public Observable<TradeRecordListBean> getTradeRecord() {
        return okHttpGet("https://app.freight.example/Carrier/flowolderlist", TradeRecordListBean.class);
    }

    public Observable<TradeRecordListBean> getMoreTradeRecord(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/Carrier/flowolderlist" + params, TradeRecordListBean.class);
    }

    public Observable<NoticeListBean> getNotice() {
        return okHttpGet("https://app.freight.example/notice/list", NoticeListBean.class);
    }

    public Observable<NoticeListBean> getMoreNotice(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/notice/list" + params, NoticeListBean.class);
    }

    public Observable<FeedbackListBean> getFeedbacks() {
        return okHttpGet("https://app.freight.example/feedback/list", FeedbackListBean.class);
    }

    public Observable<FeedbackListBean> getMoreFeedbacks(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/feedback/list" + params, FeedbackListBean.class);
    }

    public Observable<NewsListBean> getNews() {
        return okHttpGet("https://app.freight.example/info/list", NewsListBean.class);
    }

    public Observable<NewsListBean> getMoreNews(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/info/list" + params, NewsListBean.class);
    }

    public Observable<OrderListBeaan> getOrderList(String carNo, String status) {
        // This uses the same leading-parameter pattern as getHuoYuanList.
        String params = "?bb=" + "11";
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out. carNo "X"
        // with status "3" gives ?bb=11&carNo=X&status=3.
        if (!TextUtils.isEmpty(carNo)) {
            params += "&carNo=" + carNo;
        }
        if (!TextUtils.isEmpty(status)) {
            params += "&status=" + status;
        }
        return okHttpGet("https://app.freight.example/waybill/list" + params, OrderListBeaan.class);
    }

    public Observable<OrderListBeaan> getMoreOrderList(String carNo, String status, int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        if (!TextUtils.isEmpty(carNo)) {
            params += "&carNo=" + carNo;
        }
        if (!TextUtils.isEmpty(status)) {
            params += "&status=" + status;
        }
        return okHttpGet("https://app.freight.example/waybill/list" + params, OrderListBeaan.class);
    }

    /**
     * The id becomes the last path segment as given. A null id turns into the literal text "null"
     * through string concatenation, and the same holds for the other detail getters below.
     */
    public Observable<OrderInfoBean> getOrderInfo(String orderId) {
        return okHttpGet("https://app.freight.example/waybill/" + orderId, OrderInfoBean.class);
    }

    public Observable<SupplyInfoBean> getSupplyInfo(String supplyId) {
        return okHttpGet("https://app.freight.example/source/" + supplyId, SupplyInfoBean.class);
    }

    public Observable<NewsInfoResBean> getNewsInfo(String newsId) {
        return okHttpGet("https://app.freight.example/info/" + newsId, NewsInfoResBean.class);
    }

    public Observable<NoticeInfoResBean> getNoticeInfo(String noticeId) {
        return okHttpGet("https://app.freight.example/notice/" + noticeId, NoticeInfoResBean.class);
    }

    public Observable<FeedBackInfoResBean> getFeedBackInfo(String feedbackId) {
        return okHttpGet("https://app.freight.example/feedback/" + feedbackId, FeedBackInfoResBean.class);
    }

//------------------------附属车队---------------------

    public Observable<AttachedListBean> getAttachedList() {
        // If getUserInfoBean() or its getData() returns null, the chained getters throw
        // NullPointerException before any request is built. Whatever isCaptain holds is sent as
        // the query value.
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        return okHttpGet("https://app.freight.example/CarrierApply/carrierapplylist" + "?isCaptain=" + isCaptain, AttachedListBean.class);
    }

    public Observable<AttachedListBean> getMoreAttachedList(int page) {
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        // Query order is pageSize, pageNum, isCaptain. Page 3 with isCaptain "1" reads
        // ?pageSize=10&pageNum=3&isCaptain=1.
        String params = "?pageSize=" + "10" + "&pageNum=" + page + "&isCaptain=" + isCaptain;
        return okHttpGet("https://app.freight.example/CarrierApply/carrierapplylist" + params, AttachedListBean.class);
    }
    //-------------关联车队-----

    /**
     * @param keyword 搜索关键字
     */
    public Observable<CarrierListBean> getCarrierList(String keyword) {
        // keyword is encoded, so an "&" or "#" inside it stays part of it; a null keyword is sent empty.
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        return okHttpGet("https://app.freight.example/CarrierApply/getCarrierList" + "?isCaptain=" + isCaptain + "&searching=" + (keyword == null ? "" : Uri.encode(keyword)), CarrierListBean.class);
    }

    public Observable<CarrierListBean> getMoreCarrierList(int page) {
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        // Unlike getCarrierList, the paged form sends no searching key, so later pages are
        // requested without any keyword.
        String params = "?pageSize=" + "10" + "&pageNum=" + page + "&isCaptain=" + isCaptain;
        return okHttpGet("https://app.freight.example/CarrierApply/getCarrierList" + params, CarrierListBean.class);
    }


    //-------------搜索司机-----
    public Observable<DriverListBean> getDriverList() {
        return okHttpGet("https://app.freight.example/driver/list", DriverListBean.class);
    }

    public Observable<DriverListBean> getMoreDriverList(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/driver/list" + params, DriverListBean.class);
    }

    public Observable<DriverListBean> getOkDriverList() {
        // The Ok variants add a fixed auditStatus=2 filter. The paged form appends the int 2,
        // which concatenates to the same text "2".
        String params = "?auditStatus=" + "2";
        return okHttpGet("https://app.freight.example/driver/list" + params, DriverListBean.class);
    }

    public Observable<DriverListBean> getOkMoreDriverList(int page) {
        String params = "?pageSize=" + "10" + "&auditStatus=" + 2 + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/driver/list" + params, DriverListBean.class);
    }

    //-------------搜索车辆-----
    public Observable<CarListBean> getCarList() {
        return okHttpGet("https://app.freight.example/car/list", CarListBean.class);
    }

    public Observable<CarListBean> getMoreCarList(int page) {
        String params = "?pageSize=" + "10" + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/car/list" + params, CarListBean.class);
    }

    public Observable<CarListBean> getOkCarList() {
        // Uses the same auditStatus=2 pattern as the driver list, on the car path.
        String params = "?auditStatus=" + "2";
        return okHttpGet("https://app.freight.example/car/list" + params, CarListBean.class);
    }

    public Observable<CarListBean> getOkMoreCarList(int page) {
        String params = "?pageSize=" + "10" + "&auditStatus=" + 2 + "&pageNum=" + page;
        return okHttpGet("https://app.freight.example/car/list" + params, CarListBean.class);
    }


    /**
     * Both overloads post to the same upload path with the given type. Only the payload form, File
     * or Bitmap, differs, and the matching inherited uploadFile overload handles it.
     */
    public Observable<UploadResBean> uploadImag(File icon, String type) {
        return uploadFile("https://app.freight.example/common/uploadImgByType", type, icon, UploadResBean.class);
    }

    public Observable<UploadResBean> uploadImag(Bitmap icon, String type) {
        return uploadFile("https://app.freight.example/common/uploadImgByType", type, icon, UploadResBean.class);
    }

    //-------------------添加司机------------

    public Observable<BaseResBean> addDriver(String name, String phone, String sfz, String startFrom, String registDate, String jszz, String carType, String Civ, String Iv, String Iv2, String Iv4, String id, String birthday, String sex, String address, String mainImg, String address2, String send2) {
        // Maps the display gender to a code: "男" becomes "0", and any other value, "" included,
        // becomes "1". A null sex throws NullPointerException from equals.
        String sex2;
        if (sex.equals("男")) {
            sex2 = "0";
        } else {
            sex2 = "1";
        }
        // sex2 takes the place of sex. The other seventeen arguments go to AddDriverRequestBean in
        // the order received, so this call's order must match that constructor's parameter order.
        return okHttpPost("https://app.freight.example/driver", new AddDriverRequestBean(name, phone, sfz, startFrom, registDate, jszz, carType, Civ, Iv, Iv2, Iv4, id, birthday, sex2, address, mainImg, address2, send2), BaseResBean.class);
    }

    public Observable<BaseResBean> editDriver(DriverBean bean) {
        // The caller's bean is rewritten in place before sending, so afterwards getSex() returns
        // "0" or "1". A bean already holding "0" is sent as "1", because "0" is not "男". A null
        // sex throws NullPointerException.
        if (bean.getSex().equals("男")) {
            bean.setSex("0");
        } else {
            bean.setSex("1");
        }
        return okHttpPut("https://app.freight.example/driver", bean, BaseResBean.class);
    }

    public Observable<EditDriverResBean> getDriverInfo(String driverId) {
        return okHttpGet("https://app.freight.example/driver/" + driverId, EditDriverResBean.class);
    }

    public Observable<EditCarResBean> getCarInfo(String carId) {
        return okHttpGet("https://app.freight.example/car/" + carId, EditCarResBean.class);
    }

    /**
     * Uses PUT on the same path that addCar posts to, with the caller's bean as given.
     */
    public Observable<BaseResBean> editCar(CarBean bean) {
        return okHttpPut("https://app.freight.example/car", bean, BaseResBean.class);
    }


    public Observable<BaseResBean> verified(VerifiedRequestBean bean) {
        return okHttpPost("https://app.freight.example/Carrier/submit", bean, BaseResBean.class);
    }

    /**
     * Forwards all twenty-seven strings by position into AddCarRequestBean, so the argument order
     * here must match that constructor's parameter order exactly. A swap between two String
     * parameters would still compile.
     */
    public Observable<BaseResBean> addCar(String license, String type, String truckType, String model, String weight, String volume, String color, String engineNo, String codeNo, String registDate, String userName, String certiNo, String phone, String transportation, String business, String carImg, String carImg2, String termDate, String id, String send, String maocheImg, String shangpaiimg, String carImg3, String carImg4, String shuiyinimg, String carImg5, String extra) {
        return okHttpPost("https://app.freight.example/car", new AddCarRequestBean(license, type, truckType, model, weight, volume, color, engineNo, codeNo, registDate, userName, certiNo, phone, transportation, business, carImg, carImg2, termDate, id, send, maocheImg, shangpaiimg, carImg3, carImg4, shuiyinimg, carImg5, extra), BaseResBean.class);
    }


    public Observable<BaseResBean> feedBack(String message) {
        return okHttpPost("https://app.freight.example/feedback", new FeedBackRequestBean(message), BaseResBean.class);
    }

    /**
     * sendGoods and dischargeGoods take the same four values and differ only in bean class and
     * path.
     */
    public Observable<BaseResBean> sendGoods(String id, String carNo, String time, String remark) {
        return okHttpPost("https://app.freight.example/waybill/confirmSend", new SendGoodsBean(id, carNo, time, remark), BaseResBean.class);
    }

    public Observable<BaseResBean> dischargeGoods(String id, String carNo, String time, String remark) {
        return okHttpPost("https://app.freight.example/waybill/confirmReceived", new DischargeGoodsBean(id, carNo, time, remark), BaseResBean.class);
    }

    public Observable<BaseResBean> evaluateOrder(String id, String service, String content) {
        return okHttpPost("https://app.freight.example/waybilleval", new EvaluateRequestBean(id, service, content), BaseResBean.class);
    }

    /**
     * Cancels with a GET that carries the id in the path, unlike confirmOrder, which posts the id
     * wrapped in an IDRequestBean.
     */
    public Observable<BaseResBean> cancelOrder(String waybillId) {
        return okHttpGet("https://app.freight.example/waybill/cancleReceived/" + waybillId, BaseResBean.class);
    }


    public Observable<BaseResBean> confirmOrder(String waybillId) {
        return okHttpPost("https://app.freight.example/waybill/confirmForMe", new IDRequestBean(waybillId), BaseResBean.class);
    }

    public Observable<DictBean> getAlldict() {
        return okHttpGet("https://app.freight.example/common/getAllDict", DictBean.class);
    }

    public Observable<CityListBean> get1stCity(int id) {
        // The int id is sent as the pid query value; for example, 12 gives ?pid=12.
        String params = "?pid=" + id;
        return okHttpGet("https://app.freight.example/common/getArea" + params, CityListBean.class);
    }

    /**
     * @param money 提现金额
     */
    public Observable<BaseResBean> toCash(String money) {
        // The amount string goes into the bean exactly as given; nothing here parses or checks it.
        return okHttpPost("https://app.freight.example/Carrier", new ToCashRequestBean(money), BaseResBean.class);
    }

    public Observable<BaseResBean> attached(String carrierId, String relationId,
                                            String reason, String arFlag) {
        // The type field is set to isCaptain in both branches. For isCaptain "1", with carrierId
        // "7" and relationId "9", the bean gets captain 9 and driver 7. Any other value, null
        // included, swaps the two and gives captain 7 and driver 9. TextUtils.equals accepts a
        // null isCaptain without throwing.
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        if (TextUtils.equals("1", isCaptain)) {
            return okHttpPost("https://app.freight.example/CarrierApply", CarrierApplyBean.builder()
                            .type(isCaptain)
                            .captainCarrierId(relationId)
                            .driverCarrierId(carrierId)
                            .build()

                    , BaseResBean.class);
        }
        return okHttpPost("https://app.freight.example/CarrierApply",
                CarrierApplyBean.builder()
                        .type(isCaptain)
                        .captainCarrierId(carrierId)
                        .driverCarrierId(relationId)
                        .build(), BaseResBean.class);
    }

    public Observable<BaseResBean> removeAttached(String id) {
        // The id travels in the query string, and the body is null.
        return okHttpPost("https://app.freight.example/Carrier/transformationCancle" + "?id=" + id
                , null
                , BaseResBean.class);
    }

    public Observable<BaseResBean> switchCaptain(String carrierId) {
        // Asks for the opposite role: a stored isCaptain of "1" sends "2", and anything else, null
        // included, sends "1". Long.valueOf throws NumberFormatException when carrierId is null or
        // not a decimal number, so no request is made in that case.
        String isCaptain = GlobleData.getUserInfoBean().getData().getIsCaptain();
        return okHttpPost("https://app.freight.example/Carrier/transformation"
                , CarrierBean.builder()
                        .id(Long.valueOf(carrierId))
                        .isCaptain("1".equals(isCaptain) ? "2" : "1")
                        .build()
                , BaseResBean.class);
    }
//附属车队 结束


    public Observable<BaseResBean> attachedSubmit(CarrierApplyBean bean) {
        // Posts a CarrierApplyBean built by the caller, whereas attached builds its own from
        // isCaptain.
        return okHttpPost("https://app.freight.example/CarrierApply/submit", bean, BaseResBean.class);
    }

    //抢单
    public Observable<BaseResBean> grab(String sourceId, String carrierId, String driverId, String carNo) {
        // Sends the source, carrier, driver and car number together in one GrabRequestBean.
        return okHttpPost("https://app.freight.example/source/dispatch", new GrabRequestBean(sourceId, carrierId, driverId, carNo), BaseResBean.class);
    }


    //------------------阿里银行--------
    /**
     * 开通钱包
     */
    public Observable<BaseResBean> openAliWallet(AliOpenWalletBean bean) {
        // The wallet bean is posted unchanged, and the same AliOpenWalletBean type comes back
        // inside getAliWalletInfo's reply.
        return okHttpPost("https://app.freight.example/aliBank/submitOpenNatural", bean, BaseResBean.class);
    }

    public Observable<ResponseBean<AliOpenWalletBean>> getAliWalletInfo(String carrierId) {
        // The reply type is generic, so an anonymous TypeToken subclass supplies
        // ResponseBean<AliOpenWalletBean> as a Type, which a plain class literal could not keep.
        // MessageFormat puts the String carrierId in place of {0}, and type=2 is fixed.
        return okHttpGet(MessageFormat.format("https://app.freight.example/aliBank/getWalletInfo/{0}?type=2", carrierId), new TypeToken<ResponseBean<AliOpenWalletBean>>() {}.getType());
    }

    public Observable<ResponseBean<AliBalanceBean>> queryBalance(String carrierId) {
        // Uses the same TypeToken and MessageFormat pattern as getAliWalletInfo, with an
        // AliBalanceBean payload.
        return okHttpGet(MessageFormat.format("https://app.freight.example/aliBank/queryBalance/{0}?type=2", carrierId), new TypeToken<ResponseBean<AliBalanceBean>>() {}.getType());
    }

    /**
     * The double is turned into a String first because MessageFormat formats a raw Number through
     * the locale's NumberFormat, which groups digits and keeps at most three fraction digits:
     * 1234.5678 would become "1,234.568". BigDecimal.valueOf then stripTrailingZeros turns 100.0
     * into 1E+2, and toPlainString turns that back into "100".
     */
    public Observable<ResponseBean<Map<String, Object>>> withdrawApply(String carrierId, double money) {
        // money goes in as plain digits, with no grouping, rounding or locale's decimal comma:
        // 1234.5678 stays "1234.5678" and 10 stays "10". carrierId is a String and goes in unchanged.
        return okHttpGet(MessageFormat.format("https://app.freight.example/aliBank/withdrawApply/{0}/{1}?type=2", carrierId, BigDecimal.valueOf(money).stripTrailingZeros().toPlainString()), new TypeToken<ResponseBean<Map<String, Object>>>() {}.getType());
    }

    /**
     * Uses the same upload helper as uploadImag, but passes a generic TypeToken Type so the reply
     * parses as ResponseBean<AliUploadResBean>.
     */
    public Observable<ResponseBean<AliUploadResBean>> uploadAliImg(File file, String type) {
        return uploadFile("https://app.freight.example/aliBank/uploadImage", type, file, new TypeToken<ResponseBean<AliUploadResBean>>() {}.getType());
    }
}
