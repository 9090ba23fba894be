/*
 * Parses a classpath XML config with DTD validation, resolving entities through a
 * ClassPathEntityResolver, then answers lookups of a bean id to that element's file attribute.
 */
package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * <p>To find a bean based on an ID, using the config file. 
 * The config file is loaded from the root of the classpath.
 */
public class BeanLocator {

	public static final String COPYRIGHT =
	    "(c) Copyright Example Corporation 2000,2001,2003";

	private Document document;

	//Constructor
	public BeanLocator(String configFile) throws ParserConfigurationException,IOException,SAXException {
		document = null;
		// The leading slash makes the name resolve from the classpath root rather than from this
		// class's package.
		InputStream inputStream = this.getClass().getResourceAsStream("/"+configFile);

		if (inputStream == null) {
			throw new FileNotFoundException("Cannot find file: " + configFile);
		}
		try {
			DocumentBuilderFactory xmlbuilder = DocumentBuilderFactory.newInstance();
			xmlbuilder.setIgnoringComments(true);
			// Validation is needed because getElementById only finds attributes the DTD declares
			// as type ID, and ignoring element-content whitespace also only takes effect while
			// validating.
			xmlbuilder.setValidating(true);
			xmlbuilder.setIgnoringElementContentWhitespace(true);
			 DocumentBuilder db = xmlbuilder.newDocumentBuilder();
			db.setEntityResolver(new ClassPathEntityResolver());
			document = db.parse(inputStream);
			} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}

   } 

    /**
     *Return the bean file name
     */
public String getBeanFilename(String beanId) throws SAXException{
	String beanFilename=null;
	Element bean = document.getElementById(beanId);
	if (bean != null) {
		beanFilename=bean.getAttribute("file");
    	}
	else throw new SAXException(beanId+" not defined in config file");
	return beanFilename;

}


}
