/*
 * Supplies the metadata that ties the page layout component to its EMF entity package: the package
 * implementation class name, the root EClass taken from PageLayoutEntityPackage and the component
 * ID. It also offers a static helper that checks a string against a maximum length measured in
 * UTF-8 bytes.
 */
package com.ibm.commerce.pagelayout.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

public class PageLayoutMetadata extends ComponentMetadata {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
    private static final String CLASSNAME = PageLayoutMetadata.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(PageLayoutMetadata.class);

    /**
     * Fully qualified name of the EMF package implementation class, returned as the package
     * identifier.
     */
    private static final String PACKAGE_NAME = "com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutEntityPackageImpl";
    private static final String UTF8_ENCODING = "UTF-8";

    public static final int STRING_LENGTH_256 = 256;
    
    /**
     * Gets the string identifier for the EMF Package.
     *
     * @return the value of PACKAGE_NAME
     */
    @Override
    public String getEPackageName() {
        return PACKAGE_NAME;
    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata
     * #getRootEClass()
     */
    @Override
    public EClass getRootEClass() {
        return PageLayoutEntityPackage.eINSTANCE.getPageLayoutRoot();
    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata
     * #getComponentId()
     */
    @Override
    protected String getComponentId() {
        return "com.ibm.commerce.pagelayout";
    }

    /**
     * Counts bytes, not characters, so "abc" is 3 bytes but "é" is 2 bytes. With max 2, "éa" (3
     * bytes) is too long even though it has only 2 characters. A null or empty string is never
     * reported as too long.
     */
    public static boolean invalidStringLength(String str, int max) {

        String METHODNAME = "invalidStringLength";
        if (str == null || str.length() <= 0) {
            return false;
        }
        try {
            // Returns true only when the byte count is strictly greater than max, so a string of
            // exactly max bytes passes.
            if (str.getBytes(UTF8_ENCODING).length > max) {
                return true;
            }
            return false;
        } catch (UnsupportedEncodingException ex) {
            // Every Java platform must support UTF-8, so this branch only logs at FINE level and
            // then falls through to report the string as valid.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UnsupportedEncodingException: " + ex);
            }
        }
        return false;
    }

}
