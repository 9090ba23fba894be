/*
 * Provides a module list source whose extension is mandatory: the constructor turns on the
 * extension check in AbstractListSource.validate(), and the delete-list property and extension
 * setters are made public so they can be set as attributes.
 */
package com.ibm.commerce.wcbd.ant.typedefs;

public class CollapsedModules extends AbstractListSource {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    public CollapsedModules() {

        super();
        // Without this flag, validate() would accept a null extension; with it, a missing
        // extension fails with COMMON_ERR_ATTR_NOT_SPECIFIED.
        setExtensionRequired(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.wcbd.ant.typedefs.AbstractListSource#setDeleteListProperty
     * (java.lang.String)
     */
    public void setDeleteListProperty(String theDeleteListProperty) {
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
