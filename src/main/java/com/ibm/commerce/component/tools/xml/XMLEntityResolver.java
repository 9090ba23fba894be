package com.ibm.commerce.component.tools.xml;

import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Class used to resolve DTD locations and using SAX XML parser.
 * 
 */
public class XMLEntityResolver implements EntityResolver
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.component.tools.xml.XMLEntityResolver.class);

  private static String className = "XMLEntityResolver";

  /**
   * Call DTD location resolver class and return the location of the DTD defined
   * in the XML being parsed.
   * 
   * @param publicId Public DTD ID.
   * @param systemId Location of the DTD in the XML being parsed.
   * 
   * @return The location of the DTD, or <code>null</code> if it is not found
   *         in the DTD path.
   * 
   * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String,
   *      java.lang.String)
   */
  public InputSource resolveEntity(String publicId, String systemId)
  {
    final String methodName = "resolveEntity(String, String)";

    InputSource isrc = null;
    File file = null;

    // This variable is set to true if printing of debug is required.
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (traceEnabled)
    {
      LOGGER.logp(Level.FINE, className, methodName, "publicId=" + publicId + " systemId=" + systemId);
    }
    // get the DTD included in the XML file without any path information.
    int index = systemId.lastIndexOf("/");

    // A forward slash is looked for first; a backslash is tried only when there is no slash. Only
    // the file name after the separator is kept. Examples: "dtds/a/b.dtd" gives "b.dtd",
    // "c:\x\b.dtd" gives "b.dtd", and "b.dtd" is unchanged.
    if (index == -1)
    {
      index = systemId.lastIndexOf("\\");
      if (index == -1)
      {
        index = 0;
      }
      else
      {
        index++;
      }
    }
    else
    {
      index++;
    }

    String dtdFile = systemId.substring(index);

    // get the DTD path
    String dtdPath = ToolsConfiguration.getDTDPath();

    if (traceEnabled)
    {
      LOGGER.logp(Level.FINE, className, methodName, "DTD specified in file : " + dtdFile + "\nSearching in path: " + dtdPath);
    }
    // find the absolute file name of the DTD
    file = Util.findFile(dtdFile, dtdPath);

    // When the DTD is not found in the DTD path, null is returned. The SAX parser then falls back
    // to its default handling of systemId.
    if (file != null)
    {
      isrc = new InputSource(file.getAbsolutePath());
    }

    return isrc;
  }
}
