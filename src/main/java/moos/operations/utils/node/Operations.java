/*
 * Shows one port of a remote node in a Swing window and lets the user work it through a PortProxy
 * that wraps the port and its node. The constructor builds a grid-bag layout, shows the window,
 * refreshes once and then starts a background thread. That thread hands refresh to the event
 * thread every few seconds until the window is hidden or disposed. actionPerformed sends each
 * click by the button's current label, and the labels double as state: "Close Sample" or "Close
 * Properties" means that panel is on screen. The two position fields record which of rows 5 or 6
 * each open panel holds, so closing one can move the other up.
 */
package moos.operations.utils.node;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.sql.Time;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;
import org.mbari.isi.interfaces.RemoteSerialPort;
import org.mbari.isi.interfaces.SensorDataPacket;

/**
 * One window per port, acting as its own listener for buttons, keys and the sample text area, and
 * as the Runnable of its refresh thread.
 */
public class Operations extends JFrame implements ActionListener, MouseListener, Runnable , KeyListener
{


	private JPanel dataPanel=new JPanel();
	private JLabel portNameLabel=new JLabel("Port Name");
	private JLabel serviceNameLabel=new JLabel("Service Name");
	private JLabel deviceIdLabel=new JLabel("Device ID");
	private JLabel deviceStatusLabel=new JLabel("Device Status");
	private JLabel portName=new JLabel();
	private JLabel serviceName=new JLabel();
	private JLabel deviceID=new JLabel();
	private JLabel deviceStatus=new JLabel();
	private JLabel _timeLabel= new JLabel("Last Update");
	private JLabel _lastUpdateTimeLabel=new JLabel(); 
	/**
	 * Reused on every refresh by resetting its millisecond value rather than making a new Time.
	 */
	private Time _lastUpdateTime=new Time(System.currentTimeMillis());
	private JButton suspendButton=new JButton("Suspend");
	private JButton resumeButton=new JButton("Resume");
	private JButton scanButton=new JButton("Scan");
	private JButton propertiesButton=new JButton("View Properties");
	private JButton sampleButton=new JButton("Sample Port");
	private JButton shutdownButton=new JButton("Shutdown Port");
	private JButton annotateButton=new JButton("Annotate");
	private JButton _consoleButton = new JButton("Open Console");
	private JButton exitButton=new JButton("Close");
	private JPanel _closeButtonPanel=new JPanel();
	private JPanel propertiesPanel=new JPanel();
	private JTable propertiesTable=null;
	/**
	 * Column headers for the properties table, filled once in the constructor with KEY and VALUE.
	 */
	private Vector _colName =new Vector();
	private JButton editupdateButton=new JButton("Edit");
	private JButton cancelButton=new JButton("Cancel");
	private JPanel editCancelPanel=new JPanel();
	/**
	 * Annotate and console windows opened from here, all disposed together when Close is pressed.
	 */
	private  Vector childWindows=new Vector();
	Vector portData=new Vector();
	private JTextField errors=new JTextField("---- Errors to be displayed here ------");
	private JPanel samplePanel=new JPanel();
	private JTextArea sampleData=new JTextArea();
	private JPopupMenu popUp=new JPopupMenu();
	private JMenuItem copyMenu=new JMenuItem("Copy");
	private JLabel timeLabel=new JLabel("Sample Time");
	private JLabel timeStamp=new JLabel();
	/**
	 * "Top" when the properties panel sits in row 5 and "Bottom" when it is in row 6 below the
	 * sample, null while it is closed.
	 */
	private String propertiesPanelPosition=null;
	/**
	 * Same meaning as propertiesPanelPosition, for the sample scroll pane.
	 */
	private String samplePanelPosition=null;

	private PortProxy port = null;


	/**
	 * Mirrors port.getActive() as of the last refresh and picks which fields and buttons refresh
	 * fills and enables.
	 */
	private boolean status=false;

	private Thread _runner=null;
	/**
	 * Seconds the refresh thread sleeps between refreshes, at least 1 after any "<" click; the
	 * label below shows the same number, and the arrow buttons read the label, not this field.
	 */
	private Integer _updateFrequency=new Integer(5);
	private JLabel _updateFrequencyLabel=new JLabel("5");
	private JButton _incFrequencyButton = new JButton(">");
	private JButton _decFrequencyButton = new JButton("<");
	private JPanel _frequencyUpdatePanel = new JPanel();
	private JLabel _frequencyLabel = new JLabel("Refresh Freq");

	GridBagLayout _gridBag = new GridBagLayout();
	GridBagConstraints _constraints = new GridBagConstraints();
	/**
	 * Lays out the properties panel: table scroll pane in row 0, Edit and Cancel buttons in row 1.
	 */
	GridBagLayout _propertiesGridBag = new GridBagLayout();
	JScrollPane propertiesScrollPane=null;
	JScrollPane sampleScrollPane=null;
	
	/**
	 * If the node name cannot be fetched remotely, the title falls back to the port name alone.
	 */
	public Operations(Port sourcePort, Node node) {
		super();
		try
		{
			this.setTitle("Port view of " + new String(sourcePort.getName()) + " on node " + new String(node.getName()) );
		}
		catch(RemoteException re)
		{
			this.setTitle("Port View of " + new String(sourcePort.getName()) );
		}
			
		// Every later port query and command goes through this proxy, which is read again on each
		// refresh.
		this.port = new PortProxy(sourcePort, node);
		status = port.getActive();

		propertiesPanel.setLayout(_propertiesGridBag);
		
		sampleScrollPane=new JScrollPane(samplePanel);
		_colName.add("KEY");
		_colName.add("VALUE");
		editCancelPanel.setLayout(new FlowLayout());

		// 320 pixels fits the base rows 0 to 5; the handlers resize to 520 with one extra panel
		// open and 710 with both, keeping the width.
		this.setSize( 610 , 320);
		getContentPane().setLayout(_gridBag);


		dataPanel.setBorder(BorderFactory.createLineBorder(Color.gray));

		GridBagLayout dataGrid=new GridBagLayout();
		dataPanel.setLayout(dataGrid);

		_timeLabel.setForeground(GUIConstants.BLACK);
		_timeLabel.setFont(GUIConstants.FONT);
		_lastUpdateTimeLabel.setForeground(GUIConstants.BLUE);
		_lastUpdateTimeLabel.setFont(GUIConstants.FONT);

		_decFrequencyButton.setForeground(GUIConstants.BLACK);
		_decFrequencyButton.addActionListener(this);
		_decFrequencyButton.addKeyListener(this);
		_decFrequencyButton.setFont(new Font("SansSerif", Font.PLAIN, 10));
		_updateFrequencyLabel.setForeground(GUIConstants.BLUE);
		_updateFrequencyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		_updateFrequencyLabel.setFont(new Font("SansSerif", Font.PLAIN, 10));
		_incFrequencyButton.setForeground(GUIConstants.BLACK);
		_incFrequencyButton.addActionListener(this);
		_incFrequencyButton.addKeyListener(this);
		_incFrequencyButton.setFont(new Font("SansSerif", Font.PLAIN, 10));
		_frequencyUpdatePanel.setLayout(new FlowLayout());
		_frequencyUpdatePanel.add(_decFrequencyButton);
		_frequencyUpdatePanel.add(_updateFrequencyLabel);
		_frequencyUpdatePanel.add(_incFrequencyButton);

		_frequencyLabel.setForeground(GUIConstants.BLACK);
		_frequencyLabel.setFont(GUIConstants.FONT);

		portNameLabel.setForeground(GUIConstants.BLACK);
		portNameLabel.setFont(GUIConstants.FONT);
		portName.setForeground(GUIConstants.BLUE);
		portName.setFont(GUIConstants.FONT);

		serviceNameLabel.setFont(GUIConstants.FONT);
		serviceNameLabel.setForeground(GUIConstants.BLACK);
		serviceName.setForeground(GUIConstants.BLUE);
		serviceName.setFont(GUIConstants.FONT);

		deviceIdLabel.setFont(GUIConstants.FONT);
		deviceIdLabel.setForeground(GUIConstants.BLACK);
		deviceID.setForeground(GUIConstants.BLUE);
		deviceID.setFont(GUIConstants.FONT);

		deviceStatusLabel.setFont(GUIConstants.FONT);
		deviceStatusLabel.setForeground(GUIConstants.BLACK);
		deviceStatus.setForeground(GUIConstants.BLUE);
		deviceStatus.setFont(GUIConstants.FONT);


		// These insets, fill and weights stay in the shared _constraints object and apply to every
		// component placed after this.
		_constraints.insets = new Insets(10,5,10,5);
		_constraints.fill = GridBagConstraints.HORIZONTAL;
		_constraints.weightx = 0.5;
		_constraints.weighty = 0.5;

		// Inside dataPanel, columns 0 and 2 hold captions and columns 1 and 3 their values, in
		// rows 0 to 2.
		setConstraints(0,0,1,1,0,0);
		dataGrid.setConstraints(_timeLabel,_constraints);
		dataPanel.add(_timeLabel);

		setConstraints(1,0,1,1,0,0);
		dataGrid.setConstraints(_lastUpdateTimeLabel,_constraints);
		dataPanel.add(_lastUpdateTimeLabel);

		setConstraints(2,0,1,1,0,0);
		dataGrid.setConstraints(_frequencyLabel,_constraints);
		dataPanel.add(_frequencyLabel);

		_constraints.weightx = 0.5;
		_constraints.weighty = 1.0;
		setConstraints(3,0,2,1,0,0);
		dataGrid.setConstraints(_frequencyUpdatePanel,_constraints);
		dataPanel.add(_frequencyUpdatePanel);

		setConstraints(0,1,1,1,0,0);
		dataGrid.setConstraints(portNameLabel,_constraints);
		dataPanel.add(portNameLabel);

		setConstraints(1,1,1,1,0,0);
		dataGrid.setConstraints(portName,_constraints);
		dataPanel.add(portName);

		setConstraints(2,1,1,1,0,0);
		dataGrid.setConstraints(serviceNameLabel,_constraints);
		dataPanel.add(serviceNameLabel);

		setConstraints(3,1,1,1,0,0);
		dataGrid.setConstraints(serviceName,_constraints);
		dataPanel.add(serviceName);

		setConstraints(0,2,1,1,0,0);
		dataGrid.setConstraints(deviceIdLabel,_constraints);
		dataPanel.add(deviceIdLabel);

		setConstraints(1,2,1,1,0,0);
		dataGrid.setConstraints(deviceID,_constraints);
		dataPanel.add(deviceID);

		setConstraints(2,2,1,1,0,0);
		dataGrid.setConstraints(deviceStatusLabel,_constraints);
		dataPanel.add(deviceStatusLabel);

		setConstraints(3,2,1,1,0,0);
		dataGrid.setConstraints(deviceStatus,_constraints);
		dataPanel.add(deviceStatus);

		// dataPanel spans columns 0 to 3 and rows 0 to 2 of the window, padded by 240 by 85
		// pixels; the side buttons fill column 4 of those rows.
		setConstraints(0,0,4,3,240,85);
		_gridBag.setConstraints(dataPanel,_constraints);
		getContentPane().add(dataPanel);



		// Buttons and everything added later get no extra space when the window grows, because
		// these zero weights persist in _constraints.
		_constraints.weightx = 0.0;
		_constraints.weighty = 0.0;
		setConstraints(4,0,1,1,0,0);
		_gridBag.setConstraints(propertiesButton,_constraints);
		propertiesButton.addActionListener(this);
		propertiesButton.addKeyListener(this);
		getContentPane().add(propertiesButton);

		setConstraints(4,1,1,1,0,0);
		_gridBag.setConstraints(sampleButton,_constraints);
		getContentPane().add(sampleButton);
		sampleButton.addActionListener(this);
		sampleButton.addKeyListener(this);

                setConstraints(4,2,1,1,0,0);
                _gridBag.setConstraints(_consoleButton,_constraints);
                getContentPane().add(_consoleButton);
                _consoleButton.addActionListener(this);
		_consoleButton.addKeyListener(this);

		// Row 3 carries the five command buttons, one per column 0 to 4.
		setConstraints(0,3,1,1,0,0);
		_gridBag.setConstraints(scanButton,_constraints);
		getContentPane().add(scanButton);
		scanButton.addActionListener(this);
		scanButton.addKeyListener(this);

		setConstraints(1,3,1,1,0,0);
		_gridBag.setConstraints(suspendButton,_constraints);
		getContentPane().add(suspendButton);
		suspendButton.addActionListener(this);
		suspendButton.addKeyListener(this);

		setConstraints(2,3,1,1,0,0);
		_gridBag.setConstraints(resumeButton,_constraints);
		getContentPane().add(resumeButton);
		resumeButton.addActionListener(this);
		resumeButton.addKeyListener(this);

		setConstraints(3,3,1,1,0,0);
		_gridBag.setConstraints(shutdownButton,_constraints);
		getContentPane().add(shutdownButton);
		shutdownButton.addActionListener(this);
		shutdownButton.addKeyListener(this);

		setConstraints(4,3,1,1,0,0);
		_gridBag.setConstraints(annotateButton,_constraints);
		getContentPane().add(annotateButton);
		annotateButton.addActionListener(this);
		annotateButton.addKeyListener(this);

		// The error field spans all five columns in row 4, and command handlers write failure
		// texts here.
		setConstraints(0,4,5,1,0,5);
		_gridBag.setConstraints(errors,_constraints);
		getContentPane().add(errors);
		errors.setForeground(Color.red);
		errors.setBackground(Color.lightGray.brighter());
		errors.setEditable(false);


                // Base position of the close panel is row 5; the panel handlers take it out and
                // put it back one or two rows lower when extra panels open.
                _closeButtonPanel.add(exitButton, BorderLayout.CENTER);
                setConstraints(0, 5, 5, 1, 0,0);
                _gridBag.setConstraints(_closeButtonPanel, _constraints);
                getContentPane().add(_closeButtonPanel);
                exitButton.addActionListener(this);
		exitButton.addKeyListener(this);

		// These three get no key listener and stay outside the window until the properties panel
		// or sample pop-up uses them.
		editupdateButton.addActionListener(this);
		cancelButton.addActionListener(this);
		copyMenu.addActionListener(this);

		// The first refresh runs on the constructing thread, before start launches the periodic
		// one, so the fields are filled as soon as the window appears.
		this.show();
		refresh();
		start();
	}



	/**
	 * The null check keeps repeated calls from starting more than one refresh thread.
	 */
	public void start()
	{
		if(_runner==null)
		{
			_runner=new Thread(this);
			_runner.start();
		}
	}

	public void run()
	{
		// Disposing or hiding the window ends this loop, and with it the thread, after the current
		// sleep.
		while(this.isVisible())
		{
			// The refresh runs on the event thread, where the buttons work the proxy and the
			// widgets, so the two never interleave.
			try{
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						refresh();
					}
				});
			}
			catch(Exception e)
			{
				System.out.println("Class Operations  : Error while refreshing : " + e);
			}
			try{
				// The delay is read anew each cycle, so a frequency change takes effect after the
				// sleep under way; with 5 the thread waits 5000 ms.
				Thread.sleep(_updateFrequency.intValue()*1000);
			}
			catch(Exception e)
			{
				System.out.println("Class Operations  : Error while sleeping");
			}
		}
	}

	//***************** This method will be called to refresh the information in the object      ***************

	private void refresh()
	{
		// Pulls fresh state through the proxy before any getter below is read, so the fields and
		// button states match one snapshot.
		port.refreshPort();
		portName.setText(port.getName());
		_lastUpdateTime.setTime(System.currentTimeMillis());
		_lastUpdateTimeLabel.setText(_lastUpdateTime.toString());
		status=port.getActive();
		// An active port shows its service, device and status, and exactly one of Suspend and
		// Resume is enabled: status "SUSPEND" enables only Resume, any other status only Suspend.
		if(status)
		{

			serviceName.setText(port.getServiceMnemonic());
			deviceID.setText(port.getDeviceID());
			deviceStatus.setText(port.getDeviceStatus());
			if(!port.getDeviceStatus().equals("SUSPEND"))
			{
				resumeButton.setEnabled(false);
				suspendButton.setEnabled(true);
			}
			else
			{
				suspendButton.setEnabled(false);
				resumeButton.setEnabled(true);
			}

			propertiesButton.setEnabled(true);
			sampleButton.setEnabled(true);
			annotateButton.setEnabled(true);
			shutdownButton.setEnabled(true);
		}

		else
		{
			// For an inactive port the fields show "-" and every port command is disabled; Scan,
			// Open Console, Close and the frequency arrows stay usable.
			serviceName.setText("-");
			deviceID.setText("-");
			deviceStatus.setText("-");

			suspendButton.setEnabled(false);
			resumeButton.setEnabled(false);
			propertiesButton.setEnabled(false);
			sampleButton.setEnabled(false);
			annotateButton.setEnabled(false);
			shutdownButton.setEnabled(false);
		}
		repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		// Every registered source, the Copy menu item included, is an AbstractButton, and branches
		// are chosen by its current text, so one button reaches different branches as its label
		// changes.
		AbstractButton source=(AbstractButton)e.getSource();
		if(source.getText().equals("Close"))
		{
			// Child windows are disposed before this one so none outlives the port view.
			for(int i=0;i<childWindows.size();i++)
				((JFrame)childWindows.get(i)).dispose();
			this.dispose();
		}

		else if(source.getText().equals("View Properties"))
		{
			// The proxy returns a String holding an error text on failure, otherwise a Vector of
			// byte-array entries.
			Object propertiesResult=port.getProperties();

			if(!(propertiesResult instanceof String))
			{



				// The close panel comes out first so it can go back in the row below wherever the
				// properties panel lands.
				getContentPane().remove(_closeButtonPanel);
				propertiesPanel.setBorder(BorderFactory.createLineBorder(Color.black));
				Vector properties =(Vector)propertiesResult;

				Vector rowData=new Vector();
				for(int i=0;i<properties.size();i++)
				{
					Vector row =new Vector();
					byte[] entry =(byte[])properties.get(i);
					// Each entry is expected as "key=value" bytes. The key ends at the first '=', and
					// the value, which may be empty or hold '=' itself, is all that follows. An entry
					// without '=' makes substring throw StringIndexOutOfBoundsException.
					String keyValue=new String(entry);
					String key=keyValue.substring(0,keyValue.indexOf('='));
					String value=keyValue.substring(keyValue.indexOf('=')+1);
					row.add(key);
					row.add(value);
					rowData.add(row);
				}
				propertiesTable=new JTable(rowData,_colName);

				propertiesScrollPane=new JScrollPane(propertiesTable);
				// Without a sample open, properties take row 5 and Close row 6 at height 520; with
				// a sample open, they go under it in row 6, Close in row 7, at height 710.
				if(sampleButton.getText().equals("Sample Port"))
				{
					this.setSize(this.getWidth(),520);

					setConstraints(0, 6, 5, 1, 0,0);
					_gridBag.setConstraints(_closeButtonPanel, _constraints);
					getContentPane().add(_closeButtonPanel);

					setConstraints(0,5,5,1,0,0);
					_gridBag.setConstraints(propertiesPanel, _constraints);
					getContentPane().add(propertiesPanel);
					propertiesPanelPosition="Top";

				}
				else
				{
					this.setSize(this.getWidth(),710);
					System.out.println("adding properties scroll panel");

					setConstraints(0,6,5,1,0,0);
					_gridBag.setConstraints(propertiesPanel, _constraints);
					getContentPane().add(propertiesPanel);

					setConstraints(0, 7, 5, 1,0,0);
					_gridBag.setConstraints(_closeButtonPanel, _constraints);
					getContentPane().add(_closeButtonPanel);
					propertiesPanelPosition="Bottom";

				}

				// Cancel stays disabled until Edit switches the table into update mode.
				cancelButton.setEnabled(false);
				// The scroll pane is padded by 500 by 80 pixels inside the properties panel, which
				// sets how much of the table shows.
				setConstraints(0,0,1,1,500,80);
				_propertiesGridBag.setConstraints(propertiesScrollPane,_constraints);
				propertiesPanel.add(propertiesScrollPane);

				editCancelPanel.add(editupdateButton);
				editCancelPanel.add(cancelButton);

				setConstraints(0,1,1,1,0,0);
				_propertiesGridBag.setConstraints(editCancelPanel,_constraints);
				propertiesPanel.add(editCancelPanel);

				// The new label routes the next click on this button to the Close Properties
				// branch.
				propertiesButton.setText("Close Properties");
				propertiesButton.setForeground(Color.red.darker().darker());

				this.setVisible(true);
				repaint();
			}
			else
			{
				errors.setText((String)propertiesResult);
			}

		}
		else if(source.getText().equals("Close Properties"))
		{
			// Both children are taken out so a later open can add a fresh table and the same
			// button panel again.
			propertiesPanel.remove(propertiesScrollPane);
			propertiesPanel.remove(editCancelPanel);
			getContentPane().remove(propertiesPanel);
			getContentPane().remove(_closeButtonPanel);
			if(sampleButton.getText().equals("Sample Port"))
			{
				this.setSize(this.getWidth(),320);

				setConstraints(0, 5, 5, 1, 0, 0);
				_gridBag.setConstraints(_closeButtonPanel, _constraints);
				getContentPane().add(_closeButtonPanel);

			}
			else
			{
				setConstraints(0, 6, 5, 1, 0,0);
				_gridBag.setConstraints(_closeButtonPanel, _constraints);
				getContentPane().add(_closeButtonPanel);

				this.setSize(this.getWidth(),520);

				// A sample that sat below the properties, in row 6, moves up to row 5 so no empty
				// row is left; samplePanelPosition is set here because the sample button reads
				// "Close Sample" only while the sample is shown.
				if(!samplePanelPosition.equals("Top"))
				{
					getContentPane().remove(sampleScrollPane);
					setConstraints(0,5,5,1,250,150);
					_gridBag.setConstraints(sampleScrollPane,_constraints);
					getContentPane().add(sampleScrollPane);
					samplePanelPosition="Top";
				}
			}
			propertiesButton.setText("View Properties");
			propertiesButton.setForeground(Color.black);
			propertiesPanelPosition=null;
			this.setVisible(true);

			repaint();


		}
		else if(source.getText().equals("Sample Port"))
		{
			// The proxy returns a String error text or a SensorDataPacket, whose toString is shown
			// below.
			Object sample=port.getSample();
			
			if( sample instanceof String)
				errors.setText((String)sample);

			else
			{

		
				getContentPane().remove(_closeButtonPanel);
				// The placement mirrors the properties branch: alone, the sample takes row 5 at
				// height 520; under open properties it takes row 6 with Close in row 7 at height
				// 710.
				if(propertiesButton.getText().equals("View Properties"))
				{
					this.setSize(this.getWidth(),520);
					setConstraints(0, 6, 5, 1, 0,0);
					_gridBag.setConstraints(_closeButtonPanel, _constraints);
					getContentPane().add(_closeButtonPanel);

					setConstraints(0,5,5,1,250,150);
					_gridBag.setConstraints(sampleScrollPane,_constraints);
					getContentPane().add(sampleScrollPane);
					samplePanelPosition="Top";
				}
				else
				{
					this.setSize(this.getWidth(),710);

					setConstraints(0,6,5,1,250,150);
					_gridBag.setConstraints(sampleScrollPane,_constraints);
					getContentPane().add(sampleScrollPane);
					setConstraints(0, 7, 5, 1, 0,0);
					_gridBag.setConstraints(_closeButtonPanel, _constraints);
					getContentPane().add(_closeButtonPanel);
					samplePanelPosition="Bottom";
				}


				samplePanel.setBorder(BorderFactory.createLineBorder(Color.black));
				// With no layout manager, the time caption, time stamp and text area are placed by
				// the fixed pixel bounds set below.
				samplePanel.setLayout(null);

				sampleData.setBounds(5,30,560,110);
				sampleData.setLineWrap(true);
				sampleData.setText("Sampled data to be displayed here");
				// The listener is added once however often the sample is opened.
				sampleData.removeMouseListener(this);
				sampleData.addMouseListener(this);

				sampleData.setText(((SensorDataPacket)sample).toString());
				timeLabel.setBounds(5,5,100,20);
				timeStamp.setBounds(120,5,250,20);
				// The time shown is when this window received the sample, taken from the local
				// clock.
				timeStamp.setText(new Date(System.currentTimeMillis()).toString());
				popUp.add(copyMenu);

				samplePanel.add(timeLabel);
				samplePanel.add(timeStamp);
				samplePanel.add(sampleData);

				// The new label sends the next click on this button to the Close Sample branch.
				sampleButton.setText("Close Sample");
				sampleButton.setForeground(Color.red.darker().darker());

				samplePanel.repaint();
				this.setVisible(true);

				repaint();
			}

		}
		else if(source.getText().equals("Close Sample"))
		{

			getContentPane().remove(_closeButtonPanel);
			getContentPane().remove(sampleScrollPane);

			// With properties also open, the height returns to 520 and a properties panel at the
			// bottom is moved up to row 5 before Close goes in row 6.
			if(propertiesButton.getText().equals("View Properties"))
			{
				this.setSize(this.getWidth(),320);

				setConstraints(0, 5, 5, 1, 0,0);
				_gridBag.setConstraints(_closeButtonPanel, _constraints);
				getContentPane().add(_closeButtonPanel);

			}
			else
			{
				this.setSize(this.getWidth(),520);
				if(!propertiesPanelPosition.equals("Top"))
				{
					getContentPane().remove(propertiesPanel);
					setConstraints(0, 5, 5, 1,0,0);
					_gridBag.setConstraints(propertiesPanel, _constraints);
					getContentPane().add(propertiesPanel);
					propertiesPanelPosition="Top";
				}

				setConstraints(0, 6, 5, 1,0,0);
				_gridBag.setConstraints(_closeButtonPanel, _constraints);
				getContentPane().add(_closeButtonPanel);
				System.out.println("adding exitbutton");
			}
			sampleButton.setText("Sample Port");
			sampleButton.setForeground(Color.black);
			samplePanelPosition=null;

			this.setVisible(true);
			repaint();




		}
		else if(source.getText().equals("Cancel"))
		{
			// Edit, Update and Cancel only switch the label between Edit and Update and enable
			// Cancel while in update mode; these branches send nothing through the port.
			editupdateButton.setText("Edit");
			cancelButton.setEnabled(false);

		}
		else if(source.getText().equals("Edit"))
		{
			editupdateButton.setText("Update");
			cancelButton.setEnabled(true);

		}
		else if(source.getText().equals("Update"))
		{
			editupdateButton.setText("Edit");
			cancelButton.setEnabled(false);
		}

		else if(source.getText().equals("Scan"))
		{
			// A null return means the command succeeded; otherwise the text goes to the error
			// field, and refresh then updates which buttons apply.
			String error=port.scanPort();
			if(error!=null)
				errors.setText(error);
			refresh();
		}

		else if(source.getText().equals("Suspend"))
		{
			System.out.println("CALLING suspend port");
			String error=port.suspendService();
			if(error!=null)
				errors.setText(error);
			refresh();
		}

		else if(source.getText().equals("Resume"))
		{
			System.out.println("CALLING resume port");
			String error=port.resumeService();

			if(error!=null)
				errors.setText(error);
			refresh();
		}
		else if(source.getText().equals("Shutdown Port"))
		{
			// The refresh before and after the status print brings the view in line with the port
			// after shutdown; a non-null error is shown only after the first refresh.
			String error=port.shutdownDeviceService();

			refresh();
			System.out.println(" status of the node "+port.getActive());
			if(error!=null)
				errors.setText(error);
			refresh();

		}

		else if(source.getText().equals("Annotate"))
		{
			// The annotate window gets the proxy and this window, and joins childWindows so Close
			// disposes it.
			AnnotateFrame annotateFrame=new AnnotateFrame(port,this);
			childWindows.add(annotateFrame);

		}

		else if(source.getText().equals("Open Console"))
		{
		    String error = null;

		    // An active service is suspended before the console opens; a failed suspend stops here
		    // with its text in the error field.
		    if( port.getActive() )
			error = port.suspendService();

		    if(error == null)
		    {
			// The proxy returns a String error text or a RemoteSerialPort for the new console
			// window.
			Object result = port.getRemoteSerialPort();
			if (result instanceof String)
			{
			    errors.setText((String)result);
			}
			else
			{
			    Console console = new Console(port, this, (RemoteSerialPort)result);
			    childWindows.add(console);
			}
		    }
		    else
			errors.setText("Wasn't able to suspend service :"+error);
		    
		}

		else if(source.getText().equals("Copy"))
		{
			// Copies the text selected in the sample area to the system clipboard.
			sampleData.copy();
		}

		else if(source.getText().equals("<"))
		{
			// Steps down by 5 seconds with a floor of 1: 11 gives 6, 6 gives 1, and 5 or less
			// gives 1.
			int freq=Integer.parseInt(_updateFrequencyLabel.getText());

			if(freq>=6)
				_updateFrequency=new Integer(freq-5);
			else
				_updateFrequency=new Integer(1);

			_updateFrequencyLabel.setText(_updateFrequency.toString());

		}
		else if(source.getText().equals(">"))
		{
			int freq=Integer.parseInt(_updateFrequencyLabel.getText());

			// Steps up by 5 seconds with no upper bound, so 1 becomes 6 and 5 becomes 10.
			_updateFrequency=new Integer(freq+5);

			_updateFrequencyLabel.setText(_updateFrequency.toString());


		}

	}
	public void mouseClicked(MouseEvent e)
	{
		// A right click on the sample shows the Copy pop-up at the pointer.
		if(e.getButton()==MouseEvent.BUTTON3)
			popUp.show(sampleData,e.getX(),e.getY());
	}

	public void mouseEntered(MouseEvent e)
	{

	}
	public void mouseExited(MouseEvent e)
	{


	}
	public void mousePressed(MouseEvent e)
	{

	}
	public void mouseReleased(MouseEvent e)
	{

	}

	/**
	 * Lets other code put a message in this window's error field.
	 */
	public void setErrorMessage(String error)
	{
		errors.setText(error);

	}


	/**
	 * All calls share the one _constraints object, so insets, fill and weights set earlier carry
	 * over to every later component. The weights zeroed before the buttons are added apply to
	 * everything added after that point.
	 */
	private void setConstraints(int gridx, int gridy, int gridwidth, int gridheight, int ipadx, int ipady)
	{
		_constraints.gridx = gridx;
		_constraints.gridy = gridy;
		_constraints.gridwidth = gridwidth;
		_constraints.gridheight = gridheight;
		_constraints.ipadx= ipadx;
		_constraints.ipady= ipady;
	}

	public void keyPressed(KeyEvent ke)
	{
	}
	public void keyReleased(KeyEvent ke)
	{
	}
	/**
	 * The key listener is only on the JButtons, so the cast holds; pressing Enter on a focused
	 * button clicks it like the mouse would.
	 */
	public void keyTyped(KeyEvent ke)
	{
		if(ke.getKeyChar() == '\n')
		{
			((JButton)ke.getSource()).doClick();
		}
	}


}
