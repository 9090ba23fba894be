package com.ibm.commerce.tools.nchs.settings;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.util.Hashtable;
import java.util.Vector;

/*
 * This command, for a merchant, will create an xml file with the default
 * settings, navigationBar and macros.
 */
public class InitSettings extends Task
{
  /**
   * The written file is what GenerateNavBar reads as <refno>/settings.xml under the settings root.
   */
  static final String copyRight = "(C) Copyright Example Vendor 1999";

  /**
   * Construct a InitSettings task
   */
  public InitSettings()
  {
  } // end of public InitSettings()


  /**
   * Process the task.
   * 
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception DBException Thrown if an error occured in the database
   */
  public void process() throws NCException, DBException
  {
    // get the nls strings
    Hashtable nlsStrings = (Hashtable) get("nchs", "settingsNLS");

    // get the default settings from XML file:
    Hashtable strMerchant = Util.copyHashtable((Hashtable) XMLFileDirectory.lookup("nchs.settings.defaults.xml").read().get("defaults"));

    // get the macros from the nchs.settings.macros.xml file:
    strMerchant.put("macros", XMLFileDirectory.lookup("nchs.settings.macros.xml").read().get("macros"));

    // add the Hashtable containing defaults to the strSettings Hashtable:
    Hashtable strSettings = new Hashtable();
    // The defaults sit under a "settings" root, the key GenerateNavBar reads back.
    strSettings.put("settings", strMerchant);

    // update default navigation bar Vector to be locale-specific:
    Vector v = Util.convertToVector(((Hashtable) strMerchant.get("navigationBar")).get("item"));
    // Items are changed in place; copyHashtable above keeps the cached defaults from being
    // changed, if the copy is deep.
    Hashtable oneItem = null;
    for (int i = 0, n = v.size(); i < n; i++)
    {
      oneItem = (Hashtable) v.elementAt(i);
      // A name with no NLS entry becomes null, and Hashtable.put throws NullPointerException on a
      // null value.
      oneItem.put("name", nlsStrings.get(((String) oneItem.get("name")).trim()));
    }

    // Set up file writer so we can write the file in the merchant specific
    // directory:
    XMLFileWriter fw = new XMLFileWriter();
    // Writes to the current session merchant's source directory, overwriting any existing
    // settings.xml.
    fw.setDirectory(Directories.getMerchantSource(getSession()));
    fw.setFilename("settings.xml");
    fw.write(strSettings);

  } // end of public void process()

} // end of public class InitSettings extends Task
