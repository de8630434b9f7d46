/*
 * Reshapes questionnaire data and exchanges it with the research project API. The helper methods
 * turn lists of questions, answer details, relations and sheets into maps keyed by id, group or
 * affected question, and mergeDetails gives each question a details entry. submitAnswers sends the
 * values of such a map. fetchUserAsk requests the task named by the launcher's current title, and
 * its callback shows and hides loading on the listener and either hands over the data or toasts
 * the server's message.
 */
package question.net;

import android.annotation.SuppressLint;
import android.content.Context;

import callback.ResponseCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.question.QuestionLauncher;
import app.question.listener.QuestionDataListener;

import com.lorlerex.network.BaseRsp;
import com.belririo.developer.module_question.data.question.GetUserAskTaskRsp;
import com.belririo.developer.module_question.data.question.UpdateAnswerReq;
import com.belririo.developer.module_question.entity.question.DetailsBean;
import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionsBean;
import com.belririo.developer.module_question.entity.question.RelationsBean;
import com.belririo.developer.module_question.entity.question.SheetBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import nurse.research.ResearchProjectApi;

import org.json.JSONObject;

import util.ToastUtils;

public class QuestionAnswerModel extends ResponseChecker {

    private Context context;
    /**
     * Receives loading state and loaded questions from UserAskCallback, and submit results through
     * submitCallback.
     */
    private QuestionDataListener view;
    private UserAskCallback userAskCallback;
    private ResponseCallback submitCallback;

    public QuestionAnswerModel(Context context, QuestionDataListener view) {
        this.context = context;
        this.view = view;
        this.userAskCallback = new UserAskCallback(GetUserAskTaskRsp.class);
        this.submitCallback = new ResponseCallback(BaseRsp.class, view);
    }

    /**
     * Keeps only entries whose key equals the id of some question in filteredQuestions, rebuilding
     * that id list for each entry. A null DetailsBean value makes Collectors.toMap throw a
     * NullPointerException.
     */
    @SuppressLint("NewApi")
    public Map<String, DetailsBean> filterDetails(List<QuestionsBean> filteredQuestions, MapObservable observableDetails) {
        // 转换为HashMap并筛选键值在filteredQuestions中的对象
        return observableDetails
                .getMap()
                .entrySet()
                .stream()
                .filter(entry -> filteredQuestions.stream().map(QuestionsBean::getId).collect(Collectors.toList()).contains(entry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * The list holds the map's own DetailsBean objects in the map's iteration order.
     */
    public List<DetailsBean> toDetailsList(Map<String, DetailsBean> filteredMap) {
        // 转换为List
        return new ArrayList<>(filteredMap.values());
    }

    /**
     * Maps details by question id, then adds an empty DetailsBean for each question that has none,
     * never replacing an existing one. A duplicate question id keeps the first detail. For
     * example, sources A, A2 (same id as A) and B with questions B and C give A mapped to the
     * first A, B to the source B, and C to a new DetailsBean. A null source list starts from an
     * empty map, but a null question list throws at forEach.
     */
    @SuppressLint("NewApi")
    public Map<String, DetailsBean> mergeDetails(List<DetailsBean> sourceDetailsList, List<QuestionsBean> targetQuestionsList) {
        // 处理sourceDetailsList为null的情况
        // 将sourceDetailsList转为Map，根据questionId去重
        Map<String, DetailsBean> detailsMap = sourceDetailsList == null
                ? new HashMap<>()
                : sourceDetailsList
                .stream()
                .collect(Collectors.toMap(
                        DetailsBean::getQuestionId,
                        detail -> detail,
                        (existingValue, newValue) -> existingValue
                ));
        // 添加targetQuestionsList中不存在的detail
        targetQuestionsList.forEach(question -> {
            if (!detailsMap.containsKey(question.getId())) {
                detailsMap.put(question.getId(), new DetailsBean(question.getId()));
            }
        });
        return detailsMap;
    }

    /**
     * Groups relations by the question they affect; a null affected-question id makes groupingBy
     * throw a NullPointerException.
     */
    @SuppressLint("NewApi")
    public Map<String, List<RelationsBean>> groupByAffectQuestion(List<RelationsBean> targetRelationsList) {
        // 转换targetRelationsList为HashMap
        return targetRelationsList
                .stream()
                .collect(Collectors.groupingBy(RelationsBean::getAffectQuestionId));
    }

    /**
     * Each group keeps its questions in list order; a null group throws as above.
     */
    @SuppressLint("NewApi")
    public Map<String, List<QuestionsBean>> groupByGroup(List<QuestionsBean> targetQuestionsList) {
        return targetQuestionsList
                .stream()
                .collect(Collectors.groupingBy(QuestionsBean::getGroup));
    }

    /**
     * A null list gives an empty map, and a duplicate sheet id keeps the first name.
     */
    @SuppressLint("NewApi")
    public Map<String, String> toSheetNameMap(List<SheetBean> sheetList) {
        // 转换sheetList为HashMap
        return sheetList == null
                ? new HashMap<>()
                : sheetList.stream()
                .collect(Collectors.toMap(
                        SheetBean::getId,
                        SheetBean::getName,
                        (existing, replacement) -> existing
                ));
    }

    public void fetchUserAsk(){
        try {
            JSONObject jsonObject = new JSONObject();
            // Any exception here is printed and swallowed, so the caller gets no failure signal.
            jsonObject.put("id", QuestionLauncher.getInstance().getTitle());
            ResearchProjectApi.getUserAskTask(jsonObject.toString(), userAskCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The outcome goes to submitCallback; exceptions are printed and swallowed.
     */
    public void submitAnswers(String q, String sourceId, Map<String, DetailsBean> detailsMap) {
        List<DetailsBean> detailsList = toDetailsList(detailsMap);
        try {
            ResearchProjectApi.submitUserAsk(new UpdateAnswerReq(q, sourceId, detailsList).toString(), submitCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private class UserAskCallback extends ApiCallback<GetUserAskTaskRsp> {
        public UserAskCallback(Class<GetUserAskTaskRsp> clazz) {
            super(clazz);
        }
        @Override
        public void onStart(Request<GetUserAskTaskRsp, ? extends Request> request) {
            super.onStart(request);
            // Paired with hideLoading in onFinish around each request.
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<GetUserAskTaskRsp> response) {
            // A failed result check toasts the server's message instead of notifying the listener.
            if (isResultOk(response)){
                view.onQuestionLoaded(response.body().getData());
            }else{
                dispatchMessage(response, message -> ToastUtils.show(message));
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.hideLoading();
        }
    }
}
