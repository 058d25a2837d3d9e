/*
 * Serializable result of Node.getDevicePackets, with no fields of its own.
 */
package org.mbari.isi.interfaces;

import java.io.Serializable;

public class DevicePacketSet implements Serializable {
}
