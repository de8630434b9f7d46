/*
 * Presenter for a question task. It loads the user's task and submits answers through QuestionApi,
 * and it offers helpers that reshape questions, answer details, relations and sheets into lookup
 * maps. Loading goes through TaskCallback: it shows the view's loading state on start and hides it
 * on finish. It passes the data to showTask only when isResultOk accepts the response, and
 * otherwise toasts the message. Submissions turn the details map into an AskResult and report
 * through a ResponseCallback bound to the same view.
 */
package app.question.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.data.question.GetUserAskTaskRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AskResult;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.SheetBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import contract.QuestionDataView;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import question.QuestionApi;
import callback.ResponseCallback;

public class AskTaskPresenter extends ResponseChecker {

    private Context context;
    private QuestionDataView view;
    private TaskCallback taskCallback;
    private ResponseCallback uploadCallback;

    public AskTaskPresenter(Context context, QuestionDataView view) {
        this.context = context;
        this.view = view;
        // Both callbacks are built once here and reused for every request this presenter sends.
        taskCallback = new TaskCallback(GetUserAskTaskRsp.class);
        uploadCallback = new ResponseCallback(BaseRsp.class, view);
    }

    /**
     * Raw-typed helpers used inside the stream lambdas; they cast an entry's key to String and its
     * value to DetailsBean.
     */
    private static boolean hasKeyIn(List list, Map.Entry entry) {
        return list.contains(entry.getKey());
    }

    private static String keyOf(Map.Entry entry) {
        return (String) entry.getKey();
    }

    private static DetailsBean detailsOf(Map.Entry entry) {
        return (DetailsBean) entry.getValue();
    }

    /**
     * The annotation silences lint's API-level check on the java.util.stream calls. The method
     * keeps only map entries whose key is the id of one of the questions, and null questions give
     * an empty result. Example: question ids [a, b] and map {a: d1, c: d3} yield {a: d1}.
     */
    @SuppressLint("NewApi")
    public  Map<String, DetailsBean> filterDetailsByQuestions(
            List<QuestionsBean> questions, MapObservable mapObservable) {
        List<String> questionIds = new ArrayList<>();
        if (questions != null) {
            for (QuestionsBean q : questions) {
                questionIds.add(q.getId());
            }
        }
        return mapObservable.getMap().entrySet()
                // 只过滤并转化出在 questionIds 中的 Entry
                .stream().filter(entry -> hasKeyIn(questionIds, entry))
                // 将过滤过的 Stream<Map.Entry<String, DetailsBean>> 转为 Map
                .collect(Collectors.toMap(
                        entry -> keyOf(entry),
                        entry -> detailsOf(entry),
                        // 如果有多个key一样的，怎么取。这里默认取第一个
                        (value1, value2) -> value1
                ));
    }

    /**
     * Copies the map's values into a new list, in the map's iteration order.
     */
    public List<DetailsBean> toDetailsList(Map<String, DetailsBean> map) {
        return new ArrayList<>(map.values());
    }

    /**
     * Keys each detail by its question id, keeping the first one when ids repeat, then adds an
     * empty DetailsBean for every question that has none. Example: details [d for q1] and
     * questions [q1, q2] give {q1: d, q2: new DetailsBean(q2)}. Null details start from an empty
     * HashMap, and null questions add nothing.
     */
    @SuppressLint("NewApi")
    public Map<String, DetailsBean> mergeDetails(List<DetailsBean> details, List<QuestionsBean> questions) {
        Map<String, DetailsBean> detailsMap = details == null ? new HashMap<>() : details.stream()
                .collect(Collectors.toMap(
                        DetailsBean::getQuestionId,
                        detail -> detail,
                        (oldValue, newValue) -> oldValue
                ));
        if (questions != null) {
            for (QuestionsBean question : questions) {
                if (!detailsMap.containsKey(question.getId())) {
                    detailsMap.put(question.getId(), new DetailsBean(question.getId()));
                }
            }
        }
        return detailsMap;
    }

    /**
     * Buckets relations by the id of the question they affect; a null list, or a relation whose
     * affect id is null, makes the call throw.
     */
    @SuppressLint("NewApi")
    public Map<String, List<RelationsBean>> groupRelationsByAffected(List<RelationsBean> relations) {
        return relations.stream().collect(
                Collectors.groupingBy(RelationsBean::getAffectQuestionId));
    }

    /**
     * Buckets questions by group; a null list, or a question with a null group, makes the call
     * throw.
     */
    @SuppressLint("NewApi")
    public Map<String, List<QuestionsBean>> groupQuestionsByGroup(List<QuestionsBean> questions) {
        return questions.stream().collect(Collectors.groupingBy(QuestionsBean::getGroup));
    }

    /**
     * Maps sheet id to sheet name, keeping the first name when ids repeat; a null list gives an
     * empty map.
     */
    @SuppressLint("NewApi")
    public Map<String, String> sheetNamesById(List<SheetBean> sheetList) {
        return sheetList == null ? new HashMap<>() : sheetList.stream().collect(Collectors.toMap(SheetBean::getId,
                SheetBean::getName, (n1, n2) -> n1));
    }

    /**
     * An exception thrown while sending is printed and swallowed, so the view gets no callback in
     * that case.
     */
    public void loadUserAskTask(String id) {
        try {
            QuestionApi.getUserAskTask(id, taskCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the map's values are sent, as a list, so the map keys never reach the request;
     * exceptions while sending are printed and swallowed.
     */
    public void submitAskResult(String id, String sheetId, Map<String, DetailsBean> detailsMap, String remark) {
        List<DetailsBean> details = toDetailsList(detailsMap);
        try {
            QuestionApi.updateOrSaveAskTask(id, new AskResult(id, sheetId, details), remark, uploadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each hook calls super first, so ApiCallback's own handling runs before the view is updated.
     */
    private class TaskCallback extends ApiCallback<GetUserAskTaskRsp> {

        public TaskCallback(Class<GetUserAskTaskRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.hideLoading();
        }

        @Override
        public void onStart(Request<GetUserAskTaskRsp, ? extends Request> request) {
            super.onStart(request);
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<GetUserAskTaskRsp> response) {
            if (isResultOk(response)) {
                view.showTask(response.body().getData());
            } else {
                dispatchMessage(response, ToastUtils::showToast);
            }
        }
    }
}
