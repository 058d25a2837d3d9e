/*
 * Checked exception with a message, declared only by Node.initialize.
 */
package org.mbari.isi.interfaces;

public class InitializeException extends Exception {

    public InitializeException(String message) {
        super(message);
    }
}
