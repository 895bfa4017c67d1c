/*
 * Draws a horizontal pill-shaped progress bar: a track across the padded content area and, over
 * it, a filled segment whose length is the progress share of that width. setProgress clamps its
 * input to 0..100 and invalidates the view. onDraw then rebuilds both rectangles from the current
 * measured size and padding on every pass. Both constructors call initPaints, which creates the
 * two paints once.
 */
package com.welveno.wallpaper.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    Paint trackPaint, progressPaint;
    RectF trackRect, progressRect;
    /**
     * Starts at 50 until setProgress is called.
     */
    int progress = 50;

    int trackColor = Color.parseColor("#FFD3AF");

    int progressColor = Color.rgb(253,13,49);

    @SuppressLint("ResourceType")
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularProgressBar(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //背景轨道，以内容高度作为圆角半径画出圆头 (进度条同理)
        trackRect = new RectF();
        int height = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        trackRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);

        //数学公式，算百分比定义progress
        float progressBarLength = ((width * progress) / 100f) + this.getPaddingLeft();
        // Right edge example: content width 200, left padding 10 and progress 25 give 200*25/100 =
        // 50, plus 10 = 60. Progress 0 yields a zero-width rectangle.
        progressRect = new RectF(getPaddingLeft(), getPaddingTop(), progressBarLength, getPaddingTop() + height);

        // The track is drawn first so the progress segment paints over it.
        canvas.drawRoundRect(trackRect, height, height, trackPaint);
        canvas.drawRoundRect(progressRect, height, height, progressPaint);
    }

    public void setProgress(int progress) {
        if(progress <= 0){
            progress = 0;
        }

        if(progress >= 100){
            progress = 100;
        }
        this.progress = progress;
        //更新进度
        invalidate();
    }
}
