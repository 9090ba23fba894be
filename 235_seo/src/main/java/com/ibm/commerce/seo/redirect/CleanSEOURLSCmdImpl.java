package com.ibm.commerce.seo.redirect;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.icu.util.Calendar;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The implementation logic for {@link com.ibm.commerce.seo.redirect.CleanSEOURLSCmd}
 * For more information on the implementation, refer to {@link com.ibm.commerce.seo.redirect.CleanSEOURLSCmd}
 * 
 */
public class CleanSEOURLSCmdImpl extends ControllerCommandImpl implements
		CleanSEOURLSCmd {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = "com.ibm.commerce.seo.redirect.CleanSEOURLSCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(CleanSEOURLSCmdImpl.class);
	
	/* 
	 * SEO Redirect configurations 
	 */
	private static final String SEO_RUNTIME = "SEORuntime";
	private static final String NUMBER_OF_DAYS = "numberOfDays";
	private static final String IBM_SELECT_OBSOLETE_SEOREDIRECT = "IBM_Select_ObsoleteSEORedirect";
	private static final String IBM_DELETE_OBSOLETE_SEOREDIRECT = "IBM_Delete_ObsoleteSEORedirect";
	private static final String IBM_SELECT_OBSOLETE_KWRDS = "IBM_Select_ObsoleteUrlKeywords";
	private static final String IBM_DELETE_OBSOLETE_KWRDS = "IBM_Delete_ObsoleteUrlKeywords";
	private static final String IBM_CHECK_SEOURLS = "IBM_Check_SEOURLIsUsed";
	private static final String IBM_DELETE_SEOURLS = "IBM_Delete_ObsoleteSeoUrl";
	private static final String IBM_SELECT_MARKFORDELETECATENTRIES = "IBM_Select_MarkForDeleteCatentries";
	private static final String IBM_SELECT_MARKFORDELETECATGROUPS= "IBM_Select_MarkForDeleteCatgroups";
	private static final String IBM_SELECT_SEOURLFORDELETEDOBJECTS = "IBM_Select_SEOUrlForDeletedObjects";
	private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";
	private static final String IBM_DELETE_INACTIVEEXPIRED_KWRDS = "IBM_Delete_InactiveExpiredUrlKeywords";
	
	/* the query service used for this command */
	private JDBCQueryService queryService = null;
	/* cut off date */
	private String cutOffDateStr = null;
	/*
	 * cutOffDateStr = current date - the configured number of days.
	 * Redirects last used before cutOffDate are returned by the "IBM_Select_ObsoleteSEORedirect" query.
	 */
	
	/*
	 * It says whether the command cleans up the Inactive and Expired Keywords or no. By default, it will be false
	 * if the value is set to true, then below SQL entry will be considered as act to delete the same.
	 * IBM_Delete_InactiveExpiredUrlKeywords
	 */
	
	private boolean forceCleanInactiveExpiredKeywords = false;
	
	private static final String CLEAN_INACTIVE_EXPIRED_KEYWORDS = "cleanInactiveExpiredKeywords";
	
	/**
	 * Set from the request in setRequestProperties and read once at the end of performExecute.
	 */
	public boolean isForceCleanInactiveExpiredKeywords() {
		return forceCleanInactiveExpiredKeywords;
	}

	public void setForceCleanInactiveExpiredKeywords(boolean forceCleanInactiveExpiredKeywords) {
		this.forceCleanInactiveExpiredKeywords = forceCleanInactiveExpiredKeywords;
	}
	
	/**
	 * returns true always 
	 * @see com.ibm.commerce.command.ControllerCommandImpl#isReadyToCallExecute()
	 */
	@Override
	public boolean isReadyToCallExecute() {
		// No required parameters are checked, because the cut off and query service come from
		// configuration in initialize.
		return true;
	}
	
	/**
	 * Clean Obsolete SEO URL Rules.
	 *	 
	 * @see com.ibm.commerce.command.ControllerCommand#execute()
	 */
	public void performExecute() {
		final String METHODNAME = "performExecute";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		try {
			// initialize the command
			initialize();

			List<Map> obsoleteRedirects = null;// List of obsolete seoredirect
			//retrieve the obsolete redirects
			obsoleteRedirects = retrieveObsoleteRedirects();

			List keywordIdsToDelete = null;
			//get a list of URL keywords for deletion
			keywordIdsToDelete =  getUrlKeywordIds(obsoleteRedirects);
			//delete the obsolete redirects
			deleteObsoleteRedirects();
			
			List possibleSeoUrlToDelete = null;
			//get a list of SeoURLs that may be deleted
			if (keywordIdsToDelete != null &&
				keywordIdsToDelete.size() > 0){
				// SeoUrl candidates are read while the obsolete keywords still exist, since
				// IBM_Select_ObsoleteUrlKeywords looks them up by keyword id; after
				// deleteObsoleteUrlKeywords that lookup would find nothing.
				possibleSeoUrlToDelete = retrieveSeourlToDelete(keywordIdsToDelete);
			}
			
			//delete the obsolete url keywords 
			if (keywordIdsToDelete != null &&
				keywordIdsToDelete.size() > 0){	
				deleteObsoleteUrlKeywords(keywordIdsToDelete);
			}
			
			//delete the obsolete SeoURLs that are no longer used by other keywords
			if (possibleSeoUrlToDelete != null &&
				possibleSeoUrlToDelete.size() > 0){
				deleteObsoleteSeoUrls(possibleSeoUrlToDelete);
			}
			
			// Catalog entries and catalog groups are cleaned independently of the cut off date;
			// each uses its own id column and token name in the shared
			// IBM_Select_SEOUrlForDeletedObjects query.
			List catentrySeoUrlToDelete = retrieveSeoUrlsForDeletedCatalogObjects(IBM_SELECT_MARKFORDELETECATENTRIES,
					                                                       "CATENTRY_ID", "ProductToken");
			
			//delete the SeoURLs of catalog entries marked for delete
			if (catentrySeoUrlToDelete != null &&
				catentrySeoUrlToDelete.size() > 0){
				deleteObsoleteSeoUrls(catentrySeoUrlToDelete);
			}
			
			List catgroupSeoUrlToDelete = retrieveSeoUrlsForDeletedCatalogObjects(IBM_SELECT_MARKFORDELETECATGROUPS,
					 													"CATGROUP_ID", "CategoryToken");
			
			//delete the SeoURLs of catalog groups marked for delete
			if (catgroupSeoUrlToDelete != null &&
				catgroupSeoUrlToDelete.size() > 0){
				deleteObsoleteSeoUrls(catgroupSeoUrlToDelete);
			}
			
			// Runs last and only when the request set cleanInactiveExpiredKeywords to true.
			if(isForceCleanInactiveExpiredKeywords()){
				deleteInactiveExpiredUrlKeywords();
			}
		}
		catch (Exception e) {
			//Log that an error occurred and rethrow it, so the caller does not take a
			//partial cleanup for a successful one.
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while cleaning up seo redirects keywords {0} ", ExceptionHandler.convertStackTraceToString(e));
			}
			throw new RuntimeException(e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}
	
	/**
	 * Initialize
	 * (1) Get the "numberOfDays" datetime
	 * (2) Format the datetime as a String yyyy-MM-dd HH:mm:ss
	 * (3) prepare the query service for the use of the rest of this command
	 */
	private void initialize() {
		final String METHODNAME = "initialize";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		ComponentConfiguration config = ComponentConfigurationRegistry
			.instance().getComponentConfiguration(
					"com.ibm.commerce.infrastructure");
		
		String numberOfDaysToKeep = config.getValueByConfigGroupingNameAndPropertyName(SEO_RUNTIME, NUMBER_OF_DAYS);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)){LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "numberOfDaysToKeep = ", numberOfDaysToKeep);}
		
		Calendar todayDate = Calendar.getInstance();
		
		// A missing or non-numeric numberOfDays throws NumberFormatException here, which ends the
		// whole run before any delete; the value is negated so the calendar moves back, for
		// example 30 days before 2024-03-31 gives 2024-03-01.
		todayDate.add(Calendar.DATE, -new Integer(numberOfDaysToKeep).intValue());
		
		Date cutOffDate = new Timestamp(todayDate.getTime().getTime());
		
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
        // The cut off is passed to the queries as a String in yyyy-MM-dd HH:mm:ss form, so the
        // same text is used by both the select and the delete of obsolete redirects.
        cutOffDateStr = sdf.format(cutOffDate);
 				
        if (LoggingHelper.isTraceEnabled(LOGGER)){LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "cutOffDateStr = ", cutOffDateStr);}
        
        // The query service is created per run so every query in this command uses the same
        // infrastructure component.
        queryService = new JDBCQueryService("com.ibm.commerce.infrastructure");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}

	/**
	 * Retrieve the obsolete redirect rules
	 * @return List of obsolete rules
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private List retrieveObsoleteRedirects() throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "retrieveObsoleteRedirects";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		/*
		 * Retrieve the obsolete redirects based on the cut off date
		 */
		Map params = new HashMap();
		params.put("lastused",Arrays.asList(new String[]{cutOffDateStr}));
		
		//Retrieve the obsolete redirects
		List<Map> listObsoleteRedirects = queryService.executeQuery(IBM_SELECT_OBSOLETE_SEOREDIRECT, params);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME, listObsoleteRedirects);}
		
		return listObsoleteRedirects; 
	}
	
	/**
	 * Retrieve the list of keyword ids to delete
	 * @param redirectRules resultset returned from the query IBM_Select_ObsoleteSEORedirect
	 * @return List the list of keyword ids to delete
	 */
	private List getUrlKeywordIds(List<Map> redirectRules) {
		final String METHODNAME = "getURLKeywordIds";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
		
		List keywordIds = new ArrayList();
		
		//iterate list of records using a Map 
		for (Iterator it=redirectRules.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			
			//add the keyword ids for deletion from the seourlkeyword entity
			keywordIds.add(String.valueOf(result.get("SEOURLKWD_ID_ORIG")));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
		
		return keywordIds;
	}
	
	/**
	 * Delete the obsolete redirect rules
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private void deleteObsoleteRedirects() throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteRedirects";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		Map removeParam = new HashMap();
		removeParam.put("lastused",Arrays.asList(new String[]{cutOffDateStr}));
		
		//Delete the obsolete redirects based on the cut off date
		queryService.executeUpdate(IBM_DELETE_OBSOLETE_SEOREDIRECT, removeParam);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}
	
	/**
	 * retrieve SeoUrls to delete
	 * @param deleteKeywordIds list of keyword ids to delete
	 * @return seourlIdsToDelete the list of SeoURLs to be deleted. 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private List retrieveSeourlToDelete(List deleteKeywordIds) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "retrieveSeourlToDelete";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		/*
		 * Get the SeoUrls corresponding to the SeoUrl Keywords for deletion based on current
		 * Keyword Ids. Use the same keywordIds retrieved above for deleting the SEOURLKEYWORD_ID_ORIG 
		 * records.
		 */		
		Map params = new HashMap();
		params.put("keyword_ids", deleteKeywordIds);
		
		//get the SeoUrls of the keywords to be deleted
		List<Map> listKeywords = queryService.executeQuery(IBM_SELECT_OBSOLETE_KWRDS, params);
		
		List seourlIdsToDelete = new ArrayList();
		
		for (Iterator it=listKeywords.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			// The same SeoUrl id can appear more than once when several obsolete keywords share
			// it; each occurrence is checked and added separately below.
			seourlIdsToDelete.add(String.valueOf(result.get("SEOURL_ID")));
		}
		
		/*
		 * The next step is to verify if any of the SeoUrls retrieved above are used 
		 * by any other Keywords. If so, that SeoUrl should not be deleted. The keywords returned by
		 * IBM_Check_SEOURLIsUsed are grouped by SeoUrl, and only SeoUrls with at most one keyword
		 * are kept for deletion.
		 */
		
		Map params2 = new HashMap();
		params2.put("seourl_ids", seourlIdsToDelete);
		
		//get the keywords that use the candidate SeoUrls
		List<Map> keywordsForSeoUrl = queryService.executeQuery(IBM_CHECK_SEOURLS, params2);
		
		HashMap<String, List> seourlAndKeywordIdMap = new HashMap<String, List>();
		
		String seourl_id = null;
		for (Iterator it=keywordsForSeoUrl.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			// Rows are grouped by SeoUrl id so the number of keywords using each candidate can be
			// counted.
			seourl_id = String.valueOf(result.get("SEOURL_ID"));
			List keywordsForSeoUrlList = seourlAndKeywordIdMap.get(seourl_id);
			if (keywordsForSeoUrlList!=null){
				keywordsForSeoUrlList.add(String.valueOf(result.get("SEOURLKEYWORD_ID")));
				seourlAndKeywordIdMap.put(seourl_id, keywordsForSeoUrlList);
			}
			else{
				List newList = new ArrayList();
				newList.add(String.valueOf(result.get("SEOURLKEYWORD_ID")));
				seourlAndKeywordIdMap.put(seourl_id, newList);
			}
		}
		
		List finalSeourlIdsToDelete = new ArrayList();
		//Keep each candidate SeoUrl that is used by at most one keyword
		for (Iterator urlIt = seourlIdsToDelete.iterator(); urlIt.hasNext();){
			String seourlIdToDelete = (String)urlIt.next();
			List keywordsForSeoUrlList = seourlAndKeywordIdMap.get(seourlIdToDelete);
			// A candidate SeoUrl with no keyword row left in the check result makes this get
			// return null, so size() throws a NullPointerException, which performExecute logs
			// and rethrows, skipping every later cleanup step.
			if (keywordsForSeoUrlList.size() <= 1){
				finalSeourlIdsToDelete.add(seourlIdToDelete);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME, finalSeourlIdsToDelete);}
		return finalSeourlIdsToDelete; 
	}
	
	
	/**
	 * Delete the obsolete Url keywords 
	 * @param obsoleteUrlKeywordIds List obsolete Url keyword ids
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private void deleteObsoleteUrlKeywords(List obsoleteUrlKeywordIds) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteUrlKeywords";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		Map removeParam = new HashMap();
		removeParam.put("keyword_ids",obsoleteUrlKeywordIds);
		
		//Delete the obsolete url keywords
		queryService.executeUpdate(IBM_DELETE_OBSOLETE_KWRDS, removeParam);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}
	
	/**
	 * Delete the obsolete Seo url
	 * @param obsoleteSeoUrlIds List obsolete Seo url ids
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private void deleteObsoleteSeoUrls(List obsoleteSeoUrlIds) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteUrlKeywords";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		Map removeParam = new HashMap();
		removeParam.put("seourl_ids",obsoleteSeoUrlIds);
		
		//Delete the obsolete seo urls
		queryService.executeUpdate(IBM_DELETE_SEOURLS, removeParam);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}
	
	/**
	 * retrieve SeoUrls that can be deleted
	 * @param queryName name of the query that would return the items marked for deletion from the catalog
	 * @param resultColumnName name of the column that we would select from the above result
	 * @param tokenName name of the token to be used in the IBM_Select_SEOUrlForDeletedObjects query
	 * @return seourlIdsToDelete the list of SeoURLs to be deleted. 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private List retrieveSeoUrlsForDeletedCatalogObjects(String queryName, String resultColumnName, String tokenName) 
	                                              throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "retrieveSeoUrlsForDeletedCatalogObjects";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
	
		/*
		 * Get the SeoUrls corresponding to the Product or category that has been deleted
		 */
		List finalSeourlIdsToDelete = null;
		// The mark for delete queries take no parameters, so null is passed instead of a parameter
		// map.
		List<Map> listDeletedObjects = queryService.executeQuery(queryName, null);
		
		List listDeletedObjectIDs = new ArrayList();
		for (Iterator it=listDeletedObjects.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			listDeletedObjectIDs.add(String.valueOf(result.get(resultColumnName)));
		}
		
		// The catalog object query is skipped when nothing is marked for delete, and the method
		// then returns null, which the caller treats the same as an empty list.
		if (listDeletedObjectIDs != null &&
			listDeletedObjectIDs.size() != 0){
			Map params = new HashMap();
			// The token name is wrapped in a single element list because query parameters are
			// always passed as lists, as with lastused above.
			params.put("tokenName", Arrays.asList(new String[]{tokenName}));
			params.put("tokenValues", listDeletedObjectIDs);
			List<Map> seoUrlsToDelete = queryService.executeQuery(IBM_SELECT_SEOURLFORDELETEDOBJECTS, params);
			
			finalSeourlIdsToDelete = new ArrayList();
			
			for (Iterator urlIt = seoUrlsToDelete.iterator(); urlIt.hasNext();) {
				Map<String, Object> result = (Map<String, Object>) urlIt.next();
				finalSeourlIdsToDelete.add(String.valueOf(result.get("SEOURL_ID")));
			}
		}

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME, finalSeourlIdsToDelete);}
		return finalSeourlIdsToDelete; 
	}
	
	/*
	 * Delete the inactive and expired Url keywords(included in correlated seo redirect rules) from url keywords table 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private void deleteInactiveExpiredUrlKeywords() throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteInactiveExpiredUrlKeywords";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
		
		//Delete the inactive and expired url keywords
		queryService.executeUpdate(IBM_DELETE_INACTIVEEXPIRED_KWRDS,null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}
	
	/*
	 * Stores the request properties and reads whether the inactive and expired keywords
	 * should be cleaned up.
	 * @throws ECException 
	 * @see
	 * com.ibm.commerce.command.ControllerCommandImpl#setRequestProperties(com.ibm.commerce.datatype.TypedProperty)
	 */
	public void setRequestProperties(TypedProperty aRequestProperties) throws ECException{
		final String METHODNAME = "setRequestProperties";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.entering(CLASSNAME, METHODNAME);}
		requestProperties = aRequestProperties;
		// The flag defaults to false when the request does not contain
		// cleanInactiveExpiredKeywords.
		setForceCleanInactiveExpiredKeywords(requestProperties.getBoolean(CLEAN_INACTIVE_EXPIRED_KEYWORDS, false));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){LOGGER.exiting(CLASSNAME, METHODNAME);}
	}

}
