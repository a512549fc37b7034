/*
 * Draws a square animated water gauge: two sine waves scroll sideways inside a circular clip above
 * a level set through setWaveLevel, and a ring is stroked on the circle's edge. onSizeChanged
 * precomputes one full sine period spanning the view's width. Each onDraw rotates that table by
 * each wave's offset, fills every column from the wave surface to the bottom, advances the offsets
 * and schedules the next frame 30 ms later, so the view keeps redrawing itself. onMeasure forces
 * width and height to the smaller of the two.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.welbelor.teenysoftapp.R;

public class DynamicWave extends View {

    /**
     * One wave period of y offsets, one entry per pixel column; mResetOneYPositions and
     * mResetTwoYPositions hold the same values rotated by each wave's current offset.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;

    private Paint mWavePaint;

    private DrawFilter mDrawFilter;

    private int mWaveColor;

    private int mViewWidth;
    private int mViewHeight;

    /**
     * Horizontal shift of each wave in pixels, kept between 0 and the view width.
     */
    private int mXOneOffset;
    private int mXTwoOffset;

    private int mXOffsetSpeedOne;
    private int mXOffsetSpeedTwo;

    private static final int OFFSET_Y = 0;

    //振幅
    private static final float STRETCH_FACTOR_A = 20;
    //过度X轴 运动速度
    private static final int TRANSLATE_X_SPEED_ONE = 7;
    private static final int TRANSLATE_X_SPEED_TWO = 5;

    /**
     * Radians per pixel, chosen so the width holds exactly one sine period.
     */
    private float mCycleFactorW;
    private float lineHeight;

    /**
     * Fill fraction: 0 puts the surface at the bottom, 1 at the top.
     */
    private float mWaveLevel = 0.5f;
    private Paint mCirclePaint;

    private int mCircleColor;
    private static final int WAVE_PAINT_COLOR = 0x880000aa;
    private static final int CIRCLE_PAINT_COLOR = 0xff70e183;

    private int mInnerCirclrRadius;
    private int mOuterCirclrRadius;

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicWave);
        mWaveColor = typedArray.getColor(R.styleable.DynamicWave_WaveColor, WAVE_PAINT_COLOR);
        mCircleColor = typedArray.getColor(R.styleable.DynamicWave_CircleColor,CIRCLE_PAINT_COLOR);
        typedArray.recycle();

        mXOffsetSpeedOne = TRANSLATE_X_SPEED_ONE;

        // The second wave moves 30 px per frame against 7 for the first, so the two drift relative
        // to each other.
        mXOffsetSpeedTwo = 30;

        // 初始化绘制波纹的画笔
        mWavePaint = new Paint();
        // 去除画笔锯齿
        mWavePaint.setAntiAlias(true);
        // 设置风格为实线
        mWavePaint.setStyle(Paint.Style.FILL);
        // 设置画笔颜色
        mWavePaint.setColor(mWaveColor);

        //画布抗锯齿及位图过滤
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mCirclePaint.setStrokeWidth(15);
    }

    public float getWaveLevel() {
        return mWaveLevel;
    }

    public void setWaveLevel(float waveLevel) {
        // No clamping; invalidate makes the new level show on the next frame.
        mWaveLevel = waveLevel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lineHeight is the y of the mean surface: with height 400 and level 0.5 it is 200, with
        // level 0 it is 400, the bottom edge.
        super.onDraw(canvas);
        //如果waveLevel为0，水量为水管中最低点位置
        lineHeight = getHeight() * (1 - mWaveLevel);
        //裁剪画布
        Path circlePath = new Path();
        //画布中心点x, 直径为画布的直径width
        circlePath.addCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, Path.Direction.CW);
        // Every later draw is limited to a circle of radius width/2; since the view is square, the
        // circle touches all four edges.
        canvas.clipPath(circlePath);
        canvas.setDrawFilter(mDrawFilter);
        //重置y轴
        resetPositonY();
        // Each column gets two lines from its wave's surface, up to 20 px above or below
        // lineHeight, down to the bottom; both use the same translucent paint, so where they
        // overlap the color is denser.
        for (int i = 0; i < mViewWidth; i++) {
            // x = i，从 空白 + 位移（参照波形偏移） 画到底部
            //第一条波
            canvas.drawLine(i,
                    lineHeight + mResetOneYPositions[i],
                    i,
                    mViewHeight,
                    mWavePaint);
            //第二种波
            canvas.drawLine(i,
                    lineHeight + mResetTwoYPositions[i],
                    i,
                    mViewHeight,
                    mWavePaint);
        }

        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        //如果已经移动了一个周期（不是所画波周期，是计算机位移移动了一个所画波周期）
        if (mXOneOffset >= mViewWidth) {
            mXOneOffset = 0;

        }
        // Wrapping keeps each offset no larger than the width, so the copy lengths in
        // resetPositonY are never negative; e.g. width 400, offset 390 + 30 = 420 resets to 0.
        if (mXTwoOffset > mViewWidth) {
            mXTwoOffset = 0;
        }

        // Half the 15 px stroke is taken off the radius so the whole ring lies inside the clip:
        // width 400 gives radius 192.5.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - mCirclePaint.getStrokeWidth() / 2, mCirclePaint);
        //每30毫秒后刷新视图
        postInvalidateDelayed(30);
    }

    /**
     * Rotates the table so element i equals mYPositions[(i + offset) mod width]; with width 400
     * and offset 7, element 0 is y[7] and element 393 is y[0]. At offset equal to width the first
     * copy is empty and the second copies all, the same as offset 0.
     */
    private void resetPositonY() {
        //mXOneOffset代表当前第一条波的位移x
        int yOneInterval = mYPositions.length - mXOneOffset;
        //使用系统方法，将mYPositions中从第mXOneOffset个位置，
        // 长度为yOneInterval的元素复制到mResetOneYPositions中，从第0个位置开始，长度为yOneInterval的位置
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        //将mYPositons中从第0个位移，长度为mXOneOffset的元素复制到
        //mResetOneYPositions中 第yOneInterval的位置，长度为mXOneOffect的位置
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        int intervalTwo = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, intervalTwo);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, intervalTwo, mXTwoOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //波的宽与高
        mViewWidth = w;
        mViewHeight = h;
        // Offsets restart at 0 so they stay within the new width.
        mXOneOffset = 0;
        mXTwoOffset = 0;
        //赋值再使用，不然为空
        //保存所有点的y值(有所有宽值长度这么多个点，即一条波，一个波长)
        mYPositions = new float[mViewWidth];
        //保存重组后的点(第一条波）
        mResetOneYPositions = new float[mViewWidth];
        //保存重组后的点（第二条波）
        mResetTwoYPositions = new float[mViewWidth];

        //周期是view的宽      波的宽度
        mCycleFactorW = (float) (2 * Math.PI / mViewWidth);

        //填充一个周期内的点 y值
        for (int i = 0; i < mViewWidth; i++) {
            // Amplitude 20: with width 400, i = 100 gives 20·sin(π/2) = 20 and i = 300 gives −20.
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
        }

        mOuterCirclrRadius = w * 2 / 5;
                mInnerCirclrRadius = mOuterCirclrRadius - 10;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 保证是一个正方形
        setMeasuredDimension(Math.min(getMeasuredWidth(), getMeasuredHeight()), Math.min(getMeasuredWidth(), getMeasuredHeight()));

    }
}
