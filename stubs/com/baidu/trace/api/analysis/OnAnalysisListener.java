package com.baidu.trace.api.analysis;

/**
 * Stand-in for the Baidu Trace SDK's OnAnalysisListener: receives track analysis answers.
 */
public interface OnAnalysisListener {
    void onStayPointCallback(StayPointResponse response);

    void onDrivingBehaviorCallback(DrivingBehaviorResponse response);
}
