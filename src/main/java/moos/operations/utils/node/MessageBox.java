/*
 * Shows a message in its own window as soon as it is constructed, and the window disposes itself
 * when OK is pressed or the window is closed.
 */
package moos.operations.utils.node;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A small window that shows a message until its OK button is pressed.
 */
public class MessageBox extends JFrame implements ActionListener {

    private JLabel _messageLabel;
    private JButton _okButton = new JButton("OK");

    public MessageBox(String message) {
        super("Message");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // CENTER centres the text within the label, and BorderLayout.CENTER stretches the label
        // over the space the button panel leaves.
        _messageLabel = new JLabel(message, SwingConstants.CENTER);
        _messageLabel.setForeground(GUIConstants.BLACK);
        _messageLabel.setFont(GUIConstants.FONT);

        _okButton.setFont(GUIConstants.FONT);
        _okButton.addActionListener(this);
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(_okButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(_messageLabel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        setSize(400, 120);
        this.show();
    }

    /**
     * Only the OK button registers this listener, so any event that arrives here closes the box.
     */
    public void actionPerformed(ActionEvent event) {
        this.dispose();
    }
}
