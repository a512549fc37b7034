/*
 * Shows a pull-to-refresh list of one product's colours or sizes, loaded from the server.
 * newInstance or init sets which list to load, 0 for colour or 1 for size, and the product id;
 * both survive recreation through the saved-instance bundle. getData sends those values with the
 * current user id and a row offset. PostSuccess puts the result into dataset, and the adapter
 * shows it.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.mainfragment.PullToRefreshFragment;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.colorsize;
import com.welbelor.propertyparams.ProductDetailColorSize;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class Product_ColorSize_Fragment extends PullToRefreshFragment<List<colorsize>> {

    //颜色尺码 查询
    public static final int Product_ColorSize_Fragment_COLOR = 0;
    public static final int Product_ColorSize_Fragment_SIZE = 1;
    /**
     * Sent to the server as the request type; defaults to colour.
     */
    int Product_ColorSize_Fragment_TYPE = Product_ColorSize_Fragment_COLOR;
    int p_id = 0;

    public void init(int type, int p) {
        this.Product_ColorSize_Fragment_TYPE = type;
        this.p_id = p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the type and product id after recreation, falling back to the current
            // values when a key is absent.
            Product_ColorSize_Fragment_TYPE = savedInstanceState.getInt("Product_ColorSize_Fragment_TYPE", Product_ColorSize_Fragment_TYPE);
            p_id = savedInstanceState.getInt("p_id", p_id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Product_ColorSize_Fragment_TYPE", Product_ColorSize_Fragment_TYPE);
        outState.putInt("p_id", p_id);
    }

    public static final Product_ColorSize_Fragment newInstance(int type, int p) {
        Product_ColorSize_Fragment f = new Product_ColorSize_Fragment();
        f.init(type, p);
        return f;
    }

    public class Holder {
        ListView list;

        public Holder(View v) {
            list = (ListView) v.findViewById(R.id.list);
        }

    }

    Query<List<colorsize>> query;
    List<colorsize> dataset;
    Product_ColorSize_Adapter adapter;
    Context context;
    Holder hold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_detail_colorsize_list, container, false);
        context = getActivity();
        Init(v);
        iniPullToRefreshView(v);
        return v;
    }

    /**
     * Must run before anything calls setListView, since that method returns hold.list.
     */
    public void Init(View v) {
        dataset = new ArrayList<colorsize>();
        hold = new Holder(v);
    }


    private ServerTransData<ProductDetailColorSize> getServerTransData(int requestCode) {
        ProductDetailColorSize t = new ProductDetailColorSize();
        t.setP_id(p_id);
        t.setType(Product_ColorSize_Fragment_TYPE);
        t.setUserid(SystemCache.getCurrentUser()
                .getUserID());
        // The last argument is pageindex times 40, so pageindex 2 passes 80.
        return ServerTransData.getIntance(context,
                EntityDataType.ProductDetail_ColorSize, t, pageindex
                        * 40);
    }

    @Override
    public ListView setListView() {
        return hold.list;
    }

    @Override
    public List<colorsize> getData(int requestCode) {
        // Builds the request, sends it as ServerName.GetData and parses the reply into colorsize
        // objects.
        return ServerManager
                .getIntance(context)
                .setServerTransData(getServerTransData(requestCode))
                .queryArray(ServerName.GetData, colorsize.class);
    }


    @Override
    public void PostSuccess(int requestCode, List<colorsize> result) {

        // An empty result leaves the current rows and adapter as they are. A non-empty result
        // replaces the contents of dataset rather than appending to it, so a load of 40 rows after
        // an earlier 40 shows only the newest 40.
        if (result.size() > 0) {
            dataset.clear();
            dataset.addAll(result);
            // The adapter is created once, on the first non-empty result; later results only
            // notify it.
            if (adapter == null) {
                // the adapter must hold dataset so later refreshes show up
                adapter = new Product_ColorSize_Adapter(context, dataset);
                hold.list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
