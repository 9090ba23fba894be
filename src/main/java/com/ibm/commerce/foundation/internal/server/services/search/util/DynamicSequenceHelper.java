/*
 * Saves, reads and removes a sort formula for one store and category, and turns a formula into a
 * Solr sort string. The formula is kept as a context row in CEDYNDISPCTX plus one CEDYNDISPCONF
 * row per weighted metric expression, and every write or read runs through a named
 * JDBCQueryService query. persistDynamicSequenceFormula drives the write path: it looks up the
 * context and clears its configuration rows, then reuses or creates the context and inserts each
 * expression, or drops the context when the new list is empty. The read path looks up the context
 * id and maps each configuration row back to a MetricExpression. No state is shared between calls
 * beyond static constants; each method builds its own service and parameter map, wrapping every
 * bound value in a one-element list.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManager;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManagerFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.ras.ECMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * Dynamic sequence helper class
 *
 */
public final class DynamicSequenceHelper {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** Logger used by this helper. */
	private static final Logger LOGGER = LoggingHelper.getLogger(DynamicSequenceHelper.class);

	/**
	 * Component name given to every JDBCQueryService and to KeyManagerFactory in this class.
	 */
	private static final String COMPONENT_NAME = "com.ibm.commerce.catalog";

	private static final String TABLE_NAME_CEDYNDISPCTX = "CEDYNDISPCTX";

	private static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";

	/**
	 * Keys of the parameter maps passed to the named queries; each key maps to a list holding a
	 * single value.
	 */
	private static final Object CATEGORY_ID = "categoryId";
	private static final Object STORE_ID = "storeId";
	private static final String START_TIME = "startTime";
	private static final Object LAST_UPDATE = "lastUpdate";

	private static final String CEDYNDISPCTX_ID = "cedyndispctxId";

	private static final String CLASSNAME = DynamicSequenceHelper.class.getName();

	private static final String ATTRIBUTE = "attributeName";
	private static final String WEIGHT = "attributeWeight";
	private static final String SORT_PREFERENCE = "sortPref";

	private static final String TABLE_NAME_CEDYNDISPCONF = "CEDYNDISPCONF";
	private static final String CEDYNDISPCONF_ID = "cedyndispconfId";

	/**
	 * Function-call prefixes and punctuation that createSolrSortFormula concatenates into the sort
	 * expression.
	 */
	private static final String SUM = "sum(";
	private static final String MUL = "mul(";
	private static final String SUB = "sub(";
	private static final String CLOSING_PARANTHESIS = ")";
	private static final String SEPARATOR = ",";
	private static final String SORT_PREFERENCE_HIGH = "High";
	/**
	 * Compared case-insensitively with each expression's sort preference; a match negates that
	 * metric's weight in the formula.
	 */
	private static final String SORT_PREFERENCE_LOW = "LOW";

	/**
	 * String builder init capatcity
	 */
	private static final int STRING_BUILDER_INIT_CAPACITY = 60;

	/**
	 * Joins the metric name and the store id when building an index field name.
	 */
	private static final String UNDERSCORE = "_";

	/**
	 * Private constructor
	 */
	private DynamicSequenceHelper() {
		// Only static methods are offered, so no instance is ever created.
		super();
	}

	/**
	 * persist formula in DB
	 * @param storeId
	 * @param catgroupId
	 * @param startTime
	 * @param expressionList
	 * @throws Exception
	 */
	public static void persistDynamicSequenceFormula(String storeId, String catgroupId, Date startTime, List<MetricExpression> expressionList) throws Exception {

		final String METHODNAME =  "persistDynamicSequenceFormula()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// expressionList must be non-null when entry tracing is on, since its size is read
			// here before any null check.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, catgroupId, startTime, "expressionListSize"+ expressionList.size()});
		}

		Long cedyndispctxId = null;

		// check if formula exists for the storeId,categoryId
		// if present delete the formula
		cedyndispctxId = IfFormulaExistsThenDeleteIt(storeId, catgroupId);

		// A non-empty list reuses the existing context or creates one, then writes one
		// configuration row per expression. startTime is passed only to the insert; the timestamp
		// update for an existing context does not receive it.
		if (isNotEmptyList(expressionList)) {
			//insert new formula
			if (cedyndispctxId == null) {
				cedyndispctxId = insertIntoCEDYNDISPCTX(storeId, catgroupId, startTime);
			} else {
				updateLastUpdatedTimeStamp(cedyndispctxId);
			}

			insertFormulaIntoDB(cedyndispctxId, expressionList);
		} else {
			// if new formula is empty delete the sequencer rule.
			if (cedyndispctxId != null) {
				// The configuration rows were already removed above, so deleting the context
				// leaves no rule for this store and category. With no context and an empty list,
				// nothing is written.
				deleteSequenceRuleContext(cedyndispctxId);
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * delete CEDISPCTX record for specified id
	 * @param cedyndispctxId
	 * @throws ECSystemException
	 */
	public static void deleteSequenceRuleContext(Long cedyndispctxId) throws ECSystemException {
		final String METHODNAME =  "deleteSequenceRuleContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {cedyndispctxId});
		}

		Map<String, Object> parameters = new HashMap<String, Object>();

		List<Long> list = new ArrayList<Long>();
		// Named-query parameters are bound as lists, here with the single context id.
		list.add(cedyndispctxId);
		parameters.put(CEDYNDISPCTX_ID, list);

		JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);

		try {
			// Called from persistDynamicSequenceFormula only after IfFormulaExistsThenDeleteIt has
			// removed this context's CEDYNDISPCONF rows.
			service.executeUpdate("DELETE_CONTEXT_CEDYNDISPCTX", parameters);
		} catch (QueryServiceApplicationException | SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteSequenceRuleContext method failed with exception: "+e);
			// Query-service and SQL failures are both logged and rethrown as a generic
			// ECSystemException that wraps the cause.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * update lastupdate clumn of CEDYNDISPCTX
	 * @param cedyndispctxId
	 * @throws ECSystemException
	 */
	private static void updateLastUpdatedTimeStamp(Long cedyndispctxId) throws ECSystemException {

		final String METHODNAME = "updateLastUpdatedTimeStamp()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cedyndispctxId);
		}

		Map<String, Object> parameters = new HashMap<String, Object>();
		List<Long> list = new ArrayList<Long>();
		list.add(cedyndispctxId);
		parameters.put( CEDYNDISPCTX_ID, list );

		JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
		try {
			// Only the context id is bound and no time value is passed, so the value written is
			// decided inside the named query.
			service.executeUpdate("UPDATE_CEDYNDISPCTX_LASTUPDATED", parameters);
		} catch (QueryServiceApplicationException | SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "updateLastUpdatedTimeStamp method failed with exception: "+e);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Insert every expression of the formula into CEDYNDISPCONF.
	 * @param cedyndispctxId
	 * @param expressionList
	 * @throws ECSystemException
	 */
	private static void insertFormulaIntoDB(Long cedyndispctxId, List<MetricExpression> expressionList) throws ECSystemException {
		final String METHODNAME = "insertFormulaIntoDB()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {cedyndispctxId, "expressionListSize =" + expressionList.size()});
		}
		// One insert per expression, each with its own key. A failure on one expression stops the
		// loop and the ECSystemException reaches the caller.
		for (MetricExpression expression : expressionList) {
			insertIntoCEDYNDISPCONF(cedyndispctxId, expression);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Insert into CEDYNDISPCONF table
	 * @param cedyndispctxId
	 * @param expression
	 * @throws ECSystemException
	 */
	private static void insertIntoCEDYNDISPCONF(Long cedyndispctxId, MetricExpression expression) throws ECSystemException {

		final String METHODNAME =  "insertIntoCEDYNDISPCONF()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {cedyndispctxId, expression.toString()});
		}

		Map<String, Object> parameters = new HashMap<String, Object>();

		List<Long> list = new ArrayList<Long>();
		list.add(cedyndispctxId);
		parameters.put( CEDYNDISPCTX_ID, list );

		List<String> strList = new ArrayList<String>();
		// Name, weight and sort preference are bound as given. The preference string is later
		// compared case-insensitively by createSolrSortFormula.
		strList.add(expression.getMetricName());
		parameters.put( ATTRIBUTE, strList );

		List<Float> floatList = new ArrayList<Float>();
		floatList.add(expression.getMetricWeight());
		parameters.put( WEIGHT, floatList);


		// A new list is created rather than cleared because the ATTRIBUTE entry still refers to
		// the first one.
		strList = new ArrayList<String>();
		strList.add(expression.getSortPreference());

		parameters.put( SORT_PREFERENCE, strList);

		JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
		KeyManager keyManager = KeyManagerFactory.getInstance(COMPONENT_NAME);
		try
		{
			//get new key from the keymanager
			Long cedyndispconfId = keyManager.getNextKeyForTable(TABLE_NAME_CEDYNDISPCONF);

			// A fresh list is needed again because the CEDYNDISPCTX_ID entry holds the earlier
			// one. The key obtained for CEDYNDISPCONF is bound as this row's id.
			list = new ArrayList<Long>();
			list.add(cedyndispconfId);
			parameters.put(CEDYNDISPCONF_ID, list);

			//insert the record.
			service.executeUpdate("INSERT_CEDYNDISPCONF", parameters);
		}
		catch(SQLException e)
		{
			// SQL errors map to the SQL error message. Any other failure, including one from the
			// key manager, maps to the generic message.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "insertIntoCEDYNDISPCONF method failed with SQL exception: "+e);
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,  CLASSNAME.getClass().getName(),METHODNAME, e);
		}
		catch(Exception e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "insertIntoCEDYNDISPCONF method failed with exception: "+e1);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e1);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 *  check formula exists for a given storeid and category.
	 *  This method verifies if the sequential rule context is present at CEDYNDISPCTX table.
	 *  If the sequential rule context is present then it also deletes sequence formula from CEDYNDISPCONF.
	 * @param storeId
	 * @param catgroupId
	 * @return cedyndispctxId
	 * @throws ECSystemException
	 */
	public static Long IfFormulaExistsThenDeleteIt(String storeId, String catgroupId) throws ECSystemException {

		final String METHODNAME =  "IfFormulaExistsThenDeleteIt()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, catgroupId});
		}

		Long nCtxId = null;
		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_NAME);

		// A null result means no context exists for this store and category; nothing is deleted
		// and null is returned.
		String cedyndispctxId = getCEDYNDISPCTX_IDFromCEDYNDISPCTX(storeId, catgroupId);

		if (null!=cedyndispctxId) {
			// Only the configuration rows are removed here. The context row stays, so the caller
			// can reuse its id or delete it.
			deleteFormulaDataFromCEDYNDISPCONF(Long.valueOf(cedyndispctxId));

			nCtxId = Long.valueOf(cedyndispctxId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nCtxId);
		}
		return nCtxId;

	}

	/**
	 * get CEDYNDISPCTX_ID from CEDYNDISPCTX table.
	 * @param storeId
	 * @param catgroupId
	 * @return cedyndispctxId
	 * @throws ECSystemException
	 */
	public static String getCEDYNDISPCTX_IDFromCEDYNDISPCTX(String storeId, String catgroupId) throws ECSystemException {
		final String METHODNAME = "getCEDYNDISPCTX_IDFromCEDYNDISPCTX()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, catgroupId});
		}

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_NAME);
		Map parameters = new HashMap();
		List<Long> list = new ArrayList<Long>();
		// catgroupId must parse as a long; a null or non-numeric value throws
		// NumberFormatException before any query runs.
		list.add(Long.valueOf(catgroupId));
		parameters.put( CATEGORY_ID, list );
		List<String> storeIdValues = new ArrayList<String>();
		// Store id is bound as a string here, whereas insertIntoCEDYNDISPCTX binds it as an
		// Integer.
		storeIdValues.add(storeId);
		parameters.put( STORE_ID, storeIdValues);
		List<Map<String, Object>> results = null;
		String id = null;
		try {
			results = queryService.executeQuery("SELECT_CEDYNDISPCTX_ID_FROM_CEDYNDISPCTX", parameters);
		}
		catch(SQLException e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "getCEDYNDISPCTX_IDFromCEDYNDISPCTX method failed with SQL exception: "+e);
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,  CLASSNAME.getClass().getName(),METHODNAME, e);
		}
		catch(Exception e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "getCEDYNDISPCTX_IDFromCEDYNDISPCTX method failed with exception: "+e1);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e1);
		}

		// With several matching rows, each one overwrites id and the last is returned; with no
		// rows, null is returned.
		if (results != null && results.size()>0) {
			for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();) {
				Map<String, Object> row = iterator.next();
				// A null CEDYNDISPCTX_ID column would throw NullPointerException from toString.
				id = row.get("CEDYNDISPCTX_ID").toString();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, id);
		}

		return id;
	}

	/**
	 * Delete formula from CEDYNDISPCONF table.
	 * @param cedyndispctxId
	 * @throws ECSystemException
	 */
	public static void deleteFormulaDataFromCEDYNDISPCONF(Long cedyndispctxId) throws ECSystemException {
		final String METHODNAME = "deleteFormulaDataFromCEDYNDISPCONF(Long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cedyndispctxId);
		}

		JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);

		Map<String, Object> parameters = new HashMap<String, Object>();
		List<Long> list = new ArrayList<Long>();
		list.add(cedyndispctxId);
		parameters.put(CEDYNDISPCTX_ID, list);
		try {
			// Only the context id is bound, so rows are matched by context alone and not by metric
			// name.
			service.executeUpdate("DELETE_FORMULA_DATA_IN_CEDYNDISPCONF", parameters);
		}
		catch(SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteFormulaDataFromCEDYNDISPCONF method failed with SQLException: "+e);
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,  CLASSNAME.getClass().getName(),METHODNAME, e);
		}
		catch(Exception e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "deleteFormulaDataFromCEDYNDISPCONF method failed with Exception: "+e1);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e1);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Insert into CEDYNDISPCTX table
	 * @param storeId
	 * @param catgroupId
	 * @param startTime
	 * @return the new cedyndispctxId
	 * @throws Exception
	 */
	private static Long insertIntoCEDYNDISPCTX(String storeId, String catgroupId, Date startTime) throws Exception {

		final String METHODNAME =  "insertIntoCEDYNDISPCTX(storeId, catgroupId, property, startTime)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, catgroupId, startTime});
		}

		Long cedyndispctxId = null;

		Map parameters = new HashMap();

		List<Long> list = new ArrayList<Long>();
		// Category is parsed as a Long and store as an Integer, so non-numeric input throws
		// NumberFormatException before a key is taken.
		list.add(Long.valueOf(catgroupId));
		parameters.put( CATEGORY_ID, list );

		List<Date> Datelist = new ArrayList<Date>();
		Datelist.add(startTime);
		parameters.put( START_TIME, Datelist );

		List<Integer> slist = new ArrayList<Integer>();
		slist.add(Integer.valueOf(storeId));
		parameters.put( STORE_ID, slist);

		JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
		KeyManager keyManager = KeyManagerFactory.getInstance(COMPONENT_NAME);

		// The key is fetched outside the try block, so a key-manager failure propagates as thrown
		// rather than wrapped in ECSystemException, and the method declares Exception.
		cedyndispctxId = keyManager.getNextKeyForTable(TABLE_NAME_CEDYNDISPCTX);
		list = new ArrayList<Long>();
		list.add(cedyndispctxId);
		parameters.put(CEDYNDISPCTX_ID, list);

		try
		{
			//insert the record.
			service.executeUpdate("INSERT_CEDYNDISPCTX", parameters);
		}
		catch(SQLException e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "insertIntoCEDISPCTXTable method failed with SQL exception: "+e);
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,  CLASSNAME.getClass().getName(), METHODNAME, e);
		}
		catch(Exception e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "insertIntoCEDISPCTXTable method failed with exception: "+e1);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e1);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cedyndispctxId);
		}
		// Returned so the caller can attach the CEDYNDISPCONF rows to the new context.
		return cedyndispctxId;

	}

	/**
	 * create the solr sort fomula based on expressions
	 * @param expressionList
	 * @param storeId
	 * @return solr sort fomula
	 */
	public static String createSolrSortFormula(List<MetricExpression> expressionList, final String storeId) {
		final String METHODNAME = "createSolrSortFormula(expressionList , storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionList, storeId});
		}

		// Null or empty input yields the empty string, never null.
		String dynamicSeqSolrFormula = StringUtils.EMPTY;

		if (isNotEmptyList(expressionList)) {

			// Capacity estimate of 60 characters per expression, so three expressions start with
			// 180.
			final StringBuilder multiFormula = new StringBuilder(expressionList.size() * STRING_BUILDER_INIT_CAPACITY );

			StringBuilder multiFormulaPerAttr = null;

			for (MetricExpression expression : expressionList) {
				// Only a case-insensitive match on "low" negates the weight. Any other value,
				// including null or "High", leaves it positive, because equalsIgnoreCase returns
				// false for null.
				String strSortPreferenceMultiplier = SORT_PREFERENCE_LOW.equalsIgnoreCase(expression.getSortPreference()) ? "-" : StringUtils.EMPTY;
				// For metric sales, store 10001, weight 0.5f and preference Low, this builds
				// mul(sales_10001_kpi<SFP@SP>-0.5).
				multiFormulaPerAttr = new StringBuilder(STRING_BUILDER_INIT_CAPACITY).
						                                           append(MUL).
						                                           append(getIndexFieldName(expression, storeId)).
						                                           append("<SFP@SP>").
						                                           append(strSortPreferenceMultiplier).
						                                           append(expression.getMetricWeight()).
						                                           append(CLOSING_PARANTHESIS);
				// The <SFP@SP> token follows every term, and the trailing one is stripped below.
				multiFormula.append(multiFormulaPerAttr).append("<SFP@SP>");
			}

			final String strMultiFormula = StringUtils.removeEnd(multiFormula.toString(), "<SFP@SP>");

			// Two terms give sum(mul(a_1_kpi<SFP@SP>2.0)<SFP@SP>mul(b_1_kpi<SFP@SP>-1.0)) desc, so
			// the highest weighted sum sorts first.
			if (StringUtils.isNotBlank(strMultiFormula)) {
				final StringBuilder sbDynamicSeqSolrFormula = new StringBuilder(strMultiFormula.length() + STRING_BUILDER_INIT_CAPACITY);

				sbDynamicSeqSolrFormula.append(SUM).
										append(strMultiFormula).
										append(CLOSING_PARANTHESIS).
										append(" ").
										append("desc");

				dynamicSeqSolrFormula = sbDynamicSeqSolrFormula.toString();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dynamicSeqSolrFormula);
		}
		return dynamicSeqSolrFormula;
	}

	/**
	 * get index filed name
	 * @param expression
	 * @param storeId
	 * @return indexFieldName
	 */
	private static String getIndexFieldName(MetricExpression expression, final String storeId) {
		final String METHODNAME = "getIndexFieldName(expression , storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expression, storeId});
		}

		// Metric views and store 10151 give views_10151_kpi; a null metric name or store id
		// appears as the text null.
		final String indexFieldName = expression.getMetricName() + UNDERSCORE + storeId + "_kpi";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexFieldName);
		}

		return indexFieldName;
	}


	/**
	 * Get the saved formula expressions for a store and category.
	 * @param storeId
	 * @param categoryId
	 * @return saved metric expressions
	 * @throws ECSystemException
	 */
	public static List<MetricExpression> getSavedProductMetricByStoreAndCategory(String storeId, String categoryId) throws ECSystemException {
		final String METHODNAME = "getSavedProductMetricByStoreAndCategory()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, categoryId});
		}
		// A missing context yields a null id, which is still passed on as the query parameter.
		String cedyndistctx_id =  getCEDYNDISPCTX_IDFromCEDYNDISPCTX(storeId, categoryId);
		List<MetricExpression> metricExpressionList =  getFormulaAttrAndWeight(cedyndistctx_id);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "metricExpressionList size ="+metricExpressionList);
		}
		return metricExpressionList;
	}

	/**
	 * Read the formula expressions stored in CEDYNDISPCONF for a context.
	 * @param cedyndispctx_id
	 * @return formula expressions
	 * @throws ECSystemException
	 */
	private static List<MetricExpression> getFormulaAttrAndWeight(String cedyndispctx_id) throws ECSystemException {
		final String METHODNAME = "getFormulaAttrAndWeight(cedyndispctx_id)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cedyndispctx_id);
		}
		List<MetricExpression> expressionlist = new ArrayList<MetricExpression>();

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_NAME);

		Map<String, Object> parameters = new HashMap<String, Object>();
		List<String> contextIdValues = new ArrayList<String>();
		contextIdValues.add(cedyndispctx_id);
		// The id is bound as a string under the literal key cedyndispctx_id, not under the
		// CEDYNDISPCTX_ID constant used by the write methods.
		parameters.put( "cedyndispctx_id", contextIdValues );

		List<Map<String, Object>> results = null;

		try {
			results = queryService.executeQuery("SELECT_ATTR_WEIGHT_FROM_CEDYNDISPCONF", parameters);
		}
		catch(QueryServiceApplicationException | SQLException e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "getFormulaAttrAndWeight method failed with exception: "+e);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME.getClass().getName(), METHODNAME, e);
		}

		if (results != null && results.size() > 0) {
			for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();) {
				Map<String, Object> row = iterator.next();
				// Each row becomes one MetricExpression. WEIGHT is read through its string form
				// and parsed with Float.valueOf, so a stored 0.75 yields 0.75f. A null column
				// throws NullPointerException.
				String attr = row.get("ATTRIBUTE").toString();
				String weight = row.get("WEIGHT").toString();
				String sortPref = row.get("SORT_PREF").toString();
				expressionlist.add(new MetricExpression(attr, Float.valueOf(weight), sortPref));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "expressionlist size ="+expressionlist);
		}
		return expressionlist;
	}

	/**
	 * Check whether the map has entries.
	 * @param dynAttrWeightMap
	 * @return true if the map is not null and not empty
	 */
	private static boolean isNotEmptyMap(Map<String, Float> dynAttrWeightMap) {
		// True only for a non-null map with at least one entry.
		if (dynAttrWeightMap != null && dynAttrWeightMap.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check whether the list has entries.
	 * @param expressionList
	 * @return true if the list is not null and not empty
	 */
	private static boolean isNotEmptyList(List<MetricExpression> expressionList) {
		// Null and empty lists both count as no formula, which persistDynamicSequenceFormula and
		// createSolrSortFormula rely on.
		if (expressionList != null && expressionList.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

}
