/*
 * Parses an XML file with SAX and splits its elements into two UTF-8 files, given as
 * tempFileNames[0] and [1]. Elements whose names appear in the comma-separated PrimaryTables entry
 * of the WPCWCProperties bundle go to the first file, and all others go to the second. Both files
 * get the same header: an XML declaration, a DOCTYPE naming the root element, and the root's
 * opening tag, plus its closing tag at the end. Partnumber and identifier values get the current
 * time in milliseconds appended. The constructor runs initialize, which must come before execute.
 */
package com.ibm.commerce.integration.wpc.parser;

import com.ibm.commerce.ras.ECTrace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class DeleteParser extends DefaultHandler {

	// Instance Variables

	private XMLReader theParser = null;
	/**
	 * Holds the record built from the element being handled by startElement.
	 */
	private Record theCurrentRecord = null;
	/**
	 * Element names routed to the first file, matched case-sensitively against the element's
	 * qualified name.
	 */
	private HashSet thePrimaryTables = null;
	private String wpcPropFile = "WPCWCProperties";
	private String[] tempFileNames = null;
	/**
	 * Index 0 pairs with tempFileNames[0] (primary tables), index 1 with tempFileNames[1]
	 * (everything else).
	 */
	private StringBuffer[] fileContents = new StringBuffer[2];
	private String theNewLine = System.getProperty("line.separator");
	private String theRootName = "";
	/**
	 * Set by startDocument, so the first element seen is treated as the root and not written as a
	 * record.
	 */
	private boolean theFirstElement = false;
	private boolean theFirstFileFlag = false;
	
	public DeleteParser(String[] tempFileNames)
	{		
		initialize(tempFileNames);
	}

	public void execute(String aFileName) throws Exception
	{
		try
		{
			// Parsing fills both buffers through the callbacks, so files are written only when the
			// parse finishes; a SAXException leaves both files unwritten.
			theParser.parse(aFileName);
			writeToFile(tempFileNames[0], fileContents[0]);
			writeToFile(tempFileNames[1], fileContents[1]);
		}		
		catch (SAXException e)
		{
			System.out.println("Exception in parsing :" + e.getMessage());
			throw e;
		}
	}

	/**
	 * This methods writes the xml into a file.
	 * 
	 * @param fileName
	 * @param fileContents
	 */
	private void writeToFile(String fileName, StringBuffer fileContents) throws IOException
	{		
		// Written as UTF-8 to match the encoding named in the XML declaration.
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(fileName),"UTF-8");
		out.write(fileContents.toString());		
		out.close();
	}

	/**
	 * This method initializes the parser.
	 */
	public void initialize(String[] tempFileNames)
	{
		theParser = new SAXParser();
		
		try
		{
			theParser.setFeature("http://apache.org/xml/features/allow-java-encodings", true);
			theParser.setErrorHandler(this);
			theParser.setContentHandler(this);
			// Do not resolve external entities
			theParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			theParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			
			thePrimaryTables = new HashSet();
			
			ResourceBundle rb = ResourceBundle.getBundle(wpcPropFile);
			String primaryTablesStr = new String();
			try
			{
				// If the key cannot be read, the string stays empty, no primary tables are set,
				// and every non-root element goes to the second file.
				primaryTablesStr = rb.getString("PrimaryTables");
			}
			catch (Exception ex)
			{
				System.out.println(ex);
			}			
			StringTokenizer thePrimaryTableStr = new StringTokenizer(primaryTablesStr, ",");			 
			
			System.out.println(thePrimaryTableStr);
			while (thePrimaryTableStr.hasMoreElements())
			{
				String eachElement = thePrimaryTableStr.nextToken();
				System.out.println(eachElement);
				thePrimaryTables.add(eachElement);
			}
			
			fileContents[0] = new StringBuffer(); 
			fileContents[1] = new StringBuffer(); 			
			
			System.out.println("Before appending the data");			
			
			this.tempFileNames = tempFileNames;
			// The declaration goes only into the first buffer here; startElement copies it into
			// the second when the root appears.
			fileContents[0].append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			fileContents[0].append("\n");
			
		}
		catch (SAXNotRecognizedException e)
		{
			e.printStackTrace();
		}
		catch (SAXNotSupportedException e)
		{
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
	 * This method is called when each element is parsed specifes the start of each
	 * record.
	 * 
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 * @throws SAXException
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{
		int length = attributes.getLength();
		RecordAttributes recordAttributes = new RecordAttributes();
		if (length > 0)
		{
			try
			{
				for (int i = 0; i < length; i++)
				{		
					// modify the partnumber/identifier by appending the current time
					if(attributes.getQName(i).equalsIgnoreCase("partnumber") || attributes.getQName(i).equalsIgnoreCase("identifier"))
                    {
                        String strOld = attributes.getValue(i);
                        if(strOld != null)
                        {
                            String currTime = String.valueOf(System.currentTimeMillis());
                            // Caps the result at 49 characters; with a 13-digit time and a
                            // 40-character value, 53 exceeds 49, so the first 36 characters are
                            // kept plus the time, giving 49.
                            if(strOld.length() + currTime.length() > 49)
                            {
                                int strNewLen = 49 - currTime.length();
                                strOld = (new StringBuffer()).append(strOld.substring(0, strNewLen)).append(currTime).toString();
                            } else
                            {
                                strOld = (new StringBuffer()).append(strOld).append(currTime).toString();
                            }
                        }
                        ECTrace.trace(1L, getClass().getName(), "startElement", (new StringBuffer()).append("Modified the Identifier/Partnumber from ").append(attributes.getValue(i)).append("to").append(strOld).toString());
                        // Names are lowercased with the English locale so the output does not
                        // depend on the default locale.
                        String name = attributes.getQName(i).toLowerCase(Locale.ENGLISH);
                        recordAttributes.addAttribute(name, strOld);
				} else{
					recordAttributes.addAttribute(attributes.getQName(i).toLowerCase(
							Locale.ENGLISH), attributes.getValue(i));
					}
				}
			}
			catch (Exception e)
			{				
				// A failure here skips the remaining attributes, but a record is still built from
				// those already collected.
				e.printStackTrace();
			}
		}
			theCurrentRecord = new Record(qName, recordAttributes);
			// The root's attributes are never written; only its name is used for the DOCTYPE and
			// the enclosing tags.
			if (theFirstElement)
			{
				theRootName = qName;
				theFirstElement = false;
				fileContents[0].append("<!DOCTYPE "+theRootName);
				fileContents[0].append(" SYSTEM \"wcs.dtd\">");
				fileContents[0].append("\n");
				fileContents[0].append("<"+theRootName+">");
				fileContents[0].append("\n");
				// Copies the declaration, DOCTYPE and root tag so both files open with an
				// identical header.
				fileContents[1].append(fileContents[0].toString());
			}
			else if(thePrimaryTables.contains(theCurrentRecord.getName()))
			{
				createFileContents(fileContents[0],theCurrentRecord);
			}
			else
			{
				createFileContents(fileContents[1],theCurrentRecord);
			}			
	}
		
	/**
	 * This method creates the file content based on record
	 * 
	 * @param aRecord
	 */
	private void createFileContents(StringBuffer fileContents, Record aRecord)
	{
		// Each record becomes a self-closing element with one attribute per line; names are
		// written unescaped.
		fileContents.append("\t<"+aRecord.getName()+theNewLine);			
	
		RecordAttributes attributes = aRecord.getAttributes();
				
		int length = attributes.getCount();
		int i = 0;

		// Write each attribute
		while (i < length)
		{			
			fileContents.append("\t\t");
			fileContents.append(attributes.getName(i));
			fileContents.append("=");			
			// Only values are escaped; a name containing markup characters would be copied as is.
			fileContents.append("\"" + normalizeValue(attributes.getValue(i)) + "\"");
			fileContents.append(theNewLine);
			i++;
		}									
		fileContents.append("\t/>");
		fileContents.append(theNewLine);
	}
	
	/**
	 * This method is used to normalize the value.
	 * 
	 * @param value
	 * @return
	 */
	protected String normalizeValue(String value)
	{
		StringBuffer str = new StringBuffer();
		// A null value yields an empty string, so the attribute is written as name="".
		int len = value != null ? value.length() : 0;
		for (int i = 0; i < len; i++)
		{
			char ch = value.charAt(i);
			switch (ch)
			{
				case '<':
				{
					str.append("&lt;");
					break;
				}
				case '>':
				{
					str.append("&gt;");
					break;
				}
				case '&':
				{
					str.append("&amp;");
					break;
				}
				case '"':
				{
					str.append("&quot;");
					break;
				}
				case '\'':
				{
					str.append("&apos;");
					break;
				}
				default:
				{
					// Tab, newline and carriage return become &#9;, &#10; and &#13; so a reader
					// does not normalize them to spaces.
					if (ch == '\t')
					{
						str.append("&#");
						str.append(Integer.toString(ch));
						str.append(';');
					}
					else if (ch == '\n' || ch == '\r')
					{
						str.append("&#");
						str.append(Integer.toString(ch));
						str.append(';');
					}
					else
					{					
						str.append(ch);
					}
				}
			}
		}
		return str.toString();
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		// Only the root gets a closing tag, since every other element was already written
		// self-closed.
		if (localName.equals(theRootName))
		{
			String endTag="</"+localName+">"; 				
			fileContents[0].append(endTag);
			fileContents[1].append(endTag);		
		}
	}
}
