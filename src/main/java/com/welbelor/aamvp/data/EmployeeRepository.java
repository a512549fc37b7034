/*
 * Gathers employee tracking data from the trace SDK client held by TraceUtils and matches stay
 * points with clients through the app server. searchEmployeeOnline and searchEmployeeRoute each
 * send one SDK query and convert the answer inside the listener. In both, status 0 becomes results
 * and status 3003 becomes a fixed no-data message. searchEmployeeStayPoint works off the calling
 * thread: it queries stay points, then queryClient posts their coordinates to the server.
 * queryClient builds one numbered bean per point, labels points with matching client names and
 * delivers the list on the main thread.
 */
package com.welbelor.aamvp.data;

import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.entity.SearchRequest;
import com.baidu.trace.api.entity.SearchResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.LocationBean;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.aamvp.bean.employee.ClientStayBean;
import com.welbelor.aamvp.bean.employee.ClientStayResponseBean;
import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.bean.employee.EmployeeRouteBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.TraceUtils;
import com.welbelor.common.WelbeLorApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class EmployeeRepository extends BaseRepository {

    /**
     * Returns a fresh instance per call. Nothing is stored on it, and cancelAll works through the
     * static tag.
     */
    public static EmployeeRepository getInstance() {
        return new EmployeeRepository();
    }

    /**
     * Tag under which queryClient's server request is sent and later cancelled.
     */
    public static final String TAG_EMPLOYEE_REPOSITORY = "EmployeeRepository";
    /**
     * Entity and data type name of the server query that looks up clients near stay points; the
     * next constant is that query's bill ID.
     */
    public static final String WEBAPP_LOCATION_QUERY_CLIENT = "WebAPP_Location_Query_Client";
    public static final String WEBAPP_LOCATION_QUERY_CLIENT_ID = "Location-Query-Client";

    //在线员工
    public static final int SEARCH_EMPLOYEE_ONLINE_TAG = 10000;
    //员工轨迹
    public static final int SEARCH_EMPLOYEE_ROUTE_TAG = 10001;
    //员工停留点
    public static final int SEARCH_EMPLOYEE_STAY_TAG = 10002;

    //鹰眼服务ID
    private static final long TRACE_SERVICE_ID = 0L;

    /**
     * 获取员工位置信息
     *
     * @param callBack
     */
    public void searchEmployeeOnline(final BaseCallBack<ArrayList<EmployeeBean>> callBack) {
        // Despite its name, this is a cutoff in epoch seconds set five hours (18000 s) before now.
        // Only entities active since then are returned, so at now = 1,000,000 s the cutoff is
        // 982,000 s.
        long currentTime = System.currentTimeMillis() / 1000 - 5 * 60 * 60;
        FilterCondition filterCondition = new FilterCondition();
        filterCondition.setActiveTime(currentTime);

        // Positions come back in the SDK's bd09ll latitude/longitude. The request below searches
        // with the company GUID as keyword and asks for page 1 with a page size of 100.
        CoordType coordTypeOutput = CoordType.bd09ll;
        // 请求实例
        SearchRequest searchRequest = new SearchRequest(
                SEARCH_EMPLOYEE_ONLINE_TAG,
                TRACE_SERVICE_ID,
                SystemCache.getCurrentUser().getCompanyGUID(),
                filterCondition,
                coordTypeOutput,
                1,
                100);

        //获取entity实时位置接口
        OnEntityListener onEntityListener = new OnEntityListener() {
            @Override
            public void onSearchEntityCallback(SearchResponse searchResponse) {
                super.onSearchEntityCallback(searchResponse);
                SubLog.e("onSearchEntityCallback", "searchResponse=" + searchResponse.toString());

                int status = searchResponse.getStatus();
                // Status 0 is success, and 3003 is turned into the fixed no-online-employee
                // message. Any other status passes the SDK's own message to the caller.
                if (status == 0) {
                    //权限
                    ArrayList<String> auths = SystemCache.getCurrentUser().getNames();
                    // A non-empty name list on the current user restricts the result to employees
                    // whose userName appears in it. A null or empty list lets every entity
                    // through.
                    boolean isAuth = auths != null && auths.size() > 0;
                    ArrayList<EmployeeBean> result = new ArrayList<>();
                    List<EntityInfo> entities = searchResponse.getEntities();
                    if (entities != null && entities.size() > 0) {
                        for (EntityInfo entity : entities) {
                            SubLog.e("EntityInfo", entity.toString());
                            EmployeeBean mBean = new EmployeeBean();
                            Map<String, String> columns = entity.getColumns();
                            // userName and phone come from the entity's custom columns; a column
                            // that is absent leaves the field null.
                            mBean.name = columns.get("userName");
                            mBean.phone = columns.get("phone");
                            LatLng latestLocation = entity.getLatestLocation().getLocation();
                            mBean.latitude = latestLocation.latitude;
                            mBean.longitude = latestLocation.longitude;
                            // The entity name is the same kind of name that searchEmployeeRoute
                            // and searchEmployeeStayPoint take as mEntityName.
                            mBean.entityName = entity.getEntityName();
                            mBean.addressTime = entity.getModifyTime();
                            if (isAuth) {
                                //有权限限制
                                if (auths.contains(mBean.name)) {
                                    result.add(mBean);
                                }
                            } else {
                                result.add(mBean);
                            }
                        }
                    }
                    // Success is reported even with an empty list, for example when no entity
                    // passes the permission check.
                    callBack.onSuccess(result);
                } else if (status == 3003) {
                    callBack.onFailure("无在线职员数据");
                } else {
                    callBack.onFailure(searchResponse.getMessage());
                }
            }
        };
        //实时位置搜索
        TraceUtils.getInstance().getTraceClient().searchEntity(searchRequest, onEntityListener);
    }

    /**
     * 获取员工轨迹
     *
     * @param mEntityName
     * @param mDate
     * @param callBack
     */
    public void searchEmployeeRoute(String mEntityName, String mDate, final BaseCallBack<ArrayList<EmployeeRouteBean>> callBack) {
        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
        historyTrackRequest.setTag(SEARCH_EMPLOYEE_ROUTE_TAG);
        historyTrackRequest.setServiceId(TRACE_SERVICE_ID);
        // 起始时间
        Calendar calendar = Calendar.getInstance();
        // TimeUtils turns mDate into epoch milliseconds. The query window starts there and is kept
        // in seconds, the unit the SDK request uses.
        long mTimeInMillis = TimeUtils.getTimeInMillis(mDate);
        calendar.setTimeInMillis(mTimeInMillis);
        long startTime = calendar.getTimeInMillis() / 1000;
        SubLog.e("TimeInMillisStart", calendar.getTime().toString() + "");

        // The window ends one calendar day later, so a date parsed to midnight gives midnight to
        // the next midnight. Calendar.add keeps the wall-clock time, so across a daylight-saving
        // change the window is 23 or 25 hours long.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long endTime = calendar.getTimeInMillis() / 1000;

        SubLog.e("TimeInMillisEnd", calendar.getTime().toString() + "");

        //轨迹处理选项
        ProcessOption processOption = new ProcessOption();
        //            是否需要去噪
        processOption.setNeedDenoise(true);
        //  是否需要绑路
        processOption.setNeedMapMatch(true);
        //  是否需要抽稀
        processOption.setNeedVacuate(true);
        //设置processOption
        historyTrackRequest.setProcessOption(processOption);
        //排序方式
        historyTrackRequest.setSortType(SortType.asc);
        //历史轨迹坐标类型
        historyTrackRequest.setCoordTypeOutput(CoordType.bd09ll);
        // 设置轨迹查询起止时间
        historyTrackRequest.setProcessed(true);
        historyTrackRequest.setEntityName(mEntityName);
        historyTrackRequest.setStartTime(startTime);
        historyTrackRequest.setEndTime(endTime);
        historyTrackRequest.setPageIndex(1);
        // Only the first page of up to 5000 points is requested.
        historyTrackRequest.setPageSize(5000);

        //获取entity历史轨迹接口
        TraceUtils.getInstance().getTraceClient().queryHistoryTrack(historyTrackRequest, new OnTrackListener() {
            /**
             * 历史轨迹回调
             *
             * @param historyTrackResponse 历史轨迹响应
             */
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
                super.onHistoryTrackCallback(historyTrackResponse);
                SubLog.e("onHistoryTrackCallback", "historyTrackResponse=" + historyTrackResponse.toString());

                int status = historyTrackResponse.getStatus();
                if (status == 0) {
                    SubLog.e("onHistoryTrackCallback", historyTrackResponse.toString());
                    SubLog.e("onHistoryTrackCallback", System.currentTimeMillis() + "");
                    ArrayList<EmployeeRouteBean> list = new ArrayList<>();
                    EmployeeRouteBean mBean = new EmployeeRouteBean();
                    List<TrackPoint> trackPoints = historyTrackResponse.getTrackPoints();
                    SubLog.e("trackPoints", trackPoints.size() + "");
                    // preTime 0 means no point has been seen yet, so the first point never starts
                    // a new segment.
                    long preTime = 0;
                    for (TrackPoint point : trackPoints) {
                        long createTime = point.getLocTime();
                        if (preTime != 0) {
                            // Math.abs makes the gap test independent of order. Example: times
                            // 1000, 1100 and 1500 give gaps of 100 and 400, so the result is two
                            // segments, [1000, 1100] and [1500].
                            long i = preTime - createTime;
                            // 相邻两点间隔超过300秒则分段
                            boolean isTimeLong = Math.abs(i) > 300L;
                            if (isTimeLong) {
                                list.add(mBean);
                                mBean = new EmployeeRouteBean();
                            }
                        }
                        // date is overwritten for each point, so a segment ends up with the create
                        // time of its last point.
                        mBean.date = point.getCreateTime();
                        LocationBean locationBean = new LocationBean();
                        locationBean.time = point.getCreateTime();
                        LatLng location = point.getLocation();
                        // Converts the trace SDK's LatLng into the map SDK's LatLng type that
                        // LocationBean holds.
                        locationBean.latLng = new com.baidu.mapapi.model.LatLng(location.latitude, location.longitude);
                        mBean.route.add(locationBean);
                        preTime = createTime;
                    }
                    // The last open segment is added after the loop; with no track points, the
                    // list holds a single empty segment.
                    list.add(mBean);
                    callBack.onSuccess(list);
                } else if (status == 3003) {
                    callBack.onFailure("无轨迹数据");
                } else {
                    callBack.onFailure(historyTrackResponse.getMessage());
                }
            }
        });
    }

    /**
     * 查询员工停留点
     *
     * @param mEntityName
     * @param mDate
     * @param callBack
     */
    public void searchEmployeeStayPoint(String mEntityName, String mDate, final BaseCallBack<ArrayList<StayPointBean>> callBack) {
        // All of the work runs on a new thread, so the method returns at once and the caller hears
        // back only through callBack.
        ThreadUtils.runNewThread(() -> {
            // 起始时间
            Calendar calendar = Calendar.getInstance();
            long mTimeInMillis = TimeUtils.getTimeInMillis(mDate);
            calendar.setTimeInMillis(mTimeInMillis);
            long startTime = calendar.getTimeInMillis() / 1000;
            SubLog.e("TimeInMillisStart", calendar.getTime().toString() + "==" + startTime);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            long endTime = calendar.getTimeInMillis() / 1000;
            SubLog.e("TimeInMillisEnd", calendar.getTime().toString() + "==" + endTime);

            //轨迹处理选项
            ProcessOption processOption = new ProcessOption();
            //            是否需要去噪
            processOption.setNeedDenoise(true);
            //  是否需要绑路
            processOption.setNeedMapMatch(true);
            //  是否需要抽稀
            processOption.setNeedVacuate(true);

            // 请求实例
            StayPointRequest stayPointRequest = new StayPointRequest();
            // The tag marks this reply as the stay-point query. The window is the same one-day
            // span built for the route search.
            stayPointRequest.setTag(SEARCH_EMPLOYEE_STAY_TAG);
            stayPointRequest.setServiceId(TRACE_SERVICE_ID);
            //设置查询起始时间
            stayPointRequest.setStartTime(startTime);
            stayPointRequest.setEndTime(endTime);
            //            设置停留时间
            stayPointRequest.setStayTime(10 * 60);
            //            设置获取点的半径
            stayPointRequest.setStayRadius(20);
            stayPointRequest.setEntityName(mEntityName);
            stayPointRequest.setCoordTypeOutput(CoordType.bd09ll);
            stayPointRequest.setProcessOption(processOption);

            TraceUtils.getInstance().getTraceClient().queryStayPoint(stayPointRequest, new OnAnalysisListener() {
                /**
                 * 停留点接口回调方法
                 *
                 * @param stayPointResponse 停留点响应
                 *
                 */
                @Override
                public void onStayPointCallback(StayPointResponse stayPointResponse) {
                    // The reply is handled on another new thread, and queryClient is called only
                    // when at least one stay point came back.
                    ThreadUtils.runNewThread(() -> {
                        SubLog.e("StayPointResponse", stayPointResponse.getStayPointNum() + "");
                        List<StayPoint> stayPoints = stayPointResponse.getStayPoints();
                        if (stayPoints != null && stayPoints.size() > 0) {
                            queryClient(stayPoints, callBack);
                        }
                    });
                }

                /**
                 * 驾驶行为分析接口回调方法
                 *
                 * @param drivingBehaviorResponse 驾驶行为响应
                 *
                 */
                @Override
                public void onDrivingBehaviorCallback(DrivingBehaviorResponse drivingBehaviorResponse) {

                }
            });

        });
    }

    /**
     * 获取停留点位置客户信息
     *
     * @param stayPoints
     * @param callBack
     */
    private void queryClient(List<StayPoint> stayPoints, final BaseCallBack<ArrayList<StayPointBean>> callBack) {
        // Each point becomes "longitude,latitude;" with longitude first and a trailing semicolon.
        // Points (lat 30.5, lon 114.3) and (lat 30.6, lon 114.4) give 114.3,30.5;114.4,30.6;.
        StringBuilder locations = new StringBuilder();
        for (StayPoint point : stayPoints) {
            LatLng location = point.getLocation();
            locations.append(location.longitude)
                    .append(",")
                    .append(location.latitude)
                    .append(";");
        }
        // distance is written as a bare number, 20, the same figure used as the stay radius of the
        // SDK query.
        String detail = "{'BillIdx': [{" +
                "'locations':'" + locations.toString() + "'," +
                "'distance':" + 20 +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity(WEBAPP_LOCATION_QUERY_CLIENT);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(WEBAPP_LOCATION_QUERY_CLIENT);
        requestJsonBean.setBillID(WEBAPP_LOCATION_QUERY_CLIENT_ID);

        // The application context is used because this path has no caller context. The request
        // carries TAG_EMPLOYEE_REPOSITORY so that cancelAll can stop it.
        RequestHelper.getInstance().requestGetData(WelbeLorApplication.getInstance(),
                TAG_EMPLOYEE_REPOSITORY, requestJsonBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // Parsing and matching run on a new thread, and both outcomes are posted
                        // to the main thread. The transport-failure path below calls callBack
                        // directly instead.
                        ThreadUtils.runNewThread(() -> {
                            List<JsonObject> dataSet = mEntity.getDataSet();
                            if (dataSet.size() == 1) {
                                ClientStayResponseBean clientStayResponseBean = GsonUtils.jsonToObject(dataSet.get(0).toString(), ClientStayResponseBean.class);
                                ArrayList<StayPointBean> requestList = new ArrayList<>();
                                // Labels start at 1 and follow the order of stayPoints, so the
                                // third point gets index 3.
                                int index = 1;
                                for (StayPoint  point: stayPoints) {
                                    StayPointBean mBean = new StayPointBean();
                                    // Integer division drops the remainder, so a duration of 754
                                    // gives (12分钟).
                                    mBean.duration = "(" + point.getDuration() / 60 + "分钟)";
                                    // Stay-point times are epoch seconds; multiplying by 1000L
                                    // gives milliseconds in long arithmetic before formatting.
                                    mBean.start = TimeUtils.getTimeFromMs(point.getStartTime() * 1000L);
                                    mBean.end = TimeUtils.getTimeFromMs(point.getEndTime() * 1000L);
                                    LatLng latLng = point.getLocation();
                                    mBean.latLng = new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude);
                                    mBean.index = String.valueOf(index);
                                    requestList.add(mBean);
                                    index++;
                                }
                                ArrayList<ClientStayBean> rows = clientStayResponseBean.getRows();
                                // Each client row labels the first stay point whose latitude and
                                // longitude equal its own exactly, and break stops at that point.
                                // A later row that matches the same point replaces its name.
                                if (rows != null && rows.size() > 0) {
                                    for (ClientStayBean clientStayBean : rows) {
                                        for (StayPointBean requestBean : requestList) {
                                            com.baidu.mapapi.model.LatLng latLng = requestBean.latLng;
                                            if (clientStayBean.lat == latLng.latitude && clientStayBean.lon == latLng.longitude) {
                                                requestBean.durationName = clientStayBean.c_name;
                                                break;
                                            }
                                        }
                                    }
                                }
                                ThreadUtils.runMainThread(() -> callBack.onSuccess(requestList));
                            } else {
                                ThreadUtils.runMainThread(() -> callBack.onFailure(StringUtils.getErrorString(WelbeLorApplication.getInstance())));
                            }
                        });
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    @Override
    public void cancelAll() {
        // Only queryClient's server request carries this tag, so the SDK queries are not cancelled
        // by it.
        RequestApi.cancelAllByTag(TAG_EMPLOYEE_REPOSITORY);
    }
}
