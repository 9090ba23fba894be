/*
 * Supplies the Store component's metadata to the data service layer: its component id, the root
 * EClass and the EPackage class name, plus a facade shared through a static getter. It also holds
 * the byte limits for geonode and physical store names and descriptions, and a UTF-8 byte-length
 * check that callers pair with those limits.
 */
package com.ibm.commerce.store.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.store.facade.server.entity.datatypes.impl.StoreEntityPackageImpl;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * This class encapsulates metadata for the Store component.
 */
public class StoreMetadata extends ComponentMetadata {

    /**
     * Constant for the copyright disclaimer.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = StoreMetadata.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreMetadata.class);
    private static final String UTF8_ENCODING = "UTF-8";

    /**
     * This is the component id of the Store component.
     */
    private static final String COMPONENT_ID = "com.ibm.commerce.store";

    /**
     * Looked up once when the class loads, keyed by COMPONENT_ID, so getDataServiceFacade hands
     * every caller this same instance.
     */
    private static DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(COMPONENT_ID);

    /**
     * These limits count UTF-8 bytes when passed to invalidStringLength, not characters.
     */
    public static final int GEONODE_NAME_LENGTH_LIMIT = 64;
    public static final int GEONODE_DESCRIPTION_LENGTH_LIMIT = 254;
    public static final int PHYSICALSTORE_NAME_LENGTH_LIMIT = 64;
    public static final int PHYSICALSTORE_DESCRIPTION_LENGTH_LIMIT = 254;

    /**
     * This is the fully qualified name of the EPackage for the metadata model.
     */
    private static final String PACKAGE_NAME = "com.ibm.commerce.store.facade.server.entity.datatypes.impl.StoreEntityPackageImpl";

    /**
     * Initialize a new instance of this class.
     */
    public StoreMetadata() {
         super();
    }


    protected String getComponentId() {

        return COMPONENT_ID;
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getRootEClass()
     */
    public EClass getRootEClass() {

        // The StoreRoot class taken from the package singleton serves as the root of the model.
        return StoreEntityPackageImpl.eINSTANCE.getStoreRoot();
    }

    

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getEPackageName()
     */
    public String getEPackageName() {

        // Must name the same package class whose singleton getRootEClass reads.
        return PACKAGE_NAME;
    }

    public static DataServiceFacade getDataServiceFacade() {
        return dataServiceFacade;
    }

    public static boolean invalidStringLength(String str, int maxLength) {
        final String METHODNAME = "invalidStringLength";
        boolean invalid = false;
        try{
            // Null or empty strings are never invalid; otherwise the UTF-8 byte count is compared,
            // so 40 characters of two bytes each give 80 bytes and fail a limit of 64.
            if(str != null && str.length() > 0 && str.getBytes(UTF8_ENCODING).length > maxLength)
                invalid = true;
        }
        catch(UnsupportedEncodingException e) {
            // On an encoding failure the method returns false, so the string passes, and the error
            // is only traced.
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UnsupportedEncodingException: " + e) ;
            }
        }
        return invalid;
    }
}
