/*
 * Keeps two static tables shared by every caller: resource bundles copied into
 * ResourceBundleProperties tables, keyed by name and locale, and XMLFileReader objects for files
 * under the tools XML path. Each lookup checks its table first. On a miss it builds the entry and
 * stores it while holding a lock on that table. Later calls get the stored entry.
 */
package com.ibm.commerce.tools.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.component.tools.xml.XMLFileReader;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;

/**
 * This class keeps the resource bundles of the tools for a locale, indexed by their dotted
 * name and the locale. A bundle is read once and then served from the directory.
 */
public class ResourceDirectory
{
  /**
   * Resource bundles read into a table, indexed by the dotted name and the locale.
   */
  private static Hashtable bundleDirectory = new Hashtable();

  /**
   * Readers of the XML files of the tools, indexed by the dotted name.
   */
  private static Hashtable xmlDirectory = new Hashtable();

  private ResourceDirectory()
  {
  }

  /**
   * Look up the resource bundle of the given dotted name for a locale, for example
   * "contract.contractRB". The keys of the bundle and of its parents are copied into a table.
   * 
   * @param name The dotted name of the resource bundle.
   * @param locale The locale; null takes the default locale.
   * @return The resource bundle as ResourceBundleProperties, or null if no bundle of that name exists.
   */
  public static Object lookup(String name, Locale locale)
  {
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    // The key joins the name and Locale.toString(), so "contract.contractRB" with Locale.FRANCE
    // becomes "contract.contractRB_fr_FR". One name under two locales gives two entries.
    String key = name + "_" + locale;
    Hashtable model = (Hashtable) bundleDirectory.get(key);
    if (model == null)
    {
      ResourceBundle bundle;
      try
      {
        bundle = ResourceBundle.getBundle(name, locale);
      }
      catch (MissingResourceException e)
      {
        // A missing bundle is not stored, so every later call for it asks ResourceBundle again.
        return null;
      }
      model = new ResourceBundleProperties();
      // ResourceBundle.getKeys also returns the parents' keys, so a key missing from the locale's
      // bundle gets the parent's value.
      for (Enumeration keys = bundle.getKeys(); keys.hasMoreElements();)
      {
        String bundleKey = (String) keys.nextElement();
        model.put(bundleKey, bundle.getObject(bundleKey));
      }
      synchronized (bundleDirectory)
      {
        bundleDirectory.put(key, model);
      }
    }
    return model;
  }

  /**
   * Look up the XML file of the tools of the given dotted name, for example
   * "adminconsole.AccPolList" for adminconsole/AccPolList.xml on the XML path of the tools. The
   * file is read once and then served from the directory.
   * 
   * @param name The dotted name of the XML file.
   * @return The model of the file: a table with the root element's name as its one key, or null
   *         if the file cannot be read.
   */
  public static Object lookup(String name)
  {
    XMLFileReader reader = (XMLFileReader) xmlDirectory.get(name);
    if (reader == null)
    {
      String path = ToolsConfiguration.getXMLPath();
      if (path == null)
      {
        path = "";
      }
      // A separator is added only to a nonempty path. With path "xml", the name
      // "adminconsole.AccPolList" gives "xml/adminconsole/AccPolList.xml". A null or empty path
      // leaves "adminconsole/AccPolList.xml".
      if (path.length() > 0 && !path.endsWith("/"))
      {
        path = path + "/";
      }
      reader = new XMLFileReader(path + name.replace('.', '/') + ".xml");
      synchronized (xmlDirectory)
      {
        // The table keeps the reader, not what it reads, so every lookup calls read() on it.
        xmlDirectory.put(name, reader);
      }
    }
    try
    {
      return reader.read();
    }
    catch (ECSystemException e)
    {
      // A failed read gives null but keeps the reader in the table, so the next lookup uses the
      // same reader again.
      return null;
    }
  }
}
