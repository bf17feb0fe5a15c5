/*
 * Stand-in for the image-preview library's loader type (served by no registry): what the preview screens
 * call to show an image.
 */
package com.previewlibrary.loader;

import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(String path, ImageView imageView);
}
