/*
 * Holds the settings for one connection (enabled flag, host, HTTP and HTTPS ports, SSL choice, two
 * login and password pairs, locale and servlet path) and moves them into and out of Hashtables.
 * getProperties and setProperties exchange the values with the parent class under Integer keys 1
 * to 11. setParameters(Hashtable) reads the same settings from string keys, and setParameters()
 * resets them to defaults. Several getters, and getProperties, replace a null field with its
 * default and store the result, so reading can change state. Many methods first write their name
 * into the shared methodID field and pass it to the inherited out call.
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 *    <p>This is the Properties class for the QuickPlace Connection.
 */

public class WCSQuickPlaceProperties extends CMTopLevelComponentProperties
{
	/**
	 * Class name passed to out on every logged method entry.
	 */
	public String classID = "com.ibm.commerce.config.components.WCSQuickPlaceProperties";
	/**
	 * Each logged method overwrites this with its own name before calling out, so it holds only
	 * the name of the most recent logged call on this instance.
	 */
	public String methodID;

	/**
	 * setParameters() leaves this flag as it is. It changes through setParameters(Hashtable),
	 * setProperties or setBIsEnabled.
	 */
	private boolean bIsEnabled = false; //isEnabled

	/**
	 * Null until set. getHostName and getProperties copy strDefaultHostName into it when they find
	 * it null.
	 */
	private String strHostName = null; //Host name
	private String strDefaultHostName = "   ";
	public static int MAX_HOSTNAME_LENGTH = 1024;

	/**
	 * Stays 0 until setParameters(), setHttpPort or a properties table supplies a value, and no
	 * default is applied when it is read.
	 */
	private int httpPort;
	public static int DEFAULT_HTTP_PORT = 80;

	private int httpsPort;
	public static int DEFAULT_HTTPS_PORT = 443;

	private boolean bUseSSL;
	public static boolean DEFAULT_USE_SSL = false;

	/**
	 * Starts as a single space. getProperties stores two spaces in its place only if a setter or a
	 * table has made it null.
	 */
	private String strAdministratorLoginName = new String( " " ); //Administrator login name
	public static int MAX_ADMINISTRATOR_LOGIN_LENGTH = 1024;

	/**
	 * Null at construction. getAdministratorPassword returns that null as is, while getProperties
	 * first replaces it with an empty string.
	 */
	private String strAdministratorPassword = null; //Administratror Password
	public static int MAX_ADMINISTRATOR_PASSWORD_LENGTH = 1024;

	private String strCollabAdminLoginName = null; //collabAdmin login name
	/**
	 * Filled in lazily by getDefaultCollabAdminLoginName the first time that method runs.
	 */
	private String strDefaultCollabAdminLoginName = null;
	public static int MAX_COLLABORATION_ADMINISTRATOR_LOGIN_LENGTH = 1024;

	private String strCollabAdminPassword = null;
	/**
	 * Fallback for strCollabAdminPassword. It starts null, so the fallback may leave the password
	 * null.
	 */
	private String strDefaultCollabAdminPassword = null;
	public static int MAX_COLLABORATION_ADMINISTRATOR_PASSWORD_LENGTH = 1024;

	private String strLocaleName = null;
	/**
	 * Looked up once per instance through ConfigManagerString with the current LocaleVariables
	 * locale. getLocaleName, getProperties and setParameters() fall back to it.
	 */
	private String strDefaultLocaleName = ConfigManagerString.get("QuickPlace_QuickPlace_Locale_en_US", LocaleVariables.getLocale());

	private String servletURLPath = null;
	/**
	 * Default path used by setParameters(), and by getProperties when servletURLPath is null.
	 */
	private String defServletURLPath =	"/servlet";

	public String getAdministratorLoginName()
	{

		methodID = "getAdministratorLoginName";
		out( "_DEBUG_METHOD_ENTRY", classID, methodID);
		return strAdministratorLoginName;
	}//getAdministratorLoginName

	//------------------------------------------------------------------------------


	public String getAdministratorPassword()
	{

		methodID = "getAdministratorPassword";
		out( "_DEBUG_METHOD_ENTRY", classID, methodID);
		return strAdministratorPassword;
	}//getAdministratorPassword

	//------------------------------------------------------------------------------


	public String getCollabAdminLoginName()
	{
		methodID = "getCollabAdminLoginName";
		out( "_DEBUG_METHOD_ENTRY", classID, methodID);
		// The default is stored in the field, so later reads and getProperties see the same name
		// instead of null.
		if ( strCollabAdminLoginName == null)
		{
			strCollabAdminLoginName = getDefaultCollabAdminLoginName();
		}
		return strCollabAdminLoginName;
	}//getCollabAdminLoginName

		//------------------------------------------------------------------------------

  public String getCollabAdminPassword()
  {
	  methodID = "getCollabAdminPassword";
	  out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  // Falls back only when a default exists. With both values null the caller receives null.
	  if ( strCollabAdminPassword == null && strDefaultCollabAdminPassword != null)
	  {
		  strCollabAdminPassword = strDefaultCollabAdminPassword;
	  }
	  return strCollabAdminPassword;
  }//getCollabAdminPassword

	//------------------------------------------------------------------------------


  public String getDefaultCollabAdminLoginName()
  {
	  // On the first call this sets the default to CollabAdmin. Every later call returns that same
	  // cached value.
	  if ( strDefaultCollabAdminLoginName == null)
	  {
		  strDefaultCollabAdminLoginName = "CollabAdmin";
	  }
	  return strDefaultCollabAdminLoginName;
  }//getDefaultCollabAdminLoginName

	//------------------------------------------------------------------------------


  public String getDefaultCollabAdminPassword()
  {
	  return strDefaultCollabAdminPassword;
  }//getDefaultCollabAdminPassword

	//------------------------------------------------------------------------------


  public String getDefaultHostName()
  {
	  return strDefaultHostName;
  }//getDefaultHostName

	//------------------------------------------------------------------------------


  public String getDefaultLocaleName()
  {
	  return strDefaultLocaleName;
  }//getDefaultLocaleName

	//------------------------------------------------------------------------------


  public String getHostName()
  {
	  methodID = "getHostName";
	  out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  // A null host, including one set through setHostName(null), is replaced by
	  // strDefaultHostName and kept in the field.
	  if ( strHostName == null && strDefaultHostName != null)
	  {
		  strHostName = strDefaultHostName;
	  }
	  return strHostName;
  }//getHostName

	//------------------------------------------------------------------------------


  public int getHTTPPort()
  {
	  methodID = "getHTTPPort";
	  out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  // No fallback is applied, so this returns 0 until a port has been set.
	  return httpPort;
  }//getHTTPPort

	//------------------------------------------------------------------------------


  public int getHTTPSPort()
  {
	  methodID = "getHTTPSPort";
	  out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  return httpsPort;
  }

	//------------------------------------------------------------------------------

  public String getLocaleName()
  {
	  methodID = "getLocaleName";
	  out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  // Copies the looked-up default locale into the field the first time the field is found null.
	  if ( strLocaleName == null)
	  {
		  strLocaleName = strDefaultLocaleName;
	  }
	  return strLocaleName;
  }

  // Keys 1..11: enabled, host, http port, https port, use SSL, admin login, admin password,
  // collab admin login, collab admin password, locale, servlet URL path
  public Hashtable getProperties() {
      // The parent's getProperties runs first. Entries 1 to 11 are then put into the inherited
      // ht_properties table, replacing any values already under those keys, and that same table is
      // returned.
      super.getProperties();
      ht_properties.put(new Integer(1), new Boolean(bIsEnabled));
      // Hashtable.put throws NullPointerException on a null value, so String fields get a default
      // before they are stored. Each default is also written back into its field.
      if (strHostName == null && strDefaultHostName != null)
          strHostName = strDefaultHostName;
      ht_properties.put(new Integer(2), strHostName);
      ht_properties.put(new Integer(3), new Integer(httpPort));
      ht_properties.put(new Integer(4), new Integer(httpsPort));
      ht_properties.put(new Integer(5), new Boolean(bUseSSL));
	  if (strAdministratorLoginName == null)
		  strAdministratorLoginName = new String("  ");
      ht_properties.put(new Integer(6), strAdministratorLoginName);
	  if (strAdministratorPassword == null)
		  strAdministratorPassword = new String(""); //default password is set to blank
      ht_properties.put(new Integer(7), strAdministratorPassword);
      if (strCollabAdminLoginName == null)
		  strCollabAdminLoginName = getDefaultCollabAdminLoginName();
      ht_properties.put(new Integer(8), strCollabAdminLoginName);
      // Two steps: the default password is tried first, and if it is also null an empty string is
      // used, so key 9 ends up with a value.
      if (strCollabAdminPassword == null &&  strDefaultCollabAdminPassword != null)
		  strCollabAdminPassword = strDefaultCollabAdminPassword;
      if ( strCollabAdminPassword == null)
		  strCollabAdminPassword = new String ("");
      ht_properties.put(new Integer(9), strCollabAdminPassword);
      // This entry has no empty-string fallback, so key 10 depends on strDefaultLocaleName being
      // non-null.
      if (strLocaleName == null)
          strLocaleName = strDefaultLocaleName;
      ht_properties.put(new Integer(10), strLocaleName);
      // A null path becomes /servlet before it is stored under key 11.
      if (servletURLPath == null)
          servletURLPath = defServletURLPath;
      ht_properties.put(new Integer(11), servletURLPath);
      return ht_properties;
  }

  //------------------------------------------------------------------------------------------------------------------------

  public String getServletURLPath()
  {
      methodID = "getServletURLPath";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      // Returns the raw field, which may be null. getProperties is what substitutes the default
      // path.
      return servletURLPath;
  }//getServletURLPath

  //------------------------------------------------------------------------------

  public boolean getUseSSL()
  {
      methodID = "getUseSSL";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      return bUseSSL;
  }//getUseSSL

  //------------------------------------------------------------------------------

  public void setAdministratorLoginName(String strNewAdministratorLoginName)
  {
      methodID = "setAdministratorLoginName";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      strAdministratorLoginName = strNewAdministratorLoginName;
  }//setAdministratorLoginName

  //------------------------------------------------------------------------------

  public void setAdministratorPassword(String strNewAdministratorPassword)
  {
      methodID = "setAdministratorPassword";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      strAdministratorPassword = strNewAdministratorPassword;
  }//setAdministratorPassword

  //------------------------------------------------------------------------------

  public void setCollabAdminLoginName(String strNewCollabAdminLoginName)
  {
      methodID = "setCollabAdminLoginName";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      strCollabAdminLoginName = strNewCollabAdminLoginName;
  }//setCollabAdminLoginName

  //------------------------------------------------------------------------------

  public void setCollabAdminPassword(String strNewCollabAdminPassword)
  {
      methodID = "setCollabAdminPassword";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      strCollabAdminPassword = strNewCollabAdminPassword;
  }//setCollabAdminPassword

  //------------------------------------------------------------------------------

  public void setHostName(String strNewHostName)
  {
      methodID = "setHostName";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
	  strHostName = strNewHostName;
  }//setHostName

  //------------------------------------------------------------------------------

  public void setHttpPort(int portNum)
  {
      methodID = "setHttpPort";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      httpPort = portNum;
  }//setHttpPort

  //------------------------------------------------------------------------------

  public void setHttpsPort(int portNum)
  {
      methodID = "setHttpsPort";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      httpsPort = portNum;
  }//setHttpsPort

     //-----------------------------------------------------------------------------

  public void setLocaleName(String strNewLocaleName)
  {
      methodID = "setLocaleName";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      strLocaleName = strNewLocaleName;
  }//setLocaleName

	//------------------------------------------------------------------------------

  public void setParameters()
  {
	  // Resets every setting except bIsEnabled to its default. The administrator login and
	  // password both become a single space.
	  strHostName = strDefaultHostName;
      httpPort = DEFAULT_HTTP_PORT;
      httpsPort = DEFAULT_HTTPS_PORT;
      bUseSSL = DEFAULT_USE_SSL;
      strAdministratorLoginName = new String( " ");
      strAdministratorPassword = new String( " ");
      // Goes through the getter so that the lazy default name is created if needed.
      strCollabAdminLoginName = getDefaultCollabAdminLoginName();
      strCollabAdminPassword = strDefaultCollabAdminPassword;
      strLocaleName = strDefaultLocaleName;
      servletURLPath = defServletURLPath;
  }//setParameters()

	//------------------------------------------------------------------------------

  public void setParameters(Hashtable propertiesTable)
  {
      // Boolean.valueOf on a String gives true only for a case-insensitive "true". A missing key
      // or any other text gives false.
      String tmpEnable = (String)propertiesTable.get("enabled");
	  bIsEnabled = Boolean.valueOf(tmpEnable).booleanValue();
	  strHostName = (String)propertiesTable.get("HostName");
      // The table must hold Integers under HttpPort and HttpsPort and a Boolean under UseSSL. A
      // missing key makes get return null, and unboxing it throws NullPointerException. A value of
      // another type throws ClassCastException.
      httpPort = ((Integer)propertiesTable.get("HttpPort")).intValue();
      httpsPort = ((Integer)propertiesTable.get("HttpsPort")).intValue();
      bUseSSL = ((Boolean)propertiesTable.get("UseSSL")).booleanValue();
	  // String entries may be absent. The field then becomes null, and the getters or
	  // getProperties later supply a default.
	  strAdministratorLoginName = ((String)propertiesTable.get("QPAdminLogin"));
	  strAdministratorPassword = ((String)propertiesTable.get("QPAdminPasswd"));
	  strCollabAdminLoginName = ((String)propertiesTable.get("CollabAdminLogin"));
	  strCollabAdminPassword = ((String)propertiesTable.get("CollabAdminPasswd"));
      strLocaleName = ((String)propertiesTable.get("Locale"));
      servletURLPath = ((String) propertiesTable.get("ServletURLPath"));
  }//setParameters(Hashtable)

      //-----------------------------------------------------------------------------

  public void setProperties(Hashtable attributes) {
      // Reads the same Integer keys that getProperties writes, so a table built by getProperties
      // can be fed back here. Keys 1, 3, 4 and 5 must hold a Boolean, Integer, Integer and
      // Boolean, or the unboxing throws.
      super.setProperties(attributes);
      bIsEnabled = ((Boolean)attributes.get(new Integer(1))).booleanValue();
	  // A String key missing from the table leaves its field null. getProperties defaults such a
	  // field the next time it runs.
	  strHostName = (String)attributes.get(new Integer(2));
      httpPort = ((Integer)attributes.get(new Integer(3))).intValue();
      httpsPort = ((Integer)attributes.get(new Integer(4))).intValue();
      bUseSSL = ((Boolean)attributes.get(new Integer(5))).booleanValue();
      strAdministratorLoginName = ((String)attributes.get(new
		  Integer(6)));
	  strAdministratorPassword = ((String)attributes.get(new
	      Integer(7)));
	  strCollabAdminLoginName = ((String)attributes.get(new
		  Integer(8)));
	  strCollabAdminPassword = ((String)attributes.get(new
	      Integer(9)));
      strLocaleName = ((String)attributes.get(new
		  Integer(10)));
      // The servlet path is read last, matching its position as key 11 in getProperties.
      servletURLPath = ((String) attributes.get(new Integer(11) ) );
  }

  //------------------------------------------------------------------------------------------------------------------------

  public void setServletURLPath(String path)
  {
      methodID = "setServletURLPath";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      // A null path is accepted here. getServletURLPath then returns null until getProperties or
      // setParameters() fills in /servlet.
      servletURLPath = path;
  }//setServletURLPath

  //------------------------------------------------------------------------------

  public void setUseSSL(boolean useSSL)
  {
      methodID = "setUseSSL";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      bUseSSL = useSSL;
  }//setUseSSL

	//------------------------------------------------------------------------------

  public String toString()
  {
      methodID = "toString";
      out( "_DEBUG_METHOD_ENTRY", classID, methodID);
      // Each value is followed by a comma and a space, including the last one, and the text closes
      // with " ]" and a newline. After setParameters() the text ends in "/servlet,  ]". Null
      // Strings print as null because String.valueOf(Object) is used.
      StringBuffer strBuffer = new StringBuffer();
	  strBuffer.append("[ ");
	  strBuffer.append(new StringBuffer(String.valueOf(bIsEnabled)).append(", ").toString());
      strBuffer.append(new StringBuffer(String.valueOf(strHostName)).append(", ").toString());
      strBuffer.append(new StringBuffer(String.valueOf(httpPort)).append(", ").toString());
      strBuffer.append(new StringBuffer(String.valueOf(httpsPort)).append(", ").toString());
      strBuffer.append(new StringBuffer(String.valueOf(bUseSSL)).append(", ").toString());
      // Both passwords are written into the text as well, in the same order as keys 6 to 9.
      strBuffer.append(new StringBuffer(String.valueOf(strAdministratorLoginName)).append(", ").toString());
	  strBuffer.append(new StringBuffer(String.valueOf(strAdministratorPassword)).append(", ").toString());
	  strBuffer.append(new StringBuffer(String.valueOf(strCollabAdminLoginName)).append(", ").toString());
	  strBuffer.append(new StringBuffer(String.valueOf(strCollabAdminPassword)).append(", ").toString());
	  strBuffer.append(new StringBuffer(String.valueOf(strLocaleName)).append(", ").toString());
      strBuffer.append(new StringBuffer(String.valueOf(servletURLPath)).append(", ").toString());
      strBuffer.append(" ]\n");
      return strBuffer.toString();
    }//toString

	//------------------------------------------------------------------------------

	public boolean isBIsEnabled() {
	    // Unlike most getters and setters here, this pair does not log through out.
	    return bIsEnabled;
	}

	public void setBIsEnabled(boolean b) {
	    bIsEnabled = b;
	}
}//WCSQuickPlaceProperties
