package app.bluetooth;

/**
 * One parsed type 1 frame of a bed sensor: the device, its state and the vital signs it measured.
 * The flags hold 1 for set and 0 for clear.
 */
public class DataFrame {
    public String deviceId;
    public int deviceState;
    public int hospitalResult;
    public int hospitalState;
    public int position;
    public int goodQuality;
    public int respRate;
    public int heartRate;
    public int level;
    public int bodyActive;
    public int stable;
    public int leave;
}
