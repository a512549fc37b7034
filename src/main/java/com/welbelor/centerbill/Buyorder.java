/*
 * Shows a purchase bill screen with a product list and two pop-ups that both use the popwindow
 * field inherited from BaseActivity. The header editor button opens a header layout, and the right
 * header button opens a menu with save and post items that only show a toast. Products selected in
 * another screen come back through onActivityResult and are appended to a map, and the list
 * adapter is rebuilt from that map each time. A scanned barcode is only shown as a toast.
 */
package com.welbelor.centerbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ProductsListAdapter;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Buyorder extends BaseActivity {
    private ListView BuyOrderMenulist;
    private ListView BuyOrderlist;
    private ImageButton headerEditor;
    ProductsListAdapter productsListAdapter;
    /**
     * Menu labels keyed by row position, 0 and 1, so a list click position can be used directly as
     * the key.
     */
    private Map<Integer, Object> Menudataset = new HashMap();
    /**
     * Keys run 0 to n-1 in arrival order, so size() is always the next free key; with 3 products,
     * the next two get keys 3 and 4.
     */
    private Map<Integer, Object> listdataset = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.buy_order);
    }

    @Override
    public void Init() {
        // The menu pop-up is built once here and then rebuilt on every tap of the right header
        // button.
        this.inibtn();
        this.Menudataset.put(0, "保     存");
        this.Menudataset.put(1, "过     账");
        this.IniPopMenuWindow(Menudataset);
        this.setHeaderRight(0, new Buyorder.rightlistener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Branches on resultCode rather than requestCode. Any exception, such as null result
            // data, is caught and printed, so the list is then left unchanged.
            if (resultCode == WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE) {
                List<Object> selProducts = (ArrayList) data.getSerializableExtra("SelectedProducts");

                for (int i = 0; i < selProducts.size(); ++i) {
                    listdataset.put(listdataset.size(), selProducts.get(i));
                }

                // Builds a new adapter over the whole map instead of updating the existing one.
                productsListAdapter = new ProductsListAdapter(this, listdataset, 1);
                productsListAdapter.IniListItemMaker();
                BuyOrderlist.setAdapter(productsListAdapter);
            } else if (resultCode == WelbeLorProperty.BILLSCANPRODUCTBACK_TYPE) {
                String barcode = data.getStringExtra("resultbarcode");
                ToastUtils.showToast(barcode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inibtn() {
        try {
            this.BuyOrderlist = (ListView) this.findViewById(R.id.BuyOrderlist);
            this.headerEditor = (ImageButton) this.findViewById(R.id.bill_headereditor);
            this.headerEditor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only one pop-up exists at a time, because the shared popwindow is destroyed
                    // before the header layout replaces it.
                    if (popwindow == null) {
                        IniPopWindow(getLayoutInflater().inflate(R.layout.bill_header_pop, null, false), -1, -2, 0);
                    } else {
                        popwindow.distroyPopupWindow();
                        IniPopWindow(getLayoutInflater().inflate(R.layout.bill_header_pop, null, false), -1, -2, 0);
                    }

                    popwindow.ShowAsDropDown(Buyorder.this.findViewById(R.id.headercontent));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the menu pop-up, takes its ListView, attaches an item listener that toasts the
     * clicked label and hides the pop-up, and then shows the pop-up under the more view.
     */
    public class rightlistener implements View.OnClickListener {
        public rightlistener() {
        }

        public void onClick(View v) {
            try {
                if (popwindow == null) {
                    IniPopMenuWindow(Menudataset);
                } else {
                    popwindow.distroyPopupWindow();
                    IniPopMenuWindow(Menudataset);
                }

                BuyOrderMenulist = (ListView) popwindow.GetViewContent();
                BuyOrderMenulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        ToastUtils.showToast((String) Menudataset.get(position));
                        popwindow.SetHide();
                    }
                });
                popwindow.ShowAsDropDown(Buyorder.this.findViewById(R.id.more));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
