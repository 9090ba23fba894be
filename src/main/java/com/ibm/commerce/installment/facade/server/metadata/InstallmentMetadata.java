package com.ibm.commerce.installment.facade.server.metadata;

import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentEntityPackageImpl;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Component metadata for the installment component. It also offers helpers for
 * string length validation, the current time and the installment data service facade.
 */

public class InstallmentMetadata
    extends ComponentMetadata
{

	/*
     * This Class Name for logging
     */
    private static final String CLASSNAME = InstallmentMetadata.class.getName();
    
    /**
     * Logger for the class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(InstallmentMetadata.class);
    
    /**
     * Taken from the implementation class so the name follows any rename of that class.
     */
    private static final String PACKAGE_NAME = InstallmentEntityPackageImpl.class.getName();

   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String COMPONENT_ID = "com.ibm.commerce.installment";
    
    public final static String UTF8_ENCODING = "UTF-8";

    // *********************** DB fields with length
    // **********************************
    
    public static final int CATALOGENTRYINSTALLMENTPRICE_NAME_LENGTH_LIMIT = 64;
    public static final int CATALOGENTRYINSTALLMENTPRICE_DESCRIPTION_LENGTH_LIMIT = 254;
    public static final int ORDERINSTALLMENTPRICE_NAME_LENGTH_LIMIT = 64;
    public static final int ORDERINSTALLMENTPRICE_DESCRIPTION_LENGTH_LIMIT = 254;
    
    public static final int INSTALLMENTRULE_NAME_LENGTH_LIMIT = 64;
    public static final int INSTALLMENTRULE_DESCRIPTION_LENGTH_LIMIT = 254;

    /**
     * Dataservice handle used to get access to data objects.
     */
    private static DataServiceFacade dataServiceFacade = DataServiceFacade
        .getInstance(COMPONENT_ID);

    /**
     * Checks whether the UTF-8 encoded string is longer than the given limit in bytes.
     * 
     * @param str the string to check; null or empty strings are valid
     * @param limit the maximum number of bytes
     * @return true if the string exceeds the limit
     */
    public static boolean invalidStringLength(String str, int limit)
    {

        // Null and empty strings are never invalid. Because the byte count is used, "é" counts as
        // 2 and a limit of 64 allows fewer than 64 such characters.
        final String METHODNAME = "invalidStringLength";
        boolean isInvalid = false;

        try
        {
            if (str != null && str.length() > 0)
            {
                // compare the UTF-8 byte length against the limit
                byte[] utf8Bytes = str.getBytes(UTF8_ENCODING);
                if (utf8Bytes.length > limit)
                { //exceed the limit
                    isInvalid = true;
                }
            }
        }
        catch (UnsupportedEncodingException uee)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "UnsupportedEncodingException: " + uee);
            }
        }

        return isInvalid;
    }

    /**
     * @return the preview context timestamp if there is one, otherwise the current date
     */
    public static Date now()
    {
        // Uses the preview timestamp when a preview context exists, so previews see the simulated
        // time instead of the server clock.
        Date now = null;
        try
        {
            ContextService contextService =
                ContextServiceFactory.getContextService();
            PreviewContext previewContext =
                (PreviewContext) contextService.findContext(PreviewContext.CONTEXT_NAME);
            if (previewContext != null)
            {
                now = previewContext.getTimestamp();
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        // If we don't have a pre-view context service, then return the current servers
        // date time.
        if (now == null)
        {
            now = new Date();
        }
        return now;
    }

    /**
     * This method returns the data service facade for installment.
     * 
     * @return Returns the dataServiceFacade.
     */
    public static DataServiceFacade getDataServiceFacade()
    {
        return dataServiceFacade;
    }

    /**
     * Constructor
     */
    public InstallmentMetadata()
    {
    	// Nothing to do
    }
    
	@Override
	protected String getComponentId() {
		return COMPONENT_ID;
	}

	@Override
	public String getEPackageName() {
		return PACKAGE_NAME;
	}

	@Override
	public EClass getRootEClass() {
		return InstallmentEntityPackageImpl.eINSTANCE.getInstallmentRoot();
	}

}
