/*
 * Shows a modal browser over the local file system and lets the user pick files, listing either
 * the drives or one directory's entries in a ManagedContainer. setDefaultDirectory, the up button
 * and item action 4 all end in setDirectory or setMyComputerDirectory, which rebuild the list and
 * set dirString, the shared current path. itemStateChanged reads the selection and dirString to
 * keep the count and size label current. After the dialog is hidden, getFilenames, getFileSizes
 * and getFileObjects resolve the selected names against dirString and keep only regular files.
 * dirString is null until a directory is first set, so setDefaultDirectory must run before the
 * dialog is shown.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ContainerItemActionEvent;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.FilteredImageSource;
import java.io.File;

import netscape.security.PrivilegeManager;

/**
 * A file browser dialog built on AWT and Extend containers.
 */
public class ExtendFileDialog extends Dialog implements ActionListener, ItemListener, WindowListener {
     	
	/**
	 * Constructs a new ExtendFileDialog instance.
	 * @param owner The Frame from which the dialog is displayed. 
	 * @param title The String to display in the dialog's title bar.
	 */
    public ExtendFileDialog(Frame owner, String title, String browserType, Image upDirPic, Image folderPic, Image filePic, Image drivePic) {
	// The dialog is modal, so showing it blocks the caller until Select, Cancel or closing the
	// window hides it; the caller then reads the selection.
	super(owner, title, true);
        
    this.browserType = browserType;
      // On any browser whose type string lacks "MSIE", UniversalFileAccess is requested here and
      // again at the start of actionPerformed, itemStateChanged, getFilenames and getFileSizes,
      // before their File calls.
      if(this.browserType.indexOf("MSIE") == -1)
      {
  	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
      }
    setSize(450, 350);

    this.folderPic = folderPic;
    this.filePic = filePic;
    this.drivePic = drivePic;
    this.upDirPic = upDirPic;
    upDirGreyPic = makeGreyImage(this.upDirPic);

    Container panel1 = new Panel(new FlowLayout(FlowLayout.LEFT));
    Component lookInLabel = new Label(AppletResource.getMessage(AppletResource.LOOK_IN) + ": ");
    lookInLabel.setBackground(Color.lightGray);
    // Read-only; only setDirectory and setMyComputerDirectory write the path shown here.
    lookInText = new TextField("", 40);
    lookInText.setEditable(false);
    panel1.add(lookInLabel);
    panel1.add(lookInText);
    // An ImageButton rather than an AWT Button, so setMyComputerDirectory can grey it out through
    // the button's own setEnabled when there is no parent to go to.
    upDirButton = new ImageButton(this.upDirPic);
    panel1.add(upDirButton);
    add("North", panel1);

    Panel panel2 = new Panel(new GridLayout(1, 2));
    Panel p2b21 = new Panel(new FlowLayout(FlowLayout.LEFT));
    Panel p2b22 = new Panel(new FlowLayout(FlowLayout.RIGHT));

    // This panel will hold "Total Selected" Status Line
    selectCountLabel = new Label(AppletResource.getMessage(AppletResource.ZERO_OBJECT_SELECTED) + "                    ", 0);    
    selectButton = new Button(AppletResource.getMessage(AppletResource.SELECT_BUTTON));
    cancelButton = new Button(AppletResource.getMessage(AppletResource.CANCEL_BUTTON));
    helpButton = new Button(AppletResource.getMessage(AppletResource.HELP_BUTTON));
    
    p2b21.add(selectCountLabel);
    p2b22.add(selectButton);    
    p2b22.add(cancelButton);
    p2b22.add(helpButton);
    
    panel2.add(p2b21);
    panel2.add(p2b22);
    add("South", panel2);

    Panel p3 = new Panel();
    p3.setSize(5,10);
    
    Panel p4 = new Panel();
    p4.setSize(5,1);
    
    // Pad the east and West
    add("West",p3);
    
    add("East",p4);
    
    fileListPanel = new ManagedContainer(10);
    fileListPanel.setTitle(AppletResource.getMessage(AppletResource.FILE_DIALOG_TITLE));
    fileListPanel.setSelectionType(3);
    add("Center", fileListPanel);

    // The dialog listens to the list and all four buttons; actionPerformed tells them apart by
    // event source, and selection changes go to itemStateChanged.
    fileListPanel.addActionListener(this);
    fileListPanel.addItemListener(this);
    cancelButton.addActionListener(this);
    upDirButton.addActionListener(this);
    selectButton.addActionListener(this);
    helpButton.addActionListener(this);
     
    addWindowListener(this);
    }

    /**
     * Closing the window deselects every selected index before hiding, so the selection is cleared
     * as with Cancel; unlike Cancel, the count label keeps its last text until the next
     * setDirectory.
     */
    public void windowClosing(WindowEvent e) {
        int[] selIndexes;
        int i;
        
        selIndexes = fileListPanel.getSelectedIndexes();
        if (selIndexes != null) {
            for (i = 0; i < selIndexes.length; i++)
                fileListPanel.deselect(selIndexes[i]);
        }
        setVisible(false);
    }
    
    public void windowOpened(WindowEvent e) {
    }
    
    public void windowClosed(WindowEvent e) {
    }
    
    public void windowIconified(WindowEvent e) {
    }
    
    public void windowDeiconified(WindowEvent e) {
    }
    
    public void windowActivated(WindowEvent e) {
    }
    
    public void windowDeactivated(WindowEvent e) {
    }
    
    /**
     * The privilege request comes first because the up-button and list branches build File objects
     * and query them.
     */
    public void actionPerformed(ActionEvent event) {
        int[] selItemIndexes;
        int i;
        ContainerItem containerItem;
        File newDir;
        String newDirStr;
      if(browserType.indexOf("MSIE") == -1)
      {
  	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
      }
        // Cancel clears the selection and resets the label before hiding, so later reads of the
        // selection get nothing from this session.
        if (event.getSource() == cancelButton) {
            selItemIndexes = fileListPanel.getSelectedIndexes();
            if (selItemIndexes != null) {
                for (i = 0; i < selItemIndexes.length; i++)
                    fileListPanel.deselect(selItemIndexes[i]);
            }
            selectCountLabel.setText(AppletResource.getMessage(AppletResource.ZERO_OBJECT_SELECTED));
            setVisible(false);
            
        } else if (event.getSource() == upDirButton) {
            // Tests for a root: on Windows a drive root is kept as "C:" (length 2, since
            // fixDirectoryString drops its trailing separator), elsewhere as "/" (length 1); going
            // up from either shows the My Computer view.
            if ((isWindows() && (dirString.length() == 2)) ||
                ((!(isWindows())) && dirString.length() == 1)) {
                setDirectory("My Computer");
            } else {
                // Drops the last path element, e.g. "C:\docs\x" becomes "C:\docs", and "C:\docs"
                // becomes "C:".
                newDirStr = dirString.substring(0, dirString.lastIndexOf(FILE_SEPARATOR));
                // A bare "C:" is made "C:\" so the File refers to the drive root and not to the
                // drive's current directory.
                if (isWindows() && (newDirStr.length() == 2)) {
                    newDirStr = newDirStr + FILE_SEPARATOR;
                }
                setDirectory(newDirStr);
            }
        } else if (event.getSource() == selectButton) {
            // Select only hides the dialog; the selection stays in the list for getFilenames,
            // getFileSizes and getFileObjects to read.
            setVisible(false);
        } else if (event.getSource() == helpButton) {
            // the help button triggers no action
        } else if (event.getSource() == fileListPanel) {
            // Only item action 4 navigates; the item's description is joined to dirString to form
            // the new path.
            if (((ContainerItemActionEvent)event).getItemAction() == 4) {
                containerItem = ((ContainerItemActionEvent)event).getContainerItem();
                // A reference comparison that matches the literal "" assigned by
                // setMyComputerDirectory; then a drive item "C:" becomes "C:\", while otherwise
                // "C:\docs" with "x" gives "C:\docs\x".
                if (dirString == "") {
                    newDirStr = new StringBuffer((String)containerItem.getDescription()).
                        append(FILE_SEPARATOR).toString();
                } else {
                    newDirStr = new StringBuffer(dirString).
                        append(FILE_SEPARATOR).append((String)containerItem.getDescription()).toString();
                }
                newDir = new File(newDirStr);
                // Non-directories are ignored, so this action on a file entry leaves the view
                // unchanged.
                if (newDir.isDirectory()) {
                    setDirectory(newDirStr);
                }
            }
        }
    }

    /**
     * Recomputes the status label from the whole current selection on every select or deselect,
     * rather than adjusting it by the changed item.
     */
    public void itemStateChanged(ItemEvent event){  
        int selFileCount, selFileSize;
        ContainerItem[] selItemList;
        String selFileString;
        int i;
        File file;
        
        if(browserType.indexOf("MSIE") == -1)
    	{
	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
    	}
        // Only events from the file list are counted; other item sources are ignored.
        if (event.getItemSelectable() instanceof DataContainer) {

            if ((event.getStateChange() == ItemEvent.SELECTED) ||
               (event.getStateChange() == ItemEvent.DESELECTED)) {
                
                // Calc total number of files selected
                if (fileListPanel.getSelectedItems() == null) {
                    selFileCount = 0;
                } else {
                    selFileCount = fileListPanel.getSelectedItems().length;
                }
                
                // Calc total number of bytes represented in selected files
                selItemList = fileListPanel.getSelectedItems();
                selFileSize = 0;
                // Each selected name is resolved as in actionPerformed; folders and drives count
                // toward selFileCount but add nothing to the size, because only entries passing
                // isFile are summed.
                for (i = 0; selItemList != null && i < selItemList.length; i++) {
                    
                    if (dirString == "")
                        selFileString = (String)((Item)selItemList[i]).getDescription();
                    else
                        selFileString = new StringBuffer(dirString).
                            append(FILE_SEPARATOR).append((String)((Item)selItemList[i]).getDescription()).toString();
                    file = new File(selFileString);
                    if (file.isFile())
                        selFileSize += file.length();
                }
                                
                // Now display selFileCount + " OBJECTS SELECTED" + "selFileSize + selFileByte" TOTAL
                String selFileByte = AppletResource.getMessage(AppletResource.BYTE);
                // Unit choice: 0 uses the BYTE text, 1 to 1023 the BYTES text, and 1024 or more
                // the KILOBYTES text with the total reduced by integer division, e.g. 3000 bytes
                // shows as 2.
                if ((selFileSize > 0) && (selFileSize < 1024)) {
                    selFileByte = AppletResource.getMessage(AppletResource.BYTES);
                } else if (selFileSize >= 1024) {
                    selFileByte = AppletResource.getMessage(AppletResource.KILOBYTES);
                    selFileSize = selFileSize / 1024;
                }
                selectCountLabel.setText(selFileCount + " " + 
                    AppletResource.getMessage(AppletResource.OBJECTS_SELECTED) + ", " + selFileSize + " " + selFileByte);
            }
        }
    }
    
    /**
     * Returns absolute paths in the same order as getFileObjects, or null when the list reports no
     * selection.
     */
    public String[] getFilenames() {
    if(browserType.indexOf("MSIE") == -1)
  	{
  	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
  	}
	int i;
	File[] fileObjects;
    	String[] retStrings;

        fileObjects = getFileObjects();

	if (fileObjects != null) {
		retStrings = new String[fileObjects.length];
		for (i = 0; i < fileObjects.length; i++)
	    		retStrings[i] = fileObjects[i].getAbsolutePath();
        
    		return retStrings;
	}

    	return null;
    }
    
    /**
     * Returns lengths in the same order as getFilenames, so the two arrays line up when both are
     * read for the same selection.
     */
    public long[] getFileSizes() {
    if(browserType.indexOf("MSIE") == -1)
	 {
    	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
	 }
	int i;
	File[] fileObjects;
	long[] fileSizes;

	fileObjects = getFileObjects();

	if (fileObjects != null) {
	    fileSizes = new long[fileObjects.length];
	    for (i = 0; i < fileObjects.length; i++)
	    	fileSizes[i] = fileObjects[i].length();
        
	    return fileSizes;
	}

	return null;
    }
    
    /**
     * Resolves each selected description against dirString with File(parent, child) and keeps
     * regular files only, so a selection of folders gives an empty array; null comes back only
     * when getSelectedItems returns null. It requests no privilege itself; getFilenames and
     * getFileSizes do so before calling it.
     */
    public File[] getFileObjects() {
    	int i, j;
    	ContainerItem[] selItems;
    	int fileCount;
    	File[] retFiles;
    	File tmpFile;
    	
	selItems = fileListPanel.getSelectedItems();
    	
    	if (selItems != null) {
    	
    	    // The first pass counts regular files so the array can be sized exactly; the second
    	    // pass fills it using the same isFile test.
    	    fileCount = 0;
    	    for (i = 0; i < selItems.length; i++) {
		tmpFile = new File(dirString, (String)((Item)selItems[i]).getDescription());
	    	if (tmpFile.isFile()) {
	    	    fileCount++;
	    	}
	    }
	    
	    retFiles = new File[fileCount];
	    j = 0;
	    for (i = 0; i < selItems.length; i++) {
		tmpFile = new File(dirString, (String)((Item)selItems[i]).getDescription());
	    	if (tmpFile.isFile()) {
	    	    retFiles[j] = tmpFile;
	    	    j++;
	    	}
	    }

	    return retFiles;
	}

    	return null;
    }
    
    /**
     * Shows the drive list on Windows or the root directory elsewhere, and sets dirString, which
     * the other methods need.
     */
    public void setDefaultDirectory() {
        setDirectory("My Computer");
    }
  
    /**
     * Rebuilds the list for one directory: dirString gets the path without its trailing separator
     * while the File and the Look In text use the string as given, e.g. "C:\" stores "C:" but
     * shows "C:\".
     */
    private void setDirectory(String directoryString) {
        File directory;
        String[] directoryFiles;
        ContainerItemProcessor processor;
        
        // "My Computer" in any letter case is routed to the drive view instead of being read as a
        // path.
        if (directoryString.equalsIgnoreCase("My Computer")) {
            setMyComputerDirectory();
            return;
        }
        
        dirString = fixDirectoryString(directoryString);
        directory = new File(directoryString);
        
	lookInText.setText(directoryString);

        // The old entries and their selection are removed before refilling, which is why the label
        // is reset to zero further down.
        fileListPanel.removeAll();
            
	if (directory.exists()) {
 	    // list() returns null for an unreadable directory, which the loop below treats as empty.
 	    directoryFiles = directory.list();

	    for (int i = 0; directoryFiles != null && i < directoryFiles.length; i++) {
		// Each entry gets the folder or file icon by checking it inside the listed directory.
		if (new File(directory, directoryFiles[i]).isDirectory()) {
                    fileListPanel.add(new ContainerItem(folderPic, directoryFiles[i]));
                } else {
                    fileListPanel.add(new ContainerItem(filePic, directoryFiles[i]));
		}
	    }	
        }

        processor = new ContainerItemProcessor();

	// Guarded because getItem(0) needs at least one entry; the first item's sort is given
	// ContainerItemProcessor, which orders by description ignoring case.
	if (fileListPanel.getItemCount() > 0) {
		((Item)fileListPanel.getItem(0)).sort(processor);
        }
        
        selectCountLabel.setText(AppletResource.getMessage(AppletResource.ZERO_OBJECT_SELECTED));
        // Re-enables the up button that setMyComputerDirectory turns off.
        upDirButton.setEnabled(true);
            
        ((DataContainer)fileListPanel).refresh();
    }

    /**
     * Shows the top level: on Windows a list of drive letters, elsewhere the root directory, and
     * in both cases leaves the up button disabled.
     */
    private void setMyComputerDirectory() {
        String[] drives;
        
        dirString = "";
        fileListPanel.removeAll();
            
        if (isWindows()) {
            lookInText.setText(AppletResource.getMessage(AppletResource.MY_COMPUTER));
            
            drives = new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I" ,"J", 
                "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

            // Drive A is listed without an existence check; B through Z appear only if their root,
            // such as "D:\", exists.
            fileListPanel.add(new ContainerItem(drivePic, new StringBuffer(drives[0]).append(DRIVE_SEPARATOR).toString()));

            for (int i = 1; i < drives.length; i++) {
                if (new File(new StringBuffer(drives[i]).append(DRIVE_SEPARATOR).append(FILE_SEPARATOR).toString()).exists()) {
                    fileListPanel.add(new ContainerItem(drivePic, new StringBuffer(drives[i]).append(DRIVE_SEPARATOR).toString()));
                }
            }           
        } else {
            lookInText.setText("/");
            // setDirectory sets dirString to "/" and enables the up button, so the disable below
            // has to come after this call.
            setDirectory("/");
        }

        upDirButton.setEnabled(false);
            
        ((DataContainer)fileListPanel).refresh();
    }

    /**
     * Removes one trailing separator from strings of two or more characters: "C:\" becomes "C:"
     * and "/usr/" becomes "/usr", while "/" and null pass through unchanged.
     */
    private String fixDirectoryString(String directoryString) {
        if ((directoryString != null) && (directoryString.length() >= 2)) {
            if (directoryString.endsWith(FILE_SEPARATOR)) {
                return (new String(directoryString.substring(0, directoryString.length() - 1)));
            } else {
                return directoryString;
            }
        } else {
            return directoryString;
        }
    }

    /**
     * Builds a GrayFilter copy of the image through the dialog's toolkit.
     */
    private Image makeGreyImage(Image original) {
        GrayFilter imageGreyer = new GrayFilter();
            
        FilteredImageSource newImageSource = 
            new FilteredImageSource(original.getSource(), imageGreyer);
        
        return getToolkit().createImage(newImageSource);
    }
    
    /**
     * True when the os.name property contains "Windows"; read on every call, it decides both the
     * root test for the up button and whether drives are listed.
     */
    private boolean isWindows() {
        String osName;

		// Windows is detected from the operating system name.
		osName = System.getProperty("os.name");

		if (osName.indexOf("Windows") == -1)
			return false;
		else   
        		return true;
    }

    /**
     * Current directory without trailing separator; "" in the Windows drive view and null before
     * setDirectory or setMyComputerDirectory first runs.
     */
    private String dirString;
    private Label selectCountLabel;
    private ManagedContainer fileListPanel;
    private ImageButton upDirButton;
    private TextField lookInText;

    private Image folderPic;
    private Image filePic;
    private Image drivePic;
    private Image upDirPic;
    private Image upDirGreyPic;
    
    private Button selectButton;
    private Button cancelButton;
    private Button helpButton;
    
    /**
     * The platform's path separator, "\" on Windows and "/" on Unix-like systems, used when
     * joining and splitting paths.
     */
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    private static final String DRIVE_SEPARATOR = ":";
    /**
     * Only tested for containing "MSIE"; it must not be null, since the constructor calls indexOf
     * on it.
     */
    private String browserType;
}
