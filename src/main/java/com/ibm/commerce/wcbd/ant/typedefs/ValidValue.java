package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;

/**
 * Exactly one of regex and value must be set.
 */
public class ValidValue {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * The regex for the value.
     */
    private String fRegex = null;

    /**
     * The value.
     */
    private String fValue = null;

    /**
     * Returns the regex for the value.
     * 
     * @return Returns the regex for the value.
     */
    public String getRegex() {
        return fRegex;
    }

    /**
     * Returns the value.
     * 
     * @return Returns the value.
     */
    public String getValue() {
        return fValue;
    }

    /**
     * Sets the regex for the value.
     * 
     * @param theRegex
     *            The regex for the value.
     */
    public void setRegex(String theRegex) {
        fRegex = theRegex;
    }

    /**
     * Sets the value.
     * 
     * @param theValue
     *            The value.
     */
    public void setValue(String theValue) {
        fValue = theValue;
    }

    /**
     * Determines whether this has the right attributes set.
     * 
     * @throws BuildException
     */
    public void validate() throws BuildException {

        // Having neither set is rejected, and so is having both. Only null counts as unset, so an
        // empty string still counts as given.
        if (fRegex == null && fValue == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_EITHER_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
                            new Object[] {"regex", "value"}) //$NON-NLS-1$ //$NON-NLS-2$                        
            );
        } else if (fRegex != null && fValue != null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_BOTH_ATTR_SPECIFIED", //$NON-NLS-1$
                            new Object[] {"regex", "value"}) //$NON-NLS-1$ //$NON-NLS-2$                        
            );
        }
    }
}
