package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RetrieveCatalogEntryTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements
		RetrieveCatalogEntryTaskCmd, Sizeable {

	/**
	 * Class constructor.
	 */
	public RetrieveCatalogEntryTaskCmdImpl() {
		super();
	}

	/** The copyright. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The CLASSNAME constant holds the name of this class for logging. */
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.RetrieveCatalogEntryTaskCmdImpl";

	/** The LOGGER constant holds a static reference to the Logger for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(RetrieveCatalogEntryTaskCmdImpl.class);

	/**
	 * The FOOTPRINT_UNKNOWN constant holds the long value that is returned when this instance is too complicated to
	 * compute the size of so return unknown.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0L;

	/**
	 * The resultDataBeansArray field holds the array of CatalogEntry database identifiers.
	 */
	private transient EMarketingSpotDataBean[] resultDataBeansArray;

	/**
	 * The catalogEntryObjectsArray field holds the object array of catalog entry_s.
	 */
	private byte[][] catalogEntryObjectsArray = null;

	/**
	 * The CATALOG_ENTRY_XPATH_BEGIN constant holds the beginning of the xpath expression to retrieve a catalog entry
	 * for a given id and verify that it is published.
	 */
	private static final String CATALOG_ENTRY_XPATH_BEGIN = "/CatalogEntry[CatalogEntryIdentifier[(UniqueID=";

	/**
	 * The CATALOG_ENTRY_XPATH_END constant holds the end of the xpath expression to retrieve a catalog entry for a
	 * given id and verify that it is published.
	 */
	private static final String CATALOG_ENTRY_XPATH_END = ")] and Description[Attributes[published=1]]]";

	/**
	 * The iFootprint field holds the long value that is returned when this instance is sized for the first time, this
	 * value is computed and saved for further calls to this method.
	 */
	private long iFootprint = 0L;

	/**
	 * Answers the footprint for this object, including the footprint of this class only.
	 * 
	 * @return The footprint for this object in bytes.
	 */
	public long getObjectSize() {
		// Zero marks "not yet computed", so the size is worked out once and cached; a later change
		// to the arrays is not reflected. When sizing is disabled -1 is stored, which is not zero,
		// so it is never recomputed either.
		if (iFootprint == FOOTPRINT_UNKNOWN) {
			// Two references plus one long cover this class's own fields besides the arrays, added
			// to the superclass footprint.
			iFootprint = (FootprintSizeableHelper.isDisabled()) ? -1 : 2
					* FootprintSizeableHelper.getReferenceSize()
					+ FootprintSizeableHelper.getLongSize()
					+ FootprintSizeableHelper.sizeOf(resultDataBeansArray)
					+ FootprintSizeableHelper.sizeOf(catalogEntryObjectsArray) + super.getObjectSize();
		}
		return iFootprint;
	}
	
	/**
	 * Answers the result data beans array for this command.
	 * 
	 * @return The result data beans array for this command.
	 */
	public EMarketingSpotDataBean[] getResultDataBeans() {
		return resultDataBeansArray;
	}

	/**
	 * Answers the array of catalog entry SDO objects.
	 * 
	 * @return The array of catalog entry SDO objects.
	 */
	public List getCatalogEntrySDOObjects() {

		// Define the method name.
		final String METHOD_NAME = "getCatalogEntrySDOObjects";

		// If tracing is enabled, trace the entry to this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// The deserialized list is cached as the command data, so the byte arrays are decoded only
		// on the first call after a cache hit.
		ArrayList listSDOObjects = (ArrayList) getData();
		if (listSDOObjects == null) {
			// A null byte array, as on a fresh command, yields an empty list rather than an error.
			int len = catalogEntryObjectsArray == null ? 0 : catalogEntryObjectsArray.length;
			listSDOObjects = new ArrayList(len);

			// Extract all of the SDO dataobjects from the loaded objects.
			try {
				MarketingSpotActivityCatalogEntryDataType catentry;
				byte[] localByteData;
				for (int i = 0; i < len; i++) {
					localByteData = catalogEntryObjectsArray[i];
					catentry = (MarketingSpotActivityCatalogEntryDataType) SDOHelper.convertByteArrayToDataObject(localByteData);
					listSDOObjects.add(catentry);
				}

			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e); //$NON-NLS-1$
			}
			setData(listSDOObjects);
		}

		// If tracing is enabled, trace the exit from this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return listSDOObjects;
	}

	/**
	 * Answers the array of catalog entry byte objects.
	 * 
	 * @return The array of catalog entry byte objects.
	 */
	public byte[][] getCatalogEntryObjects() {

		// Define the method name.
		final String METHOD_NAME = "getCatalogEntryObjects";

		// If tracing is enabled, trace the entry to this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Build the array object to return to the caller if it hasnt already been done.
		if (catalogEntryObjectsArray == null) {
			// Assumes getData() already holds a list, as performExecute sets it; calling this
			// before execution with no data throws NullPointerException.
			ArrayList listSDOObjects = (ArrayList) getData();
			List loadedObjects = new ArrayList(listSDOObjects.size());

			// For every SDO dataobject, store an encoded byte array.
			try {
				MarketingFactory marketingFactory = getMarketingFactory();
				Iterator iter = listSDOObjects.iterator();
				byte[] byteArray;
				while (iter.hasNext()) {
					MarketingSpotActivityCatalogEntryDataType catalogEntryObject = (MarketingSpotActivityCatalogEntryDataType) iter.next();
					// The document root is created and the entry attached to it before
					// serializing, so the entry has a containing root.
					DocumentRoot docRoot = marketingFactory.createDocumentRoot();
					docRoot.setBaseMarketingSpotActivityData(catalogEntryObject);
					byteArray = SDOHelper.convertDataObjectToByteArray((DataObject) catalogEntryObject);
					loadedObjects.add(byteArray);
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e); //$NON-NLS-1$
			}

			// Store the encoded byte arrays in an array.
			catalogEntryObjectsArray = new byte[loadedObjects.size()][];
			loadedObjects.toArray(catalogEntryObjectsArray);
		}

		// If tracing is enabled, trace the exit from this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// Answer the array object to the caller.
		return catalogEntryObjectsArray;
	}

	/**
	 * @see com.ibm.websphere.command.Command#isReadyToCallExecute()
	 */
	public boolean isReadyToCallExecute() {
		// The result beans are the only required input; even an empty array counts as ready.
		if (this.resultDataBeansArray != null) {
			return true;
		}
		// Return false to indicate that this command has not yet been properly configured for execution.
		return false;
	}

	/**
	 * Reset the catalog entry byte objects before reuse.
	 */
	public void reset() {
		// Cleared before the superclass reset so a reused instance cannot return byte arrays from
		// a previous run.
		catalogEntryObjectsArray = null;
		super.reset();
	}

	/**
	 * Builds a catalog entry SDO for each of the result data beans and stores the list as the command data.
	 */
	public void performExecute() throws Exception {

		final String METHOD_NAME = "performExecute"; //$NON-NLS-1$

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// If tracing is enabled, trace the entry to this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		super.performExecute();

		// Catalog entries that are no longer found are left out of the result.
		MarketingSpotActivityCatalogEntryDataType sdo;
		int i;
		int len = resultDataBeansArray == null ? 0 : resultDataBeansArray.length;

		ArrayList listSDOObjects = new ArrayList(len);
		// Any exception ends the whole loop; entries built before it are kept and stored as data,
		// and the rest are silently dropped after a SEVERE log.
		try {

			MarketingFactory marketingFactory = getMarketingFactory();
			CatalogEntryType catalogEntry;
			SelectionCriteriaHelper selectionCriteria;
			List list;
			
			// For every result data bean, build a catalog entry SDO.
			for (i = 0; i < resultDataBeansArray.length; i++) {
				if ("CatalogEntry".equals(resultDataBeansArray[i].getType())) { //$NON-NLS-1$

					// Create the selection criteria helper to generate an xpath expression
					// to retrieve the catalog entry information.
					selectionCriteria = new SelectionCriteriaHelper(
							getXpathForCatalogEntryService(resultDataBeansArray[i].getData()));

					// Set the access profile to generate the appropriate wcdocument xpath.
					selectionCriteria.addAccessProfile(MarketingEngine.accessProfileForCatalogEntries);

					// Retrieve the catalog entry SDO through a local client propagating the caller_s
					// security credentials to the Catalog Service Facade.
					list = new CatalogFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl())
							.getCatalogEntry("_wcf:XPath", selectionCriteria.toString()); //$NON-NLS-1$
				
					// If the size of the list is not equal to 1, the catalog entry was not found
					// and is reported in the preview report.
					if (list.size() != 1) {
						if (this.getPreviewReport() != null) {
							// Write messages to the data table in which CatalogEntry XML is not present in the database
					        final StringBuffer report = new StringBuffer("RemovedDataNotFound"); //$NON-NLS-1$
					        report.append("|").append("CatalogEntry");
					        report.append("|").append(resultDataBeansArray[i].getData());
					        this.getPreviewReport().add(report.toString());
						}
					
					} else {
					
						sdo = marketingFactory
								.createMarketingSpotActivityCatalogEntryDataType();
						populateActivityData(sdo, resultDataBeansArray[i], marketingFactory,
								getCommerceFoundationFactory());

						populateUserData(sdo, resultDataBeansArray[i], marketingFactory,
								getCommerceFoundationFactory());

						catalogEntry = (CatalogEntryType) list.get(0);
						sdo.setCatalogEntry(getCatalogEntrySDO(catalogEntry));

						// Store the name of the catalog entry.
						CatalogDescriptionType description = catalogEntry.getDescription().get(0);
						sdo.setName(description.getName());
						// Store the catalog entry uniqueId (not partnumber) to allow comparison with context.
						sdo.setUniqueID(catalogEntry.getCatalogEntryIdentifier().getUniqueID());

						listSDOObjects.add(sdo);

						// If tracing is enabled, trace the catalog entry identifier
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "loaded catalog entry " //$NON-NLS-1$
									+ resultDataBeansArray[i].getData());
						}
					}
					// Not a catalog entry type: use the data directly as name and unique ID.
				} else {
					sdo = getMarketingFactory().createMarketingSpotActivityCatalogEntryDataType();
					populateActivityData(sdo, resultDataBeansArray[i], getMarketingFactory(),
							getCommerceFoundationFactory());

					populateUserData(sdo, resultDataBeansArray[i], getMarketingFactory(),
							getCommerceFoundationFactory());

					// Store the name of the catalog entry.
					sdo.setName(resultDataBeansArray[i].getData());
					// Store the catalog entry uniqueId (not partnumber) to allow comparison with context.
					sdo.setUniqueID(resultDataBeansArray[i].getData());

					listSDOObjects.add(sdo);

					// If tracing is enabled, trace the catalog entry identifier
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "set catalog entry " //$NON-NLS-1$
								+ resultDataBeansArray[i].getData());
					}
				}
			}
			
		} catch (Exception e) {

			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e); //$NON-NLS-1$
		}

		// Drops the spare capacity left by skipped entries before the list is kept as command
		// data.
		listSDOObjects.trimToSize();
		this.setData(listSDOObjects);

		// If tracing is enabled, trace the exit from this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Answers the appropriate xpath expression to retrieve catalog entry information.
	 * 
	 * @param catalogEntryId
	 *            A catalog entry unique ID.
	 * @return The appropriate xpath expression to retrieve catalog entry information.
	 */
	protected String getXpathForCatalogEntryService(String catalogEntryId) {

		final String METHOD_NAME = "getXpathForCatalogEntryService"; //$NON-NLS-1$

		// If tracing is enabled, trace the entry to this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Generate the xpath expression for the catalog entry service.
		StringBuffer xpath = new StringBuffer(CATALOG_ENTRY_XPATH_BEGIN);
		// The ID is inserted unquoted and unescaped, so it must be a bare value; for ID 10001 the
		// result is /CatalogEntry[CatalogEntryIdentifier[(UniqueID=10001)] and
		// Description[Attributes[published=1]]].
		xpath.append(catalogEntryId);
		xpath.append(CATALOG_ENTRY_XPATH_END);

		// If tracing is enabled, trace the exit from this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, xpath);
		}

		return xpath.toString();
	}

	/**
	 * Answers the catalog entry SDO object to embed in the SDO.
	 * 
	 * @param catalogEntrySdo
	 *            A catalog entry SDO object.
	 * @return The catalog entry SDO object to embed in the SDO.
	 */
	protected CatalogEntryType getCatalogEntrySDO(CatalogEntryType catalogEntrySdo) {
		// Return the catalog entry SDO.
		return catalogEntrySdo;
	}

	/**
	 * Builds the catalog entry byte objects when the command is cached.
	 */
	public void postExecute() {
		super.postExecute();
		// Only a cached command needs the byte form, since the byte array field, unlike the
		// transient beans field, is what gets copied between instances.
		if (getCacheId() != null) {
			getCatalogEntryObjects();
		}
	}

	/**
	 * Copies the output properties, including the catalog entry byte objects, from the given command.
	 */
	public void setOutputProperties(TargetableCommand fromCommand) {
		super.setOutputProperties(fromCommand);

		// Assumes fromCommand is this same implementation; any other type throws
		// ClassCastException. The array is shared, not copied.
		catalogEntryObjectsArray = ((RetrieveCatalogEntryTaskCmdImpl) fromCommand).catalogEntryObjectsArray;
	}

	/**
	 * Set the array of CatalogEntry database identifiers. Same as resultDataBean.data.
	 * 
	 * @param resultDataBeans
	 *            The array of CatalogEntry database identifiers. Same as resultDataBean.data.
	 */
	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans) {
		this.resultDataBeansArray = resultDataBeans;
	}

	/**
	 * The cache key comes only from the result beans, so two commands with equal beans share a
	 * cached result.
	 */
	public String[] getCacheKey() {
		return getSpotCacheKey(resultDataBeansArray);
	}
}
