package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.typedefs.ValidValue;
import com.ibm.icu.text.MessageFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Validates a property value.
 *
 */
public class ValidateProperty extends Task
{
    /** IBM Copyright. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2009"; //$NON-NLS-1$

    /** Message resource bundle. **/
    private ResourceBundle fMessages = ResourceBundle.getBundle("com.ibm.commerce.wcbd.ant.WCBDAntMessages"); //$NON-NLS-1$

    /** Property that needs to be validated **/
    private String  fProperty   = null;

    /** Should the property value be non-empty **/
    private boolean fNonEmpty   = false;

    /** Trim beginning and ending whitespace **/
    private boolean fTrim       = false;

    /** Property must represent a valid file that exists **/
    private boolean fFileExist  = false;

    /** List of valid input values **/
    private List    fValidValueList = new ArrayList();

    /**
     * Default constructor.
     */
    public ValidateProperty()
    {
        super();
    }

    /**
     * Sets the property for this object.
     *
     * @param property Property to validate.
     *
     * Required: true
     */
    public void setProperty(String property)
    {
        fProperty = property;
    }

    /**
     * Sets the nonempty attribute for this object.
     *
     * @param nonEmpty Property value is nonempty.
     *
     * Required: false
     */
    public void setNonEmpty(boolean nonEmpty)
    {
        fNonEmpty = nonEmpty;
    }

    /**
     * Sets the trim attribute for this object.
     *
     * @param trim Trim the property value whitespace.
     *
     * Required: false
     */
    public void setTrim(boolean trim)
    {
        fTrim = trim;
    }

    /**
     * Sets the property file existance attribute for this object.
     *
     * @param fileExist Property value is a file that must exist.
     *
     * Required: false
     */
    public void setFileExist(boolean fileExist)
    {
        fFileExist = fileExist;
    }

    /**
     * Adds a valid value to this object.
     *
     * @param validValue Valid value to append to list.
     *
     * Required: false
     */
    public void addValidValue(ValidValue validValue)
    {
        fValidValueList.add(validValue);
    }

    /**
     * Validates user entered attributes. 
     * 
     * @throws BuildException Attribute validation failed
     */
    public void validate()
    throws BuildException
    {
        // If property attribute is not specified, this is a problem
        if (fProperty == null)
        {
            throw new BuildException(MessageFormat.format(fMessages.getString("COMMON_ERR_ATTR_NOT_SPECIFIED"), new Object[] { "property" })); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Validate nested element design
        Iterator iter = fValidValueList.iterator();
        while (iter.hasNext())
        {
            ((ValidValue)iter.next()).validate();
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

        // Only project properties are read here; a missing one fails rather than being treated as
        // empty.
        String propertyValue = getProject().getProperty(fProperty);

        // If property not set, then a problem
        if (propertyValue == null)
        {
            throw new BuildException(MessageFormat.format(fMessages.getString("VALIDATE_PROP_ERR_PROP_NOT_SET"), new Object[] { fProperty })); //$NON-NLS-1$
        }

        // Trim before any validation occurs
        if (fTrim)
        {
            // Trimming happens before the empty check, so with trim and nonempty set, a value of
            // only spaces is rejected.
            propertyValue = propertyValue.trim();
        }

        // If property values are not empty and the value is empty
        if (fNonEmpty && propertyValue.length() == 0)
        {
            throw new BuildException(MessageFormat.format(fMessages.getString("VALIDATE_PROP_ERR_PROP_EMPTY"), new Object[] { fProperty })); //$NON-NLS-1$
        }

        if (fFileExist)
        {
            // Fail if there is no file
            if (!new File(propertyValue).exists())
            {
                throw new BuildException(MessageFormat.format(fMessages.getString("VALIDATE_PROP_ERR_FILE_NOT_FOUND"), new Object[] { fProperty, propertyValue })); //$NON-NLS-1$
            }
        }

        // Handle valid value checking
        if (fValidValueList.size() > 0)
        {
            StringBuffer validValueListMsg = new StringBuffer();

            // Loop through valid value list
            Iterator iter = fValidValueList.iterator();
            while (iter.hasNext())
            {
                ValidValue validValue = (ValidValue)iter.next();

                // If this is a direct value comparison
                if (validValue.getValue() != null)
                {
                    // If the value matches then valid case
                    if (propertyValue.equals(validValue.getValue()))
                    {
                        return;
                    }
                    // Append value to list in case of failure
                    else
                    {
                        validValueListMsg.append(System.getProperty("line.separator") + "[value] " + validValue.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                // This is a regex value
                else
                {
                    // If regex matches then valid case
                    if (Pattern.compile(validValue.getRegex()).matcher(propertyValue).matches())
                    {
                        return;
                    }
                    // Append regex to list in case of failure
                    else
                    {
                        validValueListMsg.append(System.getProperty("line.separator") + "[regex] " + validValue.getRegex()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }

            // No valid value matched
            throw new BuildException(MessageFormat.format(fMessages.getString("VALIDATE_PROP_ERR_PROP_NOT_VALID"), new Object[] { fProperty, validValueListMsg })); //$NON-NLS-1$
        }
    }
}
