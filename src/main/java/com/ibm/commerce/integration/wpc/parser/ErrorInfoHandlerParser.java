package com.ibm.commerce.integration.wpc.parser;

import java.util.Locale;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * ErrorInfoHandlerParser is a class which is used to parse error
 * information from an XML document.
 * 
 */
public class ErrorInfoHandlerParser extends DefaultHandler
{
	// Instance Variables
    private XMLReader theParser = null;
	private Record theCurrentRecord = null;
	private StringBuffer fileContents = new StringBuffer();
	private String theNewLine = System.getProperty("line.separator"); //$NON-NLS-1$
	private String theRootName = ""; //$NON-NLS-1$
	private boolean theFirstElement = false;

	/**
	 * Constructor for ErrorInfoHandlerParser.
	 */
	public ErrorInfoHandlerParser()
	{
		initialize();
	}

	/**
	 * This method parses an XML document.
	 * 
	 * @param aFileName the name of the XML file.
	 * @throws Exception
	 */
	public String execute(String aFileName) throws Exception
	{
		try
		{
			theParser.parse(aFileName);
            return fileContents.toString();
		}
		catch (SAXException e)
		{
			System.out.println("Exception in parsing :" + e.getMessage()); //$NON-NLS-1$
			throw e;
		}		
	}

	/**
	 * This method initializes the parser.
	 */
	public void initialize()
	{
		
        theParser = new SAXParser();
		try
		{
			theParser.setFeature("http://apache.org/xml/features/allow-java-encodings", true); //$NON-NLS-1$
			theParser.setErrorHandler(this);
			theParser.setContentHandler(this);
			// Do not resolve external entities
			theParser.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			theParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
            fileContents = new StringBuffer();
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
		RecordAttributes recordAttributes = new RecordAttributes();
		if (attrLength > 0)
		{
			try
			{
				for (int i = 0; i < attrLength; i++)
				{
					recordAttributes.addAttribute(anAttributeList.getQName(i).toLowerCase(Locale.ENGLISH), anAttributeList.getValue(i));
						
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		theCurrentRecord = new Record(aQName, recordAttributes);
		if (theFirstElement)
		{
			// The root is written as a bare open tag with no XML declaration or DOCTYPE.
			theRootName = aQName;
			theFirstElement = false;
            fileContents.append("<" + theRootName + ">"); //$NON-NLS-1$ //$NON-NLS-2$
			fileContents.append("\n"); //$NON-NLS-1$
		}
		else
		{
			createFileContents(fileContents, theCurrentRecord);
		}
	}
	
	/**
	 * This method creates the file content based on record
	 * 
	 * @param aRecord
	 */
	private void createFileContents(StringBuffer fileContents, Record aRecord)
	{
		fileContents.append("\t<" + aRecord.getName() + theNewLine); //$NON-NLS-1$
	
		RecordAttributes recordAttribute = aRecord.getAttributes();
			
		int attrLength = recordAttribute.getCount();
		int i = 0;

		// Write each attribute
		while (i < attrLength)
		{			
			fileContents.append("\t\t");//$NON-NLS-1$
			fileContents.append(recordAttribute.getName(i));			
			fileContents.append("=");//$NON-NLS-1$			
			fileContents.append("\"" + normalizeValue(recordAttribute.getValue(i)) + "\"");//$NON-NLS-1$ //$NON-NLS-2$
			fileContents.append(theNewLine);
			i++;
		}									
		// Unlike the delete parser, the start tag is left open here; endElement writes the
		// matching close tag for every element, keeping nesting and text.
		fileContents.append("\t>");//$NON-NLS-1$
	}

	/**
	 * This method is used to normalize the value.
	 * 
	 * @param value the string to normalize
	 */
	protected String normalizeValue(String value)
	{
		StringBuffer str = new StringBuffer();
		int len = value != null ? value.length() : 0;
		for (int i = 0; i < len; i++)
		{
			char ch = value.charAt(i);
			switch (ch)
			{
				case '<':
				{
					str.append("&lt;"); //$NON-NLS-1$
					break;
				}
				case '>':
				{
					str.append("&gt;");//$NON-NLS-1$
					break;
				}
				case '&':
				{
					str.append("&amp;");//$NON-NLS-1$
					break;
				}
				case '"':
				{
					str.append("&quot;");//$NON-NLS-1$
					break;
				}
				case '\'':
				{
					str.append("&apos;");//$NON-NLS-1$
					break;
				}
				default:
				{
					if (ch == '\t')
					{
						str.append("&#");//$NON-NLS-1$
						str.append(Integer.toString(ch));
						str.append(';');
					}
					else if (ch == '\n' || ch == '\r')
					{
						str.append("&#");//$NON-NLS-1$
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

	public void endElement(String anURI, String aName, String aQName) throws SAXException
	{
        // Uses the local name, while start tags use the qualified name; they differ when the input
        // uses prefixes.
        String outPut = "</" + aName + ">";//$NON-NLS-1$ //$NON-NLS-2$
        fileContents.append(outPut);
        fileContents.append(theNewLine);
	}
    public void characters(char ch[], int start, int len)
    {

        // Whitespace-only text, such as indentation, is dropped; other text is trimmed and
        // escaped.
        String s = (new String(ch, start, len)).trim();
        if (s.length() > 0)
            fileContents.append(normalizeValue(s));
    }

}
