/*
 * Turns horizontal flings on a ViewFlipper into page changes and keeps a row of indicator images
 * in step with the displayed child. onFling installs the slide animations, records the outgoing
 * child in _PreviousIndex and then flips. The out animation carries a Finishedanimation listener,
 * and when that animation starts it shrinks the old indicator and enlarges the new one. Indicators
 * are looked up by flipper child position, so the list must hold one image per child in the same
 * order.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class myOnGestureListener implements GestureDetector.OnGestureListener {
	private Context _context = null;
	private ViewFlipper			_newViewFlipper								= null;
	private int _PreviousIndex=0;
	/**
	 * Indicator images indexed by flipper child position; an empty list switches off all highlight
	 * work.
	 */
	private List<ImageView> _viewstuatuButton =new ArrayList<ImageView>();
	public myOnGestureListener(Context _mcontext,ViewFlipper newViewFlipper,List<ImageView> _stuatuButton) {
	     _newViewFlipper =newViewFlipper;
	     _context =_mcontext;
	     _viewstuatuButton =_stuatuButton;
	     // Highlights the indicator of the child shown at construction, since no fling has
	     // happened yet.
	     AnimationNextbtn();
	     System.out.println("myOnGestureListener");
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		// A positive difference means the finger moved right, which shows the previous child; zero
		// or negative shows the next. For example, a start x of 300 and an end x of 100 gives
		// -200, so showNext runs. ViewFlipper wraps around at both ends.
		if (e2.getX() - e1.getX() > 0) {
			
			_newViewFlipper.setInAnimation(AnimationUtils.loadAnimation(_context,
					R.anim.left_slide_in));
			Animation  animations =AnimationUtils.loadAnimation(_context,
					R.anim.left_slide_out);
			animations.setAnimationListener(new Finishedanimation());
			_newViewFlipper.setOutAnimation(animations);
			// Read before the flip so it still names the outgoing child, which AnimationPrebtn
			// later shrinks.
			_PreviousIndex = _newViewFlipper.getDisplayedChild();
			_newViewFlipper.showPrevious();

		} else {

			_newViewFlipper.setInAnimation(AnimationUtils.loadAnimation(_context,
					R.anim.right_slide_in));
			Animation  animations =AnimationUtils.loadAnimation(_context,
					R.anim.right_slide_out);
			animations.setAnimationListener(new Finishedanimation());
			_newViewFlipper.setOutAnimation(animations);
			_PreviousIndex = _newViewFlipper.getDisplayedChild();
			_newViewFlipper.showNext();
		}
		
		System.out.println("---------------------------->"+e2.getX()+"-----"+e1.getX());
		return true;
	}
	/**
	 * Shrinks the outgoing indicator from 1.3x back to normal size about its centre over 500 ms
	 * and swaps in the focus drawable; fillAfter keeps the final scale.
	 */
	private void AnimationPrebtn(){
		if (_viewstuatuButton.size()>0) {
			ImageView 	 imageView =_viewstuatuButton.get(_PreviousIndex);
			 ScaleAnimation sa = new ScaleAnimation( 1.3f, 1.0f, 1.3f, 1.0f , 
			               Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
			 sa.setDuration(500);
			 sa.setFillAfter( true);

			 imageView.clearAnimation();
			 imageView.startAnimation(sa);
			 imageView.setImageResource(R.drawable.focus);
		}
	   
	}
	
	/**
	 * Reads the displayed child, which after a flip is the incoming one, swaps in the onfocus
	 * drawable and grows it to 1.3x about its centre, holding that size after 500 ms.
	 */
	private void AnimationNextbtn(){
		  if (_viewstuatuButton.size()>0) {
			  ImageView 	 imageView =_viewstuatuButton.get(_newViewFlipper.getDisplayedChild());
			  imageView.setImageResource(R.drawable.onfocus);
			  ScaleAnimation sa = new ScaleAnimation( 1.0f, 1.3f, 1.0f, 1.3f , 
		               Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f); 
			  sa.setDuration(500);
			  sa.setFillAfter( true);

			  imageView.clearAnimation();
			  imageView.startAnimation(sa);
	  }
	}
	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	
	public class Finishedanimation implements Animation.AnimationListener{
		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			 // Runs when the out animation starts, after showNext or showPrevious has already
			 // changed the displayed child, so AnimationNextbtn sees the new child while
			 // _PreviousIndex still names the old one.
			 AnimationPrebtn();
        	 AnimationNextbtn();
			
		}
		
	}

}
