/*
 * Builds OkHttp requests for GET, JSON POST and PUT, and multipart image uploads. Each request
 * runs through one shared client, and the reply body is parsed with Gson into the type the caller
 * gives. The client's interceptor sets the Authorization header on every request and may rewrite
 * the server prefix before sending. Nothing is sent until the returned Observable is subscribed. A
 * failed call or a reply that cannot be parsed reaches the subscriber's error path.
 */
package com.meldator.freight.base;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.meldator.freight.GlobleData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: JSON bodies and replies through Gson, the login token in the Authorization header, each call
 * an Observable run on the io scheduler and delivered on the main thread. When the Java system property
 * freight.server is set (for example http://127.0.0.1:8080), requests to the freight server go to that
 * address instead.
 */
public class OkHttpGnUtils {
    /**
     * This is the prefix the interceptor matches; only URLs that start with it are redirected.
     */
    private static final String SERVER = "https://app.freight.example";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * A single static client serves every instance of the class, so all requests share its
     * connection pool and its interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String url = request.url().toString();
                    String server = System.getProperty("freight.server");
                    // header replaces any Authorization value the request already had, so a
                    // caller's own value does not survive.
                    Request.Builder builder = request.newBuilder().header("Authorization", GlobleData.getToken());
                    // Only the prefix is swapped: with freight.server set to S, SERVER +
                    // "/user/info" becomes S + "/user/info", keeping the path and query. The
                    // property is read on each request, so a change takes effect on the next call.
                    if (server != null && url.startsWith(SERVER)) {
                        builder.url(server + url.substring(SERVER.length()));
                    }
                    return chain.proceed(builder.build());
                }
            })
            .build();

    public <T> Observable<T> okHttpGet(String url, Type type) {
        return call(new Request.Builder().url(url).build(), type);
    }

    public <T> Observable<T> okHttpPost(String url, Object body, Type type) {
        return call(new Request.Builder().url(url).post(json(body)).build(), type);
    }

    public <T> Observable<T> okHttpPut(String url, Object body, Type type) {
        return call(new Request.Builder().url(url).put(json(body)).build(), type);
    }

    /**
     * Sends the file from disk as it is, under its own file name.
     */
    public <T> Observable<T> uploadFile(String url, String type, File file, Type resultType) {
        return upload(url, type, file.getName(), RequestBody.create(MediaType.parse("image/*"), file), resultType);
    }

    public <T> Observable<T> uploadFile(String url, String type, Bitmap bitmap, Type resultType) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Re-encodes the bitmap as PNG in memory; PNG is lossless, so the quality value 100 has no
        // effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return upload(url, type, "image.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()), resultType);
    }

    private <T> Observable<T> upload(String url, String type, String fileName, RequestBody image, Type resultType) {
        // The multipart form has two parts: the text field type, and the image under the field
        // name file.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", fileName, image)
                .build();
        return call(new Request.Builder().url(url).post(body).build(), resultType);
    }

    private static RequestBody json(Object body) {
        // A null body is posted as an empty one.
        return RequestBody.create(JSON, body == null ? "" : GSON.toJson(body));
    }

    private static <T> Observable<T> call(final Request request, final Type type) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // try-with-resources closes the response and its body once the string has been
                // read.
                try (Response response = CLIENT.newCall(request).execute()) {
                    // The reply is parsed whatever its HTTP status; a body that does not match
                    // type raises a Gson exception through the Observable's error path.
                    return GSON.fromJson(response.body().string(), type);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
