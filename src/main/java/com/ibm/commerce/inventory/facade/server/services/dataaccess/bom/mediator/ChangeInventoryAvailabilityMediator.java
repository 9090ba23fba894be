package com.ibm.commerce.inventory.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.helper.ResolveIdHelper;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Encapsulates the Mediator logic for the ChangeInventoryAvailability BOM. This
 * mediator will delegate to the InventoryAvailabiility table to create,
 * update, or delete physical InventoryAvaiability table rows.
 * <p>
 * The class is recommended for extension. However, the developer should refer
 * to the AbstractChangeBusinessObjectMediatorImpl class to be aware of the
 * implications of the 'final' methods.
 * <p>
 * Refer to the Javadoc along with the findPhysicalEntity and
 * initializePhysicalDataContainer methods for a description of the optional
 * user customization locations.
 * <p>
 * 
 */
public class ChangeInventoryAvailabilityMediator extends AbstractChangeBusinessObjectMediatorImpl
{
	/**
	 * Holds the copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Holds the name of the implementing class.
	private static final String CLASSNAME = ChangeInventoryAvailabilityMediator.class
			.getName();

	// The logger holder instance to be used for logging purposes.
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeInventoryAvailabilityMediator.class);

	/**
	 * Creates the BusinessObjectMediator.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object to be created.
	 * 
	 * @throws BusinessObjectMediatorException
	 *             if errors found while creating entity.
	 * @throws DataMediatorException
	 *             if an error occurred during data mediation processing.
	 * 
	 */
	public void create(Object aNoun) throws BusinessObjectMediatorException,
			DataMediatorException
	{
		// This method does no work beyond entry and exit tracing.
		final String METHODNAME = "create"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Delete the BusinessObjectMediator. This is done by only deleting the
	 * associations for the corresponding BusinessObjectMediator. If no
	 * associations exist, this call will do nothing.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object specifying the
	 *            BusinessObjectMediator to be deleted.
	 * 
	 * @throws BusinessObjectMediatorException
	 *             if errors found while deleting entity.
	 * @throws DataMediatorException
	 *             if an error occurred during data mediation processing.
	 */
	public void delete(Object aNoun) throws BusinessObjectMediatorException,
			DataMediatorException
	{
		// This method removes nothing itself; it only traces entry and exit.
		final String METHODNAME = "delete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Override to implement the BOMMediator resolution semantics on the input
	 * Noun object to find the persistent Business Object Noun entity.
	 * <p>
	 * 
	 * The Java type of the logical noun object parameter can be cast to
	 * InventoryAvailabilityType. It contains the following properties:
	 * <ul>
	 * <li>Id can be used to identify the InventoryAvailability business object
	 * entity.
	 * <li>InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.catalogEntryIdentifier
	 * identity can be used to identify the InventoryAvailability business
	 * object entity. Base on the preference on CatalogEntry, this property
	 * contains the CatalogEntry.id attribute value or
	 * CatalogEntry.partnumber attribute value. If the id attribute is present,
	 * the value stored in the uniqueId attribute. If the partnumber attribute
	 * is present, the value stored in the externalNameIdentifier.nameIdentifier
	 * attribute.
	 * <li>InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.onlineStoreIdentifier
	 * identity can be used to identify the InventoryAvailability business
	 * object entity. Base on the preference on Store, this property contains
	 * the Store.storetype_id|pre|uid attribute value or Store.storeident
	 * attribute value. If the storetype_id|pre|uid attribute is present, the
	 * value stored in the uniqueId attribute. If the storetype_id|pre|uid
	 * attribute is present, the value stored in the
	 * externalNameIdentifier.nameIdentifier attribute.
	 * <li>InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.physicalStoreIdentifier
	 * identity can be used to identify the InventoryAvailability business
	 * object entity. Base on the preference on PhysicalStore, this property
	 * contains the Stloc.stlocname|uid attribute value. The value stored in the
	 * uniqueId attribute.
	 * </ul>
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object containing
	 *            attributes that should uniquely resolve to the persistent
	 *            Business Object Noun entity.
	 * 
	 * @return <code>Object</code> - The persistent object corresponding to the
	 *         logical noun to be returned to the data mediation runtime.
	 * 
	 * @exception DataMediatorException
	 *                if an error occurs during data mediation processing.
	 */
	public Object findPhysicalEntity(Object aNoun)
			throws DataMediatorException
	{
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		// This stays null when no loaded row matches, and callers treat null as not found.
		Invavl aPhysicalEntity = null;
		InventoryAvailabilityType aLogicalInventoryAvailability = (InventoryAvailabilityType) aNoun;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// Without a container nothing can be matched, and null is returned.
		if (pdc != null)
		{
			InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = aLogicalInventoryAvailability
					.getInventoryAvailabilityIdentifier();
			InventoryAvailabilityExternalIdentifierType aInventoryAvailabilityExternalIdentifier = aInventoryAvailabilityIdentifier
					.getExternalIdentifier();
			// Without an external identifier there is nothing to match on, and null is returned.
			if (aInventoryAvailabilityExternalIdentifier != null)
			{
				CatalogEntryIdentifierType aCatalogEntryIdentifier = aInventoryAvailabilityExternalIdentifier
						.getCatalogEntryIdentifier();
				StoreIdentifierType aStoreIdentifier = aInventoryAvailabilityExternalIdentifier
						.getOnlineStoreIdentifier();
				PhysicalStoreIdentifierType aPhysicalStoreIdentifier = aInventoryAvailabilityExternalIdentifier
						.getPhysicalStoreIdentifier();

				// These are the rows loaded once by initializePhysicalDataContainer for the whole
				// request. Lookup is an in-memory scan of them, not a new query, so a row that
				// query did not load is never found.
				List inventoryAvailabilityList = pdc.getPhysicalObjects();

				// The same resolution as in initializePhysicalDataContainer; its checked
				// exception is wrapped in a RuntimeException here.
				String catalogEntryId;
				String onlineStoreId;
				try
				{
					catalogEntryId = firstId(catalogEntryIds(aCatalogEntryIdentifier));
					onlineStoreId = firstId(onlineStoreIds(aStoreIdentifier));
				}
				catch (AbstractApplicationException e)
				{
					throw new RuntimeException(e);
				}

				// The online store takes precedence. When the noun's online store resolves to an
				// ID, only this branch runs and any physical store identifier on the
				// same noun is ignored for matching.
				if (catalogEntryId != null && onlineStoreId != null)
				{
					if (inventoryAvailabilityList != null
							&& inventoryAvailabilityList.size() > 0)
					{
						Iterator inventoryAvailabilityIter = inventoryAvailabilityList
								.iterator();
						while (inventoryAvailabilityIter.hasNext())
						{
							Invavl tempPhysicalEntity = (Invavl) inventoryAvailabilityIter
									.next();

							// Matching is numeric because both unique IDs are parsed, so a store
							// unique ID of "010" matches a row with store_id 10. For example,
							// catalog entry "2001" with online store "10" selects the first row
							// whose catentry_id is 2001 and store_id is 10. Rows with a null
							// store_id are skipped, so a row keyed only by physical store never
							// matches here.
							if (tempPhysicalEntity.getCatentry_id() == Long
									.parseLong(catalogEntryId)
									&& tempPhysicalEntity.getStore_id() != null
									&& tempPhysicalEntity.getStore_id()
											.intValue() == Integer
											.parseInt(onlineStoreId))
							{
								aPhysicalEntity = tempPhysicalEntity;
								break;
							}
						}//while (inventoryAvailabilityIter.hasNext()) 
					}//if
				}
				else if (catalogEntryId != null
						&& aPhysicalStoreIdentifier != null
						&& aPhysicalStoreIdentifier.getUniqueID() != null
						&& aPhysicalStoreIdentifier.getUniqueID().trim()
								.length() > 0)
				{
					// Reached only when the online store does not resolve to an ID. The match
					// is then on stloc_id instead of store_id, with the same numeric comparison
					// and first-match rule.
					if (inventoryAvailabilityList != null
							&& inventoryAvailabilityList.size() > 0)
					{
						Iterator inventoryAvailabilityIter = inventoryAvailabilityList
								.iterator();
						while (inventoryAvailabilityIter.hasNext())
						{
							Invavl tempPhysicalEntity = (Invavl) inventoryAvailabilityIter
									.next();

							if (tempPhysicalEntity.getCatentry_id() == Long
									.parseLong(catalogEntryId)
									&& tempPhysicalEntity.getStloc_id() != null
									&& tempPhysicalEntity.getStloc_id()
											.intValue() == Integer
											.parseInt(aPhysicalStoreIdentifier
													.getUniqueID()))
							{
								aPhysicalEntity = tempPhysicalEntity;
								break;
							}
						}//while (inventoryAvailabilityIter.hasNext()) 
					}//if
				}
			}//if
		}//if

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, aPhysicalEntity);

		return aPhysicalEntity;

	}

	/**
	 * Override this method to implement the logic for initializing the entire
	 * set of persistent entities specifically targeted by any of the logical
	 * Business Object in the logical Business Object list.
	 * <p>
	 * Any exceptions encountered during the initialization should be thrown to
	 * the caller so that the mediation request can be interrupted and the
	 * appropriate error processing sequence can begin.
	 * <p>
	 * If no logical Business Objects are included, return an empty
	 * PhysicalDataContainer without performing any initialization. The
	 * PhysicalDataContainer should provide a containment for the initialized
	 * persistent entity tables for the set of logical entities.
	 * <p>
	 * The PhysicalDataContainer should be populated with the InventoryAvailable
	 * physical objects retrieved using the following strategy:
	 * <ul>
	 * <li>A selection is built using the
	 * 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.catalogEntryIdentifier'
	 * value as a key and iterated over the incoming InventoryAvailability
	 * object list to produce a 'in' query clause. Note that if the
	 * 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.catalogEntryIdentifier'
	 * value contains an external identifier type of 'nameIdentifier', a call
	 * will need to issued to resolve the name to an id.
	 * <li>The second value included in the query is the
	 * 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.onlineStoreIdentifier'
	 * value, if any. This is also attached to a 'in' query clause. Note that if
	 * the 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.onlineStoreIdentifier'
	 * value contains an external identifier type of 'nameIdentifier', a call
	 * will need to issued to resolve the name to an id.
	 * <li>The third value included in the query is the
	 * 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.physicalStoreIdentifier'
	 * value, if any. This is also attached to a 'in' query clause. Note that if
	 * the 'InventoryAvailabilityIdentifier.externalInventoryAvailabilityIdentifier.physicalStoreIdentifier'
	 * value contains an external identifier type of 'nameIdentifier', a call
	 * will need to issued to resolve the name to an id.
	 * <li>This query is used to initialize the
	 * <code>PhysicalDataContainer</code> which can be retrieved by using the
	 * getPhysicalDataContainer() method. Note that if a exception occurred at
	 * this processing stage, it is not captured internally and will cause the
	 * mediation framework to interrupt subsequent mediation steps.
	 * </ul>
	 * <p>
	 * Note that it is possible that the caller may have provided inconsistent
	 * information in the logical Business Object list (e.g. resolution
	 * identifiers for a different InventoryAsset when in fact multiple
	 * InventoryAssets were specified). This method should not attempt to
	 * resolve this error as this will be processed by by the validate method
	 * and the appropriate error followup will occur at that time.
	 * <p>
	 * 
	 * This method will be invoked OUTSIDE the scope of the overall transactions
	 * that is used to persist each resolved physical object.
	 * <p>
	 * 
	 * The logical inventoryAvailability nouns map to the Invavl tables,
	 * InventoryAvailabilityMediator apply <code>create</code> method to create
	 * Invavl rows in physical data mediation service. During this call,
	 * InventoryAvailabilityMediator calls
	 * <code>setPhysicalDataContainer()</code> to save inventoryAvailability
	 * physical entities into <code>PhysicalDataContainer</code> in the
	 * BOMMediator. While a logical ChangeInventoryAvailabilityBOM contains
	 * multiple inventoryAvailability nouns, a
	 * <code>PhysicalDataContainer</code> may contain multiple inventoryAvailable
	 * physical entities, too. The <code>PhysicalDataContainer</code> will be
	 * reused for all Invavl entity physical mediators of the same BOM mediator.
	 * <p>
	 * 
	 * @param aListNoun
	 *            <code>List</code> the list of logical noun objects contained
	 *            in the request for which physcial persistent entities need to
	 *            be initialized.
	 * 
	 * @return <code>PhysicalDataContainer</code> - the container used to
	 *         retrieve and store the intialized physical persistent entities. A
	 *         <code>null</code> value is not allowed for the return of this
	 *         method. If no logical Business Objects are contained in the
	 *         request, return an empty <code>PhysicalDataContainer</code>
	 *         without performing any initialization.
	 * 
	 * @exception AbstractApplicationException
	 *                if an exception occurs during the persistent entity
	 *                initialization processing.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			List aListNoun) throws AbstractApplicationException
	{

		final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aListNoun });

		PhysicalDataContainer pdc = null;

		List catalogEntryIdList = new java.util.ArrayList();
		List onlineStoreIdList = new java.util.ArrayList();
		List physicalStoreIdList = new java.util.ArrayList();
		// The ID lists are built across all nouns and bound as whole lists, so the pairing of
		// catalog entry and store within a noun is lost in the query. findPhysicalEntity restores
		// it by requiring both IDs to match. The same ID may be added once per noun.
		Iterator itrInventoryavailabilityNoun = aListNoun.iterator();

		while (itrInventoryavailabilityNoun.hasNext())
		{
			InventoryAvailabilityType aInventoryAvailability = (InventoryAvailabilityType) itrInventoryavailabilityNoun
					.next();
			InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = aInventoryAvailability
					.getInventoryAvailabilityIdentifier();
			// Nouns without an identifier or external identifier are skipped and add nothing to
			// the query.
			if (aInventoryAvailabilityIdentifier != null)
			{
				InventoryAvailabilityExternalIdentifierType aInventoryAvailabilityExternalIdentifier = aInventoryAvailabilityIdentifier
						.getExternalIdentifier();
				if (aInventoryAvailabilityExternalIdentifier != null)
				{
					CatalogEntryIdentifierType aCatalogEntryIdentifier = aInventoryAvailabilityExternalIdentifier
							.getCatalogEntryIdentifier();
					StoreIdentifierType aOnlineStoreIdentifier = aInventoryAvailabilityExternalIdentifier
							.getOnlineStoreIdentifier();
					PhysicalStoreIdentifierType aPhysicalStoreIdentifier = aInventoryAvailabilityExternalIdentifier
							.getPhysicalStoreIdentifier();

					// Only the first ID of each identifier is added, even when it is null. Part
					// numbers and store names are resolved one noun at a time. An identifier that
					// resolves to nothing adds nothing; if that happens for every noun, the empty
					// container is returned.
					List catentryIds = catalogEntryIds(aCatalogEntryIdentifier);
					if (catentryIds != null && !catentryIds.isEmpty())
					{
						catalogEntryIdList.add(catentryIds.get(0));
					}

					List storeIds = onlineStoreIds(aOnlineStoreIdentifier);
					if (storeIds != null && !storeIds.isEmpty())
					{
						onlineStoreIdList.add(storeIds.get(0));
					}

					if (aPhysicalStoreIdentifier != null)
					{

						if (aPhysicalStoreIdentifier.getUniqueID() != null
								&& aPhysicalStoreIdentifier.getUniqueID()
										.trim().length() > 0)
						{
							physicalStoreIdList.add(aPhysicalStoreIdentifier
									.getUniqueID());
						}
						else if (aPhysicalStoreIdentifier.getExternalIdentifier() != null
								&& aPhysicalStoreIdentifier
										.getExternalIdentifier().trim().length() > 0)
						{
							String physicalStoreIdentifer = aPhysicalStoreIdentifier
									.getExternalIdentifier().trim();
							List physicalStoreIdentifiers = new java.util.ArrayList();
							physicalStoreIdentifiers
									.add(physicalStoreIdentifer);
							List physicalStoreIds = ResolveIdHelper
									.getPhysicalStoreIdsByExternalIdentifiers(physicalStoreIdentifiers);
							if (physicalStoreIds != null
									&& !physicalStoreIds.isEmpty())
							{
								physicalStoreIdList.add(physicalStoreIds.get(0));
							}
						}
					}
				}
			}
		}

		SelectionCriteria query = new SelectionCriteria();

		// Rows are queried only when there is at least one catalog entry ID and at least one store
		// ID of either kind. Catalog entries alone load nothing, and such nouns resolve to null in
		// findPhysicalEntity.
		if (!catalogEntryIdList.isEmpty()
				&& (!onlineStoreIdList.isEmpty() || !physicalStoreIdList
						.isEmpty()))
		{
			// get access profile
			String strUpdateAccessProfile = getUpdateAccessProfile();
			// When no update access profile is configured, or it is blank, IBM_Update is used.
			if (strUpdateAccessProfile == null
					|| strUpdateAccessProfile.trim().length() == 0)
				strUpdateAccessProfile = "IBM_Update"; //$NON-NLS-1$

			// catalogentryId and storeId
			if (!onlineStoreIdList.isEmpty() && physicalStoreIdList.isEmpty())
			{
				query
						.setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]"); //$NON-NLS-1$
				query.setAccessProfile(strUpdateAccessProfile);
				query.setXPathParameter(new RelationalExpression("UniqueID.1", //$NON-NLS-1$
						catalogEntryIdList));
				// The numeric suffix follows the order of the (UniqueID=) placeholders in the key.
				// The first is the catalog entry list and the second is the store list of this
				// branch.
				query.setXPathParameter(new RelationalExpression("UniqueID.2", //$NON-NLS-1$
						onlineStoreIdList));
			}
			// catalogentryId and physicalstoreId
			else if (onlineStoreIdList.isEmpty()
					&& !physicalStoreIdList.isEmpty())
			{
				query
						.setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]"); //$NON-NLS-1$
				query.setAccessProfile(strUpdateAccessProfile);
				query.setXPathParameter(new RelationalExpression("UniqueID.1", //$NON-NLS-1$
						catalogEntryIdList));
				query.setXPathParameter(new RelationalExpression("UniqueID.2", //$NON-NLS-1$
						physicalStoreIdList));
			}
			// catalogentryId, storeId and physicalstoreId
			else if (!onlineStoreIdList.isEmpty()
					&& !physicalStoreIdList.isEmpty())
			{
				// With both kinds of store present, the store condition is an OR. Rows for any
				// listed catalog entry with either a listed online store or a listed physical
				// store are loaded.
				query
						.setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]"); //$NON-NLS-1$
				query.setAccessProfile(strUpdateAccessProfile);
				query.setXPathParameter(new RelationalExpression("UniqueID.1", //$NON-NLS-1$
						catalogEntryIdList));
				query.setXPathParameter(new RelationalExpression("UniqueID.2", //$NON-NLS-1$
						onlineStoreIdList));
				query.setXPathParameter(new RelationalExpression("UniqueID.3", //$NON-NLS-1$
						physicalStoreIdList));
			}
			// Rows are loaded from the inventory data service with the key, access profile and
			// parameters set above.
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.inventory").getPhysicalDataContainer(query); //$NON-NLS-1$
		}
		else
		{
			// An empty container is returned rather than null, because this method must not return
			// null. An empty noun list also ends here, since all ID lists stay empty.
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.inventory").getEmptyPhysicalDataContainer(); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);

		return pdc;

	}

	/**
	 * This method should be overridden to provide resolution logic for
	 * attribute type other than the Id.
	 * <p>
	 * This method is the user customization point to resolve any additional
	 * attribute type the user is interested in resolving to a specific physical
	 * entity and cause internally the resolution mechanism calls.
	 * resolveById(). For all attributes the user customizes, the
	 * resolveByExternalIdentifier methods can be called to cause the physical
	 * associations for this InventoryAsset to be built.
	 * <p>
	 * If the resolver can accurately resolve to an entity, <code>
	 * true</code> must be returned. If not, return <code>false</code> so the
	 * default id resolution is performed. In addition, if the noun being
	 * operated upon contains information which is not consistent with the
	 * physical representation of the resolved entity, the update of the
	 * physical entity will not reflect the that information.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object containing
	 *            attributes used by this method to resolve to the correct
	 *            persistent entity.
	 * 
	 * @return true if the resolution was done with the help of the method user
	 *         code, false otherwise.
	 * 
	 * @exception DataMediatorException
	 *                if an error occurs during data mediation processing.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun)
			throws DataMediatorException
	{
		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		// This always returns false, so the default ID resolution is performed for every noun.
		return false;
	}

	/**
	 * Basic validation when creating InventoryAvailabilityType input. Please
	 * check javadocs for IBM extension points should you wish to add further
	 * validation processing.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object to be validated
	 *            and is the runtime resolved instances by the method <code>
	 *			 getLogicalNoun</code>.
	 * @return <code>List</code> A list of AbstractValidation error exception
	 *         instances that were found during validation. This object can
	 *         never be null. If a null is returned, a runtime exception will be
	 *         thrown.
	 * 
	 * @throws DataMediatorException
	 *             if an error occurred during data mediation processing.
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException
	{
		final String METHODNAME = "validateCreate"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		// No create checks are made. An empty list is returned because a null result is not
		// allowed.
		List validationErrors = new java.util.ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Basic validation when updating a InventoryAvailabilityType input. Please
	 * check javadocs for IBM extension points should you wish to add further
	 * validation processing.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object to be validated
	 *            and is the runtime resolved instances by the method <code>
	 *			 getLogicalNoun</code>.
	 * @return <code>List</code> - A list of AbstractValidation error exception
	 *         instances that were found during validation. This object can
	 *         never be null. If a null is returned, a runtime exception will be
	 *         thrown.
	 * 
	 * @throws DataMediatorException
	 *             if an error occurred during data mediation processing.
	 */
	public List validateChange(Object aNoun) throws DataMediatorException
	{
		final String METHODNAME = "validateChange"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		// No change checks are made. An empty list is returned because a null result is not
		// allowed.
		List validationErrors = new java.util.ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Basic validation when deleting an inventory availability input.
	 * <p>
	 * 
	 * @param aNoun
	 *            <code>Object</code> the logical noun object to be deleted
	 *            and is the runtime resolved instances by the method <code>
	 *			 getLogicalNoun</code>.
	 * @return <code>List</code> - A list of AbstractValidation error exception
	 *         instances that were found during validation. This object can
	 *         never be null. If a null is returned, a runtime exception will be
	 *         thrown.
	 * 
	 * @throws DataMediatorException
	 *             if an error occurred during data mediation processing.
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException
	{
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun });

		List validationErrors = new java.util.ArrayList();

		// A delete is rejected when the noun does not resolve to a loaded row. This includes the
		// case where no rows were loaded because no store ID was given.
		if (findPhysicalEntity(aNoun) == null)
		{
			// The error uses code 0 and passes the noun itself as the message argument, with the
			// logger's resource bundle.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_INVENTORYAVAILABILITY_NOT_FOUND", new Object[]
					{ aNoun }, LOGGER.getResourceBundleName());

			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;

	}

	// Transfer the user data name-value pairs from the logical noun to the
	// physical Invavl entity.
	private void updateNameValuePairType(Object aLogicalEntity,
			Object aPhysicalEntity) throws AbstractApplicationException
	{
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aLogicalEntity, aPhysicalEntity });

		// When the noun has no user data, nothing is transferred and the physical entity is left
		// unchanged.
		if (((InventoryAvailabilityType) aLogicalEntity).getUserData() != null)
		{
			// This delegates to the overload that takes the list of user data fields along with
			// both entities.
			updateNameValuePairType(
					((InventoryAvailabilityType) aLogicalEntity).getUserData()
							.getUserDataField(), aLogicalEntity,
					aPhysicalEntity);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	// The IDs the catalog entry identifier stands for: its unique ID when that is not blank (the
	// blank test trims, but the untrimmed unique ID is returned), else the IDs resolved from its
	// trimmed part number. Returns null when it has neither.
	private List catalogEntryIds(
			CatalogEntryIdentifierType aCatalogEntryIdentifier)
			throws AbstractApplicationException
	{
		if (aCatalogEntryIdentifier == null)
			return null;
		String uniqueId = aCatalogEntryIdentifier.getUniqueID();
		if (uniqueId != null && uniqueId.trim().length() > 0)
			return java.util.Collections.singletonList(uniqueId);
		PartNumberIdentifierType partNumberId = aCatalogEntryIdentifier
				.getExternalIdentifier();
		if (partNumberId == null || partNumberId.getPartNumber() == null
				|| partNumberId.getPartNumber().trim().length() == 0)
			return null;
		List partNumbers = new java.util.ArrayList();
		partNumbers.add(partNumberId.getPartNumber().trim());
		return ResolveIdHelper.getCatentryIdsByPartNumbers(partNumbers);
	}

	// The IDs the online store identifier stands for: its unique ID when that is not blank, else
	// the IDs resolved from its trimmed name identifier. Returns null when it has neither.
	private List onlineStoreIds(StoreIdentifierType aStoreIdentifier)
			throws AbstractApplicationException
	{
		if (aStoreIdentifier == null)
			return null;
		String uniqueId = aStoreIdentifier.getUniqueID();
		if (uniqueId != null && uniqueId.trim().length() > 0)
			return java.util.Collections.singletonList(uniqueId);
		StoreExternalIdentifierType storeExtId = aStoreIdentifier
				.getExternalIdentifier();
		if (storeExtId == null || storeExtId.getNameIdentifier() == null
				|| storeExtId.getNameIdentifier().trim().length() == 0)
			return null;
		List storeIdentifiers = new java.util.ArrayList();
		storeIdentifiers.add(storeExtId.getNameIdentifier().trim());
		return ResolveIdHelper
				.getOnlineStoreIdsByNameIdentifiers(storeIdentifiers);
	}

	// The first ID of the list as a string; null when the list is null or empty or that ID is null.
	private static String firstId(List ids)
	{
		return (ids != null && !ids.isEmpty() && ids.get(0) != null) ? String
				.valueOf(ids.get(0)) : null;
	}

	/**
	 * This returns the shared factory instance held in eINSTANCE, not a new factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		return CommerceFoundationFactory.eINSTANCE;
	}
}
