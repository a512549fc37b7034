/*
 * Shows the main menu as a grid of coloured tiles, one for each function code in the current
 * user's permission string, and opens the matching screen when a tile is tapped. IniView sets the
 * layout and then builds holdView. The holdView constructor takes the tiles from getlist and wires
 * the grid's adapter and click handler, so it must run after setContentView. The back key offers
 * to log out, to log out and switch user, or to cancel.
 */
package jc.welbelor.custom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

import jc.welbelor.custom.bean.Jcdz_Mainbean;
import jc.welbelor.custom.bean.JczbFun;

public class JcCardBoardMain extends BaseActivity {
    /**
     * Created in IniView; holds the grid, its inflater and the tile list for the life of the
     * activity.
     */
    holdView mhold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.jc_cardboardmain);
        mhold = new holdView();

    }

    @Override
    public void Init() {

        // Both header buttons are hidden on this screen, so back handling comes only from
        // onKeyDown.
        hideHeaderBackbtn();
        hideHeaderRightbtn();

    }

    private List<Jcdz_Mainbean> getlist() {
        List<Jcdz_Mainbean> templist = new ArrayList<>();

        // The permission is a comma-separated list of function codes, and holding 10007 also
        // grants 10010. For example, "10001,10007" becomes "10001,10007,10010" and yields three
        // tiles.
        String permission = SystemCache.getCurrentUser().getPermission();
        if(permission.contains("10007")){
          //  10010, 补打条码
            permission=permission+",10010";
        }
        String[] permissiontray = permission.split(",");
        // Tiles appear in the same order as the codes in the string, and a code listed twice
        // yields two tiles.
        for (String f : permissiontray
        ) {
            Jcdz_Mainbean tile = new Jcdz_Mainbean();
            // Each known code sets the tile id to the code itself, a label, and the colour string
            // at JczbFun.color[code minus 10000]; for example, 10004 uses color[4].
            switch (f) {

                case "10000":
                    tile.setId(10000);
                    tile.setName(getString(R.string.fun_sendloadcar));
                    tile.setBackground(JczbFun.color[0]);
                    break;
                case "10001":
                    tile.setId(10001);
                    tile.setName("装车");
                    tile.setBackground(JczbFun.color[1]);
                    break;
                case "10002":
                    tile.setId(10002);
                    tile.setName(getString(R.string.takein));
                    tile.setBackground(JczbFun.color[2]);
                    break;
                case "10003":
                    tile.setId(10003);
                    tile.setName(getString(R.string.takereturn));
                    tile.setBackground(JczbFun.color[3]);
                    break;
                case "10004":
                    tile.setId(10004);
                    tile.setName(getString(R.string.fun_checkstorage));
                    tile.setBackground(JczbFun.color[4]);
                    break;
                case "10005":
                    tile.setId(10005);
                    tile.setName(getString(R.string.storagesearch));
                    tile.setBackground(JczbFun.color[5]);
                    break;
                case "10006":
                    tile.setId(10006);
                    tile.setName(getString(R.string.lihuosearch));
                    tile.setBackground(JczbFun.color[6]);
                    break;
                case "10007":
                    tile.setId(10007);
                    tile.setName("打印设置");
                    tile.setBackground(JczbFun.color[7]);
                    break;
                case "10008":
                    tile.setId(10008);
                    tile.setName("发货");
                    tile.setBackground(JczbFun.color[8]);
                    break;
                case "10009":
                    tile.setId(10009);
                    tile.setName("移库");
                    tile.setBackground(JczbFun.color[9]);
                    break;
                case "10010":
                    tile.setId(10010);
                    tile.setName("补打条码");
                    tile.setBackground(JczbFun.color[10]);
                    break;
            }
            // A tile is kept only when its id is positive, which every matched case sets, so codes
            // outside the switch add no tile.
            if (tile.getId() > 0) {
                templist.add(tile);
            }
        }
        return templist;
    }

    //点击返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //捕获返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and replaced by a three-button dialog. All three buttons share
            // Dialogclick, which tells them apart by the which argument.
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage(R.string.dialog_loginout_mes).setNegativeButton(R.string.dialog_cancel,
                    new Dialogclick()).setPositiveButton(R.string.dialog_sure,
                    new Dialogclick()).setNeutralButton(R.string.dialog_changeuser,
                    new Dialogclick()).setTitle(R.string.dialog_title).create().show();
            return true;
        }
        // Keys other than back are reported as unhandled without calling the superclass.
        return false;

    }

    //提示框
    public class Dialogclick implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Positive logs out and neutral logs out to change user; cancel takes no action here
            // beyond the dialog closing.
            if (which == AlertDialog.BUTTON_POSITIVE) {
                LoginOut();

            } else if (which == AlertDialog.BUTTON_NEUTRAL) {
                ReLoginOut();
            }
        }

    }

    ;

    //内部类
    protected class holdView {
        GridView grid;
        LayoutInflater inflater;
        List<Jcdz_Mainbean> data;

        /**
         * Calls findViewById, so it needs the content view already set, which IniView does before
         * constructing this.
         */
        holdView() {
            inflater = LayoutInflater.from(JcCardBoardMain.this);
            data = getlist();
            grid = (GridView) findViewById(R.id.magnetgrid);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public Object getItem(int i) {
                    return data.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int index, View view, ViewGroup viewGroup) {
                    Holder holder;
                    if (view == null) {
                        holder = new Holder();
                        view = inflater.inflate(R.layout.jc_cardboard_item, null);
                        holder.jc_sendloadcar = (TextView) view.findViewById(R.id.jc_sendloadcar);

                        view.setTag(holder);
                    } else {
                        holder = (Holder) view.getTag();
                    }
                    holder.jc_sendloadcar.setText(data.get(index).getName());
                    // The tile's colour string is parsed by Color.parseColor, so each
                    // JczbFun.color entry must be in a form it accepts, such as "#RRGGBB";
                    // otherwise it throws IllegalArgumentException.
                    holder.jc_sendloadcar.setBackgroundColor(Color.parseColor(data.get(index).getBackground()));


                    return view;
                }

                class Holder {
                    TextView jc_sendloadcar;
                }
            });
            //添加点击事件
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Jcdz_Mainbean tempbean = data.get(i);
                    // The tile id is turned back into its code string (10004 becomes "10004") and
                    // looked up with EnumCenter.getEnumCenterOfPermission to choose the activity
                    // to open.
                    StaticCommon.JumpActivity(JcCardBoardMain.this, EnumCenter.getEnumCenterOfPermission(tempbean.getId() + ""));
                }
            });
        }
    }
}
