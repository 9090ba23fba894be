/*
 * Handles change requests for online store nouns by matching each noun to a Storeent row through
 * its numeric unique ID. initializePhysicalDataContainer loads every store named by the incoming
 * nouns in one query, and findPhysicalEntity then scans the objects held by the inherited physical
 * data container for the row with the matching ID. The create, change and delete bodies only write
 * entry and exit trace records, so they change no data. Each validation method returns an empty
 * error list. resolveByExternalIdentifier always reports that nothing was resolved.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator for the Change operation on the OnlineStore object.
 * 
 */
public class ChangeOnlineStoreMediator extends AbstractChangeBusinessObjectMediatorImpl {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$ 
	private static final String CLASSNAME = ChangeOnlineStoreMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreMediator.class);
	

	/*
	 * @see IChangeBusinessObjectMediator#create(Object)
	 */
	public void create(Object aNoun) throws AbstractApplicationException { 
		// The body only writes entry and exit trace records, so a create request writes nothing to
		// the store tables.
		final String METHODNAME = "create"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}	
	
	
	/*
	 * @see IChangeBusinessObjectMediator#change(Object)
	 */
	public void change(Object aNoun) throws AbstractApplicationException { 
		
		// Like create, this writes no data; the noun is only passed to the trace log.
		final String METHODNAME = "change"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}	
	
	/*
	 * @see IChangeBusinessObjectMediator#delete(Object)
	 */
	public void delete(Object aNoun) throws AbstractApplicationException { 
		final String METHODNAME = "delete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}	
	
	/*
	 * @see IChangeBusinessObjectMediator#findPhysicalEntity(Object)
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		// A noun of any other type throws ClassCastException here, before any lookup.
		OnlineStoreType aOnlineStore  = (OnlineStoreType) aNoun;
		Storeent matchPhysicalOnlineStore = null;
		// Without an identifier or a unique ID, the lookup is skipped and the method returns null.
		if (aOnlineStore.getOnlineStoreIdentifier() != null && aOnlineStore.getOnlineStoreIdentifier().getUniqueID() != null){
			try {
				// The unique ID must be a decimal int. For example, "10001" becomes 10001, while
				// "abc" throws NumberFormatException, which is caught below.
				int storeId = Integer.parseInt(aOnlineStore.getOnlineStoreIdentifier().getUniqueID());
				// If the container holds a null list, the loop is skipped and null is returned.
				List aListPhysicalOnlineStore = getPhysicalDataContainer().getPhysicalObjects();
				if(aListPhysicalOnlineStore != null){
					Iterator objIter = aListPhysicalOnlineStore.iterator();
					Storeent aPhysicalOnlineStore;
					while (objIter.hasNext()) {
						aPhysicalOnlineStore = (Storeent) objIter.next();
						// Stores are compared by their int ID. The break keeps the first match, so
						// any later duplicate ID in the list is ignored.
						if (aPhysicalOnlineStore.getStoreent_id() == storeId) {
							matchPhysicalOnlineStore = aPhysicalOnlineStore;
							break;
						}
					}
				}
			} catch (NumberFormatException nfe) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"error: Couldn't parse store id '"+aOnlineStore.getOnlineStoreIdentifier().getUniqueID()+"' to a number");
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		return matchPhysicalOnlineStore;
	}
	
	
	/**
	 * Casts the noun to OnlineStoreType. When the noun has no user data, nothing is done.
	 * Otherwise its user data field map is passed, with both objects, to the inherited
	 * three-argument overload.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) 
			throws AbstractApplicationException {
		
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aPhysicalEntity});
        }
		
		if (((OnlineStoreType) aNoun).getUserData() != null) {
			updateNameValuePairType(((OnlineStoreType) aNoun).getUserData().getUserDataField() , aNoun, aPhysicalEntity);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/*
     * Overriding default list implementation to use Unique ID only
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#initializePhysicalDataContainer(java.util.List)
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {aListNoun});
        }
        PhysicalDataContainer pdc = null;
        // The capacity is sized to the number of nouns, but blank IDs are dropped, so the list can
        // end up shorter.
        List identifiers = new ArrayList(aListNoun.size());
        Iterator aListNounIter = aListNoun.iterator();
        while (aListNounIter.hasNext()) {
        	OnlineStoreType aOnlineStore  = (OnlineStoreType) aListNounIter.next();
	        // Each noun must carry an OnlineStoreIdentifier. A noun without one throws
	        // NullPointerException here, unlike in findPhysicalEntity, which checks for it.
	        String uniqueID = aOnlineStore.getOnlineStoreIdentifier().getUniqueID();
	        // The ID is trimmed only for this test. An ID of only spaces, such as "  ", is
	        // skipped, while a non-blank ID is added untrimmed.
	        if (uniqueID != null && uniqueID.trim().length() > 0) {
                identifiers.add(uniqueID);
            }
        }

        // One query covers all collected IDs. For example, the IDs "10001" and "10002" are bound
        // together as the UniqueID parameter of the XPath key, under the access profile from
        // getUpdateAccessProfile.
        if (identifiers.size() > 0) {
            SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/OnlineStore[StoreIdentifier[(UniqueID=)]]"); //$NON-NLS-1$
            anExpression.setAccessProfile(getUpdateAccessProfile());
            anExpression.setXPathParameter(new RelationalExpression("UniqueID",  //$NON-NLS-1$
                    identifiers));
            pdc = DataServiceFacade.getInstance(
                    "com.ibm.commerce.infrastructure")
                    .getPhysicalDataContainer(anExpression);
        } else {
    		// With no usable IDs, no query runs. The empty container means findPhysicalEntity
    		// later finds no match and returns null.
    		pdc = DataServiceFacade.getInstance(
                    "com.ibm.commerce.infrastructure")
                    .getEmptyPhysicalDataContainer();
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
        return pdc;
    }
	
	/**
	 * Override abstract method. OnlineStore does not have the external identifier
	 * in top level objects.
	 * 
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#resolveByExternalIdentifier(Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun)
			throws DataMediatorException {

		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// The result is always false, so an OnlineStore noun is never resolved through an external
		// identifier.
		boolean resolved = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return resolved;
	}
	
	/**
	 * Always passes validation
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateCreate(Object)
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateCreate"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		
		// A new empty list is built on each call, and an empty list means the create passes.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}
	
	/**
	 * Always passes validation
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateChange(Object)
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateChange"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] { aNoun });
		}
		
		// As with validateCreate, the empty list lets every change through.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}
	
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateDelete(Object)
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
		}
		
		// Deletes are never rejected, because the returned list is always empty.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}
	
	/*
	 * Returns the commerce foundation factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
	    // Every caller gets the same shared factory instance.
	    return CommerceFoundationFactory.eINSTANCE;	
    }	
}
