package com.baidu.trace.model;

/**
 * Stand-in for the Baidu Trace SDK's ProcessOption: which clean-ups (denoise, snapping to roads,
 * thinning) the trace service applies to a track.
 */
public class ProcessOption {
    boolean needDenoise;
    boolean needMapMatch;
    boolean needVacuate;

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }

    public void setNeedVacuate(boolean needVacuate) {
        this.needVacuate = needVacuate;
    }
}
