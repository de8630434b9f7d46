/*
 * Shows a grid of chosen media tiles followed, while fewer than maxSelectNum are chosen, by one
 * trailing add tile. Tapping the add tile calls the AddClickListener if one was given, otherwise
 * the SelectListener's album request. Tapping a media tile's delete area removes that index from
 * localMedias (and, when present, from paths) and notifies the RecyclerView. Each media tile loads
 * its cut, compressed or original path through Glide and sets a duration label. Callers fill the
 * grid with setLocalMedias or setPaths and may change the cap with setMaxSelectNum.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belririo.developer.module_utils.R;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.date.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ui.TextViewDrawables;

/**
 * 图片选择
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Passed back unchanged to AddClickListener.onAddClick together with layoutManager; only the
     * second constructor sets it.
     */
    private int selectPosition;
    private FullyGridLayoutManager layoutManager;
    private AddClickListener addClickListener;
    private SelectListener selectListener;
    /**
     * Set only by the third constructor, after the same value has been reported to
     * onPositionChanged.
     */
    private int selectCount;
    /**
     * Tile cap: once localMedias holds this many items the add tile is no longer counted or shown.
     */
    private int maxSelectNum = 9;

    /**
     * Kept index-aligned with localMedias only by the delete handler, which removes the same index
     * from both; setPaths replaces the whole list.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Backs the media tiles. setLocalMedias stores the caller's list reference, so deletions here
     * also change that list.
     */
    private List<LocalMedia> localMedias= new ArrayList<>();
    private ItemClickListener itemClickListener;

    public GridImageAdapter(Context context, SelectListener selectListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectListener = selectListener;
    }

    public GridImageAdapter(Context context, int selectPosition, AddClickListener addClickListener, FullyGridLayoutManager layoutManager) {
        this.context = context;
        this.selectPosition = selectPosition;
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        this.layoutManager = layoutManager;
    }

    public GridImageAdapter(Context context, SelectListener selectListener, int selectCount) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectListener = selectListener;
        // The listener is called before selectCount is stored, and must be non-null here.
        this.selectListener.onPositionChanged(selectCount);
        this.selectCount = selectCount;
    }

    private boolean isAddPosition(int position) {
        // The add tile sits one past the last media item: with 3 items, positions 0 to 2 are media
        // and 3 is the add tile.
        return position == localMedias.size();
    }

    @Override
    public int getItemCount() {
        // With 4 items and a cap of 9 this returns 5 (four media plus add); with 9 items it
        // returns 9 and no add tile exists.
        if (localMedias.size() < maxSelectNum) {
            return localMedias.size() + 1;
        } else {
            return localMedias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and 2 a media tile; both use the same layout, so binding alone
        // decides how a tile looks.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public List<LocalMedia> getLocalMedias() {
        return localMedias;
    }
    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.select_img_icon);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When both listeners are set, the AddClickListener takes precedence.
                    if(addClickListener!=null){
                        addClickListener.onAddClick(selectPosition, layoutManager);
                    }else if(selectListener!=null){
                        selectListener.onRequestAlbum();
                    }
                }
            });
            // INVISIBLE hides the delete control on the add tile while keeping its space in the
            // layout.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier deletions may have
                    // shifted this tile since it was bound.
                    int adapterPosition = holder.getAdapterPosition();
                    // paths may be shorter than localMedias or hold nothing; the resulting
                    // exception, including one for NO_POSITION, is printed so the media removal
                    // still runs.
                    try {
                        paths.remove(adapterPosition);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        localMedias.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // A full grid had no add tile; with one slot free it shows again.
                        if (localMedias.size() == maxSelectNum - 1) {
                            notifyItemInserted(localMedias.size());
                        }
                        // Rebinds the tiles from the removed index onward, since each has moved up
                        // by one.
                        notifyItemRangeChanged(adapterPosition, localMedias.size());
                        Log.i("delete position:", adapterPosition + "--->remove after:" + localMedias.size());
                    }
                }
            });
            LocalMedia media = localMedias.get(position);
            String path;
            // Cut-only media use the cut path; any compressed media, cut or not, use the
            // compressed path; everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if(media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            // Holds PictureMimeType.isHasImage's result, so the duration label starts visible only
            // when the mime type is not an image.
            boolean isVideo = PictureMimeType.isHasImage(media.getMimeType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            holder.durationView.setVisibility(!isVideo ? View.VISIBLE : View.GONE);
            String mimeType = media.getMimeType();
            // Audio forces the label visible with an audio icon; every other type gets the video
            // icon while keeping the visibility set above.
            if (PictureMimeType.isHasAudio(mimeType)) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                TextViewDrawables.setDrawable(holder.durationView,drawable,0);

            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                TextViewDrawables.setDrawable(holder.durationView,drawable,0);
            }
            holder.durationView.setText(DateUtils.formatDuration(duration));
            // Audio tiles show a fixed placeholder instead of loading the path.
            if (PictureMimeType.isHasAudio(mimeType)) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {

                // Any exception while starting the load is swallowed so binding continues.
                try {
                    // Crops to fill the tile, shows a color placeholder while loading, and caches
                    // both source and resized images on disk.
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(holder.itemView.getContext())
                            .load(path)
                            .apply(options)
                            .into(holder.imageView);
                } catch (Exception exception) {

                }
            }
            // The listener is attached only if it was set before this tile was bound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate this one layout; onBindViewHolder switches content per type.
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * No notify call is made, so the new list shows only after the next bind or when the adapter
     * is attached afterwards.
     */
    public void setLocalMedias(List<LocalMedia> localMedias) {
        this.localMedias = localMedias;
    }
    public void setSelectListener(SelectListener selectListener){
        this.selectListener = selectListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each string in the first list becomes a LocalMedia with only its path set; the second list
     * replaces paths. localMedias is cleared in place, so a list shared via setLocalMedias is
     * emptied too; a null or empty first list leaves just the add tile.
     */
    public void setPaths(List<String> localMedia, ArrayList<String> paths) {
        this.paths = paths;
        localMedias.clear();
        if (localMedia != null && localMedia.size() > 0) {
            for(int i=0; i<localMedia.size(); i++) {
                LocalMedia localmedia = new LocalMedia();
                localmedia.setPath(localMedia.get(i));
                localMedias.add(localmedia);
            }
        }
    }

    /**
     * No notify call is made; the new cap applies when counts and tiles are next read.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;
        TextView durationView;

        ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.fiv);
            deleteLayout = (LinearLayout) view.findViewById(R.id.ll_del);
            durationView = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface AddClickListener {
        /**
         * Receives the stored selectPosition and layout manager when the add tile is tapped.
         */
        void onAddClick(int selectPosition, FullyGridLayoutManager layoutManager);
    }

    /**
     * onRequestAlbum fires from the add tile when no AddClickListener is set; onPositionChanged
     * fires only from the third constructor.
     */
    public interface SelectListener {
        void onRequestAlbum();
        void onPositionChanged(int position);
    }
    public interface ItemClickListener {
        /**
         * position is the tile's adapter position at click time, which can be NO_POSITION.
         */
        void onItemClick(int position, View view);
    }
}
