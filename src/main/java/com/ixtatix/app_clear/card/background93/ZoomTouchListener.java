/*
 * Touch handler for ZoomableImageView: each event feeds the view's ScaleGestureDetector, then pans
 * the image matrix with clamping, tracks a touch mode and turns a near-stationary tap into a
 * click. It reads and writes the view's package-private fields directly, so it shares all the zoom
 * and layout state that the view's onMeasure computes.
 */
package com.ixtatix.app_clear.card.background93;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener
{
    final ZoomableImageView view;

    ZoomTouchListener (ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch (View v, MotionEvent event) {
        // The scale detector sees every event first, so a pinch is handled before any panning
        // below.
        view.scaleDetector.onTouchEvent(event);
        view.imageMatrix.getValues (view.matrixValues);
        float x_current = view.matrixValues[Matrix.MTRANS_X];
        float y_current = view.matrixValues[Matrix.MTRANS_Y];
        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            // touchMode 1 is a one-finger drag, 2 means a second finger is down, 0 means no
            // panning.
            case MotionEvent.ACTION_DOWN:
                view.lastTouch.set(event.getX(), event.getY());
                view.startTouch.set(view.lastTouch);
                view.touchMode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                // && binds tighter than ||: panning runs in mode 2 at any zoom, or in mode 1 only
                // when zoomed past minZoom.
                if (view.touchMode == 2 || view.touchMode == 1 && view.currentZoom > view.minZoom) {
                    float deltaX = curr.x - view.lastTouch.x;
                    float deltaY = curr.y - view.lastTouch.y;
                    float scaleWidth = Math.round(view.visibleWidth * view.currentZoom);
                    float scaleHeight = Math.round(view.visibleHeight * view.currentZoom);

                    // Clamp the drag so the image stays within the view bounds
                    if (scaleWidth < view.viewWidth) {
                        // The image is narrower than the view, so horizontal panning is blocked.
                        deltaX = 0;

                        // Each translation is kept between -maxOffset and 0. Example: y_current
                        // -10 and deltaY 30 give 20 > 0, so deltaY becomes 10 and the image stops
                        // at 0.
                        if (y_current + deltaY > 0) {
                            deltaY = -y_current;
                        } else if (y_current + deltaY < -view.maxOffsetY) {
                            deltaY = -(view.maxOffsetY + y_current);
                        }

                    } else if (scaleHeight < view.viewHeight) {
                        deltaY = 0;

                        if (x_current + deltaX > 0) {
                            deltaX = -x_current;
                        } else if (x_current + deltaX < -view.maxOffsetX) {
                            deltaX = -(view.maxOffsetX + x_current);
                        }
                    } else {
                        if (x_current + deltaX > 0) {
                            deltaX = -x_current;
                        } else if (x_current + deltaX < -view.maxOffsetX) {
                            deltaX = -(view.maxOffsetX + x_current);
                        }

                        if (y_current + deltaY > 0) {
                            deltaY = -y_current;
                        } else if (y_current + deltaY < -view.maxOffsetY) {
                            deltaY = -(view.maxOffsetY + y_current);
                        }
                    }

                    view.imageMatrix.postTranslate(deltaX, deltaY);
                    // lastTouch moves only when a pan is applied, so each move is measured from
                    // the last applied position.
                    view.lastTouch.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                view.touchMode = 0;
                int xDiff = (int) Math.abs(curr.x - view.startTouch.x);
                int yDiff = (int) Math.abs(curr.y - view.startTouch.y);

                // A release within 3 pixels of the press on both axes counts as a tap and triggers
                // the view's click.
                if (xDiff < 3 && yDiff < 3) {
                    view.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger of a multi-touch stops panning until the next press.
                view.touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                view.lastTouch.set(event.getX(), event.getY());
                view.startTouch.set(view.lastTouch);
                view.touchMode = 2;
                break;
        }

        // The matrix is reapplied and the view redrawn for every event, and returning true
        // consumes the whole gesture.
        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
        return true;
    }
}
