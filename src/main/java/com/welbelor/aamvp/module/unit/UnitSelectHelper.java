/*
 * Holds the five UnitBean rows the unit screen edits in a fixed order: base (index 0), units 1 to
 * 3, then the sub unit (index -1). Each row is stamped with the current user's id as p_id, or 0
 * when no user is cached. The object travels as a Serializable through fragment arguments and the
 * result intent. getShowUnitName and getJson turn the rows into a display string and a quoted JSON
 * fragment.
 */
package com.welbelor.aamvp.module.unit;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.unit.UnitBean;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>单位列表的辅助类</p>
 */

@SuppressWarnings({"ConstantConditions"})
public class UnitSelectHelper extends BaseBean {

    //因为标准数据库和超级版数据库不一样，统一先生成5条数据
    public final List<UnitBean> list;

    // Each call builds a new, separate instance.
    public static UnitSelectHelper getInstance() {
        return new UnitSelectHelper();
    }

    // The order matters, because getJson's subList(0, 4) drops only the last entry, the sub unit.
    public UnitSelectHelper() {
        LoginUser info = SystemCache.getCurrentUser();
        int p_id = info != null ? StringUtils.getIntFromString(info.getUserID()) : 0;
        list = new ArrayList<>();
        list.add(new UnitBean(p_id, 0));
        list.add(new UnitBean(p_id, 1));
        list.add(new UnitBean(p_id, 2));
        list.add(new UnitBean(p_id, 3));
        list.add(new UnitBean(p_id, -1));
    }

    /**
     * <p>获取显示的单位名称</p>
     */
    public String getShowUnitName() {
        // For example, names "box", "" and "pcs" give "box,pcs", and rows with no names give "".
        StringBuilder unitNameShow = new StringBuilder();
        for(UnitBean unit : list) {
            if(!TextUtils.isEmpty(unit.unitName)) {
                unitNameShow.append(unit.unitName).append(",");
            }
        }
        String showUnitName = unitNameShow.toString();
        if(showUnitName.endsWith(",")) {
            showUnitName = showUnitName.substring(0, showUnitName.length() -1);
        }
        return showUnitName;
    }

    /**
     * <p>转换成单位对应的json格式</p>
     * @return 以单引号表示的units属性
     */
    public String getJson() {
        List<UnitBean> unitList = new ArrayList<>();
        // The standard database gets only the base unit and units 1 to 3. JC gets all five,
        // including the sub unit.
        if(!DBVersionUtils.isJC()) {    //标准库用前4个Unit拼接
            unitList.addAll(list.subList(0, 4));
        } else {    //超级版用全部5个
            unitList.addAll(list);
        }
        // Double quotes become single quotes and newlines and spaces are stripped. For example,
        // [{"a":"b"}] gives 'units':[{'a':'b'}].
        return "'units'" + ":" + GsonUtils.objectToJson(unitList).replace("\"", "'")
                .replace("\n", "")
                .replace(" ", "");
    }

    // list is final, so it is refilled in place with the same five rows as the constructor, and
    // anyone holding the list sees the reset.
    public void resetData() {
        list.clear();
        LoginUser info = SystemCache.getCurrentUser();
        int p_id = info != null ? StringUtils.getIntFromString(info.getUserID()) : 0;
        list.add(new UnitBean(p_id, 0));
        list.add(new UnitBean(p_id, 1));
        list.add(new UnitBean(p_id, 2));
        list.add(new UnitBean(p_id, 3));
        list.add(new UnitBean(p_id, -1));
    }

    // Overwrites p_id on every row as a decimal string. For example, 12 becomes "12".
    public void setPid(int pid) {
        if(list != null && list.size() > 0) {
            for(UnitBean unit : list) {
                unit.p_id = String.valueOf(pid);
            }
        }
    }
}
