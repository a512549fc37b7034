package com.baidu.trace.api.entity;

import com.baidu.trace.model.CoordType;

/**
 * Stand-in for the Baidu Trace SDK's SearchRequest: a search for the tracked entities of a
 * service that match a keyword and a filter, one page at a time.
 */
public class SearchRequest {
    final int tag;
    final long serviceId;
    final String keyword;
    final FilterCondition filterCondition;
    final CoordType coordTypeOutput;
    final int pageIndex;
    final int pageSize;

    public SearchRequest(int tag, long serviceId, String keyword, FilterCondition filterCondition,
                         CoordType coordTypeOutput, int pageIndex, int pageSize) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.keyword = keyword;
        this.filterCondition = filterCondition;
        this.coordTypeOutput = coordTypeOutput;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getTag() {
        return tag;
    }

    public String getKeyword() {
        return keyword;
    }

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }
}
