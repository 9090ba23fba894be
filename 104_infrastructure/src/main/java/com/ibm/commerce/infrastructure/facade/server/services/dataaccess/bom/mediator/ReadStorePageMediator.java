/*
 * Turns a page-layout record into a store page noun for read requests. createNounType supplies the
 * empty StorePageType that buildNoun fills with a store identifier, page type and static flag, and
 * buildNoun then calls buildUserData to attach name-value pairs. The store identifier comes from
 * the record's first store relation. When that relation covers all stores, it comes from the
 * current store's view store path instead, and otherwise it stays the current store.
 */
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

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.persistence.NoResultException;

/**
 * This class is a request mediator for read store page business object.
 */
public class ReadStorePageMediator extends
		AbstractReadBusinessObjectMediatorImpl {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ReadStorePageMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ReadStorePageMediator.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void buildNoun(Object logicalEntityType, Object physicalEntityType)
			throws AbstractApplicationException {
		final String METHODNAME = "buildNoun";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { logicalEntityType,
                    physicalEntityType });
        }
		// Both arguments are cast without any type check; null arguments pass the casts and are
		// handled by the check below.
		final StorePageType storePage = (StorePageType) logicalEntityType;
		final PageLayoutType pageLayoutTypePhySDO = (PageLayoutType) physicalEntityType;

		// When either entity is null the noun is left untouched and only trace logging runs.
		if (pageLayoutTypePhySDO != null && storePage != null) {
			final StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
					.createStoreIdentifierType();
			// Starting store id, used unchanged when the record has no store relations.
			Integer storeId = InfrastructureComponentHelper.getStoreId();
			if(pageLayoutTypePhySDO.getStorePageLayoutTypeRelation() != null && !pageLayoutTypePhySDO.getStorePageLayoutTypeRelation().isEmpty()) {
				//is junction table contains specific stores
	            int pageTypeStoreId = ((StorePageLayoutTypeRelation) pageLayoutTypePhySDO.getStorePageLayoutTypeRelation().get(0)).getStoreentId();
	            // A relation tied to a specific store wins, so a first relation with store entity
	            // 7 sets storeId to 7; only the first relation is read and any others are ignored.
	            if(ECConstants.EC_NO_STOREID.intValue() != pageTypeStoreId) {
	               storeId = Integer.valueOf(pageTypeStoreId);
	            } else {
				//is junction table contains all stores -- then use the first other store in the view store path, unless the current store is an asset store
				StoreAccessBean sab = StoreRegistry.singleton().getStore(storeId);
				// For an all-stores relation, the current store is kept for the CPS, MPS and BMP
				// store types and for a null type; any other type consults the view store path.
				String storeType = null;
				try{
					storeType = sab.getStoreType();
					if(LoggingHelper.isTraceEnabled(LOGGER)){
					    LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Store Type is: {0}",storeType);
					}
					if(storeType!=null){
						if(storeType.equals("CPS") || storeType.equals("MPS") || storeType.equals("BMP")){
							if(LoggingHelper.isTraceEnabled(LOGGER)){
							    LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "{0} is an Asset Store",storeId);
							}
						} else {
							// Picks the first store in the path that differs from the current one:
							// for current store 10 and path {10, 5, 1}, storeId becomes 5, while a
							// null path or one holding only the current store leaves storeId
							// unchanged.
							Integer[] relatedStores =  StoreUtil.getStorePath(storeId, "com.ibm.commerce.view");
							if(relatedStores!= null){
								for(Integer relatedStore : relatedStores){
									if(!relatedStore.equals(storeId)){
										storeId = relatedStore;
										break;
									}
								}
							}
						}
					}
				}catch (NamingException e) {
					// Lookup failures are logged as warnings and not rethrown, so the noun is
					// still built with the starting store id, since storeId is only reassigned
					// after the path is read.
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
				} catch (NoResultException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
				} catch (SQLException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
				}
				
	            }
	       }

			// The resolved id is stored as a decimal string, so 5 becomes "5".
			storeIdentifier.setUniqueID(Integer.toString(storeId.intValue()));
			storePage.setStoreIdentifier(storeIdentifier);
			// Page type is the layout type id with surrounding whitespace trimmed.
			storePage.setPageType(pageLayoutTypePhySDO.getPageLayoutTypeId()
					.trim());
			// Any non-zero flag, such as 1, marks the page static; 0 marks it not static.
			storePage.setStatic(pageLayoutTypePhySDO.getIsStatic() != 0);
			buildUserData(storePage, pageLayoutTypePhySDO);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Adds the attributes to the UserDataField collection
	 * 
	 * @param aLogicalEntityType
	 *            the logical entity type
	 * @param aPhysicalEntity
	 *            the physical entity type
	 * 
	 * @exception AbstractApplicationException
	 */
	public void buildUserData(final StorePageType aLogicalEntityType,
			final PageLayoutType aPhysicalEntity)
			throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}
		// Raw map filled by the inherited populateNameValuePairType from both entities; what it
		// holds depends on that method.
		final Map attributes = new HashMap();

		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);

		final UserDataType userData = getCommerceFoundationFactory()
				.createUserDataType();
		// A new UserDataType replaces any user data the noun already held, so repeated calls do
		// not accumulate fields.
		aLogicalEntityType.setUserData(userData);
		for (final Iterator anIter = attributes.entrySet().iterator(); anIter
				.hasNext();) {
			final Map.Entry anEntry = (Map.Entry) anIter.next();
			// Entries with a null key or value are skipped; the rest are copied with toString, so
			// a value 3 becomes "3".
			if (anEntry.getKey() == null || anEntry.getValue() == null) {
				continue;
			}

			aLogicalEntityType.getUserData().getUserDataField()
					.put(anEntry.getKey().toString(),
							anEntry.getValue().toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the commerce foundation factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		// Protected so a subclass can return a different factory; buildNoun and buildUserData both
		// create their foundation objects through it.
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object createNounType() throws AbstractApplicationException {
		// Supplies the empty StorePageType that buildNoun casts its logical entity to.
		return getInfrastructureFactory().createStorePageType();
	}

	/**
	 * Returns the infrastructure factory.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		// Source of the StorePageType made by createNounType, overridable like the foundation
		// factory getter.
		return InfrastructureFactory.eINSTANCE;
	}

}
