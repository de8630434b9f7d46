/*
 * Lists UnHealthRecordWithDeleteInfo recordings, each with a display name, a creation time trimmed
 * to minutes, a play/stop icon and a delete control. As in RecordPlayAdpter, all binding happens
 * in onBindViewHolder, and convert is left empty. Taps on the icon or the delete control report
 * the row position to one DeleteActionListener through onPlayClick or onDeleteClick. The
 * constructor is protected, so only subclasses or code in the same package can create it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.unhealth;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthRecordWithDeleteInfo;

import app.common.date.DateUtils;

public class RecordPlayWithDeleteAdpter extends BaseQuickAdapter<UnHealthRecordWithDeleteInfo, BaseViewHolder>  {

    private boolean showDelete;
    private DeleteActionListener listener;

    protected RecordPlayWithDeleteAdpter() {
        super(0);
    }

    public void setListener(DeleteActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnHealthRecordWithDeleteInfo item) {
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        // The name is built in three steps. "/rec/ward-note.amr" first loses its directories and
        // becomes "ward-note.amr". It then keeps the text after the last "-", giving "note.amr".
        // The extension is appended only if it is missing, so with ext ".amr" "note" would become
        // "note.amr".
        UnHealthRecordWithDeleteInfo record = getData().get(position);
        String path =record.getPath();
        if(record.getPath().contains("/")){
            String[] pathSplit = path.split("/");
            path =pathSplit[pathSplit.length-1];
        }

        // The "-" test is made on the full original path but the split runs on the already
        // shortened name. A dash found only in a directory leaves the name unchanged, because
        // splitting a name without "-" returns it whole.
        if(record.getPath().contains("-")){
            String[] pathSplit = path.split("-");
            path = pathSplit[pathSplit.length-1];
        }

        if(!path.contains(record.getExt())){
            path = path +record.getExt();
        }


        // The creation time is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm",
        // dropping the seconds. A null date shows as empty text.
        holder.setText(R.id.name,path)
                .setText(R.id.time,record.getCreateDate()==null?"": DateUtils.convertFormat(record.getCreateDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        ImageView imgPlay = holder.findView(R.id.close);
        // The play icon is shown only when the status is exactly "idel". Any other value,
        // including null, shows the stopped icon.
        if("idel".equals(record.getStatus())){
            imgPlay.setImageResource(R.drawable.ico_video_red_play);
        }else{
            imgPlay.setImageResource(R.drawable.ico_video_red_stopded);
        }

        holder.setGone(R.id.delete_item, showDelete);
        // Both handlers capture the position of this bind, and the listener is checked when
        // tapped, so it can be set at any time.
        holder.findView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener !=null)
                    listener.onPlayClick(position);
            }
        });

        holder.findView(R.id.delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener !=null)
                    listener.onDeleteClick(position);
            }
        });

    }

    public interface DeleteActionListener {
        void onPlayClick(int pos);
        void onDeleteClick(int pos);
    }
}
