package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * this class provides the list of colors with their RGB values.
 */
public class ColorsInst implements BeanInstantiator
{
	private Vector colors;
	private Locale colorsLocale;
	private XMLFileReader xmlReader;

	/**   
    * return the colors to the requester that asks for model beans
    */
	public Object createBean(Session session) throws NCException
	{
		// In development mode the cached list is dropped when the model reports a change, so the
		// next lines rebuild it. xmlReader is never assigned here, so this check only acts if it
		// is set elsewhere.
		if (Configuration.isDevelopmentMode() && xmlReader != null && xmlReader.isModelChanged())
			colors = null;
		// The list is shared by every session and is rebuilt when a session with another locale
		// asks for it, so nameNLS matches the locale of the requesting session.
		Locale locale = session.getLocale();
		if (colors == null || !locale.equals(colorsLocale))
		{
			colors = new Vector();

			// A missing file fails the request with an NCException instead of returning an empty
			// list.
			XMLFileReader reader = XMLFileDirectory.lookup("nchs.settings.colors.xml");
			if (reader == null)
				throw new NCException(Errors.get("XML_FILE_NOT_FOUND", "colors.xml"));
			
			Hashtable table1 = reader.read();
			Hashtable table2 = (Hashtable) table1.get("colorList");
			Vector colorList = (Vector) table2.get("color");
			// Each entry keeps only name and RGB and adds nameNLS, the name translated for the
			// locale. A missing colorList or color element would fail here with a
			// NullPointerException.
			for(Enumeration e=colorList.elements(); e.hasMoreElements();)
			{
				Hashtable colorMap = (Hashtable) e.nextElement();
				Hashtable color = new Hashtable();
				color.put("name", colorMap.get("name"));
				color.put("RGB", colorMap.get("RGB"));
				color.put("nameNLS", Strings.get((String) colorMap.get("name"), locale));
				colors.addElement(color);
			}
			colorsLocale = locale;
		}
		return colors;
	} // end of createBean()
} // end of class
