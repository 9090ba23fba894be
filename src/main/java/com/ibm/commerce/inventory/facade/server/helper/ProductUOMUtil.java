/*
 * Resolves units of measure for catalog entries and returns the default "C62" whenever no unit can
 * be found. getProductUOMByCatentryID reads the catalog entry's shipping record. The two array
 * methods call it once per element and return an array the same length as the input, so index i of
 * the result belongs to input i. The part-number variant first turns each part number into a
 * catalog entry ID through ResolveIdHelper, one at a time. A failure for a single element is
 * logged at trace level and turns into the default for that element instead of being thrown.
 */
package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.RefreshOnceCatalogEntryShippingAccessBean;
import com.ibm.commerce.ras.ECMessage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A class to manipulate product UOM.
 * 
 */
public class ProductUOMUtil {

    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // Static references for logging.
    private static final String CLASSNAME = ProductUOMUtil.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProductUOMUtil.class);

    /**
     * Only static methods are offered, so a private constructor stops the class from being
     * instantiated.
     */
    private ProductUOMUtil() {
    }
    
    /**
	 * Get the product UOM based on Catentry ID.
	 * If catalog entry shipping has no UOM, returns the default UOM "C62" (PIECE).
	 * 
	 * This method will never return null.
	 * @param catentry_Id catalog entry id
	 * @return the UOM. 
	 * @throws ECSystemException
	 */
	public static String getProductUOMByCatentryID(Long catentry_Id) throws ECSystemException {

		// Message for logging.
		final String methodName = "getProductUOMByCatentryID";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, methodName);
		}

		try {
			CatalogEntryShippingAccessBean abCES = Helper.getCatalogEntryShippingAB(catentry_Id);
			String quantityMeasure = null;
			// A refresh-once bean whose helper reports the row as known not to exist is skipped,
			// so getQuantityMeasure is not called on it and the default is used.
			if( abCES != null && !(abCES instanceof RefreshOnceCatalogEntryShippingAccessBean
					&& ((RefreshOnceCatalogEntryShippingAccessBean)abCES).getRefreshOnceAccessBeanHelper().isKnownToNotExist()) ){
				quantityMeasure = abCES.getQuantityMeasure();
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "The UOM of this catentry is: " + quantityMeasure);
				}
			}
			
			// This covers both a skipped or absent shipping record and a record whose measure is
			// null. An empty string is not null, so it is returned unchanged.
			if(quantityMeasure == null){
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "This Catentry has no UOM, use the default one. ");
				}
				quantityMeasure = "C62";
			}
			return quantityMeasure;
		} finally{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, methodName);
			}
		}
		
	}
	
	/**
	 * Get the product UOMs based on the products' part numbers.
	 * 
	 * @param partNumbers the part numbers.
	 * @return the UOMs, one per part number.
	 */
	public static String[] getProductUOMByPartNumber(String[] partNumbers) {
		// Message for logging.
		final String methodName = "getProductUOMByPartNumber";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, methodName);
		}
		// The result array is sized to the input so its indexes match; a null array throws
		// NullPointerException here.
		String[] uoms = new String[partNumbers.length];
		
		try{
			List partNumberList = new ArrayList();
			for (int j = 0; j < partNumbers.length; ++j) {
				partNumberList.add(partNumbers[j]);
			}
			
			for (int i = 0; i < partNumberList.size(); ++i) {
				String uom;
				try{
					// Each part number is resolved through a one-element list, so element 0 of the
					// result can only belong to part number i.
					ArrayList tempPartNumberList = new ArrayList();
					tempPartNumberList.add(partNumberList.get(i));
					List catentryIds = ResolveIdHelper.getCatentryIdsByPartNumbers(tempPartNumberList);
						if (catentryIds != null && catentryIds.size() > 0) {
							String catentryId = (String)catentryIds.get(0);
							// Only the first resolved ID is used. Long.valueOf expects a decimal
							// ID string.
							uom = getProductUOMByCatentryID(Long.valueOf(catentryId));
							uoms[i] = uom;
						} else {
							uoms[i] = "C62";
						}
				}catch(ECSystemException e){
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "Exception is thrown during retrieving product's UOM. Uses the default UOM.");
					}
					uoms[i] = "C62";		
				}
			}
		} catch(AbstractApplicationException ex){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "Exception is thrown during retrieving product's UOM. Uses the default UOM.");
			}
		} finally {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, methodName);
			}
		}

		// Fills the slots left null after an early stop. For example, if the exception hits while
		// resolving index 1 of ["A","B","C"], [uomA, null, null] becomes [uomA, "C62", "C62"].
		for (int j = 0; j < partNumbers.length; ++j) {
			if (uoms[j] == null) {
				uoms[j] = "C62";	
			}
		}
		return uoms;
	}
	
	

	/**
	 * Get Product's UOM by Catalog entry ID.
	 * @param catalogEntryIds
	 * @return the UOM array
	 */
	public static String[] getProductUOMByCatentryIDs(String[] catalogEntryIds) {
		// Message for logging.
		final String methodName = "getProductUOMByCatentryIDs";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, methodName);
		}
		String[] uoms = new String[catalogEntryIds.length];
		
		for(int i =0; i < catalogEntryIds.length; i++){
			try {
					String catentryId = catalogEntryIds[i];
					// A null ID gets the default without any lookup.
					if (catentryId != null) {
						String uom = getProductUOMByCatentryID(Long.valueOf(catentryId));
						uoms[i] = uom;
					} else {
						uoms[i] = "C62";
					}

			} catch(ECSystemException e){
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "Exception is thrown during retrieving product's UOM. Uses the default UOM.");
				}
				uoms[i] = "C62";
			}
		}
		
		for (int j = 0; j < catalogEntryIds.length; ++j) {
			if (uoms[j] == null) {
				uoms[j] = "C62";	
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, methodName);
		}
		
		return uoms;
	}
}
