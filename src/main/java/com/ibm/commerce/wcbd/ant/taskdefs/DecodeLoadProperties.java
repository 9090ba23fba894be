package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.ws.security.util.WSEncoderDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Property;

/**
 * A wrapper around the {@code &lt;property&gt;} task, which attempts to decode the property values before passing them to the {@code &lt;property&gt;}
 * task.
 * 
 */
public class DecodeLoadProperties extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The temporary file prefix to be prepended to the name of the temporary file. */
	public static final String TEMP_FILE_PREFIX = "wcbd";

	/**
	 * An extended version of the {@code &lt;property&gt;} task which is able to accept a {@link Properties} object as the input, rather than just a
	 * reference to a file.
	 * 
	 */
	private class ExtendedProperty extends Property {

		/**
		 * Sets all the properties from the specified {@link Properties} object so they can be used during parsing.
		 * 
		 * @param props
		 *            The properties object to load from.
		 * @throws BuildException
		 *             If there are any errors loading the properties.
		 */
		public void loadProperties(final Properties props) throws BuildException {
			addProperties(props);
		}
	}
	
	/** The file specified by the {@code file} attribute. */
	private File fFile = null;
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		// Read in the encoded properties, decode the values, and save them into another Properties object,
		// which will then be set as the new properties.
		final Properties encodedProps = new Properties();
		Properties decodedProps = new Properties();
		try {
			// The stream opened here is not closed by this method.
			encodedProps.load(new FileInputStream(fFile)); // encoded format
			for (Iterator<Object> keyIter = encodedProps.keySet().iterator(); keyIter.hasNext(); ) {
				// Every key and value is cast to String; a non-string entry would throw
				// ClassCastException, though load only produces strings.
				final String key = (String)keyIter.next();
				final String value = (String)encodedProps.get(key);
				// Each value is decoded independently; the null check keeps setProperty from
				// receiving a decoded null.
				decodedProps.setProperty(key, value != null ? new WSEncoderDecoder().decode(value) : value );
			}
			
			// Set the properties using the built-in task.
			final ExtendedProperty propertyTask = new ExtendedProperty();
			// The inner Property task needs the project set before adding properties, because
			// addProperties writes into that project.
			propertyTask.setProject(getProject());
			// Decoded values go through the standard property task, so keys already defined in the
			// project keep their existing values as Ant properties normally do.
			propertyTask.loadProperties(decodedProps);
		} catch (IOException e) {
			throw new BuildException(e);
		}

	}

	/**
	 * Sets the {@code file} attribute, specifying the Properties file to read in and decode the property values before passing them to the
	 * {@code &lt;property&gt;} task.
	 * 
	 * @param file
	 *            The attribute value.
	 */
	public void setFile(final File file) {
		fFile = file;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fFile == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "file")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Checked here so a missing file gives a localized message instead of a raw
		// FileNotFoundException from execute.
		if (!fFile.exists()) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_FILE_NOT_FOUND", fFile.getAbsolutePath())); //$NON-NLS-1$
		}
	}

}
