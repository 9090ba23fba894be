/*
 * Collects a system version, user id, password and system name, copies the trimmed values into
 * static fields of ICClient, and on OK asks ICClient.ics to check a connection with them before it
 * shows the main ICClient window and disposes itself. Each component is built lazily by its getter
 * and placed by absolute bounds on a panel with no layout manager. initialize builds the content
 * pane and then registers one inner event handler on every control. The handler sends each action
 * through a connEtoC wrapper to the matching _ActionPerformed method. The set methods write
 * ICClient's shared static state, and okButton_ActionPerformed reads it back.
 */
package com.ibm.commerce.icchecker.client;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class SysWindow extends javax.swing.JFrame implements java.awt.event.ActionListener {
 
	/**
	 * The window that enableMainUI shows after a successful check; the no-argument constructor
	 * leaves it null.
	 */
	public ICClient client = null; // Main ICClient object.
	private javax.swing.JButton ivjresetButton = null;
	private javax.swing.JLabel ivjsysVersionLabel = null;
	private javax.swing.JComboBox ivjsysVersionComboBox = null;
	private javax.swing.JLabel ivjsysNameLabel = null;
	private javax.swing.JTextField ivjsysNameTextField = null;
	
	/**
	 * One handler serves all seven controls. It is created as a field initializer, so it already
	 * exists when a constructor body calls initialize and then initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JButton ivjokButton = null;
	private javax.swing.JLabel ivjsysPwdLabel = null;
	private javax.swing.JPasswordField ivjsysPwdField = null;
	private javax.swing.JTextField ivjsysUidTextField = null;
	private javax.swing.JLabel ivjsysUseridLabel = null;
	private javax.swing.JButton ivjexitButton = null;
	
	/**
	 * Matches the event source by identity against each getter's cached component; the sources are
	 * distinct objects, so at most one branch runs per event.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == SysWindow.this.getokButton()) 
				connEtoC1(e);
			if (e.getSource() == SysWindow.this.getresetButton()) 
				connEtoC2(e);
			if (e.getSource() == SysWindow.this.getsysVersionComboBox()) 
				connEtoC6(e);
			if (e.getSource() == SysWindow.this.getsysUidTextField()) 
				connEtoC7(e);
			if (e.getSource() == SysWindow.this.getsysPwdField()) 
				connEtoC3(e);
			if (e.getSource() == SysWindow.this.getsysNameTextField()) 
				connEtoC8(e);
			if (e.getSource() == SysWindow.this.getexitButton()) 
				connEtoC9(e);
		};
	};
	
public SysWindow() {
	initialize();
}

/**
 * initialize runs before client is assigned, so nothing during construction can use client.
 */
public SysWindow(ICClient winClient) {
	initialize();
	client = winClient;
}

/**
 * Creates the window with the given title, without building its components.
 * @param title java.lang.String
 */
public SysWindow(String title) {
	// initialize is not called here, so the component fields stay null and no listeners are
	// registered until a getter is called.
	super(title);
}

/**
 * Satisfies the frame's ActionListener interface; the controls report to ivjEventHandler instead,
 * and this body is empty.
 */
public void actionPerformed(ActionEvent e){
}

/**
 * Resets the version selection and clears the user id and password fields.
 */
public void clearFields() {
	// getsysVersionComboBox adds exactly one item, so index 0 is the only valid selection. The
	// system name field is left alone because it is read-only and prefilled.
	ivjsysVersionComboBox.setSelectedIndex(0);
	ivjsysUidTextField.setText("");
	ivjsysPwdField.setText("");
	return;
}

/**
 * Each connEtoC wrapper catches any Throwable from its handler and passes it to handleException,
 * so it does not propagate out of the listener call.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		this.okButton_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.resetButton_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.sysPwdField_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC6(java.awt.event.ActionEvent arg1) {
	try {
		this.sysVersionComboBox_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC7(java.awt.event.ActionEvent arg1) {
	try {
		this.sysUidTextField_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC8(java.awt.event.ActionEvent arg1) {
	try {
		this.sysNameTextField_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC9(java.awt.event.ActionEvent arg1) {
	try {
		this.exitButton_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Enables and shows the main client window.
 */
public void enableMainUI(ICClient mainWin) {
  	client = mainWin;
	client.setEnabled(true);
	client.setName("Client");
	client.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
	String title = GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "mainInputScreen", "title");
	client.setTitle(title);
	// Grows the frame by its border insets; for example, a 400x300 frame with insets top 30 and 8
	// on the other sides becomes 416x338.
	Insets insets = client.getInsets();
 	client.setSize(client.getWidth() + insets.left + insets.right,
                           client.getHeight() + insets.top + insets.bottom);
	// Put the ICClient in the center of the screen.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	// Integer centering: on a 1280x1024 screen a 416x338 window is placed at x = 640 - 208 = 432
	// and y = 512 - 169 = 343.
	client.setLocation(screenSize.width / 2 - client.getWidth() / 2,
			   screenSize.height / 2 - client.getHeight() / 2);
	//Display the window.
	client.show();  
	client.setVisible(true);
}

public void exitButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// The fields are cleared first; System.exit then ends the whole JVM, so the frame is not
	// disposed separately.
	clearFields();
	System.exit(0);
}

/**
 * Return the exitButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getexitButton() {
	// Builds the button on first call and returns the cached instance afterwards. The event
	// handler's identity checks depend on every call returning the same object. The same lazy
	// pattern is used by every getter below.
	if (ivjexitButton == null) {
		try {
			ivjexitButton = new javax.swing.JButton();
			ivjexitButton.setName("exitButton");
			ivjexitButton.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "exitButton", "txt"));
			// With no layout manager these bounds alone set the position; OK at x 45, Reset at 120
			// and Exit at 200 share the row at y 187.
			ivjexitButton.setBounds(200, 187, 60, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjexitButton;
}

/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			// With a null layout, any component without explicit bounds would have zero size and
			// not appear.
			ivjJFrameContentPane.setLayout(null);
			// The field is assigned before these calls, so the nested getJFrameContentPane calls
			// return the same panel instead of recursing. The name string is passed as a
			// constraint that only a layout manager would read.
			getJFrameContentPane().add(getsysVersionLabel(), getsysVersionLabel().getName());
			getJFrameContentPane().add(getsysVersionComboBox(), getsysVersionComboBox().getName());
			getJFrameContentPane().add(getsysUseridLabel(), getsysUseridLabel().getName());
			getJFrameContentPane().add(getsysUidTextField(), getsysUidTextField().getName());
			getJFrameContentPane().add(getsysPwdLabel(), getsysPwdLabel().getName());
			getJFrameContentPane().add(getokButton(), getokButton().getName());
			getJFrameContentPane().add(getexitButton(), getexitButton().getName()); 
			getJFrameContentPane().add(getresetButton(), getresetButton().getName());
			getJFrameContentPane().add(getsysPwdField(), getsysPwdField().getName());
			getJFrameContentPane().add(getsysNameLabel(), getsysNameLabel().getName());
			getJFrameContentPane().add(getsysNameTextField(), getsysNameTextField().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}	
	return ivjJFrameContentPane;
}

/**
 * Return the okButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getokButton() {
	if (ivjokButton == null) {
		try {
			ivjokButton = new javax.swing.JButton();
			ivjokButton.setName("okButton");
			ivjokButton.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "okButton", "txt"));
			ivjokButton.setBounds(45, 187, 60, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjokButton;
}

/**
 * Return the resetButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getresetButton() {
	if (ivjresetButton == null) {
		try {
			ivjresetButton = new javax.swing.JButton();
			ivjresetButton.setName("resetButton");
			ivjresetButton.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "resetButton", "txt"));
			ivjresetButton.setBounds(120, 187, 70, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjresetButton;
}

/**
 * Return the sysNameLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getsysNameLabel() {
	if (ivjsysNameLabel == null) {
		try {
			ivjsysNameLabel = new javax.swing.JLabel();
			ivjsysNameLabel.setName("sysNameLabel");
			ivjsysNameLabel.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysName", "label"));
			ivjsysNameLabel.setBounds(36, 65, 150, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysNameLabel;
}

/**
 * Return the sysNameTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getsysNameTextField() {
	if (ivjsysNameTextField == null) {
		try {
			ivjsysNameTextField = new javax.swing.JTextField();
			ivjsysNameTextField.setName("sysNameTextField");
			// Prefilled from ICClient.sysName and not editable, so setsysName only reads back that
			// value, trimmed.
			ivjsysNameTextField.setText(ICClient.sysName);
			ivjsysNameTextField.setBounds(142, 65, 150, 20);
			ivjsysNameTextField.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysNameTextField;
}

/**
 * Return the sysPwdField property value.
 * @return javax.swing.JPasswordField
 */
private javax.swing.JPasswordField getsysPwdField() {
	if (ivjsysPwdField == null) {
		try {
			// Starts empty; setsysPwd reads its characters through getPassword.
			ivjsysPwdField = new javax.swing.JPasswordField();
			ivjsysPwdField.setName("sysPwdField");
			ivjsysPwdField.setBounds(142, 144, 149, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysPwdField;
}

/**
 * Return the sysPwdLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getsysPwdLabel() {
	if (ivjsysPwdLabel == null) {
		try {
			ivjsysPwdLabel = new javax.swing.JLabel();
			ivjsysPwdLabel.setName("sysPwdLabel");
			ivjsysPwdLabel.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysPwd", "label"));
			ivjsysPwdLabel.setBounds(36, 149, 91, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysPwdLabel;
}

/**
 * Return the sysUidTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getsysUidTextField() {
	if (ivjsysUidTextField == null) {
		try {
			ivjsysUidTextField = new javax.swing.JTextField();
			ivjsysUidTextField.setName("sysUidTextField");
			ivjsysUidTextField.setBounds(142, 104, 150, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysUidTextField;
}

/**
 * Return the sysUseridLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getsysUseridLabel() {
	if (ivjsysUseridLabel == null) {
		try {
			ivjsysUseridLabel = new javax.swing.JLabel();
			ivjsysUseridLabel.setName("sysUseridLabel");
			ivjsysUseridLabel.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysUid", "label"));
			ivjsysUseridLabel.setBounds(36, 109, 91, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysUseridLabel;
}

/**
 * Return the sysVersionComboBox property value.
 * @return javax.swing.JComboBox
 */
private javax.swing.JComboBox getsysVersionComboBox() {
	if (ivjsysVersionComboBox == null) {
		try {
			ivjsysVersionComboBox = new javax.swing.JComboBox();
			ivjsysVersionComboBox.setName("sysVersionComboBox");
			ivjsysVersionComboBox.setAlignmentY(0.5f);
			ivjsysVersionComboBox.setBackground(java.awt.Color.white);
			ivjsysVersionComboBox.setBounds(142, 26, 150, 20);
			String item = "";
			item = GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysVersionComboBox", "OS400");
			// A combo box selects the first item added to it, so getSelectedItem in setsysVersion
			// has a value to read.
			ivjsysVersionComboBox.addItem(item);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysVersionComboBox;
}

/**
 * Return the sysVersionLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getsysVersionLabel() {
	if (ivjsysVersionLabel == null) {
		try {
			ivjsysVersionLabel = new javax.swing.JLabel();
			ivjsysVersionLabel.setName("sysVersionLabel");
			ivjsysVersionLabel.setText(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "osName", "label"));
			ivjsysVersionLabel.setBounds(36, 26, 150, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsysVersionLabel;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}

/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getokButton().addActionListener(ivjEventHandler);
	getresetButton().addActionListener(ivjEventHandler);
	getexitButton().addActionListener(ivjEventHandler);
	getsysVersionComboBox().addActionListener(ivjEventHandler);
	getsysUidTextField().addActionListener(ivjEventHandler);
	getsysPwdField().addActionListener(ivjEventHandler);
	getsysNameTextField().addActionListener(ivjEventHandler);
}

/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("SysWindow");
		// The window ignores the close button unless a WindowListener acts, as the one added in
		// main does; otherwise the user leaves through Exit.
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		// The size stays fixed at 323x280 because the frame cannot be resized.
		setSize(323, 280);
		setTitle(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysDetail", "title"));
		setContentPane(getJFrameContentPane());
		// Listeners are added after the content pane exists, so every getter returns an
		// already-built component.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Main method.
 */
public static void main(String[] args) {
	try {
		SysWindow aSysWindow;
		aSysWindow = new SysWindow();
		// Needed because the frame itself does nothing on close.
		aSysWindow.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aSysWindow.show();
		// After show the frame has real insets, and the size is enlarged by them as in
		// enableMainUI.
		Insets insets = aSysWindow.getInsets();
		aSysWindow.setSize(aSysWindow.getWidth() + insets.left + insets.right,
			aSysWindow.getHeight() + insets.top + insets.bottom);
		aSysWindow.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JFrame");
		exception.printStackTrace(System.out);
	}
}

/**
 * Validates the entered system details and checks the connection before opening the main window.
 */
public void okButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// All four values are copied first, because the per-field handlers only run when Enter is
	// pressed in that field. The checks below then use what is currently typed.
	setsysVersion();
	setsysUid();
	setsysPwd();
	setsysName();
	
	// After trimming, a blank or whitespace-only user id, password or system name shows the
	// missingInfo error, and no further check runs.
	if (ICClient.sysUid.equalsIgnoreCase("") || ICClient.sysUid.equalsIgnoreCase(null) ||
		ICClient.sysPwd.equalsIgnoreCase("") || ICClient.sysPwd.equalsIgnoreCase(null) || 
		ICClient.sysName.equalsIgnoreCase("") || ICClient.sysName.equalsIgnoreCase(null)){
    	JOptionPane.showMessageDialog(null, GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "missingInfo", "txt"), 
									  GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "missingInfo", "title"), 
									  JOptionPane.ERROR_MESSAGE);
	}
	else{
		// When the selected version equals the message text stored under item1, an error dialog is
		// shown and no connection is attempted.
		if (ICClient.sysVersion.equals(GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "sysVersionComboBox", "item1"))){
    		JOptionPane.showMessageDialog(null, GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "missingOSName", "txt"), 
				  		GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "missingOSName", "title"), 
				  		JOptionPane.ERROR_MESSAGE);
		}
		else {
			try {
				// A false result shows the errConnect dialog and leaves this window open, so the
				// user can edit the fields and retry.
				if (ICClient.ics.checkISeriesConnt(ICClient.sysName, ICClient.sysUid, ICClient.sysPwd) == false){
					String msgTxt = GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "errConnect", "txt");
					String msgTitle = GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "errConnect", "title");
					JOptionPane.showMessageDialog(null, msgTxt, msgTitle, JOptionPane.ERROR_MESSAGE);
				}
				else {
					// The main window is enabled and shown before this frame is disposed, so one
					// of the two stays visible.
					enableMainUI(client);
					dispose();
				}
			} catch (RemoteException re){
				// A RemoteException is only printed to the console, with no dialog; the window
				// stays open.
				System.out.println("Error occurred when trying connect to the iSeries system");
				re.printStackTrace();
			}
		}
	}

}

public void resetButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	clearFields();
}

public void setsysName() {
	// The set methods use the component fields directly, so the components must already exist
	// through a constructor that calls initialize.
	ICClient.sysName = ivjsysNameTextField.getText().trim();
}

public void setsysPwd() {
	// getPassword returns a char array, which is turned into a String and trimmed, so leading and
	// trailing spaces in a password are dropped.
	ICClient.sysPwd = new String(ivjsysPwdField.getPassword()).trim();
}

public void setsysUid() {
	ICClient.sysUid = ivjsysUidTextField.getText().trim();
}

public void setsysVersion() {
	// The selected item's text is trimmed before it is stored, and that stored text is what the
	// item1 comparison in okButton_ActionPerformed sees.
	ICClient.sysVersion = ivjsysVersionComboBox.getSelectedItem().toString().trim();
}

/**
 * Pressing Enter in a field stores only that field's value, and okButton_ActionPerformed reads all
 * four again anyway.
 */
public void sysNameTextField_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setsysName();
}

public void sysPwdField_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setsysPwd();
}

/**
 * Has the same effect as sysPwdField_ActionPerformed but takes no event; the event handler calls
 * sysPwdField_ActionPerformed instead.
 */
public void sysPwdTextField_ActionEvents() {
	setsysPwd();
}

public void sysUidTextField_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setsysUid();
}

public void sysVersionComboBox_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setsysVersion();
}

}
