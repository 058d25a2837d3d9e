/*
 * Drives the port view of a running node through its Swing fields and buttons, and checks what
 * each control shows and does. Every test opens the view of port 1 (COM1, with a CTD instrument
 * whose service has ID 1001) through the support class. It reads private fields by name, so
 * renaming any of them in Operations breaks these tests. Some tests change the node directly
 * through node() rather than through the view, to check that the view picks up remote changes and
 * reports failed calls.
 */
package moos.operations.utils.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.Test;

public class OperationsTest extends NodeTestSupport {

    @Test
    public void portViewShowsThePortAndRefreshesAtItsFrequency() throws Exception {
        Operations view = openPortView(1);
        assertEquals("COM1", text(field(view, "portName")));
        assertEquals("CTD", text(field(view, "serviceName")));
        assertEquals("1001", text(field(view, "deviceID")));
        assertEquals("OK", text(field(view, "deviceStatus")));
        // Only checks that some time is shown, since its value depends on when the refresh ran.
        assertTrue(text(field(view, "_lastUpdateTimeLabel")).length() > 0);

        // One click down from the starting frequency of 5 gives 1, as traced in the next test.
        click((AbstractButton)field(view, "_decFrequencyButton"));
        assertEquals("1", text(field(view, "_updateFrequencyLabel")));
        // The status is changed on the node, not through the view, so only the view's periodic
        // refresh can show it; waitForText waits for that rather than reading once.
        node().suspendService("COM1".getBytes());
        assertEquals("SUSPEND", waitForText(field(view, "deviceStatus"), "SUSPEND"));
    }

    @Test
    public void frequencyChangesByFiveAndNeverDropsBelowOne() throws Exception {
        Operations view = openPortView(1);
        AbstractButton less = (AbstractButton)field(view, "_decFrequencyButton");
        AbstractButton more = (AbstractButton)field(view, "_incFrequencyButton");
        // The frequency starts at 5. Up gives 10 and down gives 5. Down again would give 0 but is
        // held at 1, a further down stays at 1, and up adds 5 to 1 for 6.
        String[] expected = {"10", "5", "1", "1", "6"};
        AbstractButton[] clicks = {more, less, less, less, more};
        for(int i=0;i<clicks.length;i++) {
            click(clicks[i]);
            assertEquals(expected[i], text(field(view, "_updateFrequencyLabel")));
            // The label and the _updateFrequency field must agree after every click.
            assertEquals(Integer.valueOf(expected[i]), field(view, "_updateFrequency"));
        }
    }

    @Test
    public void propertiesShowTheServiceAndEditOnlySwitchesLabels() throws Exception {
        Operations view = openPortView(1);
        AbstractButton properties = (AbstractButton)field(view, "propertiesButton");
        click(properties);
        JTable table = (JTable)field(view, "propertiesTable");
        // Rows keep the order of the node's name=value properties, split at the first '='; an
        // empty note gives an empty value.
        String[][] expected = {{"mnemonic", "CTD"}, {"port", "COM1"}, {"deviceID", "1001"}, {"status", "OK"}, {"note", ""}};
        assertEquals(expected.length, table.getRowCount());
        for(int i=0;i<expected.length;i++) {
            assertEquals(expected[i][0], table.getValueAt(i, 0));
            assertEquals(expected[i][1], table.getValueAt(i, 1));
        }

        AbstractButton edit = (AbstractButton)field(view, "editupdateButton");
        AbstractButton cancel = (AbstractButton)field(view, "cancelButton");
        // Edit turns into Update and enables Cancel. Either Cancel or a second click on Update
        // goes back to Edit with Cancel disabled; only labels and Cancel's state are checked.
        click(edit);
        assertEquals("Update", edit.getText());
        assertTrue(cancel.isEnabled());
        click(cancel);
        assertEquals("Edit", edit.getText());
        assertFalse(cancel.isEnabled());
        click(edit);
        click(edit);
        assertEquals("Edit", edit.getText());
        assertFalse(cancel.isEnabled());

        // A second click on the properties button closes the panel and takes the table out of the
        // content pane.
        click(properties);
        assertEquals("View Properties", properties.getText());
        assertFalse(view.getContentPane().isAncestorOf(table));

        // a value is all that follows the first '='
        node().getDevice("COM1".getBytes()).annotate("gain=2".getBytes());
        // The field is read again after reopening, since the view may hold a new table there; the
        // note is the fifth row, at index 4.
        click(properties);
        assertEquals("gain=2", ((JTable)field(view, "propertiesTable")).getValueAt(4, 1));
    }

    @Test
    public void sampleAndPropertiesOpenTogetherInEitherOrder() throws Exception {
        Operations view = openPortView(1);
        AbstractButton properties = (AbstractButton)field(view, "propertiesButton");
        AbstractButton sample = (AbstractButton)field(view, "sampleButton");
        Object sampleData = field(view, "sampleData");

        // The frame is 320 high with no panel open, 520 with properties alone and 710 with both
        // open, so properties adds 200 and the sample panel adds 190.
        click(sample);
        String first = text(sampleData);
        assertTrue(first, first.indexOf("CTD sample") >= 0);
        assertTrue(text(field(view, "timeStamp")).length() > 0);
        click(properties);
        assertEquals(710, view.getHeight());
        click(sample);
        assertEquals(520, view.getHeight());
        // The properties panel, left open on its own, sits at the top, so the reopened sample
        // panel goes to the bottom.
        assertEquals("Top", field(view, "propertiesPanelPosition"));

        click(sample);
        // Each sample carries a running count from the node, so a second sample shows different
        // text.
        assertFalse(first.equals(text(sampleData)));
        assertEquals("Bottom", field(view, "samplePanelPosition"));
        // Closing properties moves the sample panel up to the top.
        click(properties);
        assertEquals("Top", field(view, "samplePanelPosition"));
        click(sample);
        // With both panels closed, the frame is back to 320 and both buttons show their opening
        // labels.
        assertEquals(320, view.getHeight());
        assertEquals("Sample Port", sample.getText());
        assertEquals("View Properties", properties.getText());
    }

    @Test
    public void suspendAndResumeSwitchTheStatusAndOnlyOneIsEnabled() throws Exception {
        Operations view = openPortView(1);
        AbstractButton suspend = (AbstractButton)field(view, "suspendButton");
        AbstractButton resume = (AbstractButton)field(view, "resumeButton");
        // Only one of suspend and resume is enabled at a time, starting with suspend while the
        // status is OK.
        assertTrue(suspend.isEnabled());
        assertFalse(resume.isEnabled());

        click(suspend);
        assertEquals("SUSPEND", text(field(view, "deviceStatus")));
        assertFalse(suspend.isEnabled());
        assertTrue(resume.isEnabled());

        click(resume);
        assertEquals("OK", text(field(view, "deviceStatus")));
        assertTrue(suspend.isEnabled());
        assertFalse(resume.isEnabled());
    }

    @Test
    public void shutdownStopsTheServiceInThePortAndNodeViews() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "shutdownButton"));

        assertEquals("-", text(field(view, "serviceName")));
        assertEquals("-", text(field(view, "deviceID")));
        assertEquals("-", text(field(view, "deviceStatus")));
        // scanButton is left out of the list because it stays usable after shutdown to start a new
        // service, as the next test relies on.
        String[] buttons = {"suspendButton", "resumeButton", "propertiesButton", "sampleButton", "annotateButton", "shutdownButton"};
        for(int i=0;i<buttons.length;i++)
            assertFalse(buttons[i], ((AbstractButton)field(view, buttons[i])).isEnabled());
        // The Node View shows the same port's status in deviceStatus1 and updates on its own
        // refresh, so the test waits for it.
        assertEquals("-", waitForText(field(frame("Node View: " + nodeName), "deviceStatus1"), "-"));
    }

    @Test
    public void scanStartsANewServiceWhereAnInstrumentIsAndTellsWhyNotElsewhere() throws Exception {
        Operations view = openPortView(1);
        click((AbstractButton)field(view, "shutdownButton"));
        click((AbstractButton)field(view, "scanButton"));
        assertEquals("CTD", text(field(view, "serviceName")));
        // The new service gets a fresh ID, 1003, rather than the 1001 freed by the shutdown.
        assertEquals("1003", text(field(view, "deviceID")));
        assertEquals("OK", text(field(view, "deviceStatus")));

        // portOperationButton2 opens the port view of COM2, which is then found by its title. No
        // instrument answers there, so scan fails, and the text after the colon is the node's own
        // exception message.
        click((AbstractButton)field(frame("Node View: " + nodeName), "portOperationButton2"));
        Operations empty = (Operations)frame("Port view of COM2 on node node1");
        click((AbstractButton)field(empty, "scanButton"));
        assertEquals("Could not scan the port : No instrument answers on port COM2", text(field(empty, "errors")));
        assertEquals("-", text(field(empty, "serviceName")));
    }

    @Test
    public void aFailedCallShowsItsErrorInTheErrorField() throws Exception {
        Operations view = openPortView(1);
        // Shutting the service down on the node leaves the view's sample button enabled, so the
        // click reaches the node and fails. The button keeps its "Sample Port" label, which shows
        // that no sample panel opened.
        node().shutdownDeviceService("COM1".getBytes());
        click((AbstractButton)field(view, "sampleButton"));
        assertEquals("Could not sample the port : No device service runs on port COM1", text(field(view, "errors")));
        assertEquals("Sample Port", ((AbstractButton)field(view, "sampleButton")).getText());
    }
}
