/*
 * Builds one questionnaire page from a list of questions and checks, summarizes and submits its
 * answers. renderQuestions inflates a data-bound view for each single-choice, text or number,
 * multi-image or multi-choice question into a fresh vertical layout, and binds each view to one
 * shared MapObservable of answers keyed by question id. ShowRuleChecker decides each question's
 * visibility from relationsMap and writes the result back into that map. validateForm and
 * buildAnswerSummary refilter the details through the presenter before checkRequired or
 * formatAnswers walks the questions. Image picks collect in selectedMedia, and onUploadResult
 * writes the returned paths into the details and submits them; onSaveSuccess then opens the next
 * sheet if one remains. setInitialQuestions must be called before initContentView, because a null
 * list renders nothing.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.question;

import contract.AnswerSubmitView;
import contract.QuestionDataView;

import engine.ImageEngineProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.FragmentQuestionBinding;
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
import com.dalsatec.android.swipe.xiuzhounurseing.ui.question.UserInfoSecSubActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;


import app.question2.QuestionCache;

import upload.ImageUploadHelper;

import app.question.presenter.AskTaskPresenter;
import app.question.presenter.DefaultShowChecker;

public class UnHealthFragment extends BaseBindFragment<FragmentQuestionBinding> implements QuestionDataView, AnswerSubmitView {
    /**
     * Only its getter and setter use this field, as with userId, userName, miveVioId and
     * sectionName; submitAnswer reads the questionnaire id from questionCache instead.
     */
    private String questionnaireId;
    /**
     * Prepended to every validation toast and range message, so the empty default gives messages
     * with no prefix.
     */
    private String prefix = "";
    /**
     * Rendered once by initContentView; nothing else in this class reads it after that.
     */
    private List<QuestionsBean> initialQuestions;
    private String sectionName;
    private String userId;
    private String userName;
    private String miveVioId;

    /**
     * With nothing rendered the form counts as valid. Otherwise answerDetails is rebuilt from the
     * shared map and stored in the field, and onUploadResult reads that field, so an upload result
     * depends on this method or buildAnswerSummary having run first.
     */
    public boolean validateForm() {
        if (questions == null || questions.isEmpty()) {
            return true;
        }
        answerDetails = presenter.filterDetailsByQuestions(questions, mapObservable);
        return checkRequired(answerDetails, questions);
    }

    /**
     * True when an option's extra text is mandatory once the option is ticked; checkRequired uses
     * this for optional multi-choice questions and isMustTextOption for required ones.
     */
    private static boolean isMustTextAnswer(AnswersBean answer) {
        return "WITH_MUST_TEXT".equals(answer.getAnswerExtendType());
    }

    private static boolean isMustTextOption(AnswersBean option) {
        return "WITH_MUST_TEXT".equals(option.getAnswerExtendType());
    }

    private static AnswersBean identityAnswer(AnswersBean answer) {
        return answer;
    }

    /**
     * Merge function for Collectors.toMap: if two options share an id, the first one is kept, so
     * the map build never throws IllegalStateException on a repeated id.
     */
    private static AnswersBean keepFirstAnswer(AnswersBean existing, AnswersBean replacement) {
        return existing;
    }

    private static AnswersBean identityOption(AnswersBean option) {
        return option;
    }

    private static AnswersBean keepFirstOption(AnswersBean existing, AnswersBean replacement) {
        return existing;
    }

    /**
     * Created in setupImageRecycler and read by openGallery to count the remaining slots, so
     * openGallery needs an image question to have been rendered first.
     */
    protected FullyGridLayoutManager layoutManager;
    /**
     * Answer store bound to every item view. It is replaced in initContentView and in
     * onQuestionDataLoaded, and each replacement is followed by a re-render, so new views bind the
     * current instance.
     */
    protected MapObservable mapObservable;
    protected LayoutInflater inflater;
    protected AskTaskPresenter presenter;
    protected QuestionCache questionCache;
    /**
     * Answer details per question id; image questions read their saved image paths from here when
     * rendered.
     */
    protected Map<String, DetailsBean> detailsMap;
    /**
     * Looked up by the id of the question whose visibility is being decided. It starts empty, so
     * ShowRuleChecker falls back to the default rule until server data arrives.
     */
    protected Map<String, List<RelationsBean>> relationsMap;
    /**
     * Question lists per cache key; onQuestionDataLoaded renders the list whose key matches
     * currentIndex.
     */
    protected Map<String, List<QuestionsBean>> questionsBySheet;
    protected Map<String, String> sheetsMap = new HashMap<>();


    protected FragmentQuestionBinding questionBinding;
    /**
     * One checker instance is bound to every item view, under whichever variable name each layout
     * declares.
     */
    protected ShowRuleChecker visibilityChecker = new ShowRuleChecker();
    /**
     * Position of this page among questionCache keys; it selects the sheet to render, the isLast
     * flag and the next activity's index, and this class only reads it.
     */
    protected int currentIndex = 0;

    /**
     * The list is stored even when null or empty, so validateForm and buildAnswerSummary always
     * see what was last rendered.
     */
    protected void renderQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
        if (questions == null || questions.isEmpty()) {
            return;
        }
        try {
            // The title is the sheet name of the first question's sheet; any exception from the
            // lookup is only logged, so rendering continues without a title.
            setTitleBarText(questionCache.getValueMap().get(this.questions.get(0).getSheetId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new container is filled and then swapped in at the end, so a half-built page is never
        // shown.
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);


        for (QuestionsBean q : questions) {
            View itemView;
            // 单选
            if ("SINGLE_CHOICE".equals(q.getType())) {

                itemView = View.inflate(getActivity(), R.layout.question_select_radio_layout, null);
                QuestionSelectRadioLayoutBinding bind = DataBindingUtil.bind(itemView);
                bind.setQuestion(q);
                bind.setVisibilityRule(visibilityChecker);
                bind.setAnswers(mapObservable);

                List<AnswersBean> answers = q.getAnswers();

                if (answers != null) {
                    for (AnswersBean answer : answers) {
                        // Inflated against the option group with attachToRoot false, so the
                        // group's layout params apply; the view is added explicitly once its
                        // binding is set.
                        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.my_radio, bind.optionGroupEx, false);
                        radioButton.setText(answer.getName());
                        // The option id becomes the radio's view id, so it must parse as an
                        // integer; for example, an id of "a1" would throw NumberFormatException.
                        radioButton.setId(Integer.parseInt(answer.getId()));
                        MyRadioBinding myRadioBinding = DataBindingUtil.bind(radioButton);
                        myRadioBinding.setQuestion(q);
                        myRadioBinding.setSelectedId(answer.getId());

                        myRadioBinding.setObservable(mapObservable);
                        bind.optionGroupEx.addView(radioButton);
                    }
                }
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(itemView);

            } else if ("INPUT_TEXT".equals(q.getType()) || "INPUT_NUMBER".equals(q.getType())) { // 文本输入
                itemView = View.inflate(getActivity(), R.layout.question_input_text_layout, null);
                QuestionInputTextLayoutBinding bind = DataBindingUtil.bind(itemView);
                bind.setQuestion(q);
                bind.setObservable(mapObservable);
                bind.setImageHelper(visibilityChecker);
                if ("INPUT_NUMBER".equals(q.getType())) {
                    // Only the keyboard changes here; min and max are enforced later by
                    // checkRange.
                    bind.answerInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(itemView);
            } else if ("INPUT_IMG_MULTI".equals(q.getType())) {// 图片多选
                // Each image question replaces the uploader and currentImageQuestionId, so when a
                // sheet has several image questions, only the last one's id is used on upload.
                uploader = new ImageUploadHelper(getActivity(), this);
                hasImages = true;
                currentImageQuestionId = q.getId();
                itemView = View.inflate(getActivity(), R.layout.question_img_layout, null);
                QuestionImgLayoutBinding bind = DataBindingUtil.bind(itemView);
                // Expects detailsMap to hold an entry for this question; each saved answer's meta
                // is taken as an image path.
                List<AnswerBean> answers = detailsMap.get(q.getId()).getAnswers();
                List<String> collect = new ArrayList<>();
                if (answers != null && !answers.isEmpty()) {
                    for (AnswerBean answer : answers) {
                        collect.add(answer.getMeta());
                    }
                }
                // Replaces selectedMedia with the saved paths, so previously uploaded pictures
                // show in the grid and count toward the four-image limit.
                setImagePaths(collect.toArray(new String[collect.size()]));
                bind.setQuestion(q);
                bind.setImageHelper(visibilityChecker);
                bind.setObservable(mapObservable);
                RecyclerView recyclerView = bind.recyclerView;
                setupImageRecycler(recyclerView);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(itemView);

            } else if ("MULTI_CHOICE".equals(q.getType())) { // 多选
                itemView = View.inflate(getActivity(), R.layout.question_select_checkbox_layout, null);
                QuestionSelectCheckboxLayoutBinding bind = DataBindingUtil.bind(itemView);
                bind.setQuestion(q);
                bind.setImageHelper(visibilityChecker);
                bind.setObservable(mapObservable);
                List<AnswersBean> answers = q.getAnswers();
                if (answers != null) {
                    for (AnswersBean answer : answers) {
                        CheckBox checkBox;
                        // Options that take extra text get a checkbox plus a text field in one
                        // row; all other options get a plain checkbox.
                        if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.question_checkbox_input_layout, bind.optionGroup, false);
                            QuestionCheckboxInputLayoutBinding checkboxInputLayoutBinding = DataBindingUtil.bind(relativeLayout);
                            checkboxInputLayoutBinding.setCheckBoxInput(new CheckBoxInputObservable());
                            checkBox = relativeLayout.findViewById(R.id.mcb);
                            checkBox.setText(answer.getName());
                            checkboxInputLayoutBinding.setGroupName(q.getId());
                            checkboxInputLayoutBinding.setItemValue(answer.getId());
                            checkboxInputLayoutBinding.setObservable(mapObservable);
                            checkboxInputLayoutBinding.editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // After each edit, the field's whole current text is stored in
                                    // the shared map under this question id and option id, so the
                                    // text stays with the option.
                                    mapObservable.setCheckedInput(q.getId(), answer.getId(), s.toString());
                                }
                            });
                            bind.optionGroup.addView(relativeLayout);

                        } else {
                            checkBox = (CheckBox) inflater.inflate(R.layout.my_checkbox, bind.optionGroup, false);
                            MyCheckboxBinding myCheckboxBinding = DataBindingUtil.bind(checkBox);
                            myCheckboxBinding.setHint(q.getId());
                            myCheckboxBinding.setLabel(answer.getId());
                            myCheckboxBinding.setMapObservable(mapObservable);
                            checkBox.setText(answer.getName());
                            bind.optionGroup.addView(checkBox);

                        }


                    }
                }
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(itemView);
            }
        }

        // Old content is cleared before the new container is added, so a re-render replaces the
        // page instead of appending to it.
        questionBinding.linearLayout.removeAllViews();
        questionBinding.linearLayout.addView(layout);
    }


    protected ImageUploadHelper uploader;
    protected GridImageAdapter imageAdapter;
    protected boolean hasImages = false;
    protected String currentImageQuestionId = "";
    /**
     * Upper limit on pictures for the image grid and for the gallery picker.
     */
    protected int maxImageCount = 4;
    /**
     * Holds both saved and newly picked media. It is given to the adapter, read by checkRequired
     * and onUploadResult, and refreshed on screen through notifyDataSetChanged.
     */
    protected List<LocalMedia> selectedMedia = new ArrayList<>();
    protected GridImageAdapter.SelectListener imageSelectListener = new GridImageAdapter.SelectListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onRequestAlbum() {
            // requestEach emits one result for the storage permission; the gallery opens only if
            // it is granted, and a refusal just shows a toast.
            RxPermissions rxPermissions = new RxPermissions(UnHealthFragment.this.getActivity());
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                openGallery();
                            } else {
                                Toast.makeText(UnHealthFragment.this.getActivity(), getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }

        @Override
        public void onPositionChanged(int position) {

        }
    };

    protected void setupImageRecycler(RecyclerView recyclerView) {
        // Lays out the picked media in a vertical grid of three columns.
        layoutManager = new FullyGridLayoutManager(UnHealthFragment.this.getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new GridImageAdapter(UnHealthFragment.this.getActivity(), imageSelectListener);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(maxImageCount);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectedMedia; the preview type is picked from the item's MIME
                // type, and types other than audio, image and video do nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(UnHealthFragment.this.getActivity()).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(UnHealthFragment.this.getActivity())
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(UnHealthFragment.this.getActivity()).externalPictureVideo(media.getPath());
                            break;
                    }

                }
            }
        });
    }

    /**
     * The remaining count subtracts one from the grid's item count, so one grid item is not
     * counted as a picture. With maxImageCount 4 and 3 grid items, up to 4 - (3 - 1) = 2 more can
     * be picked. The result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    protected void openGallery() {
        PictureSelector.create(UnHealthFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())//图片加载引擎
                .maxSelectNum(maxImageCount - (layoutManager.getItemCount() - 1))// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker's request code is handled. New picks are appended, so
        // earlier pictures stay in the list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == android.app.Activity.RESULT_OK) {
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the groups, relations, details and answer store from server data, loads them into
     * the cache and renders the sheet at currentIndex; a null question list leaves all state as it
     * was.
     */
    @Override
    @Deprecated
    public void onQuestionDataLoaded(final QuestionData d) {
        Log.i("ddd", "data:" + d.toString());
        final List<QuestionsBean> questionsList = d.getQuestions();
        if (questionsList != null) {

            questionsBySheet = presenter.groupQuestionsByGroup(questionsList);


            relationsMap = presenter.groupRelationsByAffected(d.getRelations());
            detailsMap = presenter.mergeDetails(d.getDetails(), questionsList);

            mapObservable = new MapObservable(detailsMap);
            sheetsMap = presenter.sheetNamesById(d.getSheets());

            questionCache.load(questionsBySheet, relationsMap, detailsMap, mapObservable, sheetsMap);

            renderQuestions(questionsBySheet.get(questionCache.getKey(currentIndex)));
        }


    }

    /**
     * Latest filtered details, written by validateForm and buildAnswerSummary and read by
     * onUploadResult.
     */
    Map<String, DetailsBean> answerDetails;
    List<QuestionsBean> questions;

    /**
     * Only calls showLoading; the error text is not used.
     */
    @Override
    public void onQuestionError(final String errorStr) {
        showLoading();


    }

    /**
     * Walks the questions in order. The first problem found shows a toast and returns false, so
     * the user sees one message at a time.
     */
    @SuppressLint("NewApi")
    protected boolean checkRequired(Map<String, DetailsBean> details, List<QuestionsBean> list) {
        for (QuestionsBean q : list) {
            DetailsBean bean = details.get(q.getId());
            // For questions that are not required, only the ticked multi-choice options that
            // demand text are checked, and this happens before any visibility check. For example,
            // a ticked "Other" option with empty text shows "请输入Other".
            if (!Objects.equals(q.getIsMust(), "YES")) {
                if ("MULTI_CHOICE".equals(q.getType()) && bean != null && bean.getAnswers() != null && !bean.getAnswers().isEmpty()) {
                    Map<String, AnswersBean> mustFillAnswerOptions = q.getAnswers() .stream()
                            .filter(answer -> isMustTextAnswer(answer))
                            .collect(Collectors.toMap(AnswersBean::getId, answer -> identityAnswer(answer), (existing, replacement) -> keepFirstAnswer(existing, replacement)));
                    for (AnswerBean selectedItem : bean.getAnswers()) {
                        AnswersBean selectedOption = mustFillAnswerOptions.get(selectedItem.getId());
                        if (selectedOption != null && StringUtils.isEmpty(selectedItem.getMeta())) {
                            ToastUtils.showToast(prefix + "请输入" + selectedOption.getName());
                            return false;
                        }
                    }
                }
                continue;
            }
            // Hidden required questions are skipped; required questions are expected to have a
            // details entry.
            if (!bean.isShow()) {
                continue;
            }
            if ("SINGLE_CHOICE".equals(q.getType())) {
                // A single choice counts as answered only when the selected answer id is
                // non-empty.
                if (StringUtils.isEmpty(bean.getAnswer().getId())) {
                    ToastUtils.showToast(prefix + "请选择" + q.getQuestion());
                    return false;
                }
            } else if ("INPUT_TEXT".equals(q.getType()) || "INPUT_NUMBER".equals(q.getType())) { // 文本输入
                if (StringUtils.isEmpty(bean.getAnswer().getMeta())) {
                    ToastUtils.showToast(prefix + "请输入" + q.getQuestion());
                    return false;
                }
                // The range is checked only after the text is known to be non-empty, so checkRange
                // never sees an empty value here.
                if ("INPUT_NUMBER".equals(q.getType()) && !checkRange(q.getQuestion(), bean.getAnswer().getMeta(), q.getMax(), q.getMin())) {
                    return false;
                }
            } else if ("INPUT_IMG_MULTI".equals(q.getType())) {// 图片多选
                // Checks the shared selectedMedia list, not this question's details, so any picked
                // or saved picture satisfies it.
                if (selectedMedia.isEmpty()) {
                    ToastUtils.showToast(prefix + "请选择" + q.getQuestion());
                    return false;
                }
            } else if ("MULTI_CHOICE".equals(q.getType())) { // 多选
                if (bean.getAnswers() == null || bean.getAnswers().isEmpty()) {
                    ToastUtils.showToast(prefix + "请选择" + q.getQuestion());
                    return false;
                }
                Map<String, AnswersBean> mustFillOptions = q.getAnswers().stream()
                        .filter(option -> isMustTextOption(option))
                        .collect(Collectors.toMap(AnswersBean::getId, option -> identityOption(option), (existing, replacement) -> keepFirstOption(existing, replacement)));
                for (AnswerBean selectedOption : bean.getAnswers()) {
                    AnswersBean requiredOption = mustFillOptions.get(selectedOption.getId());
                    if (requiredOption != null && StringUtils.isEmpty(selectedOption.getMeta())) {
                        ToastUtils.showToast(prefix + "请输入" + requiredOption.getName());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * isLast is "YES" only for the last cache key: with 3 keys, index 2 sends "YES" and indexes 0
     * and 1 send null.
     */
    protected void submitAnswer(Map<String, DetailsBean> remoteDetails) {
        hideLoading();


        String isLast = currentIndex < questionCache.getKeyCount() - 1 ? null : "YES";
        presenter.submitAskResult(questionCache.getQuestionnaireId(), questionCache.getKey(currentIndex), remoteDetails, isLast);
    }

    /**
     * Produces "question:answer," segments for visible single-choice, text, number and
     * multi-choice questions; image questions and unanswered questions add nothing.
     */
    @SuppressLint("NewApi")
    private String formatAnswers(Map<String, DetailsBean> details, List<QuestionsBean> qList) {
        StringBuilder sb = new StringBuilder();

        if (qList == null) {
            return sb.toString();
        }
        for (QuestionsBean q : qList) {

            String qt = q.getQuestion() + ":";
            DetailsBean bean = details.get(q.getId());
            String at = "";
            // Hidden questions are left out; each question is expected to have a details entry.
            if (!bean.isShow()) {
                continue;
            }
            // 单选
            if ("SINGLE_CHOICE".equals(q.getType())) {
                String id = bean.getAnswer().getId();
                List<AnswersBean> answers = q.getAnswers();
                for (AnswersBean a :
                        answers) {
                    if (Objects.equals(id, a.getId())) {
                        // The matching option's name is added with a trailing comma; no match
                        // leaves at empty, and then the question is skipped.
                        at = StringUtils.emptyIfInvalid(a.getName()) + ",";
                        break;
                    }
                }
                if (!StringUtils.isEmpty(at)) {
                    sb.append(qt).append(at);
                }

            } else if ("INPUT_TEXT".equals(q.getType()) || "INPUT_NUMBER".equals(q.getType())) { // 文本输入
                at = bean.getAnswer().getMeta();
                if (!StringUtils.isEmpty(at)) {
                    sb.append(qt).append(at).append(",");
                }
            } else if ("MULTI_CHOICE".equals(q.getType())) { // 多选
                List<AnswersBean> qma = q.getAnswers();
                for (AnswerBean aa :
                        bean.getAnswers() == null ? new ArrayList<AnswerBean>() : bean.getAnswers()) {
                    Log.i("qa", "detailsBean:" + aa.getId());
                    for (AnswersBean ma : qma) {
                        Log.i("qa", "q.getAnswers:" + ma.getId());
                        if (Objects.equals(aa.getId(), ma.getId())) {
                            // Options with mandatory text add their entered text after a space,
                            // and every option ends with "、". For example, A plus B with text "x"
                            // gives "A、B x、", and after the trim this becomes "Q:A、B x,".
                            if ("WITH_MUST_TEXT".equals(ma.getAnswerExtendType())) {
                                at += ma.getName() + " " + StringUtils.emptyIfInvalid(aa.getMeta()) + "、";
                            } else {
                                at += ma.getName() + "、";
                            }
                        }
                    }
                }
                if (!StringUtils.isEmpty(at)) {
                    // Removes the final "、" before the segment's closing comma is appended.
                    String tc = at.substring(0, at.length() - 1);
                    sb.append(qt).append(tc + ",");

                }

            }

        }
        return sb.toString();

    }

    /**
     * Refilters details from the shared map first, so the summary reflects the current answers and
     * visibility.
     */
    public String buildAnswerSummary() {
        answerDetails = presenter.filterDetailsByQuestions(questions, mapObservable);
        return formatAnswers(answerDetails, questions);
    }


    /**
     * On the last sheet only the toast and loading state happen. Otherwise the next activity opens
     * with index currentIndex + 1, so the next page renders the following cache key.
     */
    @Override
    public void onSaveSuccess(final String status, final String message) {
        ToastUtils.showToast(message);
        showLoading();
        if (currentIndex < questionCache.getKeyCount() - 1) {//是否是最后一个
            startActivity(new Intent(getActivity(), getNextActivityClass()).putExtra("index", currentIndex + 1));

        }

    }


    /**
     * Hook for subclasses to choose the activity that shows the next sheet.
     */
    protected Class getNextActivityClass() {
        return UserInfoSecSubActivity.class;
    }


    @Override
    public void onSaveFailed(final String status, final String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Binding, inflater, cache and presenter are set up before renderQuestions, which uses all of
     * them. Details are merged with no saved answers, and relationsMap starts empty, so every
     * visibility decision falls back to the default rule until server data arrives. The sheet
     * names come from the questions' own sheet fields.
     */
    @Override
    protected void initContentView(final View view) {
        super.initContentView(view);
        // renderQuestions writes into questionBinding, so it must be set before the first render
        // below.
        questionBinding = dataBinding;
        inflater = LayoutInflater.from(getActivity());
        questionCache = new QuestionCache();
        presenter = new AskTaskPresenter(getActivity(), this);

        mapObservable = questionCache.getObservable();
        questionsBySheet = new HashMap<>();
        relationsMap = new HashMap<>();
        detailsMap = presenter.mergeDetails(null, initialQuestions);
        mapObservable = new MapObservable(detailsMap);
        // Each question carries its sheet's name, which titles the form.
        for (QuestionsBean q : initialQuestions == null ? new ArrayList<QuestionsBean>() : initialQuestions) {
            sheetsMap.put(q.getSheetId(), q.getSheet());
        }
        questionCache.load(questionsBySheet, relationsMap, detailsMap, mapObservable, sheetsMap);

        renderQuestions(initialQuestions);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void onEmptyResult(final String errorStr) {

    }

    /**
     * base64Images is a comma-separated list that is combined with selectedMedia into paths. An
     * empty value leaves the image answers as they were, and the details are submitted either way.
     */
    @Override
    @SuppressLint("NewApi")
    public void onUploadResult(final String base64Images) {
        // Looks up the image question recorded during rendering; answerDetails must already hold
        // its entry.
        DetailsBean answerBean = answerDetails.get(currentImageQuestionId);
        List<String> imageList = new ArrayList<>();
        if (!StringUtils.isEmpty(base64Images)) {
            imageList = ImageUtils.collectUploadPaths(Arrays.asList(base64Images.split(",")), selectedMedia);
            List<AnswerBean> aList = new ArrayList<>();
            for (String image :
                    imageList) {
                AnswerBean answer = new AnswerBean();
                answer.setMeta(image);
                aList.add(answer);
            }
            // Replaces the image question's answers with one AnswerBean per path, where meta holds
            // the path, which is the same form renderQuestions reads back.
            answerBean.setAnswers(aList);
        }
        submitAnswer(answerDetails);
    }

    /**
     * Always clears the list first, so a null or empty array leaves no pictures; each path is
     * turned into a full URL.
     */
    public void setImagePaths(String[] data) {
        selectedMedia.clear();
        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(ImageUtils.toFullUrl(data[i]));
                selectedMedia.add(media);
            }
        }
    }


    public void setInitialQuestions(List<QuestionsBean> initialQuestions) {
        this.initialQuestions = initialQuestions;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMiveVioId() {
        return miveVioId;
    }

    public void setMiveVioId(String miveVioId) {
        this.miveVioId = miveVioId;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * Decides a question's visibility and records the decision in the shared map, so filtering and
     * validation later see the same visibility that the views used.
     */
    public class ShowRuleChecker extends DefaultShowChecker {
        @Override
        public Boolean isDefaultShown(final QuestionsBean question, final Map<String, DetailsBean> details) {

            if (relationsMap != null) {
                List<RelationsBean> relations = relationsMap.get(question.getId());
                if (relations != null && !relations.isEmpty()) {
                    String affectedId = relations.get(0).getQuestionId();
                    DetailsBean targetDetails = details.get(affectedId);
                    if (targetDetails != null) {
                        String selectedId = targetDetails.getAnswer().getId();
                        for (RelationsBean relation : relations) {
                            if (Objects.equals(relation.getAnswerId(), selectedId)) {
                                if ("SHOW".equals(relation.getRelationAction())) {


                                    // A matching relation whose controlling question is hidden
                                    // records false here, but the default rule below can still
                                    // show the question.
                                    boolean affectedVisible = mapObservable.getMap().get(affectedId).isShow();
                                    mapObservable.setAnswerVisialbe(question.getId(), affectedVisible);
                                    if (affectedVisible) {
                                        return Boolean.TRUE;
                                    }
                                }
                            }
                        }
                    }
                }


            }

            final boolean ret = super.isDefaultShown(question, details);
            mapObservable.setAnswerVisialbe(question.getId(), ret);
            return ret;
        }

    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * The value is parsed without a guard, while an unparsable bound is only logged and ignored.
     * Example: min "0", max "200" and value "250" give the toast "…的范围为0~200" and return false.
     */
    private boolean checkRange(String title, String value, String max, String min) {
        String message = MessageFormat.format(prefix + title + "的范围为{0}~{1}", min, max);
        float valueInt = Float.parseFloat(value);

        if (!StringUtils.isEmpty(min)) {
            try {
                // 最小值
                float x = Float.parseFloat(min);
                if (valueInt < x) {
                    ToastUtils.showToast(message);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!StringUtils.isEmpty(max)) {

            try {
                // 最大值
                float x = Float.parseFloat(max);
                if (valueInt > x) {
                    ToastUtils.showToast(message);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return true;
    }

}
