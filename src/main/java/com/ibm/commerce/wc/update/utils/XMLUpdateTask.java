/*
 * Builds an XMLUpdater from exactly one configuration source, either a file or the task's inline
 * element text, then applies any directory and input or output path overrides and runs every
 * update. Ant calls the setters and addText first, so execute can validate the collected settings
 * before any parsing happens.
 */
package com.ibm.commerce.wc.update.utils;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * This is an Ant Task that provides an easy way to perform update operations on
 * an XML file, as defined in an XML document.
 *  
 */
public class XMLUpdateTask extends Task {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private File fConfigFile = null;
	private File fDir = null;
	private String fInputPath = null;
	private String fOutputPath = null;
	private String fCdata = null;

	public void setCfgFile(File cfgFile) {
		this.fConfigFile = cfgFile;
	}

	public void setDir(File dir) {
		this.fDir = dir;
	}

	public void setInputPath(String inputPath) {
		this.fInputPath = inputPath;
	}

	public void setOutputPath(String outputPath) {
		this.fOutputPath = outputPath;
	}

	public void addText(String cdata) {
		if (fCdata == null) {
			fCdata = "";
		}
		// Ant may deliver the element text in several chunks; each one has its ${...} property
		// references expanded and is appended, so fCdata stays null only when no text arrived at
		// all.
		fCdata += getProject().replaceProperties(cdata);
	}

	public void validate() throws BuildException {
		if (fConfigFile == null && fCdata == null)
			throw new BuildException("Either the attribute \"configFile\" or CDATA must be specified.");
		else if (fConfigFile != null && fCdata != null)
			throw new BuildException("Only one of attribute \"configFile\" or CDATA can be specified.");
	}

	/* (non-Javadoc)
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		validate();

		try {
			XMLUpdater xmlUpdater = null;
			// Inline text that is empty counts as no inline configuration, so the file-based
			// constructor is used instead.
			if (fCdata == null || fCdata.length() == 0) {
				if (fDir != null) {
					xmlUpdater = new XMLUpdater(fConfigFile, fDir);
				} else {
					xmlUpdater = new XMLUpdater(fConfigFile);
				}
			} else {
				// external entities are not resolved in the inline configuration
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setExpandEntityReferences(false);
				// The accumulated text is parsed as a complete XML document, so a malformed or
				// partial fragment fails here.
				Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(fCdata)));
				if (fDir != null) {
					xmlUpdater = new XMLUpdater(document, fDir);
				} else {
					xmlUpdater = new XMLUpdater(document);
				}
			}
			xmlUpdater.setLimitToSingleFile(true);

			// The overrides are applied after construction so that they replace paths the updater
			// has already read from the configuration.
			if (fInputPath != null) {
				log("Input path defined in the XML configuration will be overridden by " + fInputPath);
				xmlUpdater.setInputPath(fInputPath);
			}
			if (fOutputPath != null) {
				log("Output path defined in the XML configuration will be overridden by " + fOutputPath);
				xmlUpdater.setOutputPath(fOutputPath);
			}
			xmlUpdater.setTask(this);
			xmlUpdater.updateAll();
		}
		catch (Exception e) {
			// Any failure, including parser setup, parsing or the update itself, is wrapped so
			// that Ant reports it as a build failure.
			throw new BuildException(e);
		}
	}
}
