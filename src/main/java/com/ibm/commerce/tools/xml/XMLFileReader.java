package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

/**
 * The <code>XMLFileReader</code> class provides a method to read a XML file
 * and convert the document to a <code>Hashtable</code> model.
 * Development mode is automatically initialized based on the value in the
 * development-mode configuration property.
 *
 */

public class XMLFileReader extends XMLReader
{
	/**
	 * Construct with filename_.
	 *
	 * @param filename Full path to file
	 */
	public XMLFileReader(String filename)
	{
		// The path is used as given, with no lookup on the XML path.
		this(new File(filename));
	}
	
	/**
	 * Construct with file_.
	 *
	 * @param file File
	 */
	public XMLFileReader(File file)
	{
		xmlFile = file;
	}
	
	/**
	 * Read and convert the XML file to a <code>Hashtable</code> model.
	 */
	public Hashtable read()
	{
		return read(Configuration.isDevelopmentMode());
	}
	
	/**
	 * Read and convert the XML file to a <code>Hashtable</code> model.
	 *
	 * @param development_mode	True if development mode is on;
	 *							false otherwise.
	 */
	public Hashtable read(boolean development_mode)
	{
		// Outside development mode the first successful parse is kept for good, even if the file
		// changes later.
		if(parsed && !development_mode)
			return model;
		// The !parsed check retries a failed parse even when the file time is unchanged.
		if(isModelChanged() || !parsed)
		{
			FileInputStream fis = null;
			parsed = false;
			try
			{
				Log.debug(Messages.get("PARSING_XML_FILE", xmlFile.getAbsolutePath()));
			
				// load the original XML doc
				fis = new FileInputStream(xmlFile);
				// If parsing fails, the model from the last good parse is returned.
				model = convertXMLToModel(fis);
				parsed = true;
			}
			catch(Throwable e)
			{
				Log.error(Errors.get("ERROR_PARSE_XML", xmlFile.getAbsolutePath()), e);
			}
			finally
			{
				try
				{
					if(fis != null)
						fis.close();
				}
				catch(Throwable e) {}
			}
			// The time is recorded whether or not parsing succeeded.
			last_parse_time = xmlFile.lastModified();
		}
		return model;
	}
	
	/**
	 * Check to determine if the model has changed.
	 *
	 * @return	True if model has changed;
	 *			false otherwise.
	 */
	public final boolean isModelChanged()
	{
		// Any change of the timestamp counts as a change, including a move back to an older time.
		// A missing file has lastModified 0, so it matches a stored 0.
		if(xmlFile.lastModified() == last_parse_time)
			return false;
		return true;
	}

	/**
	 * Check for the last modified time of the file.
	 *
	 * @return	long	The time stamp of the last modified date of the file
	 */
	public final long lastModified()
	{
		return xmlFile.lastModified();
	}

	private File xmlFile;
	private long last_parse_time;
	private Hashtable model;
	private boolean parsed = false;
}
