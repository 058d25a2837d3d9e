/*
 * Checks the node view against a node started with COM1=CTD, COM2 without a service, and
 * COM3=ADCP. It covers the rows the view shows, its periodic refresh, the occupied-ports view,
 * opening port views from rows, and closing with Enter. It also checks that a node with no
 * registry behind it produces only a message box.
 */
package moos.operations.utils.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class NodeFrameTest extends NodeTestSupport {

    @Test
    public void nodeViewShowsEveryPortAndRefreshesItself() throws Exception {
        NodeFrame frame = openNodeView();
        assertNotNull(frame);
        assertTrue(text(field(frame, "timeLabel")).length() > 0);

        // Rows follow the node's port order. COM2 has no service, so each of its service columns
        // shows "-".
        String[][] rows = {{"COM1", "CTD", "1001", "OK"}, {"COM2", "-", "-", "-"}, {"COM3", "ADCP", "1002", "OK"}};
        String[] columns = {"portName", "serviceName", "deviceID", "deviceStatus"};
        // Widget fields are named by column plus a one-based row number, so row 0 in column 2 is
        // read from deviceID1.
        for(int row=0;row<rows.length;row++)
            for(int column=0;column<columns.length;column++)
                assertEquals(rows[row][column], text(field(frame, columns[column] + (row + 1))));

        // The service is suspended on the node directly, so the label can change only through the
        // view's own refresh, which waitForText waits for.
        node().suspendService("COM3".getBytes());
        assertEquals("SUSPEND", waitForText(field(frame, "deviceStatus3"), "SUSPEND"));
    }

    @Test
    public void aNodeThatDoesNotAnswerShowsAMessageAndNoNodeView() throws Exception {
        // freePort closes its socket before returning, so nothing listens at this address and the
        // node lookup fails.
        String name = "localhost:" + freePort();
        NodeFrame.main(new String[]{name});

        assertNull(frame("Node View: " + name));
        MessageBox message = (MessageBox)frame("Message");
        assertEquals("Could not get service for node : " + name, text(field(message, "_messageLabel")));
        click((AbstractButton)field(message, "_okButton"));
        assertFalse(message.isDisplayable());
    }

    @Test
    public void occupiedPortsViewListsOnlyPortsWithAService() throws Exception {
        NodeFrame frame = openNodeView();
        JPanel rows = (JPanel)field(frame, "_middlePanel");
        AbstractButton viewOccupied = (AbstractButton)field(frame, "viewOccupiedItem");
        AbstractButton viewAll = (AbstractButton)field(frame, "viewAllMenuItem");

        click(viewOccupied);
        // Each view has one row of five components more than it has ports. Two occupied ports give
        // 5 * 3.
        assertEquals(5 * 3, rows.getComponentCount());
        // In this view, row 2 is COM3, the second port that has a service.
        assertEquals("COM3", waitForText(field(frame, "portName2"), "COM3"));
        // The menu item for the current view is disabled, and the item for the other view is
        // enabled.
        assertFalse(viewOccupied.isEnabled());
        assertTrue(viewAll.isEnabled());

        // a service that stops takes its row away at the next refresh
        node().shutdownDeviceService("COM1".getBytes());
        // Once COM1's service stops, COM3 moves up to row 1, leaving one port row and the extra
        // row: 5 * 2.
        assertEquals("COM3", waitForText(field(frame, "portName1"), "COM3"));
        assertEquals(5 * 2, rows.getComponentCount());

        click(viewAll);
        // All three ports plus the extra row give 5 * 4, and row 2 is COM2 again.
        assertEquals(5 * 4, rows.getComponentCount());
        assertEquals("COM2", waitForText(field(frame, "portName2"), "COM2"));
        assertTrue(viewOccupied.isEnabled());
        assertFalse(viewAll.isEnabled());
    }

    @Test
    public void portOperationsOpensThePortOfItsRowInEitherView() throws Exception {
        NodeFrame frame = openNodeView();
        // Row 2 stands for COM2 among all ports but for COM3 among occupied ones, so the same
        // button opens a different port.
        click((AbstractButton)field(frame, "portOperationButton2"));
        assertNotNull(frame("Port view of COM2 on node node1"));

        click((AbstractButton)field(frame, "viewOccupiedItem"));
        click((AbstractButton)field(frame, "portOperationButton2"));
        assertNotNull(frame("Port view of COM3 on node node1"));
    }

    @Test
    public void enterOnCloseClosesTheNodeViewAndItsPortViews() throws Exception {
        NodeFrame frame = openNodeView();
        click((AbstractButton)field(frame, "portOperationButton1"));
        final Frame portView = frame("Port view of COM1 on node node1");
        final JButton close = (JButton)field(frame, "exitButton");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A KEY_TYPED newline sent to the close button must close the node view as a click
                // does, along with the port view opened from it.
                close.dispatchEvent(new KeyEvent(close, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, '\n'));
            }
        });
        assertFalse(frame.isDisplayable());
        assertFalse(portView.isDisplayable());
    }
}
