/*
 * Holds one loaded question bank in a process-wide singleton. load stores the caller's maps and
 * rebuilds sortedKeys from questionsById. getKeyAt and getKeyCount then read those keys in
 * ascending numeric order. clear resets every field except loaded, which callers change only
 * through setLoaded.
 */
package question.cache;

import com.belririo.developer.module_question.entity.question.DetailsBean;
import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionsBean;
import com.belririo.developer.module_question.entity.question.RelationsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 本地题库数据缓存
 */
public class QuestionCache {

    /**
     * Created eagerly, with no synchronisation on any field, so all threads share this one
     * instance.
     */
    private static QuestionCache INSTANCE = new QuestionCache();
    private Map<String, List<QuestionsBean>> questionsById;
    private Map<String, List<RelationsBean>> relationsById;
    private Map<String, DetailsBean> detailsById;
    private MapObservable mapObservable;
    private Map<String,String> titlesById;
    private String currentId;
    private List<String> sortedKeys = new ArrayList<>();

    public static QuestionCache getInstance(){
        return INSTANCE;
    }

    /**
     * 重建排好序的 key 列表，并移除空的题目列表
     */
    private void rebuildSortedKeys() {
        // The maps are kept rather than copied, so empty or null question lists are removed from
        // the caller's own questionsById map. Any exception, such as a null map or a key that
        // parseInt rejects, is printed and swallowed. In that case sortedKeys may be incomplete or
        // not in numeric order.
        try {
            sortedKeys.clear();
            Iterator<Map.Entry<String, List<QuestionsBean>>> iterator = questionsById.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, List<QuestionsBean>> entry = iterator.next();
                if (entry.getValue() == null || entry.getValue().isEmpty()){
                    iterator.remove();
                }else {
                    sortedKeys.add(entry.getKey());
                }
            }

            Collections.sort(sortedKeys, QuestionCache::compareNumeric);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keys are compared as integers, so "2" sorts before "10". A non-numeric key or one outside
     * int range throws NumberFormatException.
     */
    private static int compareNumeric(String s1, String s2) {
        return Integer.compare(Integer.parseInt(s1), Integer.parseInt(s2));
    }

    /**
     * loaded is not reset here, so a caller that clears the cache must also call setLoaded(false)
     * if that flag should change.
     */
    public void clear(){
        questionsById = null;
        relationsById = null;
        detailsById = null;
        mapObservable = null;
        titlesById = null;
        currentId = null;
        sortedKeys.clear();
    }

    public Map<String, DetailsBean> getDetailsById() {
        return detailsById;
    }

    public Map<String, List<QuestionsBean>> getQuestionsById() {
        return questionsById;
    }

    public Map<String, List<RelationsBean>> getRelationsById() {
        return relationsById;
    }

    public MapObservable getMapObservable() {
        return mapObservable;
    }

    public String getCurrentId() {
        return currentId;
    }

    public Map<String, String> getTitlesById() {
        return titlesById;
    }

    /**
     * index must lie between 0 and getKeyCount()-1, counted in ascending numeric key order; an
     * index outside that range throws IndexOutOfBoundsException.
     */
    public String getKeyAt(int index){return sortedKeys!=null?sortedKeys.get(index):"";}
    public int getKeyCount(){return sortedKeys!=null?sortedKeys.size():0;}

    public boolean isLoaded() {
        return loaded;
    }

    private boolean loaded;

    /**
     * Must run before the key accessors give results. Passing a null questionsById leaves the key
     * list empty.
     */
    public void load(Map<String, List<QuestionsBean>> questionsById, Map<String, List<RelationsBean>> relationsById, Map<String, DetailsBean> detailsById,MapObservable mapObservable,Map<String,String> titlesById){
        this.questionsById = questionsById;
        this.relationsById = relationsById;
        this.detailsById = detailsById;
        this.mapObservable = mapObservable;
        this.titlesById = titlesById;
        rebuildSortedKeys();
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }
}
