/*
 * Draws a circular progress ring. loadAttributes reads thickness, progress, color and max from XML
 * and builds two stroke paints. onMeasure forces a square size and fits the ring's bounds inside
 * it, and onDraw paints a faint full circle with the progress arc on top. setProgress stores a new
 * value and redraws, and setProgressWithAnimation drives that same setter through an
 * ObjectAnimator.
 */
package com.ellelix.partner.common.util.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Keep;

import com.ellelix.partner.R;

public final class CircularProgressBar extends View {

    private float strokeWidth = 4f;
    private float progress;
    private int max = 100;
    private int progressColor = getResources().getColor(R.color.colorPrimary, null);
    private final int backgroundColor = getResources().getColor(R.color.colorPrimary, null);
    private int padding;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private RectF bounds;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    private int withAlpha(
            @ColorInt int color, @FloatRange(
                    from = 0.0,
                    to = 1.0
            ) float alpha
    ) {
        // Scales the color's existing alpha instead of replacing it: an opaque color (alpha 255)
        // at 0.3 gives round(76.5) = 77.
        int alphaByte = Math.round(Color.alpha(color) * alpha);
        return Color.argb(alphaByte, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Load attribute values
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // bounds must exist before onMeasure calls bounds.set, so it is allocated here on the
        // constructor path.
        bounds = new RectF();
        TypedArray attrArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar,
                0,
                0
        );

        try {
            strokeWidth = attrArray.getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth);
            progress = attrArray.getFloat(R.styleable.CircleProgressBar_progress, progress);

            progressColor = attrArray.getInt(R.styleable.CircleProgressBar_progressbarColor, progressColor);
            padding = attrArray.getInt(R.styleable.CircleProgressBar_min, padding);

            max = attrArray.getInt(R.styleable.CircleProgressBar_max, max);

        } finally {
            // recycle in finally releases the TypedArray even if a lookup throws.
            attrArray.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        backgroundPaint.setColor(withAlpha(backgroundColor, 0.3f));

        backgroundPaint.setStyle(Paint.Style.STROKE);
        // Both paints use the same stroke width, so the progress arc lies exactly over the
        // background ring.
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backgroundPaint);

        // The sweep is in degrees: progress 25 with max 100 gives 90. A start of -90 places the
        // arc's beginning at the top, and a positive sweep runs clockwise.
        float angle = 360 * progress / max;
        canvas.drawArc(bounds, -90f, angle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height); // get the min to use for making a square
        setMeasuredDimension(min, min); // set the measured dimensions keeping the view a square
        // Insetting by half the stroke keeps the stroke fully inside the view: with min 100 and
        // stroke 4, the oval spans 2 to 98 on both axes.
        bounds.set(
                0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                min - strokeWidth / 2,
                min - strokeWidth / 2
        );
    }

    @Keep
    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setProgressWithAnimation(float progress, int duration) {
        // Each animation frame calls setProgress, so every step redraws. The
        // DecelerateInterpolator makes the motion slow toward the end of duration milliseconds.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

}
