/*
 * Provides a module list source that exposes both sets of setters: the delete-list property and
 * extension from AbstractListSource, and copy-all and the delete-includes-file path from
 * AbstractSource, all made public. validate() then requires path, addUpdateListProperty, list and
 * extension, plus a path on each exclude.
 */
package com.ibm.commerce.wcbd.ant.typedefs;

public class ExpandedModules extends AbstractListSource {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * Constructs a new object of type ExpandedModules.
     */
    public ExpandedModules() {

        super();
        // This makes a null extension fail validate() with COMMON_ERR_ATTR_NOT_SPECIFIED instead
        // of passing.
        setExtensionRequired(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.wcbd.ant.typedefs.AbstractSource#setCopyAll(boolean
     * )
     */
    public void setCopyAll(boolean pCopyAll) {

        super.setCopyAll(pCopyAll);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.wcbd.ant.typedefs.AbstractSource#setDeleteIncludesFilePath
     * (java.lang.String)
     */
    public void setDeleteIncludesFilePath(String pDeleteIncludesFile) {

        super.setDeleteIncludesFilePath(pDeleteIncludesFile);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.wcbd.ant.typedefs.AbstractListSource#setDeleteListProperty
     * (java.lang.String)
     */
    public void setDeleteListProperty(String theDeleteListProperty) {

        // validate() does not check the delete-list property, so leaving it unset still passes.
        super.setDeleteListProperty(theDeleteListProperty);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.wcbd.ant.typedefs.AbstractListSource#setExtension
     * (java.lang.String)
     */
    public void setExtension(String theExtension) {

        super.setExtension(theExtension);
    }
}
