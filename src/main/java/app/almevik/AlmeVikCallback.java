/*
 * Declares a callback contract that adds five archive operations to LoadCallback. One saves detail
 * values, their types and an AlmeVikData. Two send id lists with values and an AlmeVikData, to
 * save or update items. Two send only id lists, to delete or remove. Every method is declared to
 * throw Exception, so callers must handle failures.
 */
package app.almevik;

import com.dalsatec.android.swipe.nurseing.entity.almevik.AlmeVikData;

import app.loading.LoadCallback;

import java.util.List;

/**
 * <b>功能描述</b>：AlmeVikCallback<br>
 */
public interface AlmeVikCallback extends LoadCallback {

    void saveArchiveDetail(List<String> mconArchiveIds, List<String> mconArchiveValues,
                           List<String> mconArchiveValueType, List<String> mconArchiveIvalues,
                           List<String> mconArchiveProfessional, AlmeVikData data) throws Exception;

    void deleteArchive(List<String> otherArchiveIds, List<String> mconOtherIds) throws Exception;

    void saveArchiveItems(List<String> otherArchiveIds, List<String> mconOtherIds,
                          List<String> mconArchiveValues, List<String> mconIvalues, AlmeVikData data) throws Exception;

    void updateArchiveItems(List<String> otherArchiveIds, List<String> mconOtherIds,
                            List<String> mconArchiveValues, List<String> mconIvalues, AlmeVikData data) throws Exception;

    void removeArchiveItems(List<String> illnessArchiveIds, List<String> mconIllnessIds) throws Exception;
}
