/*
 * Holds one parsed packet; fields left unfilled keep Java defaults.
 */
package app.bluetooth;

public class PacketData {
    public int[] values;
    public int type;
    public int param;
    public int lostFlag;
    public DataFrame info;
}
