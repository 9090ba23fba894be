package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.commerce.wcbd.ant.typedefs.Argument;
import com.ibm.icu.text.MessageFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.condition.Condition;
import org.apache.tools.ant.taskdefs.condition.ConditionBase;

/**
 * Echoes out a message where the value comes from a resource bundle and throws
 * a {@link BuildException} with that message if a condition is met. The value
 * of the message can also be formatted using nested {@code <arg>} elements.
 * Arguments are accessed in the usual {@link MessageFormat}-style, with
 * numbered placeholders ({@code {0}}, {@code {1}}, etc.). The placeholders are
 * replaced with the corresponding values.
 * <p>
 * If no condition is present, the error will always be thrown. One of
 * {@code if}, {@code unless}, or a nested condition may be used to prevent
 * the exception from being thrown.
 * <p>
 * This task should be preferred over {@code <fail>} whenever dynamic message
 * formatting is necessary from a message key in an external bundle file.
 * 
 */
public class FailNL extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/**
	 * {@link ConditionBase} which holds the nested condition.
	 * 
	 */
	private class NestedCondition extends ConditionBase implements Condition {
		
		/**
		 * Returns the result of the only nested condition. This method will
		 * fail if there isn't exactly one nested condition.
		 * 
		 * @see org.apache.tools.ant.taskdefs.condition.Condition#eval()
		 */
		public boolean eval() {
			// The single-condition rule is checked lazily at evaluation time, since nested
			// conditions are added after creation.
			if (countConditions() != 1) {
				throw new BuildException(WCBDAntMessages.getMessage("FAIL_NL_ERR_NOT_SINGLE_CONDITION")); //$NON-NLS-1$
			}
			// Exactly one condition exists at this point, so the first element is the only one.
			final Condition condition = getConditions().nextElement();
			return condition.eval();
		}
		
	}
	
	/** All argument elements which have been created. */
	private List<Argument> fArgList = new ArrayList<Argument>();
	
	/** The bundle specified by the {@code bundle} attribute. */
	private String fBundle = null;
	
	/** The nested condition which has been created. */
	private NestedCondition fCondition = null;
	
	/** The if property which has been set. */
	private String fIf = null;
	
	/** The key specified by the {@code key} attribute. */
	private String fKey = null;
	
	/** The unless property which has been set. */
	private String fUnless = null;
	
	/**
	 * Adds an argument to a list which is used to format the message.
	 * 
	 * @param arg
	 *            The argument to add.
	 */
	public void addArg(final Argument arg) {
		fArgList.add(arg);
	}
	
	/**
	 * Creates the <code>NestedCondition</code> object from the nested element.
	 * 
	 * @return The nested condition which was created.
	 */
	public ConditionBase createCondition() {
		// Only one nested condition element is allowed per task.
		if (fCondition != null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_MULTI_NESTED_ELEMENT", "condition")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		fCondition = new NestedCondition();
		return fCondition;
	}
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		// Failing is the default, so with no if, unless or condition the task always throws.
		boolean fail = true;
		
		// Process the attributes/nested condition. On the first false result, immediately dismiss since only the final result is needed.
		// If nothing says to bail, then the default value is true and fail is let through.
		if (fIf != null && getProject().getProperty(fIf) == null) {
			fail = false;
		} else if (fUnless != null && getProject().getProperty(fUnless) != null) {
			fail = false;
		} else if (fCondition != null && !fCondition.eval()) {
			fail = false;
		}

		if (fail) {
			try {
				// When in the execution phase, resolve the message
				final String messageToEcho = ResourceBundle.getBundle(fBundle).getString(fKey);
				// getString throws instead of returning null, so a missing key is reported as a
				// missing bundle.
				if (messageToEcho == null) {
					throw new BuildException(WCBDAntMessages.getMessage("ECHO_NL_ERR_PROP_NOT_FOUND", fKey, fBundle)); //$NON-NLS-1$
				}
				
				// Create the message to be output
				final ArrayList<String> argValueList = new ArrayList<String>();
				for (final Argument arg : fArgList) {
					argValueList.add(arg.getValue());
				}
				
				// The error message is NOT logged like the other *NL tasks. Instead it is thrown as a BuildException.
				throw new BuildException(MessageFormat.format(messageToEcho, argValueList.toArray()));
				
			} catch (MissingResourceException e) {
				throw new BuildException(WCBDAntMessages.getMessage("ECHO_NL_ERR_BUNDLE_NOT_FOUND", fBundle)); //$NON-NLS-1$
			}
		}
		
	}
	
	/**
	 * Sets the {@code bundle} attribute, specifying the name of the resource
	 * bundle that contains the message to be echoed. The value should be the
	 * fully-qualified name of the Java package where the bundle will be
	 * accessed, and should not contain a file extension. Localization is
	 * handled automatically, so there's no need to specify the locale suffix
	 * (ie {@code _en_US}) or the ({@code .properties}) file extension.
	 * <p>
	 * For example, to echo the value of the key {@code MyKey} from the resource
	 * bundle which resides in the {@code com.example} root package in the ant
	 * classpath, this attribute would be set to {@code bundle="com.example.myapp"}.
	 * 
	 * @param bundle
	 *            The value of the attribute.
	 */
	public void setBundle(final String bundle) {
		fBundle = bundle;
	}
	
	/**
	 * Sets the {@code if} attribute, naming a property which must be set for
	 * the error to be thrown. At most one of {@code if}, {@code unless}, and a
	 * nested condition may be present.
	 * 
	 * @param ifProperty
	 *            The value of the attribute.
	 */
	public void setIf(final String ifProperty) {
		fIf = ifProperty;
	}
	
	/**
	 * Sets the {@code key} attribute, specifying the key of the message to be
	 * echoed inside the the file indicated by the {@code bundle} attribute.
	 * 
	 * @param key
	 *            The value of the attribute.
	 */
	public void setKey(final String key) {
		fKey = key;
	}
	
	/**
	 * Sets the {@code unless} attribute, naming a property which must not be
	 * set for the error to be thrown. At most one of {@code if},
	 * {@code unless}, and a nested condition may be present.
	 * 
	 * @param unless
	 *            The value of the attribute.
	 */
	public void setUnless(final String unless) {
		fUnless = unless;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fBundle == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "bundle")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fKey == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "key")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (final Argument arg : fArgList) {
			arg.validate();
		}
		
		// Counts how many of if, unless and condition are present; more than one is rejected.
		int count = 0;
		if (fIf != null) {
			count++;
		}
		if (fUnless != null) {
			count++;
		}
		if (fCondition != null) {
			count++;
		}
		if (count > 1) {
			throw new BuildException(WCBDAntMessages.getMessage("FAIL_NL_ERR_MULTI_CONDITION_ATTR")); //$NON-NLS-1$
		}
	}
}
