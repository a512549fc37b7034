package com.welbelor.commonbillcontent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.ui.popswindow.BillProductGiveTypePopWindow;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.aamvp.module.image.ImageActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.util.ArrayList;

public class BillHeaderView implements OnClickListener {

    public static  String BillBodyITEM="BillBodyITEM";
    private boolean isHideTotal;
    private boolean isHidePrice;
    private boolean isHideStatus;
    ListView ll;
    int LastTopIndex;
    int LastTopPixel;
    int billtype;
    View bill_headtop;
    View bill_headtopf;
    View bill_headpro;
    View bill_headbottom_info;
    TextView drfsave;
    TextView auditsave;

    public View findViewById(int id) {
        return context.findViewById(id);
    }
    public void setOnClick(OnClickListener onClickListener){


        bill_headtopf.findViewById(R.id.bill_pricetext).setOnClickListener(onClickListener);
        findViewById(R.id.bill_headerpricetext).setOnClickListener(onClickListener);
        bill_headtopf.findViewById(R.id.bill_pricetext_down).setOnClickListener(onClickListener);
        findViewById(R.id.bill_headerpricetext_down).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_number_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.refreshBillNumberTV).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.account_total).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_disprice).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.emp_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.dep_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.date_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_comment).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_summary).setOnClickListener(onClickListener); // 摘要
        bill_headbottom_info.findViewById(R.id.bill_person).setOnClickListener(onClickListener); // 收货人
        bill_headbottom_info.findViewById(R.id.bill_phone).setOnClickListener(onClickListener); // 收货人手机
        bill_headbottom_info.findViewById(R.id.bill_address).setOnClickListener(onClickListener); // 收货人地址

        bill_headtop.findViewById(R.id.storage_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.storage_select_in).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.organization_select_in).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.organization_select_out).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.account_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.client_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.shopLL).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.jc_bill_tag_select_LL).setOnClickListener(onClickListener); // 标签
        bill_headtop.findViewById(R.id.t3_account_select_LL).setOnClickListener(onClickListener); // 结算账户
        bill_headtop.findViewById(R.id.vipcard_select).setOnClickListener(onClickListener);
        clientHistoryTV.setOnClickListener(onClickListener);

        // 传入 null 时同时解除商品编辑与图片按钮的监听
        billeditor billeditor = new billeditor();
        if (onClickListener==null){
            billeditor=null;
        }
        bill_headpro.findViewById(R.id.pro_add).setOnClickListener(billeditor);
        bill_headpro.findViewById(R.id.pro_scan).setOnClickListener(billeditor);
        findViewById(R.id.pro_headeradd).setOnClickListener(billeditor);
        findViewById(R.id.pro_headerscan).setOnClickListener(billeditor);
        drfsave.setOnClickListener(billeditor);
        auditsave.setOnClickListener(billeditor);
        if (findViewById(R.id.actionb)!=null){
            findViewById(R.id.actionb).setOnClickListener(billeditor);
        }
        if (billeditor!=null){
            addImageIV.setOnClickListener(this);
            image1.setOnClickListener(this);
            delete1.setOnClickListener(this);
            image2.setOnClickListener(this);
            delete2.setOnClickListener(this);
            image3.setOnClickListener(this);
            delete3.setOnClickListener(this);
        }else {
            addImageIV.setOnClickListener(null);
            image1.setOnClickListener(null);
            delete1.setOnClickListener(null);
            image2.setOnClickListener(null);
            delete2.setOnClickListener(null);
            image3.setOnClickListener(null);
            delete3.setOnClickListener(null);
        }
    }
    BaseActivity context;
    BillHeadAdapter adapter;

    /**
     * Builds the list only once. Later calls just refresh the adapter, so the header and footer
     * views are never added twice.
     */
    private void iniadapter() {
        if (adapter==null){
            adapter =new BillHeadAdapter(context);
            adapter.setHidePrice(isHidePrice);
            adapter.setHideTotal(isHideTotal);
            adapter.setHideStatus(isHideStatus);
            ll=(ListView) findViewById(R.id.listdetail);
            ll.addHeaderView(bill_headtop);
            ll.setAdapter(adapter);
            // Header and footer views must be added in a fixed order. bill_headtop sits at list
            // position 0. bill_headtopf is added only for bill types other than 50, 58 and 49, so
            // the number of leading non-product rows is 1 for those types and 2 for all others.
            if (billtype!=50&&billtype!=58&&billtype!=49){
                ll.addHeaderView(bill_headtopf);
            }
            ll.addFooterView(bill_headpro);
            ll.addFooterView(bill_headbottom_info);
            /*
            * 监听滚动条
            * */
            ll.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // A negative last-visible position means no rows are laid out yet. Returning
                    // here also leaves LastTopIndex and LastTopPixel unchanged.
                    if(ll.getLastVisiblePosition()<0)return;

                    //第一个可见子项的顶部位置
                    int top=(view.getChildAt(0) == null) ? 0 : view.getChildAt(0).getTop();
                    // Moving to a larger first-visible index past the first header means the list
                    // has scrolled up over the product area. The floating price bar
                    // (bill_price_hide) is shown, except for bill types 50, 58 and 49, which have
                    // no bill_headtopf. The floating add/scan bar (bill_pro_hide) is then hidden.
                    if (firstVisibleItem > LastTopIndex && firstVisibleItem >= 1){ // 如果索引值大于上次索引值，表示卷入到了头部
                        if (billtype!=50&&billtype!=58&&billtype!=49) {
                            findViewById(R.id.bill_price_hide).setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.bill_pro_hide).setVisibility(View.GONE);
                    }else if (firstVisibleItem < LastTopIndex&&!(firstVisibleItem>=1&&ll.getLastVisiblePosition()>totalItemCount-2)){  // 如果索引值小于上次索引值，表示滚回body部
                        findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
                        // totalItemCount - 2 marks the last row before the two footers
                        // (bill_headpro and bill_headbottom_info). With 10 items in total,
                        // positions 8 and 9 are the footers, so the add/scan bar is shown again
                        // only while position 8 or later is not yet visible.
                        if (ll.getLastVisiblePosition()<=totalItemCount-2){
                            findViewById(R.id.bill_pro_hide).setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (ll.getLastVisiblePosition()>totalItemCount-2){
                            findViewById(R.id.bill_pro_hide).setVisibility(View.GONE);
                        }
                        // The index did not change, so direction is judged by the first child's
                        // top offset: a smaller top than last time means the content moved up.
                        if(top<LastTopPixel){//向下滚动
                            if (firstVisibleItem>=1){
                                if (billtype!=50&&billtype!=58&&billtype!=49) {
                                    findViewById(R.id.bill_price_hide).setVisibility(View.VISIBLE);
                                }
                            }
                        }else if((top==0||top>LastTopPixel)&&ll.getLastVisiblePosition()<=totalItemCount-2){//向上滚动
                            findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
                            findViewById(R.id.bill_pro_hide).setVisibility(View.VISIBLE);
                        }
                    }
                    //记录本次第一个可见项的索引和顶部位置
                    LastTopIndex = firstVisibleItem;
                    LastTopPixel = top;
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!adapter.isdel) {
                        ArrayList<ProductsProperty> pro_list = DisplayBillProperty.getInstance().getDataset();
                        // The dataset may have shrunk since the click was dispatched, so an
                        // out-of-range position is ignored instead of throwing.
                        if (pro_list==null||pro_list.size()<=position){
                            return;
                        }
                        // Request code 100 opens the product editor for the tapped row. The chosen
                        // product is passed under the BillBodyITEM key.
                        StaticCommon.JumpActivity(context, EnumCenter.productsNew, new String[]{BillBodyITEM}, new Object[]{pro_list.get(position)},100);
                    } else {
                        CheckBox p_isdel = (CheckBox) view.findViewById(R.id.p_isdel);
                        ProductsProperty pro = ((ProductsProperty) adapter.getItem(position));
                        // In delete mode, tapping an already checked row removes it from the
                        // delete list, matched by id. Tapping an unchecked row adds it. Only the
                        // first matching id is removed.
                        if (p_isdel.isChecked()) { // 已勾选时再次点击，从待删除列表中移除
                            for (int i=0; i<adapter.getDelP_id().size(); i++) {
                                if (((ProductsProperty)(adapter.getDelP_id().get(i))).getId()==pro.getId()) {
                                    adapter.getDelP_id().remove(i);
                                    break;
                                }
                            }
                        } else {
                            adapter.getDelP_id().add(pro);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            });
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // A long press switches the adapter into delete mode. It also hides the action
                    // bar and relabels the header's right button as delete.
                    adapter.setIsDel(true);
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.actionb).setVisibility(View.GONE);
                    context.setHeaderRightText(context.getString(R.string.del));
                    return true;
                }
            });
            // getDBVer is compared against the lower-cased enum names, so the stored version is
            // expected in lower case. The gift-type picker is attached for T3, T6, JC and YYT, and
            // for any other database when the bill type is not 22.
            String norgetid = SystemCache.getCurrentUser().getDBVer();
            if (norgetid.equals(ProductType.T3.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            } else if(norgetid.equals(ProductType.T6.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(norgetid.equals(ProductType.JC.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(DBVersionUtils.isYYT()){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype()!=22){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }

        }else {
            adapter.notifyDataSetChanged();
        }
    }

    public class bodyBillProductGiveType implements BillHeadAdapter.onBillProductGiveTypeListener{

        @Override
        public void onGiveTypeCallBack(final int position, final TextView p_givetype) {
            givetypepop = new BillProductGiveTypePopWindow(context,context.getWindow().getDecorView()){
                @Override
                public void dismiss(int pos) {
                    ArrayList<ProductsProperty> productsPropertyArrayList = DisplayBillProperty.getInstance().getDataset();
                    // The selection is applied only if the row still exists. If the row is gone,
                    // the popup is left open and the totals are not recalculated.
                    if (productsPropertyArrayList!=null&&productsPropertyArrayList.size()>position) {
                        productsPropertyArrayList.get(position).setGiveType(pos);
                        super.dismiss(pos);
                        adapter.notifyDataSetChanged();
                        // Changing the gift type can change the row amounts, so the bill totals
                        // are recomputed after the list refresh.
                        iniBill_totaltext();
                    }
                }
            };
            givetypepop.showAtBottom();
        }
    }

    /**
     * 图片逻辑
     */

    private final ImageView addImageIV;
    private final ImageView image1;
    private final ImageView delete1;

    private final ImageView image2;
    private final ImageView delete2;
    private final ImageView image3;
    private final ImageView delete3;
    private final TextView clientHistoryTV;
    private final String dbVer;
    private String selectedImagePath;

    @Override
    public void onClick(View v) {
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
        switch (v.getId()) {
            case R.id.addImageIV:
                // At most three images are allowed. Picking is offered while any slot is still
                // empty, and skipped if the activity is finishing.
                if (image1.getDrawable()==null||image2.getDrawable()==null||image3.getDrawable()==null) {
                    if (context != null && !context.isFinishing()) {
                        ImagePickerUtil.PickImage(context, null);
                    }
                } else {
                    ToastUtils.showToast(context,"最多只能添加三张图片！");
                }
                break;
            case R.id.image1:
                // The drawable is assumed to be a BitmapDrawable, which holds for images set
                // through setImageBitmap in updateFileImage.
                if (image1.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image1.getDrawable()).getBitmap());
                break;
            case R.id.delete1:
                if (image1.getDrawable()!=null)image1.setImageDrawable(null);
                // Setting the stored image id to 0 clears the slot on the bill, even when the view
                // had no drawable.
                billidx.setImage_id_1(0);
                image1.setVisibility(View.INVISIBLE);
                delete1.setVisibility(View.INVISIBLE);
                break;
            case R.id.image2:
                if (image2.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image2.getDrawable()).getBitmap());
                break;
            case R.id.delete2:
                if (image2.getDrawable()!=null)image2.setImageDrawable(null);
                billidx.setImage_id_2(0);
                image2.setVisibility(View.INVISIBLE);
                delete2.setVisibility(View.INVISIBLE);
                break;
            case R.id.image3:
                if (image3.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image3.getDrawable()).getBitmap());
                break;
            case R.id.delete3:
                if (image3.getDrawable()!=null)image3.setImageDrawable(null);
                billidx.setImage_id_3(0);
                image3.setVisibility(View.INVISIBLE);
                delete3.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 回调
     * */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10026 is the request code for the image picker result.
        if (requestCode==10026) {
            Uri resultUri = ImagePickerUtil.getImageUriFromResult(context, resultCode, data);
            if (resultUri!=null) {
                String imageAbsolutePath = UriPath.getImageAbsolutePath(context, resultUri);
                // A GIF is decoded and placed directly, skipping the crop step.
                if (ImageUtils.isGif(imageAbsolutePath)){
                    updateFileImage(BitmapFactory.decodeFile(imageAbsolutePath));
                    return;
                }
                // Only one crop temp file is kept at a time, so any leftover file from an earlier
                // pick is deleted before a new path is taken.
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File old = new File(selectedImagePath);
                    if (old.exists()) {
                        old.delete();
                    }
                }
                selectedImagePath = ImagePickerUtil.getTempImagePath();
                File temp = new File(selectedImagePath);
                // The crop output goes to the temp file, and its result returns under request code
                // 6709.
                new Crop(resultUri).output(Uri.fromFile(temp)).withMaxSize(Constant.IMAGE_MAX_SIZE,Constant.IMAGE_MAX_SIZE).start(context);
            }
        } else if (requestCode==6709) {
            // A resultCode of 0 means the crop was cancelled. In that case the temp path is kept,
            // and the next pick deletes the file.
            if (resultCode != 0 && !TextUtils.isEmpty(selectedImagePath)) {
                File temp = new File(selectedImagePath);
                if (!temp.exists()) {
                    return;
                }
                // The temp file is deleted and the path cleared only after the bitmap has been
                // decoded into memory.
                updateFileImage(BitmapFactory.decodeFile(selectedImagePath));
                temp.delete();
                selectedImagePath = null;
            }
        }
    }
    /**
     * Fills the first empty slot in order 1, 2, 3. A null bitmap, for example from a failed
     * decode, is ignored, and so is an image when all three slots are full. The tag marks the
     * image as newly added.
     */
    private void updateFileImage(Bitmap image) {
        if (image!=null) {
            if (image1.getDrawable()==null) {
                image1.setImageBitmap(image);
                image1.setTag("NEW_IMAGE_TAG");
                image1.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
            } else if(image2.getDrawable()==null){
                image2.setImageBitmap(image);
                image2.setTag("NEW_IMAGE_TAG");
                image2.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
            } else if(image3.getDrawable()==null){
                image3.setImageBitmap(image);
                image3.setTag("NEW_IMAGE_TAG");
                image3.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
            }
        }
    }

}
