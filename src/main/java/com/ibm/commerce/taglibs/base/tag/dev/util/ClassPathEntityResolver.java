package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An implementation of EntityResolver that attempts to find external DTD files
 * within the classpath.  
 */
public class ClassPathEntityResolver implements EntityResolver{
	
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2005";

	/**
	 * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
	 */
	public InputSource resolveEntity(String publicId, String systemId)throws SAXException, IOException {
		InputSource is = null;
		int idx = systemId.lastIndexOf('/');
		systemId = systemId.substring(idx);
		InputStream in = this.getClass().getResourceAsStream(systemId);
		if(in != null){
			is = new InputSource(in);
		}
		// Returning null lets the parser fall back to its default resolution of the system id.
		return is;
	}

}
