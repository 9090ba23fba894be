/*
 * A browser applet that lets a user pick local files, shows them with a running size total, and
 * uploads each one to the server's MerchantAdmin servlet. init checks the platform, obtains
 * file-access privilege, reads the maxSize parameter, loads icons and builds the panel; all four
 * buttons route to actionPerformed. Selected names live in fileList and their sizes in sizeTable
 * under the same name, and each change to one is mirrored in the other before the label is
 * refreshed. An upload reads the file, hex-encodes it with escape and posts it through
 * callToServer, whose status byte decides success.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.Image;
import java.awt.MediaTracker;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

public class AppletFileUpload extends java.applet.Applet implements java.awt.event.ActionListener {
    /**
     * Picker created in init that supplies the chosen file names and their sizes after it is
     * shown.
     */
    ExtendFileDialog fileDialog;
    
    java.awt.Panel mainPanel;
    java.awt.List fileList;
    java.awt.Button uploadButton;
    java.awt.Button removeButton;
    java.awt.Button clearButton;
    java.awt.Button dialogButton;
    java.awt.Label sizeLabel;
    
    //for storing the size of each file in a hashtable for easy retrieval later
    Hashtable sizeTable = new Hashtable();

    //for storing the upload file's limit size
    long maxFileSize = 1000000l;


    public void init() {
        // check whether the machine is windows or not
        String sysArch = System.getProperty("os.arch");
		
        // Any architecture string without x86 stops here, before privileges are requested and the
        // GUI is built, so no buttons appear.
        if (sysArch.indexOf("x86") == -1) {
            displayMessage(AppletResource.getMessage("NON_WINDOWS_TITLE"), AppletResource.getMessage("ERROR_NON_WINDOWS"));
            return;
        }
        
        // apply for permission to manipulate file
        try {
            // The browser parameter selects the privilege call. If the parameter is absent,
            // getParameter returns null and indexOf throws; the Throwable handler reports that
            // like a refused grant.
            if (getParameter("browser").indexOf("MSIE") != -1) { // MSIE			
                com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
            }
            else { // Netscape
                netscape.security.PrivilegeManager.enablePrivilege("UniversalFileAccess");
            }
        }
        catch (Throwable exc_grant_priv) {
            displayMessage(AppletResource.getMessage("EXC_GRANT_PRIV_TITLE"), AppletResource.getMessage("EXC_GRANT_PRIV", exc_grant_priv));
            return;
        }
        
        // check whether client application set the upload file's max size parameter or not
        if (getParameter("maxSize") != null) {
            try {
                int p_maxSize = Integer.parseInt(getParameter("maxSize"));
                // Zero, negative or non-numeric values keep the default of 1000000 bytes; a
                // non-numeric value also shows a message.
                if (p_maxSize > 0) {
                    maxFileSize = p_maxSize;
                    System.out.println("Set Max Upload File Size to: " + p_maxSize);
                }
            }
            catch (NumberFormatException nfe) {
                displayMessage(AppletResource.getMessage("SET_MAX_SIZE_TITLE"), AppletResource.getMessage("ERROR_SET_MAX_SIZE"));
            }

        }       

        // get the image; "images\fileUploadApplet" is the relative path
        URL imageURL = null;
        try {
            // Icons are fetched relative to the document base plus CHS/.
            imageURL = new URL(getDocumentBase().toString() + "CHS/");
		}
        catch (MalformedURLException mfe) {
            mfe.printStackTrace(System.out);
        }
        
        MediaTracker tracker = new MediaTracker(this);
        Image folderImage = getImage(imageURL, ("images\\fileUploadApplet\\Folder.gif"));
        tracker.addImage(folderImage, 0);
        
        Image fileImage = getImage(imageURL, ("images\\fileUploadApplet\\File.gif"));
        tracker.addImage(fileImage, 1);
        
        Image driveImage = getImage(imageURL, ("images\\fileUploadApplet\\Drive.gif"));
        tracker.addImage(driveImage, 2);
        
        Image changeFolderImage = getImage(imageURL, ("images\\fileUploadApplet\\ChangeFolder.gif"));
        tracker.addImage(changeFolderImage, 3);

        // wait for the applet loading images
        try {
            // Blocks until all four icons have loaded or failed, so the dialog receives finished
            // images.
            tracker.waitForAll();
        }
        catch (InterruptedException ie) {
            ie.printStackTrace(System.out);
        }
        
        // initilize the GUI
        mainPanel = new java.awt.Panel();
        mainPanel.setLayout(new java.awt.BorderLayout());
        sizeLabel = new java.awt.Label("", java.awt.Label.LEFT);
        mainPanel.add("North", sizeLabel);
        
        updateSizeLabel(0);
        
        // Ten visible rows with multiple selection, so Remove can act on several names at once.
        fileList= new java.awt.List(10, true);
        mainPanel.add("Center", fileList);
        
        java.awt.Panel horizontalPanel = new java.awt.Panel();
        uploadButton = new java.awt.Button(AppletResource.getMessage("UPLOAD_BUTTON"));
        removeButton = new java.awt.Button(AppletResource.getMessage("REMOVE_BUTTON"));
        clearButton = new java.awt.Button(AppletResource.getMessage("CLEAR_BUTTON"));
        dialogButton = new java.awt.Button(AppletResource.getMessage("FILE_DIALOG_BUTTON"));

        horizontalPanel.add(uploadButton);
        horizontalPanel.add(removeButton);
        horizontalPanel.add(clearButton);         
        horizontalPanel.add(dialogButton);
        
        mainPanel.add("South", horizontalPanel);
        
        add(mainPanel);
        
        dialogButton.addActionListener(this);
        uploadButton.addActionListener(this);
        removeButton.addActionListener(this);
        clearButton.addActionListener(this);

        fileDialog = new ExtendFileDialog((java.awt.Frame) getParent(),AppletResource.getMessage("SELECT_FILES_TO_UPLOAD"), getParameter("browser"), changeFolderImage, folderImage, fileImage, driveImage);
        java.awt.Point p = getFrame().getLocation();
        // The dialog opens 350 pixels to the right of the enclosing frame found by getFrame.
        p.translate(350, 0);
        fileDialog.setLocation(p);

        // set current folder name to default directory of server application machine
        fileDialog.setDefaultDirectory();
    }
    
    public void actionPerformed(java.awt.event.ActionEvent event)  {
        if (event.getSource() == dialogButton) {
            fileDialog.show();

            // The list and sizes are read as soon as show returns. Both come from the dialog's
            // getFilenames, so a re-picked name replaces its old size rather than being counted
            // twice.
            getFilesToList();
            getFileSizesToTable();  
            updateSizeLabel(computeTotalSize());
            
            return;
        }
        
        if (event.getSource() == clearButton) {
            fileList.removeAll();  
            sizeTable.clear();  
            updateSizeLabel(0);
            
            return;
        }

        if (event.getSource() == uploadButton) {
            //change cursor state to wait
            java.awt.Cursor waitCursor;
            waitCursor = java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR);
            if (waitCursor != null) {
                getFrame().setCursor(waitCursor);            
            }
            
            //check the size of each file with the max allowable size
            String file_name;
            String[] items = fileList.getItems();
            
            for (int i = 0; i < items.length; ++i) {
                file_name = items[i];
                // Oversized files get a message and stay listed, and the loop moves on to the next
                // name.
                if (isOverSize(file_name)) {
                    displayMessage(AppletResource.getMessage("FILE_TOO_BIG_TITLE"), AppletResource.getMessage("ERROR_FILE_TOO_BIG", file_name, String.valueOf(maxFileSize)));
                    continue;
                }
                
                // upload file
                sizeLabel.setText(AppletResource.getMessage("UPLOADING") + ": " + file_name + "...");
                // A failed upload leaves the name and its size in place so the total still
                // includes it.
                if (!uploadFile(new File(file_name))) {
                    continue;
                }
                // Entries are removed only after a successful upload; failed ones stay in the
                // list.
                fileList.remove(file_name);
                sizeTable.remove(file_name);
                
            }
            
            getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
            updateSizeLabel(computeTotalSize());

            return;
        }
        
        if (event.getSource() == removeButton) {
            String[] file_names = fileList.getSelectedItems();
            for (int i = 0; i < file_names.length; ++i) {
                fileList.remove(file_names[i]);
                sizeTable.remove(file_names[i]);
            }  
            updateSizeLabel(computeTotalSize());

            return;
        }
    }
    
    private boolean isOverSize(String filename) {
        // Expects a size entry for each listed name, which getFileSizesToTable supplies. The
        // comparison is strict, so a file of exactly maxFileSize bytes passes.
        long size = ((Long) sizeTable.get(filename)).longValue();
        if (size > maxFileSize) {
            return true;
        }
        
        return false;
    }
    
    private void getFilesToList() {
        String[] file_names = fileDialog.getFilenames();
        if (file_names == null) {
            return;
        }
        else {
            for (int i = 0; i < file_names.length; ++i) {
                do {
                    try {
                        // List.remove throws IllegalArgumentException when the name is absent; the
                        // break only leaves the one-pass loop so the add below still runs. A name
                        // that is already listed therefore moves to the end instead of appearing
                        // twice.
                        fileList.remove(file_names[i]);
                    } 
                    catch (Throwable exc_remove) {
                        break;
                    }
                }
                while (false);
                
                fileList.add(file_names[i]);
            }
        }        

        return;
    }

    private void getFileSizesToTable() {
        String[] file_names = fileDialog.getFilenames();
        long[] sizes = fileDialog.getFileSizes();
        
        // Entry j pairs name j with size j, so sizes are stored only when both arrays exist and
        // have equal length.
        if (file_names == null || sizes == null || file_names.length != sizes.length) {
            return;
        }

        for (int j = 0; j < sizes.length; ++j) {
            sizeTable.remove(file_names[j]);
            sizeTable.put(file_names[j], new Long(sizes[j]));
        }
    }
    
    private long computeTotalSize() {
        long ret = 0;
        
        Enumeration enumSizes = sizeTable.elements();
        while (enumSizes.hasMoreElements()) { 
            ret += ((Long) enumSizes.nextElement()).longValue();
        }
        
        return ret;
    }

    private void updateSizeLabel(long totalSize) {
        String unitString = AppletResource.getMessage("BYTE");
        
        // A total of 0 uses BYTE and 1 to 1023 use BYTES. From 1024 the total is shown in whole
        // kilobytes by integer division, e.g. both 1536 and 2047 show 1.
        if (totalSize > 0 && totalSize < 1024) {
            unitString = AppletResource.getMessage("BYTES");
        }
        else {
            if (totalSize >= 1024) {
                unitString = AppletResource.getMessage("KILOBYTES");
                totalSize /= 1024;
            }
        }
        
        sizeLabel.setText(AppletResource.getMessage("TOTAL") + ": " + totalSize + " " + unitString);
    }

    /**
     *  Method to upload the file specified to server
     *  @param  file    the file to be uploaded
     *  @return true when the file reached the server and the server answered without an error
     */
    private boolean uploadFile(File file) {
        // apply for permission to manipulate file
        if (getParameter("browser").indexOf("MSIE") == -1) {  // !(MSIE)    (Netscape)
            netscape.security.PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        String filename = fixPathName(file.getName());
        String htmlDirectory = null;
        try {
            // Each upload asks the server for its html directory. The stored name is that
            // directory followed by the local file's last path component.
            htmlDirectory = getHtmlDirectory();
        }
        catch (IOException ioe) {
            ioe.printStackTrace(System.out);
        }

        // The file name is URL encoded, so names holding "&" or "=" stay in one field.
        String task_id = "FileName=" + URLEncoder.encode(htmlDirectory + filename);
        
        byte[] file_byte;
        file_byte = getFileBytes(file);
        // getFileBytes returns null on a read failure; the file then stays in the list.
        if (file_byte == null) {
            return false;
        }
        ByteArrayInputStream byteArrayInStream = new ByteArrayInputStream(file_byte);
        DataInputStream dataIn = new DataInputStream(byteArrayInStream);
        // escape consumes the whole array, since available() on a byte-array stream is its
        // remaining length.
        String escapedString = escape(dataIn);

        // The hex text becomes the BA_FileContents value, so the request carries two characters
        // per file byte.
        task_id += ("&BA_FileContents=" + escapedString);

        try {
            return putFileToServer(task_id);
        }
        catch (IOException ioe) {
            ioe.printStackTrace(System.out);
        }
        
        return false;
    }

    /**
     *  Method to substitute back slash for forward slash in drive-letter paths
     *  @param  filename    Filename to be fixed
     */
    private String fixPathName(String filename) {
        String new_filename = filename;
        
        //check if the separator is back slash or forward slash
        if (filename.charAt(1) == ':') {
            //substitute back slash for forward slash
            new_filename = filename.replace('/', '\\');
        }
        
        return new_filename;
    }

    public java.awt.Frame getFrame() {
        java.awt.Container c = getParent();
        
        // Walks up the container chain to the first Frame and returns null when none encloses the
        // applet.
        while (c != null) {
            if (c instanceof java.awt.Frame) {
                return (java.awt.Frame) c;
            }
            
            c = c.getParent();
        }
        
        return null;
    }
    
    public void displayMessage(String title, String message){
        MessageBox msgBox; 
        msgBox = new MessageBox(this.getFrame());

        if (getParameter("browser").indexOf("MSIE") == -1) { // (Netscape)  
            java.awt.Dimension scrSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
            java.awt.Dimension boxSize = msgBox.getSize();
            // Centers the box on screen, e.g. a 300-pixel-wide box on a 1024-pixel screen gets x =
            // 362.
            msgBox.setLocation((scrSize.width - boxSize.width) / 2, (scrSize.height - boxSize.height) / 2);
        }
        else { // MSIE
            java.awt.Point p = getFrame().getLocation();
            p.translate(150, 50);
            // Offsets the box 150 pixels right and 50 down from the enclosing frame.
            msgBox.setLocation(p);
        }

        msgBox.setTitle(title);
        msgBox.setMessage(message);
        msgBox.show();
    }
    
    public String escape(DataInputStream dataIn) {
        byte b = 0;
        StringBuffer buffer = null;
    
        try {
            int length = dataIn.available();
            buffer = new StringBuffer(length*2);
            int temp = 0;
    
            for ( int i = 0; i < length; i++) {
                // readByte is signed, so adding 256 maps -1 to 255, which becomes ff. Single-digit
                // values get a leading zero, so 10 becomes 0a, and each byte yields exactly two
                // lowercase hex digits.
                temp = (int) dataIn.readByte();
                if ( temp < 0 ) {
                    temp += 256;
                }
                String str = Integer.toString(temp, 16);
                
                if ( str.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(str);
            }
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
        
        return buffer.toString();
    }
    
    private byte[] getFileBytes(File file) {
        // The array is sized from file.length() cast to int, and readFully then requires the file
        // to hold at least that many bytes.
        byte[] bytes = new byte[(int) file.length()];
        
        try {
            FileInputStream fileIn = new FileInputStream(file);
            DataInputStream dataIn = new DataInputStream(fileIn);
            try {
                dataIn.readFully(bytes);
                return bytes;
            }
            catch (IOException ioe) {
                StringWriter writer = new StringWriter();
                ioe.printStackTrace(new PrintWriter(writer));
                displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", writer.toString()));
            }
        }
        catch (FileNotFoundException fnfe) {
            StringWriter writer = new StringWriter();
            fnfe.printStackTrace(new PrintWriter(writer));
            displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", writer.toString()));
        }
        
        // Null tells uploadFile to keep the file in the list after the error message.
        return null;
    }
    
    private boolean putFileToServer(String taskID) throws IOException {
        CGIData cgiData = callToServer("putFile", taskID);

        // Status 0 is the only value treated as success.
        return cgiData.getStatus() == 0;
    }
    
    private String getHtmlDirectory() throws IOException {
        CGIData cgiData = callToServer("getHtmlDirectory", null);
        return new String(cgiData.getBytes());
    }
    
    private CGIData callToServer( String method, String urlParams) throws IOException  {
        String taskID = "FileManagement&method=" + method;
        
        String codeBase = getCodeBase().getHost();
        
        URL url = null;
        URLConnection urlconnection = null;
        DataInputStream dataInStream = null;
        
        try {   
            // The servlet host is taken from the applet's code base.
            url = new URL("http://" + codeBase + "/servlet/MerchantAdmin");
        }
        catch(MalformedURLException err) {
            StringWriter writer = new StringWriter();
            err.printStackTrace(new PrintWriter(writer));
            displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", writer.toString()));
        }
        
        // Each call posts TASK=FileManagement&method=<method>, followed by any non-blank extra
        // parameters after &.
        String queryString = new String ("TASK=" + taskID);
        if (urlParams != null && !urlParams.trim().equals("")) {
                queryString = queryString + "&" + urlParams;      
        }
        
        urlconnection = url.openConnection();
        urlconnection.setUseCaches(false);
        urlconnection.setDoOutput(true);
        urlconnection.setRequestProperty("content-type", "application/x-www-form-urlencoded");
        urlconnection.setRequestProperty("content-length", String.valueOf(queryString.length()));

        PrintWriter pw = new PrintWriter(urlconnection.getOutputStream());
        pw.println(queryString);
        pw.flush();
        
        CGIData cgiData = new CGIData();
        byte[] buff = null;
        InputStream inStream = urlconnection.getInputStream();
        int numBytes = inStream.available();

        // wait up to five seconds for the response to arrive
        int counter = 0;
        // available() is polled once a second up to five times. numBytes is fixed at whatever had
        // arrived by then, and further data is read only through the size field below.
        while (counter < 5 && numBytes == 0) {
            try{
                Thread.sleep(1000);
            }
            catch (InterruptedException ire) { }
            
            numBytes = inStream.available();
            counter++;
        }

        dataInStream = new DataInputStream(inStream);

        int numBytesRead = 0;
        buff = allocateBytes(numBytes);
        dataInStream.readFully(buff);
        ByteArrayInputStream byteArrayInStream = new ByteArrayInputStream(buff);
        DataInputStream buffInput = new DataInputStream(byteArrayInStream);
        
        // response layout: status byte, optional int size, then the data bytes
        byte status = 0;
        int byteAmount = 0;
        // If nothing arrived, buff is empty and readByte throws EOFException, which reaches the
        // caller as an IOException.
        status = buffInput.readByte();
        ++numBytesRead;
        cgiData.setStatus(status);
        // Status 4 shows an access-denied message and returns the status without size or data.
        if (status == 4) {
            String errorMsg = AppletResource.getMessage("ERROR_ACCESS_DENIED", url, queryString);
            displayMessage(AppletResource.getMessage("ACCESS_DENIED_TITLE"), errorMsg);
            return cgiData;
        }
        
        // The size int follows the one status byte, so at least 5 buffered bytes are needed to
        // read it.
        if (numBytes > 4) {
            byteAmount = buffInput.readInt();
            numBytesRead += 4;
            cgiData.setSize(byteAmount);
        }

        // taskID contains the method name, so for a method containing fileSize only status and
        // size are kept.
        if (byteAmount != 0 && taskID.indexOf("fileSize") < 0) {
            byte[] dataBytes = allocateBytes(byteAmount);
            // Bytes already buffered after the 5-byte header are copied first. For example,
            // numBytes 10 and size 20 copy 5 bytes, and the readFully below reads the other 15
            // straight from the stream.
            System.arraycopy(buff, numBytesRead, dataBytes, 0, numBytes - numBytesRead);
            cgiData.setBytes(dataBytes);
            // read the part of the data that was not yet available
            if (cgiData.getSize() > numBytes - numBytesRead) {
                dataInStream.readFully(cgiData.getBytes(), numBytes - numBytesRead,byteAmount - (numBytes - numBytesRead) );
            }

            inStream.close();
            return cgiData;
        }
        
        dataInStream.close();
        inStream.close();
        return cgiData;
    }

    
    /**
     * Retries once after System.gc() when the first allocation throws an Exception.
     */
    public byte[] allocateBytes(int length) {
        byte[] elements;
        try { 
            elements = new byte[length];
        }
        catch (Exception e) {
            // force the GC to run and try again
            System.gc();
            elements = new byte[length];
        }
        
        return elements;
    }
}
