package com.ibm.commerce.pagelayout.dataload.helper;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import java.io.IOException;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * LayoutDataLoadHelper is utility class for common data loader functions
 */
public class LayoutDataLoadHelper
    implements LayoutDataLoadConstants {

    // Module information.
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = LayoutDataLoadHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(LayoutDataLoadHelper.class);

    /**
     * Hidden constructor
     */
    private LayoutDataLoadHelper() {
    }

    /**
     * Construct layout web activity name
     * 
     * @param pageGroupType the specified page group type
     * @param pageID the page identifier
     * @param ownerID the page owner identifier
     * @return the layout web activity name
     */
    public static String constructLayoutWebActivityName(String pageGroupType, String pageID, String ownerID) {
        final String METHODNAME = "constructLayoutWebActivityName";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, null);
        }

        StringBuilder layoutWebActivityName = new StringBuilder();
        // The nanoTime prefix makes names built in the same JVM differ even for the same page or
        // owner; it is not a wall-clock time and gives no ordering across JVMs.
        layoutWebActivityName.append(System.nanoTime());
        // Called on a literal-free receiver, so a null pageGroupType throws NullPointerException
        // here; any type other than Content, category or catalog entry yields only the time
        // prefix.
        if (pageGroupType.equals("Content")) {
            layoutWebActivityName.append("_");
            layoutWebActivityName.append(pageID);
        } else if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(pageGroupType)) {
            layoutWebActivityName.append("_");
            layoutWebActivityName.append(ownerID);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, layoutWebActivityName);
        }
        return layoutWebActivityName.toString();
    }

    /**
     * Check if SEO URL pattern feature is enabled
     * 
     * @param storeId the store id
     * @return true if SEO URL pattern feature is enabled; otherwise it's false
     */
    public static boolean isSEOURLPatternFeatureEnabled(Integer storeId) {
        // In J2SE mode the SEO registry is not consulted at all and the feature is reported as
        // off, whatever the store's setting.
        if (!DataLoadHelper.isJ2SE()
                && SEOConfigurationRegistry.singleton().getMapperInstance().isSEOURLPatternFeatureEnabled(storeId)) {
            return true;
        }

        return false;
    }

    /**
     * Parse the SEO loading parameters when running in J2SE mode
     * 
     * @exception ParserConfigurationException
     * @exception SAXException
     * @exception IOException */
     
    public static void parseSEOLoadingParameters()
            throws ParserConfigurationException, SAXException, IOException
    {
        // Only standalone runs need the loading parameters parsed here; otherwise the call does
        // nothing.
        if (DataLoadHelper.isJ2SE()) {
            SEOServiceHelper.parseLoadingParameters();
        }
    }
    
    /**
     * Validate the inputURL is a valid url or not.
     * 
     * @param inputURL The input URL string needs to be validated.
     * @exception PageLayoutDataLoadApplicationException Thrown if the inputURL is an invalid URL.
     */
    public static void validateURLKeyword(String inputURL)  throws PageLayoutDataLoadApplicationException {
        final String METHODNAME = "validateURLKeyword";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, inputURL);
        }
        
        // The error's only parameter is the set of disallowed characters, not the rejected URL, so
        // the message shows what to avoid rather than the input.
        boolean isValid= SEOServiceHelper.validateURLKeyword(inputURL);
        
        if (!isValid) {
            throw new com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException("_ERR_INVALID_URL",
                new String[] { SEOServiceHelper.getInvalidURLCharacters() }, CLASSNAME, METHODNAME);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Helper method to identify Store based on storeId
     *
     * @param storeId the store id
     *
     * @return String name of the store, or null if not found
     *
     */
    public static String resolveIdentifierByStoreID (String storeId)
    {
        // The trace name differs from the method name, so entry and exit records appear under
        // resolveOwnerIDByStoreID.
        final String METHODNAME = "resolveOwnerIDByStoreID";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,storeId);
        }
        
        String identifier = null;
        if (storeId != null) {
            StoreRegistry registry = StoreRegistry.getInstance();
            // A non-numeric storeId throws NumberFormatException instead of returning null; only a
            // null id or an unknown store gives null.
            StoreObject store = registry.get(new Integer(storeId));
            if (store != null) {
                identifier = store.getName();
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, identifier);
        }
        
        return identifier;
    }

} //LayoutDataLoadHelper
