/*
 * Converts strings and arbitrary objects to int, double, float, long and boolean without throwing.
 * Each obj2X passes a non-null object's toString() text to the matching str2X. For the numeric
 * types, a null object, empty text or a parse failure yields NullValue, or 0 in the one-argument
 * forms; failures print a stack trace first. getDensity reads the display density through the
 * application context.
 */
package com.welbelor.common;

import android.content.Context;

import com.welbelor.aamvp.common.utils.StringUtils;

public class Util {

	/**
	 * 字符串是否为null或空
	 *
	 * @param string
	 * @return
	 */
	public static boolean strIsEmpty(String string){
		if(string == null){
			return true;
		}
		
		if("".equals(string)){
			return true;
		}		
		return false;
	}
	
	public static int str2int(String string, int NullValue){
		try{
			if(!strIsEmpty(string)){
				// Boolean text maps without regard to case, "TRUE" to 1 and "false" to 0. Other
				// text goes to StringUtils.getIntFromString, and any exception from it falls back
				// to NullValue.
				if(string.toLowerCase().equals("false")){
					return 0;
				}else if(string.toLowerCase().equals("true")){
					return 1;
				}else{
					return StringUtils.getIntFromString(string);
				}
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return NullValue;
	}
	
	public static int obj2int(Object object){
		return obj2int(object, 0);
	}
	
	public static int obj2int(Object object, int NullValue){
		if(object != null){
			String string = object.toString();
			return str2int(string, NullValue);
		}else{
			return NullValue;
		}	
	}
	
	public static double str2double(String string){
		return str2double(string, 0);
	}
	
	public static double str2double(String string, double NullValue){
		try{
			if(!strIsEmpty(string)){
				// Text such as "abc" makes Double.valueOf throw NumberFormatException; the
				// exception is caught and NullValue is returned.
				return Double.valueOf(string).doubleValue();
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return NullValue;
	}
	
	public static double obj2double(Object object){
		return obj2double(object, 0);
	}
	
	public static double obj2double(Object object, double NullValue){
		if(object != null){
			String string = object.toString();
			return str2double(string, NullValue);
		}else{
			return NullValue;
		}	
	}
	
	public static float str2float(String string, float NullValue){
		try{
			if(!strIsEmpty(string)){
				return Float.valueOf(string).floatValue();
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return NullValue;
	}	

	
	public static float obj2float(Object object){
		return obj2float(object, 0);
	}
	
	public static float obj2float(Object object, float NullValue){
		if(object != null){
			String string = object.toString();
			return str2float(string, NullValue);
		}else{
			return NullValue;
		}	
	}
	
	public static long str2long(String string, long NullValue){
		try{
			if(!strIsEmpty(string)){
				// Long.valueOf accepts only integer text, so "12.0" or "3,000" fall back to
				// NullValue.
				return Long.valueOf(string).longValue();
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return NullValue;
	}	

	
	public static long obj2long(Object object){
		return obj2long(object, 0);
	}
	
	public static long obj2long(Object object, long NullValue){
		if(object != null){
			String string = object.toString();
			return str2long(string, NullValue);
		}else{
			return NullValue;
		}	
	}
	
	public static boolean str2bool(String string){
		return str2bool(string, Boolean.FALSE);
	}	
	
	public static boolean str2bool(String string, Boolean NullValue){
		boolean bool;
		try{
			// Boolean.valueOf returns true only for "true" in any case, and false for null, "" or
			// other text. NullValue therefore does not replace a missing string here; obj2bool
			// applies it only when the object itself is null.
			bool = Boolean.valueOf(string).booleanValue();			
		}catch(Exception e){
			e.printStackTrace();
			return NullValue;
		}
		
		return bool;
	}
	
	public static boolean obj2bool(Object object){
		return obj2bool(object, Boolean.FALSE);
	}
	
	public static boolean obj2bool(Object object, Boolean NullValue){
		if(object != null){
			String string = object.toString();
			return str2bool(string, NullValue);
		}else{
			return NullValue;
		}	
	}	
	
	
	
	public static float getDensity(Context context){
		return context.getApplicationContext().getResources().getDisplayMetrics().density;	
	}
}
