/*
 * Turns each product row's raw quantity into a mixed-unit text and binds the rows into
 * productstoragelist row views. Rows given to the constructor or to setDataSet first pass through
 * getlist. getlist builds a rate list from up to three extra units plus the base unit, orders it
 * with sort, and writes the resulting text back onto each row. getView then shows that text next
 * to the raw fields, and version and permission checks decide which columns appear. getAllQty and
 * getAllCostTotal sum the current rows for totals.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.billfactory.RateProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.Producttext;
import com.welbelor.teenysoftapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductStorageApter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Always holds the output of getlist, so every row already has its unit text when getView
     * reads it; the constructor replaces the initial empty list.
     */
    List<Producttext> list = new ArrayList<Producttext>();


    public ProductStorageApter(Context context, List<Producttext> list) {
        this.list = getlist(list);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Parses and sums every non-empty quantity string, skipping empty ones, and returns the sum
     * through StaticCommon.toBigNumber with 2 as the second argument; rows of 3, empty and -1.5
     * sum to 1.5.
     */
    public String getAllQty(){
        double toal=0;
        for (Producttext item : list) {
            if (!TextUtils.isEmpty(item.getQuantity())) toal= toal+Double.valueOf(item.getQuantity());
        }
        return StaticCommon.toBigNumber(toal,2);
    }
    /**
     * Parses every row's cost total as a double with no empty check, so each row must carry a
     * parsable number here.
     */
    public String getAllCostTotal(){
        double toal=0;
        for (Producttext item : list) {
            toal= toal+Double.valueOf(item.getCosttotal());
        }
        return StaticCommon.toBigNumber(toal,2);
    }

    /**
     * Returns a new list with the same row objects in the same order, each given a unit text
     * through setUnitNameText, so the passed rows are changed in place; a null or empty input
     * gives an empty list.
     */
    public List<Producttext> getlist(List<Producttext> datalist)
    {
        DecimalFormat df = new DecimalFormat("######0.00");
        // One buffer serves every row and is cleared before each conversion, so text from one row
        // never carries into the next.
        StringBuffer units = new StringBuffer();
        List<Producttext> tlist=new ArrayList<Producttext>();
        if(datalist!=null && datalist.size()>0) {
            for (Producttext productstorage : datalist) {
                boolean iseq=false;
                String quantity=productstorage.getQuantity();;
                // Empty quantities and the literal "0" skip the conversion and show "0"; other
                // zero spellings such as "0.00" still go through it.
                if(!TextUtils.isEmpty(quantity) && !quantity.equalsIgnoreCase("0")) {
                    double qty = Double.valueOf(quantity);
                    units.setLength(0);
                    // The split works on the magnitude; the sign is kept in iseq and restored as a
                    // leading minus once the text is built.
                    if (qty < 0) {
                        qty = Math.abs(qty);
                        iseq=true;
                    }
                    ArrayList<RateProperty> ratelist = new ArrayList<RateProperty>();
                    String unitname4 = productstorage.getUnitname4();
                    float rateunit4 = productstorage.getRate4();
                    // An extra unit is used only with a real name (not empty and not the text
                    // "null") and a positive rate, so rows with fewer units just get a shorter
                    // rate list.
                    if (!TextUtils.isEmpty(unitname4) && !"null".equalsIgnoreCase(unitname4) && rateunit4 > 0) {
                        ratelist.add(new RateProperty(rateunit4, unitname4));
                    }
                    String unitname3 = productstorage.getUnitname3();
                    float rateunit3 = productstorage.getRate3();
                    if (!TextUtils.isEmpty(unitname3) && !"null".equalsIgnoreCase(unitname3) && rateunit3 > 0) {
                        ratelist.add(new RateProperty(rateunit3, unitname3));
                    }
                    String unitname2 = productstorage.getUnitname2();
                    float rateunit2 = productstorage.getRate2();
                    if (!TextUtils.isEmpty(unitname2) && !"null".equalsIgnoreCase(unitname2) && rateunit2 > 0) {
                        ratelist.add(new RateProperty(rateunit2, unitname2));
                    }
                    // The base unit always joins at rate 1, so the rate list is never empty and
                    // holds one to four entries.
                    ratelist.add(new RateProperty(1, productstorage.getUnitname()));

                    // Largest rate first, so the loop below fills bigger units before smaller
                    // ones.
                    sort(ratelist);
                    int size = ratelist.size();
                    int unitnum=0;
                    // Greedy split: each unit but the last takes the whole count that fits and
                    // passes the remainder on, and the last unit takes what is left. For quantity
                    // 25 with box at rate 12 and base pc at rate 1, box takes 2 and leaves 1, then
                    // pc writes 1, giving "2box1pc".
                    for (int i = 0; i < size; i++) {
                        RateProperty item = ratelist.get(i);
                        // The last unit is reached only while a remainder is above zero, since a
                        // zero remainder breaks out earlier; this is the only step that can write
                        // a fractional amount.
                        if (i == size - 1) {
                            double num = NumberUtils.divide(qty, item.getRate()).doubleValue();
                            if (isInteger(num)) {
                                units.append(((int)num) + item.getUnit());
                            } else {
                                units.append(df.format(num) + item.getUnit());
                            }
                            unitnum++;
                            break;
                        }
                        // Whole count of this unit in the remainder; a count of zero writes
                        // nothing, so a unit larger than the remainder is skipped instead of shown
                        // as 0.
                        int unitcount = NumberUtils.divide(qty, item.getRate()).intValue();
                        if (unitcount > 0) {
                            qty = qty - unitcount * item.getRate();
                            units.append(unitcount + item.getUnit());
                            unitnum++;
                        }
                        // Stops once the remainder is used up, so smaller units with nothing left
                        // are not written.
                        if (qty <= 0) {
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(units)) {
                        // A negative result with more than one unit part is wrapped in brackets so
                        // the minus covers all of it, e.g. -[2box1pc], while a single part becomes
                        // a plain -5pc.
                        if(iseq){
                            if(unitnum>1) {
                                productstorage.setUnitNameText("-["+units.toString()+"]");
                            }else{
                                productstorage.setUnitNameText("-"+units.toString());
                            }
                        }else {
                            productstorage.setUnitNameText(units.toString());
                        }
                    }else{
                        // Reached when no step wrote anything, e.g. quantity 0.00 with several
                        // units, because the first step breaks on the zero remainder.
                        productstorage.setUnitNameText("0");
                    }
                    tlist.add(productstorage);
                }else{
                    productstorage.setUnitNameText("0");
                    tlist.add(productstorage);
                }
            }
        }
        return tlist;
    }

    /**
     * Bubble sort by rate, largest first, done on an array copy and written back into the same
     * list, so the caller's list is reordered in place; only a strictly smaller rate swaps, so
     * equal rates keep their insertion order.
     */
    private void sort(ArrayList<RateProperty> ratelist)
    {
        int size=ratelist.size();
        RateProperty[] sd=new RateProperty[size];
        for (int i = 0; i < size; i++) {
            sd[i]=ratelist.get(i);
        }
        int i,j;              //定义两个下标变量
        for (i = 0; i < size - 1; i++) {  //按比率从大到小冒泡排序
            for (j = 0; j + i < size - 1; j++) {
                RateProperty psm1=sd[j];
                RateProperty psm2=sd[j+1];
                if (psm1.getRate()<psm2.getRate()) {
                    sd[j] = sd[j+1];
                    sd[j+1] = psm1;
                }
            }
        }
        ratelist.clear();
        for (int k = 0; k < size; k++) {
            ratelist.add(sd[k]);
        }
    }

    /**
     * Converts the new rows through getlist; nothing here calls notifyDataSetChanged.
     */
    public void setDataSet(List<Producttext> list) {
        this.list = getlist(list);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        hoder h = null;

        // A recycled row carries its holder in the tag. The visibility rules below run only when a
        // row is first inflated, and a recycled row keeps whatever columns were hidden then.
        if (convertView != null) {
            h = (hoder) convertView.getTag();
        } else {
            h = new hoder();
            convertView = inflater.inflate(R.layout.productstoragelist, null);
            h.s_name = (TextView) convertView.findViewById(R.id.s_name);
            h.p_code = (TextView) convertView.findViewById(R.id.p_code);
            h.p_name = (TextView) convertView.findViewById(R.id.p_name);
            h.p_qty = (TextView) convertView.findViewById(R.id.p_qty);
            h.costprice = (TextView) convertView.findViewById(R.id.costprice);
            h.costtotal = (TextView) convertView.findViewById(R.id.costtotal);
            h.colorname = (TextView) convertView.findViewById(R.id.colorname);
            h.sizename = (TextView) convertView.findViewById(R.id.sizename);
            h.unitName = (TextView) convertView.findViewById(R.id.unitname);
            h.unitNameText = (TextView) convertView.findViewById(R.id.unitnametext);
            h.bacthno = (TextView) convertView.findViewById(R.id.bacthno);
            h.batchnoa = (TextView) convertView.findViewById(R.id.batchnoa);
            h.batchnob = (TextView) convertView.findViewById(R.id.batchnob);
            h.batchnoc = (TextView) convertView.findViewById(R.id.batchnoc);
            h.batchnod = (TextView) convertView.findViewById(R.id.batchnod);
            h.batchnoe = (TextView) convertView.findViewById(R.id.batchnoe);
            h.commissionflagname = (TextView) convertView.findViewById(R.id.commissionflagname);
            h.location_name = (TextView) convertView.findViewById(R.id.location_name);
            h.makedate = (TextView) convertView.findViewById(R.id.makedate);
            h.supplier_name = (TextView) convertView.findViewById(R.id.supplier_name);
            h.validate = (TextView) convertView.findViewById(R.id.validate);
            h.standard = (TextView) convertView.findViewById(R.id.standard);
            h.modal = (TextView) convertView.findViewById(R.id.modal);
            h.medtype = (TextView) convertView.findViewById(R.id.medtype);
            //版本隐藏字段
            if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T9FZ.getName().toLowerCase())
                    || (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T3.getName().toLowerCase())
                    &&( !PermissionUtils.checkHasPermission("AverBatchNoAndlocation") && !PermissionUtils.checkHasPermission("CostMethod")))) {
                // Under the T9FZ version, or under T3 when neither AverBatchNoAndlocation nor
                // CostMethod permission is granted, the batch, commission, location, date,
                // supplier and validity columns are hidden.
                h.bacthno.setVisibility(View.GONE);
                h.batchnoa.setVisibility(View.GONE);
                h.batchnob.setVisibility(View.GONE);
                h.batchnoc.setVisibility(View.GONE);
                h.batchnod.setVisibility(View.GONE);
                h.batchnoe.setVisibility(View.GONE);
                h.commissionflagname.setVisibility(View.GONE);
                h.location_name.setVisibility(View.GONE);
                h.makedate.setVisibility(View.GONE);
                h.supplier_name.setVisibility(View.GONE);
                h.validate.setVisibility(View.GONE);
            }
            // T3 and JC also hide the five lettered batch columns, even when the block above left
            // the main batch number visible.
            if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T3.getName().toLowerCase())
                || SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.JC.getName().toLowerCase())) {
                h.batchnoa.setVisibility(View.GONE);
                h.batchnob.setVisibility(View.GONE);
                h.batchnoc.setVisibility(View.GONE);
                h.batchnod.setVisibility(View.GONE);
                h.batchnoe.setVisibility(View.GONE);
            }
            // JC hides the make and validity dates too; every version check lowercases both names,
            // so case differences do not matter.
            if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.JC.getName().toLowerCase())) {
                h.makedate.setVisibility(View.GONE);
                h.validate.setVisibility(View.GONE);
            }
            //版本类型不为1时隐藏颜色、尺码
            if (SystemCache.getCurrentUser().getDBVerType() != 1) {
                h.colorname.setVisibility(View.GONE);
                h.sizename.setVisibility(View.GONE);
            }


            // Cost price and cost total are hidden together when DBVersionUtils.isShowCost is
            // false, though their text is still set below.
            if(!DBVersionUtils.isShowCost()){
                h.costprice.setVisibility(View.GONE);
                h.costtotal.setVisibility(View.GONE);
            }


        }
        // Binding runs for both new and recycled rows, so every column is overwritten for this
        // position; unitNameText shows the text that getlist stored.
        Producttext p = (Producttext) getItem(position);
        h.s_name.setText(p.getSname());
        h.p_code.setText(p.getPcode());
        h.p_name.setText(p.getPname());
        h.p_qty.setText(p.getQuantity());
        h.costprice.setText(StaticCommon.toBigNumber(p.getCostprice()));
        h.costtotal.setText(StaticCommon.toBigNumber(p.getCosttotal()));
        h.colorname.setText(p.getColorname());
        h.sizename.setText(p.getSizename());
        h.unitName.setText(p.getUnitname());
        h.unitNameText.setText(p.getUnitNameText());
        h.bacthno.setText(p.getBacthno());
        h.batchnoa.setText(p.getBatchnoa());
        h.batchnob.setText(p.getBatchnob());
        h.batchnoc.setText(p.getBatchnoc());
        h.batchnod.setText(p.getBatchnod());
        h.batchnoe.setText(p.getBatchnoe());
        h.commissionflagname.setText(p.getCommissionflagname());
        h.location_name.setText(p.getLocation_name());
        h.makedate.setText(p.getMakedate());
        h.supplier_name.setText(p.getSupplier_name());
        h.validate.setText(p.getValidate());
        h.standard.setText(p.getStandard());
        h.modal.setText(p.getModal());
        h.medtype.setText(p.getMedtype());

        // Storing the holder as the tag is what lets the recycled-view branch above find it.
        convertView.setTag(h);
        return convertView;
    }

    /**
     * Caches a row's TextViews so findViewById runs once per inflated view, not on every bind.
     */
    public class hoder {
        TextView s_name;
        TextView p_name;
        TextView p_code;
        TextView p_qty;
        TextView costprice;
        TextView costtotal;
        TextView colorname;
        TextView sizename;
        TextView unitName;
        TextView bacthno;
        TextView batchnoa;
        TextView batchnob;
        TextView batchnoc;
        TextView batchnod;
        TextView batchnoe;
        TextView commissionflagname;
        TextView location_name;
        TextView makedate;
        TextView supplier_name;
        TextView validate;
        TextView unitNameText;
        TextView standard;
        TextView modal;
        TextView medtype;
    }

    /**
     * Formats with the pattern 0.0, one decimal place, e.g. 3.14 gives "3.1".
     */
    public String compute(Double unitnum) {
        // 保留1位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(unitnum);// format 返回的是字符串
    }

    /**
     * Treats d as whole when its first two decimals are zero: d*100 is cut to an int, scaled back
     * and compared with the integer part. For 3.004 that is 3.0 against 3, so true and the caller
     * writes 3; for 3.5 it is 3.5 against 3, so false and the caller writes 3.50.
     */
    private boolean isInteger(double d)
    {
        float i = (int) (d * 100) / 100.0f;
        return  i == (int) d;//小数点后两位都为0则返回true
    }
}
