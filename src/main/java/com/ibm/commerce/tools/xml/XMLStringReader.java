/*
 * Parses an XML string into a cached Hashtable model, turning the text into bytes in the encoding
 * its declaration names. A failed parse is logged, returns the previous model (null at first), and
 * is retried on the next call.
 */
package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLStringReader extends XMLReader
{
	public XMLStringReader(String xml_string)
	{
		xml = xml_string;
	}
	
	public Hashtable read()
	{
		if(parsed)
			return model;
		InputStream stream = null;
		parsed = false;
		try
		{
			// load the original XML doc
			stream = new ByteArrayInputStream(xml.getBytes(declaredEncoding(xml)));
			model = convertXMLToModel(stream);
			parsed = true;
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
		return model;
	}
	
	private static final Pattern ENCODING_PATTERN = Pattern.compile("encoding\\s*=\\s*[\"']([A-Za-z0-9._:-]+)[\"']");
	
	private static String declaredEncoding(String s)
	{
		// Only a declaration at the very start is searched: encoding="ISO-8859-1" yields
		// ISO-8859-1, and anything else yields UTF-8.
		int end = s.startsWith("<?xml") ? s.indexOf("?>") : -1;
		if(end > 0)
		{
			Matcher m = ENCODING_PATTERN.matcher(s.substring(0, end));
			if(m.find())
				return m.group(1);
		}
		return "UTF-8";
	}
	
	private Hashtable model;
	private String xml;
	private boolean parsed = false;
}
