package moos.operations.utils.node;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

/**
 * Works one port of a node and the device service on it. The values shown are read by
 * refreshPort(); each operation returns null, or a String that tells why it failed.
 */
public class PortProxy {

    private Port _port;
    private Node _node;

    // the values read by the last refreshPort(), null when no service runs on the port
    private String _serviceMnemonic = null;
    private String _deviceID = null;
    private String _deviceStatus = null;

    public PortProxy(Port port, Node node) {
        _port = port;
        _node = node;
        refreshPort();
    }

    /**
     * Reads the port's device service afresh. A port where none runs, or a node that does not
     * answer, leaves the port inactive.
     */
    public void refreshPort() {
        try {
            Device device = _node.getDevice(_port.getName());
            _serviceMnemonic = device.getMnemonic();
            _deviceID = String.valueOf(device.getId());
            _deviceStatus = device.getStatus();
        }
        catch(Exception e) {
            _serviceMnemonic = null;
            _deviceID = null;
            _deviceStatus = null;
        }
    }

    public Port getPort() {
        return _port;
    }

    public boolean getActive() {
        return _serviceMnemonic != null;
    }

    public String getName() {
        return new String(_port.getName());
    }

    public String getServiceMnemonic() {
        return _serviceMnemonic;
    }

    public String getDeviceID() {
        return _deviceID;
    }

    public String getDeviceStatus() {
        return _deviceStatus;
    }

    /**
     * Returns a Vector of "key=value" byte[] entries, or a String error.
     */
    public Object getProperties() {
        try {
            return _node.getDevice(_port.getName()).getProperties();
        }
        catch(Exception e) {
            return "Could not get the properties : " + e.getMessage();
        }
    }

    /**
     * Returns a SensorDataPacket, or a String error.
     */
    public Object getSample() {
        try {
            return _node.getDevice(_port.getName()).getSample();
        }
        catch(Exception e) {
            return "Could not sample the port : " + e.getMessage();
        }
    }

    /**
     * Returns a RemoteSerialPort, or a String error.
     */
    public Object getRemoteSerialPort() {
        try {
            return _node.getRemoteSerialPort(_port.getName());
        }
        catch(Exception e) {
            return "Could not open the serial port : " + e.getMessage();
        }
    }

    public String annotate(String note) {
        try {
            _node.getDevice(_port.getName()).annotate(note.getBytes());
            return null;
        }
        catch(Exception e) {
            return "Could not annotate : " + e.getMessage();
        }
    }

    public String scanPort() {
        try {
            _node.scanPort(_port.getName());
            return null;
        }
        catch(Exception e) {
            return "Could not scan the port : " + e.getMessage();
        }
    }

    public String suspendService() {
        try {
            _node.suspendService(_port.getName());
            return null;
        }
        catch(Exception e) {
            return "Could not suspend the service : " + e.getMessage();
        }
    }

    public String resumeService() {
        try {
            _node.resumeService(_port.getName());
            return null;
        }
        catch(Exception e) {
            return "Could not resume the service : " + e.getMessage();
        }
    }

    public String shutdownDeviceService() {
        try {
            _node.shutdownDeviceService(_port.getName());
            return null;
        }
        catch(Exception e) {
            return "Could not shut down the service : " + e.getMessage();
        }
    }
}
