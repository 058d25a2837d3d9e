/*
 * Checks that a right click on the sample text opens the view's popup menu and that its copy item
 * puts the selected text on the system clipboard.
 */
package moos.operations.utils.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SamplePopupTest extends NodeTestSupport {

    @Test
    public void rightClickCopyPutsTheSelectedSampleOnTheClipboard() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "sampleButton"));
        final JTextArea sample = (JTextArea)field(view, "sampleData");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // "Device 1001" has 11 characters, so selecting 0 to 11 takes exactly the text the
                // clipboard is expected to hold.
                sample.select(0, 11);
                // The event has popupTrigger false, so the popup showing proves the view reacts to
                // button 3 itself; running inside invokeAndWait makes sure the event has been
                // handled before the assertion.
                sample.dispatchEvent(new MouseEvent(sample, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK, 20, 10, 1, false, MouseEvent.BUTTON3));
            }
        });
        assertTrue(((JPopupMenu)field(view, "popUp")).isVisible());

        click((AbstractButton)field(view, "copyMenu"));
        assertEquals("Device 1001", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }
}
