package moos.operations.utils.node;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Vector;

import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

/**
 * Reaches a node over RMI and answers for its ports, through one PortProxy a port. Index i counts
 * the ports of the current view: all of them, or those where a device service runs.
 */
public class NodeProxy {

    private Node _node = null;
    private String _view;

    // PortProxy objects read by the last getNoPorts() or getActiveNoPorts()
    private Vector _allPorts = new Vector();
    private Vector _activePorts = new Vector();

    /**
     * Looks the node up in the RMI registry of its host. nodeName is the host, or host:port where
     * the registry listens on another port than 1099.
     */
    public NodeProxy(String nodeName, String view) {
        _view = view;
        try {
            _node = (Node)Naming.lookup("//" + nodeName + "/node");
        }
        catch(Exception e) {
            System.out.println("Class NodeProxy : could not look up node " + nodeName + " : " + e);
        }
    }

    public boolean gotNode() {
        return _node != null;
    }

    public void setView(String view) {
        _view = view;
    }

    public Node getNode() {
        return _node;
    }

    public int getNoPorts() {
        readPorts();
        return _allPorts.size();
    }

    public int getActiveNoPorts() {
        readPorts();
        return _activePorts.size();
    }

    public String getPortName(int i) {
        return getPortProxy(i).getName();
    }

    public String getServiceMnemonic(int i) {
        return getPortProxy(i).getServiceMnemonic();
    }

    public String getDeviceID(int i) {
        return getPortProxy(i).getDeviceID();
    }

    public String getDeviceStatus(int i) {
        return getPortProxy(i).getDeviceStatus();
    }

    public Port getPort(int i) {
        return getPortProxy(i).getPort();
    }

    private PortProxy getPortProxy(int i) {
        if(_view.equals(GUIConstants.ACTIVEPORTS))
            return (PortProxy)_activePorts.get(i);
        return (PortProxy)_allPorts.get(i);
    }

    /**
     * Reads the node's ports and the service on each afresh. The vectors are replaced whole, so a
     * reader in another thread sees either the old ports or the new ones.
     */
    private void readPorts() {
        Vector allPorts = new Vector();
        Vector activePorts = new Vector();
        try {
            Port[] ports = _node.getPorts();
            for(int i=0;i<ports.length;i++) {
                PortProxy port = new PortProxy(ports[i], _node);
                allPorts.add(port);
                if(port.getActive())
                    activePorts.add(port);
            }
        }
        catch(RemoteException e) {
            System.out.println("Class NodeProxy : could not read the ports : " + e.getMessage());
        }
        _allPorts = allPorts;
        _activePorts = activePorts;
    }
}
