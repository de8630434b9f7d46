/*
 * Inspection tab form built from a menu picker, check tips, a remark box, an image grid and an
 * optional questionnaire. setInspectionMenu fills menuNames and selectedTips, then shows the first
 * menu. Picking a menu goes through updateCheckTips, which rebuilds the tip views and marks the
 * tip stored for that menu. Tip clicks append the label to the remark and store it at
 * selectedMenuIndex. Image picks pass a storage permission request and the picture selector, and
 * the result is added to selectedMedia in onActivityResult. Index-tagged callbacks tell the owner
 * which tab acted.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import engine.ImageEngineProvider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuChildData;
import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;
import com.dalsatec.android.swipe.nurseing.entity.Selection;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Logger;
import app.util.StringUtils;

@Deprecated
public class TabInspectionFragement extends BaseFragment {

    /**
     * Upper bound on attached images; openGallery7 subtracts the images already shown from it.
     */
    private int maxSelectNum = 9;
    private TextView menuText;
    private RelativeLayout menuLayout;
    private RadioGroup radioGroup;
    private RecyclerView recyclerView;
    private GridImageAdapter imageAdapter;
    private EditText remarkEdit;
    private CheckTipsGroupView checkTipsGroup;
    /**
     * Set only when setInspectionMenu gets a non-empty list; updateCheckTips indexes it by picker
     * position.
     */
    private ArrayList<InspectionMenuData> menuData;
    /**
     * Names shown by the picker, one per non-null menu entry. The picker listener reads this same
     * list object.
     */
    ArrayList<String> menuNames = new ArrayList<>();
    /**
     * Backing list handed to the grid adapter; new picks are appended here and then the adapter is
     * notified.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * One chosen tip label per menu slot, an empty string when none is chosen, indexed by menu
     * position.
     */
    ArrayList<String> selectedTips = new ArrayList<>();
    /**
     * Tip models for the current menu, rebuilt by updateCheckTips and redrawn after each tip
     * click.
     */
    ArrayList<Selection> checkTipItems = new ArrayList<>();
    private OptionsPickerView pickerView;
    private FullyGridLayoutManager gridLayoutManager;
    private LinearLayout tipContainer;
    private UnHealthFragment unHealthFragment;
    /**
     * Tab position sent back with every callback so the owner can tell tabs apart.
     */
    private int index;
    private IntCallback callback;
    /**
     * Position of the menu whose tips are shown; CheckTipListener writes the chosen label into
     * this slot.
     */
    private int selectedMenuIndex = 0;
    /**
     * Id from the last showMiveVio call, null until then.
     */
    private String miveVioId;

    /**
     * Stores the owner callback and this tab's position, which are used only by the radio and
     * gallery handlers.
     */
    public TabInspectionFragement(IntCallback callback, int index){
        this.index=index;
        this.callback=callback;
    }

    //初始化图片选择
    private void initImageGrid() {
        //设置每一项展位格
        gridLayoutManager = new FullyGridLayoutManager(context, 3,
                FullyGridLayoutManager.VERTICAL, false);
        // openGallery7 reads this manager's item count to work out how many more images may be
        // picked.
        recyclerView.setLayoutManager(gridLayoutManager);

        // The select listener handles the add-image request through onRequestAlbum.
        imageAdapter = new GridImageAdapter(context, imageAdapterListener);
        //动态展示
        imageAdapter.setLocalMedias(selectedMedia);
        //最多几个图片
        imageAdapter.setMaxSelectNum(maxSelectNum);
        //设置展数据
        recyclerView.setAdapter(imageAdapter);
        //每个选项点击事件
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps get from running on an empty list; the position comes from
                // the adapter.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    // The mime string is mapped to a picture type. Images open the external
                    // previewer over the whole list at this position; audio and video open their
                    // players by path. Other types do nothing.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            //点击图片
                            PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style)
                                    .imageEngine(ImageEngineProvider.getEngine()).openExternalPreview(position, selectedMedia);
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            //点击音频
                            PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            //点击视频
                            PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                            break;
                    }
                }

            }
        });
    }

    /**
     * onPositionChanged is a no-op; only onRequestAlbum has behaviour.
     */
    private GridImageAdapter.SelectListener imageAdapterListener = new GridImageAdapter.SelectListener() {
        @Override
        public void onPositionChanged(int position) {

        }

        @Override
        @SuppressLint("CheckResult")
        public void onRequestAlbum() {
            // 申请文件读写权限
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            // requestEach emits one Permission for each requested name, here only storage write.
            // The gallery opens only when that permission is granted; otherwise a toast is shown.
            rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new
                        Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                openGallery7();
                            } else {
                                Toast.makeText(((Activity) context), getResources().getString(R.string.mutual_permission), Toast.LENGTH_SHORT).show();
                            }
                        }
            });
        }
    };
    /**
     * Reports the checked radio id together with this tab's index; an exception from the callback
     * is printed and dropped.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        try {
            callback.onPairChanged(index,checkedId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The index callback runs first, and its failure is printed without stopping the picker from
     * opening.
     */
    private void openGallery7() {
        try {
            callback.onIndexChanged(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request code 1 is matched in onActivityResult. The limit is maxSelectNum minus the grid
        // item count minus one, e.g. 9 - (4 - 1) = 6 more images.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxSelectNum - (gridLayoutManager.getItemCount() - 1))// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(1);
    }

    /**
     * Shows the menu name and rebuilds the tip views from menuData at position, so position must
     * be valid in both menuData and selectedTips. Each non-null child becomes a Selection,
     * selected when its label equals the tip stored for this position. Views are set only when at
     * least one tip exists. A null child list leaves checkTipItems as it was for the previous
     * menu.
     */
    public void updateCheckTips(int position, String menuName) {
        menuText.setText(menuName);
        checkTipsGroup.removeAllViews();
        InspectionMenuData inspectionMenuData = menuData.get(position);
        if (inspectionMenuData != null) {
            ArrayList<InspectionMenuChildData> checkTips = inspectionMenuData.getChild();
            if (checkTips != null) {
                checkTipItems.clear();
                for (int i = 0; i < checkTips.size(); i++) {
                    InspectionMenuChildData data = checkTips.get(i);
                    if (data == null)
                        continue;
                    Selection tip = new Selection();
                    // Concatenating with "" turns a null name into the text "null" instead of
                    // throwing.
                    tip.setLabel(data.getName()+"");
                    tip.setSelected(false);
                    if ((data.getName()+"").equals(selectedTips.get(position))) {
                        tip.setSelected(true);
                    }
                    checkTipItems.add(tip);
                }
                if (checkTipItems.size() > 0) {
                    checkTipsGroup.setCheckTips(checkTipItems, new CheckTipListener());
                }
            }
        }

    }

    /**
     * Null when the last showMiveVio had no questions or was never called; otherwise the
     * questionnaire's summary.
     */
    public String getUnHealthText(){
        if(unHealthFragment==null){
            return null;
        }else {
            return unHealthFragment.buildAnswerSummary();
        }
    }

    /**
     * Falls back to a new empty list when the adapter has none. imageAdapter exists only after
     * onViewCreated.
     */
    public List<LocalMedia> getSelectedMedia() {
        if (imageAdapter.getLocalMedias() != null) {
            return imageAdapter.getLocalMedias();
        }
        return new ArrayList<>();
    }

    public String getRemark() {
        return remarkEdit.getText().toString();
    }

    public String getMiveVioId() {
        return miveVioId;
    }

    /**
     * Selecting an option records its position and refreshes the tips. The listener captures the
     * list passed here, which onViewCreated passes as the menuNames field, so later changes by
     * setInspectionMenu are seen.
     */
    public void showMenuPicker(ArrayList<String> menuNames) {
        pickerView = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int position,
                                  int options2, int options3, View v) {
                        selectedMenuIndex = position;
                        updateCheckTips(position, menuNames.get(position));
                    }
                })
                .setCancelText(getResources().getString(R.string.health_state_health))
                .setSubmitText(getResources().getString(R.string.mutual_ok))
                .setSubmitColor(getResources().getColor(R.color.c356dd4))
                .setCancelColor(getResources().getColor(R.color.c356dd4))
                .build();
        pickerView.setPicker(menuNames);
    }

    /**
     * True when no questionnaire is shown, so a tab without questions always passes.
     */
    public boolean isUnHealthValid(){
        if(unHealthFragment==null){
            return true;
        }else {
            return unHealthFragment.validateForm();
        }
    }

    /**
     * Replaces the tip area with one card showing the user name, the reminder and, when questions
     * exist, a new UnHealthFragment. With no questions the fragment field is cleared and the
     * content frame hidden, so isUnHealthValid returns true and getUnHealthText returns null.
     */
    public void showMiveVio(MiveVioData data) {
        miveVioId = data.getId();
        LinearLayout oldContainer = new LinearLayout(getActivity());
        oldContainer.setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(getActivity(), R.layout.item_content_old, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(data.getUserName());
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText("温馨提示：" + data.getReminderContent());
        List<QuestionsBean> questions = data.getAskSheetQuestions();
        if (questions==null||questions.isEmpty()){
            unHealthFragment = null;
            view.findViewById(R.id.fl_content).setVisibility(View.GONE);
        }else {
            unHealthFragment = new UnHealthFragment();
            unHealthFragment.setInitialQuestions(questions);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // The container id is read from the card before the card is attached. The commit is
            // asynchronous, so the fragment is placed after the card joins the view hierarchy
            // below.
            ft.replace(view.findViewById(R.id.fl_container).getId(), unHealthFragment);
            ft.commit();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        oldContainer.addView(view);
        // Earlier cards are removed first, so one record is shown at a time.
        tipContainer.removeAllViews();
        tipContainer.addView(oldContainer);
    }

    /**
     * Clears names and stored tips. For a non-empty list it adds an empty tip slot for every
     * entry, null or not, and a name for each non-null entry, then selects position 0 and shows
     * its tips. pickerView must already exist, so this runs after onViewCreated. For a null or
     * empty list, menuData keeps its old value while the picker receives the now empty names.
     */
    public void setInspectionMenu(ArrayList<InspectionMenuData> menus) {
        menuNames.clear();
        selectedTips.clear();
        Logger.logInfo("setInspectionMenu tab0");
        if (menus != null && menus.size() > 0) {
            menuData = menus;
            for (int i = 0; i < menus.size(); i++) {
                selectedTips.add("");
                InspectionMenuData data = menus.get(i);
                if (data == null) {
                    continue;
                }

                menuNames.add(data.getName()+"");
            }
            pickerView.setSelectOptions(0);
            updateCheckTips(0, menuNames.get(0));
            Logger.logInfo("setInspectionMenu 0");
        }
        pickerView.setPicker(menuNames);
    }

    private class CheckTipListener implements CheckTipsGroupView.OnCheckTipClickListener {

        @Override
        public void onTipClick(int position) {
            List<Selection> checkTips = checkTipsGroup.getCheckTips();
            // Covers a group with no tip list or a null entry at the clicked position.
            if (checkTips == null || checkTips.get(position) == null) {
                return;
            }
            checkTips.get(position).getSelected();
            checkTips.get(position).setSelected(true);
            String text = remarkEdit.getText().toString();
            // The label is appended with a comma. Labels already present as an entry are skipped,
            // e.g. "A" then "B" gives "A,B", and clicking "A" again leaves it unchanged.
            if (text.equals("")) {
                remarkEdit.setText(checkTips.get(position).getLabel());
            } else {
                if (!Arrays.asList(text.split(",")).contains(checkTips.get(position).getLabel())) {
                    remarkEdit.setText(text + "," + checkTips.get(position).getLabel());
                }
            }
            // Removing and then adding at the same index replaces the slot and keeps the list
            // size, so only the latest tip per menu is kept, e.g. slot 1 holding "A" becomes "B".
            selectedTips.remove(selectedMenuIndex);
            selectedTips.add(selectedMenuIndex,checkTips.get(position).getLabel());
            // Views are rebuilt from checkTipItems with a new listener.
            checkTipsGroup.removeAllViews();
            if (checkTipItems.size() > 0) {
                checkTipsGroup.setCheckTips(checkTipItems, new CheckTipListener());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1 with RESULT_OK are taken. Picks are appended, so earlier
        // images stay, and exceptions while adding or refreshing are swallowed.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            try {
                selectedMedia.addAll(localMedia);
                imageAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Layout inflated by the base fragment; onViewCreated looks up its views.
     */
    @Override
    protected int getStubLayoutId() {
        return R.layout.fgmt_tab_inspection;
    }

    @Override
    protected void onViewCreated(View view) {
        // Looks up the views, wires the menu row, radio group and image grid, and builds the
        // picker last; setInspectionMenu relies on that picker.
        super.onViewCreated(view);
        checkTipsGroup = view.findViewById(R.id.check_tips);
        menuText = view.findViewById(R.id.tv_menu_name);
        radioGroup = view.findViewById(R.id.rg_show);
        remarkEdit = view.findViewById(R.id.edt_remark);
        recyclerView = view.findViewById(R.id.recycler);
        tipContainer = view.findViewById(R.id.ll_container);
        menuLayout = view.findViewById(R.id.rl_menu);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row does nothing until the picker exists and there are names to show.
                if (pickerView == null || menuNames == null || menuNames.size() <= 0) {
                    return;
                }
                ((BaseActivity)context).hideSoftKeyboard();
                pickerView.setPicker(menuNames);
                // Preselects the first option whose name equals the shown menu text; when nothing
                // matches, no option is set here.
                String text = menuText.getText().toString();
                if (!StringUtils.isEmpty(text)) {
                    for (int i = 0; i < menuNames.size(); i++) {
                        if (text.equals(menuNames.get(i))) {
                            pickerView.setSelectOptions(i);
                            break;
                        }
                    }
                }
                pickerView.show();
            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group,checkedId));

        //初始化图片选择
        initImageGrid();

        showMenuPicker(menuNames);
    }
}
