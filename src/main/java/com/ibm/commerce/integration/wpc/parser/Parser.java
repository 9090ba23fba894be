package com.ibm.commerce.integration.wpc.parser;

import com.ibm.commerce.integration.wpc.WPCCommerceMapDataStructure;
import com.ibm.commerce.ras.ECTrace;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser is a class which is used to parse an input
 * XML file and identifying each element that needs to be loaded.
 * 
 */
public class Parser extends DefaultHandler
{
	// Instance Variable
	private WPCCommerceMapDataStructure wpcComMap = null;
	private XMLReader theParser = null;
	private Record theCurrentRecord = null;
	private boolean theFirstElement = false;	
	
	/**
	 * Parser constructor 
	 */
	public Parser(WPCCommerceMapDataStructure _wpcComMap)
	{
		this.setWpcComMap(_wpcComMap); 
		initialize();
	}

	/**
	 * This method parses an XML document.
	 * 
	 * @param aFileName the name of the XML file.
	 * @throws Exception
	 */
	public WPCCommerceMapDataStructure execute(String aFileName) throws Exception
	{
		try
		{
			theParser.parse(aFileName);
		}
		catch (SAXException e)
		{
			System.out.println("Exception in parsing :" + e.getMessage());
			ECTrace.trace(1L,
				this.getClass().getName(),"execute",e.getMessage()
						);
			throw e;
		}	
		return wpcComMap;
	}
	
	/**
	 * This method parses an XML document.
	 * 
	 * @param is the input source of the XML document.
	 * @throws Exception
	 */
	public WPCCommerceMapDataStructure execute(InputSource is) throws Exception
	{
		ECTrace.entry(1L,
				this.getClass().getName(),"execute");
		ECTrace.trace(1L,
				this.getClass().getName(),"execute","Parsing the XML");
		try
		{			
			theParser.parse(is);
		}
		catch (SAXException e)
		{
			ECTrace.trace(1L,
					this.getClass().getName(),"execute","Exception during Parsing :" + e.getMessage());			
			throw e;
		}	
		ECTrace.exit(1L,
				this.getClass().getName(),"execute");
		return wpcComMap;
	}

	/**
	 * This method initializes the parser.
	 */
	public void initialize()
	{
		// External general and parameter entities are turned off so the parse reads only the given
		// document.
		theParser = new SAXParser();
		try
		{
			theParser.setFeature("http://apache.org/xml/features/allow-java-encodings", true);
			theParser.setErrorHandler(this);
			theParser.setContentHandler(this);			
			// Do not resolve external entities
			theParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			theParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (SAXNotRecognizedException e)
		{
			ECTrace.trace(1L, this.getClass().getName(), "initialize", e.getMessage());
			e.printStackTrace();
		}
		catch (SAXNotSupportedException e)
		{
			ECTrace.trace(1L, this.getClass().getName(), "initialize", e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * This method is called when the document is started parsing.
	 * 
	 * @throws SAXException
	 */
	public void startDocument() throws SAXException
	{
		theFirstElement = true;
	}

	/**
	 * This method is called when each element is parsed specifes
	 * the start of each record.
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(String, String, String, Attributes)
	 * @param anURI  
	 * @param aName
	 * @param aQName
	 * @param anAttributeList
	 * @throws SAXException
	 */
	public void startElement(String anURI, String aName, String aQName, Attributes anAttributeList) throws SAXException
	{
		int attrLength = anAttributeList.getLength();
		// Elements without attributes, including a bare root, produce no record and are not passed
		// to the map.
		if (attrLength > 0)
		{
			RecordAttributes recordAttributes = new RecordAttributes();
			try
			{
				for (int i = 0; i < attrLength; i++)
				{
					// Unlike the other parsers, attribute names keep their original case, so the
					// map must look them up exactly as written.
					recordAttributes.addAttribute(anAttributeList.getQName(i), anAttributeList.getValue(i));						
				}
			}
			catch (Exception e)
			{
				ECTrace.trace(1L, this.getClass().getName(), "startElement", e.getMessage());
				e.printStackTrace();
			}
			theCurrentRecord = new Record(aQName, recordAttributes);			
			try {
				populateDataMapUsingDbAndXML();
			} catch (Exception e) {
				ECTrace.trace(1L, this.getClass().getName(), "startElement", e.getMessage());				
				// Wrapped so the failure stops parsing and reaches execute as a SAXException.
				throw new SAXException(e);
			}			
		}
	}

 /* For every call to this function, the record parsed
  * is held in theCurrentRecord. 
  * This object contains all the details of the 
  * record parsed including the name of the record and
  * the attributes and their values.
  * Once a record is parsed, it calls the matching setter
  * in the WPCCommerceMapDataStructure and populates it
  * with the values obtained in the record.
  */
	
	private void populateDataMapUsingDbAndXML() throws Exception {
		
		// Names are matched case-sensitively; an element with attributes but no matching name is
		// silently ignored.
		if(theCurrentRecord.getName().equals("store"))
		wpcComMap.setStoreSpecificInfo(theCurrentRecord);	
		
		else if(theCurrentRecord.getName().equals("catalog"))
			wpcComMap.setCatalogSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catgroup"))
			wpcComMap.setCategorySpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catgrpdesc"))
			wpcComMap.setCategoryDescSpecificInfo(theCurrentRecord);					

		else if(theCurrentRecord.getName().equals("cattogrp"))
			wpcComMap.setCatalogCatgrpRelationSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catgrprel"))
			wpcComMap.setCatgrptoCatgrpRelationSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("baseitem"))
			wpcComMap.setBaseItemSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catentry"))
			wpcComMap.setCatentrySpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catentdesc"))
			wpcComMap.setCatentryDescSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catgpenrel"))
			wpcComMap.setCatgrpCatentrySpecificInfo(theCurrentRecord);
			
		else if(theCurrentRecord.getName().equals("itemspc"))
			wpcComMap.setItemSpecificInfo(theCurrentRecord);
					
		else if(theCurrentRecord.getName().equals("catentrel"))
			wpcComMap.setCatentrytoCatentryRelationSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("attribute"))
			wpcComMap.setAttributeSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("attrvalue"))
			wpcComMap.setAttributeValueSpecificInfo(theCurrentRecord);
		
		else if(theCurrentRecord.getName().equals("catconfinf"))
			wpcComMap.setDynamicKitConfigurator(theCurrentRecord);
		
			
	}
	
	/**
	 * @return Returns the _wpcComMap.
	 */
	public WPCCommerceMapDataStructure getWpcComMap() {
		return wpcComMap;
	}
	/**
	 * @param _wpcComMap The _wpcComMap to set.
	 */
	public void setWpcComMap(WPCCommerceMapDataStructure _wpcComMap) {
		wpcComMap = _wpcComMap;
	}


}
