/*
 * Shows each MedicalShowBean as a read-only medicine card. convert fills the edit fields, disables
 * them and clears their hints, then builds a horizontal image strip backed by a fresh
 * NewImageAdapter when the bean has an image string. Dates pass through trimDate, and the card
 * title counts items from 1 by list position.
 */
package com.dalsatec.android.swipe.nurseing.adapter.medical;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.newbase.NewImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

public class MedicalShowAdapter extends BaseQuickAdapter<MedicalShowBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    /**
     * Holds only the adapter built in the latest bind; each card's RecyclerView keeps its own
     * reference through setAdapter.
     */
    private NewImageAdapter imageAdapter;
    public MedicalShowAdapter(Context context) {
        super(R.layout.item_medical_show);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedicalShowBean item) {
        // A null bean leaves the recycled view showing whatever it held from its previous bind.
        if(item == null){
            return;
        }
        // Passing false to setGone makes the delete button visible. The title uses the position
        // plus one, so the first item reads 药品1.
        baseViewHolder.setGone(R.id.btn_delete, false)
                .setText(R.id.tv_medical_title, "药品" + (getItemPosition(item) + 1))
                .setText(R.id.edit_name, item.getName())
                .setText(R.id.edit_available, trimDate(item.getAvailDate()))
                .setText(R.id.edit_count, item.getAmount())
                .setText(R.id.edit_dose, item.getTimes())
                .setText(R.id.edit_next_supply, trimDate(item.getNextDate()))
                .setText(R.id.edit_medical_code, item.getBarCode())
                .setEnabled(R.id.edit_name,false)
                .setEnabled(R.id.edit_available,false)
                .setEnabled(R.id.edit_count,false)
                .setEnabled(R.id.edit_dose,false)
                .setEnabled(R.id.edit_next_supply,false)
                .setEnabled(R.id.edit_medical_code,false);
        ((TextView)baseViewHolder.getView(R.id.edit_name)).setHint("");
        ((TextView)baseViewHolder.getView(R.id.edit_available)).setHint("");
        ((TextView)baseViewHolder.getView(R.id.edit_count)).setHint("");
        ((TextView)baseViewHolder.getView(R.id.edit_dose)).setHint("");
        ((TextView)baseViewHolder.getView(R.id.edit_next_supply)).setHint("");
        ((TextView)baseViewHolder.getView(R.id.edit_medical_code)).setHint("");
        RecyclerView imageRecyclerView = (RecyclerView) baseViewHolder.getView(R.id.view_recycler);
        // A new image adapter is built on every bind. With no images, the list is hidden and the
        // method returns.
        if(!StringUtils.isEmpty(item.getImgs())) {
            baseViewHolder.setGone(R.id.tv_empty, false);
            imageAdapter = new NewImageAdapter(context, item.getImgs());
        }else{
            baseViewHolder.setGone(R.id.tv_empty, true);
            imageRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Reached only when the bean has images. The layout manager is set horizontal before it is
        // attached so the strip scrolls sideways, and the list is made visible again because an
        // earlier bind of this recycled view may have hidden it.
        LinearLayoutManager  imgLayoutManager  = new LinearLayoutManager(context);
        imgLayoutManager .setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(imgLayoutManager);
        imageRecyclerView.setAdapter(imageAdapter);
        imageRecyclerView.setVisibility(View.VISIBLE);
    }
    /**
     * Unlike the history adapter's trimDate, null or empty input becomes an empty string; longer
     * strings are cut to their first 10 characters.
     */
    private String trimDate (String date){
        if (!StringUtils.isEmpty(date)){
            if( date.length() > 10){
                date = date.substring(0, 10);
            }
        }else{
            date = "";
        }

        return date;
    }
}
