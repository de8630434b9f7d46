package animation.job;

import android.view.View;

import j2.f_2;
import j2.g_2;
import j2.j_2;

/**
 * Fields are protected and non-final so that a pooled subclass can refill them for reuse.
 */
public abstract class TransformJob extends f_2.a_2 implements Runnable {
    protected j_2 transformer;
    protected float pointX;
    protected float pointY;
    protected g_2 updater;
    protected View view;
    /**
     * Allocated once per job, holds {x, y} and is reused by every run.
     */
    protected float[] pointBuffer = new float[2];
    public TransformJob(j_2 transformer, float pointX, float pointY, g_2 updater,View view) {

        this.transformer = transformer;
        this.pointX = pointX;
        this.pointY = pointY;
        this.updater = updater;
        this.view = view;
    }
}
