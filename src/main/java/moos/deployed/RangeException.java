/*
 * Checked exception with a message, declared by Node's timed getRemoteSerialPort.
 */
package moos.deployed;

public class RangeException extends Exception {

    public RangeException(String message) {
        super(message);
    }
}
