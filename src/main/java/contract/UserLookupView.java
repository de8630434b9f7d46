package contract;

import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NsUser;

import java.util.List;

/**
 * A form that looks a resident up by phone number through ServiceUserPresenter.
 */
public interface UserLookupView {

    void onUsersLoaded(List<NsUser> users);
}
