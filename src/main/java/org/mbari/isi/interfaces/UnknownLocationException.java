/*
 * Checked exception with a message, declared only by Node.getLocation.
 */
package org.mbari.isi.interfaces;

public class UnknownLocationException extends Exception {

    public UnknownLocationException(String message) {
        super(message);
    }
}
