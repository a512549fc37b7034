/*
 * Renders basic-record rows for a load-more list backed by the base class's DataSet. Each row
 * shows a code and a name, plus optional debt, due/overdue money, phone, address and note
 * sections. The constructor that takes a field-name list enables the code line and the debt block
 * when the list names them. setFlag picks the mode: 101 shows the debt and money sections, and 121
 * shows note, address and phone. getchildView builds a holder once per inflated view and rebinds
 * every field on each call, choosing between the underscore-prefixed and plain getters by whether
 * getId() is 0.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public  abstract class CommonListAdapter extends BottomLoadMoreAdapter<CommonBillHeaderProperty> {
    /**
     * The flag is read in getchildView, and for 121 the sections are made visible only when a view
     * is first inflated. Set it before rows are created.
     */
    private int flag = 0;
    /**
     * Both flags stay false with the first constructor or a null list. In mode 101 this means a
     * blank code line and a hidden debt block.
     */
    private boolean isCode;
    private boolean isQianKuan;
    
    public CommonListAdapter(Context context,List<CommonBillHeaderProperty> dataset) {
		super(context);
		setDataSet(dataset);
	}
    public CommonListAdapter(ArrayList<String> list,Context context,List<CommonBillHeaderProperty> dataset) {
        super(context);
        if(list != null){
            isCode = list.contains("编号");
            isQianKuan = list.contains("此前欠款");
        }
        setDataSet(dataset);
    }
    
    public void setFlag(int f){
        flag = f;
    }
	public class CommonBasicHolder{
		public TextView BasicCode;
		public TextView BasicName;
		public int id;
		
		//欠款ll
		public LinearLayout qiankuanLL;
		// 欠款总计
		public TextView qiankuanTV;
		// 30天欠款
		public TextView qiankuan30TV;
		// 超限字段
		public LinearLayout moneyLL;
		// 到期金额
		public TextView moneyDeadLineTV;
		// 超期金额
		public TextView moneyOverLineTV;
		public LinearLayout noteLL;
		public TextView noteTV;
		public LinearLayout addressLL;
		public TextView addressTV;
		public LinearLayout phoneLL;
		public TextView phoneTV;
	}

	@Override
	public View getchildView(int position, View v, ViewGroup parent) {
		CommonBasicHolder holder=null;
		if(v==null){
			holder=new CommonBasicHolder();
			v=getInflater().inflate(R.layout.list_common_basic_item, null);
			holder=new CommonBasicHolder();
			holder.BasicCode=(TextView) v.findViewById(R.id.basicCode);
			holder.BasicName=(TextView) v.findViewById(R.id.basicName);
			
			holder.qiankuanTV = (TextView) v.findViewById(R.id.qiankuanTV);
			holder.qiankuanLL = (LinearLayout) v.findViewById(R.id.qiankuanLL);
			holder.qiankuan30TV = (TextView) v.findViewById(R.id.qiankuan30TV);
			holder.moneyDeadLineTV = (TextView) v.findViewById(R.id.moneyDeadLineTV);
			holder.moneyOverLineTV=(TextView) v.findViewById(R.id.moneyOverLineTV);
			holder.moneyLL=(LinearLayout) v.findViewById(R.id.moneyLL);
			
			holder.noteLL=(LinearLayout) v.findViewById(R.id.noteLL);
			holder.addressLL=(LinearLayout) v.findViewById(R.id.addressLL);
			holder.phoneLL=(LinearLayout) v.findViewById(R.id.phoneLL);
			holder.phoneTV=(TextView) v.findViewById(R.id.phoneTV);
			holder.addressTV=(TextView) v.findViewById(R.id.addressTV);
			holder.noteTV=(TextView) v.findViewById(R.id.noteTV);
			
			// Visibility is set here only on creation. Nothing at bind time hides the 121 sections
			// again, so views created under one flag keep those sections.
			if(flag == 101){
			    holder.qiankuanLL.setVisibility(View.VISIBLE);
			}else if(flag == 121){
			    holder.noteLL.setVisibility(View.VISIBLE);
                holder.addressLL.setVisibility(View.VISIBLE);
                holder.phoneLL.setVisibility(View.VISIBLE);
            }
			
			v.setTag(holder);
		}else{
			holder=(CommonBasicHolder) v.getTag();
		}
		CommonBillHeaderProperty Item=DataSet.get(position);
		// An id of 0 switches to the underscore getters for id, code and name. For example, an
		// item with getId() 0 and get_id() 7 gives holder.id 7.
		if(Item.getId()==0){
			holder.id=Item.get_id();
			 // In mode 101 the code line is written only when isCode is set. Otherwise it is set
			 // to "", so a recycled row does not show an earlier code.
			 if(flag == 101){
			      if(isCode){
			          holder.BasicCode.setText("编号："+Item.get_code());
			      }else{
			          holder.BasicCode.setText("");
			      }
				}else{
				    holder.BasicCode.setText("编号："+Item.get_code());
				}
			holder.BasicName.setText(Item.get_name());
		}else{
			holder.id=Item.getId();
			 if(flag == 101){
			      if(isCode){
		                holder.BasicCode.setText("编号："+Item.getCode());
		          }else{
		              holder.BasicCode.setText("");
		          }
			}else{
			    holder.BasicCode.setText("编号："+Item.getCode());
			}
			holder.BasicName.setText(Item.getName());
		}
		// The debt block needs both mode 101 and "此前欠款" in the field list. Otherwise it is hidden,
		// even though inflating under 101 made it visible.
		if(flag == 101&&isQianKuan){
		    holder.qiankuanLL.setVisibility(View.VISIBLE);
		    holder.qiankuanTV.setText("总计欠款:"+NumberUtils.getMoneyString(Item.getQiankuan()));
			// The 30-day line is cleared when empty, so a recycled row does not keep the
			// previous item's value.
			if(!TextUtils.isEmpty(Item.getQiankuan_30())){
			    holder.qiankuan30TV.setText("30天欠款:"+NumberUtils.formatMoneyString(Item.getQiankuan_30()));
			}else{
			    holder.qiankuan30TV.setText("");
			}
		}else{
			holder.qiankuanLL.setVisibility(View.GONE);
		}

        if(flag == 101){
            String moneyDeadStr = Item.getMoney_dead_line();
            String moneyOverStr = Item.getMoney_over_line();
            // The money block shows if at least one of the two amounts is non-empty, and both
            // lines are then written.
            if(!TextUtils.isEmpty(moneyDeadStr)||!TextUtils.isEmpty(moneyOverStr)){
                holder.moneyLL.setVisibility(View.VISIBLE);
                holder.moneyDeadLineTV.setText("到期金额:"+NumberUtils.formatMoneyString(Item.getMoney_dead_line()));
                holder.moneyOverLineTV.setText("超期金额:"+NumberUtils.formatMoneyString(Item.getMoney_over_line()));
            }else{
                holder.moneyLL.setVisibility(View.GONE);
            }
        }else{
            holder.moneyLL.setVisibility(View.GONE);
        }
       
        // Phone, address and note are set in every mode, so hidden sections still hold the current
        // item's text.
        holder.phoneTV.setText(Item.getPhone());
        holder.addressTV.setText(Item.getAddress());
        holder.noteTV.setText(Item.getComment());
		return v;
	}
	
	public void clear() {
		super.clear();
		context = null;
		if (DataSet != null) {
			DataSet.clear();
		}
	}

}
