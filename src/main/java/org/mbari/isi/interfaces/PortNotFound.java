/*
 * Checked exception with a message, declared by every Node method that takes a port name.
 */
package org.mbari.isi.interfaces;

public class PortNotFound extends Exception {

    public PortNotFound(String message) {
        super(message);
    }
}
