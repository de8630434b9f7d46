/*
 * Lists UnHealthRecordInfo recordings with a play/stop icon each, and all binding is done in
 * onBindViewHolder rather than convert. Each row shows the last path segment as its name and
 * clears the time text. It shows the play icon when the status is "idel" and the stopped icon
 * otherwise. Tapping the icon passes the row position to PlayClickListener.onItemPlay, and the
 * caller uses it to change status and refresh.
 */
package com.dalsatec.android.swipe.nurseing.adapter.unhealth;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthRecordInfo;

public class RecordPlayAdpter extends BaseQuickAdapter<UnHealthRecordInfo, BaseViewHolder> {

    private Context context;
    private PlayClickListener listener;

    public RecordPlayAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnHealthRecordInfo item) {
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        UnHealthRecordInfo record = getData().get(position);
        // Only the text after the last "/" is shown: "/sdcard/rec/a.mp3" gives "a.mp3", and a path
        // without "/" is shown whole.
        String[] path = record.getPath().split("/");
        holder.setText(R.id.name,path[path.length-1])
                .setText(R.id.time,"");
        ImageView imgPlay = holder.findView(R.id.close);
        if("idel".equals(record.getStatus())){
            imgPlay.setImageResource(R.drawable.ico_video_red_play);
        }else{
            imgPlay.setImageResource(R.drawable.ico_video_red_stopded);
        }

        // The listener is checked when the icon is tapped, not when the row is bound, so it may be
        // set after the list is shown.
        holder.findView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener !=null)
                    listener.onItemPlay(position);
            }
        });

    }

    public void setListener(PlayClickListener listener) {
        this.listener = listener;
    }

    public interface PlayClickListener {
        void onItemPlay(int pos);
    }
}
