/*
 * Reads a baseline-info XML document through SAX callbacks and records each listed JSP, image,
 * resource bundle and config file in the shared MigrationConfiguration. A stack of states tracks
 * the open elements: the root always gets PARSING_BASELINE_INFO, and only its direct children are
 * checked for file entries. Each path attribute is resolved against the matching source directory
 * taken from the configuration. startElement pushes exactly one state and endElement pops exactly
 * one, so the two must stay paired.
 */
package com.ibm.commerce.migration.lobtools;

import static java.util.logging.Level.FINER;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BaselineInfoContentHandler extends DefaultHandler {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = BaselineInfoContentHandler.class.getName();
	private static final transient Logger LOGGER = Logger.getLogger(BaselineInfoContentHandler.class.getName());

	/**
	 * PARSING_BASELINE_INFO marks the root element. UNKNOWN is pushed for every other element, and
	 * because the switch in startElement has no case for it, anything nested below a file element
	 * is skipped.
	 */
	private enum State {
		PARSING_BASELINE_INFO,
		UNKNOWN
	}

	private static final String IMAGE_FILE = "ImageFile"; //$NON-NLS-1$

	private static final String JSP_FILE = "JspFile"; //$NON-NLS-1$
	
	private static final String RESOURCE_BUNDLE_FILE = "ResourceBundleFile"; //$NON-NLS-1$
	 private static final String CONFIG_FILE = "ConfigFile"; //$NON-NLS-1$
	private static final String PATH = "path"; //$NON-NLS-1$
	
	private MigrationConfiguration iMigrationConfiguration;
	
	private XmlSource iBaselineInfoSource;
	
	/**
	 * Holds one entry per open element. Its size is zero only before the root starts, which is how
	 * startElement recognizes the root.
	 */
	private Deque<State> iStateStack;
	
	public BaselineInfoContentHandler(MigrationConfiguration migrationConfiguration, XmlSource baselineInfoSource) {
		final String METHODNAME = "BaselineInfoContentHandler(MigrationConfiguration migrationConfiguration, XmlSource baselineInfoSource)"; //$NON-NLS-1$

		iStateStack = new ArrayDeque<State>();
		
		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {migrationConfiguration, baselineInfoSource};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iMigrationConfiguration = migrationConfiguration;
		iBaselineInfoSource = baselineInfoSource;
		
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {uri, localName, qName, attributes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		State newState = State.UNKNOWN;
		
		if (iStateStack.size() == 0) {
			newState = State.PARSING_BASELINE_INFO;
		} else {
			State currentState = iStateStack.peek();
			
			switch (currentState) {
				case PARSING_BASELINE_INFO:
					if (JSP_FILE.equals(localName)) {
						// The path comes only from an attribute with an empty namespace URI and is
						// resolved relative to the source JSP directory; File(File, String) throws
						// NullPointerException if the attribute is absent.
						String path = attributes.getValue("", PATH); //$NON-NLS-1$
						
						iMigrationConfiguration.addBaselineJspFile(new File(iMigrationConfiguration.getSourceJspDirectory(),
								                                            path));
					} else if (IMAGE_FILE.equals(localName)) {
						String path = attributes.getValue("", PATH); //$NON-NLS-1$
						
						// Of the four file kinds, only image files are registered as absolute
						// paths, so a relative source image directory is resolved against the
						// current working directory.
						iMigrationConfiguration.addBaselineImageFile(new File(iMigrationConfiguration.getSourceImageDirectory(),
								                                            path).getAbsoluteFile());
					} else if (RESOURCE_BUNDLE_FILE.equals(localName)) {
						String path = attributes.getValue("", PATH); //$NON-NLS-1$
						
						iMigrationConfiguration.addBaselineResourceBundleFile(new File(iMigrationConfiguration.getSourceResourceBundleDirectory(),
								                                            path));
					} else if ( CONFIG_FILE.equals(localName)) {
						String path = attributes.getValue("", PATH); //$NON-NLS-1$
						
						iMigrationConfiguration.addBaselineConfigFile(new File(iMigrationConfiguration.getSourceConfigDirectory(),
								                                            path));
					} else {
						// Unrecognized children are reported on standard output instead of through
						// LOGGER, and parsing continues.
						System.out.println("Unrecognized element " + localName + " in " + iBaselineInfoSource); //$NON-NLS-1$ //$NON-NLS-2$
					}
					break;
			}		
		}

		// Pushed for every element, recognized or not, so that the unconditional pop in endElement
		// keeps the stack balanced.
		iStateStack.push(newState);

		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {uri, localName, qName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		iStateStack.pop();

		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
