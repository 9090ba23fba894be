package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.exception.InventorySystemException;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This abstract base class for all compose Inventory Availability commands.
 * This class provides similar utility methods for all of its concrete subclasses 
 * such as lookups of Online Stores, Physical Stores, Part Numbers, Catalog Entry IDs input parameters 
 * or methods for composing Inventory Availability Identifiers.
 * 
 */
abstract public class AbstractComposeInventoryAvailabilityCmdImpl implements
        ComposeInventoryAvailabilityCmd {

    /**
     * Holds shared lookups for the compose commands; concrete subclasses read the beans, stores
     * and quantities through these accessors.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name for logging purpose
     */
    private static final String CLASSNAME = 
        AbstractComposeInventoryAvailabilityCmdImpl.class.getName();

    /**
     * Logger for logging purpose
     * @see Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractComposeInventoryAvailabilityCmdImpl.class);

    /**
     * Cached on first getStoreId call and reused for the life of this command.
     */
    private Integer inStoreId = null;

	private Long[] inCatalogEntryIds = null;

	private Integer[] inOnlineStoreIds = null;

	private String[] istrPhysicalStoreIds = null;

	private String[] istrPartNumbers = null;

	private String[] istrOnlineStoreIdentifiers = null;

	private String[] istrPhysicalStoreIdentifiers = null;

    /**
     * A map of CatalogEntryAccessBeans, with the catalog entry IDs as the keys to the map.
     */
    private Map imapCatalogEntries = new HashMap();

    /**
     * A map of Physical Store SDOs, with the physical store IDs as the keys of the map
     */
    private Map imapPhysicalStores = new HashMap();

    /**
     * A map of BaseItemAccessBeans, with the Catalog Entry IDs as the keys to the map.
     */
    private Map imapBaseItems = new HashMap();

    /**
     * A map of Online StoreAccessBeans, with the Online Store IDs as the keys to the map.
     */
    private Map imapOnlineStores = new HashMap();

    /**
     * A map of Fulfillment Center ID lists, with the Online Store IDs as the keys to the map.
     */
    private Map imapOnlineStoreFulfillmentCenterIds = new HashMap();

    /**
     * A map of Fulfillment Center ID lists, with the Physical Store IDs as the keys to the map.
     */
    private Map imapPhysicalStoreFulfillmentCenterIds = new HashMap();

    /**
     * A map of available quantities, with the catalog entry ID and fulfillment center ID pair as the keys to the map.
     */
    private Map imapAvailableQuantities = new HashMap();

    /**
     * A map of available dates, with the catalog entry ID and fulfillment center ID pair as the keys to the map.
     */
    private Map imapAvailabilityDates = new HashMap();

    private Integer[] inFulfillmentCenterIds = null;

    private String istrFulfillmentCenterIdList = null;

	private List ilistNouns = null;

	private String iComponentId = null;

	private SearchExpression iSearchExpression = null;

	public void setNouns(List alistNouns) {
		ilistNouns = alistNouns; 
	}

	public List getNouns() {
		return ilistNouns; 
	}

	public void setPhysicalStoreIdentifiers(String[] astrPhysicalStoreIdentifiers) {
		istrPhysicalStoreIdentifiers = astrPhysicalStoreIdentifiers; 
	}

	public void setPhysicalStoreIds(String[] astrPhysicalStoreIds) {
		istrPhysicalStoreIds = astrPhysicalStoreIds; 
	}

	public void setPartNumbers(String[] astrPartNumbers) {
		istrPartNumbers = astrPartNumbers; 
	}

	public void setOnlineStoreIdentifiers(String[] astrOnlineStoreIdentifiers) {
		istrOnlineStoreIdentifiers = astrOnlineStoreIdentifiers; 
	}

	public void setOnlineStoreIds(Integer[] anOnlineStoreIds) {
		inOnlineStoreIds = anOnlineStoreIds; 
	}

	public void setCatalogEntryIds(Long[] anCatalogEntryIds) {
		inCatalogEntryIds = anCatalogEntryIds; 
	}

	public String[] getPhysicalStoreIds() {
		return istrPhysicalStoreIds;
	}

	public String[] getPhysicalStoreIdentifiers() {
		return istrPhysicalStoreIdentifiers;
	}

	public String[] getPartNumbers() {
		return istrPartNumbers;
	}

	public Integer[] getOnlineStoreIds() {
		return inOnlineStoreIds;
	}

	public String[] getOnlineStoreIdentifiers() {
		return istrOnlineStoreIdentifiers;
	}

	public Long[] getCatalogEntryIds() {
		return inCatalogEntryIds;
	}

    /*
     * @see com.ibm.commerce.inventory.facade.server.commands.ComposeInventoryAvailabilityCmd#getBaseItem(java.lang.Long)
     */
    public BaseItemAccessBean getBaseItem(Long anCatalogEntryId) {
        // Returns null when no base item was stored for this catalog entry id.
        return (BaseItemAccessBean) imapBaseItems.get(anCatalogEntryId);
    }

	/*
     * @see com.ibm.commerce.inventory.facade.server.commands.ComposeInventoryAvailabilityCmd#getCatalogEntry(java.lang.Long)
     */
    public CatalogEntryAccessBean getCatalogEntry(Long anCatalogEntryId) {
        return (CatalogEntryAccessBean) imapCatalogEntries.get(anCatalogEntryId);
    }

	/**
	 * Looks first in the text identifiers, then in the numeric ids, and returns -1 when neither
	 * holds a match or the argument is null.
	 */
	protected int getOnlineStoreIndex(String astrIdentifierOrId) {
		final String[] strOnlineStoreIdentifiers = getOnlineStoreIdentifiers();
		final Integer[] nOnlineStoreIds = getOnlineStoreIds();
		// A match in the identifier array wins, so a text identifier that equals a numeric id
		// resolves to the identifier's index.
		if ((strOnlineStoreIdentifiers != null) && (astrIdentifierOrId != null)) {
			for (int i = 0; i < strOnlineStoreIdentifiers.length; i++) {
				if (astrIdentifierOrId.equals(strOnlineStoreIdentifiers[i])) {
					return i;
				}
			}
		}
		if ((nOnlineStoreIds != null) && (astrIdentifierOrId != null)) {
			for (int i = 0; i < nOnlineStoreIds.length; i++) {
				// The argument is parsed inside the loop, so a non-numeric string throws
				// NumberFormatException here. With an empty id array it is never parsed and -1
				// comes back.
				Integer tempId = Integer.valueOf(astrIdentifierOrId);
				if (tempId.equals(nOnlineStoreIds[i])) {
					return i;
				}
			}
			return -1;
		}

		return -1;
	}

	/**
	 * Works like getOnlineStoreIndex, with part numbers looked up first and then catalog entry ids
	 * as Long values.
	 */
	protected int getCatalogEntryIndex(String astrPartNumberOrCatentryId) {
		final String[] strPartNumbers = getPartNumbers();
		final Long[] nCatentryIds = getCatalogEntryIds();
		if ((strPartNumbers != null) && (astrPartNumberOrCatentryId != null)) {
			for (int i = 0; i < strPartNumbers.length; i++) {
				if (astrPartNumberOrCatentryId.equals(strPartNumbers[i])) {
					return i;
				}
			}
		}
		if ((nCatentryIds != null) && (astrPartNumberOrCatentryId != null)) {
			for (int i = 0; i < nCatentryIds.length; i++) {
				// A value that is not a number, such as a part number with no match, throws
				// NumberFormatException here if any catalog entry ids are set.
				Long tempId = Long.valueOf(astrPartNumberOrCatentryId);
				if (tempId.equals(nCatentryIds[i])) {
					return i;
				}
			}
			return -1;
		}

		return -1;
	}

    protected InventoryFactory getInventoryFactory() {
        return InventoryFactory.eINSTANCE;
    }

    /**
     * Returns this area's CommerceFoundationFactory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Returns the component id of this command.
     *  
     */
    public String getComponentId() {
        return iComponentId;
    }

    /**
     * Sets the component id of this command needed to perform IdentifierService
     * transforms.
     *  
     */
    public void setComponentId(String componentId) {
        iComponentId = componentId;
    }

    /**
     * Returns this command's search expression.
     *  
     */
    public SearchExpression getSearchExpression() {
        return iSearchExpression;
    }

    /**
     * Sets this command's search expression.
     *  
     */
    public void setSearchExpression(SearchExpression searchExpression) {
        iSearchExpression = searchExpression;
    }

    /**
     * Returns the online store AccessBean from the given store Id.
     * 
     * @param anOnlineStoreId
     *            online store Id
     * @return StoreAccessBean online store access bean associated with the
     *         given store Id.
     */
    protected StoreAccessBean getOnlineStore(Integer anOnlineStoreId) {
        // Null when the store id was never stored in the online store map.
        return (StoreAccessBean) imapOnlineStores.get(anOnlineStoreId);
    }

    protected Integer[] getFulfillmentCenterIds() {
        return inFulfillmentCenterIds;
    }

    /**
     * Returns the physical store SDO from the given physical store Id.
     * 
     * @param astrPhysicalStoreId physical store Id
     * @return PhysicalStoreType physical store sdo associated with the given physical store Id.
     */
    protected PhysicalStoreType getPhysicalStore(String astrPhysicalStoreId) {
        return (PhysicalStoreType) imapPhysicalStores.get(astrPhysicalStoreId);
    }

    /**
     * Returns the list of fulfillment center IDs from the given store Id.
     * 
     * @param anOnlineStoreId online store ID
     * @return Integer[] fulfillment center IDs.
     */
    protected Integer[] getOnlineStoreFulfillmentCenterIds(
            Integer anOnlineStoreId) {
        // The map values must be Integer[]; any other value type fails this cast when it is read.
        return (Integer[]) imapOnlineStoreFulfillmentCenterIds
                .get(anOnlineStoreId);
    }

    /**
     * Returns the list of fulfillment center IDs from the given store Id.
     * 
     * @param astrPhysicalStoreId physical store ID
     * @return Integer[] fulfillment center IDs.
     */
    protected Integer[] getPhysicalStoreFulfillmentCenterIds(String astrPhysicalStoreId){
        return (Integer[]) imapPhysicalStoreFulfillmentCenterIds.get(astrPhysicalStoreId);
    }

    /**
     * Sets the availability date for the
     * given catalog entry ID and fulfillment center ID pair.
     * 
     * @param anCatalogEntryId catalog entry ID
     * @param anFulfillmentCenterId fulfillment center ID
     * @param atsAvailabilityDate availability date
     */
    protected void setAvailabilityDate(Long anCatalogEntryId, Integer anFulfillmentCenterId, Timestamp atsAvailabilityDate) {
        // The key joins the two ids with a slash, so entry 10001 at fulfillment center 7 is stored
        // under "10001/7". Both ids must be non-null or toString throws.
        imapAvailabilityDates.put(anCatalogEntryId.toString() + '/' + anFulfillmentCenterId.toString(), atsAvailabilityDate);
    }

    /**
     * Gets the availability date for the
     * given catalog entry ID and fulfillment center ID pair.
     * 
     * @param anCatalogEntryId catalog entry ID
     * @param anFulfillmentCenterId fulfillment center ID
     * @return availability date
     */
    protected Timestamp getAvailabilityDate(Long anCatalogEntryId, Integer anFulfillmentCenterId) {
        // Uses the same "catalogEntryId/fulfillmentCenterId" key as setAvailabilityDate, and
        // returns null for a pair that was never set.
        return (Timestamp) imapAvailabilityDates.get(anCatalogEntryId.toString() + '/' + anFulfillmentCenterId.toString());
    }

    /**
     * Sets the available quantity for the
     * given catalog entry ID and fulfillment center ID pair.
     * 
     * @param anCatalogEntryId catalog entry ID
     * @param anFulfillmentCenterId fulfillment center ID
     * @param anAvailableQuantity available quantity
     */
    protected void setAvailableQuantity(Long anCatalogEntryId, Integer anFulfillmentCenterId, Object anAvailableQuantity) {
        // Quantities use the same slash key as dates but a separate map, so a date and a quantity
        // for one pair do not overwrite each other.
        imapAvailableQuantities.put(anCatalogEntryId.toString() + '/' + anFulfillmentCenterId.toString(), anAvailableQuantity);
    }

    /**
     * Gets the available quantity for the
     * given catalog entry ID and fulfillment center ID pair.
     * 
     * @param anCatalogEntryId catalog entry ID
     * @param anFulfillmentCenterId fulfillment center ID
     * @return availability quantity
     */
    protected Object getAvailableQuantity(Long anCatalogEntryId, Integer anFulfillmentCenterId) {
        // Returns null for a pair that was never set; callers must cast the Object to whatever
        // type the setter stored.
        return imapAvailableQuantities.get(anCatalogEntryId.toString() + '/' + anFulfillmentCenterId.toString());
    }

    protected String getFulfillmentCenterIdList() {
        return istrFulfillmentCenterIdList;
    }

    /**
     * Reads the store id once from the BaseContext of the current business context and caches it
     * in this command.
     */
    protected Integer getStoreId() throws InventoryApplicationException {
        final String METHODNAME = "getStoreId";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            // Once cached, a non-null id is never read again; a null id from the context is looked
            // up again on the next call.
            if (inStoreId == null) {
                final ContextService contextService = 
                        ContextServiceFactory.getContextService();
                final BaseContext context = 
                    (BaseContext) contextService.findContext(
                        "com.ibm.commerce.context.base.BaseContext");

                // A missing BaseContext makes this line throw, and the catch below wraps that in
                // InventorySystemException.
                inStoreId = context.getStoreId();
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME,
                               new Object[] { inStoreId });
            }

            return inStoreId;
        } catch (Exception e) {
            // Every failure, including a NullPointerException from the lookup, is rethrown as
            // InventorySystemException with an empty message key and the original exception as
            // cause.
            throw new InventorySystemException("", null, CLASSNAME, METHODNAME,  e);
        }
    }

    /**
     * Composes an InventoryAvailabilityIdentifierType from the given access beans.
     * 
     * @param aabCatalogEntry The catalog entry access bean
     * @param aabOnlineStore The online store access bean
     * @param asdoPhysicalStore The physical store SDO
     * 
     * @return An InventoryAvailabilityIdentifierType representing the given access beans
     *         
     * @throws InventoryApplicationException thrown by a lower-level exception.
     */
    protected InventoryAvailabilityIdentifierType composeInventoryAvailabilityIdentifier(
            final CatalogEntryAccessBean aabCatalogEntry,
            final StoreAccessBean aabOnlineStore,
            final PhysicalStoreType asdoPhysicalStore)
            throws InventoryApplicationException {
        // The catalog entry part is always set; the online and physical store parts are added only
        // when their arguments are non-null.
        InventoryAvailabilityIdentifierType identifier = 
            getCommerceFoundationFactory().createInventoryAvailabilityIdentifierType();
        InventoryAvailabilityExternalIdentifierType externalIdentifier = 
            getCommerceFoundationFactory().createInventoryAvailabilityExternalIdentifierType();

        // The external identifier is attached before its fields are filled; it is the same object
        // that gets populated below.
        identifier.setExternalIdentifier(externalIdentifier);

        // A null catalog entry bean fails inside composeCatalogEntryIdentifier and comes back as
        // InventorySystemException.
        externalIdentifier.setCatalogEntryIdentifier(composeCatalogEntryIdentifier(aabCatalogEntry));

        if (aabOnlineStore != null) {
            externalIdentifier.setOnlineStoreIdentifier(composeOnlineStoreIdentifier(aabOnlineStore));
        }

        if (asdoPhysicalStore != null) {
            externalIdentifier.setPhysicalStoreIdentifier(composePhysicalStoreIdentifier(asdoPhysicalStore));
        }

        return identifier;
    }

    /**
     * Composes a CatalogEntryIdentifierType SDO for the given catalog entry.
     * 
     * @param aabCatalogEntry The catalog entry access bean for which to compose the identifier
     * 
     * @return <code>CatalogEntryIdentifierType</code> SDO representing the given catalog entry
     * 
     * @throws InventoryApplicationException Wraps any <code>Exception</code> that is caught
     */
    protected CatalogEntryIdentifierType composeCatalogEntryIdentifier(
            final CatalogEntryAccessBean aabCatalogEntry)
            throws InventoryApplicationException {
        final String METHODNAME = "composeCatalogEntryIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] { aabCatalogEntry });
        }

        try {
            final CatalogEntryIdentifierType sdoIdentifier = 
                CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
            final PartNumberIdentifierType partNumberIdentifier = 
                CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();

            // The part number identifier is attached first and filled afterwards, since it is the
            // same object.
            sdoIdentifier.setExternalIdentifier(partNumberIdentifier);

            // The unique id comes from the catalog entry reference number, and the owner from the
            // entry's member id.
            sdoIdentifier.setUniqueID(aabCatalogEntry.getCatalogEntryReferenceNumber());
            partNumberIdentifier.setOwnerID(aabCatalogEntry.getMemberId());
            partNumberIdentifier.setPartNumber(aabCatalogEntry.getPartNumber());

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME,
                               new Object[] { sdoIdentifier });
            }

            return sdoIdentifier;
        } catch (Exception e) {
            // Access bean failures, such as a missing entry, are wrapped so callers handle a
            // single exception type.
            throw new InventorySystemException("", null, CLASSNAME, METHODNAME,  e);
        }
    }

    /**
     * Composes a StoreIdentifierType SDO for the given online store.
     * 
     * @param aabOnlineStore The online store access bean for which to compose the identifier
     * 
     * @return StoreIdentifierType The identfier representing the given online store.
     * 
     * @throws InventoryApplicationException Re-throws any exception that is caught.
     * 
     */
    protected StoreIdentifierType composeOnlineStoreIdentifier(
            final StoreAccessBean aabOnlineStore)
            throws InventoryApplicationException {
        final String METHODNAME = "composeOnlineStoreIdentifier(StoreAccessBean)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] { aabOnlineStore });
        }

        try {
            StoreIdentifierType sdoIdentifier = 
                CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
            StoreExternalIdentifierType externalIdentifier = 
                CommerceFoundationFactory.eINSTANCE.createStoreExternalIdentifierType();

            sdoIdentifier.setExternalIdentifier(externalIdentifier);

            // The unique id is the store entity id. The name identifier and owner come from the
            // store's identifier and member id.
            sdoIdentifier.setUniqueID(aabOnlineStore.getStoreEntityId());
            externalIdentifier.setNameIdentifier(aabOnlineStore.getIdentifier());
            externalIdentifier.setOwnerID(aabOnlineStore.getMemberId());

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME,
                               new Object[] { sdoIdentifier });
            }

            return sdoIdentifier;
        } catch (Exception e) {
            // Any exception from the access bean, including a null bean, is wrapped as
            // InventorySystemException.
            throw new InventorySystemException("", null, CLASSNAME, METHODNAME,  e);
        }
    }

    /**
     * Composes a PhysicalStoreIdentifierType from the given physical store SDO.
     * 
     * @param asdoPhysicalStore physical store SDO containing an identifier.
     * 
     * @return A PhysicalStoreIdentifierType representing the given PhysicalStoreType.
     * 
     * @throws InventoryApplicationException declared for subclasses and callers.
     * 
     */
    protected PhysicalStoreIdentifierType composePhysicalStoreIdentifier(
            final PhysicalStoreType asdoPhysicalStore)
            throws InventoryApplicationException {
        // Unlike the other compose methods this one does not catch anything, so a null store or
        // null store identifier throws NullPointerException directly.
        PhysicalStoreIdentifierType identifier = 
            getCommerceFoundationFactory().createPhysicalStoreIdentifierType();

        identifier.setUniqueID(asdoPhysicalStore.getPhysicalStoreIdentifier().getUniqueID());
        // The external identifier object is reused from the physical store SDO, so both
        // identifiers share the same instance.
        identifier.setExternalIdentifier(asdoPhysicalStore.getPhysicalStoreIdentifier().getExternalIdentifier());

        return identifier;
    }

    /**
     * Replaces the whole map rather than merging, so entries cached before this call are no longer
     * visible.
     */
    public void setCatalogEntryAccessBeans(final Map amapCatalogEntries)
    {
        imapCatalogEntries = amapCatalogEntries;
    }

	public void setBaseItems(final Map amapBaseItems)
    {
        imapBaseItems = amapBaseItems;
    }

	public void setPhysicalStores(final Map amapPhysicalStores)
    {
        imapPhysicalStores = amapPhysicalStores;
    }

    public void setFulfillmentCenterIds(final Integer[] ainFulfillmentCenterIds)
    {
        inFulfillmentCenterIds = ainFulfillmentCenterIds;
    }

    public void setOnlineStoreFulfillmentCenterIds(final Map amapOnlineStoreFulfillmentCenterIds)
    {
        imapOnlineStoreFulfillmentCenterIds = amapOnlineStoreFulfillmentCenterIds;
    }

    public void setPhysicalStoreFulfillmentCenterIds(final Map amapPhysicalStoreFulfillmentCenterIds)
    {
        imapPhysicalStoreFulfillmentCenterIds = amapPhysicalStoreFulfillmentCenterIds;
    }

    public void setFulfillmentCenterIdList(final String astrFulfillmentCenterIdList)
    {
        istrFulfillmentCenterIdList = astrFulfillmentCenterIdList;
    }

    public void setOnlineStores(final Map amapOnlineStores)
    {
        imapOnlineStores = amapOnlineStores;
    }

}
