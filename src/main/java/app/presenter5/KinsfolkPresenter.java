/*
 * Supports kinsfolk screens in three ways: it caches kin types for name-to-id lookups, turns a bed
 * response into two parallel lists for the view, and sends JSON bodies to several NurseApi2
 * endpoints through one shared save callback. loadKinsTypes must have run, and its response
 * arrived, before getKinsTypeNames or getKinsTypeId give useful results. Until then the name list
 * is empty and the id lookup returns "1". The save callback shows loading on start and hides it on
 * finish, and on result 1000 toasts the message and calls the view's onEmptyResult.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.TwoListCallback;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.commot.AllRoomNo;
import com.dalsatec.android.swipe.nurseing.data.commot.ApartMentData;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.AllKinsfolkTypeRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Bed_info;
import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.KinsfolkTypeData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KinsfolkPresenter {

    private Context context;
    private TwoListCallback view;
    private io.realm.Realm realm;

    private JSONObject kinsfolkParams = new JSONObject();

    /**
     * Starts empty and is replaced as a whole by each successful kin-type response.
     */
    private ArrayList<KinsfolkTypeData> kinsTypes = new ArrayList<>();
    private ArrayList<ApartMentData> apartments = new ArrayList<>();

    private SaveCallBack saveCallBack;
    private BedListCallBack bedCallBack;
    private KinsTypeCallBack kinsTypeCallBack;

    public KinsfolkPresenter(Context context, TwoListCallback view) {
        this.context = context;
        this.view = view;
        realm = io.realm.Realm.getDefaultInstance();
        saveCallBack = new SaveCallBack(BaseRsp.class);
        bedCallBack = new BedListCallBack(BedRsp.class);
        kinsTypeCallBack = new KinsTypeCallBack(AllKinsfolkTypeRsp.class);
    }

    public class KinsTypeCallBack extends BaseCallBack<AllKinsfolkTypeRsp> {

        public KinsTypeCallBack(Class clazz) {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<AllKinsfolkTypeRsp> response) {
            // Any other result leaves the previous list in place and shows nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                kinsTypes = response.body().getData();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<AllKinsfolkTypeRsp, ? extends Request> request) {
            super.onStart(request);
        }
    }

    public class BedListCallBack extends BaseCallBack<BedRsp> {

        public BedListCallBack(Class clazz) {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BedRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {

                // With a null data object the view receives no lists at all.
                if (response.body().getData() != null) {
                    ArrayList<Bed_info> deviceLists = response.body().getData().getList();
                    // Index i of both lists comes from the same bed, so three beds, for example,
                    // give three ids and three names in matching order.
                    ArrayList<String> deviceIds = new ArrayList<>();
                    ArrayList<String> bedNames = new ArrayList<>();
                    for (int i = 0; i < deviceLists.size(); i++) {
                        deviceIds.add(deviceLists.get(i).getDeviceId());
                        bedNames.add(deviceLists.get(i).getBedMode());
                    }

                    try {
                        view.onTwoListsLoaded(deviceIds, bedNames);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (response != null && response.body() != null) {
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BedRsp, ? extends Request> request) {
            super.onStart(request);
        }
    }

    public class SaveCallBack extends BaseCallBack<BaseRsp> {

        public SaveCallBack(Class clazz) {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // On success the message is toasted, loading is hidden and onEmptyResult is
                // called. Each view call is guarded separately, so one failure does not skip the
                // other.
                ToastUtils.showToast(response.body().getMessage());

                try {
                    view.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    view.onEmptyResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                // Failures only toast the message; loading is hidden later by onFinish.
                ToastUtils.showToast(response.body().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                // Runs after every request, so on success hideLoading is called twice.
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // Here the base class runs first and showLoading second.
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadKinsTypes() {
        try {
            NurseApi2.GetAllTypeOfKins(kinsTypeCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks through every apartment for the room whose id equals bedId and returns that room's own
     * bed status list, not a copy. It returns an empty list when there are no apartments, when no
     * room matches, or when the matching room has no beds. It also returns one as soon as it
     * reaches an apartment with no rooms, even if a later apartment holds the room.
     */
    public List<String> getBedsByRoom(String bedId) {
        if (apartments.size() == 0) {
            return new ArrayList<>();
        }

        for (ApartMentData apartMentData : apartments) {
            if (apartMentData.getAllRoomNos().size() == 0) {
                return new ArrayList<>();
            }
            for (AllRoomNo allRoomNo : apartMentData.getAllRoomNos()) {
                if (bedId.equals(allRoomNo.getId())) {
                    if (allRoomNo.getBedStatusInfos().size() == 0) {
                        return new ArrayList<>();
                    } else {
                        return allRoomNo.getBedStatusInfos();
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    public void loadBeds(String bedId) {
        try {
            // Passes "1" and "50" as the first two arguments, bedId as the third and an empty
            // fourth argument, reporting to bedCallBack.
            NurseApi2.getBed("1", "50", bedId, "", bedCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names come back in the same order as kinsTypes; getKinsTypeId maps a chosen name back to its
     * id.
     */
    public List<String> getKinsTypeNames() {
        List<String> typeList = new ArrayList<>();
        for (int i = 0; i < kinsTypes.size(); i++) {
            typeList.add(kinsTypes.get(i).getKinsTypeName());
        }
        return typeList;
    }

    /**
     * Returns the id of the first type whose name equals typeName exactly; no match, or types not
     * yet loaded, gives "1".
     */
    public String getKinsTypeId(String typeName) {
        for (int i = 0; i < kinsTypes.size(); i++) {
            if (kinsTypes.get(i).getKinsTypeName().equals(typeName)) {
                return kinsTypes.get(i).getId();
            }
        }
        return "1";
    }

    /**
     * This and the four methods below each pass the JSON body unchanged to a different NurseApi2
     * call with the same saveCallBack. The view therefore sees the same success and failure
     * handling whichever one ran. An exception thrown while sending is only printed.
     */
    public void createKinsfolk(JSONObject jsonObject) {
        try {
            NurseApi2.addKinsfolk(jsonObject, saveCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addKinsfolk(JSONObject jsonObject) {
        try {
            NurseApi2.modifyKinsfolkV7(jsonObject, saveCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void editKinsfolk(JSONObject jsonObject) {
        try {
            NurseApi2.changeBedRoom(jsonObject, saveCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteKinsfolk(JSONObject jsonObject) {
        try {
            NurseApi2.updateUser(jsonObject, saveCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateKinsfolkInfo(JSONObject jsonObject) {
        try {
            NurseApi2.modifyWarning(jsonObject, saveCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
