/*
 * Wraps one of three places an XML document can come from: a file, an entry inside a zip archive,
 * or a resource found through the class loader. Each constructor fills in only its own fields.
 * getInputStream and toString check them in the same order (file, then zip, then resource), and
 * the first one set decides the result. The caller owns and must close the stream returned, which
 * can be null.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class XmlSource
{
	static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Name of this class, primarily useful for tracing.
	private static final String CLASSNAME = XmlSource.class.getName();
	// Class level logger.
	private static final transient Logger LOGGER = Logger.getLogger(XmlSource.class.getName());

	private File iFile;

	private ZipFile iZipFile;
	private ZipEntry iZipEntry;

	private String iResourceName;

	public XmlSource(File file)
	{
		final String METHODNAME = "XmlSource(File file)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ file };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iFile = file;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public XmlSource(ZipFile zipFile, ZipEntry zipEntry)
	{
		final String METHODNAME = "XmlSource(ZipFile zipFile, ZipEntry zipEntry)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ zipFile, zipEntry };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iZipFile = zipFile;
		iZipEntry = zipEntry;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public XmlSource(String resourceName)
	{
		final String METHODNAME = "XmlSource(String resourceName)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ resourceName };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iResourceName = resourceName;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public InputStream getInputStream() throws IOException
	{
		final String METHODNAME = "InputStream getInputStream()";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		InputStream inputStream = null;

		// A missing file, a missing resource, or a source built with null all end with null being
		// returned rather than an exception.
		if (iFile != null)
		{
			try
			{
				inputStream = new FileInputStream(iFile);
			}
			catch (FileNotFoundException e)
			{
				// The warning is the only trace of a missing file; the caller gets null.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			}
		}
		else if (iZipFile != null)
		{
			// The zip file must still be open here; read errors from the archive propagate as
			// IOException.
			inputStream = iZipFile.getInputStream(iZipEntry);
		}
		else if (iResourceName != null)
		{
			// Resolved by the class loader, so the name is a path from the classpath root without
			// a leading slash; gives null when nothing matches.
			inputStream = XmlSource.class.getClassLoader().getResourceAsStream(iResourceName);
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, inputStream);
		}

		return inputStream;
	}

	public String toString()
	{
		String result = null;
		if (iFile != null)
		{
			result = iFile.toString();
		}
		else if (iZipEntry != null)
		{
			// Gives the entry's name; the archive's own path is not included.
			result = iZipEntry.toString();
		}
		else if (iResourceName != null)
		{
			result = iResourceName;
		}
		else
		{
			// Reached only when the source was built with a null argument.
			result = super.toString();
		}
		return result;
	}
}
