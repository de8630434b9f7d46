/*
 * Binds a JSON array of bed records to RecyclerView rows, one row per array element. The array is
 * first taken from the BluetoothView's pending data and can be swapped with setData. Each row's
 * view holder reads a record's Devicename and Bed_MOD fields to pick the device id text, icon and
 * type label. The adapter's Context, used for label strings, falls back to the parent view's
 * context when row views are first created.
 */
package com.belririo.developer.module_bed_net.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.developer.module_bed_net.R;

import app.callback6.BluetoothView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBedAdapter extends RecyclerView.Adapter{

    private Context context;
    private JSONArray beds;
    private BluetoothView dataSource;
    private JSONObject currentObject = null;

    public NewBedAdapter( Context context, BluetoothView bluetoothView) {
        this.context = context;
        this.dataSource = bluetoothView;
        this.beds = dataSource.getPendingData();
    }

    /**
     * Only the reference is replaced, so the caller must call a notify method for the list to
     * redraw.
     */
    public void setData(JSONArray array) {
        beds = array;
    }

    @Override
    public int getItemCount() {
        // A null array, such as null pending data, yields no rows instead of failing.
        if (beds != null) {
            return beds.length();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An element that is not a JSON object is logged, and its row keeps whatever a recycled
        // holder last showed.
        try {
            currentObject = beds.getJSONObject(position);
            ((BedViewHolder) holder).bind(currentObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Filling the context here, before any holder exists, gives bind a context for
        // getResources even when the adapter was built with null.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bn_old_adapter_newbed, parent, false);
        return new BedViewHolder(view, new ItemListener() {
        });
    }

    private interface ItemListener {
    }

    // Item viewholder
    class BedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView deviceIdText;
        private TextView typeText;
        private ItemListener listener;
        private View bottomLine;

        public BedViewHolder(View view,  ItemListener listener) {
            super(view);
            this.icon = view.findViewById(R.id.iv_itemnewbed_bed);
            this.deviceIdText = view.findViewById(R.id.tv_itemnewbed_deviceId);
            this.typeText = view.findViewById(R.id.tv_itemnewbed_type);
            this.bottomLine = view.findViewById(R.id.view_bottom_line);
            this.listener = listener;
        }

        public void bind(JSONObject device) {
            try {
                String deviceId = device.getString("Devicename");
                deviceIdText.setText(deviceId);
                // Bed_MOD 3 maps to the double label and first icon, 0 to the no-sensor label and
                // second icon, and any other value, for example 1 or 2, to the single label and
                // third icon.
                if (3==device.getInt("Bed_MOD")){
                    icon.setImageResource(R.drawable.bn_newbed_icon1);
                    typeText.setText(context.getResources().getString(R.string.bn_newbed_double));
                }else if (device.getInt("Bed_MOD")==0){
                    icon.setImageResource(R.drawable.bn_newbed_icon2);
                    typeText.setText(context.getResources().getString(R.string.bn_newbed_sensor_no));
                }else {
                    icon.setImageResource(R.drawable.bn_newbed_icon3);
                    typeText.setText(context.getResources().getString(R.string.bn_newbed_single));
                }

            } catch (Exception e) {
                // A missing Devicename or Bed_MOD ends binding early, so the device id text may
                // already be set while the icon and label keep earlier values.
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }
}
