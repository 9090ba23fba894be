/*
 * The plug-in runtime class records its own instance as a static singleton when the framework
 * constructs it, and its static log methods write through that instance's log. log(Throwable)
 * first unwraps an InvocationTargetException. It then reuses a CoreException's own status, or
 * wraps any other throwable in an ERROR status, and passes the result to log(IStatus).
 */
package com.ibm.commerce.telesales.resources;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * ResourcesPlugin is the plug-in runtime class of the telesales resources plug-in, which holds
 * the images and the resource bundles that the other telesales plug-ins share.
 */
public class ResourcesPlugin extends Plugin
{
    /**
     * Copyright tag.
     */
    public final static String COPYRIGHT = "(c) Copyright " + //$NON-NLS-1$
	"Example Software Group 2000,2006";  //$NON-NLS-1$

    /**
     * Plugin name constant.
     */
    public static final String PLUGIN_ID = "com.ibm.commerce.telesales.resources"; //$NON-NLS-1$

    private static ResourcesPlugin plugin_ = null;

    /**
     * Construct a new ResourcesPlugin.
     */
    public ResourcesPlugin()
    {
	super();
	// The static field is set only here, so getDefault returns null until the framework has
	// created the plug-in.
	plugin_ = this;
    }

    /**
     * Return the singleton instance of the ResourcesPlugin object.
     *
     * @return The singleton instance of the ResourcesPlugin object.
     */
    public static ResourcesPlugin getDefault()
    {
	return plugin_;
    }

    /**
     * Returns the unique ID for this plug-in.
     *
     * @return the unique ID for this plug-in.
     */
    public static String getUniqueIdentifier()
    {
	// If the plug-in has no instance yet or no bundle, the constant PLUGIN_ID is returned in place
	// of the bundle's symbolic name.
	if (getDefault() != null && getDefault().getBundle() != null) {
	    return getDefault().getBundle().getSymbolicName();
	}
	return PLUGIN_ID;
    }

    /**
     * Log a status.
     *
     * @param status Status to log.
     */
    public static void log(IStatus status)
    {
	getDefault().getLog().log(status);
    }

    /**
     * Log an exception to the log file.
     *
     * @param exception An 'exception' object to log.
     */
    public static void log(Throwable exception)
    {
	if (exception instanceof InvocationTargetException)
	{
	    // The unwrapping happens once, so the logged exception is the one thrown by the reflected
	    // call; a CoreException found inside still keeps its own status.
	    exception = ((InvocationTargetException) exception).getTargetException();
	}
	IStatus status = null;
	if (exception instanceof CoreException)
	{
	    status = ((CoreException) exception).getStatus();
	}
	else
	{
	    // The status uses code 0 and carries the throwable, so its stack trace is logged even when
	    // getMessage returns null.
	    status = new Status(IStatus.ERROR, getUniqueIdentifier(), 0, exception.getMessage(), exception);
	}
	log(status);
    }
}
