package com.baidu.trace.model;

/**
 * Stand-in for the Baidu Trace SDK's SortType: the time order of returned track points.
 */
public enum SortType {
    asc
}
