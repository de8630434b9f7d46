/*
 * Shows one page of a multi-page questionnaire, which is one group of questions, and moves forward
 * by starting the class from getSubActivityClass with the next "index" extra. The page at index 0
 * clears QuestionCache and fetches the questionnaire. onQuestionLoaded then groups questions,
 * relations and answer details, loads them into the shared cache and renders group 0, while pages
 * opened with an "index" extra render that group from the cache. Answers live in a MapObservable
 * bound into every question view, and VisibilityChecker shows or hides each question from
 * relations to another question's selected answer. Submit validates the page, uploads local images
 * first if there are any, sends the answers, then opens the next page or, on the last page,
 * broadcasts "question_activity_kill" so paused pages finish too. In view mode, which is the
 * cache's loaded flag, inputs are disabled and submit only moves forward.
 */
package com.belririo.developer.module_question.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.belririo.developer.module_question.R;
import com.belririo.developer.module_question.databinding.MqActivityCollectUser2NewBinding;
import com.belririo.developer.module_question.databinding.MqMyCheckboxBinding;
import com.belririo.developer.module_question.databinding.MqMyRadioBinding;
import com.belririo.developer.module_question.databinding.MqQuestionCheckboxInputLayoutBinding;
import com.belririo.developer.module_question.databinding.MqQuestionImgLayoutBinding;
import com.belririo.developer.module_question.databinding.MqQuestionInputTextLayoutBinding;
import com.belririo.developer.module_question.databinding.MqQuestionSelectCheckboxLayoutBinding;
import com.belririo.developer.module_question.databinding.MqQuestionSelectRadioLayoutBinding;
import com.belririo.developer.module_question.entity.question.AnswerBean;
import com.belririo.developer.module_question.entity.question.AnswersBean;
import com.belririo.developer.module_question.entity.question.CheckBoxInputObservable;
import com.belririo.developer.module_question.entity.question.DetailsBean;
import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionData;
import com.belririo.developer.module_question.entity.question.QuestionsBean;
import com.belririo.developer.module_question.entity.question.RelationsBean;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import question.net.QuestionAnswerModel;
import question.net.UploadPresenter;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.question.listener.QuestionDataListener;
import app.question.listener.MessageListener;

import app.util.StringUtils;
import util.ToastUtils;

import engine.ImageEngineProvider;
import filepath.PathResolver;

import appcontext.AppContextHolder;
import question.cache.QuestionCache;
import app.question.QuestionLauncher;
import question.filter.DefaultShowFilter;
import app.image.ImagePaths;

/**
 * 问卷回答
 */
public class QuestionActivity extends MyBaseBindActivity<MqActivityCollectUser2NewBinding>
        implements
        QuestionDataListener,
        MessageListener {

    /**
     * Image grid callbacks: asking for the album first requests storage write permission and opens
     * the gallery only once it is granted; position changes are ignored.
     */
    protected GridImageAdapter.SelectListener imageCallback = new GridImageAdapter.SelectListener() {

        @Override
        public void onRequestAlbum() {
            // requestEach emits one Permission per requested permission, so accept runs once here,
            // for WRITE_EXTERNAL_STORAGE.
            @SuppressLint("CheckResult")
            RxPermissions rxPermissions = new RxPermissions(QuestionActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已同意权限
                                openGallery(); // 调用打开相册的方法
                            } else {
                                // 用户拒绝权限
                                Toast.makeText(QuestionActivity.this, getResources().getString(R.string.mq_main_refuse), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        @Override
        public void onPositionChanged(int position) {

        }
    };
    /**
     * Created in initView; used to fetch the questionnaire, to group and filter its data, and to
     * submit one page's answers.
     */
    protected QuestionAnswerModel requestHelper;
    protected LayoutInflater inflater;
    /**
     * Created only when renderQuestions meets an INPUT_IMG_MULTI question, so it stays null on
     * other pages; submit only uploads when hasImageQuestion is true.
     */
    protected UploadPresenter uploader;
    protected MqActivityCollectUser2NewBinding binding;
    /**
     * Position of this page's group among the cache keys; taken from the "index" extra and 0 when
     * there is none.
     */
    protected int currentIndex = 0;
    /**
     * questionGroups, detailsById, answerObservable and relationGroups come from QuestionCache in
     * initView, or are rebuilt and loaded into it in onQuestionLoaded, so later pages share the
     * same answers.
     */
    protected Map<String, List<QuestionsBean>> questionGroups;
    protected Map<String, DetailsBean> detailsById;
    protected MapObservable answerObservable;
    protected Map<String, List<RelationsBean>> relationGroups;
    /**
     * Bound into every question layout to decide its visibility; it reads relationGroups and
     * writes visibility back into answerObservable.
     */
    protected VisibilityChecker visibilityChecker = new VisibilityChecker();
    protected Map<String, String> sheetNames;
    protected GridImageAdapter imageAdapter;
    protected FullyGridLayoutManager imageLayoutManager;
    /**
     * Group rendered on this page; renderQuestions sets it and submit validates it.
     */
    List<QuestionsBean> questions;
    /**
     * Answers filtered on submit; kept as a field so onImagesUploaded can attach uploaded paths
     * before it submits them.
     */
    Map<String, DetailsBean> currentDetails;
    /**
     * Both are set while rendering an INPUT_IMG_MULTI question; with several on one page,
     * currentQuestionId holds the last one rendered.
     */
    protected boolean hasImageQuestion = false;
    protected String currentQuestionId = "";
    /**
     * Cap on images, given to the adapter and used by openGallery to limit a pick.
     */
    protected int maxImageCount = 4;
    /**
     * Images for the page's image question: filled from saved answers by setImagePaths, appended
     * by onActivityResult, shown by the adapter and read by validation and upload.
     */
    protected List<LocalMedia> selectedMedia = new ArrayList<>();
    protected QuestionCache questionManager;
    /**
     * Bound to the layout in initView, which reaches exit and submit through it.
     */
    protected ActionHandler handler = new ActionHandler();
    /**
     * Question id to its root view; validateRequired scrolls to the view of the first failing
     * question.
     */
    private Map<String, View> questionViews = new HashMap<>();

    // 接收退出广播，关闭当前页面
    private BroadcastReceiver killReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Action also sent by onAbandonExit, onBackClick and onSubmitSuccess. The receiver is
     * registered in onPause and removed in onResume and onDestroy, so only pages paused under
     * another page react, while the sending page finishes itself.
     */
    private IntentFilter killFilter = new IntentFilter("question_activity_kill");
    /**
     * Screen Y of the scroll view, measured on the first scrollTo; 0 means not yet measured.
     */
    private int scrollOriginY;

    /**
     * label is the question label and value the entered value. A missing bound is not checked, and a
     * bound that cannot be parsed is ignored. value itself is parsed outside any try, so a value that
     * cannot be parsed throws out of this method. Example: min "0", max "200", value "250" gives
     * false plus the prompt "label的范围为0~200".
     */
    private boolean checkRange(String label, String value, String max, String min) {
        String promptMessage = MessageFormat.format(label + "的范围为{0}~{1}", min, max);
        float currentValue = Float.parseFloat(value);

        // Each bound is checked on its own: with only max "10" given, value "12" fails in the max
        // branch and the min branch is skipped.
        if (!StringUtils.isEmpty(min)) {
            try {
                if (currentValue < Float.parseFloat(min)) {
                    ToastUtils.show(promptMessage);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!StringUtils.isEmpty(max)) {
            try {
                if (currentValue > Float.parseFloat(max)) {
                    ToastUtils.show(promptMessage);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * True only for options marked "WITH_MUST_TEXT"; "WITH_TEXT" options also get an input box but
     * may be left empty.
     */
    private static boolean isMustTextAnswer(AnswersBean answersBean) {
        return "WITH_MUST_TEXT".equals(answersBean.getAnswerExtendType());
    }

    private void onDialogDismiss(View button) {
        closeAnyWhereDialag();
    }

    /**
     * Finishes only this page, without the kill broadcast, so paused pages below stay open.
     */
    private void onConfirmExit(View button) {
        closeAnyWhereDialag();
        finish();
    }

    /**
     * The right button "确认" only closes the dialog and keeps the user here; the left button "拒绝"
     * closes it and finishes this page. The content scrolls so long text fits.
     */
    private void setupLongTextDialog(String content, View view, Dialog dialog) {
        TextView tv = view.findViewById(R.id.base_alert_content);
        tv.setText(content);
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.left)).setText("拒绝");
        ((TextView) view.findViewById(R.id.right)).setText("确认");
        view.findViewById(R.id.right).setOnClickListener(this::onDialogDismiss);
        view.findViewById(R.id.left).setOnClickListener(this::onConfirmExit);
    }

    /**
     * Shows an alert dialog with long text content if the intent contains an "key_alert" extra.
     */
    private void showAlertIfNeeded() {
        // Nothing is shown when the "key_alert" extra is missing or empty.
        String alertMessage = getIntent().getStringExtra("key_alert");
        if (StringUtils.isEmpty(alertMessage)) {
            return;
        }

        showAnyWhereDialog(this, 17, R.layout.base_alert_long_text_ui,
                (contentView, dialog) -> setupLongTextDialog(alertMessage, contentView, dialog));
    }

    /**
     * The broadcast goes out first so paused earlier pages finish, then this page finishes and the
     * dialog is closed.
     */
    private void onAbandonExit(View view) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("question_activity_kill"));
        finish();
        closeAnyWhereDialag();
    }

    private void onContinueFill(View view) {
        closeAnyWhereDialag();
    }

    /**
     * Shown by onBackClick in fill mode: "放弃" leads to onAbandonExit and leaves every page, "继续"
     * only closes the dialog.
     */
    private void setupUnfinishedDialog(View dialogView, Dialog dialog) {
        TextView messageView = dialogView.findViewById(R.id.base_alert_content);
        messageView.setText("您填写的问卷未完成,是否继续填写？");

        TextView cancelButton = dialogView.findViewById(R.id.left);
        cancelButton.setText("放弃");

        TextView confirmButton = dialogView.findViewById(R.id.right);
        confirmButton.setText("继续");

        cancelButton.setOnClickListener(this::onAbandonExit);
        confirmButton.setOnClickListener(this::onContinueFill);
    }

    /**
     * Passes the view's top on screen to scrollTo, which turns it into an offset inside the scroll
     * view.
     */
    private void scrollToView(View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        scrollTo(location[1]);
    }

    /**
     * Only hides the loading; nothing is sent, and pressing submit again filters, validates and
     * uploads anew.
     */
    public void onUploadFailed(String label) {
        hideLoading();
    }

    /**
     * Walks the questions in order and stops at the first failure with a toast and a scroll to
     * that question, returning false; true means every checked question passed.
     */
    @SuppressLint("NewApi")
    protected boolean validateRequired(Map<String, DetailsBean> detailsMap,
                                       List<QuestionsBean> questions) {
        for (QuestionsBean q : questions) {
            // A non-required question is checked only when it is MULTI_CHOICE with at least one
            // selected option, so its must-text inputs still apply. A required question is skipped
            // while its details say it is hidden.
            DetailsBean d = detailsMap.get(q.getId());
            // 非必填题只校验已选多选项中必须填写的输入
            if (!Objects.equals(q.getIsMust(), "YES")) {
                // The empty statement lets such a question fall through to the type checks below;
                // every other non-required question is skipped by continue.
                if ("MULTI_CHOICE".equals(q.getType()) && d != null && d.getAnswers() != null
                        && !d.getAnswers().isEmpty()) ;
                else continue;
            } else if (!d.isShow()) {
                continue;
            }
            // A single choice fails when the selected answer id is empty.
            if ("SINGLE_CHOICE".equals(q.getType())) {
                // 单选题
                if (StringUtils.isEmpty(d.getAnswer().getId())) {
                    ToastUtils.show("请选择" + q.getQuestion());
                    scrollToView(questionViews.get(q.getId()));
                    return false;
                }
            } else if ("INPUT_TEXT".equals(q.getType()) || "INPUT_NUMBER".equals(q.getType())) {
                // 文本
                if (StringUtils.isEmpty(d.getAnswer().getMeta())) {
                    ToastUtils.show("请输入" + q.getQuestion());
                    scrollToView(questionViews.get(q.getId()));
                    return false;
                }
                // Number answers are range-checked after the empty check; checkRange shows its own
                // toast, so this branch only scrolls.
                if ("INPUT_NUMBER".equals(q.getType())) {
                    // 验证取值范围
                    if (!checkRange(q.getQuestion(), d.getAnswer().getMeta(), q.getMax(), q.getMin())) {
                        scrollToView(questionViews.get(q.getId()));
                        return false;
                    }

                }
            } else if ("INPUT_IMG_MULTI".equals(q.getType())) {
                // 图片
                if (selectedMedia.isEmpty()) {
                    // The image question passes as soon as selectedMedia holds anything, whatever
                    // its details contain.
                    scrollToView(questionViews.get(q.getId()));
                    ToastUtils.show("请选择" + q.getQuestion());

                    return false;
                }

            } else if ("MULTI_CHOICE".equals(q.getType())) {
                // A multiple choice needs at least one selected option.
                if (d.getAnswers() == null ||
                        d.getAnswers().isEmpty()
                ) {
                    ToastUtils.show("请选择" + q.getQuestion());
                    scrollToView(questionViews.get(q.getId()));
                    return false;
                }
                // Maps option id to option for must-text options only; a duplicate id keeps the
                // first. Example: options A (WITH_MUST_TEXT) and B (plain) give {A}; selecting A
                // with empty text fails with "请输入" plus A's name, while selecting only B passes.
                Map<String, AnswersBean> answerMap = q.getAnswers().stream()

                        .filter(QuestionActivity::isMustTextAnswer)

                        .collect(Collectors.toMap(
                                AnswersBean::getId,
                                v -> v,
                                (first, second) -> first
                        ));
                for (AnswerBean answer : d.getAnswers()) {
                    AnswersBean option = answerMap.get(answer.getId());
                    if (null != option) {
                        if (StringUtils.isEmpty(answer.getMeta())) {
                            ToastUtils.show("请输入" + option.getName());
                            scrollToView(questionViews.get(q.getId()));
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Page class started for the next group by onSubmitSuccess and by view-mode submit; protected
     * so a subclass can return another.
     */
    protected Class getSubActivityClass() {

        return QuestionSubActivity.class;
    }

    /**
     * Builds one vertical LinearLayout holding a bound view for each question, then swaps it into
     * llQuestion. Questions of other types get no view.
     */
    protected void renderQuestions(List<QuestionsBean> q) {
        this.questions = q;

        // A null or empty list changes nothing, so the earlier content of llQuestion stays.
        if (q != null && !q.isEmpty()) {
            try {
                // The title comes from the sheet id of the first question; any exception during
                // the lookup is printed and rendering goes on.
                setTitleText(questionManager.getTitlesById().get(questions.get(0).getSheetId()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            for (QuestionsBean qu : q) {
                if ("SINGLE_CHOICE".equals(qu.getType())) {
                    View inflate = View.inflate(this, R.layout.mq_question_select_radio_layout, null);
                    // Each question's root view is recorded so validation can scroll to it.
                    questionViews.put(qu.getId(), inflate);
                    MqQuestionSelectRadioLayoutBinding questionBinding =
                            DataBindingUtil.bind(inflate);
                    questionBinding.setQuestion(qu);
                    questionBinding.setVisibilityRule(visibilityChecker);
                    questionBinding.setObservable(answerObservable);
                    setTitleWithRequired(questionBinding.tvName, qu.getQuestion(),
                            getString(R.string.mq_collect_str_yes).equalsIgnoreCase(qu.getIsMust())
                    );

                    List<AnswersBean> answers = qu.getAnswers();
                    if (answers != null) {
                        for (AnswersBean answerItem : answers) {
                            // Inflated with rgSelect as parent only for layout params (attach
                            // false), then added explicitly below.
                            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.mq_my_radio, questionBinding.rgSelect, false);
                            radioButton.setText(answerItem.getName());
                            // The button id is the option id parsed as an int, so option ids must
                            // be decimal integers in int range or Integer.parseInt throws.
                            radioButton.setId(Integer.parseInt(answerItem.getId()));
                            // In view mode the options can't be clicked; the same applies to every
                            // input type below.
                            if (questionManager.isLoaded()) {
                                radioButton.setClickable(false);
                            }
                            MqMyRadioBinding myRadioBinding = DataBindingUtil.bind(radioButton);
                            myRadioBinding.setQuestion(qu);
                            myRadioBinding.setSelectedValue(answerItem.getId());
                            myRadioBinding.setMapObservable(answerObservable);
                            questionBinding.rgSelect.addView(radioButton);
                        }
                    }
                    // -1 is LayoutParams.MATCH_PARENT for width and height.
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    page.addView(inflate);
                } else if ("INPUT_TEXT".equals(qu.getType()) || "INPUT_NUMBER".equals(qu.getType())) {
                    View inflate = View.inflate(this, R.layout.mq_question_input_text_layout, null);
                    questionViews.put(qu.getId(), inflate);

                    MqQuestionInputTextLayoutBinding questionBinding =
                            DataBindingUtil.bind(inflate);
                    questionBinding.setQuestion(qu);
                    questionBinding.setObservable(answerObservable);
                    questionBinding.setVisibilityRule(visibilityChecker);
                    setTitleWithRequired(questionBinding.tvName,
                            qu.getQuestion(),
                            getString(R.string.mq_collect_str_yes).equalsIgnoreCase(qu.getIsMust())
                    );
                    if ("INPUT_NUMBER".equals(qu.getType())) {
                        // TYPE_CLASS_NUMBER without flags gives a digits-only keyboard, with no
                        // sign or decimal point.
                        questionBinding.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if (questionManager.isLoaded()) {
                        questionBinding.inputEdit.setEnabled(false);
                    }
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    page.addView(inflate);
                } else if ("INPUT_IMG_MULTI".equals(qu.getType())) {
                    // 创建 UploadPresenter 实例
                    uploader = new UploadPresenter(this, this);
                    // Marks the page as having images, which submit checks before uploading.
                    hasImageQuestion = true;
                    currentQuestionId = qu.getId();
                    View inflate = View.inflate(this, R.layout.mq_question_img_layout, null);
                    questionViews.put(qu.getId(), inflate);

                    MqQuestionImgLayoutBinding questionBinding =
                            DataBindingUtil.bind(inflate);
                    // Saved answers' meta values become the grid's starting images; detailsById
                    // needs an entry for this question id here.
                    List<AnswerBean> answers = detailsById.get(qu.getId()).getAnswers();
                    List<String> list = new ArrayList<>();
                    if (answers != null && !answers.isEmpty()) {
                        for (AnswerBean answerItem : answers) {
                            list.add(answerItem.getMeta());
                        }
                    }
                    // setImagePaths clears selectedMedia first, so an earlier render's images are
                    // replaced rather than added.
                    setImagePaths(list.toArray(new String[list.size()]));
                    questionBinding.setQuestion(qu);
                    questionBinding.setAdapter(visibilityChecker);
                    setTitleWithRequired(questionBinding.titleView, qu.getQuestion(),
                            getString(R.string.mq_collect_str_yes).equalsIgnoreCase(qu.getIsMust())
                    );
                    questionBinding.setMapObservable(answerObservable);
                    // Runs after setImagePaths, so the adapter starts with the saved images.
                    setupImageList(questionBinding.recyclerView);
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    page.addView(inflate);
                } else if ("MULTI_CHOICE".equals(qu.getType())) {
                    View inflate = View.inflate(this, R.layout.mq_question_select_checkbox_layout, null);
                    questionViews.put(qu.getId(), inflate);

                    MqQuestionSelectCheckboxLayoutBinding questionBinding =
                            DataBindingUtil.bind(inflate);
                    questionBinding.setQuestion(qu);
                    questionBinding.setVisibilityRule(visibilityChecker);
                    questionBinding.setObservable(answerObservable);
                    setTitleWithRequired(questionBinding.tvName, qu.getQuestion(),
                            getString(R.string.mq_collect_str_yes).equalsIgnoreCase(qu.getIsMust())
                    );
                    List<AnswersBean> answers = qu.getAnswers();
                    if (answers != null) {
                        for (AnswersBean answerItem : answers) {
                            // Options with WITH_TEXT or WITH_MUST_TEXT get a checkbox plus input
                            // box; others get a plain checkbox.
                            if ("WITH_TEXT".equals(answerItem.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answerItem.getAnswerExtendType())) {
                                // 带输入框的多选
                                RelativeLayout vx = (RelativeLayout) inflater.inflate(R.layout.mq_question_checkbox_input_layout, questionBinding.selectGroup, false);

                                MqQuestionCheckboxInputLayoutBinding bind = DataBindingUtil.bind(vx);
                                // Each text option has its own CheckBoxInputObservable.
                                CheckBoxInputObservable cao = new CheckBoxInputObservable();
                                bind.setCheckBoxInput(cao);
                                CheckBox cb = vx.findViewById(R.id.cb);

                                cb.setText(answerItem.getName());
                                bind.setKey(qu.getId());
                                bind.setValue(answerItem.getId());
                                bind.setMapObservable(answerObservable);
                                if (questionManager.isLoaded()) {
                                    cb.setClickable(false);
                                    bind.inputEdit.setEnabled(false);
                                }
                                bind.inputEdit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Every text change is stored in the observable under this
                                        // question id and option id, so the typed text is kept
                                        // without any other step.
                                        answerObservable.setCheckedInput(qu.getId(), answerItem.getId(), s.toString());
                                    }
                                });
                                questionBinding.selectGroup.addView(vx);
                            } else {
                                CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.mq_my_checkbox, questionBinding.selectGroup, false);
                                if (questionManager.isLoaded()) {
                                    checkBox.setClickable(false);
                                }
                                MqMyCheckboxBinding myCheckboxBinding = DataBindingUtil.bind(checkBox);
                                myCheckboxBinding.setGroupName(qu.getId());
                                myCheckboxBinding.setValue(answerItem.getId());
                                myCheckboxBinding.setMapObservable(answerObservable);
                                checkBox.setText(answerItem.getName());

                                questionBinding.selectGroup.addView(checkBox);
                            }
                        }
                    }
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    page.addView(inflate);
                }
            }
            // Removing first leaves only this page's questions in the container.
            binding.llQuestion.removeAllViews();
            binding.llQuestion.addView(page);
        }
    }

    /**
     * Sets up the three-column image grid over selectedMedia and the tap-to-preview behaviour.
     */
    protected void setupImageList(RecyclerView imageRecyclerView) {
        // 使用网格布局，每行显示3列
        imageLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecyclerView.setLayoutManager(imageLayoutManager);

        // 设置GridImageAdapter的监听器
        imageAdapter = new GridImageAdapter(this, imageCallback);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(maxImageCount);
        imageRecyclerView.setAdapter(imageAdapter);

        // 设置子项点击监听器
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // In view mode tapping an image does nothing.
                if (questionManager.isLoaded()) {
                    return;
                }

                // Guards an empty list; position indexes selectedMedia directly, and each type
                // other than video, audio or image opens no preview.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(QuestionActivity.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(QuestionActivity.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(QuestionActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mq_activity_collect_user2_new;
    }

    /**
     * Sends this page's answers for the current sheet id and this page's group key. The loading
     * shown here is hidden in onSubmitSuccess or onRequestFailed.
     */
    protected void submitAnswers(Map<String, DetailsBean> filterDetails) {
        showLoading();
        requestHelper.submitAnswers(questionManager.getCurrentId(), questionManager.getKeyAt(currentIndex), filterDetails);
    }

    @Override
    protected void initView() {
        super.initView();
        // The launcher flag picks the title: "查看问卷" in view mode, "填写问卷" when filling in.
        initTitleBar(1, QuestionLauncher.getInstance().isFlag() ? "查看问卷" : "填写问卷", 0);
        titleRightView.setVisibility(View.GONE);


        getWindow().getDecorView().requestFocus();
        binding = viewDataBinding;

        String message = QuestionLauncher.getInstance().getMessage();
        binding.sheetName.setText(message);

        questionManager = QuestionCache.getInstance();

        binding.setHandler(handler);

        inflater = LayoutInflater.from(this);

        requestHelper = new QuestionAnswerModel(this, this);

        answerObservable = questionManager.getMapObservable();
        detailsById = questionManager.getDetailsById();
        questionGroups = questionManager.getQuestionsById();
        relationGroups = questionManager.getRelationsById();
        // With an "index" extra the group at that key is rendered from the cache; any exception
        // shows "数据错误！" instead.
        if (getIntent().hasExtra("index")) {
            currentIndex = getIntent().getIntExtra("index", 0);
            try {
                renderQuestions(questionGroups.get(questionManager.getKeyAt(currentIndex)));
            } catch (Exception e) {
                ToastUtils.show("数据错误！");
                e.printStackTrace();
            }
        }
        // On the first page the cache is cleared and answerObservable nulled, so fetchUserAsk
        // below runs and fresh data arrives in onQuestionLoaded.
        if (currentIndex == 0) {
            questionManager.clear();
            answerObservable = null;
            binding.prevButton.setVisibility(View.GONE);
        } else {
            // Example: index 2 of 5 groups shows "3/5" and progress (3*100)/5 = 60.
            binding.pgTv.setText((currentIndex + 1) + "/" + questionManager.getKeyCount());
            binding.progressBar.setProgress(((currentIndex + 1) * 100) / questionManager.getKeyCount());

            // On the last page the next button becomes save, and in view mode it is hidden,
            // leaving only prev.
            if (currentIndex == questionManager.getKeyCount() - 1) {
                binding.prevButton.setVisibility(View.VISIBLE);
                binding.nextButton.setText(getString(R.string.mq_collect_save));
                if (questionManager.isLoaded()) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.prevButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // Also fetches when a later page finds no observable in the cache.
        if (answerObservable == null) {
            requestHelper.fetchUserAsk();
        }

    }

    // 滑动到指定位置

    public void scrollTo(int y) {
        // Measured once; a scroll view lying at screen Y 200 and a question at 900 give a scroll
        // of 700.
        if (scrollOriginY == 0) {
            int location[] = new int[2];
            binding.scrollView.getLocationOnScreen(location);
            scrollOriginY = location[1];
        }
        y -= scrollOriginY;
        // fling starts a fling with y as its velocity, and smoothScrollBy moves by the offset.
        binding.scrollView.fling(y);
        binding.scrollView.smoothScrollBy(0, y);
    }

    /**
     * Each stored path becomes a LocalMedia whose path is ImagePaths.toImageUrl of it; null or
     * empty input just leaves the list cleared.
     */
    public void setImagePaths(String pics[]) {
        selectedMedia.clear();
        if (pics != null && pics.length > 0) {
            for (int i = 0; i < pics.length; i++) {
                LocalMedia media = new LocalMedia();
                String imageUrl = ImagePaths.toImageUrl(pics[i]);
                media.setPath(imageUrl);
                selectedMedia.add(media);
            }

        }
    }

    @Override
    protected void onBackClick() {
        // View mode leaves every page at once; fill mode asks first through the unfinished dialog.
        if (QuestionLauncher.getInstance().isFlag()) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("question_activity_kill"));
            finish();
        } else {
            showAnyWhereDialog(this, 17, R.layout.base_alert_ui, this::setupUnfinishedDialog);
        }
    }

    /**
     * Adds a red "*" after required titles: "Age" becomes "Age*", with the span over index 3 to 4
     * covering only the star.
     */
    public void setTitleWithRequired(TextView textView, String text, boolean isMust) {
        if (isMust) {
            SpannableString spannableString = new SpannableString(text + "*");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(colorSpan, text.length(), text.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(text);
        }
    }

    /**
     * Opens the gallery for selecting images.
     * It restricts the selection to a maximum number of images based on the current selection.
     */
    protected void openGallery() {

        // Picking is limited to maxImageCount minus (grid item count − 1): with 4 allowed and 3
        // grid items, up to 2 more can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxImageCount - (imageLayoutManager.getItemCount() - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Opens the next group's page while one is left, which leaves this page paused with its
     * receiver registered. After the last group the broadcast finishes every paused page, and this
     * one finishes itself.
     */
    @Override
    public void onSubmitSuccess(String key, String message) {
        hideLoading();
        if (currentIndex < questionManager.getKeyCount() - 1) {
            startActivity(new Intent(this, getSubActivityClass()).putExtra("index", currentIndex + 1));
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("question_activity_kill"));
            finish();
        }

    }

    @Override
    public void onQuestionLoaded(QuestionData data) {
        Log.i("ddd", "data:" + data.toString());
        // A null question list leaves the page as it is.
        List<QuestionsBean> allQuestions = data.getQuestions();
        if (allQuestions != null) {
            questionGroups = requestHelper.groupByGroup(allQuestions);
            relationGroups = requestHelper.groupByAffectQuestion(data.getRelations());
            detailsById = requestHelper.mergeDetails(data.getDetails(), allQuestions);
            answerObservable = new MapObservable(detailsById);
            sheetNames = requestHelper.toSheetNameMap(data.getSheets());
            // The cache is loaded before rendering, since renderQuestions reads its titles and
            // loaded flag.
            questionManager.load(questionGroups, relationGroups, detailsById, answerObservable, sheetNames);
            questionManager.setCurrentId(QuestionLauncher.getInstance().getTitle());
            // The loaded flag, meaning view mode, is copied from the launcher's flag.
            questionManager.setLoaded(QuestionLauncher.getInstance().isFlag());
            renderQuestions(questionGroups.get(questionManager.getKeyAt(currentIndex)));

            // This runs on the first page, so the counter starts at "1/".
            binding.pgTv.setText("1/" + questionManager.getKeyCount());
            try {
                // Integer division; with zero groups the ArithmeticException is caught here.
                binding.progressBar.setProgress(((currentIndex + 1) * 100) / questionManager.getKeyCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the questionnaire has one group, the first page is also the last, so prev stays
            // hidden and next becomes save, or is hidden in view mode.
            if (currentIndex == questionManager.getKeyCount() - 1) {
                binding.prevButton.setVisibility(View.GONE);
                binding.nextButton.setText(getString(R.string.mq_collect_save));
                if (questionManager.isLoaded()) {
                    binding.nextButton.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled; the picked items are appended to
        // selectedMedia and the grid is refreshed.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 处理选择的图片结果
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectedMedia.addAll(list);
                    imageAdapter.setLocalMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // runOnUiThread runs the action at once on the main thread, so the alert check happens
        // right after creation.
        runOnUiThread(this::showAlertIfNeeded);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The receiver is normally registered only while paused; removing it here covers a
            // page destroyed in that state.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(killReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only on the first page; later pages use the default back and return
        // to the previous page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && currentIndex == 0) {
            onBackClick();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Registered while another page covers this one, so that page's kill broadcast reaches
            // it.
            LocalBroadcastManager.getInstance(this).registerReceiver(killReceiver, killFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // A page back in front drops the receiver, so it finishes through its own code
            // instead.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(killReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onProgressMessage(String s) {

    }

    @Override
    public void onRequestFailed(String message, String key) {
        hideLoading();
        ToastUtils.show(message);
    }

    /**
     * Upload success: the returned comma-separated paths are matched with selectedMedia by
     * ImagePaths.collectUploadPaths, and each result becomes one AnswerBean meta on the image
     * question, before submitting.
     */
    @Override
    @SuppressLint("NewApi")
    public void onImagesUploaded(String s) {
        DetailsBean d = currentDetails.get(currentQuestionId);
        List<String> uploadImgPaths = new ArrayList<>();
        if (!StringUtils.isEmpty(s)) {
            // Example: "x.jpg,y.jpg" splits into ["x.jpg", "y.jpg"].
            List<String> uploadedPaths = Arrays.asList(s.split(","));
            List<String> uploads = ImagePaths.collectUploadPaths(uploadedPaths, selectedMedia);
            List<AnswerBean> as = new ArrayList<>();
            for (String path : uploads) {
                AnswerBean answer = new AnswerBean();
                answer.setMeta(path);
                as.add(answer);
            }
            // An empty result leaves the image question's answers as filterDetails produced them.
            d.setAnswers(as);
        }
        submitAnswers(currentDetails);
    }

    /**
     * Actions bound to the layout's buttons.
     */
    public class ActionHandler {

        public void exit() {
            QuestionActivity.this.finish();
        }

        /**
         * Submit flow: filter the answers, validate them, upload local images if any, then send.
         * View mode skips all of it and only opens the next page, doing nothing on the last.
         */
        public void submit() {
            if (questionManager.isLoaded()) {
                if (currentIndex < questionManager.getKeyCount() - 1) {
                    startActivity(new Intent(QuestionActivity.this, getSubActivityClass()).putExtra("index", currentIndex + 1));
                }
                return;
            }
            hideSoftInput();
            // Recomputed on every press from the current observable, so edits since a failed try
            // are included.
            currentDetails = requestHelper.filterDetails(questions, answerObservable);
            if (!validateRequired(currentDetails, questions)) {
                return;
            }
            // When at least one selected picture resolves to an existing local file, the upload
            // runs first. Submission then continues in onImagesUploaded, or stops in
            // onUploadFailed.
            if (hasImageQuestion && !selectedMedia.isEmpty()) {
                List<File> selectedImages = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // Only paths that resolve to an existing file are uploaded; others are skipped
                // here.
                for (LocalMedia l : selectedMedia) {
                    File f = new File(PathResolver.getPath(AppContextHolder.getContext(), l.getPath()));
                    if (f.exists()) {
                        selectedImages.add(f);
                    }
                }
                // When a local file exists, submission continues in onImagesUploaded or stops in
                // onUploadFailed.
                if (!selectedImages.isEmpty()) {
                    showLoading();
                    uploader.uploadImages(selectedImages, "contract");
                    return;
                }
            }
            // With no local file to upload, the image answers are rebuilt from selectedMedia and
            // an empty uploaded-path list.
            if (hasImageQuestion) {
                DetailsBean d = currentDetails.get(currentQuestionId);
                List<String> uploadImgPaths = new ArrayList<>();
                List<String> uploads = ImagePaths.collectUploadPaths(uploadImgPaths, selectedMedia);
                List<AnswerBean> as = new ArrayList<>();
                for (String path : uploads) {
                    AnswerBean answer = new AnswerBean();
                    answer.setMeta(path);
                    as.add(answer);
                }
                d.setAnswers(as);
            }


            submitAnswers(currentDetails);

        }

    }

    /**
     * Decides whether a question is shown and records the result in answerObservable.
     */
    public class VisibilityChecker extends DefaultShowFilter {


        @Override
        public Boolean isDefaultShown(QuestionsBean ques, Map<String, DetailsBean> detailsMap) {
            if (relationGroups != null) {
                List<RelationsBean> list = relationGroups.get(ques.getId());
                if (list != null && !list.isEmpty()) {
                    // The first relation's questionId is used as the controlling question for
                    // every relation in the list.
                    String affectId = list.get(0).getQuestionId();
                    DetailsBean affectQ = detailsMap.get(affectId);
                    if (affectQ != null) {
                        String selectedAnswerId = affectQ.getAnswer().getId();
                        for (RelationsBean r : list) {
                            // A relation applies when its answerId equals the controlling
                            // question's selected single answer id.
                            if (Objects.equals(r.getAnswerId(), selectedAnswerId)) {
                                if ("SHOW".equals(r.getRelationAction())) {
                                    // With a SHOW match the question takes the controlling
                                    // question's own visibility, so hiding that question also
                                    // hides this one; only a shown result returns here.
                                    boolean show = answerObservable.getMap().get(affectId).isShow();
                                    answerObservable.setAnswerVisialbe(ques.getId(), show);
                                    if (show) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Otherwise the base filter decides, and its result overwrites any visibility set in
            // the loop.
            boolean defaultVisible = super.isDefaultShown(ques, detailsMap);
            answerObservable.setAnswerVisialbe(ques.getId(), defaultVisible);
            return defaultVisible;
        }
    }
}
