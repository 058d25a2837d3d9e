package moos.operations.utils.node;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.mbari.isi.interfaces.RemoteSerialPort;

/**
 * A console to the instrument on a port: a line typed is sent to the instrument, and what the
 * instrument sends is shown as it arrives. An error is shown in the port view that opened it.
 */
public class Console extends JFrame implements ActionListener, Runnable {

    private PortProxy _port;
    private Operations _parent;
    private RemoteSerialPort _serialPort;

    private JTextArea _outputArea = new JTextArea();
    private JTextField _inputField = new JTextField();
    private JButton _sendButton = new JButton("Send");
    private JButton _closeButton = new JButton("Close");
    private JPanel _inputPanel = new JPanel(new BorderLayout());

    private Thread _runner = null;

    public Console(PortProxy port, Operations parent, RemoteSerialPort serialPort) {
        super("Console of " + port.getName());
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        _port = port;
        _parent = parent;
        _serialPort = serialPort;

        _outputArea.setEditable(false);
        _outputArea.setFont(GUIConstants.FONT);

        // Enter in the field sends the line, as the Send button does.
        _inputField.addActionListener(this);
        _sendButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _inputPanel.add(_inputField, BorderLayout.CENTER);
        _inputPanel.add(_sendButton, BorderLayout.EAST);
        _inputPanel.add(_closeButton, BorderLayout.SOUTH);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(_outputArea), BorderLayout.CENTER);
        getContentPane().add(_inputPanel, BorderLayout.SOUTH);

        setSize(500, 300);
        // show must come before start, because run reads only while the frame is visible.
        this.show();
        _runner = new Thread(this);
        _runner.start();
    }

    /**
     * Shows what the instrument sends until the window is closed, then closes the serial port,
     * however the window was closed.
     */
    public void run() {
        while(this.isVisible()) {
            try {
                byte[] received = _serialPort.read();
                if(received.length > 0)
                    _outputArea.append(new String(received));
                Thread.sleep(500);
            }
            catch(Exception e) {
                _parent.setErrorMessage("Console of " + _port.getName() + " : " + e.getMessage());
                this.dispose();
            }
        }
        try {
            _serialPort.close();
        }
        catch(Exception e) {
            System.out.println("Class Console : Error while closing the serial port : " + e.getMessage());
        }
    }

    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == _closeButton) {
            this.dispose();
            return;
        }
        try {
            _serialPort.write((_inputField.getText() + "\n").getBytes());
            _inputField.setText("");
        }
        catch(Exception ex) {
            _parent.setErrorMessage("Console of " + _port.getName() + " : " + ex.getMessage());
        }
    }
}
