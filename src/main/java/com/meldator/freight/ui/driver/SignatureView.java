/*
 * Keeps the signature in an off-screen bitmap sized to the view. onSizeChanged creates it white,
 * onTouchEvent draws line segments into it between successive touch points, and onDraw copies it
 * to the screen. clear repaints it white and resets touched. getCache hands out the same bitmap
 * the view keeps drawing into.
 */
package com.meldator.freight.ui.driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 签名板: draws the strokes of the touches it gets into its own bitmap.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cache;
    private Canvas cacheCanvas;
    private float lastX, lastY;
    private boolean touched;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // A width of 6 with round caps lets short segments join smoothly into curves.
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change replaces the bitmap, so strokes drawn before a resize are lost; a zero
        // width or height is skipped and the old bitmap is kept.
        if (w > 0 && h > 0) {
            cache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cache);
            cacheCanvas.drawColor(Color.WHITE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // ACTION_DOWN only records the start point, and each later event draws from the last point
        // to this one; for example, a down at (10,10) and then a move to (14,13) draws one 5-pixel
        // segment. Before the first size change there is no canvas, so touches are tracked but
        // nothing is drawn.
        if (event.getAction() != MotionEvent.ACTION_DOWN && cacheCanvas != null) {
            cacheCanvas.drawLine(lastX, lastY, x, y, paint);
            touched = true;
            invalidate();
        }
        lastX = x;
        lastY = y;
        // Returning true claims the gesture, so the view receives the moves and the up that follow
        // the down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cache != null) {
            canvas.drawBitmap(cache, 0, 0, null);
        }
    }

    /**
     * Empties the drawing; the view is untouched again.
     */
    public void clear() {
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(Color.WHITE);
        }
        touched = false;
        invalidate();
    }

    /**
     * True once a stroke was drawn since the view was made or cleared.
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * The drawing as a bitmap.
     */
    public Bitmap getCache() {
        return cache;
    }
}
