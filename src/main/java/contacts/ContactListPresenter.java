/*
 * Fetches the contact page through ContactApi and hands the flattened list to the view only when
 * the result code is 1000. The letterPositions map is the state shared between loading and
 * scrolling: flatten fills it, scrollToLetter reads it, so scrolling does nothing before the first
 * successful load. Any other result shows the server's message as a toast if there is one. The
 * view's onFinish comes after the callback's own onFinish, and exceptions thrown by the view are
 * printed and swallowed.
 */
package contacts;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.contact.ContactDataRsp;
import com.dalsatec.android.swipe.nurseing.entity.ContactItem;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ContactApi;
import app.callback.ContactCallback;
import util.ToastUtils;

/**
 * Loads the staff contacts, which the server groups by initial letter, into one list in the
 * order of the letter index ("#" first, then A to Z), and remembers where each letter's group
 * starts so that a touch on the index scrolls to it.
 */
public class ContactListPresenter {

    /**
     * The order here is both the list order and the order of the letter index; "#" reads the group
     * getUnknow.
     */
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private ContactCallback view;
    private Context context;
    /**
     * Letter to the index of that group's first contact in the last flattened list; a letter whose
     * group was empty has no entry.
     */
    private final Map<String, Integer> letterPositions = new HashMap<>();

    public ContactListPresenter(ContactCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadContacts() {
        try {
            ContactApi.getEmpsPaging(new BaseCallBack<ContactDataRsp>(ContactDataRsp.class) {
                @Override
                public void onSuccess(Response<ContactDataRsp> response) {
                    // A missing response or body ends the call without telling the view anything
                    // beyond onFinish.
                    ContactDataRsp body = response == null ? null : response.body();
                    if (body == null) {
                        return;
                    }
                    // getResult is boxed, so it is checked for null before the comparison unboxes
                    // it.
                    if (body.getResult() != null && body.getResult() == 1000) {
                        try {
                            view.onContactsLoaded(flatten(body.getData()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (body.getMessage() != null && !body.getMessage().isEmpty()) {
                        ToastUtils.showToast(body.getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    try {
                        view.onFinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls the list to the first contact of the letter's group; a letter without contacts does
     * nothing.
     */
    public void scrollToLetter(String letter) throws Exception {
        // Null both for letters with no contacts and before any load.
        Integer position = letterPositions.get(letter);
        if (position != null) {
            view.onContactSelected(position);
        }
    }

    private List<ContactItem> flatten(ContactDataRsp.DataBean data) {
        // Cleared first so that positions from an earlier load never point into the new list; null
        // data leaves the map empty.
        letterPositions.clear();
        List<ContactItem> all = new ArrayList<>();
        if (data == null) {
            return all;
        }
        for (String letter : LETTERS) {
            List<ContactItem> group = group(data, letter);
            if (group != null && !group.isEmpty()) {
                // The group starts at the current size of the list. With 2 contacts under "#",
                // none under A and 3 under B, "#" maps to 0, A has no entry, B maps to 2, and the
                // list holds 5.
                letterPositions.put(letter, all.size());
                all.addAll(group);
            }
        }
        return all;
    }

    /**
     * Only the letters of LETTERS are passed in here.
     */
    private static List<ContactItem> group(ContactDataRsp.DataBean d, String letter) {
        switch (letter) {
            case "#": return d.getUnknow();
            case "A": return d.getA();
            case "B": return d.getB();
            case "C": return d.getC();
            case "D": return d.getD();
            case "E": return d.getE();
            case "F": return d.getF();
            case "G": return d.getG();
            case "H": return d.getH();
            case "I": return d.getI();
            case "J": return d.getJ();
            case "K": return d.getK();
            case "L": return d.getL();
            case "M": return d.getM();
            case "N": return d.getN();
            case "O": return d.getO();
            case "P": return d.getP();
            case "Q": return d.getQ();
            case "R": return d.getR();
            case "S": return d.getS();
            case "T": return d.getT();
            case "U": return d.getU();
            case "V": return d.getV();
            case "W": return d.getW();
            case "X": return d.getX();
            case "Y": return d.getY();
            // Only "Z" reaches this branch, because every other letter has its own case.
            default: return d.getZ();
        }
    }
}
