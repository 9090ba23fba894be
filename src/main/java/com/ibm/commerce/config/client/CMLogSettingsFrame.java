package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMCheckBox;
import com.ibm.commerce.config.components.CMComboBox;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMNumericTextField;
import com.ibm.commerce.config.components.CMTextField;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class implements a Log Settings window.
 */
public class CMLogSettingsFrame implements ActionListener {

    /**
     * This variable specifies the class name.
     */
    public String classID = "com.ibm.commerce.config.client.CMLogSettingsFrame";
    /**
     * This variable specifies the method name.
     */
    public String methodID;
    /**
	 * This variable identifies the OK button.
	 */
    private final String BUT_OK = "ButOK";
    /**
	 * This variable identifies the Cancel button.
	 */
    private final String BUT_CANCEL = "ButCancel";
    /**
	 * This variable identifies the combo box.
	 */
    private final String LOG_LEVEL = "LogLevel";
    /**
     * This variable specifies the width of the frame.
     */
    private final int WIDTH = 500;
    /**
     * This variable specifies the height of the frame.
     */
    private final int HEIGHT = 250;
    /**
     * This variable indicates the connection from the client to the server.
     */
    private CMRMIConnection cmLoader = new CMRMIConnection();
    /**
     * The value of the log file location field.
     */
    private String fileLoc = "";
    /**
    *  The log level for the log file. 
    */
    private String level ="";
    /**
    * The maximum log size allowed.
    */
    private String fileSize = "";
    /**
    * Indicates whether the logging information should be appended to the 
    * existing log file or create a new file.
    */
    private boolean bAppend = true;
	/**
	* The frame displaying the log settings.
	*/
    private JFrame wizFrame = new JFrame();

	/** Text field for file location. */
    private CMTextField txt_fileLoc;
    /**
	 * Combo box for the log level.
	 */
    private CMComboBox cb_level;
	/**
	 * Check box for appending to the existing log file.
	 */
    private CMCheckBox chkbx_append;
	/**
	 * Numeric text field for the maximum log file size.
	 */
    private CMNumericTextField num_fileSize;
    /**
    * File name of the frame icon.
    */
	private String CONFIG_ICON = "config32.GIF";   
	/** String path for config icon. */
    private static String strIconPath = 
    		"com/ibm/commerce/config/client/ui/icons/";
    		
    /**
	 * CMLogSettingsFrame constructor.
	 */
    public CMLogSettingsFrame() {
        // The connection is made before getLogSettings, which needs it to read the current values
        // before display() builds the fields.
        cmLoader = new CMRMIConnection();
	    getLogSettings();
    }

    /**
	 * This method implements the action listeners. When the OK button is
	 * clicked, the input is validated and the log settings are saved. When the
	 * Cancel button is selected, the window is closed. When the log level
	 * changes, the file location and append fields are enabled or disabled.
	 */
    public void actionPerformed(ActionEvent e) {
    	methodID = "actionPerformed";
    	// The dialog is created for every event but shown only after a successful OK.
    	CMDialog errDialog = new CMDialog(wizFrame,"", false);
    	if (e.getActionCommand().equals(BUT_OK)) {
    	    if (checkProperties()){
    	        setLogSettings();
	    	    // The frame is closed before the success message is shown, so the message does not
	    	    // appear over a closed settings window.
	    	    wizFrame.dispose();
	    	    errDialog.addMessage(ConfigManagerString.get("LogSetting_succ_Configure"), CMDialog.INFO);
	    	    cmLoader.out("LOGSETTING_SUCC_CONFIGURE",classID, methodID);
	    	    errDialog.showMessages();
    	    }
    	} else if (e.getActionCommand().equals(BUT_CANCEL)) {
    		wizFrame.dispose();
    	} else if (e.getActionCommand().equals(LOG_LEVEL)) {
    		String strItem = (String) cb_level.getSelectedItem();
    		// Level "none" disables the append box and file location, since no file is written at
    		// that level.
    		if (strItem.equalsIgnoreCase(ConfigManagerString.get("level_none"))){
				chkbx_append.setEnabled(false);
				txt_fileLoc.setEditable(false);
    		}
    		else{
    			chkbx_append.setEnabled(true);
				txt_fileLoc.setEditable(true);
    		}
    	}
    }
    
    /**
     * Validates the log file location and shows any errors.
     */
    private boolean checkProperties(){
        methodID = "checkProperties";
        boolean bRet = true;
        
        // Each error path adds a message; showMessages runs once at the end so all errors appear
        // together.
        CMDialog errorDialog = new CMDialog("", false);
        //check the file location
        if (txt_fileLoc.getText().length() == 0) {
        	level = (String)cb_level.getSelectedItem();
        	// This compares with the localized "level_none" label held in the combo box, so an
        	// empty path passes when level none is selected.
        	if (level.equalsIgnoreCase(ConfigManagerString.get("level_none"))){
        		errorDialog.showMessages();
        		return bRet;
        	}
        	else{
	            errorDialog.addMessage(ConfigManagerString.get("err_fileLoc"), CMDialog.ERROR);
	            bRet &= false;
        	}
        } else if (txt_fileLoc.getText().charAt(txt_fileLoc.getText().length()-1)!= '\\' 
       		 && (txt_fileLoc.getText().lastIndexOf(':',txt_fileLoc.getText().length()-1) == 1 
       		     || txt_fileLoc.getText().lastIndexOf(':',txt_fileLoc.getText().length()-1) == -1)) {
            try {
				// The path passes if either server check with 25 or 32 succeeds; a RemoteException
				// is only printed and leaves the path accepted.
				if (!cmLoader.getServerObj().checkFileProperties(txt_fileLoc.getText(), 25) &&
					!cmLoader.getServerObj().checkFileProperties(txt_fileLoc.getText(), 32)){
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidfileLoc"), CMDialog.ERROR);
	                cmLoader.out("ERR_INVALIDFILELLOC", classID, methodID);
	                bRet &= false;
				}
			} catch (RemoteException re) {
				re.printStackTrace();
			}

        } else{
        	errorDialog.addMessage(ConfigManagerString.get("err_InvalidfileLoc"), CMDialog.ERROR);
        	bRet &= false;
        }
        errorDialog.showMessages();
        return bRet;
    }
                                
    
    
    /**
	 * This method constructs and displays the log settings window.
	 */
    public void display() {
    	JPanel labelPane = new JPanel();
        labelPane.setLayout(new GridLayout(0, 1, 10, 10));
        labelPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
        //add field labels
        JLabel lbl_fileLoc = new JLabel(ConfigManagerString.get("lbl_fileLoc"));
        JLabel lbl_level = new JLabel(ConfigManagerString.get("lbl_level"));
        JLabel lbl_append = new JLabel(ConfigManagerString.get("lbl_append"));
        JLabel lbl_fileSize = new JLabel(ConfigManagerString.get("lbl_fileSize"));
        labelPane.add(lbl_fileLoc);
        labelPane.add(lbl_level);
        labelPane.add(lbl_append);
        labelPane.add(lbl_fileSize);
        
        //add the field controls
        JPanel fieldPane = new JPanel();
        fieldPane.setLayout(new GridLayout(0, 1, 10, 10));
        fieldPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        //file location 
        txt_fileLoc = new CMTextField(25);
        txt_fileLoc.setInvalidPathCheck(true);
        txt_fileLoc.setText(fileLoc);
        if (level.equalsIgnoreCase(ConfigManagerString.get("level_none")))
        	txt_fileLoc.setEditable(false);
        //level of logging.
        Vector availLogLevels = new Vector();
        availLogLevels.add(ConfigManagerString.get("level_normal"));
        availLogLevels.add(ConfigManagerString.get("level_verbose"));
        availLogLevels.add(ConfigManagerString.get("level_error"));
        availLogLevels.add(ConfigManagerString.get("level_debug"));
        availLogLevels.add(ConfigManagerString.get("level_none"));
        cb_level = new CMComboBox(availLogLevels);
        cb_level.setSelectedItem(level);
        cb_level.setMaximumSize(cb_level.getPreferredSize());
        cb_level.addActionListener(this);
        cb_level.setActionCommand(LOG_LEVEL);

		//append into the file
        chkbx_append = new CMCheckBox();
        chkbx_append.setSelected(bAppend);
        chkbx_append.setMaximumSize(chkbx_append.getPreferredSize());
        if (level.equalsIgnoreCase(ConfigManagerString.get("level_none")))
        	chkbx_append.setEnabled(false);
        
        //maximum size of the log file
        num_fileSize = new CMNumericTextField();
        num_fileSize.setText(fileSize);
        
	    
        
        //add the components to the pane    
        fieldPane.add(txt_fileLoc);
        fieldPane.add(cb_level);
        fieldPane.add(chkbx_append);
        fieldPane.add(num_fileSize);
	    
        lbl_fileLoc.setLabelFor(txt_fileLoc);
        lbl_level.setLabelFor(cb_level);
        lbl_append.setLabelFor(chkbx_append);
	    
        //user input panel
        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new BorderLayout());
        inputPanel.setBorder(BorderFactory.createEtchedBorder());
        inputPanel.add(labelPane, BorderLayout.WEST);
        inputPanel.add(fieldPane, BorderLayout.CENTER);
	    
        //add the OK and Cancel buttons
        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 15));
        
        CMButton butOK = new CMButton(ConfigManagerString.get("OKButton"));
	    butOK.setActionCommand(BUT_OK);
	    butOK.addActionListener(this);
	    CMButton butCancel = new CMButton(ConfigManagerString.get("CancelButton"));
		butCancel.setActionCommand(BUT_CANCEL);
	    butCancel.addActionListener(this);
	    
	    buttonPane.add(butOK);
	    buttonPane.add(butCancel);
	    
	    //add this to the content pane
	    JPanel displayPanel = new JPanel();
        displayPanel.setLayout(new BorderLayout());
       
        displayPanel.add(inputPanel, BorderLayout.CENTER);
        displayPanel.add(buttonPane, BorderLayout.SOUTH);
        wizFrame.getContentPane().add(displayPanel,BorderLayout.CENTER);
	    
        //set the properties of the frame
        wizFrame.setTitle(ConfigManagerString.get("ttl_LogSettings"));
	    // The frame is shown before it is sized and packed; pack afterwards replaces the 500 by
	    // 250 size with the preferred size, so only centering uses WIDTH and HEIGHT.
	    wizFrame.setVisible(true);
	    wizFrame.setResizable(false);
	    wizFrame.setSize(WIDTH, HEIGHT);
	    
	    //get icon for frame
       URL iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
   	   if (iconURL != null) {
       	    ImageIcon icon = new ImageIcon(iconURL);
   	        wizFrame.setIconImage(icon.getImage());
   	   } 
	    //center the displayPanel on screen
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    wizFrame.setLocation((screenSize.width - WIDTH) / 2, (screenSize.height - HEIGHT) / 2);
        wizFrame.pack();
        
       
        wizFrame.show();
    }
    
    /**
     * Gets the log settings from the configuration manager.
     */
    private void getLogSettings(){
    	fileLoc = cmLoader.getLogDirectory();
    	level = cmLoader.getLogLevel();
    	fileSize = cmLoader.getLogFileSize();
    	bAppend = cmLoader.getLogAppend();
    	// The server stores level keywords such as "NONE"; they are mapped to localized labels so
    	// setSelectedItem matches a combo entry. An unknown keyword is kept as is and selects
    	// nothing.
    	if (level.equalsIgnoreCase("NONE"))
    		level = ConfigManagerString.get("level_none");
    	else if (level.equalsIgnoreCase("ERROR"))
    		level = ConfigManagerString.get("level_error");
    	else if (level.equalsIgnoreCase("NORMAL"))
    		level = ConfigManagerString.get("level_normal");
    	else if (level.equalsIgnoreCase("VERBOSE"))
    		level = ConfigManagerString.get("level_verbose");
    	else if (level.equalsIgnoreCase("DEBUG"))
    		level = ConfigManagerString.get("level_debug");
    	
    }
    
    /**
     * sets the log settings.
     */
    private void setLogSettings(){
    	fileLoc = txt_fileLoc.getText();
    	level = (String) cb_level.getSelectedItem();
    	bAppend = chkbx_append.isSelected();
    	fileSize = num_fileSize.getText();
    	
    	// The reverse mapping turns the localized label back into the server keyword; it must list
    	// the same five levels as getLogSettings and the combo box.
    	if (level.equalsIgnoreCase(ConfigManagerString.get("level_none")))
    		level = "NONE";
    	else if (level.equalsIgnoreCase(ConfigManagerString.get("level_error")))
    		level = "ERROR";
    	else if (level.equalsIgnoreCase(ConfigManagerString.get("level_normal")))
    		level = "NORMAL";
    	else if (level.equalsIgnoreCase(ConfigManagerString.get("level_verbose")))
    		level = "VERBOSE";
    	else if (level.equalsIgnoreCase(ConfigManagerString.get("level_debug")))
    		level = "DEBUG";
    	
    	cmLoader.setLogSettings(fileLoc, level, bAppend, fileSize);
    		
    		
    }
}
