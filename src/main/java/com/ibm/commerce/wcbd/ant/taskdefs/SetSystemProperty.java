package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Sets a key/value pair in the Java system property set. This is useful for
 * setting some properties like {@code https.proxyHost} which <em>must</em> be
 * set via the system property set.
 * 
 */
public class SetSystemProperty extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The name of the property, set by the {@code name} attribute. */
	private String fName = null;
	
	/** The value of the property, set by the {@code value} attribute. */
	private String fValue = null;
	
	/** Performs the action of the task. */
	public void execute() throws BuildException {
		validate();
		// This changes the system properties of the whole JVM running Ant, so the value persists
		// for later tasks and builds in the same JVM.
		System.setProperty(fName, fValue);
	}
	
	/**
	 * Sets the {@code name} attribute, specifying the name of the property to
	 * be added to the system property set.
	 * 
	 * @param name
	 *            The name of the property.
	 */
	public void setName(final String name) {
		fName = name;
	}
	
	/**
	 * Sets the {@code value} attribute, specifying the value of the property to
	 * be added to the system property set.
	 * 
	 * @param value
	 *            The value of the property.
	 */
	public void setValue(final String value) {
		fValue = value;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	private void validate() throws BuildException {
		// name and value are both required
		if (fName == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "name")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fValue == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "value")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
}
