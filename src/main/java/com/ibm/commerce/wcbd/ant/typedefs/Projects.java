/*
 * Provides a project list source whose extension stays optional, since the extension check is
 * never turned on. Only the copy-all and delete-includes-file setters are made public; validate()
 * needs path, addUpdateListProperty, list and valid excludes.
 */
package com.ibm.commerce.wcbd.ant.typedefs;

public class Projects extends AbstractListSource {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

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
}
