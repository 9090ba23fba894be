package com.ibm.commerce.component.tools.xml;

import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.common.ECToolsMessage;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to read input from an XML file
 * 
 */
public class XMLFileReader extends XMLReader
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.component.tools.xml.XMLFileReader.class);

  /**
   * Holds the XML filename.
   */
  private String xmlFile;

  /**
   * parsed indicates whether the XML file has already been parsed.
   */
  private boolean parsed = false;

  /**
   * last time this XML file was parsed into model.
   */
  private long last_parse_time = 0L;

  /**
   * The time in milliseconds since January 1, 1970, GMT.
   */
  private long lastAccessTime = 0L;

  /**
   * Set the name of the class.
   */
  private static String className = "XMLFileReader";

  /**
   * Constructor. XMLFileReader used for reading from XML files.
   * 
   * @param filename Contains the name of the XML file to be converted to a
   *          hashtable model
   */
  public XMLFileReader(String filename)
  {
    // The name is only stored here; nothing is read until read is called.
    xmlFile = filename;
  }

  /**
   * Get last access time in milliseconds.
   * 
   * @return The last access time.
   */
  public long getLastAccessTime()
  {
    return lastAccessTime;
  }

  /**
   * Wrapper for base class to do the same thing. Part of an effort to make
   * reader implementations work in an inheritance tree.
   * 
   * @return The model of the XML file.
   * 
   * @see com.ibm.commerce.component.tools.xml.XMLReader#getModel()
   */
  public Hashtable getModel()
  {
    return model;
  }

  /**
   * Reads the file, passing the development mode setting of the tools
   * configuration to <code>read(boolean)</code>.
   * 
   * @return Hashtable containing XMLFile information.
   * 
   * @throws ECSystemException If the file could not be parsed.
   * 
   * @see com.ibm.commerce.component.tools.xml.XMLFileReader#read(boolean)
   */
  public Hashtable read() throws ECSystemException
  {
    // Development mode is passed on, but read(boolean) ignores it. The file is therefore parsed at
    // most once for each instance.
    return read(ToolsConfiguration.isDevelopmentMode());
  }

  /**
   * Parses the XML file from the servlet context on the first call and
   * returns the cached model afterwards.
   * 
   * @param flag Not used; the file is parsed only once.
   * 
   * @return A Hash table with the values parsed from the XML file.
   * 
   * @throws ECSystemException If the file could not be read.
   * 
   * @see com.ibm.commerce.component.tools.xml.XMLFileReader#read()
   */
  public Hashtable read(boolean flag) throws ECSystemException
  {
    final String methodName = "read(boolean)";
    // This variable is set to true if printing of debug is required.
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(className, methodName);

    // After a successful parse, the cached model is returned without touching the file. If parsing
    // fails, parsed stays false, so the next call tries again.
    if (!parsed)
    {
      parsed = false;

      try
      {
        if (traceEnabled == true)
        {
          LOGGER.logp(Level.FINE, className, methodName, "Parsing xml file: " + xmlFile);
        }
        // xmlFile is resolved relative to the servlet context root. A missing resource gives a
        // null stream, which fails in the parse and is reported through the catch below.
        InputStream is = ServerConfiguration.getServletContext().getResourceAsStream(
          xmlFile);

        model = convertXMLToModel(is);

        is.close();
        parsed = true;
      }
      catch (Exception exc)
      {
        exc.printStackTrace();
        Object[] o = { xmlFile };
        // Every failure is reported as ERROR_PARSE_XML with the file name as its argument, and the
        // original exception is kept as the cause.
        throw new ECSystemException(ECToolsMessage.ERROR_PARSE_XML, className, "read", o, exc);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(className, methodName);

    return model;
  }

  /**
   * Always reports the file as modified.
   * 
   * @return <code>true</code>
   * 
   */
  public boolean isModified()
  {

    return true;
  }
}
