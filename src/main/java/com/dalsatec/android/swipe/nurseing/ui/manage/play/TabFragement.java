/*
 * Inflates a plain tab layout and, on every resume, builds a mobile URL from the path field and
 * the current session token. It then logs that URL without the token. Nothing is shown from the
 * URL in the code here; init only logs it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalsatec.android.swipe.nurseing.R;

import session.UserManager;

public class TabFragement extends Fragment {

    private String path;
    private View rootView;

    private boolean initiated = false;

    private String getPath() {
        // The token is always appended last, which lets init cut it off at the final "&token=".
        return "http://mobile.example/INS-MOBILE/m/nurse/" + path + "&token=" + UserManager.getInstance().getToken();
    }

    private void init() {
        String url = getPath();
        // the session token is kept out of the log
        Log.e("TabFragement", "init: " + url.substring(0, url.lastIndexOf("&token=")));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds it to the container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs again each time the fragment resumes, so the URL is rebuilt with whatever
        // token is current then.
        initiated = true;
        init();
    }

}
