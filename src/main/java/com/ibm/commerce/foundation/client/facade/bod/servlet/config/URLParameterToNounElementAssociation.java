/*
 * Reads one URLParameter configuration element into a mapping from a URL parameter name to a noun
 * element, and records whether that element is a key. init fills every field from the element's
 * attributes. For parameters typed UserData, it also registers the parameter name with the owning
 * group as a user data prefix, so init must run before the object is used.
 */
package com.ibm.commerce.foundation.client.facade.bod.servlet.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * This class loads one URLParameter element of a URLParameterGroup: the
 * association of a URL parameter to an element of the group's noun.<br>
 * <br>
 * This class loads data from the URLParameter element below:
 * 
 * <pre><tt>
 * &lt;URLParameter name="..." nounElement="..." key="..." type="..." /&gt;
 * </tt></pre>
 * 
 * A parameter of type UserData names a prefix: the URL parameters that start
 * with it go to the noun's user data, and the prefix is added to the group's
 * user data prefixes.
 */
public class URLParameterToNounElementAssociation 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name of this class
	 */
	private static final String CLASSNAME =
		URLParameterToNounElementAssociation.class.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(
				URLParameterToNounElementAssociation.class);

	/**
	 * The type attribute value of a parameter that names a user data prefix
	 */
	private static final String USER_DATA_TYPE = "UserData";

	/**
	 * The URL parameter specified by the name attribute
	 */
	private String iURLParameter = null;

	/**
	 * The noun element specified by the nounElement attribute
	 */
	private String iNounElement = null;

	/**
	 * The type specified by the type attribute
	 */
	private String iType = null;

	/**
	 * Whether the noun element is a key element of the noun (key attribute)
	 */
	private boolean iKeyElement = false;

	/**
	 * The URLParameterGroup this parameter belongs to
	 */
	private URLClientObjectToNounAssociation iURLClientObjectToNounAssociation = null;

	/**
	 * Constructor.
	 */
	public URLParameterToNounElementAssociation() 
	{
		super();
	}

	/**
	 * Initializes this class from the configuration XML
	 * 
	 * @param configurationElement The URLParameter element
	 * @param urlClientObjectToNounAssociation The group that holds the element
	 */
	public void init(final Element configurationElement,
					 final URLClientObjectToNounAssociation urlClientObjectToNounAssociation) {
		final String METHODNAME = "init(Element, URLClientObjectToNounAssociation)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			Object parms[] = {configurationElement, urlClientObjectToNounAssociation};
			LOGGER.entering(CLASSNAME, 
					METHODNAME,  
					parms);                            
		}

		// The group is stored first, but the registration below uses the argument directly, so a
		// null group simply never hears of the prefix.
		iURLClientObjectToNounAssociation = urlClientObjectToNounAssociation;
		iURLParameter = configurationElement.getAttribute("name");
		iNounElement = configurationElement.getAttribute("nounElement");
		iType = configurationElement.getAttribute("type");
		// The key attribute is compared with "true" ignoring case, so "TRUE" gives true, and any
		// other value, including a missing one, gives false.
		iKeyElement = Boolean.TRUE.toString().equalsIgnoreCase(configurationElement.getAttribute("key"));

		// The type is also matched ignoring case, so "userdata" counts, and the name attribute is
		// the prefix. Calling init again on the same element hands the prefix to the group again.
		if (USER_DATA_TYPE.equalsIgnoreCase(iType) && urlClientObjectToNounAssociation != null) {
			urlClientObjectToNounAssociation.addUserDataPrefix(iURLParameter);
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, 
					METHODNAME, this);                            
		}
	}

	/**
	 * Gets a String representation of this class
	 * 
	 * @return java.lang.String The string representation
	 */
	public String toString() {
		// Example: name storeId, nounElement StoreIdentifier, type String and key true give the
		// inherited text followed by " [URL Parameter: storeId][Noun Element:
		// StoreIdentifier][Type: String][Key Element: true]".
		return super.toString() +
		" [URL Parameter: " + iURLParameter + 
		"][Noun Element: " + iNounElement +
		"][Type: " + iType +
		"][Key Element: " + iKeyElement + "]"
		;
	}

	/**
	 * True if the noun element is a key element of the noun
	 */
	public boolean isKeyElement() {
		return iKeyElement;
	}
}
