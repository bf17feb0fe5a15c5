/*
 * Displays a preview image for the zoom library: displayImage loads the bitmap on the io scheduler
 * and sets it on the ImageView on the main thread. Paths that start with http are downloaded
 * through a URL stream; any other path is decoded as a local file.
 */
package com.meldator.freight.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.previewlibrary.loader.IZoomMediaLoader;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片预览的加载器: decodes a local file or a downloaded URL off the main thread and shows it.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(final String path, final ImageView imageView) {
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // Any path that does not start with http is read as a file. If either decoder
                // returns null, RxJava signals an error, which ends in the error consumer.
                if (!path.startsWith("http")) {
                    return BitmapFactory.decodeFile(path);
                }
                try (InputStream in = new URL(path).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Any failure, whether in the download or the decode, leaves the view empty rather
                // than keeping an older image.
                imageView.setImageBitmap(null);
            }
        });
    }
}
