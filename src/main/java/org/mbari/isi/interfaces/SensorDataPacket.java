package org.mbari.isi.interfaces;

import java.io.Serializable;
import java.util.Date;

/**
 * Data that a device service took from its instrument, with the device ID and the time of sampling.
 */
public class SensorDataPacket implements Serializable {

    private long sourceID;
    private long systemTime;
    private byte[] data;

    public SensorDataPacket(long sourceID, long systemTime, byte[] data) {
        this.sourceID = sourceID;
        this.systemTime = systemTime;
        this.data = data;
    }

    public String toString() {
        return "Device " + sourceID + " at " + new Date(systemTime) + " : " + new String(data);
    }
}
