/*
 * Lists the current user's self-initiated shop visits and takes each one from check-in to
 * checkout. GetListData posts a query, and its reply (network code 101) is turned by IniAdapter
 * into DataSet, which backs the adapter. Row taps send each row to the detail screen according to
 * its status type, and onActivityResult merges the returned visit back into DataSet. Checkout runs
 * in three steps: OtherWorkThreadDoPost builds the request in servertransparam, endOtherWorkThread
 * posts it, and EndNetWorkThread (code 100) stores the returned bill id and may start batched
 * photo uploads that loop back through code -1. A long press on a planned row adds unplanned
 * clients to that plan (code 1020), then reloads the list.
 */
package com.welbelor.shoppatrolman;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.adapter.ShopPatrolManAdapter;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.picture.util.Bimp;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.property.ShopPatrolManProperty;
import com.welbelor.property.ShopbillDrf;
import com.welbelor.property.ShopbillIdx;
import com.welbelor.propertyparams.BillFile;
import com.welbelor.propertyparams.BillGetXDPlanDetail;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfShopFragment extends BaseFragment {
    BitmapUtils bitmapUtils;
    /**
     * Activity request codes are handled only in onActivityResult, and network codes 100, 101 and
     * 1020 only in EndNetWorkThread, so AgainSelfShopDetailCode using 101 does not collide with
     * the list query's network code.
     */
    static final int StartSelfShopDetailCode = 100;
    final int AgainSelfShopDetailCode = 101;
    final int addShopCode = 102;
    ListView lv;
    /**
     * Keys run 0..n-1 in insertion order, set by IniAdapter, so a list position can be used
     * directly as a key.
     */
    Map<Integer, Object> DataSet = null;
    ShopPatrolManAdapter spadapter = null;

    /**
     * Reused for every checkout; submitdata sets each field it sends before serializing it.
     */
    BillIndex billhead = new BillIndex();
    /**
     * spmp is the row being checked out; property holds the plan row chosen by long press until
     * the client picker returns, and is reset to null after the add request is sent.
     */
    ShopPatrolManProperty spmp = new ShopPatrolManProperty(), property;
    /**
     * Row position of the checkout in progress; EndNetWorkThread marks this row completed once a
     * bill id comes back.
     */
    int submitPostion = 0;
    ArrayList<ProductsProperty> productlist = new ArrayList<ProductsProperty>();
    /**
     * Zero until the save reply gives a bill id; later photo batches attach to this id.
     */
    int billid = 0;
    /**
     * True when submitdata put the photos into the save request itself, so they can be dropped
     * once the bill id arrives.
     */
    boolean isdata = false;
    /**
     * Shared string buffers: josn holds the request detail, and Zujosn holds comma-joined BillFile
     * entries.
     */
    String josn = "", Zujosn = "";
    //图片提交优化
    int curselfuploadindex = 0, curcomuploadindex = 0;

    public static SelfShopFragment newInstance() {
        return new SelfShopFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lv = new ListView(getActivity());
        lv.setDivider(null);
        // Transparent background, cache hint and selector, so rows show no default highlight or
        // backing colour.
        lv.setBackgroundColor(Color.parseColor("#00000000"));
        lv.setCacheColorHint(Color.parseColor("#00000000"));
        lv.setSelector(new ColorDrawable(0x0000));
        lv.setClipToPadding(false);
        lv.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);// 设置滚动条在外面
        lv.setLayoutParams(rp);
        lv.setPadding(5, 0, 5, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // Looks up the row by adapter position, which works because DataSet keys equal
                // list positions.
                ShopPatrolManProperty spmp = (ShopPatrolManProperty) DataSet.get(position);
                int stype = spmp.getShoppatrolman_statuetype();
                // Empties the shared DisplayBillProperty dataset before any detail screen opens.
                if(DisplayBillProperty.getInstance().getDataset() != null && DisplayBillProperty.getInstance().getDataset().size() > 0){
                    DisplayBillProperty.getInstance().getDataset().clear();
                }
                // 0 is not yet visited, 1 has unsent visit data, 2 is completed; 0 and 1 expect a
                // result back, and 2 only opens the record for viewing.
                switch (stype) {
                    case 0: {
                        Intent intent = getIntent(spmp, position);
                        startActivityForResult(intent, StartSelfShopDetailCode);
                    }
                    break;
                    case 1: {
                        Intent intent = getIntent(spmp, position);
                        startActivityForResult(intent, AgainSelfShopDetailCode);
                    }
                    break;
                    case 2: {
                        Intent intent = getIntent(spmp, position);
                        startActivity(intent);
                    }
                    break;

                    default:
                        break;
                }
            }
        });
        /**
         * 长按在计划中添加计划外单位
         */
        lv.setOnItemLongClickListener((parent, view, position, id) -> {
            ShopPatrolManProperty spp = (ShopPatrolManProperty) DataSet.get(position);

            String plan_name = spp.getPlan_name();
            // Only rows that belong to a named plan react to a long press; returning false
            // otherwise leaves the gesture unconsumed.
            if (!TextUtils.isEmpty(plan_name)) {
                new SureDialog
                        .Builder(getContext())
                        .createDialog("是否在计划：" + plan_name + "\n中添加计划外单位？", (dialog, which) -> {
                            // Button index 0 is taken as the confirm choice; any other index does
                            // nothing.
                            if (which == 0) {
                                // Keeps the plan row so the addShopCode branch of onActivityResult
                                // knows which plan id to extend.
                                property = spp;
                                Intent intent = new Intent(getContext(), Shopclientlist.class);
                                intent.putExtra("clientType", "0");
                                startActivityForResult(intent, addShopCode);
                            }
                        }).show();
                return true;
            }
            return false;
        });
        bitmapUtils = new BitmapUtils(getActivity());
        // Loads the list straight away; IniAdapter attaches the adapter when the reply arrives.
        GetListData();
        return lv;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private Intent getIntent(ShopPatrolManProperty spmp, int position) {
        // Passes the row and its position; the detail screen's result sends the position back so
        // onActivityResult can find the row again.
        Intent intent = new Intent(getActivity(), EnumCenter.SelfShopDetail.GetEnumCenterClass());
        intent.putExtra("ShopPatrolManProperty", spmp);
        intent.putExtra("position", position);
        return intent;
    }

    /**
     * 获取自主巡访记录
     */
    public void GetListData() {
        ServerTransParam stp = this.getDataHead(EntityDataType.XDPlanDetail, EnumServerAction.Query);
        // Page size "0" is sent with the query, together with client type 0 and the current user
        // id as filters.
        stp.setPageSize("0");
        BillGetXDPlanDetail bh = new BillGetXDPlanDetail();
        bh.setC_type(0);
        bh.setUser_id(StringUtils.getIntFromString(stp.getUserID()));
        stp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bh.toString(), ServerParams.BillIdx));
        // Network code 101 routes the reply to IniAdapter through EndNetWorkThread.
        this.StartNetWorkThread(ServerName.GetData.getFunName(), stp.toString(), EnumServerType.PostJosn, 101);
    }

    /**
     * Request built by submitdata, submitdataimg or the add-client branch, and read later by
     * endOtherWorkThread; null means there is nothing to post.
     */
    ServerTransParam servertransparam;

    /**
     * 重写基类的OtherWorkThreadDoPost方法 Code =-1图片提交 其他 草稿箱提交
     */
    @Override
    public int OtherWorkThreadDoPost(int Code) {
        try {
            if (Code == -1) {
                //图片提交
                submitdataimg();
            } else {//草稿箱提交
                submitdata(Code);
            }
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void endOtherWorkThread(int Code, int powerCode) {
        // A negative powerCode skips both branches.
        if (powerCode >= 0) {
            if (Code == -1) {
                // submitdataimg clears the photo lists when a pass finds nothing left, so a
                // non-empty list here means a batch was built and must be posted; otherwise the
                // upload loop ends.
                if (Bimp.tempSelectBitmaplist.size() > 0) {
                    StartNetWorkThread(ServerName.SetData.getFunName(),
                            servertransparam.toString(), EnumServerType.PostJosn,
                            100);//上传图片 继续
                } else {
                    // Final photo pass: closes the loading dialog and redraws rows, which now show
                    // status 2.
                    HideLoadingDialog();
                    spadapter.notifyDataSetChanged();
                }
            } else {
                // servertransparam is cleared by submitdata and only rebuilt when it reaches its
                // end. If it returns early on a validation toast, the field is null and nothing
                // is posted.
                if (servertransparam != null)
                    StartNetWorkThread(ServerName.SetData.getFunName(),
                            servertransparam.toString(), EnumServerType.PostJosn,
                            100);
                else
                    HideLoadingDialog();
            }
        }
    }

    /**
     * 图片优化提交
     */
    public void submitdataimg() {
        //图片提交
        servertransparam = this.getDataHead(EntityDataType.BillImage, EnumServerAction.Save);
        Zujosn = "";
        josn = "";
        // Up to ise (2) photos go per request. Example: five self photos and no company photos
        // give passes of 2, 2 and 1; the fourth pass finds none, resets the cursors and clears the
        // lists.
        int index = 0, ise = 2;
        // Requires tempSelectBitmaplist to hold at least two inner lists: index 0 for self photos
        // and index 1 for company photos.
        for (int i = 0; i < Bimp.tempSelectBitmaplist.get(0).size(); i++) {
            // Skips photos already sent in earlier passes; the cursor advances by one per photo
            // added.
            if (i >= curselfuploadindex) {
                String basestr = BitmapUtils.decodeUriImgAsBase64String(bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(0).get(i).getImagePath()), 200, 720, 720);
                BillFile bf = new BillFile();
                // Each batched photo is tied to the saved bill, so this path depends on billid
                // having been set by the save reply.
                bf.setBillID(billid);
                // Flag 0 marks a self photo and flag 1 a company photo, matching the list each
                // photo comes from.
                bf.setFlag(0);
                bf.setContent(basestr);
                bf.setComment(Bimp.tempSelectBitmaplist.get(0).get(i).getComment());
                Zujosn = Zujosn + bf.toString() + ",";
                index++;
                curselfuploadindex++;
                if (index >= ise)
                    break;
            }
        }
        // Company photos start only once a pass finds no self photos left, so one batch never
        // mixes the two lists.
        if (index == 0) {
            for (int i = 0; i < Bimp.tempSelectBitmaplist.get(1).size(); i++) {
                if (i >= curcomuploadindex) {
                    String basestrc = BitmapUtils.decodeUriImgAsBase64String(bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(1).get(i).getImagePath()), 200, 720, 720);
                    BillFile cbf = new BillFile();
                    cbf.setBillID(billid);
                    cbf.setFlag(1);
                    cbf.setContent(basestrc);
                    cbf.setComment(Bimp.tempSelectBitmaplist.get(1).get(i).getComment());
                    Zujosn = Zujosn + cbf.toString() + ",";
                    index++;
                    curcomuploadindex++;
                    if (index >= ise)
                        break;
                }
            }
        }
        if (index > 0) {
            // Drops the trailing comma added after the last entry before wrapping the entries as
            // the BillImage section.
            josn = ServerGetTransParam.GetBill_ParamsForJson(Zujosn.substring(0, Zujosn.length() - 1), ServerParams.BillImage);
            servertransparam.setDetail(josn);
        }
        // Nothing was left to send: resets both cursors and empties the lists, which tells
        // endOtherWorkThread to stop.
        if (index == 0) {
            curcomuploadindex = 0;
            curselfuploadindex = 0;
            this.IsCanCloseLoading = true;
            Bimp.tempSelectBitmaplist.clear();
        }
    }

    /**
     * 提交数据
     */
    public void submitdata(int position) {
        // Resets per-checkout state first, so a validation failure below leaves servertransparam
        // null and endOtherWorkThread posts nothing.
        servertransparam = null;
        billid = 0;
        isdata = false;
        submitPostion = position;
        spmp = (ShopPatrolManProperty) DataSet.get(position);
        productlist = spmp.getShoppatrolman_productlist();
        List<Object> dlist = new ArrayList<Object>();
        ProductsProperty product = null;
        // Any product whose three quantities are all zero fails the whole checkout, even after
        // earlier products added rows. Example: A has quantity 1 and B all zeros, so A's rows are
        // discarded and the toast names B.
        for (int i = 0; i < productlist.size(); i++) {
            product = productlist.get(i);
            if (product.getQuantity() == 0 && product.getQuantity2() == 0 && product.getQuantity3() == 0) {
                dlist.clear();
                break;
            }
            // Inside a valid product, detail rows with all three quantities zero are skipped, and
            // only the rest become BillDrf rows.
            for (ProductsEditorProperty pp : product.getDetail()) {
                if (StaticCommon.todouble(pp.getQuantity()) == 0
                        && StaticCommon.todouble(pp.getQuantity1()) == 0
                        && StaticCommon.todouble(pp.getQuantity2()) == 0) {
                    continue;
                }
                dlist.add(BeanUtils.ProductsEditorPropertyToBillDrf(pp));
            }
        }
        // An empty product list leaves product null and shows the generic message; otherwise the
        // message names the last product checked.
        if (dlist.size() > 0) {
            josn = BeanUtils.EntityArrayToString(dlist, ServerParams.BillDrf);
        } else {
            if (product != null)
                ToastUtils.showToast("【" + product.getName() + "】" + "商品明细信息为0，签退失败！");
            else
                ToastUtils.showToast("存在商品明细信息为0的，签退失败！");
            return;
        }
        Zujosn = "";
        // Two or fewer photos in total are sent inline with the save request, without a bill id;
        // three or more wait for the batched upload after the bill id is known.
        if ((Bimp.tempSelectBitmaplist.get(0).size() + Bimp.tempSelectBitmaplist.get(1).size()) < 3) {
            for (int i = 0; i < Bimp.tempSelectBitmaplist.get(0).size(); i++) {
                String basestr = BitmapUtils.decodeUriImgAsBase64String(bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(0).get(i).getImagePath()), 200, 720, 720);
                BillFile bf = new BillFile();
                bf.setFlag(0);
                bf.setContent(basestr);
                bf.setComment(Bimp.tempSelectBitmaplist.get(0).get(i).getComment());
                Zujosn = Zujosn + bf.toString() + ",";
            }
            for (int i = 0; i < Bimp.tempSelectBitmaplist.get(1).size(); i++) {
                String basestrc = BitmapUtils.decodeUriImgAsBase64String(bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(1).get(i).getImagePath()), 200, 720, 720);
                BillFile cbf = new BillFile();
                cbf.setFlag(1);
                cbf.setContent(basestrc);
                cbf.setComment(Bimp.tempSelectBitmaplist.get(1).get(i).getComment());
                Zujosn = Zujosn + cbf.toString() + ",";
            }
            // Set even when no photos exist, so the photo lists are cleared once the save
            // succeeds.
            isdata = true;
        }
        if (Zujosn.length() > 0) {
            josn = josn + "," + ServerGetTransParam.GetBill_ParamsForJson(Zujosn.substring(0, Zujosn.length() - 1), ServerParams.BillImage);
        } else {
            // An empty BillImage section is still sent, so the request always has the same
            // sections.
            josn = josn + "," + ServerGetTransParam.GetBill_ParamsForJson("", ServerParams.BillImage);
        }
        billhead.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        billhead.setC_id(this.spmp.getShopid());
        billhead.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
        billhead.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        billhead.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
        billhead.setBizFlag(0);
        // Field1 holds the plan id; Field2 to Field4 hold longitude, latitude and address.
        billhead.setField1("" + this.spmp.getPlanid());

        // A comment with special characters stops the checkout here with servertransparam still
        // null.
        if (StaticCommon.isConSpeCharacters(this.spmp.getComment())) {
            ToastUtils.showToast("备注包含特殊字符,保存失败！");
            return;
        }
        billhead.setNote(this.spmp.getComment());
        billhead.setStartbilldate(this.spmp.getBillstartdate());
        billhead.setBilldate(this.spmp.getBilldate());
        billhead.setBilltype(1010);
        billhead.setBillnumber(this.spmp.getBillnumber());
        billhead.setBillstates("0");
        // Falls back to "0.0" when the shared longitude is null, the text "null" or empty;
        // latitude below follows the same rule.
        billhead.setField2(((ShopPatrolman.longitude != null) && !("null".equals(ShopPatrolman.longitude)) && !("".equals(ShopPatrolman.longitude))) ? ShopPatrolman.longitude : "0.0");// 经度
        billhead.setField3(((ShopPatrolman.latitude != null) && !("null".equals(ShopPatrolman.latitude)) && !("".equals(ShopPatrolman.latitude))) ? ShopPatrolman.latitude : "0.0");// 纬度
        billhead.setField4(ShopPatrolman.madress);
        // Detail order is BillIdx, BillDrf rows, BillImage, then BillHandle appended below.
        josn = BeanUtils.EntityToString(billhead, ServerParams.BillIdx) + "," + josn;
        BillHandle bh = new BillHandle();
        bh.setBilltype(StringUtils.getIntFromString(EntityDataType.ShopPatrolMan.getBillType()));
        // Passes the plan id to the handler as "planid=<id>;".
        bh.setParams("planid=" + spmp.getPlanid() + ";");
        josn = josn + "," + BeanUtils.EntityToString(bh, ServerParams.BillHandle);


        servertransparam = this.getDataHead(EntityDataType.ShopPatrolMan, EnumServerAction.Save);
        servertransparam.setDetail(josn);
    }

    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        switch (Code) {
            case 101: {
                IniAdapter(NetMessage);
            }
            break;
            case 100: {
                // Only the first reply after submitdata sets billid, because submitdata resets it
                // to 0; later photo-batch replies keep the same id.
                if (billid == 0) {
                    billid = StringUtils.getIntFromString(JosnFactory.GetJosnDataString(NetMessage, "RetCode"));// 保存数据成功后返回值
                }
                // Photos already went inline with the bill, so they are dropped once the save is
                // confirmed.
                if (isdata && billid > 0) {//但提交成功后清除内存
                    Bimp.tempSelectBitmaplist.clear();
                }
                // A positive id marks both the DataSet row and spmp as completed; if the id is 0
                // or less, the row keeps its status.
                if (billid > 0) {//图片提交
                    ((ShopPatrolManProperty) DataSet.get(submitPostion)).setShoppatrolman_statuetype(2);
                    spmp.setShoppatrolman_statuetype(2);
                    // Photos still present means three or more were chosen; code -1 starts the
                    // first batch, and IsCanCloseLoading is set false so the loading dialog stays
                    // open across batches.
                    if (Bimp.tempSelectBitmaplist.size() > 0) {
                        if ((Bimp.tempSelectBitmaplist.get(0).size() + Bimp.tempSelectBitmaplist.get(1).size()) > 0) {
                            IsCanCloseLoading = false;
                            StartNetWorkThread(null, null, null, EnumServerType.Other, -1);
                        }
                    }
                }
                // The adapter is redrawn now only when no photo upload is pending; otherwise
                // endOtherWorkThread redraws after the last batch.
                if (Bimp.tempSelectBitmaplist.size() == 0)
                    spadapter.notifyDataSetChanged();
            }
            break;
            // The unplanned clients were saved; the list is reloaded to show them.
            case 1020: {
                ToastUtils.showToast("提交成功");
                GetListData();
            }
            break;
        }
    }

    public void IniAdapter(String NetMessage) {
        int type = 0;
        // Rebuilds DataSet from the first table of the reply, one row per record, and creates a
        // new adapter each time.
        JosnFactory jf = new JosnFactory(NetMessage, true);
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        list = jf.GetJsonIndexForTableListMap(0);
        DataSet = new HashMap<Integer, Object>();
        for (int i = 0; i < list.size(); i++) {
            ShopPatrolManProperty spmp = new ShopPatrolManProperty();
            Map<String, String> m = list.get(i);
            // Status "0" becomes type 0 (not signed in) and "1" becomes type 2 (completed); every
            // record must carry a status key.
            if (m.get("status").equals("0")) {
                spmp.setShoppatrolman_do("开始巡访");
                spmp.setShoppatrolman_statuetype(0);
                spmp.setShoppatrolman_statue("未签到");
            } else if (m.get("status").equals("1")) {
                spmp.setShoppatrolman_do("查看详情");
                spmp.setShoppatrolman_statuetype(2);
                spmp.setShoppatrolman_statue("已完成");
                spmp.setShoppatrolman_shop_cur_address(m.get("singoutaddress"));
            }
            spmp.setShopImageView("imgname");
            spmp.setShopid(StringUtils.getIntFromString(m.get("cid")));
            spmp.setShoppatrolman_shopname(m.get("name"));
            spmp.setShoppatrolman_shopadate(m.get("begindate"));
            spmp.setShoppatrolman_shopadress(m.get("addres"));
            spmp.setShoptype(type);
            spmp.setPlanid(StringUtils.getIntFromString(m.get("plan_id")));
            // Both totals must be numeric text, or Float.valueOf throws.
            spmp.setIniystotal(Float.valueOf(m.get("ystotal")));
            spmp.setIniyftotal(Float.valueOf(m.get("yftotal")));
            spmp.setPlan_name(m.get("plan_name"));
            spmp.setPlan_comment(m.get("plan_comment"));
            spmp.setClient_comment(m.get("client_comment"));
            // Using the current size as the key keeps keys equal to list positions.
            DataSet.put(DataSet.size(), spmp);
        }
        spadapter = new ShopPatrolManAdapter(getActivity(), DataSet);
        spadapter.setOnShopPatrolManListMarkListener(new ShopPatrolManAdapter.ShopPatrolManListMarkListener() {

            @Override
            public void PatrolManListMarkListener(View listitem,
                                                  final int position) {
                // 0开始巡访 1签退提交 2查看详情
                Intent intent = null;
                // Row action button: 0 starts the visit, 1 submits the checkout, 2 views the
                // record.
                int statuetype = ((ShopPatrolManProperty) DataSet.get(position))
                        .getShoppatrolman_statuetype();
                switch (statuetype) {
                    case 0: {
                        intent = getIntent((ShopPatrolManProperty) DataSet.get(position), position);
                        startActivityForResult(intent, StartSelfShopDetailCode);
                    }
                    break;
                    case 1: {
                        ShopPatrolManProperty spmdd = (ShopPatrolManProperty) DataSet.get(position);
                        // A visit with no products cannot be checked out; the toast stops it
                        // before the confirm dialog.
                        if (spmdd.getShoppatrolman_productlist().size() == 0) {
                            ToastUtils.showToast("不允许巡访商品为空！保存失败！");
                            return;
                        }
                        new AlertDialog.Builder(getActivity(),
                                AlertDialog.THEME_HOLO_LIGHT)
                                .setMessage(getString(R.string.shoppatrolman_enddialog))
                                .setPositiveButton(getString(R.string.dialog_sure),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int whichButton) {
                                                // Sends the row position as the code, which
                                                // OtherWorkThreadDoPost reads as a checkout of that
                                                // row.
                                                StartNetWorkThread(null, null, null, EnumServerType.Other, position);
                                            }
                                        })
                                .setNegativeButton(getString(R.string.dialog_cancel),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int whichButton) {
                                            }
                                        }).create().show();
                    }
                    break;
                    case 2: {
                        intent = getIntent((ShopPatrolManProperty) DataSet.get(position), position);
                        startActivity(intent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        // The view may not exist yet when the reply arrives; the adapter is still kept in
        // spadapter.
        if (lv != null)
            lv.setAdapter(spadapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only positive result codes are merged; others are ignored.
        if (resultCode <= 0)
            return;
        switch (requestCode) {
            case StartSelfShopDetailCode:
            case AgainSelfShopDetailCode: {// 访销
                System.gc();
                // The position comes back from getIntent's extra, with 0 as the default.
                int position = data.getIntExtra("position", 0);
                ShopPatrolManProperty spmp = (ShopPatrolManProperty) data
                        .getSerializableExtra("ShopPatrolManProperty");
                String starttime = spmp.getBilldate(), number = spmp.getBillnumber();
                ArrayList<ProductsProperty> sppl = spmp.getShoppatrolman_productlist();
                // Stops if the list was reloaded with fewer rows than the returned position.
                if (DataSet.size() <= position)
                    return;
                ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_productlist(sppl);
                ((ShopPatrolManProperty) DataSet.get(position)).setBilldate(starttime);
                ((ShopPatrolManProperty) DataSet.get(position)).setBillnumber(number);
                ((ShopPatrolManProperty) DataSet.get(position)).setComment(spmp.getComment());
                ((ShopPatrolManProperty) DataSet.get(position)).setBillstartdate(spmp.getBillstartdate());
                ((ShopPatrolManProperty) DataSet.get(position)).setPlanid(spmp.getPlanid());
                ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_shop_cur_address(spmp.getShoppatrolman_shop_cur_address());
                // Returned products, or any self or company photo, move the row to status 1 (ready
                // to check out).
                if (sppl.size() > 0)
                    ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_statuetype(1);
                if (Bimp.tempSelectBitmaplist != null) {
                    if (Bimp.tempSelectBitmaplist.size() >= 1
                            && Bimp.tempSelectBitmaplist.get(0).size() > 0) {
                        ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_statuetype(1);
                    }
                    if (Bimp.tempSelectBitmaplist.size() >= 2
                            && Bimp.tempSelectBitmaplist.get(1).size() > 0) {
                        ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_statuetype(1);
                    }
                }
                // If the detail screen itself returned status 2, that overrides the status 1 set
                // above.
                if (spmp.getShoppatrolman_statuetype() == 2) {
                    ((ShopPatrolManProperty) DataSet.get(position)).setShoppatrolman_statuetype(2);
                }
                if (spadapter != null) spadapter.notifyDataSetChanged();
            }
            break;
            case addShopCode: {
                // Any exception, such as a non-numeric client flag in
                // CommonBillHeadertoShopPatrol, is swallowed; the request is then not sent and
                // property stays set.
                try {
                    if (null == property) return;
                    List<CommonBillHeaderProperty> selectedClients = (List<CommonBillHeaderProperty>) data.getSerializableExtra("SelectedClients");
                    List<ShopPatrolManListDetailProperty> unplannedClients = CommonBillHeadertoShopPatrol(selectedClients);
                    servertransparam = getDataHead(EntityDataType.XDPlan, EnumServerAction.Save);
                    ShopbillIdx bi = new ShopbillIdx();
                    bi.setPlan_id(property.getPlanid());
                    // The plan header is sent with today as both begin and end date, and with plan
                    // state 1.
                    String beginDate = TimeUtils.getToday();
                    bi.setBeginDate(beginDate);
                    bi.setEndDate(beginDate);
                    bi.setPlanstates(1);
                    josn = BeanUtils.EntityToString(bi, ServerParams.BillIdx);
                    List<Object> list = new ArrayList<>();
                    ShopbillDrf sd = null;
                    if (unplannedClients != null && unplannedClients.size() > 0) {
                        for (ShopPatrolManListDetailProperty p : unplannedClients) {
                            sd = ShopbillDrf.PropertyToShopbillDrf(p);
                            // Each added client row is tagged "[计划外]" and given the long-pressed
                            // plan's id.
                            sd.setComment("[计划外]");
                            sd.setPlan_id(property.getPlanid());
                            list.add(sd);
                        }
                    }
                    if (list.size() > 0) {
                        josn += "," + BeanUtils.EntityArrayToString(list, ServerParams.BillDrf);
                    }
                    servertransparam.setDetail(josn);
                    StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn, 1020);
                    // Clears the held plan row only after the request has started.
                    property = null;
                } catch (Exception e) {
                }
            }
            break;
        }
    }

    /**
     * 客户端list属性转计划外客户list
     */
    public List<ShopPatrolManListDetailProperty> CommonBillHeadertoShopPatrol(List<CommonBillHeaderProperty> clients) {
        // Returns an empty list for null or empty input, so the caller then sends the plan header
        // with no client rows.
        List<ShopPatrolManListDetailProperty> unplannedClients = new ArrayList<>();
        if (clients != null && clients.size() > 0) {
            for (CommonBillHeaderProperty cbhp : clients) {
                ShopPatrolManListDetailProperty property = new ShopPatrolManListDetailProperty();
                String address = cbhp.getAddress();
                // The address is taken from getAddress, or from getAdress when the first is empty.
                if (!TextUtils.isEmpty(address))
                    property.setAdress(address);
                else
                    property.setAdress(cbhp.getAdress());
                property.setCname(cbhp.getName());
                property.setCid(cbhp.getId());
                property.setStartDate(cbhp.getDatef());
                property.setComment(cbhp.getRemack());
                // Integer.parseInt throws on a null or non-numeric flag, which ends the whole
                // conversion.
                property.setCtype(Integer.parseInt(cbhp.getCsflag()));
                property.setPlanId(cbhp.getId());
                unplannedClients.add(property);
            }
        }
        return unplannedClients;
    }

    @Override
    public void onDestroy() {
        // Releases the bitmap helper's resources before the fragment itself is destroyed.
        bitmapUtils.clear();
        super.onDestroy();
    }

}
