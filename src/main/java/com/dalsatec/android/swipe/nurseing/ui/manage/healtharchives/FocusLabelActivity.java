/*
 * Runs the screen that marks an elder as a focus case or not, and edits that elder's focus labels.
 * onCreate reads a LabelDataBean and the elder id from the intent, seeds the shared labelList,
 * checks the matching radio button and asks OftenLabelPresenter for frequently used labels, which
 * come back through showLabelList. add appends a name and tip pair, and each tag's delete icon
 * removes one by position; after each change the adapter is rebuilt from labelList. submit checks
 * the radio choice and the labels, then passes them to LabelSavePresenter, whose callbacks show a
 * toast and close the page on success.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.label.LabelListView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;

import app.presenter3.LabelSavePresenter;
import app.presenter3.OftenLabelPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.util.StringUtils;

import callback.ResultView;

import util.ToastUtils;

public class FocusLabelActivity extends NewBaseActivity implements LabelListView, ResultView {
    @BindView(R.id.rg_focus)
    RadioGroup rgFocus;
    @BindView(R.id.cl_labels)
    ConstraintLayout clLabels;
    @BindView(R.id.cl_often_labels)
    ConstraintLayout clOftenLabels;
    @BindView(R.id.et_label_name)
    EditText etLabelName;
    @BindView(R.id.et_label_tip)
    EditText etLabelTip;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tf_label)
    TagFlowLayout tfLabel;
    @BindView(R.id.tf_often_label)
    TagFlowLayout tfOftenLabel;
    @BindView(R.id.name_short)
    TextView nameShort;
    @BindView(R.id.name_show)
    TextView nameShow;
    @BindView(R.id.addr)
    TextView addr;

    private OftenLabelPresenter labelPresenter;

    /**
     * Holds the labels shown in tfLabel and sent on submit; it starts empty and is replaced by the
     * intent's list when one is given.
     */
    private List<LabelBean> labelList = new ArrayList<>();
    private TagAdapter tagAdapter;
    private LabelSavePresenter savePresenter;
    private LabelDataBean labelData;

    private String oldPeopleId;
    private LayoutInflater inflater;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_activity_focus_label;
    }

    @Override
    public String getPageName() {
        return "focusTag";
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.label_manage), 0);
        titleBarDivider.setVisibility(View.GONE);

        // Without a "data" extra the list stays empty, no radio button is checked, and tfLabel
        // gets no adapter until the first add.
        labelData = (LabelDataBean) getIntent().getSerializableExtra("data");
        if (labelData != null) {
            // A null tag list becomes an empty list, so add, delete and submit can use labelList
            // without null checks.
            labelList = Optional.ofNullable(labelData.getPayAttentionTags()).orElse(new ArrayList<>());
        }

        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        this.pageKey = oldPeopleId;

        labelPresenter = new OftenLabelPresenter(this, this);
        savePresenter = new LabelSavePresenter(this, this);
        inflater = LayoutInflater.from(this);

        // The listener is set before the check call below, so that call also shows or hides the
        // label sections.
        rgFocus.setOnCheckedChangeListener((radioGroup, id) -> {
            onFocusChecked(radioGroup, id);
        });

        if (labelData != null) {
            // isPayAttention true selects rb_focus_yes; false selects rb_focus_no, which hides
            // both label sections.
            rgFocus.check(labelData.isPayAttention() ? R.id.rb_focus_yes : R.id.rb_focus_no);
            setupTagAdapter();
        }

        showElderInfo(getIntent().getStringExtra("name"), getIntent().getStringExtra("addr"));

        labelPresenter.loadOftenLabels();
    }

    private void showElderInfo(String name, String addr) {
        nameShort.setText("");
        nameShow.setText("");
        this.addr.setText("");
        if (!StringUtils.isEmpty(name)) {
            try {
                // The short name shows the last two characters of longer names
                int len = name.trim().length();
                String shortName = "";
                // Names of two characters or fewer leave the short name empty; for example "Alice"
                // trims to length 5 and substring(3) gives "ce".
                if (len > 2) {
                    shortName = name.trim().substring(len - 2);
                }
                nameShort.setText(shortName);
            } catch (Exception ignored) {
            }
        }
        // The full name and the address are shown untrimmed, whether or not the short name was
        // set.
        nameShow.setText(name);
        this.addr.setText(addr);
    }

    private void onFocusChecked(RadioGroup radioGroup, int id) {
        toggleLabelSections( id);
    }

    private void toggleLabelSections(int id) {
        // Only rb_focus_yes shows the sections; any other id, including -1 for a cleared group,
        // hides both.
        boolean isFocus = R.id.rb_focus_yes == id;
        clLabels.setVisibility(isFocus ? View.VISIBLE : View.GONE);
        clOftenLabels.setVisibility(isFocus ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.bt_submit)
    public void add() {
        String name = etLabelName.getText().toString().trim();
        String tip = etLabelTip.getText().toString().trim();
        // Both fields are required after trimming, so input made only of spaces is rejected.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(tip)) {
            ToastUtils.show("标签和说明不能为空");
            return;
        }

        // Duplicates are found by exact name only; the same name with a different tip is still
        // rejected.
        for (LabelBean data : labelList) {
            if (data.getName().equals(name)) {
                ToastUtils.show("已存在该标签");
                return;
            }
        }

        labelList.add(new LabelBean(name, tip));
        // Rebuilding the adapter is what makes the new tag appear in tfLabel.
        setupTagAdapter();

        etLabelName.setText("");
        etLabelTip.setText("");
    }

    @SuppressLint("NewApi")
    private void setupTagAdapter() {
        tagAdapter = new TagAdapter<LabelBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, final int position, LabelBean label) {
                RelativeLayout tagView = (RelativeLayout) inflater.inflate(R.layout.item_tag, tfLabel, false);
                TextView tagName = tagView.findViewById(R.id.tag_name);
                tagName.setText(label.getName());

                // The position is fixed when the view is made, so the adapter is rebuilt after
                // each removal; for example deleting B from [A, B, C] leaves [A, C], and the
                // rebuild moves C to position 1.
                tagView.findViewById(R.id.iv_tag_delete).setOnClickListener(view -> {
                    labelList.remove(position);
                    setupTagAdapter();
                });
                return tagView;
            }
        };

        // Tapping one of the elder's tags copies its name and question into the inputs, where they
        // can be edited and added again under a new name.
        tfLabel.setOnTagClickListener((view, position, parent) -> {
            return onLabelClick(view, position, parent);
        });

        tfLabel.setAdapter(tagAdapter);
    }

    private boolean onLabelClick(View view, int position, FlowLayout parent) {
        etLabelName.setText(labelList.get(position).getName());
        etLabelTip.setText(labelList.get(position).getQuestion());
        return false;
    }

    @Override
    @SuppressLint("NewApi")
    public void showLabelList(List<LabelBean> dataList) {
        // A null result from the presenter shows an empty frequent-label area.
        List<LabelBean> oftenLabels = Optional.ofNullable(dataList).orElse(new ArrayList<>());
        TagAdapter tagAdapter = new TagAdapter<LabelBean>(oftenLabels) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean label) {
                RelativeLayout tagView = (RelativeLayout) inflater.inflate(R.layout.item_tag, tfLabel, false);
                TextView tagName = tagView.findViewById(R.id.tag_name);
                tagName.setText(label.getName());

                // Frequent labels are only a pick list, so their delete icon is hidden.
                tagView.findViewById(R.id.iv_tag_delete).setVisibility(View.GONE);
                return tagView;
            }
        };

        tfOftenLabel.setOnTagClickListener((view, position, parent) -> {
            // The captured oftenLabels is the same list the adapter was built from, so the tapped
            // position indexes the right label.
            return onOftenLabelClick(oftenLabels, view, position, parent);
        });
        tfOftenLabel.setAdapter(tagAdapter);
    }

    /**
     * Picking a frequent label only fills the inputs; the user must still press add to put it into
     * labelList.
     */
    private boolean onOftenLabelClick(List<LabelBean> oftenLabels, View view, int position, FlowLayout parent) {
        String name = oftenLabels.get(position).getName();
        String question = oftenLabels.get(position).getQuestion();
        etLabelName.setText(name);
        etLabelTip.setText(question);
        return false;
    }

    @OnClick(R.id.submit)
    public void submit() {
        int id = rgFocus.getCheckedRadioButtonId();
        // RadioGroup returns -1 when no button is checked.
        if (id == -1) {
            ToastUtils.show("请选择是否重点关注");
            return;
        }

        // Labels are required only when focus is chosen; a "no" answer is sent with whatever
        // labels labelList still holds.
        if (R.id.rb_focus_yes == id
                && labelList.isEmpty()) {
            ToastUtils.show("请添加标签");
            return;
        }

        // The checked radio button id itself is passed, not a boolean, so the presenter decides
        // what it means.
        savePresenter.saveLabels(oldPeopleId, id, labelList);
    }

    @Override
    public void onAddDone(String id) {
        showLoading();
    }

    @Override
    public void onSubmitDone(String id, String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void onSubmitError(String id, String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onNetworkError(String id) {
        ToastUtils.show("网络异常");
    }
}
