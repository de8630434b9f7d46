package animation.job;

import android.view.View;

import j2.f_2;
import j2.g_2;
import j2.j_2;

public class PooledTransformJob extends TransformJob {
    /**
     * One pool shared by every caller; obtain and recycle are its only users here.
     */
    private static   f_2<PooledTransformJob> POOL = f_2.a(2,new PooledTransformJob(null,0,0,null,null));
    static {
        POOL.g(0.5f);
    }
    public PooledTransformJob(j_2 transformer, float pointX, float pointY, g_2 updater, View view) {
        super(transformer, pointX, pointY, updater, view);
    }

    /**
     * Every field is overwritten, so no state from the job's previous use survives.
     */
    public static PooledTransformJob obtain(j_2 transformer, float pointX, float pointY, g_2 updater, View view){
        PooledTransformJob job = POOL.b();
        job.transformer  = transformer;
        job.pointX = pointX;
        job.pointY = pointY;
        job.updater = updater;
        job.view = view;

       return job;
    }

    public static void recycle(PooledTransformJob job){
        POOL.c(job);
    }

    @Override
    protected f_2.a_2 a() {
        // Builds a fresh job that carries this job's current fields.
        return new PooledTransformJob(transformer,pointX,pointY,updater,view);
    }

    @Override
    public void run() {
        // The buffer is refilled from pointX/pointY on every run, so changes made to it by updater
        // or transformer don't reach the next use.
        pointBuffer[0] = pointX;
        pointBuffer[1]= pointY;
        updater.h(pointBuffer);
        transformer.e(pointBuffer,view);
        // The job is handed back here; callers must not keep or rerun it after run(), since obtain
        // may return it again.
        PooledTransformJob.recycle(this);
    }


}
