/*
 * RelativeLayout that fills its background with one shape and clips its children to the same
 * shape. The shape is an ellipse, a rounded rectangle whose corners are half its shorter side, or
 * a rectangle with one shared radius or four separate corner radii. The constructor reads the
 * shape, colors and gradient settings from the OvalView attributes, then installs a ShapeDrawable
 * whose fill follows getPath(). dispatchDraw rebuilds that path on every draw, clips to it before
 * drawing children, and strokes it afterwards when the stroke width is positive. Fill and stroke
 * each use a linear gradient when their orientation is 0 or 1, and a solid color otherwise.
 */
package com.tools.box.wall.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tools.box.R;

public class OvalRelativeLayout extends RelativeLayout {

    /**
     * Fallback fill color, used only when the view has no ColorDrawable background at
     * construction.
     */
    private int backgroundColor; //背景色

    private int strokeColor; //线边颜色
    private float strokeWidth; //线宽

    /**
     * True when one radius applies to all corners; set by a nonzero all attribute or by setRadius.
     */
    private boolean hasRadius = false;
    private float radius = 0; //所有圆角
    private float radiusTopLeft; //上左圆角
    private float radiusTopRight; //上右圆角
    private float radiusBottomLeft; //下左圆角
    private float radiusBottomRight; //下右圆角

    private int startColor;
    private int endColor; //渐变结束色
    /**
     * 0 gives a horizontal fill gradient, 1 a vertical one, and any other value (default -1) the
     * solid color passed to setBackColor.
     */
    private int orientation;

    private boolean isRound = false; //是否为圆形（需要是个正方形）
    private boolean isOval = false; //是否为椭圆

    private int strokeStartColor;
    private int strokeEndColor; //边框渐变结束色
    /**
     * Same meaning as orientation, applied to the border paint instead of the fill.
     */
    private int strokeOrientation;

    public OvalRelativeLayout(Context context) {
        this(context, null);
    }

    public OvalRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取xml中自定义的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OvalView);
        backgroundColor = ta.getColor(R.styleable.OvalView_mbackground, 0x0);

        strokeColor = ta.getColor(R.styleable.OvalView_stroke_color, 0x0);
        strokeWidth = ta.getDimension(R.styleable.OvalView_stroke_size, 0);

        // Shape attributes are read in the order oval, round, radius, so an oval skips the round
        // flag and every radius, and a round view skips all radii.
        isOval = ta.getBoolean(R.styleable.OvalView_is_oval, false);
        if (isOval == false) {

            isRound = ta.getBoolean(R.styleable.OvalView_is_round, false);

            if (isRound == false) {
                radius = ta.getDimension(R.styleable.OvalView_all, 0);
                // A nonzero all radius wins, and the four per-corner attributes are then left at 0
                // and never read.
                if (this.radius != 0) {
                    hasRadius = true;
                } else {
                    radiusTopLeft = ta.getDimension(R.styleable.OvalView_ul, 0);
                    radiusTopRight = ta.getDimension(R.styleable.OvalView_ur, 0);
                    radiusBottomLeft = ta.getDimension(R.styleable.OvalView_ll, 0);
                    radiusBottomRight = ta.getDimension(R.styleable.OvalView_lr, 0);
                }
            }
        }

        startColor = ta.getColor(R.styleable.OvalView_start_color, 0x0);
        endColor = ta.getColor(R.styleable.OvalView_end_color, 0x0);
        orientation = ta.getInt(R.styleable.OvalView_orientation, -1);

        strokeStartColor = ta.getColor(R.styleable.OvalView_stroke_start_color, 0x0);
        strokeEndColor = ta.getColor(R.styleable.OvalView_stroke_end_color, 0x0);
        strokeOrientation = ta.getInt(R.styleable.OvalView_stroke_orientation, -1);
        // Recycled after the last attribute read, since the TypedArray must not be used
        // afterwards.
        ta.recycle();

        // A plain color set as the background is kept as the solid fill, because setBackColor
        // replaces the background with a ShapeDrawable that follows the path.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            int bgColor = ((ColorDrawable) background).getColor();
            setBackColor(bgColor);
        } else {
            setBackColor(backgroundColor);
        }

    }

    /**
     * 获取圆角或圆形的边框路径
     */
    private Path getPath() {
        Path path = new Path();
        // Read on every call, so the shape follows size changes; before layout both are 0 and the
        // rectangle has no area.
        int width = getWidth();
        int height = getHeight();

        if (isOval) {
            RectF localRectF = new RectF(0, 0, width, height);
            // Radii of half the width and half the height turn the rectangle into an ellipse; a
            // 200x100 view gives radii 100 and 50.
            path.addRoundRect(localRectF, width / 2, height / 2, Path.Direction.CW);
        } else if (isRound) {
            // Half the shorter side fully rounds the short ends: a square becomes a circle, while
            // a 300x100 view gets radius 50 and a capsule shape.
            int round = Math.min(width, height);
            RectF localRectF = new RectF(0, 0, width, height);
            path.addRoundRect(localRectF, round / 2, round / 2, Path.Direction.CW);
        } else if (hasRadius) {
            RectF localRectF = new RectF(0, 0, width, height);
            path.addRoundRect(localRectF, radius, radius, Path.Direction.CW);
        } else {
            RectF localRectF = new RectF(0, 0, width, height);
            // Path takes x and y radius pairs clockwise from top left, so bottom right comes
            // before bottom left.
            float[] localRadius = new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
            path.addRoundRect(localRectF, localRadius, Path.Direction.CW);
        }

        return path;
    }

    /**
     * 按边框路径裁剪后绘制子视图，线宽大于0时再绘制边框.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = getPath();
        // Clipping before super.dispatchDraw keeps children inside the shape; the border drawn
        // afterwards is under the same clip, so the half of the stroke outside the path is cut
        // off.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        if (strokeWidth > 0) {
            Paint paint = new Paint();
            paint.setStrokeWidth(strokeWidth);
            switch (strokeOrientation) {
                case 0: {
                    // Runs from left to right across the full width at mid-height, and CLAMP
                    // extends the end colors past the ends.
                    LinearGradient linearGradient = new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2,
                            strokeStartColor, strokeEndColor, Shader.TileMode.CLAMP);
                    paint.setShader(linearGradient);
                    break;
                }
                case 1: {
                    LinearGradient linearGradient = new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(),
                            strokeStartColor, strokeEndColor, Shader.TileMode.CLAMP);
                    paint.setShader(linearGradient);
                    break;
                }
                default: {
                    paint.setColor(strokeColor);
                }

            }
            // STROKE draws only the outline of the path, at the width set above.
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Replaces the background with a ShapeDrawable that fills getPath() each time it draws; color
     * is used only when orientation is neither 0 nor 1.
     */
    public void setBackColor(final int color) {
        ShapeDrawable sd = new ShapeDrawable();
        sd.setShape(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // Built from the view's size rather than the drawable's bounds, so the fill
                // matches the clip used for children.
                Path path1 = getPath();
                LinearGradient linearGradient = null;
                switch (orientation) {
                    case 0:
                        linearGradient = new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2, startColor,
                                endColor, Shader.TileMode.CLAMP);
                        paint.setShader(linearGradient);
                        break;
                    case 1:
                        linearGradient = new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(), startColor,
                                endColor, Shader.TileMode.CLAMP);
                        paint.setShader(linearGradient);
                        break;
                    default:
                        paint.setColor(color);
                }
                paint.setAntiAlias(true);
                canvas.drawPath(path1, paint);
            }
        });
        setBackground(sd);
    }

    /**
     * Switches to one shared radius; it has no visible effect on an oval or round view, because
     * getPath checks those flags first.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        this.hasRadius = true;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }


    /**
     * Stored as the float stroke width, and a value of 0 or less turns the border off in
     * dispatchDraw.
     */
    public void setStrokeSize(int strokeSize) {
        this.strokeWidth = strokeSize;
        invalidate();
    }
}
