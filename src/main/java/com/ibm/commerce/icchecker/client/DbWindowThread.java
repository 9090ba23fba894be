/*
 * Runs a modal Swing dialog on its own thread, then writes the entered values into the client's
 * public fields and re-enables the client, whatever the answer was.
 */
package com.ibm.commerce.icchecker.client;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Worker thread that shows the database window: it asks for the database alias,
 * user id and password, hands them to the main ICClient window, and enables that
 * window again, which was disabled while this thread ran.
 */
public class DbWindowThread extends Thread {

	/** Main ICClient object, or null when no client window waits for the values. */
	private ICClient client = null;

	public DbWindowThread() {
		super();
	}

	/**
	 * @param winClient the main client window that receives the values
	 */
	public DbWindowThread(ICClient winClient) {
		super();
		client = winClient;
	}

	public void run() {
		// The alias and user id start with the client's current values; the password field always
		// starts empty.
		JTextField aliasField = new JTextField(client != null ? client.dbAlias : "", 20);
		JTextField uidField = new JTextField(client != null ? client.uid : "", 20);
		JPasswordField pwdField = new JPasswordField(20);

		JPanel panel = new JPanel(new GridLayout(3, 2));
		panel.add(new JLabel("Database alias"));
		panel.add(aliasField);
		panel.add(new JLabel("User ID"));
		panel.add(uidField);
		panel.add(new JLabel("Password"));
		panel.add(pwdField);

		// Blocks this thread until the dialog closes; with a null client the dialog has no owner
		// window.
		int answer = JOptionPane.showConfirmDialog(client, panel, "Database",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);

		if (client != null) {
			// The values are copied trimmed, as the system window does with its fields.
			if (answer == JOptionPane.OK_OPTION) {
				client.dbAlias = aliasField.getText().trim();
				client.uid = uidField.getText().trim();
				client.pwd = new String(pwdField.getPassword()).trim();
			}
			// Runs on OK, cancel and close alike, so the client never stays disabled after the
			// dialog.
			client.setEnabled(true);
		}
	}
}
