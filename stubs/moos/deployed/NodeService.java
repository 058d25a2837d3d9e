/*
 * Simulates a node in one JVM. The constructor parses each NAME or NAME=MNEMONIC argument and
 * starts a DeviceService on every port that names an instrument. Device IDs count up from 1001 and
 * are never reused, so a rescan after a shutdown gets a new ID. The maps keyed by port name hold
 * the shared state, and most access to them is synchronized on the node. A suspended service lets
 * getRemoteSerialPort open its port, while a running one blocks it.
 */
package moos.deployed;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;
import org.mbari.isi.interfaces.PortConfiguration;
import org.mbari.isi.interfaces.PortNotFound;
import org.mbari.isi.interfaces.PortOccupiedException;
import org.mbari.isi.interfaces.PowerSwitch;
import org.mbari.isi.interfaces.RemoteSerialPort;
import org.mbari.isi.interfaces.SensorDataPacket;

/**
 * STAND-IN for a deployed instrument node, which is not part of this project. It simulates a node
 * whose serial ports have instruments attached, and serves for real the Node calls that the
 * operations tool makes: the ports, the device service on each, scan, suspend, resume, shutdown,
 * properties (the last note among them), samples, notes and a serial port to the instrument, which
 * echoes each line. Every other Node method throws a RemoteException. RMI hands its callers a
 * NodeService_Stub, so each call runs through the first commit's stub.
 *
 * Start: java moos.deployed.NodeService REGISTRYPORT NODENAME PORT... where each PORT is NAME, or
 * NAME=MNEMONIC for a port with an instrument, for example 1099 node1 COM1=CTD COM2 COM3=ADCP.
 */
public class NodeService extends UnicastRemoteObject implements Node {

    private byte[] _name;
    private Vector _portNames = new Vector();          // String, in the order given
    private Hashtable _instruments = new Hashtable();  // port name -> mnemonic of its instrument
    private Hashtable _services = new Hashtable();     // port name -> DeviceService running there
    private Hashtable _serialPorts = new Hashtable();  // port name -> SerialPortService open there
    private long _nextDeviceID = 1001;

    public NodeService(String name, String[] ports) throws RemoteException {
        _name = name.getBytes();
        for(int i=0;i<ports.length;i++) {
            int equals = ports[i].indexOf('=');
            String portName = equals < 0 ? ports[i] : ports[i].substring(0, equals);
            _portNames.add(portName);
            if(equals >= 0) {
                _instruments.put(portName, ports[i].substring(equals + 1));
                startService(portName);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        // The stand-in runs on this machine, so its remote references point at it.
        if(System.getProperty("java.rmi.server.hostname") == null)
            System.setProperty("java.rmi.server.hostname", "localhost");
        String[] ports = new String[args.length - 2];
        System.arraycopy(args, 2, ports, 0, ports.length);
        NodeService node = new NodeService(args[1], ports);
        LocateRegistry.createRegistry(Integer.parseInt(args[0])).rebind("node", node);
        System.out.println("Stand-in node " + args[1] + " serving on registry port " + args[0]);
    }

    private synchronized void startService(String portName) throws RemoteException {
        _services.put(portName, new DeviceService(portName, (String)_instruments.get(portName), _nextDeviceID++));
    }

    private synchronized String portName(byte[] name) throws PortNotFound {
        String portName = new String(name);
        if(!_portNames.contains(portName))
            throw new PortNotFound("No port " + portName + " on this node");
        return portName;
    }

    private synchronized DeviceService service(byte[] name) throws DeviceNotFound, PortNotFound {
        String portName = portName(name);
        DeviceService service = (DeviceService)_services.get(portName);
        if(service == null)
            throw new DeviceNotFound("No device service runs on port " + portName);
        return service;
    }

    public byte[] getName() {
        return _name;
    }

    public synchronized Port[] getPorts() {
        Port[] ports = new Port[_portNames.size()];
        for(int i=0;i<ports.length;i++)
            ports[i] = new Port(((String)_portNames.get(i)).getBytes());
        return ports;
    }

    public Device getDevice(byte[] portName) throws DeviceNotFound, PortNotFound {
        return service(portName);
    }

    public synchronized void scanPort(byte[] name) throws RemoteException, DeviceNotFound, PortNotFound, PortOccupiedException {
        String portName = portName(name);
        if(_services.get(portName) != null)
            throw new PortOccupiedException("A device service already runs on port " + portName);
        if(_instruments.get(portName) == null)
            throw new DeviceNotFound("No instrument answers on port " + portName);
        startService(portName);
    }

    public void suspendService(byte[] portName) throws DeviceNotFound, PortNotFound {
        service(portName)._status = "SUSPEND";
    }

    public void resumeService(byte[] portName) throws DeviceNotFound, PortNotFound {
        service(portName)._status = "OK";
    }

    public synchronized void shutdownDeviceService(byte[] name) throws RemoteException, DeviceNotFound, PortNotFound {
        DeviceService service = service(name);
        _services.remove(service._portName);
        UnicastRemoteObject.unexportObject(service, true);
    }

    public synchronized RemoteSerialPort getRemoteSerialPort(byte[] name) throws RemoteException, PortNotFound, PortOccupiedException {
        String portName = portName(name);
        DeviceService service = (DeviceService)_services.get(portName);
        if(service != null && !service._status.equals("SUSPEND"))
            throw new PortOccupiedException("The device service on port " + portName + " uses it");
        if(_serialPorts.get(portName) != null)
            throw new PortOccupiedException("Port " + portName + " is open already");
        SerialPortService serialPort = new SerialPortService(portName);
        _serialPorts.put(portName, serialPort);
        return serialPort;
    }

    private RemoteException notServed(String method) {
        return new RemoteException("The stand-in node does not serve " + method);
    }

    public byte[] addSchedule(byte[] schedule, boolean overwrite) throws RemoteException { throw notServed("addSchedule"); }
    public byte[] addScheduleEntry(byte[] schedule, long time, byte[] entry) throws RemoteException { throw notServed("addScheduleEntry"); }
    public int establishLease(long duration) throws RemoteException { throw notServed("establishLease"); }
    public Device getDevice(long deviceID) throws RemoteException { throw notServed("getDevice(long)"); }
    public DevicePacketSet getDevicePackets(long deviceID, long startTime, long stopTime) throws RemoteException { throw notServed("getDevicePackets"); }
    public Device[] getDevices() throws RemoteException { throw notServed("getDevices"); }
    public long getId() throws RemoteException { throw notServed("getId"); }
    public Location getLocation() throws RemoteException { throw notServed("getLocation"); }
    public byte[] getMetadata() throws RemoteException { throw notServed("getMetadata"); }
    public PortConfiguration[] getPortConfiguration() throws RemoteException { throw notServed("getPortConfiguration"); }
    public PowerSwitch[] getPowerSwitches() throws RemoteException { throw notServed("getPowerSwitches"); }
    public RemoteSerialPort getRemoteSerialPort(byte[] portName, int timeout) throws RemoteException { throw notServed("getRemoteSerialPort(byte[], int)"); }
    public byte[] getSchedule() throws RemoteException { throw notServed("getSchedule"); }
    public byte[] getSchedule(long deviceID) throws RemoteException { throw notServed("getSchedule(long)"); }
    public int getStatus() throws RemoteException { throw notServed("getStatus"); }
    public InetAddress host() throws RemoteException { throw notServed("host"); }
    public void initialize() throws RemoteException { throw notServed("initialize"); }
    public int powerOff() throws RemoteException { throw notServed("powerOff"); }
    public byte[] removeSchedule(byte[] schedule) throws RemoteException { throw notServed("removeSchedule"); }
    public byte[] removeScheduleEntry(byte[] schedule, int entry) throws RemoteException { throw notServed("removeScheduleEntry"); }
    public void renewLease(int leaseID, long duration) throws RemoteException { throw notServed("renewLease"); }
    public byte[] resumeScheduleEntry(byte[] schedule, int entry) throws RemoteException { throw notServed("resumeScheduleEntry"); }
    public void scanPorts() throws RemoteException { throw notServed("scanPorts"); }
    public byte[] suspendScheduleEntry(byte[] schedule, int entry) throws RemoteException { throw notServed("suspendScheduleEntry"); }
    public byte[] syncScheduleEntry(int entry, long time) throws RemoteException { throw notServed("syncScheduleEntry"); }
    public void terminateLease(int leaseID) throws RemoteException { throw notServed("terminateLease"); }
    public int test() throws RemoteException { throw notServed("test"); }

    /**
     * The device service on a port, working its simulated instrument.
     */
    private static class DeviceService extends UnicastRemoteObject implements Device {

        private String _portName;
        private String _mnemonic;
        private long _deviceID;
        private volatile String _status = "OK";
        private int _samples = 0;
        private volatile String _note = "";

        DeviceService(String portName, String mnemonic, long deviceID) throws RemoteException {
            _portName = portName;
            _mnemonic = mnemonic;
            _deviceID = deviceID;
        }

        public String getMnemonic() {
            return _mnemonic;
        }

        public long getId() {
            return _deviceID;
        }

        public String getStatus() {
            return _status;
        }

        public Vector getProperties() {
            Vector properties = new Vector();
            properties.add(("mnemonic=" + _mnemonic).getBytes());
            properties.add(("port=" + _portName).getBytes());
            properties.add(("deviceID=" + _deviceID).getBytes());
            properties.add(("status=" + _status).getBytes());
            properties.add(("note=" + _note).getBytes());
            return properties;
        }

        public synchronized SensorDataPacket getSample() {
            _samples++;
            return new SensorDataPacket(_deviceID, System.currentTimeMillis(), (_mnemonic + " sample " + _samples).getBytes());
        }

        public void annotate(byte[] note) {
            _note = new String(note);
            System.out.println("Note on port " + _portName + " at " + new Date() + " : " + _note);
        }
    }

    /**
     * A serial port opened to the simulated instrument of a port, which echoes each line it
     * receives.
     */
    private class SerialPortService extends UnicastRemoteObject implements RemoteSerialPort {

        private String _portName;
        private ByteArrayOutputStream _line = new ByteArrayOutputStream();
        private ByteArrayOutputStream _sent = new ByteArrayOutputStream();

        SerialPortService(String portName) throws RemoteException {
            _portName = portName;
        }

        public synchronized void write(byte[] bytes) {
            for(int i=0;i<bytes.length;i++) {
                _line.write(bytes[i]);
                if(bytes[i] == '\n') {
                    byte[] line = _line.toByteArray();
                    _sent.write(line, 0, line.length);
                    _line.reset();
                }
            }
        }

        public synchronized byte[] read() {
            byte[] sent = _sent.toByteArray();
            _sent.reset();
            return sent;
        }

        public void close() throws RemoteException {
            synchronized(NodeService.this) {
                _serialPorts.remove(_portName);
            }
            UnicastRemoteObject.unexportObject(this, true);
        }
    }
}
