package com.baidu.trace.api.entity;

import java.util.Map;

/**
 * Stand-in for the Baidu Trace SDK's EntityInfo: a tracked entity's name, custom columns, last
 * change time and latest location.
 */
public class EntityInfo {
    private String entityName;
    private String modifyTime;
    private Map<String, String> columns;
    private LatestLocation latestLocation;

    public EntityInfo(String entityName, String modifyTime, Map<String, String> columns, LatestLocation latestLocation) {
        this.entityName = entityName;
        this.modifyTime = modifyTime;
        this.columns = columns;
        this.latestLocation = latestLocation;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public Map<String, String> getColumns() {
        return columns;
    }

    public LatestLocation getLatestLocation() {
        return latestLocation;
    }

    @Override
    public String toString() {
        return "EntityInfo[entityName=" + entityName + ", modifyTime=" + modifyTime + "]";
    }
}
