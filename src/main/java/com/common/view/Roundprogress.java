/*
 * A circular countdown view. It draws a full grey ring, a coloured arc that grows clockwise from
 * the top, and a centred label. A Handler reschedules itself every delayMillis ms, adds speed
 * degrees per tick and invalidates the view. Once the sweep passes 360 the animation stops and the
 * listener's finish is called. A tap stops the animation and calls jumpout, but only while a
 * listener is set. Ticking starts in onSizeChanged, once the size is known.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welbelor.teenysoftapp.R;

public class Roundprogress extends View {

	private int layout_height=0;
	private int layout_width=0;
	/**
	 * The side of the square drawing area, which is the smaller of width and height. It stays 100
	 * until the first layout.
	 */
	private int widthandheigh=100;
	private RectF circleRectF;

	private int color=Color.RED;
	private final int linecolor=Color.GRAY;
	private Paint circlePaint=new Paint(),insidecirclePaint=new Paint(),textPaint=new Paint();
	private int StrokeWidth;
	private int textcolor=Color.BLACK;
	private int textsize=34;
	private String text="跳过";
	/**
	 * Canvas angles grow clockwise from three o'clock, so -90 puts the start at the top.
	 */
	private final float startangle=-90;
	private float sweepangle=0;

	/**
	 * Degrees added per tick. With the defaults of 2 degrees every 15 ms, the sweep first exceeds
	 * 360 on tick 181, about 2.7 s.
	 */
	private int speed=2;

	private OnRoundprogressListener mOnRoundprogressListener;
	private boolean ispainting=true;
	private int delayMillis=15;
	/**
	 * The handler invalidates before checking the flag, so the message queued after the stop still
	 * redraws once, then returns without rescheduling, which ends the loop.
	 */
	private Handler MyHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			invalidate();
			if(!ispainting) return;
			sweepangle+=speed;
			if(sweepangle>360f){
				ispainting=false;
				if(getOnRoundprogressListener()!=null){
					getOnRoundprogressListener().finish();
				}
			}
			MyHandler.sendEmptyMessageDelayed(0,delayMillis);
		}
	};

	public Roundprogress(Context context) {
		this(context, null);
	}

	public Roundprogress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Roundprogress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.Roundprogress);
		parseAttributes(a);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener a tap is ignored and the countdown keeps running.
				if(getOnRoundprogressListener()!=null){
					ispainting=false;
					getOnRoundprogressListener().jumpout();
				}
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//绘制灰色画圆圈
		canvas.drawCircle(widthandheigh/2, widthandheigh/2, widthandheigh/2-StrokeWidth/2, insidecirclePaint);
		canvas.drawArc(circleRectF, startangle, sweepangle, false, circlePaint);
		Paint.FontMetrics fm=textPaint.getFontMetrics();
		float textheigh=fm.bottom-fm.top;
		// Centres the text box vertically. With a size of 100, top -30 and bottom 8, the height is
		// 38 and the baseline is 100-31-8 = 61.
		float baseRelativeY=widthandheigh-(widthandheigh-textheigh)/2-fm.bottom;
		canvas.drawText(text,widthandheigh/2, baseRelativeY,textPaint);
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.layout_width=w;
		this.layout_height=h;
		setupBounds();
		iniPaint();
		if(ispainting){
			MyHandler.sendEmptyMessageDelayed(0,delayMillis);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The screen is gone: queued ticks are dropped, so finish() never fires for it.
		MyHandler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}
	
	private void setupBounds() {
		widthandheigh=Math.min(layout_width, layout_height);
		// The oval is inset by half the stroke on each side so the arc's stroke stays inside the
		// square.
		circleRectF=new RectF(StrokeWidth/2, StrokeWidth/2, widthandheigh-StrokeWidth/2, widthandheigh-StrokeWidth/2);
	}

	private void iniPaint(){
		circlePaint.setColor(color);
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(StrokeWidth);

		insidecirclePaint.setColor(linecolor);
		insidecirclePaint.setAntiAlias(true);
		insidecirclePaint.setStyle(Paint.Style.STROKE);
		insidecirclePaint.setStrokeWidth(StrokeWidth);

		textPaint.setColor(textcolor);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textsize);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	private void parseAttributes(TypedArray a){
		// The stroke is fixed at 4 px and is not read from the attributes.
		StrokeWidth=4;
		speed=a.getInt(R.styleable.Roundprogress_speed, 2);
		color=a.getInt(R.styleable.Roundprogress_color,Color.RED);
		textcolor=a.getInt(R.styleable.Roundprogress_textcolor,Color.BLACK);
		// getDimension returns pixels; the default of 34 applies when the attribute is absent.
		textsize=(int) a.getDimension(R.styleable.Roundprogress_textsize,34);
		text=a.getString(R.styleable.Roundprogress_text);
		if(TextUtils.isEmpty(text)) {
			text="跳过";
		}
		a.recycle();
	}

	public Roundprogress.OnRoundprogressListener getOnRoundprogressListener() {
		return mOnRoundprogressListener;
	}

	public void setOnRoundprogressListener(Roundprogress.OnRoundprogressListener mOnRoundprogressListener) {
		this.mOnRoundprogressListener = mOnRoundprogressListener;
	}
	public interface OnRoundprogressListener{
		void finish();
		void jumpout();
	}
}
