package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;

/**
 * A nested exclude entry. The owning source calls validate() on it as part of its own validation.
 */
public class Exclude {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * The path of the file to exlude.
     */
    private String fPath = null;

    /**
     * Returns the path of the file to exclude.
     * 
     * @return Returns the path of the file to exclude.
     */
    public String getPath() {
        return fPath;
    }

    /**
     * Sets the path of the file to exclude.
     * 
     * @param thePath
     *            The path of the file to exlude.
     */
    public void setPath(String thePath) {
        fPath = thePath;
    }

    /**
     * Determines whether this has the right attributes set.
     * 
     * @throws BuildException
     */
    public void validate() throws BuildException {

        // Only null is rejected. An empty path string is accepted as it stands.
        if (fPath == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"path"}) //$NON-NLS-1$ //$NON-NLS-2$             
            );
        }
    }
}
