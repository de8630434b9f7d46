/*
 * Renders one sheet of a questionnaire as a form, checks the answers and submits them one sheet at
 * a time. Question lists, relations, answer details and the observable answer map live in the
 * shared QuestionCache. When no observable is cached, the presenter loads the questionnaire and
 * onQuestionDataLoaded fills the cache. renderQuestions inflates a bound view for each question,
 * all tied to one MapObservable, and VisibilityChecker decides from the relations which questions
 * show. submitForm filters and validates the answers, uploads any picked images first so
 * onUploadResult can store their paths, and then submitAnswers sends the sheet. On success the
 * next index opens in a new activity, with UserInfoSecSubActivity and this class taking turns.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.ui.question;

import engine.ImageEngineProvider;
import filepath.PathResolver;

import contract.AnswerSubmitView;
import contract.QuestionDataView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.question.presenter.AskTaskPresenter;
import app.question.presenter.DefaultShowChecker;
import app.question2.QuestionCache;
import app.util.ImageUtils;
import util.ToastUtils;

import com.lorlerex.bindbase.BaseBindActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityCollectUser2NewBinding;
import com.dalsatec.android.swipe.nurseing.databinding.MyCheckboxBinding;
import com.dalsatec.android.swipe.nurseing.databinding.MyRadioBinding;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionCheckboxInputLayoutBinding;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionImgLayoutBinding;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionInputTextLayoutBinding;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionSelectCheckboxLayoutBinding;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionSelectRadioLayoutBinding;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AnswerBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AnswersBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.CheckBoxInputObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionData;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.StringUtils;

import upload.ImageUploadHelper;

/**
 * Page state: currentIndex picks the sheet key from the cache, questions holds the list shown now,
 * and answerDetails is filled by submitForm and read again in onUploadResult. The image fields
 * serve one image question at a time; if a sheet has several, the last one rendered sets
 * currentImageQuestionId and refills selectedMedia.
 */
@Deprecated
public class UserInfoSecActivity extends BaseBindActivity<ActivityCollectUser2NewBinding> implements QuestionDataView, AnswerSubmitView {
    protected ActivityCollectUser2NewBinding collectUserBinding;
    protected QuestionCache questionFlow;
    protected MapObservable mapObservable;
    protected Map<String, DetailsBean> details;
    protected Map<String, List<QuestionsBean>> questionsBySheet;
    protected Map<String, List<RelationsBean>> relationsMap;
    protected Map<String, String> sheetsMap;
    List<QuestionsBean> questions;
    protected LayoutInflater layoutInflater;
    protected AskTaskPresenter presenter;
    protected ActionHandler actionHandler = new ActionHandler();
    protected UserInfoSecActivity.VisibilityChecker visibilityChecker = new UserInfoSecActivity.VisibilityChecker();
    /**
     * Position of the shown sheet among the cache's keys; it is set from the "index" extra, and 0
     * marks the first sheet.
     */
    protected int currentIndex = 0;
    /**
     * Set when renderQuestions meets an INPUT_IMG_MULTI question; submitForm then fills that
     * question's answers from the images before submitting.
     */
    protected boolean hasImages = false;
    protected String currentImageQuestionId = "";
    /**
     * Holds the answers of the shown questions only. It is kept in a field because the upload
     * callback finishes the submission later.
     */
    Map<String, DetailsBean> answerDetails;
    protected ImageUploadHelper uploader;
    protected GridImageAdapter imageAdapter;
    protected FullyGridLayoutManager gridLayoutManager;
    /**
     * Upper bound on images for the image question; it is passed to the adapter and used to work
     * out how many more the gallery may add.
     */
    protected int maxImageCount = 4;
    /**
     * setImagePaths refills this list in place, gallery results are appended to it, and both
     * validation and submission read it.
     */
    protected List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Grid callbacks; only the album request does any work.
     */
    protected GridImageAdapter.SelectListener imageAdapterListener = new GridImageAdapter.SelectListener() {
    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    @SuppressLint("CheckResult")
    public void onRequestAlbum() {
        // requestEach emits one Permission result for each requested name, here only storage
        // write. A granted permission opens the picker; a refusal shows the permission toast.
        RxPermissions permissions = new RxPermissions(UserInfoSecActivity.this);
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            openGallery();
                        } else {
                            Toast.makeText(UserInfoSecActivity.this,
                                    getResources().getString(R.string.picture_jurisdiction),
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect_user2_new;
    }

    /**
     * Activity started for the next sheet in onSaveSuccess. This class and UserInfoSecSubActivity
     * each return the other, so successive pages alternate between them.
     */
    protected Class getSubActivityClass() {
        return UserInfoSecSubActivity.class;
    }

    @Override
    public void onQuestionDataLoaded(QuestionData data) {
        Log.i("ddd", "data:" + data.toString());
        // A null question list leaves the page unchanged and caches nothing.
        List<QuestionsBean> questions = data.getQuestions();
        if (questions != null) {
            // The merged details back a new MapObservable. All five maps go into the shared cache
            // before the sheet at currentIndex is looked up and rendered, so pages opened later
            // read the same data.
            this.questionsBySheet = this.presenter.groupQuestionsByGroup(questions);
            this.relationsMap = this.presenter.groupRelationsByAffected(data.getRelations());
            this.details = this.presenter.mergeDetails(data.getDetails(), questions);
            this.mapObservable = new MapObservable(this.details);
            this.sheetsMap = this.presenter.sheetNamesById(data.getSheets());
            this.questionFlow.load(this.questionsBySheet, this.relationsMap, this.details, this.mapObservable, this.sheetsMap);
            List<QuestionsBean> bean = this.questionsBySheet.get(this.questionFlow.getKey(this.currentIndex));
            this.renderQuestions(bean);
        }
    }

    /**
     * 校验必答题；非必答的多选题也要求“必填文本”选项填写内容
     */
    @SuppressLint("NewApi")
    protected boolean validateRequiredAnswers(Map<String, DetailsBean> details, List<QuestionsBean> questionList) {
        // Walks the questions in order and stops at the first failure, showing a toast for it. The
        // outer loop runs only once, because the inner loop drains the iterator and then returns
        // true.
        Iterator questionIterator = questionList.iterator();

        while (true) {
            while (questionIterator.hasNext()) {
                QuestionsBean question = (QuestionsBean) questionIterator.next();
                DetailsBean detail = details.get(question.getId());
                // Optional questions are checked only when they are multi-choice with at least one
                // pick. Every picked option whose extend type is WITH_MUST_TEXT then needs
                // non-blank text in its meta.
                if (!Objects.equals(question.getIsMust(), "YES")) {
                    if ("MULTI_CHOICE".equals(question.getType()) && detail != null && detail.getAnswers() != null && !detail.getAnswers().isEmpty()) {
                        // Maps option id to option for the must-text options. The merge function
                        // keeps the first of two options with the same id; without it, toMap would
                        // throw on the duplicate key.
                        Map extendAnswerMap = (Map) question.getAnswers().stream().filter((item) -> {
                            return hasMustTextExtend(item);
                        }).collect(Collectors.toMap(AnswersBean::getId, (item) -> {
                            return toAnswer(item);
                        }, (existing, replacement) -> {
                            return keepFirstAnswer(existing, replacement);
                        }));
                        Iterator answerIterator = detail.getAnswers().iterator();

                        while (answerIterator.hasNext()) {
                            AnswerBean answerItem = (AnswerBean) answerIterator.next();
                            AnswersBean extendAnswer = (AnswersBean) extendAnswerMap.get(answerItem.getId());
                            if (extendAnswer != null && StringUtils.isBlank(answerItem.getMeta())) {
                                ToastUtils.showToast("请输入" + extendAnswer.getName());
                                return false;
                            }
                        }
                    }
                } else {
                    // Required questions that are hidden are skipped, so a question switched off
                    // by a relation never blocks submission.
                    if (!detail.isShow()) {
                        continue;
                    }

                    // Single choice passes when the answer id is not blank. Multi choice needs at
                    // least one pick plus text for each picked must-text option. The image
                    // question needs at least one entry in selectedMedia. Text and number need a
                    // non-blank meta, and numbers must also fall in range. Any other type passes.
                    if ("SINGLE_CHOICE".equals(question.getType())) {
                        if (StringUtils.isBlank(detail.getAnswer().getId())) {
                            ToastUtils.showToast("请选择" + question.getQuestion());
                            return false;
                        }
                    } else if (!"INPUT_TEXT".equals(question.getType()) && !"INPUT_NUMBER".equals(question.getType())) {
                        // Counts selectedMedia rather than the details, so images picked but not
                        // yet uploaded already satisfy the check.
                        if ("INPUT_IMG_MULTI".equals(question.getType())) {
                            if (this.selectedMedia.isEmpty()) {
                                ToastUtils.showToast("请选择" + question.getQuestion());
                                return false;
                            }
                        } else if ("MULTI_CHOICE".equals(question.getType())) {
                            if (detail.getAnswers() != null && !detail.getAnswers().isEmpty()) {
                                Map requiredExtendMap = (Map) question.getAnswers().stream().filter((item) -> {
                                    return hasMustTextExtendChoice(item);
                                }).collect(Collectors.toMap(AnswersBean::getId, (item) -> {
                                    return toAnswerChoice(item);
                                }, (existing, replacement) -> {
                                    return keepFirstAnswerChoice(existing, replacement);
                                }));
                                Iterator requiredAnswerIterator = detail.getAnswers().iterator();

                                while (requiredAnswerIterator.hasNext()) {
                                    AnswerBean answerItem = (AnswerBean) requiredAnswerIterator.next();
                                    AnswersBean extendAnswer = (AnswersBean) requiredExtendMap.get(answerItem.getId());
                                    if (extendAnswer != null && StringUtils.isBlank(answerItem.getMeta())) {
                                        ToastUtils.showToast("请输入" + extendAnswer.getName());
                                        return false;
                                    }
                                }
                                continue;
                            }

                            // Reached when a required multi-choice question has a null or empty
                            // answer list.
                            ToastUtils.showToast("请选择" + question.getQuestion());
                            return false;
                        }
                        // Required questions of other types are accepted without a check.
                        continue;
                    }

                    if (StringUtils.isBlank(detail.getAnswer().getMeta())) {
                        ToastUtils.showToast("请输入" + question.getQuestion());
                        return false;
                    }

                    // Example: with min "0", max "120" and meta "130", the check fails with a
                    // toast naming the range 0~120.
                    if ("INPUT_NUMBER".equals(question.getType()) && !this.checkNumberRange(question.getQuestion(), detail.getAnswer().getMeta(), question.getMax(), question.getMin())) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Checks a value against optional bounds. A blank bound is skipped, and a bound that fails to
     * parse is logged and ignored. A value that is not a number makes parseFloat throw
     * NumberFormatException to the caller. The message is built before either check: for question
     * Age with min 18 and max 60 it reads Age的范围为18~60.
     */
    private boolean checkNumberRange(String qName, String value, String max, String min) {
        String errorMsg = MessageFormat.format(qName + "的范围为{0}~{1}", min, max);
        float number = Float.parseFloat(value);
        if (!StringUtils.isBlank(min)) {
            try {
                if (number < Float.parseFloat(min)) {
                    ToastUtils.showToast(errorMsg);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!StringUtils.isBlank(max)) {
            try {
                if (number > Float.parseFloat(max)) {
                    ToastUtils.showToast(errorMsg);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * True for options whose extra text is mandatory; WITH_TEXT options are not included.
     */
    private static boolean hasMustTextExtend(AnswersBean answer) {
        return "WITH_MUST_TEXT".equals(answer.getAnswerExtendType());
    }

    /**
     * The same test, used for the required multi-choice branch.
     */
    private static boolean hasMustTextExtendChoice(AnswersBean answer) {
        return "WITH_MUST_TEXT".equals(answer.getAnswerExtendType());
    }

    /**
     * Builds a fresh vertical layout with one bound view per question and swaps it in as the only
     * child of contentLayout. A null or empty list only updates questions and leaves the old views
     * in place.
     */
    protected void renderQuestions(List<QuestionsBean> questionList) {
        this.questions = questionList;
        if (questionList != null && !questionList.isEmpty()) {
            try {
                // The title is the sheet name for the first question's sheetId. A failed lookup is
                // logged and the title stays as it was.
                this.setTitleText(this.questionFlow.getValueMap().get(this.questions.get(0).getSheetId()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayout rootLayout = new LinearLayout(this);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            Iterator questionIterator = questionList.iterator();

            // The outer loop runs once and exits through the return after the views are swapped
            // in.
            while (true) {
                while (questionIterator.hasNext()) {
                    QuestionsBean question = (QuestionsBean) questionIterator.next();
                    View itemView;
                    // SINGLE_CHOICE, INPUT_IMG_MULTI, MULTI_CHOICE, INPUT_TEXT and INPUT_NUMBER
                    // each get a view; any other type is skipped without one.
                    if ("SINGLE_CHOICE".equals(question.getType())) {
                        itemView = View.inflate(this, R.layout.question_select_radio_layout, null);
                        QuestionSelectRadioLayoutBinding questionBinding = DataBindingUtil.bind(itemView);
                        questionBinding.setQuestion(question);
                        questionBinding.setVisibilityRule(this.visibilityChecker);
                        questionBinding.setAnswers(this.mapObservable);
                        List<AnswersBean> answers = question.getAnswers();
                        if (answers != null) {
                            Iterator answerIterator = answers.iterator();

                            while (answerIterator.hasNext()) {
                                AnswersBean answer = (AnswersBean) answerIterator.next();
                                RadioButton radioButton = (RadioButton) this.layoutInflater.inflate(R.layout.my_radio, questionBinding.optionGroupEx, false);
                                radioButton.setText(answer.getName());
                                // The option id becomes the RadioButton's view id, so option ids
                                // must parse as int. A non-numeric id throws NumberFormatException
                                // out of rendering.
                                radioButton.setId(Integer.parseInt(answer.getId()));
                                MyRadioBinding radioBinding = DataBindingUtil.bind(radioButton);
                                radioBinding.setQuestion(question);
                                radioBinding.setSelectedId(answer.getId());
                                radioBinding.setObservable(this.mapObservable);
                                questionBinding.optionGroupEx.addView(radioButton);
                            }
                        }

                        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        rootLayout.addView(itemView);
                    } else if (!"INPUT_TEXT".equals(question.getType()) && !"INPUT_NUMBER".equals(question.getType())) {
                        if ("INPUT_IMG_MULTI".equals(question.getType())) {
                            // Rendering an image question creates a new uploader and records this
                            // question as the one whose answers hold image paths.
                            this.uploader = new ImageUploadHelper(this, this);
                            this.hasImages = true;
                            this.currentImageQuestionId = question.getId();
                            itemView = View.inflate(this, R.layout.question_img_layout, null);
                            QuestionImgLayoutBinding imgBinding = DataBindingUtil.bind(itemView);
                            // Each saved answer carries one image path in its meta. These paths
                            // refill selectedMedia before the grid is built, so previously stored
                            // images appear.
                            List<AnswerBean> answers = this.details.get(question.getId()).getAnswers();
                            List<String> imagePaths = new ArrayList();
                            if (answers != null && !answers.isEmpty()) {
                                Iterator answerIterator = answers.iterator();

                                while (answerIterator.hasNext()) {
                                    AnswerBean savedAnswer = (AnswerBean) answerIterator.next();
                                    imagePaths.add(savedAnswer.getMeta());
                                }
                            }

                            this.setImagePaths(imagePaths.toArray(new String[imagePaths.size()]));
                            imgBinding.setQuestion(question);
                            imgBinding.setImageHelper(this.visibilityChecker);
                            imgBinding.setObservable(this.mapObservable);
                            this.initImageRecycler(imgBinding.recyclerView);
                            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            rootLayout.addView(itemView);
                        } else if ("MULTI_CHOICE".equals(question.getType())) {
                            itemView = View.inflate(this, R.layout.question_select_checkbox_layout, null);
                            QuestionSelectCheckboxLayoutBinding checkboxBinding = DataBindingUtil.bind(itemView);
                            checkboxBinding.setQuestion(question);
                            checkboxBinding.setImageHelper(this.visibilityChecker);
                            checkboxBinding.setObservable(this.mapObservable);
                            List<AnswersBean> answers = question.getAnswers();
                            if (answers != null) {
                                Iterator answerIterator = answers.iterator();

                                while (answerIterator.hasNext()) {
                                    AnswersBean answer = (AnswersBean) answerIterator.next();
                                    // Options without extra text get a plain checkbox bound by
                                    // question id and option id. WITH_TEXT and WITH_MUST_TEXT
                                    // options get a checkbox paired with a text field.
                                    if (!"WITH_TEXT".equals(answer.getAnswerExtendType()) && !"WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                                        CheckBox checkBox = (CheckBox) this.layoutInflater.inflate(R.layout.my_checkbox, checkboxBinding.optionGroup, false);
                                        MyCheckboxBinding myCheckboxBinding = DataBindingUtil.bind(checkBox);
                                        myCheckboxBinding.setHint(question.getId());
                                        myCheckboxBinding.setLabel(answer.getId());
                                        myCheckboxBinding.setMapObservable(this.mapObservable);
                                        checkBox.setText(answer.getName());
                                        checkboxBinding.optionGroup.addView(checkBox);
                                    } else {
                                        // 带文本输入的选项，输入内容同步到答案中
                                        RelativeLayout itemLayout = (RelativeLayout) this.layoutInflater.inflate(R.layout.question_checkbox_input_layout, checkboxBinding.optionGroup, false);
                                        QuestionCheckboxInputLayoutBinding checkboxInputBinding = DataBindingUtil.bind(itemLayout);
                                        checkboxInputBinding.setCheckBoxInput(new CheckBoxInputObservable());
                                        CheckBox checkBox = itemLayout.findViewById(R.id.mcb);
                                        checkBox.setText(answer.getName());
                                        checkboxInputBinding.setGroupName(question.getId());
                                        checkboxInputBinding.setItemValue(answer.getId());
                                        checkboxInputBinding.setObservable(this.mapObservable);
                                        checkboxInputBinding.editText.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                // Each edit pushes the whole current text for this
                                                // question and option into the shared observable,
                                                // which submitForm later filters into answerDetails.
                                                UserInfoSecActivity.this.mapObservable.setCheckedInput(question.getId(), answer.getId(), editable.toString());
                                            }
                                        });
                                        checkboxBinding.optionGroup.addView(itemLayout);
                                    }
                                }
                            }

                            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            rootLayout.addView(itemView);
                        }
                    } else {
                        // INPUT_TEXT and INPUT_NUMBER share one layout bound to the observable.
                        itemView = View.inflate(this, R.layout.question_input_text_layout, null);
                        QuestionInputTextLayoutBinding textBinding = DataBindingUtil.bind(itemView);
                        textBinding.setQuestion(question);
                        textBinding.setObservable(this.mapObservable);
                        textBinding.setImageHelper(this.visibilityChecker);
                        if ("INPUT_NUMBER".equals(question.getType())) {
                            // TYPE_CLASS_NUMBER without sign or decimal flags admits digits only,
                            // so negative or decimal numbers cannot be typed here.
                            textBinding.answerInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        rootLayout.addView(itemView);
                    }
                }

                // Removing the old views first keeps contentLayout at one child when a sheet is
                // rendered again.
                this.collectUserBinding.contentLayout.removeAllViews();
                this.collectUserBinding.contentLayout.addView(rootLayout);
                return;
            }
        }
    }

    @Override
    public void onQuestionError(String error) {
        this.showLoading();
    }

    protected void initImageRecycler(RecyclerView recyclerView) {
        // Three-column grid. The adapter shows selectedMedia under the maxImageCount limit and
        // asks for the album through imageAdapterListener.
        this.gridLayoutManager = new FullyGridLayoutManager(this, 3, 1, false);
        recyclerView.setLayoutManager(this.gridLayoutManager);
        this.imageAdapter = new GridImageAdapter(this, this.imageAdapterListener);
        this.imageAdapter.setLocalMedias(this.selectedMedia);
        this.imageAdapter.setMaxSelectNum(this.maxImageCount);
        recyclerView.setAdapter(this.imageAdapter);
        this.imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Clicks are ignored while the list is empty; position indexes selectedMedia
                // directly.
                if (UserInfoSecActivity.this.selectedMedia.size() > 0) {
                    LocalMedia media = UserInfoSecActivity.this.selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    // Type code 1 opens the full preview of the whole list at this position. Codes
                    // 2 and 3 hand the item's path to video or audio playback, and any other code
                    // does nothing.
                    switch (mimeType) {
                        case 1:
                            PictureSelector.create(UserInfoSecActivity.this).themeStyle(R.style.picture_default_style).imageEngine(ImageEngineProvider.getEngine()).openExternalPreview(position, UserInfoSecActivity.this.selectedMedia);
                            break;
                        case 2:
                            PictureSelector.create(UserInfoSecActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(UserInfoSecActivity.this).externalPictureAudio(media.getPath());
                    }
                }

            }
        });
    }

    @Override
    protected void initContentView() {
        // Fields are read from the shared cache before the sheet named by the "index" extra is
        // rendered from them.
        super.initContentView();
        this.initTitleBar(1, "", 0);
        this.titleBarDivider.setVisibility(View.GONE);
        this.getWindow().getDecorView().requestFocus();
        this.collectUserBinding = this.dataBinding;
        this.questionFlow = QuestionCache.getSharedInstance();
        this.collectUserBinding.setListener(this.actionHandler);
        this.layoutInflater = LayoutInflater.from(this);
        this.presenter = new AskTaskPresenter(this, this);
        this.mapObservable = this.questionFlow.getObservable();
        this.details = this.questionFlow.getDetailsMap();
        this.questionsBySheet = this.questionFlow.getQuestionsMap();
        this.relationsMap = this.questionFlow.getRelationsMap();
        // Without an "index" extra, nothing is rendered here and currentIndex stays 0.
        if (this.getIntent().hasExtra("index")) {
            this.currentIndex = this.getIntent().getIntExtra("index", 0);
            try {
                this.renderQuestions((List) this.questionsBySheet.get(this.questionFlow.getKey(this.currentIndex)));
            } catch (Exception e) {
                // A missing sheet or bad data for this index shows a toast instead of closing the
                // page.
                ToastUtils.showToast("数据错误！");
                e.printStackTrace();
            }
        }

        // The first sheet clears the cache, rereads the observable and hides secondButton. The
        // last sheet also hides secondButton and shows the up_push text on firstButton; with 3
        // keys, index 2 is the last sheet.
        if (this.currentIndex == 0) {
            this.questionFlow.clear();
            this.mapObservable = this.questionFlow.getObservable();
            this.collectUserBinding.secondButton.setVisibility(View.GONE);
        } else if (this.currentIndex == this.questionFlow.getKeyCount() - 1) {
            this.collectUserBinding.secondButton.setVisibility(View.GONE);
            this.collectUserBinding.firstButton.setText(this.getString(R.string.up_push));
        }

        // Data is requested only when the cache supplies no observable, and the result arrives in
        // onQuestionDataLoaded.
        if (this.mapObservable == null) {
            this.presenter.loadUserAskTask(this.questionFlow.getQuestionnaireId());
        }

    }

    @Override
    public void onEmptyResult(String message) {

    }

    @Override
    public void onSaveSuccess(String id, String message) {
        ToastUtils.showToast(message);
        // After a save, any sheet before the last opens the next index in the alternate activity
        // class. With 3 keys, index 1 opens index 2, and index 2 opens nothing.
        this.showLoading();
        if (this.currentIndex < this.questionFlow.getKeyCount() - 1) {
            Intent intent = new Intent(this, this.getSubActivityClass()).putExtra("index", this.currentIndex + 1);
            this.startActivity(intent);
        }

    }

    protected void submitAnswers(Map<String, DetailsBean> details) {
        this.hideLoading();
        // 最后一页提交时带上结束标记
        String endFlag = this.currentIndex >= this.questionFlow.getKeyCount() - 1 ? "YES" : null;
        // The sheet key at currentIndex names the part being saved. With 4 keys, index 3 sends YES
        // and indexes 0 to 2 send null.
        this.presenter.submitAskResult(this.questionFlow.getQuestionnaireId(), this.questionFlow.getKey(this.currentIndex), details, endFlag);
    }

    /**
     * Replaces the contents of selectedMedia with one LocalMedia per stored path, each turned into
     * a full URL. Null or empty input just empties the list.
     */
    public void setImagePaths(String[] imagePaths) {
        this.selectedMedia.clear();
        if (imagePaths != null && imagePaths.length > 0) {
            for (int i = 0; i < imagePaths.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(ImageUtils.toFullUrl(imagePaths[i]));
                this.selectedMedia.add(media);
            }
        }

    }

    /**
     * 打开图库选择图片
     */
    protected void openGallery() {
        // The picker may add maxImageCount minus (grid item count − 1); with 4 allowed and 3 grid
        // items, it may add 2. gridLayoutManager is set in initImageRecycler, so this needs an
        // image question to have been rendered. Results return through onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  // 只选择图片
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(this.maxImageCount - (gridLayoutManager.getItemCount() - 1)) // 允许选择的最大数量
                .minSelectNum(1)  // 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSaveFailed(String id, String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 188 is handled, and a cancelled pick leaves the list as it is.
            // Picked items are appended after any saved images, and the grid is refreshed.
            case 188:
                List<LocalMedia> result;
                if (resultCode == RESULT_OK) {
                    result = PictureSelector.obtainMultipleResult(data);
                    this.selectedMedia.addAll(result);
                    imageAdapter.setLocalMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onUploadResult(String images) {
        // images is a comma-separated list of uploaded paths. A blank result keeps the question's
        // existing answers, and the answers are submitted either way.
        DetailsBean imageDetails = this.answerDetails.get(this.currentImageQuestionId);
        List<AnswerBean> answers = new ArrayList();
        if (!StringUtils.isBlank(images)) {
            // Each path returned by collectUploadPaths becomes one answer holding it in meta, and
            // these replace the image question's earlier answers.
            List<String> paths = ImageUtils.collectUploadPaths(Arrays.asList(images.split(",")), this.selectedMedia);
            Iterator pathIterator = paths.iterator();

            while (pathIterator.hasNext()) {
                String path = (String) pathIterator.next();
                AnswerBean answer = new AnswerBean();
                answer.setMeta(path);
                answers.add(answer);
            }

            imageDetails.setAnswers(answers);
        }

        this.submitAnswers(this.answerDetails);
    }

    /**
     * Identity value mapper for the toMap call on optional questions in validateRequiredAnswers.
     */
    private static AnswersBean toAnswer(AnswersBean item) {
        return item;
    }

    /**
     * Merge rule for duplicate option ids: the first option wins.
     */
    private static AnswersBean keepFirstAnswer(AnswersBean existing, AnswersBean replacement) {
        return existing;
    }

    /**
     * Identity value mapper for the required multi-choice branch.
     */
    private static AnswersBean toAnswerChoice(AnswersBean item) {
        return item;
    }

    /**
     * Merge rule for the required branch; the first option with a given id wins.
     */
    private static AnswersBean keepFirstAnswerChoice(AnswersBean existing, AnswersBean replacement) {
        return existing;
    }

    /**
     * Set as the layout binding's listener in initContentView.
     */
    public class ActionHandler {
        public void finishPage() {
            UserInfoSecActivity.this.finish();
        }

        /**
         * Validates first and then submits. If the sheet has an image question and some picked
         * items resolve to existing local files, those files are uploaded and submission continues
         * in onUploadResult. Otherwise the image answers are rebuilt from selectedMedia at once
         * and the answers are sent.
         */
        public void submitForm() {
            UserInfoSecActivity.this.hideKeyboard();
            // Keeps only the answers of the questions on this sheet, read from the shared
            // observable.
            UserInfoSecActivity.this.answerDetails = UserInfoSecActivity.this.presenter.filterDetailsByQuestions(UserInfoSecActivity.this.questions, UserInfoSecActivity.this.mapObservable);
            if (UserInfoSecActivity.this.validateRequiredAnswers(UserInfoSecActivity.this.answerDetails, UserInfoSecActivity.this.questions)) {
                // 有本地图片时先上传，上传结果回调后再提交答案
                if (UserInfoSecActivity.this.hasImages && !UserInfoSecActivity.this.selectedMedia.isEmpty()) {
                    List<File> files = new ArrayList();
                    Iterator mediaIterator = UserInfoSecActivity.this.selectedMedia.iterator();

                    while (mediaIterator.hasNext()) {
                        LocalMedia imagePath = (LocalMedia) mediaIterator.next();
                        // Items whose resolved path is not an existing file are left out of the
                        // upload.
                        File file = new File(PathResolver.getPath(App.getContext(), imagePath.getPath()));
                        if (file.exists()) {
                            files.add(file);
                        }
                    }

                    // When no item exists locally, the upload is skipped and the image answers are
                    // built below without upload results.
                    if (!files.isEmpty()) {
                        UserInfoSecActivity.this.hideLoading();
                        UserInfoSecActivity.this.uploader.upload(files, "contract");
                        return;
                    }
                }

                if (UserInfoSecActivity.this.hasImages) {
                    DetailsBean imageDetails = UserInfoSecActivity.this.answerDetails.get(UserInfoSecActivity.this.currentImageQuestionId);
                    List<AnswerBean> answers = new ArrayList();
                    // With no upload results, the paths come from selectedMedia alone through
                    // collectUploadPaths.
                    List<String> paths = ImageUtils.collectUploadPaths(new ArrayList(), UserInfoSecActivity.this.selectedMedia);
                    Iterator pathIterator = paths.iterator();

                    while (pathIterator.hasNext()) {
                        String path = (String) pathIterator.next();
                        AnswerBean answerBean = new AnswerBean();
                        answerBean.setMeta(path);
                        answers.add(answerBean);
                    }

                    imageDetails.setAnswers(answers);
                }

                UserInfoSecActivity.this.submitAnswers(UserInfoSecActivity.this.answerDetails);
            }
        }
    }

    /**
     * 关联题选中“显示”答案时按关联题的可见性显示本题，否则按默认规则
     */
    public class VisibilityChecker extends DefaultShowChecker {
        @Override
        public Boolean isDefaultShown(QuestionsBean item, Map<String, DetailsBean> details) {
            if (UserInfoSecActivity.this.relationsMap != null) {
                List<RelationsBean> relations = (List) UserInfoSecActivity.this.relationsMap.get(item.getId());
                if (relations != null && !relations.isEmpty()) {
                    // Only the first relation's control question id is read; the loop below
                    // compares each relation's answer id with that control's selection.
                    String qId = relations.get(0).getQuestionId();
                    DetailsBean controlBean = details.get(qId);
                    if (controlBean != null) {
                        // The control's single answer id is compared, so each relation is tested
                        // against one selected option.
                        String selected = controlBean.getAnswer().getId();
                        Iterator relationIterator = relations.iterator();

                        while (relationIterator.hasNext()) {
                            RelationsBean relation = (RelationsBean) relationIterator.next();
                            if (Objects.equals(relation.getAnswerId(), selected) && "SHOW".equals(relation.getRelationAction())) {
                                // The control's own visibility comes from the observable, so a
                                // hidden control hides this question too. With the control hidden,
                                // checked is false and no true is returned. The default rule then
                                // runs and overwrites the stored visibility.
                                boolean checked = UserInfoSecActivity.this.mapObservable.getMap().get(qId).isShow();
                                UserInfoSecActivity.this.mapObservable.setAnswerVisialbe(item.getId(), checked);
                                if (checked) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            // Fallback for questions with no relations, with no matching SHOW relation, or whose
            // control is hidden.
            boolean shown = super.isDefaultShown(item, details);
            UserInfoSecActivity.this.mapObservable.setAnswerVisialbe(item.getId(), shown);
            return shown;
        }
    }
}
