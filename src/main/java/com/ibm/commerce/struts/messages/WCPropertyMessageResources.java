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

import org.apache.struts.util.MessageResourcesFactory;
import org.apache.struts.util.PropertyMessageResources;

/**
 * WCPropertyMessageResources is the org.apache.struts.util.PropertyMessageResources
 * subclass for the Struts Framework.
 * The configuration parameter is a comma-separated list of property files.
 * Messages from the additional files are only added for keys that are not
 * already defined.
 */
public class WCPropertyMessageResources extends PropertyMessageResources {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	public static final char KEY_DELIMITER = '.';
	
	/** fully qualified name of this class */
    private static final String CLASSNAME = WCPropertyMessageResources.class.getName();
    
	private static final String PROPERTY_FILE_SEPERATOR = ",";
	
	private List iPropertyFileList = new ArrayList();
	/**
	 * Construct a <code>MessageResources</code> instance with the specified
	 * factory and configuration parameter, and perform initial loading of the
	 * corresponding message resources.
	 *
	 * @param factory The factory with which we are associated
	 * @param parameter The configuration parameter
	 */
	public WCPropertyMessageResources(MessageResourcesFactory factory, String parameter) {
		// The return-null flag passed up is always true so that super.getMessage yields null on a
		// miss and the fallback below can run; the factory's own flag is applied afterwards.
		super(factory, parameter, true);
		
		parseParameter(parameter);
	}

	/**
	 * Construct a <code>MessageResources</code> instance with the specified
	 * factory and configuration parameter, and optionally perform initial
	 * loading of the corresponding message resources.
	 *
	 * @param factory The factory with which we are associated
	 * @param parameter The configuration parameter
	 * @param returnNull not used; the factory's setting is consulted in getMessage
	 */
	public WCPropertyMessageResources(MessageResourcesFactory factory, String parameter,
			boolean returnNull) {
		super(factory, parameter, true);
		
		parseParameter(parameter);
	}

	 /**
     * Return the message for the specified locale and key, with no
     * parameter substitutions.
     * <p>
     * Override to allow for fall back of keys.  For example, key "abc.def.ghi"
     * could fall back to the message for "abc.def" and then to "abc".
     *
     * @param locale The Locale for which to look up messages
     * @param key The message key to look up
     */
	public String getMessage(Locale locale, String key) {
		String METHODNAME = "getMessage(Locale locale, String key)";
		if(ECTrace.traceEnabled(10L)) {
	    	Object[] obj = { locale, key };
	    	ECTrace.entry(10L, CLASSNAME, METHODNAME, obj);
	    }
		
		String message =  super.getMessage(locale, key);
	
		// Apply fall back strategy
		if(message == null) {
			// Walks the key back one dot at a time: "abc.def.ghi" tries "abc.def" and then "abc",
			// and stops at the first hit.
			int lastIndexOfSeparator = key.lastIndexOf(KEY_DELIMITER);
			while (lastIndexOfSeparator != -1) {
				message = super.getMessage(locale, key.substring(0, lastIndexOfSeparator));
				if(message != null) {
					break;
				}
				// Searching from lastIndexOfSeparator - 1 skips the dot just used; on a key
				// starting with "." the search from -1 returns -1 and ends the loop.
				lastIndexOfSeparator = key.lastIndexOf(KEY_DELIMITER, lastIndexOfSeparator - 1);
			}
			// If the message is still null, return ???keyName??? unless null is wanted
			if (message == null) { 
				// Only here is the factory's return-null setting honoured, after every shorter key
				// has also missed.
				if(!factory.getReturnNull())
					message = "???" + messageKey(locale, key) + "???";
			}
		}
		
		if(ECTrace.traceEnabled(10L)) {
	    	ECTrace.exit(10L, CLASSNAME, METHODNAME, message);
	    }
		
		return message;
	}

	// Loads the locale from the main bundle, then adds the messages of the
	// additional property files for keys not yet defined.
	protected synchronized void loadLocale(String localeKey) {
		String METHODNAME = "loadLocale(String localeKey)";
		if(ECTrace.traceEnabled(10L)) {
	    	Object[] obj = { localeKey };
	    	ECTrace.entry(10L, CLASSNAME, METHODNAME, obj);
	    }
		// A locale already recorded is not reloaded, so the additional files are merged once per
		// locale.
		if (locales.get(localeKey) != null) {
			if(ECTrace.traceEnabled(10L)) {
				ECTrace.exit(10L, CLASSNAME, METHODNAME);
			}
            return;
        }
		
		// load from bundle
		super.loadLocale(localeKey);
        
		List additionalProperties = iPropertyFileList;

		// consolidate all properties files
		if(additionalProperties != null) {
			Iterator itr = additionalProperties.iterator();
			while(itr.hasNext()) {
				String propertyFile = (String)itr.next();
				if(propertyFile != null) {
					// Dots in the file name become path separators, so "com.x.Res" with locale
					// "fr" resolves to "com/x/Res_fr.properties".
					StringBuffer bundleName = new StringBuffer(propertyFile.replace('.','/'));
            		if((localeKey != null) && (!"".equals(localeKey))) {
						bundleName.append("_");
						bundleName.append(localeKey);
					}

	                // Append properties extension
					bundleName.append(".properties");
					
					if(ECTrace.traceEnabled(10L)){
						ECTrace.trace(10L, CLASSNAME,
									  METHODNAME,
									  "bundle name : " + bundleName);
					}
					
					// A file missing for this locale is skipped without error.
					InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream(bundleName.toString());
					if(inputStream != null) {
						Properties properties = new Properties();

						try {
							properties.load(inputStream);
							Enumeration enumIns = properties.keys();
							while(enumIns.hasMoreElements()) {
								String key = (String)enumIns.nextElement();
								String messageKey = messageKey(localeKey, key);
								// Existing keys win, so the main bundle and earlier files in the
								// list take priority over later ones.
								if(messages.get(messageKey) == null)
									messages.put(messageKey,properties.getProperty(key));
							}
						} 
						catch (IOException e) {
							// A failed read is only printed; keys already put from that file stay
							// and loading goes on with the next file.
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
     * Parses the configuration parameter as a comma separated String and 
     * puts the property file names in a list.
     * <p>
     * @param parameter The configuration parameter
     * @return the first property file name
     */
	
	private String parseParameter(String parameter){
	
		String METHODNAME = "parseParameter(String)";
		if(ECTrace.traceEnabled(10L)) {
	    	Object[] obj = { parameter };
	    	ECTrace.entry(10L, CLASSNAME, METHODNAME, obj);
	    }
		
		// Blank entries between commas are dropped and names are trimmed, so "a, ,b" gives
		// ["a","b"]. A null parameter throws here.
		StringTokenizer st = new StringTokenizer(parameter,
				PROPERTY_FILE_SEPERATOR);
		while (st.hasMoreTokens()) {
			
			String strPropertyFile = st.nextToken();
			if (strPropertyFile != null && !"".equals(strPropertyFile.trim())) {
				iPropertyFileList.add(strPropertyFile.trim());
			}
		}
			
		if(ECTrace.traceEnabled(10L)) {
			ECTrace.exit(10L, CLASSNAME, METHODNAME, iPropertyFileList);
		}
		// Throws if no non-blank name was found, so the constructor fails on an empty parameter.
		return (String)iPropertyFileList.get(0);
	}
}
