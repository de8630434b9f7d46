/*
 * Holds the UUID strings for the device's GATT service, its characteristics and the standard
 * client configuration descriptor, plus a fixed map from a few of them to display names.
 */
package app.bluetooth;

import java.util.HashMap;

public class GattUuids {
    public static String serviceUuid = "00001001-0000-1000-8000-00805F9B34fb";

    public static String heartRateMeasurementUuid = "00001002-0000-1000-8000-00805F9B34fb";
    //控制状态
    public static String heartRateControlUuid = "00002a36-0000-1000-8000-00805f9b34fb";
    //数据接收
    public static String heartRateDataUuid = "00002a37-0000-1000-8000-00805f9b34fb";
    public static String clientConfigUuid = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Filled once by the static block below; each key maps to the name shown for that UUID.
     */
    private static HashMap<String, String> nameMap = new HashMap<String, String>();
    static {
        // Sample Services.
        nameMap.put(GattUuids.heartRateDataUuid,"Heart Rate Service");
        nameMap.put(GattUuids.clientConfigUuid,"Device Information Service");
        // Sample Components.
        nameMap.put(GattUuids.heartRateMeasurementUuid, "Heart Rate Measurement");
        nameMap.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
    }
    /**
     * Matching is exact and case-sensitive. serviceUuid is not mapped, so lookupName(serviceUuid,
     * "Unknown") returns "Unknown".
     */
    public static String lookupName(String uuid, String defaultName)
    {
        String name = nameMap.get(uuid);
        return name == null ? defaultName : name;
    }
}
