package org.mbari.isi.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The device service that runs on a port of a node and works the instrument attached there.
 */
public interface Device extends Remote {

    String getMnemonic() throws RemoteException;

    long getId() throws RemoteException;

    /**
     * "OK" while the service runs, "SUSPEND" while it is suspended.
     */
    String getStatus() throws RemoteException;

    /**
     * The service's properties, each a "key=value" byte[].
     */
    Vector getProperties() throws RemoteException;

    SensorDataPacket getSample() throws RemoteException;

    void annotate(byte[] note) throws RemoteException;
}
