/*
 * Image view that draws through its own matrix: setImageBitmap records the bitmap size, onMeasure
 * uses it to fit and center the image and derive pan limits, and ZoomTouchListener and
 * ZoomScaleListener change the matrix through these shared fields.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    Context context;
    float currentZoom;
    float minZoom, maxZoom;
    PointF lastTouch, startTouch;
    Matrix imageMatrix;
    ScaleGestureDetector scaleDetector;

    int touchMode;

    float offsetY, offsetX, maxOffsetX, maxOffsetY, visibleWidth, visibleHeight, viewWidth, viewHeight, bitmapWidth, bitmapHeight;
    float[] matrixValues;

    public ZoomableImageView (Context context, AttributeSet attrs){
        super(context, attrs);
        super.setClickable(true);
        this.context = context;
        lastTouch = new PointF();
        startTouch= new PointF();
        imageMatrix = new Matrix();
        touchMode = 0;
        minZoom = 1f;
        maxZoom = 4f;
        currentZoom = minZoom;
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        // Replaced on every measure, since onMeasure starts over with setScale.
        imageMatrix.setTranslate(1f, 1f);
        matrixValues =new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs bitmapWidth and bitmapHeight from setImageBitmap, so the bitmap must be set before
        // the view is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Every measure resets currentZoom to 1 and rebuilds the matrix. Example: view 1080x1920
        // and bitmap 540x540 give scales 2 and about 3.56, so scale 2, offsetX 0 and offsetY (1920
        // - 1080) / 2 = 420.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fit the bitmap into the view and center it
        float scaleX = viewWidth / bitmapWidth;
        float scaleY = viewHeight / bitmapHeight;
        float scale = Math.min(scaleX, scaleY);
        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);
        currentZoom = 1;

        offsetY = viewHeight - (scale * bitmapHeight);
        offsetX = viewWidth - (scale * bitmapWidth);
        offsetY /= 2;
        offsetX /= 2;
        imageMatrix.postTranslate(offsetX, offsetY);

        visibleWidth = viewWidth - (2 * offsetX);
        visibleHeight = viewHeight - (2 * offsetY);
        maxOffsetX = viewWidth * currentZoom - viewWidth - (2 * offsetX * currentZoom);
        maxOffsetY = viewHeight * currentZoom - viewHeight - (2 * offsetY * currentZoom);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // bm must not be null; only this setter updates the stored size, so images set another way
        // leave onMeasure with old or zero sizes.
        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();
    }

    public void setMaxZoom(float maxZoom){ this.maxZoom = maxZoom; }
}
