/*
 * Lets a user edit the Swing look-and-feel colors and fonts held in UIManager, save them to and
 * load them from properties files through the server connection, and mark one file as the client
 * default. The constructor clones the live UIManager defaults into curUIDefault. display builds
 * the frame, and all edits from the component list, the font boxes and the color chooser go into
 * that clone through the listener methods. Nothing reaches the running client until
 * enableCurrentUI copies every entry of the clone into UIManager and refreshes the main frame's
 * component tree. Files hold one "key=a,b,c" line per entry: three numbers mean an RGB color, and
 * any non-numeric part means a font. display must run before the listener methods and applyUIFile
 * because it creates the widgets they use; loadCurrentUI also works before display, applying a
 * file straight to UIManager.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMHelpPane;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.ProductXMLFile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class defines the frame where a user may modify and save 'look and feel' attributes for all available Swing components and containers.
 */
public class CMUISettingsFrame implements ActionListener, ListSelectionListener, ItemListener, ChangeListener {
	/*########### Class Variables ##############*/

	public String classID = "com.ibm.commerce.config.client.CMUISettingsFrame";
	/**
	 * Set to the current method name at the start of actionPerformed and loadCurrentUI, and passed
	 * with classID to cmLoader.out when setDefaultUI reports a missing file.
	 */
	public String methodID;

	/**
	 * Action commands that actionPerformed compares to route button and menu events; both
	 * high-contrast scheme items share MENU_DEFAULT_SCHEME and are told apart by their text.
	 */
	private final String BUT_HELP = "ButHelp";
	private final String BUT_APPLY = "ButApply";
	private final String BUT_CANCEL  = "ButCancel";
	private final String MENU_SAVE = "MenuSave";
	private final String MENU_SAVEAS = "MenuSaveAs";
	private final String MENU_OPEN = "MenuLoad";
	/**
	 * Checked in itemStateChanged rather than actionPerformed, because mn_default reports through
	 * an ItemListener.
	 */
	private final String MENU_DEFAULT = "MenuDefault";
	private final String MENU_EXIT = "MenuExit";
	private final String MENU_DEFAULT_SCHEME = "MenuScheme";

	/**
	 * Parts of the high-contrast scheme paths built in actionPerformed, for example the install
	 * directory, a separator, instances, a separator and HighContrastWhite_en_US.properties when
	 * the default locale is en_US.
	 */
	private final String SUBDIR_INSTANCES = "instances";
	private final String HIGH_CONTRAST_WHITE_FILE = "HighContrastWhite";
	private final String HIGH_CONTRAST_BLACK_FILE = "HighContrastBlack";
	private final String UI_FILE_EXTENSION = ".properties";

	/**
	 * Size in pixels of this frame; enableCurrentUI also reapplies it to the main frame after
	 * packing it.
	 */
	private final int WIDTH = 800;
	private final int HEIGHT = 600;

	private final int MIN_FONT_SIZE = 8;
	private final int MAX_FONT_SIZE = 48;


	/**
	 * Connection whose server object loads and saves UI files, records the default file and
	 * reports the install directory.
	 */
	private CMRMIConnection cmLoader;
	private JList compList;
	private JComboBox cb_Font;
	private JComboBox cb_FontStyle;
	private JComboBox cb_FontSize;
	private JLabel lbl_Preview;
	private JLabel lbl_Color;
	private JLabel lbl_Font;
	private JLabel lbl_FontStyle;
	private JLabel lbl_FontSize;
	private JColorChooser cc_Color;
	/**
	 * Null until display runs; loadCurrentUI uses that to decide whether to refresh the component
	 * list or apply the file straight to UIManager.
	 */
	private JFrame wizFrame = null;
	private JPanel previewPanel;
	/**
	 * Checkbox that marks the current file as the client default; code that sets it
	 * programmatically removes this object as item listener first, so itemStateChanged does not
	 * run for those changes.
	 */
	private JCheckBoxMenuItem mn_default;

	/**
	 * uiDefault is the live UIManager table; curUIDefault is a clone that every edit goes into
	 * until enableCurrentUI copies it back.
	 */
	private UIDefaults uiDefault;
	private UIDefaults curUIDefault;
	/**
	 * File last opened or saved under a new name; it stays null until then, which makes Save and
	 * the default checkbox ask for a name.
	 */
	private String curUIFile;
	private CMClient refClient;

	private String CONFIG_ICON = "config32.GIF";
	/**
	 * Resource path looked up through the system class loader in display; if the icon is absent,
	 * the frame keeps its default icon.
	 */
	private static String strIconPath="com/ibm/commerce/config/client/ui/icons/";

	/**
	 * CMUISettingsFrame class constructor.
	 */
	public CMUISettingsFrame(CMClient client, JMenuBar menuBar) {
		// Cloning gives a separate editable table, so changes made in this frame do not show in
		// the client until Apply or a file load calls enableCurrentUI.
		uiDefault = UIManager.getDefaults();

		cmLoader = new CMRMIConnection();
		curUIDefault = (UIDefaults)uiDefault.clone();

		refClient = client;
	}

	/**
	 * This method handles action events for this object.
	 *
	 * @param e ActionEvent for this object.
	 */
	public void actionPerformed(ActionEvent e) {
		methodID = "actionPerformed";

		// Routes on the action command; the combo boxes set none of these commands, so their
		// events fall through to the last branch, which tests the source type.
		if (e.getActionCommand().equals(MENU_EXIT)) {
			// Only a Yes answer closes the frame; edits not yet applied are left out of UIManager.
			int nOption = CMDialog.showQuestion(false, wizFrame, ConfigManagerString.get("msg_UI_Ending"),  ConfigManagerString.get("msg_UI_EndingTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (nOption == JOptionPane.YES_OPTION) {
				wizFrame.dispose();
			}
		}
		else if (e.getActionCommand().equals(MENU_SAVE)) {
			// With no current file, Save behaves like Save As and asks for a name.
			if (curUIFile != null) {
				saveCurrentUI(false);
			}
			else {
				saveCurrentUI(true);
			}
		}
		else if (e.getActionCommand().equals(MENU_SAVEAS)) {
			saveCurrentUI(true);
		}
		else if (e.getActionCommand().equals(MENU_DEFAULT_SCHEME)) {
			// Any item text other than the black label selects the white scheme.
			if (e.getSource() instanceof JMenuItem) {
				try {
					JMenuItem curItem = (JMenuItem)e.getSource();

					String strInstancesDir = cmLoader.getServerObj().getInstallDir();
					strInstancesDir = strInstancesDir + CMUtil.getFileSeparator() + SUBDIR_INSTANCES + CMUtil.getFileSeparator();

					String strUIFile;
					if (curItem.getText().equals(ConfigManagerString.get("menuItem_UI_DefaultBlack"))) {
						// Tries the locale-specific file first, for example
						// HighContrastBlack_fr_FR.properties for a French default locale, and
						// falls back to the plain name when that file does not exist on this
						// machine.
						strUIFile = strInstancesDir + HIGH_CONTRAST_BLACK_FILE + "_" + Locale.getDefault() + UI_FILE_EXTENSION;
						if (!new File(strUIFile).exists()) {
							strUIFile = strInstancesDir + HIGH_CONTRAST_BLACK_FILE +  UI_FILE_EXTENSION;
						}
					}
					else {
						strUIFile = strInstancesDir + HIGH_CONTRAST_WHITE_FILE + "_" + Locale.getDefault() + UI_FILE_EXTENSION;
						if (!new File(strUIFile).exists()) {
							strUIFile = strInstancesDir + HIGH_CONTRAST_WHITE_FILE + UI_FILE_EXTENSION;
						}
					}

					applyUIFile(strUIFile);
				}
				catch (RemoteException re){
					re.printStackTrace();
				}
			}
		}
		else if (e.getActionCommand().equals(MENU_OPEN)) {
			// The input dialog returns null on cancel and an empty string when confirmed blank; a
			// blank entry shows an error and prompts again, and cancel ends the action.
			String strUIFile = JOptionPane.showInputDialog(wizFrame, ConfigManagerString.get("lbl_UIFile"), ConfigManagerString.get("lbl_UIFileOpenTitle"), JOptionPane.INFORMATION_MESSAGE);

			while (((strUIFile != null) && (strUIFile.equals("")))) {
				CMDialog errorDialog = new CMDialog(wizFrame, "", false);
				errorDialog.addMessage(ConfigManagerString.get("err_UIFileNotEntered"), CMDialog.ERROR);
				errorDialog.showMessages();

				strUIFile = JOptionPane.showInputDialog(wizFrame, ConfigManagerString.get("lbl_UIFile"), ConfigManagerString.get("lbl_UIFileOpenTitle"), JOptionPane.INFORMATION_MESSAGE);
			}

			if (strUIFile == null) {
				return;
			}

			applyUIFile(strUIFile);
		}
		else if (e.getActionCommand().equals(BUT_APPLY)) {
			// Copies the edited table into UIManager before the frame is disposed, so the
			// refreshed main frame shows the new settings.
			enableCurrentUI();
			wizFrame.dispose();
			CMDialog.showMessage(false, ConfigManagerString.get("msg_UI_Settings_Apply"), CMDialog.INFO);
		}
		else if (e.getActionCommand().equals(BUT_HELP)) {
			//open help page in a new window pane
			try {
                // Remember the original OS name.
                String origOS = CMUtil.getOSName();
				//get the installation directory of WebSphere Commerce Server
				String strInstallDir = cmLoader.getServerObj().getInstallDir();

				// The help page is first looked up under the server's install directory. If it is
				// absent there, the install directory comes from ProductXMLFile with the OS name
				// temporarily set from this JVM's os.name property, and the original name is
				// restored after the page is shown.
				CMHelpPane helpFrame = CMHelpPane.instance();
				File f = new File(strInstallDir + "/web/doc/$locale$/f1/fcmUISet.htm");

				if ( !f.exists() ) { // the help page is not found
					// the CMClient is not started from WebSphere Commerce Server, go to the ProductXMLFile directly for the installation directory.
		            CMUtil.setOSName(System.getProperty("os.name"));
					strInstallDir = ProductXMLFile.getInstallDir("commerceserver", null);
				}

				helpFrame.displayPage(strInstallDir + "/web/doc/$locale$/f1/fcmUISet.htm", cmLoader);

                // Reset to the original OS name.
                CMUtil.setOSName(origOS);
			}
			catch (Exception re){
				re.printStackTrace();
			}
		}
		else if (e.getSource() instanceof JComboBox) {
			// Any of the three font boxes rebuilds the whole font from their current values. The
			// style index is used directly as the Font style, so index 3 gives BOLD|ITALIC (1|2),
			// and the editable size text is parsed as an integer. The result replaces only the
			// selected key's entry in curUIDefault.
			JComboBox curCombo = (JComboBox)e.getSource();
			Font newFont = new Font((String)cb_Font.getSelectedItem(), cb_FontStyle.getSelectedIndex(), new Integer((String)cb_FontSize.getSelectedItem()).intValue());
			lbl_Preview.setFont(newFont);
			String strValue = (String)compList.getSelectedValue();
			curUIDefault.remove(strValue);
			curUIDefault.put(strValue, newFont);
		}
	}


	/**
	 * This method loads the 'look and feel' attributes defined in the specified .properties file.
	 *
	 * @param strUIFile The name of a .properties file that contains 'look and feel' attributes.
	 */
	private void applyUIFile(String strUIFile) {
		// Sets the checkbox to match whether this file is the client's default; the listener is
		// detached so the change does not reach itemStateChanged and reset the server default.
		wizFrame.setTitle(ConfigManagerString.get("ttl_UISettings") + " - " + strUIFile);

		mn_default.removeItemListener(this);
		if (strUIFile.equals(refClient.getUIFile())) {
			mn_default.setSelected(true);
		}
		else {
			mn_default.setSelected(false);
		}
		mn_default.addItemListener(this);

		// Loading fills curUIDefault and the list, and enableCurrentUI then pushes the values into
		// UIManager, so an opened file takes effect without pressing Apply.
		loadCurrentUI(strUIFile);
		enableCurrentUI();

		curUIFile = strUIFile;
	}


	public boolean checkColor(JList curList) {

		// Returns false and hides both editors when the selected key has no color; otherwise it
		// shows only the chooser. Setting the chooser's color fires stateChanged, which writes the
		// same color back under the key.
		Color curColor = curUIDefault.getColor(curList.getSelectedValue());

		if (curColor == null) {
			setFontVisible(false);
			setColorVisible(false);
			return false;
		}

		setFontVisible(false);
		setColorVisible(true);
		cc_Color.setColor(curColor);

		return true;
	}


	/**
	 * This method shows the font of the currently selected user interface component and returns whether it has one.
	 */
	public boolean checkFonts(JList curList) {

		// A null font hides both editors, so valueChanged can fall back to checkColor.
		Font curFont = curUIDefault.getFont(curList.getSelectedValue());

		if (curFont == null) {
			setFontVisible(false);
			setColorVisible(false);
			return false;
		}

		// Family names are matched ignoring case, and if none matches, the family box keeps its
		// earlier selection. Each selection below also notifies actionPerformed, which writes a
		// font built from the three boxes into curUIDefault, so the intermediate writes can mix
		// new and old values until the size box is set.
		for (int i=0; i<cb_Font.getItemCount();i++) {
			String strItem = (String)cb_Font.getItemAt(i);
			if (strItem.equalsIgnoreCase(curFont.getFamily())) {
				cb_Font.setSelectedIndex(i);
				break;
			}
		}

		setFontVisible(true);
		setColorVisible(false);

		// Style index equals the Font constant: PLAIN 0, BOLD 1, ITALIC 2, BOLD|ITALIC 3, matching
		// the order of the style box entries.
		cb_FontStyle.setSelectedIndex(curFont.getStyle());
		// The size is selected by its text, so a size outside the list shows in the editable box.
		cb_FontSize.setSelectedItem(Integer.toString(curFont.getSize()));
		lbl_Preview.setFont(curFont);
		return true;
	}


	/**
	 * This method displays the 'look and feel' settings frame.
	 */
	public void display() {
		// The menu bar is built first because it creates mn_default, which is used further down;
		// the panel builders must run before setFontVisible and setColorVisible, which use the
		// labels, boxes and preview panel they create.
		wizFrame = new JFrame();
		wizFrame.setJMenuBar(setMenuBar());

		//Create and set up the content pane.
		JPanel inputPanel = new JPanel();
		inputPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		inputPanel.setLayout(new BorderLayout(10, 10));

		//Create and set up the content pane for the font,size and color editboxes.
		JPanel centerContentPane = new JPanel();
		centerContentPane.setLayout(new BorderLayout());

		JPanel fontPanel = new JPanel();
		fontPanel.setLayout(new FlowLayout());
		fontPanel.add(setFontPanel());
		fontPanel.add(setFontStylePanel());
		fontPanel.add(setFontSizePanel());

		centerContentPane.add(fontPanel, BorderLayout.NORTH);

		//previewPanel
		previewPanel = setPreviewPanel();

		centerContentPane.add(previewPanel, BorderLayout.CENTER);
		centerContentPane.add(setColorPanel(), BorderLayout.SOUTH);

		inputPanel.add(setCompPanel(), BorderLayout.WEST);
		inputPanel.add(new JScrollPane(centerContentPane), BorderLayout.CENTER);

		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new BorderLayout());
		displayPanel.add(inputPanel, BorderLayout.CENTER);
		displayPanel.add(setButtonPanel(), BorderLayout.SOUTH);

		wizFrame.getContentPane().add(displayPanel, BorderLayout.CENTER);

		// A client already using a UI file starts with the default checkbox ticked, and it is set
		// with the listener detached.
		if (refClient.getUIFile() == null) {
			wizFrame.setTitle(ConfigManagerString.get("ttl_UISettings"));
		}
		else {
			wizFrame.setTitle(ConfigManagerString.get("ttl_UISettings") + " - " + refClient.getUIFile());
			mn_default.removeItemListener(this);
			mn_default.setSelected(true);
			mn_default.addItemListener(this);
		}

		wizFrame.setSize(WIDTH,HEIGHT);
		wizFrame.setVisible(true);

		URL iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
		if (iconURL != null) {
			ImageIcon icon = new ImageIcon(iconURL);
			wizFrame.setIconImage(icon.getImage());
		}

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame; on a 1280 by 1024 screen it is placed at (240, 212).
		wizFrame.setLocation((screenSize.width -  WIDTH) / 2, (screenSize.height - HEIGHT) / 2);

		setFontVisible(false);
		setColorVisible(false);
		wizFrame.show();
	}


	/**
	 * This method activates the currently specified 'look and feel'.
	 */
	private void enableCurrentUI() {
		// Each key is removed from the live defaults before being put back, so every entry of
		// curUIDefault replaces what UIManager held.
		Enumeration e1 = curUIDefault.keys();

		while (e1.hasMoreElements()) {
			Object oKey = e1.nextElement();
			Object oValue = curUIDefault.get(oKey);
			if (oKey != null) {
				UIManager.getDefaults().remove(oKey);
				UIManager.put(oKey, oValue);
			}
		}

		// The main frame is hidden while its component tree gets the new UI delegates, then
		// packed, resized to 800 by 600 and shown again. The tree panel's own settings are
		// reapplied after its UI update, and this frame is brought back in front of the main
		// frame.
		JFrame parentFrame = CMClient.mainFrame;

		parentFrame.setVisible(false);
		parentFrame.invalidate();

		SwingUtilities.updateComponentTreeUI(parentFrame);
		SwingUtilities.updateComponentTreeUI(refClient.getMenuBar());
		SwingUtilities.updateComponentTreeUI(refClient.getStatusPanel());
		SwingUtilities.updateComponentTreeUI(refClient.getActionPanel());

		refClient.getActionPanel().getTreePanel().setTreeCharacteristics();

		parentFrame.pack();
		parentFrame.setSize(WIDTH, HEIGHT);
		parentFrame.validate();
		parentFrame.setVisible(true);

		wizFrame.toFront();
	}


	/**
	 * This method returns a sorted list of all component keys that have a color or font in the specified defaults.
	 *
	 * @param curUI The 'look and feel' defaults to list.
	 */
	private Vector getUIList(UIDefaults curUI) {
		// Only String keys whose value is a color or a font are kept, so the list offers only
		// entries these editors can change.
		Vector vUIDefaults = new Vector();
		int i = 0;
		Enumeration e = curUI.keys();

		while(e.hasMoreElements()) {
			Object curUIElement = e.nextElement();

			if ((curUIElement instanceof String) && ((curUI.getColor(curUIElement) != null) || (curUI.getFont(curUIElement) != null))) {
				vUIDefaults.add(curUIElement);
			}
		}

		// Compares lowercased names: button.x sorts before Label.y, although a case-sensitive
		// compare would put 'L' (76) before 'b' (98).
		Collections.sort(vUIDefaults, new Comparator() {
			public int compare(Object obj1,
					   Object obj2) {
				if ((obj1 instanceof String) && (obj2 instanceof String)) {
					String str1 = ((String)obj1).toLowerCase();
					String str2 = ((String)obj2).toLowerCase();
					return str1.compareTo(str2);
				}

				return 0;
			}
		});

		return vUIDefaults;
	}


	/**
	 * This method handles item state changed events for this object.
	 *
	 * @param e ItemEvent for this object.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only the default checkbox is handled here.
		if( !(e.getSource() instanceof JCheckBoxMenuItem)) {
			return;
		}


		JCheckBoxMenuItem curCbox = (JCheckBoxMenuItem)e.getSource();
		// Ticking the box while the frame is visible marks a file as the server default, asking
		// for a name when no file is current. If that fails, the tick is removed, and because the
		// listener is still attached, that deselection comes back here and clears the server
		// default.
		if (wizFrame.isVisible() && curCbox.isSelected() && curCbox.getActionCommand().equals(MENU_DEFAULT)) {
			boolean bRetVal = true;
			if (curUIFile == null) {
				bRetVal = setDefaultUI(true);
			}
			else {
				bRetVal = setDefaultUI(false);
			}

			if (!bRetVal) {
				curCbox.setSelected(false);
			}
		}
		else {
			// Unticking, or any change while the frame is hidden, clears the server default.
			try {
				cmLoader.getServerObj().setDefaultUI(null);
			}
			catch (RemoteException re){
				re.printStackTrace();
			}
		}
	}


	/**
	 * This method loads the 'look and feel' attributes defined in the specified file.
	 *
	 * @param strUIFile The name of a .properties file that contains 'look and feel' attributes.
	 */
	public void loadCurrentUI(String strUIFile) {
		methodID = "loadCurrentUI";
		try {
			// Error dialogs use this frame as parent when it exists and otherwise the main client
			// frame, so the method can run before display.
			JFrame parentFrame = wizFrame;
			if (wizFrame == null) {
				parentFrame = CMClient.mainFrame;
			}

			// The server returns the file's text, or null when it cannot supply the file, which
			// leads to the error dialog below.
			StringBuffer strBuffer = cmLoader.getServerObj().loadUI(strUIFile);

			if (strBuffer != null) {
				// The text is split on the line-separator characters, which also drops empty
				// lines; lines starting with '#' are comments.
				StringTokenizer strTok = new StringTokenizer(strBuffer.toString(), CMUtil.getLineSeparator(), false);

				while (strTok.hasMoreElements()) {
					String strTemp = strTok.nextToken();

					if (strTemp.length() != 0) {
						if (strTemp.charAt(0) == '#') {
							continue;
						}

						boolean bFont = false;
						// Each line is key=value with three comma-separated parts. If every part
						// parses as an integer, the value is an RGB color, so 0,0,128 becomes
						// Color(0,0,128); if any part does not, it is a font of family, style and
						// size, so Dialog,1,12 becomes a bold 12-point Dialog font.
						StringTokenizer strToken = new StringTokenizer(strTemp, "=", false) ;
						String strKey = strToken.nextToken() ;
						String strValue = strToken.nextToken() ;

						StringTokenizer tokenizer = new StringTokenizer(strValue, ",", false) ;
						Object[] aObject = new Object[3];
						int i=0;

						while (tokenizer.hasMoreTokens()) {
							String token = tokenizer.nextToken();

							// a non-numeric part means the value describes a font rather than a color
							try {
								int nTest = Integer.parseInt(token);
							}
							catch (NumberFormatException nfe) {
								bFont = true;
							}

							aObject[i] = token;
							i++;
						}

						// The parsed value replaces any earlier entry for the key in curUIDefault,
						// and keys absent from the file keep their current values.
						curUIDefault.remove(strKey);
						if (bFont) {
							Font newFont = new Font((String)aObject[0], Integer.parseInt((String)aObject[1]), Integer.parseInt((String)aObject[2]));
							curUIDefault.put(strKey, newFont);
						}
						else {
							Color newColor = new Color(Integer.parseInt((String)aObject[0]), Integer.parseInt((String)aObject[1]), Integer.parseInt((String)aObject[2]));
							curUIDefault.put(strKey, newColor);
						}
					}
				}

				// With the frame open, only the list is refreshed and the caller applies the
				// table; without the frame, the entries go straight into UIManager.
				if (wizFrame != null) {
					compList.setListData(getUIList(curUIDefault));
				}
				else {
					Enumeration e1 = curUIDefault.keys();

					while (e1.hasMoreElements()) {
						Object oKey = e1.nextElement();
						Object oValue = curUIDefault.get(oKey);
						if (oKey != null) {
							UIManager.getDefaults().remove(oKey);
							UIManager.put(oKey, oValue);
						}
					}
				}
			}
			else {
				CMDialog errorDialog = new CMDialog(parentFrame, "", false);
				errorDialog.addMessage(ConfigManagerString.get("err_UIFileNotExist"), CMDialog.ERROR);
				errorDialog.showMessages();
			}
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}
		catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}


	/**
	 * This method saves the currently enabled 'look and feel' attributes in a file.
	 *
	 * @param bFileRequired Whether the user is asked for the file name instead of using the current file.
	 */
	private void saveCurrentUI(boolean bFileRequired) {
		try {
			String strUIFile;

			// Save As prompts for a name and stops on cancel; plain Save reuses curUIFile.
			if (bFileRequired) {
				strUIFile = JOptionPane.showInputDialog(wizFrame, ConfigManagerString.get("lbl_UIFile"), ConfigManagerString.get("lbl_UIFileSaveTitle"), JOptionPane.INFORMATION_MESSAGE);
				if (strUIFile == null) {
					return;
				}
			}
			else {
				strUIFile = curUIFile;
			}

			StringBuffer strBuffer = new StringBuffer();

			strBuffer.append(ConfigManagerString.get("msg_fileHeader1") + CMUtil.getLineSeparator());
			strBuffer.append(ConfigManagerString.get("msg_fileHeader2") + CMUtil.getLineSeparator());
			strBuffer.append(CMUtil.getLineSeparator());
			strBuffer.append(ConfigManagerString.get("msg_fileHeader3") + CMUtil.getLineSeparator());
			strBuffer.append(ConfigManagerString.get("msg_fileHeader4") + CMUtil.getLineSeparator());
			strBuffer.append(ConfigManagerString.get("msg_fileHeader5") + CMUtil.getLineSeparator());

			strBuffer.append(CMUtil.getLineSeparator());

			// Writes one line per listed key in list order. A color is written as red,green,blue,
			// otherwise a font as family,style,size, which is the form loadCurrentUI reads back;
			// Color(0,0,128) gives key=0,0,128.
			for (int i=0;i<compList.getModel().getSize();i++) {
				String strKey = (String)compList.getModel().getElementAt(i);
				strBuffer.append(strKey + "=");

				Color curColor = curUIDefault.getColor(strKey);
				if (curColor != null) {
					strBuffer.append(curColor.getRed() + ",");
					strBuffer.append(curColor.getGreen() + ",");
					strBuffer.append(curColor.getBlue() + CMUtil.getLineSeparator());
				}
				else {
					Font curFont = curUIDefault.getFont(strKey);

					if (curFont != null) {
						strBuffer.append(curFont.getFamily() + ",");
						strBuffer.append(curFont.getStyle() + ",");
						strBuffer.append(curFont.getSize() + CMUtil.getLineSeparator());
					}
				}
			}

			cmLoader.getServerObj().saveUI(strUIFile, strBuffer);

			// Only a save under a new name changes the title, the current file and the default
			// checkbox, which is set with its listener detached.
			if (bFileRequired) {
				wizFrame.setTitle(ConfigManagerString.get("ttl_UISettings") + " - " + strUIFile);

				mn_default.removeItemListener(this);
				if (strUIFile.equals(refClient.getUIFile())) {
					mn_default.setSelected(true);
				}
				else {
					mn_default.setSelected(false);
				}
				mn_default.addItemListener(this);

				curUIFile = strUIFile;
			}
		}
		catch (RemoteException re){
			re.printStackTrace();
			// Remote failures are shown to the user as well as printed.
			CMDialog errorDialog = new CMDialog(wizFrame, "", false);
			errorDialog.addMessage(re.toString(), CMDialog.ERROR);
			errorDialog.showMessages();
		}
	}


	/**
	 * This method sets up the button panel that will be used for Apply and Help operations.
	 */
	private JPanel setButtonPanel() {
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 15));

		//Get the buttons.
		CMButton butApply = new CMButton(ConfigManagerString.get("ApplyButton"));
		// Apply and Help both send their commands to actionPerformed.
		butApply.setActionCommand(BUT_APPLY);
		butApply.addActionListener(this);

		CMButton butHelp = new CMButton (ConfigManagerString.get("HelpButton"));
		butHelp.setActionCommand(BUT_HELP);
		butHelp.addActionListener(this);

		buttonPane.add(butApply);
		buttonPane.add(butHelp);

		return buttonPane;
	}


	/**
	 * This method sets up the color panel that will be used to modify colors associated with the currently selected component.
	 */
	private JPanel setColorPanel() {
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BorderLayout());

		JPanel colorPanel = new JPanel();
		colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.Y_AXIS));
		lbl_Color = new JLabel(ConfigManagerString.get("lbl_Color"));

		cc_Color = new JColorChooser();
		// Listening on the selection model makes every color change call stateChanged.
		cc_Color.getSelectionModel().addChangeListener(this);

		colorPanel.add(lbl_Color);
		colorPanel.add(Box.createRigidArea(new Dimension(0,10)));
		colorPanel.add(cc_Color);


		southPanel.add(colorPanel, BorderLayout.CENTER);

		lbl_Color.setLabelFor(cc_Color);
		return southPanel;
	}


	/**
	 * Hides and disables the chooser together with its label.
	 */
	private void setColorVisible(boolean bVisible) {
		lbl_Color.setVisible(bVisible);
		cc_Color.setEnabled(bVisible);
		cc_Color.setVisible(bVisible);
	}


	/**
	 * This method sets up the component list from which users may select individual components and modify associated attributes.
	 */
	private JPanel setCompPanel() {
		JPanel leftContentPane = new JPanel();
		leftContentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		leftContentPane.setLayout(new BorderLayout(10, 10));

		//Create the required components.
		JLabel lbl_Comps = new JLabel(ConfigManagerString.get("lbl_Comps"));
		leftContentPane.add(lbl_Comps, BorderLayout.NORTH);

		// The list is filled from the editable copy, and single selection keeps one key as the
		// target of all edits.
		compList = new JList(getUIList(curUIDefault));
		compList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		compList.addListSelectionListener(this);

		JScrollPane compPane = new JScrollPane(compList);
		leftContentPane.add(compPane, BorderLayout.CENTER);
		lbl_Comps.setLabelFor(compList);

		return leftContentPane;
	}


	/**
	 * Asks for a file name only when no file is current. Returns false on cancel or when the
	 * server cannot load the file, which makes itemStateChanged untick the checkbox.
	 */
	private boolean setDefaultUI(boolean bFileRequired) {
		try {
			File f = null;
			String strUIFile;

			if (bFileRequired) {
				strUIFile = JOptionPane.showInputDialog(wizFrame, ConfigManagerString.get("lbl_UIFile"), ConfigManagerString.get("lbl_UIFileDefaultTitle"), JOptionPane.INFORMATION_MESSAGE);

				if (strUIFile == null) {
					return false;
				}
			}
			else {
				strUIFile = curUIFile;
			}

			// Loading the file first confirms it can be read before it is recorded as the default
			// on the server and in the client.
			StringBuffer strBuffer = cmLoader.getServerObj().loadUI(strUIFile);

			if (strBuffer == null) {
				CMDialog errorDialog = new CMDialog(wizFrame, "", false);
				errorDialog.addMessage(ConfigManagerString.get("err_UIFileNotExist"), CMDialog.ERROR);
				cmLoader.out("ERR_UIFILENOTEXIST", classID, methodID);

				errorDialog.showMessages();

				return false;
			}

			cmLoader.getServerObj().setDefaultUI(strUIFile);
			refClient.setUIFile(strUIFile);
		}
		catch (RemoteException re){
			re.printStackTrace();
		}

		return true;
	}


	/**
	 * This method sets up the font panel that will be used to modify fonts associated with the currently selected component.
	 */
	private JPanel setFontPanel() {
		JPanel fontPanel = new JPanel();
		fontPanel.setLayout(new BoxLayout(fontPanel, BoxLayout.Y_AXIS));
		lbl_Font = new JLabel(ConfigManagerString.get("lbl_Font"));
		fontPanel.add(lbl_Font);

		GraphicsEnvironment g = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Lists the font families installed on this machine; checkFonts selects among them by
		// name.
		cb_Font = new JComboBox(g.getAvailableFontFamilyNames());
		cb_Font.addActionListener(this);

		fontPanel.add(Box.createRigidArea(new Dimension(0,10)));
		fontPanel.add(cb_Font);

		lbl_Font.setLabelFor(cb_Font);
		return fontPanel;
	}


	/**
	 * This method sets up the font size panel that will be used to modify font sizes associated with the currently selected component.
	 */
	private JPanel setFontSizePanel() {
		JPanel fontSizePanel = new JPanel();
		fontSizePanel.setLayout(new BoxLayout(fontSizePanel, BoxLayout.Y_AXIS));
		lbl_FontSize = new JLabel(ConfigManagerString.get("lbl_FontSize"));

		Vector values = new Vector();
		String strValue;
		// Sizes 8 to 48 inclusive give 41 entries. checkFonts selects a size by its text.
		for (int i=MIN_FONT_SIZE; i<=MAX_FONT_SIZE; i++) {
			strValue = (new Integer(i)).toString();
			values.add(strValue);
		}

		cb_FontSize = new JComboBox(values);
		// Editable so that sizes outside 8 to 48 can be typed or shown.
		cb_FontSize.setEditable(true);
		cb_FontSize.addActionListener(this);

		fontSizePanel.add(lbl_FontSize);
		fontSizePanel.add(Box.createRigidArea(new Dimension(0,10)));
		fontSizePanel.add(cb_FontSize);

		lbl_FontSize.setLabelFor(cb_FontSize);

		return fontSizePanel;
	}


	/**
	 * This method sets up the font style panel that will be used to select from available fonts associated with the currently selected component.
	 */
	private JPanel setFontStylePanel() {
		JPanel fontStylePanel = new JPanel();
		fontStylePanel.setLayout(new BoxLayout(fontStylePanel, BoxLayout.Y_AXIS));
		lbl_FontStyle = new JLabel(ConfigManagerString.get("lbl_FontStyle"));

		// The order must stay PLAIN, BOLD, ITALIC, BOLD_ITALIC because the selected index is
		// passed as the Font style value.
		String values[] = new String[4];
		values[0] = ConfigManagerString.get("txt_UISettings_Font_PLAIN");
		values[1] = ConfigManagerString.get("txt_UISettings_Font_BOLD");
		values[2] = ConfigManagerString.get("txt_UISettings_Font_ITALIC");
		values[3] = ConfigManagerString.get("txt_UISettings_Font_BOLD_ITALIC");

		cb_FontStyle = new JComboBox(values);
		cb_FontStyle.addActionListener(this);

		fontStylePanel.add(lbl_FontStyle);
		fontStylePanel.add(Box.createRigidArea(new Dimension(0,10)));
		fontStylePanel.add(cb_FontStyle);

		lbl_FontStyle.setLabelFor(cb_FontStyle);
		return fontStylePanel;
	}


	private void setFontVisible(boolean bVisible) {
		// Shows or hides every font control and the preview together; the fields it uses must
		// already exist, so display calls it only after building the panels.
		lbl_Font.setVisible(bVisible);
		cb_Font.setVisible(bVisible);
		lbl_FontStyle.setVisible(bVisible);
		cb_FontStyle.setVisible(bVisible);
		lbl_FontSize.setVisible(bVisible);
		cb_FontSize.setVisible(bVisible);
		previewPanel.setVisible(bVisible);
	}


	/**
	 * This method sets up the menu for this object.
	 */
	private JMenuBar setMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu(ConfigManagerString.get("menu_UI_File"));
		fileMenu.setMnemonic(KeyEvent.VK_F);

		JMenu openMenu = new JMenu(ConfigManagerString.get("menu_UI_Open"));
		openMenu.setMnemonic(KeyEvent.VK_O);

		JMenuItem mn_defWhiteScheme = new JMenuItem(ConfigManagerString.get("menuItem_UI_DefaultWhite"));
		// Shortcuts are Alt with W, B, S, A, D and X; the custom-file item has none and reuses the
		// Open command.
		mn_defWhiteScheme.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.ALT_MASK));
		mn_defWhiteScheme.setActionCommand(MENU_DEFAULT_SCHEME);
		mn_defWhiteScheme.addActionListener(this);

		JMenuItem mn_defBlackScheme = new JMenuItem(ConfigManagerString.get("menuItem_UI_DefaultBlack"));
		mn_defBlackScheme.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.ALT_MASK));
		mn_defBlackScheme.setActionCommand(MENU_DEFAULT_SCHEME);
		mn_defBlackScheme.addActionListener(this);

		JMenuItem mn_defCustomScheme = new JMenuItem(ConfigManagerString.get("menuItem_UI_DefaultCustom"));
		mn_defCustomScheme.setActionCommand(MENU_OPEN);
		mn_defCustomScheme.addActionListener(this);

		JMenuItem mn_save = new JMenuItem(ConfigManagerString.get("menuItem_UI_Save"));
		mn_save.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.ALT_MASK));
		mn_save.setActionCommand(MENU_SAVE);
		mn_save.addActionListener(this);

		JMenuItem mn_saveAs = new JMenuItem(ConfigManagerString.get("menuItem_UI_SaveAs"));
		mn_saveAs.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.ALT_MASK));
		mn_saveAs.setActionCommand(MENU_SAVEAS);
		mn_saveAs.addActionListener(this);

		// The default entry is a checkbox that reports through itemStateChanged rather than
		// through an action.
		mn_default = new JCheckBoxMenuItem(ConfigManagerString.get("menuItem_UI_Default"));
		mn_default.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.ALT_MASK));
		mn_default.setActionCommand(MENU_DEFAULT);
		mn_default.addItemListener(this);


		JMenuItem mn_exit = new JMenuItem(ConfigManagerString.get("menuItem_UI_Exit"));
		mn_exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.ALT_MASK));
		mn_exit.setActionCommand(MENU_EXIT);
		mn_exit.addActionListener(this);

		openMenu.add(mn_defWhiteScheme);
		openMenu.add(mn_defBlackScheme);
		openMenu.addSeparator();
		openMenu.add(mn_defCustomScheme);

		fileMenu.add(openMenu);
		fileMenu.add(mn_save);
		fileMenu.add(mn_saveAs);
		fileMenu.addSeparator();
		fileMenu.add(mn_default);
		fileMenu.addSeparator();
		fileMenu.add(mn_exit);

		menuBar.add(fileMenu);

		return menuBar;
	}


	/**
	 * This method sets up the preview panel.
	 */
	private JPanel setPreviewPanel() {
		JPanel previewPanel = new JPanel();
		TitledBorder title = BorderFactory.createTitledBorder(ConfigManagerString.get("ttl_FontSample"));
		previewPanel.setBorder(title);
		previewPanel.setLayout(new FlowLayout());

		// The sample label is disabled so it only displays text; checkFonts and the font boxes
		// change its font.
		lbl_Preview = new javax.swing.JLabel("          AaBbYyZz          ", JLabel.CENTER);
		lbl_Preview.setVerticalTextPosition(SwingConstants.BOTTOM);
		lbl_Preview.setHorizontalTextPosition(SwingConstants.CENTER);
		lbl_Preview.setEnabled(false);
		lbl_Preview.setBorder(BorderFactory.createLoweredBevelBorder());

		previewPanel.add(lbl_Preview);
		lbl_Preview.setLabelFor(lbl_Preview);
		return previewPanel;
	}


	/**
	 * This method handles change events for this object.
	 *
	 * @param e ChangeEvent for this object.
	 */
	public void stateChanged(final ChangeEvent e) {
		// Writes the chooser's color only under the selected key in curUIDefault; it reaches the
		// interface after enableCurrentUI.
		String strValue = (String)compList.getSelectedValue();
		curUIDefault.remove(strValue);
		curUIDefault.put(strValue, cc_Color.getColor());
	}

	/**
	 * This method handles list selection events for this object.
	 *
	 * @param e ListSelectionEvent for this object.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Events during an ongoing selection change are skipped, so only the final one updates the
		// editors.
		if (e.getValueIsAdjusting()) {
			return;
		}

		JList theList = (JList)e.getSource();
		if (theList.isSelectionEmpty()) {
			setFontVisible(false);
			setColorVisible(false);
			return;
		}

		// Font editing wins when a key has a font; a color is looked for only otherwise.
		if (!checkFonts(theList)) {
			checkColor(theList);
		}
	}
}
