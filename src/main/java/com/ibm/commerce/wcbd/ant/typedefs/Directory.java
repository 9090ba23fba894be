/*
 * Provides a directory source with no list file; validate() requires only a path and a path on
 * each exclude. The copy-all and delete-includes-file setters are made public so they can be set
 * as attributes.
 */
package com.ibm.commerce.wcbd.ant.typedefs;

public class Directory extends AbstractSource {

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

        // validate() never checks this path, so it may stay null.
        super.setDeleteIncludesFilePath(pDeleteIncludesFile);
    }
}
