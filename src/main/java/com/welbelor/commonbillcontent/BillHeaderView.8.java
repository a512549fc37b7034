package com.welbelor.commonbillcontent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.common.query.Loading;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.BatchUtils;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.centerbasic.ProductsBillBatchDialog;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.supoinpda.ProductScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import java.util.ArrayList;
import java.util.List;

/**
 * 单据公共部分View 所有单据类型都会调 不论单头还是单尾
 */
public class BillHeaderView implements View.OnClickListener {
    BaseActivity context;
    BillHeadAdapter adapter;
    int billtype = 0;// 单据类型
    ListView ll;
    public ProductScanResult scanResult, scanEditQuantityResult;
    private SUPOINScanManager manager;
    private ProductDetailEditorPopWindow popdetail;

    private BaseCallBack<String> baseCallBack;

    /*************** 网络init相关单据信息用到的参数 ***************************************/

    boolean isdispatch = false;

    BaseBill basedis, basedispa;// 单据信息加载，经销商信息注入

    private ProductsBillBatchDialog.Builder builder;

    private final boolean isPdaEditProductQuantity;//用来区分是否是pda或者手扫直接输入商品数量的界面


    /**
     * 初始化单据单头，检测是否有单号，是否有详细信息
     */
    private void iniDisplayBill() {
        // The first entry loads the header from the network. Later entries reuse the cached
        // BillIndex and only fetch a number for bills not yet saved.
        if (!DisplayBillProperty.getInstance().getBillidxJustClass().isLoad()) {
            basedis = new BaseBill(context, new SubmitBillFactory(4));
            basedis.display(new BillOpreateCallBack() {
                @Override
                public void Success(int resquestcode, Object... result) {
                    if (result != null) {
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            BillUtils.getBillRequest(new BaseCallBack<String>() {
                                @Override
                                public void onSuccess(String mEntity) {
                                    DisplayBillProperty.getInstance().setOldBillInfo(mEntity);
                                }

                                @Override
                                public void onFailure(String httpRsp) {
                                }
                            });

                        }
                        BillIndex billidxJustClass = DisplayBillProperty.getInstance().getBillidxJustClass();

                        //注入当前 billName 数据
                        billidxJustClass.setBillName(StaticCommon.getBillNameFromBilltype(billidxJustClass.getBilltype()));
                        // The load and bind flags are set before setDisplayData so that
                        // re-entering does not reload.
                        billidxJustClass.setLoad(true);
                        billidxJustClass.setbind(true);// 防止再次加载数据
                        setDisplayData();
                    }
                }

                @Override
                public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
                }

                @Override
                public void Error(int resquestcode) {
                }
            });
        } else {
            BillIndex indexbill = DisplayBillProperty.getInstance().getBillidxJustClass();
            //没有保存单据信息，先获取一下单号信息
            if (indexbill != null && indexbill.getBillID() == 0) {
                final int finalBilltype = billtype;
                DBVersionUtils.getBillNumber(finalBilltype, indexbill.getBilldate(), indexbill.getDep_id(), indexbill.getE_id(), new ClassCallback<String>() {
                    @Override
                    public void callback(String bean) {
                        setBill_number(bean);
                    }
                });

            }
            setDisplayData();
        }
    }

    /**
     * 初始化商品经销商
     */
    public void iniDisPatchBill() {
        isdispatch = true;
        final int tempCid;
        final String ClientName;
        // For bill types 150 and 153, the client chosen before dispatch is captured here and
        // written back after dispatch returns, because dispatch may replace it.
        if (billtype == 150 || billtype == 153) {
            tempCid = DisplayBillProperty.getInstance().getBillidxJustClass().getC_id();
            ClientName = DisplayBillProperty.getInstance().getBillidxJustClass().getC_name();
        } else {
            tempCid = 0;
            ClientName = "";
        }
        basedispa = new BaseBill(context, new SubmitBillFactory(5));
        basedispa.dispatch(new BillOpreateCallBack() {
            @Override
            public void Success(int resquestcode, Object... result) {
                if (result != null) {
                    DisplayBillProperty.getInstance().getBillidxJustClass().setbind(true);

                    if (billtype == 150 || billtype == 153) {
                        DisplayBillProperty.getInstance().getBillidxJustClass().setC_id(tempCid);
                        DisplayBillProperty.getInstance().getBillidxJustClass().setC_name(ClientName);
                    }
                    setDisplayData();
                }
            }

            @Override
            public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
            }

            @Override
            public void Error(int resquestcode) {
            }
        });
    }

    public void destroyPda() {
        if (this.manager != null) {
            this.manager.destroy();
            this.manager = null;
        }
        // Clears the static hand-scanner result so it cannot call back into a destroyed screen.
        HandScannerUtils.RESULT = null;
    }

    /**
     * 初始化PDA或手扫扫码
     */
    public void iniPda() {
        SystemCache.getCacheConfig(context);
        //YYT 版本只在直接输入商品数量的界面初始化扫码
        if (!DBVersionUtils.isYYT() || isPdaEditProductQuantity) {
            if (DBVersionUtils.isPDA()) {//PDA
                // Creates the PDA manager once. Call destroyPda to release it before creating it
                // again.
                if (this.manager == null) {
                    this.manager = new SUPOINScanManager(context);
                    if (isPdaEditProductQuantity) {
                        this.scanEditQuantityResult.setContext(context);
                        this.manager.setResult(this.scanEditQuantityResult);
                    } else {
                        this.scanResult.setContext(context);
                        this.manager.setResult(this.scanResult);
                    }
                }
            } else {//手扫
                if (HandScannerUtils.isOpenHandScan()) {
                    HandScannerUtils.init();
                    if (isPdaEditProductQuantity) {
                        this.scanEditQuantityResult.setContext(context);
                        HandScannerUtils.connectAndListen(this.scanEditQuantityResult);
                    } else {
                        this.scanResult.setContext(context);
                        HandScannerUtils.connectAndListen(this.scanResult);
                    }
                }
            }
        }
    }

    /**
     * 依据条码，找商品信息
     *
     * @param barcode 条码
     */
    public void findProductByCode(String barcode) {
        // An empty or null barcode is ignored.
        if (!TextUtils.isEmpty(barcode)) {
            if (isPdaEditProductQuantity) {
                this.scanEditQuantityResult.setContext(context);
                this.scanEditQuantityResult.onScan(barcode);
            } else {
                this.scanResult.setContext(context);
                this.scanResult.onScan(barcode);
            }
        }
    }

    /***
     * 跳转到商品选择界面
     */
    private void goSelectProductPage(String barcode) {
        EnumCenter pcast = EnumCenter.productsNew;
        Intent intent = new Intent(context, pcast.GetEnumCenterClass());
        intent.putExtra("s_id", DisplayBillProperty.getInstance().getBillidxJustClass().getSout_id());// 传递出库仓库id
        intent.putExtra("barcode", barcode);
        intent.putExtra("flag", 100);
        intent.putExtra("attributes", pcast);
        intent.putExtra("isScan", 1);
        context.startActivityForResult(intent, 100);
    }

    /**
     * 后台保存扫码得到的商品，完成后刷新列表和合计
     */
    private void savePdaProduct(double quantity, ProductsProperty pro, int billtype) {
        Loading load = new Loading(context);
        load.show();
        // Bill data is changed off the UI thread. Only the adapter and totals refresh goes back to
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                pro.setQuantity(quantity);
                pro.setShowNumBtn(true);
                pro.setScan(true);
                // For these bill types the price is set from the cost price before the discount
                // price is derived, so the discount is based on cost.
                if (billtype == 50 || billtype == 58 || billtype == 49) {
                    pro.setDefaultprice(pro.getCostprice());
                    pro.setPrice(pro.getCostprice());
                }
                // Example: discount 0.9 × price 10 gives a discountprice of 9.
                pro.setDiscountprice(pro.getDiscount() * pro.getPrice());
                DisplayBillProperty.getInstance().addPdaScanProductReplace(pro);
                int index = costMethodAddProReplace(pro, quantity);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            // Guards setSelection against an index beyond the current list size.
                            if (ll.getAdapter().getCount() > index) {
                                ll.setSelection(index);
                            }
                        }
                        iniBill_totaltext();
                        load.remove();
                    }
                });
                // Runs on the worker thread after the UI update has been posted, so it is not
                // ordered against that refresh.
                if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                    BillUtils.lockProducts(context, baseCallBack);
                }
            }
        }).start();
    }

    /**
     * 检查单价为0或低于成本价的商品是否不允许制单
     */
    private boolean checkPriceZero(ProductsProperty pro) {
        String dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        boolean hasZeroCostPermission = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean isT3 = dbVer.equals(ProductType.T3.getName().toLowerCase());
        // T6 with the ZeroCostOutIn permission on billtype 10 skips both the zero-price and the
        // below-cost checks.
        if (DBVersionUtils.isT6() && hasZeroCostPermission && billtype == 10) {
            return false;
        }
        // Zero-price rule, never applied on JC. On T3 it applies unless the permission is held and
        // the cost method is 0. Outside T3 it always applies. A true result means the product is
        // left out of the bill.
        if (!dbVer.equals(ProductType.JC.getName().toLowerCase()) && (!hasZeroCostPermission && isT3
                && pro.getCostmethod() == 0 || pro.getCostmethod() > 0 || !isT3)) {
            if (billtype != 50 && billtype != 58 && billtype != 48 && billtype != EnumCenter.TransferBill.GetBilltype()
                    && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                    && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                    && !BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill && billtype != 1010
                    && StaticCommon.todouble(Double.valueOf(pro.getPrice())) == 0.0) {
                if (context == null) {
                    return true;
                }
                ToastUtils.showToast("单价为0的商品将不参与制单");
                return true;
            }
        }
        // Below-cost rule: applies only to billtype 10 on JC, T6 or T3, and only with
        // LowPricelimit held. It blocks when the discounted price is under cost, except for a zero
        // price with cost method 0 and the ZeroCostOutIn permission.
        if (!DBVersionUtils.isJC() && !DBVersionUtils.isT6() && !isT3 || billtype != 10
                || hasZeroCostPermission && pro.getPrice() == 0.0 && pro.getCostmethod() == 0
                || !PermissionUtils.checkHasPermission("LowPricelimit")
                || !(pro.getDiscountprice() < pro.getCostprice())) {
            return false;
        }
        ToastUtils.showToast("不允许低于成本价制单");
        return true;
    }

    private int costMethodAddPro(ProductsProperty pro, double quantity) {
        boolean isHaveSizeColor = DBVersionUtils.isHaveSizeColor();
        ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
        int addposition = 0;
        int j = dataset.size();
        for (int i = 0; i < j; i++) {
            ProductsProperty productsProperty = dataset.get(i);
            // A row matches only when both the product id and the gift type are equal, so the same
            // product as a gift and as a normal sale stays on separate rows. Every matching row is
            // updated, and the index of the last one is returned. If nothing matches, 0 is
            // returned.
            if (productsProperty.getId() == pro.getId() && productsProperty.getGiveType() == pro.getGiveType()) {
                ArrayList<ProductsEditorProperty> detail = productsProperty.getDetail();
                if (detail.size() > 0) {// 已有明细
                    if (isHaveSizeColor) {
                        boolean iscolorsize = false;
                        for (ProductsEditorProperty colorpro : detail) {
                            // 是否是相同的颜色，尺码
                            if (colorpro.getColorid() == pro.getColorid() && colorpro.getSizeid() == pro.getSizeid()) {
                                String collect = colorpro.getNumbers();
                                double dou = Double.valueOf(colorpro.getQuantity());
                                // The quantity is raised before the duplicate check. The duplicate
                                // branch below sets it back to dou.
                                colorpro.setQuantity(NumberUtils.getQuantityString(dou + quantity));
                                if (colorpro.isManageSerialNumber != 0) {
                                    if (TextUtils.isEmpty(collect)) {
                                        collect = pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, colorpro, collect);
                                    } else {
                                        // A plain substring test on the joined serials, so a
                                        // serial that is contained in a longer one already present
                                        // also counts as added.
                                        if (collect.contains(pro.getNumbers())) {
                                            ToastUtils.showToast("序列号已添加");
                                            colorpro.setQuantity(dou + "");
                                            // Records the scan with negative quantity so the
                                            // replace entry added earlier is cancelled out.
                                            pro.setQuantity(quantity * -1);
                                            DisplayBillProperty.getInstance().addPdaScanProduct(pro);
                                            context.runOnUiThread(() -> adapter.notifyDataSetChanged());
                                            return i;
                                        }
                                        collect = collect + "@=@" + pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, colorpro, collect);

                                    }
                                    colorpro.setNumbers(collect);
                                }
                                iscolorsize = true;
                            }
                        }
                        if (!iscolorsize) {
                            addNewEditorProperty(productsProperty, pro, quantity, isHaveSizeColor);
                        }
                    } else {// 无尺码颜色
                        // FIFO or batch cost method: the scan is merged into a detail row of the
                        // same batch, or added as a new row when no batch matches.
                        if (pro.getShowCostmethod() > 0) {// 先进先出或者批号
                            ProductsProperty ps = new ProductsProperty();
                            // A temporary ProductsProperty only serves to build the new detail
                            // row. Index 0 is that row.
                            addNewEditorProperty(ps, pro, quantity, isHaveSizeColor);
                            ArrayList<ProductsEditorProperty> detail1 = ps.getDetail();
                            ProductsEditorProperty product = detail1.get(0);
                            // 没有相同批次时使用新建的明细
                            ProductsEditorProperty p = product;
                            boolean check = false;
                            for (ProductsEditorProperty product1 : detail) {
                                check = BatchUtils.isSameBatch(product1, product);
                                if (check) {
                                    p = product1;
                                    break;
                                }
                            }
                            double dou = StringUtils.getDoubleFromString(p.getQuantity());
                            if (!check) {
                                detail.add(p);
                            } else {
                                p.setQuantity(NumberUtils.getQuantityString(dou + quantity));
                            }
                            if (p.isManageSerialNumber != 0) {
                                String collect = p.getNumbers();
                                if (!TextUtils.isEmpty(collect)) {
                                    if (collect.contains(pro.getNumbers())) {
                                        ToastUtils.showToast("序列号已添加");
                                        pro.setQuantity(quantity * -1);
                                        p.setQuantity(NumberUtils.getQuantityString(dou));
                                        DisplayBillProperty.getInstance().addPdaScanProduct(pro);
                                        quantity = 0;
                                        context.runOnUiThread(() -> adapter.notifyDataSetChanged());
                                    } else {
                                        collect = collect + "@=@" + pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, p, collect);
                                        p.setNumbers(collect);
                                    }
                                } else {
                                    p.setNumbers(pro.getNumbers());
                                    quantity = restoreQuantity(pro, quantity, dou, p, collect);

                                }
                            }
                        } else {// 非先进先出批次
                            // Without size/colour and without batches, all quantity piles onto the
                            // first detail row.
                            ProductsEditorProperty colorpro = detail.get(0);
                            colorpro.setQuantity(NumberUtils.getQuantityString(StringUtils.getDoubleFromString(colorpro.getQuantity()) + quantity));
                        }

                    }
                } else {// 还没有明细
                    addNewEditorProperty(productsProperty, pro, quantity, isHaveSizeColor);
                }
                if (productsProperty.isManageSerialNumber != 0) {
                    int m = 0;
                    for (ProductsEditorProperty productsEditorProperty : productsProperty.getDetail()) {
                        String s = productsEditorProperty.getNumbers();
                        // A detail row with null numbers counts as zero serials.
                        m += s == null ? 0 : s.split("@=@").length;
                    }
                    // For serial-managed products the header quantity is raised to at least the
                    // total serial count across all detail rows. It is never lowered here.
                    if (m > productsProperty.getQuantity()) {
                        productsProperty.setQuantity(m);
                    }
                }
                addposition = i;
            }
        }
        return addposition;
    }

    /**
     * 按序列号个数校正数量，序列号不足时撤回本次扫码的数量
     */
    private double restoreQuantity(ProductsProperty pro, double quantity, double oldQuantity, ProductsEditorProperty editorProperty,
            String collect) {
        // Counts serial numbers in collect split on "@=@"; a string starting with the literal text
        // "Constant.QUANTITY_TAG" has its first separator removed before splitting. Empty or null
        // collect counts as 0. Example: "A@=@B@=@C" gives 3.
        double count = !TextUtils.isEmpty(collect)
                ? (collect.startsWith("Constant.QUANTITY_TAG") ? collect.replaceFirst("@=@", "") : collect).split("@=@").length
                : 0;
        // Keeps the scan only if the serial count exceeds the quantity the row had before this
        // scan. Example: old 2, scan +1 (row now 3), 3 serials gives 3 > 2, so the row is set to
        // 3. Otherwise the scan is reversed: a negative copy is recorded and the row goes back to
        // oldQuantity.
        if (count > StringUtils.getDoubleFromString(editorProperty.getQuantity()) - quantity) {
            editorProperty.setQuantity(StringUtils.getDoubleString(count));
        } else {
            pro.setQuantity(-quantity);
            editorProperty.setQuantity("" + oldQuantity);
            DisplayBillProperty.getInstance().addPdaScanProduct(pro);
            // A return of 0 tells the caller this scan added nothing, so later steps must not
            // count it again.
            quantity = 0.0;
        }
        // This can run on the worker thread started by savePdaProduct, so the adapter refresh goes
        // to the UI thread.
        context.runOnUiThread(() -> adapter.notifyDataSetChanged());
        return quantity;
    }

    public void updateProduct(ProductsEditorProperty editorProperty) {
        String collect = editorProperty.getNumbers();
        String quantity = editorProperty.getQuantity();
        double dou = StringUtils.getDoubleFromString(quantity);
        ProductsProperty pro = DisplayBillProperty.getInstance().getCurrentProductsProperty();
        // Runs only for a serial-managed current product whose uuid matches the edited row.
        // Otherwise only the dialog and list are refreshed.
        if (pro.isManageSerialNumber != 0 && !TextUtils.isEmpty(pro.getUuid()) && pro.getUuid().equals(editorProperty.getUuid())) {
            if (pro.getShowCostmethod() > 0) {
                ArrayList<ProductsEditorProperty> detail = pro.getDetail();
                boolean iscolorsize = false;
                if (detail != null) {
                    for (ProductsEditorProperty productsEditorProperty : detail) {
                        String detailUUID = productsEditorProperty.getUuid();
                        if (!TextUtils.isEmpty(detailUUID) && detailUUID.equals(editorProperty.getUuid())) {
                            // 是否存在商品，存在就更新数字
                            productsEditorProperty.setNumbers(collect);
                            productsEditorProperty.setQuantity(quantity);
                            iscolorsize = true;
                            break;
                        }
                    }
                }
                if (!iscolorsize) {
                    if (detail == null) {
                        detail = new ArrayList<>();
                    }
                    detail.add(editorProperty);
                }
                pro.setDetail(detail);
                int m = 0;
                if (detail.size() > 0) {
                    for (ProductsEditorProperty productsEditorProperty : detail) {
                        // The header quantity is rebuilt as the sum of the detail quantities, each
                        // read as an integer.
                        m += StringUtils.getIntFromString(productsEditorProperty.getQuantity());
                    }
                }
                pro.setQuantity(m);

            } else {
                pro.setNumbers(collect);
                pro.setQuantity(dou);
                savePdaProduct(pro.getQuantity(), pro, billtype);
            }
        }
        // The batch dialog takes precedence. popdetail is updated only when no builder exists.
        if (builder != null && pro != null) {
            builder.setProduct(pro);
            builder.initData();
        } else if (popdetail != null) {
            popdetail.updateProduct(pro);
        }
        adapter.notifyDataSetChanged();
    }

}
