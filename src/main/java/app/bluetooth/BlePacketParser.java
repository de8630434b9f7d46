/*
 * Turns BLE notification payloads, given as one int per byte, into PacketData. parsePacket keeps
 * the previous sequence number in static fields, so packets must be passed in arrival order from a
 * single stream. Type 3 packets carry key/value readings. Type 1 packets carry a status frame,
 * which is decoded only while BleDeviceController.sendPending is set.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.ble.control.BleDeviceController;

import com.dalsatec.android.swipe.smartnurseing.bluetooth.BluetoothLeService;

public class BlePacketParser {

    static int seq=0;
    /**
     * Previous sequence number. It starts at 0, so a first packet numbered 1 counts as in order.
     */
    static int tmpSeq=0;
    static int lastParam = 1;
    
    private static byte[] rxBuffer = new byte[20];
    private static byte[] txBuffer = new byte[20];

    private static byte[] frameBuffer = new byte[256];
    private static byte[] dataBuffer = new byte[11828];

    private static BluetoothLeService bleService;

    private static BluetoothGattCharacteristic writeCharacteristic;
    private static BluetoothGattCharacteristic notifyCharacteristic;


    /**
     * Entry 0 is the sequence number, entry 1 the type and entry 2 a parameter; data starts at
     * entry 4. Null input, or input shorter than 2 entries, returns a PacketData with all fields
     * at their defaults and leaves the sequence state unchanged.
     */
    public static PacketData parsePacket(int[] rxBuf) {
        PacketData packet = new PacketData();
        if (rxBuf == null || rxBuf.length < 2) {
            return packet;
        }
        //包序号检查
        seq = rxBuf[0];
        // After 41, a 42 is in order. After 255, a 0 gives 255-0 == 255 and is in order too.
        // Anything else, a repeat included, sets lostFlag.
        if(seq==tmpSeq+1 || tmpSeq-seq==255)
            packet.lostFlag = 0;
        else{
            packet.lostFlag = 1;
            Log.e("MD", "lost_package m_seq=" + Integer.toString(seq)+", m_tmpseq=" + Integer.toString(tmpSeq));
        }
        // Saved even after a loss, so checking resumes from this packet.
        tmpSeq=seq;
        //包类型
        packet.type = rxBuf[1];
        int param = 0;
        if (rxBuf.length > 2) {
            packet.param = rxBuf[2];
            param =  rxBuf[2];
        }

        String tempLog = "";
        for(int i=0; i<rxBuf.length; i++)
            tempLog += rxBuf[i] + ",";
        Log.d("MD", "tempLog="+tempLog);

        int dataPos = 4;
        int dataCount = 0;

        if (packet.type == 3) {
            // 行为数据：每项 4 字节（键、高、中、低）
            packet.values = new int[8];
            // Reads up to four 4-entry items; a trailing partial item is skipped.
            for(int i=0; i<4 && dataPos + 4 <= rxBuf.length; i++){
                int tmpKey = rxBuf[dataPos++]&0xff;
                int dataH = rxBuf[dataPos++]&0xff;
                int dataM = rxBuf[dataPos++]&0xff;
                int dataL = rxBuf[dataPos++]&0xff;
                // The value is read high byte first: H=1, M=2, L=3 gives 3 + 2*256 + 1*65536 =
                // 66051.
                int iValue = dataL + dataM*256;
                // Keys other than 70, 71, 73 and 74 get no value slot, so the pairs after them
                // shift left by one.
                packet.values[dataCount++] = tmpKey;
                if( tmpKey == 70 ) {
                    // 姿态
                    packet.values[dataCount++] = iValue+dataH*256*256;
                }else if (tmpKey == 71) {
                    // 睡眠步数
                    packet.values[dataCount++] = iValue + dataH * 256 * 256;
                }else if (tmpKey == 74) {
                    // 入眠状态
                    lastParam = iValue + dataH * 256 * 256;
                    packet.values[dataCount++] = lastParam;
                }else if (tmpKey == 73) {
                    // 能量等级
                    packet.values[dataCount++] = iValue + dataH * 256 * 256;
                }
            }
        }else if (packet.type == 1) {
            // Otherwise info stays null: decoding needs param below 5, a pending send and at least
            // 20 entries.
            if (param < 5) {
                if (BleDeviceController.sendPending && rxBuf.length >= 20)
                {
                    // Entries 4–19 become frame bytes 0–15; the byte cast keeps the low 8 bits of
                    // each entry.
                    for(int i=0; i<16; i++)
                        frameBuffer[i] = (byte)rxBuf[i+4];
                    // Uses frame bytes 1–6, each printed as at least two decimal digits:
                    // 1,2,3,10,11,12 gives "010203101112".
                    String deviceID = String.format("%02d%02d%02d%02d%02d%02d",
                            frameBuffer[1],
                            frameBuffer[2],
                            frameBuffer[3],
                            frameBuffer[4],
                            frameBuffer[5],
                            frameBuffer[6]);
                    DataFrame info = new DataFrame();
                    packet.info = new DataFrame();
                    info.deviceId = deviceID;
                    // In flag byte 15, mask 2 is the hospital result, 4 stable, 8 leave, 16 body
                    // active and 128 good quality.
                    int isHosRlt = frameBuffer[15] & 2;
                    info.hospitalResult = isHosRlt == 2 ? 1 : 0;
                    info.deviceState = frameBuffer[7];
                    // A zero low byte in either rate selects position 38, and only position 39
                    // copies the rates.
                    if (frameBuffer[10] == 0 || frameBuffer[12] == 0) {
                        info.position = 38;
                    } else {
                        info.position = 39;
                    }
                    int isGoodQuality = frameBuffer[15] & 128;
                    info.goodQuality = isGoodQuality == 128 ? 1 : 0;
                    //医院呼吸率，心率
                    if (info.position == 39) {
                        // Low byte plus high byte times 256, using unsigned bytes, so
                        // 20 and 0 give 20.
                        info.respRate = (frameBuffer[10] & 0xff) + (frameBuffer[11] & 0xff) * 256;
                        info.heartRate = (frameBuffer[12] & 0xff) + (frameBuffer[13] & 0xff) * 256;
                        info.hospitalState = frameBuffer[14];
                        info.level = frameBuffer[9]&0xff;
                    } else {
                        // At position 38, level and the flags are filled only when the hospital
                        // bit is clear.
                        if (isHosRlt == 0) {
                            info.level = frameBuffer[9]&0xff;
                            int isBodyActive = frameBuffer[15] & 16;
                            info.bodyActive = isBodyActive == 16 ? 1 : 0;
                            int isStable = frameBuffer[15] & 4;
                            info.stable = isStable == 4 ? 1 : 0;
                            int isLeave = frameBuffer[15] & 8;
                            info.leave = isLeave == 8 ? 1 : 0;
                        }
                    }
                    packet.info = info;
                }
            }
        }

        return packet;
    }


    public static void setBLEService(BluetoothLeService service){ bleService = service; Log.i("MD", "setBLEService"); }

    public static void setCharacteristics(BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar){
        writeCharacteristic = writeChar;
        notifyCharacteristic = notifyChar;
        Log.i("MD", "setCharacteristics");
    }
}
