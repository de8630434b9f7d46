/*
 * Converts a chart point to pixels and centres the chart viewport on it, using reusable job
 * objects. obtain takes an instance from a static pool and overwrites its five fields. run maps
 * the stored point through the Transformer, centres the ViewPortHandler on the result for the
 * view, and then puts itself back in the pool. A caller must not touch a job after run, because
 * the pool may already have handed it out again.
 */
package animation.job;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PooledTransformJob extends TransformJob {
    /**
     * The instance with null fields serves only as the pool's template, and the pool starts with
     * room for two jobs.
     */
    private static   ObjectPool<PooledTransformJob> POOL = ObjectPool.create(2,new PooledTransformJob(null,0,0,null,null));
    static {
        // Sets the share of the pool's capacity that is refilled through instantiate when get
        // finds the pool empty.
        POOL.setReplenishPercentage(0.5f);
    }
    public PooledTransformJob(ViewPortHandler transformer, float pointX, float pointY, Transformer updater, View view) {
        super(transformer, pointX, pointY, updater, view);
    }

    public static PooledTransformJob obtain(ViewPortHandler transformer, float pointX, float pointY, Transformer updater, View view){
        // Every field is overwritten below, so leftover state from a recycled job cannot leak into
        // the new use.
        PooledTransformJob job = POOL.get();
        job.transformer  = transformer;
        job.pointX = pointX;
        job.pointY = pointY;
        job.updater = updater;
        job.view = view;

       return job;
    }

    public static void recycle(PooledTransformJob job){
        POOL.recycle(job);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new PooledTransformJob(transformer,pointX,pointY,updater,view);
    }

    @Override
    public void run() {
        pointBuffer[0] = pointX;
        pointBuffer[1]= pointY;
        updater.pointValuesToPixel(pointBuffer);
        transformer.centerViewPort(pointBuffer,view);
        // Recycling happens last, after pointBuffer has been used, so a later owner of this object
        // cannot overwrite the buffer while this run still needs it.
        PooledTransformJob.recycle(this);
    }


}
