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
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.search.internal.commands.util.ProductDisplayCommandHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.server.handlers.MessageContext;

/**
 * Controller command implementation.
 * 
 * <p> ProductDisplayPropertiesDeleteCmdImpl class is the controller command that deletes data from the Category 
 * Sequencing configuration.</p>
 * 
 */
public class ProductDisplayPropertiesDeleteCmdImpl extends ControllerCommandImpl implements ProductDisplayPropertiesDeleteCmd {
	
	/** Class name. */
	private static final String CLASSNAME = ProductDisplayPropertiesDeleteCmdImpl.class.getName();
	
	public static final String COPYRIGHT = 		
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Logger used for logging messages. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ProductDisplayPropertiesDeleteCmdImpl.class);
	
	/** Component id. */
	private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog";

	/** JSON array to store all the property of a particular catalog group. */ 
	private JSONArray iDisplayPropertyList;
	
	/** String to store the category id. */ 
	private String istrCategoryId;
	
	/** Date to store start time. */ 
	private Date idateStartTime;
	
	/** String to store the store id. */ 
	private String istrStoreId;
	
	/** String to store the language id. */ 
	private String istrLangId;
	
	/** Represent the catalog group to be deleted for the command. */
	private CatalogGroupAccessBean iabCatalogGroup = null;
	
	/** Constant including the a String. */
	private static final String CATEGORY_ID = "categoryId";
	
	/** Constant including the a String. */
	private static final String START_TIME = "startTime";
	
	/** Constant including the a String. */
	private static final String STORE_ID = "storeId";
	
	/** Constant including the a String. */
	private static final String LANG_ID = "langId";
	
	/** Constant including the a String. */
	private static final String DISPLAY_PROPERTY_LIST = "displayPropertyList";
	
	/** Constant including the a String. */
	private static final String CEDISPCTX_ID = "cedispctxId";
	
	/** Constant including the a String. */
	private static final String PROPERTY = "property";
	
	/** Constant including the a String. */
	private static final String HTTPS_PREFIX ="http://";
	
	/** Constant including the date time string. */
	private static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	
	/** Column name of CEDISPCTX_ID */
	private static final String COL_CEDISPCTX_ID = "CEDISPCTX_ID";

	/**
	 * @param astrCategoryId the istrCategoryId to set
	 */
	public void setCategoryId(String astrCategoryId) {
		istrCategoryId = astrCategoryId;
	}
	
	/**
	 * @param astrStartTime the idateStartTime to set
	 */
	public void setStartTime(Date astrStartTime) {
		idateStartTime = astrStartTime;
	}
	
	/**
	 * @param astrStoreId the istrStoreId to set
	 */
	public void setStoreId(String astrStoreId) {
		istrStoreId = astrStoreId;
	}
	
	/**
	 * @param astrLangId the istrLangId to set
	 */
	public void setLangId(String astrLangId) {
		istrLangId = astrLangId;
	}
	
	/**
	 * This method provides the access control system with the complete list of resources
	 * being operated on by this command.
	 * 
	 * @return AccessVector object.
	 * 
	 * @exception ECException An error in the Access Bean layer caused the request to
	 * fail.
	 * 
	 */ 
	public AccessVector getResources() throws ECException {

		// iabCatalogGroup is set only in validateParameters, so calling this earlier passes null
		// to the AccessVector.
		return new AccessVector(iabCatalogGroup);
	}

	/**
	 * Sets the display property list.
	 * 
	 * @param aJSONArray the JSON Array.
	 * 
	 */ 
	public void setDisplayPropertyList (JSONArray aJSONArray) {		
		iDisplayPropertyList = aJSONArray;
	}
	
	/**
	 * Saves a reference to all parameters associated with this command.
	 * 
	 * @param  aRequestProperties - keys are parameter names, values are parameter objects.
	 * 
	 */ 
	public void setRequestProperties(TypedProperty aRequestProperties) throws ECException {

		final String METHODNAME = "setRequestProperties (TypedProperty)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		
		super.setRequestProperties(aRequestProperties);
		
		String strCategoryId = getRequestProperties().getString(CATEGORY_ID, null);
		setCategoryId(strCategoryId);
		
		String strStoreId = getRequestProperties().getString(STORE_ID, null);
		setStoreId(strStoreId);
		
		String strLangId = getRequestProperties().getString(LANG_ID, null);
		// When no language id is given, the configured default language is used, so istrLangId is
		// never null after this method.
		if (strLangId != null) {
			setLangId(strLangId);
		} else {
			setLangId(ProductDisplayConfigurationHelper.getDefaultLangId());
		}
	
		//parsing the timestamp string into Date object
		String startTimeString = getRequestProperties().getString(START_TIME, null);
		// The start time is optional; when it is absent idateStartTime stays null and the context
		// lookup runs without a time filter.
		if(startTimeString != null) {
			// The pattern expects a literal 'Z', so the formatter is set to UTC and
			// "2024-01-01T00:00:00Z" is read as midnight UTC.
			DateFormat df = new SimpleDateFormat (ISO_8601_DATETIME_STRING, Locale.ENGLISH);
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date startTimeDate = null;
			try {
				startTimeDate = df.parse(startTimeString);
			} catch (ParseException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "startTime can't be parsed.");
				// An unparseable start time is raised as a system exception, not an application
				// one, even though it comes from the request.
				throw new ECSystemException (ECMessage._ERR_INVALID_INPUT, this.getClass().getName(), METHODNAME, e);
			}
			setStartTime(startTimeDate);
		}
		
		// The list is taken from the raw request properties and cast, so a value stored as
		// anything other than a JSONArray throws ClassCastException here.
		JSONArray displayPropertListList = (JSONArray) aRequestProperties.get(DISPLAY_PROPERTY_LIST);
		setDisplayPropertyList(displayPropertListList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Checks that the required parameters are set and that the given catalog group exists.
	 * It throws an exception if a required parameter is missing or the catalog group does not exist. 
	 * 
	 * 
	 */ 
	public void validateParameters() throws ECException {

		final String METHODNAME = "validateParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		super.validateParameters();
		
		// A single map is shared by all checks; only the first missing parameter is reported
		// because each check throws.
		HashMap<String, Object> hmInputParm = new HashMap<String, Object>();
	    
		// The required checks run in order: categoryId, then displayPropertyList, then storeId. An
		// empty list passes this check and performExecute then deletes nothing.
		if (istrCategoryId == null) {
			hmInputParm.put(CATEGORY_ID, istrCategoryId);
	       	TypedProperty inputTP = new TypedProperty();
	       	inputTP.put("invalid categoryId value", hmInputParm);
            throw new ECApplicationException
                		                              (ECMessage._ERR_MISSING_PARMS, this.getClass().getName(), METHODNAME, new Object[]{CATEGORY_ID}, inputTP);		
		}		
		
		if (iDisplayPropertyList == null) {
			hmInputParm.put(DISPLAY_PROPERTY_LIST, iDisplayPropertyList);
	       	TypedProperty inputTP = new TypedProperty();
	       	inputTP.put("invalid displayPropertyList", hmInputParm);
            throw new ECApplicationException
                		                              (ECMessage._ERR_MISSING_PARMS, this.getClass().getName(), METHODNAME, new Object[]{DISPLAY_PROPERTY_LIST}, inputTP);		
		}
		
		if (istrStoreId == null) {
			hmInputParm.put(STORE_ID, istrStoreId);
	       	TypedProperty inputTP = new TypedProperty();
	       	inputTP.put("invalid streId value", hmInputParm);
            throw new ECApplicationException
                		                              (ECMessage._ERR_MISSING_PARMS, this.getClass().getName(), METHODNAME, new Object[]{STORE_ID}, inputTP);		
		}	
		
		// The access bean is created here, so getResources depends on validateParameters having
		// run first; before that it builds the vector from null.
		iabCatalogGroup = new CatalogGroupAccessBean();
		
		try {
			
			iabCatalogGroup.setInitKey_catalogGroupReferenceNumber(istrCategoryId);       //Sets the key of the catalog group.
			// A missing catalog group surfaces as NoResultException and is reported as a finder
			// error.
			iabCatalogGroup.instantiateEntity();                             //Ensures catalog group exists.
           
	        if (LoggingHelper.isTraceEnabled(LOGGER)) {
	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                        CLASSNAME, METHODNAME, "Catalog Group found. Catalog Group ID = " + istrCategoryId + ".");
	        }
         
		} catch (javax.persistence.NoResultException | java.rmi.RemoteException | javax.ejb.CreateException | javax.ejb.FinderException | javax.naming.NamingException ex) {              //Catch error finding given catalog group. 
	     
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Catalog Group not found. Catalog Group ID = " + istrCategoryId + ".");
	     
			throw new ECSystemException
	                                               (ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, 
	                                            		ECMessageHelper.generateMsgParms(ex.toString()), ex);
		}	
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    	LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
  
	/**
	 * This method performs the procedure to execute the controller command. 
	 *
	 * @exception ECException An error in the Access Bean layer caused the request to fail.
	 * @exception ECApplicationException This exception is thrown if a property name is invalid.
	 * 
	 */
	public void performExecute() throws ECException, ECApplicationException {

		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		
		super.performExecute();
		
		int deletePropertyListSize = iDisplayPropertyList.size();
		// The context id is looked up once, before the loop, and the same id is reused for every
		// property deleted below.
		String cedispctxId = getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable();
		
		// An empty string counts as "no context", the same as null.
		boolean bCedispctxIdExists = (cedispctxId != null && cedispctxId.length() > 0);
		
		if (bCedispctxIdExists) {
			JSONArray jPropertyList = new JSONArray();
		
			for (int i =0; i < deletePropertyListSize; i++) {	
				// Each list element must be a JSON object; any other element type fails this cast
				// with ClassCastException, which neither catch below handles.
				JSONObject displayPropertyListObjectPerProperty = (JSONObject) iDisplayPropertyList.get(i);
				try {
					// A missing "property" key makes get return null, and toString then throws
					// NullPointerException, which neither catch below handles.
					String strProperty = displayPropertyListObjectPerProperty.get(PROPERTY).toString();
					
					// verify the property name
					ProductDisplayConfigurationHelper.validatePropertyName (strProperty);
					
					// remove mapping
					this.deleteFromCatalogEntryDisplayConfigTableByCatalogEntryDisplayContextIdAndProperty(cedispctxId, strProperty);
					
					// check to see if there is no more map, if not, delete ceDispctxId
					if (!this.hasCategoryDataInCatalogEntryDisplayConfigTable(cedispctxId)) {
						this.deleteFromCatalogEntryDisplayContextTable(cedispctxId);

					} else {
						// update if there is some properties are deleted
						ProductDisplayCommandHelper.updateCatalogEntryDisplayContextLastUpdate(cedispctxId);
					}
					
					// Only the validated property names are forwarded to the search service, not
					// the full input objects.
					JSONObject finalJsonObjectPerProperty = new JSONObject();
					finalJsonObjectPerProperty.put (PROPERTY, strProperty);
					jPropertyList.add(finalJsonObjectPerProperty);
				} catch (JSONException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "performExecute() method failed with JSONException: " + e);
					throw new ECSystemException(ECMessage._ERR_INVALID_INPUT, this.getClass().getName(), METHODNAME, e);
				} catch (RestException re) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "performExecute() method failed with RestException: " + re.getErrorList().toString());
	            	TypedProperty inputTP = new TypedProperty();
                	inputTP.put("invalid Input", re.getErrorList().toString());
                	throw new ECApplicationException (ECMessage._ERR_INVALID_INPUT, this.getClass().getName(), METHODNAME, "InvalidInput", inputTP);
				}
			}
			
			// This flag is set but never read; failure is signalled by the exception thrown below.
			boolean finishSuccess = true;
		
			// remove file from Search  for this category id
			JSONObject searchHandlerRequestData = generateSearchRESTHandlerRequestData(jPropertyList, istrStoreId, istrCategoryId, null, istrLangId);
			// The search service is called only after all database deletes have run, so a search
			// failure here throws after the table changes have been made within this command.
			boolean callSearchFailed = callSearchHandlerToDeleteFile (searchHandlerRequestData, istrStoreId);
			if (callSearchFailed) {
				finishSuccess = false;					
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "delete failed" + " for category id: " + istrCategoryId + " and store id: " + istrStoreId + " for start time: " + idateStartTime);
				throw new ECSystemException (ECMessage._ERR_COMM_ERR1, this.getClass().getName(), METHODNAME, "communication with Search REST API failed");
			}
			
			// finish the deletion
			responseProperties = new TypedProperty();
			responseProperties.put("operationStatus", "success");
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Search REST successful, changes committed.");
		} else {
			// A missing context is still reported as success, so deleting configuration that never
			// existed does not fail.
			responseProperties = new TypedProperty();
			responseProperties.put("operationStatus", "success");
			// there was nothing to delete
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "nothing to delete.");
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * Generate the request JSON based on input parameters.
	 * 
	 * @param aDisplayPropertyList JSONArray, store the properties
	 * @param astrStoreId String, store id
	 * @param astrCategoryId String, category ID
	 * @param astrStartTime String, not added to the request
	 * @param astrLangId String, language id
	 * @return JSON object containing inputs into Search display properties delete.
	 * 
	 * @throws ECSystemException Invalid Input
	 */
	private JSONObject generateSearchRESTHandlerRequestData (JSONArray aDisplayPropertyList, String astrStoreId, String astrCategoryId, String astrStartTime, String astrLangId) throws ECSystemException {
		final String METHODNAME = "generateSearchRESTHandlerRequestData(JSONArray, String, String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aDisplayPropertyList, astrStoreId, astrCategoryId, astrStartTime, astrLangId});
		}
		
		JSONObject displayPropertiesCategoryRequestJSon = new JSONObject();
		try {
			displayPropertiesCategoryRequestJSon.put(DISPLAY_PROPERTY_LIST, aDisplayPropertyList);
			displayPropertiesCategoryRequestJSon.put(CATEGORY_ID, astrCategoryId);	
			displayPropertiesCategoryRequestJSon.put(LANG_ID, astrLangId);
			displayPropertiesCategoryRequestJSon.put(STORE_ID, astrStoreId);
		} catch (JSONException je) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, " generateSearchRESTHandlerRequestData method failed with JSONException: " + je);
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, je);	
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, displayPropertiesCategoryRequestJSon);
		}
		
		return displayPropertiesCategoryRequestJSon;
	}
	
	/**
	 * Call display properties delete handler of the Search REST API.
	 * 
	 * @param customizedProductDiaplyConfigurationRequestJSon JSONObject, request created from generateSearchRESTHandlerRequestData
	 * @param aStoreId String, store id
	 * @return true if the returned status is not the expected one
	 * 
	 * @throws ECSystemException, communication failure
	 */
	private boolean callSearchHandlerToDeleteFile (JSONObject customizedProductDiaplyConfigurationRequestJSon, String aStoreId) throws ECSystemException {		
	    final String METHODNAME = "callSearchHandlerToDeleteFile(JSONObject, String)";				
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {customizedProductDiaplyConfigurationRequestJSon, aStoreId});
	    }
	    
		JSONObject responseJSon = null;
		boolean callFailed = false;
		
	    // The store id is appended after the protected base URL, so the base returned for this
	    // store is expected to end with a separator.
	    String hrefurl = SPIUtil.getInstance().getSearchProtectedUrl(aStoreId) + aStoreId + "/product_display_properties/delete_display_properties";
	    int desiredResponseCode = HttpStatus.OK.getCode();	
					
		try {
        	
	    	MessageContext context = null;
			boolean previewToken = false;
			String authToken = SPIUtil.getInstance().getSPIAuthorizationString();
			RESTHandler restHandler = new RESTHandler();
			restHandler.addHeader("Authorization", "Basic " + authToken);
			responseJSon = RestHandlerHelper.getInstance().issueRESTServiceRequest(restHandler, hrefurl, context, previewToken, null, customizedProductDiaplyConfigurationRequestJSon.toString(), desiredResponseCode);
			
			// check if it is a successful call
			String smsg = null;
			// Some responses wrap the result in a "resultData" object and others carry "status" at
			// the top level, so both shapes are read.
			if (responseJSon.has("resultData")) {
				JSONObject es = (JSONObject)responseJSon.get("resultData");
				smsg = es.get("status").toString();
			} else {
				smsg = responseJSon.get("status").toString();
			}	
			
			// The status arrives as text and is parsed here, so a non-numeric value throws
			// NumberFormatException and ends up as a communication error.
			int iResponseStatus = Integer.valueOf(smsg).intValue();
			  
			// A status that parses but differs from 200 is reported as a failed call through the
			// return value; a missing status or one that is not a number throws instead, via the
			// catch below.
			if (iResponseStatus != desiredResponseCode) {
				callFailed = true;
			}
		} catch (Exception re) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "calling Search REST failed with error: " + re);
			throw new ECSystemException (ECMessage._ERR_COMM_ERR1, this.getClass().getName(), METHODNAME, "communication with Search RST API failed");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, callFailed);
		}
		
		return callFailed;
	}

	/**
	 * Find by ID and delete from CEDISPCTX.
	 * 
	 * @param cedispctxId String, cedispctxId
	 * 
	 * @throws ECSystemException, database exceptions  
	 */
	private void deleteFromCatalogEntryDisplayContextTable (String cedispctxId) throws ECSystemException {
		final String METHODNAME = "deleteFromCatalogEntryDisplayContextTable(String cedispctxId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cedispctxId);
		}
		
		// A null or empty id makes this a no-op; any other value must be numeric because it is
		// bound as a Long.
		if (cedispctxId != null && cedispctxId.length() > 0) {
			HashMap parameterMap = null;
		  	parameterMap = new HashMap();
		  	ArrayList value = new ArrayList();
		    	value.add(Long.valueOf(cedispctxId));
		    	parameterMap.put(CEDISPCTX_ID, value);
		    	
		    	JDBCQueryService jdbcQueryService = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
			try {
			    	// The cedispctxID should only be deleted if there is no more property are set for this category
				jdbcQueryService.executeUpdate("DELETE_FROM_CEDISPCTX_BY_CEDISPCTX_ID", parameterMap);		
			} catch (java.sql.SQLException se) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteFromCatalogEntryDisplayContextTable method failed with SQL exception: " + se);
				throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), METHODNAME, se);
			} catch(Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteFromCatalogEntryDisplayContextTable method failed with exception: " + e);
				throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, e);
			} 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Checks whether sequencing configuration data still exists for the given cedispctxId.
	 * 
	 * @param cedispctxId String, cedispctxId
	 * @return true if data exists
	 * 
	 * @throws ECSystemException, database exceptions 
	 */
	private boolean hasCategoryDataInCatalogEntryDisplayConfigTable (String cedispctxId) throws ECSystemException {
		final String METHODNAME = "hasCategoryDataInCatalogEntryDisplayConfigTable(String cedispctxId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cedispctxId);
		}
		
		boolean hasData = false;
		// Only null is guarded; an empty id is passed to the helper as is, and a null result list
		// counts as no data.
		if(cedispctxId  != null) {
			List resultList = ProductDisplayConfigurationHelper.getSequencingConfigInfo(cedispctxId);
			if(resultList != null && resultList.size() > 0) {
				hasData = true;
			}
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, hasData);
		}
		return hasData;
	}
	
	/**
	 * Get the CEDISPCTX_ID from CEDISPCTX
	 * 
	 *  return String
	 * @throws ECSystemException
	 */
	private String getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable() throws ECSystemException {
		final String METHODNAME = "getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String cedispctxID = null;		
		// Without both a store id and a category id no query runs and null is returned, which
		// performExecute treats as "nothing to delete".
		if (istrStoreId != null && istrStoreId.length() > 0 && istrCategoryId != null && istrCategoryId.length() > 0) {
			
			JDBCQueryService jdbcQueryService = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
			HashMap parameterMap = new HashMap(); 
			ArrayList value = null;
		    
			List jdbcResult = null;
		    value = new ArrayList();
		    // The category id must be numeric; a non-numeric value throws NumberFormatException,
		    // which is not caught here.
		    value.add(Long.valueOf(istrCategoryId));
		    parameterMap.put(CATEGORY_ID, value);
		    // The start time is added as a filter only when the request supplied one; otherwise
		    // the named query receives only the category and store parameters.
		    if ((idateStartTime != null)) {
			 	value = new ArrayList();
			 	value.add(idateStartTime);
			 	parameterMap.put(START_TIME, value);
			}  
			value = new ArrayList();
		    value.add(istrStoreId);
		    parameterMap.put(STORE_ID, value);
			    
		    try {				
		    	jdbcResult = jdbcQueryService.executeQuery("SELECT_CEDISPCTXID_FROM_CEDISPCTX", parameterMap);
			} catch (java.sql.SQLException se) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable method failed with SQL exception: " + se);
			    throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), METHODNAME, se); 
			} catch(Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "getCatalogEntryDisplayContextIdFromCatalogEntryDisplayContextTable method failed with exception: " + e);
			    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, e); 
			}
			
			// the last row wins
			if(jdbcResult != null && jdbcResult.size() > 0) {
				Iterator resultListItr = jdbcResult.iterator();
				while( resultListItr.hasNext() ) {
					Map resultListItem = (Map) resultListItr.next();
					cedispctxID = resultListItem.get(COL_CEDISPCTX_ID).toString();
				}
			}			
		}
	   
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cedispctxID);
		}
				
		return cedispctxID;
	}
	
	
	/**
	 * Find by ID, Delete
	 * 
	 * @param cedispctxId String, cedispctxId
	 * @param aProperty String, property 
	 * 
	 * @throws ECSystemException, database exceptions 
	 */
	public void deleteFromCatalogEntryDisplayConfigTableByCatalogEntryDisplayContextIdAndProperty(String cedispctxId, String aProperty)
	throws ECSystemException {
		final String METHODNAME = "deleteFromCatalogEntryDisplayConfigTableByCatalogEntryDisplayContextIdAndProperty(String cedispctxId, String propertyName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {cedispctxId, aProperty});
		}
		
		JDBCQueryService jdbcQueryService = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
		
		HashMap parameterMap = new HashMap(); 
		ArrayList value = new ArrayList();
	    	// Unlike the context delete, the id is bound here as a String, not a Long.
	    	value.add(cedispctxId);
	    	parameterMap.put(CEDISPCTX_ID, value);
	    	value = new ArrayList();
	    	value.add(aProperty);
	    	parameterMap.put(PROPERTY, value);
	    	
		// Delete the mapping of the property
		try {
			jdbcQueryService.executeUpdate("DELETE_CATEGORY_DATA_IN_CEDISPCONF", parameterMap);
		} catch (java.sql.SQLException se) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteCategoryDataFromCEDISPCONF method failed with SQLException: " + se);
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), METHODNAME, se);
		} catch(Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteCategoryDataFromCEDISPCONF method failed with Exception: " + e);
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
