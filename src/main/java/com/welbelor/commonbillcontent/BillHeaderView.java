package com.welbelor.commonbillcontent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.common.ui.popswindow.BillProductGiveTypePopWindow;
import com.common.ui.popswindow.PopWindowBillPrint;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.centerbasic.ProductsBillBatchDialog;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.supoinpda.ProductScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import java.util.ArrayList;

// View that shows a bill header.
// Holds the fields for the header's lists, popups, scanning, images and labels.
public class BillHeaderView implements View.OnClickListener {
    BaseActivity context;
    private BaseCallBack<String> baseCallBack;
    private SUPOINScanManager manager;
    LayoutInflater inflate;
    BaseBill base;
    BaseBill basedis;
    BaseBill basedispa;
    ListView ll;
    BillHeadAdapter adapter;
    int billtype;
    int load_billtype;
    int LastTopIndex;
    int LastTopPixel;
    boolean isdispatch;
    BillProductGiveTypePopWindow givetypepop;

    View bill_headtop;
    View bill_headtopf;
    View bill_headpro;
    View bill_headbottom_info;

    LinearLayout client_select;
    LinearLayout storage_select; //仓库
    LinearLayout storage_select_in; //仓库
    /**
     * This field and the other final fields must be assigned exactly once in every constructor, so
     * each of these views has to be found before the constructor returns.
     */
    private final LinearLayout organization_select_in;
    private final LinearLayout organization_select_out;
    private final TextView cOutTV;
    private final LinearLayout deliveryAtCostLL;
    private final TextView switchTitle;
    private final SwitchButton deliveryAtCostSwitch;

    TextView clientTitleTV, storage_selectname, refreshBillNumberTV;
    private final LinearLayout t3_account_select_LL;
    private final TextView t3_account_select;

    private final TextView clientHistoryTV;
    private final TextView shopTV;
    LinearLayout account_select; //结算账户
    LinearLayout bill_number_select, emp_select, dep_select, date_select, account_total;//单据日期、单据编号、账户余额、员工、部门
    TextView bill_clientname, bill_storagename, bill_storagename_in, bill_accountname, bill_pricetext, bill_date, bill_depname,
            bill_number_name, bill_empname, ss_money, bill_totaltext, bill_headerpricetext, allqty, alltotal;
    LinearLayout bill_disprice;//最高与最低限价的价格
    TextView bill_dispricetext; //最高与最低限价的价格显示
    TextView bill_commenttext;
    //凭证明细
    LinearLayout allmestotal;
    //单据底部按钮
    RelativeLayout bottom_opr;
    TextView yf_moneytext;
    //--------------PD---------------------
    TextView pro_allqty, pro_alltotal, text_qty, text_total;
    LinearLayout pd_py_layout, pd_pk_layout;
    TextView pd_py_qty, pd_py_total, pd_pk_qty, pd_pk_total;
    private final LinearLayout vipcard_select;
    TextView bill_vipname;
    private final LinearLayout jc_bill_tag_select_LL;
    private final TextView jc_bill_tag_select;
    private final TextView bill_organization_name_out;
    private final TextView bill_organization_name_in;
    private final LinearLayout qiankuanLL;
    private final TextView bill_qiankuan;
    private final LinearLayout qiankuanCurrentLL;
    private final TextView bill_qiankuan_current;
    private final LinearLayout payScanLL;
    private final CheckBox bill_payScan;

    private final LinearLayout bill_files_title;
    private final LinearLayout bill_files;
    private final ImageView addImageIV;
    private final ImageView image1, delete1, image2, delete2, image3, delete3;
    private String selectedImagePath;
    /**
     * Being final, this tag is fixed per instance once the constructor sets it.
     */
    private final String NEW_IMAGE_TAG;
    private final LinearLayout bill_person, bill_phone, bill_address, bill_retail;
    private final TextView bill_person_text, bill_phone_text, bill_address_text;
    private final SwitchButton retailSwitch;
    private final LinearLayout bill_summary;
    private final TextView bill_summarytext;

    //保存与添加
    TextView drfsave, auditsave;

    EmployeeBindProperty em;

    /**
     * This key is static but not final, so any code can reassign it, and the change is seen by
     * every instance.
     */
    public static String BillBodyITEM = "BillBodyITEM";

    /**
     * This flag is public and starts false, so outside code can read or reset it directly.
     */
    public boolean isopreated = false;
    private ProductDetailEditorPopWindow popdetail;
    /**
     * This is final, so it is read once while the view is built and does not change for the life
     * of the view.
     */
    private final String dbVer;
    /**
     * This is set once and kept, so a change in the setting only takes effect for a newly built
     * view.
     */
    private final boolean isPdaEditProductQuantity;
    /**
     * This stays null until a scan result is stored, so readers must check for null before using
     * it.
     */
    public ProductScanResult scanResult = null;
    /**
     * No initial value is given, so this also starts as null.
     */
    public ProductScanResult scanEditQuantityResult;
    private PopWindowBillPrint billprint;
    private ArrayList<String> configField;
    private boolean isHidePrice;
    private boolean isHideTotal;
    private boolean isHideStatus;
    private boolean isPayment;
    private boolean isAudit;
    private ProductsBillBatchDialog.Builder builder;
    private boolean isShowArrears;
    private boolean isShowCurrentArrears;
    private QryBasicRepository qryBasicRepository;
    /**
     * This starts as null until a list is assigned, so code that walks it must check for null
     * first.
     */
    private ArrayList<QryBean> accountList;
}
