/*
 * Shows a live table of one node's ports in a Swing window and opens a child window for a port
 * when its row button is pressed. The constructor fetches the node through a NodeProxy, builds a
 * fixed set of sixteen row widgets, lays out as many rows as the node has ports, shows the frame,
 * fills it once and then starts a background thread. That thread calls refresh on the event thread
 * every three seconds while the frame stays visible, so refresh, the view menu and the button
 * handlers all change widgets on that one thread. The current view is kept in _view and in the
 * proxy, and refresh redraws the rows whenever the port count for that view no longer matches the
 * grid's row count.
 */
package moos.operations.utils.node;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Creates a frame which represents a node view.
 * all the details of the ports of a node are
 * displayed using the NodeProxy class.
 */

public class NodeFrame extends JFrame implements Runnable,ActionListener,KeyListener {

    /**
     * Closes this frame and every port window opened from it; it has no action command of its own,
     * so actionPerformed sees its text "Close".
     */
    private JButton exitButton              = new JButton("Close");
    /**
     * Header text for the timestamp shown in the top panel.
     */
    private JLabel timeTitleLabel           = new JLabel("Last Update : ");
    /**
     * Receives the time of the latest refresh.
     */
    private JLabel timeLabel                = new JLabel("");

    /**
     * One Date object is reused: refresh resets its time on each pass and prints it into
     * timeLabel.
     */
    private Date currentDate                = new Date(System.currentTimeMillis());

    /**
     * Column headers for the first row of the middle grid; addWidgets adds them before any port
     * row.
     */
    private JLabel portNameLabel            = new JLabel("Port Name");
    private JLabel serviceNameLabel         = new JLabel("Service Name");
    private JLabel deviceIDLabel            = new JLabel("Device ID");
    private JLabel deviceStatusLabel        = new JLabel("Status");
    /**
     * Blank header placed above the column of port buttons, so the header row has five cells like
     * every port row.
     */
    private JLabel nodeOperations           = new JLabel("           ");

    /**
     * Widgets for port row 1. Rows 1 to 16 each have a port name, service name, device ID and
     * status label starting as "-", and a button whose action command is later set to the row
     * number.
     */
    private JLabel portName1                = new JLabel("-");
    private JLabel serviceName1             = new JLabel("-");
    private JLabel deviceID1                = new JLabel("-");
    private JLabel deviceStatus1            = new JLabel("-");
    private JButton portOperationButton1    = new JButton("");

    /**
     * Row 2 widgets; the same pattern repeats up to row 16, and the row number must match the case
     * numbers in refresh and actionPerformed.
     */
    private JLabel portName2                = new JLabel("-");
    private JLabel serviceName2             = new JLabel("-");
    private JLabel deviceID2                = new JLabel("-");
    private JLabel deviceStatus2            = new JLabel("-");
    private JButton portOperationButton2    = new JButton("");

    private JLabel portName3                = new JLabel("-");
    private JLabel serviceName3             = new JLabel("-");
    private JLabel deviceID3                = new JLabel("-");
    private JLabel deviceStatus3            = new JLabel("-");
    private JButton portOperationButton3    = new JButton("");

    private JLabel portName4                = new JLabel("-");
    private JLabel serviceName4             = new JLabel("-");
    private JLabel deviceID4                = new JLabel("-");
    private JLabel deviceStatus4            = new JLabel("-");
    private JButton portOperationButton4    = new JButton("");

    private JLabel portName5                = new JLabel("-");
    private JLabel serviceName5             = new JLabel("-");
    private JLabel deviceID5                = new JLabel("-");
    private JLabel deviceStatus5            = new JLabel("-");
    private JButton portOperationButton5    = new JButton("");

    private JLabel portName6                = new JLabel("-");
    private JLabel serviceName6             = new JLabel("-");
    private JLabel deviceID6                = new JLabel("-");
    private JLabel deviceStatus6            = new JLabel("-");
    private JButton portOperationButton6    = new JButton("");

    private JLabel portName7                = new JLabel("-");
    private JLabel serviceName7             = new JLabel("-");
    private JLabel deviceID7                = new JLabel("-");
    private JLabel deviceStatus7            = new JLabel("-");
    private JButton portOperationButton7    = new JButton("");

    private JLabel portName8                = new JLabel("-");
    private JLabel serviceName8             = new JLabel("-");
    private JLabel deviceID8                = new JLabel("-");
    private JLabel deviceStatus8            = new JLabel("-");
    private JButton portOperationButton8    = new JButton("");

    private JLabel portName9                = new JLabel("-");
    private JLabel serviceName9             = new JLabel("-");
    private JLabel deviceID9                = new JLabel("-");
    private JLabel deviceStatus9            = new JLabel("-");
    private JButton portOperationButton9    = new JButton("");

    private JLabel portName10               = new JLabel("-");
    private JLabel serviceName10            = new JLabel("-");
    private JLabel deviceID10               = new JLabel("-");
    private JLabel deviceStatus10           = new JLabel("-");
    private JButton portOperationButton10   = new JButton("");

    private JLabel portName11               = new JLabel("-");
    private JLabel serviceName11            = new JLabel("-");
    private JLabel deviceID11               = new JLabel("-");
    private JLabel deviceStatus11           = new JLabel("-");
    private JButton portOperationButton11   = new JButton("");

    private JLabel portName12               = new JLabel("-");
    private JLabel serviceName12            = new JLabel("-");
    private JLabel deviceID12               = new JLabel("-");
    private JLabel deviceStatus12           = new JLabel("-");
    private JButton portOperationButton12   = new JButton("");

    private JLabel portName13               = new JLabel("-");
    private JLabel serviceName13            = new JLabel("-");
    private JLabel deviceID13               = new JLabel("-");
    private JLabel deviceStatus13           = new JLabel("-");
    private JButton portOperationButton13   = new JButton("");

    private JLabel portName14               = new JLabel("-");
    private JLabel serviceName14            = new JLabel("-");
    private JLabel deviceID14               = new JLabel("-");
    private JLabel deviceStatus14           = new JLabel("-");
    private JButton portOperationButton14   = new JButton("");

    private JLabel portName15               = new JLabel("-");
    private JLabel serviceName15            = new JLabel("-");
    private JLabel deviceID15               = new JLabel("-");
    private JLabel deviceStatus15           = new JLabel("-");
    private JButton portOperationButton15   = new JButton("");

    private JLabel portName16               = new JLabel("-");
    private JLabel serviceName16            = new JLabel("-");
    private JLabel deviceID16               = new JLabel("-");
    private JLabel deviceStatus16           = new JLabel("-");
    private JButton portOperationButton16   = new JButton("");

    /**
     * The menu bar holds one View menu with two items, of which only the one for the view not
     * currently shown is enabled.
     */
    private JMenuBar menuBar = new JMenuBar();
    private JMenu viewMenu = new JMenu("View");
    private JMenuItem viewAllMenuItem = new JMenuItem("View All Ports");
    private JMenuItem viewOccupiedItem = new JMenuItem("View Occupied Ports");
    private boolean viewAllPorts = true;

    /**
     * Holds each window opened from a port button, so that Close can dispose them together with
     * this frame.
     */
    private Vector childWindows = new Vector();

    /**
     * Source of every port name, count and status shown here; it also keeps the current view, set
     * in the constructor and by the menu.
     */
    private NodeProxy nodeProxy;

    private Thread runner=null;// the running thread which displays the
                               // values on the node view

    private JPanel _topPanel    = new JPanel(new GridLayout(1,2));
    /**
     * Grid of one header row plus one row per shown port; its row count is what refresh compares
     * to decide whether the rows must be rebuilt.
     */
    private JPanel _middlePanel = new JPanel();
    private JPanel _bottomPanel = new JPanel();

    //view
    String _view = null;


    /**
     * Constructor which initializes the window and sets the layout.
     */
    public NodeFrame(String nodeName) {

        // The window title carries the node name passed in.
        super("Node View: "+nodeName);
        // Disposing on close hides the frame, which makes isVisible false and ends the refresh
        // loop in run.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // get the proxy object
        nodeProxy = new NodeProxy(nodeName,GUIConstants.ALLPORTS);

        // When the proxy reports no node, a message is shown and the frame is disposed without
        // widgets, refresh or a refresh thread.
        if(nodeProxy.gotNode() == false){
            new MessageBox("Could not get service for node : "+nodeName);
            this.dispose();
        }
        else{
            // Initial window size in pixels, width 700 and height 350.
            setSize(700,350);
            // _view must be set before the first refresh, since refresh calls equals on it and a
            // null value would throw there.
            _view = GUIConstants.ALLPORTS;
            nodeProxy.setView(GUIConstants.ALLPORTS);

            // time the last update
            timeTitleLabel.setName("permanent");
            // Header widgets use the blue colour and shared font, while data cells use black.
            timeTitleLabel.setForeground(GUIConstants.BLUE);
            timeTitleLabel.setFont(GUIConstants.FONT);

            // The label starts with the time the frame was built; refresh overwrites it on each
            // pass.
            timeLabel.setText(currentDate.toString());
            timeLabel.setName("permanent");
            timeLabel.setForeground(GUIConstants.BLACK);
            timeLabel.setFont(GUIConstants.FONT);

            // The 1 by 2 top grid puts the title in the left cell and the time in the right.
            _topPanel.add(timeTitleLabel);
            _topPanel.add(timeLabel);

            // exit button
            exitButton.addActionListener(this);
            // The key listener lets Enter press this button through keyTyped.
            exitButton.addKeyListener(this);
            exitButton.setName("permanent");
            exitButton.setFont(GUIConstants.FONT);

            _bottomPanel.add(exitButton);


            // The frame opens in the all ports view, so "View Occupied Ports" starts enabled and
            // "View All Ports" disabled.
            viewOccupiedItem.setEnabled(true);
            viewOccupiedItem.addActionListener(this);
            // Both menu items share the action command "menuitem", so actionPerformed tells them
            // apart by their text.
            viewOccupiedItem.setActionCommand("menuitem");
            viewOccupiedItem.setName("permanent");
            viewMenu.add(viewOccupiedItem);
            viewAllMenuItem.setEnabled(false);
            viewAllMenuItem.addActionListener(this);
            viewAllMenuItem.setActionCommand("menuitem");
            viewAllMenuItem.setName("permanent");

            // Menu items are added in this order: occupied first, then all.
            viewMenu.add(viewAllMenuItem);
            menuBar.add(viewMenu);

            menuBar.setName("permanent");
            // Attaching the menu bar here places it above the content pane panels.
            this.setJMenuBar(menuBar);

            // perform the adding the widgets to the frame

            // node operations
            nodeOperations.setName("permanent");
            // Blue, like the other headers, although its text is only spaces.
            nodeOperations.setForeground(GUIConstants.BLUE);

            // All sixteen port buttons send clicks and Enter keys to this frame; addWidgets later
            // gives each one its row number as action command.
            portOperationButton1.addActionListener(this);
            portOperationButton1.addKeyListener(this);
            portOperationButton1.setText("Port Operations");

            portOperationButton2.addActionListener(this);
            portOperationButton2.addKeyListener(this);
            portOperationButton2.setText("Port Operations");

            portOperationButton3.addActionListener(this);
            portOperationButton3.addKeyListener(this);
            portOperationButton3.setText("Port Operations");

            portOperationButton4.addActionListener(this);
            portOperationButton4.addKeyListener(this);
            portOperationButton4.setText("Port Operations");

            portOperationButton5.addActionListener(this);
            portOperationButton5.addKeyListener(this);
            portOperationButton5.setText("Port Operations");

            portOperationButton6.addActionListener(this);
            portOperationButton6.addKeyListener(this);
            portOperationButton6.setText("Port Operations");

            portOperationButton7.addActionListener(this);
            portOperationButton7.addKeyListener(this);
            portOperationButton7.setText("Port Operations");

            portOperationButton8.addActionListener(this);
            portOperationButton8.addKeyListener(this);
            portOperationButton8.setText("Port Operations");

            portOperationButton9.addActionListener(this);
            portOperationButton9.addKeyListener(this);
            portOperationButton9.setText("Port Operations");

            portOperationButton10.addActionListener(this);
            portOperationButton10.addKeyListener(this);
            portOperationButton10.setText("Port Operations");

            portOperationButton11.addActionListener(this);
            portOperationButton11.addKeyListener(this);
            portOperationButton11.setText("Port Operations");

            portOperationButton12.addActionListener(this);
            portOperationButton12.addKeyListener(this);
            portOperationButton12.setText("Port Operations");

            portOperationButton13.addActionListener(this);
            portOperationButton13.addKeyListener(this);
            portOperationButton13.setText("Port Operations");

            portOperationButton14.addActionListener(this);
            portOperationButton14.addKeyListener(this);
            portOperationButton14.setText("Port Operations");

            portOperationButton15.addActionListener(this);
            portOperationButton15.addKeyListener(this);
            portOperationButton15.setText("Port Operations");

            portOperationButton16.addActionListener(this);
            portOperationButton16.addKeyListener(this);
            portOperationButton16.setText("Port Operations");

            // The first layout uses the full port count, matching the all ports view set above.
            addWidgets(nodeProxy.getNoPorts());

            // Border layout stacks the time row, the port grid and the Close button from top to
            // bottom.
            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(_topPanel,BorderLayout.NORTH);
            getContentPane().add(_middlePanel,BorderLayout.CENTER);
            getContentPane().add(_bottomPanel,BorderLayout.SOUTH);

            // The frame must be visible before start, because the loop in run tests isVisible and
            // would end at once on a hidden frame.
            this.show();

            // Fills the rows straight away so the first values do not wait for the refresh thread.
            refresh();

            //start the thread
            start();

        }

    }

    /**
     * Opens the node view of the node named as the one argument: its host, or host:port where
     * the node's RMI registry listens on another port than 1099.
     */
    public static void main(String[] args) {
        // Needs one argument; with none, args[0] throws ArrayIndexOutOfBoundsException before any
        // window is made.
        new NodeFrame(args[0]);
    }

    /**
     * Creates a new thread that interacts with the Node View.
     *
     */
    public void start() {
        // The null check means a second call to start does not launch a second refresh thread.
        if(runner == null) {
            runner = new Thread(this);
            runner.start();
        }
    }

    /**
     * Refreshes the view every three seconds while the frame is visible.
     */
    public void run() {
        // The loop ends once the frame is hidden or disposed, after which the thread finishes.
        while(this.isVisible())
        {
            // The refresh runs on the event thread, so it never meets a view switch or a port
            // click half way, and the widgets are changed only there.
            try {
                // invokeAndWait blocks until refresh has finished, so refresh passes never queue
                // up behind each other on the event thread.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        refresh();
                    }
                });
            }
            catch(Exception e) {
                // An exception thrown inside refresh reaches here wrapped by invokeAndWait; it is
                // printed and the loop carries on to the next pass.
                System.out.println("Error while refreshing : " + e);
            }
            try {
                // The pause comes after each refresh, so passes start about three seconds plus the
                // refresh time apart.
                Thread.sleep(3000);
            }
            catch(Exception e) {
                // An interrupted sleep only prints a message, and the loop continues while the
                // frame is visible.
                System.out.println("Error while sleeping");
            }
        }
    }

    /**
     * Lays out the header row and one row of widgets for each of the first
     * portCount ports.
     */
    public void addWidgets(int portCount){

        // labels and buttons like port name service name etc.
        _middlePanel.setLayout(new GridLayout(portCount+1,5));

        // Styling is applied to all sixteen rows on every call, whether or not a row is added
        // below.
        portNameLabel.setName("permanent");
        portNameLabel.setForeground(GUIConstants.BLUE);
        portNameLabel.setFont(GUIConstants.FONT);

        serviceNameLabel.setName("permanent");
        serviceNameLabel.setForeground(GUIConstants.BLUE);
        serviceNameLabel.setFont(GUIConstants.FONT);

        deviceIDLabel.setName("permanent");
        deviceIDLabel.setForeground(GUIConstants.BLUE);
        deviceIDLabel.setFont(GUIConstants.FONT);

        deviceStatusLabel.setName("permanent");
        deviceStatusLabel.setForeground(GUIConstants.BLUE);
        deviceStatusLabel.setFont(GUIConstants.FONT);

        // Row 1 data cells use black text in the shared font.
        portName1.setForeground(GUIConstants.BLACK);
        portName1.setFont(GUIConstants.FONT);

        serviceName1.setForeground(GUIConstants.BLACK);
        serviceName1.setFont(GUIConstants.FONT);

        deviceID1.setForeground(GUIConstants.BLACK);
        deviceID1.setFont(GUIConstants.FONT);

        deviceStatus1.setForeground(GUIConstants.BLACK);
        deviceStatus1.setFont(GUIConstants.FONT);

        // The action command is the row number as text; actionPerformed parses it and opens port
        // index number minus one.
        portOperationButton1.setActionCommand("1");
        portOperationButton1.setFont(GUIConstants.FONT);

        portName2.setForeground(GUIConstants.BLACK);
        portName2.setFont(GUIConstants.FONT);

        serviceName2.setForeground(GUIConstants.BLACK);
        serviceName2.setFont(GUIConstants.FONT);

        deviceID2.setForeground(GUIConstants.BLACK);
        deviceID2.setFont(GUIConstants.FONT);

        deviceStatus2.setForeground(GUIConstants.BLACK);
        deviceStatus2.setFont(GUIConstants.FONT);

        // Row 2 gets command "2", and so on up to "16" for row 16.
        portOperationButton2.setActionCommand("2");
        portOperationButton2.setFont(GUIConstants.FONT);

        portName3.setForeground(GUIConstants.BLACK);
        portName3.setFont(GUIConstants.FONT);

        serviceName3.setForeground(GUIConstants.BLACK);
        serviceName3.setFont(GUIConstants.FONT);

        deviceID3.setForeground(GUIConstants.BLACK);
        deviceID3.setFont(GUIConstants.FONT);

        deviceStatus3.setForeground(GUIConstants.BLACK);
        deviceStatus3.setFont(GUIConstants.FONT);

        portOperationButton3.setActionCommand("3");
        portOperationButton3.setFont(GUIConstants.FONT);

        portName4.setForeground(GUIConstants.BLACK);
        portName4.setFont(GUIConstants.FONT);

        serviceName4.setForeground(GUIConstants.BLACK);
        serviceName4.setFont(GUIConstants.FONT);

        deviceID4.setForeground(GUIConstants.BLACK);
        deviceID4.setFont(GUIConstants.FONT);

        deviceStatus4.setForeground(GUIConstants.BLACK);
        deviceStatus4.setFont(GUIConstants.FONT);

        portOperationButton4.setActionCommand("4");
        portOperationButton4.setFont(GUIConstants.FONT);

        portName5.setForeground(GUIConstants.BLACK);
        portName5.setFont(GUIConstants.FONT);

        serviceName5.setForeground(GUIConstants.BLACK);
        serviceName5.setFont(GUIConstants.FONT);

        deviceID5.setForeground(GUIConstants.BLACK);
        deviceID5.setFont(GUIConstants.FONT);

        deviceStatus5.setForeground(GUIConstants.BLACK);
        deviceStatus5.setFont(GUIConstants.FONT);

        portOperationButton5.setActionCommand("5");
        portOperationButton5.setFont(GUIConstants.FONT);

        portName6.setForeground(GUIConstants.BLACK);
        portName6.setFont(GUIConstants.FONT);

        serviceName6.setForeground(GUIConstants.BLACK);
        serviceName6.setFont(GUIConstants.FONT);

        deviceID6.setForeground(GUIConstants.BLACK);
        deviceID6.setFont(GUIConstants.FONT);

        deviceStatus6.setForeground(GUIConstants.BLACK);
        deviceStatus6.setFont(GUIConstants.FONT);

        portOperationButton6.setActionCommand("6");
        portOperationButton6.setFont(GUIConstants.FONT);

        portName7.setForeground(GUIConstants.BLACK);
        portName7.setFont(GUIConstants.FONT);

        serviceName7.setForeground(GUIConstants.BLACK);
        serviceName7.setFont(GUIConstants.FONT);

        deviceID7.setForeground(GUIConstants.BLACK);
        deviceID7.setFont(GUIConstants.FONT);

        deviceStatus7.setForeground(GUIConstants.BLACK);
        deviceStatus7.setFont(GUIConstants.FONT);

        portOperationButton7.setActionCommand("7");
        portOperationButton7.setFont(GUIConstants.FONT);

        portName8.setForeground(GUIConstants.BLACK);
        portName8.setFont(GUIConstants.FONT);

        serviceName8.setForeground(GUIConstants.BLACK);
        serviceName8.setFont(GUIConstants.FONT);

        deviceID8.setForeground(GUIConstants.BLACK);
        deviceID8.setFont(GUIConstants.FONT);

        deviceStatus8.setForeground(GUIConstants.BLACK);
        deviceStatus8.setFont(GUIConstants.FONT);

        portOperationButton8.setActionCommand("8");
        portOperationButton8.setFont(GUIConstants.FONT);

        portName9.setForeground(GUIConstants.BLACK);
        portName9.setFont(GUIConstants.FONT);

        serviceName9.setForeground(GUIConstants.BLACK);
        serviceName9.setFont(GUIConstants.FONT);

        deviceID9.setForeground(GUIConstants.BLACK);
        deviceID9.setFont(GUIConstants.FONT);

        deviceStatus9.setForeground(GUIConstants.BLACK);
        deviceStatus9.setFont(GUIConstants.FONT);

        portOperationButton9.setActionCommand("9");
        portOperationButton9.setFont(GUIConstants.FONT);

        portName10.setForeground(GUIConstants.BLACK);
        portName10.setFont(GUIConstants.FONT);

        serviceName10.setForeground(GUIConstants.BLACK);
        serviceName10.setFont(GUIConstants.FONT);

        deviceID10.setForeground(GUIConstants.BLACK);
        deviceID10.setFont(GUIConstants.FONT);

        deviceStatus10.setForeground(GUIConstants.BLACK);
        deviceStatus10.setFont(GUIConstants.FONT);

        portOperationButton10.setActionCommand("10");
        portOperationButton10.setFont(GUIConstants.FONT);

        portName11.setForeground(GUIConstants.BLACK);
        portName11.setFont(GUIConstants.FONT);

        serviceName11.setForeground(GUIConstants.BLACK);
        serviceName11.setFont(GUIConstants.FONT);

        deviceID11.setForeground(GUIConstants.BLACK);
        deviceID11.setFont(GUIConstants.FONT);

        deviceStatus11.setForeground(GUIConstants.BLACK);
        deviceStatus11.setFont(GUIConstants.FONT);

        portOperationButton11.setActionCommand("11");
        portOperationButton11.setFont(GUIConstants.FONT);

        portName12.setForeground(GUIConstants.BLACK);
        portName12.setFont(GUIConstants.FONT);

        serviceName12.setForeground(GUIConstants.BLACK);
        serviceName12.setFont(GUIConstants.FONT);

        deviceID12.setForeground(GUIConstants.BLACK);
        deviceID12.setFont(GUIConstants.FONT);

        deviceStatus12.setForeground(GUIConstants.BLACK);
        deviceStatus12.setFont(GUIConstants.FONT);

        portOperationButton12.setActionCommand("12");
        portOperationButton12.setFont(GUIConstants.FONT);

        portName13.setForeground(GUIConstants.BLACK);
        portName13.setFont(GUIConstants.FONT);

        serviceName13.setForeground(GUIConstants.BLACK);
        serviceName13.setFont(GUIConstants.FONT);

        deviceID13.setForeground(GUIConstants.BLACK);
        deviceID13.setFont(GUIConstants.FONT);

        deviceStatus13.setForeground(GUIConstants.BLACK);
        deviceStatus13.setFont(GUIConstants.FONT);

        portOperationButton13.setActionCommand("13");
        portOperationButton13.setFont(GUIConstants.FONT);

        portName14.setForeground(GUIConstants.BLACK);
        portName14.setFont(GUIConstants.FONT);

        serviceName14.setForeground(GUIConstants.BLACK);
        serviceName14.setFont(GUIConstants.FONT);

        deviceID14.setForeground(GUIConstants.BLACK);
        deviceID14.setFont(GUIConstants.FONT);

        deviceStatus14.setForeground(GUIConstants.BLACK);
        deviceStatus14.setFont(GUIConstants.FONT);

        portOperationButton14.setActionCommand("14");
        portOperationButton14.setFont(GUIConstants.FONT);

        portName15.setForeground(GUIConstants.BLACK);
        portName15.setFont(GUIConstants.FONT);

        serviceName15.setForeground(GUIConstants.BLACK);
        serviceName15.setFont(GUIConstants.FONT);

        deviceID15.setForeground(GUIConstants.BLACK);
        deviceID15.setFont(GUIConstants.FONT);

        deviceStatus15.setForeground(GUIConstants.BLACK);
        deviceStatus15.setFont(GUIConstants.FONT);

        portOperationButton15.setActionCommand("15");
        portOperationButton15.setFont(GUIConstants.FONT);

        portName16.setForeground(GUIConstants.BLACK);
        portName16.setFont(GUIConstants.FONT);

        serviceName16.setForeground(GUIConstants.BLACK);
        serviceName16.setFont(GUIConstants.FONT);

        deviceID16.setForeground(GUIConstants.BLACK);
        deviceID16.setFont(GUIConstants.FONT);

        deviceStatus16.setForeground(GUIConstants.BLACK);
        deviceStatus16.setFont(GUIConstants.FONT);

        portOperationButton16.setActionCommand("16");
        portOperationButton16.setFont(GUIConstants.FONT);

        // Header cells go in first, filling the top row of the grid from left to right.
        _middlePanel.add(portNameLabel);
        _middlePanel.add(serviceNameLabel);
        _middlePanel.add(deviceIDLabel);
        _middlePanel.add(deviceStatusLabel);
        _middlePanel.add(nodeOperations);

        // Row n is added only when n <= portCount. With portCount = 0 only the header appears,
        // and portCount above 16 still shows no more than 16 rows.
        int i = 1;

        // For example portCount = 3 gives a grid of 4 rows: the header and rows 1 to 3, while rows
        // 4 to 16 stay out of the panel.
        if(i<=portCount) {
              _middlePanel.add(portName1);
              _middlePanel.add(serviceName1);
              _middlePanel.add(deviceID1);
              _middlePanel.add(deviceStatus1);
              _middlePanel.add(portOperationButton1);
        }
        // i tracks the row being tested; each block raises it by one whether or not the row was
        // added.
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName2);
              _middlePanel.add(serviceName2);
              _middlePanel.add(deviceID2);
              _middlePanel.add(deviceStatus2);
              _middlePanel.add(portOperationButton2);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName3);
              _middlePanel.add(serviceName3);
              _middlePanel.add(deviceID3);
              _middlePanel.add(deviceStatus3);
              _middlePanel.add(portOperationButton3);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName4);
              _middlePanel.add(serviceName4);
              _middlePanel.add(deviceID4);
              _middlePanel.add(deviceStatus4);
              _middlePanel.add(portOperationButton4);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName5);
              _middlePanel.add(serviceName5);
              _middlePanel.add(deviceID5);
              _middlePanel.add(deviceStatus5);
              _middlePanel.add(portOperationButton5);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName6);
              _middlePanel.add(serviceName6);
              _middlePanel.add(deviceID6);
              _middlePanel.add(deviceStatus6);
              _middlePanel.add(portOperationButton6);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName7);
              _middlePanel.add(serviceName7);
              _middlePanel.add(deviceID7);
              _middlePanel.add(deviceStatus7);
              _middlePanel.add(portOperationButton7);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName8);
              _middlePanel.add(serviceName8);
              _middlePanel.add(deviceID8);
              _middlePanel.add(deviceStatus8);
              _middlePanel.add(portOperationButton8);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName9);
              _middlePanel.add(serviceName9);
              _middlePanel.add(deviceID9);
              _middlePanel.add(deviceStatus9);
              _middlePanel.add(portOperationButton9);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName10);
              _middlePanel.add(serviceName10);
              _middlePanel.add(deviceID10);
              _middlePanel.add(deviceStatus10);
              _middlePanel.add(portOperationButton10);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName11);
              _middlePanel.add(serviceName11);
              _middlePanel.add(deviceID11);
              _middlePanel.add(deviceStatus11);
              _middlePanel.add(portOperationButton11);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName12);
              _middlePanel.add(serviceName12);
              _middlePanel.add(deviceID12);
              _middlePanel.add(deviceStatus12);
              _middlePanel.add(portOperationButton12);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName13);
              _middlePanel.add(serviceName13);
              _middlePanel.add(deviceID13);
              _middlePanel.add(deviceStatus13);
              _middlePanel.add(portOperationButton13);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName14);
              _middlePanel.add(serviceName14);
              _middlePanel.add(deviceID14);
              _middlePanel.add(deviceStatus14);
              _middlePanel.add(portOperationButton14);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName15);
              _middlePanel.add(serviceName15);
              _middlePanel.add(deviceID15);
              _middlePanel.add(deviceStatus15);
              _middlePanel.add(portOperationButton15);
        }
        i++;

        if(i<=portCount) {
              _middlePanel.add(portName16);
              _middlePanel.add(serviceName16);
              _middlePanel.add(deviceID16);
              _middlePanel.add(deviceStatus16);
              _middlePanel.add(portOperationButton16);
        }
        // The panel may be shown already, so the new rows are laid out anew.
        _middlePanel.revalidate();

    }

    /**
     * Method to handle the events on the widgets
     */
    public void actionPerformed(ActionEvent event) {
        // Both JButton and JMenuItem are AbstractButtons, so this cast holds for every source that
        // registers this frame; the Close button has no command set and so yields its text.
        String command = ((AbstractButton)event.getSource()).getActionCommand();

        // Menu items are handled here; every button falls to the else branch.
        if(command.equals("menuitem")){

            // The item's text picks the view, so changing a menu label here also requires changing
            // this comparison.
            String itemText =((JMenuItem)event.getSource()).getText();
            if(itemText.equals("View All Ports")){

                // Both _view and the proxy are switched, since refresh reads _view and takes its
                // data from the proxy.
                _view = GUIConstants.ALLPORTS;
                nodeProxy.setView(GUIConstants.ALLPORTS);

                // Enabling only the other item keeps one menu choice active at any time.
                viewOccupiedItem.setEnabled(true);
                viewAllMenuItem.setEnabled(false);
                // The old rows are removed first; without that the new rows would be added after
                // them in the same grid.
                remove();

                // Rebuilds the rows for the full port count of the node.
                addWidgets(nodeProxy.getNoPorts());
                repaint();

            }else{

                // Any item other than "View All Ports" selects the occupied view.
                _view = GUIConstants.ACTIVEPORTS;
                nodeProxy.setView(GUIConstants.ACTIVEPORTS);

                viewOccupiedItem.setEnabled(false);
                viewAllMenuItem.setEnabled(true);
                remove();

                // The row count now comes from getActiveNoPorts, the same number refresh uses in
                // this view.
                addWidgets(nodeProxy.getActiveNoPorts());
                repaint();
            }
        }else{

            // Only the exit button carries the text "Close"; the port buttons read "Port
            // Operations".
            if(((JButton)event.getSource()).getText().equals("Close")){

                // dispose all the child windows first
                for(int i=0;i<childWindows.size();i++){
                   ((JFrame)childWindows.get(i)).dispose();
                }
                // after the child windows are closed we can dispose this frame
                this.dispose();
                // Returning here keeps "Close" away from parseInt below, which would throw
                // NumberFormatException on it.
                return;

            }
            // the action command of a port button is its port number
            int portNo = Integer.parseInt(command);
            // The bound is the full port count even in the occupied view.
            if(portNo <= nodeProxy.getNoPorts()){

                // Every case opens a window for port index portNo - 1 on the same node; a number
                // outside 1 to 16 matches no case and opens nothing.
                switch(portNo){

                case 1 :
                    // Each window is cast to JFrame by the Close handler, so what is stored here
                    // must be a JFrame.
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 2 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 3 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 4 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 5 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 6 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 7:
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 8 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 9 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 10 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 11 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 12 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 13 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 14 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 15 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;
                case 16 :
                    childWindows.add(new Operations(nodeProxy.getPort(portNo-1),nodeProxy.getNode()));
                    break;

               }

            }

        }

    }
    // end of actionPerformed

    /**
     * Method which is used to get the all information about all the ports.
     * Uses NodeProxy for getting the information.
     */
    public void refresh(){

        // The port count for the current view, which sets both how many rows exist and how many
        // are filled.
        int portNos =0;

        // Resetting the reused Date avoids a new object on each pass.
        currentDate.setTime(System.currentTimeMillis());
        timeLabel.setText(currentDate.toString());

        //check if we are viewing all ports.
        if(_view.equals(GUIConstants.ALLPORTS)){
            // All ports view: the count comes from getNoPorts, as in the constructor.
            portNos = nodeProxy.getNoPorts();
        }else{
            // Occupied view: the count comes from getActiveNoPorts.
            portNos = nodeProxy.getActiveNoPorts();
        }
        // The rows are laid out anew when the view has gained or lost ports since its last
        // layout, so that each row and its button stand for the port at that index.
        if(((GridLayout)_middlePanel.getLayout()).getRows() != portNos+1){
            // Example: the all ports view of 16 ports has 17 grid rows; if the occupied view now
            // has 3 ports, 17 differs from 4, so the grid is cleared and rebuilt with 3 rows.
            remove();
            addWidgets(portNos);
        }
        // count is always i + 1, the row number whose widgets receive port index i.
        int count = 1;

        // Ports past the sixteenth have no widgets; their count falls to the default case and is
        // skipped.
        for(int i=0;(i<portNos) && (count<=portNos);i++,count++){

            // Each case fills the widgets of one row from the proxy's data at index i.
            switch(count){
            case 1 :
                // The port name is shown even when no service is present on the port.
                portName1.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                   // A non-null service mnemonic fills service, device ID and status together.
                   serviceName1.setText(nodeProxy.getServiceMnemonic(i));
                   deviceID1.setText(nodeProxy.getDeviceID(i));
                   deviceStatus1.setText(nodeProxy.getDeviceStatus(i));
                }else{
                   // With no service all three cells show "-", clearing values left from an
                   // earlier pass.
                   serviceName1.setText("-");
                   deviceID1.setText("-");
                   deviceStatus1.setText("-");
                }
                break;
            // Cases 2 to 16 repeat case 1 for their own row widgets.
            case 2 :
                portName2.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName2.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID2.setText(nodeProxy.getDeviceID(i));
                    deviceStatus2.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName2.setText("-");
                    deviceID2.setText("-");
                    deviceStatus2.setText("-");
                }
                break;
            case 3 :
                portName3.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i)!= null){
                    serviceName3.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID3.setText(nodeProxy.getDeviceID(i));
                    deviceStatus3.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName3.setText("-");
                    deviceID3.setText("-");
                    deviceStatus3.setText("-");
                }
                break;
            case 4 :
                portName4.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName4.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID4.setText(nodeProxy.getDeviceID(i));
                    deviceStatus4.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName4.setText("-");
                    deviceID4.setText("-");
                    deviceStatus4.setText("-");
                }
                break;
            case 5 :
                portName5.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName5.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID5.setText(nodeProxy.getDeviceID(i));
                    deviceStatus5.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName5.setText("-");
                    deviceID5.setText("-");
                    deviceStatus5.setText("-");
                }
                break;
            case 6 :
                portName6.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName6.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID6.setText(nodeProxy.getDeviceID(i));
                    deviceStatus6.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName6.setText("-");
                    deviceID6.setText("-");
                    deviceStatus6.setText("-");
                }
                break;
            case 7 :
                portName7.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName7.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID7.setText(nodeProxy.getDeviceID(i));
                    deviceStatus7.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName7.setText("-");
                    deviceID7.setText("-");
                    deviceStatus7.setText("-");
                }
                break;
            case 8 :
                portName8.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName8.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID8.setText(nodeProxy.getDeviceID(i));
                    deviceStatus8.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName8.setText("-");
                    deviceID8.setText("-");
                    deviceStatus8.setText("-");
                }
                break;
            case 9 :
                portName9.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName9.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID9.setText(nodeProxy.getDeviceID(i));
                    deviceStatus9.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName9.setText("-");
                    deviceID9.setText("-");
                    deviceStatus9.setText("-");
                }
                break;
            case 10 :
                portName10.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName10.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID10.setText(nodeProxy.getDeviceID(i));
                    deviceStatus10.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName10.setText("-");
                    deviceID10.setText("-");
                    deviceStatus10.setText("-");
                }
                break;
            case 11 :
                portName11.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName11.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID11.setText(nodeProxy.getDeviceID(i));
                    deviceStatus11.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName11.setText("-");
                    deviceID11.setText("-");
                    deviceStatus11.setText("-");
                }
                break;
            case 12 :
                portName12.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i)!=null){
                    serviceName12.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID12.setText(nodeProxy.getDeviceID(i));
                    deviceStatus12.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName12.setText("-");
                    deviceID12.setText("-");
                    deviceStatus12.setText("-");
                }
                break;
            case 13 :
                portName13.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i)!=null){
                    serviceName13.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID13.setText(nodeProxy.getDeviceID(i));
                    deviceStatus13.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName13.setText("-");
                    deviceID13.setText("-");
                    deviceStatus13.setText("-");
                }
                break;
            case 14 :
                portName14.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i) != null){
                    serviceName14.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID14.setText(nodeProxy.getDeviceID(i));
                    deviceStatus14.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName14.setText("-");
                    deviceID14.setText("-");
                    deviceStatus14.setText("-");
                }
                break;
            case 15 :
                portName15.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i)!= null){
                    serviceName15.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID15.setText(nodeProxy.getDeviceID(i));
                    deviceStatus15.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName15.setText("-");
                    deviceID15.setText("-");
                    deviceStatus15.setText("-");
                }
                break;
            case 16 :
                portName16.setText(nodeProxy.getPortName(i));
                // service name
                if(nodeProxy.getServiceMnemonic(i)!=null){
                    serviceName16.setText(nodeProxy.getServiceMnemonic(i));
                    deviceID16.setText(nodeProxy.getDeviceID(i));
                    deviceStatus16.setText(nodeProxy.getDeviceStatus(i));
                }else{
                    serviceName16.setText("-");
                    deviceID16.setText("-");
                    deviceStatus16.setText("-");
                }
            // Case 16 has no break and runs into the default, which only breaks.
            default :
                break;
            }

        }// for loop - end

        // Repaint after the label updates so the new texts are drawn.
        repaint();

    }

    /**
     * Removes every component from the port grid, including the header, leaving its layout for
     * addWidgets to replace; callers must call addWidgets afterwards or the grid stays empty.
     */
    public void remove(){
        // The list is taken before removal and each entry is then removed by reference.
        Component[] list = _middlePanel.getComponents();
        for(int i=0;i<list.length;i++){
            _middlePanel.remove(list[i]);
        }
        // Repaint so the emptied area is drawn before new rows are added.
        repaint();
    }

    /**
     * Used from the KeyListener interface
     */
    public void keyPressed(KeyEvent event) { }

    /**
     * Used from the KeyListener interface
     */
    public void keyReleased(KeyEvent event) { }

    /**
     * Used from the KeyListener interface
     */
    public void keyTyped(KeyEvent event) {

        // The Enter key arrives in a key-typed event as the line feed character. Other keys are
        // ignored.
        if(event.getKeyChar() == '\n'){
            // Only the Close and port buttons register this frame as key listener, so the source
            // is a JButton.
            JButton source = (JButton)event.getSource();
            // doClick fires actionPerformed with this button as source, exactly as a mouse click
            // would.
            source.doClick();
        }

    }

}
