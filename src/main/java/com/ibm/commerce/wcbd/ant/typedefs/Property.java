package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;

/**
 * One property edit, either a change or a delete, chosen by the delete flag.
 */
public class Property {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * The comments before the property.
     */
    private String fComment = null;

    /**
     * Whether or not to delete the property.
     */
    private boolean fDelete = false;

    /**
     * The key of the property.
     */
    private String fKey = null;

    /**
     * The value of the property.
     */
    private String fValue = null;

    /**
     * Returns the comments before the property.
     * 
     * @return Returns the comments before the property.
     */
    public String getComment() {
        return fComment;
    }

    /**
     * Returns the key of the property.
     * 
     * @return Returns the key of the property.
     */
    public String getKey() {
        return fKey;
    }

    /**
     * Returns the value of the property.
     * 
     * @return Returns the value of the property.
     */
    public String getValue() {
        return fValue;
    }

    /**
     * Returns whether or not to delete the property.
     * 
     * @return Returns whether or not to delete the property.
     */
    public boolean isDelete() {
        return fDelete;
    }

    /**
     * Sets the comments before the property.
     * 
     * @param theComment
     *            The comments before the property.
     */
    public void setComment(String theComment) {
        fComment = theComment;
    }

    /**
     * Sets whether or not to delete the property.
     * 
     * @param icDelete
     *            Whether or not to delete the property.
     */
    public void setDelete(boolean icDelete) {
        fDelete = icDelete;
    }

    /**
     * Sets the key of the property.
     * 
     * @param theKey
     *            The key of the property.
     */
    public void setKey(String theKey) {
        fKey = theKey;
    }

    /**
     * Sets the value of the property.
     * 
     * @param theValue
     *            The value of the property.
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

        // The checks are exclusive and in order, so only the first rule broken is reported. The
        // key is always required.
        if (fKey == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"key"}) //$NON-NLS-1$ //$NON-NLS-2$             
            );
        } else if (fDelete && fValue != null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "EDIT_PROPS_ERR_ATTR_SPECIFIED_ON_DELETE", //$NON-NLS-1$
                            new Object[] {"value"}) //$NON-NLS-1$                        
            );
        } else if (fDelete && fComment != null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "EDIT_PROPS_ERR_ATTR_SPECIFIED_ON_DELETE", //$NON-NLS-1$
                            new Object[] {"comment"}) //$NON-NLS-1$                        
            );
        } else if (!fDelete && fValue == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "EDIT_PROPS_ERR_ATTR_NOT_SPECIFIED_ON_CHANGE", //$NON-NLS-1$
                            new Object[] {"value"}) //$NON-NLS-1$                        
            );
        }
    }

}
