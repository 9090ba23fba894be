/*
 * Deletes aged SEO data in several passes and can also write an XML report of the URL keywords it
 * removes. performExecute first calls initialize, which sets the two fields every helper reads:
 * the cut-off string built from the configured number of days, and the JDBC query service.
 * Redirect rules unused since the cut-off are read, their original keyword ids are kept, and the
 * rules are deleted. Those keywords, and the SEO URLs left with at most one keyword, are then
 * removed batch by batch, followed by SEO URLs of catalog entries and groups marked for delete
 * and, when requested, inactive and expired keywords. setRequestProperties fills the two flags and
 * the report path before execution.
 */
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

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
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
 * Clean seo urls and pertaining keywords. This class is used to clean and
 * remove obsolete SEO keywords from the database based on a configured time
 * period.
 * 
 */
public class CleanSEOURLSCmdImpl extends ControllerCommandImpl implements
		CleanSEOURLSCmd {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/**
	 * Source class name passed to every logp, entering and exiting call in this class.
	 */
	private static final String CLASSNAME = CleanSEOURLSCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CleanSEOURLSCmdImpl.class);

	/**
	 * Configuration grouping name.
	 */
	private static final String SEO_RUNTIME = "SEORuntime";

	/**
	 * Config property name for the number of days to keep.
	 */
	private static final String NUMBER_OF_DAYS = "numberOfDays";

	/**
	 * SQL ID representing a select query for obsolete redirect rules
	 */
	private static final String IBM_SELECT_OBSOLETE_SEOREDIRECT = "IBM_Select_ObsoleteSEORedirect";

	/**
	 * SQL ID representing the query used to delete obsolete redirect rules
	 */
	private static final String IBM_DELETE_OBSOLETE_SEOREDIRECT = "IBM_Delete_ObsoleteSEORedirect";

	/**
	 * SQL ID representing a select query for(IBM_Select_ObsoleteUrlKeywords)
	 * keywords that are not redirectable any longer
	 */
	private static final String IBM_SELECT_OBSOLETE_KWRDS = "IBM_Select_ObsoleteUrlKeywords";

	/**
	 * SQL ID representing the query used to delete keywords that are not
	 * redirectable any longer
	 */
	private static final String IBM_DELETE_OBSOLETE_KWRDS = "IBM_Delete_ObsoleteUrlKeywords";

	/**
	 * SQL ID representing a select query for (IBM_Select_SEOUrlKeywords)
	 * keywords that are to be deleted(for audit report)
	 */
	private static final String IBM_SELECT_SEOURL_KWRDS = "IBM_Select_SEOUrlKeywords";

	/**
	 * SQL ID to check whether a particular SEOURL is used by other keywords or
	 * not.
	 */
	private static final String IBM_CHECK_SEOURLS = "IBM_Check_SEOURLIsUsed";

	/**
	 * SQL ID for deleting seoURLs from the database. This is a sub-process from
	 * the main purpose of finding and deleting redirect keywords.
	 */
	private static final String IBM_DELETE_SEOURLS = "IBM_Delete_ObsoleteSeoUrl";

	/**
	 * SQL ID for determine which catentries have been marked for deletion
	 */
	private static final String IBM_SELECT_MARKFORDELETECATENTRIES = "IBM_Select_MarkForDeleteCatentries";

	/**
	 * SQL ID for determine which catgroups have been marked for deletion
	 */
	private static final String IBM_SELECT_MARKFORDELETECATGROUPS = "IBM_Select_MarkForDeleteCatgroups";

	/**
	 * SQL ID for determine which seourls have been used by deleted objects
	 */
	private static final String IBM_SELECT_SEOURLFORDELETEDOBJECTS = "IBM_Select_SEOUrlForDeletedObjects";

	/**
	 * Pattern of cutOffDateStr, which is sent to the redirect queries as "lastused" and also
	 * becomes part of the report file name.
	 */
	private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

	/**
	 * SQL ID for deleting inactive and expired seokeywords from the database.
	 * This is a sub-process from the main purpose of finding and deleting
	 * redirect keywords.
	 */
	private static final String IBM_DELETE_INACTIVEEXPIRED_KWRDS = "IBM_Delete_InactiveExpiredUrlKeywords";

	/**
	 * Select counterpart of IBM_DELETE_INACTIVEEXPIRED_KWRDS; it runs only for the report and
	 * always before that delete.
	 */
	private static final String IBM_SELECT_INACTIVEEXPIRED_KWRDS="IBM_Select_InactiveExpiredUrlKeywords";

	/**
	 * Request parameter. Clean some keywords that are inactive and expired. 1
	 * or true implies force clean the inactive and expired keywords. 0 or false
	 * implies do not force clean the inactive and expired keywords.
	 */
	private static final String CLEAN_INACTIVE_EXPIRED_KEYWORDS = "cleanInactiveExpiredKeywords";
	/**
	 * Optional request parameter. Capture what urlkeywords will be
	 * deleted(outputDeletedKeywordsToFile). 1 or true implies save the
	 * keywords that will be deleted to a file based on the cut-off time
	 * period. 0 or false implies do not save them. By default false.
	 */
	private static final String GENERATE_DELETE_URL_KEYWORDS = "outputDeletedKeywordsToFile";
	/**
	 * Optional Request parameter. (filePath). File path to which
	 * outputDeletedKeywordsToFile has to be saved.
	 */
	private static final String GENERATE_REPORT_FILE_PATH = "filePath";
	
	/**
	 * Force clean the inactive and expired keywords. By default false.
	 */
	private boolean forceCleanInactiveExpiredKeywords = false;

	/**
	 * Whether generate the urlkeywords report or not. By default false.
	 */
	private boolean generateDeleteURLKeywordsReport = false;

	/**
	 * Directory for the report file. It is null when filePath is absent from the request, and
	 * makeCleanSEOReportNameWithTimestamp then uses "logs".
	 */
	private String generateReportFilePath = null;

	/**
	 * Both are set only by initialize at the start of performExecute and are read by every query
	 * helper; until then they are null.
	 */
	private JDBCQueryService queryService = null;
	private String cutOffDateStr = null;

	/**
	 * Default file name for url keywords report.
	 */
	private static final String DEFAULT_FILE_NAME = "urlkeywords_report";
	/**
	 * Default file name separator
	 */
	private static final char DEFAULT_FILENAME_SEPARATOR = '_';
	/**
	 * Default file extension
	 */
	private static final String DEFAULT_FILENAME_SUFFIX = ".xml";
	/**
	 * Default logs directory name
	 */
	private static final String DEFAULT_LOGS_NAME = "logs";
	
	/**
	 * Tab space
	 */
	private static final String TAB_SPACE = "\t";
	

	@Override
	public boolean isReadyToCallExecute() {
		// Every request property read in setRequestProperties has a default, so execution is never
		// refused here.
		return true;
	}

	/**
	 * Clean seo redirect keywords based on a configurable time period.
	 */
	@Override
	public void performExecute() {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			// Must come first, because it builds cutOffDateStr and queryService, which every later
			// step dereferences.
			initialize();
			
			/*
			 * List of obsolete keywords (just redirect keywords to be cleaned.
			 */
			List<Map> obsoleteRedirects = null;
			// Read before step 1 below, which deletes rules by the same cut-off; after that their
			// original keyword ids could no longer be read.
			obsoleteRedirects = retrieveObsoleteRedirects();

			/*
			 * List of actual keywords (in URLKW table) not being redirected /
			 * not redirectable
			 */
			List keywordIdsToDelete = null;
			// Only the SEOURLKWD_ID_ORIG column of each rule is kept. An empty result yields an
			// empty list, which skips step 2.
			keywordIdsToDelete = getUrlKeywordIds(obsoleteRedirects);

			// Batch size handed to splitExpression so each query gets a bounded id list; with
			// 1000, a full batch holds 999 ids (see splitExpression).
			int FETCH_SIZE=1000;

			// Step 1 Delete obsolete redirect keyword rules
			deleteObsoleteRedirects();

			// used for report
			String keyword_result ="";
			// Shared by all passes and grown by each generateDeleteURLKeywordsReport call, keyed
			// by store id; it stays empty when no report is requested.
			Map<String, List<String>> resultList = new HashMap<String, List<String>>();

			/*
			 * List of seourls to delete
			 */
			List possibleSeoUrlToDelete = null;

			// Step 2 Delete urlkeywords no longer being redirected

			if (keywordIdsToDelete != null && keywordIdsToDelete.size() > 0) {
				// The loop reuses keywordIdsToDelete, so inside the loop it holds only the current
				// batch, not the full list.
				ArrayList<List> keywordIdsArrayList = splitExpression(
						keywordIdsToDelete, FETCH_SIZE);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME,
							METHODNAME,
							"keywordIdsArrayList Size: "
									+ keywordIdsArrayList.size());
				}
				for (int i = 0; i < keywordIdsArrayList.size(); i++) {
					keywordIdsToDelete = keywordIdsArrayList
							.get(i);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"keywordIdsToDelete size: "
										+ keywordIdsToDelete.size());
					}
					// Must run before deleteObsoleteUrlKeywords below, because it looks the
					// batch's keywords up by id to find their SEO URLs and then counts how many
					// keywords each URL still has.
					possibleSeoUrlToDelete = retrieveSeourlToDelete(keywordIdsToDelete);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"possibleSeoUrlToDelete size: "
										+ possibleSeoUrlToDelete.size());
					}

					//find data to print report
					if(keywordIdsToDelete!=null && keywordIdsToDelete.size()>0
							&& isGenerateDeleteURLKeywordsReport()){
						// This lookup also works on the keyword ids that the delete call below
						// removes, so it has to come first.
						List<Map> seoKeywords = retrieveSEOKeywords(keywordIdsToDelete);
						resultList=generateDeleteURLKeywordsReport(seoKeywords, resultList);
					}

					// The batch's keywords are removed first, then only those SEO URLs that
					// retrieveSeourlToDelete found used by at most one keyword.
					deleteObsoleteUrlKeywords(keywordIdsToDelete);
					if (possibleSeoUrlToDelete != null
							&& possibleSeoUrlToDelete.size() > 0) {
						deleteObsoleteSeoUrls(possibleSeoUrlToDelete);
					}
				}
			}

			/*
			 * Handle the cleanup of redirect keywords for catentries which have
			 * been marked for delete
			 */
			// get seourls for catentries
			List catentrySeoUrlToDelete = retrieveSeoUrlsForDeletedCatalogObjects(
					IBM_SELECT_MARKFORDELETECATENTRIES, "CATENTRY_ID",
					"ProductToken");
			// retrieveSeoUrlsForDeletedCatalogObjects returns null, not an empty list, when no
			// catalog entry is marked for delete, hence the null check. These are SEO URL ids, not
			// keyword ids.
			if (catentrySeoUrlToDelete != null
					&& catentrySeoUrlToDelete.size() > 0) {
				ArrayList<List> catentrySeoUrlToDeleteArrayList = splitExpression(
						catentrySeoUrlToDelete, FETCH_SIZE);
				for (int i = 0; i < catentrySeoUrlToDeleteArrayList.size(); i++) {
					catentrySeoUrlToDelete = catentrySeoUrlToDeleteArrayList
							.get(i);

					//find data to print report
					if(catentrySeoUrlToDelete!=null && catentrySeoUrlToDelete.size()>0
							&& isGenerateDeleteURLKeywordsReport()){
						// This pass has no keyword ids, so keywords are looked up by SEO URL id,
						// again before the delete in the next call.
						List<Map> seoKeywords_catentry = retrieveSEOKeywordsBySEOURLID(catentrySeoUrlToDelete);
						resultList=generateDeleteURLKeywordsReport(seoKeywords_catentry, resultList);
					}

					deleteObsoleteSeoUrls(catentrySeoUrlToDelete);
				}

			}
			/*
			 * Handle the cleanup of redirect keywords for catgroups which have
			 * been marked for delete
			 */
			// get seourls for catgroups
			List catgroupSeoUrlToDelete = retrieveSeoUrlsForDeletedCatalogObjects(
					IBM_SELECT_MARKFORDELETECATGROUPS, "CATGROUP_ID",
					"CategoryToken");
			// Same pass as for catalog entries, driven here by CATGROUP_ID values and the
			// CategoryToken token name.
			if (catgroupSeoUrlToDelete != null
					&& catgroupSeoUrlToDelete.size() > 0) {
				ArrayList<List> catgroupSeoUrlToDeleteArrayList = splitExpression(
						catgroupSeoUrlToDelete, FETCH_SIZE);
				for (int i = 0; i < catgroupSeoUrlToDeleteArrayList.size(); i++) {
					catgroupSeoUrlToDelete = catgroupSeoUrlToDeleteArrayList
							.get(i);


					//find data to print report
					if(catgroupSeoUrlToDelete!=null && catgroupSeoUrlToDelete.size()>0
							&& isGenerateDeleteURLKeywordsReport()){
						List<Map> seoKeywords_catgroup = retrieveSEOKeywordsBySEOURLID(catgroupSeoUrlToDelete);
						resultList=generateDeleteURLKeywordsReport(seoKeywords_catgroup, resultList);
					}


					deleteObsoleteSeoUrls(catgroupSeoUrlToDelete);
				}
			}

			//report for expired and inactive keywords
			if(isGenerateDeleteURLKeywordsReport() && isForceCleanInactiveExpiredKeywords()){
				// Runs only when both flags are set, and before deleteInactiveExpiredUrlKeywords,
				// so the report reads rows that the later delete targets.
				List<Map> seoKeywords_expired_inactive = retrieveExpiredAndInactiveSEOKeywords();
				if(seoKeywords_expired_inactive!=null
						&& seoKeywords_expired_inactive.size()>0){
					resultList=generateDeleteURLKeywordsReport(seoKeywords_expired_inactive, resultList);
				}
			}

			/*
			 * Delete inactive and expired keywords when requested
			 */
			if(isForceCleanInactiveExpiredKeywords()){
				deleteInactiveExpiredUrlKeywords();
			}
			
			//write the deleted keywords report to file when requested
			if(isGenerateDeleteURLKeywordsReport()){
				// The report is built and written once, after all passes, from the map filled
				// along the way; an empty map still yields a file holding only the XML
				// declaration.
				String fileName=makeCleanSEOReportNameWithTimestamp();
				keyword_result=generateReportMainContent(resultList);
				writeToFile(keyword_result, fileName);
			}

		} catch (Exception e) {

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						Level.FINE,
						CLASSNAME,
						METHODNAME,
						"An exception occurred while cleaning up seo redirects keywords {0} ",
						ExceptionHandler.convertStackTraceToString(e));
			}
			// Every failure, checked or unchecked, leaves as a RuntimeException wrapping the
			// cause, and the exit trace below is then skipped.
			throw new RuntimeException(e);
		}// end main try block

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);

		}

	}

	public String generateReportMainContent(Map<String, List<String>> resultList){

		// Renders the store-to-keywords map as XML: one urlkeywordset element carrying the store
		// id attribute per store, and one tab-indented seourlkeyword/urlkeyword pair per keyword.
		// Store order follows HashMap iteration and is unspecified; keywords keep list order,
		// duplicates included.
		final String METHODNAME = "generateReportMainContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The text builds up in memory only. The flush at the end moves the buffered text into the
		// StringWriter before its buffer is read.
		StringWriter stringWriter = new StringWriter();
		BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
		try {
			bufferedWriter
			.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			bufferedWriter.newLine();
			for (String key : resultList.keySet()) {
				String storeId= key;
				// Store ids and keywords are escaped, so a keyword such as a<b is written as
				// a&lt;b.
				bufferedWriter.append("<urlkeywordset storeId=\""+escapeXml(storeId)+"\">");
				bufferedWriter.newLine();

				List<String> keywordList=resultList.get(key);
				Iterator it = keywordList.iterator();
				while (it.hasNext()) {
					String keyword = (String) it.next();
					bufferedWriter.append(TAB_SPACE + "<seourlkeyword>");
					bufferedWriter.newLine();
					bufferedWriter.append(TAB_SPACE + TAB_SPACE + "<urlkeyword>" + escapeXml(keyword) + "</urlkeyword>");
					bufferedWriter.newLine();
					bufferedWriter.append(TAB_SPACE + "</seourlkeyword>");
					bufferedWriter.newLine();
				}
				bufferedWriter.append("</urlkeywordset>");
				bufferedWriter.newLine();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, " resultList: " + resultList);
				}
			}
			bufferedWriter.flush();
		}
		catch (IOException e) {
			// On an IOException the error is only traced, and the method still returns whatever
			// reached the StringWriter.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "IO exception while Initializing result: " + e.getMessage());
			}
		}
		finally {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
		}
		return stringWriter.getBuffer().toString();

	}

	/**
	 * Escapes the characters that are special in XML text and attributes.
	 */
	private static String escapeXml(String value) {
		// Null passes through unchanged, so callers get null back rather than an exception.
		if (value == null) {
			return null;
		}
		// The ampersand is replaced first; if it came later, the entities inserted by the other
		// replacements would become &amp;lt; and similar.
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Groups the given keywords by store id into the report map.
	 *
	 * @param seoKeywords
	 * @param resultList
	 * @return the report map, keyed by store id
	 * @throws QueryServiceApplicationException 
	 * @throws SQLException 
	 */
	private Map<String, List<String>> generateDeleteURLKeywordsReport(List seoKeywords, Map<String, List<String>> resultList) throws QueryServiceApplicationException, SQLException{
		// Adds each row's URLKEYWORD to the list under its STOREENT_ID in the given map and
		// returns that same map, so successive batches accumulate in one object.
		final String METHODNAME = "generateDeleteURLKeywordsReport";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "generateDeleteURLKeywordsReport seoKeywords: " + seoKeywords);
			}

		Iterator it=seoKeywords.iterator();
		while(it.hasNext()){
			final Map<String, Object> result = (Map<String, Object>) it.next();
			// String.valueOf turns a missing column into the text "null", so such rows are grouped
			// under the key "null" rather than dropped.
			String urlkeyword=String.valueOf(result.get("URLKEYWORD"));
			String urlkeyword_storeId=String.valueOf(result.get("STOREENT_ID"));

			List<String> keywordsList=resultList.get(urlkeyword_storeId);
			if(keywordsList==null){
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "generateDeleteURLKeywordsReport keywordsList null: " + keywordsList);
				}
				// The first keyword for a store creates its list. Later rows and later batches
				// append to it, and duplicates are not removed.
				resultList.put(urlkeyword_storeId, new ArrayList<String>());				
			}
			resultList.get(urlkeyword_storeId).add(urlkeyword);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "generateDeleteURLKeywordsReport result: " + resultList);
			}
		
		return resultList;
	}

	/**
	 * Writes the specified urlkeywords data to file path specified
	 *
	 * @param result
	 * @param fileName
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private void writeToFile(String result,String fileName) throws FileNotFoundException,
	IOException {

		// Creates or overwrites fileName. A missing directory surfaces as FileNotFoundException
		// from the constructor and propagates to performExecute.
		final String METHODNAME = "writeToFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		FileOutputStream mapStream = null;
		try {
			mapStream = new FileOutputStream(fileName);
			// A null result leaves an empty file behind.
			if (result != null) {
				mapStream.write(result.getBytes());
			}

		} finally {
			/* ----- BEGIN: close the stream ----- */
			try {
				// The close runs in finally, so the stream is released even when the write throws.
				if (mapStream != null) {
					mapStream.close();
				}
			} catch (IOException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.FINE,
							CLASSNAME,
							METHODNAME,
							"Exception occurred while closing file stream for :"
									+ e.getMessage());
				}
				// A failure while closing is traced and rethrown, replacing any exception from the
				// write.
				throw e;
			}
			/* ----- end: close stream ----- */
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Creates and generates Clean SEO report name with timestamp.
	 *
	 * @return String
	 */
	public String makeCleanSEOReportNameWithTimestamp() {

		// Reads cutOffDateStr, so it throws NullPointerException if called before initialize has
		// run.
		final String methodName = "makeCleanSEOReportNameWithTimestamp";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		/*
		 * Build the report file name from the report path and the cut-off
		 * date.
		 */
		StringBuffer buffer = new StringBuffer();
		String serverLogPath = "";

		serverLogPath = getGenerateReportFilePath();
		if (serverLogPath == null) {
			serverLogPath = DEFAULT_LOGS_NAME;
		}
		// Runs of whitespace become underscores and colons become dots. With the default directory
		// and a slash separator, a cut-off of the form yyyy-MM-dd HH:mm:ss yields
		// logs/urlkeywords_report_yyyy-MM-dd_HH.mm.ss.xml. The relative "logs" resolves against
		// the working directory, and the name carries the cut-off, not the time of writing.
		buffer.append(serverLogPath).append(File.separatorChar).
		append(DEFAULT_FILE_NAME).append(DEFAULT_FILENAME_SEPARATOR).
		append((cutOffDateStr.replaceAll("\\s+", "_").replaceAll(":", ".")))
				.append(DEFAULT_FILENAME_SUFFIX);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, new StringBuilder(methodName).append(buffer.toString()).toString());
		}

		return buffer.toString();
	}
	
	private List<Map> retrieveSEOKeywords(List deleteKeywordIds)
			throws QueryServiceApplicationException, SQLException {
		// Runs the same keyword select as retrieveSeourlToDelete for one batch of keyword ids, but
		// returns the whole rows so the report can read URLKEYWORD and STOREENT_ID.
		final String METHODNAME = "retrieveSEOKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map params = new HashMap();
		params.put("keyword_ids", deleteKeywordIds);
		final List<Map> listKeywords = queryService.executeQuery(
				IBM_SELECT_OBSOLETE_KWRDS, params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return listKeywords;

	}

	private List<Map> retrieveSEOKeywordsBySEOURLID(List deleteSEOURLIds)
			throws QueryServiceApplicationException, SQLException {
		// Returns the keyword rows for a batch of SEO URL ids; the catalog passes use it because
		// they know only SEO URL ids.
		final String METHODNAME = "retrieveSEOKeywordsBySEOURLID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map params = new HashMap();
		params.put("seourl_ids", deleteSEOURLIds);
		final List<Map> listKeywords = queryService.executeQuery(
				IBM_SELECT_SEOURL_KWRDS, params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return listKeywords;

	}

	private List<Map> retrieveExpiredAndInactiveSEOKeywords() throws QueryServiceApplicationException, SQLException{
		// Takes no parameters and is not batched; every row the query returns goes into the
		// report.
		final String METHODNAME = "retrieveExpiredAndInactiveSEOKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final List<Map> listKeywords = queryService.executeQuery(
				IBM_SELECT_INACTIVEEXPIRED_KWRDS, null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return listKeywords;
	}
	/**
	 * split the expressionList when the size of expressionList is larger than
	 * fetch size. it always places the overflow expression in expressionList to
	 * new expression list.
	 * 
	 * @param expression
	 *            represents expression List which holds all expression.
	 * @param input_fetch_size
	 *            represents to maximum fetch size
	 */
	public ArrayList splitExpression(final List expression,
			final int input_fetch_size) {
		final String METHODNAME = "splitExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Cuts the list into consecutive batches in original order. count starts at 1 and is
		// raised after each add, and a batch closes when count reaches input_fetch_size, so a full
		// batch holds input_fetch_size minus one items: with size 3, the list a,b,c,d,e gives
		// [a,b], [c,d], [e]. An empty input gives an empty result.
		int count = 1;
		int location = 0;
		final ArrayList<List> expressionArrayList = new ArrayList<List>();
		List tempExpressionArrayList = new ArrayList();
		final Iterator<String> itExpression = expression.iterator();

		while (itExpression.hasNext()) {
			tempExpressionArrayList.add(itExpression.next());

			count = count + 1;
			if (count >= input_fetch_size) {
				// location always equals the current number of batches, so this add appends.
				expressionArrayList.add(location, tempExpressionArrayList);
				tempExpressionArrayList = new ArrayList();
				count = 1;
				location = location + 1;
			}
		}

		// The trailing partial batch is kept only when it holds something, so no empty batch
		// reaches a query.
		if (tempExpressionArrayList.size() > 0) {
			expressionArrayList.add(location, tempExpressionArrayList);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return expressionArrayList;

	}

	/**
	 * Initialze our queryService and anything else needed for this class to
	 * run.
	 * 
	 */
	private void initialize() {
		final String METHODNAME = "initialize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		/* retrieve the number of days to keep from the configuration */
		final ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(
						"com.ibm.commerce.infrastructure");

		// numberOfDays from the SEORuntime grouping must parse as an integer. new Integer throws
		// NumberFormatException on null or non-numeric text, and performExecute rethrows it.
		final String numberOfDaysToKeep = config
				.getValueByConfigGroupingNameAndPropertyName(SEO_RUNTIME,
						NUMBER_OF_DAYS);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"numberOfDaysToKeep = ", numberOfDaysToKeep);
		}

		// Compute the date before which we consider a keyword as obsolete
		final Calendar todayDate = Calendar.getInstance();

		// substract the number of days we should keep the urls
		todayDate.add(Calendar.DAY_OF_MONTH, -new Integer(numberOfDaysToKeep)
				.intValue());

		// convert to a timestamp for later use of the computed date
		final Date cutOffDate = new Timestamp(todayDate.getTime().getTime());
		// The cut-off is the current time of day moved back by whole days; for example, 30 gives
		// thirty days before now, and a negative value moves it forward. SimpleDateFormat formats
		// it in the default time zone.
		final SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
		cutOffDateStr = sdf.format(cutOffDate);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"cutOffDateStr = ", cutOffDateStr);
		}

		// The service is bound to the same component name used for the configuration lookup above.
		queryService = new JDBCQueryService("com.ibm.commerce.infrastructure");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Retrieve the seo redirect rules that have not been used since the
	 * cut-off date
	 * 
	 * @return list of obsolete redirect rules
	 */
	private List retrieveObsoleteRedirects()
			throws QueryServiceApplicationException, SQLException {

		final String METHODNAME = "retrieveObsoleteRedirects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map params = new HashMap();
		// The cut-off goes in as a one-element list under "lastused", the same key
		// deleteObsoleteRedirects sends. Every parameter this class passes to the query service is
		// a list.
		params.put("lastused", Arrays.asList(cutOffDateStr));
		final List<Map> listObsoleteRedirects = queryService.executeQuery(
				IBM_SELECT_OBSOLETE_SEOREDIRECT, params);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, listObsoleteRedirects);
		}

		return listObsoleteRedirects;

	}

	/**
	 * Collect the original url keyword ids of the given redirect rules.
	 * 
	 * @param redirectRules
	 *            the redirect rules to read the keyword ids from.
	 * @return list of keyword ids.
	 */
	private List getUrlKeywordIds(final List<Map> redirectRules) {
		final String METHODNAME = "getURLKeywordIds";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final List keywordIds = new ArrayList();
		Iterator it = redirectRules.iterator();

		while (it.hasNext()) {
			final Map<String, Object> result = (Map<String, Object>) it.next();
			// String.valueOf gives the text "null" for a missing id. If several rules share an
			// original keyword, the list holds it several times.
			keywordIds.add(String.valueOf(result.get("SEOURLKWD_ID_ORIG")));

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return keywordIds;

	}

	/**
	 * Permanently delete the redirect rules not used since the cut-off date.
	 */
	private void deleteObsoleteRedirects()
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteRedirects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map removeParam = new HashMap();
		// Reuses the cut-off computed once in initialize, so this delete and
		// retrieveObsoleteRedirects get the identical string even if the run spans a second
		// boundary.
		removeParam.put("lastused", Arrays.asList(cutOffDateStr));

		queryService.executeUpdate(IBM_DELETE_OBSOLETE_SEOREDIRECT,
				removeParam);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	private List retrieveSeourlToDelete(final List deleteKeywordIds)
			throws QueryServiceApplicationException, SQLException {
		// Works in three steps: find the SEO URLs of the batch's keywords, fetch every keyword row
		// of those URLs, and keep the URLs that have at most one keyword.
		final String METHODNAME = "retrieveSeourlToDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map params = new HashMap();
		params.put("keyword_ids", deleteKeywordIds);
		final List<Map> listKeywords = queryService.executeQuery(
				IBM_SELECT_OBSOLETE_KWRDS, params);
		// An SEO URL shared by several keywords of the batch is added once per keyword, so it can
		// appear more than once here and in the result.
		List seourlIdsToDelete = new ArrayList();
		Iterator it = listKeywords.iterator();

		while (it.hasNext()) {
			final Map<String, Object> result = (Map<String, Object>) it.next();
			seourlIdsToDelete.add(String.valueOf(result.get("SEOURL_ID")));
		}

		final Map checkParams = new HashMap();
		checkParams.put("seourl_ids", seourlIdsToDelete);
		// This list will potentially includes all the keywords associated to a
		// SEO URL
		final List<Map> keywordsForSeoUrl = queryService.executeQuery(
				IBM_CHECK_SEOURLS, checkParams);

		// Maps each SEO URL id to its keyword ids from the second query. For example, rows
		// (U1,K1), (U1,K2), (U2,K3) give U1 → [K1,K2] and U2 → [K3], so only U2 is returned.
		Map<String, List> seourlAndKeywordIdMap = new HashMap<String, List>();
		List keywordsForSeoUrlList = null;
		String seourl_id = null;

		it = keywordsForSeoUrl.iterator();
		while (it.hasNext()) {
			final Map<String, Object> result = (Map<String, Object>) it.next();
			seourl_id = String.valueOf(result.get("SEOURL_ID"));
			keywordsForSeoUrlList = seourlAndKeywordIdMap.get(seourl_id);
			// If already there - we need to add to the list
			if (keywordsForSeoUrlList != null) {
				keywordsForSeoUrlList.add(String.valueOf(result
						.get("SEOURLKEYWORD_ID")));
				seourlAndKeywordIdMap.put(seourl_id, keywordsForSeoUrlList);
			} else {
				// If there is not already in the map then we need to create it
				// and put it in.
				List newList = new ArrayList();
				newList.add(String.valueOf(result.get("SEOURLKEYWORD_ID")));
				seourlAndKeywordIdMap.put(seourl_id, newList);
			}

		}

		List finalSeourlIdsToDelete = new ArrayList();
		Iterator urlIt = seourlIdsToDelete.iterator();
		while (urlIt.hasNext()) {
			String seourlIdToDelete = (String) urlIt.next();
			keywordsForSeoUrlList = seourlAndKeywordIdMap.get(seourlIdToDelete);
			// A URL whose only keyword is one of those being deleted passes this test, while a URL
			// still carrying other keywords is kept.
			if (keywordsForSeoUrlList.size() <= 1) {
				finalSeourlIdsToDelete.add(seourlIdToDelete);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, finalSeourlIdsToDelete);
		}
		// Return the seourls used by no more than one keyword
		return finalSeourlIdsToDelete;

	}

	/**
	 * Delete any keywords provided in the input parameter.
	 * 
	 * @param obsoleteUrlKeywordIds
	 *            list of keywords to remove.
	 */
	private void deleteObsoleteUrlKeywords(List obsoleteUrlKeywordIds)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteUrlKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map removeParam = new HashMap();
		// The ids go in as a list under "keyword_ids", the same key the select queries use for a
		// batch.
		removeParam.put("keyword_ids", obsoleteUrlKeywordIds);

		queryService.executeUpdate(IBM_DELETE_OBSOLETE_KWRDS, removeParam);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Delete any seourls provided in the input parameter.
	 * 
	 * @param obsoleteSeoUrlIds
	 *            list of seourl ids to delete.
	 */
	private void deleteObsoleteSeoUrls(List obsoleteSeoUrlIds)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteObsoleteUrlKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final Map removeParam = new HashMap();
		// Receives lists of SEO URL id strings both from the keyword pass and from the catalog
		// passes.
		removeParam.put("seourl_ids", obsoleteSeoUrlIds);
		queryService.executeUpdate(IBM_DELETE_SEOURLS, removeParam);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Retrieve seourls to remove if any related item has been marked for
	 * deletion.
	 * 
	 * @param queryName
	 *            The name of the query that selects the objects marked for
	 *            deletion.
	 * @param resultColumnName
	 *            The name of the column in the select statement that should be
	 *            checked for values.
	 * @param tokenName
	 *            The name of the token in the select seourl statement that
	 *            should have it's associated id value compared against. This is
	 *            either catentry id or catgroup id.
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private List retrieveSeoUrlsForDeletedCatalogObjects(String queryName,
			String resultColumnName, String tokenName)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "retrieveSeoUrlsForDeletedCatalogObjects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Stays null when the first query finds no marked objects, which callers must check.
		List finalSeourlIdsToDelete = null;

		// The marked-for-delete query takes no parameters; only the resultColumnName column of
		// each row is used.
		final List<Map> listDeletedObjects = queryService.executeQuery(
				queryName, null);

		List listDeletedObjectIDs = new ArrayList();

		Iterator it = listDeletedObjects.iterator();
		while (it.hasNext()) {
			final Map<String, Object> result = (Map<String, Object>) it.next();
			listDeletedObjectIDs
					.add(String.valueOf(result.get(resultColumnName)));
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"listDeletedObjectIDs: "
							+ listDeletedObjectIDs);
		}
		if (listDeletedObjectIDs != null
				&& listDeletedObjectIDs.size() != 0) {
			int FETCH_SIZE=1000;
			// Object ids are batched the same way as keyword ids, with the same batch size.
			ArrayList<List> listDeletedObjectIDsArrayList = splitExpression(
					listDeletedObjectIDs, FETCH_SIZE);
			finalSeourlIdsToDelete = new ArrayList();
			for (int i = 0; i < listDeletedObjectIDsArrayList
					.size(); i++) {
				List listDeletedObjectIDsList = listDeletedObjectIDsArrayList
						.get(i);
				final Map params = new HashMap();
				// The token name, such as ProductToken, goes in as a one-element list, and the
				// batch's object ids go in as tokenValues.
				params.put("tokenName", Arrays.asList(tokenName));
				params.put("tokenValues", listDeletedObjectIDsList);
				final List<Map> seoUrlsToDelete = queryService
						.executeQuery(IBM_SELECT_SEOURLFORDELETEDOBJECTS,
								params);
				Iterator urlIt = seoUrlsToDelete.iterator();
				while (urlIt.hasNext()) {
					final Map<String, Object> result = (Map<String, Object>) urlIt
							.next();
					// Results of all batches are appended into one list, which performExecute
					// splits into batches again before deleting.
					finalSeourlIdsToDelete.add(String.valueOf(result
							.get("SEOURL_ID")));
				}

			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					finalSeourlIdsToDelete);
		}

		return finalSeourlIdsToDelete;

	}
	
	private void deleteInactiveExpiredUrlKeywords()
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "deleteInactiveExpiredUrlKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A single unbatched update with no parameters. It uses neither the cut-off nor any id
		// list, so it does not depend on the other passes.
		queryService.executeUpdate(IBM_DELETE_INACTIVEEXPIRED_KWRDS, null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * @return the forceCleanInactiveExpiredKeywords
	 */
	public boolean isForceCleanInactiveExpiredKeywords() {
		return forceCleanInactiveExpiredKeywords;
	}

	/**
	 * @param forceCleanInactiveExpiredKeywords
	 *            the forceCleanInactiveExpiredKeywords to set
	 */
	public void setForceCleanInactiveExpiredKeywords(
			boolean forceCleanInactiveExpiredKeywords) {
		this.forceCleanInactiveExpiredKeywords = forceCleanInactiveExpiredKeywords;
	}

	/**
	 * @return the generateDeleteURLKeywordsReport
	 */
	public boolean isGenerateDeleteURLKeywordsReport() {

		return generateDeleteURLKeywordsReport;
	}

	/**
	 * @param generateDeleteURLKeywordsReport
	 *            the generateDeleteURLKeywordsReport to set
	 */
	public void setGenerateDeleteURLKeywordsReport(
			boolean generateDeleteURLKeywordsReport) {
		this.generateDeleteURLKeywordsReport = generateDeleteURLKeywordsReport;
	}

	/**
	 * Set the file path to which user save CleanSEOReport
	 *
	 * @param generateReportFilePath
	 */
	public void setGenerateReportFilePath(String generateReportFilePath) {
		this.generateReportFilePath = generateReportFilePath;
	}

	/**
	 * Get the Clean SEO Report file path
	 *
	 * @return generateReportFilePath
	 */
	public String getGenerateReportFilePath() {
		return this.generateReportFilePath;
	}

	/**
	 * Handles the TypedProperties that are passed into the command.
	 * 
	 * @param aRequestProperties
	 *            the request properties of the command.
	 */
	@Override
	public void setRequestProperties(TypedProperty aRequestProperties)
			throws ECException {
		final String METHODNAME = "setRequestProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Keeps the properties in the inherited field before reading the three options from them.
		requestProperties = aRequestProperties;

		// Absent values default to false, false and null: no inactive or expired cleanup, no
		// report, and the default report directory.
		setForceCleanInactiveExpiredKeywords(requestProperties.getBoolean(
				CLEAN_INACTIVE_EXPIRED_KEYWORDS, false));
		setGenerateDeleteURLKeywordsReport(requestProperties.getBoolean(
				GENERATE_DELETE_URL_KEYWORDS, false));
		setGenerateReportFilePath(requestProperties.getString(
				GENERATE_REPORT_FILE_PATH, null));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	public static void main(String[] argv) {

		String METHODNAME = "main";

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Entry : main");

		System.out.println("argv[]" + argv);
		// The command is run without request properties, so both flags keep their false defaults,
		// and no report is written and no inactive or expired keywords are deleted.
		CleanSEOURLSCmdImpl cleanSEO = new CleanSEOURLSCmdImpl();

		cleanSEO.performExecute();

	}

}
