/*
 * Lists Inspectioninfo rows, each with a name, an editable remark and a nested GridImageAdapter
 * grid of up to 9 media in 3 columns. The add tile asks for storage permission through
 * RxPermissions, reports the row to presenter.onInspectionCountLoaded, then opens the
 * PictureSelector gallery for the remaining slots. Tapping a media tile opens a preview chosen by
 * media type. Remark edits go back into inspectionList through one shared TextWatcher that follows
 * whichever remark has focus, with focusedPosition naming the row it writes to.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import engine.ImageEngineProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.InspectionListCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class InspectionDataAdapter extends RecyclerView.Adapter {
    private static final String TAG = "InspectionDataAdapter";
    /**
     * Replaced on every bind, so these hold only the most recently bound row's grid and layout
     * manager.
     */
    private GridImageAdapter gridAdapter;
    private FullyGridLayoutManager layoutManager;
    private Context context;
    private ArrayList<Inspectioninfo> inspectionList;
    private Activity activity;
    /**
     * 最大图片限制
     */
    private int maxCount = 9;

    private InspectionListCallback presenter;
    /**
     * -1 means no row; set on touch-up and on focus gain, then used by the watcher and to restore
     * focus on rebind.
     */
    private int focusedPosition = -1;
    /**
     * Created once and shared; attached to the remark that gains focus and removed when it loses
     * focus, so one EditText writes at a time.
     */
    private TextWatcher remarkWatcher;

    public InspectionDataAdapter(Context context, ArrayList<Inspectioninfo> inspectionList, Activity activity, InspectionListCallback presenter) {
        this.context = context;
        this.inspectionList = inspectionList;
        this.activity = activity;
        this.presenter = presenter;
    }

    private void showAlbum(int num) {
        Logger.logInfoTagged(TAG, "showAlbum num1 = " + num);
        // With 4 already chosen, 9 - 4 = 5 more may be picked; at least 1 is required, with 4
        // columns, multiple selection mode and request code 1.
        int maxSelectNum = maxCount - num;
        Logger.logInfoTagged(TAG, "showAlbum " + maxSelectNum);
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .forResult(1);
    }

    @Override
    public int getItemCount() {
        return inspectionList == null ? 0 : inspectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InspectionViewHolder viewHolder = (InspectionViewHolder) holder;

        viewHolder.itemView.setTag(position);
        // A null name leaves the TextView's current text unchanged.
        if(inspectionList.get(position).getUserName() != null) {
            viewHolder.nameView.setText(inspectionList.get(position).getUserName());
        }
        // May be null; the grid then keeps its own empty list.
        List<LocalMedia> selectList = inspectionList.get(position).getSelectList();
        /**
         * 最大3列显示
         */
        layoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        /**
         * 选择图片回调
         */
        gridAdapter = new GridImageAdapter(context, new GridImageAdapter.SelectListener() {
            private int selectedPosition = -1;
            @Override
            public void onPositionChanged(int position) {
                // Stores the row index reported by the constructor.
                selectedPosition = position;
            }

            @SuppressLint("CheckResult")
            @Override
            public void onRequestAlbum() {
                RxPermissions permissions = new RxPermissions(activity);
                // requestEach emits one result for the storage permission; only a grant opens the
                // gallery.
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    try {
                                        // Presenter errors are printed and the gallery still
                                        // opens.
                                        presenter.onInspectionCountLoaded(position);
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A missing row or list counts as 0 chosen, so all 9 slots are
                                    // offered.
                                    int size = 0;
                                    if(inspectionList != null && inspectionList.get(position) != null
                                            && inspectionList.get(position).getSelectList() != null) {
                                        List<LocalMedia> list_tmp = inspectionList.get(position).getSelectList();
                                        size = list_tmp.size();
                                    }
                                    showAlbum(size);
                                } else {
                                    // A denial only shows a toast.
                                    Toast.makeText(context, context.getResources().getString(R.string.camera_permission), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }, position);

        if (selectList != null && selectList.size() > 0) {
            // The grid shares the row's list, so deleting a tile also removes it from the row's
            // data.
            gridAdapter.setLocalMedias(selectList);
        }

        // Matches maxCount, so the add tile hides once a row holds 9 items.
        gridAdapter.setMaxSelectNum(9);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        viewHolder.recyclerView.setAdapter(gridAdapter);
        gridAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Media tiles exist only when a non-empty selectList was handed to the grid, so
                // the list is non-null here.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Codes 1, 2 and 3 are image, video and audio per the branch comments; any
                    // other value does nothing.
                    switch (PictureMimeType.getMimeType(media.getMimeType())) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(activity).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(activity).externalPictureAudio(media.getPath());
                            break;
                        case 1:
                            // 预览图片
                            PictureSelector.create(activity).themeStyle(R.style.picture_default_style).imageEngine(ImageEngineProvider.getEngine()).openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });
        // The tag carries this bind's row index, read on focus gain and when the text is filled in
        // below.
        viewHolder.remarkEdit.setTag(position);
        viewHolder.remarkEdit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch-up records the row; returning false lets the EditText still handle the
                // touch and take focus.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    focusedPosition = position;
                }
                return false;
            }
        });

        viewHolder.remarkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                // Built lazily on the first focus change and reused by every row afterwards.
                if(remarkWatcher == null) {
                    remarkWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if(s != null) {
                                try {
                                    String text = s.toString();
                                    // Writes to the row whose remark has focus. Errors such as an
                                    // out-of-range index are only logged.
                                    inspectionList.get(focusedPosition).setRemark(text);
                                    Log.i(TAG, "position = " + focusedPosition + ", setRemark = " + text);
                                } catch (Exception e) {
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        }
                    };
                }
                if(hasFocus) {
                    // Taking the row from the tag points the watcher at the row this view is bound
                    // to now.
                    focusedPosition = (Integer) v.getTag();
                    editText.addTextChangedListener(remarkWatcher);
                } else {
                    // Detaching on focus loss stops this view from writing once another remark is
                    // edited.
                    editText.removeTextChangedListener(remarkWatcher);
                }
            }
        });

        // Clearing focus first detaches the shared watcher, so the setText below does not copy
        // this row's remark into another row; only the row being edited regains focus.
        viewHolder.remarkEdit.clearFocus();
        if(focusedPosition != -1 && focusedPosition == position) {
            viewHolder.remarkEdit.requestFocus();
        }

        // Fills in the remark and puts the cursor at its end; any exception here is swallowed.
        try {
            Log.i(TAG, "setText position = " + (Integer) viewHolder.remarkEdit.getTag());
            Log.i(TAG, "setText getRemark = " + inspectionList.get((Integer) viewHolder.remarkEdit.getTag()).getRemark());
            viewHolder.remarkEdit.setText(inspectionList.get((Integer) viewHolder.remarkEdit.getTag()).getRemark());
            viewHolder.remarkEdit.setSelection(viewHolder.remarkEdit.getText().length());
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            // Falls back to the parent's context when constructed with a null one.
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_inspection_nursing, parent, false);
        return new InspectionViewHolder(view);
    }

    static class InspectionViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private EditText remarkEdit;
        private RecyclerView recyclerView;

        public InspectionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.nameView);
            remarkEdit = (EditText) itemView.findViewById(R.id.et_remark);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }
}
