package com.baidu.trace.api.analysis;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;

/**
 * Stand-in for the Baidu Trace SDK's StayPointRequest: the places where one entity stayed at least
 * the stay time (seconds) within the stay radius (metres) between two times (seconds since 1970).
 */
public class StayPointRequest {
    private int tag;
    /**
     * LBSTraceClient never reads serviceId, coordTypeOutput or processOption, so they change no
     * answer; the SDK's service uses them to pick the service and to convert and correct the
     * points.
     */
    long serviceId;
    String entityName;
    long startTime;
    long endTime;
    long stayTime;
    int stayRadius;
    CoordType coordTypeOutput;
    ProcessOption processOption;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStayTime() {
        return stayTime;
    }

    public int getStayRadius() {
        return stayRadius;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public void setStayRadius(int stayRadius) {
        this.stayRadius = stayRadius;
    }

    public void setCoordTypeOutput(CoordType coordTypeOutput) {
        this.coordTypeOutput = coordTypeOutput;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }
}
