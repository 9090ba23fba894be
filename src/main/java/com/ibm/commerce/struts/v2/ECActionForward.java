package com.ibm.commerce.struts.v2;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.opensymphony.xwork2.config.entities.ResultConfig;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <p>
 * It handles all the forwarding attributes .
 */
public class ECActionForward {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "ECActionForward";

	private static final String NO_STOREDIR = "no";

	private static final String EMPTY_STRING = "";

	private static final String FORWARD_SLASH = "/";

	private static final String DIRECT = "direct";

	/**
	 * List of default forward properties to be included in every call of this
	 * forward
	 */
	private Map prop = null;

	/** Direct view flag */
	private boolean directView = false;

	/** StoreView flag */
	private boolean storeView = false;

	/** IsGeneric flag */
	private boolean isGeneric = true;

	/** Store Directory */
	private String storeDir = null;

	/** The properties. */
	private String properties = null;

	/** implClassName */
	private String implClassName = null;

	/** interfaceName */
	private String interfaceName = null;

	private String iCredentialsAccepted = null;

	/** The forward target view name specified by configuration. */
	private String name = null;

	private String path = null;

	private boolean redirect = false;

	private ResultConfig config = null;

	public static final String CREDENTIAL_IS_ACCEPTED = "CredentialsAccepted";

	public static final String INTERFACE_NAME = "interfaceName";

	public static final String IMPL_CLASSNAM = "implClassName";

	public static final String PROPERTIES = "properties";

	public static final String RESOURCE_CLASSNAME = "resourceClassName";

	public static final String REDIRECT = "redirect";

	public static final String LOCATION = "location";

	/** ResourceClassName */
	private String resourceClassName = null;

    /**
     * Sets a request-parameter style list of extra properties to be passed on
     * every call of this forward. The "generic" and "storeDir" entries set the
     * matching flags. The properties are stored in a map and returned by
     * getDefaultProperties
     * 
     * @param value
     *        list of property values
     */

	public void setProperties(String value) {
		final String METHODNAME = "setProperties";

		properties = value;
		if (prop == null) {
			prop = new HashMap();
		}
		TypedProperty typedProp = null;
		try {
			//use ServletHelper to extract request parameters
			typedProp = ServletHelper.extractRequestParameters(value);

			if (typedProp != null) {
				String generic = typedProp.getString("generic", EMPTY_STRING);
				if (!generic.equals(EMPTY_STRING)) {
					// Only "false" or "0" turn generic off; any other non-empty value leaves the
					// flag true. The key is removed so it is not passed on as a forward property.
					if (generic.equals("false") || generic.equals("0")) {
						isGeneric = false;
					}
					typedProp.remove("generic");
				}

				String store = typedProp.getString("storeDir", EMPTY_STRING);
				if (!store.equals(EMPTY_STRING)) {
					// storeDir is held here as the named directory, or as an empty string for "no";
					// getStoreId later maps "no" to empty only when the field was still null.
					if (store.equalsIgnoreCase(ECActionForward.NO_STOREDIR)) {
						storeDir = EMPTY_STRING;
					} else {
						storeDir = store;
					}
				}

				Enumeration en = typedProp.keys();
				while (en.hasMoreElements()) {
					String key=(String) en.nextElement();
					prop.put(key, typedProp.get(key));
				}
			}
		} catch (Exception e) {
			// A parse failure is only traced, leaving whatever properties were put into the map
			// before the failure.
			ECTrace.trace(0L, getClass().getName(), METHODNAME,
					e.getMessage());
		}
	}

	/**
	 * Returns the properties.
	 * 
	 * @return the properties.
	 */
	public String getProperties() {
		return properties;
	}

    /**
     * Sets a protected forward property for this instance.
     * This method is to be used only by struts internals. 
     * @param name
     *        the property name
     * @param value
     *        the property value
     */
	protected void setProperty(String name, Object value) {
		final String METHODNAME = "setProperty";

		if (prop == null) {
			prop = new HashMap();
		}
		prop.put(name, value);
	}

    /**
     * Returns a protected forward property for this instance.
     * This method is to be used only by struts internals. 
     * @param name
     *        the property name
     * @return the property value, or null if none is set
     */
	protected Object getProperty(String name) {
		if (prop == null)
			return null;
		return prop.get(name);
	}

	/**
	 * Returns the defaults property.
	 * 
	 * @return the defaults property.
	 */
	public Map getDefaultProperties() {
		return prop;
	}

	public void setDirect(String value) {
		// Only the exact lower-case "true" enables direct view; any other value leaves the flag
		// unchanged.
		if ("true".equals(value)) {
			directView = true;
			setProperty(DIRECT, value);
		}
	}

	public ECActionForward(ResultConfig config) {
		this.config = config;
		name = config.getName();
		Map params = config.getParams();

		String value = null;
		// set credentialsAccepted property
		value = (String) params.get(CREDENTIAL_IS_ACCEPTED);
		if (value != null) {
			this.setCredentialsAccepted(value);
		}

		value = (String) params.get(INTERFACE_NAME);
		if (value != null) {
			this.setInterfaceName(value);
		}

		value = (String) params.get(IMPL_CLASSNAM);
		if (value != null) {
			this.setImplClassName(value);
		}

		value = (String) params.get(PROPERTIES);
		if (value != null) {
			this.setProperties(value);
		}

		value = (String) params.get(RESOURCE_CLASSNAME);
		if (value != null) {
			this.setResourceClassName(value);
		}

		value = (String) params.get(DIRECT);
		if (value != null) {
			this.setDirect(value);
		}

		value = (String) params.get(REDIRECT);
		if (value != null) {
			// Boolean.parseBoolean treats any value other than a case-insensitive "true" as false.
			redirect = Boolean.parseBoolean(value);
		}

		value = (String) params.get(LOCATION);
		if (value != null) {
			this.setPath(value);
		}

	}

	/**
	 * <p>
	 * This method returns the result of directView calculated during the
	 * initialization.
	 * 
	 * @return The Boolean result to determine whether it is a directView.
	 */
	public boolean isDirectView() {
		return directView;
	}

	/**
	 * <p>
	 * This method returns the result of isGeneric calculated during the
	 * initialization.
	 * 
	 * @return The Boolean result to determine if it is generic.
	 */
	public boolean isGeneric() {
		return isGeneric;
	}

	/**
	 * This method returns the store directory for this forward, parsing the
	 * forward name first if the store id has not been determined yet.
	 * 
	 * @return the store dir
	 */
	public String getStoreDir() {
		// A null store id means the name has not been parsed yet, so this triggers the lazy parse
		// that may also fill storeDir.
		if (storeId == null) {
			//this calls getStoreId which will do the parsing of the name
			getStoreId();
		}
		return storeDir;
	}

	/**
	 * <p> This method returns the result of storeView calculated during the initialization.
	 * 
	 * @return The Boolean result to determine if it is storeView. */
 
	public boolean isStoreView() {
		return storeView;
	}

	/** The store id */
	private Integer storeId = null;

	/**
	 * <p>
	 * This method returns the store id. <br>
	 * The store id is the second '/'-separated token of the forward name, or
	 * EC_SITE_PROFILE_STOREID if there is none. The store directory is also
	 * taken from the 'storeDir' property if not already set.
	 * 
	 * @return The store id associated with this forward.
	 */
	public Integer getStoreId() {
		final String METHODNAME = "getStoreId";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled)
			ECTrace.entry(0L, CLASSNAME, METHODNAME);

		if (storeId == null) {
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME,
						"forward name=" + getName());

			// split the forward name on '/' to extract the storeId
			StringTokenizer stkn = new StringTokenizer(getName(), FORWARD_SLASH);
			String token = null;
			if (stkn.hasMoreTokens()) {
				token = stkn.nextToken();
				if (traceEnabled)
					ECTrace.trace(0L, CLASSNAME, METHODNAME,
							"first token=" + token);
			}

			storeId = ECConstants.EC_SITE_PROFILE_STOREID;
			if (stkn.hasMoreTokens()) {
				//second token is the storeId (if it's not there, we'll
				//use ECConstants.EC_SITE_PROFILE_STOREID)
				storeId = new Integer(stkn.nextToken());
				if (traceEnabled)
					ECTrace.trace(0L, CLASSNAME, METHODNAME,
							"2nd token=" + storeId);
			}

			if (storeDir == null) {
				// if it's not set yet, try from the properties
				storeDir = (String) getProperty("storeDir");
				if (storeDir != null) {
					if (traceEnabled)
						ECTrace.trace(0L, CLASSNAME, METHODNAME,
								"storeDir property=" + storeDir);
					//if no storeDir, remove it
					if (storeDir.equalsIgnoreCase(ECActionForward.NO_STOREDIR)) {
						storeDir = EMPTY_STRING;
					}
				}
			}
		}
		if (traceEnabled)
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "storeId="
					+ storeId);
		return storeId;
	}

	/**
	 * Returns the impleClassName.
	 * 
	 * @return the implClassName
	 */
	public String getImplClassName() {
		return this.implClassName;
	}

	/**
	 * Returns the InterfaceName.
	 * 
	 * @return the InterfaceName
	 */

	public String getInterfaceName() {
		return this.interfaceName;
	}

	/**
	 * Return the ResourceClassName.
	 * 
	 * @return the ResourceClassName
	 */

	public String getResourceClassName() {
		return this.resourceClassName;
	}

	/**
	 * This method sets the implClassName.
	 * 
	 * @param value the implClassName
	 */
	public void setImplClassName(String value) {
		this.implClassName = value;
	}

	/**
	 * This method sets the InterfaceName.
	 * 
	 * @param value the InterfaceName
	 */

	public void setInterfaceName(String value) {
		this.interfaceName = value;
	}

	public void setResourceClassName(String value) {
		this.resourceClassName = value;
	}
	
	/**
	 * Returns the credentialsAccepted.
	 * 
	 * @return the credentialsAccepted
	 */
	public String getCredentialsAccepted() {
		return this.iCredentialsAccepted;
	}
	
	/**
	 * This method sets the credentialsAccepted.
	 * 
	 * @param credentialsAccepted the credentialsAccepted
	 */

	public void setCredentialsAccepted(String credentialsAccepted) {
		this.iCredentialsAccepted = credentialsAccepted;
	}

	public void setStoreView(String _storeView) {
		this.storeView = new Boolean(_storeView).booleanValue();
	}
	
	public String getName() {
		return name;
	}
	
	public ResultConfig getResultConfig() {
		return config;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public boolean getRedirect() {
		return redirect;
	}

}
