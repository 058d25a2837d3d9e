package org.mbari.isi.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A serial port of a node, opened to talk to its instrument directly.
 */
public interface RemoteSerialPort extends Remote {

    void write(byte[] bytes) throws RemoteException;

    /**
     * What the instrument has sent since the last read; empty when nothing has arrived.
     */
    byte[] read() throws RemoteException;

    void close() throws RemoteException;
}
