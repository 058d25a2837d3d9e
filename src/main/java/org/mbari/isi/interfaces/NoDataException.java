/*
 * Checked exception with a message, declared only by Node.getDevicePackets.
 */
package org.mbari.isi.interfaces;

public class NoDataException extends Exception {

    public NoDataException(String message) {
        super(message);
    }
}
