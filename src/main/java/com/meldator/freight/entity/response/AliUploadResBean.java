/*
 * Keeps an upload reply as a raw JSON tree. The Gson adapter named on the class reads any JSON
 * value into json and writes it back unchanged, so callers look up fields themselves.
 */
package com.meldator.freight.entity.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import lombok.Data;

/**
 * 阿里图片上传结果, kept as the JSON comes, whatever its shape.
 */
@Data
@JsonAdapter(AliUploadResBean.Adapter.class)
public class AliUploadResBean {
    private JsonElement json;

    static class Adapter extends TypeAdapter<AliUploadResBean> {
        @Override
        public void write(JsonWriter out, AliUploadResBean value) throws IOException {
            // Writes the stored tree as it is, so a round trip through Gson gives back the same
            // JSON.
            Streams.write(value.getJson(), out);
        }

        @Override
        public AliUploadResBean read(JsonReader in) {
            AliUploadResBean bean = new AliUploadResBean();
            // parseReader reads exactly one JSON value from the stream, whether object, array or
            // primitive, into a JsonElement tree.
            bean.setJson(JsonParser.parseReader(in));
            return bean;
        }
    }
}
