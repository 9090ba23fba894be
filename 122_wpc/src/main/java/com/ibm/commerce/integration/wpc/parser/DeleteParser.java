/*
 * Splits one XML file into two XML documents and writes each to a temporary file as UTF-8:
 * elements whose name is listed in the comma-separated PrimaryTables property go to the first,
 * others to the second. The constructor runs initialize, which builds the SAX parser, loads the
 * table names and starts the first buffer. execute then parses, and the startElement and
 * endElement callbacks fill both buffers before they are written out. Partnumber and identifier
 * attribute values get the current time in milliseconds appended, cut so the result fits 64
 * characters.
 */
package com.ibm.commerce.integration.wpc.parser;

import com.ibm.commerce.ras.ECTrace;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.IOException;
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
	//The XML Parser object
	private XMLReader theParser = null;
	//The record currently being processed
	private Record theCurrentRecord = null;

	/**
	 * Element names read from PrimaryTables; membership sends a record to fileContents[0] instead
	 * of fileContents[1].
	 */
	private HashSet thePrimaryTables = null;
	/**
	 * Base name passed to ResourceBundle.getBundle.
	 */
	private String wpcPropFile = "WPCWCProperties";
	/**
	 * The names of the temporary files: the first stores the primary
	 * data records, the second all other records.
	 */
	private String[] tempFileNames = null;

	/**
	 * Index 0 holds primary records and index 1 the rest, matching tempFileNames by index; both
	 * are created in initialize.
	 */
	private StringBuffer[] fileContents = new StringBuffer[2];

	/**
	 * Flag to specify whether the element being encountered is
	 * the first element in the file.
	 */
	private boolean theFirstElement = false;	
	/**
	 * New Line
	 */
	private String theNewLine = System.getProperty("line.separator");
	/**
	 * Qualified name of the first element, used to write the root tag and to close both documents
	 * in endElement.
	 */
	private String theRootName = "";
	private boolean theFirstFileFlag = false;
	
	public DeleteParser(String[] tempFileNames) {
		initialize(tempFileNames);
	}
	
	/**
	 * Starts parsing the given source.
	 */
	public void execute(String aFileName) throws java.lang.Exception {
		try {
			theParser.parse(aFileName);
			// Buffers are written only after parsing returns normally; a SAXException is printed
			// and rethrown before either file is written.
			writeToFile(tempFileNames[0],fileContents[0]);
			writeToFile(tempFileNames[1],fileContents[1]);
		}
		catch (org.xml.sax.SAXException exception) {
			System.out.println("Exception in parsing :"+exception.getMessage());
			throw exception;
		}
	}
	
	private void writeToFile(String fileName , StringBuffer buffer) 
			throws IOException 
	{
		OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
		fw.write(buffer.toString());
		fw.close();
	}
	
	public void initialize(String[] tempFileNames)  {
		theParser = new SAXParser();
		try {
			// External general and parameter entities and the external DTD are not loaded, so
			// parsing reads only the given file.
			theParser.setFeature("http://apache.org/xml/features/allow-java-encodings", true);
			theParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			theParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			theParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			theParser.setErrorHandler(this);
			theParser.setContentHandler(this);
			thePrimaryTables = new HashSet();
			// A missing bundle throws the unchecked MissingResourceException, which neither catch
			// below handles.
			ResourceBundle propResource = ResourceBundle.getBundle(wpcPropFile);
			String primaryTables = new String();
			try {
				primaryTables = propResource.getString("PrimaryTables");
			} catch (Exception ex) {
				System.out.println(ex);
			}
			// Tokens are not trimmed: "A, B" yields " B", which never matches an element name.
			StringTokenizer strToken = new StringTokenizer(primaryTables,",");
			System.out.println(strToken);
			while(strToken.hasMoreElements()) {
				String token = strToken.nextToken();
				System.out.println(token);
				thePrimaryTables.add(token);
			}
			fileContents[0] = new StringBuffer();
			fileContents[1] = new StringBuffer();
			System.out.println("Before appending the data");
			this.tempFileNames = tempFileNames;	
			// Only buffer 0 gets the header here; startElement copies it into buffer 1 when the
			// root arrives.
			fileContents[0].append("<?xml version=\"1.0\"?>");
			fileContents[0].append("\n");
			
		} catch(org.xml.sax.SAXNotRecognizedException e) {
			e.printStackTrace();
		} catch(org.xml.sax.SAXNotSupportedException e) {
			e.printStackTrace();
		}
	}


	public void startDocument() throws org.xml.sax.SAXException {
		theFirstElement = true;
	}

	public void startElement(String anURI, String aName, String aQName, Attributes anAttributeList)
		throws org.xml.sax.SAXException {

		int attrLength = anAttributeList.getLength();
		RecordAttributes recordAttributes = new RecordAttributes();
		if (attrLength > 0) {
			try {
				for (int i = 0; i < attrLength; i++) {
					if(anAttributeList.getQName(i).equalsIgnoreCase("partnumber")||anAttributeList.getQName(i).equalsIgnoreCase("identifier"))
					{
						String attrValue = anAttributeList.getValue(i);
						if(attrValue!=null) {
						// The pause makes successive time stamps differ, so modified values stay
						// distinct.
						try { Thread.sleep(10); }catch(InterruptedException e){
						}
						String timeValue = String.valueOf(System.currentTimeMillis()); 
						// With a 13-digit stamp and a 55-character value, 68 > 64, so the first 51
						// characters are kept and the result is exactly 64.
						if(timeValue.length()+attrValue.length() > 64)
						{
							attrValue = attrValue.substring(0,64-timeValue.length());
							attrValue =attrValue+timeValue;
						}
						else
						{
							attrValue = attrValue+timeValue;
						}
						}
						ECTrace.trace(1L,
									  this.getClass().getName(),
									  "startElement",
									  "Modified the Identifier/Partnumber from "+anAttributeList.getValue(i)+"to"+attrValue);
						// Lowercasing with Locale.ENGLISH keeps names stable whatever the default
						// locale.
						recordAttributes.addAttribute(
							anAttributeList.getQName(i).toLowerCase(Locale.ENGLISH),
							attrValue);
					} else {
						recordAttributes.addAttribute(
								anAttributeList.getQName(i).toLowerCase(Locale.ENGLISH),
								anAttributeList.getValue(i));
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		// The element name is kept as given, so the primary-table lookup is case-sensitive.
		theCurrentRecord = new Record(aQName, recordAttributes);
		
		// The root's attributes are dropped; only DOCTYPE and its opening tag are written, then
		// buffer 0 is copied so both documents begin identically.
		if (theFirstElement) {
			theRootName = aQName;
			theFirstElement = false;
			fileContents[0].append("<!DOCTYPE "+theRootName);
			fileContents[0].append(" SYSTEM \"wcs.dtd\">");
			fileContents[0].append("\n");
			//Not Desirable way of appending the root element twice
			fileContents[0].append("<"+theRootName+">");
			fileContents[0].append("\n");
			fileContents[1].append(fileContents[0].toString());
			
		} else {
			if (thePrimaryTables.contains(theCurrentRecord.getName())) {
				createFileContents(fileContents[0],theCurrentRecord);
			} else {
				createFileContents(fileContents[1],theCurrentRecord);
			}
		}

	}
	/**
	 * Each record becomes a self-closing tag with one attribute per line, so nested elements end
	 * up as flat siblings under the root.
	 */
	private void createFileContents(StringBuffer buffer, Record aRecord) {
		
		buffer.append("\t<"+aRecord.getName()+theNewLine);
		RecordAttributes recordAttribute = aRecord.getAttributes();
		int attrLength = recordAttribute.getCount();
		
		for(int i = 0 ; i < attrLength ; i++) {
			buffer.append("\t\t");
			buffer.append(recordAttribute.getName(i));
			buffer.append("=");
			buffer.append("\""+normalizeValue(recordAttribute.getValue(i))+"\"");
			buffer.append(theNewLine);			
		}
		buffer.append("\t/>");
		buffer.append(theNewLine);
	}
	
    /**
     * Escapes the five XML special characters and writes CR, LF and tab as numeric references,
     * e.g. "\n" becomes "&#10;", so reparsing does not turn them into spaces; null gives "".
     */
    protected String normalizeValue(String value) {

        StringBuffer result = new StringBuffer();
        final int len = value != null ? value.length() : 0;
        for (int i = 0; i < len; i++) {
            char ch = value.charAt(i);

            switch (ch) {

                case '<' :
                    {
                        result.append("&lt;");
                        break;
                    }
                case '>' :
                    {
                        result.append("&gt;");
                        break;
                    }
                case '&' :
                    {
                        result.append("&amp;");
                        break;
                    }
                case '"' :
                    {
                        result.append("&quot;");
                        break;
                    }

                case '\r' :
                case '\n' :
					{
						result.append("&#");
						result.append(Integer.toString(ch));
						result.append(';');
						break;
					}					

                case '\'' :
                    {
                        result.append("&apos;");
                        break;
                    }
					
                case '\t' :
				{
					result.append("&#");
					result.append(Integer.toString(ch));
					result.append(';');
					break;
				}					
                default :
                    {
                        result.append(ch);
                    }
            }
        }
		return result.toString();
    }
   	public void endElement(String anURI, String aName, String aQName)
		throws org.xml.sax.SAXException {
		// Only the root end tag is written, because every other element was already self-closed.
		if(aName.equals(theRootName)) {
			String outPut = "</"+aName+">";
			fileContents[0].append(outPut);
			fileContents[1].append(outPut);			
		}
	}	
}
