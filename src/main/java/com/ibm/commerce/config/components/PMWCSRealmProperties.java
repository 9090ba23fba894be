/*
 * Holds the four realm settings and converts them between three forms. The first is an
 * Integer-keyed table used by the GUI: 1 hostname, 2 web path, 3 port as Integer, 4 non-SSL flag
 * as Boolean. The second is a String-keyed table of tree-node attributes. The third is the
 * defaults.
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;

/*
 * PMWCSRealm Component Properties
 */
public class PMWCSRealmProperties extends CMTopLevelComponentProperties
{
    public PMWCSRealmProperties()
    {
    }

    public Hashtable getProperties()
    {
        // The superclass call comes first, and keys 1–4 are put afterwards, so they overwrite any
        // entries it placed under the same keys.
        super.getProperties();
        ht_properties.put(new Integer(1), strWCSHostname);
        ht_properties.put(new Integer(2), strWCSWebPath);
        ht_properties.put(new Integer(3), new Integer(nWCSWebServerPort));
        ht_properties.put(new Integer(4), new Boolean(bUseNonSSLWCSClient));
        return ht_properties;
    }

    public void setParameters()
    {
        // The defaults are an empty hostname, the servlet path, port 443 and SSL (non-SSL off).
        strWCSHostname = "";
        strWCSWebPath = DEFAULT_WCS_WEB_PATH;
        nWCSWebServerPort = DEFAULT_WCS_WEB_SERVER_PORT;
        bUseNonSSLWCSClient = DEFAULT_USE_NON_SSL_WCS_CLIENT;
    }

    public void setParameters(Hashtable propertiesTable)
    {
        strWCSHostname = (String) propertiesTable.get("WCSHostname");
        strWCSWebPath = (String) propertiesTable.get("WCSWebPath");
        
        try
        {
        	String strWCSWebServerPort = (String) propertiesTable.get("WCSWebServerPort");
        	// A missing or non-numeric value makes parseInt throw, and the port falls back to 443.
        	// For example, "abc" gives 443.
        	nWCSWebServerPort = Integer.parseInt(strWCSWebServerPort);
        } catch (NumberFormatException nfe)
        {        	
        	nWCSWebServerPort = DEFAULT_WCS_WEB_SERVER_PORT;
        }
        
        // Only the exact string "true" turns the flag on; any other string turns it off.
        if (((String) propertiesTable.get("UseNonSSLWCSClient")).equals("true"))
        {
            bUseNonSSLWCSClient = true;
        }
        else
        {
            bUseNonSSLWCSClient = false;
        }
    }

    public void setProperties(Hashtable attributes)
    {
        super.setProperties(attributes);
        strWCSHostname = (String) attributes.get(new Integer(1));
        strWCSWebPath = (String) attributes.get(new Integer(2));
        // These casts expect an Integer at key 3 and a Boolean at key 4, as GetCurrentProperties
        // supplies.
        nWCSWebServerPort = ((Integer) attributes.get(new Integer(3))).intValue();
        bUseNonSSLWCSClient = ((Boolean) attributes.get(new Integer(4)))
            .booleanValue();
    }

    public boolean isUseNonSSLWCSClient()
    {
        return bUseNonSSLWCSClient;
    }

    public int getWCSWebServerPort()
    {
        return nWCSWebServerPort;
    }

    public String getWCSHostname()
    {
        return strWCSHostname;
    }

    public String getWCSWebPath()
    {
        return strWCSWebPath;
    }

    public void setUseNonSSLWCSClient(boolean bUseNonSSLWCSClient)
    {
        this.bUseNonSSLWCSClient = bUseNonSSLWCSClient;
    }

    public void setWCSWebServerPort(int nWCSWebServerPort)
    {
        this.nWCSWebServerPort = nWCSWebServerPort;
    }

    public void setWCSHostname(String strWCSHostname)
    {
        this.strWCSHostname = strWCSHostname;
    }

    public void setWCSWebPath(String strWCSWebPath)
    {
        this.strWCSWebPath = strWCSWebPath;
    }

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2006";

    // WCS Hostname
    private String strWCSHostname;

    // WCS WebPath
    private String strWCSWebPath;

    // WCS Web Server Port
    private int nWCSWebServerPort;

    // Use non SSL WCS Client
    private boolean bUseNonSSLWCSClient;

    // defaults
    private static final String DEFAULT_WCS_WEB_PATH = "/webapp/wcs/stores/servlet";

    /**
     * Port 443 pairs with the non-SSL flag defaulting to false, matching the SSL port choice in
     * PMWCSRealm.
     */
    private static final int DEFAULT_WCS_WEB_SERVER_PORT = 443;

    private static final boolean DEFAULT_USE_NON_SSL_WCS_CLIENT = false;

}
