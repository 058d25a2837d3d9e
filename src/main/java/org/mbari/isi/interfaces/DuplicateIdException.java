/*
 * Checked exception with a message, declared only by Node.scanPort.
 */
package org.mbari.isi.interfaces;

public class DuplicateIdException extends Exception {

    public DuplicateIdException(String message) {
        super(message);
    }
}
