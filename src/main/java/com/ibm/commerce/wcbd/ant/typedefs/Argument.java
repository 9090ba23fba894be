package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;

/**
 * A single string value. Only null is rejected, so an empty string passes validate().
 */
public class Argument {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * The value of the argument.
     */
    private String fValue = null;

    /**
     * Sets the value of the argument.
     * 
     * @param theValue
     *            The value of the argument.
     */
    public void setValue(String theValue) {
        fValue = theValue;
    }

    /**
     * Returns the value of the argument.
     * 
     * @return Returns the value of the argument.
     */
    public String getValue() {
        return fValue;
    }

    /**
     * Determines whether this has the right attributes set.
     * 
     * @throws BuildException
     */
    public void validate() throws BuildException {
        // The attribute name in the message is fixed as "value" to match the Ant attribute name.
        if (fValue == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"value"}) //$NON-NLS-1$ //$NON-NLS-2$
            );
        }
    }
}
