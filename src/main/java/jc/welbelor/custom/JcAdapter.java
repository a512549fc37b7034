/*
 * Binds a list of JcOpreateProperty records to list rows, using one of four row layouts chosen by
 * the operation code passed to the constructor. getItemViewType maps that code to a type from 1 to
 * 4. getView inflates that type's layout once per recycled row and caches its child views in a
 * Holder stored as the view's tag. It then fills the shared fields (row number, check mark,
 * product name, status background) and the type-specific fields. All rows in one adapter share the
 * same type, because the code ignores position, and setChecked marks one row as selected the next
 * time getView binds it.
 */
package jc.welbelor.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

import java.util.List;

import jc.welbelor.custom.bean.JcOpreateProperty;

public class JcAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and reused for every row inflated in getView.
     */
    private LayoutInflater inflater;
    //view一个列表
    private List<JcOpreateProperty> dataset;
    //操作类型
    private int opreate = 0;
    //赋值的上下文
    private Context context;

    /**
     * Index of the selected row; -1 means none. getView compares it with each position, so with
     * the default no row shows the checked image.
     */
    private int checkindex = -1;

    /**
     * Only stores the index and redraws nothing, so rows pick up the new mark the next time
     * getView binds them. Passing -1 or an index past the end leaves no row marked.
     */
    public void setChecked(int positon) {
        this.checkindex = positon;
    }

    /**
     * op fixes the row layout for the whole adapter through getItemViewType. The list is kept by
     * reference, so later changes to it show up on the next redraw.
     */
    public JcAdapter(Context context, List<JcOpreateProperty> oplist, int op) {
        super();
        this.opreate = op;
        inflater = LayoutInflater.from(context);
        this.dataset = oplist;
        this.context = context;
    }

    @Override
    public int getCount() {

        return dataset.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dataset.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the row id.
        return arg0;
    }

    /**
     * Declares five types (0 to 4) so the framework keeps a separate recycling pool for each;
     * getItemViewType returns 1 to 4 for the codes it knows.
     */
    @Override
    public int getViewTypeCount() {
        //一共有JcOpreateProperty总类型
        return 5;
    }

    /**
     * Position is ignored and the type depends only on opreate. For example, 10002 gives 2 and
     * both 10003 and 10009 give 3, while 0, 10001, 10008 and 10010 all share type 1.
     */
    @Override
    public int getItemViewType(int position) {
        //根据不同的类型返回不同的int
        switch (opreate) {
            case 0:
                return 1;
            case 10001:
                return 1;
            case 10002:
                return 2;
            case 10003:
                return 3;
            case 10004:
                return 4;
            case 10008:
                return 1;
            case 10009:
                return 3;
            case 10010:
                return 1;

        }
        // Codes not listed above fall through to the BaseAdapter default.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type picks which layout is inflated in this switch and which fields the second
        // switch fills, so both switches must stay in step with getItemViewType.
        int type = getItemViewType(position);//设置类型
        Holder holder = null;
        switch (type) {

            // Type 1 layout (jc_searchproduct_takeout_item). A reused view comes from this type's
            // pool, so its tag is a Holder built for the same layout.
            case 1:
                if (convertView != null) {//辅助对象，item减少，减少xml解析过程
                    holder = (Holder) convertView.getTag();
                } else {
                    holder = new Holder();
                    convertView = inflater.inflate(R.layout.jc_searchproduct_takeout_item, null);
                    holder.order_l = (TextView) convertView.findViewById(R.id.order_l);
                    holder.ischecked = (ImageView) convertView.findViewById(R.id.ischecked);

                    holder.lihuonumber = (TextView) convertView.findViewById(R.id.lihuonumber);
                    holder.pname = (TextView) convertView.findViewById(R.id.pname);
                    holder.carnumber = (TextView) convertView.findViewById(R.id.carnumber);
                    holder.carlocname = (TextView) convertView.findViewById(R.id.carlocname);
                    holder.clientname = (TextView) convertView.findViewById(R.id.clientname);
                    holder.regionname = (TextView) convertView.findViewById(R.id.regionname);
                    holder.odzhangqty = (TextView) convertView.findViewById(R.id.odzhangqty);
                    holder.tallyqty = (TextView) convertView.findViewById(R.id.tallyqty);
                    holder.yzczhangqty = (TextView) convertView.findViewById(R.id.yzczhangqty);
                    holder.kczhangqty = (TextView) convertView.findViewById(R.id.kczhangqty);
                    holder.obcomment = (TextView) convertView.findViewById(R.id.obcomment);
                    holder.ptype= (TextView) convertView.findViewById(R.id.ptype);
                    holder.orderguige = (TextView) convertView.findViewById(R.id.orderguige);
                    // Keeping the Holder on the view means the findViewById lookups above run only
                    // when a row is first inflated.
                    convertView.setTag(holder);//附加holder
                }
                break;
            // Type 2 layout (jc_searchproduct_takein_item). It is the only layout that binds
            // rwnumber and the done, prolific, do and in quantity fields.
            case 2:
                if (convertView != null) {//辅助对象，item减少，减少xml解析过程
                    holder = (Holder) convertView.getTag();
                } else {
                    holder = new Holder();
                    convertView = inflater.inflate(R.layout.jc_searchproduct_takein_item, null);
                    holder.order_l = (TextView) convertView.findViewById(R.id.order_l);
                    holder.ischecked = (ImageView) convertView.findViewById(R.id.ischecked);

                    holder.painumber = convertView.findViewById(R.id.painumber);
                    holder.rwnumber = convertView.findViewById(R.id.rwnumber);
                    holder.pname = (TextView) convertView.findViewById(R.id.pname);
                    holder.ordernumber = (TextView) convertView.findViewById(R.id.ordernumber);
                    holder.orderguige = (TextView) convertView.findViewById(R.id.orderguige);
                    holder.clientname = (TextView) convertView.findViewById(R.id.clientname);
                    holder.odzhangqty = (TextView) convertView.findViewById(R.id.odzhangqty);
                    holder.histally_lname = (TextView) convertView.findViewById(R.id.histally_lname);
                    holder.wgqty = (TextView) convertView.findViewById(R.id.wgqty);
                    holder.done_quantity = (TextView) convertView.findViewById(R.id.done_quantity);
                    holder.prolific_quantity = (TextView) convertView.findViewById(R.id.prolific_quantity);
                    holder.do_quantity = (TextView) convertView.findViewById(R.id.do_quantity);
                    holder.in_quantity = (TextView) convertView.findViewById(R.id.in_quantity);
                    //附加holder
                    convertView.setTag(holder);
                }
                break;
            // Type 3 layout (jc_searchproduct_takereturn_item). It is the only one binding
            // rknumber, takeinsname, locname, takeinqty and takeinzhangqty.
            case 3:
                if (convertView != null) {//辅助对象，item减少，减少xml解析过程
                    holder = (Holder) convertView.getTag();
                } else {
                    holder = new Holder();
                    convertView = inflater.inflate(R.layout.jc_searchproduct_takereturn_item, null);
                    holder.order_l = (TextView) convertView.findViewById(R.id.order_l);
                    holder.ischecked = (ImageView) convertView.findViewById(R.id.ischecked);

                    holder.painumber = (TextView) convertView.findViewById(R.id.painumber);
                    holder.rknumber = (TextView) convertView.findViewById(R.id.rknumber);
                    holder.pname = (TextView) convertView.findViewById(R.id.pname);
                    holder.ordernumber = (TextView) convertView.findViewById(R.id.ordernumber);
                    holder.orderguige = (TextView) convertView.findViewById(R.id.orderguige);
                    holder.takeinsname = (TextView) convertView.findViewById(R.id.takeinsname);
                    holder.locname = (TextView) convertView.findViewById(R.id.locname);
                    holder.takeinqty = (TextView) convertView.findViewById(R.id.takeinqty);
                    holder.takeinzhangqty = (TextView) convertView.findViewById(R.id.takeinzhangqty);
                    convertView.setTag(holder);//附加holder
                }
                break;
            // Type 4 layout (jc_searchproduct_storcheck_item). It binds the smallest set: the
            // shared fields plus pannumber, pguige, stoqty and stozhangqyu.
            case 4:
                if (convertView != null) {//辅助对象，item减少，减少xml解析过程
                    holder = (Holder) convertView.getTag();
                } else {
                    holder = new Holder();
                    convertView = inflater.inflate(R.layout.jc_searchproduct_storcheck_item, null);
                    holder.order_l = (TextView) convertView.findViewById(R.id.order_l);
                    holder.ischecked = (ImageView) convertView.findViewById(R.id.ischecked);
                    holder.pname = (TextView) convertView.findViewById(R.id.pname);
                    holder.pannumber = (TextView) convertView.findViewById(R.id.pannumber);
                    holder.pguige = (TextView) convertView.findViewById(R.id.pguige);
                    holder.stoqty = (TextView) convertView.findViewById(R.id.stoqty);
                    holder.stozhangqyu = (TextView) convertView.findViewById(R.id.stozhangqyu);

                    convertView.setTag(holder);//附加holder
                }

                break;

        }//end switch
        // The record for this row; it is the same object getItem returns for the position.
        JcOpreateProperty curropera = dataset.get(position);
        //设置勾选对象
        holder.ischecked.setImageResource(R.drawable.circle_unchecked);
        // The image was reset to unchecked just above because a recycled view may still show an
        // earlier row's mark; only the row equal to checkindex is switched back to checked.
        if (checkindex == position) {
            holder.ischecked.setImageResource(R.drawable.circle_checked);
        }
        // Rows are numbered from 1, so position 0 shows "1" and position 9 shows "10".
        holder.order_l.setText("" + (position + 1));
        // Every layout binds pname, so it is set before the type switch; type 2 overwrites it
        // below with its own label.
        holder.pname.setText(context.getString(R.string.pname) + curropera.getPname());

        // The sign of pdaid chooses the background: positive, negative or zero. Each branch sets a
        // background, so a recycled view never keeps the previous row's colour.
        if (curropera.getPdaid() > 0) {
            //转化成功
            convertView.setBackgroundResource(R.color.jcdz_editored);
        } else if (curropera.getPdaid() < 0) {
            //失败
            convertView.setBackgroundResource(com.baidu.ocr.sdk.R.color.colorAccent);
        } else {
            //未转化--恢复最开始的背景
            convertView.setBackgroundResource(R.color.windowbackground);
        }
        // Fills only the fields the chosen layout bound into its Holder; the Holder's other fields
        // are null for this type. A new field must therefore be bound in the first switch and set
        // here under the same case.
        switch (getItemViewType(position)) {
            case 1:
                holder.lihuonumber.setText(context.getString(R.string.lihuonumber) + curropera.getLihuonumber());
                holder.carnumber.setText(context.getString(R.string.carnumber) + curropera.getCarnumber());
                holder.orderguige.setText(context.getString(R.string.orderguige) + curropera.getOrderguige());
                holder.carlocname.setText(context.getString(R.string.carlocname) + curropera.getCarlocname());
                holder.clientname.setText(context.getString(R.string.clientname) + curropera.getClientname());
                holder.regionname.setText(context.getString(R.string.regionname) + curropera.getRegionname());
                holder.odzhangqty.setText(context.getString(R.string.odzhangqty) + curropera.getOdzhangqty());
                holder.tallyqty.setText(context.getString(R.string.tallyqty) + curropera.getTallyqty());
                holder.yzczhangqty.setText(context.getString(R.string.yzczhangqty) + curropera.getYzczhangqty());
                holder.kczhangqty.setText(context.getString(R.string.kczhangqty) + curropera.getKczhangqty());
                holder.obcomment.setText(context.getString(R.string.obcomment) + curropera.getObcomment());
                holder.ptype.setText("类型:"+curropera.getPtype());


                break;
            case 2:
                // Replaces the generic product-name label set before the switch with a type 2
                // label.
                holder.pname.setText("生产货品:" + curropera.getPname());
                holder.painumber.setText(context.getString(R.string.painumber) + curropera.getPainumber());
                holder.ordernumber.setText(context.getString(R.string.ordernumber) + curropera.getOrdernumber());
                holder.orderguige.setText(context.getString(R.string.orderguige) + curropera.getOrderguige());
                holder.rwnumber.setText(context.getString(R.string.rwnumber) + curropera.getRwnumber());
                holder.clientname.setText("客户名称:" + curropera.getClientname());
                holder.odzhangqty.setText(context.getString(R.string.odzhangqty) + curropera.getOdzhangqty());
                holder.histally_lname.setText(context.getString(R.string.histally_lname) + curropera.getHistally_lname());
                holder.wgqty.setText(context.getString(R.string.wgqty) + curropera.getWgqty());
                holder.done_quantity.setText("完工数:" + curropera.getDone_quantity());
                holder.prolific_quantity.setText("多产数:" + curropera.getProlific_quantity());
                holder.do_quantity.setText("多做张数:" + curropera.getDo_quantity());
                holder.in_quantity.setText("多入库数:" + curropera.getIn_quantity());
                break;
            case 3:
                holder.painumber.setText(context.getString(R.string.painumber) + curropera.getPainumber());
                holder.ordernumber.setText(context.getString(R.string.ordernumber) + curropera.getOrdernumber());
                holder.orderguige.setText(context.getString(R.string.orderguige) + curropera.getOrderguige());
                holder.rknumber.setText(context.getString(R.string.rknumber) + curropera.getRknumber());
                holder.takeinsname.setText(context.getString(R.string.takeinsname) + curropera.getTakeinsname());
                holder.locname.setText(context.getString(R.string.locname) + curropera.getLocname());
                // Type 3 quantities go through StaticCommon.toBigNumber with 3 as the second
                // argument before display, while type 1 and 2 quantities are appended as they are.
                holder.takeinqty.setText(context.getString(R.string.takeinqty) + StaticCommon.toBigNumber(curropera.getTakeinqty(), 3));
                holder.takeinzhangqty.setText(context.getString(R.string.takeinzhangqty) + StaticCommon.toBigNumber(curropera.getTakeinzhangqty(), 3));

                break;
            case 4:
                holder.pannumber.setText(context.getString(R.string.pannumber) + curropera.getPannumber());
                holder.pguige.setText(context.getString(R.string.pguige) + curropera.getPguige());
                // Type 4 stock quantities use the same StaticCommon.toBigNumber call with 3 as
                // type 3 does.
                holder.stoqty.setText(context.getString(R.string.stoqty) + StaticCommon.toBigNumber(curropera.getStoqty(), 3));
                holder.stozhangqyu.setText(context.getString(R.string.stozhangqyu) + StaticCommon.toBigNumber(curropera.getStozhangqyu(), 3));

                break;
        }
        // Returns the view, new or reused; the framework hands it back as convertView for later
        // rows of the same type.
        return convertView;
    }

    //holder辅助对象
    private class Holder {
        /**
         * One Holder class serves all four layouts, and each layout fills only its own subset of
         * these fields. order_l and ischecked are bound by every layout and read for every row.
         */
        TextView order_l;
        ImageView ischecked;

        /**
         * kczhangqty, obcomment and ptype are bound and set only for type 1.
         */
        TextView kczhangqty;
        TextView obcomment;//备注
        TextView ptype;//商品分类

        /**
         * lihuonumber through yzczhangqty belong to type 1 only.
         */
        TextView lihuonumber;
        TextView carnumber;
        TextView carlocname;
        TextView regionname;
        TextView tallyqty;
        TextView yzczhangqty;

        /**
         * pname is bound by all four layouts. orderguige is bound by types 1, 2 and 3, and
         * painumber and ordernumber by types 2 and 3.
         */
        TextView pname;
        TextView painumber;
        TextView rwnumber;
        TextView ordernumber;
        TextView orderguige;
        TextView clientname;
        /**
         * histally_lname through in_quantity, like rwnumber above, are used only by type 2.
         */
        TextView histally_lname;
        TextView wgqty;
        TextView done_quantity;
        TextView prolific_quantity;
        TextView do_quantity;
        TextView in_quantity;


        /**
         * rknumber through takeinzhangqty are used only by type 3.
         */
        TextView rknumber;
        TextView takeinsname;
        TextView locname;
        TextView takeinqty;
        TextView takeinzhangqty;

        /**
         * pannumber through stozhangqyu are type 4 only, and odzhangqty is shared by types 1 and
         * 2.
         */
        TextView pannumber;
        TextView pguige;
        TextView stoqty;
        TextView stozhangqyu;
        TextView odzhangqty;
    }
}
