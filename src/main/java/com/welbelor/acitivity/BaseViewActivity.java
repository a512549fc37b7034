/*
 * Activity that shows the layout resource passed to its constructor, set as the content view in
 * IniView; Init does nothing.
 */
package com.welbelor.acitivity;

public class BaseViewActivity extends BaseActivity{
	private int Reslayout;
    public BaseViewActivity(int reslayout){
    	Reslayout=reslayout;
    }
	@Override
	public void IniView() {
		setContentView(Reslayout);		
	}
	
	@Override
	public void Init() {


	}


}
