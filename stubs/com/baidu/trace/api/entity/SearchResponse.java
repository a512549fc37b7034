package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

/**
 * Stand-in for the Baidu Trace SDK's SearchResponse: the entities an entity search found.
 */
public class SearchResponse extends BaseResponse {
    private final List<EntityInfo> entities;

    public SearchResponse(int tag, int status, String message, List<EntityInfo> entities) {
        super(tag, status, message);
        this.entities = entities;
    }

    public List<EntityInfo> getEntities() {
        return entities;
    }
}
