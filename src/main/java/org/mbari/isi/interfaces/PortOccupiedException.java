/*
 * Checked exception with a message, declared by Node.scanPort and getRemoteSerialPort.
 */
package org.mbari.isi.interfaces;

public class PortOccupiedException extends Exception {

    public PortOccupiedException(String message) {
        super(message);
    }
}
