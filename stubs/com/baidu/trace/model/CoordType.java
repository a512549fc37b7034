package com.baidu.trace.model;

/**
 * Stand-in for the Baidu Trace SDK's CoordType: the coordinate system of returned points.
 */
public enum CoordType {
    bd09ll
}
