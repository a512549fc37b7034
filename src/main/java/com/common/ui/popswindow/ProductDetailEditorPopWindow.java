/*
 * Shows a full-height popup where the user edits the detail rows (batches, colours, sizes) of one
 * product line in the current bill, and then writes the edited rows back to that product. `show`
 * either reuses the product's cached detail or sends a server query whose callback rescales stock
 * figures by the unit rate and merges in the product's existing detail through `getDataSet`. Both
 * paths then build a `ProductsEditorAdapter`, show the window and wire the header through
 * `inihead`. The add button checks quantities against saleable and stock limits that depend on
 * bill type, stores the totals and detail on the product, and registers it with the
 * `DisplayBillProperty` singleton. The column flags set through `setColumnShow` must be set before
 * `show`, because each adapter is built with the flag values current at that moment.
 */
package com.common.ui.popswindow;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.datasubtrans.ServerTransData;
import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.BatchUtils;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ProductsEditorAdapter;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.DelCallBack;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.AddReduceEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Popup editor for one product's detail rows; the bill context it works in comes from
 * `DisplayBillProperty` rather than from the caller.
 */
public class ProductDetailEditorPopWindow extends PopupWindow {

    /**
     * Assigned only by the two-argument constructor and set to null by `clear`, so windows built
     * with the three-argument constructor have no context for queries or adapters.
     */
    BaseActivity context;
    /**
     * Column flags passed to every adapter built here. In the quick quantity editor, the first
     * true flag among `qty`, `qty1` and `qty2` picks which quantity field the typed number is
     * written to.
     */
    public boolean qty = true;
    public boolean qty1 = false;
    public boolean qty2 = false;
    public boolean price = false;
    /**
     * Product being edited. Set by `show` or `updateProduct` and receives the totals and detail
     * when the add button succeeds.
     */
    ProductsProperty product;
    /**
     * Working row list. `show` replaces it with a new empty list, and the query callback or cached
     * detail then fills it before it is handed to the adapter.
     */
    List<ProductsEditorProperty> DataSet;
    /**
     * Built once in `iniQuery` and reused by every `show` of a product that is not cached.
     */
    Query<List<ProductsEditorProperty>> query;
    /**
     * Rebuilt on every `show` and `updateProduct`. The colour, size and add-button handlers all
     * read rows through it, so they need `show` to have finished first.
     */
    ProductsEditorAdapter adapter;
    AddReduceEditText.OnAddReduceEditTextOnFocusListener onEditTextOnFocus;
    ListView productseditorlist;
    TextView p_change_qty;
    /**
     * Quick quantity field, looked up only for DB versions other than T3, JC and T9TY.
     */
    EditText p_shoushu;
    /**
     * Computed in `show` and passed to each adapter. It also sets whether the saleable header
     * column is visible.
     */
    private boolean isSaleable;
    private TextView colorTextView;
    /**
     * Last colour and size picked in the filter dialogs. They are not reset by `show`, so an
     * earlier pick still narrows the rows moved by a later pick.
     */
    private QryBean qryColor;
    private TextView sizeTextView;
    private QryBean qrySize;

    /**
     * Passes straight to the base popup. This path does not set `context` or build the query.
     */
    public ProductDetailEditorPopWindow(FragmentActivity context, int layoutId, View parentView) {
        super(context, layoutId, parentView);
    }

    /**
     * Inflates the detail-editor layout, keeps the activity for later server calls and adapters,
     * and builds the query once.
     */
    public ProductDetailEditorPopWindow(BaseActivity context, View parent) {
        this(context, R.layout.billbody_products_editor_detail, parent);
        this.context = context;
        iniQuery();
    }

    /**
     * Applies the default column flags (only `qty` visible) to the header, then builds the query.
     * Its `doPost` fetches the rows and its `callback` turns them into the adapter and shows the
     * window.
     */
    private void iniQuery() {
        setColumnShow(qty, qty1, qty2, price);
        DataSet = new ArrayList<>();
        query = new Query<List<ProductsEditorProperty>>(context, new IQuery<List<ProductsEditorProperty>>() {
            @Override
            public List<ProductsEditorProperty> doPost(int requestCode, Object... objects) {
                // `objects[0]` and `objects[1]` are the product id and unit id passed by `show`
                // through `postOnCode`. They are parsed back to ints and sent as a `GetData`
                // request whose answer is read as an array of `ProductsEditorProperty`.
                return ServerManager.getIntance(context).setServerTransData(getServerTransData(StringUtils.getIntFromString(objects[0].toString()), StringUtils.getIntFromString(objects[1].toString()))).queryArray(ServerName.GetData, ProductsEditorProperty.class);
            }

            @Override
            public void callback(int requestCode, List<ProductsEditorProperty> result) {
                // A null result leaves the window unshown. An empty but non-null list still goes
                // on to the merge and the display.
                if (result != null) {
                    DataSet.addAll(result);
                    if (DataSet.size() > 0) {
                        // Stock figures arrive in base units and are divided by the rate of the
                        // product's current unit.
                        double proRate = product.getRate(product.getUnit()); //单位数
                        int isSerialNumber = product.isManageSerialNumber; //序列号
                        for (ProductsEditorProperty property : DataSet) {
                            // Rows from the server are marked as batches, and each gets a new
                            // random uuid so that merged old rows can be linked to it later.
                            property.setBatchnoc(property.getInstoretime());
                            property.isBatch = true;
                            property.setUuid(UUID.randomUUID().toString());
                            property.isManageSerialNumber = isSerialNumber;
                            // For example, a storage of 24 with a rate of 12 becomes 2. The
                            // saleable figure is rescaled the same way through
                            // `StringUtils.divided`.
                            property.setStorage(StringUtils.getDoubleString(StringUtils.getDoubleFromString(property.getStorage()) / proRate));
                            property.setSaleable(StringUtils.divided(property.getSaleable(), proRate));
                        }
                    }

                    // Quantities the user already entered for this product are carried onto the
                    // fresh rows. The result is a new list that replaces `DataSet`.
                    if (product.getDetail().size() > 0) {
                        DataSet = getDataSet(DataSet, product.getDetail());
                    }
                    // Prices are filled in after the merge, so rows appended by `getDataSet` are
                    // also covered.
                    DataSet = ProductsEditorAdapter.iniDetailPrice(product, DataSet);
                    // The list is cast to `ArrayList`, which `getDataSet` and `iniDetailPrice`
                    // must keep returning. The non-zero `isOpenStorage` flag and `isSaleable`
                    // control what the adapter shows.
                    adapter = new ProductsEditorAdapter(product, context, isSaleable,product.isOpenStorage != 0, (ArrayList<ProductsEditorProperty>) DataSet, qty, qty1, qty2, price, true);
                    productseditorlist.setAdapter(adapter);

                    // Same display sequence as the cached path in `show`: full height, then show
                    // at the bottom, then wire the header.
                    setbackgroundAlpha();
                    showAtBottom();
                    inihead();
                }
            }
        });
    }

    /**
     * @param p_id   产品id
     * @param unitid 单位id
     * @return 产品明细查询数据
     */
    private ServerTransData<QueryProDetailpop> getServerTransData(int p_id, int unitid) {
        // Builds the detail request from the bill currently open in `DisplayBillProperty`, with
        // `s_id` taken from the bill's outgoing store id.
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
        QueryProDetailpop item = new QueryProDetailpop();
        item.setP_id(p_id);
        item.setS_id(billidx.getSout_id());
        item.setUserID(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        // The `y_id` is the bill's `cout_id` only for YYT databases on bill type 14. In every
        // other case it is the current user's company id.
        if (DBVersionUtils.isYYT() && billidx.getBilltype() == 14) {
            item.setY_id(billidx.getCout_id());
        } else {
            item.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        }
        // Packs the bill context into one semicolon-separated key=value string, for example
        // `c_id=5;unitid=2;sinid=0;...;billtype=10`.
        item.setParams("c_id=" + billidx.getC_id() + ";unitid=" + unitid + ";sinid="
                + billidx.getSin_id() + ";soutid=" + billidx.getSout_id() + ";cinid=" + billidx
                .getCin_id() + ";coutid=" + billidx.getCout_id() + ";billid=" + billidx
                .getBillID() + ";billtype=" + billidx.getBilltype());
        ServerTransData<QueryProDetailpop> serverTransData = ServerTransData.getIntance(context, EntityDataType.QueryProDetail, item, 0);
        // The page size is forced to 0 on every request built here.
        serverTransData.setPagesize(0);
        return serverTransData;
    }

    /**
     * 显示产品明细编辑窗口
     *
     * @param product 产品信息
     */
    public void show(final ProductsProperty product) {

        // Looks up the list view only on the first call, and starts each call with an empty row
        // list so that rows from an earlier product are not kept.
        this.product = product;
        if (productseditorlist == null)
            productseditorlist = (ListView) findViewById(R.id.productseditorlist);
        if (DataSet != null)
            DataSet = new ArrayList<>();
        // The saleable column is shown when the product's fields contain that key, or when
        // `DBVersionUtils.isYYT()` holds.
        isSaleable = product.getFields().containsKey("可开") || DBVersionUtils.isYYT();
        if (isSaleable)
            (findViewById(R.id.saleable)).setVisibility(View.VISIBLE);
        else
            (findViewById(R.id.saleable)).setVisibility(View.GONE);

        // Must run after `product` is set, because the T6 branch reads the product's batch flag.
        setColumn();

        // Tapping the colour header opens a list of the colours present in the rows. Picking one
        // moves the matching rows to the top of the list without hiding any rows.
        colorTextView = (TextView) findViewById(R.id.color);
        colorTextView.setTextColor(Color.RED);
        colorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<ProductsEditorProperty> dataSet = adapter.getDataSet();
                if (dataSet != null && dataSet.size() > 0) {
                    final ArrayList<String> nameList = new ArrayList<>();
                    final ArrayList<QryBean> pageList = new ArrayList<>();
                    for (ProductsEditorProperty property : dataSet) {
                        // Duplicates are removed by colour name, so two colour ids sharing a name
                        // appear once, with the id of the first row found.
                        if (!nameList.contains(property.getColor())) {
                            nameList.add(property.getColor());
                            pageList.add(new QryBean(property.getColorid(), property.getColor()));
                        }
                    }
                    final ListDialog.Builder builder = new ListDialog.Builder(context);
                    builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            qryColor = pageList.get(position);
                            colorTextView.setText(qryColor.name);

                            ArrayList<ProductsEditorProperty> list = new ArrayList();
                            for (ProductsEditorProperty property : dataSet) {
                                if (qryColor.id == property.getColorid()) {
                                    // When a size was picked earlier, a row must match both the
                                    // colour and that size to be moved.
                                    if (null == qrySize || qrySize.id == property.getSizeid()) {
                                        list.add(property);
                                    }
                                }
                            }
                            // Matching rows go to the top in their original order, and the rest
                            // keep their order. For example, rows [A red, B blue, C red] become
                            // [A, C, B] after picking red.
                            dataSet.removeAll(list);
                            dataSet.addAll(0, list);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    builder.createDialog(R.string.all_color, pageList).show();
                }
            }
        });

        // Mirror of the colour filter, keyed on size id and size name, and narrowed by the colour
        // picked earlier if there is one.
        sizeTextView = (TextView) findViewById(R.id.size);
        sizeTextView.setTextColor(Color.RED);
        sizeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<ProductsEditorProperty> dataSet = adapter.getDataSet();
                if (dataSet != null && dataSet.size() > 0) {
                    final ArrayList<String> nameList = new ArrayList<>();
                    final ArrayList<QryBean> pageList = new ArrayList<>();
                    for (ProductsEditorProperty property : dataSet) {
                        if (!nameList.contains(property.getSize())) {
                            nameList.add(property.getSize());
                            pageList.add(new QryBean(property.getSizeid(), property.getSize()));
                        }
                    }
                    final ListDialog.Builder builder = new ListDialog.Builder(context);
                    builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            qrySize = pageList.get(position);
                            sizeTextView.setText(qrySize.name);

                            ArrayList<ProductsEditorProperty> list = new ArrayList();
                            for (ProductsEditorProperty property : dataSet) {
                                if (qrySize.id == property.getSizeid()) {
                                    if (null == qryColor || qryColor.id == property.getColorid()) {
                                        list.add(property);
                                    }
                                }
                            }
                            dataSet.removeAll(list);
                            dataSet.addAll(0, list);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    builder.createDialog(R.string.all_size, pageList).show();
                }
            }
        });

        // A cached product reuses its own detail rows as they are, with no server call, no stock
        // rescaling and no merge.
        if (product.isCache()) {
            DataSet.addAll(product.getDetail());
            DataSet = ProductsEditorAdapter.iniDetailPrice(product, DataSet);
            adapter = new ProductsEditorAdapter(product, context, isSaleable,product.isOpenStorage != 0, (ArrayList<ProductsEditorProperty>) DataSet, qty, qty1, qty2, price, true);
            productseditorlist.setAdapter(adapter);

            setbackgroundAlpha();
            showAtBottom();
            inihead();
        } else {
            // Fetches rows from the server. The window appears only when the callback receives a
            // non-null result.
            query.postOnCode(0, product.getId(), product.getUnitid());
        }
    }

    /**
     * 在原产品明细里面更新新的明细数据
     */
    public static ArrayList<ProductsEditorProperty> getDataSet(List<ProductsEditorProperty> DataSet, ArrayList<ProductsEditorProperty> olddataset) {
        // Merges the user's earlier rows (`olddataset`) into freshly fetched rows (`DataSet`) and
        // returns the same `DataSet` object. Because of the final cast, it must be an `ArrayList`.
        boolean isT9 = DBVersionUtils.isYYT();
        String type = SystemCache.getCurrentUser().getDBVer();
        // The version string is compared as stored, without lowercasing, unlike in `inihead`.
        boolean isT6 = "t6".equals(type) || "t9fz".equals(type);
        if (DataSet.size() > 0 && olddataset != null) {
            for (int i = 0; i < olddataset.size(); i++) {
                ProductsEditorProperty doubleBatch = olddataset.get(i);
                boolean flag = false;
                int index;
                // Each old row is matched against at most one fetched row, the first match found.
                // Several old rows can land on the same fetched row.
                for (index = 0; index < DataSet.size(); index++) {
                    ProductsEditorProperty item = DataSet.get(index);
                    // The matching rule depends on the database version: `equalsYYTBatch` for YYT,
                    // colour, size and product id for t6 or t9fz, and `BatchUtils.isSameBatch` for
                    // everything else. A miss under one rule never tries another rule.
                    if (isT9) {
                        if (doubleBatch.equalsYYTBatch(item)) {
                            item.setQuantity(doubleBatch.getQuantity());
                            item.setNumbers(doubleBatch.getNumbers());
                            item.setRowGuid(doubleBatch.getRowGuid());
                            doubleBatch.setUuid(item.getUuid());
                            flag = true;
                            break;
                        }
                    } else if (isT6) {
                        // For t6 and t9fz a match overwrites the fetched row's quantities, totals
                        // and prices. If two old rows match the same fetched row, the later one
                        // wins.
                        if (item.getColorid() == doubleBatch.getColorid() && item.getSizeid() == doubleBatch.getSizeid()
                                && item.getP_id() == doubleBatch.getP_id()) {
                            item.setQuantity(doubleBatch.getQuantity());
                            item.setQuantity1(doubleBatch.getQuantity1());
                            item.setQuantity2(doubleBatch.getQuantity2());
                            item.setTotal(doubleBatch.getTotal());
                            item.setSaleprice(doubleBatch.getSaleprice());
                            item.setCosttotal(doubleBatch.getCosttotal());
                            item.setCostprice(doubleBatch.getCostprice());
                            item.setOldbillid(doubleBatch.getOldbillid());
                            item.setNumbers(doubleBatch.getNumbers());
                            item.setRowGuid(doubleBatch.getRowGuid());
                            doubleBatch.setUuid(item.getUuid());
                            flag = true;
                            break;
                        }
                    } else if (BatchUtils.isSameBatch(doubleBatch, item)) {
                        // Only this branch adds the old quantity to the fetched quantity instead
                        // of replacing it. For example, 2 fetched and 3 old give 5.
                        item.setQuantity(StringUtils.getAddString(item.getQuantity(), doubleBatch.getQuantity()));
                        item.setQuantity1(doubleBatch.getQuantity1());
                        item.setQuantity2(doubleBatch.getQuantity2());
                        item.setTotal(doubleBatch.getTotal());
                        item.setSaleprice(doubleBatch.getSaleprice());
                        item.setCosttotal(doubleBatch.getCosttotal());
                        item.setCostprice(doubleBatch.getCostprice());
                        item.setOldbillid(doubleBatch.getOldbillid());
                        item.setNumbers(doubleBatch.getNumbers());
                        item.setRowGuid(doubleBatch.getRowGuid());
                        // The old row takes the uuid of the row it was merged into, which links
                        // the two.
                        doubleBatch.setUuid(item.getUuid());

                        flag = true;
                        break;
                    }
                }
                // An old row with no match gets a fresh uuid and is either folded into the first
                // fetched row or appended.
                if (!flag) {

                    doubleBatch.setUuid(UUID.randomUUID().toString());
                    // A row is folded only when it has no batch number, only empty or default
                    // dates, empty `batchnoa` to `batchnoe` fields, and zero colour, supplier and
                    // location ids. Its quantity is then added to the first fetched row, so no
                    // duplicate plain row is created.
                    if (DataSet.size() > 0 && TextUtils.isEmpty(doubleBatch.getBacthno())
                            && (TextUtils.isEmpty(doubleBatch.getMakedate()) || StringUtils.isDefaultDate(doubleBatch.getMakedate()))
                            && (TextUtils.isEmpty(doubleBatch.getValidate()) || StringUtils.isDefaultDate(doubleBatch.getValidate()))
                            && TextUtils.isEmpty(doubleBatch.getBatchnoa()) && TextUtils.isEmpty(doubleBatch.getBatchnob())
                            && TextUtils.isEmpty(doubleBatch.getBatchnoc()) && TextUtils.isEmpty(doubleBatch.getBatchnod())
                            && TextUtils.isEmpty(doubleBatch.getBatchnoe())
                            && doubleBatch.getColorid() == 0 && doubleBatch.getSupplier_id() == 0
                            && doubleBatch.getLocation_id() == 0) {
                        ProductsEditorProperty item = DataSet.get(0);
                        item.setQuantity(NumberUtils.getQuantityString(StringUtils.getAddString(item.getQuantity(), doubleBatch.getQuantity())));
                    } else {
                        DataSet.add(doubleBatch);
                    }
                }
            }
        } else if (olddataset != null) {
            // With no fetched rows, all the old rows are kept as they are. If both lists are
            // empty, or `olddataset` is null, `DataSet` is returned unchanged.
            DataSet.addAll(olddataset);
        }
        return (ArrayList<ProductsEditorProperty>) DataSet;
    }

    /**
     * Fills in the header (image, name, price) and wires the add button and quick quantity field.
     * It runs every time the window is shown.
     */
    public void inihead() {
        String type = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        UniversalImageLoaderClass.getIntance().displayImageProducts(product.getId(), (ImageView)
                findViewById(R.id.p_pic));
        ((TextView) findViewById(R.id.p_name)).setText("名称:" + product.getName());
        ((TextView) findViewById(R.id.p_price)).setText("价格: " + NumberUtils.getPriceString(product.getPrice()));
        // The DB version is lowercased here and compared with the lowercased enum names. For T3,
        // JC and T9TY the quick quantity area is made invisible, but it still takes up its space.
        if (type.equals(ProductType.T3.getName().toLowerCase()) || type.equals(ProductType.JC.getName().toLowerCase()) || type.equals(ProductType.T9TY.getName().toLowerCase())) {
            findViewById(R.id.layout_shoushu).setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.p_addlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before any row is read, so row values are read only after this adapter
                // call.
                if (adapter != null) adapter.setDisFocus();
                boolean isHasSaleableError = false;
                int billtype = DisplayBillProperty.getInstance().getBillidxJustClass()
                        .getBilltype();
                // Quantity limits are checked only for this set of bill types, plus bill type 14
                // when `isYYTnoQX` holds. Other bill types skip straight to saving.
                if (billtype == 44 || billtype == 10 || billtype == 49 || billtype == 12
                        || billtype == 21 || billtype == 150 || billtype == 153 || (DBVersionUtils
                        .isYYTnoQX() && billtype == 14)) {
                    // With the `saleable` permission on bill types 10, 21 or 49 (except T3 with
                    // open storage), a row that asks for more than is saleable blocks the save.
                    // Because of the `break`, only the first such row is reset to 0.
                    if (PermissionUtils.checkHasPermission("saleable") && (billtype == 10 ||
                            billtype == 21 || billtype == 49) && (!DBVersionUtils.isT3() ||
                            (DBVersionUtils.isT3() && product.isOpenStorage == 0))) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            ProductsEditorProperty property = (ProductsEditorProperty) adapter.getItem(i);
                            boolean flag = StaticCommon.todouble(property.getQuantity()) > 0;
                            flag = flag && StaticCommon.todouble(property.getSaleable()) < StaticCommon.todouble(property.getQuantity());
                            // For example, quantity 5 with saleable 3 resets that row to 0, shows
                            // an error and returns. A quantity of 0 never triggers this.
                            if (flag) {
                                property.setQuantity("0");
                                isHasSaleableError = true;
                                break;
                            }
                        }
                        if (isHasSaleableError) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                            return;
                        }
                    }
                    // `ShowPrompt` runs the same comparison but only shows a warning and lets the
                    // save go on.
                    if (PermissionUtils.checkHasPermission("ShowPrompt") && (billtype == 10
                            || billtype == 21 || billtype == 49) && (!DBVersionUtils.isT3() || (DBVersionUtils.isT3() && product.isOpenStorage == 0))) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            ProductsEditorProperty property = (ProductsEditorProperty)
                                    adapter.getItem(i);
                            boolean flag = StaticCommon.todouble(property.getQuantity()) > 0;
                            flag = flag && StaticCommon.todouble(property.getSaleable()) < StaticCommon.todouble(property.getQuantity());
                            if (flag) {
                                isHasSaleableError = true;
                                break;
                            }
                        }
                        if (isHasSaleableError) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_show_text);
                        }
                    }
                    // Stock check for T3, T9TY and YYT products with a positive cost method, and
                    // for JC products whose cost method is not 8. Every row whose quantity exceeds
                    // storage is reset to 0 before the save is refused.
                    if ((!DBVersionUtils.isT3() || (DBVersionUtils.isT3() && product.isOpenStorage
                            == 0)) && !TextUtils.isEmpty(type) && (((type.equalsIgnoreCase
                            (ProductType.T3.getName().toLowerCase()) || type.equalsIgnoreCase
                            (ProductType.T9TY.getName().toLowerCase()) || type.equalsIgnoreCase
                            (ProductType.YYT.getName().toLowerCase())) && product.getCostmethod() > 0) || (type.equalsIgnoreCase(ProductType.JC.getName().toLowerCase()) && product.getCostmethod() != 8))) {
                        boolean isError = false;
                        for (int i = 0; i < adapter.getCount(); i++) {
                            ProductsEditorProperty entity = (ProductsEditorProperty) adapter.getItem(i);
                            if (StaticCommon.todouble(entity.getStorage()) < StaticCommon.todouble(entity.getQuantity())) {
                                entity.setQuantity("0");
                                isError = true;
                            }
                        }
                        if (isError) {
                            ToastUtils.showToast(R.string.bill_qty_detailthansto_error_text);
                            return;
                        }
                    }
                }
                // For bill types 58 and 50, the product's discount price becomes discount × cost
                // price, and each row's cost price text is copied into its numeric `pdCostprice`.
                if (billtype == 58 || billtype == 50) {
                    product.setDiscountprice(product.getDiscount() * product.getCostprice());
                    for (int i = 0; i < adapter.getCount(); i++) {
                        ProductsEditorProperty entity = (ProductsEditorProperty) adapter.getItem(i);
                        entity.setPdCostprice(StaticCommon.todouble(entity.getCostprice()));
                    }
                }
                // Totals for all three quantity columns come from the adapter and are written to
                // the product, together with the edited rows.
                if (adapter.getDataSet().size() > 0) {
                    product.setQuantity(adapter.getAllQty());
                    product.setQuantity2(adapter.getAllQty2());
                    product.setQuantity3(adapter.getAllQty3());
                    product.setDetail(adapter.getDataSet());
                    product.setShowNumBtn(true); //显示数字按钮
                    product.isUpdated = false;
                    DisplayBillProperty.getInstance().setDataSetProductsProperty(product);
                    DisplayBillProperty.getInstance().setCurrentProductsProperty(product);
                    // When every total is zero, the product just registered is removed from the
                    // bill again. For YYT without QX on bill type 14, that product id is also
                    // unlocked on the server.
                    if ((product.getQuantity() == 0) && (product.getQuantity2() == 0) && (product.getQuantity3() == 0)) {
                        DisplayBillProperty.getInstance().removeDataSetForProperty(product);
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            // The id list is comma-terminated, for example `123,`.
                            StringBuffer newPIds = new StringBuffer().append(product.getId()).append(",");
                            DelCallBack back = new DelCallBack(context);
                            back.setIDs(newPIds.toString());
                            BillUtils.unlockProducts(context, newPIds.toString(), back);
                        }
                    }
                    dismiss();
                } else {
                    ToastUtils.showToast("明细为空不能添加到单据中");
                }
            }
        });
        // For versions other than T3, JC and T9TY, the quick quantity field writes one number into
        // every row at once.
        if (!type.equals(ProductType.T3.getName().toLowerCase()) && !type.equals(ProductType.JC.getName().toLowerCase()) && !type.equals(ProductType.T9TY.getName().toLowerCase())) {//显示数量编辑
            p_shoushu = (EditText) findViewById(R.id.p_shoushu_editor);
            p_change_qty = (TextView) findViewById(R.id.p_change_qty);
            p_shoushu.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or unparseable text counts as 0, so clearing the field sets every
                    // row's chosen quantity to zero.
                    double num = 0d;
                    try {
                        num = StringUtils.getDoubleFromString(s.toString());
                    } catch (Exception e) {
                        num = 0d;
                    }
                    // The number goes into `quantity`, `quantity1` or `quantity2` according to the
                    // first true column flag. If none is true, the rows are left unchanged but the
                    // list still refreshes.
                    for (int i = 0; i < adapter.getDataSet().size(); i++) {
                        if (qty) {
                            adapter.getDataSet().get(i).setQuantity(NumberUtils.getQuantityString(num));
                        } else if (qty1) {
                            adapter.getDataSet().get(i).setQuantity1(NumberUtils.getQuantityString(num));
                        } else if (qty2) {
                            adapter.getDataSet().get(i).setQuantity2(NumberUtils.getQuantityString(num));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Stretches the popup to full height and dims the root layout with a half-transparent black
     * background.
     */
    public void setbackgroundAlpha() {
        //高度全屏
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.parent).setBackgroundResource(R.color.black_trans_50);
    }

    /**
     * Stores the four column flags and shows or hides the matching header cells. Callers must set
     * them before `show` for the rows and the quick editor to match.
     */
    public void setColumnShow(boolean isShowqty, boolean isShowqty1, boolean isShowqty2, boolean
            isShowprice) {
        this.qty = isShowqty; //显示的是数量
        this.qty1 = isShowqty1;
        this.qty2 = isShowqty2;
        this.price = isShowprice;
        if (!qty)
            (findViewById(R.id.qty)).setVisibility(View.GONE);
        else
            (findViewById(R.id.qty)).setVisibility(View.VISIBLE);
        if (!qty1)
            (findViewById(R.id.qty1)).setVisibility(View.GONE);
        else
            (findViewById(R.id.qty1)).setVisibility(View.VISIBLE);
        if (!qty2)
            (findViewById(R.id.qty2)).setVisibility(View.GONE);
        else
            (findViewById(R.id.qty2)).setVisibility(View.VISIBLE);
        if (!price)
            (findViewById(R.id.price)).setVisibility(View.GONE);
        else
            (findViewById(R.id.price)).setVisibility(View.VISIBLE);
    }

    /**
     * Hides header columns by database version: batch-related columns for T6 without batches and
     * for T9FZ, and colour, size and `batchnoa` to `batchnoe` for T9TY, T3 and every other
     * version.
     */
    private void setColumn() {
        String type = SystemCache.getCurrentUser().getDBVer();
        // Compares the raw version string with the lowercased enum name, so the version must
        // already be stored in lowercase for a branch to match.
        if (type.equals(ProductType.T6.getName().toLowerCase())) {
            if (product.getIsUseBatch() == 0) { //没有启用批号功能
                findViewById(R.id.bacthno).setVisibility(View.GONE); //批号隐藏
                findViewById(R.id.supplier_name).setVisibility(View.GONE); //供应商隐藏
                findViewById(R.id.costprice).setVisibility(View.GONE); //成本价隐藏
                findViewById(R.id.s_name).setVisibility(View.GONE);
                findViewById(R.id.validate).setVisibility(View.GONE); //有效日期隐藏
                findViewById(R.id.makedate).setVisibility(View.GONE); //生产日期隐藏
                findViewById(R.id.location_name).setVisibility(View.GONE); //货位名称隐藏
                findViewById(R.id.commissionflag).setVisibility(View.GONE); //是否代销隐藏
                findViewById(R.id.batchnoa).setVisibility(View.GONE); //表头隐藏
                findViewById(R.id.batchnob).setVisibility(View.GONE); //表头隐藏
                findViewById(R.id.batchnoc).setVisibility(View.GONE); //表头隐藏
                findViewById(R.id.batchnod).setVisibility(View.GONE); //表头隐藏
                findViewById(R.id.batchnoe).setVisibility(View.GONE); //表头隐藏
            }
        } else if (type.equals(ProductType.T9TY.getName().toLowerCase())) {
            (findViewById(R.id.color)).setVisibility(View.GONE); //颜色隐藏
            (findViewById(R.id.size)).setVisibility(View.GONE); //尺码隐藏
        } else if (type.equals(ProductType.T3.getName().toLowerCase())) { //隐藏批次属性
            (findViewById(R.id.color)).setVisibility(View.GONE); //颜色隐藏
            (findViewById(R.id.size)).setVisibility(View.GONE); //尺码隐藏
            (findViewById(R.id.batchnoa)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnob)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnoc)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnod)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnoe)).setVisibility(View.GONE); //表头隐藏
        } else if (type.equals(ProductType.T9FZ.getName().toLowerCase())) {
            findViewById(R.id.bacthno).setVisibility(View.GONE); //批号隐藏
            findViewById(R.id.supplier_name).setVisibility(View.GONE); //供应商隐藏
            findViewById(R.id.costprice).setVisibility(View.GONE); //成本价隐藏
            findViewById(R.id.s_name).setVisibility(View.GONE);
            findViewById(R.id.validate).setVisibility(View.GONE); //有效日期隐藏
            findViewById(R.id.makedate).setVisibility(View.GONE); //生产日期隐藏
            findViewById(R.id.location_name).setVisibility(View.GONE); //货位名称隐藏
            findViewById(R.id.commissionflag).setVisibility(View.GONE); //是否代销隐藏
            findViewById(R.id.batchnoa).setVisibility(View.GONE); //表头隐藏
            findViewById(R.id.batchnob).setVisibility(View.GONE); //表头隐藏
            findViewById(R.id.batchnoc).setVisibility(View.GONE); //表头隐藏
            findViewById(R.id.batchnod).setVisibility(View.GONE); //表头隐藏
            findViewById(R.id.batchnoe).setVisibility(View.GONE); //表头隐藏
        } else {
            (findViewById(R.id.color)).setVisibility(View.GONE); //颜色隐藏
            (findViewById(R.id.size)).setVisibility(View.GONE); //尺码隐藏
            (findViewById(R.id.batchnoa)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnob)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnoc)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnod)).setVisibility(View.GONE); //表头隐藏
            (findViewById(R.id.batchnoe)).setVisibility(View.GONE); //表头隐藏
        }
    }

    /**
     * Relabels the three quantity headers and the price header. Visibility is left to
     * `setColumnShow`.
     */
    public void setColumnText(String qtyname, String qty1name, String qty2n, String pri) {
        ((TextView) findViewById(R.id.qty)).setText(qtyname);
        ((TextView) findViewById(R.id.qty1)).setText(qty1name);
        ((TextView) findViewById(R.id.qty2)).setText(qty2n);
        ((TextView) findViewById(R.id.price)).setText(pri);
    }

    /**
     * Drops every reference this window holds. After `clear`, `show` must not be called again,
     * because `query` and `context` are null.
     */
    @Override
    public void clear() {
        super.clear();
        onEditTextOnFocus = null;
        if (adapter != null) adapter.clear();
        adapter = null;
        productseditorlist = null;
        if (query != null) query.clear();
        query = null;
        product = null;
        context = null;
    }

    /**
     * Swaps in another product while the window stays open. Existing rows get fresh uuids and a
     * quantity of 0, so all quantities now come from the new product's detail.
     */
    public void updateProduct(ProductsProperty property) {
        this.product = property;
        product.setUuid("");
        if (DataSet != null && DataSet.size() > 0) {
            for (ProductsEditorProperty item : DataSet) {
                item.setUuid(UUID.randomUUID().toString());
                item.setQuantity("0");
            }
        }
        // Merges that detail into the zeroed rows and rebuilds the adapter with the current column
        // flags.
        DataSet = getDataSet(DataSet, product.getDetail());
        adapter = new ProductsEditorAdapter(property, context, isSaleable, product.isOpenStorage != 0, (ArrayList<ProductsEditorProperty>) DataSet, qty, qty1, qty2, price, true);
        productseditorlist.setAdapter(adapter);
    }

    /**
     * Request body for the detail query: user, product, store, the `y_id` chosen in
     * `getServerTransData`, and the packed bill parameters.
     */
    public class QueryProDetailpop {
        int UserID = 0;
        int p_id = 0;
        int s_id = 0;
        int y_id = 0;
        String Params = "";

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public int getS_id() {
            return s_id;
        }

        public void setS_id(int s_id) {
            this.s_id = s_id;
        }

        public int getY_id() {
            return y_id;
        }

        public void setY_id(int y_id) {
            this.y_id = y_id;
        }

        public String getParams() {
            return Params;
        }

        public void setParams(String params) {
            Params = params;
        }

        @Override
        public String toString() {
            // Produces a single-quoted `'BillIdx'` array with one object holding all five values
            // as strings. Any `:"null"` sequence in the text, which can only come from inside the
            // `Params` value, is turned into `:''`.
            return ("'BillIdx':[{'UserID':'" + getUserID() + "','p_id':'" + getP_id() + "','s_id':'" + getS_id() + "','y_id':'" + getY_id() + "','Params':'" + getParams() + "'}]").replace(":\"null\"", ":''");
        }
    }
}
