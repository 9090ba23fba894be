package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MetadataPropertyType;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import com.ibm.commerce.foundation.common.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;
import com.ibm.commerce.search.facade.server.exception.SearchApplicationException;
import com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc.SearchTermAssociationStatisticsSQLComposer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Base class for the specialized FetchSearchTermAssociationStatistics impls.
 * Responsible for generic initialization, validation, shared logic and building
 * the result noun.
 */

@SuppressWarnings("unchecked")
public abstract class AbstractFetchSearchTermAssociationStatisticsCmdImpl
		extends AbstractFetchNounCmdImpl implements
		FetchSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AbstractFetchSearchTermAssociationStatisticsCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractFetchSearchTermAssociationStatisticsCmdImpl.class);

	// Constants needed to create a query parameter map
	private static final String DATA_LANGUAGEIDS_KEY_0 = "_wcf.dataLanguageIds.0";
	private static final String TOP_KEYWORDS_KEY_0 = "_search.statistics.topkeywords.0";
	private static final String DATE_RNAGE_START_0 = "_search.statistics.datestart.0";
	private static final String DATE_RNAGE_END_0 = "_search.statistics.dateend.0";

	// Constants for search statistics db column names required for a query
	// fetching data from a specific column based on column name

	private static final String SRCHSTAT_COLUMN_KEYWORD = "KEYWORD";
	private static final String SRCHSTAT_COLUMN_LANGUAGE_ID = "LANGUAGE_ID";
	private static final String SRCHSTAT_COLUMN_STOREENT_ID = "STOREENT_ID";
	private static final String SRCHSTAT_COLUMN_CATALOG_ID = "CATALOG_ID";
	private static final String SRCHSTAT_COLUMN_SESSIONCOUNT = "SESSIONCOUNT";
	private static final String SRCHSTAT_COLUMN_SEARCHCOUNT = "SEARCHCOUNT";
	private static final String SRCHSTAT_COLUMN_SUGGESTIONCOUNT = "SUGGESTIONCOUNT";
	private static final String SRCHSTAT_COLUMN_SUGGESTION = "SUGGESTION";
	private static final String SRCHSTAT_COLUMN_SYNONYM = "LOGDETAIL";
	private static final String SRCHSTAT_COLUMN_LOGDATE = "LOGDATE";
	private static final String SRCHSTAT_COLUMN_TOTAL_SESSION_COUNT = "TOTAL_SESSION_COUNT";
	private static final String SRCHSTAT_COLUMN_LOGDATE_START = "LOGDATE_START";
	private static final String SRCHSTAT_COLUMN_LOGDATE_END = "LOGDATE_END";

	// Constants defining the number of pages for search statistics fetch queries
	private static final int MAX_NUMBER_OF_PAGE = 5000;
	private static final int DEFAULT_START_NUMBER = 0;

	private static final String COMA_SEPARATOR = ",";

	// Constants defining the total session count response action criteria
	private static final String METADATA_USAGE = "staStatistics";
	private static final String METADATA_PROPERTY = "totalSearchingSession";

	// Prefix of a logged detail that names a landing page
	private static final String LANDING_PAGE_PREFIX = "$LANDING_PAGE$_";

	private JDBCQueryService queryService = new JDBCQueryService(
			"com.ibm.commerce.search");

	/**
	 * Accumulates across calls to buildNouns; a second execute on the same instance appends to
	 * earlier results.
	 */
	private List<SearchTermAssociationType> staNouns = new ArrayList<SearchTermAssociationType>();

	private String accessProfile = null;
	/**
	 * Kept on the instance, so a value from a previous execute survives when the next request has
	 * no top keywords expression.
	 */
	private Integer topKeywords = null;

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Get the search expression from the request.
		SearchExpression searchExpression = this.getSearchExpression();
		if (searchExpression != null) {

			String selectAccessProfile = getSelectAccessProfile(searchExpression);
			String totalCountAccessProfile = getTotalCountAccessProfile(searchExpression);
			if ((selectAccessProfile != null) && (totalCountAccessProfile != null)) {


				// Build the table queryParameterSet for the select
				Map queryParameterMap = buildQueryParameterMap(searchExpression);

				if (queryParameterMap != null) {

					GetType get = getGet();

					// Resolve the startPageNumber and maxItems and calculate
					// the numberOfPages.
					int numberOfPage = MAX_NUMBER_OF_PAGE;
					if ((get.getMaxItems() != null)
							&& (get.getMaxItems().intValue() != 0)) {
						numberOfPage = Math.min(numberOfPage, get.getMaxItems()
								.intValue());
					}

					// A zero, absent or negative record set start number falls back to zero.
					int startRecordNumber = DEFAULT_START_NUMBER;
					if ((get.getRecordSetStartNumber() != null)
							&& (get.getRecordSetStartNumber().intValue() != 0)) {
						startRecordNumber = Math.max(startRecordNumber, get
								.getRecordSetStartNumber().intValue());
					}
					// Page number is one-based and counts pages of numberOfPage rows, so a start
					// record of 100 with 50 items per page gives page 3; a start record that is
					// not a multiple of the page size is rounded down to its page.
					int startPageNumber = (startRecordNumber / numberOfPage)
							+ 1;

					// Check to see if there is an expression for limiting the
					// number of items in the search dashboard report (if so, a
					// different select statement will be produced that only
					// returns N number of rows in the JDBC driver)

					RelationalExpression topKeywordsExpr = null;
					topKeywordsExpr = (RelationalExpression) searchExpression
							.getXPathParameters().get(TOP_KEYWORDS_KEY_0);
					if (topKeywordsExpr != null) {
						// The first value of the top keywords expression must parse as an integer,
						// otherwise NumberFormatException ends the command.
						topKeywords = Integer.parseInt((String) topKeywordsExpr
								.getValues().get(0));
					}

					List returnList = null;

					// set start date and end date to use in QRC
					SearchTermAssociationStatisticsSQLComposer
							.setStatisticsSelectionCriteria(searchExpression);

					if (topKeywords != null) {
						returnList = queryService.executeQuery(
								selectAccessProfile, queryParameterMap,
								startPageNumber, numberOfPage, topKeywords
										.intValue());

					} else {
						returnList = queryService.executeQuery(
								selectAccessProfile, queryParameterMap,
								startPageNumber, numberOfPage);

					}

					// The query service returns the total row count first and the page of rows
					// second.
					Integer totalNumber = (Integer) returnList.get(0);
					List<Map> resultList = (List<Map>) returnList.get(1);

					// Runs after the select with the same parameter map; its result feeds both the
					// per-row percentages and the response metadata.
					Long totalSessionCount = getTotalSessionCount(
							totalCountAccessProfile, queryParameterMap);

					// Create returned noun instances.
					buildNouns(resultList, totalSessionCount);
					// staNouns is created with the instance, so this branch always runs once the
					// query succeeds.
					if (staNouns != null) {
						// Create the ShowType.
						ShowType showType = Oagis9Factory.eINSTANCE
								.createShowType();
						// Set the recordSetCompleteIndicator, recordSetCount,
						// recordSetStartNumber, and recordSetTotal.
						if (resultList != null) {

							// The set is complete only when the rows returned reach exactly the
							// total; starting at record 40 with 10 rows out of 50 marks it
							// complete.
							if (startRecordNumber + resultList.size() == totalNumber
									.intValue()) {
								showType.setRecordSetCompleteIndicator(true);
							} else {
								showType.setRecordSetCompleteIndicator(false);
							}
							showType.setRecordSetStartNumber(BigInteger
									.valueOf(startRecordNumber));
							showType.setRecordSetTotal(BigInteger
									.valueOf(totalNumber.intValue()));
							showType.setRecordSetCount(BigInteger
									.valueOf(resultList.size()));
						}

						// Needs a non-null count, which getTotalSessionCount supplies by
						// defaulting to zero.
						setTotalSessionCount(showType, totalSessionCount);

						setShow(showType);
					}
				}
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Convenience method to set the total session count as an action criteria type. The
	 * total session count is the total number of unique session counts that
	 * correspond to searches over the query date range of the report
	 */
	private void setTotalSessionCount(ShowType showType,
			Long totalSessionCount) {
		final String METHODNAME = "setTotalSessionCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{showType, totalSessionCount});
		}

		CommerceFoundationFactory factory = CommerceFoundationFactory.eINSTANCE;
		ResponseActionCriteriaType responseActionCriteria = factory
				.createResponseActionCriteriaType();
		// The criteria is attached before it is filled in; the metadata added below reaches the
		// response through this reference.
		showType.getResponseCriteria().add(responseActionCriteria);

		MetadataType metaData = factory.createMetadataType();
		metaData.setUsage(METADATA_USAGE);

		String reference = "show";
		metaData.setObjectReference(reference);
		responseActionCriteria.getMetadata().add(metaData);

		MetadataPropertyType property = factory.createMetadataPropertyType();
		property.setName(METADATA_PROPERTY);
		property.setValue(totalSessionCount.toString());
		metaData.getProperty().add(property);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds the Map that is passed into the JDBC Query
	 * Service. The parameter names are the names in the Query Resource
	 * Collection
	 * 
	 * @param searchExpression
	 *            contains the search criteria
	 * @return a Map containing JDBC parameter names and values
	 * @throws SearchApplicationException
	 *             if the language is missing or a date is invalid
	 */
	protected Map buildQueryParameterMap(SearchExpression searchExpression)
			throws SearchApplicationException {
		final String METHODNAME = "buildQueryParameterMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchExpression});
		}

		Map xpathParamsMap = searchExpression.getXPathParameters();

		RelationalExpression langExp = (RelationalExpression) xpathParamsMap
				.get(DATA_LANGUAGEIDS_KEY_0);

		Map queryParameterMap = new HashMap();

		// extract language ID and create a query parameter for it
		if (langExp == null) {
			throw new SearchApplicationException(
					"_ERR_STA_DATA_LANGUAGE_IDENTIFIER_MISSING",
					new Object[0], CLASSNAME, METHODNAME);
		}
		// The whole list of language values is passed, so one query can cover several languages.
		queryParameterMap.put(SRCHSTAT_COLUMN_LANGUAGE_ID,
				langExp.getValues());

		RelationalExpression dateRangeStart = (RelationalExpression) xpathParamsMap
				.get(DATE_RNAGE_START_0);
		Timestamp dateStart = null;
		List<String> dateStartList = new ArrayList<String>(1);
		// Only the first value is read; an empty string is treated like an absent start date.
		if ((dateRangeStart != null)
				&& (!(dateRangeStart.getValues().get(0)).equals(""))) {
			try {
				// need to create a date object from the I9 date string
				dateStart = new Timestamp(SDODataTypeHelper.getXMLDateTime(
						dateRangeStart.getValues().get(0).toString()).getTime());
			} catch (Exception pe) {
				throw new SearchApplicationException(
						"_ERR_STA_STAT_DATE_RANGE_START_INVALID",
						new Object[0], CLASSNAME, METHODNAME);
			}
		} else // then just use the beginning of time
		{
			// Timestamp of epoch zero makes the range unbounded at the start.
			dateStart = new Timestamp(0);
		}
		// The date goes into the query as its Timestamp string form inside a one-element list, the
		// same shape as the other parameters.
		dateStartList.add(dateStart.toString());
		queryParameterMap.put(SRCHSTAT_COLUMN_LOGDATE_START, dateStartList);

		RelationalExpression dateRangeEnd = (RelationalExpression) xpathParamsMap
				.get(DATE_RNAGE_END_0);
		Timestamp dateEnd = null;
		List<String> dateEndList = new ArrayList<String>(1);
		// An absent or empty end date means the range runs up to the moment of the request.
		if ((dateRangeEnd != null)
				&& (!(dateRangeEnd.getValues().get(0)).equals(""))) {
			try {
				// need to create a date object from the I9 date string
				dateEnd = new Timestamp(SDODataTypeHelper.getXMLDateTime(
						dateRangeEnd.getValues().get(0).toString()).getTime());
			} catch (Exception pe) {
				throw new SearchApplicationException(
						"_ERR_STA_STAT_DATE_RANGE_END_INVALID",
						new Object[0], CLASSNAME, METHODNAME);
			}
		} else {
			dateEnd = new Timestamp(System.currentTimeMillis());
		}
		dateEndList.add(dateEnd.toString());
		queryParameterMap.put(SRCHSTAT_COLUMN_LOGDATE_END, dateEndList);

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {queryParameterMap});
		}
		return queryParameterMap;

	}

	/**
	 * @param searchExpression
	 *            contains the search criteria
	 * @return the access profile of the select query
	 * @throws SearchApplicationException
	 */
	abstract protected String getSelectAccessProfile(
			SearchExpression searchExpression)
			throws SearchApplicationException;

	/**
	 * @param searchExpression
	 *            contains the search criteria
	 * @return the access profile of the total session count query
	 * @throws SearchApplicationException
	 */
	abstract protected String getTotalCountAccessProfile(
			SearchExpression searchExpression)
			throws SearchApplicationException;

	/**
	 * Return the nouns.
	 * 
	 * @return List The noun instances
	 */
	public List getNouns() {
		return staNouns;
	}

	/**
	 * Build the returned search term association nouns from the list of
	 * statistics rows
	 * 
	 * @param resultList
	 *            contains any number of statistics data rows
	 * @return a List containing the search term association nouns
	 * @throws Exception
	 */
	private List<SearchTermAssociationType> buildNouns(List<Map> resultList,
			Long totalSessionCount) throws Exception {

		final String METHODNAME = "buildNouns";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {resultList, totalSessionCount});
		}

		SearchTermAssociationType aSTANoun = null;

		// Each row yields one noun, in the order the query returned them.
		for (Map aRecord : resultList) {
			aSTANoun = createNounType();
			buildNoun(aSTANoun, aRecord, totalSessionCount);
			staNouns.add(aSTANoun);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {staNouns});
		}
		return staNouns;
	}

	/**
	 * Build a Noun from a row of search statistics data
	 * 
	 * @param aSTANoun
	 *            reference to the Noun
	 * @param aRecord
	 *            contains data from a row of search statistics data
	 * @throws Exception
	 */
	protected void buildNoun(SearchTermAssociationType aSTANoun, Map aRecord,
			Long totalSessionCount) throws Exception {
		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aSTANoun, aRecord, totalSessionCount});
		}

		StatisticsType aStatType = getSearchFactory().createStatisticsType();

		// The count column may arrive as Long or BigDecimal depending on the database driver; any
		// other type or null counts as zero.
		Object searchCountObject = aRecord.get(SRCHSTAT_COLUMN_SEARCHCOUNT);
		Long searchCount = 0L;
		if (searchCountObject instanceof Long) {
			searchCount = (Long) searchCountObject;
		} else if (searchCountObject instanceof BigDecimal) {
			searchCount = ((BigDecimal) searchCountObject).longValue();
		}

		aStatType.setSearchResults(searchCount);

		Long sessionCount = 0L;
		Object sessionCountObject = aRecord.get(SRCHSTAT_COLUMN_SESSIONCOUNT);
		if (sessionCountObject instanceof Long) {
			sessionCount = (Long) sessionCountObject;
		} else if (sessionCountObject instanceof BigDecimal) {
			sessionCount = ((BigDecimal) sessionCountObject).longValue();
		}

		aStatType.setSearchSessions(sessionCount);

		// Guards against division by zero when the total count query returned no row or a
		// non-numeric value.
		if (totalSessionCount > 0) {
			// Calculate the percentage of this search term association relative to all others
			// as a two decimal place double floating pointer, for example, 47.5 etc.  
            double ratio = (sessionCount * 10000) / totalSessionCount;
            aStatType.setPercentage(ratio / 100.0);
		} else {
			aStatType.setPercentage(0.0);
		}

		// A term that produced no results is reported as a miss, anything above zero as a hit.
		if (searchCount > 0) {
			aStatType.setStatisticsType(StatisticsTypeType.TOP_HITS_LITERAL);
		} else {
			aStatType.setStatisticsType(StatisticsTypeType.TOP_MISSES_LITERAL);
		}

		if (aRecord.get(SRCHSTAT_COLUMN_SUGGESTION) != null) {
			// Only the first of a comma-separated list of suggestions is kept.
			aStatType.setSuggestion(((aRecord.get(SRCHSTAT_COLUMN_SUGGESTION))
					.toString()).split(COMA_SEPARATOR)[0]);
		}

		Object suggestionResultObject = aRecord
				.get(SRCHSTAT_COLUMN_SUGGESTIONCOUNT);
		Long suggestionResult = 0L;
		if (suggestionResultObject instanceof Long) {
			suggestionResult = (Long) suggestionResultObject;
		} else if (suggestionResultObject instanceof BigDecimal) {
			suggestionResult = ((BigDecimal) suggestionResultObject)
					.longValue();
		}

		aStatType.setSuggestionResults(suggestionResult);

		if (aRecord.get(SRCHSTAT_COLUMN_SYNONYM) != null) {
			String synonym = aRecord.get(SRCHSTAT_COLUMN_SYNONYM).toString();

			// if the data is a landing page extra the landing page identifier
			// and set it
			if (synonym.startsWith(LANDING_PAGE_PREFIX)) {
				aStatType
				.setLandingPage(synonym.substring(LANDING_PAGE_PREFIX
						.length()));
			} else {
				aStatType.setSynonyms(synonym);
			}
		}

		// Language and keyword columns must be present; a null value here throws
		// NullPointerException.
		aSTANoun.setLanguageIdentifier((aRecord
				.get(SRCHSTAT_COLUMN_LANGUAGE_ID)).toString());
		aSTANoun.setSearchTerms((aRecord.get(SRCHSTAT_COLUMN_KEYWORD))
				.toString());

		aSTANoun.setStatistics(aStatType);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aSTANoun});
		}

	}

	/**
	 * private convenience method that executes the total search session count
	 * query and extracts the search session long integer returned
	 * 
	 * @param totalCountAccessProfile
	 *            access profile of the total session count query
	 * @param aQueryParameters
	 *            the query parameters
	 * @return the total session count, 0 if none was returned
	 * @throws Exception
	 */
	private Long getTotalSessionCount(String totalCountAccessProfile,
			Map aQueryParameters) throws Exception {
		final String METHODNAME = "getTotalSessionCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Long totalSessionCount = 0L;
		
		Object totalSessionCountObject = null;

		// get the total number of sessions that provided search terms over date
		// range
		List<Map> resultList = queryService.executeQuery(
				totalCountAccessProfile, aQueryParameters);
		
		

		// A count is read only when exactly one row comes back; zero or several rows leave the
		// total at zero.
		if ((resultList != null) && (resultList.size() == 1)) {
			totalSessionCountObject = ((resultList.get(0))
					.get(SRCHSTAT_COLUMN_TOTAL_SESSION_COUNT));
			if (totalSessionCountObject instanceof Long) {
				totalSessionCount = (Long) totalSessionCountObject;
			} else if (totalSessionCountObject instanceof BigDecimal) {
				totalSessionCount = ((BigDecimal) totalSessionCountObject)
						.longValue();
			}
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
		return totalSessionCount;
	}

	/**
	 * Factory method
	 * 
	 * @return a new search term association noun
	 * @throws AbstractApplicationException
	 */
	private SearchTermAssociationType createNounType()
			throws AbstractApplicationException {
		return getSearchFactory().createSearchTermAssociationType();
	}

	/**
	 * @return the search factory
	 */
	private SearchFactory getSearchFactory() {
		return SearchFactory.eINSTANCE;
	}

}
