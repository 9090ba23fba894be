package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  <B>Class:</B>  LogSystemProperties
 *
 *  Description:
 *  This class represents the properties associated with the log system
 *  (message log notification and user traffic cache size).
 *
 **/

public class LogSystemProperties extends CMTopLevelComponentProperties {

	// default constructor
	public LogSystemProperties() {
		super();
		initialize();
	}

	// convenience constructor
	public LogSystemProperties(CMRMIConnection loader) {
		super();
		initialize();
		setServerConnection(loader);
	}

	// component data constants
	public static final int MAX_FILE_LENGTH = 256;

	// default cache size
	public static final String DEFAULT_CACHESIZE = "20";

	// miscellaneous constants
	public String classID = "com.ibm.commerce.config.components.ListenersProperties";
	public String methodID;

	// userTraffic accessors

	/**
	 * Gets the cache size of the traffic file.
	 *
	 */
	public String getCacheSize() {
		methodID = "getCacheSize";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strCacheSize;
	}

	/**
	 * Gets the notification enabled flag.
	 *
	 */
	public boolean getNotificationEnabled() {
		methodID = "getNotificationEnabled";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return bNotificationEnabled;
	}

	/**
	 * Gets the properties associated with this class.
	 *
	 * @return the hashtable containing the properties.
	 */
	@Override
	public Hashtable getProperties() {
		super.getProperties();
		// Key 1 holds the cache size string and key 2 the notification flag; setProperties must
		// read them back under the same keys and types.
		ht_properties.put(new Integer(1), strCacheSize);
		ht_properties.put(new Integer(2), new Boolean(bNotificationEnabled));
		return ht_properties;
	}

	// initializes member variables

	public void initialize() {
		// Only the flag is reset here, so the cache size stays null until setParameters or
		// setCacheSize runs.
		bNotificationEnabled = false;
	}

	//userTraffic mutators

	/**
	 * Sets the cache size of the traffic file.
	 *
	 */
	public void setCacheSize(String strCacheSize) {
		methodID = "setCacheSize";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strCacheSize = strCacheSize;
	}

	/**
	 * Sets the notification enabled flag.
	 *
	 */
	public void setNotificationEnabled(boolean bNotificationEnabled) {
		methodID = "setNotificationEnabled";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.bNotificationEnabled = bNotificationEnabled;
	}

	// sets the default parameters associated with this class.

	public void setParameters() {
		// Resets both fields to their defaults, so the cache size becomes "20" and notification is
		// off.
		bNotificationEnabled = false;
		strCacheSize = DEFAULT_CACHESIZE;
	}

	// extracts the string data from the XML tree.

	public void setParameters(CMTreeNode node) {

		// get each child element in turn

		Enumeration children = node.children();
		while (children.hasMoreElements()) {
			CMTreeNode child = (CMTreeNode) (children.nextElement());
			String childTagName = child.getTagName();

			// if this child is a messageLog,
			// read its notification flag

			if (childTagName.equals("messageLog")) {
				// The comparison is made on the attribute value, so a messageLog element without a
				// notification attribute throws here; any value other than "true" turns
				// notification off.
				if (child.getAttrs().get("notification").equals("true")) {
					bNotificationEnabled = true;
				} else {
					bNotificationEnabled = false;
				}
				child.children();
			} else if (childTagName.equals("activityLog")) {
				// Every userTraffic node anywhere under activityLog is visited, so when several
				// are present the last one in breadth-first order sets the cache size.
				Enumeration nodes = child.breadthFirstEnumeration();

				while (nodes.hasMoreElements()) {
					CMTreeNode activityNode = (CMTreeNode) (nodes.nextElement());
					String nodeName = activityNode.getTagName();

					if (nodeName.equals("userTraffic")) {
						setCacheSize(activityNode.getAttrValue("cacheSize"));
					}
				}
			}
		}
	}

	@Override
	public void setProperties(Hashtable attributes)
	{
 		super.setProperties(attributes);
		strCacheSize = (String) attributes.get(new Integer(1));
		// Key 2 must hold a Boolean; a missing entry throws here after the cache size has already
		// been overwritten.
		bNotificationEnabled = ((Boolean) attributes.get(new Integer(2))).booleanValue();
	}

	//member variables
	private boolean bNotificationEnabled;
	private String strCacheSize;
}
