/*
 * Generic list screen whose behaviour comes from a SimpleRecycleListBiz subclass named in the
 * launching intent. startRecycleList packs the title, the class name and the caller's extras into
 * the intent. onCreate reads them back, builds the biz by reflection around a fresh
 * RecycleAutoEmptyViewFragment, gives the biz the whole extras bundle and puts the fragment into
 * the container.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.SimpleRecycleListBiz;

public class NewBaseRecycleListActivity extends NewBaseActivity {

    /**
     * Extras are added after the title, so a title key in extras overrides name; cls is added
     * last, so name always wins for that key. NEW_TASK lets callers pass a non-activity context.
     */
    public static void startRecycleList(Context context, String name, String cls, Bundle extras){
        context.startActivity(new Intent(context, NewBaseRecycleListActivity.class).
                putExtra("activity_title", name).
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                putExtras(extras).
                putExtra("cls", cls));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simple_recycle_list;
    }

    /**
     * cls must name a class with a public constructor taking (RecycleAutoEmptyViewFragment,
     * Context). If lookup, construction or the cast fails, the stack trace is printed and null is
     * returned.
     */
    private SimpleRecycleListBiz createBiz(String cls, RecycleAutoEmptyViewFragment presenter, Context context) {
        SimpleRecycleListBiz biz = null;
        try {
            biz = (SimpleRecycleListBiz) Class.forName(cls)
                    .getConstructor(RecycleAutoEmptyViewFragment.class,
                            Context.class)
                    .newInstance(presenter, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return biz;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getIntent().getStringExtra("activity_title"), 0);
        titleBarDivider.setVisibility(View.GONE);
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        SimpleRecycleListBiz biz = createBiz(getIntent().getStringExtra("cls"),
                fragment,
                this);
        fragment.setPresenter(biz);
        // The biz receives every extra, including the title and the class name.
        biz.setBundle(getIntent().getExtras());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
