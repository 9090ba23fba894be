package com.ibm.commerce.struts.messages;

import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;
import org.apache.struts.util.PropertyMessageResources;

/**
 * This class is the extended class of Apache PropertyMessageResources
 */
public class WCPropertyMessageResources extends PropertyMessageResources {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	public static final char KEY_DELIMITER = '.';

	private static final String PROPERTY_FILE_SEPERATOR = ",";
	
	/**
	 * Class name used in trace entries.
	 */
	private static final String CLASSNAME = WCPropertyMessageResources.class.getName();

	private List iPropertyFileList = new ArrayList(); 

	/**
	 * Constructor function.  Call super class constructor.
	 */
	public WCPropertyMessageResources(MessageResourcesFactory factory,
			String config) {

		// Always passes true for returnNull so that the super class reports misses as null and
		// getMessage can try shorter keys.
		super(factory, config, true);
		parseParameter(config);
		
	}

	/**
	 * Constructor function.  Call super class constructor.
	 */
	public WCPropertyMessageResources(MessageResourcesFactory factory,
			String config, boolean returnNull) {

		// The returnNull argument is ignored here for the same reason; the factory setting is read
		// in getMessage instead.
		super(factory, config, true);
		parseParameter(config);
		
	}

	/**
	 * function to look up the message base on locale and key.  If not found, try to find key + second level key and so on
	 */
	public String getMessage(Locale locale, String key) {

		final String METHODNAME = "getMessage(Locale locale, String key)";
		
		if(ECTrace.traceEnabled(10L)) {
			Object[] message = {locale, key};
			ECTrace.entry(10L, CLASSNAME, METHODNAME, message);
		}

		// The super constructor is always given returnNull true, so this returns null on a miss
		// and the fallback below can run.
		String result = super.getMessage(locale, key);

		if(result == null) {
			// Walks the key from the last dot toward the front, so "a.b.c" tries "a.b" and then
			// "a"; the loop stops when no dot is left.
			for(int loop = key.lastIndexOf(KEY_DELIMITER); loop != -1; loop = key.lastIndexOf(KEY_DELIMITER, loop-1)) {
			
				result = super.getMessage(locale, key.substring(0, loop));

				if(result != null) {
					break;
				}
			}
			if(result == null) {
				// The "???key???" form is produced only here, using the factory setting rather
				// than the one given to the constructor.
				if(!factory.getReturnNull()) {
					StringBuffer messageBuffer = new StringBuffer("???");

					messageBuffer.append(messageKey(locale, key));
					messageBuffer.append("???");

					result = messageBuffer.toString();
				}
			}
		}

		if(ECTrace.traceEnabled(10L)) {
			ECTrace.exit(10L, CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Loads the base bundle first, then each extra file in list order; a key already in the cache
	 * is never overwritten, so earlier bundles win.
	 */
	protected synchronized void loadLocale(String localeKey) {	
		String METHODNAME = "loadLocale(String localeKey)";

		if(ECTrace.traceEnabled(10L)) {
			Object[] message = {localeKey};
			ECTrace.entry(10L, CLASSNAME, METHODNAME, message);
		}

		// Have the locale already been loaded?
		if (locales.get(localeKey) != null) {

			if(ECTrace.traceEnabled(10L)) {
				ECTrace.exit(10L, CLASSNAME, METHODNAME);
			}
			return;
		}		
		
		// Load the messages through the super class first
		super.loadLocale(localeKey);
		
		Properties props = null;
		InputStream istream = null;
		

		if(iPropertyFileList != null) {
			Iterator iter = iPropertyFileList.iterator();
			while(iter.hasNext()) {
				String propertyFile = (String)iter.next();
				if(propertyFile != null) {

					// Turns a dotted bundle name into a class path resource, so "a.b" with locale
					// "fr" becomes "a/b_fr.properties".
					StringBuffer bundleName = new StringBuffer(propertyFile.replace('.', '/'));
					if ((localeKey != null) && (!"".equals(localeKey))) {
						bundleName.append("_");
						bundleName.append(localeKey);
					}
					bundleName.append(".properties");

					if(ECTrace.traceEnabled(10L)) {
						ECTrace.trace(10L, CLASSNAME, METHODNAME, "bundle name : " + bundleName);
					}				

					// Attempt to load the requested resource bundle
					istream = getClass().getClassLoader().getResourceAsStream(bundleName.toString());
					
					if (istream != null) {
						props = new Properties();
						try {
							props.load(istream);
							
							String key = null;
							String msgKey = null;
	
							Enumeration keys = props.keys();
							
							// Copy the corresponding values into our cache
							while(keys.hasMoreElements()) {
								key = (String) keys.nextElement();
								msgKey = messageKey(localeKey, key);
								// Keeps the value from the base bundle or an earlier file when the
								// same key appears again.
								if (messages.get(msgKey) == null) {
									messages.put(msgKey, props.getProperty(key));
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				}
			}
		} 
		if(ECTrace.traceEnabled(10L)) {
			ECTrace.exit(10L, CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Parse the parameter string to see if comma delimited properties have been used. 
	 * @param config the parameter strings from struts-config-wc file.
	 */ 
	private String parseParameter(String config) {
		String METHODNAME = "parseParameter(String)";
		
		if(ECTrace.traceEnabled(10L)) {
			Object[] message = {config};
			ECTrace.entry(10L, CLASSNAME, METHODNAME, message);
		}
		
		// Empty and blank entries are dropped, so "a, ,b" yields the list [a, b].
		StringTokenizer strTokenizer = new StringTokenizer(config, PROPERTY_FILE_SEPERATOR);
		String strPropertyFile;
		while(strTokenizer.hasMoreTokens()) {
			strPropertyFile = strTokenizer.nextToken();
			if ((strPropertyFile != null) && (!"".equals(strPropertyFile.trim()))) {
				iPropertyFileList.add(strPropertyFile.trim());
			}
		}
		
		if(ECTrace.traceEnabled(10L)) {
			ECTrace.exit(10L, CLASSNAME, METHODNAME, iPropertyFileList);
		}
		
		// With no usable entry the list is empty and this get throws.
		return ((String)iPropertyFileList.get(0));
	}
}
