/*
 * Shows a scanned resident's name and apartment, lets the user pick a duty nurse, and opens
 * measurement screens for that resident. onCreate reads the resident from the "data" extra, builds
 * both presenters and the nurse picker, and restores the last chosen nurse from the "nurse"
 * preferences. The change button asks NurseListPresenter for nurses; the list comes back through
 * onNursePeoList, fills the picker, and a pick stores the nurse in memory and preferences. The
 * title's right button re-queries the resident by QR code, and the answer arrives in
 * onJalneVoUser.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.jalnevo.NurseListPresenter;
import app.nurse.scan.QrJalneVoPresenter;
import app.scanuser.JalneVoUserCallback;
import app.util.PreferenceHelper;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.NursePeo;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.JalneVoUser;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.roomview.NurseListView;

public class JalneVoActivity extends NewBaseActivity implements JalneVoUserCallback, NurseListView {
    @BindView(R.id.name_short)
    TextView nameShort;
    @BindView(R.id.name_show)
    TextView nameShow;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.nurse_peo)
    TextView nursePeo;
    /**
     * Built once in initPeoPicker and reused; each nurse list load replaces its items before
     * showing it.
     */
    private OptionsPickerView pickerView;
    /**
     * Last list passed to onNursePeoList; the picker's first index points into it, so it must stay
     * in the same order as the names shown.
     */
    private List<NursePeo> nursePeoList;
    private JalneVoUser jalneVoUser;
    private QrJalneVoPresenter presenter;
    private NurseListPresenter nurseListPresenter;
    private PreferenceHelper sharedPrefs;
    /**
     * Id of the chosen duty nurse, or null when none is known; every measurement button checks it
     * before opening a screen.
     */
    private String selectedUserId;


    @Override
    public String getPageName() {
        return "jalneVo";
    }

    /**
     * Joins the first two comma-separated parts with "#" and drops the rest, so "B2,105" becomes
     * "B2#105" and "A,3,201" becomes "A#3"; empty text or text with no comma comes back unchanged.
     */
    private String formatApartmentName(String name) {
        if (StringUtils.isEmpty(name)) {
            return name;
        }

        String[] names = name.split(",");
        if (names != null && names.length >= 2) {
            return names[0] + "#" + names[1];
        }

        return name;
    }

    private void showPickerItems(List<String> items) {
        pickerView.setPicker(items);
        pickerView.show();
    }

    /**
     * Fallback for a null nurse list, so the picker is shown with no items instead of the stream
     * failing.
     */
    private static List<NursePeo> newEmptyList() {
        return new ArrayList();
    }

    private static String peoName(NursePeo nursePeo) {
        return nursePeo.getName();
    }

    /**
     * The short label gets the last two characters of the trimmed name, so "Wang Fang" (length 9)
     * shows "ng"; names of two or fewer trimmed characters keep their original text. The full name
     * and formatted apartment fill the other labels. jalneVoUser must be non-null here.
     */
    private void showUserInfo() {
        String userName = jalneVoUser.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            try {
                int len = userName.trim().length();
                if (len > 2) {
                    userName = userName.trim().substring(len - 2);
                }
            } catch (Exception e) {
                // Any failure while cutting the name leaves the short label blank instead of
                // stopping the screen.
                userName = "";
            }
        }
        nameShort.setText(userName);
        nameShow.setText(jalneVoUser.getUserName());
        addr.setText(formatApartmentName(jalneVoUser.getApartmentName()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_health_room;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // The result comes back asynchronously through onJalneVoUser, which redraws the labels.
        presenter.queryJalneVoUser(jalneVoUser.getQrCode(), "1");
    }

    /**
     * The selection listener takes options1 as an index into nursePeoList, shows the nurse's name
     * with the prefix string, and saves id and name under "id" and "name" so the next onCreate
     * restores them. It only uses sharedPrefs when a pick happens, which is after onCreate has
     * assigned it.
     */
    public void initPeoPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                NursePeo selected = nursePeoList.get(options1);
                nursePeo.setText(String.format(getString(R.string.nurse_peo_prefix), selected.getName()));

                selectedUserId = selected.getUserId();
                sharedPrefs.putString("id", selectedUserId);
                sharedPrefs.putString("name", selected.getName());
            }
        })
                .setTitleText(getResources().getString(R.string.nurse_peo))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setSubmitColor(getResources().getColor(R.color.blue_primary))
                .setCancelColor(getResources().getColor(R.color.blue_primary))
                .build();
    }

    /**
     * Stores the list as given, even null, and maps each nurse to its name in the same order, so
     * picker index i matches nursePeoList index i.
     */
    @SuppressLint("NewApi")
    @Override
    public void onNursePeoList(List<NursePeo> nursePeoList) {
        this.nursePeoList = nursePeoList;
        List<String> items = Optional.ofNullable(nursePeoList).orElseGet(() -> newEmptyList()).stream()
                .map(JalneVoActivity::peoName)
                .collect(Collectors.toList());
        showPickerItems(items);
    }

    /**
     * The picker opens only when the requested list arrives in onNursePeoList.
     */
    @OnClick(R.id.change_peo)
    public void changePeo() {
        hideLoading();
        this.nurseListPresenter.loadNurseList();
    }

    /**
     * No measurement screen opens until a duty nurse is known, either from preferences or from the
     * picker. The "type" values 0, 1 and 2 select blood pressure, blood glucose and weight in
     * JalneVoDataActivity.
     */
    @OnClick(R.id.pressure)
    public void onClickPressure() {
        if (StringUtils.isEmpty(selectedUserId)) {
            ToastUtils.showToast("请选择值班人");
            return;
        }

        // JalneVoDataActivity reads these extra keys in its onCreate; recorduserid carries the
        // duty nurse as the one recording the value.
        startActivity(new Intent(this, JalneVoDataActivity.class)
                .putExtra("activity_title", "血压测量")
                .putExtra("type", 0)
                .putExtra("oldpeopleid", jalneVoUser.getUserId())
                .putExtra("orgid", jalneVoUser.getOrgId())
                .putExtra("recorduserid", selectedUserId));
    }

    @OnClick(R.id.sugur)
    public void onClickSugur() {
        if (StringUtils.isEmpty(selectedUserId)) {
            ToastUtils.showToast("请选择值班人");
            return;
        }

        startActivity(new Intent(this, JalneVoDataActivity.class)
                .putExtra("activity_title", "血糖测量")
                .putExtra("type", 1)
                .putExtra("oldpeopleid", jalneVoUser.getUserId())
                .putExtra("orgid", jalneVoUser.getOrgId())
                .putExtra("recorduserid", selectedUserId));
    }

    @OnClick(R.id.weight)
    public void onClickWeight() {
        if (StringUtils.isEmpty(selectedUserId)) {
            ToastUtils.showToast("请选择值班人");
            return;
        }

        startActivity(new Intent(this, JalneVoDataActivity.class)
                .putExtra("activity_title", "体重测量")
                .putExtra("type", 2)
                .putExtra("oldpeopleid", jalneVoUser.getUserId())
                .putExtra("orgid", jalneVoUser.getOrgId())
                .putExtra("recorduserid", selectedUserId));
    }

    @OnClick(R.id.liliao)
    public void onClickLiliao() {
        if (StringUtils.isEmpty(selectedUserId)) {
            ToastUtils.showToast("请选择值班人");
            return;
        }

        // This screen gets no "type" extra, unlike the three measurement screens.
        startActivity(new Intent(this, JalneVoLiLiaoDataActivity.class)
                .putExtra("activity_title", "理疗")
                .putExtra("oldpeopleid", jalneVoUser.getUserId())
                .putExtra("orgid", jalneVoUser.getOrgId())
                .putExtra("recorduserid", selectedUserId));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the resident is shown before presenters exist, the picker is built before
        // sharedPrefs is set, and the saved nurse is restored last. A missing "data" extra leaves
        // the labels empty and pageKey unset.
        initTitleBar(1, "项目选择", R.layout.segment_plus_icon);
        setTitleRightView(0, false, R.string.service_supply_qr_view_record, getResources().getColor(R.color.login_gray), true);
        titleBarDivider.setVisibility(View.GONE);

        Intent intent = getIntent();
        jalneVoUser = (JalneVoUser) intent.getSerializableExtra("data");
        if (jalneVoUser != null) {
            pageKey = jalneVoUser.getUserId();
            showUserInfo();
        }
        this.presenter = new QrJalneVoPresenter(this, this);
        this.nurseListPresenter = new NurseListPresenter(this, this);
        initPeoPicker();

        this.sharedPrefs = PreferenceHelper.getInstance(getApplication(), "nurse");
        // Defaults to null, so with no saved nurse the measurement buttons stay blocked until a
        // pick.
        this.selectedUserId = this.sharedPrefs.getString("id", null);
        String selectName = this.sharedPrefs.getString("name", "");
        // With no saved name the label shows the prefix with an empty name.
        this.nursePeo.setText(String.format(getString(R.string.nurse_peo_prefix), selectName));
    }

    @Override
    public void onJalneVoUser(JalneVoUser jalneVoUser) {
        // Replaces the resident held for the measurement buttons as well as the displayed labels.
        hideLoading();
        this.jalneVoUser = jalneVoUser;
        showUserInfo();
    }
}
