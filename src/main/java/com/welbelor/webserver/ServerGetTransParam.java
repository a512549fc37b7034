/*
 * Builds pieces of the single-quoted, JSON-like parameter text sent with business requests. The
 * two-argument list overload pairs the comma-separated names of a BillOperaionParams with
 * positional values to make one object. The other overloads wrap one such object, or one per map
 * row, in an array named by a ServerParams. GetBasic_ParamsForJson packs a whole map into one
 * key=value; string. Failures are printed and give empty text instead of being thrown.
 */
package com.welbelor.webserver;

import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.ServerParams;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/** 
* @ClassName: ServerGetTransParam 
* @Description: 组织业务类参数
*/
public class	ServerGetTransParam {

	/**设置的业务类参数必须是下面格式 
	 * "PageSize": [{"TabNo": "0", "RowNumber": 1  },{"TabNo": "1", "RowNumber": 3}]
	 * @param DataDetail 必须是对应的json格式数据
	 * @param ServerParams
	 * @return
	 */
	public static String GetBill_ParamsForJson(String DataDetail,ServerParams ServerParams){ 
		// Example: a name of PageSize and a detail of {'TabNo':'0'} give
		// 'PageSize':[{'TabNo':'0'}].
		return "'"+ServerParams.getParamName()+"':["+DataDetail+"]";
	}
	
	
	
	/**
	 * 设置对应的key，value具体值
	 * BillID=Ser1402210005;ShowZero=F;FirstM
	 * Page: '1',BillID: 'Ser1402210005',ShowZero: 'F',FirstMinusAdd: 'F'
	 * @param param
	 * @param Data
	 * @return
	 */
	public static String GetBill_ParamsForJson(BillOperaionParams param,List<String> Data,ServerParams ServerParams) {
		return "'"+ServerParams.getParamName()+"':["+GetBill_ParamsForJson(param,Data)+"]";
	}

	/**
	 * Example: names "Page,BillID" with values ["1","B1"] give {'Page':'1','BillID':'B1'}. If
	 * there are fewer values than names, the lookup fails inside the try and the result is "".
	 * Extra values are ignored.
	 */
	public static String GetBill_ParamsForJson(BillOperaionParams param,List<String> Data) {
		StringBuilder build=new StringBuilder();
		try {
			String[] word=param.getParamName().split(",");
			for (int i=0;i<word.length;i++){
				build.append("'"+word[i].toString()+"':");
				if(i<word.length-1){
					build.append("'"+Data.get(i).toString()+"',"); 
				}else if(i==word.length-1){
					build.append("'"+Data.get(i).toString()+"'");
				}
			}  
		
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return"{"+build.toString()+"}";
	}
	
	
	/**设置的业务类参数必须是下面格式 
	 * ServerParam为对应的参数，
	 * "Tab":[{"TabNo": "0", "RowNumber": 1  },{"TabNo": "1", "RowNumber": 3}]  
	 * @param param
	 * @param Data
	 * @return
	 */
	public static String GetBill_ParamsForJson(BillOperaionParams param,Map<Integer,List<String>> Data,ServerParams ServerParams) {
		StringBuilder build=new StringBuilder();
		try {
		      // Rows are read by the keys 0 to size-1. A missing key passes null to the list
		      // overload, which catches the failure and adds an empty entry in that row's place.
		      for (int i=0;i<Data.size();i++){
					if(i<Data.size()-1){
						build.append(GetBill_ParamsForJson(param,Data.get(i))+","); 
					}else if(i==Data.size()-1){
						build.append(""+GetBill_ParamsForJson(param,Data.get(i))); 
					}
				}  
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		  return"'"+ServerParams.getParamName()+"':["+build.toString()+"]"; 
	}
	
	

	/**
	 * key为对应的参数，value需要拼组，具体拼接方式为“DefaultTable=bill_Purch;DefaultMode=edit;InputModeNo=7;WindowWidth=1266;WindowHeight=652;BillOperatePos=0,2;DefaultPageType=synthesis;DefaultBillType=purch”
	 * 对应的json格式如下
     *	'BillID': 'Bro1405150002', 'DefaultTable': 'bill_UnitRelat', 'DefaultMode': 'edit', 'DefaultPageType': 'synthesis'
	 * @param param
	 * @param Data
	 * @return
	 */
	public static String GetBasic_ParamsForJson(BillOperaionParams param,Map<String,String> Data){  
		StringBuilder build=new StringBuilder();
		try {
			Iterator<Entry<String, String>> ite=Data.entrySet().iterator(); 
			while(ite.hasNext()){ 
			Entry<String, String> entry=ite.next();
				// Each pair ends with ';', so {A=1} gives 'Tab':[{'<name>':'A=1;'}]. A null map is
				// caught and still returns the wrapper with an empty value.
				build.append(entry.getKey()+"="+entry.getValue()+";");
			}
			 
		} catch (Exception e) {
			e.printStackTrace();
		} 
			return "'Tab':[{'"+param.getParamName()+"':'"+build.toString()+"'}]";
	}
}
