/*
 * Client-side RMI proxy for the Node interface: each interface method is forwarded through the
 * RemoteRef held in the inherited ref field, and the remote result or exception comes back to the
 * caller. A static initializer decides once, for all instances, which of two calling conventions
 * every method uses. One is the reflective RemoteRef.invoke with a Method and a per-method hash.
 * The other is the older newCall, invoke and done sequence, addressed by an index into the
 * operations table plus interfaceHash. On the older path each method writes its arguments in
 * parameter order, runs the call, reads any return value and releases the call with done. Every
 * method ends in one catch ladder that passes runtime, remote and declared exceptions through
 * unchanged and wraps any other checked exception in UnexpectedException.
 */
package moos.deployed;

import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import moos.interfaces.leasing.LeaseRefused;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.DuplicateIdException;
import org.mbari.isi.interfaces.InitializeException;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;
import org.mbari.isi.interfaces.PortConfiguration;
import org.mbari.isi.interfaces.PortNotFound;
import org.mbari.isi.interfaces.PortOccupiedException;
import org.mbari.isi.interfaces.PowerSwitch;
import org.mbari.isi.interfaces.RemoteSerialPort;
import org.mbari.isi.interfaces.UnknownLocationException;

/**
 * Declared final and extending RemoteStub, so an instance can be serialized together with its
 * RemoteRef. No remote behavior runs here: every method only marshals a request onto ref and
 * unmarshals the reply.
 */
public final class NodeService_Stub extends RemoteStub implements Node, Remote {
    /**
     * Signatures of the 35 remote methods in a fixed order; positions 0 to 34 are the operation
     * numbers passed to newCall below. Inserting, removing or reordering an entry shifts every
     * later index and makes the older protocol dispatch to the wrong method. Array return types
     * are written with their brackets after the parameter list, as in "byte getName()[]".
     */
    private static final Operation[] operations = new Operation[]{new Operation("byte addSchedule(byte[], boolean)[]"), new Operation("byte addScheduleEntry(byte[], long, byte[])[]"), new Operation("int establishLease(long)"), new Operation("org.mbari.isi.interfaces.Device getDevice(long)"), new Operation("org.mbari.isi.interfaces.Device getDevice(byte[])"), new Operation("org.mbari.isi.interfaces.DevicePacketSet getDevicePackets(long, long, long)"), new Operation("org.mbari.isi.interfaces.Device getDevices()[]"), new Operation("long getId()"), new Operation("org.mbari.isi.interfaces.Location getLocation()"), new Operation("byte getMetadata()[]"), new Operation("byte getName()[]"), new Operation("org.mbari.isi.interfaces.PortConfiguration getPortConfiguration()[]"), new Operation("org.mbari.isi.interfaces.Port getPorts()[]"), new Operation("org.mbari.isi.interfaces.PowerSwitch getPowerSwitches()[]"), new Operation("org.mbari.isi.interfaces.RemoteSerialPort getRemoteSerialPort(byte[])"), new Operation("org.mbari.isi.interfaces.RemoteSerialPort getRemoteSerialPort(byte[], int)"), new Operation("byte getSchedule()[]"), new Operation("byte getSchedule(long)[]"), new Operation("int getStatus()"), new Operation("java.net.InetAddress host()"), new Operation("void initialize()"), new Operation("int powerOff()"), new Operation("byte removeSchedule(byte[])[]"), new Operation("byte removeScheduleEntry(byte[], int)[]"), new Operation("void renewLease(int, long)"), new Operation("byte resumeScheduleEntry(byte[], int)[]"), new Operation("void resumeService(byte[])"), new Operation("void scanPort(byte[])"), new Operation("void scanPorts()"), new Operation("void shutdownDeviceService(byte[])"), new Operation("byte suspendScheduleEntry(byte[], int)[]"), new Operation("void suspendService(byte[])"), new Operation("byte syncScheduleEntry(int, long)[]"), new Operation("void terminateLease(int)"), new Operation("int test()")};
    /**
     * Sent with every older-protocol call so the receiving side can check that both ends agree on
     * the operation set. The method-hash path never uses it.
     */
    private static final long interfaceHash = 8043147145900012148L;
    /**
     * Fixes the version of the stub's serialized form, so a stub written by one build reads back
     * in another build that keeps the same value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Read by every method to choose the calling convention. It defaults to false and is written
     * only by the static initializer.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the Node methods, one field per entry of operations, passed to
     * RemoteRef.invoke on the newer path. useNewInvoke ends up true only when all 35 lookups
     * succeed, so the methods never pass a null Method.
     */
    private static Method addScheduleMethod;
    private static Method addScheduleEntryMethod;
    private static Method establishLeaseMethod;
    private static Method getDeviceByIdMethod;
    private static Method getDeviceByBytesMethod;
    private static Method getDevicePacketsMethod;
    private static Method getDevicesMethod;
    private static Method getIdMethod;
    private static Method getLocationMethod;
    private static Method getMetadataMethod;
    private static Method getNameMethod;
    private static Method getPortConfigurationMethod;
    private static Method getPortsMethod;
    private static Method getPowerSwitchesMethod;
    private static Method getRemoteSerialPortByBytesMethod;
    private static Method getRemoteSerialPortByBytesAndIndexMethod;
    private static Method getScheduleMethod;
    private static Method getScheduleByIdMethod;
    private static Method getStatusMethod;
    private static Method hostMethod;
    private static Method initializeMethod;
    private static Method powerOffMethod;
    private static Method removeScheduleMethod;
    private static Method removeScheduleEntryMethod;
    private static Method renewLeaseMethod;
    private static Method resumeScheduleEntryMethod;
    private static Method resumeServiceMethod;
    private static Method scanPortMethod;
    private static Method scanPortsMethod;
    private static Method shutdownDeviceServiceMethod;
    private static Method suspendScheduleEntryMethod;
    private static Method suspendServiceMethod;
    private static Method syncScheduleEntryMethod;
    private static Method terminateLeaseMethod;
    private static Method testMethod;
    // Uses the method-based RemoteRef.invoke when available, otherwise falls back to the Operation-based call protocol.
    static {
        try {
            // Probes for the four-argument invoke. If it is absent, NoSuchMethodException jumps
            // straight to the catch and none of the lookups below run.
            RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, Method.class, Object[].class, Long.TYPE});
            // Set before the Node lookups, but the shared catch resets it if any lookup throws.
            // The flag is therefore true only when the probe and every lookup succeed.
            NodeService_Stub.useNewInvoke = true;
            // Overloads are told apart only by their parameter types.
            NodeService_Stub.addScheduleMethod = Node.class.getMethod("addSchedule", new Class[]{byte[].class, Boolean.TYPE});
            NodeService_Stub.addScheduleEntryMethod = Node.class.getMethod("addScheduleEntry", new Class[]{byte[].class, Long.TYPE, byte[].class});
            // Primitive parameters are matched through the TYPE constants, so Long.TYPE finds
            // establishLease(long) where Long.class would not.
            NodeService_Stub.establishLeaseMethod = Node.class.getMethod("establishLease", new Class[]{Long.TYPE});
            NodeService_Stub.getDeviceByIdMethod = Node.class.getMethod("getDevice", new Class[]{Long.TYPE});
            NodeService_Stub.getDeviceByBytesMethod = Node.class.getMethod("getDevice", new Class[]{byte[].class});
            NodeService_Stub.getDevicePacketsMethod = Node.class.getMethod("getDevicePackets", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
            NodeService_Stub.getDevicesMethod = Node.class.getMethod("getDevices", new Class[0]);
            NodeService_Stub.getIdMethod = Node.class.getMethod("getId", new Class[0]);
            NodeService_Stub.getLocationMethod = Node.class.getMethod("getLocation", new Class[0]);
            NodeService_Stub.getMetadataMethod = Node.class.getMethod("getMetadata", new Class[0]);
            NodeService_Stub.getNameMethod = Node.class.getMethod("getName", new Class[0]);
            NodeService_Stub.getPortConfigurationMethod = Node.class.getMethod("getPortConfiguration", new Class[0]);
            NodeService_Stub.getPortsMethod = Node.class.getMethod("getPorts", new Class[0]);
            NodeService_Stub.getPowerSwitchesMethod = Node.class.getMethod("getPowerSwitches", new Class[0]);
            NodeService_Stub.getRemoteSerialPortByBytesMethod = Node.class.getMethod("getRemoteSerialPort", new Class[]{byte[].class});
            NodeService_Stub.getRemoteSerialPortByBytesAndIndexMethod = Node.class.getMethod("getRemoteSerialPort", new Class[]{byte[].class, Integer.TYPE});
            // An empty Class array selects the no-argument overload, here getSchedule() rather
            // than getSchedule(long) on the next line.
            NodeService_Stub.getScheduleMethod = Node.class.getMethod("getSchedule", new Class[0]);
            NodeService_Stub.getScheduleByIdMethod = Node.class.getMethod("getSchedule", new Class[]{Long.TYPE});
            NodeService_Stub.getStatusMethod = Node.class.getMethod("getStatus", new Class[0]);
            NodeService_Stub.hostMethod = Node.class.getMethod("host", new Class[0]);
            NodeService_Stub.initializeMethod = Node.class.getMethod("initialize", new Class[0]);
            NodeService_Stub.powerOffMethod = Node.class.getMethod("powerOff", new Class[0]);
            NodeService_Stub.removeScheduleMethod = Node.class.getMethod("removeSchedule", new Class[]{byte[].class});
            NodeService_Stub.removeScheduleEntryMethod = Node.class.getMethod("removeScheduleEntry", new Class[]{byte[].class, Integer.TYPE});
            NodeService_Stub.renewLeaseMethod = Node.class.getMethod("renewLease", new Class[]{Integer.TYPE, Long.TYPE});
            NodeService_Stub.resumeScheduleEntryMethod = Node.class.getMethod("resumeScheduleEntry", new Class[]{byte[].class, Integer.TYPE});
            NodeService_Stub.resumeServiceMethod = Node.class.getMethod("resumeService", new Class[]{byte[].class});
            NodeService_Stub.scanPortMethod = Node.class.getMethod("scanPort", new Class[]{byte[].class});
            NodeService_Stub.scanPortsMethod = Node.class.getMethod("scanPorts", new Class[0]);
            NodeService_Stub.shutdownDeviceServiceMethod = Node.class.getMethod("shutdownDeviceService", new Class[]{byte[].class});
            NodeService_Stub.suspendScheduleEntryMethod = Node.class.getMethod("suspendScheduleEntry", new Class[]{byte[].class, Integer.TYPE});
            NodeService_Stub.suspendServiceMethod = Node.class.getMethod("suspendService", new Class[]{byte[].class});
            NodeService_Stub.syncScheduleEntryMethod = Node.class.getMethod("syncScheduleEntry", new Class[]{Integer.TYPE, Long.TYPE});
            NodeService_Stub.terminateLeaseMethod = Node.class.getMethod("terminateLease", new Class[]{Integer.TYPE});
            NodeService_Stub.testMethod = Node.class.getMethod("test", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Either the probe or one Node lookup failed. Method fields already assigned keep
            // their values but are ignored, because every method tests this flag first.
            NodeService_Stub.useNewInvoke = false;
        }
    }

    /**
     * Leaves the inherited ref unset. Every method dereferences ref, so a stub built this way
     * needs its reference supplied, for example by reading it back from a serialized stream,
     * before any remote call.
     */
    public NodeService_Stub() {
    }

    /**
     * Binds this stub to the given reference, through which all 35 methods route their calls.
     */
    public NodeService_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the byte array and the flag to the remote addSchedule and returns the byte array it
     * replies with. On the older path the array goes first via writeObject and the flag second via
     * writeBoolean. The remote side reads them in that order, so swapping the writes would misread
     * both.
     */
    @Override
    public byte[] addSchedule(final byte[] array, final boolean b) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The boolean is boxed because invoke takes an Object array. The long literal is
                // this method's hash, which identifies addSchedule on the receiving side in place
                // of an operation index.
                return (byte[]) this.ref.invoke(this, NodeService_Stub.addScheduleMethod, new Object[]{array, new Boolean(b)}, 6021042016268739466L);
            }
            // On the older protocol a call is identified by its operation index, here 0, together
            // with interfaceHash. Both must agree with the receiving side for the call to reach
            // addSchedule.
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 0, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(array);
                outputStream.writeBoolean(b);
            } catch (IOException e) {
                // A failure while writing arguments becomes a MarshalException, which is a
                // RemoteException subtype, so the outer RemoteException clause rethrows it
                // unchanged.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and waits for the reply. An exception thrown by the remote method
            // comes out of this call, before any reply is read.
            this.ref.invoke(call);
            try {
                // readObject can also fail with ClassNotFoundException when the returned object's
                // class cannot be loaded locally. Both failures are reported the same way, as
                // UnmarshalException.
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                // Runs whether the read succeeds or fails, so the call is always released once a
                // reply has arrived. The finally covers only the read, so done is not reached if
                // invoke or the argument writes threw.
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            // Caught first so that unchecked failures, including ClassCastException from the reply
            // cast, pass through as they are instead of being wrapped by the last clause.
            throw e4;
        } catch (RemoteException ex) {
            // Covers RemoteException and its subtypes, including the MarshalException and
            // UnmarshalException built above.
            throw ex;
        } catch (Exception ex2) {
            // Reached only by checked exceptions the interface method does not declare, which Java
            // would not let this method throw directly.
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 1: writes the first array, the long, then the second array, following the
     * parameter order, and returns the reply as a byte array. The newer path boxes the long as a
     * Long in the same middle position.
     */
    @Override
    public byte[] addScheduleEntry(final byte[] array, final long n, final byte[] array2) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.addScheduleEntryMethod, new Object[]{array, new Long(n), array2}, -3197797578972367249L);
            }
            // Index 1 matches the second entry of operations.
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 1, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(array);
                // The long is sent as a raw primitive with writeLong rather than as an object. The
                // receiver must therefore read it with readLong between its two readObject calls.
                outputStream.writeLong(n);
                outputStream.writeObject(array2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 2: sends the long argument and returns an int read directly from the stream.
     * LeaseRefused is declared by the interface and has its own clause, so the caller receives it
     * unwrapped and not as UnexpectedException.
     */
    @Override
    public int establishLease(final long n) throws RemoteException, LeaseRefused {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // invoke returns Object, so this cast goes through Integer and unboxes it. A null
                // reply would throw NullPointerException and any other type ClassCastException,
                // and the first clause lets both through.
                return (int) this.ref.invoke(this, NodeService_Stub.establishLeaseMethod, new Object[]{new Long(n)}, -9030610289713442784L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 2, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeLong(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                // A primitive return is read with readInt, so unlike the object-returning methods
                // there is no ClassNotFoundException to catch.
                return call.getInputStream().readInt();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (LeaseRefused leaseRefused) {
            // This clause must stay after RemoteException and before Exception. Placed after the
            // Exception clause it would be unreachable, and the class would not compile.
            throw leaseRefused;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 3: looks up a Device by a long argument. The reply is cast to Device, so a reply
     * of another type raises ClassCastException, which passes through unwrapped while the finally
     * still calls done. DeviceNotFound is rethrown as declared.
     */
    @Override
    public Device getDevice(final long n) throws RemoteException, DeviceNotFound {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The long is boxed as a Long so it can travel in the Object array. The receiving
                // side unboxes it back into the long parameter.
                return (Device) this.ref.invoke(this, NodeService_Stub.getDeviceByIdMethod, new Object[]{new Long(n)}, 1403639720584573891L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 3, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeLong(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (Device) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 4, the byte-array overload of getDevice: the single argument is sent with
     * writeObject, and both DeviceNotFound and PortNotFound pass through. A call with a long
     * argument selects operation 3 instead, because the two overloads differ only in parameter
     * type.
     */
    @Override
    public Device getDevice(final byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (Device) this.ref.invoke(this, NodeService_Stub.getDeviceByBytesMethod, new Object[]{portName}, 7369130087140011465L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 4, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeObject(portName);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (Device) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 5: the three longs are written with writeLong in parameter order, so
     * getDevicePackets(7, 100, 200) puts 7, 100 and 200 on the stream in that sequence. The reply
     * is cast to DevicePacketSet, and DeviceNotFound and NoDataException pass through.
     */
    @Override
    public DevicePacketSet getDevicePackets(final long n, final long n2, final long n3) throws RemoteException, DeviceNotFound, NoDataException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // Each long is boxed separately, in the same left-to-right order as the writeLong
                // calls on the older path.
                return (DevicePacketSet) this.ref.invoke(this, NodeService_Stub.getDevicePacketsMethod, new Object[]{new Long(n), new Long(n2), new Long(n3)}, 6236317458968106039L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 5, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeLong(n);
                outputStream.writeLong(n2);
                outputStream.writeLong(n3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (DevicePacketSet) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (NoDataException noDataException) {
            throw noDataException;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 6, with no arguments: the newer path passes null instead of an empty Object array.
     * The older path has no marshalling block and goes straight from newCall to invoke.
     */
    @Override
    public Device[] getDevices() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (Device[]) this.ref.invoke(this, NodeService_Stub.getDevicesMethod, null, 3685730697445359796L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 6, NodeService_Stub.interfaceHash);
            // With nothing to send, the output stream is never requested before the call runs.
            this.ref.invoke(call);
            try {
                return (Device[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 7: returns a long. The older path reads it with readLong, and the newer one
     * unboxes the Long that invoke returns.
     */
    @Override
    public long getId() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The cast unboxes the reply, so a null result would throw NullPointerException
                // here rather than return a default such as zero.
                return (long) this.ref.invoke(this, NodeService_Stub.getIdMethod, null, -6040770469254561000L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 7, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return call.getInputStream().readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 8: no arguments. The reply is cast to Location, and UnknownLocationException
     * passes through as declared.
     */
    @Override
    public Location getLocation() throws RemoteException, UnknownLocationException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (Location) this.ref.invoke(this, NodeService_Stub.getLocationMethod, null, -4621299641812715925L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 8, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (Location) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (UnknownLocationException unknownLocationException) {
            throw unknownLocationException;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 9: no arguments, and the reply is returned cast to a byte array. Only
     * RemoteException is declared, so any other checked exception caught here is wrapped in
     * UnexpectedException.
     */
    @Override
    public byte[] getMetadata() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.getMetadataMethod, null, 8883491882127988730L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 9, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 10: same shape as getMetadata, differing only in operation index and hash.
     * Swapping either value with getMetadata's would call the other method with no error.
     */
    @Override
    public byte[] getName() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.getNameMethod, null, 2757423418357906291L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 10, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 11: the whole PortConfiguration array arrives as one serialized object and is cast
     * on return.
     */
    @Override
    public PortConfiguration[] getPortConfiguration() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (PortConfiguration[]) this.ref.invoke(this, NodeService_Stub.getPortConfigurationMethod, null, -833665977805455927L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 11, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (PortConfiguration[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 12: returns a Port array that is read as one object.
     */
    @Override
    public Port[] getPorts() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (Port[]) this.ref.invoke(this, NodeService_Stub.getPortsMethod, null, 5998244778335226664L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 12, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (Port[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 13: returns a PowerSwitch array that is read as one object.
     */
    @Override
    public PowerSwitch[] getPowerSwitches() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (PowerSwitch[]) this.ref.invoke(this, NodeService_Stub.getPowerSwitchesMethod, null, 7382610760436301633L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 13, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (PowerSwitch[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 14: sends the port name and returns the reply cast to RemoteSerialPort. Its catch
     * ladder tests IOException where most methods test RemoteException.
     */
    @Override
    public RemoteSerialPort getRemoteSerialPort(final byte[] portName) throws IOException, UnknownHostException, RemoteException, PortNotFound, PortOccupiedException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (RemoteSerialPort) this.ref.invoke(this, NodeService_Stub.getRemoteSerialPortByBytesMethod, new Object[]{portName}, -1883441587652745487L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 14, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeObject(portName);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (RemoteSerialPort) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (IOException ex) {
            // This single clause covers RemoteException, UnknownHostException and the
            // MarshalException and UnmarshalException created above, because all of them extend
            // IOException.
            throw ex;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (PortOccupiedException ex2) {
            throw ex2;
        } catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Operation 15: writes the port name as an object, then the int with writeInt, and returns the
     * RemoteSerialPort reply. Besides the IOException family, it passes RangeException,
     * PortNotFound and PortOccupiedException through, each with its own clause.
     */
    @Override
    public RemoteSerialPort getRemoteSerialPort(final byte[] portName, final int n) throws IOException, UnknownHostException, RemoteException, RangeException, PortNotFound, PortOccupiedException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The int is boxed as an Integer in second position, matching the parameter list
                // of the two-argument overload looked up in the static initializer.
                return (RemoteSerialPort) this.ref.invoke(this, NodeService_Stub.getRemoteSerialPortByBytesAndIndexMethod, new Object[]{portName, new Integer(n)}, -3794446312106534336L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 15, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(portName);
                // The int follows the port name, so the receiver reads an object first and then an
                // int.
                outputStream.writeInt(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (RemoteSerialPort) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (IOException ex) {
            throw ex;
        } catch (RangeException ex2) {
            throw ex2;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (PortOccupiedException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Operation 16, the no-argument overload: returns the reply as a byte array.
     */
    @Override
    public byte[] getSchedule() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.getScheduleMethod, null, -1108291322000686665L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 16, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 17: sends the long with writeLong and returns the byte array reply. It shares its
     * name with operation 16, so only the index or the hash keeps the two apart on the wire.
     */
    @Override
    public byte[] getSchedule(final long n) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.getScheduleByIdMethod, new Object[]{new Long(n)}, 8450935095466133359L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 17, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeLong(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 18: returns an int, read directly from the stream on the older path or unboxed
     * from the Integer that invoke returns.
     */
    @Override
    public int getStatus() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (int) this.ref.invoke(this, NodeService_Stub.getStatusMethod, null, 5311013277333051704L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 18, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return call.getInputStream().readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 19: returns the InetAddress sent back by the remote side. UnknownHostException is
     * an IOException but not a RemoteException, so it needs its own clause to avoid being wrapped.
     */
    @Override
    public InetAddress host() throws UnknownHostException, RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (InetAddress) this.ref.invoke(this, NodeService_Stub.hostMethod, null, 1265774151550070704L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 19, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return (InetAddress) call.getInputStream().readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e3) {
            throw e3;
        } catch (RemoteException ex) {
            throw ex;
        } catch (UnknownHostException ex2) {
            throw ex2;
        } catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Operation 20: no arguments and no return value, so the older path is only newCall, invoke
     * and done, with no stream access. InitializeException passes through as declared.
     */
    @Override
    public void initialize() throws RemoteException, InitializeException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The result of invoke is discarded because initialize returns nothing.
                this.ref.invoke(this, NodeService_Stub.initializeMethod, null, -2436598305033942517L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 20, NodeService_Stub.interfaceHash);
                this.ref.invoke(call);
                // Not inside a finally, so it runs only after invoke returns normally. If invoke
                // throws, control goes to the catch ladder without calling done.
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException ex) {
            throw ex;
        } catch (InitializeException ex2) {
            throw ex2;
        } catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Operation 21: no arguments. Returns the int that the remote side replies with.
     */
    @Override
    public int powerOff() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (int) this.ref.invoke(this, NodeService_Stub.powerOffMethod, null, 961847586404248871L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 21, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return call.getInputStream().readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 22: sends one byte array and returns the byte array reply.
     */
    @Override
    public byte[] removeSchedule(final byte[] array) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.removeScheduleMethod, new Object[]{array}, -4867199155346227426L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 22, NodeService_Stub.interfaceHash);
            try {
                call.getOutputStream().writeObject(array);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 23: writes the byte array and then the int, in parameter order, and returns the
     * byte array reply.
     */
    @Override
    public byte[] removeScheduleEntry(final byte[] array, final int n) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.removeScheduleEntryMethod, new Object[]{array, new Integer(n)}, -6129234853629624718L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 23, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(array);
                outputStream.writeInt(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 24: writes the int and then the long and expects no reply, so done follows invoke
     * directly. LeaseRefused passes through as declared.
     */
    @Override
    public void renewLease(final int n, final long n2) throws RemoteException, LeaseRefused {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // Both primitives are boxed in parameter order, Integer first and then Long.
                this.ref.invoke(this, NodeService_Stub.renewLeaseMethod, new Object[]{new Integer(n), new Long(n2)}, 5832844564898967249L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 24, NodeService_Stub.interfaceHash);
                try {
                    // The stream is typed as DataOutput because only primitives are written here.
                    // ObjectOutput extends DataOutput, so the stream returned by getOutputStream
                    // fits that type.
                    final DataOutput outputStream = call.getOutputStream();
                    outputStream.writeInt(n);
                    outputStream.writeLong(n2);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (LeaseRefused leaseRefused) {
            throw leaseRefused;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 25: same argument layout as removeScheduleEntry, a byte array followed by an int,
     * and returns a byte array.
     */
    @Override
    public byte[] resumeScheduleEntry(final byte[] array, final int n) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.resumeScheduleEntryMethod, new Object[]{array, new Integer(n)}, 1988965481759331407L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 25, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(array);
                outputStream.writeInt(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 26: sends the port name and expects no reply. DeviceNotFound and PortNotFound pass
     * through.
     */
    @Override
    public void resumeService(final byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound {
        try {
            if (NodeService_Stub.useNewInvoke) {
                this.ref.invoke(this, NodeService_Stub.resumeServiceMethod, new Object[]{portName}, -4265923968730909844L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 26, NodeService_Stub.interfaceHash);
                try {
                    call.getOutputStream().writeObject(portName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 27: sends the port name and expects no reply. Because IOException is declared, its
     * clause also covers RemoteException. DeviceNotFound, DuplicateIdException, PortNotFound and
     * PortOccupiedException each have a clause of their own.
     */
    @Override
    public void scanPort(final byte[] portName) throws IOException, RemoteException, DeviceNotFound, DuplicateIdException, PortNotFound, PortOccupiedException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                this.ref.invoke(this, NodeService_Stub.scanPortMethod, new Object[]{portName}, -4555747798647920913L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 27, NodeService_Stub.interfaceHash);
                try {
                    call.getOutputStream().writeObject(portName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (IOException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (DuplicateIdException ex2) {
            throw ex2;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (PortOccupiedException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Operation 28: no arguments, no reply, and only RemoteException declared.
     */
    @Override
    public void scanPorts() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // null stands for the empty argument list, as it does in the other no-argument
                // calls.
                this.ref.invoke(this, NodeService_Stub.scanPortsMethod, null, 8910348625111701719L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 28, NodeService_Stub.interfaceHash);
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 29: sends the port name and expects no reply. Its exceptions are the same as those
     * of resumeService and suspendService.
     */
    @Override
    public void shutdownDeviceService(final byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound {
        try {
            if (NodeService_Stub.useNewInvoke) {
                this.ref.invoke(this, NodeService_Stub.shutdownDeviceServiceMethod, new Object[]{portName}, 7710591398314029954L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 29, NodeService_Stub.interfaceHash);
                try {
                    call.getOutputStream().writeObject(portName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 30: writes the byte array and then the int, and returns a byte array.
     */
    @Override
    public byte[] suspendScheduleEntry(final byte[] array, final int n) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.suspendScheduleEntryMethod, new Object[]{array, new Integer(n)}, 5673644417370234807L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 30, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(array);
                outputStream.writeInt(n);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 31: sends the port name and expects no reply.
     */
    @Override
    public void suspendService(final byte[] portName) throws RemoteException, DeviceNotFound, PortNotFound {
        try {
            if (NodeService_Stub.useNewInvoke) {
                this.ref.invoke(this, NodeService_Stub.suspendServiceMethod, new Object[]{portName}, 5652644627369766388L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 31, NodeService_Stub.interfaceHash);
                try {
                    call.getOutputStream().writeObject(portName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (DeviceNotFound deviceNotFound) {
            throw deviceNotFound;
        } catch (PortNotFound portNotFound) {
            throw portNotFound;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 32: unlike the other schedule-entry calls it takes no byte array. It writes the
     * int and then the long, and returns a byte array.
     */
    @Override
    public byte[] syncScheduleEntry(final int n, final long n2) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                return (byte[]) this.ref.invoke(this, NodeService_Stub.syncScheduleEntryMethod, new Object[]{new Integer(n), new Long(n2)}, 5194031065301177072L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 32, NodeService_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                // The int comes before the long on the wire, so the receiver must read them with
                // readInt and then readLong.
                outputStream.writeInt(n);
                outputStream.writeLong(n2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                return (byte[]) call.getInputStream().readObject();
            } catch (IOException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling return", e3);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 33: sends the int with writeInt and expects no reply. Unlike establishLease and
     * renewLease it declares no LeaseRefused, so only RemoteException passes through.
     */
    @Override
    public void terminateLease(final int n) throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                this.ref.invoke(this, NodeService_Stub.terminateLeaseMethod, new Object[]{new Integer(n)}, 8370661403254632441L);
            } else {
                final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 33, NodeService_Stub.interfaceHash);
                try {
                    call.getOutputStream().writeInt(n);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                // Reached only when invoke returns normally, as in the other methods without a
                // return value.
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Operation 34, the last entry of operations: no arguments, and returns the int reply.
     */
    @Override
    public int test() throws RemoteException {
        try {
            if (NodeService_Stub.useNewInvoke) {
                // The Integer returned by invoke is unboxed here, so a null reply raises
                // NullPointerException, which the first clause passes through.
                return (int) this.ref.invoke(this, NodeService_Stub.testMethod, null, -2573187530137427641L);
            }
            final RemoteCall call = this.ref.newCall(this, NodeService_Stub.operations, 34, NodeService_Stub.interfaceHash);
            this.ref.invoke(call);
            try {
                return call.getInputStream().readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex2) {
            // Same wrapping rule as every other method: only exceptions that the signature does
            // not declare end up here.
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }
}
