/*
 * Lets the user tick companions from a list loaded for one old people id and returns the ticked
 * ones to the caller. onResume reads the id and any earlier selection from the intent extras and
 * requests the list through NurseApi2 with the presenter's callback; onKinsfolkLoaded then marks
 * earlier selections as checked and fills the adapter. onTitleRightClicked collects every checked
 * row and finishes with result code 210. selectedKinsfolk carries the earlier selection in and the
 * new one out under the same accompany_data key.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.callback.KinsfolkCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ChooseAccompanyAdapter;
import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;

import java.util.ArrayList;

import app.api.NurseApi2;

import app.presenter5.KinsfolkPresenter2;

public class ChooseAccompanyActivity extends Base1Activity implements KinsfolkCallback
{
    @BindView(R.id.rv_choose_accompany_people)
    public RecyclerView rv_choose_accompany_people;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;

    /**
     * Replaced from the oldpeopleid extra in onResume, which may set it to null; the list is
     * requested only for a non-empty value.
     */
    public String oldPeopleId = "0";
    private KinsfolkPresenter2 presenter;
    private ChooseAccompanyAdapter adapter;
    /**
     * The selection passed in by the caller, later reused to carry the result out.
     */
    ArrayList<SelectKinsfolkData> selectedKinsfolk = new ArrayList<>();

    @Override
    public String getPageName()
    {
        return "choosePeo";
    }

    /**
     * The response reaches this activity through presenter.callback; an exception thrown while
     * sending the request is only logged and the list stays as it was.
     */
    public void loadAccompanyData()
    {
        try
        {
            NurseApi2.searchIKinsfolkByUserId(oldPeopleId, presenter.callback);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_choose_accompany;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.choose_accompany_people), R.layout.layout_add_tag);
        baseStub.setVisibility(View.GONE);
        presenter = new KinsfolkPresenter2(this, this);
        // The adapter starts with no items; onKinsfolkLoaded supplies them.
        adapter = new ChooseAccompanyAdapter(this, this, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_accompany_people.setLayoutManager(layoutManager);
        rv_choose_accompany_people.setAdapter(adapter);
        mRlSearchEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning to this screen requests the list again and re-reads
        // the original selection from the intent.
        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                oldPeopleId = bundle.getString("oldpeopleid");
                if (oldPeopleId != null && !oldPeopleId.equals(""))
                {
                    loadAccompanyData();
                }
                ArrayList<SelectKinsfolkData> data = (ArrayList<SelectKinsfolkData>)bundle.getSerializable("accompany_data");
                if (data != null)
                {
                    // The passed list replaces the field by reference; the earlier list is cleared
                    // first.
                    selectedKinsfolk.clear();
                    selectedKinsfolk = data;
                }
            }
        }
    }

    @Override
    protected void onTitleRightClicked()
    {
        super.onTitleRightClicked();
        Intent intent = new Intent();
        // The earlier selection is dropped, so the result holds only what is checked now; with no
        // loaded items the result is an empty list.
        selectedKinsfolk.clear();
        ArrayList<SelectKinsfolkData> dataList = adapter.getItems();
        if (dataList != null && dataList.size() > 0)
        {
            for (int i = 0; i < dataList.size(); i++)
            {
                if (dataList.get(i).getbCheck() == 1)
                {
                    selectedKinsfolk.add(dataList.get(i));
                }
            }
        }
        intent.putExtra("accompany_data", selectedKinsfolk);
        // The caller has to match result code 210; the list goes back under the same
        // accompany_data key it arrived on.
        setResult(210, intent);
        finish();
    }

    @Override
    public void onKinsfolkLoaded(ArrayList<SelectKinsfolkData> kinsfolkData)
    {
        // Marks rows whose old people id matches an earlier selection. Example: selected ids 5 and
        // 9 against loaded ids 5, 7, 9 check the first and third rows and leave 7 unchanged; the
        // inner loop stops at the first match.
        if (selectedKinsfolk != null && selectedKinsfolk.size() > 0 && kinsfolkData != null)
        {
            //遍历
            for (int i = 0; i < selectedKinsfolk.size(); i++)
            {
                for (int j = 0; j < kinsfolkData.size(); j++)
                {
                    String listedId = kinsfolkData.get(j).getOld_people_id();
                    String selectedId = selectedKinsfolk.get(i).getOld_people_id();
                    if (listedId.equals(selectedId))
                    {
                        kinsfolkData.get(j).setbCheck(1);
                        break;
                    }
                }
            }
        }
        // A null or empty list shows the empty-search view; either way the adapter receives the
        // list.
        if (kinsfolkData != null && kinsfolkData.size() > 0)
        {
            mRlSearchEmpty.setVisibility(View.GONE);
        } else
        {
            mRlSearchEmpty.setVisibility(View.VISIBLE);
        }
        adapter.setItems(kinsfolkData);
        adapter.notifyDataSetChanged();
    }
}
