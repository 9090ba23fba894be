package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The <code>XMLWriter</code> class provides a write method that converts
 * a <code>Hashtable</code> object to a XML stream.
 *
 */

public abstract class XMLWriter
{
	/**
	 * Enumerate through the <code>Hashtable</code> object and
	 * write the data to the XML stream.
	 *
	 * @param table	data to be written out to the XML stream
	 * @param root	root of the XML document
	 * @exception NCException Error writing out XML document
	 */
	public void write(Hashtable table, String root) throws NCException
	{
		try
		{
			// The writer is only closed on success; if writing fails, the stream is left open.
			PrintWriter writer = new PrintWriter(getStream());
			
			Log.debug(Messages.get("WRITING_XML", getStreamInfo()));
			
			writeTable(writer, table, root, "");
			
			writer.close();
		}
		catch(NCException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			Log.error(Errors.get("ERROR_WRITE_XML", getStreamInfo(), e));
			throw new NCException("ERROR_WRITE_XML", getStreamInfo() + ": " + e);
		}
	}
	
	/**
	 * Enumerate through the <code>Hashtable</code> object and
	 * write the data to the XML stream.
	 *
	 * @param table	data to be written out to the XML stream
	 * @exception NCException Error writing out XML document
	 */
	public void write(Hashtable table) throws NCException
	{
		// Only the first key of the table is written, as the root element, and its value must be a
		// Hashtable. An empty table writes nothing and does not open a stream.
		Enumeration keys = table.keys();
		if(!keys.hasMoreElements())
			return;
		Object key = keys.nextElement();
		
		Object val = table.get(key);
		if(!(val instanceof Hashtable))
			throw new NCException("ROOT_NOT_HASHTABLE", getStreamInfo(), key.getClass().getName());
		
		write((Hashtable)val, key.toString());
	}
	
	/**
	 * Enumerate through the <code>Hashtable</code> object and
	 * convert the data to an XML string.
	 *
	 * @param table	data to be converted to XML
	 * @exception NCException Error writing out XML document
	 */
	public String convertToXML(Hashtable table) throws NCException
	{
		Enumeration keys = table.keys();
		if(!keys.hasMoreElements())
			return "";
		Object key = keys.nextElement();
		
		Object val = table.get(key);
		if(!(val instanceof Hashtable))
			throw new NCException("ROOT_NOT_HASHTABLE", getStreamInfo(), key.getClass().getName());
		
		return convertToXML((Hashtable)val, key.toString());
	}
	
	/**
	 * Enumerate through the <code>Hashtable</code> object and
	 * convert the data to an XML string.
	 *
	 * @param table	data to be converted to XML
	 * @param root	root of the XML document
	 * @exception NCException Error writing out XML document
	 */
	public String convertToXML(Hashtable table, String root) throws NCException
	{
		StringWriter string_writer = new StringWriter();
		try
		{
			PrintWriter writer = new PrintWriter(string_writer);
			
			Log.debug(Messages.get("WRITING_XML_STRING", getStreamInfo()));
			
			writeTable(writer, table, root, "");
			
			writer.close();
		}
		catch(Throwable e)
		{
			Log.error(Errors.get("ERROR_WRITE_XML", getStreamInfo(), e));
			throw new NCException("ERROR_WRITE_XML", getStreamInfo() + ": " + e);
		}
		return string_writer.toString();
	}
	
	public abstract String getStreamInfo();
	
	/**
	 * A "factory" to return the output stream to the XML file to be written.
	 * This method will be overridden and provide file name and
	 * output stream information based on the sub-class.
	 *
	 * @exception NCException If the file name is not set or if the name/directory is invalid
	 * @exception java.io.IOException If there is a problem with the stream
	 */
	protected abstract OutputStream getStream() throws NCException, IOException;
	
	
	/**
	 * <code>writeTable</code> writes out key-value pairs into the XML document.
	 * This private method is recusively called to write out nested <code>Hashtable</code>s.
	 *
	 * @param prt_wrt Current PrintWriter
	 * @param table A Hashtable
	 * @param tblNm The Hashtable name
	 * @param sp Spaces used for indentation
	 */
	
	private void writeTable(PrintWriter prt_wrt, Hashtable table, Object tblNm, String sp)
	{
		// Attributes after the first are lined up under the first one. sSp is sp plus the tag
		// name's length plus two spaces, for example "item" gives sp plus 6 spaces.
		prt_wrt.print(sp + "<" + tblNm);
		String sSp = sp + " ";
		boolean writeRt = true;
		for(int i = 0; i <= tblNm.toString().length(); i++)
		{
			sSp += " ";
		}
		for (Enumeration tableKeys = table.keys(); tableKeys.hasMoreElements();)
		{
			Object key = tableKeys.nextElement();
			Object val = table.get(key);
			// Keys starting with "#", such as "#text", are skipped here and so never written. The
			// characters &, < and " are escaped, with & first so the other entities are not
			// escaped twice.
			if(val instanceof String && !key.toString().startsWith("#"))
			{
				if(writeRt)
				{
					writeRt = false;
					prt_wrt.print(" " + key + "=\"" + Util.replace(Util.replace(Util.replace(val.toString(), "&", "&amp;"), "<", "&lt;"), "\"", "&quot;") + "\"");
				}
				else
					prt_wrt.print("\n" + sSp + key + "=\"" + Util.replace(Util.replace(Util.replace(val.toString(), "&", "&amp;"), "<", "&lt;"), "\"", "&quot;") + "\"");
			}
		}
		boolean addedTag = false;
		for (Enumeration tableKeys = table.keys(); tableKeys.hasMoreElements();)
		{
			Object key = tableKeys.nextElement();
			Object val = table.get(key);
			// Any value that is not a String, Hashtable or Vector is dropped. Each Hashtable element
			// of a Vector is written as a nested table, any other element as a text-only element.
			if(val instanceof Hashtable)
			{
				if(!addedTag)
				{
					addedTag = true;
					prt_wrt.println(">\n");
				}
				writeTable(prt_wrt, (Hashtable)val, key, sp + "  ");
			}
			else if(val instanceof Vector)
			{
				if(!addedTag)
				{
					addedTag = true;
					prt_wrt.println(">\n");
				}
				for(Enumeration e = ((Vector)val).elements(); e.hasMoreElements();)
				{
					Object elem = e.nextElement();
					if(elem instanceof Hashtable)
						writeTable(prt_wrt, (Hashtable)elem, key, sp + "  ");
					else
						prt_wrt.println(sp + "  <" + key + ">" + Util.replace(Util.replace(elem.toString(), "&", "&amp;"), "<", "&lt;") + "</" + key + ">\n");
				}
			}
		}	
		// A table with no nested tables or vectors is closed as an empty element, so only its
		// attributes are written.
		if (!addedTag)
			prt_wrt.println("/>\n");
		else
			prt_wrt.println(sp + "</" + tblNm + ">\n");
	}
}
