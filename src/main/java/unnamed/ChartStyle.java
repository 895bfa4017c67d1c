/*
 * Holds drawing parameters for a chart as plain mutable fields: margins, offsets, corner radius,
 * stroke and shadow, angles and radius fraction, start and end points and modes, line settings,
 * four colours and counters. Each field has a getter and a setter that store and return the value
 * with no validation, clamping or cross-field checks, and nothing here draws or computes. The
 * constructor sets the colour and counter ints to -1 and the shadow to grey with 0.2 alpha. All
 * other fields start at Java's zero or false.
 */
package unnamed;

import android.graphics.Color;

/**
 * Instances are mutable, so when one setter runs, a style shared between several users changes for
 * all of them.
 */
public final class ChartStyle {

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    /**
     * Returns -1 until setColorA runs; as an Android colour int, -1 is 0xFFFFFFFF, which is opaque
     * white.
     */
    public final int getColorA() {
        return this.colorA;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getColorB() {
        return this.colorB;
    }

    public final int getColorD() {
        return this.colorD;
    }

    public final float getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * minWidth and maxWidth are independent, and nothing here keeps minWidth at or below maxWidth.
     */
    public final float getMinWidth() {
        return this.minWidth;
    }

    public final int getColorC() {
        return this.colorC;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * Angles are stored as given, without wrapping: 450 stays 450 rather than becoming 90.
     */
    public final void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public final void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    /**
     * The value is not clamped to a 0..1 range, so 1.5 or a negative value is kept as is.
     */
    public final void setRadiusFraction(float radiusFraction) {
        this.radiusFraction = radiusFraction;
    }

    /**
     * index, count, mode and step start at -1 and keep that value until their setter runs.
     */
    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setEndX(float endX) {
        this.endX = endX;
    }

    public final void setEndY(float endY) {
        this.endY = endY;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final void setStartMode(int startMode) {
        this.startMode = startMode;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setEndMode(int endMode) {
        this.endMode = endMode;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public final void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public final void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Expects a packed ARGB int in the Android Color format, the same format as the Color.GRAY
     * default.
     */
    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    /**
     * The value is stored without clamping, so a value outside 0..1, such as 1.5, reads back
     * unchanged from getShadowAlpha.
     */
    public final void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    public final void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public final void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public final void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public final void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public final void setColorA(int colorA) {
        this.colorA = colorA;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public final void setColorD(int colorD) {
        this.colorD = colorD;
    }

    public final void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public final void setColorC(int colorC) {
        this.colorC = colorC;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The booleans visible, enabled and expanded all start false, since the constructor leaves
     * them unset.
     */
    private boolean visible;
    /**
     * The dimension floats below start at 0; no unit is fixed here, only the number the caller
     * stores.
     */
    private float cornerRadius;
    private float offsetX;
    private float offsetY;
    private float strokeWidth;
    private float marginLeft;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private float elevation;
    private float minWidth;
    private float maxWidth;
    private float startAngle;
    private float sweepAngle;
    private float radiusFraction;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * startMode, endMode, lineType, lineCount and lineHeight get no explicit default and start at
     * 0, unlike index, count, mode and step.
     */
    private int startMode;
    private int endMode;
    private boolean enabled;
    private int lineType;
    private int lineCount;
    private int lineHeight;
    private boolean expanded;
    /**
     * The colour ints below use the packed ARGB format; colorA to colorD, textColor and
     * backgroundColor default to -1, which reads as white.
     */
    private int colorA;
    private int colorB;
    private int colorC;
    private int colorD;
    private int index;
    private int count;
    private int mode;
    private int step;
    private int textColor;
    private int backgroundColor;
    private int shadowColor;
    private float shadowAlpha;

    public final float getStartX() {
        return this.startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final float getSweepAngle() {
        return this.sweepAngle;
    }

    public final float getRadiusFraction() {
        return this.radiusFraction;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getMode() {
        return this.mode;
    }

    public final float getEndX() {
        return this.endX;
    }

    public final float getEndY() {
        return this.endY;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getStartMode() {
        return this.startMode;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getEndMode() {
        return this.endMode;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getLineCount() {
        return this.lineCount;
    }

    public final int getLineHeight() {
        return this.lineHeight;
    }

    public final int getLineType() {
        return this.lineType;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final float getShadowAlpha() {
        return this.shadowAlpha;
    }

    public final float getMarginBottom() {
        return this.marginBottom;
    }

    public final float getElevation() {
        return this.elevation;
    }

    public final float getMarginLeft() {
        return this.marginLeft;
    }

    public final float getMarginTop() {
        return this.marginTop;
    }

    public final float getMarginRight() {
        return this.marginRight;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Only the fields assigned here differ from Java defaults, so a field added without a line
     * here stays at 0 or false.
     */
    public ChartStyle() {
        this.colorA = -1;
        this.colorB = -1;
        this.colorC = -1;
        this.colorD = -1;
        // For the counters, -1 is a plain default, distinct from the 0 a fresh int field would
        // hold.
        this.index = -1;
        this.count = -1;
        this.mode = -1;
        this.step = -1;
        this.textColor = -1;
        this.backgroundColor = -1;
        // Color.GRAY is the framework's opaque grey constant. shadowAlpha 0.2 is stored next to it
        // as a separate float and is not folded into the colour's alpha byte.
        this.shadowColor = Color.GRAY;
        this.shadowAlpha = 0.2F;
    }

}
