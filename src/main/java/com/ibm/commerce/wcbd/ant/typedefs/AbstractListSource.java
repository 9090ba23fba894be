package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import org.apache.tools.ant.BuildException;

/**
 * Base for sources driven by a list file. Not abstract itself, but only its subclasses are shown
 * being built. Subclasses may widen the protected setters to public so that Ant exposes them as
 * attributes.
 */
public class AbstractListSource extends AbstractSource {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * The property to set to the location of add or update modules file.
     */
    private String fAddUpdateListProperty = null;

    /**
     * The property to set to the location of delete modules file.
     */
    private String fDeleteListProperty = null;

    /**
     * The file extension to exclude.
     */
    private String fExtension = null;

    /**
     * Whether the file extension is required.
     */
    private boolean fExtensionRequired = false;

    /**
     * The list file to read in.
     */
    private String fList = null;

    /**
     * Returns the property to set to the location of add/update list file.
     * 
     * @return Returns the property to set to the location of add/update list
     *         file.
     */
    public String getAddUpdateListProperty() {
        return fAddUpdateListProperty;
    }

    /**
     * Returns the property to set to the location of delete list file.
     * 
     * @return Returns the property to set to the location of delete list file.
     */
    public String getDeleteListProperty() {
        return fDeleteListProperty;
    }

    /**
     * Returns the file extension to exclude.
     * 
     * @return Returns the file extension to exclude.
     */
    public String getExtension() {
        return fExtension;
    }

    /**
     * Returns the list file to read in.
     * 
     * @return Returns the list file to read in.
     */
    public String getList() {
        return fList;
    }

    /**
     * Sets the property to set to the location of add/update list file.
     * 
     * @param theAddUpdateListProperty
     *            The property to set to the location of add/update list file.
     */
    public void setAddUpdateListProperty(String theAddUpdateListProperty) {
        fAddUpdateListProperty = theAddUpdateListProperty;
    }

    /**
     * Sets the property to set to the location of delete list file.
     * <p>
     * This method is not meant to be called as an Ant element.
     * 
     * @param theDeleteListProperty
     *            The property to set to the location of delete list file.
     */
    protected void setDeleteListProperty(String theDeleteListProperty) {
        fDeleteListProperty = theDeleteListProperty;
    }

    /**
     * Sets the file extension to exclude.
     * <p>
     * This method is not meant to be called as an Ant element.
     * 
     * @param theExtension
     *            The file extension to exclude.
     */
    protected void setExtension(String theExtension) {
        fExtension = theExtension;
    }

    /**
     * Whether the file extension is required.
     * <p>
     * This method is not meant to be called as an Ant element.
     * 
     * @param isExtensionRequired
     *            Whether the file extension is required.
     */
    public void setExtensionRequired(boolean isExtensionRequired) {
        fExtensionRequired = isExtensionRequired;
    }

    /**
     * Sets the list file to read in.
     * 
     * @param theList
     *            The list file to read in.
     */
    public void setList(String theList) {
        fList = theList;
    }

    /**
     * Calls <code>super.validate()</code> and determines whether this has
     * the right attributes set.
     * 
     * @throws BuildException
     */
    public void validate() throws BuildException {
        // The base checks must run first so that path and every exclude are validated before the
        // list-specific attributes.
        super.validate();
        // The add/update property is mandatory for every list source. The delete property is never
        // checked, so it may stay null.
        if (fAddUpdateListProperty == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
                            new Object[] {"addUpdateListProperty"}) //$NON-NLS-1$
            );
        }
        // The extension is only mandatory when a subclass has switched the requirement on in its
        // constructor. Otherwise a null extension is accepted.
        if (fExtensionRequired && fExtension == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"extension"}) //$NON-NLS-1$ //$NON-NLS-2$
            );
        }
        // Checks run in a fixed order after the base checks, so only the first missing attribute
        // is reported. For example, if path and list are both unset, only path is named.
        if (fList == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"list"}) //$NON-NLS-1$ //$NON-NLS-2$
            );
        }
    }
}
