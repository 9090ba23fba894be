/*
 * Collects the files that an LZX document pulls in through include elements sitting directly under
 * its root element, by receiving SAX events during a parse. Each startElement pushes a state and
 * each endElement pops one, so the top of the stack always describes the parent of the element
 * being started. Each href is resolved against the LZX file's directory, made canonical and added
 * to a set. Call getIncludedFiles once parsing has finished.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OpenLaszloIncludeContentHandler extends DefaultHandler
{
	static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Name of this class, primarily useful for tracing.
	private static final String CLASSNAME = OpenLaszloIncludeContentHandler.class.getName();
	// Class level logger.
	private static final transient Logger LOGGER = Logger.getLogger(OpenLaszloIncludeContentHandler.class.getName());

	private static final String INCLUDE = "include";
	private static final String HREF = "href";

	/**
	 * PARSING_LIBRARY marks the root element and UNKNOWN marks every deeper element, so include
	 * elements are looked at only one level below the root.
	 */
	private enum State
	{
		PARSING_LIBRARY, UNKNOWN
	}

	private File iLzxFile;

	/**
	 * Holds one entry per element that is still open.
	 */
	private Deque<State> iStateStack = new ArrayDeque<State>();

	/**
	 * A set, so two include elements that resolve to the same canonical path are recorded once.
	 */
	private Set<File> iIncludedFiles = new HashSet<File>(0);

	// Construct a new objects.
	public OpenLaszloIncludeContentHandler(File lzxFile)
	{
		final String METHODNAME = "OpenLaszloIncludeContentHandler(File lzxFile)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ lzxFile };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iLzxFile = lzxFile;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the live set rather than a copy, so its contents are only complete after the parse
	 * has ended.
	 */
	public Set<File> getIncludedFiles()
	{
		return iIncludedFiles;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ uri, localName, qName, attributes };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Determine the state of the parser for this element.
		State newState = State.UNKNOWN;

		// An empty stack means the element being started is the document root.
		if (iStateStack.size() == 0)
		{
			newState = State.PARSING_LIBRARY;
		}
		else
		{
			State currentState = iStateStack.peek();
			switch (currentState)
			{
				case PARSING_LIBRARY:
				{
					if (INCLUDE.equals(localName))
					{
						// Looks up an href attribute that has no namespace; an include element
						// without one is ignored.
						String href = attributes.getValue("", HREF);

						if (href != null)
						{
							try
							{
								// Example: for /a/b/main.lzx and href "../c/x.lzx", the result is
								// /a/c/x.lzx once getCanonicalFile removes the "..".
								File includeFile = new File(iLzxFile.getParentFile(), href).getCanonicalFile();
								iIncludedFiles.add(includeFile);
							}
							catch (IOException e)
							{
								// Only this include is skipped; the parse carries on.
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error accessing included file in " + iLzxFile);
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
							}
						}
					}
					break;
				}
				default:
				{
					break;
				}
			}
		}

		// Push state
		iStateStack.push(newState);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		final String METHODNAME = "endElement(String uri, String localName, String qName)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ uri, localName, qName };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iStateStack.pop();

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
