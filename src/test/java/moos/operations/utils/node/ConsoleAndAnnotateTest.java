/*
 * Drives the annotate and console windows of a port view against the node that NodeTestSupport
 * starts, and reads their private widgets by reflection. The tests check that a note reaches the
 * device service, that a console line comes back to the output while the service is suspended, and
 * that closing the port view takes its child windows with it. They also check that refusals from
 * the node show up in the view's errors field.
 */
package moos.operations.utils.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.mbari.isi.interfaces.RemoteSerialPort;

public class ConsoleAndAnnotateTest extends NodeTestSupport {

    @Test
    public void annotateSendsTheNoteToTheDeviceService() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "annotateButton"));
        JFrame annotate = frame("Annotate COM1");
        ((JTextArea)field(annotate, "_noteArea")).setText("sensor cleaned");

        // System.out is swapped for a buffer only around the click, because the note shows up as a
        // line printed in this JVM. The finally block restores the stream even when the click
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click((AbstractButton)field(annotate, "_sendButton"));
        }
        finally {
            System.setOut(out);
        }
        // (?s) lets .* cross newlines, [^\n]* skips whatever stands between "at" and the colon on
        // the same line, and \s requires the note to end there.
        assertTrue(printed.toString(), printed.toString().matches("(?s).*Note on port COM1 at [^\\n]* : sensor cleaned\\s.*"));
        // Send disposes the window after a successful send as well.
        assertFalse(annotate.isDisplayable());
    }

    @Test
    public void consoleSuspendsTheServiceAndEchoesWhatIsTyped() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "_consoleButton"));
        // Opening the console alone is expected to put COM1's service into SUSPEND, before any
        // line is typed.
        assertEquals("SUSPEND", node().getDevice("COM1".getBytes()).getStatus());
        JFrame console = frame("Console of COM1");

        final JTextField input = (JTextField)field(console, "_inputField");
        // postActionEvent fires the field's action listeners as Enter would, and invokeAndWait
        // runs it on the event thread before the test goes on.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                input.setText("ping");
                input.postActionEvent();
            }
        });
        // waitForText polls because the console's reader appends only on its half-second loop. The
        // expected text ends with the newline that Console adds to each line it sends.
        assertEquals("ping\n", waitForText(field(console, "_outputArea"), "ping"));

        click((AbstractButton)field(console, "_closeButton"));
        assertFalse(console.isDisplayable());
        // the serial port is closed once the console's reader has stopped, and may be opened again
        ((Thread)field(console, "_runner")).join(5000);
        // Opening COM1 again succeeds only if the console's close reached the node. Otherwise it
        // would be refused as in the open-already test.
        RemoteSerialPort serialPort = node().getRemoteSerialPort("COM1".getBytes());
        serialPort.close();
    }

    @Test
    public void closeInThePortViewClosesItsAnnotateAndConsoleWindows() throws Exception {
        Operations view = openPortView(3);
        click((AbstractButton)field(view, "annotateButton"));
        click((AbstractButton)field(view, "_consoleButton"));
        JFrame annotate = frame("Annotate COM3");
        JFrame console = frame("Console of COM3");

        // exitButton is expected to dispose the port view and both of the child windows it opened.
        click((AbstractButton)field(view, "exitButton"));
        assertFalse(view.isDisplayable());
        assertFalse(annotate.isDisplayable());
        assertFalse(console.isDisplayable());
    }

    @Test
    public void aSerialPortThatIsOpenAlreadyIsRefusedInTheErrorField() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "_consoleButton"));
        // The second click asks for COM1's serial port while the first console still holds it
        // open.
        click((AbstractButton)field(view, "_consoleButton"));
        assertEquals("Could not open the serial port : Port COM1 is open already", text(field(view, "errors")));
    }

    @Test
    public void anAnnotateErrorReachesThePortView() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "annotateButton"));
        // The service stops after the annotate window has opened, so Send fails and its error text
        // is passed to the port view.
        node().shutdownDeviceService("COM1".getBytes());
        click((AbstractButton)field(frame("Annotate COM1"), "_sendButton"));
        assertEquals("Could not annotate : No device service runs on port COM1", text(field(view, "errors")));
    }
}
