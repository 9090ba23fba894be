package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.commerce.wcbd.ant.typedefs.Property;
import com.ibm.commerce.wcbd.util.CommentedProperties;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Transforms a Java Properties file to add new properties or change existing
 * properties. The properties to add and modify are indicated by adding nested
 * {@code <property>} elements to the task.
 * 
 */
public class EditPropertiesFile extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The file specified by the {@code file} attribute. */
	private File fFile = null;
	
	/** All property elements which have been created. */
	private List<Property> fPropertyList = new ArrayList<Property>();
	
	/**
	 * Adds a property to a list which is used to edit the Properties file.
	 * 
	 * @param property
	 *            The property to add.
	 */
	public void addProperty(final Property property) {
		fPropertyList.add(property);
	}
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		try {
			// Properties object that is able to keep comments and formatting.
			final CommentedProperties properties = new CommentedProperties();
			// The reader opened here is not closed by this method.
			properties.load(new FileReader(fFile));
			
			// Use our CommentedProperties API to set the properties, to preserve formatting.
			for (final Property property : fPropertyList) {
				// Deleting props is possible
				if (property.isDelete()) {
					properties.remove(property.getKey());
				} else {
					// The last flag is true only when a comment was supplied, passed alongside the
					// comment itself.
					properties.setProperty(property.getKey(), property.getValue(), property.getComment(), property.getComment() != null);
				}
			}
			// The file is rewritten in place even if no edit changed anything; the writer is
			// closed once the properties are stored.
			final FileWriter writer = new FileWriter(fFile);
			try {
				properties.store(writer, null);
			} finally {
				writer.close();
			}
			log(WCBDAntMessages.getMessage("EDIT_PROPS_EDITED_FILE", fFile.getAbsolutePath())); //$NON-NLS-1$
		} catch (IOException e) {
			throw new BuildException(e);
		}
		
	}
	
	/**
	 * Sets the {@code file} attribute, specifying the Properties file to edit.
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
		} else if (fPropertyList.isEmpty()) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_NO_SINGLE_NESTED_ELEMENT", "property")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (final Property property : fPropertyList) {
			property.validate();
		}
	}
	
}
