package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's LogoPosition: where a map view puts its logo.
 */
public enum LogoPosition {
    /**
     * Only this value exists here; the SDK's enum has others for the other corners and centres.
     */
    logoPostionleftTop
}
