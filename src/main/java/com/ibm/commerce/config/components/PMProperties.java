package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * Holds the web-server-side Payment Manager settings and maps them to the integer-keyed property
 * table shared with CMTopLevelComponentProperties. Yes/no settings are kept partly as int flags
 * (0/1) and partly as "true"/"false" strings.
 */
public class PMProperties extends CMTopLevelComponentProperties {

	public String classID = "com.ibm.commerce.config.components.PMProperties";
	/**
	 * Every accessor overwrites this with its own name, so it only reflects the last method called
	 * on the object.
	 */
	public String methodID;

	public static final int WS_SECURE_PORT = 5433;
	public static final int WS_NON_SECURE_PORT = 5432;

	public static final int USENONSSLCLIENT = 1;
	public static final int DONOTUSENONSSLCLIENT = 0;

	public static final int CONFIGPM = 1;
	public static final int DONOTCONFIGPM = 0;

	public static final String USESOCKSSERVER_VALUE = "true";
	public static final String DONOTUSESOCKSSERVER_VALUE = "false";

	/**
	 * Specifies the host name used for the Payment Manager.
	 */
	private String strHostname;

	/**
	 * Specifies if the instance of the Payment Manager should be accessible by
	 * a non-SSL Payment Manager client.
	 * 
	 * 0 (PMProperties.DONOTUSENONSSLCLIENT)<br> 1 (PMProperties.USENONSSLCLIENT)
	 */
	private int nUseNonSSLClient;

	/**
	 * Specifies the HTTP port number or the SSL port number of the web server.
	 */
	private int nWSPort;

	/**
	 * Specifies "true" if a socks server is to be used with this instance of
	 * the Payment Manager; "false" otherwise.
	 */
	private String strUseSocksServer;

	/**
	 * Specifies the hostname of the Socks server to be used with this instance
	 * of the Payment Manager.
	 */
	private String strSocksHostname;

	/**
	 * Specifies the host port number of the Socks server to be used with this
	 * instance of the Payment Manager.
	 */
	private String strSocksPort;
	
	private String strUsePayment;
	
	private String strUseRemote;
	
	private String strRemoteName;
	
	private int nConfigPM;

	/**
	 * The default constructor
	 */
	public PMProperties() {
		super();
	}

	/**
	 * Copy constructor. It copies the ten fields through their getters, so each getter call
	 * overwrites methodID. The strings are shared references, which is harmless because String is
	 * immutable.
	 */
	public PMProperties(PMProperties srcProps) {

		this();

		strHostname = srcProps.getHostname();
		nUseNonSSLClient = srcProps.getUseNonSSLClient();
		nWSPort = srcProps.getWSPort();
		strUseSocksServer = srcProps.getUseSocksServer();
		strSocksHostname = srcProps.getSocksHostname();
		strSocksPort = srcProps.getSocksPort();
		strUsePayment = srcProps.getUsePayment();
		strUseRemote = srcProps.getUseRemote();
		strRemoteName = srcProps.getRemoteName();
		nConfigPM = srcProps.getConfigPM();
	}

	public int getConfigPM() {
		methodID = "getConfigPM";

		return nConfigPM;
	}
	
	/*
	 * Returns the value of the strHostname attribute.
	 * 
	 * @return The value of the strHostname attribute.
	 */
	public String getHostname() {
		methodID = "getHostname";

		return strHostname;
	}

	/*
	 * getProperties gets the properties of this component.
	 */
	public Hashtable getProperties() {

		// The superclass fills ht_properties first. Keys 1 to 4, 7, 8 and 10 to 13 are then
		// written on top by this class.
		super.getProperties();

		ht_properties.put(new Integer(4), strHostname);
		ht_properties.put(new Integer(7),
				new Integer(nUseNonSSLClient));
		ht_properties.put(new Integer(8), new Integer(nWSPort));
		// This put happens without a null check, unlike keys 1 to 3, 11 and 12, so
		// strUseSocksServer must already be set when this runs, for example by setParameters().
		ht_properties
				.put(new Integer(10), strUseSocksServer);

		// To set the socks hostname.
		if (strSocksHostname != null) {
			// SOCKS host and port are only filled when the user asked for a SOCKS server, so they
			// can be null. They are written as "" instead, because a Hashtable cannot hold null.
			ht_properties.put(new Integer(11), strSocksHostname);
		} else {
			ht_properties.put(new Integer(11), new String(""));
		}

		// To set the socks port.
		if (strSocksPort != null) {
			ht_properties.put(new Integer(12), strSocksPort);
		} else {
			ht_properties.put(new Integer(12), new String(""));
		}
		
		ht_properties.put(new Integer(13), new Integer(nConfigPM));
		
		
		// To set the Use Payment.
		if (strUsePayment != null) {
			// Keys 1 to 3 fall back to "" when null, so the returned table always has an entry for
			// each of them.
			ht_properties.put(new Integer(1), strUsePayment);
		} else {
			ht_properties.put(new Integer(1), new String(""));
		}

		//To set the Use Remote.
		if (strUseRemote != null) {
			ht_properties.put(new Integer(2), strUseRemote);
		} else {
			ht_properties.put(new Integer(2), new String(""));
		}

		//To set the Remote Name.
		if (strRemoteName != null) {
			ht_properties.put(new Integer(3), strRemoteName);
		} else {
			ht_properties.put(new Integer(3), new String(""));
		}
		return ht_properties;
	}
	/*
	 * Returns the value of the strRemoteName attribute.
	 * 
	 * @return The value of the strRemoteName attribute.
	 */
	public String getRemoteName() {
		methodID = "getRemoteName";

		return strRemoteName;
	}
	/*
	 * Returns the value of the strSocksHostname attribute.
	 * 
	 * @return The value of the strSocksHostname attribute.
	 */
	public String getSocksHostname() {
		methodID = "getSocksHostname";

		return strSocksHostname;
	}

	/*
	 * Returns the value of the strSocksPort attribute.
	 * 
	 * @return The value of the strSocksPort attribute.
	 */
	public String getSocksPort() {
		methodID = "getSocksPort";

		return strSocksPort;
	}

	/*
	 * Returns the flag value of the nUseNonSSLClient attribute.
	 * 
	 * @return The flag value of the nUseNonSSLClient attribute.
	 */
	public int getUseNonSSLClient() {
		methodID = "getUseNonSSLClient";

		return nUseNonSSLClient;
	}
	/*
	 * Returns the value of the strUsePayment attribute.
	 * 
	 * @return The value of the strUsePayment attribute.
	 */
	public String getUsePayment() {
		methodID = "getUsePayment";

		return strUsePayment;
	}
	/*
	 * Returns the value of the strUseRemote attribute.
	 * 
	 * @return The value of the strUseRemote attribute.
	 */
	public String getUseRemote() {
		methodID = "getUseRemote";

		return strUseRemote;
	}

	/*
	 * Returns the flag value of the strUseSocksServer attribute.
	 * 
	 * @return The flag value of the strUseSocksServer attribute.
	 */
	public String getUseSocksServer() {
		methodID = "getUseSocksServer";

		return strUseSocksServer;
	}

	/*
	 * Returns the value of the nWSPort attribute.
	 * 
	 * @return The value of the nWSPort attribute.
	 */
	public int getWSPort() {
		methodID = "getWSPort";

		return nWSPort;
	}

	/*
	 * Sets whether the Payment Manager is to be configured.
	 */
	public void setConfigPM(int nConfigPM) {
		methodID = "setConfigPM";

		this.nConfigPM = nConfigPM;
	}
	/*
	 * Method sets the strHostname attribute.
	 * 
	 * @param strHostname is the value to where strHostname is set
	 */
	public void setHostname(String strHostname) {
		methodID = "setHostname";

		this.strHostname = strHostname;
	}

	/*
	 * setParameters sets intial values of instance parameters
	 */
	public void setParameters() {

		strHostname = JNIAccess.GetHostName();
		nUseNonSSLClient = DONOTUSENONSSLCLIENT;
		nWSPort = WS_SECURE_PORT;
		strUseSocksServer = DONOTUSESOCKSSERVER_VALUE;

		strUsePayment = "false";
		strUseRemote = "false";
		
		nConfigPM = DONOTCONFIGPM;

	}

	/*
	 * setParameters sets parameters that come through from user inputs through the UI.
	 */
	public void setParameters(Hashtable propertiesTable) {

		strHostname = (String) propertiesTable.get("Hostname");

		nUseNonSSLClient = Integer
				.parseInt((String) propertiesTable.get("UseNonSSLPMClient"));
		nWSPort = Integer.parseInt((String) propertiesTable.get("WebServerPort"));

		strUseSocksServer = (String) propertiesTable.get("UseSocksServer");

		// Store the Socks information only if the user requested it.
		if (strUseSocksServer.equalsIgnoreCase("true")) {
			strSocksHostname = (String) propertiesTable.get("SocksHostname");
			strSocksPort = (String) propertiesTable.get("SocksPort");

		}
		
		
		strUsePayment = (String) propertiesTable.get("UsePayment");
		strUseRemote = (String) propertiesTable.get("UseRemote");
		// The remote name is read only when UseRemote is present and true. Otherwise the earlier
		// value stays.
		if ((strUseRemote != null) && (strUseRemote.equalsIgnoreCase("true"))) {
			strRemoteName = (String) propertiesTable.get("RemoteName");
		}
		
		// A missing ConfigPM means DONOTCONFIGPM. A value that is present but not numeric still
		// throws.
		if (propertiesTable.get("ConfigPM") != null) {
		nConfigPM = Integer.parseInt((String) propertiesTable.get("ConfigPM"));
		}
		else {
			nConfigPM = DONOTCONFIGPM;	
		}

	}
	
	/*
	 * Implementation of the setProperties method
	 */
	public void setProperties(Hashtable attributes) {
		
		super.setProperties(attributes);
		
		strHostname = (String)ht_properties.get(new Integer(4));
		nUseNonSSLClient = ((Integer)ht_properties.get(new Integer(7))).intValue();
		nWSPort =((Integer)ht_properties.get(new Integer(8))).intValue();
		strUseSocksServer = (String)ht_properties.get(new Integer(10));
		strSocksHostname = (String)ht_properties.get(new Integer(11));
		
		// Key 12 is turned into text with String.valueOf, so either a String or a number is
		// accepted. When the key is absent, the previous port is kept.
		if (ht_properties.get(new Integer (12))!= null)
    	strSocksPort = String.valueOf(ht_properties.get(new Integer (12))); 
		
		nConfigPM =  ((Integer)ht_properties.get(new Integer(13))).intValue();
		
		// Keys 1 to 3 are read back only when CMUtil.isOS400() returns true. Otherwise the
		// use-payment, use-remote and remote-name fields keep their current values.
		if (CMUtil.isOS400()) {
			strUsePayment = (String)ht_properties.get(new Integer(1));
			strUseRemote = (String)ht_properties.get(new Integer(2));
			strRemoteName = (String)ht_properties.get(new Integer(3));
		}
	}

	/*
	 * Method sets the Remote Name attribute.
	 * 
	 * @param strRemoteName is the value to where strRemoteName is set
	 */
	public void setRemoteName(String strRemoteName) {
		methodID = "setRemoteName";

		this.strRemoteName = strRemoteName;
	}
	/*
	 * Method sets the Socks Hostname attribute.
	 * 
	 * @param strSocksHostname is the value to where strSocksHostname is set
	 */
	public void setSocksHostname(String strSocksHostname) {
		methodID = "setSocksHostname";

		this.strSocksHostname = strSocksHostname;
	}

	/*
	 * Method sets the Socks Port attribute.
	 * 
	 * @param strSocksPort is the value to where strSocksPort is set
	 */
	public void setSocksPort(String strSocksPort) {
		methodID = "setSocksPort";

		this.strSocksPort = strSocksPort;
	}

	/*
	 * Method sets the Use Non-SSL client flag attribute.
	 * 
	 * @param nUseNonSSLClient is the value to where nUseNonSSLClient was set.
	 */
	public void setUseNonSSLClient(int nUseNonSSLClient) {
		methodID = "setUseNonSSLClient";

		this.nUseNonSSLClient = nUseNonSSLClient;
	}
	/*
	 * Method sets the Use Payment attribute.
	 * 
	 * @param strUsePayment is the value to where strUsePayment is set
	 */
	public void setUsePayment(String strUsePayment) {
		methodID = "setUsePayment";

		this.strUsePayment = strUsePayment;
	}
	/*
	 * Method sets the Use Remote client attribute.
	 * 
	 * @param strUseRemote is the value to where strUseRemote was set.
	 */
	public void setUseRemote(String strUseRemote) {
		methodID = "setUseRemote";

		this.strUseRemote = strUseRemote;
	}

	/*
	 * Method sets the Use Socks Server flag attribute.
	 * 
	 * @param strUseSocksServer is the value to where strUseSocksServer was set.
	 */
	public void setUseSocksServer(String strUseSocksServer) {
		methodID = "setUseSocksServer";

		this.strUseSocksServer = strUseSocksServer;
	}

	/*
	 * Method sets the web server port attribute.
	 * 
	 * @param nWSPort is the value to where nWSPort is set
	 */
	public void setWSPort(int nWSPort) {
		methodID = "setWSPort";

		this.nWSPort = nWSPort;
	}

}
