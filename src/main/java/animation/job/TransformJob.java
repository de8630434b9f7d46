/*
 * Holds the state shared by the viewport jobs: the handler to move, the point in chart values, the
 * Transformer that maps it to pixels, and the target view. Subclasses are Runnable and poolable,
 * so the same fields are refilled and reused across many runs.
 */
package animation.job;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class TransformJob extends ObjectPool.Poolable implements Runnable {
    protected ViewPortHandler transformer;
    protected float pointX;
    protected float pointY;
    protected Transformer updater;
    protected View view;
    /**
     * Scratch array holding x then y, allocated once per object and reused on each run instead of
     * creating a new array.
     */
    protected float[] pointBuffer = new float[2];
    public TransformJob(ViewPortHandler transformer, float pointX, float pointY, Transformer updater,View view) {

        this.transformer = transformer;
        this.pointX = pointX;
        this.pointY = pointY;
        this.updater = updater;
        this.view = view;
    }
}
