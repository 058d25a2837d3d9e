package moos.operations.utils.node;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.rmi.Naming;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import moos.deployed.NodeService;

import org.junit.After;
import org.mbari.isi.interfaces.Node;

/**
 * Starts a stand-in node on a free registry port, opens the windows as the program does, and reads
 * and works their widgets.
 */
public abstract class NodeTestSupport {

    protected String nodeName;

    protected String startNode() throws Exception {
        String registryPort = String.valueOf(freePort());
        NodeService.main(new String[]{registryPort, "node1", "COM1=CTD", "COM2", "COM3=ADCP"});
        nodeName = "localhost:" + registryPort;
        return nodeName;
    }

    protected static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    protected Node node() throws Exception {
        return (Node)Naming.lookup("//" + nodeName + "/node");
    }

    /**
     * Each window refreshes once from its own thread as soon as it opens, and again only seconds
     * later; the tests work a window after that first refresh, so that it does not overwrite what
     * they check.
     */
    protected NodeFrame openNodeView() throws Exception {
        NodeFrame.main(new String[]{startNode()});
        Thread.sleep(1000);
        return (NodeFrame)frame("Node View: " + nodeName);
    }

    /**
     * Opens the port view of a row of a new node view, as Port Operations on that row does.
     */
    protected Operations openPortView(int row) throws Exception {
        click((AbstractButton)field(openNodeView(), "portOperationButton" + row));
        Thread.sleep(1000);
        return (Operations)frame("Port view of COM" + row + " on node node1");
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Frame[] frames = Frame.getFrames();
                for(int i=0;i<frames.length;i++)
                    frames[i].dispose();
            }
        });
    }

    protected static JFrame frame(String title) {
        Frame[] frames = Frame.getFrames();
        for(int i=0;i<frames.length;i++)
            if(frames[i].isDisplayable() && frames[i].getTitle().equals(title))
                return (JFrame)frames[i];
        return null;
    }

    protected static void click(final AbstractButton button) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                button.doClick(0);
            }
        });
    }

    protected static Object field(Object object, String name) throws Exception {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    protected static String text(Object component) throws Exception {
        return (String)component.getClass().getMethod("getText").invoke(component);
    }

    /**
     * Waits up to ten seconds for the text of a label or text component to contain expected,
     * and returns the text it has then.
     */
    protected static String waitForText(Object component, String expected) throws Exception {
        for(int i=0;i<100 && text(component).indexOf(expected) < 0;i++)
            Thread.sleep(100);
        return text(component);
    }
}
