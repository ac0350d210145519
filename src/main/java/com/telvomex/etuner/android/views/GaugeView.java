package com.telvomex.etuner.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvomex.etuner.android.utils.Utils;

/**
 * Round gauge drawn with plain android.graphics: a 270 degree dial from min to max with ticks, a red
 * band from the warning minimum up to max, a needle at the target value, a small marker at the
 * small target value, the text value under the centre and a red overlay while a warning shows.
 * The range comes from android:min and android:max in the layout (0 to 100 when absent). The needle
 * and the marker are drawn only once a value has been set.
 */
public class GaugeView extends View {

    // Canvas angles run clockwise from three o'clock: the dial starts bottom left and ends bottom right.
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int TICKS = 10;
    private static final float DEFAULT_SIZE_DP = 160f;
    // Share of the remaining way the needle covers on each frame while it moves to a new value.
    private static final float EASING = 0.25f;
    // obtainStyledAttributes needs the ids in ascending order: max is 0x01010136, min 0x01010539.
    private static final int[] RANGE_ATTRS = { android.R.attr.max, android.R.attr.min };

    private static final int COLOR_DIAL = 0xFF1E1E1E;
    private static final int COLOR_SCALE = Color.WHITE;
    private static final int COLOR_NEEDLE = 0xFFFFA500;
    private static final int COLOR_MARKER = 0xFF33B5E5;
    private static final int COLOR_WARNING = 0xFFE02020;
    private static final int COLOR_WARNING_OVERLAY = 0x66E02020;

    private float minValue = 0f;
    private float maxValue = 100f;

    private boolean hasTarget;
    private float targetValue;
    private float needleValue;

    private Float smallTargetValue;
    private float markerValue;
    private boolean animateMarker;

    private float warningMin = Float.NaN;
    private boolean showWarningOverlay;
    private String textValue;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint warningPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Path markerPath = new Path();

    public GaugeView(Context context) {
        super(context);
        initPaints();
    }

    public GaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, RANGE_ATTRS, defStyleAttr, 0);
        try {
            maxValue = a.getFloat(0, maxValue);
            minValue = a.getFloat(1, minValue);
        } finally {
            a.recycle();
        }
    }

    private void initPaints() {
        dialPaint.setColor(COLOR_DIAL);
        scalePaint.setColor(COLOR_SCALE);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeCap(Paint.Cap.ROUND);
        warningPaint.setColor(COLOR_WARNING);
        warningPaint.setStyle(Paint.Style.STROKE);
        needlePaint.setColor(COLOR_NEEDLE);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setColor(COLOR_MARKER);
        overlayPaint.setColor(COLOR_WARNING_OVERLAY);
        labelPaint.setColor(COLOR_SCALE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(COLOR_NEEDLE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
        invalidate();
    }

    public void setTextValueFormat(Utils.FloatFormat format, float value) {
        // ZERO, SINGLE and DOUBLE give 0, 1 and 2 decimals.
        int decimals = format == Utils.FloatFormat.DOUBLE ? 2 : format == Utils.FloatFormat.SINGLE ? 1 : 0;
        setTextValue(String.format("%." + decimals + "f", value));
    }

    /** Moves the needle to the value: it travels there over a few frames, the first value is shown at once. */
    public void setTargetValue(float targetValue) {
        if (!hasTarget) {
            needleValue = targetValue;
            hasTarget = true;
        }
        this.targetValue = targetValue;
        invalidate();
    }

    /** Puts the small marker at the value at once; null hides it. */
    public void setSmallTargetValue(Float smallTargetValue) {
        setSmallTargetValue(smallTargetValue, false);
    }

    /** Puts the small marker at the value; with animate it travels there like the needle. null hides it. */
    public void setSmallTargetValue(Float smallTargetValue, boolean animate) {
        if (smallTargetValue != null && (this.smallTargetValue == null || !animate)) {
            markerValue = smallTargetValue;
        }
        this.smallTargetValue = smallTargetValue;
        animateMarker = animate;
        invalidate();
    }

    /** Values from this one up to max lie in the red band of the dial. */
    public void setWarningMin(float warningMin) {
        this.warningMin = warningMin;
        invalidate();
    }

    public void setShowWarningOverlay(boolean showWarningOverlay) {
        this.showWarningOverlay = showWarningOverlay;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        // square, on the smaller side, like ImageButtonSquare
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0)
            return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        float arcRadius = radius * 0.82f;
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);

        // dial face
        canvas.drawCircle(cx, cy, radius, dialPaint);

        // red band from the warning minimum to max
        if (!Float.isNaN(warningMin) && warningMin > minValue && warningMin < maxValue) {
            float start = angleOf(warningMin);
            warningPaint.setStrokeWidth(radius * 0.08f);
            canvas.drawArc(arcRect, start, START_ANGLE + SWEEP_ANGLE - start, false, warningPaint);
        }

        // scale: the arc, a major tick with its label every tenth of the range, a minor tick between
        scalePaint.setStrokeWidth(radius * 0.02f);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, scalePaint);
        labelPaint.setTextSize(radius * 0.11f);
        for (int i = 0; i <= TICKS * 2; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / (TICKS * 2f));
            boolean major = i % 2 == 0;
            float inner = arcRadius * (major ? 0.86f : 0.92f);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * inner, cy + sin * inner, cx + cos * arcRadius, cy + sin * arcRadius, scalePaint);
            if (major && i % 4 == 0) {
                float labelValue = minValue + (maxValue - minValue) * i / (TICKS * 2f);
                float labelRadius = arcRadius * 0.70f;
                canvas.drawText(labelText(labelValue), cx + cos * labelRadius,
                        cy + sin * labelRadius - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
            }
        }

        // text value, below the centre
        if (textValue != null) {
            textPaint.setTextSize(radius * 0.22f);
            canvas.drawText(textValue, cx, cy + radius * 0.66f, textPaint);
        }

        boolean moving = false;

        // small marker: a triangle just inside the arc, pointing out at the value
        if (smallTargetValue != null) {
            if (animateMarker) {
                markerValue = stepTowards(markerValue, smallTargetValue);
                moving = markerValue != smallTargetValue;
            }
            canvas.save();
            canvas.rotate(angleOf(markerValue), cx, cy);
            markerPath.reset();
            markerPath.moveTo(cx + arcRadius * 0.97f, cy);
            markerPath.lineTo(cx + arcRadius * 0.80f, cy - radius * 0.07f);
            markerPath.lineTo(cx + arcRadius * 0.80f, cy + radius * 0.07f);
            markerPath.close();
            canvas.drawPath(markerPath, markerPaint);
            canvas.restore();
        }

        // needle from the hub to the value
        if (hasTarget) {
            needleValue = stepTowards(needleValue, targetValue);
            moving |= needleValue != targetValue;
            double angle = Math.toRadians(angleOf(needleValue));
            float length = arcRadius * 0.95f;
            needlePaint.setStrokeWidth(radius * 0.04f);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * length, cy + (float) Math.sin(angle) * length, needlePaint);
            canvas.drawCircle(cx, cy, radius * 0.07f, scalePaint);
        }

        if (showWarningOverlay) {
            warningPaint.setStrokeWidth(radius * 0.04f);
            canvas.drawCircle(cx, cy, radius - radius * 0.02f, warningPaint);
            canvas.drawCircle(cx, cy, radius, overlayPaint);
        }

        if (moving)
            postInvalidateOnAnimation();
    }

    /** Canvas angle of a value; values outside the range stop at the ends of the dial. */
    private float angleOf(float value) {
        float fraction = maxValue == minValue ? 0f : (value - minValue) / (maxValue - minValue);
        return START_ANGLE + SWEEP_ANGLE * Math.max(0f, Math.min(1f, fraction));
    }

    private float stepTowards(float current, float target) {
        // close enough: within a thousandth of the range
        if (Math.abs(target - current) <= Math.abs(maxValue - minValue) / 1000f)
            return target;
        return current + (target - current) * EASING;
    }

    private String labelText(float value) {
        // whole numbers for wide ranges, one decimal for narrow ones
        return Math.abs(maxValue - minValue) >= TICKS ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
