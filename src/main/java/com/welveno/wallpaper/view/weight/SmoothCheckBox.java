package com.welveno.wallpaper.view.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round check box of the agreement bottom layouts. A tap toggles it with the animation. Unchecked it
 * is a white disc with a grey ring; checked it is a filled disc with a white tick. setChecked(checked,
 * true) grows or shrinks the fill over DURATION ms and reports onCheckFinished when the animation ends;
 * the plain setter switches at once and reports both calls right away.
 */
public class SmoothCheckBox extends View {

    /** Callback for a change of the checked state. */
    public interface OnCheckedChangeListener {
        /** Called as soon as the state changes, before any animation runs. */
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);

        /** Called once the box shows the new state: at the end of the animation, or at once without one. */
        void onCheckFinished();
    }

    private static final long DURATION = 300;
    private static final int COLOR_CHECKED = Color.parseColor("#3F51B5");
    private static final int COLOR_UNCHECKED = Color.WHITE;
    private static final int COLOR_STROKE = Color.parseColor("#DFDFDF");
    private static final int COLOR_TICK = Color.WHITE;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    private boolean checked;
    /** Share of the checked fill drawn: 0 unchecked, 1 checked, in between while animating. */
    private float fraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(@NonNull Context context) {
        this(context, null);
    }

    public SmoothCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(COLOR_STROKE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(COLOR_TICK);
        setClickable(true);
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * Sets the state; with animate the fill grows (checking) or shrinks (unchecking) and
     * onCheckFinished comes when it is done. Setting the current state again changes nothing.
     */
    public void setChecked(boolean checked, boolean animate) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        float target = checked ? 1f : 0f;
        if (!animate) {
            fraction = target;
            invalidate();
            if (listener != null) {
                listener.onCheckFinished();
            }
            return;
        }
        final ValueAnimator running = ValueAnimator.ofFloat(fraction, target);
        running.setDuration(DURATION);
        running.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        running.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == running) {
                    animator = null;
                }
                if (!cancelled && listener != null) {
                    listener.onCheckFinished();
                }
            }
        });
        animator = running;
        running.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f - strokePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        fillPaint.setColor(COLOR_UNCHECKED);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, strokePaint);
        if (fraction > 0f) {
            fillPaint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
            // The tick appears once the fill covers most of the disc.
            if (fraction > 0.6f) {
                tickPath.reset();
                tickPath.moveTo(cx - radius * 0.45f, cy);
                tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
                tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
                tickPaint.setAlpha((int) (255 * (fraction - 0.6f) / 0.4f));
                canvas.drawPath(tickPath, tickPaint);
            }
        }
    }
}
