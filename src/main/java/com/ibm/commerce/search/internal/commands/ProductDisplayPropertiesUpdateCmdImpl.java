/*
 * Stores product display property values for one category (for each property name, a map from
 * catalog entry id to a numeric value) in the display context and display config tables, then
 * posts them to the search service's update_display_properties REST endpoint. setRequestProperties
 * copies the request into fields. validateParameters checks those fields, or in refresh mode loads
 * every display context row of the store, and resolves the catalog group that getResources hands
 * to access control. performExecute then takes one of two paths. The update path reads the stored
 * values of each requested property, merges them with the request up to a configured item limit,
 * replaces the stored rows and sends the merged lists to search, re-posting the earlier values if
 * search reports failure. The refresh path rebuilds a search request from every stored context of
 * the store and re-sends it without writing to the database.
 */
package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.client.util.RestHandlerHelper;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.search.internal.commands.util.ProductDisplayCommandHelper;

import java.math.BigInteger;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.server.handlers.MessageContext;

/**
 * For more details, see ProductDisplayPropertiesUpdateCmd.java.
 * 
 *Input:
 *   storeId - String. 
 *   categoryId - String. 
 *   displayPropertyList - JSONArray. 
 *   [
 *		{
 *			“property”: “Hotseller”,
 *			“catalogEntryList” : [
 *				{“catentryId”: “215311”,“propertyValue”: “50”},
 *				{“catentryId”: “215322”,“propertyValue”: “60”},
 *				{“catentryId”: “215333”, “propertyValue”: “70”}
 *			]
 *		},
 *		{
 *			“property”: “Sequence”,
 *			“catalogEntryList” : [
 *				{“catentryId”: “215311”, “propertyValue”: “1”},
 *				{“catentryId”: “215322”, “propertyValue”: “2”},
 *				{“catentryId”: “215333”, “propertyValue”: “3”}
 *			]
 *		}
 *   ].
 *  refresh - boolean. 
 *  displayMode - String.
 *  
 * The following properties parameters are for REST
 *  categoryId - String. 
 *  startTime - Date. 
 *  storeId - String.
 *  langId - String.
 *    
 * 
 * Output: 
 *  responseProperties - operationStatus
 */

public class ProductDisplayPropertiesUpdateCmdImpl extends ControllerCommandImpl implements ProductDisplayPropertiesUpdateCmd {

	
	/**
	 * Class Name for logging purposes.
	 */
	private static final String CLASSNAME = ProductDisplayPropertiesUpdateCmdImpl.class.getName();

	/**
	 * The copyright notice.
	 *
	 */
	public static final String COPYRIGHT = 
		    "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Singleton logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProductDisplayPropertiesUpdateCmdImpl.class);

    /**
     * Component id given to every JDBCQueryService built here and to the search configuration
     * registry lookup; each named query and update below runs through a service built with it.
     */
    private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog";
	
	/**
	 * Request array of property objects; in update mode performExecute rewrites each object in
	 * place, swapping catalogEntryList for the merged propertyList, and then sends this same array
	 * to search.
	 */
	private JSONArray displayPropertyList;
	private String catentryId;
	/**
	 * Taken from the request in update mode; in refresh mode validateParameters overwrites it with
	 * the category of the first stored context, so that a catalog group can still be resolved for
	 * access control.
	 */
	private String categoryId;
	/**
	 * Optional start time, parsed as UTC; when null it is left out of the context lookup and of
	 * the search request, and is stored as null on a newly inserted context.
	 */
	private Date startTime;
	private String storeId;
	private String langId;
	/**
	 * Selects the refresh path in both validateParameters and performExecute; when true,
	 * displayPropertyList is never read from the request.
	 */
	private boolean ibRefresh = false;
	/**
	 * Context rows of the store, each a map keyed by column name; filled by validateParameters in
	 * refresh mode and iterated by performExecute, so validation must run first.
	 */
	private List ilistCatalogEntryContext = null;
	/**
	 * Optional display mode; checked against the allowed values only in update mode, written to an
	 * existing context on update, and replaced by "plain" when a new context is inserted without
	 * one.
	 */
	private String istrDisplayMode = null;
	/**
	 * Resolved in validateParameters from categoryId; getResources relies on validation having run
	 * before it.
	 */
	private CatalogGroupAccessBean iabCatalogGroup = null;

	// Keys for Typed Properties
	private static final String CATEGORY_ID = "categoryId";
	private static final String START_TIME= "startTime";
	private static final String STORE_ID= "storeId";
	private static final String LANG_ID= "langId";
	/**
	 * Used both as the request property key and as the key of the array in the body sent to
	 * search.
	 */
	private static final String DISPLAY_PROPERTY_LIST = "displayPropertyList";
	/**
	 * Named query parameter keys; each value is passed to JDBCQueryService as a single-element
	 * list.
	 */
	private static final String CEDISPCTX_ID = "cedispctxId";
	private static final String CEDISPCONF_ID = "cedispconfId";
	/**
	 * JSON key that names the property in the request and in the search body, and also the query
	 * parameter that selects config rows by property.
	 */
	private static final String PROPERTY = "property";
	private static final String VALUE = "value";

	//Property names in json object list
	private static final String PROPERTY_ID = "propertyId";
	/**
	 * Key of the value in both the request entries and the entries built for search and for the
	 * database insert.
	 */
	private static final String PROPERTY_VALUE = "propertyValue";
	private static final String CATALOG_ENTRY_LIST = "catalogEntryList";
	private static final String PROPERTY_LIST = "propertyList";
	/**
	 * Request entries name the entry with catentryId, while entries built for search and for the
	 * insert name it with propertyId.
	 */
	private static final String CATENTRY_ID = "catentryId";
	
	/**
	 * Table names passed to ECKeyManager.getNextKey to obtain new primary keys for context and
	 * config rows.
	 */
	private static final String TABLE_NAME_CEDISPCTX = "cedispctx";
	private static final String TABLE_NAME_CEDISPCONF = "cedispconf";

	//Constants for Search Handler REST API
	private static final String HTTPS_PREFIX = "http://";	
	/**
	 * Only this exact form parses: seconds precision, no fractional seconds and no numeric offset.
	 */
	private static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	/**
	 * Property names that refresh mode reloads for each context, in this order.
	 */
	private static final String SEQUENCE = "sequence";	
	private static final String COGNITIVE_SEQUENCE = "cognitive_sequence";
	private static final String IMAGE = "image";	
    
	// Keys for Extended Configuration
	private static final String MAX_ITEM_IN_PROD_DISPLAY_NAME = "MaximumItemsInProductDisplayConfiguration";
	private static final String MAX_ITEMS_IN_PROD_DISPLAY = "500";

	//Constants for CatalogEntryDisplayContext table
	private static final String COL_CEDISPCTX_ID = "CEDISPCTX_ID";
	private static final String COL_CATGROUP_ID = "CATGROUP_ID";
	private static final String COL_STOREENT_ID = "STOREENT_ID";
	private static final String COL_STARTTIME = "STARTTIME";
	/**
	 * Request key for the display mode, also used as the query parameter key when the mode is
	 * stored.
	 */
	private static final String DISPLAY_MODE = "displayMode";

	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param storeId the storeId to set
	 */ 
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/**
	 * @param langId the langId to set
	 */
	public void setLangId(String langId) {
		this.langId = langId;
	}

	/**
	 * Protects the command with the catalog group looked up in validateParameters, so access is
	 * checked against the category being changed.
	 */
	public AccessVector getResources() throws ECException
	{
		return new AccessVector(iabCatalogGroup);
	}

	@Override
	public void setDisplayPropertyList(JSONArray displayPropertyList) {
		this.displayPropertyList = displayPropertyList;
	}

	@Override
	public void setRequestProperties(final TypedProperty aRequestProperties) throws ECException {

		final String METHODNAME = "setRequestProperties (TypedProperty)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The superclass keeps the properties so that getRequestProperties can return them below.
		super.setRequestProperties(aRequestProperties);
		
		// Parse properties.
		final String categoryId = this.getRequestProperties().getString(
				CATEGORY_ID, null);
		this.setCategoryId(categoryId);
		
		final String storeId = this.getRequestProperties().getString(
				STORE_ID, null);
		this.setStoreId(storeId);
		
		final String langId = this.getRequestProperties().getString(
				LANG_ID, null);
		
		// Without a langId in the request, the configuration helper's default language id is used.
		if (langId != null)
		{
			this.setLangId(langId);
		}
		else
		{
			this.setLangId(ProductDisplayConfigurationHelper.getDefaultLangId());
		}
		
		final String startTimeString = getRequestProperties().getString(START_TIME, null);
		
		// Refresh defaults to false, so a request without the flag follows the update path.
		ibRefresh = aRequestProperties.getBoolean("refresh", false);
		
		istrDisplayMode = aRequestProperties.getString("displayMode", null);
		// startTime is optional; when it is absent the field keeps its previous value, which is
		// null on a new command.
		if (startTimeString != null) {
			
			// The trailing 'Z' is a literal, so the formatter is set to UTC and the text is read
			// as UTC.
			DateFormat format = new SimpleDateFormat(
					ISO_8601_DATETIME_STRING, Locale.ENGLISH);					
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date startTime = null;
			try {
				startTime = format.parse(startTimeString);
			} catch (final ParseException pe) {
				// A text that does not match the pattern becomes an ECSystemException with the
				// invalid input message, ending the request before validation.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"startTime can't be parsed.");
				throw new ECSystemException(
						ECMessage._ERR_INVALID_INPUT, this
						.getClass().getName(), METHODNAME, pe);
			}
			this.setStartTime(startTime);
		}

		// The value is cast straight to JSONArray, so the caller must have put a JSONArray object
		// under displayPropertyList, not its text.
		if (!ibRefresh)
		{
			final JSONArray displayPropertyListArray = (JSONArray) aRequestProperties.get(DISPLAY_PROPERTY_LIST);			
			this.setDisplayPropertyList(displayPropertyListArray);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	/**
	 * Validate the parameters for the command. In refresh mode the
	 * display contexts of the store are loaded; otherwise the following
	 * are required
	 *    categoryId
	 *    displayPropertyList
	 *    storeId
	 * 
	 * @see com.ibm.commerce.command.AbstractECCommand#validateParameters()
	 */
	public void validateParameters() throws ECException {

		final String METHODNAME = "validateParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Superclass validation runs first so that its checks apply before any database lookup
		// here.
		super.validateParameters();

		HashMap inputParamMap = new HashMap();

		// In refresh mode a missing storeId is only recorded in inputParamMap and raises nothing
		// here; categoryId then keeps whatever value the request gave it for the catalog group
		// lookup.
		if (ibRefresh)
		{
			if (storeId == null)
			{
				inputParamMap.put(STORE_ID, storeId);
			}
			else 
			{
				//check if cedispctx records for the given storeId exist. 				
				ilistCatalogEntryContext = getCatalogEntryDisplayContextByStoreId(storeId);

				// Likewise, a store with no context rows is only recorded in the map; no exception
				// is thrown at this point.
				if (ilistCatalogEntryContext == null || ilistCatalogEntryContext.size() == 0)
				{
					inputParamMap.put(DISPLAY_PROPERTY_LIST, null);
				}
				else //all categories will be processed, so use the 1st record to get a valid categoryId.
				{
					final Map row  = (Map) ilistCatalogEntryContext.get(0);
					// Any context row would do for access control, since refresh processes them
					// all; the first row's category stands in for the whole store.
					categoryId = row.get(COL_CATGROUP_ID).toString();
				}
			}
		}
		else
		{
			// In update mode the required fields are checked in order: categoryId,
			// displayPropertyList, storeId. The first one missing throws an ECApplicationException
			// carrying a map with that field.
			if (categoryId == null) {
				inputParamMap.put(CATEGORY_ID, categoryId);
				final TypedProperty errorFields = new TypedProperty();
				errorFields.put(
						"invalid categoryId value",
						inputParamMap);
				throw new ECApplicationException(
						ECMessage._ERR_INVALID_INPUT,
						this.getClass().getName(), METHODNAME,
						"InvalidCategoryId", errorFields);
			}
			if (displayPropertyList == null) {
				inputParamMap.put(DISPLAY_PROPERTY_LIST, displayPropertyList);
				final TypedProperty errorFields = new TypedProperty();
				errorFields.put(
						"invalid displayPropertyList",
						inputParamMap);
				throw new ECApplicationException(
						ECMessage._ERR_INVALID_INPUT,
						this.getClass().getName(), METHODNAME,
						"InvalidDisplayPropertyList", errorFields);
			}
			if (storeId == null) {
				inputParamMap.put(STORE_ID, storeId);
				final TypedProperty errorFields = new TypedProperty();
				errorFields.put(
						"invalid streId value",
						inputParamMap);
				throw new ECApplicationException(
						ECMessage._ERR_INVALID_INPUT,
						this.getClass().getName(), METHODNAME,
						"InvalidStoreId", errorFields);
			}
			// An empty displayMode passes this check and, being non-null, is still written to an
			// existing context by performExecute; only a non-empty value outside
			// DISPLAY_MODE_VALUES is rejected.
			if (istrDisplayMode != null && istrDisplayMode.length() > 0 && !ProductDisplayPropertiesConstants.DISPLAY_MODE_VALUES.contains(istrDisplayMode)) {
				inputParamMap.put(DISPLAY_MODE, istrDisplayMode);
				final TypedProperty errorFields = new TypedProperty();
				errorFields.put(
						"invalid value for displayMode",
						inputParamMap);
				throw new ECApplicationException(
						ECMessage._ERR_INVALID_INPUT, 
						this.getClass().getName(),
						METHODNAME, new Object[] {istrDisplayMode},
						errorFields);
			}
		}
		// The category id is used as the catalog group reference number; a lookup failure of any
		// listed kind is logged and raised as a finder ECSystemException.
		iabCatalogGroup = new CatalogGroupAccessBean();

		try{	
			iabCatalogGroup.setInitKey_catalogGroupReferenceNumber(categoryId);
			iabCatalogGroup.instantiateEntity();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Catalog Group found. Catalog Group ID = "
						+ categoryId + ".");
			}} catch (final NoResultException | java.rmi.RemoteException | javax.ejb.CreateException | javax.ejb.FinderException | javax.naming.NamingException nre) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"Catalog Group not found. Catalog Group ID = "
						+ categoryId + ".");
				throw new ECSystemException(
						ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms (nre.toString()), nre);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public void performExecute() throws ECException, ECApplicationException {

		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Superclass execution runs before either path.
		super.performExecute();

		// Collects, per property, the values stored before this request, so they can be posted to
		// search again if the new values are rejected.
		JSONArray oldDisplayPropertyList = new JSONArray();

		// Refresh path: only reads stored data and posts it to search, one request per context
		// row.
		if (ibRefresh)
		{
			boolean finishSuccess = true;			
			String[] propertyNames = {SEQUENCE, IMAGE, COGNITIVE_SEQUENCE};

			Iterator<Map<String, Object>> iterator = ilistCatalogEntryContext.iterator();
			while (iterator.hasNext())
			{
				Map row = iterator.next();
				// The id is read through toString and Long.valueOf, so any numeric type the driver
				// returns for the column works.
				String tempId = row.get(COL_CEDISPCTX_ID).toString();

				Long cedispctxId = Long.valueOf(tempId);

				String catgroupId = row.get(COL_CATGROUP_ID).toString();
				String storeentId = row.get(COL_STOREENT_ID).toString();
				// STARTTIME may be null for contexts stored without a start time; it is then left
				// out of that context's search request.
				Timestamp time = (Timestamp)row.get(COL_STARTTIME);

				Date starttime = null;

				if(time != null){
					starttime = new Date(time.getTime());
				}


				JSONArray displayListFromTable = new JSONArray();

				for (int i = 0; i < propertyNames.length; i++)
				{
					// Loads this context's stored values for the property and sorts them by
					// numeric value, so search receives them in ascending order.
					LinkedHashMap<String, String> categoryPropertyMap = getCategoryDataFromCatalogEntryDisplayConfigTable(propertyNames[i], cedispctxId);
					
					//sort the catentId:propertyValue pairs of same property in ascending order of the propertyValue.
					categoryPropertyMap = sortMayByPropertyValue(categoryPropertyMap);

					if (categoryPropertyMap != null && categoryPropertyMap.size() > 0)
					{
						// Stored values are non-empty in the usual case, so they pass through
						// unchanged; any empty one would get a negative default sequence.
						JSONArray displayList =	getJSONArrayForSearchFromMapAndGenerateSeq(categoryPropertyMap);

						JSONObject displayListObject = new JSONObject();
						try {
							displayListObject.put(PROPERTY, propertyNames[i]);
							displayListObject.put(PROPERTY_LIST, displayList);

							displayListFromTable.add(displayListObject);
						} catch (final JSONException e) {
							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
									"performExecute method failed with JSONException: "
											+ e);
							throw new ECSystemException(
									ECMessage._ERR_GENERIC,
									this.getClass().getName(), METHODNAME, e);
						}
					}
				}

				// A context with no stored values for any of the three properties produces no
				// search call.
				if (displayListFromTable.size() > 0)				
				{
					// Store, category and start time come from the context row, but the language
					// is the command's langId.
					final JSONObject searchHandlerRequestData = generateSearchRESTHandlerRequestData(displayListFromTable,
							storeentId, catgroupId, starttime, langId);

					//call search to re generate index file
					boolean callSearchFailed = callSearchHandlerToGenerateFile(searchHandlerRequestData, storeentId);

					// Once one context fails, finishSuccess stays false for all later rows, while
					// the loop still goes on to the remaining contexts.
					if (callSearchFailed)
					{
						finishSuccess = false;
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
								"refresh failed for category id: " + catgroupId + " and store id: " + storeentId + " for start time: " + starttime);
					}
				}

				// responseProperties is rebuilt for every row, so after the loop it reports
				// success only if no context failed; with no rows, it is never set here.
				if (finishSuccess)
				{
					//send back the operation status.
					responseProperties = new TypedProperty();
					responseProperties.put("operationStatus", "success");

					LOGGER.info("performExecute(): refresh operation finished sucessfully.");
				}
				else
				{
					//send back the operation status.
					responseProperties = new TypedProperty();
					responseProperties.put("operationStatus", "failed");

					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"refresh operation failed.");
				}
			}		
		}	
		else
		{
			// Update path: writes the database first, property by property, and then makes a
			// single search call with all properties.
			int displayPropertyListSize = displayPropertyList.size();

			Long cedispctxIdPerCategory = null;
			// Finds the context for this category, store and start time; a null or empty id means
			// a new context is inserted for the first property.
			String cedispctxId = getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable();
			boolean bCedispctxIdExists = (cedispctxId != null && cedispctxId.length() > 0);

			if (bCedispctxIdExists)
			{
				cedispctxIdPerCategory = Long.valueOf(cedispctxId);
			}

			// For each property object, the sequence is: validate the name, read the old values,
			// merge, replace the stored rows, then rewrite the object for search.
			for (int displayPropertyListIndex = 0; displayPropertyListIndex < displayPropertyListSize; displayPropertyListIndex++)
			{
				//holds old property and its property list and would be used for rolling back at the time of failure
				JSONObject oldDisplayListObjectPerProperty = new JSONObject();
				JSONArray oldCatalogEntryListPerProperty = new JSONArray(); 
				LinkedHashMap<String, String> oldCatentryMapPerProperty = new LinkedHashMap<String, String>(); 
				JSONObject displayPropertyListObjectPerProperty = (JSONObject) displayPropertyList.get(displayPropertyListIndex);  

				String propertyName = null;
				JSONArray catalogEntryList = null;  
				int oldCategoryDataPerPropertySize = 0;
				JSONArray mergedPropertyList = new JSONArray();	
				int propertyListLength = 0;
				try{
					// A missing "property" key raises a JSONException; an invalid name raises the
					// helper's RestException, and each is mapped by the catches below.
					propertyName = displayPropertyListObjectPerProperty.get(PROPERTY).toString();
					ProductDisplayConfigurationHelper.validatePropertyName(propertyName);

					oldDisplayListObjectPerProperty.put(PROPERTY, propertyName);

					// Old values exist only for an existing context; otherwise the old map stays
					// empty and the merge uses the request alone.
					if (bCedispctxIdExists)
					{
						//get old data corresponding to the given property.
						oldCatentryMapPerProperty = getCategoryDataFromCatalogEntryDisplayConfigTable(propertyName, Long.valueOf(cedispctxId));

						// Sorting puts the lowest old values first, so when the merge runs out of
						// room the old entries with the highest values are the ones dropped.
						oldCatentryMapPerProperty = sortMayByPropertyValue(oldCatentryMapPerProperty);
						oldCategoryDataPerPropertySize = oldCatentryMapPerProperty.size();
						oldCatalogEntryListPerProperty = getJSONArrayFromMap(oldCatentryMapPerProperty);
					}

					// Each property object must carry catalogEntryList; without it a JSONException
					// is turned into an invalid input error.
					catalogEntryList = displayPropertyListObjectPerProperty.getJSONArray(CATALOG_ENTRY_LIST);
					propertyListLength = catalogEntryList.size();

			    	// Merges the request entries with the sorted old ones up to the item limit;
			    	// for example, with limit 500, 3 new entries and 10 old ones, all 13 are kept,
			    	// with new values winning for duplicate ids.
			    	LinkedHashMap<String, String> mergedMap = getMergedMap(oldCatentryMapPerProperty, catalogEntryList);
					mergedPropertyList = getJSONArrayForSearchFromMapAndGenerateSeq(mergedMap);
				} catch (final JSONException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"performExecute() method failed with JSONException: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_INVALID_INPUT,
							this.getClass().getName(), METHODNAME, e);
				}
				catch (final RestException e)
				{
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"performExecute() method failed with RestException: "
									+ e.getErrorList().toString());

					final TypedProperty errorFields = new TypedProperty();
					errorFields.put(
							"invalid Input",
							e.getErrorList().toString());
					throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT,
							this.getClass().getName(), METHODNAME, "InvalidInput",
							errorFields);
				}			
				catch (final Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"performExecute() method failed with Exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_GENERIC,
							this.getClass().getName(), METHODNAME, e);
				}

				//repace the old data in the json array for calling seach method in case of rollback.
				if (oldCatalogEntryListPerProperty != null && oldCategoryDataPerPropertySize > 0)
				{
					try {
						oldDisplayListObjectPerProperty.put(PROPERTY_LIST, 
								oldCatalogEntryListPerProperty);
						oldDisplayPropertyList.add(oldDisplayListObjectPerProperty);
					}
					catch (final JSONException e) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
								"performExecute method failed with JSONException: "
										+ e);
						throw new ECSystemException(
								ECMessage._ERR_GENERIC,
								this.getClass().getName(), METHODNAME, e);
					}			
				}			

				// The first property of a new category inserts the context row, and the id is
				// reused for every later property of this request; the insert also stores the
				// display mode.
				if (cedispctxIdPerCategory == null) 
				{
					try {
						cedispctxIdPerCategory = insertIntoCatalogEntryDisplayContextTable();
					} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
								"unable to create a new CatalogEntryDisplayContextId in the CatalogEntryDisplayContextTable. Exception: "
										+ e);
						throw new ECSystemException(
								ECMessage._ERR_GENERIC,
								this.getClass().getName(), METHODNAME, e);
					}
				}
				else
				{
					// For an existing context, the display mode is updated when given, the
					// property's old rows are deleted, and the context's last-update time is
					// refreshed before the merged rows are inserted.
					if (istrDisplayMode != null)
					{
						updateDisplayMode(cedispctxIdPerCategory, istrDisplayMode);
					}

					deleteCategoryDataFromCatalogEntryDisplayConfigTable(cedispctxIdPerCategory, propertyName);
					ProductDisplayCommandHelper.updateCatalogEntryDisplayContextLastUpdate(cedispctxIdPerCategory.toString());
				}	

				// If the merge produced nothing (an empty request list and no old values), the
				// rows are left deleted and the object still carries catalogEntryList in the
				// search body.
				if (mergedPropertyList != null && mergedPropertyList.size() > 0)
				{
					insertNewCatalogEntryListDataIntoDB(mergedPropertyList, cedispctxIdPerCategory, propertyName);	
					
					/**
					 * Replace the catalog entry list of the request with the
					 * merged property list that is sent to search.
					 */ 
					displayPropertyListObjectPerProperty.remove(CATALOG_ENTRY_LIST);
					try {
						displayPropertyListObjectPerProperty.put(PROPERTY_LIST, 
								mergedPropertyList);
					}
					catch (final JSONException e) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"performExecute method failed with JSONException: "
									+ e);
						throw new ECSystemException(
							ECMessage._ERR_GENERIC,
							this.getClass().getName(), METHODNAME, e);
					}				
				}
			}

			// Search is called once for all properties, with the command's store, category, start
			// time and language.
			if (displayPropertyList != null && displayPropertyList.size() > 0)
			{		
				// call Search API
				final JSONObject searchHandlerRequestData = generateSearchRESTHandlerRequestData(displayPropertyList);
				boolean callSearchFailed = callSearchHandlerToGenerateFile(searchHandlerRequestData);

				if (callSearchFailed)	
				{
					// On failure the earlier values are posted again and the result of that call
					// is not checked, then a communication error is thrown; with no earlier values
					// there is no throw and no operation status is set.
					if (oldDisplayPropertyList != null && oldDisplayPropertyList.size() > 0)
					{
						JSONObject oldSearchHandlerRequestData = generateSearchRESTHandlerRequestData(oldDisplayPropertyList);
						callSearchHandlerToGenerateFile(oldSearchHandlerRequestData);

						/* Rollback Occurred */
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
								"calling Search REST failed, rolling back the changes");

						throw new ECSystemException(
								ECMessage._ERR_COMM_ERR1,
								this.getClass().getName(), METHODNAME, "communication with Search RST API failed");
					}
				}
				else
				{
					//send back a success operation status.
					responseProperties = new TypedProperty();
					// operationStatus is set to success only on this path; the caller reads it
					// from responseProperties.
					responseProperties.put("operationStatus", "success");				            

					LOGGER.info("performExecute(): calling Search REST successful, changes committed.");
				}
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns a new map ordered by the numeric value of each entry, ascending; the input must be
	 * non-null with numeric values, or Long.valueOf throws. The sort is stable, so {a:"10", b:"2",
	 * c:"2"} becomes b, c, a. Values are rewritten through String.valueOf, so "007" comes back as
	 * "7".
	 */
	@SuppressWarnings("unchecked")
	private LinkedHashMap<String, String> sortMayByPropertyValue(LinkedHashMap<String, String> map)
	{
		final String METHODNAME = "sortMayByPropertyValue(LinkedHashMap<String,String>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, map);
		}

		List<Map.Entry<String, Long>> entriesList =
				new ArrayList<Map.Entry<String, Long>>();

		for (Map.Entry<String, String> entry : map.entrySet()) {
			Map.Entry<String, Long> rowEntry =  new AbstractMap.SimpleEntry<String, Long>(entry.getKey(), Long.valueOf(entry.getValue()));     
			entriesList.add(rowEntry);
		}

		Collections.sort(entriesList, new Comparator<Map.Entry<String, Long>>() {


			public int compare(Map.Entry<String, Long> a,
					Map.Entry<String, Long> b) {
				return a.getValue().compareTo(b.getValue());
			}

		});

		LinkedHashMap<String, String> sortedMap = new LinkedHashMap<String, String>(); 

		for (Map.Entry<String, Long> entry : entriesList) {
			sortedMap.put(entry.getKey(), String.valueOf(entry.getValue()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sortedMap);
		}

		return sortedMap;
	}

	/**
	 * Turns each map entry, in map order, into a propertyId/propertyValue object; entries with a
	 * null or empty value receive generated negative sequence numbers, so they sort ahead of any
	 * positive value.
	 */
	private JSONArray getJSONArrayForSearchFromMapAndGenerateSeq(Map<String, String> catentryValMap)
	{
		final String METHODNAME = "getJSONArrayForSearchFromMapAndGenerateSeq(Map<String, String>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, catentryValMap);
		}
		//entries without a value get increasing negative sequence numbers, starting at minus the map size.
		int defaultSeq = -catentryValMap.size();		
		JSONArray catentryArray = new JSONArray();

		for (Map.Entry<String, String> entry : catentryValMap.entrySet()) {	
			String catentryId = entry.getKey();
			String propertyValue = entry.getValue();
			
			JSONObject catentryIDValPair = new JSONObject();

			if (propertyValue != null && propertyValue.length() > 0)
			{
				catentryIDValPair = getPropertyIdValPairJSONObject(catentryId, propertyValue);
			}
			else
			{
				// Example: for {a:"5", b:null, c:"", d:"3"} the size is 4, so b gets "-4" and c
				// gets "-3", while a and d keep 5 and 3.
				catentryIDValPair = getPropertyIdValPairJSONObject(catentryId, String.valueOf(defaultSeq++));
			}			
			
			catentryArray.add(catentryIDValPair);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, catentryArray);
		}

		return catentryArray;
	}

	/**
	 * Builds the same propertyId/propertyValue objects as above, but copies every value as it
	 * stands, null included; used for the rollback list, whose stored values are already present.
	 */
	private JSONArray getJSONArrayFromMap(Map<String, String> catentryValMap)
	{
		final String METHODNAME = "getJSONArrayFromMap(Map<String, String>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		

		JSONArray dataArray = new JSONArray();
		for (Map.Entry<String, String> entry : catentryValMap.entrySet()) {	

			JSONObject catentryIdValPair = 
					getPropertyIdValPairJSONObject(entry.getKey(), entry.getValue());			

			dataArray.add(catentryIdValPair); 
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, dataArray);
		}
		return dataArray;
	}

	/**
	 * Deletes every config row of the given context and property through the named update, so the
	 * property's merged values can be inserted afresh; SQL failures map to the SQL error message,
	 * others to the generic one.
	 */
	public void deleteCategoryDataFromCatalogEntryDisplayConfigTable(Long cedispctxIdPerCategory, String propertyName) throws ECSystemException
	{
		final String METHODNAME = "deleteCategoryDataFromCatalogEntryDisplayConfigTable(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
		final HashMap parameters = new HashMap();

		ArrayList list = new ArrayList();
		list.add(cedispctxIdPerCategory);
		parameters.put(ProductDisplayPropertiesUpdateCmdImpl.CEDISPCTX_ID, list);

		list = new ArrayList();
		list.add(propertyName);
		parameters.put(ProductDisplayPropertiesUpdateCmdImpl.PROPERTY, list);

		try {
			service.executeUpdate(
					"DELETE_CATEGORY_DATA_IN_CEDISPCONF", parameters);
		}
		catch (final SQLException e) {
			LOGGER.logp(
					Level.SEVERE,
					CLASSNAME,
					METHODNAME,
					"deleteCategoryDataFromCEDISPCONF method failed with SQLException: "
							+ e);
			throw new ECSystemException(
					ECMessage._ERR_SQL_EXCEPTION,
					this.getClass().getName(), METHODNAME, e);
		}
		catch (final Exception e) {
			LOGGER.logp(
					Level.SEVERE,
					CLASSNAME,
					METHODNAME,
					"deleteCategoryDataFromCEDISPCONF method failed with Exception: "
							+ e);
			throw new ECSystemException(
					ECMessage._ERR_GENERIC,
					this.getClass().getName(), METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * To merge the results retrieved from CEDISPCONF table with
	 * the catentryId/value pairs from JSON array into a single map.
	 * @param oldCatalogEntryMapPerProperty
	 * @param catalogEntryList
	 * @return the merged map
	 * @throws ECSystemException
	 */
	private LinkedHashMap<String, String> getMergedMap(LinkedHashMap<String, String> oldCatalogEntryMapPerProperty,
			JSONArray catalogEntryList) throws ECSystemException, JSONException
	{		
		// The limit comes from configuration and caps both the request entries read and the total
		// merged size.
		final String METHODNAME = "getMergedMap(Map<String, String>, JSONArray)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{oldCatalogEntryMapPerProperty, catalogEntryList });
		}

		LinkedHashMap<String, String> mergedMap = new LinkedHashMap<String, String>();
		int maxProdsLimitPerCategory = getMaxProdLimitPerCategory();
		int newCatalogEntryListSize = catalogEntryList.size();

		// A longer request is cut to its first limit entries; for example, 600 entries with limit
		// 500 keep entries 0 to 499.
		if (newCatalogEntryListSize > maxProdsLimitPerCategory)
		{
			newCatalogEntryListSize = maxProdsLimitPerCategory;
		}

		int oldCatalogentryMapSize = 0;

		if (oldCatalogEntryMapPerProperty != null)
		{
			oldCatalogentryMapSize = oldCatalogEntryMapPerProperty.size(); 
		}

		//if old record exists, need merge, otherwise, add new to db only.
		if (oldCatalogentryMapSize > 0)
		{
			// Old values are merged only when the request leaves room; a request at or above the
			// limit replaces the old values entirely.
			if (newCatalogEntryListSize != maxProdsLimitPerCategory)
			{			
				//fill in new pairs from JSON Array into the mergedMap
				mergedMap = addCatentryIdValPairFromJSONArrayIntoMap(catalogEntryList, newCatalogEntryListSize);
				// Worked example: limit 5, request A:"1", B:"2", sorted old {B:"3", C:"4", D:"0",
				// E:"6", F:"7"}. Three slots remain; B is skipped as already present, C keeps 4, D
				// becomes null, E keeps 6, and F is not reached.
				int remainingAllowedNumbOfProds = maxProdsLimitPerCategory - newCatalogEntryListSize;

				int count = 0;
				for (Map.Entry<String, String> entry : oldCatalogEntryMapPerProperty.entrySet()) {	
					// The count rises only for old ids that are actually added, so ids already
					// present in the request do not use up a slot.
					if (count >= remainingAllowedNumbOfProds)
					{
						break;
					}
					
					String catentryId = entry.getKey();
					String propertyValue = null;
					if(!mergedMap.containsKey(catentryId))
					{
						String propertyValTemp = entry.getValue();
						if (propertyValTemp != null && propertyValTemp.length() > 0)
						{
							long propertyIntVal = Long.valueOf(propertyValTemp);
							// Old values of zero or below become null, so
							// getJSONArrayForSearchFromMapAndGenerateSeq later gives them fresh
							// negative sequence numbers; a non-numeric old value throws
							// NumberFormatException.
							if (propertyIntVal > 0)
							{
								propertyValue = String.valueOf(propertyValTemp);
							}							
						}

						//only have one old pair for the same catentry id.
						mergedMap.put(catentryId, propertyValue);
						count++;
					}
				}
			}
			else //directly use JSONArray data
			{
				mergedMap = addCatentryIdValPairFromJSONArrayIntoMap(catalogEntryList, newCatalogEntryListSize);
			}
		}
		else //use new data directly
		{
			mergedMap = addCatentryIdValPairFromJSONArrayIntoMap(catalogEntryList, newCatalogEntryListSize);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mergedMap);
		}
		return mergedMap;
	}

	/**
	 * Collects the CatentryId/Value pairs of the given JSONArray into a new map
	 * @param catalogEntryList
	 * @param catalogEntryListSizeLimit
	 * @return the map of catentry id to property value
	 * @throws JSONException
	 */
	private LinkedHashMap<String, String> addCatentryIdValPairFromJSONArrayIntoMap(JSONArray catalogEntryList, int catalogEntryListSizeLimit) throws JSONException
	{
		// Reads only the first catalogEntryListSizeLimit elements, which callers keep at or below
		// the array size; a repeated catentryId keeps its first position but takes the later
		// value, and a missing propertyValue maps to null.
		final String METHODNAME = "addCatentryIdValPairFromJSONArrayIntoMap(JSONArray, int)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryList);
		}

		LinkedHashMap<String, String> mergedMap = new LinkedHashMap<String, String>();

		for (int index = 0; index < catalogEntryListSizeLimit; index++)
		{
			JSONObject catalogEntryElem = 
					(JSONObject) catalogEntryList.get(index);

			String propertyValue = null;
			final String catentryId = catalogEntryElem.getString(ProductDisplayPropertiesUpdateCmdImpl.CATENTRY_ID);
			if (catalogEntryElem.has(PROPERTY_VALUE))
			{
				propertyValue = catalogEntryElem.getString(PROPERTY_VALUE);
			}	

			mergedMap.put(catentryId, propertyValue);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mergedMap);
		}

		return mergedMap;
	}

	/**
	 * Looks up the max allowed catalog entry limit per category
	 * and returns the integer value. Defaults to 500 if extended
	 * configuration does not have value for MaximumItemsInProductDisplayConfiguration
	 */
	private int getMaxProdLimitPerCategory()
	{
		// Starts from 500 and uses the configured value whenever it is non-empty; for example, a
		// configured "200" gives 200, while a non-integer value throws NumberFormatException.
		final String METHODNAME = "getMaxProdLimitPerCategory()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(CONFIG_DEFAULT_COMPONENT_ID);
		int maxNumbOfProdsPerCategory = Integer.valueOf(MAX_ITEMS_IN_PROD_DISPLAY);

		String maximumItemsInProductDisplayConfiguration = searchRegistry.getExtendedConfigurationPropertyValue(MAX_ITEM_IN_PROD_DISPLAY_NAME);

		if (maximumItemsInProductDisplayConfiguration != null && maximumItemsInProductDisplayConfiguration.length() > 0)
		{
			maxNumbOfProdsPerCategory = Integer.valueOf(maximumItemsInProductDisplayConfiguration);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, maxNumbOfProdsPerCategory);
		}

		return maxNumbOfProdsPerCategory;
	}

	/**
	 * Builds one {propertyId, propertyValue} object through a HashMap and putAll; a null value is
	 * passed in as null.
	 */
	private JSONObject getPropertyIdValPairJSONObject(String catentryId, String propertyValue)
	{
		final String METHODNAME = "getPropertyIdValPairJSONObject(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryId, propertyValue});
		}

		JSONObject catentryIDValPair = new JSONObject();
		Map<String, String> catentryIDValPairMap = new HashMap<String, String>();

		catentryIDValPairMap.put(PROPERTY_ID, catentryId);			
		catentryIDValPairMap.put(PROPERTY_VALUE, propertyValue);

		catentryIDValPair.putAll(catentryIDValPairMap);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, catentryIDValPair);
		}
		
		return catentryIDValPair;
	}
	
	/**
	 * Insert the new pair of catentry id and propertyValue into the db
	 * @param catalogEntryList
	 * @param cedispctxIdPerCategory
	 * @param propertyName
	 * @throws ECSystemException 
	 */
	private void insertNewCatalogEntryListDataIntoDB(JSONArray catalogEntryList,
			Long cedispctxIdPerCategory, String propertyName) 
			throws ECSystemException
	{
		// Reads propertyId and propertyValue from each merged entry and inserts one config row per
		// entry; entries with an empty value are skipped, and nothing is inserted when the context
		// id is null.
		final String METHODNAME = "insertNewCatalogEntryListDataIntoDB(int, JSONArray, Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryList, cedispctxIdPerCategory, propertyName });
		}	
		
		int catalogEntryListLength = catalogEntryList.size();
		
		for (int catalogEntryListIndex =0; catalogEntryListIndex < catalogEntryListLength; catalogEntryListIndex++)
		{
			JSONObject catalogEntryElem = 
					(JSONObject) catalogEntryList.get(catalogEntryListIndex);

			String catentryId = null;
			String propertyValue = null;

			try 
			{
				catentryId = catalogEntryElem.getString(PROPERTY_ID);	
				propertyValue = catalogEntryElem.getString(PROPERTY_VALUE);

			} catch (final Exception e) {
				LOGGER.logp(
						Level.SEVERE,
						CLASSNAME,
						METHODNAME,
						"insertNewCatalogEntryListDataIntoDB method failed with Exception: "
								+ e);
				throw new ECSystemException(
						ECMessage._ERR_GENERIC,
						this.getClass().getName(), METHODNAME, e);
			}

			if(propertyValue != null && propertyValue.length()>0) 
			{
				// A non-numeric value throws NumberFormatException here, which is not caught in
				// this method.
				BigInteger propertyValBigInt = new BigInteger(propertyValue);

				//capture the case in which property value exceeds long data range but not numeric data range
				boolean propertyValInLongRange = 
						propertyValue.equalsIgnoreCase(String.valueOf(propertyValBigInt.longValue()));

				if (propertyValInLongRange)
				{
					if (cedispctxIdPerCategory != null)
					{
						try{

							insertCategoryDataIntoCatalogEntryDisplayConfigTable(
									cedispctxIdPerCategory, propertyName, 
									Long.valueOf(catentryId), propertyValue);

						} catch (final ECSystemException e) {
							LOGGER.logp(
									Level.SEVERE,
									CLASSNAME,
									METHODNAME,
									"insertNewCatalogEntryListDataIntoDB method failed with ECSystemException: "
											+ e);
							// A failed insert is re-raised with the SQL error message, and the
							// exception stops the remaining entries of the list.
							throw new ECSystemException(
									ECMessage._ERR_SQL_EXCEPTION,
									this.getClass().getName(), METHODNAME, e);
						}
					}					
				}
				else
				{
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							" property value: " + propertyValue +
							"exceeds long range. " +
							"The (catentryId, propertyValue) pair not saved into the CEDISPCONF table");
				}						
			}
		}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
	}
		
		/**
		 * Builds the JSONObject for the search update display property REST call
		 * using the storeId, categoryId, startTime and langId fields of this class.
		 * @param displayPropertyList
		 * @return the request data
		 * @throws ECSystemException
		 */
		private JSONObject generateSearchRESTHandlerRequestData(
				JSONArray displayPropertyList) throws ECSystemException
		{
			// Delegates to the five-argument form using the command's fields, so it must run after
			// setRequestProperties and validateParameters.
			final String METHODNAME = "generateSearchRESTHandlerRequestData(JSONArray)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, displayPropertyList);
			}		

			JSONObject searchHandlerRequestData = generateSearchRESTHandlerRequestData(displayPropertyList, storeId, categoryId, startTime, langId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, searchHandlerRequestData);
			}

			return searchHandlerRequestData;
		}


		/**
		 * Builds the search request body from the given arguments rather than the fields, so
		 * refresh can use each context row's store, category and start time.
		 */
		private JSONObject generateSearchRESTHandlerRequestData(
				JSONArray displayPropertyList, String storeId, String categoryId, 
				Date startTime, String langId) throws ECSystemException
		{
			final String METHODNAME = "generateSearchRESTHandlerRequestData(JSONArray, String, String, Date, String)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, displayPropertyList);
			}		

			JSONObject searchHandlerRequestData = new JSONObject();

			try {
				searchHandlerRequestData.put(DISPLAY_PROPERTY_LIST, displayPropertyList);
				searchHandlerRequestData.put(CATEGORY_ID, categoryId);
				searchHandlerRequestData.put(LANG_ID, langId);
				if (startTime != null)
				{
					// startTime is put in as a Date object, and only when present; the other keys
					// are always written, even when their values are null.
					searchHandlerRequestData.put(START_TIME, startTime);
				}
				searchHandlerRequestData.put(STORE_ID, storeId);
			} catch (final JSONException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						" generateSearchRESTHandlerRequestData method failed with JSONException: "
								+ e);
				throw new ECSystemException(
						ECMessage._ERR_GENERIC,
						this.getClass().getName(), METHODNAME, e);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, searchHandlerRequestData);
			}

			return searchHandlerRequestData;
		}

		/**
		 * This callSearchHandlerToGenerateFile method is invoked when
		 * the search update display property REST call is initiated
		 * from within this class using the global storeId field.  
		 * @param displayPropertyList
		 * @return true if the call failed
		 * @throws ECSystemException
		 */
		private boolean callSearchHandlerToGenerateFile(JSONObject displayPropertyList) 
				throws ECSystemException
		{
			// Posts with the command's storeId; refresh uses the two-argument form with each row's
			// store instead.
			final String METHODNAME = "callSearchHanlderToGenerateFile(JSONObject)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, displayPropertyList);
			}
			boolean callFailed = false;

			callFailed = callSearchHandlerToGenerateFile(displayPropertyList, storeId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, callFailed);
			}
			return callFailed;
		}

		/**
		 * Calls the search update display property REST service
		 * for the passed in storeId value.
		 * @param displayPropertyList
		 * @param storeentId
		 * @return true if the call failed
		 * @throws ECSystemException
		 */
		private boolean callSearchHandlerToGenerateFile(final JSONObject displayPropertyList, final String storeentId) 
				throws ECSystemException
		{
			// Returns true when search answers with a status other than 200. Any exception (a
			// transport error, a missing status key or a non-numeric status) is thrown as a
			// communication ECSystemException instead, so callers must handle both outcomes.
			final String METHODNAME = "callSearchHanlderToGenerateFile(JSONObject, String)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{displayPropertyList, storeentId});
			}
			JSONObject response = null;
			boolean callFailed = false;
			// Get Search REST API url and payload
			SolrSearchConfigurationRegistry.getInstance();			
			// The store id is appended directly after the protected search URL returned for that
			// store, followed by the update_display_properties path.
			final String url = SPIUtil.getInstance().getSearchProtectedUrl(storeentId)+
					storeentId + "/product_display_properties" + "/update_display_properties";

			final int expectedReturnCode = HttpStatus.OK.getCode();

			try {

				MessageContext emptyMsgContext = null;
				boolean abInPreviewMode = false;
				
				// The SPI authorization string is sent as a Basic Authorization header on this
				// request.
				String strAuthString = SPIUtil.getInstance().getSPIAuthorizationString();
				RESTHandler restHandler = new RESTHandler();
				restHandler.addHeader("Authorization", "Basic "+strAuthString);

				RestHandlerHelper restHandlerHelper = RestHandlerHelper.getInstance();
				response = restHandlerHelper.issueRESTServiceRequest(restHandler, url,
						emptyMsgContext, abInPreviewMode, null, displayPropertyList.toString(), expectedReturnCode);
				
				//the status code is either nested in resultData or directly in the status field.
				String responseStatus = null;
				
				// The status may be nested under resultData or sit at the top level of the
				// response, so both shapes are read.
				if (response.has("resultData"))
				{
					final JSONObject resultData = (JSONObject) response.get("resultData");
					responseStatus = resultData.get("status").toString();
				}
				else
				{
					responseStatus = response.get("status").toString();
				}

				// Integer.valueOf unboxes for the comparison, so the check is numeric: "200"
				// matches, while "201" marks the call as failed.
				if (Integer.valueOf(responseStatus) != expectedReturnCode)
				{
					callFailed = true;
				}

			} catch (final Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, 
						"calling Search REST failed with error: " + e);

				throw new ECSystemException(
						ECMessage._ERR_COMM_ERR1,
						this.getClass().getName(), METHODNAME, "communication with Search REST API failed", e);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, callFailed);
			}
			return callFailed;
		}

		private LinkedHashMap<String, String> getCategoryDataFromCatalogEntryDisplayConfigTable(String property, Long cedispctxId) throws ECSystemException
		{
			// Returns catalog entry id to value for one context and property, in the order the
			// query returns rows; a null id or an empty property yields an empty map without
			// querying.
			final String METHODNAME = "getCategoryDataFromCatalogEntryDisplayConfigTable(String, Long)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{property, cedispctxId });
			}

			LinkedHashMap<String, String> resultMap = new LinkedHashMap<String, String>();
			
			if (cedispctxId != null && property != null && property.length() > 0)
			{
				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
				final HashMap parameters = new HashMap();

				ArrayList list = new ArrayList();			
				list.add(property);
				parameters.put(PROPERTY, list);

				list = new ArrayList();			
				list.add(cedispctxId);
				parameters.put(CEDISPCTX_ID, list);

				List results = null;
				try {			
					results = service.executeQuery("SELECT_CEDISPCONF_DATA", parameters);

				} catch (final SQLException e) {
					throw new ECSystemException(
							ECMessage._ERR_SQL_EXCEPTION, this
							.getClass().getName(), METHODNAME,  e);
				}

				catch (final Exception e) {
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, this.getClass()
							.getName(), METHODNAME, e);
				}

				if (results != null && results.size() > 0) //at least has one result
				{
					Iterator<Map<String, Object>> iterator = results.iterator();
					while (iterator.hasNext())
					{			
						Map row = iterator.next();
						// Both columns go through toString, so a row with a null CATENTRY_ID or
						// VALUE would throw here; a repeated catalog entry id keeps the later
						// value.
						String catentryId = row.get("CATENTRY_ID").toString();
						String value = row.get("VALUE").toString();

						resultMap.put(catentryId, value);
					}
				}	
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, resultMap);
			}
			return resultMap;
		}

		private void updateDisplayMode(Long cedispctxId, String displayMode) throws ECSystemException
		{
			final String METHODNAME = "updateDisplayMode(Long cedispctxId, String displayMode)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{cedispctxId, displayMode});
			}

			// Does nothing unless both the context id and the mode are non-null.
			if (cedispctxId != null && displayMode != null)
			{			
				final HashMap parameters = new HashMap();

				ArrayList list = new ArrayList();			
				list.add(cedispctxId);
				parameters.put(CEDISPCTX_ID, list);

				list = new ArrayList();			
				list.add(displayMode);
				parameters.put(DISPLAY_MODE, list);

				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
				try {				
					service.executeUpdate("UPDATE_DISPLAYMODE_FOR_CEDISPCTX_BY_CEDISPCTXID", parameters);
				} catch (final SQLException sqlException) {

					throw new ECSystemException(
							ECMessage._ERR_SQL_EXCEPTION, this
							.getClass().getName(), METHODNAME,  sqlException);
				}

				catch (final Exception exception) {
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, this
							.getClass().getName(), METHODNAME,  exception);
				}

			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * Inserts a context row for the command's category, store, start time and display mode
		 * under a new key from ECKeyManager and returns that key, or returns null without
		 * inserting when the category or store is empty.
		 */
		private Long insertIntoCatalogEntryDisplayContextTable() throws Exception
		{
			final String METHODNAME = "insertIntoCatalogEntryDisplayContextTable()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			Long cedispctxId = null;

			if (categoryId != null && categoryId.length() > 0 && storeId != null && storeId.length() > 0)
			{
				final HashMap parameters = new HashMap();

				ArrayList list = new ArrayList();			
				// categoryId is bound as a Long and storeId as an Integer, so non-numeric values
				// throw NumberFormatException before the insert.
				list.add(Long.valueOf(categoryId));
				parameters.put(CATEGORY_ID, list);

				list = new ArrayList();			
				list.add(startTime);
				parameters.put(START_TIME, list);

				list = new ArrayList();		

				list.add(Integer.valueOf(storeId));		
				parameters.put(STORE_ID, list);

				list = new ArrayList();	
				if (istrDisplayMode != null)
				{
					list.add(istrDisplayMode);
				}
				else
				{
					// A new context without a requested display mode is stored as "plain".
					list.add("plain");
				}

				parameters.put(DISPLAY_MODE, list);

				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
				// The key is taken from the key manager before the insert, so it is consumed even
				// if the insert then fails.
				cedispctxId = ECKeyManager.singleton().getNextKey(
						ProductDisplayPropertiesUpdateCmdImpl.TABLE_NAME_CEDISPCTX);

				list = new ArrayList();
				list.add(cedispctxId);
				parameters.put(CEDISPCTX_ID, list);

				try {				
					service.executeUpdate("INSERT_CEDISPCTX", parameters);

				} catch (final SQLException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"insertIntoCatalogEntryDisplayContextTable method failed with SQL exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_SQL_EXCEPTION, this
							.getClass().getName(), METHODNAME,  e);
				}

				catch (final Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"insertIntoCatalogEntryDisplayContextTable method failed with exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, this
							.getClass().getName(), METHODNAME,  e);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, cedispctxId);
			}

			return cedispctxId;	
		}

		private void insertCategoryDataIntoCatalogEntryDisplayConfigTable(Long cedispctxId, String propertyName, Long catentryId, String propertyValue) throws ECSystemException
		{
			final String METHODNAME = "insertCategoryDataIntoCatalogEntryDisplayConfigTable(Long, String, int, String)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ cedispctxId, propertyName, catentryId, propertyValue });
			}

			// Rows with a null context id, an empty property name or an empty value are silently
			// not inserted.
			if (cedispctxId != null && propertyName != null && propertyName.length() > 0 && 
					propertyValue != null && propertyValue.length() > 0)
			{
				final HashMap parameters = new HashMap();
				ArrayList list = new ArrayList();			
				list.add(cedispctxId);
				parameters.put(CEDISPCTX_ID, list);

				list = new ArrayList();			
				list.add(propertyName);
				parameters.put(PROPERTY, list);

				list = new ArrayList();			
				list.add(catentryId);
				parameters.put(CATENTRY_ID, list);

				list = new ArrayList();			
				list.add(propertyValue);
				parameters.put(VALUE, list);

				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
				try {
					// Each config row gets its own new key, taken just before the insert runs.
					Long cedispconfId = ECKeyManager.singleton().getNextKey(
							ProductDisplayPropertiesUpdateCmdImpl.TABLE_NAME_CEDISPCONF);
					list = new ArrayList();
					list.add(cedispconfId);
					parameters.put(CEDISPCONF_ID, list);

					service.executeUpdate("INSERT_CEDISPCONF", parameters);

				}
				catch (final SQLException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"insertCategoryDataIntoCatalogEntryDisplayConfigTable method failed with SQL exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_SQL_EXCEPTION, this
							.getClass().getName(), METHODNAME,  e);
				}

				catch (final Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"insertCategoryDataIntoCatalogEntryDisplayConfigTable method failed with exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, this
							.getClass().getName(), METHODNAME,  e);
				}
			}


			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		private String getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable() throws ECSystemException
		{
			final String METHODNAME = "getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			String id = null;
			// Looks up the context id for the command's category, store and optional start time;
			// without both a store and a category it returns null without querying.
			if (storeId != null && storeId.length() > 0 && categoryId != null && categoryId.length() > 0)
			{
				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);

				final HashMap parameters = new HashMap();

				ArrayList list = new ArrayList();
				list.add(Long.valueOf(categoryId));
				parameters.put(CATEGORY_ID, list);

				// Without a start time the parameter is not supplied at all, leaving the named
				// query to decide how such rows are matched.
				if (startTime != null)
				{
					list = new ArrayList();
					list.add(startTime);
					parameters.put(START_TIME, list);
				}
				list = new ArrayList();
				// Unlike the insert, which binds storeId as an Integer, this lookup binds it as
				// the raw String.
				list.add(storeId);
				parameters.put(STORE_ID, list);

				List results = null;
				try {
					results = service.executeQuery("SELECT_CEDISPCTXID_FROM_CEDISPCTX", parameters);

				} catch (final SQLException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable method failed with SQL exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_SQL_EXCEPTION, this
							.getClass().getName(), METHODNAME,  e);
				}

				catch (final Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable method failed with exception: "
									+ e);
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, this
							.getClass().getName(), METHODNAME,  e);
				}

				if (results != null && results.size() > 0)
				{				
					Iterator<Map<String, Object>> iterator = results.iterator();
					// If several rows match, the loop keeps overwriting id, so the last row
					// returned wins.
					while (iterator.hasNext())
					{						
						Map row = iterator.next();
						id = row.get(COL_CEDISPCTX_ID).toString();					

					}
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, id);
			}

			return id;
		}

		/**
		 * Gets all rows in the CatalogEntryDisplayContext table whose storeentId is matching
		 * the parameter, storeId.
		 */
		@SuppressWarnings("rawtypes")
		private List<Map> getCatalogEntryDisplayContextByStoreId(String storeId) throws ECSystemException
		{
			// Returns null for a null storeId, otherwise the query's row list; a non-numeric
			// storeId throws NumberFormatException before the query runs, outside the try block.
			final String METHODNAME = "getCatalogEntryDisplayContextByStoreId(String storeId)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, storeId);
			}

			List results = null;

			if (storeId != null)
			{
				final JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);

				final HashMap parameters = new HashMap();

				ArrayList list = new ArrayList();
				list.add(Integer.valueOf(storeId));
				parameters.put(STORE_ID, list);

				try {
					results = service.executeQuery("SELECT_ALL_FROM_CEDISPCTX", parameters);
				} catch (final SQLException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SQL exception: " + e.getMessage());
					throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
							this.getClass().getName(), METHODNAME, e);
				}
				catch (final Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"exception: " + e);
					// Only the message of a non-SQL failure is passed on, not the exception
					// itself.
					throw new ECSystemException(ECMessage._ERR_GENERIC,
							this.getClass().getName(), METHODNAME, e.getMessage());
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, results);
			}
			return results;
		}
}
