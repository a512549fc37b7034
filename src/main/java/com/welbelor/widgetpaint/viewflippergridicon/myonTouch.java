/*
 * Forwards every touch event on a view to the supplied GestureDetector and always reports it as
 * handled, so the view keeps receiving the rest of the gesture and fling detection can complete.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class myonTouch  implements View.OnTouchListener{
	private GestureDetector _GestureDetector=null;
	private Context _context=null;
    public myonTouch(Context _mcontext,GestureDetector _mGestureDetector){
    	_GestureDetector=_mGestureDetector;
    	_context=_mcontext;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		_GestureDetector.onTouchEvent(event);	
		return true;
	}

}
