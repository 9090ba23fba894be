/*
 * Holds a Base DN with an optional default, and exchanges it with the GUI under integer key 1 and
 * with named parameters under "BaseDN".
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;

public class WCSQuickPlaceDirectoryAccessProperties extends CMTopLevelComponentProperties{
  private String strBaseDN = null;
  private String strDefaultBaseDN = null;

  public static int MAX_DIRECTORYACCESS_BASEDN_LENGTH = 1024; 

    public String getBaseDN()
    {
      writeLog("WCSQuickPlaceDirectoryAccessProperties : getBaseDN()", 8);
      // On a read with no value set, the default is copied in and kept; with both unset, null is
      // returned.
      if(strBaseDN == null && strDefaultBaseDN != null)
        strBaseDN = getDefaultBaseDN();
      return strBaseDN;
    }
    
    public String getDefaultBaseDN()
    {
      return strDefaultBaseDN;
    }

    public Hashtable getProperties()
    {
      super.getProperties();
  
      // Key 1 matches the GUI field index that setFields reads.
      ht_properties.put(new Integer(1), strBaseDN);
  
      return ht_properties;
    }
    
    public void setBaseDN(String strBaseDN)
    {
      writeLog("WCSQuickPlaceDirectoryAccessProperties : setBaseDN()", 8);
      this.strBaseDN = strBaseDN;
    }

    public void setParameters()
    {
      strBaseDN = strDefaultBaseDN;
    }

    public void setParameters(Hashtable htProps)
    {
      // A missing "BaseDN" entry leaves null, which getBaseDN later replaces with the default.
      strBaseDN = (String)htProps.get("BaseDN");
    }

    public void setProperties(Hashtable htProps)
    {
      super.setProperties(htProps);
  
      strBaseDN = (String)htProps.get(new Integer(1));
    }

  public WCSQuickPlaceDirectoryAccessProperties()
  {
    super();
  }
}
