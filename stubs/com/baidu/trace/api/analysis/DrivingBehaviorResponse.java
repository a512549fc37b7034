package com.baidu.trace.api.analysis;

/**
 * Stand-in for the Baidu Trace SDK's DrivingBehaviorResponse: a driving analysis answer, which the
 * stand-in trace client is never asked for.
 */
public class DrivingBehaviorResponse {
}
