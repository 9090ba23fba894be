package com.ibm.commerce.portal.tooling.dynamiccontext.util;

import com.ibm.commerce.portal.tooling.dynamiccontext.copyright.IBMCopyright;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is the one used to get all the localized strings.
 * The localized strings are loaded from the properties files.
 * The default resource bundle used is called "properties".
 *
 */
public class ResourceUtil {
	
	//the base name of the resource bundle and the resource bundle object.
	private String RESOURCE_BUNDLE = "properties";
	/**
	 * Stays null until one of the init methods runs, so getString must not be called before init.
	 */
	private ResourceBundle fgResourceBundle;
	
	
	//copyright statement
	private static final String
	COPYRIGHT = IBMCopyright.SHORT_COPYRIGHT;
	
	
	 /**
	  * Loads the resource bundle named "properties_" followed by the given suffix.
	  */
	 public void
	 init( String pPropertyFileName )
	 {
		 //load the resource bundle file
		fgResourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE + "_" + pPropertyFileName);
	 }
	
	
	 /**
	  * Loads the default resource bundle.
	  */
	 public void
	 init()
	 {
		 //load the resource bundle file
		 fgResourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);
	 }
	
	
	 /**
	  * This method returns a locale specific string for the key passed.
	  * @param key the key for which the string is to be returned.
	  * @return returns the value from the properties file for the key passed.
	  */
	public String
	getString(String key) 
	{
		try {
			// A null key makes getString throw NullPointerException, which this catch does not
			// handle.
			return fgResourceBundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives the key wrapped in exclamation marks, for example
			// "!WAR_FILE_NAME!", so the label shows which entry is absent.
			return "!" + key + "!";
		}
	}
}
