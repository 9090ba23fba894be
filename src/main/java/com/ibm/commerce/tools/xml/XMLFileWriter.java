package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.NCException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The <code>XMLFileWriter</code> class provides a method to write a
 * <code>Hashtable</code> model a XML file.
 * The <code>Hashtable</code> model is examined to determine what data
 * to write to a XML file.
 *
 */

public class XMLFileWriter extends XMLWriter
{
	/**
	 * Sets the parent directory for the file_ for the writer.
	 * <p>
	 *
	 * @param dir Directory where the file_ resides
	 */
	public final void setDirectory(File dir)
	{
		this.directory = dir;
	}
	
	/**
	 * Sets the file_ for the writer.
	 * <p>
	 * If a directory has been previously set, it will be used as the parent directory 
	 * for filename_. 
	 *
	 * @param filename File to write XML data
	 * @exception NCException setDirectory must be called before setFilename
	 */
	public final void setFilename(String filename) throws NCException
	{
		// Only a relative name placed under the directory is allowed here, so setDirectory must be
		// called first.
		if (directory == null)
		{
			throw new NCException("XML_DIR_NOT_SET");
		}
		file = new File(directory, filename);
	}
	
	/**
	 * Sets the file_ for the writer.
	 * <p>
	 *
	 * @param filename Full file to write XML data with its full path
	 */
	public final void setFile(String filename)
	{
		setFile(new File(filename));
	}
	
	/**
	 * Sets the file_ for the writer.
	 * <p>
	 *
	 * @param file_ Full file to write XML data with its full path
	 */
	public final void setFile(File file)
	{
		// This sets the file directly; no directory needs to have been set.
		this.file = file;
	}
	
	/**
	 * @return the path of the file being written to
	 */
	public final String getStreamInfo()
	{
		if (file == null)
		{
			return "null";
		}
		return file.getAbsolutePath();
	}
	
	/**
	 * A file set with its full path needs no directory; with neither set, XML_DIR_NOT_SET is
	 * thrown. FileOutputStream truncates an existing file.
	 */
	public final OutputStream getStream() throws NCException, IOException
	{
		if(directory == null && file == null)
			throw new NCException("XML_DIR_NOT_SET");
		if(file == null)
			throw new NCException("XML_FILE_NOT_SET");
		
		return new FileOutputStream(file);
	}
	
	private File directory;
	private File file;
}
