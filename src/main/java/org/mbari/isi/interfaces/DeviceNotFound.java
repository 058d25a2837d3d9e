/*
 * Checked exception with a message, declared by Node's device and service calls.
 */
package org.mbari.isi.interfaces;

public class DeviceNotFound extends Exception {

    public DeviceNotFound(String message) {
        super(message);
    }
}
