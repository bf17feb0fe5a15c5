package com.meldator.freight.entity.response;

/**
 * 图片上传应答: data is the stored image's path on the server.
 */
public class UploadResBean extends ResponseBean<String> {
}
