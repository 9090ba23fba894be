package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Saves the stack trace of a referenced {@link Throwable} in a property.
 * 
 */
public class PrintStackTrace extends Task {

	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The property to be set to the stack trace. */
	private String fProperty = null;
	
	/**
	 * The refid specified by the {@code refid} attribute. The reference must
	 * point to a {@link Throwable}.
	 */
	private String fRefID = null;
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		// getReference returns null for an unknown id, which also fails the instanceof check, so a
		// missing reference and a wrong type give the same error.
		final Object throwable = getProject().getReference(fRefID);
		
		if (!(throwable instanceof Throwable)) {
			throw new BuildException(WCBDAntMessages.getMessage("PRINT_STACK_TRACE_ERR_REF_NOT_THROWABLE", fRefID)); //$NON-NLS-1$
		}
		
		final StringWriter sw = new StringWriter();
		((Throwable)throwable).printStackTrace(new PrintWriter(sw));
		
		// setProperty overrides an existing user property of the same name.
		getProject().setProperty(fProperty, sw.getBuffer().toString());
	}
	
	/**
	 * Sets the attribute {@code property}, specifying the property that the
	 * stack trace will be saved in.
	 * 
	 * @param property
	 *            The attribute value.
	 */
	public void setProperty(final String property) {
		fProperty = property;
	}
	
	/**
	 * Sets the attribute {@code refID}, referencing the {@link Throwable} whose
	 * stack trace is to be saved in the property.
	 * 
	 * @param refID
	 *            The attribute value.
	 */
	public void setRefID(final String refID) {
		fRefID = refID;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fRefID == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "refid")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fProperty == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "property")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
}
