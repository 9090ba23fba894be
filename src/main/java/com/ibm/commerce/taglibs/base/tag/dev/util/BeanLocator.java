package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Looks up bean definition file names in a validated XML configuration loaded from the classpath
 * root; every match is case-insensitive and the first matching bean element in document order
 * wins.
 */
public class BeanLocator{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2005";
	private Document document = null;

	/**
	 * Constructor.  Opens an InputStream on the file provided and stores it
	 * as an XML document.
	 * 
	 * @param beanLocatorFile The filename of the XML file.  Note that this 
	 * must be a classpath resource.
	 * 
	 * @throws ParserConfigurationException
	 * @throws FileNotFoundException Thrown if the file cannot be found within
	 * the classpath.
	 */
	public BeanLocator(String beanLocatorFile) throws ParserConfigurationException, IOException, SAXException{
		InputStream in = null;
		// The leading slash makes the name absolute from the classpath root rather than relative
		// to this class's package.
		URL url = getClass().getResource("/" + beanLocatorFile);
		
		in = url.openStream();
	
		if(in == null){
			throw new FileNotFoundException("Cannot find file: " + beanLocatorFile);
		}
		try{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setIgnoringComments(true);
			// Validation requires a DTD; the entity resolver below supplies it from the classpath
			// instead of fetching the system id.
			factory.setValidating(true);
			factory.setIgnoringElementContentWhitespace(true);
			
			DocumentBuilder db = factory.newDocumentBuilder();
			db.setEntityResolver(new ClassPathEntityResolver());

			document = db.parse(in);
		}finally{
			if(in != null){
				in.close();
			}
		}
		
	}
	
    
    /**
     * Retrieves the filename associated with a given tag id, classname and page name.
     *
     * @param tagID is the id of the tag you are looking for.
     * @param pageName is the page in the tag
     * @param className is the name of the class
     * 
     * @return the filename associated with the given tagID value
     * @throws SAXException thrown if bean is not defined in the config file
     */
	public String getBeanFilename(String tagID, String pageName, String className) throws SAXException{
		NodeList beanNodeList = document.getElementsByTagName("bean");
		for( int i = 0; i < beanNodeList.getLength(); i++ ){
			Element beanNode = (Element)beanNodeList.item(i);
			// A missing attribute reads as an empty string, so a bean without pagename or
			// classname never matches a non-empty argument here.
			if(beanNode.getAttribute("id").equalsIgnoreCase(tagID) 
					&& beanNode.getAttribute("pagename").equalsIgnoreCase(pageName)
					&& beanNode.getAttribute("classname").equalsIgnoreCase(className)){
				return beanNode.getAttribute("file");
			}
		}
		// Fallback order when there is no exact three-way match: id with classname, then id with
		// pagename. The first step already falls back to id alone, so the pagename step only runs
		// if no bean has the id at all.
		try {
			return getBeanFilename(tagID, className, METHOD_CLASS);
		} catch (Exception e) {
			try {
				return getBeanFilename(tagID, pageName, METHOD_PAGE);
			} catch (Exception ex) {
				throw new SAXException(tagID + " " + pageName + " " + className + " not defined in config file");
			}
		}
	}

	
	/**
     * Retrieves the filename associated with a given tag id and classname
     *
     * @param tagID is the id of the tag you are looking for.
     * @param secondArg is the name of the class 
     * or the name of the page, depending on method
     * @param method METHOD_CLASS or METHOD_PAGE
     * 
     * @return the filename associated with the given tagID value
     * @throws SAXException thrown if bean is not defined in the config file
     */
	public String getBeanFilename(String tagID, String secondArg, int method) throws SAXException{
		NodeList beanNodeList = document.getElementsByTagName("bean");
		for( int i = 0; i < beanNodeList.getLength(); i++ ){
			Element beanNode = (Element)beanNodeList.item(i);
			if(method == METHOD_CLASS){
				if(beanNode.getAttribute("id").equalsIgnoreCase(tagID) && beanNode.getAttribute("classname").equalsIgnoreCase(secondArg)){
					return beanNode.getAttribute("file");
				}
			} else if (method == METHOD_PAGE){
				if(beanNode.getAttribute("id").equalsIgnoreCase(tagID) && beanNode.getAttribute("pagename").equalsIgnoreCase(secondArg)){
					return beanNode.getAttribute("file");
				}
			}
		}
		// No exact match: fall back to a lookup by id only
		if(beanNodeList.getLength() > 0 && (method == METHOD_CLASS || method == METHOD_PAGE)){
			try {
				return getBeanFilename(tagID);
			} catch (Exception e) {
				throw new SAXException(tagID + " " + secondArg + " not defined in config file");
			}
		}
		return null;
	}
		
	
	/**
     * Retrieves the filename associated with a given tag id.
     *
     * @param tagID is the id of the tag you are looking for.
     * 
     * @return the filename associated with the given tagID value
     * @throws SAXException thrown if bean is not defined in the config file
     */
	public String getBeanFilename(String tagID) throws SAXException{
		NodeList beanNodeList = document.getElementsByTagName("bean");
		for( int i = 0; i < beanNodeList.getLength(); i++ ){
			Element beanNode = (Element)beanNodeList.item(i);
			
			if(beanNode.getAttribute("id").equalsIgnoreCase(tagID)){
				return beanNode.getAttribute("file");
			}
		}
		// Thrown when no bean has the id, even a matching one with the wrong page or class.
		throw new SAXException(tagID + " not defined in config file");

	}

	   
    /**
     * Constant value for a bean defined with a className
     */
	public static final int METHOD_CLASS = 1;


	/**
     * Constant value for a bean defined with a pageName
     */
	public static final int METHOD_PAGE = 2;
   
}
