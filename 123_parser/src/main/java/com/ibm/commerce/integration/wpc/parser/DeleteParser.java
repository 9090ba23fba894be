/*
 * Splits an XML file into two XML files by element name, rewriting part-number and identifier
 * attributes along the way. The constructor sets up a Xerces SAX parser with this object as
 * handler and reads the comma-separated PrimaryTables entry of the WPCWCProperties bundle. During
 * the parse, startElement turns each non-root element into a self-closing tag in one of two
 * buffers: buffer 0 for names listed in PrimaryTables, buffer 1 for the rest. Both buffers open
 * with the same XML header and root start tag, and endElement closes the root in both. Only after
 * a parse that throws no SAXException does execute write the buffers to the two file names given
 * to the constructor.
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

public class DeleteParser extends DefaultHandler
{
	private XMLReader theParser = null;
	private Record theCurrentRecord = null;
	private HashSet  thePrimaryTables = null;
	private String wpcPropFile = "WPCWCProperties";
	private String[] tempFileNames = null;
	/**
	 * Index 0 holds primary-table records and index 1 all others; each is written to the file name
	 * at the same index of tempFileNames.
	 */
	private StringBuffer[] fileContents=new StringBuffer[2];
	private String theNewLine = System.getProperty("line.separator");
	private String theRootName = "";
	/**
	 * Set by startDocument and cleared by the first startElement, so only the root element is
	 * treated as the header.
	 */
	private boolean theFirstElement = false;
	private boolean theFirstFileFlag = false;
	public DeleteParser(String[] fileNames)
	{
		initialize(fileNames);
	}
	
	/**
	 * Both files are written only if the parse throws no SAXException; on a SAXException neither
	 * file is written and the exception is logged and rethrown.
	 */
	public void execute(String filename) throws Exception 
	{
		try 
		{
			theParser.parse(filename);
			writeToFile(tempFileNames[0],fileContents[0]);
			writeToFile(tempFileNames[1],fileContents[1]);
		}
		catch (SAXException e) 
		{

			System.out.println("Exception in parsing :" + e.getMessage());
			throw e;
		}	
	}
	/**
	 * Replaces any existing file, writing UTF-8 to match the encoding named in the XML
	 * declaration.
	 */
	private void writeToFile(String filename, StringBuffer buffer) throws IOException {
		
		OutputStreamWriter out =
						new OutputStreamWriter(new FileOutputStream(filename),"UTF-8");
		out.write(buffer.toString());
		out.close();
	}
	public void initialize(String[] fileNames)
	{
				
		// Get an XML reader
		theParser = new SAXParser();
		// Set parser features
		try 
		{
			theParser.setFeature("http://apache.org/xml/features/allow-java-encodings",true);
			 // Do not resolve external entities
			 theParser.setFeature("http://xml.org/sax/features/external-general-entities",false);
			 theParser.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
			 theParser.setErrorHandler(this);
			 theParser.setContentHandler(this);
			 //Initialize the Primary Tables HashSet
			 thePrimaryTables=new HashSet();
			 ResourceBundle theWPCWCProperties = ResourceBundle.getBundle(wpcPropFile); 
		     String thePrimaryTablesString = new String();
		     try 
		     {
				// If the key is missing, the error is printed and the string stays empty, so no
				// table is primary and every record goes to buffer 1.
				thePrimaryTablesString = theWPCWCProperties.getString( "PrimaryTables" ); 	
		     }
		     catch (Exception e)
		     {
				 System.out.println(e);
		     }
			 StringTokenizer token =new StringTokenizer(thePrimaryTablesString, ",");
			 System.out.println(token);
			 while(token.hasMoreElements())
			 {
				String primaryTable=token.nextToken();
				System.out.println(primaryTable);
				thePrimaryTables.add(primaryTable);					
			 }
			 fileContents[0]=new StringBuffer();
			 fileContents[1]=new StringBuffer();
			 System.out.println("Before appending the data");
			 // execute reads entries 0 and 1 of this array, so it needs at least two file names.
			 tempFileNames = fileNames;
			 // Only buffer 0 gets the declaration here; buffer 1 receives it later as part of the
			 // copy made at the root element.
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
	public void startDocument() throws SAXException
	{
		theFirstElement = true;
	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) 
	throws SAXException
	{
		int numAttr = attributes.getLength();
		RecordAttributes atts = new RecordAttributes();
		// Copy the attributes into the Attributes implementation
		if (numAttr > 0)
		{
			try
			{
				for (int i=0; i<numAttr; i++)
				{
					// Matched case-insensitively, so "PartNumber" and "IDENTIFIER" are also
					// rewritten.
					if(attributes.getQName(i).equalsIgnoreCase("partnumber") || attributes.getQName(i).equalsIgnoreCase("identifier"))
					{
						String origValue = attributes.getValue(i);
						String newValue = origValue;
						
						if(newValue!=null)
						{
							try{								
								// Pausing before reading the millisecond clock lets it advance
								// between rewritten attributes, so each usually gets a different
								// suffix.
								Thread.sleep(10);
							}catch(InterruptedException intex){}
							String dateString = String.valueOf(System.currentTimeMillis());
							
							// Caps the result at 64 characters: with a 13-digit time string, a
							// 60-character part number would give 73, so it is cut to its first 51
							// characters before the digits are added, giving exactly 64.
							if ((newValue.length() + dateString.length()) > 64)
							{								
								newValue = newValue.substring(0,64-dateString.length());
								newValue = newValue + dateString;
								
							}
							else
							{
								newValue = newValue + dateString;
							}
						}
						
						ECTrace.trace(1L, this.getClass().getName(),
						"startElement", "Modified the Identifier/Partnumber from " + attributes.getValue(i) + "to" + newValue);
						
						// Lowercasing with the English locale keeps names like "ID" from becoming
						// locale-specific forms such as a dotless i.
						atts.addAttribute(attributes.getQName(i).toLowerCase(Locale.ENGLISH), newValue);
					}
					else
					{
						atts.addAttribute(attributes.getQName(i).toLowerCase(Locale.ENGLISH), attributes.getValue(i));
					}
				}
			}
			catch(Exception e)
			{
				// An exception here stops copying, so the record is still built but keeps only the
				// attributes added before the failure.
				e.printStackTrace();				
			}
		}
		 theCurrentRecord = new Record(qName, atts);
		 if (theFirstElement)
		 {
		 	theRootName = qName;
		 	theFirstElement = false;
  		    fileContents[0].append("<!DOCTYPE " + theRootName);
		    fileContents[0].append(" SYSTEM \"wcs.dtd\">");
		    fileContents[0].append("\n");
		    fileContents[0].append("<" + theRootName + ">");
		    fileContents[0].append("\n");
		    // Copies everything in buffer 0 so far (declaration, DOCTYPE and root start tag),
		    // giving both outputs the same header.
		    fileContents[1].append(fileContents[0].toString());
		 }
		 else
		 {
		 	// The root itself is never written as a record; only its descendants are routed.
		 	if((thePrimaryTables.contains(theCurrentRecord.getName())))
		 	{	 
				createFileContents(fileContents[0],theCurrentRecord);					
		 	}	
			else
			{
				createFileContents(fileContents[1],theCurrentRecord);					
			}
		 }
	}
	private void createFileContents(StringBuffer sbuffer, Record currentRecord)
	{
		// Nesting and text content are lost: every element becomes a flat, self-closing tag one
		// level under the root, with one attribute per line.
		sbuffer.append("\t<"+currentRecord.getName() + theNewLine);
	    RecordAttributes tempAtts = currentRecord.getAttributes();
		int numAttr = tempAtts.getCount();
   		for (int i=0; i<numAttr; i++)
  	    {
  	  	  sbuffer.append("\t\t");
  	  	  sbuffer.append(tempAtts.getName(i));
  	  	  sbuffer.append("=");
  	  	  sbuffer.append("\"" + normalizeValue(tempAtts.getValue(i)) + "\"");
  	  	  sbuffer.append(theNewLine);
     	}
     	sbuffer.append("\t/>");
     	sbuffer.append(theNewLine);
	 }
	/**
	* Return a normalized version of the string argument. Normalization is
	* equivalent to escaping using XML character entity references. For example,
	* '<' would be escaped as '&lt;'.
	*/
	protected String normalizeValue(String s) 
	{
		StringBuffer str = new StringBuffer();
		// A null value yields an empty string, so the attribute is written as name="".
		int len = (s == null) ? 0 : s.length();
		for (int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '<': {
					str.append("&lt;");
					break;
				}
				case '>': {
					str.append("&gt;");
					break;
				}
				case '&': {
					str.append("&amp;");
					break;
				}
				case '"': {
					str.append("&quot;");
					break;
				}
				case '\'': {
					str.append("&apos;");
					break;
				}
				case '\r':
				case '\n': 
				{
						// CR and LF are written as numeric references, for example '\n' becomes
						// "&#10;". A reparse would otherwise turn them into spaces when it
						// normalizes attribute values.
						str.append("&#");
						str.append(Integer.toString(ch));
						str.append(';');
						break;
				}
				// Tab is escaped for the same reason, becoming "&#9;".
				case '\t': {
						str.append("&#");
						str.append(Integer.toString(ch));
						str.append(';');
						break;
				}
				default: {
				str.append(ch);
				}
			}
		}
		return str.toString();
	}
	/**
	 * End element.
	 */
	public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException
	{
		// Only the root needs a closing tag, since every other element was already written
		// self-closed.
		if(localName.equals(theRootName))
		{
		   String endElement = "</"+localName+">";
		   
		   fileContents[0].append(endElement);
		   fileContents[1].append(endElement);
		}		
	}
}
