/*
 * Turns a content publish or rollback into cache invalidations for marketing activities and the
 * e-Marketing Spots that show them. rollback and postPublish both go through issueInvalidations
 * and differ only in whether a production connection is opened: postPublish opens one, rollback
 * does not. issueInvalidations clears search-rule entries and collects the changed DMACTIVITY ids.
 * It then finds spot ids through an NVP query and through activity queries built in batches of up
 * to 400 ids. Last it calls issueInvalidationsBasedOnPromotions, which maps changed PX_PROMOTION
 * rows to activities and those activities to spots, using the connections that issueInvalidations
 * opens and later closes.
 */
package com.ibm.commerce.marketing.content;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.DSLResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.marketing.content.resources.EMarketingSpotResourceManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

public class ActivityResourceManager extends DSLResourceManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ActivityResourceManager.class.getName();
	
	/**
	 * Largest number of ids put into one IN list; 950 changed ids, for example, give three queries
	 * of 400, 400 and 150 ids.
	 */
	private static final int NUMBER_OF_IDS_IN_ONE_QUERY = 400;
	/**
	 * Key made of "WCT+" followed by the search-rule query table name from CacheRule;
	 * issueInvalidations sends it first, before any activity or spot work.
	 */
	private static final String SEARCH_RULES_INVALIDATION_KEY = new StringBuilder("WCT+").append(CacheRule.SEARCHRULEQUERY_TABLE).toString();
	
	/**
	 * Issues the invalidations without a production connection, then rolls back.
	 */
	@Override
	public void rollback(ContentData contentData) throws ResourceException {
		final String METHODNAME = "rollback(ContentData contentData)";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { contentData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		
		// Perform the invalidations, but don't require a 
		// production connection.
		issueInvalidations(contentData, false);
		
		// Do other rollback stuff
		super.rollback(contentData);
	
		// The exit trace is reached only when both issueInvalidations and super.rollback return; a
		// ResourceException from either one skips it.
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		
		return;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.context.content.resources.DSLResourceManager#postPublish(com.ibm.commerce.context.content.events.ContentData)
	 */
	public String postPublish(ContentData contentData) throws ResourceException {
		final String METHODNAME = "postPublish(ContentData contentData)";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = { contentData };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}
		
		// Perform the invalidations, now we need a  
		// production connection.
		issueInvalidations(contentData, true);
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME);
		}
		// No post-publish data string is produced by this manager, so null is returned.
		return null;
	}

	/**
	 * From the ContentData, issue any necessary invalidations
	 * @param contentData
	 */
	public void issueInvalidations(ContentData contentData, boolean setupProductionInvalidations) throws ResourceException {
		final String METHODNAME = "issueInvalidations";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = { contentData, setupProductionInvalidations }; 
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}
		
		// Both connections are declared outside the try so the finally block can close whichever
		// were obtained; the production connection stays null on rollback, and that null is passed
		// on to every invalidate and setupInvalidation call below.
		Connection authoringConnection = null;
		Connection productionConnection = null;
		
		try {
			
			authoringConnection = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
			if(setupProductionInvalidations) {
				productionConnection = ContentUtilityServiceHelper.getContentUtilityService().getPublishConnection();
			}
			
			// Update both Authoring & Production if a production connection provided.
			
			// Invalidate search rules first
			EMarketingSpotResourceManager.invalidate(productionConnection, SEARCH_RULES_INVALIDATION_KEY, "DIALOG_MARKETING", null);
			
			// This is for keeping a list of all the DMACTIVITY_IDs which got updated/inserted/deleted.
			Map invalidatedActivityEntries = new HashMap();
			
			// Get the list of DMACTIVITY_IDs now.
			List dmactivityIdList = EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, contentData,
					"DMACTIVITY", "DMACTIVITY_ID", "activityId", "DMACTIVITY_ID", null, null, invalidatedActivityEntries, null);

			// Get the list of EMSPOT_IDs that are related to the updated NVPs
			Workspace workspacePool = contentData.getWorkspaceData();
			// The NVP query reads the write schema, while the activity-based queries further down
			// read the read schema.
			String writeSchema = workspacePool.getWriteSchema();
			// Selects the emsId values of DisplayEms trigger elements whose NVP row has
			// TRIGGERMATCH = 1.
			StringBuffer emsQuery =  new StringBuffer("SELECT DMELEMENTNVP.VALUE FROM ");
			emsQuery.append(writeSchema).append(".DMTRIGLSTN DMTRIGLSTN, ");
			emsQuery.append(writeSchema).append(".DMELEMENT DMELEMENT, ");
			emsQuery.append(writeSchema).append(".DMELEMENTNVP DMELEMENTNVP WHERE ");
			emsQuery.append("DMTRIGLSTN.NAME = 'DisplayEms' AND ");
			emsQuery.append("DMTRIGLSTN.DMELEMENT_ID = DMELEMENT.DMELEMENT_ID AND ");
			emsQuery.append("DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID AND ");
			emsQuery.append("DMELEMENTNVP.NAME = 'emsId' AND ");
			emsQuery.append("DMELEMENTNVP.TRIGGERMATCH = 1 ");
			if(contentData.getTaskGroups() != null) {
				emsQuery.append("AND DMTRIGLSTN.");
			}
			
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "get related spots: " + emsQuery);
			}
			
			// A single map is passed to the NVP pass and to every activity batch below, so all
			// spot entries from this call are collected in the same map.
			Map invalidatedEMarketingSpotEntries = new HashMap();
			EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, contentData, null, null, "emsId", "EMSPOT_ID", null,null, 
				invalidatedEMarketingSpotEntries, emsQuery.toString());

			// Get the list of EMSPOT_IDs that are related to the updated DMACTIVITYs
			String readSchema = workspacePool.getReadSchema();
						
			// Activity ids are gathered into a comma-separated list and flushed into a spot query
			// whenever a batch fills or the list ends; an empty id list runs no query at all.
			StringBuffer activityIdsForQuery = new StringBuffer();
			int dmactivityIdListLength = dmactivityIdList.size();
			int loopCounter = 0;
			for(int i=0; i<dmactivityIdListLength; i++) {
				// The first id of each batch gets no leading comma, so a batch of ids 5 and 7
				// reads 5,7.
				if(loopCounter == 0)
					activityIdsForQuery.append(dmactivityIdList.get(i));
				else
					activityIdsForQuery.append(",").append(dmactivityIdList.get(i));
				
				loopCounter++;
				
				// Flushes at 400 ids or at the last index; with 401 ids the first flush happens at
				// i=399 with 400 ids and the second at i=400 with 1 id.
				if(loopCounter == NUMBER_OF_IDS_IN_ONE_QUERY || i == dmactivityIdListLength-1) {
					emsQuery = new StringBuffer("SELECT DMELEMENTNVP.VALUE FROM ");
					emsQuery.append(readSchema).append(".DMACTIVITY DMACTIVITY, ");
					emsQuery.append(readSchema).append(".DMELEMENT DMELEMENT, ");
					emsQuery.append(readSchema).append(".DMELEMENTNVP DMELEMENTNVP, ");
					emsQuery.append(readSchema).append(".DMTRIGLSTN DMTRIGLSTN ");
					// The ids are inserted without quotes, unlike the promotion ids, which are
					// quoted.
					emsQuery.append("WHERE DMACTIVITY.DMACTIVITY_ID IN (").append(activityIdsForQuery).append(") AND "); // only search with current activities
					// Activity rows that have a template type id are left out of the match.
					emsQuery.append("DMACTIVITY.DMTEMPLATETYPE_ID IS NULL AND ");
					emsQuery.append("DMACTIVITY.DMACTIVITY_ID = DMELEMENT.DMACTIVITY_ID AND ");
					emsQuery.append("DMELEMENT.DMELEMENT_ID = DMTRIGLSTN.DMELEMENT_ID AND ");
					emsQuery.append("DMTRIGLSTN.NAME = 'DisplayEms' AND ");
					emsQuery.append("DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID AND ");
					emsQuery.append("DMELEMENTNVP.NAME = 'emsId' AND ");
					emsQuery.append("DMELEMENTNVP.TRIGGERMATCH = 1");
					
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "get related spots: " + emsQuery);
					}
					// ContentData is passed as null here; the spot ids come only from the batch
					// query.
					EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, null, null, null, "emsId", "EMSPOT_ID", null,null, 
						invalidatedEMarketingSpotEntries, emsQuery.toString());
					
					// Initialize for next iteration
					loopCounter = 0;
					// A new buffer is created so the next batch does not repeat ids already
					// queried.
					activityIdsForQuery = new StringBuffer();
				}
			}
			
			// Runs last, while both connections are still open; the finally block closes them only
			// after it returns.
			issueInvalidationsBasedOnPromotions(contentData, authoringConnection, productionConnection);
		} catch(SQLException e) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this,METHODNAME, "Exception: " + e);
			}
			throw new ResourceException(e);
		} catch(NamingException e) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this,METHODNAME, "Exception: " + e);
			}
			throw new ResourceException(e);
		} finally {
			try {
				// Each connection is closed only if it was obtained and is still open; on rollback
				// the production connection is null and is skipped.
				if(authoringConnection != null && !authoringConnection.isClosed()) {
					authoringConnection.close();
				}
				if(productionConnection != null && !productionConnection.isClosed()) {
					productionConnection.close();
				}
			} catch(SQLException e) {
				if(WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this,METHODNAME, "Exception: " + e);
				}
				throw new ResourceException(e);
			}
		}
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME);
		}
		return;
	}
	
	/**
	 * Works in two steps per batch: changed PX_PROMOTION ids are matched to activities through
	 * promotionId NVP values, then those activities are matched to spot ids. The connections
	 * belong to the caller, and this method does not close them.
	 */
	public void issueInvalidationsBasedOnPromotions(ContentData contentData, Connection authoringConnection, Connection productionConnection) throws ResourceException {
		final String METHODNAME = "issueInvalidationsBasedOnPromotions";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		try {
			Map promotionEntries = new HashMap();
			// Only the table and id column are given, so the list holds the changed promotion ids
			// found from contentData.
			List pxpromotionIdList = EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, contentData,
					"PX_PROMOTION", "PX_PROMOTION_ID", null, null, null, null, promotionEntries, null);

			Workspace workspacePool = contentData.getWorkspaceData();
			String readSchema = workspacePool.getReadSchema();
						
			StringBuffer pxpromotionIdsForQuery = new StringBuffer();
			int pxpromotionIdListLength = pxpromotionIdList.size();
			int loopCounter = 0;
			for(int i=0; i<pxpromotionIdListLength; i++) {
				// Each promotion id is wrapped in single quotes, so a batch of ids 5 and 7 reads
				// '5','7'.
				if(loopCounter == 0)
					pxpromotionIdsForQuery.append("'").append(pxpromotionIdList.get(i)).append("'");
				else
					pxpromotionIdsForQuery.append(",").append("'").append(pxpromotionIdList.get(i)).append("'");
				
				loopCounter++;
				
				// Same flush rule as the activity batches: a query runs at 400 ids or at the last
				// promotion id.
				if(loopCounter == NUMBER_OF_IDS_IN_ONE_QUERY || i == pxpromotionIdListLength-1) {
					StringBuffer activityQuery = new StringBuffer("SELECT DMACTIVITY.DMACTIVITY_ID FROM ");
					activityQuery.append(readSchema).append(".DMACTIVITY DMACTIVITY, ");
					activityQuery.append(readSchema).append(".DMELEMENT DMELEMENT, ");
					activityQuery.append(readSchema).append(".DMELEMENTNVP DMELEMENTNVP WHERE ");
					activityQuery.append("DMACTIVITY.DMACTIVITY_ID = DMELEMENT.DMACTIVITY_ID AND ");
					activityQuery.append("DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID AND ");
					activityQuery.append("DMELEMENTNVP.NAME = 'promotionId' AND ");
					activityQuery.append("DMELEMENTNVP.VALUE IN (").append(pxpromotionIdsForQuery).append(") AND ");
					activityQuery.append("DMACTIVITY.DMTEMPLATETYPE_ID IS NULL ");
					
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, "get related activities: " + activityQuery);
					}
												
					Map activityEntries = new HashMap();
					// This call runs the activity query; its entry map is local and is dropped
					// after this batch.
					List activityIdList = EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, null, null, null, null, null, null,null, 
						activityEntries, activityQuery.toString());
					
					// Skips the spot query when no activity refers to the batch, so no empty IN ()
					// is ever built.
					if(activityIdList.size() > 0) {
						StringBuffer activityIdsForQuery = new StringBuffer();
						// All activity ids found for one promotion batch go into a single IN list,
						// with no 400-id split.
						for(int j=0; j<activityIdList.size(); j++) {
							if(j == 0)
								activityIdsForQuery.append(activityIdList.get(j));
							else
								activityIdsForQuery.append(",").append(activityIdList.get(j));
						}
						
						StringBuffer emsQuery =  new StringBuffer("SELECT DMELEMENTNVP.VALUE FROM ");
						emsQuery.append(readSchema).append(".DMACTIVITY DMACTIVITY, ");
						emsQuery.append(readSchema).append(".DMELEMENT DMELEMENT, ");
						emsQuery.append(readSchema).append(".DMELEMENTNVP DMELEMENTNVP, ");
						emsQuery.append(readSchema).append(".DMTRIGLSTN DMTRIGLSTN ");
						emsQuery.append("WHERE DMACTIVITY.DMACTIVITY_ID IN (").append(activityIdsForQuery).append(") AND "); // only search with current activities
						emsQuery.append("DMACTIVITY.DMTEMPLATETYPE_ID IS NULL AND ");
						emsQuery.append("DMACTIVITY.DMACTIVITY_ID = DMELEMENT.DMACTIVITY_ID AND ");
						emsQuery.append("DMELEMENT.DMELEMENT_ID = DMTRIGLSTN.DMELEMENT_ID AND ");
						emsQuery.append("DMTRIGLSTN.NAME = 'DisplayEms' AND ");
						emsQuery.append("DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID AND ");
						emsQuery.append("DMELEMENTNVP.NAME = 'emsId' AND ");
						emsQuery.append("DMELEMENTNVP.TRIGGERMATCH = 1");
									
						if(WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "get related spots: " + emsQuery);
						}
						
						// A new map is created for each promotion batch, unlike
						// issueInvalidations, which shares one map across its passes.
						Map invalidatedEMarketingSpotEntries = new HashMap();
						EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, null, null, null, "emsId", "EMSPOT_ID", null,null, 
							invalidatedEMarketingSpotEntries, emsQuery.toString());
					}
					
					// Initialize for next iteration
					loopCounter = 0;
					pxpromotionIdsForQuery = new StringBuffer();
				}
			}
		} catch(SQLException e) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this,METHODNAME, "Exception: " + e);
			}
			throw new ResourceException(e);
		}
	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME);
		}
		return;    	
	} 
}
