/*
 * Pages bill products from a remote repository, groups them under one header row per original
 * bill, and tracks which rows the user selected, seeded from the locally cached selection. find
 * and findMore drive getResult, which appends each page, restores selection with restoreBill, then
 * regroups with mergeBill before publishing to the LiveData. findByBillNumber expands one bill by
 * fetching its products and inserting them right after its header row. finishSelected writes the
 * selected products back to the local cache, first fetching details for bills that were selected
 * only as headers.
 */
package com.welbelor.aamvp.module.money.product;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BillMoneyLocalRepository;
import com.welbelor.aamvp.data.BillMoneyRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillMoneyProductViewModel extends AndroidViewModel {

public BillMoneyProductViewModel(Application application) {
    super(application);
    billRepository = BillMoneyLocalRepository.getInstance(application);
    requestBean = new BillMoneyProductRequest();
    mObservable = new MediatorLiveData<>();
    // Starts as null, so getValue returns null until the first load; later readers check for a
    // non-empty list before using it.
    mObservable.setValue(null);

    productMap = new LinkedHashMap<>();
    BillMoneyBean bean = billRepository.loadData();
    if (bean != null){
        ArrayList<BillMoneyProductBean> products = bean.products;
        if (ListUtils.isNotEmptyList(products)) {
            for(BillMoneyProductBean product : products){
                // The selection map is keyed by originalBillRowGuid and seeded from cached
                // products, so earlier saved choices and their edited quantities survive a reopen;
                // a duplicate guid keeps the last product.
                productMap.put(product.originalBillRowGuid,product);
            }
        }
    }
}

private final BillMoneyLocalRepository billRepository;

private BillMoneyProductRequest requestBean;

/**
 * Holds the displayed list, with header rows (productId 0) placed before the product rows of their
 * bill.
 */
private final MediatorLiveData<List<BillMoneyProductBean>> mObservable;
LiveData<List<BillMoneyProductBean>> getLiveData() {
    return mObservable;
}

//*****************************获取商品合集*************************************************************
private final Map<String,BillMoneyProductBean> productMap;

private final BillMoneyRepository repository = BillMoneyRepository.getInstance();

public void stopLoad(){
    repository.cancelAll();
}

/**
 * pageIndex is the last page number reported by the server, and isHasMore gates findMore.
 */
private int pageIndex = 0;
private boolean isHasMore;
private void getResult(final Context context, final int pageNumber) {
    // Pages hold 20 rows; both callbacks call setValue, which LiveData only allows on the main
    // thread.
    repository.queryProducts(context, pageNumber, 20, requestBean, new BaseCallBack<BillMoneyProductResponse>() {
        @Override
        public void onSuccess(BillMoneyProductResponse mEntity) {
            if (mEntity == null) {
                return;
            }
            ArrayList<BillMoneyProductBean> list = mEntity.getRows();
            if (list != null) {
                // 本次返回的条数
                int totalCount = StringUtils.getIntFromString(mEntity.getRetCount());
                if (totalCount == 0){
                    // 没有更多了
                    isHasMore = false;
                } else {
                    //从服务器返回当前页数
                    int currentPage = StringUtils.getIntFromString(mEntity.getPage());
                    // 总行数大于已取得的行数时还有更多
                    isHasMore = StringUtils.getIntFromString(mEntity.getRowCount())
                            > StringUtils.getIntFromString(mEntity.getPageSize()) * currentPage + totalCount;
                    // pageIndex only moves when rows came back, so an empty page leaves the next
                    // findMore target unchanged.
                    pageIndex = currentPage;
                }

                if (pageNumber != 0) {
                    //非第一页时，把已有数据放在新取得的数据前面
                    List<BillMoneyProductBean> temp = mObservable.getValue();
                    if (ListUtils.isNotEmptyList(temp)) {
                        // The old list already holds header rows; mergeBill drops headers that
                        // have products and rebuilds them, so prepending does not duplicate them.
                        list.addAll(0,temp);
                    }
                }
                //恢复选中状态
                restoreBill(list);
                //合并账单
                list =  mergeBill(list);

                //更新数据
                mObservable.setValue(list);
            }
        }

        @Override
        public void onFailure(String httpRsp) {
            ToastUtils.showToast(context, httpRsp);
            // A failed first page clears the list; a failed later page republishes the current
            // list so observers still get a callback.
            mObservable.setValue(pageNumber == 0 ? new ArrayList<>() : mObservable.getValue());
        }

    });
}

/**
 * A null callback makes the fetched rows go into the displayed list instead of being handed back.
 */
public void findByBillNumber(final Context context,int billType, String billNumber){
    findByBillNumber(context, billType, billNumber, null);
}

public void findByBillNumber(final Context context,int billType, final String billNumber,final SaveCallback<ArrayList<BillMoneyProductBean>> saveCallback){
    DialogUtils.showLoading(context);
    BillMoneyProductRequest request = new BillMoneyProductRequest();
    request.billType = billType;
    request.searchKey = billNumber;
    // One request from page 0 with up to 1000 rows, searched by this bill number.
    request.type = 2;
    repository.queryProducts(context, 0, 1000, request, new BaseCallBack<BillMoneyProductResponse>() {
        @Override
        public void onSuccess(BillMoneyProductResponse mEntity) {
            DialogUtils.hideLoading();
            if (mEntity == null) {
                return;
            }
            ArrayList<BillMoneyProductBean> rows = mEntity.getRows();
            if (ListUtils.isNotEmptyList(rows)) {
                for (BillMoneyProductBean bean : rows){
                    //默认为展开
                    bean.isHide = false;
                }

                //单独请求某几个单的商品需要保存时，不走原本的逻辑
                if (saveCallback != null){
                    // With a callback, the rows go to the caller, and neither the displayed list
                    // nor productMap changes.
                    saveCallback.save(rows);
                    return;
                }

                List<BillMoneyProductBean> productBeans = mObservable.getValue();
                if(ListUtils.isNotEmptyList(productBeans)){
                    int index = 0;
                    boolean isCurrentBillSelected = false;
                    for (BillMoneyProductBean bean : productBeans){
                        // index is increased before the match test, so after the break it points
                        // just past the matched header; with no match it equals the list size and
                        // the rows are appended at the end.
                        index++;
                        if (billNumber.equals(String.valueOf(bean.originalBillId))){
                            //更新当前单的商品数量
                            bean.quantity = rows.size();
                            //主要更新是否展开状态
                            bean.isHide = false;
                            bean.isHadProducts = true;
                            if (bean.selectStatus == SelectEnum.selected){
                                isCurrentBillSelected = true;
                            }
                            break;
                        }
                    }
                    //当前单如果是选中状态
                    if (isCurrentBillSelected){
                        for (BillMoneyProductBean bean : rows){
                            //更新此时取得的商品选中状态
                            bean.isSelected = true;
                            //更新商品map
                            if (!productMap.containsKey(bean.originalBillRowGuid)){
                                // Only absent guids are added, so a stored entry with user-edited
                                // quantitySet and moneySet is kept.
                                productMap.put(bean.originalBillRowGuid,bean);
                            }
                        }
                    }
                    //把新取得的商品插入原有的商品集合中
                    productBeans.addAll(index,rows);
                    // The LiveData's own list is grown in place, then copied into rows so that one
                    // list is restored and published.
                    rows.clear();
                    rows.addAll(productBeans);
                }

                //恢复选中状态
                restoreBill(rows);
                mObservable.setValue(rows);
            } else {
                ToastUtils.showToast("获取单据详情为空");
            }
        }

        @Override
        public void onFailure(String httpRsp) {
            DialogUtils.hideLoading();
            ToastUtils.showToast(context,httpRsp);
            // Republishing the same value still notifies observers, which lets them dismiss
            // loading state.
            mObservable.setValue(mObservable.getValue());
        }

    });
}

/**
 * 按原始单据分组，为有商品的单据添加一个单据项放在其商品前面
 * @param rows 待合并的列表
 * @return 合并后的列表
 */
private ArrayList<BillMoneyProductBean> mergeBill(ArrayList<BillMoneyProductBean> rows){
    // Example: rows for bill 7 with three products, two selected, give a new header for 7 with
    // selectStatus selecting, followed by the three products. Groups keep first-seen order.
    if (ListUtils.isEmptyList(rows)) return rows;
    Map<Integer,ArrayList<BillMoneyProductBean>> cache = new LinkedHashMap<>();
    for (BillMoneyProductBean bean : rows){
        int key = bean.originalBillId;
        // Headers that already have products are dropped here and rebuilt below from their group.
        if (bean.productId == 0 && bean.isHadProducts){
            continue;
        }
        if (cache.containsKey(key)){
            ArrayList<BillMoneyProductBean> temp = cache.get(key);
            if (temp != null){
                temp.add(bean);
            }
        } else {
            ArrayList<BillMoneyProductBean> temp = new ArrayList<BillMoneyProductBean>();
            temp.add(bean);
            cache.put(key,temp);
        }
    }
    if (cache.size() > 0){
        rows = new ArrayList<>();
        for (Integer key:cache.keySet()){
            ArrayList<BillMoneyProductBean> temp = cache.get(key);
            if (ListUtils.isNotEmptyList(temp)){
                BillMoneyProductBean product = null;
                // A lone productId 0 row is a bill whose products are not loaded; it stays as is,
                // with no new header.
                if(temp.size() == 1 && temp.get(0).productId == 0){
                    //处理没有商品的单据
                    product = temp.get(0);
                    product.isHadProducts = false;
                    rows.addAll(temp);
                    continue;
                } else {
                    int select = 0;
                    for (BillMoneyProductBean bean : temp){
                        if (bean.isSelected){
                            select++;
                        }
                    }

                    // The header copies bill-level fields from the group's first row; its status
                    // compares the selected count with its quantity.
                    product = new BillMoneyProductBean(key,temp.size());
                    product.isHadProducts = true;
                    product.originalBillNumber = temp.get(0).originalBillNumber;
                    product.originalHandlerId = temp.get(0).originalHandlerId;
                    product.originalHandlerName = temp.get(0).originalHandlerName;
                    product.originalBillDate = temp.get(0).originalBillDate;
                    product.originalMoney = temp.get(0).originalMoney;
                    product.originalQuantity = temp.get(0).originalQuantity;
                    product.originalComment = temp.get(0).originalComment;
                    if (select == product.quantity){
                        product.selectStatus = SelectEnum.selected;
                    } else if (select == 0){
                        product.selectStatus = SelectEnum.unselect;
                    } else if (select < product.quantity){
                        product.selectStatus = SelectEnum.selecting;
                    }

                }
                rows.add(product);
                rows.addAll(temp);
            }
        }
    }
    return rows;
}

//***********************页面数据区*************************************************************
void find(Context context) {
    // Page 0 makes getResult replace the list instead of appending to it.
    pageIndex = 0;
    getResult(context, pageIndex);
}

void findMore(Context context) {
    // Ignored until a response has reported more rows.
    if (isHasMore) {
        getResult(context, pageIndex + 1);
    }
}

//***********************选择区************************************************************
/**
 * @return 供页面向上级页面传递查询参数
 */
public BillMoneyProductRequest getRequestBean() {
    return requestBean;
}

/**
 * 供外部设置查询参数
 * @param requestBean 查询参数对象
 */
public void setRequestBean(BillMoneyProductRequest requestBean) {
    // Later getResult calls use this object; findByBillNumber builds its own request.
    this.requestBean = requestBean;
}

/**
 * 页面加载本地缓存的产品
 */
public void loadBill(){
    BillMoneyBean bean = billRepository.loadData();
    if (bean != null){
        if (bean.products != null){
            //设置为选中状态
            for (BillMoneyProductBean product : bean.products){
                // The cache holds only what finishSelected saved from the selection, so every
                // cached product is shown as selected.
                product.isSelected = true;
            }
        }
        mObservable.setValue(mergeBill(bean.products));
    }
}

/**
 * 根据已选中项恢复列表的选中状态
 * @param rows 当前页面需要显示的内容
 */
public void restoreBill(ArrayList<BillMoneyProductBean> rows){
    // The first pass marks header rows found in productMap as selected. It copies stored edits
    // onto product rows and makes the displayed row the map entry, so later edits reach the shown
    // object. The second pass derives each header's status from its selected products.
    if (ListUtils.isNotEmptyList(rows)){
        ArrayList<BillMoneyProductBean> cache = new ArrayList<>();
        for (BillMoneyProductBean bean : rows){
            String key = bean.originalBillRowGuid;
            //商品id为0的是单据项，单独做好相应判断
            if (bean.productId == 0){
                BillMoneyProductBean temp = productMap.get(key);
                if (temp != null){
                    //已选中的单据项标为选中
                    bean.selectStatus = SelectEnum.selected;
                }
                cache.add(bean);
            }  else {
                key = bean.originalBillRowGuid;
                BillMoneyProductBean temp = productMap.get(key);
                if (temp != null){
                    bean.quantitySet = temp.quantitySet;
                    bean.moneySet = temp.moneySet;
                    bean.updateTotal();
                    //把选中的再次刷新到集合中
                    bean.isSelected = true;
                    productMap.put(key,bean);
                } else {
                    bean.isSelected = false;
                }
            }
        }
        //处理既有单据号又有商品的刷新后的选中状态
        if (cache.size() > 0){
            for (BillMoneyProductBean bean : cache){
                // Headers with quantity 0 keep the status set in the first pass.
                if (bean != null && bean.quantity != 0){
                    int count = 0;
                    for (BillMoneyProductBean temp : rows){
                        if (temp.originalBillNumber.equals(bean.originalBillNumber) && temp.productId != 0){
                            //只统计已选中的商品
                            if (temp.isSelected){
                                count++;
                            }
                        }
                    }
                    // When no selected products of this bill are in the list, the count falls back
                    // to the stored selection. Example: quantity 4 with 4 counted is selected;
                    // with 1 it is selecting.
                    if (count == 0){
                        //当前列表中没有时，再从已选中项中统计
                        for (BillMoneyProductBean temp : productMap.values()){
                            if (temp.originalBillNumber.equals(bean.originalBillNumber) && temp.productId != 0){
                                if (temp.isSelected){
                                    count++;
                                }
                            }
                        }
                    }
                    if (count == 0){
                        bean.selectStatus = SelectEnum.unselect;
                    } else if (count == bean.quantity){
                        bean.selectStatus = SelectEnum.selected;
                    } else if (count < bean.quantity){
                        bean.selectStatus = SelectEnum.selecting;
                    }

                }
            }
        }

    }
}

/**
 * 用户选中商品
 * @param bean 商品
 */
public void putSelected(BillMoneyProductBean bean){
    // Rows without a guid are not stored, so restoreBill cannot find them later.
    if (!TextUtils.isEmpty(bean.originalBillRowGuid)){
        productMap.put(bean.originalBillRowGuid,bean);
    }
}

/**
 * 用户取消商品选中
 * @param bean 商品
 */
public void removeSelected(BillMoneyProductBean bean){
    productMap.remove(bean.originalBillRowGuid);
}

/**
 * 删除所有选中项
 */
public void deleteAllSelected(){
    // Clears the selection and resets every displayed row, then republishes the same list so
    // observers redraw.
    productMap.clear();
    List<BillMoneyProductBean> temp = mObservable.getValue();
    if (ListUtils.isNotEmptyList(temp)){
        for (BillMoneyProductBean bean : temp){
            bean.isSelected = false;
            bean.selectStatus = SelectEnum.unselect;
        }
    }
    mObservable.setValue(temp);
}

/**
 * 操作面板关闭时的操作，把选中项作为新的数据保存
 */
public void finishSelected(Context context,int billType,SaveCallback<String> saveCallback){
    // When the cache load returns null, nothing is saved and saveCallback is not called.
    BillMoneyBean billMoneyBean = billRepository.loadData();
    if (billMoneyBean != null){


        ArrayList<BillMoneyProductBean> singleList = new ArrayList<>();
        //处理选中项里面只有单据号（既未获取到商品详情）
        ArrayList<BillMoneyProductBean> removedList = new ArrayList<>();
        ArrayList<BillMoneyProductBean> mapItems = new ArrayList<>(productMap.values());
        if (ListUtils.isNotEmptyList(mapItems)) {
            for (BillMoneyProductBean product : mapItems){
                // Header rows are left out of the saved products; headers selected without loaded
                // products are collected so their details can be fetched.
                if (product.productId == 0){
                    removedList.add(product);
                    if (!product.isHadProducts && product.selectStatus == SelectEnum.selected){
                        //单独存储这些只标了单据号的数据
                        singleList.add(product);
                    }
                }
            }
        }

        if (removedList.size() > 0){
            //删除没有商品id的单据项
            mapItems.removeAll(removedList);
        }


        billMoneyBean.products = mapItems;
        //用选中的商品覆盖缓存
        billRepository.cacheData(billMoneyBean);
        if (singleList.size() > 0 ){
            //存在单据号但未获取到单据详情，需要重新请求数据
            StringBuilder sb = new StringBuilder();
            for (BillMoneyProductBean bean : singleList){
                sb.append(bean.originalBillId);
                sb.append(",");
            }
            // Drops the trailing comma, for example ids 12 and 15 give "12,15".
            sb.deleteCharAt(sb.length() - 1);
            // The callback path leaves the displayed list alone; fetched rows are appended and the
            // cache is saved again. saveCallback.save runs only when this fetch returns rows.
            this.findByBillNumber(context, billType, sb.toString(), list -> {
                if (billMoneyBean.products == null){
                    billMoneyBean.products = new ArrayList<>();
                }
                //此处返回的list已处理好展开状态
                billMoneyBean.products.addAll(list);

                //此时新取得的数据也需要计入缓存
                billRepository.cacheData(billMoneyBean);
                saveCallback.save("");
            });
        } else {
            // With no header-only selections, the first cache write is final.
            saveCallback.save("");
        }
    }
}

}
