/*
 * Queries color and size entries through the Product query and turns the server rows into the
 * module's own beans, either as a flat list or grouped by group ID. Both search methods share one
 * request setup: a detail string from getDetailBean, the page index, and the fixed Product
 * identifiers from initProductJsonQuery. Each request is sent through RequestHelper under
 * TAG_COLOR_SIZE_REPOSITORY. A response must hold exactly one data set, which is parsed into
 * ColorSizeResponseBean. Its paging fields are then copied into a tableItem or tableGroup, and its
 * rows are rebuilt as ColorSizeBean or ColorSizeGroupBean. cancelAll cancels every pending request
 * carrying the tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.colorsize.ColorSizeRequestBean;
import com.welbelor.aamvp.bean.colorsize.ColorSizeResponseBean;
import com.welbelor.aamvp.bean.colorsize.ColorSizeRowsBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;

import java.util.ArrayList;
import java.util.List;

public class ColorSizeRepository extends BaseRepository {
    /**
     * Tag attached to every request here, so cancelAll can cancel them together.
     */
    public static final String TAG_COLOR_SIZE_REPOSITORY = "ColorSizeRepository";

    /**
     * Creates a new instance on each call; the class holds no per-instance state, so separate
     * instances behave the same.
     */
    public static ColorSizeRepository getInstance() {
        return new ColorSizeRepository();
    }

    /**
     * Sets only entity, action, data type and bill ID, so calling it after setDetail and setPage
     * leaves those values intact.
     */
    private void initProductJsonQuery(RequestJsonBean requestBean) {
        requestBean.setEntity("Product");
        requestBean.setAction("Query");
        requestBean.setDataType("Product");
        requestBean.setBillID("1001");
    }

    /**
     * 请求颜色尺码
     *
     * @param mContext 上下文
     */
    public void searchColorSize(final Context mContext,
                                boolean isColor,
                                String queryName, int currentPageIndex,
                                final BaseCallBack<ColorSizeResponseBean.tableItem> callBack) {
        RequestJsonBean requestBean = getBaseRequestJson();
        // isColor selects the colorgroup or sizegroup data type. The group flag is false, and the
        // rows are read only for id and name.
        requestBean.setDetail(getDetailBean(isColor ? "colorgroup" : "sizegroup", false, queryName));
        requestBean.setPage(Integer.toString(currentPageIndex));
        initProductJsonQuery(requestBean);
        RequestHelper.getInstance().requestGetData(mContext, TAG_COLOR_SIZE_REPOSITORY, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean entity) {
                        List<JsonObject> jsonObjectList = entity.getDataSet();
                        // Exactly one data set is expected; any other count becomes the generic
                        // error text from StringUtils.getErrorString.
                        if (jsonObjectList.size() == 1) {
                            ColorSizeResponseBean colorSizeResponseBean = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ColorSizeResponseBean.class);
                            // Paging metadata is copied field by field, so the caller receives the
                            // counts and page number alongside the converted rows.
                            ColorSizeResponseBean.tableItem tableItem = new ColorSizeResponseBean.tableItem();
                            tableItem.setTableName(colorSizeResponseBean.getTableName());
                            tableItem.setRetCount(colorSizeResponseBean.getRetCount());
                            tableItem.setPageSize(colorSizeResponseBean.getPageSize());
                            tableItem.setPage(colorSizeResponseBean.getPage());
                            tableItem.setRowCount(colorSizeResponseBean.getRowCount());
                            List<ColorSizeRowsBean> actualList = colorSizeResponseBean.getRows();
                            ArrayList<ColorSizeBean> localList = new ArrayList<>();
                            // Each server row keeps only its id and name, in server order. An
                            // empty row list gives an empty result list, not null.
                            for (ColorSizeRowsBean row : actualList) {
                                ColorSizeBean colorBean = new ColorSizeBean();
                                colorBean.id = row.getId();
                                colorBean.name = row.getName();
                                localList.add(colorBean);
                            }
                            tableItem.setRows(localList);
                            callBack.onSuccess(tableItem);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // Transport errors are logged and passed through unchanged.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 请求颜色尺码分组
     *
     * @param mContext 上下文
     */
    public void searchColorSizeGroup(final Context mContext,
                                     boolean isColor,
                                     String queryName, int currentPageIndex,
                                     final BaseCallBack<ColorSizeResponseBean.tableGroup> callBack) {
        RequestJsonBean requestBean = getBaseRequestJson();
        // Same request as searchColorSize, except that the group flag is true and each row's group
        // ID and group name are used below.
        requestBean.setDetail(getDetailBean(isColor ? "colorgroup" : "sizegroup", true, queryName));
        requestBean.setPage(Integer.toString(currentPageIndex));
        initProductJsonQuery(requestBean);
        RequestHelper.getInstance().requestGetData(mContext, TAG_COLOR_SIZE_REPOSITORY, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean entity) {
                        List<JsonObject> jsonObjectList = entity.getDataSet();
                        if (jsonObjectList.size() == 1) {
                            ColorSizeResponseBean colorSizeResponseBean = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ColorSizeResponseBean.class);
                            ColorSizeResponseBean.tableGroup tableGroup = new ColorSizeResponseBean.tableGroup();
                            tableGroup.setTableName(colorSizeResponseBean.getTableName());
                            tableGroup.setRetCount(colorSizeResponseBean.getRetCount());
                            tableGroup.setPageSize(colorSizeResponseBean.getPageSize());
                            tableGroup.setPage(colorSizeResponseBean.getPage());
                            tableGroup.setRowCount(colorSizeResponseBean.getRowCount());
                            List<ColorSizeRowsBean> actualList = colorSizeResponseBean.getRows();
                            ArrayList<ColorSizeGroupBean> localList = new ArrayList<>();
                            ArrayList<Integer> groupIdList = new ArrayList<>();//分组id集合用于判断是否创建了组数据
                            // Rows are expected with each group's members next to each other. The
                            // first row of a group creates a group bean, and any later row whose
                            // group ID was already seen is added to the group created last.
                            // Example: rows (g1,a), (g1,b), (g2,c) give [g1: a, b] and [g2: c].
                            for (ColorSizeRowsBean row : actualList) {
                                // contains scans every recorded ID, so the work grows with the
                                // number of rows times the number of groups.
                                if (groupIdList.contains(row.getGroupID())) {
                                    //已经存储了第一条组数据，表明同一个组内还有其他值，将该全部存进组内的list
                                    ColorSizeGroupBean groupBean = localList.get(localList.size() - 1);
                                    ColorSizeBean colorBean = new ColorSizeBean();
                                    colorBean.id = row.getId();
                                    colorBean.name = row.getName();
                                    groupBean.list.add(colorBean);
                                } else {
                                    ColorSizeGroupBean groupBean = new ColorSizeGroupBean();
                                    groupBean.id = row.getGroupID();
                                    groupBean.name = row.getGroupName();
                                    ColorSizeBean colorBean = new ColorSizeBean();
                                    colorBean.id = row.getId();
                                    colorBean.name = row.getName();
                                    groupBean.list.add(colorBean);
                                    // The new group and its ID are recorded together, so the last
                                    // element of localList is always the group of the most
                                    // recently seen new ID.
                                    localList.add(groupBean);
                                    groupIdList.add(row.getGroupID());
                                }
                            }
                            tableGroup.setRows(localList);
                            callBack.onSuccess(tableGroup);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * The detail text is whatever ColorSizeRequestBean.toString returns for the given data type,
     * the group flag mapped to 1 or 0, and the query name.
     */
    public String getDetailBean(String DataType, boolean isGroupInt, String queryName) {
        ColorSizeRequestBean colorSizeRequestBean = new ColorSizeRequestBean();
        colorSizeRequestBean.DataType = DataType;
        colorSizeRequestBean.isGroupInt = isGroupInt ? 1 : 0;
        colorSizeRequestBean.queryName = queryName;
        return colorSizeRequestBean.toString();
    }

    @Override
    public void cancelAll() {
        // Cancels every pending color and size request by its tag; responses that already arrived
        // are not affected.
        RequestApi.cancelAllByTag(TAG_COLOR_SIZE_REPOSITORY);
    }
}
