package com.ibm.commerce.config.components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.net.URL;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Creates the Configuration Manager Wizard Frame.
 * Constructed from CMComponent objects.
 *
 * every time you add a Wizard Frame to an existing
 * project you must re-assign the currComponent with
 * the first CMComponent object that will initialize the
 * component list for the wizard. Then call super.init().
 *
 */

public class CMWizardFrame implements Serializable{

	public transient CMButton buttBack = null;			// back button
	public transient CMButton buttNext = null;			// next button
	public transient CMButton buttFinish = null;			// finish button
	public transient CMButton buttCancel = null;			// cancel button
	public transient CMButton buttHelp = null;			// help button

	public transient CMCheckBox checkCustom = null;			// check box

	public CMComponent currComponent = null;				// used for cycling through the wizard
	public CMComponent arrayComponent[] = null;				// list of CMComponents that fill the wizard
	public transient CMHelpPane helpFrame = null;						// context sensitive help frame

/////////////////
// private value
	private transient ImageIcon icon = null;
	private transient Image image = null;

	public transient JFrame wizFrame = null;					// wizard's frame

	public transient JScrollPane stepScrollPane = null;			// contains the step panel
	public transient JScrollPane inputScrollPane = null;		// holds the display pane

	public transient JSplitPane mainSplitPane = null;					// divides frame left and right

	public transient JPanel displayPanel = null;				// displays current component
	public transient JPanel stepPanel = null;				// holds step panel buttons
	public transient JPanel inputPanel = null;				// assign temp component panels
	public transient JPanel leftPanel = null;				// holds inputPanel and button panels
	public transient JPanel butFlowPanel = null;				// flow panel for buttons
	public transient JPanel actionButtonPanel = null;				// flow panel for buttons
	public transient JPanel checkBoxPanel = null;					// flow panel for custom box

	public int wizardIndex = 0;								// used for cycling through components

	public int WIDTH = 250; // initial window dimension
	public int HEIGHT = 250; // initial window dimension

	private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
	private String CONFIG_ICON = "config32.GIF";

/**
 * checks for action event which should close the current
 * window.  required action event handler
 * @ param - e - the action event handle
 */
public void actionPerformed(ActionEvent e)
{
    	
	if (e.getSource() instanceof CMButton)
	{
		CMButton curButton = (CMButton) e.getSource();
        String strName = curButton.getText();
		if (strName.equalsIgnoreCase(ConfigManagerString.get("lbl_cancel", Locale.getDefault()))
				|| strName.equalsIgnoreCase(ConfigManagerString.get("lbl_finish", Locale.getDefault())))
        	wizFrame.dispose();
	}
}
/**
 * constructs the wizard from the button, panel, and frame components
 */
public void buildWizard()
{
	displayPanel.setLayout(new BorderLayout());
	displayPanel.add(inputPanel, BorderLayout.CENTER);

	butFlowPanel.setBorder(BorderFactory.createRaisedBevelBorder());
	butFlowPanel.setLayout(new BorderLayout());
	actionButtonPanel.add(buttBack);
	actionButtonPanel.add(buttNext);
	actionButtonPanel.add(buttFinish);
	actionButtonPanel.add(buttCancel);
	actionButtonPanel.add(buttHelp);
	
	checkBoxPanel.add(checkCustom);
	
	butFlowPanel.add(actionButtonPanel, BorderLayout.SOUTH);
	butFlowPanel.add(checkBoxPanel, BorderLayout.NORTH);

	leftPanel.setLayout(new BorderLayout());
	leftPanel.add(inputScrollPane, BorderLayout.CENTER);
	leftPanel.add(butFlowPanel, BorderLayout.SOUTH);

	stepPanel.setVisible(true);
	inputPanel.setVisible(true);
	leftPanel.setVisible(true);
	stepScrollPane.setVisible(true);
	inputScrollPane.setVisible(true);

	mainSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, stepScrollPane, leftPanel);
	mainSplitPane.setVisible(true);
	wizFrame.getContentPane().add(mainSplitPane, BorderLayout.CENTER);
}
/**
 * initilizes the wizard frame and its components,
 * centers the frame on the screen and sets its icon.
 */
public void init()
{
	initializeGUIComps();
	buildWizard();

	wizFrame.addWindowListener(new WindowAdapter(){
	public void windowClosing(WindowEvent e) { wizFrame.dispose(); }
	});
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int x = (screenSize.width - WIDTH) / 2;
    int y = (screenSize.height - HEIGHT) / 2;
	wizFrame.setLocation(x, y);
    // set icon
	URL iconURL = ClassLoader.getSystemResource(strIconPath+CONFIG_ICON);
	if (iconURL != null)
	{
		icon=new ImageIcon(iconURL);
		image = icon.getImage();
		wizFrame.setIconImage(image);
	}
}

/**
 * creates java wizard components and allocates them
 * in GUI memory.
 * Do not edit layout methods.
 */
public void initializeGUIComps()
{
	helpFrame = CMHelpPane.instance();

	if (wizFrame == null)	// check if frame referenced
		wizFrame = new JFrame();

	if (displayPanel == null)	// check if displaypane is allocated
		displayPanel = new JPanel();

	if (stepPanel == null)	// check if steppane is allocated
		stepPanel = new JPanel();

	if (inputPanel == null)	// check if inputpane is allocated
		inputPanel = new JPanel();

	if (leftPanel == null)	// check if leftPanel is allocated
		leftPanel = new JPanel();

	if (butFlowPanel == null)	// check if buttonpane is allocated
		butFlowPanel = new JPanel();
		
	if (actionButtonPanel == null)	// check if buttonpane is allocated
		actionButtonPanel = new JPanel();		
		
	if (checkBoxPanel == null)	// check if buttonpane is allocated
		checkBoxPanel = new JPanel();		
		

	if (stepScrollPane == null)	// check if step scrollpane is allocated
		stepScrollPane = new JScrollPane(stepPanel);

	if (inputScrollPane == null)	// check if display scrollpane is allocted
    	inputScrollPane = new JScrollPane(displayPanel);

	//  instantiate buttons
	if (buttBack == null)
		buttBack = new CMButton(ConfigManagerString.get("lbl_back"));

	if (buttNext == null)
    	buttNext = new CMButton(ConfigManagerString.get("lbl_next"));

	if (buttFinish == null)
		buttFinish = new CMButton(ConfigManagerString.get("lbl_finish"));

	if (buttCancel == null)
	    buttCancel = new CMButton(ConfigManagerString.get("lbl_cancel"));
	    
	if (buttHelp == null)
	    buttHelp = new CMButton(ConfigManagerString.get("lbl_help"));
	    
	 if (checkCustom == null)
	    checkCustom = new CMCheckBox(ConfigManagerString.get("lbl_custom")); 
	     
}
}
