package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.registry.StoreRegistry;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This class is responsible for providing mapping between the physical and
 * logical attributes of PageLayoutType
 */
public class ReadStorePageMediator extends
		AbstractReadBusinessObjectMediatorImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadStorePageMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ReadStorePageMediator.class);

	/**
	 * Fills a StorePageType from a PageLayoutType; when either is null nothing is set on the noun.
	 * The store identifier starts as the current store and is replaced only by a store-specific
	 * page layout or, for a shared layout, by a related view store.
	 */
	protected void buildNoun(Object logicalEntityType, Object physicalEntityType)
			throws AbstractApplicationException {

		final String METHODNAME = "buildNoun";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					logicalEntityType, physicalEntityType });
		}

		StorePageType storePage = (StorePageType) logicalEntityType;
		PageLayoutType pageLayoutTypePhySDO = (PageLayoutType) physicalEntityType;

		if (pageLayoutTypePhySDO != null && storePage != null) {
            StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
            
            // default to the store ID of the current store being queried
            Integer storeId = InfrastructureComponentHelper.getStoreId();
            
            /*
             * If the PageLayout is store specific and not assigned to 0 then use the store ID related to the page layout.
             */
            if(pageLayoutTypePhySDO.getStorePageLayoutTypeRelation() != null && !pageLayoutTypePhySDO.getStorePageLayoutTypeRelation().isEmpty())
            {
            	// Only the first store relation is read; any further relations on the layout are
            	// ignored.
            	int pageTypeStoreId = ((StorePageLayoutTypeRelation)pageLayoutTypePhySDO.getStorePageLayoutTypeRelation().get(0)).getStoreentId();
            	
            	// if the page is store specific use its store ID, otherwise derive the store ID from the current store
            	if(ECConstants.EC_NO_STOREID.intValue() != pageTypeStoreId) {
            		storeId = pageTypeStoreId;
            	} else {
            		// A page layout assigned to no store is shared, so the store is chosen from
            		// the current store's type instead.
            		StoreAccessBean sab = StoreRegistry.singleton().getStore(storeId);
                    String storeType = null;
                    
                    try {
                    	
                    	storeType = sab.getStoreType();
                    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
    						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store Type is: {0}", storeType);
                    	}
                    	
                    	// If the current store is the asset store use the current store as the StoreIdentifier
                    	if(storeType != null && (storeType.equals("CPS") || storeType.equals("MPS") || storeType.equals("BMP"))) {
                    		if(LoggingHelper.isTraceEnabled(LOGGER)) {
        						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "{0} is an Asset Store", storeId);
        					}
                    	} else {
                    		// The current store is not an asset store, get the view store path.
    						Integer[] relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.view");
    						// Use the first store in the path other than the current store
    						if(relatedStores != null) {
    							// Takes the first store in the view path that differs from the
    							// current store; if the path holds only the current store, or is
    							// null, storeId stays unchanged.
    							for (Integer relatedStore : relatedStores) {
    								if(!relatedStore.equals(storeId)) {
    									storeId = relatedStore;
    									break;
    								}
    							}
    						}
                    	}
                    	
    				} catch (NamingException e) {
						// Use Store ID of the current store
    					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
    				} catch (RemoteException e) {
						// Use Store ID of the current store
    					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
    				} catch (CreateException e) {
						// Use Store ID of the current store
    					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
    				} catch (FinderException e) {
						// Use Store ID of the current store
    					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
    				} catch (SQLException e) {
						// Use Store ID of the current store
    					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
    				}
            	}
                
            }
            // storeId is never null past this point only if getStoreId returned a value;
            // Integer.toString would unbox it and throw on null.
            storeIdentifier.setUniqueID(Integer.toString(storeId));
			storePage.setStoreIdentifier(storeIdentifier);
			// The page type ID is trimmed, so padding from a fixed-width column does not reach the
			// noun.
			storePage.setPageType(pageLayoutTypePhySDO.getPageLayoutTypeId().trim());
		    // Any nonzero isStatic value is treated as true; only 0 means not static.
		    storePage.setStatic(pageLayoutTypePhySDO.getIsStatic()==0?false:true);
			buildUserData(storePage, pageLayoutTypePhySDO);

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Copies the name-value pairs for the page into a new UserDataType, replacing any user data
	 * already on the noun. Entries with a null key or null value are skipped, and both keys and
	 * values are stored as strings.
	 */
	public void buildUserData(StorePageType aLogicalEntityType,
			PageLayoutType aPhysicalEntity)
			throws AbstractApplicationException {

		final String METHODNAME = "buildUserData";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });

		}
		// Retrieve Name-Value pair from the given Page Type
		Map attributes = new HashMap();
		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);

		UserDataType userData = getCommerceFoundationFactory()
				.createUserDataType();

		aLogicalEntityType.setUserData(userData);
		// The user data is attached before the loop, so fields are written through the noun's own
		// reference.
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType.getUserData().getUserDataField().put(
						anEntry.getKey().toString(),
						anEntry.getValue().toString());
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	protected Object createNounType() throws AbstractApplicationException {
		return getInfrastructureFactory().createStorePageType();
	}

	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}
}
