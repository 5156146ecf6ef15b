package com.ixtatix.app_clear.card.background93;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Ensures that the image bound is adhered to
 */
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * The listener keeps no zoom state of its own and reads and writes the view's fields directly,
     * so those fields are shared with the view's other touch handling.
     */
    final ZoomableImageView view;

    ZoomScaleListener(ZoomableImageView v) {
        view = v;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        // user scale gesture factor
        float userScaleFactor = scaleDetector.getScaleFactor();
        // current zoom level for viewer
        float currentRawZoom = view.currentZoom;
        // zoom level iterated through pinch factor
        view.currentZoom *= userScaleFactor;

        // clamp zoom level between min and max
        if (view.currentZoom > view.maxZoom) {
            view.currentZoom = view.maxZoom;
            // Shrink the factor so that the matrix scale lands exactly on maxZoom. For example, at
            // zoom 2.5 a factor of 1.4 would give 3.5; with a max of 3 the factor becomes 3 / 2.5
            // = 1.2.
            userScaleFactor = view.maxZoom / currentRawZoom;
        } else if (view.currentZoom < view.minZoom) {
            view.currentZoom = view.minZoom;
            userScaleFactor = view.minZoom / currentRawZoom;
        }

        // calculate zoom offset to prevent screwing interaction position
        view.maxOffsetX = (view.viewWidth * view.currentZoom) - view.viewWidth - (2.0F * view.offsetX * view.currentZoom);
        view.maxOffsetY = (view.viewHeight * view.currentZoom) - view.viewHeight - (2.0F * view.offsetY * view.currentZoom);

        // scaled image does not fill the view in at least one dimension
        if (view.visibleWidth * view.currentZoom <= view.viewWidth // visible image width is lesser than view's width
                || view.visibleHeight * view.currentZoom <= view.viewHeight) { // visible image height is lesser than view's height
            // Scale about the view centre, not the finger, so that an image smaller than the view
            // stays centred.
            view.imageMatrix.postScale(userScaleFactor, userScaleFactor, view.viewWidth / 2.0F, view.viewHeight / 2.0F);

            // center image offset if current zoom compromises view
            if (userScaleFactor < 1) {
                // Read the translation only after postScale, because scaling about a pivot changes
                // it.
                view.imageMatrix.getValues(view.matrixValues);
                // current matrix image offset X state
                float matrixOffsetX = view.matrixValues[Matrix.MTRANS_X];
                // current matrix image offset Y state
                float matrixOffsetY = view.matrixValues[Matrix.MTRANS_Y];

                if (userScaleFactor < 1) {
                    // before changing the image zoom level, check if it compromises the bounds
                    if (Math.round(view.visibleWidth * view.currentZoom) < view.viewWidth) {
                        // clamp vertical offset
                        if (matrixOffsetY < -view.maxOffsetY) {
                            // Pull the image back to the -maxOffsetY limit. For example, an offset
                            // of -1200 with a limit of 1000 is moved by 200.
                            view.imageMatrix.postTranslate(0, -(view.maxOffsetY + matrixOffsetY));
                        } else if (matrixOffsetY > 0) {
                            view.imageMatrix.postTranslate(0, -matrixOffsetY);
                        }
                    } else {
                        // clamp horizontal offset
                        if (matrixOffsetX < -view.maxOffsetX) {
                            view.imageMatrix.postTranslate(-(view.maxOffsetX + matrixOffsetX), 0);
                        } else if (matrixOffsetX > 0) {
                            view.imageMatrix.postTranslate(-matrixOffsetX, 0);
                        }
                    }
                }
            }
        } else {
            // apply new scale values
            view.imageMatrix.postScale(userScaleFactor, userScaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
            // set values during scaling
            view.imageMatrix.getValues(view.matrixValues);

            float matrixOffsetX = view.matrixValues[Matrix.MTRANS_X];
            float matrixOffsetY = view.matrixValues[Matrix.MTRANS_Y];

            // ensure image bound based on set offset categories
            if (userScaleFactor < 1) {
                if (matrixOffsetX < -view.maxOffsetX) {
                    view.imageMatrix.postTranslate(-(view.maxOffsetX + matrixOffsetX), 0);
                } else if (matrixOffsetX > 0) {
                    view.imageMatrix.postTranslate(-matrixOffsetX, 0);
                }

                if (matrixOffsetY < -view.maxOffsetY) {
                    view.imageMatrix.postTranslate(0, -(view.maxOffsetY + matrixOffsetY));
                } else if (matrixOffsetY > 0) {
                    view.imageMatrix.postTranslate(0, -matrixOffsetY);
                }
            }
        }
        // Returning true consumes the event, so the next getScaleFactor is relative to this call.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // scale gesture started
        view.touchMode = 2;
        // Returning false here would make the detector ignore the whole gesture.
        return true;
    }
}
