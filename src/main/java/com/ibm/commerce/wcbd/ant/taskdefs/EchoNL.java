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
import org.apache.tools.ant.types.LogLevel;

/**
 * Echoes out a message where the value of the message comes from a resource
 * bundle. The value of the message can also be formatted using nested
 * {@code <arg>} elements. Arguments are accessed in the usual
 * {@link java.text.MessageFormat}-style, with numbered placeholders ({@code {0}},
 * {@code {1}}, etc.). The placeholders are replaced with the corresponding
 * values.
 * <p>
 * This task is similar to the {@link org.apache.tools.ant.taskdefs.Echo} task,
 * but differs as the message is dynamically changed based on the current locale
 * (NL), and also allows for values to be substituted.
 * 
 */
public class EchoNL extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** All argument elements which have been created. */
	private List<Argument> fArgList = new ArrayList<Argument>();
	
	/** The bundle specified by the {@code bundle} attribute. */
	private String fBundle = null;
	
	/** The key specified by the {@code key} attribute. */
	private String fKey = null;
	
	/** The log level with which to output the formatted message. */
	private LogLevel fLevel = LogLevel.INFO;
	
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
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		try {
			// getString throws MissingResourceException rather than returning null, so the check
			// below never fires and a missing key is reported through the bundle-not-found
			// message.
			final String messageToEcho = ResourceBundle.getBundle(fBundle).getString(fKey);
			if (messageToEcho == null) {
				throw new BuildException(WCBDAntMessages.getMessage("ECHO_NL_ERR_PROP_NOT_FOUND", fKey, fBundle)); //$NON-NLS-1$
			}
			
			// Create the message to be output
			final ArrayList<String> argValueList = new ArrayList<String>();
			// Argument values are collected in nesting order, so the first nested arg fills {0},
			// the second {1}, and so on.
			for (final Argument arg : fArgList) {
				argValueList.add(arg.getValue());
			}
			
			// Honor the "level" attribute, for presenting the message with
			// differing levels of importance
			log(MessageFormat.format(messageToEcho, argValueList.toArray()), fLevel.getLevel());
			
		} catch (MissingResourceException e) {
			throw new BuildException(WCBDAntMessages.getMessage("ECHO_NL_ERR_BUNDLE_NOT_FOUND", fBundle)); //$NON-NLS-1$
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
	 * Sets the {@code level} attribute, specifying the log level with which to
	 * display the localized message. The {@code level} attribute may be one of
	 * {@code "error"}, {@code "warning"}, {@code "info"} (the default),
	 * {@code "verbose"}, or {@code "debug"}. This attribute determines what level
	 * is used when the message is logged, and consequently determines whether
	 * {@code -v}, {@code -q}, or {@code -d} options need to be specified in
	 * order for it to show up.
	 * 
	 * @param level
	 *            The value of the attribute.
	 */
	public void setLevel(final LogLevel level) {
		fLevel = level;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fBundle == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "bundle")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fKey == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "key")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Each nested argument validates itself before any lookup happens.
		for (final Argument arg : fArgList) {
			arg.validate();
		}
	}

}
