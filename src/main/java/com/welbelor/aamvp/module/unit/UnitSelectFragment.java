/*
 * Edits up to five unit rows (a base unit, units 1 to 3 and a sub unit) held in a UnitSelectHelper
 * that arrives through the fragment arguments and goes back to the activity as its result.
 * onActivityCreated binds each row bean to the layout by its index. Picker results from
 * CommonBasicSCUList and barcode scan results are written into the bound beans. The header's right
 * button runs save, which validates the rows and copies them back into the helper in a fixed
 * order. DataSet is taken from the first picker result and later decides in checkUnit which typed
 * names keep their id. scanTag must be set by scan before onScanResult runs, and it is reset after
 * each result.
 */
package com.welbelor.aamvp.module.unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.unit.UnitBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.centerbasic.CommonBasicSCUList;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.BillSizeUnitColor;
import com.welbelor.property.LoginUser;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.UnitSelectFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>单位选择Fragment</p>
 */

@SuppressWarnings({"unchecked", "rawtypes", "FieldCanBeLocal", "SameParameterValue", "ConstantConditions"})
public class UnitSelectFragment extends ViewModelFragment implements View.OnClickListener {

    public final static String TAG = "UnitSelectFragment";

    //需要从activity获得的参数
    public static final String UNIT_SELECT_HELPER = "UNIT_SELECT_HELPER";

    // The four barcode codes are never sent to startActivityForResult; scan only stores them in
    // scanTag. The five select codes are real request codes, and UNIT_SELECT_4 belongs to the sub
    // unit row.
    public static final int UNIT_SELECT_BARCODE_0 = 1000;
    public static final int UNIT_SELECT_BARCODE_1 = 1001;
    public static final int UNIT_SELECT_BARCODE_2 = 1002;
    public static final int UNIT_SELECT_BARCODE_3 = 1003;
    public static final int UNIT_SELECT_0 = 1004;
    public static final int UNIT_SELECT_1 = 1005;
    public static final int UNIT_SELECT_2 = 1006;
    public static final int UNIT_SELECT_3 = 1007;
    public static final int UNIT_SELECT_4 = 1008;

    private UnitSelectFragmentBinding mBinding;

    // 0 means no row button started the scan, so onScanResult falls back to whichever barcode
    // field has focus.
    public int scanTag = 0;

    //传入的参数，单位列表
    public UnitSelectHelper helper = null;

    //单位列表
    List<BillSizeUnitColor> DataSet;

    /**
     * <p>需要传入的参数</p>
     */
    public static UnitSelectFragment newInstance(UnitSelectHelper mEntity) {
        // The helper is stored under UNIT_SELECT_HELPER and onCreate reads it back from the same
        // key.
        UnitSelectFragment fragment = new UnitSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UNIT_SELECT_HELPER, mEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传入的参数
        Bundle bundle = getArguments();
        // If the arguments are missing or hold some other type, helper stays null and the fragment
        // closes itself. onActivityCreated then skips binding the rows.
        if(bundle != null) {
            Serializable serializable = bundle.getSerializable(UNIT_SELECT_HELPER);
            if(serializable instanceof UnitSelectHelper) {
                helper = (UnitSelectHelper) serializable;
            }
        }
        //参数错误时自己关闭
        if(helper == null) {
            baseFinish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The right-hand header text "保存" is the button that reaches clickRightBut and so save.
        updateHeader(R.string.unit, 0, "保存");
        mBinding = UnitSelectFragmentBinding.inflate(inflater, container, false);

        //JC库时显示副单位一行
        if(DBVersionUtils.isJC()) {
            mBinding.unitRow0CL.setVisibility(View.VISIBLE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //控制面板
        mBinding.setButton(this);

        if(helper != null) {
            //通过helper显示界面内容
            List<UnitBean> list = helper.list;
            // Rows bind only when the list has exactly five beans. They are matched by bean.index,
            // not by position, so an index outside -1..3 is ignored.
            if (list != null && list.size() == 5) {
                for (UnitBean bean : list) {
                    //副单位是-1，默认显示已存在的单位
                    switch (bean.index) {
                        case -1:
                            mBinding.setSubUnit(bean);
                            break;
                        case 0:
                            mBinding.setBaseUnit(bean);
                            break;
                        case 1:
                            mBinding.setUnit1(bean);
                            break;
                        case 2:
                            mBinding.setUnit2(bean);
                            break;
                        case 3:
                            mBinding.setUnit3(bean);
                            break;
                    }
                }
            }
        }

        // Pushes the bean values into the views now instead of waiting for the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        save();
    }

    // Each row check returns early with a toast, so nothing is written back until every rule
    // passes.
    private void save() {
        //基本的空值校验，去掉单位的id空值校验
        UnitBean baseUnit = mBinding.getBaseUnit();
        if(TextUtils.isEmpty(baseUnit.unitName)) {
            ToastUtils.showToast(WelbeLorApplication.getInstance(), "选择或输入单位");
            return;
        } else if(!checkUnit(baseUnit.unitName)) {
            baseUnit.unitId = 0;
        }
        UnitBean unit1 = mBinding.getUnit1();
        // A named row needs a rate whose integer value is not 0. For example, a rate of "0" is
        // rejected, while an empty name skips the rate check.
        if(!TextUtils.isEmpty(unit1.unitName) && StringUtils.getIntFromString(unit1.unitRate) == 0) {
            ToastUtils.showToast(WelbeLorApplication.getInstance(), "输入单位1比例只能大于1");
            return;
        }
        if(!checkUnit(unit1.unitName)) {
            unit1.unitId = 0;
        }
        UnitBean unit2 = mBinding.getUnit2();
        if(!TextUtils.isEmpty(unit2.unitName) && StringUtils.getIntFromString(unit2.unitRate) == 0) {
            ToastUtils.showToast(WelbeLorApplication.getInstance(), "输入单位2比例只能大于1");
            return;
        }
        if(!checkUnit(unit2.unitName)) {
            unit2.unitId = 0;
        }
        UnitBean unit3 = mBinding.getUnit3();
        if(!TextUtils.isEmpty(unit3.unitName) && StringUtils.getIntFromString(unit3.unitRate) == 0) {
            ToastUtils.showToast(WelbeLorApplication.getInstance(), "输入单位3比例只能大于1");
            return;
        }
        if(!checkUnit(unit3.unitName)) {
            unit3.unitId = 0;
        }
        // If no sub unit bean is bound, a placeholder with p_id 0 and index -1 keeps list slot 4
        // filled.
        UnitBean subUnit = mBinding.getSubUnit();
        if(subUnit == null) {
            subUnit = new UnitBean(0, -1);
        }

        //判断已选的各单位不能重复
        List<Integer> dest = new ArrayList<>();
        if (baseUnit.unitId != 0) {
            dest.add(baseUnit.unitId);
        }
        if (unit1.unitId != 0) {
            if(dest.contains(unit1.unitId)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "请为商品选择不同的单位");
                return;
            }
            dest.add(unit1.unitId);
        }
        if (unit2.unitId != 0) {
            if(dest.contains(unit2.unitId)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "请为商品选择不同的单位");
                return;
            }
            dest.add(unit2.unitId);
        }
        if (unit3.unitId != 0) {
            if(dest.contains(unit3.unitId)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "请为商品选择不同的单位");
                return;
            }
            dest.add(unit3.unitId);
        }
        if (subUnit.unitId != 0) {
            if(dest.contains(subUnit.unitId)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "请为商品选择不同的单位");
                return;
            }
        }

        //数据存到helper中，返回跳转页面
        if(helper != null) {
            // Positions 0 to 4 follow the helper constructor's order (base, 1, 2, 3, sub), which
            // UnitSelectHelper.getJson relies on when it takes the first four.
            List<UnitBean> list = helper.list;
            if (list != null && list.size() == 5) {
                list.set(0, baseUnit);
                list.set(1, unit1);
                list.set(2, unit2);
                list.set(3, unit3);
                list.set(4, subUnit);
            }
        }

        // The helper goes back under the same key it came in with, carrying the updated list.
        Intent intent=new Intent();
        intent.putExtra(UNIT_SELECT_HELPER, helper);
        getActivity().setResult(Activity.RESULT_OK, intent);
        //关闭操作
        baseFinish();
    }

    @Override
    public void onClick(View v) {
        // select01IV opens the picker for the sub unit, and the select and scan buttons numbered 1
        // to 4 serve the base unit and units 1 to 3. The sub unit row has no scan button.
        int id = v.getId();
        if (id == R.id.select01IV) {
            selectUnit(UNIT_SELECT_4);
        } else if (id == R.id.select11IV) {
            selectUnit(UNIT_SELECT_0);
        } else if (id == R.id.scanBarcode1IV) {
            scan(UNIT_SELECT_BARCODE_0);
        } else if (id == R.id.select21IV) {
            selectUnit(UNIT_SELECT_1);
        } else if (id == R.id.scanBarcode2IV) {
            scan(UNIT_SELECT_BARCODE_1);
        } else if (id == R.id.select31IV) {
            selectUnit(UNIT_SELECT_2);
        } else if (id == R.id.scanBarcode3IV) {
            scan(UNIT_SELECT_BARCODE_2);
        } else if (id == R.id.select41IV) {
            selectUnit(UNIT_SELECT_3);
        } else if (id == R.id.scanBarcode4IV) {
            scan(UNIT_SELECT_BARCODE_3);
        }
    }

    /**
     * <p>选择单位</p>
     */
    private void selectUnit(int requestCode) {
        // The picker's result carries the chosen unit as "Selected" and the full unit list as
        // "DataSet", which getUnit reads.
        Intent intent = new Intent(getContext(), CommonBasicSCUList.class);
        intent.putExtra("flag", 108);
        intent.putExtra("attributes", EnumCenter.infounit);
        startActivityForResult(intent, requestCode);
    }

    /**
     * <p>扫描条码</p>
     */
    private void scan(int barcodeRequestCode) {
        // The tag is stored before the capture screen opens, because its result comes back through
        // onScanResult, not onActivityResult.
        scanTag = barcodeRequestCode;
        CaptureActivity.open(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BillSizeUnitColor unit;
        UnitBean unitBean;
        // resultCode is not checked; a null intent or missing "Selected" leaves the row unchanged.
        // Only the base row builds a fresh bean with the current user's id when none is bound.
        switch (requestCode) {
            case UNIT_SELECT_0:
                unit = getUnit(data);
                if (unit != null) {
                    unitBean = mBinding.getBaseUnit();
                    if (unitBean == null) {
                        LoginUser info = SystemCache.getCurrentUser();
                        int p_id = info != null ? StringUtils.getIntFromString(info.getUserID()) : 0;
                        unitBean = new UnitBean(p_id, 0);
                    }
                    unitBean.unitId = unit.getId();
                    unitBean.unitName = unit.getName();
                    mBinding.setBaseUnit(unitBean);
                }
                break;
            case UNIT_SELECT_1:
                unit = getUnit(data);
                if (unit != null) {
                    unitBean = mBinding.getUnit1();
                    unitBean.unitId = unit.getId();
                    unitBean.unitName = unit.getName();
                    mBinding.setUnit1(unitBean);
                }
                break;
            case UNIT_SELECT_2:
                unit = getUnit(data);
                if (unit != null) {
                    unitBean = mBinding.getUnit2();
                    unitBean.unitId = unit.getId();
                    unitBean.unitName = unit.getName();
                    mBinding.setUnit2(unitBean);
                }
                break;
            case UNIT_SELECT_3:
                unit = getUnit(data);
                if (unit != null) {
                    unitBean = mBinding.getUnit3();
                    unitBean.unitId = unit.getId();
                    unitBean.unitName = unit.getName();
                    mBinding.setUnit3(unitBean);
                }
                break;
            case UNIT_SELECT_4:
                unit = getUnit(data);
                if (unit != null) {
                    unitBean = mBinding.getSubUnit();
                    unitBean.unitId = unit.getId();
                    unitBean.unitName = unit.getName();
                    mBinding.setSubUnit(unitBean);
                }
                break;
        }

        mBinding.executePendingBindings();
    }

    // DataSet is kept from the first result that carries it; later lists do not replace it.
    private BillSizeUnitColor getUnit(Intent data) {
        if (data == null) {
            return null;
        }
        BillSizeUnitColor unit = (BillSizeUnitColor) data.getSerializableExtra("Selected");
        if (DataSet == null) {
            DataSet = (List) data.getSerializableExtra("DataSet");
        }
        return unit;
    }

    // Writes the scanned text into the barcode of the row named by scanTag. A scan not started
    // from a row button goes to the focused barcode field, and if none has focus the result is
    // dropped.
    public void onScanResult(String result) {
        //主页面扫码
        switch (scanTag) {
            case UNIT_SELECT_BARCODE_0:
                UnitBean unitBean = mBinding.getBaseUnit();
                unitBean.barcode = result;
                mBinding.setBaseUnit(unitBean);
                break;
            case UNIT_SELECT_BARCODE_1:
                unitBean = mBinding.getUnit1();
                unitBean.barcode = result;
                mBinding.setUnit1(unitBean);
                break;
            case UNIT_SELECT_BARCODE_2:
                unitBean = mBinding.getUnit2();
                unitBean.barcode = result;
                mBinding.setUnit2(unitBean);
                break;
            case UNIT_SELECT_BARCODE_3:
                unitBean = mBinding.getUnit3();
                unitBean.barcode = result;
                mBinding.setUnit3(unitBean);
                break;
            default:
                if (mBinding.barcode1ET.hasFocus()) {           //基本单位条码
                    unitBean = mBinding.getBaseUnit();
                    unitBean.barcode = result;
                    mBinding.setBaseUnit(unitBean);
                } else if (mBinding.barcode2ET.hasFocus()) {    //单位1条码
                    unitBean = mBinding.getUnit1();
                    unitBean.barcode = result;
                    mBinding.setUnit1(unitBean);
                } else if (mBinding.barcode3ET.hasFocus()) {    //单位2条码
                    unitBean = mBinding.getUnit2();
                    unitBean.barcode = result;
                    mBinding.setUnit2(unitBean);
                } else if (mBinding.barcode4ET.hasFocus()) {    //单位3条码
                    unitBean = mBinding.getUnit3();
                    unitBean.barcode = result;
                    mBinding.setUnit3(unitBean);
                }
        }
        mBinding.executePendingBindings();
        // Cleared so the next scan without a row button falls back to the focused field.
        scanTag = 0;
    }

    // Returns true when DataSet is null, and false when it is empty or no unit name equals
    // unitname exactly, case included.
    private boolean checkUnit(String unitname) {
        if (DataSet == null) {
            return true;
        }
        if(DataSet.size() > 0) {
            for(BillSizeUnitColor unit : DataSet) {
                if(unit.getName().equals(unitname)) {
                    return true;
                }
            }
        }
        return false;
    }
}
