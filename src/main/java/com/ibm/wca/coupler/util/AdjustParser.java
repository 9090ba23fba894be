/*
 * Checks one work file by running a SAX parse over it with a handler that keeps nothing, so the
 * only outcome is success or an exception. The reader is either the JDK's namespace-aware parser
 * from SAXParserFactory or an XMLReader class made by reflection from its name, and validation
 * follows the constructor's flag. Every parser failure leaves as one of the com.ibm.wcm SAX
 * exception types, with the work file's path put before the message.
 */
package com.ibm.wca.coupler.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.wcm.xml.sax.SAXException;
import com.ibm.wcm.xml.sax.SAXParseException;

/**
 * Parses a work file of a transmission before its subsystem takes it: the file must be well-formed
 * XML; entities and DTDs that it names by a relative path are read from the work folder.
 */
public class AdjustParser
{
	private final File workFile;
	private final File workDir;
	private final boolean validate;

	public AdjustParser(String workFile, File workDir, boolean validate)
	{
		this.workFile = new File(workFile);
		this.workDir = workDir;
		this.validate = validate;
	}

	/**
	 * @param parserName the SAX parser class (an XMLReader), or null for the parser of the JDK
	 * @throws SAXParseException where the file is not well-formed (or not valid, when validating)
	 */
	public void runParser(String parserName) throws IOException, SAXException
	{
		try
		{
			XMLReader reader;
			// An empty name is handled the same as null.
			if (parserName == null || parserName.length() == 0)
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setNamespaceAware(true);
				factory.setValidating(validate);
				reader = factory.newSAXParser().getXMLReader();
			}
			else
			{
				// The class needs a no-argument constructor; a missing class, a failing
				// constructor or a class that is not an XMLReader ends in the generic catch below.
				// Only the validation feature is set on this reader.
				reader = (XMLReader) Class.forName(parserName).getDeclaredConstructor().newInstance();
				reader.setFeature("http://xml.org/sax/features/validation", validate);
			}
			DefaultHandler handler = new DefaultHandler()
			{
				// DefaultHandler ignores recoverable errors such as validity failures, so
				// rethrowing them makes an invalid file fail the parse as a fatal error would.
				public void error(org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException
				{
					throw e;
				}
			};
			reader.setContentHandler(handler);
			reader.setErrorHandler(handler);
			try (InputStream in = new FileInputStream(workFile))
			{
				InputSource source = new InputSource(workFile.toURI().toString());
				source.setByteStream(in);
				if (workDir != null)
					source.setSystemId(new File(workDir, workFile.getName()).toURI().toString());
				reader.parse(source);
			}
		}
		catch (org.xml.sax.SAXParseException e)
		{
			// Only the prefixed message and the line number are passed on; the column is not.
			throw new SAXParseException(workFile + ": " + e.getMessage(), e.getLineNumber());
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new SAXException(workFile + ": " + e.getMessage(), e);
		}
	}
}
