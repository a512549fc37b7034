/*
 * Turns Android layout resource ids into data-binding objects for 129 layouts, and answers the
 * reverse name lookups that the data-binding runtime asks a mapper for. A static SparseIntArray
 * maps each R.layout id to a dense local id from 1 to 129. getDataBinder reads the root view's
 * tag, picks one of three helper switches by cutting the local ids into blocks of 50, and the
 * matching case builds the binding class only when the tag equals the expected "layout/<name>_0"
 * string. getLayoutId goes from such a tag string back to the R.layout id, and convertBrIdToString
 * turns a numeric variable id into its name, each through a table in its own nested holder class.
 * All tables are filled once in static initializers and only read after that, so callers need no
 * set-up calls.
 */
package com.welbelor.teenysoftapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.databinding.AccountCheckDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.AllotQueryFilterBillDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.AllotQueryFilterFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.AllotQueryFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.AllotQueryItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillDetailItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillDispatchDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillImageDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillLocalFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillLocalItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyCreateFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyCreateItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocFilterDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyListItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyProductFilterDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyProductFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillMoneyProductItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillOrderFilterFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillOrderFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillOrderItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillOrderProductItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchFilterBillDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchFilterFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchListDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.BillSearchListItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.BindingDeviceDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.CashCreateFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.CashCreateItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.CashFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.CashItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillClientItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillCreateFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillCreateItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillListItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ClientBillProductFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBindingImpl;
import com.welbelor.teenysoftapp.databinding.DialogDatePickerBindingImpl;
import com.welbelor.teenysoftapp.databinding.DialogSignBindingImpl;
import com.welbelor.teenysoftapp.databinding.ExamineBillFilterFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ExamineBillListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ExamineBillListItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.HandScanSettingFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ListShoppatrolmanlistItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.LoginDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainAdImageBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainEditFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainFunctionViewBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainModuleBindingImpl;
import com.welbelor.teenysoftapp.databinding.MainTitleBindingImpl;
import com.welbelor.teenysoftapp.databinding.MapFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.MaterialDetailFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.MaterialDetailItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.MultiSelectItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.NotificationItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.OcrItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingCreateFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingCreateItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingListItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingProductFilterDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingProductFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.PricingProductItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductBarcodeDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialProductDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductsBillBatchDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductsBillBatchItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ProductsBillNewBatchDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckBillFilterDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckBillFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckBillItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckBillSelectFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckChoseBillTypeDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckFindProductItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckProductFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckQueryBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBillDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckQueryItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckResultFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckResultProductItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.RecheckSearchBillItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.SelectBoldItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.SerialNumberCreateFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.SerialNumberFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.SerialNumberListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.SerialNumberOneItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.SerialNumberQuantityItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.ShopclientdetailnoteBindingImpl;
import com.welbelor.teenysoftapp.databinding.SignFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.SignItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.StayMarkerPopBindingImpl;
import com.welbelor.teenysoftapp.databinding.StayPointItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.StorageProductBatchFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.StorageProductBatchItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreFilterDialogBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreRetailAccountItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreRetailFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreRetailItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreSaleFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.StoreSaleItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeBillFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeBillItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeMoneyDetailFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeMoneyDetailItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeMoneyFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.TakeMoneyItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.TrackNumberFilterDateBindingImpl;
import com.welbelor.teenysoftapp.databinding.TrackNumberFilterFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.TrackNumberFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.TrackNumberItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.UnitSelectFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.UserFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.YingMeiDeviceItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.YingMeiFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.YingMeiTemplateItemBindingImpl;
import com.welbelor.teenysoftapp.databinding.YingMeiTemplateListFragmentBindingImpl;
import com.welbelor.teenysoftapp.databinding.YingMeiTestDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 129 layouts shows up in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns its block of 50, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four together. The tag string
 * in its case and in InnerLayoutIdLookup must be identical, or getLayoutId would resolve a tag
 * that getDataBinder then rejects. The constants must also stay contiguous from 1, because
 * getDataBinder picks the helper from the number alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". A layout given 0 here could never be
   * bound. It would look exactly like an unknown layout id and quietly produce null instead of a
   * binding.
   */
  private static final int LAYOUT_ACCOUNTCHECKDIALOG = 1;

  /**
   * The constants follow the alphabetical order of the layout names, so a layout's number depends
   * on its position in that list. Inserting a new name in the middle shifts every later number by
   * one. That can push a layout across a block edge, for example from 50 to 51, and then its case
   * has to move from internalGetViewDataBinding0 to internalGetViewDataBinding1 as well.
   */
  private static final int LAYOUT_ALLOTQUERYFILTERBILLDATE = 2;

  private static final int LAYOUT_ALLOTQUERYFILTERFRAGMENT = 3;

  private static final int LAYOUT_ALLOTQUERYFRAGMENT = 4;

  private static final int LAYOUT_ALLOTQUERYITEM = 5;

  private static final int LAYOUT_BILLDETAILITEM = 6;

  private static final int LAYOUT_BILLDISPATCHDIALOG = 7;

  private static final int LAYOUT_BILLIMAGEDIALOG = 8;

  private static final int LAYOUT_BILLLOCALFRAGMENT = 9;

  private static final int LAYOUT_BILLLOCALITEM = 10;

  private static final int LAYOUT_BILLMONEYCREATEFRAGMENT = 11;

  private static final int LAYOUT_BILLMONEYCREATEITEM = 12;

  private static final int LAYOUT_BILLMONEYDOCFILTERDIALOG = 13;

  private static final int LAYOUT_BILLMONEYDOCFRAGMENT = 14;

  private static final int LAYOUT_BILLMONEYDOCITEM = 15;

  private static final int LAYOUT_BILLMONEYLISTFRAGMENT = 16;

  private static final int LAYOUT_BILLMONEYLISTITEM = 17;

  private static final int LAYOUT_BILLMONEYPRODUCTFILTERDIALOG = 18;

  private static final int LAYOUT_BILLMONEYPRODUCTFRAGMENT = 19;

  private static final int LAYOUT_BILLMONEYPRODUCTITEM = 20;

  private static final int LAYOUT_BILLORDERFILTERBILLDATE = 21;

  private static final int LAYOUT_BILLORDERFILTERFRAGMENT = 22;

  private static final int LAYOUT_BILLORDERFRAGMENT = 23;

  private static final int LAYOUT_BILLORDERITEM = 24;

  private static final int LAYOUT_BILLORDERPRODUCTITEM = 25;

  private static final int LAYOUT_BILLSEARCHFILTERBILLDATE = 26;

  private static final int LAYOUT_BILLSEARCHFILTERFRAGMENT = 27;

  private static final int LAYOUT_BILLSEARCHFRAGMENT = 28;

  private static final int LAYOUT_BILLSEARCHITEM = 29;

  private static final int LAYOUT_BILLSEARCHLISTDIALOG = 30;

  private static final int LAYOUT_BILLSEARCHLISTFRAGMENT = 31;

  private static final int LAYOUT_BILLSEARCHLISTITEM = 32;

  private static final int LAYOUT_BINDINGDEVICEDIALOG = 33;

  private static final int LAYOUT_CASHCREATEFRAGMENT = 34;

  private static final int LAYOUT_CASHCREATEITEM = 35;

  private static final int LAYOUT_CASHFRAGMENT = 36;

  private static final int LAYOUT_CASHITEM = 37;

  private static final int LAYOUT_CLIENTBILLCLIENTITEM = 38;

  private static final int LAYOUT_CLIENTBILLCREATEFRAGMENT = 39;

  private static final int LAYOUT_CLIENTBILLCREATEITEM = 40;

  private static final int LAYOUT_CLIENTBILLLISTFRAGMENT = 41;

  private static final int LAYOUT_CLIENTBILLLISTITEM = 42;

  private static final int LAYOUT_CLIENTBILLPRODUCTFRAGMENT = 43;

  /**
   * The name ends in BINDING because the layout itself is date_select_layout_binding. Its binding
   * class is DateSelectLayoutBindingBindingImpl, and the case for 44 in
   * internalGetViewDataBinding0 constructs exactly that class.
   */
  private static final int LAYOUT_DATESELECTLAYOUTBINDING = 44;

  private static final int LAYOUT_DIALOGDATEPICKER = 45;

  private static final int LAYOUT_DIALOGSIGN = 46;

  private static final int LAYOUT_EXAMINEBILLFILTERFRAGMENT = 47;

  private static final int LAYOUT_EXAMINEBILLLISTFRAGMENT = 48;

  private static final int LAYOUT_EXAMINEBILLLISTITEM = 49;

  /**
   * Fifty is the last id of the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0. If it became 51, the quotient would be 1 and the call would reach
   * internalGetViewDataBinding1, which has no case for it and returns null.
   */
  private static final int LAYOUT_HANDSCANSETTINGFRAGMENT = 50;

  /**
   * Fifty-one opens the second block: (51 - 1) / 50 = 1, so this layout and the next 49 are
   * handled only by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTSHOPPATROLMANLISTITEM = 51;

  private static final int LAYOUT_LOGINDIALOG = 52;

  private static final int LAYOUT_MAINADIMAGE = 53;

  private static final int LAYOUT_MAINEDITFRAGMENT = 54;

  private static final int LAYOUT_MAINFRAGMENT = 55;

  private static final int LAYOUT_MAINFUNCTIONVIEW = 56;

  private static final int LAYOUT_MAINMODULE = 57;

  private static final int LAYOUT_MAINTITLE = 58;

  private static final int LAYOUT_MAPFRAGMENT = 59;

  private static final int LAYOUT_MATERIALDETAILFRAGMENT = 60;

  private static final int LAYOUT_MATERIALDETAILITEM = 61;

  private static final int LAYOUT_MULTISELECTITEM = 62;

  private static final int LAYOUT_NOTIFICATIONITEM = 63;

  private static final int LAYOUT_OCRITEM = 64;

  private static final int LAYOUT_PRICINGCREATEFRAGMENT = 65;

  private static final int LAYOUT_PRICINGCREATEITEM = 66;

  private static final int LAYOUT_PRICINGLISTFRAGMENT = 67;

  private static final int LAYOUT_PRICINGLISTITEM = 68;

  private static final int LAYOUT_PRICINGPRODUCTFILTERDIALOG = 69;

  private static final int LAYOUT_PRICINGPRODUCTFRAGMENT = 70;

  private static final int LAYOUT_PRICINGPRODUCTITEM = 71;

  private static final int LAYOUT_PRODUCTBARCODEDIALOG = 72;

  private static final int LAYOUT_PRODUCTIONMATERIALDIALOG = 73;

  private static final int LAYOUT_PRODUCTIONMATERIALFRAGMENT = 74;

  private static final int LAYOUT_PRODUCTIONMATERIALPRODUCTDIALOG = 75;

  private static final int LAYOUT_PRODUCTSBILLBATCHDIALOG = 76;

  private static final int LAYOUT_PRODUCTSBILLBATCHITEM = 77;

  private static final int LAYOUT_PRODUCTSBILLNEWBATCHDIALOG = 78;

  private static final int LAYOUT_RECHECKBILLFILTERDIALOG = 79;

  private static final int LAYOUT_RECHECKBILLFRAGMENT = 80;

  private static final int LAYOUT_RECHECKBILLITEM = 81;

  private static final int LAYOUT_RECHECKBILLSELECTFRAGMENT = 82;

  private static final int LAYOUT_RECHECKCHOSEBILLTYPEDIALOG = 83;

  private static final int LAYOUT_RECHECKFINDPRODUCTITEM = 84;

  private static final int LAYOUT_RECHECKPRODUCTFRAGMENT = 85;

  /**
   * LAYOUT_RECHECKQUERY (86) and the three recheck_query_filter constants after it are separate
   * entries with separate exact tags. Sharing a name prefix never merges or confuses them, because
   * lookups compare whole strings.
   */
  private static final int LAYOUT_RECHECKQUERY = 86;

  private static final int LAYOUT_RECHECKQUERYFILTER = 87;

  private static final int LAYOUT_RECHECKQUERYFILTERBILLDATE = 88;

  private static final int LAYOUT_RECHECKQUERYFILTERRECHECKDATE = 89;

  private static final int LAYOUT_RECHECKQUERYITEM = 90;

  private static final int LAYOUT_RECHECKRESULTFRAGMENT = 91;

  private static final int LAYOUT_RECHECKRESULTPRODUCTITEM = 92;

  private static final int LAYOUT_RECHECKSEARCHBILLITEM = 93;

  private static final int LAYOUT_SELECTBOLDITEM = 94;

  private static final int LAYOUT_SERIALNUMBERCREATEFRAGMENT = 95;

  private static final int LAYOUT_SERIALNUMBERFRAGMENT = 96;

  private static final int LAYOUT_SERIALNUMBERLISTFRAGMENT = 97;

  private static final int LAYOUT_SERIALNUMBERONEITEM = 98;

  private static final int LAYOUT_SERIALNUMBERQUANTITYITEM = 99;

  /**
   * One hundred is the last id of the second block: (100 - 1) / 50 = 1. It is still routed to
   * internalGetViewDataBinding1, whose switch ends with this case.
   */
  private static final int LAYOUT_SHOPCLIENTDETAILNOTE = 100;

  /**
   * One hundred and one opens the third block: (101 - 1) / 50 = 2, so ids 101 to 129 go to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SIGNFRAGMENT = 101;

  private static final int LAYOUT_SIGNITEM = 102;

  private static final int LAYOUT_STAYMARKERPOP = 103;

  private static final int LAYOUT_STAYPOINTITEM = 104;

  private static final int LAYOUT_STORAGEPRODUCTBATCHFRAGMENT = 105;

  private static final int LAYOUT_STORAGEPRODUCTBATCHITEM = 106;

  private static final int LAYOUT_STOREFILTERDIALOG = 107;

  private static final int LAYOUT_STORERETAILACCOUNTITEM = 108;

  private static final int LAYOUT_STORERETAILFRAGMENT = 109;

  private static final int LAYOUT_STORERETAILITEM = 110;

  private static final int LAYOUT_STORESALEFRAGMENT = 111;

  private static final int LAYOUT_STORESALEITEM = 112;

  private static final int LAYOUT_TAKEBILLFRAGMENT = 113;

  private static final int LAYOUT_TAKEBILLITEM = 114;

  private static final int LAYOUT_TAKEMONEYDETAILFRAGMENT = 115;

  private static final int LAYOUT_TAKEMONEYDETAILITEM = 116;

  private static final int LAYOUT_TAKEMONEYFRAGMENT = 117;

  private static final int LAYOUT_TAKEMONEYITEM = 118;

  private static final int LAYOUT_TRACKNUMBERFILTERDATE = 119;

  private static final int LAYOUT_TRACKNUMBERFILTERFRAGMENT = 120;

  private static final int LAYOUT_TRACKNUMBERFRAGMENT = 121;

  private static final int LAYOUT_TRACKNUMBERITEM = 122;

  private static final int LAYOUT_UNITSELECTFRAGMENT = 123;

  private static final int LAYOUT_USERFRAGMENT = 124;

  private static final int LAYOUT_YINGMEIDEVICEITEM = 125;

  private static final int LAYOUT_YINGMEIFRAGMENT = 126;

  private static final int LAYOUT_YINGMEITEMPLATEITEM = 127;

  private static final int LAYOUT_YINGMEITEMPLATELISTFRAGMENT = 128;

  /**
   * The highest local id. 128 / 50 = 2 keeps it in the third block, and 129 is also the capacity
   * given to both layout tables. An id of 151 or more would give a quotient of 3, which no case in
   * getDataBinder's switch matches, so such a layout would fall through to null until a fourth
   * helper and case existed.
   */
  private static final int LAYOUT_YINGMEITESTDIALOG = 129;

  /**
   * Keys are R.layout resource ids, arbitrary ints from the resource table, and values are the
   * dense local ids above. The initial capacity of 129 equals the number of puts, so the static
   * block fills it without growing. Reading a key that was never put gives 0, which getDataBinder
   * relies on to reject layouts it does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // The static block runs once when the class is initialized, so the table is full before any
    // instance method can read it. SparseIntArray keeps its keys sorted on put and finds them by
    // binary search, so the order of these puts affects only insertion cost, never the result of a
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_check_dialog, LAYOUT_ACCOUNTCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allot_query_filter_bill_date, LAYOUT_ALLOTQUERYFILTERBILLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allot_query_filter_fragment, LAYOUT_ALLOTQUERYFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allot_query_fragment, LAYOUT_ALLOTQUERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allot_query_item, LAYOUT_ALLOTQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_detail_item, LAYOUT_BILLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_dispatch_dialog, LAYOUT_BILLDISPATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_image_dialog, LAYOUT_BILLIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_local_fragment, LAYOUT_BILLLOCALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_local_item, LAYOUT_BILLLOCALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_create_fragment, LAYOUT_BILLMONEYCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_create_item, LAYOUT_BILLMONEYCREATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_doc_filter_dialog, LAYOUT_BILLMONEYDOCFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_doc_fragment, LAYOUT_BILLMONEYDOCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_doc_item, LAYOUT_BILLMONEYDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_list_fragment, LAYOUT_BILLMONEYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_list_item, LAYOUT_BILLMONEYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_product_filter_dialog, LAYOUT_BILLMONEYPRODUCTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_product_fragment, LAYOUT_BILLMONEYPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_money_product_item, LAYOUT_BILLMONEYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_order_filter_bill_date, LAYOUT_BILLORDERFILTERBILLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_order_filter_fragment, LAYOUT_BILLORDERFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_order_fragment, LAYOUT_BILLORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_order_item, LAYOUT_BILLORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_order_product_item, LAYOUT_BILLORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_filter_bill_date, LAYOUT_BILLSEARCHFILTERBILLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_filter_fragment, LAYOUT_BILLSEARCHFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_fragment, LAYOUT_BILLSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_item, LAYOUT_BILLSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_list_dialog, LAYOUT_BILLSEARCHLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_list_fragment, LAYOUT_BILLSEARCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_search_list_item, LAYOUT_BILLSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_device_dialog, LAYOUT_BINDINGDEVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_create_fragment, LAYOUT_CASHCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_create_item, LAYOUT_CASHCREATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_fragment, LAYOUT_CASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_item, LAYOUT_CASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_client_item, LAYOUT_CLIENTBILLCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_create_fragment, LAYOUT_CLIENTBILLCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_create_item, LAYOUT_CLIENTBILLCREATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_list_fragment, LAYOUT_CLIENTBILLLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_list_item, LAYOUT_CLIENTBILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_bill_product_fragment, LAYOUT_CLIENTBILLPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_select_layout_binding, LAYOUT_DATESELECTLAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examine_bill_filter_fragment, LAYOUT_EXAMINEBILLFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examine_bill_list_fragment, LAYOUT_EXAMINEBILLLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examine_bill_list_item, LAYOUT_EXAMINEBILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_scan_setting_fragment, LAYOUT_HANDSCANSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_shoppatrolmanlist_item, LAYOUT_LISTSHOPPATROLMANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ad_image, LAYOUT_MAINADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_edit_fragment, LAYOUT_MAINEDITFRAGMENT);
    // Worked trace: R.layout.main_fragment maps to 55, and getDataBinder computes (55 - 1) / 50 =
    // 1. It then calls internalGetViewDataBinding1, whose LAYOUT_MAINFRAGMENT case builds
    // MainFragmentBindingImpl only if the view's tag is "layout/main_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_function_view, LAYOUT_MAINFUNCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_module, LAYOUT_MAINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_title, LAYOUT_MAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_detail_fragment, LAYOUT_MATERIALDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_detail_item, LAYOUT_MATERIALDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_item, LAYOUT_MULTISELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_item, LAYOUT_OCRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_create_fragment, LAYOUT_PRICINGCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_create_item, LAYOUT_PRICINGCREATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_list_fragment, LAYOUT_PRICINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_list_item, LAYOUT_PRICINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_product_filter_dialog, LAYOUT_PRICINGPRODUCTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_product_fragment, LAYOUT_PRICINGPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_product_item, LAYOUT_PRICINGPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_barcode_dialog, LAYOUT_PRODUCTBARCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.production_material_dialog, LAYOUT_PRODUCTIONMATERIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.production_material_fragment, LAYOUT_PRODUCTIONMATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.production_material_product_dialog, LAYOUT_PRODUCTIONMATERIALPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_bill_batch_dialog, LAYOUT_PRODUCTSBILLBATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_bill_batch_item, LAYOUT_PRODUCTSBILLBATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_bill_new_batch_dialog, LAYOUT_PRODUCTSBILLNEWBATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_bill_filter_dialog, LAYOUT_RECHECKBILLFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_bill_fragment, LAYOUT_RECHECKBILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_bill_item, LAYOUT_RECHECKBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_bill_select_fragment, LAYOUT_RECHECKBILLSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_chose_bill_type_dialog, LAYOUT_RECHECKCHOSEBILLTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_find_product_item, LAYOUT_RECHECKFINDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_product_fragment, LAYOUT_RECHECKPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_query, LAYOUT_RECHECKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_query_filter, LAYOUT_RECHECKQUERYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_query_filter_bill_date, LAYOUT_RECHECKQUERYFILTERBILLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_query_filter_recheck_date, LAYOUT_RECHECKQUERYFILTERRECHECKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_query_item, LAYOUT_RECHECKQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_result_fragment, LAYOUT_RECHECKRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_result_product_item, LAYOUT_RECHECKRESULTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recheck_search_bill_item, LAYOUT_RECHECKSEARCHBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_bold_item, LAYOUT_SELECTBOLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_create_fragment, LAYOUT_SERIALNUMBERCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_fragment, LAYOUT_SERIALNUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_list_fragment, LAYOUT_SERIALNUMBERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_one_item, LAYOUT_SERIALNUMBERONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_quantity_item, LAYOUT_SERIALNUMBERQUANTITYITEM);
    // The layout name shopclientdetailnote has no underscores. Its constant, its tag
    // "layout/shopclientdetailnote_0" and its class ShopclientdetailnoteBindingImpl use that
    // single word as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopclientdetailnote, LAYOUT_SHOPCLIENTDETAILNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment, LAYOUT_SIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item, LAYOUT_SIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_marker_pop, LAYOUT_STAYMARKERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_point_item, LAYOUT_STAYPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storage_product_batch_fragment, LAYOUT_STORAGEPRODUCTBATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storage_product_batch_item, LAYOUT_STORAGEPRODUCTBATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_filter_dialog, LAYOUT_STOREFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_retail_account_item, LAYOUT_STORERETAILACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_retail_fragment, LAYOUT_STORERETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_retail_item, LAYOUT_STORERETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sale_fragment, LAYOUT_STORESALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sale_item, LAYOUT_STORESALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_bill_fragment, LAYOUT_TAKEBILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_bill_item, LAYOUT_TAKEBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_money_detail_fragment, LAYOUT_TAKEMONEYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_money_detail_item, LAYOUT_TAKEMONEYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_money_fragment, LAYOUT_TAKEMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_money_item, LAYOUT_TAKEMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_number_filter_date, LAYOUT_TRACKNUMBERFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_number_filter_fragment, LAYOUT_TRACKNUMBERFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_number_fragment, LAYOUT_TRACKNUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_number_item, LAYOUT_TRACKNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_select_fragment, LAYOUT_UNITSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ying_mei_device_item, LAYOUT_YINGMEIDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ying_mei_fragment, LAYOUT_YINGMEIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ying_mei_template_item, LAYOUT_YINGMEITEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ying_mei_template_list_fragment, LAYOUT_YINGMEITEMPLATELISTFRAGMENT);
    // Last of the 129 puts. Any layout id not put in this block reads back as 0, so getDataBinder
    // returns null for it without touching the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ying_mei_test_dialog, LAYOUT_YINGMEITESTDIALOG);
  }

  /**
   * Builds the binding for local ids 1 to 50, the first block chosen by getDataBinder. The caller
   * has already checked that tag is not null. Each case puts its expected string literal on the
   * left of equals, so a tag of any other type, or a String that differs in even one character,
   * simply gives false. That false leads to an IllegalArgumentException naming the layout and the
   * tag received. No case ever falls through to the next one, because each case either returns or
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Switch labels must be compile-time constants, which is why the LAYOUT_ values are static
    // final ints initialized with literals. Case order inside the switch does not matter, but
    // every id from 1 to 50 must have a case here, or the method ends at its final return null.
    switch(localizedLayoutId) {
      // Trace for id 1: if the tag is "layout/account_check_dialog_0", the method returns a new
      // AccountCheckDialogBindingImpl for the given component and view. If the tag were
      // "layout/account_check_dialog_1", the equals test fails and the throw below runs instead of
      // returning anything.
      case  LAYOUT_ACCOUNTCHECKDIALOG: {
        if ("layout/account_check_dialog_0".equals(tag)) {
          return new AccountCheckDialogBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, which uses the tag's
        // toString. A non-String tag object therefore shows up in the message in its own printed
        // form, next to the layout name that was expected.
        throw new IllegalArgumentException("The tag for account_check_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLOTQUERYFILTERBILLDATE: {
        if ("layout/allot_query_filter_bill_date_0".equals(tag)) {
          return new AllotQueryFilterBillDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for allot_query_filter_bill_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLOTQUERYFILTERFRAGMENT: {
        if ("layout/allot_query_filter_fragment_0".equals(tag)) {
          return new AllotQueryFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for allot_query_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLOTQUERYFRAGMENT: {
        if ("layout/allot_query_fragment_0".equals(tag)) {
          return new AllotQueryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for allot_query_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLOTQUERYITEM: {
        if ("layout/allot_query_item_0".equals(tag)) {
          return new AllotQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for allot_query_item is invalid. Received: " + tag);
      }
      // Each case constructs a new binding object on every call. Nothing is cached, so calling
      // getDataBinder twice for the same view yields two distinct instances.
      case  LAYOUT_BILLDETAILITEM: {
        if ("layout/bill_detail_item_0".equals(tag)) {
          return new BillDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDISPATCHDIALOG: {
        if ("layout/bill_dispatch_dialog_0".equals(tag)) {
          return new BillDispatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_dispatch_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLIMAGEDIALOG: {
        if ("layout/bill_image_dialog_0".equals(tag)) {
          return new BillImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_image_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLLOCALFRAGMENT: {
        if ("layout/bill_local_fragment_0".equals(tag)) {
          return new BillLocalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_local_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLLOCALITEM: {
        if ("layout/bill_local_item_0".equals(tag)) {
          return new BillLocalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_local_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYCREATEFRAGMENT: {
        if ("layout/bill_money_create_fragment_0".equals(tag)) {
          return new BillMoneyCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYCREATEITEM: {
        if ("layout/bill_money_create_item_0".equals(tag)) {
          return new BillMoneyCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYDOCFILTERDIALOG: {
        if ("layout/bill_money_doc_filter_dialog_0".equals(tag)) {
          return new BillMoneyDocFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_doc_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYDOCFRAGMENT: {
        if ("layout/bill_money_doc_fragment_0".equals(tag)) {
          return new BillMoneyDocFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_doc_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYDOCITEM: {
        if ("layout/bill_money_doc_item_0".equals(tag)) {
          return new BillMoneyDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_doc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYLISTFRAGMENT: {
        if ("layout/bill_money_list_fragment_0".equals(tag)) {
          return new BillMoneyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYLISTITEM: {
        if ("layout/bill_money_list_item_0".equals(tag)) {
          return new BillMoneyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYPRODUCTFILTERDIALOG: {
        if ("layout/bill_money_product_filter_dialog_0".equals(tag)) {
          return new BillMoneyProductFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_product_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYPRODUCTFRAGMENT: {
        if ("layout/bill_money_product_fragment_0".equals(tag)) {
          return new BillMoneyProductFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLMONEYPRODUCTITEM: {
        if ("layout/bill_money_product_item_0".equals(tag)) {
          return new BillMoneyProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_money_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERFILTERBILLDATE: {
        if ("layout/bill_order_filter_bill_date_0".equals(tag)) {
          return new BillOrderFilterBillDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_filter_bill_date is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERFILTERFRAGMENT: {
        if ("layout/bill_order_filter_fragment_0".equals(tag)) {
          return new BillOrderFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERFRAGMENT: {
        if ("layout/bill_order_fragment_0".equals(tag)) {
          return new BillOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERITEM: {
        if ("layout/bill_order_item_0".equals(tag)) {
          return new BillOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERPRODUCTITEM: {
        if ("layout/bill_order_product_item_0".equals(tag)) {
          return new BillOrderProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHFILTERBILLDATE: {
        if ("layout/bill_search_filter_bill_date_0".equals(tag)) {
          return new BillSearchFilterBillDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_filter_bill_date is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHFILTERFRAGMENT: {
        if ("layout/bill_search_filter_fragment_0".equals(tag)) {
          return new BillSearchFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHFRAGMENT: {
        if ("layout/bill_search_fragment_0".equals(tag)) {
          return new BillSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHITEM: {
        if ("layout/bill_search_item_0".equals(tag)) {
          return new BillSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHLISTDIALOG: {
        if ("layout/bill_search_list_dialog_0".equals(tag)) {
          return new BillSearchListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHLISTFRAGMENT: {
        if ("layout/bill_search_list_fragment_0".equals(tag)) {
          return new BillSearchListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSEARCHLISTITEM: {
        if ("layout/bill_search_list_item_0".equals(tag)) {
          return new BillSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGDEVICEDIALOG: {
        if ("layout/binding_device_dialog_0".equals(tag)) {
          return new BindingDeviceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_device_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHCREATEFRAGMENT: {
        if ("layout/cash_create_fragment_0".equals(tag)) {
          return new CashCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHCREATEITEM: {
        if ("layout/cash_create_item_0".equals(tag)) {
          return new CashCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHFRAGMENT: {
        if ("layout/cash_fragment_0".equals(tag)) {
          return new CashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHITEM: {
        if ("layout/cash_item_0".equals(tag)) {
          return new CashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLCLIENTITEM: {
        if ("layout/client_bill_client_item_0".equals(tag)) {
          return new ClientBillClientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLCREATEFRAGMENT: {
        if ("layout/client_bill_create_fragment_0".equals(tag)) {
          return new ClientBillCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLCREATEITEM: {
        if ("layout/client_bill_create_item_0".equals(tag)) {
          return new ClientBillCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLLISTFRAGMENT: {
        if ("layout/client_bill_list_fragment_0".equals(tag)) {
          return new ClientBillListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLLISTITEM: {
        if ("layout/client_bill_list_item_0".equals(tag)) {
          return new ClientBillListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTBILLPRODUCTFRAGMENT: {
        if ("layout/client_bill_product_fragment_0".equals(tag)) {
          return new ClientBillProductFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_bill_product_fragment is invalid. Received: " + tag);
      }
      // The expected tag keeps the full layout name, including its trailing "binding".
      // "layout/date_select_layout_binding_0" must match exactly, so dropping or adding a part of
      // the name fails the check.
      case  LAYOUT_DATESELECTLAYOUTBINDING: {
        if ("layout/date_select_layout_binding_0".equals(tag)) {
          return new DateSelectLayoutBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_select_layout_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGN: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINEBILLFILTERFRAGMENT: {
        if ("layout/examine_bill_filter_fragment_0".equals(tag)) {
          return new ExamineBillFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_bill_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINEBILLLISTFRAGMENT: {
        if ("layout/examine_bill_list_fragment_0".equals(tag)) {
          return new ExamineBillListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_bill_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINEBILLLISTITEM: {
        if ("layout/examine_bill_list_item_0".equals(tag)) {
          return new ExamineBillListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_bill_list_item is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block. Because (50 - 1) / 50 = 0, it belongs here and not in
      // internalGetViewDataBinding1; moving it would make getDataBinder return null for this
      // layout.
      case  LAYOUT_HANDSCANSETTINGFRAGMENT: {
        if ("layout/hand_scan_setting_fragment_0".equals(tag)) {
          return new HandScanSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hand_scan_setting_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is not in 1 to 50. getDataBinder never passes such an id
    // here, because it chooses this helper only when (id - 1) / 50 is 0.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local ids 51 to 100: an exact tag match
   * builds the binding and any other tag throws IllegalArgumentException. The component and view
   * are passed unchanged to the binding constructor, and the helper keeps no state of its own
   * between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id this helper owns, reached because (51 - 1) / 50 = 1. The tag text
      // "list_shoppatrolmanlist_item" is compared exactly as written, with no change of case.
      case  LAYOUT_LISTSHOPPATROLMANLISTITEM: {
        if ("layout/list_shoppatrolmanlist_item_0".equals(tag)) {
          return new ListShoppatrolmanlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_shoppatrolmanlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINDIALOG: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADIMAGE: {
        if ("layout/main_ad_image_0".equals(tag)) {
          return new MainAdImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ad_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEDITFRAGMENT: {
        if ("layout/main_edit_fragment_0".equals(tag)) {
          return new MainEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_edit_fragment is invalid. Received: " + tag);
      }
      // Id 55. getDataBinder routes it here with (55 - 1) / 50 = 1, and a view tagged
      // "layout/main_fragment_0" comes back as a new MainFragmentBindingImpl.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFUNCTIONVIEW: {
        if ("layout/main_function_view_0".equals(tag)) {
          return new MainFunctionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_function_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMODULE: {
        if ("layout/main_module_0".equals(tag)) {
          return new MainModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_module is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTITLE: {
        if ("layout/main_title_0".equals(tag)) {
          return new MainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALDETAILFRAGMENT: {
        if ("layout/material_detail_fragment_0".equals(tag)) {
          return new MaterialDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALDETAILITEM: {
        if ("layout/material_detail_item_0".equals(tag)) {
          return new MaterialDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTISELECTITEM: {
        if ("layout/multi_select_item_0".equals(tag)) {
          return new MultiSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OCRITEM: {
        if ("layout/ocr_item_0".equals(tag)) {
          return new OcrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGCREATEFRAGMENT: {
        if ("layout/pricing_create_fragment_0".equals(tag)) {
          return new PricingCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGCREATEITEM: {
        if ("layout/pricing_create_item_0".equals(tag)) {
          return new PricingCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGLISTFRAGMENT: {
        if ("layout/pricing_list_fragment_0".equals(tag)) {
          return new PricingListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGLISTITEM: {
        if ("layout/pricing_list_item_0".equals(tag)) {
          return new PricingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGPRODUCTFILTERDIALOG: {
        if ("layout/pricing_product_filter_dialog_0".equals(tag)) {
          return new PricingProductFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_product_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGPRODUCTFRAGMENT: {
        if ("layout/pricing_product_fragment_0".equals(tag)) {
          return new PricingProductFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGPRODUCTITEM: {
        if ("layout/pricing_product_item_0".equals(tag)) {
          return new PricingProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTBARCODEDIALOG: {
        if ("layout/product_barcode_dialog_0".equals(tag)) {
          return new ProductBarcodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_barcode_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIONMATERIALDIALOG: {
        if ("layout/production_material_dialog_0".equals(tag)) {
          return new ProductionMaterialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for production_material_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIONMATERIALFRAGMENT: {
        if ("layout/production_material_fragment_0".equals(tag)) {
          return new ProductionMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for production_material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIONMATERIALPRODUCTDIALOG: {
        if ("layout/production_material_product_dialog_0".equals(tag)) {
          return new ProductionMaterialProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for production_material_product_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSBILLBATCHDIALOG: {
        if ("layout/products_bill_batch_dialog_0".equals(tag)) {
          return new ProductsBillBatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_bill_batch_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSBILLBATCHITEM: {
        if ("layout/products_bill_batch_item_0".equals(tag)) {
          return new ProductsBillBatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_bill_batch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSBILLNEWBATCHDIALOG: {
        if ("layout/products_bill_new_batch_dialog_0".equals(tag)) {
          return new ProductsBillNewBatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_bill_new_batch_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKBILLFILTERDIALOG: {
        if ("layout/recheck_bill_filter_dialog_0".equals(tag)) {
          return new RecheckBillFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_bill_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKBILLFRAGMENT: {
        if ("layout/recheck_bill_fragment_0".equals(tag)) {
          return new RecheckBillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_bill_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKBILLITEM: {
        if ("layout/recheck_bill_item_0".equals(tag)) {
          return new RecheckBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKBILLSELECTFRAGMENT: {
        if ("layout/recheck_bill_select_fragment_0".equals(tag)) {
          return new RecheckBillSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_bill_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKCHOSEBILLTYPEDIALOG: {
        if ("layout/recheck_chose_bill_type_dialog_0".equals(tag)) {
          return new RecheckChoseBillTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_chose_bill_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKFINDPRODUCTITEM: {
        if ("layout/recheck_find_product_item_0".equals(tag)) {
          return new RecheckFindProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_find_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKPRODUCTFRAGMENT: {
        if ("layout/recheck_product_fragment_0".equals(tag)) {
          return new RecheckProductFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_product_fragment is invalid. Received: " + tag);
      }
      // The check is a full-string equals, not a prefix test. A view tagged
      // "layout/recheck_query_filter_0" that reached this case would fail it, even though it
      // starts with "layout/recheck_query". Such a view normally arrives under its own id, 87, and
      // is matched by the case below.
      case  LAYOUT_RECHECKQUERY: {
        if ("layout/recheck_query_0".equals(tag)) {
          return new RecheckQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_query is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKQUERYFILTER: {
        if ("layout/recheck_query_filter_0".equals(tag)) {
          return new RecheckQueryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_query_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKQUERYFILTERBILLDATE: {
        if ("layout/recheck_query_filter_bill_date_0".equals(tag)) {
          return new RecheckQueryFilterBillDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_query_filter_bill_date is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKQUERYFILTERRECHECKDATE: {
        if ("layout/recheck_query_filter_recheck_date_0".equals(tag)) {
          return new RecheckQueryFilterRecheckDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_query_filter_recheck_date is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKQUERYITEM: {
        if ("layout/recheck_query_item_0".equals(tag)) {
          return new RecheckQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_query_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKRESULTFRAGMENT: {
        if ("layout/recheck_result_fragment_0".equals(tag)) {
          return new RecheckResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKRESULTPRODUCTITEM: {
        if ("layout/recheck_result_product_item_0".equals(tag)) {
          return new RecheckResultProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_result_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHECKSEARCHBILLITEM: {
        if ("layout/recheck_search_bill_item_0".equals(tag)) {
          return new RecheckSearchBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recheck_search_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBOLDITEM: {
        if ("layout/select_bold_item_0".equals(tag)) {
          return new SelectBoldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_bold_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERCREATEFRAGMENT: {
        if ("layout/serial_number_create_fragment_0".equals(tag)) {
          return new SerialNumberCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERFRAGMENT: {
        if ("layout/serial_number_fragment_0".equals(tag)) {
          return new SerialNumberFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERLISTFRAGMENT: {
        if ("layout/serial_number_list_fragment_0".equals(tag)) {
          return new SerialNumberListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERONEITEM: {
        if ("layout/serial_number_one_item_0".equals(tag)) {
          return new SerialNumberOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_one_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERQUANTITYITEM: {
        if ("layout/serial_number_quantity_item_0".equals(tag)) {
          return new SerialNumberQuantityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_quantity_item is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block: (100 - 1) / 50 = 1. It must stay in this switch,
      // since id 101 already belongs to internalGetViewDataBinding2.
      case  LAYOUT_SHOPCLIENTDETAILNOTE: {
        if ("layout/shopclientdetailnote_0".equals(tag)) {
          return new ShopclientdetailnoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopclientdetailnote is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder's block arithmetic does not send
    // here.
    return null;
  }

  /**
   * Same pattern again, for local ids 101 to 129. This block holds 29 cases rather than 50 because
   * 129 is the highest id, so a new layout numbered 130 to 150 would get its case here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, reached because (101 - 1) / 50 = 2. The tag must be exactly
      // "layout/sign_fragment_0"; a view inflated from sign_item carries "layout/sign_item_0",
      // which is matched by the next case instead.
      case  LAYOUT_SIGNFRAGMENT: {
        if ("layout/sign_fragment_0".equals(tag)) {
          return new SignFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEM: {
        if ("layout/sign_item_0".equals(tag)) {
          return new SignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYMARKERPOP: {
        if ("layout/stay_marker_pop_0".equals(tag)) {
          return new StayMarkerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_marker_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYPOINTITEM: {
        if ("layout/stay_point_item_0".equals(tag)) {
          return new StayPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_point_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGEPRODUCTBATCHFRAGMENT: {
        if ("layout/storage_product_batch_fragment_0".equals(tag)) {
          return new StorageProductBatchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_product_batch_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGEPRODUCTBATCHITEM: {
        if ("layout/storage_product_batch_item_0".equals(tag)) {
          return new StorageProductBatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_product_batch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFILTERDIALOG: {
        if ("layout/store_filter_dialog_0".equals(tag)) {
          return new StoreFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERETAILACCOUNTITEM: {
        if ("layout/store_retail_account_item_0".equals(tag)) {
          return new StoreRetailAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_retail_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERETAILFRAGMENT: {
        if ("layout/store_retail_fragment_0".equals(tag)) {
          return new StoreRetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_retail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERETAILITEM: {
        if ("layout/store_retail_item_0".equals(tag)) {
          return new StoreRetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_retail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESALEFRAGMENT: {
        if ("layout/store_sale_fragment_0".equals(tag)) {
          return new StoreSaleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_sale_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESALEITEM: {
        if ("layout/store_sale_item_0".equals(tag)) {
          return new StoreSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEBILLFRAGMENT: {
        if ("layout/take_bill_fragment_0".equals(tag)) {
          return new TakeBillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_bill_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEBILLITEM: {
        if ("layout/take_bill_item_0".equals(tag)) {
          return new TakeBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEMONEYDETAILFRAGMENT: {
        if ("layout/take_money_detail_fragment_0".equals(tag)) {
          return new TakeMoneyDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_money_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEMONEYDETAILITEM: {
        if ("layout/take_money_detail_item_0".equals(tag)) {
          return new TakeMoneyDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_money_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEMONEYFRAGMENT: {
        if ("layout/take_money_fragment_0".equals(tag)) {
          return new TakeMoneyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_money_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEMONEYITEM: {
        if ("layout/take_money_item_0".equals(tag)) {
          return new TakeMoneyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_money_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKNUMBERFILTERDATE: {
        if ("layout/track_number_filter_date_0".equals(tag)) {
          return new TrackNumberFilterDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_number_filter_date is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKNUMBERFILTERFRAGMENT: {
        if ("layout/track_number_filter_fragment_0".equals(tag)) {
          return new TrackNumberFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_number_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKNUMBERFRAGMENT: {
        if ("layout/track_number_fragment_0".equals(tag)) {
          return new TrackNumberFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_number_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKNUMBERITEM: {
        if ("layout/track_number_item_0".equals(tag)) {
          return new TrackNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNITSELECTFRAGMENT: {
        if ("layout/unit_select_fragment_0".equals(tag)) {
          return new UnitSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unit_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENT: {
        if ("layout/user_fragment_0".equals(tag)) {
          return new UserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YINGMEIDEVICEITEM: {
        if ("layout/ying_mei_device_item_0".equals(tag)) {
          return new YingMeiDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ying_mei_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YINGMEIFRAGMENT: {
        if ("layout/ying_mei_fragment_0".equals(tag)) {
          return new YingMeiFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ying_mei_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YINGMEITEMPLATEITEM: {
        if ("layout/ying_mei_template_item_0".equals(tag)) {
          return new YingMeiTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ying_mei_template_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YINGMEITEMPLATELISTFRAGMENT: {
        if ("layout/ying_mei_template_list_fragment_0".equals(tag)) {
          return new YingMeiTemplateListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ying_mei_template_list_fragment is invalid. Received: " + tag);
      }
      // Id 129, the last case and the highest local id: 128 / 50 = 2. A tag other than
      // "layout/ying_mei_test_dialog_0" makes it throw rather than return null.
      case  LAYOUT_YINGMEITESTDIALOG: {
        if ("layout/ying_mei_test_dialog_0".equals(tag)) {
          return new YingMeiTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ying_mei_test_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 129, which getDataBinder does not route here.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding, in three steps: table
   * lookup, tag check, then dispatch to a block helper. It returns null when the layout id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the layout is known but the view
   * carries no tag, and the helpers throw IllegalArgumentException when the tag does not match the
   * layout. The component argument is passed through untouched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 from the SparseIntArray. That 0 fails the check below
    // and the method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is checked; its tag is what the helper compares against the
      // expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // The null check comes before dispatch, so a known layout on an untagged view always raises
      // RuntimeException. It never reaches a helper, where the equals test would otherwise turn a
      // null tag into an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the helper methods
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0. Subtracting 1 before
        // the integer division keeps each multiple of 50 in the block it ends. Without it, 50 / 50
        // = 1 would send id 50 to a helper with no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 129: 100 / 50 = 2 and 128 / 50 = 2, the highest quotient the current ids can
        // produce.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the quotient has no case; the latter cannot
    // happen while the ids stop at 129.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup, which also keeps views[0] from being read when there is none. For a known layout,
   * only the first view's tag is checked, and a missing tag throws RuntimeException. In every path
   * that does not throw, the method returns null, so the bindings for these 129 layouts come only
   * from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string such as "layout/main_fragment_0" to R.layout.main_fragment through
   * InnerLayoutIdLookup. A null tag and an unknown tag both give 0. The first call to this method
   * triggers the static block of InnerLayoutIdLookup, so that map is built only when this lookup
   * is first needed.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids the map lookup for null. HashMap would accept a null key and return
    // null for it, which the line below would also turn into 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Unboxing the null that a miss returns would throw
    // NullPointerException, so the ternary maps a miss to 0 instead. For example, "main_fragment"
    // without the "layout/" prefix and "_0" suffix is a miss and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its registered name through InnerBrLookup, for example 47 to
   * "item" and 0 to "_all". SparseArray.get returns null for an id that was never put, so any id
   * outside 0 to 84 comes back as null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element ArrayList holding a new instance of the library's base-adapters
   * DataBinderMapperImpl. Because both are created on every call, the caller owns the list and can
   * change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class the first time it is
   * actively used, so the table is built on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 85 matches the puts for ids 0 to 84, so the table never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Keys run from 0 to 84 with no gaps, so each put lands after the last key and the
      // SparseArray stays sorted without moving entries. Lookups depend only on the int key; the
      // stored names, underscores included, are returned exactly as written.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "auditShow");
      sKeys.put(3, "barcode");
      sKeys.put(4, "baseUnit");
      sKeys.put(5, "batch");
      sKeys.put(6, "batchBean");
      sKeys.put(7, "bean");
      sKeys.put(8, "beginDate");
      sKeys.put(9, "bill");
      sKeys.put(10, "billType");
      sKeys.put(11, "button");
      sKeys.put(12, "callback");
      sKeys.put(13, "callbackItem");
      sKeys.put(14, "card");
      sKeys.put(15, "countAge");
      sKeys.put(16, "countNumber");
      sKeys.put(17, "date");
      sKeys.put(18, "deleteMode");
      sKeys.put(19, "deviceMac");
      sKeys.put(20, "deviceName");
      sKeys.put(21, "deviceNumber");
      sKeys.put(22, "device_copy");
      sKeys.put(23, "device_id");
      sKeys.put(24, "device_quantity_selected");
      sKeys.put(25, "dialog");
      sKeys.put(26, "endDate");
      sKeys.put(27, "entity");
      sKeys.put(28, "filesShow");
      sKeys.put(29, "function");
      sKeys.put(30, "functionClass");
      sKeys.put(31, "index");
      sKeys.put(32, "indexNumber");
      sKeys.put(33, "isConnected");
      sKeys.put(34, "isEditBatch");
      sKeys.put(35, "isEmpty");
      sKeys.put(36, "isGoneDelete");
      sKeys.put(37, "isLoading");
      sKeys.put(38, "isMainCode");
      sKeys.put(39, "isNew");
      sKeys.put(40, "isNoData");
      sKeys.put(41, "isOpenScan");
      sKeys.put(42, "isRow");
      sKeys.put(43, "isSelectMode");
      sKeys.put(44, "isShowColorSize");
      sKeys.put(45, "isT3");
      sKeys.put(46, "isT6");
      sKeys.put(47, "item");
      // Id 47 is "item" and id 48 is "listener". These are the strings convertBrIdToString returns
      // for those numbers.
      sKeys.put(48, "listener");
      sKeys.put(49, "money");
      sKeys.put(50, "name");
      sKeys.put(51, "newEntity");
      sKeys.put(52, "notification");
      sKeys.put(53, "ocr_item");
      sKeys.put(54, "oldEntity");
      sKeys.put(55, "printSelectItem");
      sKeys.put(56, "product");
      sKeys.put(57, "productName");
      sKeys.put(58, "property");
      sKeys.put(59, "propertyItem");
      sKeys.put(60, "quantity");
      sKeys.put(61, "quantityProduct");
      sKeys.put(62, "quantitySerialNumber");
      sKeys.put(63, "recheck_id");
      sKeys.put(64, "replace");
      sKeys.put(65, "request");
      sKeys.put(66, "requestBean");
      sKeys.put(67, "result");
      sKeys.put(68, "rows");
      sKeys.put(69, "searchBean");
      sKeys.put(70, "selectTag");
      sKeys.put(71, "selectTip");
      sKeys.put(72, "serialNumber");
      sKeys.put(73, "storage");
      sKeys.put(74, "string");
      sKeys.put(75, "subUnit");
      sKeys.put(76, "task");
      sKeys.put(77, "taskBean");
      sKeys.put(78, "template");
      sKeys.put(79, "template_id");
      sKeys.put(80, "title");
      sKeys.put(81, "unit1");
      sKeys.put(82, "unit2");
      sKeys.put(83, "unit3");
      // Id 84, the highest key; asking for 85 or above gives null from convertBrIdToString.
      sKeys.put(84, "user");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. It is initialized on first use,
   * like InnerBrLookup. Its keys are the same strings the helper cases compare against, so a round
   * trip works. For example, "layout/user_fragment_0" gives R.layout.user_fragment,
   * INTERNAL_LAYOUT_ID_LOOKUP turns that into 124, and the case for 124 accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 129 up to a table of 256, and the default load factor
     * of 0.75 then allows 192 entries. The 129 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same text each helper case
      // checks with equals. Values are R.layout resource ids, not the dense local ids used by
      // getDataBinder.
      sKeys.put("layout/account_check_dialog_0", R.layout.account_check_dialog);
      sKeys.put("layout/allot_query_filter_bill_date_0", R.layout.allot_query_filter_bill_date);
      sKeys.put("layout/allot_query_filter_fragment_0", R.layout.allot_query_filter_fragment);
      sKeys.put("layout/allot_query_fragment_0", R.layout.allot_query_fragment);
      sKeys.put("layout/allot_query_item_0", R.layout.allot_query_item);
      sKeys.put("layout/bill_detail_item_0", R.layout.bill_detail_item);
      sKeys.put("layout/bill_dispatch_dialog_0", R.layout.bill_dispatch_dialog);
      sKeys.put("layout/bill_image_dialog_0", R.layout.bill_image_dialog);
      sKeys.put("layout/bill_local_fragment_0", R.layout.bill_local_fragment);
      sKeys.put("layout/bill_local_item_0", R.layout.bill_local_item);
      sKeys.put("layout/bill_money_create_fragment_0", R.layout.bill_money_create_fragment);
      sKeys.put("layout/bill_money_create_item_0", R.layout.bill_money_create_item);
      sKeys.put("layout/bill_money_doc_filter_dialog_0", R.layout.bill_money_doc_filter_dialog);
      sKeys.put("layout/bill_money_doc_fragment_0", R.layout.bill_money_doc_fragment);
      sKeys.put("layout/bill_money_doc_item_0", R.layout.bill_money_doc_item);
      sKeys.put("layout/bill_money_list_fragment_0", R.layout.bill_money_list_fragment);
      sKeys.put("layout/bill_money_list_item_0", R.layout.bill_money_list_item);
      sKeys.put("layout/bill_money_product_filter_dialog_0", R.layout.bill_money_product_filter_dialog);
      sKeys.put("layout/bill_money_product_fragment_0", R.layout.bill_money_product_fragment);
      sKeys.put("layout/bill_money_product_item_0", R.layout.bill_money_product_item);
      sKeys.put("layout/bill_order_filter_bill_date_0", R.layout.bill_order_filter_bill_date);
      sKeys.put("layout/bill_order_filter_fragment_0", R.layout.bill_order_filter_fragment);
      sKeys.put("layout/bill_order_fragment_0", R.layout.bill_order_fragment);
      sKeys.put("layout/bill_order_item_0", R.layout.bill_order_item);
      sKeys.put("layout/bill_order_product_item_0", R.layout.bill_order_product_item);
      sKeys.put("layout/bill_search_filter_bill_date_0", R.layout.bill_search_filter_bill_date);
      sKeys.put("layout/bill_search_filter_fragment_0", R.layout.bill_search_filter_fragment);
      sKeys.put("layout/bill_search_fragment_0", R.layout.bill_search_fragment);
      sKeys.put("layout/bill_search_item_0", R.layout.bill_search_item);
      sKeys.put("layout/bill_search_list_dialog_0", R.layout.bill_search_list_dialog);
      sKeys.put("layout/bill_search_list_fragment_0", R.layout.bill_search_list_fragment);
      sKeys.put("layout/bill_search_list_item_0", R.layout.bill_search_list_item);
      sKeys.put("layout/binding_device_dialog_0", R.layout.binding_device_dialog);
      sKeys.put("layout/cash_create_fragment_0", R.layout.cash_create_fragment);
      sKeys.put("layout/cash_create_item_0", R.layout.cash_create_item);
      sKeys.put("layout/cash_fragment_0", R.layout.cash_fragment);
      sKeys.put("layout/cash_item_0", R.layout.cash_item);
      sKeys.put("layout/client_bill_client_item_0", R.layout.client_bill_client_item);
      sKeys.put("layout/client_bill_create_fragment_0", R.layout.client_bill_create_fragment);
      sKeys.put("layout/client_bill_create_item_0", R.layout.client_bill_create_item);
      sKeys.put("layout/client_bill_list_fragment_0", R.layout.client_bill_list_fragment);
      sKeys.put("layout/client_bill_list_item_0", R.layout.client_bill_list_item);
      sKeys.put("layout/client_bill_product_fragment_0", R.layout.client_bill_product_fragment);
      sKeys.put("layout/date_select_layout_binding_0", R.layout.date_select_layout_binding);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/examine_bill_filter_fragment_0", R.layout.examine_bill_filter_fragment);
      sKeys.put("layout/examine_bill_list_fragment_0", R.layout.examine_bill_list_fragment);
      sKeys.put("layout/examine_bill_list_item_0", R.layout.examine_bill_list_item);
      sKeys.put("layout/hand_scan_setting_fragment_0", R.layout.hand_scan_setting_fragment);
      sKeys.put("layout/list_shoppatrolmanlist_item_0", R.layout.list_shoppatrolmanlist_item);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/main_ad_image_0", R.layout.main_ad_image);
      sKeys.put("layout/main_edit_fragment_0", R.layout.main_edit_fragment);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_function_view_0", R.layout.main_function_view);
      sKeys.put("layout/main_module_0", R.layout.main_module);
      sKeys.put("layout/main_title_0", R.layout.main_title);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/material_detail_fragment_0", R.layout.material_detail_fragment);
      sKeys.put("layout/material_detail_item_0", R.layout.material_detail_item);
      sKeys.put("layout/multi_select_item_0", R.layout.multi_select_item);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/ocr_item_0", R.layout.ocr_item);
      sKeys.put("layout/pricing_create_fragment_0", R.layout.pricing_create_fragment);
      sKeys.put("layout/pricing_create_item_0", R.layout.pricing_create_item);
      sKeys.put("layout/pricing_list_fragment_0", R.layout.pricing_list_fragment);
      sKeys.put("layout/pricing_list_item_0", R.layout.pricing_list_item);
      sKeys.put("layout/pricing_product_filter_dialog_0", R.layout.pricing_product_filter_dialog);
      sKeys.put("layout/pricing_product_fragment_0", R.layout.pricing_product_fragment);
      sKeys.put("layout/pricing_product_item_0", R.layout.pricing_product_item);
      sKeys.put("layout/product_barcode_dialog_0", R.layout.product_barcode_dialog);
      sKeys.put("layout/production_material_dialog_0", R.layout.production_material_dialog);
      sKeys.put("layout/production_material_fragment_0", R.layout.production_material_fragment);
      sKeys.put("layout/production_material_product_dialog_0", R.layout.production_material_product_dialog);
      sKeys.put("layout/products_bill_batch_dialog_0", R.layout.products_bill_batch_dialog);
      sKeys.put("layout/products_bill_batch_item_0", R.layout.products_bill_batch_item);
      sKeys.put("layout/products_bill_new_batch_dialog_0", R.layout.products_bill_new_batch_dialog);
      sKeys.put("layout/recheck_bill_filter_dialog_0", R.layout.recheck_bill_filter_dialog);
      sKeys.put("layout/recheck_bill_fragment_0", R.layout.recheck_bill_fragment);
      sKeys.put("layout/recheck_bill_item_0", R.layout.recheck_bill_item);
      sKeys.put("layout/recheck_bill_select_fragment_0", R.layout.recheck_bill_select_fragment);
      sKeys.put("layout/recheck_chose_bill_type_dialog_0", R.layout.recheck_chose_bill_type_dialog);
      sKeys.put("layout/recheck_find_product_item_0", R.layout.recheck_find_product_item);
      sKeys.put("layout/recheck_product_fragment_0", R.layout.recheck_product_fragment);
      sKeys.put("layout/recheck_query_0", R.layout.recheck_query);
      sKeys.put("layout/recheck_query_filter_0", R.layout.recheck_query_filter);
      sKeys.put("layout/recheck_query_filter_bill_date_0", R.layout.recheck_query_filter_bill_date);
      sKeys.put("layout/recheck_query_filter_recheck_date_0", R.layout.recheck_query_filter_recheck_date);
      sKeys.put("layout/recheck_query_item_0", R.layout.recheck_query_item);
      sKeys.put("layout/recheck_result_fragment_0", R.layout.recheck_result_fragment);
      sKeys.put("layout/recheck_result_product_item_0", R.layout.recheck_result_product_item);
      sKeys.put("layout/recheck_search_bill_item_0", R.layout.recheck_search_bill_item);
      sKeys.put("layout/select_bold_item_0", R.layout.select_bold_item);
      sKeys.put("layout/serial_number_create_fragment_0", R.layout.serial_number_create_fragment);
      sKeys.put("layout/serial_number_fragment_0", R.layout.serial_number_fragment);
      sKeys.put("layout/serial_number_list_fragment_0", R.layout.serial_number_list_fragment);
      sKeys.put("layout/serial_number_one_item_0", R.layout.serial_number_one_item);
      sKeys.put("layout/serial_number_quantity_item_0", R.layout.serial_number_quantity_item);
      // The key keeps the single-word layout name: "layout/shopclientdetailnote_0" maps to
      // R.layout.shopclientdetailnote, and the case for local id 100 checks the same string.
      sKeys.put("layout/shopclientdetailnote_0", R.layout.shopclientdetailnote);
      sKeys.put("layout/sign_fragment_0", R.layout.sign_fragment);
      sKeys.put("layout/sign_item_0", R.layout.sign_item);
      sKeys.put("layout/stay_marker_pop_0", R.layout.stay_marker_pop);
      sKeys.put("layout/stay_point_item_0", R.layout.stay_point_item);
      sKeys.put("layout/storage_product_batch_fragment_0", R.layout.storage_product_batch_fragment);
      sKeys.put("layout/storage_product_batch_item_0", R.layout.storage_product_batch_item);
      sKeys.put("layout/store_filter_dialog_0", R.layout.store_filter_dialog);
      sKeys.put("layout/store_retail_account_item_0", R.layout.store_retail_account_item);
      sKeys.put("layout/store_retail_fragment_0", R.layout.store_retail_fragment);
      sKeys.put("layout/store_retail_item_0", R.layout.store_retail_item);
      sKeys.put("layout/store_sale_fragment_0", R.layout.store_sale_fragment);
      sKeys.put("layout/store_sale_item_0", R.layout.store_sale_item);
      sKeys.put("layout/take_bill_fragment_0", R.layout.take_bill_fragment);
      sKeys.put("layout/take_bill_item_0", R.layout.take_bill_item);
      sKeys.put("layout/take_money_detail_fragment_0", R.layout.take_money_detail_fragment);
      sKeys.put("layout/take_money_detail_item_0", R.layout.take_money_detail_item);
      sKeys.put("layout/take_money_fragment_0", R.layout.take_money_fragment);
      sKeys.put("layout/take_money_item_0", R.layout.take_money_item);
      sKeys.put("layout/track_number_filter_date_0", R.layout.track_number_filter_date);
      sKeys.put("layout/track_number_filter_fragment_0", R.layout.track_number_filter_fragment);
      sKeys.put("layout/track_number_fragment_0", R.layout.track_number_fragment);
      sKeys.put("layout/track_number_item_0", R.layout.track_number_item);
      sKeys.put("layout/unit_select_fragment_0", R.layout.unit_select_fragment);
      sKeys.put("layout/user_fragment_0", R.layout.user_fragment);
      sKeys.put("layout/ying_mei_device_item_0", R.layout.ying_mei_device_item);
      sKeys.put("layout/ying_mei_fragment_0", R.layout.ying_mei_fragment);
      sKeys.put("layout/ying_mei_template_item_0", R.layout.ying_mei_template_item);
      sKeys.put("layout/ying_mei_template_list_fragment_0", R.layout.ying_mei_template_list_fragment);
      // Last of the 129 keys. Any tag not put here makes getLayoutId return 0, including a tag
      // whose layout name is right but whose suffix differs from "_0".
      sKeys.put("layout/ying_mei_test_dialog_0", R.layout.ying_mei_test_dialog);
    }
  }
}
