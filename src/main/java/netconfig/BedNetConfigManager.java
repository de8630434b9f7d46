package netconfig;

import android.content.Context;
import android.content.Intent;

import com.belririo.developer.module_bed_net.activity.NewBedActivity;

/**
 * Entry to the bed-net module: opens the bed network setup for one bed device. The setup screen
 * offers the ways to put the device on the network (Bluetooth search, Wi-Fi, QR code).
 */
public class BedNetConfigManager {
    private static BedNetConfigManager instance;

    private BedNetConfigManager() {
    }

    public static synchronized BedNetConfigManager getInstance() {
        if (instance == null) {
            instance = new BedNetConfigManager();
        }
        return instance;
    }

    public void startConfig(Context context, String deviceId) {
        Intent intent = new Intent(context, NewBedActivity.class);
        intent.putExtra("DEVICE_ID", deviceId);
        context.startActivity(intent);
    }
}
