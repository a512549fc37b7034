package com.baidu.trace.api.track;

/**
 * Stand-in for the Baidu Trace SDK's OnTrackListener: receives track query answers.
 */
public abstract class OnTrackListener {
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
