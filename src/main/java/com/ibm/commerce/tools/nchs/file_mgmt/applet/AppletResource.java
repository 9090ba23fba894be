package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Constants for resource strings.
 * 
 */

public class AppletResource {

	static final String copyRight = "(C) Copyright Sample Vendor 1998, 1999";

	// the resource ID for the string bundle
	static final String BUNDLE = "com.ibm.commerce.tools.nchs.file_mgmt.applet.properties.AppletFileUploadStrings";	
	
	// string resource ID constants
	public final static String EXCEPTION_OCCURED	= "EXCEPTION_OCCURED";
	public final static String EXC_OCCURED_TITLE	= "EXC_OCCURED_TITLE";	    
	public final static String ACCESS_DENIED_TITLE	= "ACCESS_DENIED_TITLE";	    
	public final static String ERROR_ACCESS_DENIED	= "ERROR_ACCESS_DENIED";	    
	public final static String EXC_GRANT_PRIV_TITLE	= "EXC_GRANT_PRIV_TITLE";	    
	public final static String EXC_GRANT_PRIV	= "EXC_GRANT_PRIV";	    
	public final static String SET_MAX_SIZE_TITLE	= "SET_MAX_SIZE_TITLE";	    
	public final static String ERROR_SET_MAX_SIZE	= "ERROR_SET_MAX_SIZE";	    
	public final static String REMOVE_BUTTON	= "REMOVE_BUTTON";	    
	public final static String CLEAR_BUTTON		= "CLEAR_BUTTON";	    
	public final static String FILE_DIALOG_BUTTON	= "FILE_DIALOG_BUTTON";	    
	public final static String UPLOAD_BUTTON	= "UPLOAD_BUTTON";	    
	public final static String FILE_TOO_BIG_TITLE	= "FILE_TOO_BIG_TITLE";	    
	public final static String ERROR_FILE_TOO_BIG	= "ERROR_FILE_TOO_BIG";	    
	public final static String BYTE			= "BYTE";	    
	public final static String BYTES		= "BYTES";	    
	public final static String KILOBYTES	= "KILOBYTES";	    
	public final static String TOTAL		= "TOTAL";	    
	public final static String LOOK_IN		= "LOOK_IN";	    
	public final static String ZERO_OBJECT_SELECTED	= "ZERO_OBJECT_SELECTED";	    
	public final static String SELECT_BUTTON	= "SELECT_BUTTON";	    
	public final static String CANCEL_BUTTON	= "CANCEL_BUTTON";	    
	public final static String HELP_BUTTON		= "HELP_BUTTON";	    
	public final static String FILE_DIALOG_TITLE	= "FILE_DIALOG_TITLE"; 
	public final static String OBJECTS_SELECTED	= "OBJECTS_SELECTED";
	public final static String MY_COMPUTER		= "MY_COMPUTER";
	public final static String SELECT_FILES_TO_UPLOAD  = "SELECT_FILES_TO_UPLOAD";
	public final static String UPLOADING    = "UPLOADING";
	public final static String NON_WINDOWS_TITLE = "NON_WINDOWS_TITLE";	    
	public final static String ERROR_NON_WINDOWS = "ERROR_NON_WINDOWS";	    
		
    
	
	

	/**
	 * Returns the specified resource message.
	 * @param id resource message identifier
	 * @return String resource message
	 */
	public static String getMessage(String id) {
	    // The bundle is loaded lazily on first use and cached; a failed load is retried on every
	    // later call because messages stays null.
	    if (messages == null) {
	        try {
	            messages =
	                ResourceBundle.getBundle(BUNDLE);
	        } catch (Throwable e) {
	            e.printStackTrace();
	        }            
	    }
	     
	    // Returns a readable fallback instead of throwing, so callers always get a non-null string
	    // even when the bundle is absent.
	    if (messages == null) {
	        return id + " " + "Unable to load ResourceBundle: " + BUNDLE;
    	}	            
	            	        
		String msg;
		try {
			// A missing key throws MissingResourceException, which is turned into the "Could not
			// find message" text below.
			msg = messages.getString(id);
		} catch (MissingResourceException e) {
			msg = null;
		}

		if ( msg == null ) {
			msg = "Could not find message: " + id;
		}
			
		return msg;
	}
	
	/**
	 * Returns the specified resource message with %1 replaced by arg1.
	 * @param id resource message identifier
	 * @param arg1 string sustitution argument
	 * @return String resource message with substitution made
	 */
	static public String getMessage(String id, Object arg1) {
		// arg1 must not be null, since toString is called on it directly.
		return replace(getMessage(id), "%1", arg1.toString());
	}
	
	/**
	 * Returns the specified resource message with %1 replaced by arg1
	 * and %2 replaced by arg2.
	 * @param id resource message identifier
	 * @param arg1 first string sustitution argument
	 * @param arg2 second string sustitution argument
	 * @return String resource message with substitution made
	 */
	static public String getMessage(String id, Object arg1, Object arg2) {
		// %1 is replaced before %2, so an arg1 value containing "%2" is itself replaced by arg2.
		return replace(replace(getMessage(id), "%1", arg1.toString()), "%2", arg2.toString());
	}
		
	/*
	 * Replaces every occurrence of the specified
	 * pattern with the specified string.
	 */
	private static String replace(String msg, String pattern, String with) {
		
		// find the first occurance of the pattern
		int pos = msg.indexOf(pattern);
		
		// for each occurance
		while ( pos != -1 ) {

			// construct a new message with substitution made
			msg = msg.substring(0, pos) + with + msg.substring(pos + pattern.length());
			
			// find next occurance
			pos = msg.indexOf(pattern, pos + with.length());
		}

		// The search resumes after each inserted replacement, so a replacement that
		// contains the pattern is left as it is.
		return msg;
	}
	
	private static ResourceBundle messages = null;	
	
} // end class AppletResource
