/*
 * A vehicle loading screen that takes a list of bill body products and a bill head from the
 * launching intent and shows the products as cards in a stack. The user finds a product by
 * scanning, typing or returning a barcode, enters a load quantity for it, and then uploads the
 * edited rows. The field position, the index of the selected card, is shared by querybarcode, the
 * adapter callbacks and the editor dialog, so whichever of them wrote it last decides which row an
 * entry changes. Server work goes through the one query built in iniquery and is routed by the two
 * request codes. Init uses the scanner, the view holder and the stack view created in IniView.
 */
package jc.welbelor.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrimex.cardstack.CardStackView;
import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.InputTools;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.pdascan.PDAScan;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

import jc.welbelor.custom.bean.Jcdz_LoadProductBarcode;
import jc.welbelor.custom.bean.Jcdz_TallyToINCar_Params;
import jc.welbelor.custom.bean.Jczb_LH_BillBody_Product;
import jc.welbelor.custom.bean.Jczb_LH_BillHead;
import jc.welbelor.custom.bean.Jczbdetail;

public class JcStartLoadCar extends BaseActivity
    implements CardStackView.ItemExpendListener, View.OnClickListener {

  /**
   * Request code for a barcode lookup, matched in getServerTransData and in the query callback.
   */
  private final static int JcStartLoadCar_SEARCHCODE = 1;
  /**
   * Request code for the upload; its callback shows a toast and closes the screen with RESULT_OK.
   */
  private final static int JcStartLoadCar_SAVEBILL = 2;    //保存
  public final static String JcStartLoadCar_position = "JcStartLoadCar_position";
  /**
   * Confirmation dialog from alert(); submitdata dismisses it if one was created.
   */
  private AlertDialogFragment alert;
  /**
   * F2 toggle state: false means the next F2 press asks first, true means it submits at once.
   */
  private boolean issubmit = false;
  private Jczb_LH_BillHead head;
  /**
   * Gates scanner input so only one lookup runs at a time; it starts true so the first scan is
   * accepted.
   */
  private boolean issearched = true;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void IniView() {
    setContentView(R.layout.jc_loadcar_detail);
    mStackView = (CardStackView) findViewById(R.id.stackview_main);
    hold = new holdView();
    scan = PDAScan.getInstance(JcStartLoadCar.this);
  }

  /**
   * The first F2 press opens the confirmation and the toggle then leaves issubmit true, so the
   * next press submits directly unless a dialog button has already reset it to false. Every key
   * event is still passed to super.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_F2) {
      if (!issubmit) {
        alert();
      } else {
        submitdata();
      }
      issubmit = !issubmit;
    }
    return super.onKeyDown(keyCode, event);
  }

  private List<Jczb_LH_BillBody_Product> dataset;

  @Override public void Init() {
    scan.setonPDAScanListener(new PDAScan.onPDAScanListener() {
      @Override public void onSuccess(String barcode) {
        // Scans are ignored while a server lookup is pending. The flag is set back to true after a
        // SEARCHCODE callback that does not throw, or when the barcode is found in the local list.
        if (issearched) {
          issearched = false;
          hold.jcdz_barcode.setText(barcode);
          querybarcode(barcode);
        }
      }

      @Override public void onFailed() {
        Toast.makeText(JcStartLoadCar.this, R.string.jcdz_pdascan_error, Toast.LENGTH_SHORT).show();
      }
    });

    // getExtras() is dereferenced without a check, so the launching intent must carry extras;
    // "values" holds the product list and "head" holds the bill head.
    dataset = (List<Jczb_LH_BillBody_Product>) getIntent().getExtras()
        .getSerializable("values");
    head = (Jczb_LH_BillHead) getIntent().getExtras()
        .getSerializable("head");

    // The adapter and query are built only for a non-empty list; with a missing or empty list the
    // query field stays null.
    if (dataset != null && dataset.size() != 0) {
      iniadapter();
      iniquery();
    }
  }

  /**
   * Holds the three floating buttons and the barcode field, sends button clicks to onClick and
   * starts a lookup from the field.
   */
  protected class holdView {
    FloatingActionButton fab_pre;
    FloatingActionButton fab_next;
    FloatingActionButton fab_completed;
    EditText jcdz_barcode;

    holdView() {
      fab_pre = (FloatingActionButton) findViewById(R.id.fab_pre);
      fab_pre.setOnClickListener(JcStartLoadCar.this);
      fab_next = (FloatingActionButton) findViewById(R.id.fab_next);
      fab_next.setOnClickListener(JcStartLoadCar.this);
      fab_completed = (FloatingActionButton) findViewById(R.id.fab_completed);
      fab_completed.setOnClickListener(JcStartLoadCar.this);

      jcdz_barcode = (EditText) findViewById(R.id.jcdz_barcode);
      jcdz_barcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          // Go, Done or an Enter key-down starts a lookup. Returning true consumes every editor
          // action, and typed lookups skip the issearched gate.
          if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
              || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                  && event.getAction() == KeyEvent.ACTION_DOWN)) {
            querybarcode(v.getText() + "");
          }
          return true;
        }
      });
    }
  }

  /**
   * The previous and next buttons are shown only while a card is expanded; on expand, focus is let
   * through to descendants so the card's inputs can take it.
   */
  @Override public void onItemExpend(boolean expend) {
    if (expend) {
      hold.fab_next.setVisibility(View.VISIBLE);
      hold.fab_pre.setVisibility(View.VISIBLE);
      mStackView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    } else {
      hold.fab_next.setVisibility(View.GONE);
      hold.fab_pre.setVisibility(View.GONE);
    }
  }

  private holdView hold;

  private Query<String> query;

  /**
   * doPost builds the payload from the request code and params[0] as a string and sends it to
   * ServerName.SetData; callback then branches on the same request code.
   */
  private void iniquery() {
    query = new Query<String>(this, new IQuery<String>() {

      @Override public String doPost(int requestCode, Object... params) {

        return ServerManager.getIntance(JcStartLoadCar.this)
            .setServerTransData(getServerTransData(requestCode, params[0] + ""))
            .queryString(ServerName.SetData);
      }

      @Override public void callback(int requestCode, String data) {
        switch (requestCode) {
          case JcStartLoadCar_SEARCHCODE:
            try {
              // Only the first product in the response is used.
              final List<Jczb_LH_BillBody_Product> newproduct =
                  BeanUtils.json2beans(data, Jczb_LH_BillBody_Product.class);
              if (newproduct != null && newproduct.size() > 0) {
                // The response is matched by smbid because querybarcode posts a lookup only after
                // the local barcode search has failed.
                position = getPositionForSmbID(newproduct.get(0).getSmbid());
                if (position > -1) {
                  mStackView.updateSelectPosition(position);
                } else {//addnewproduct
                  // A product that is not in the bill is added only after the user confirms; it is
                  // marked ispda 1, appended to the end and selected as the last card.
                  AlertDialogFragment fragment =
                      AlertDialogFragment.newInstance(getSupportFragmentManager());
                  fragment.setMessage(getString(R.string.jcdz_product_notcontain_alert));
                  fragment.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                    @Override public void onSureCallback(Object... params) {
                      newproduct.get(0).setIspda(1);//扫码新增的
                      dataset.addAll(newproduct);
                      if (adapter != null) adapter.updateData(dataset);
                      mStackView.updateSelectPosition(adapter.getItemCount() - 1);
                    }

                    @Override public void onCancleCallback() {

                    }

                  });
                  fragment.show();
                }
              } else {
                Toast.makeText(JcStartLoadCar.this, R.string.jcdz_pdascan_nopro_error,
                    Toast.LENGTH_SHORT)
                    .show();
              }
              InputTools.HideKeyboard(hold.jcdz_barcode);
              issearched = true;
            } catch (Exception ex) {
              ex.printStackTrace();
            }
            break;
          case JcStartLoadCar_SAVEBILL:
            try {
              // Any response to the upload is treated as success.
              Toast.makeText(JcStartLoadCar.this, R.string.jcdz_upload_completed, Toast.LENGTH_SHORT)
                  .show();
              ResultCloseActivity();
            } catch (Exception ex) {
              ex.printStackTrace();
            }
            break;
        }
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fab_pre:
        mStackView.pre();
        break;
      case R.id.fab_next:
        mStackView.next();
        break;
      case R.id.fab_completed:
        submitdata();
        break;
    }
  }

  /**
   * Detail entry built by the last confirmed quantity dialog.
   */
  private Jczbdetail detail;
  /**
   * Index of the selected row; -1 after a lookup that found no local match.
   */
  private int position;
  /**
   * Barcode from the last lookup, used for the next quantity entry and then cleared.
   */
  private String curbarcode;

  /**
   * The confirm callback reads the field position, not the parameter, so the row that is edited is
   * whichever row the field names at the moment the user confirms.
   */
  private void showEditorDialog(final int position, String mes) {
    JcEditorDialogFragment fragment =
        JcEditorDialogFragment.newInstance(getSupportFragmentManager());
    fragment.setTitle(getString(R.string.jcdz_body_item_curloadqtytitle));
    fragment.setMessage(mes);
    fragment.setOnDialogCallbackListener(new OnDialogCallbackListener() {
      @Override public void onSureCallback(Object... params) {
        detail = new Jczbdetail();
        detail.setP_id(dataset.get(JcStartLoadCar.this.position).getP_id());
        // Barcode fallback order: the looked-up barcode, then the text in the barcode field, then
        // the row's own barcode. With no scan and an empty field, the row's barcode is used.
        if (TextUtils.isEmpty(curbarcode) && !TextUtils.isEmpty(hold.jcdz_barcode.getText())) {
          curbarcode = hold.jcdz_barcode.getText() + "";
        }
        if (TextUtils.isEmpty(curbarcode)) {
          curbarcode = dataset.get(JcStartLoadCar.this.position).getBarcode();
        }
        detail.setDetail_barcode(curbarcode);
        // Integer.valueOf throws NumberFormatException if the dialog returns text that is not an
        // integer.
        detail.setDetail_qty(Integer.valueOf(params[0] + ""));
        // Rows already marked 1 or 2 keep their mark, so rows appended by scan stay 1.
        if (dataset.get(JcStartLoadCar.this.position).getIspda() == 0) {//表示为原有的商品并没有编辑过
          dataset.get(JcStartLoadCar.this.position).setIspda(2);//扫码后进行编辑的，存储为2
        }
        setJczb_Detail(JcStartLoadCar.this.position, detail);
        // Cleared so the next entry does not reuse a barcode from an older lookup.
        curbarcode = null;
      }

      @Override public void onCancleCallback() {

      }
    });
    fragment.show();
  }

  private PDAScan scan;

  /**
   * Only RESULT_OK results go on. Request code 3 returns a barcode in the "resultbarcode" extra
   * and is handled like a scan, but without the issearched gate.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      case Activity.RESULT_OK:

        break;
      default:
        return;
    }
    switch (requestCode) {
      case 3:
        String barcode = data.getStringExtra("resultbarcode");
        hold.jcdz_barcode.setText(barcode);
        querybarcode(barcode);
        break;
    }
  }

  /**
   * A lookup sends the current user id and the barcode; the upload sends getBillBodyJosn() and
   * ignores data; any other code returns null.
   */
  private ServerTransData<?> getServerTransData(int requestCode, String data) {
    ServerTransData<?> base = null;
    switch (requestCode) {
      case JcStartLoadCar_SEARCHCODE:
        Jcdz_LoadProductBarcode barcode = new Jcdz_LoadProductBarcode();
        barcode.setUserid(SystemCache.getCurrentUser().getUserID());
        barcode.setBarcode(data + "");
        base = ServerTransData.getIntance(this, EntityDataType.Jcdz_LoadProductBarcode, barcode, 0);
        break;
      case JcStartLoadCar_SAVEBILL:
        base = ServerTransData.getIntance(this, EntityDataType.Jcdz_TallyToINCar,
            getBillBodyJosn(), 0);
        break;
    }
    return base;
  }

  /**
   * Builds the 'BillIdx' list by joining each entry's toString() with commas.
   */
  private String getBillBodyJosn() {
    StringBuffer buffer = new StringBuffer();
    //如果有板存在！
    if (head != null && head.getBoardpid() > 0 && head.getBoardqty() > 0) {
      // Board entry, added first: flag 1 and t_id 1, with the order id and tally quantity taken
      // from the first row.
      Jcdz_TallyToINCar_Params jb = new Jcdz_TallyToINCar_Params();
      jb.setUserid(SystemCache.getCurrentUser().getUserID());
      jb.setBatchqty(Float.valueOf(head.getBoardqty() + ""));
      jb.setOrderid(dataset.get(0).getOrderid());
      jb.setTally_id(head.getBillid());
      jb.setP_id(head.getBoardpid());
      jb.setTallyqty(Float.valueOf(dataset.get(0).getWeight()));
      jb.setFlag(1);//表示有装车
      jb.setT_id(1);
      buffer.append(jb.toString() + ",");
    }
    for (int i = 0; i < dataset.size(); i++) {
      // Rows with ispda 0 are never sent, so a row goes up only after a quantity was entered for
      // it or it was added by scan.
      if (dataset.get(i).getIspda() == 0) continue;//表示这些数据没有进行编辑
      Jcdz_TallyToINCar_Params jb = new Jcdz_TallyToINCar_Params();
      jb.setUserid(SystemCache.getCurrentUser().getUserID());
      jb.setBatchno(dataset.get(i).getBarcodedetail());
      jb.setBatchqty(0F);
      jb.setOrderid(dataset.get(i).getOrderid());
      jb.setTally_id(this.head.getBillid());
      jb.setP_id(dataset.get(i).getP_id());
      if (dataset.get(i).getIspda() != 1) {//表示不是非订单的新增商品
        jb.setSmbid(dataset.get(i).getSmbid());
      } else {
        // Rows added by scan send ordersmbid instead of smbid.
        jb.setSmbid(dataset.get(i).getOrdersmbid());
      }
      jb.setTallyqty(Float.valueOf(dataset.get(i).getWeight()));
      jb.setFlag(0);//表示没有装车
      // orderl is the value set by onOrderInputEnd.
      jb.setT_id(dataset.get(i).getOrderl());//第一次装车的顺序号
      jb.setS_id(dataset.get(i).getS_id());
      jb.setSheetqty(Integer.valueOf(dataset.get(i).getCurloadqty() + ""));
      jb.setGiveqty(0);//这里赠品数量不知道如何处理
      // Example: curloadqty 4 and square1 "0.5" give pf 2.0; lf works the same way with cube, so 4
      // and "0.25" give 1.0.
      jb.setPf(
          Float.valueOf(dataset.get(i).getCurloadqty() * StaticCommon.todouble(
              dataset.get(i).getSquare1()) + ""));  //（Pf = 装车数量 * 1平方 ）
      jb.setLf(Float.valueOf(
          dataset.get(i).getCurloadqty() * StaticCommon.todouble(dataset.get(i).getCube()) + ""));//（Lf = 装车数量 * 体积 ）
      jb.setE_id(head.getFheid());
      jb.setL_id(dataset.get(i).getLocationid());
      jb.setIspda(dataset.get(i).getIspda());
      buffer.append(jb.toString() + ",");
    }
    // Strips the trailing comma left by the last appended entry. If the board check fails and no
    // row has ispda != 0, the buffer is empty and the list is sent empty.
    return "'BillIdx':[" + (buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "") + "]";
  }

  /**
   * Returns the first row whose own barcode equals the scan, or whose detail entries include it.
   * For example, a barcode stored only in row 2's details returns 2. Returns -1 when nothing
   * matches.
   */
  private int getPositionForBarcode(String scanbarcode) {
    for (int i = 0; i < dataset.size(); i++) {
      if (scanbarcode.equals(dataset.get(i).getBarcode())) {
        return i;
      } else if (dataset.get(i).getDetail() != null && dataset.get(i).getDetail().size() > 0) {
        for (int z = 0; z < dataset.get(i).getDetail().size(); z++) {
          if (scanbarcode.equals(dataset.get(i).getDetail().get(z).getDetail_barcode())) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /**
   * Returns the first row with the given smbid, or -1.
   */
  private int getPositionForSmbID(int smbid) {
    for (int i = 0; i < dataset.size(); i++) {
      if (smbid == dataset.get(i).getSmbid()) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Stores the entered quantity on the row, either through the existing detail list or through a
   * new one-element list when the row has none.
   */
  private void setJczb_Detail(int position, Jczbdetail detail) {
    if (dataset.get(position).getDetail() != null && dataset.get(position).getDetail().size() > 0) {
      for (int i = 0; i < dataset.get(position).getDetail().size(); i++) {
        if (detail.getDetail_barcode()
            .equals(dataset.get(position).getDetail().get(i).getDetail_barcode())
            && detail.getDetail_loc_stoage()
            .equals(dataset.get(position).getDetail().get(i).getDetail_loc_stoage())) {
          dataset.get(position).getDetail().set(i, detail);
        }
        dataset.get(position).getDetail().get(i).getDetail_qty();
      }
    } else {
      dataset.get(position).setDetail(new ArrayList<Jczbdetail>());
      dataset.get(position).getDetail().add(detail);
      detail.getDetail_qty();
    }
    //ispda == 1 表示的是新增的非订单的商品，
    if (dataset.get(position).getIspda() == 1) {
      // For rows added by scan the required quantity follows the entered one, because the server
      // gave no order quantity for them.
      dataset.get(position).setReqloadqty(detail.getDetail_qty());
    }
    // curloadqty is the value getBillBodyJosn uses for sheetqty, pf and lf.
    dataset.get(position).setCurloadqty(detail.getDetail_qty());
    adapter.updateData(dataset);
  }

  private JcStartLoadCarAdapter adapter;
  private CardStackView mStackView;

  /**
   * The adapter is created once, but its data and the stack view wiring are set again on each
   * call.
   */
  private void iniadapter() {

    if (adapter == null) {
      adapter = new JcStartLoadCarAdapter(this) {

        // After a card finishes expanding, the stack's selection becomes the shared position and
        // the editor opens prefilled with that row's required quantity.
        @Override public void onExpandAnimationEnd() {
          mStackView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
          position = mStackView.getSelectPosition();
          showEditorDialog(position, dataset.get(position).getReqloadqty() + "");
        }

        // Tapping a card's input updates the shared position before the dialog opens, because the
        // dialog's callback reads the field.
        @Override public void onInputClick(Jczb_LH_BillBody_Product object, int position) {
          JcStartLoadCar.this.position = position;
          showEditorDialog(position, object.getReqloadqty() + "");
        }

        // The order number typed on a card is stored in orderl and is later sent as t_id.
        @Override public void onOrderInputEnd(int corder, int position) {
          dataset.get(position).setOrderl(corder);  // 更新顺序号
          JcStartLoadCar.this.position = position;
        }
      };
    }
    adapter.setData(dataset);
    mStackView.setAdapter(adapter);
    mStackView.setItemExpendListener(JcStartLoadCar.this);
  }

  /**
   * Both buttons reset issubmit to false, so after the dialog is answered the next F2 press asks
   * again.
   */
  private void alert() {
    alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
    alert.setMessage(getString(R.string.jcdz_upload_makesure));
    alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
      @Override public void onSureCallback(Object... params) {
        submitdata();
        issubmit = false;
      }

      @Override public void onCancleCallback() {
        issubmit = false;
      }
    });
    alert.show();
  }

  /**
   * The empty string passed to postOnCode is ignored by getServerTransData, because the upload
   * payload is built from dataset. An empty list shows a snackbar and nothing is posted.
   */
  private void submitdata() {
    if (dataset != null && dataset.size() > 0) {

      if (alert != null) alert.dismiss();

      query.postOnCode(JcStartLoadCar_SAVEBILL, "");
    } else {
      Snackbar.make(getWindow().getDecorView(), "亲！装车明细为空！", Snackbar.LENGTH_LONG)
          .show();
    }
  }

  /**
   * The local list is searched first. A hit selects the card and re-enables scans; a miss posts a
   * server lookup, and issearched stays false until that lookup's callback completes.
   */
  private void querybarcode(String barcode) {
    curbarcode = barcode;
    position = getPositionForBarcode(barcode);
    if (position > -1) {
      mStackView.updateSelectPosition(position);
      issearched = true;
    } else {
      query.postOnCode(JcStartLoadCar_SEARCHCODE, barcode);
    }
  }

  /**
   * Reports RESULT_OK to the caller and closes; it is reached after a completed upload.
   */
  public void ResultCloseActivity() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Releases the scanner before the activity is torn down.
   */
  @Override protected void onDestroy() {
    scan.onFree();
    super.onDestroy();
  }

}
