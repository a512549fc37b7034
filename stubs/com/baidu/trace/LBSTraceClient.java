package com.baidu.trace;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.entity.SearchRequest;
import com.baidu.trace.api.entity.SearchResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Baidu Trace SDK's LBSTraceClient, the client of a remote track service. It
 * reaches no network: the tracks come from a setting, the SharedPreferences file "trace_setting":
 * "points" holds one track point a line, "entity,time,latitude,longitude" (time as
 * "yyyy-MM-dd HH:mm:ss", local time), and the optional "entities" one entity a line,
 * "entity,userName,phone" (its columns). Each query answers on the main thread with the request's
 * tag, status 0 and what it found, or status 3003 (no data) when nothing matches:
 * searchEntity the entities whose name holds the keyword and whose latest point is not older than
 * the filter's active time; queryHistoryTrack the entity's points between the start and end time,
 * in time order; queryStayPoint the places where the entity's successive points stayed within the
 * stay radius (metres) of the first for at least the stay time (seconds).
 */
public class LBSTraceClient {
    private static final String SETTING = "trace_setting";
    private static final int NO_DATA = 3003;
    private static final String NO_DATA_MESSAGE = "无数据";

    private final SharedPreferences setting;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
        setting = context.getApplicationContext().getSharedPreferences(SETTING, Context.MODE_PRIVATE);
    }

    public void searchEntity(SearchRequest request, final OnEntityListener listener) {
        String keyword = request.getKeyword() == null ? "" : request.getKeyword();
        long activeTime = request.getFilterCondition() == null ? 0 : request.getFilterCondition().getActiveTime();
        Map<String, Point> latest = new LinkedHashMap<>();
        for (Point p : points()) {
            Point last = latest.get(p.entity);
            if (p.entity.contains(keyword) && (last == null || p.time >= last.time)) {
                latest.put(p.entity, p);
            }
        }
        Map<String, String[]> columns = new HashMap<>();
        for (String line : setting.getString("entities", "").split("\n")) {
            String[] f = line.trim().split("\\s*,\\s*");
            columns.put(f[0], f);
        }
        List<EntityInfo> entities = new ArrayList<>();
        for (Point p : latest.values()) {
            if (p.time >= activeTime) {
                Map<String, String> cols = new HashMap<>();
                String[] f = columns.get(p.entity);
                if (f != null && f.length > 1) cols.put("userName", f[1]);
                if (f != null && f.length > 2) cols.put("phone", f[2]);
                entities.add(new EntityInfo(p.entity, p.text, cols, new LatestLocation(p.location)));
            }
        }
        final SearchResponse response = new SearchResponse(request.getTag(), status(entities),
                message(entities), entities);
        handler.post(() -> listener.onSearchEntityCallback(response));
    }

    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> track = new ArrayList<>();
        for (Point p : track(request.getEntityName(), request.getStartTime(), request.getEndTime())) {
            track.add(new TrackPoint(p.time, p.text, p.location));
        }
        final HistoryTrackResponse response = new HistoryTrackResponse(request.getTag(), status(track),
                message(track), track);
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }

    public void queryStayPoint(StayPointRequest request, final OnAnalysisListener listener) {
        List<Point> track = track(request.getEntityName(), request.getStartTime(), request.getEndTime());
        List<StayPoint> stays = new ArrayList<>();
        int i = 0;
        while (i < track.size()) {
            Point first = track.get(i);
            int j = i;
            while (j + 1 < track.size()
                    && metres(first.location, track.get(j + 1).location) <= request.getStayRadius()) {
                j++;
            }
            if (track.get(j).time - first.time >= request.getStayTime() && j > i) {
                stays.add(new StayPoint(first.location, first.time, track.get(j).time));
                i = j + 1;
            } else {
                i++;
            }
        }
        final StayPointResponse response = new StayPointResponse(request.getTag(), status(stays),
                message(stays), stays);
        handler.post(() -> listener.onStayPointCallback(response));
    }

    /** The entity's points from start to end (seconds), in time order. */
    private List<Point> track(String entity, long start, long end) {
        List<Point> track = new ArrayList<>();
        for (Point p : points()) {
            if (p.entity.equals(entity) && p.time >= start && p.time <= end) {
                track.add(p);
            }
        }
        track.sort((a, b) -> Long.compare(a.time, b.time));
        return track;
    }

    private List<Point> points() {
        List<Point> points = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (String line : setting.getString("points", "").split("\n")) {
            String[] f = line.trim().split("\\s*,\\s*");
            if (f.length < 4) continue;
            try {
                points.add(new Point(f[0], format.parse(f[1]).getTime() / 1000, f[1],
                        new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]))));
            } catch (ParseException | NumberFormatException e) {
                // a line that is no point is passed over
            }
        }
        return points;
    }

    private static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2)
                * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    private static int status(List<?> found) {
        return found.isEmpty() ? NO_DATA : 0;
    }

    private static String message(List<?> found) {
        return found.isEmpty() ? NO_DATA_MESSAGE : "成功";
    }

    private static class Point {
        final String entity;
        final long time;
        final String text;
        final LatLng location;

        Point(String entity, long time, String text, LatLng location) {
            this.entity = entity;
            this.time = time;
            this.text = text;
            this.location = location;
        }
    }
}
