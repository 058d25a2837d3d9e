/*
 * Checked exception with a message, declared by Node's establishLease and renewLease.
 */
package moos.interfaces.leasing;

public class LeaseRefused extends Exception {

    public LeaseRefused(String message) {
        super(message);
    }
}
