/*
 * Remote interface that a client reaches through the RMI registry to read a node's ports, devices,
 * schedules and leases, and to work the device service on a port. Calls that act on one port take
 * its name as bytes. Other calls take a device ID, a schedule, an entry or a lease ID, or act on
 * the whole node. Every method declares RemoteException, so any call can fail in transport. The
 * other checked exceptions tell which lookup or which state refused the call.
 */
package org.mbari.isi.interfaces;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import moos.deployed.RangeException;
import moos.interfaces.leasing.LeaseRefused;

/**
 * The remote interface of an instrument node. The node side dispatches each call on the hash of
 * its signature, so every name, parameter type and return type here must stay as it is.
 */
public interface Node extends Remote {

    /**
     * addScheduleEntry places an entry by a time, while removeScheduleEntry, suspendScheduleEntry
     * and resumeScheduleEntry name an entry by an int.
     */
    byte[] addSchedule(byte[] schedule, boolean overwrite) throws RemoteException;

    byte[] addScheduleEntry(byte[] schedule, long time, byte[] entry) throws RemoteException;

    /**
     * The int that this returns has the type that renewLease and terminateLease take as leaseID.
     * Both establishing and renewing a lease can be refused with LeaseRefused.
     */
    int establishLease(long duration) throws RemoteException, LeaseRefused;

    /**
     * getDevice is overloaded by numeric device ID and by port name. Only the port-name form can
     * also throw PortNotFound.
     */
    Device getDevice(long deviceID) throws RemoteException, DeviceNotFound;

    Device getDevice(byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound;

    DevicePacketSet getDevicePackets(long deviceID, long startTime, long stopTime) throws RemoteException, DeviceNotFound, NoDataException;

    Device[] getDevices() throws RemoteException;

    long getId() throws RemoteException;

    Location getLocation() throws RemoteException, UnknownLocationException;

    byte[] getMetadata() throws RemoteException;

    byte[] getName() throws RemoteException;

    PortConfiguration[] getPortConfiguration() throws RemoteException;

    /**
     * Port and the other value classes here are Serializable rather than Remote, so RMI returns
     * them by value and not as stubs.
     */
    Port[] getPorts() throws RemoteException;

    PowerSwitch[] getPowerSwitches() throws RemoteException;

    RemoteSerialPort getRemoteSerialPort(byte[] portName) throws IOException, UnknownHostException, RemoteException, PortNotFound, PortOccupiedException;

    /**
     * The timed overload adds RangeException to the exceptions that the plain form declares.
     */
    RemoteSerialPort getRemoteSerialPort(byte[] portName, int timeout) throws IOException, UnknownHostException, RemoteException, RangeException, PortNotFound, PortOccupiedException;

    byte[] getSchedule() throws RemoteException;

    byte[] getSchedule(long deviceID) throws RemoteException;

    int getStatus() throws RemoteException;

    InetAddress host() throws UnknownHostException, RemoteException;

    void initialize() throws RemoteException, InitializeException;

    int powerOff() throws RemoteException;

    byte[] removeSchedule(byte[] schedule) throws RemoteException;

    byte[] removeScheduleEntry(byte[] schedule, int entry) throws RemoteException;

    void renewLease(int leaseID, long duration) throws RemoteException, LeaseRefused;

    byte[] resumeScheduleEntry(byte[] schedule, int entry) throws RemoteException;

    void resumeService(byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound;

    void scanPort(byte[] portName) throws IOException, RemoteException, DeviceNotFound, DuplicateIdException, PortNotFound, PortOccupiedException;

    void scanPorts() throws RemoteException;

    void shutdownDeviceService(byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound;

    byte[] suspendScheduleEntry(byte[] schedule, int entry) throws RemoteException;

    void suspendService(byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound;

    byte[] syncScheduleEntry(int entry, long time) throws RemoteException;

    void terminateLease(int leaseID) throws RemoteException;

    int test() throws RemoteException;
}
