/*
 * Keeps one set of transform values per view and applies them through the view's own animation
 * slot. getInstance looks up or creates the proxy, and the constructor attaches it with
 * setAnimation. After that, each transform setter records the view's old drawn bounds, updates a
 * field and asks the parent to redraw the union of the old and new bounds. While the view is
 * drawn, applyTransformation copies alpha into the Transformation and builds its matrix with
 * transformMatrix. calculateBounds reuses that same method, so the invalidated area matches what
 * is drawn.
 */
package widget.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Applies alpha, rotation, scale and translation to a {@link View} through a
 * zero-length {@link Animation} that stays attached to the view.
 */
public final class ViewTransformProxy extends Animation {

    /**
     * Parses the Build.VERSION.SDK string and compares it with the Honeycomb API level, so it is
     * true only on platforms older than that release.
     */
    public static final boolean PRE_HONEYCOMB = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

    /**
     * Weak keys let an entry disappear once its view is no longer referenced elsewhere.
     */
    private static final WeakHashMap<View, ViewTransformProxy> VIEW_PROXIES = new WeakHashMap<View, ViewTransformProxy>();

    public static ViewTransformProxy getInstance(final View view) {
        ViewTransformProxy proxy = ViewTransformProxy.VIEW_PROXIES.get(view);
        // A new proxy is made when none exists or when the view's current animation is no longer
        // this proxy, for instance after another animation replaced it. The new proxy starts from
        // defaults (alpha 1, scale 1, no rotation or translation), so earlier settings are not
        // carried over.
        if (proxy == null || proxy != view.getAnimation()) {
            proxy = new ViewTransformProxy(view);
            ViewTransformProxy.VIEW_PROXIES.put(view, proxy);
        }
        return proxy;
    }

    /**
     * Held weakly because the proxy is a value in VIEW_PROXIES and the view's animation; a strong
     * reference would keep its own map key reachable, so the entry could never clear. Every use
     * checks for null first.
     */
    private final WeakReference<View> viewRef;

    // Bounds stuff
    private final RectF previousBounds = new RectF(), tempBounds = new RectF();

    private final Matrix matrix = new Matrix();

    // Transform stuff
    private final Camera camera = new Camera();
    /**
     * These defaults form an identity transform: full alpha, unit scale, no rotation and no
     * translation.
     */
    private float alpha = 1, pivotX, pivotY, rotation, rotationX, rotationY, scaleX = 1, scaleY = 1,
            translationX, translationY;

    /**
     * Stays false until a pivot setter runs; while it is false, transformMatrix pivots about the
     * view centre.
     */
    private boolean hasPivot;

    /**
     * Zero duration plus fill-after make the single computed transformation stay in effect instead
     * of animating toward it; both are set before the proxy is attached to the view.
     */
    private ViewTransformProxy(View view) {
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);

        this.viewRef = new WeakReference<View>(view);
    }

    /**
     * Computes the view's drawn rectangle in parent coordinates by mapping the local rectangle
     * 0,0,width,height through the current transform and then shifting it by left and top. For
     * example, width 100, the default pivot and scaleX 2 give local x from -50 to 150, so with
     * left 10 the bounds run from -40 to 160.
     */
    private void calculateBounds(RectF bounds, View view) {
        final int left = view.getLeft(), top = view.getTop(), width = view.getWidth(), height = view
                .getHeight();

        bounds.set(0, 0, width, height);

        final Matrix matrix = this.matrix;
        // The shared matrix is reset because, when no rotation is set, transformMatrix only
        // post-multiplies; leftover values from an earlier call would otherwise compound.
        matrix.reset();
        transformMatrix(matrix, view);

        matrix.mapRect(bounds);

        bounds.offset(left, top);

        // The swaps keep left <= right and top <= bottom, so the later union and the outward
        // floor/ceil rounding work on an ordered rectangle.
        if (bounds.right < bounds.left) {
            final float f = bounds.left;
            bounds.left = bounds.right;
            bounds.right = f;
        }

        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    /**
     * Must run before a field changes so that previousBounds describes the old drawn area; if the
     * view has been collected, previousBounds keeps whatever it held before.
     */
    private void captureBounds() {
        final View view = viewRef.get();
        if (view != null) {
            calculateBounds(previousBounds, view);
        }
    }

    /**
     * Redraws the union so that both the vacated area and the newly covered area repaint. For
     * example, old x 10..110 and new x -40..160 invalidate -40..160. Floor and ceil round outward
     * to include partly covered edge pixels. Does nothing when the view has been collected or has
     * no parent.
     */
    private void invalidateParent() {
        final View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF temp = this.tempBounds;

            calculateBounds(temp, view);

            temp.union(this.previousBounds);

            // Invalidate the newly expanded bounds
            ((View) view.getParent()).invalidate((int) Math.floor(temp.left),
                    (int) Math.floor(temp.top), (int) Math.ceil(temp.right),
                    (int) Math.ceil(temp.bottom));
        }
    }

    public float getAlpha() {
        return alpha;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Scroll offsets are read live from the view rather than stored, and fall back to 0 once the
     * view has been collected.
     */
    public int getScrollX() {
        final View view = viewRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public int getScrollY() {
        final View view = viewRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    /**
     * The absolute position is layout left plus translationX, so left 40 and translationX 15 give
     * 55; returns 0 once the view has been collected.
     */
    public float getX() {
        final View view = viewRef.get();
        return view == null ? 0 : view.getLeft() + translationX;
    }

    public float getY() {
        final View view = viewRef.get();
        return view == null ? 0 : view.getTop() + translationY;
    }

    /**
     * Alpha does not change the drawn rectangle, so only the view itself is invalidated, without
     * the capture-and-union step.
     */
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;

            final View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public void setPivotX(float pivotX) {
        // The first pivot call always proceeds, even when the value matches, because it switches
        // from the centre default to explicit pivots. From then on, setting only pivotX leaves
        // pivotY at 0 rather than height / 2.
        if (!hasPivot || this.pivotX != pivotX) {
            captureBounds();

            this.hasPivot = true;
            this.pivotX = pivotX;

            invalidateParent();
        }
    }

    public void setPivotY(float pivotY) {
        if (!hasPivot || this.pivotY != pivotY) {
            captureBounds();

            this.hasPivot = true;
            this.pivotY = pivotY;

            invalidateParent();
        }
    }

    /**
     * Each transform setter keeps the same order: capture the old bounds, assign, then invalidate
     * the union. Assigning first would leave the old area unrepainted.
     */
    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            captureBounds();

            this.rotation = rotation;

            invalidateParent();
        }
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            captureBounds();

            this.rotationX = rotationX;

            invalidateParent();
        }
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            captureBounds();
            this.rotationY = rotationY;
            invalidateParent();
        }
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            captureBounds();

            this.scaleX = scaleX;

            invalidateParent();
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            captureBounds();
            this.scaleY = scaleY;
            invalidateParent();
        }
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            captureBounds();
            this.translationX = translationX;
            invalidateParent();
        }
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            captureBounds();
            this.translationY = translationY;
            invalidateParent();
        }
    }

    /**
     * Converts an absolute x into a translation relative to layout left, so left 40 and x 100
     * store translationX 60; does nothing once the view is gone.
     */
    public void setX(float x) {
        final View view = viewRef.get();
        if (view != null) {
            setTranslationX(x - view.getLeft());
        }
    }

    public void setY(float y) {
        final View view = viewRef.get();
        if (view != null) {
            setTranslationY(y - view.getTop());
        }
    }

    /**
     * interpolatedTime is ignored, so every frame gets the same transform, built from the current
     * field values.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        final View view = viewRef.get();
        if (view != null) {
            transformation.setAlpha(alpha);
            transformMatrix(transformation.getMatrix(), view);
        }
    }

    /**
     * Works on the matrix it is given. When any rotation is set, the camera overwrites the matrix
     * with a rotation about the pivot. Scale is then applied and shifted to stay about the pivot.
     * Translation is added last, so it is neither scaled nor rotated.
     */
    private void transformMatrix(Matrix matrix, View view) {
        final float width = view.getWidth();
        final float height = view.getHeight();
        final boolean hasPivot = this.hasPivot;
        final float pX = hasPivot ? pivotX : width / 2f, pY = hasPivot ? pivotY : height / 2f;
        // Place the origin at the pivotX, pivotY point of the view

        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotation = this.rotation;
        if (rotationX != 0 || rotationY != 0 || rotation != 0) {

            final Camera camera = this.camera;
            camera.save();

            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotation);
            camera.getMatrix(matrix);
            camera.restore();

            // preTranslate moves the pivot to the origin before the camera rotation and
            // postTranslate moves it back, so the view turns about (pX, pY) rather than its
            // top-left corner.
            matrix.preTranslate(-pX, -pY);
            matrix.postTranslate(pX, pY);
        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        if (scaleX != 1f || scaleY != 1f) {
            // postScale scales about the origin, and the shift that follows pulls the pivot back
            // into place. For example, pX 50, width 100 and scaleX 2 give a shift of
            // -(50/100)*(200-100) = -50.
            matrix.postScale(scaleX, scaleY);
            // Translate the View so that it appears to scale around its pivot point
            matrix.postTranslate(-(pX / width) * ((scaleX * width) - width),
                    -(pY / height) * ((scaleY * height) - height));
        }

        matrix.postTranslate(translationX, translationY);
    }
}
