package com.meldator.freight.entity.response;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页列表应答: total rows on the server, and this page's rows as they come.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ListResBean extends BaseResBean {
    private int total;
    private List<Map<String, Object>> rows;
}
