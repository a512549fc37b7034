package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.entity.SearchRequest;
import com.baidu.trace.api.entity.SearchResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;

import java.util.Collections;

/**
 * Stand-in for the Baidu Trace SDK's LBSTraceClient, the client of a remote track service. It
 * reaches no network and holds no tracks, so each query answers on the main thread, with the
 * request's tag, status 3003 (no data) and nothing found.
 */
public class LBSTraceClient {
    private static final int NO_DATA = 3003;
    private static final String NO_DATA_MESSAGE = "无数据";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
    }

    public void searchEntity(SearchRequest request, final OnEntityListener listener) {
        final SearchResponse response = new SearchResponse(request.getTag(), NO_DATA, NO_DATA_MESSAGE,
                Collections.<EntityInfo>emptyList());
        handler.post(() -> listener.onSearchEntityCallback(response));
    }

    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        final HistoryTrackResponse response = new HistoryTrackResponse(request.getTag(), NO_DATA,
                NO_DATA_MESSAGE, Collections.<TrackPoint>emptyList());
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }

    public void queryStayPoint(StayPointRequest request, final OnAnalysisListener listener) {
        final StayPointResponse response = new StayPointResponse(request.getTag(), NO_DATA,
                NO_DATA_MESSAGE, Collections.<StayPoint>emptyList());
        handler.post(() -> listener.onStayPointCallback(response));
    }
}
