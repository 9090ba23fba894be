/*
 * Issues cache invalidations for page layout entries and pages when content is published or rolled
 * back. Rollback invalidates against the authoring database only and then hands off to the parent
 * rollback. Publish invalidates against both the authoring and the publish databases. Both paths
 * go through issueInvalidations, which opens the connections, runs one invalidation setup for page
 * layouts and one for pages, and then closes the connections.
 */
package com.ibm.commerce.pagelayout.content;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceBean;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.DSLResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.marketing.content.resources.EMarketingSpotResourceManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Manages resource specific details for PageLayout Entries and Pages.
 */

public class PageLayoutResourceManager extends DSLResourceManager {

	/**
	 * Copyright notice
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The name of this class as a String.  Used for trace.
	 */
	private static final String CLASSNAME = PageLayoutResourceManager.class.getName();

	/**
	 * Rolls back the resource changes.
	 * @param contentData
	 * @throws ResourceException
	 */
	@Override
	public void rollback(ContentData contentData)
			throws ResourceException {

		final String METHODNAME = "rollback(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { contentData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// Runs before the parent rollback with false, so no publish connection is opened and
		// setupInvalidation receives a null production connection.
		issueInvalidations(contentData, false);

		super.rollback(contentData);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Always returns null once the invalidations succeed; any failure comes out as a
	 * ResourceException from issueInvalidations.
	 */
	public String postPublish(ContentData contentData)
			throws ResourceException {

		final String METHODNAME = "postPublish(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = { contentData };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		issueInvalidations(contentData, true);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME);
		}
		return null;
	}

	/**
	 * Issues cache invalidations.
	 * @param contentData
	 * @param setupProductionInvalidations This parameter will be set to true if publishing and set to false if unpublishing an entry.
	 * @throws ResourceException
	 */
	public void issueInvalidations(ContentData contentData, boolean setupProductionInvalidations)
			throws ResourceException {

		final String METHODNAME = "issueInvalidations";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = { contentData, Boolean.valueOf(setupProductionInvalidations) };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		Connection authoringConnection = null;
		Connection productionConnection = null;

		try {
			// A failed session bean lookup raises NamingException, which is wrapped in a
			// ResourceException below.
			authoringConnection = ((ContentUtilityServiceBean) SessionBeanHelper.lookupSessionBean(ContentUtilityServiceBean.class)).getAuthoringConnection();

			if (setupProductionInvalidations) {
				// Only opened when publishing, so productionConnection stays null on the unpublish
				// path and is skipped in the finally block.
				productionConnection = ((ContentUtilityServiceBean) SessionBeanHelper.lookupSessionBean(ContentUtilityServiceBean.class)).getPublishConnection();
			}

			//setup Page Layout Entry invalidations
			Map invalidatedPageLayoutEntries = new HashMap();
			// Covers the PAGELAYOUT table keyed by PAGELAYOUT_ID under the name pageLayoutId; the
			// map passed in is only read afterwards for the trace message.
			EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, contentData,
					"PAGELAYOUT", "PAGELAYOUT_ID", "pageLayoutId", null, null, null,
					invalidatedPageLayoutEntries, null);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Page Layout Entries invalidated are :" +
						invalidatedPageLayoutEntries);
			}

			//setup Page invalidations
			Map invalidatedPageEntries = new HashMap();

			// Runs only after the page layout setup returns, using the same connections, for the
			// PLPAGE table keyed by PLPAGE_ID under the name pageId.
			EMarketingSpotResourceManager.setupInvalidation(authoringConnection, productionConnection, contentData,
					"PLPAGE", "PLPAGE_ID", "pageId", null, null, null,
					invalidatedPageEntries, null);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "PL Page Entries invalidated are :" +
						invalidatedPageEntries);
			}

		} catch (SQLException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Exception: " + e);
			}
			// SQL and naming failures both leave as ResourceException, and the finally block still
			// closes whatever was opened.
			throw new ResourceException(e);
		} catch (NamingException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Exception: " + e);
			}
			throw new ResourceException(e);
		} finally {
			try {
				// Closes only connections that were opened and are still open, so a failed lookup
				// leaves nothing to close. A SQLException here throws a new ResourceException,
				// which replaces any exception already leaving the try block.
				if ((authoringConnection != null) && !authoringConnection.isClosed()) {
					authoringConnection.close();
				}
				if ((productionConnection != null) && !productionConnection.isClosed()) {
					productionConnection.close();
				}
			} catch (SQLException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, "Exception: " + e);
				}
				throw new ResourceException(e);
			}
		}
		// Reached only when no exception was thrown, so failures produce no exit trace.
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

}
