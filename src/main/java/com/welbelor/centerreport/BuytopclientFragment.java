/*
 * Shows a ranking of clients for the signed-in user's company. When its view is created it posts
 * one query built from the company ID, and the reply comes back through EndNetWorkThread, matched
 * by request code 2001. That handler reads three result tables, one per period (today, this month,
 * this quarter), and picks rows by fixed position according to the text and the type flag. It
 * packs each period into a Purchaselist holding a quantity leader and an amount leader, then binds
 * the entries to the list view through a BuyTopApter. init must run before the reply arrives,
 * because the handler reads textto and type, and v must already hold the inflated view.
 */
package com.welbelor.centerreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *采购客户排行
 */
public class BuytopclientFragment extends BaseFragment
{
    /**
     * Table 0 of the parsed reply; its rows fill the today entry.
     */
    List<Map<String, String>> BuyToplist = null;
    /**
     * Table 1 of the reply, feeding the this-month entry.
     */
    List<Map<String, String>> MonthBuyToplist = null;
    /**
     * Table 2 of the reply, feeding the this-quarter entry.
     */
    List<Map<String, String>> QuarterBuyToplist = null;
    /**
     * Inflated layout, kept so the network callback can find the list view later; it stays null
     * until onCreateView runs.
     */
    View v = null;
    /**
     * 0 selects the first pair of rows in each block; any other value selects the second pair. It
     * is also passed to the adapter.
     */
    int type = 0;
    /**
     * Compared with the purchase-ranking label to choose purchase rows 0-3 or sales rows 4-7; it
     * must be non-null by the time the reply is handled.
     */
    String textto = null;

    /**
     * Only stores the two values. Fetching starts in onCreateView, which calls this again with the
     * values read back from the arguments.
     */
    public void init(int flag,String text) {
        type = flag;
        textto = text;
    }

    /**
     * Values are stored in fields and also in fragment arguments, so a fragment the system
     * rebuilds through the no-argument constructor gets them back when its view is created.
     */
    public static final BuytopclientFragment newInstance( int flag,String text) {
        BuytopclientFragment f = new BuytopclientFragment();
        f.init( flag,text);
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putString("text", text);
        f.setArguments(args);
        return f;
    }

    /**
     * Restores flag and text from the arguments before anything reads them, inflates the layout
     * into v, and starts the query. The view returned here is the same one the callback searches
     * later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            init(getArguments().getInt("flag"), getArguments().getString("text"));
        }
        v = inflater.inflate(R.layout.buytopclientdetail, container, false);
        dataloading();
        return v;
    }

    /**
     * Builds a query request and sends it as JSON on a network thread, tagged with 2001 so
     * EndNetWorkThread can tell this reply apart. It returns at once, and results arrive only
     * through the callback.
     */
    public void dataloading() {
        ServerTransParam serverTransParam = getDataHead(EntityDataType.WebApp_QueryOtherInfo, EnumServerAction.Query);
        List<String> wheres = new ArrayList<>();
        // The condition list holds a leading "0" followed by a y_id clause built from the current
        // user's company ID.
        wheres.add( "0" );
        wheres.add( "y_id=" + SystemCache.getCurrentUser().getCompanyID() );
        serverTransParam.setDetail( ServerGetTransParam.GetBill_ParamsForJson( BillOperaionParams.WebApp_QueryOtherInfo, wheres, ServerParams.BillIdx ) );
        StartNetWorkThread( ServerName.GetData.getFunName(), serverTransParam.toString(), EnumServerType.PostJosn, 2001 );

    }

    /**
     * Handles finished network calls. The base class runs its own handling first, and only request
     * code 2001 is processed here.
     */
    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        if (Code == 2001)  //查询的数据
        {
            // Parses the reply and takes tables 0, 1 and 2 as today, month and quarter. A missing
            // or empty table skips that period, so the adapter may receive fewer than three
            // entries, or none.
            JosnFactory josnFactory = new JosnFactory( NetMessage, true );
            BuyToplist = josnFactory.GetJsonIndexForTableListMap( 0 );
            MonthBuyToplist = josnFactory.GetJsonIndexForTableListMap( 1 );
            QuarterBuyToplist = josnFactory.GetJsonIndexForTableListMap( 2 );
            // Collects entries in period order: today, then month, then quarter.
            List<Purchaselist> purchaselists= new ArrayList<>();
            // Text equal to the purchase-ranking label reads rows 0-3 with purchase titles; any
            // other text reads rows 4-7 with sales titles. Within a block, type 0 uses the first
            // two rows and any other type the next two. For example, with sales text and type 1,
            // row 6 fills the quantity leader and row 7 the amount leader.
            if(textto.equals("采购榜首"))
            {
                // Only emptiness is checked. Rows are read by fixed position, so a non-empty table
                // must hold at least as many rows as the highest index used, up to eight;
                // otherwise get throws IndexOutOfBoundsException.
                if(BuyToplist != null && BuyToplist.size() > 0){
                    Purchaselist Buy = new  Purchaselist();
                    Buy.setNumberTitle("今日榜首--采购数量最大");
                    Buy.setMoneyTitle("今日榜首--采购金额最大");
                    // The first row of the chosen pair fills the quantity-leader fields, and the
                    // second fills the amount-leader fields.
                    if(type == 0){
                        Buy.setCodeTop(BuyToplist.get( 0 ).get( "code" ));
                        Buy.setNameTop(BuyToplist.get( 0 ).get( "name" ));
                        // The leader's quantity is formatted with getRoundQty and its total with
                        // getRound, so the two are passed different digit counts.
                        Buy.setNumberfTop(getRoundQty(BuyToplist.get( 0 ).get( "qty" )));
                        Buy.setMoneyfTop(getRound(BuyToplist.get( 0 ).get( "total" )));
                        Buy.setMoneycodeTop(BuyToplist.get( 1 ).get( "code" ));
                        Buy.setMoneynameTop(BuyToplist.get( 1 ).get( "name" ));
                        Buy.setMoneynumberTop(getRoundQty(BuyToplist.get( 1 ).get( "qty" )));
                        Buy.setMoneymoneyTop(getRoundQty(BuyToplist.get( 1 ).get( "total" )));
                    }else{
                        // Type other than 0: rows 2 and 3 replace rows 0 and 1 in the same roles.
                        Buy.setCodeTop(BuyToplist.get( 2 ).get( "code" ));
                        Buy.setNameTop(BuyToplist.get( 2 ).get( "name" ));
                        Buy.setNumberfTop(getRoundQty(BuyToplist.get( 2 ).get( "qty" )));
                        Buy.setMoneyfTop(getRound(BuyToplist.get( 2 ).get( "total" )));
                        Buy.setMoneycodeTop(BuyToplist.get( 3 ).get( "code" ));
                        Buy.setMoneynameTop(BuyToplist.get( 3 ).get( "name" ));
                        Buy.setMoneynumberTop(getRoundQty(BuyToplist.get( 3 ).get( "qty" )));
                        Buy.setMoneymoneyTop(getRoundQty(BuyToplist.get( 3 ).get( "total" )));
                    }
                    // Added only when the table had rows, so today stays ahead of month and
                    // quarter when present.
                    purchaselists.add(Buy);
                }
                // Same layout as the today entry, read from the month table with the same row
                // positions.
                if(MonthBuyToplist != null && MonthBuyToplist.size() > 0){
                    Purchaselist Month = new  Purchaselist();
                    Month.setNumberTitle("本月榜首--采购数量最大");
                    Month.setMoneyTitle("本月榜首--采购金额最大");
                    if(type == 0){
                        Month.setCodeTop(MonthBuyToplist.get( 0 ).get( "code" ));
                        Month.setNameTop(MonthBuyToplist.get( 0 ).get( "name" ));
                        Month.setNumberfTop(getRoundQty(MonthBuyToplist.get( 0 ).get( "qty" )));
                        Month.setMoneyfTop(getRound(MonthBuyToplist.get( 0 ).get( "total" )));
                        Month.setMoneycodeTop(MonthBuyToplist.get( 1 ).get( "code" ));
                        Month.setMoneynameTop(MonthBuyToplist.get( 1 ).get( "name" ));
                        Month.setMoneynumberTop(getRoundQty(MonthBuyToplist.get( 1 ).get( "qty" )));
                        Month.setMoneymoneyTop(getRoundQty(MonthBuyToplist.get( 1 ).get( "total" )));
                    }else{
                        Month.setCodeTop(MonthBuyToplist.get( 2 ).get( "code" ));
                        Month.setNameTop(MonthBuyToplist.get( 2 ).get( "name" ));
                        Month.setNumberfTop(getRoundQty(MonthBuyToplist.get( 2 ).get( "qty" )));
                        Month.setMoneyfTop(getRound(MonthBuyToplist.get( 2 ).get( "total" )));
                        Month.setMoneycodeTop(MonthBuyToplist.get( 3 ).get( "code" ));
                        Month.setMoneynameTop(MonthBuyToplist.get( 3 ).get( "name" ));
                        Month.setMoneynumberTop(getRoundQty(MonthBuyToplist.get( 3 ).get( "qty" )));
                        Month.setMoneymoneyTop(getRoundQty(MonthBuyToplist.get( 3 ).get( "total" )));
                    }
                    purchaselists.add(Month);
                }
                // Same layout again, read from the quarter table.
                if(QuarterBuyToplist != null && QuarterBuyToplist.size() > 0){
                    Purchaselist Quarter = new  Purchaselist();
                    Quarter.setNumberTitle("本季榜首--采购数量最大");
                    Quarter.setMoneyTitle("本季榜首--采购金额最大");
                    if(type == 0){
                        Quarter.setCodeTop(QuarterBuyToplist.get( 0 ).get( "code" ));
                        Quarter.setNameTop(QuarterBuyToplist.get( 0 ).get( "name" ));
                        Quarter.setNumberfTop(getRoundQty(QuarterBuyToplist.get( 0 ).get( "qty" )));
                        Quarter.setMoneyfTop(getRound(QuarterBuyToplist.get( 0 ).get( "total" )));
                        Quarter.setMoneycodeTop(QuarterBuyToplist.get( 1 ).get( "code" ));
                        Quarter.setMoneynameTop(QuarterBuyToplist.get( 1 ).get( "name" ));
                        Quarter.setMoneynumberTop(getRoundQty(QuarterBuyToplist.get( 1 ).get( "qty" )));
                        Quarter.setMoneymoneyTop(getRoundQty(QuarterBuyToplist.get( 1 ).get( "total" )));
                    }else{
                        Quarter.setCodeTop(QuarterBuyToplist.get( 2 ).get( "code" ));
                        Quarter.setNameTop(QuarterBuyToplist.get( 2 ).get( "name" ));
                        Quarter.setNumberfTop(getRoundQty(QuarterBuyToplist.get( 2 ).get( "qty" )));
                        Quarter.setMoneyfTop(getRound(QuarterBuyToplist.get( 2 ).get( "total" )));
                        Quarter.setMoneycodeTop(QuarterBuyToplist.get( 3 ).get( "code" ));
                        Quarter.setMoneynameTop(QuarterBuyToplist.get( 3 ).get( "name" ));
                        Quarter.setMoneynumberTop(getRoundQty(QuarterBuyToplist.get( 3 ).get( "qty" )));
                        Quarter.setMoneymoneyTop(getRoundQty(QuarterBuyToplist.get( 3 ).get( "total" )));
                    }
                    purchaselists.add(Quarter);
                }
            }else{
                // Sales block: the same three periods and checks as above, but with sales titles
                // and rows 4 to 7.
                if(BuyToplist != null && BuyToplist.size() > 0){
                    Purchaselist Buy = new  Purchaselist();
                    Buy.setNumberTitle("今日榜首--销售数量最大");
                    Buy.setMoneyTitle("今日榜首--销售金额最大");
                    if(type == 0){
                        // Type 0 reads rows 4 and 5: quantity leader first, then amount leader.
                        Buy.setCodeTop(BuyToplist.get( 4 ).get( "code" ));
                        Buy.setNameTop(BuyToplist.get( 4 ).get( "name" ));
                        Buy.setNumberfTop(getRoundQty(BuyToplist.get( 4 ).get( "qty" )));
                        Buy.setMoneyfTop(getRound(BuyToplist.get( 4 ).get( "total" )));
                        Buy.setMoneycodeTop(BuyToplist.get( 5 ).get( "code" ));
                        Buy.setMoneynameTop(BuyToplist.get( 5 ).get( "name" ));
                        Buy.setMoneynumberTop(getRoundQty(BuyToplist.get( 5 ).get( "qty" )));
                        Buy.setMoneymoneyTop(getRoundQty(BuyToplist.get( 5 ).get( "total" )));
                    }else{
                        // Any other type reads rows 6 and 7 in the same roles.
                        Buy.setCodeTop(BuyToplist.get( 6 ).get( "code" ));
                        Buy.setNameTop(BuyToplist.get( 6 ).get( "name" ));
                        Buy.setNumberfTop(getRoundQty(BuyToplist.get( 6 ).get( "qty" )));
                        Buy.setMoneyfTop(getRound(BuyToplist.get( 6 ).get( "total" )));
                        Buy.setMoneycodeTop(BuyToplist.get( 7 ).get( "code" ));
                        Buy.setMoneynameTop(BuyToplist.get( 7 ).get( "name" ));
                        Buy.setMoneynumberTop(getRoundQty(BuyToplist.get( 7 ).get( "qty" )));
                        Buy.setMoneymoneyTop(getRoundQty(BuyToplist.get( 7 ).get( "total" )));
                    }
                    purchaselists.add(Buy);
                }
                // Month entry for the sales block, using the same positions 4 to 7 in the month
                // table.
                if(MonthBuyToplist != null && MonthBuyToplist.size() > 0){
                    Purchaselist Month = new  Purchaselist();
                    Month.setNumberTitle("本月榜首--销售数量最大");
                    Month.setMoneyTitle("本月榜首--销售金额最大");
                    if(type == 0){
                        Month.setCodeTop(MonthBuyToplist.get( 4 ).get( "code" ));
                        Month.setNameTop(MonthBuyToplist.get( 4 ).get( "name" ));
                        Month.setNumberfTop(getRoundQty(MonthBuyToplist.get( 4 ).get( "qty" )));
                        Month.setMoneyfTop(getRound(MonthBuyToplist.get( 4 ).get( "total" )));
                        Month.setMoneycodeTop(MonthBuyToplist.get( 5 ).get( "code" ));
                        Month.setMoneynameTop(MonthBuyToplist.get( 5 ).get( "name" ));
                        Month.setMoneynumberTop(getRoundQty(MonthBuyToplist.get( 5 ).get( "qty" )));
                        Month.setMoneymoneyTop(getRoundQty(MonthBuyToplist.get( 5 ).get( "total" )));
                    }else{
                        Month.setCodeTop(MonthBuyToplist.get( 6 ).get( "code" ));
                        Month.setNameTop(MonthBuyToplist.get( 6 ).get( "name" ));
                        Month.setNumberfTop(getRoundQty(MonthBuyToplist.get( 6 ).get( "qty" )));
                        Month.setMoneyfTop(getRound(MonthBuyToplist.get( 6 ).get( "total" )));
                        Month.setMoneycodeTop(MonthBuyToplist.get( 7 ).get( "code" ));
                        Month.setMoneynameTop(MonthBuyToplist.get( 7 ).get( "name" ));
                        Month.setMoneynumberTop(getRoundQty(MonthBuyToplist.get( 7 ).get( "qty" )));
                        Month.setMoneymoneyTop(getRoundQty(MonthBuyToplist.get( 7 ).get( "total" )));
                    }
                    purchaselists.add(Month);
                }
                // Quarter entry for the sales block, using the same positions in the quarter
                // table.
                if(QuarterBuyToplist != null && QuarterBuyToplist.size() > 0){
                    Purchaselist Quarter = new  Purchaselist();
                    Quarter.setNumberTitle("本季榜首--销售数量最大");
                    Quarter.setMoneyTitle("本季榜首--销售金额最大");
                    if(type == 0){
                        Quarter.setCodeTop(QuarterBuyToplist.get( 4 ).get( "code" ));
                        Quarter.setNameTop(QuarterBuyToplist.get( 4 ).get( "name" ));
                        Quarter.setNumberfTop(getRoundQty(QuarterBuyToplist.get( 4 ).get( "qty" )));
                        Quarter.setMoneyfTop(getRound(QuarterBuyToplist.get( 4 ).get( "total" )));
                        Quarter.setMoneycodeTop(QuarterBuyToplist.get( 5 ).get( "code" ));
                        Quarter.setMoneynameTop(QuarterBuyToplist.get( 5 ).get( "name" ));
                        Quarter.setMoneynumberTop(getRoundQty(QuarterBuyToplist.get( 5 ).get( "qty" )));
                        Quarter.setMoneymoneyTop(getRoundQty(QuarterBuyToplist.get( 5 ).get( "total" )));
                    }else{
                        Quarter.setCodeTop(QuarterBuyToplist.get( 6 ).get( "code" ));
                        Quarter.setNameTop(QuarterBuyToplist.get( 6 ).get( "name" ));
                        Quarter.setNumberfTop(getRoundQty(QuarterBuyToplist.get( 6 ).get( "qty" )));
                        Quarter.setMoneyfTop(getRound(QuarterBuyToplist.get( 6 ).get( "total" )));
                        Quarter.setMoneycodeTop(QuarterBuyToplist.get( 7 ).get( "code" ));
                        Quarter.setMoneynameTop(QuarterBuyToplist.get( 7 ).get( "name" ));
                        Quarter.setMoneynumberTop(getRoundQty(QuarterBuyToplist.get( 7 ).get( "qty" )));
                        Quarter.setMoneymoneyTop(getRoundQty(QuarterBuyToplist.get( 7 ).get( "total" )));
                    }
                    purchaselists.add(Quarter);
                }
            }
            // A new adapter is built on every 2001 reply and replaces any earlier one on the list
            // view. getActivity() and v must both be non-null here, so the fragment must still be
            // attached and its view created when the reply comes in.
            BuyTopApter buyTopApter = new BuyTopApter(getActivity().getApplicationContext(), purchaselists,type);
            ((ListView) v.findViewById( R.id.bysoldlistview )).setAdapter( buyTopApter );

        }
    }

    /**
     * 保留小数位数设置
     */
    public String getRoundQty(String value){
        // Passes 2 as the digit count to StaticCommon.GetRound. It is used for quantities, and
        // also for the amount leader's total.
        return StaticCommon.GetRound( value, 2 );
    }
    /**
     * Same helper with 1 as the digit count; it is used only for the quantity leader's total.
     */
    public String getRound(String value){
        return StaticCommon.GetRound( value, 1 );
    }

    /**
     * Holds one period's entry for the list as already-formatted strings. It has two titles, then
     * code, name, quantity and total for the quantity leader, and the money-prefixed code, name,
     * quantity and total for the amount leader. It is an inner class, so each instance keeps a
     * reference to the fragment that created it.
     */
    public class Purchaselist{
        private String numberTitle;
        private String moneyTitle;
        private String codeTop;
        private String nameTop;
        /**
         * Total of the quantity leader, set from the row's total field through getRound.
         */
        private String moneyfTop;
        /**
         * Quantity of the quantity leader, set from the row's qty field.
         */
        private String numberfTop;
        /**
         * From here on, the fields describe the amount leader, the second row of the chosen pair.
         */
        private String moneycodeTop;
        private String moneynameTop;
        private String moneynumberTop;
        /**
         * Total of the amount leader, set from the second row's total field.
         */
        private String moneymoneyTop;

        public String getNumberTitle() {
            return numberTitle;
        }

        public void setNumberTitle(String numberTitle) {
            this.numberTitle = numberTitle;
        }

        public String getMoneyTitle() {
            return moneyTitle;
        }

        public void setMoneyTitle(String moneyTitle) {
            this.moneyTitle = moneyTitle;
        }

        public String getNameTop() {
            return nameTop;
        }

        public void setNameTop(String nameTop) {
            this.nameTop = nameTop;
        }

        public String getMoneyfTop() {
            return moneyfTop;
        }

        public void setMoneyfTop(String moneyfTop) {
            this.moneyfTop = moneyfTop;
        }

        public String getNumberfTop() {
            return numberfTop;
        }

        public void setNumberfTop(String numberfTop) {
            this.numberfTop = numberfTop;
        }

        public String getMoneynameTop() {
            return moneynameTop;
        }

        public void setMoneynameTop(String moneynameTop) {
            this.moneynameTop = moneynameTop;
        }

        public String getMoneynumberTop() {
            return moneynumberTop;
        }

        public void setMoneynumberTop(String moneynumberTop) {
            this.moneynumberTop = moneynumberTop;
        }

        public String getMoneymoneyTop() {
            return moneymoneyTop;
        }

        public void setMoneymoneyTop(String moneymoneyTop) {
            this.moneymoneyTop = moneymoneyTop;
        }

        public String getCodeTop() {
            return codeTop;
        }

        public void setCodeTop(String codeTop) {
            this.codeTop = codeTop;
        }

        public String getMoneycodeTop() {
            return moneycodeTop;
        }

        public void setMoneycodeTop(String moneycodeTop) {
            this.moneycodeTop = moneycodeTop;
        }
    }


}
