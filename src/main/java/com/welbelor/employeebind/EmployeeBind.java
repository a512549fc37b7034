/*
 * Lets the current user view and change a saved default binding of client, department and storage,
 * plus a comment, stored locally through SqlLiteEmployeeBind. Init creates the store, starts query
 * to load the saved binding and wires the header button that saves it. The binding lives in the
 * shared em field: the holder's comment watcher and onActivityResult write into it as the user
 * edits or picks entries, and the save button inserts whatever em holds at that moment. hold only
 * exists once query's callback has run, because that is where the holder is built and its
 * listeners attached.
 */
package com.welbelor.employeebind;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;

public class EmployeeBind extends BaseActivity {

    /**
     * Working copy of the binding; replaced by the loaded binding in query's callback, then
     * changed in place by edits until it is saved.
     */
    EmployeeBindProperty em;
    SqlLiteEmployeeBind embind;
    EmployeeBindHolder hold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.employeebind);
    }

    private void query() {
        // Looks up the row for bill type 0, the current user's employee id and account database;
        // StringUtils.getIntFromString turns the EID string into the int key.
        Query<EmployeeBindProperty> q = new Query<EmployeeBindProperty>(this, new IQuery<EmployeeBindProperty>() {
            @Override
            public EmployeeBindProperty doPost(int r, Object... params) {
                LoginUser user = SystemCache.getCurrentUser();
                return embind.getEmployeeBind(0, StringUtils.getIntFromString(user.getEID()), user.getAccDB());
            }

            @Override
            public void callback(int r, EmployeeBindProperty binding) {
                em = binding;
                // The holder is built here, so view lookups and selector listeners are only in
                // place once the load has finished.
                hold = new EmployeeBindHolder();
                if (em != null) {
                    hold.e_name.setText("当前职员：" + SystemCache.getCurrentUser().getENAME());
                    String c_name = em.getC_name();
                    // Stored client name may carry price name and price field, joined by "_-_"
                    if (!TextUtils.isEmpty(c_name)) {
                        String[] array = c_name.split("_-_");
                        // Only one or three parts yield the first part, so "Acme_-_Retail_-_p2"
                        // shows "Acme", while a two-part value such as "A_-_B" matches neither
                        // branch and is shown whole.
                        if (array.length == 1) {
                            c_name = array[0];
                        } else if (array.length == 3) {
                            c_name = array[0];
                        }
                    }
                    // Only the displayed text is shortened; em keeps the full encoded name, so
                    // saving again without picking a client writes it back unchanged.
                    hold.c_name.setText(c_name);
                    hold.d_name.setText(em.getD_name());
                    hold.s_name.setText(em.getS_name());
                    // Setting the comment text fires the holder's watcher, which writes the same
                    // text back into em.
                    hold.comment.setText(em.getComment());
                }

                // Whatever was loaded, the binding is then re-keyed to the current user. The
                // client is cleared to id 0 with an empty name only when no binding was loaded.
                if (em == null) {
                    em = new EmployeeBindProperty();
                }
                em.setE_name(SystemCache.getCurrentUser().getENAME());
                em.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
                em.setDbname(SystemCache.getCurrentUser().getAccDB());
                // Tests binding rather than em, because em was already replaced with a new object
                // above when nothing was loaded.
                if (binding == null) {
                    em.setC_id(0);
                    em.setC_name("");
                }
            }
        });
        q.post();
    }

    @Override
    public void Init() {
        // em starts blank so the save button has an object to insert even before the load
        // finishes.
        embind = new SqlLiteEmployeeBind(this);
        em = new EmployeeBindProperty();
        query();
        setHeaderRightText(R.string.employeebind, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Query<Boolean> q = new Query<Boolean>(EmployeeBind.this, new IQuery<Boolean>() {
                    @Override
                    public Boolean doPost(int r, Object... params) {
                        // insert removes any earlier row with the same bill type, employee id and
                        // database before adding this one, so saving replaces rather than
                        // duplicates.
                        return embind.insert(em);
                    }

                    @Override
                    public void callback(int r, Boolean saved) {
                        if (saved) {
                            // On success the current user's cached binding is set to this same
                            // object before the screen closes; on failure the screen stays open
                            // for another attempt.
                            SystemCache.getCurrentUser().setEmbind(em);
                            ToastUtils.showToast(R.string.config_save_success);
                            finish();
                        } else {
                            ToastUtils.showToast(R.string.config_save_fail);
                        }
                    }
                });
                q.post();
            }
        });
    }

    /**
     * Looks up the screen's views and attaches listeners; the layout set in IniView must already
     * be in place.
     */
    public class EmployeeBindHolder {
        TextView e_name;
        TextView c_name;
        TextView d_name;
        TextView s_name;
        EditText comment;
        LinearLayout client_select;
        LinearLayout storage_select;
        LinearLayout dep_select;

        public EmployeeBindHolder() {
            e_name = (TextView) findViewById(R.id.e_name);
            c_name = (TextView) findViewById(R.id.c_name);
            d_name = (TextView) findViewById(R.id.d_name);
            s_name = (TextView) findViewById(R.id.s_name);
            comment = (EditText) findViewById(R.id.comment);
            client_select = (LinearLayout) findViewById(R.id.client_select);
            storage_select = (LinearLayout) findViewById(R.id.storage_select);
            dep_select = (LinearLayout) findViewById(R.id.dep_select);

            client_select.setOnClickListener(new BillViewClickListener());
            storage_select.setOnClickListener(new BillViewClickListener());
            dep_select.setOnClickListener(new BillViewClickListener());

            comment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps em's comment in step with every edit, so the save button needs no
                    // separate read of the field.
                    em.setComment(comment.getText() + "");
                }
            });
        }
    }

    /**
     * Opens the picker for whichever row was tapped; each case uses its own request code so
     * onActivityResult can tell which field the returned selection belongs to.
     */
    public class BillViewClickListener implements View.OnClickListener {
        Intent prointent = null;

        @Override
        public void onClick(View v) {

            overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
            switch (v.getId()) {
                case R.id.client_select:
                    prointent = new Intent(EmployeeBind.this, EnumCenter.clients.GetEnumCenterClass());
                    prointent.putExtra("flag", 101);
                    prointent.putExtra("attributes", EnumCenter.clients);
                    prointent.putExtra("EnumCenter", rec);
                    startActivityForResult(prointent, WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);
                    break;
                case R.id.dep_select:
                    prointent = new Intent(EmployeeBind.this, EnumCenter.department.GetEnumCenterClass());
                    prointent.putExtra("flag", 102);
                    prointent.putExtra("attributes", EnumCenter.department);
                    prointent.putExtra("EnumCenter", rec);
                    startActivityForResult(prointent, WelbeLorProperty.BILLSELECTDEPBACK_TYPE);
                    break;
                case R.id.storage_select:
                    prointent = new Intent(EmployeeBind.this, EnumCenter.storages.GetEnumCenterClass());
                    prointent.putExtra("flag", 104);
                    prointent.putExtra("attributes", EnumCenter.storages);
                    prointent.putExtra("EnumCenter", rec);
                    startActivityForResult(prointent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves em and the views untouched; any other result is expected to
        // carry a "Selected" extra.
        if (resultCode == RESULT_CANCELED)
            return;
        CommonBillHeaderProperty h;
        switch (requestCode) {
            case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE:
                h = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                em.setC_id(h.getId());
                // Price name and price field are kept only when both are non-empty, joined with
                // "_-_" into a three-part name that query later splits back; "Acme", "Retail",
                // "p2" is stored as "Acme_-_Retail_-_p2" while the view shows "Acme".
                if (!TextUtils.isEmpty(h.getPricename()) && !TextUtils.isEmpty(h.getPricefield())) {
                    em.setC_name(h.getName() + "_-_" + h.getPricename() + "_-_" + h.getPricefield());
                } else {
                    em.setC_name(h.getName());
                }
                em.setC_type(h.getCtype());
                hold.c_name.setText(h.getName());
                break;
            case WelbeLorProperty.BILLSELECTDEPBACK_TYPE:
                h = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                // Department and storage keep just id and name, with no encoding.
                em.setD_id(h.getId());
                em.setD_name(h.getName());
                hold.d_name.setText(h.getName());
                break;
            case WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE:
                h = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                em.setS_id(h.getId());
                em.setS_name(h.getName());
                hold.s_name.setText(h.getName());
                break;
        }
    }
}
