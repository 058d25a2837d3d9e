/*
 * Opens a note window for one port as soon as it is constructed. Send hands the typed text to
 * PortProxy.annotate, and a non-null result goes to the opening Operations view through
 * setErrorMessage. Either button then closes the window.
 */
package moos.operations.utils.node;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window to write a note and send it to the device service of a port. An error is shown in the
 * port view that opened it.
 */
public class AnnotateFrame extends JFrame implements ActionListener {

    private PortProxy _port;
    private Operations _parent;

    private JTextArea _noteArea = new JTextArea();
    private JButton _sendButton = new JButton("Send");
    private JButton _cancelButton = new JButton("Cancel");
    private JPanel _buttonPanel = new JPanel();

    public AnnotateFrame(PortProxy port, Operations parent) {
        super("Annotate " + port.getName());
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        _port = port;
        _parent = parent;

        _noteArea.setLineWrap(true);
        _noteArea.setFont(GUIConstants.FONT);

        _sendButton.setFont(GUIConstants.FONT);
        _sendButton.addActionListener(this);
        _cancelButton.setFont(GUIConstants.FONT);
        _cancelButton.addActionListener(this);
        _buttonPanel.add(_sendButton);
        _buttonPanel.add(_cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(_noteArea), BorderLayout.CENTER);
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        setSize(400, 200);
        this.show();
    }

    public void actionPerformed(ActionEvent e) {
        // The buttons are told apart by their label, so a Send button with another label would act
        // as Cancel. The cast holds because only the two buttons register this listener.
        if(((JButton)e.getSource()).getText().equals("Send")) {
            String error = _port.annotate(_noteArea.getText());
            if(error != null)
                _parent.setErrorMessage(error);
        }
        // This runs for both buttons and after a failed send too, so the typed note is lost once
        // its error has been reported.
        this.dispose();
    }
}
