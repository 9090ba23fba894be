package com.ibm.commerce.support.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 *
 * This class creates a zip archive from a list of files or directories
 *
 */
public class ZipCreator  {

	/**
	 * These streams are static, so every instance and zipDirectory share one archive; only one
	 * populateZip call may run at a time.
	 */
	static FileOutputStream fos = null;
	static ZipOutputStream zos = null;
	private String zipFileName;

    // Constants needed for writing messages to the trace file
    private final static String CLASS_NAME = "com.ibm.commerce.support.util.ZipCreator";

	// Constructs a ZipCreator object given a zip file name 
	public ZipCreator(String _zipFileName) {
		// The archive is opened only when populateZip runs, so constructing an instance creates no
		// file.
		zipFileName = _zipFileName;
	}
	
	/**
	 *
	 * This method takes an Enumeration of file names, validates that they exist and then adds them to the zip archive.
	 * 
	 * @param fileList  The list of files to be added to the archive
	 */
    public void populateZip(Enumeration fileList) {
        final String method_populateZip = "populateZip";
        SupportTrace.entry(CLASS_NAME, method_populateZip);
        try {
        	// Set up the zip file output streams
        	SupportTrace.debug(CLASS_NAME, method_populateZip, "Create the zip file output streams");
        	fos = new FileOutputStream(zipFileName);
        	zos = new ZipOutputStream(fos);
        	
        	// Add each listed file to the archive
        	while (fileList.hasMoreElements()) {
        		// toString lets the enumeration hold Strings, Files or any object whose string
        		// form is a path.
        		final String fileName = fileList.nextElement().toString();
        		SupportTrace.debug(CLASS_NAME, method_populateZip, "Add file to zip: " + fileName);
                // Missing files are skipped inside zipFile, so one bad name does not stop the rest
                // of the list.
                zipFile(fileName);
        	  }
        	
        	// Flush and close the zip file
        	SupportTrace.debug(CLASS_NAME, method_populateZip, "Close the output streams");
            zos.flush();
            zos.close();
            fos.close();
        }
        catch (Exception e) {
            // Any failure, including an I/O error creating the archive, is only traced, so callers
            // get no signal that the zip is incomplete.
            SupportTrace.exception(CLASS_NAME, method_populateZip, e);
        }
        SupportTrace.exit(CLASS_NAME, method_populateZip);
    }
    
    /**
     * Method zipDirectory - This method zips the directory
     * @param dirName - directory that needs to be zipped
     */
    public static void zipDirectory(String dirName) {
    	
    	final String method_zipDirectory = "zipDirectory";
    	SupportTrace.entry(CLASS_NAME, method_zipDirectory);
    	File dirObj = new File(dirName);
    	
    	// Does the directory exist?
        if (dirObj.exists()) {
        	
        	// Is the name a directory?
        	if (dirObj.isDirectory()) {
            
        		// Use the listFiles method to create a list of file objects for the directory.
        		File[] fileList = dirObj.listFiles();
        		for(int i=0; i < fileList.length; i++) {
        	        
        			// Is the current child item a directory?  If so, call this method recursively.
        			if (fileList[i].isDirectory()) {
        				// Recursion walks the whole tree, adding files from every nested
        				// directory.
        				zipDirectory(fileList[i].getPath());
        			}
        	        
        			// Is the current child item a file?  If so, call the zipFile method, passing the file name in as a parameter.
        			else if (fileList[i].isFile()) {
        				// zipFile writes to the shared zos, so this only produces output while a
        				// populateZip call has that stream open.
        				zipFile(fileList[i].getPath());
        			}
        		}
        	}
        	else {
            	SupportTrace.debug(CLASS_NAME, method_zipDirectory, dirName + " is not a directory");
            }
        }
        else {
        	SupportTrace.debug(CLASS_NAME, method_zipDirectory, "Directory " + dirName + " does not exist");
        }
        SupportTrace.exit(CLASS_NAME, method_zipDirectory);
    }
    
    /**
     * Method zipFile - This method zips one file
     * @param filePath - Path of the file
     */
    private static void zipFile(String filePath) {
    	
    	final String method_zipFile = "zipFile";
    	
    	// First check whether the file exists or not.
    	File fileObj = new File(filePath);
        // A path that does not exist is traced and skipped rather than treated as an error.
        if (fileObj.exists()) {
    	
        	// Create a new FileInputStream set up to read bytes from the file specified by filePath string.
        	try {
        		FileInputStream fis = new FileInputStream(filePath);
            
        		// Buffer the data read from the file.
        		BufferedInputStream bis = new BufferedInputStream(fis);
            
        		// Construct a new zip entry and put it in the zip file.
        		ZipEntry fileEntry = new ZipEntry(filePath);
        		// The entry name is the path exactly as given, so a relative or absolute path is
        		// stored with all its directory parts.
        		zos.putNextEntry(fileEntry);
            
        		// Define a write to the output stream with fields defining the zip file as the destination,
        		// 0 as the offset to start at the beginning, and the read/write bytes as the length (1024).
        		byte[] data = new byte[1024];
        		int byteCount;
        		// read returns -1 only at end of file; a short read writes just byteCount bytes,
        		// for example 300 of the 1024.
        		while ((byteCount = bis.read(data, 0, 1024)) > -1) {
        			zos.write(data, 0, byteCount);
        		}
        		// The entry is left open here; the next putNextEntry or the final close of zos
        		// completes it.
        		bis.close();
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
    	}
        else {
        	SupportTrace.debug(CLASS_NAME, method_zipFile, "File: " + filePath + " does not exist");
        }
    }
}
