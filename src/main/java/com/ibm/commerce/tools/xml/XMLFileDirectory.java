/*
 * Keeps one XMLFileReader per requested file name, creating it on first lookup after finding the
 * file on the configured XML path.
 */
package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

/**
 * Simple cache of XML file readers, keyed by the file name looked up on the XML path.
 */
public class XMLFileDirectory {
	
	private XMLFileDirectory() {}
	
	public final static XMLFileReader lookup(String filename)
	{
		XMLFileReader f = (XMLFileReader) directory.get(filename);
		if(f == null)
		{
			File file = Util.findFile(filename, Configuration.getXMLPath());
			// A file that is not found is logged and returns null, and nothing is cached, so the
			// next lookup searches the path again.
			if(file == null)
			{
				Log.info(Messages.get("XML_FILE_NOT_FOUND", filename, Configuration.getXMLPath()));
				return null;
			}
			synchronized(directory)
			{
				f = new XMLFileReader(file);
				directory.put(filename, f);
			}
		}
		return f;
	}
	
	private static Hashtable directory = new Hashtable();
}
