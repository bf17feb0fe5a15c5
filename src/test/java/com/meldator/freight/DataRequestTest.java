/*
 * Drives DataRequest's network calls against the FreightServer that ServerTestBase starts fresh
 * for each test. Each Observable is awaited on the main looper, and the test checks the reply code
 * and the records the server keeps. Most tests first log in through the base class, so later calls
 * carry a token. The helpers build request bodies from string pairs, read back what the server
 * stored under a path, and set the captain flag on the global user info that some calls read. One
 * test points the app at a bare recorder server instead, to see the raw request path.
 */
package com.meldator.freight;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.reflect.TypeToken;
import com.meldator.freight.entity.request.AliOpenWalletBean;
import com.meldator.freight.entity.request.CarBean;
import com.meldator.freight.entity.request.DriverBean;
import com.meldator.freight.entity.response.BaseResBean;
import com.meldator.freight.entity.response.DriverListBean;
import com.meldator.freight.entity.response.HuoYuanListBean;
import com.meldator.freight.entity.response.ResponseBean;
import com.meldator.freight.entity.response.UploadResBean;
import com.meldator.freight.entity.response.UserInfoBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * DataRequest's calls, through OkHttpGnUtils, against the freight server stand-in.
 */
public class DataRequestTest extends ServerTestBase {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own
     * DataRequest.
     */
    private final DataRequest request = new DataRequest();

    /**
     * Pairs up alternating key and value arguments: item("a", "x", "b", "y") gives {a=x, b=y}.
     * With an odd count, the last key has no value, and reading index i + 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> item(String... keysAndValues) {
        Map<String, Object> item = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            item.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return item;
    }

    /**
     * Fetches the server's records under path with a GET. The TypeToken carries the full generic
     * type, which a Class literal cannot, so Gson parses the reply's data as a list of
     * string-keyed maps. Only that data part is returned.
     */
    private List<Map<String, Object>> stored(String path) throws Exception {
        ResponseBean<List<Map<String, Object>>> reply = await(request.<ResponseBean<List<Map<String, Object>>>>okHttpGet("https://app.freight.example" + path,
                new TypeToken<ResponseBean<List<Map<String, Object>>>>() {
                }.getType()));
        return reply.getData();
    }

    /**
     * Replaces the global user info with one whose only set field is the captain flag; attached
     * and switchCaptain choose their request contents from it.
     */
    private void setCaptain(String isCaptain) {
        UserInfoBean user = new UserInfoBean();
        user.setData(new UserInfoBean.DataBean());
        user.getData().setIsCaptain(isCaptain);
        GlobleData.setUserInfoBean(user);
    }

    @Test
    public void loginTokenIsCarriedAndMissingTokenGets401() throws Exception {
        // At this point no login bean is set, so the server answers 401. The phone is not yet
        // registered on this test's fresh server, so the login gets 500.
        assertEquals(401, await(request.getUserInfo()).getCode());
        assertEquals(500, await(request.login("13800000000", "secret", "", "device")).getCode());
        login();
        UserInfoBean user = await(request.getUserInfo());
        assertEquals(200, user.getCode());
        assertNotNull(user.getData());
    }

    @Test
    public void goodsSourcesAreFilteredAndPaged() throws Exception {
        login();
        // Posts twelve sources, all delivered to 杭州: eleven picked up in 上海 (i from 0 to 10) and
        // one in 北京 (i = 11).
        for (int i = 0; i < 12; i++) {
            await(request.okHttpPost("https://app.freight.example/source", item("pickAddress", i < 11 ? "上海" : "北京", "receiverAddress", "杭州"), BaseResBean.class));
        }
        HuoYuanListBean shanghai = await(request.getHuoYuanList("上海", "杭州"));
        assertEquals(11, shanghai.getTotal());
        // Passing an empty receiver address still finds the single 北京 source.
        assertEquals(1, await(request.getHuoYuanList("北京", "")).getTotal());
        // Page 2 holds one row while the total stays 11. With 11 matches, that is consistent with
        // ten rows on page one.
        HuoYuanListBean page2 = await(request.getMoreHuoYuanList("上海", null, 2));
        assertEquals(11, page2.getTotal());
        assertEquals(1, page2.getRows().size());
    }

    @Test
    public void driverSexIsMappedAndEditReplacesTheDriver() throws Exception {
        login();
        // Sex is sent as 男 and 女, and the list below shows them stored as "0" and "1", in the
        // order the drivers were added.
        await(request.addDriver("张三", "139", "sfz", "", "", "", "", "", "", "", "", "", "", "男", "", "", "", ""));
        await(request.addDriver("李四", "137", "sfz", "", "", "", "", "", "", "", "", "", "", "女", "", "", "", ""));
        DriverListBean drivers = await(request.getDriverList());
        assertEquals("0", drivers.getRows().get(0).get("sex"));
        assertEquals("1", drivers.getRows().get(1).get("sex"));

        DriverBean edited = new DriverBean();
        // Gson parses untyped JSON numbers as Double, so the id goes through longValue: an id of 1
        // arrives as 1.0 and becomes "1" rather than "1.0".
        edited.setId(String.valueOf(((Number) drivers.getRows().get(0).get("id")).longValue()));
        edited.setName("张三丰");
        edited.setSex("女");
        // The total still reads 2 afterwards, so the edit replaced the first driver rather than
        // adding a third, and its 女 is stored as "1".
        assertEquals(200, await(request.editDriver(edited)).getCode());
        Map<String, Object> driver = await(request.getDriverInfo(edited.getId())).getData();
        assertEquals("张三丰", driver.get("name"));
        assertEquals("1", driver.get("sex"));
        assertEquals(2, await(request.getDriverList()).getTotal());
    }

    @Test
    public void attachedAndSwitchCaptainFollowTheUsersFlag() throws Exception {
        login();
        setCaptain("1");
        // With flag "1", r1 is stored as the captain carrier and c1 as the driver carrier. Under
        // flag "2", the roles swap, so c2 lands in captainCarrierId.
        await(request.attached("c1", "r1", "", ""));
        await(request.switchCaptain("7"));
        setCaptain("2");
        await(request.attached("c2", "r2", "", ""));
        await(request.switchCaptain("8"));

        List<Map<String, Object>> applies = stored("/CarrierApply");
        assertEquals("r1", applies.get(0).get("captainCarrierId"));
        assertEquals("c1", applies.get(0).get("driverCarrierId"));
        assertEquals("c2", applies.get(1).get("captainCarrierId"));
        List<Map<String, Object>> switches = stored("/Carrier/transformation");
        // Each switch stores the opposite of the flag held at the time: "1" sends "2", and "2"
        // sends "1".
        assertEquals("2", switches.get(0).get("isCaptain"));
        assertEquals("1", switches.get(1).get("isCaptain"));
    }

    @Test
    public void uploadedBitmapAnswersItsStoredPath() throws Exception {
        login();
        // A 4×4 red ARGB bitmap is enough to give a small PNG to upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        UploadResBean reply = await(request.uploadImag(bitmap, "2"));
        assertEquals(200, reply.getCode());
        // The reply's data is the path the server stored the upload under, and server.file returns
        // the bytes kept there. Byte 1 of the PNG signature is 'P'.
        byte[] png = server.file(reply.getData());
        assertEquals('P', png[1]);
    }

    @Test
    public void typeTokenCallsParseTheirData() throws Exception {
        login();
        // Both calls parse their data through a TypeToken; only the reply code is checked here.
        ResponseBean<AliOpenWalletBean> wallet = await(request.getAliWalletInfo("5"));
        assertEquals(200, wallet.getCode());
        ResponseBean<Map<String, Object>> withdraw = await(request.withdrawApply("5", 10));
        assertEquals(200, withdraw.getCode());
    }

    @Test
    public void withdrawAmountGoesInThePathAsPlainDigits() throws Exception {
        final List<String> paths = new java.util.ArrayList<>();
        // Port 0 lets the system pick a free loopback port. Every request is answered with code
        // 200, and its raw path is recorded, so the exact URL that DataRequest builds can be
        // compared.
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                paths.add(exchange.getRequestURI().getRawPath());
                byte[] answer = "{\"code\":200}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            }
        });
        recorder.start();
        // Points the app at the recorder instead of this test's server; the base class clears the
        // property after the test.
        System.setProperty("freight.server", "http://127.0.0.1:" + recorder.getAddress().getPort());
        try {
            await(request.withdrawApply("5", 1234.5));
        } finally {
            recorder.stop(0);
        }
        // The amount 1234.5 must reach the path as plain digits, not in exponent form such as
        // 1.2345E3.
        assertEquals("/aliBank/withdrawApply/5/1234.5", paths.get(0));
    }

    @Test
    public void everyOtherCallReachesTheServerAndParses() throws Exception {
        login();
        // login() sets only the login bean and the base setup clears the user info, so the calls
        // that read the captain flag need this user.
        setCaptain("1");
        CarBean car = new CarBean();
        car.setId("1");
        // The calls are gathered into one list and awaited one at a time, in order; each must
        // answer with code 200.
        List<Observable<? extends BaseResBean>> calls = java.util.Arrays.asList(
                request.getCode("139"), request.getCode("139", "1"), request.changePhone(new com.meldator.freight.entity.response.ChangePhoneBean()),
                request.forget("139", "pw", "1", "d"), request.getWayBillCount(), request.getCashRecord(), request.getMoreCashRecord(2),
                request.getTradeRecord(), request.getMoreTradeRecord(2), request.getNotice(), request.getMoreNotice(2),
                request.getFeedbacks(), request.getMoreFeedbacks(2), request.getNews(), request.getMoreNews(2),
                request.getOrderList("沪A", "1"), request.getMoreOrderList("", "", 2), request.getOrderInfo("1"), request.getSupplyInfo("1"),
                request.getNewsInfo("1"), request.getNoticeInfo("1"), request.getFeedBackInfo("1"), request.getAttachedList(),
                request.getMoreAttachedList(2), request.getCarrierList("k"), request.getMoreCarrierList(2), request.getMoreDriverList(2),
                request.getOkDriverList(), request.getOkMoreDriverList(2), request.getCarList(), request.getMoreCarList(2),
                request.getOkCarList(), request.getOkMoreCarList(2), request.getCarInfo("1"), request.editCar(car),
                request.verified(new com.meldator.freight.entity.request.VerifiedRequestBean()),
                request.addCar("沪A", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""),
                request.feedBack("好"), request.sendGoods("1", "沪A", "t", ""), request.dischargeGoods("1", "沪A", "t", ""),
                request.evaluateOrder("1", "5", "好"), request.cancelOrder("1"), request.confirmOrder("1"), request.getAlldict(),
                request.get1stCity(0), request.toCash("10"), request.removeAttached("1"),
                request.attachedSubmit(com.meldator.freight.entity.request.CarrierApplyBean.builder().type("1").build()),
                request.grab("1", "2", "3", "沪A"), request.openAliWallet(new AliOpenWalletBean()), request.queryBalance("5"),
                request.uploadAliImg(java.io.File.createTempFile("ali", ".png"), "1"), request.uploadImag(java.io.File.createTempFile("img", ".png"), "1"));
        for (Observable<? extends BaseResBean> call : calls) {
            assertEquals(200, await(call).getCode());
        }
        // The car calls above must leave at least one record under /car.
        assertTrue(stored("/car").size() >= 1);
    }
}
