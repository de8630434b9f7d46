package app.view;

import com.dalsatec.android.swipe.smartnurseing.data.AccoutInfoRsp;

/**
 * The home menu screen: it shows the account data, and ends its loading state when the request
 * finishes.
 */
public interface HomeView {
    void showAccountData(AccoutInfoRsp.AccountData data);

    void onRequestFinished();
}
