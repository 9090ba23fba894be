package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.icu.text.MessageFormat;

import java.io.File;
import java.util.ResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Sets the specified property to the URI of the specified file.
 *
 */
public class ToURI extends Task
{
    /** IBM Copyright. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2009"; //$NON-NLS-1$

    /** Message resource bundle. **/
    private ResourceBundle fMessages = ResourceBundle.getBundle("com.ibm.commerce.wcbd.ant.WCBDAntMessages"); //$NON-NLS-1$

    /** File to convert to URI **/
    private File fFile = null;

    /** Property to set converted URI value **/
    private String fProperty = null;

    /**
     * Default constructor.
     */
    public ToURI()
    {
        super();
    }

    /**
     * Sets the file for this object.
     *
     * @param file File object.
     *
     * Required: true
     */
    public void setFile(File file)
    {
        fFile = file;
    }

    /**
     * Sets the property for this object.
     *
     * @param property Property to set URI value.
     *
     * Required: true
     */
    public void setProperty(String property)
    {
        fProperty = property;
    }

    /**
     * Validates user entered attributes. 
     * 
     * @throws BuildException Attribute validation failed
     */
    public void validate()
    throws BuildException
    {
        // If file is not specified, this is a problem
        if (fFile == null)
        {
            throw new BuildException(MessageFormat.format(fMessages.getString("COMMON_ERR_ATTR_NOT_SPECIFIED"), new Object[] { "file" })); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // If property is not specified, this is a problem
        if (fProperty == null)
        {
            throw new BuildException(MessageFormat.format(fMessages.getString("COMMON_ERR_ATTR_NOT_SPECIFIED"), new Object[] { "property" })); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Do the work.
     *
     * @throws BuildException
     */
    public void execute()
    throws BuildException
    {
        validate();

        // The file does not have to exist. toURI makes the path absolute against the working
        // directory and adds a trailing slash only when the path is an existing directory.
        getProject().setProperty(fProperty, fFile.toURI().toString());
    }
}
