/*
 * Lists BLE-scanned beds with a BaseQuickAdapter and fills in each bed's type lazily from the
 * server. A row whose bean has no bed mode is collapsed to zero height and triggers a device
 * lookup by id. A successful reply is written back into the matching bean through updateDetails.
 * Its notifyItemChanged rebinds the row, so the row expands to the fixed item height and shows the
 * id and mode label.
 */
package com.belririo.developer.module_bed_net.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.data.BedDetails;
import com.belririo.developer.module_bed_net.data.BedDetailsRsp;
import com.belririo.developer.module_bed_net.data.ScanDeviceShowBean;
import com.lzy.okgo.model.Response;

import app.device.DeviceApi;
import app.http.ApiCallback;
import module.AdapterMarker;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.util.StringUtils;

public class SearchBedByBtAdapter extends BaseQuickAdapter<ScanDeviceShowBean, BaseViewHolder> implements AdapterMarker {
    float itemHeight = 0;

    public SearchBedByBtAdapter() {
        super(R.layout.bn_old_adapter_newbed);
        // 116 dp is converted to pixels with the system display density; at a density of 3.0 this
        // gives 348 px.
        itemHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                116,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ScanDeviceShowBean scanDeviceShowBean) {
        try {
            if (StringUtils.isEmpty(scanDeviceShowBean.getBedMode())) {
                // Collapsing keeps unresolved devices out of sight until their mode is known, and
                // every rebind of such a row sends another lookup.
                View view = baseViewHolder.getView(R.id.rlParent);
                view.getLayoutParams().height = 0;
                DeviceApi.fetchDeviceById(new JSONObject().put("deviceId", scanDeviceShowBean.getDeviceId()).toString(), new ApiCallback<BedDetailsRsp>(BedDetailsRsp.class) {
                    @Override
                    @SuppressLint("NewApi")
                    public void onSuccess(Response<BedDetailsRsp> response) {
                        // Only result code 1000 with a body counts as success; anything else
                        // leaves the row collapsed.
                        if (response == null || response.body() == null || response.body().getResult() != 1000) {
                            return;
                        }
                        BedDetails details = response.body().getData();
                        if (details != null) {
                            updateDetails(details.getDeviceId(), details);
                        }
                    }
                });
            } else {
                View view = baseViewHolder.getView(R.id.rlParent);
                // Height must be set back explicitly because a recycled holder may still carry the
                // zero height set for an unresolved row.
                view.getLayoutParams().height = (int) itemHeight;
                baseViewHolder.setText(R.id.tv_itemnewbed_type, getBedModeText(scanDeviceShowBean.getBedMode()));
                String deviceId = scanDeviceShowBean.getDeviceId();
                baseViewHolder.setText(R.id.tv_itemnewbed_deviceId, deviceId);
                baseViewHolder.setImageResource(R.id.iv_itemnewbed_bed, R.drawable.bn_newbed_icon3);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode "3" gives the bed3 label, "1" or "2" gives the bed1 label, and any other non-empty
     * string gives the bed0 label.
     */
    private String getBedModeText(String bedMode) {
        if (bedMode.equals("3")) {
            return getContext().getResources().getString(R.string.bn_writedevice_bed3);
        } else if (bedMode.equals("1") || bedMode.equals("2")) {
            return getContext().getResources().getString(R.string.bn_writedevice_bed1);
        } else {
            return getContext().getResources().getString(R.string.bn_writedevice_bed0);
        }
    }

    /**
     * Beans are matched by id with Objects.equals so null ids compare without throwing. Only the
     * first matching bean is updated and only its position redrawn, and a reply for a device no
     * longer listed is ignored.
     */
    private void updateDetails(String deviceId, BedDetails details) {
        List<ScanDeviceShowBean> beans = getData();
        for (int i = 0; i < beans.size(); i++) {
            ScanDeviceShowBean deviceBean = beans.get(i);
            if (Objects.equals(deviceId, deviceBean.getDeviceId())) {
                deviceBean.setDetails(details);
                deviceBean.setBedMode(details.getBedMode());
                notifyItemChanged(i);
                return;
            }
        }
    }
}
