/*
 * Parses a list of XML files into one merged Hashtable model, and parses all of them again
 * whenever any file's modification time differs from the one recorded at its last parse. The
 * constructor and addFile keep xmlFiles and parseTimes the same length, paired by index. read
 * walks both arrays, and isModelChanged compares them. Outside development mode, a model that has
 * already been parsed is returned without checking the files.
 */
package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XMLFileListReader extends XMLReader
{
	public XMLFileListReader(Vector v)
	{
		int sz = v.size();
		xmlFiles = new File[sz];
		parseTimes = new long[sz];
		Enumeration e = v.elements();
		int i = 0;
		while(e.hasMoreElements())
		{
			xmlFiles[i] = (File)e.nextElement();
			parseTimes[i] = 0;
			i++;
		}
	}
	
	/**
	 * Add a file to the list of file names
	 */
	public void addFile(File file)
	{
		if(file == null)
			return;
			
		// Both arrays grow by one so their indexes stay paired, and clearing parsed makes the next
		// read rebuild the model.
		File[] newArray = new File[xmlFiles.length + 1];
		System.arraycopy(xmlFiles, 0, newArray, 0, xmlFiles.length);
		newArray[newArray.length - 1] = file;
		xmlFiles = newArray;

		long[] longArray = new long[parseTimes.length + 1];
		System.arraycopy(parseTimes, 0, longArray, 0, parseTimes.length);
		longArray[longArray.length - 1] = 0;
		parseTimes = longArray;

		parsed = false;
	}

	// read all of the files and put them in the model
	public Hashtable read()
	{
		if(parsed && !Configuration.isDevelopmentMode())
			return model;
		if(isModelChanged())
		{
			FileInputStream stream = null;
			// A fresh table is built on each reparse, so entries from an earlier parse are not
			// kept.
			model = new Hashtable();
			parsed = false;
			for(int i=0; i<xmlFiles.length; ++i)
			{
				try
				{
					// load the original XML doc
					stream = new FileInputStream(xmlFiles[i]);
					addToModel(convertXMLToModel(stream));
				}
				catch(Throwable e)
				{
					Log.errorByID("ERROR_PARSE_XML", e);
				}
				finally
				{
					try
					{
						if(stream != null)
							stream.close();
					}
					catch(Throwable ignore) { }
				}
				// The time is stored even when parsing failed, so a broken file is not parsed
				// again until it changes.
				parseTimes[i] = xmlFiles[i].lastModified();
			}
			parsed = true;
		}
		return model;
	}
	
	public final boolean isModelChanged()
	{
		if(!parsed)
			return true;
		for(int i=0; i<xmlFiles.length; ++i)
			if(isXMLFileChanged(i))
				return true;
		return false;
	}
	
	private final boolean isXMLFileChanged(int i)
	{
		if(xmlFiles[i].lastModified() == parseTimes[i])
			return false;
		return true;
	}
	
	/**
	 * Each parsed document holds one key, its root tag. When a later file has the same root, both
	 * entries go to Util.flatten instead of the later one replacing the earlier.
	 */
	private void addToModel(Hashtable newModel)
	{
		Enumeration e = newModel.keys();
		if(!e.hasMoreElements())
			return;
		Object key = e.nextElement();
		if(!model.containsKey(key))
		{
			model.put(key, newModel.get(key));
		}
		else
		{
			// merge the new root entry into the existing one
			Util.flatten(Util.convertToHashtable(key, model.get(key)), Util.convertToHashtable(key, newModel.get(key)));
		}
	}
	
	private boolean parsed;
	private File xmlFiles[];
	private long parseTimes[];
	private Hashtable model;
}
