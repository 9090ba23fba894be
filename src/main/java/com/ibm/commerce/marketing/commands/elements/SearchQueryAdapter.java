/*
 * Turns marketing search settings, given as parallel string lists of field names, operators,
 * values and sort orders, into sort, boost and filter clauses on one wrapped AbstractSearchQuery,
 * and returns a short text report of what was added. Each add method parses its lists with
 * MarketingUtil.parseStringArray, maps each field name to its index schema name through
 * schemaField, converts operator text with getFieldOperator or getSortOperator, and adds the
 * clause to the query given to the constructor. Boost and filter values are split on commas and
 * pipes, encoded separators are then restored, and terms other than range bounds go through
 * special-character handling. Reports show fields by their descriptive name through describeField
 * and join entries with commas for sorts and semicolons for boosts and filters.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition.SearchFieldOperator;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause.SortingOrder;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Class that helps to define search parameters
 * 
 */
public class SearchQueryAdapter {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

	/**
	 * Class name passed as the source class in every logger call of this class.
	 */
	public static  final String CLASSNAME = SearchQueryAdapter.class
			.getName();
	
	// Logger.
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchQueryAdapter.class);

	/**
	 * The operator tokens below are matched against caller text with compareToIgnoreCase, so
	 * "BETWEEN" or "notcontain" select the same branches as these spellings.
	 */
	public static final String OPERATOR_GT = ">";//$NON-NLS-1$

	public static final String OPERATOR_LT = "<";//$NON-NLS-1$

	public static final String OPERATOR_BETWEEN = "between";//$NON-NLS-1$

	public static final String OPERATOR_EQ = "=";//$NON-NLS-1$

	public static final String OPERATOR_NOT_EQ = "!=";//$NON-NLS-1$

	public static final String OPERATOR_CONTAIN = "contain";//$NON-NLS-1$

	public static final String OPERATOR_NOT_CONTAIN = "NotContain";//$NON-NLS-1$

	/**
	 * Sort tokens read by getSortOperator; case is ignored.
	 */
	public static final String SORT_ASC = "asc";//$NON-NLS-1$

	public static final String SORT_DESC = "desc";//$NON-NLS-1$
	
	private static final String SINGLE_QUOTE = "'";//$NON-NLS-1$
	
	/**
	 * Maps each operator to its opposite, used by addBoostQueryClauses to turn a demote ranking
	 * action into the reverse matching rule; between has no entry and passes through unchanged.
	 */
	private static HashMap<String, String> sINVERSE_OPERATORS = null;

	static {
		sINVERSE_OPERATORS = new HashMap<String, String>(4);
		sINVERSE_OPERATORS.put(OPERATOR_EQ, OPERATOR_NOT_EQ);
		sINVERSE_OPERATORS.put(OPERATOR_NOT_EQ, OPERATOR_EQ);
		sINVERSE_OPERATORS.put(OPERATOR_CONTAIN, OPERATOR_NOT_CONTAIN);
		sINVERSE_OPERATORS.put(OPERATOR_NOT_CONTAIN, OPERATOR_CONTAIN);
		// Greater-than and less-than are each other's inverse, so demoting ">" with value 10
		// boosts items below 10 instead.
		sINVERSE_OPERATORS.put(OPERATOR_GT, OPERATOR_LT);
		sINVERSE_OPERATORS.put(OPERATOR_LT, OPERATOR_GT);
	}
	
	private static final String PROMOTION_ACTION = "promote";//$NON-NLS-1$

	/**
	 * Ranking action that makes addBoostQueryClauses replace an entry's operator with its inverse.
	 */
	private static final String DEMOTION_ACTION = "demote";//$NON-NLS-1$

	private static final String QUOTE = "\"";//$NON-NLS-1$
	
	private static final String QUOTE_ESCAPE = "\\\"";//$NON-NLS-1$

	/**
	 * Query that every add method mutates; set once by the constructor and shared across calls, so
	 * repeated calls accumulate clauses and the duplicate checks see earlier additions.
	 */
	private AbstractSearchQuery searchQuery;

	public static final String PARENTCATALOG_SCHEMA = "parentCatgroup_id_search";//$NON-NLS-1$

	/**
	 * Rows pair an index schema name (column 0) with a descriptive name (column 1); schemaField
	 * reads column 1 to column 0 and describeField column 0 to column 1, the first matching row
	 * winning in both. The mapping is not one to one: schemaField("parentCatgroup_id") gives
	 * "parentCatgroup_id_search", but describeField of that gives "catalogId_categoryId" from the
	 * first row.
	 */
	private static final String[][] SCHEMA_TO_DESC_RELATION = new String[][] {
			{ "parentCatgroup_id_search", "catalogId_categoryId" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "parentCatgroup_id_search", "parentCatgroup_id" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "parentCatgroup_id_search", "parentCatgroup_id_facet" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "parentCatgroup_id_facet", "current_parent_category" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "_cat.OfferPrice", "_cat_OfferPrice" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "price_USD", "_cat_OfferPrice" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "mfName_ntk_cs", "mfName_ntk_cs" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "mfName_ntk_cs", "mfName" } //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * The query is stored as given and not checked for null; the add methods dereference it as
	 * soon as they have a clause to add.
	 */
	public SearchQueryAdapter(AbstractSearchQuery sQuery) {
		searchQuery = sQuery;
	}

	/**
	 * Adds one sort clause per non-empty field, pairing the i-th field with the i-th sequence, and
	 * returns a comma-joined report; fields mfName and _cat_OfferPrice with sequences asc and desc
	 * give "mfName_ntk_cs asc,_cat_OfferPrice desc".
	 */
	public String addSortingClauses(String fields, String sequences) {
		final String METHOD_NAME = "addSortingClauses";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "addSortingClauses", fields + " " + sequences); //$NON-NLS-1$
		}
		String sortingDesc = "";//$NON-NLS-1$

		String[] orderByFields = MarketingUtil.parseStringArray(fields);
		String[] orderBySequences = MarketingUtil.parseStringArray(sequences);
		
		// Empty or mismatched lists discard the whole request, adding nothing and returning an
		// empty string, rather than pairing as many entries as possible.
		if (orderByFields.length > 0
				&& orderByFields.length == orderBySequences.length) {
			for (int i = 0; i < orderByFields.length; i++) {
				String field = orderByFields[i].trim();
				
				// Callers may pass descriptive names; the clause needs the schema name, and the
				// report converts it back with describeField, which need not return the text
				// passed in.
				field = schemaField(field);

				String seq = orderBySequences[i].trim();

				// had any field
				if (field.length() > 0) {
					// add one sort object
					searchQuery.addSortingClause(new SearchFieldSortClause(
							field, getSortOperator(seq)));
					// format search condition report
					if (sortingDesc.length() > 0) {
						sortingDesc += ","; //$NON-NLS-1$
					}
					// The sequence is reported as trimmed text, not as the resolved SortingOrder,
					// so an unrecognised token appears here as typed while the clause sorts
					// descending.
					sortingDesc += describeField(field) + " " + seq; //$NON-NLS-1$
				}
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, "addSortingClauses", "Empty Sort"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return sortingDesc;
	}

	/**
	 * Adds one boost clause per entry with a non-empty name and value; name, operator, value and
	 * weight lists must be non-empty and equal in length, while the value2 and ranking-action
	 * lists may be shorter, a missing entry meaning no second value and no demotion. Returns
	 * makeFilterReport entries each ending in a semicolon, or an empty string if nothing was
	 * added.
	 */
	public String addBoostQueryClauses(String name, String operator,
			String value, String value2, String weight, String astrRankingActions) {
		final String METHOD_NAME = "addBoostQueryClauses";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{name, operator, value, value2, astrRankingActions});
		}
		StringBuffer boostDesc = new StringBuffer();

		String[] fNames = MarketingUtil.parseStringArray(name);
		String[] fOps = MarketingUtil.parseStringArray(operator);
		String[] fValues = MarketingUtil.parseStringArray(value);
		String[] fValue2s = MarketingUtil.parseStringArray(value2);
		String[] fWeights = MarketingUtil.parseStringArray(weight);
		String[] arrstrRankingActions = MarketingUtil.parseStringArray(astrRankingActions);
		
		if (fNames.length > 0 && fNames.length == fOps.length
				&& fNames.length == fValues.length
				&& fNames.length == fWeights.length) {
			for (int i = 0; i < fNames.length; i++) {
				String fName = fNames[i].trim();
				fName = schemaField(fName);
				String fValue = fValues[i].trim();
				String fValue2 = "";//$NON-NLS-1$
				// A missing second value stays empty, and splitting an empty string still yields
				// one empty element, so value2s[0] below is defined for between.
				if (fValue2s.length > i) {
					fValue2 = fValue2s[i];
				}
				// had required fields
				if (fName.length() > 0 && fValue.length() > 0) {
					Float dWeight = null;
					// A weight that does not parse, such as "abc" or a blank entry, leaves dWeight
					// null so no boost factor is set; "2.5" gives 2.5f.
					try {
						dWeight = Float.parseFloat(fWeights[i].trim());
					} catch (Exception e) {
						dWeight = null;
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Weight parsing error: use null");//$NON-NLS-1$
					}
					String fOp = fOps[i].trim();
					// The action is compared exactly, untrimmed and case-sensitive, with "demote";
					// any other action keeps the operator as given.
					if (arrstrRankingActions.length > i) {
						// check if need to reverse matching rule
						if (arrstrRankingActions[i].equals(DEMOTION_ACTION)) {
							// Demotion boosts the opposite match: "=" becomes "!=", so the
							// condition is built as EQUALS with the negative flag and reported as
							// DoesNotMatch.
							String strInverseOperator = sINVERSE_OPERATORS.get(fOp);
							if (strInverseOperator != null) {
								fOp = strInverseOperator;
							} else if (traceEnabled) {
								// pass through without changes
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"Unexpected matching rule '" + fOp + "'.");//$NON-NLS-1$ -- this is not expected translatable message
							}
						}
					}
					// add
					SearchFieldCondition condition = new SearchFieldCondition();
					condition.setFieldName(fName);
					condition.setOperator(getFieldOperator(fOp));
					String[] values = fValue.split("\\||,");//valued separated by comma or pipe
					String[] value2s = fValue2.split("\\||,");//second value, used by the between operator

					// restore commas and pipes that were encoded inside the values
					for (int k = 0; k < values.length; k++) {
						// Restoring after the split keeps encoded separators inside one term:
						// "a<WC_COMMA>b|c" becomes the two terms "a,b" and "c".
						values[k] = replaceSeparatorsInFilterValue(values[k]);
					}

					// Between uses only the first value as lower bound and the first second value
					// as upper bound; neither is trimmed or passed through getHandledString, and
					// further values are ignored.
					if (OPERATOR_BETWEEN.compareToIgnoreCase(fOp) == 0) {						
                        // if operator is between, set all values into the search clause
						condition.getValues().add(values[0]);
						condition.getValues().add(value2s[0]);
					} else if (OPERATOR_GT.compareToIgnoreCase(fOp) == 0
							|| OPERATOR_LT.compareToIgnoreCase(fOp) == 0) {
						// if operator is greater or less than, set the first one
						condition.getValues().add(values[0]);
					} else {
						// for the operators other than greater or less than
						for (String term : values) {
							// Only list operators (equals, contains, their negations and unknown
							// text) get trimmed, special-character-handled terms, one condition
							// value per term.
							term = term.trim();
							term = getHandledString(term, false);
							condition.getValues().add(term);
						}
					}

					if (dWeight != null) {
						condition.setBoostFactor(dWeight);
					}
					// Negation is carried by this flag because getFieldOperator maps "!=" to
					// EQUALS and NotContain to CONTAINS.
					if (OPERATOR_NOT_EQ.compareToIgnoreCase(fOp) == 0
							|| OPERATOR_NOT_CONTAIN.compareToIgnoreCase(fOp) == 0) {
						condition.setNegative(true);						
					}
					
					// check for presence
					boolean existing = false;
					// A condition counts as present when an existing boost clause has the same
					// field name and value, ignoring case, and the same operator; the negative
					// flag and boost factor take no part in the comparison.
					Iterator<SearchFieldCondition> it = searchQuery.getBoostQueryClauses().iterator();
					while (it.hasNext()) {
						SearchFieldCondition sfc = it.next();
						if (sfc.getFieldName().equalsIgnoreCase(condition.getFieldName())
							&& sfc.getOperator() == condition.getOperator()
							&& sfc.getValue().equalsIgnoreCase(condition.getValue())) {
							existing = true;
						}
					}
					
					// Present conditions are skipped silently, with no report entry or trace line,
					// so the returned text can list fewer entries than were given.
					if (! existing) {
						// add
						searchQuery.addBoostQueryClause(condition);
						// The report uses the operator after any demotion and the raw value text
						// before splitting, so encoded separators appear in it as received.
						boostDesc.append(makeFilterReport(fName, fOp, fValue, fValue2));
						boostDesc.append(";");
						if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Adding boost condition: '" + condition.toString() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Empty "); //$NON-NLS-1$
			}
		}
		return boostDesc.toString();
	}

	/**
	 * Same steps as addBoostQueryClauses but for filter clauses and without weights or ranking
	 * actions: name, operator and value lists must be non-empty and equal in length, value2 may be
	 * shorter, and each added condition's report entry ends with a semicolon.
	 */
	public String addFilterQueryClauses(String name, String operator,
			String value,String value2) {
		final String METHOD_NAME = "addFilterQueryClauses";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "addFilterQueryClauses", name + " " + operator + " " + value + " " + value2); //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		StringBuffer filterDesc = new StringBuffer();

		String[] fNames = MarketingUtil.parseStringArray(name);
		String[] fOps = MarketingUtil.parseStringArray(operator);
		String[] fValues = MarketingUtil.parseStringArray(value);
		String[] fValue2s = MarketingUtil.parseStringArray(value2);

		if (fNames.length > 0 && fNames.length == fOps.length
				&& fNames.length == fValues.length) {
			for (int i = 0; i < fNames.length; i++) {
				String fName = fNames[i].trim();
				fName = schemaField(fName);
				String fValue = fValues[i].trim();
				String fValue2 = "";
				if(fValue2s.length>i){
				fValue2 = fValue2s[i];
				}
				
				// had required fields
				if (fName.length() > 0 && fValue.length() > 0) {
					String fOp = fOps[i].trim();

					// add
					SearchFieldCondition condition = new SearchFieldCondition();
					condition.setFieldName(fName);
					condition.setOperator(getFieldOperator(fOp));
					String[] values = fValue.split("\\||,");//valued separated by comma or pipe
					String[] value2s = fValue2.split("\\||,");//second value, used by the between operator

					// restore commas and pipes that were encoded inside the values
					for (int k = 0; k < values.length; k++) {
						values[k] = replaceSeparatorsInFilterValue(values[k]);
					}

					// Between, greater-than and less-than bounds are added untrimmed and without
					// special-character handling, as in addBoostQueryClauses.
					if (OPERATOR_BETWEEN.compareToIgnoreCase(fOp) == 0) {						
						         // if operator is between, set all values into the search clause
						         condition.getValues().add(values[0]);
						         condition.getValues().add(value2s[0]);
					} else if (OPERATOR_GT.compareToIgnoreCase(fOp) == 0
							|| OPERATOR_LT.compareToIgnoreCase(fOp) == 0) {
						// if operator is greater or less than, set the first one
						condition.getValues().add(values[0]);
					} else {
							// for the operators other than greater or less than
							for (String term : values) {
								term = term.trim();
								term = getHandledString(term, false); 
							condition.getValues().add(term);
						}
					}
					if (OPERATOR_NOT_EQ.compareToIgnoreCase(fOp) == 0
							|| OPERATOR_NOT_CONTAIN.compareToIgnoreCase(fOp) == 0) {
						condition.setNegative(true);
					}
					boolean existing = false;
					// Duplicates are checked against filter clauses already on the query, by field
					// name and value ignoring case plus operator, so a condition given twice in
					// one call is added once.
					Iterator<SearchFieldCondition> it = searchQuery.getFilterQueryClauses().iterator();
					while (it.hasNext()) {
						SearchFieldCondition sfc = it.next();
						if (sfc.getFieldName().equalsIgnoreCase(condition.getFieldName())
							&& sfc.getOperator() == condition.getOperator()
							&& sfc.getValue().equalsIgnoreCase(condition.getValue())) {
							existing = true;
						}
					}
					// Only newly added conditions are reported.
					if (! existing) {
						searchQuery.addFilterQueryClause(condition);
						filterDesc.append(makeFilterReport(fName, fOp, fValue,fValue2));
						filterDesc.append(";");
					}
				}
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, "addFilterQueryClauses", "Empty Filter"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return filterDesc.toString();
	}

	/***************************************************************************
	 * Helper methods
	 **************************************************************************/

	public static SortingOrder getSortOperator(String sort) {
		final String METHOD_NAME = "getSortOperator";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Only "asc", ignoring case, yields ASC; "desc" and any unrecognised text yield DESC.
		SortingOrder sOperator = SortingOrder.DESC;
		if (SORT_ASC.compareToIgnoreCase(sort) == 0) {
			sOperator = SortingOrder.ASC;
		} else if (SORT_DESC.compareToIgnoreCase(sort) == 0) {
			sOperator = SortingOrder.DESC;
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"Unknow sort operator, treated as ASC :" + sort); //$NON-NLS-1$
		}
		return sOperator;
	}

	/**
	 * Maps operator text to a SearchFieldOperator ignoring case; "!=" and "NotContain" give the
	 * same operators as "=" and "contain" because callers express negation with setNegative.
	 * Unknown text such as "like" falls back to EQUALS.
	 */
	public static SearchFieldOperator getFieldOperator(String operator) {
		final String METHOD_NAME = "getFieldOperator";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		SearchFieldOperator sOperator = SearchFieldOperator.EQUALS;
		if (OPERATOR_EQ.compareToIgnoreCase(operator) == 0 || OPERATOR_NOT_EQ.compareToIgnoreCase(operator) == 0) {
			sOperator = SearchFieldOperator.EQUALS;
		} else if (OPERATOR_GT.compareToIgnoreCase(operator) == 0) {
			sOperator = SearchFieldOperator.GREATER_THAN;
		} else if (OPERATOR_LT.compareToIgnoreCase(operator) == 0) {
			sOperator = SearchFieldOperator.LESS_THAN;
		} else if (OPERATOR_BETWEEN.compareToIgnoreCase(operator) == 0) {
			sOperator = SearchFieldOperator.BETWEEN;
		} else if (OPERATOR_CONTAIN.compareToIgnoreCase(operator) == 0 || OPERATOR_NOT_CONTAIN.compareToIgnoreCase(operator) == 0) {
			sOperator = SearchFieldOperator.CONTAINS;
		} else if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Unknow filter operator, treated as EQ :" + operator); //$NON-NLS-1$
		}
		return sOperator;
	}

	/**
	 * Builds one report entry "Label,field,value" with the field shown by its descriptive name;
	 * for =, !=, contain and NotContain with several values the label gains OneOf or AnyOf and
	 * each value is followed by a space. For example "=", "mfName_ntk_cs", "red|blue" gives
	 * "MatchesOneOf,mfName_ntk_cs,red blue ". Unknown operators give an empty buffer.
	 */
	public static StringBuffer makeFilterReport(String name, String operator,
			String value,String value2) {
		final String METHOD_NAME = "makeFilterReport";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		name = describeField(name);
		StringBuffer report = new StringBuffer();
		// Values are split here without restoring encoded separators, so a marker such as
		// "<WC_COMMA>" stays in the report text.
		String[] values = value.split("\\||,");
		String[] value2s = value2.split("\\||,");
		if (OPERATOR_EQ.compareToIgnoreCase(operator) == 0) {
			if (values.length > 1) {
				report.append("MatchesOneOf");
				report.append(",");
				report.append(name);
				report.append(",");
				for (String v : values) {
					report.append(v);
					report.append(" ");
				}
			} else {
				report.append("Matches");
				report.append(",");
				report.append(name);
				report.append(",");
				report.append(values[0]);
			}
		} else if (OPERATOR_NOT_EQ.compareToIgnoreCase(operator) == 0) {
			if (values.length > 1) {
				report.append("DoesNotMatchAnyOf");
				report.append(",");
				report.append(name);
				report.append(",");
				for (String v : values) {
					report.append(v);
					report.append(" ");
				}
			} else {
				report.append("DoesNotMatch");
				report.append(",");
				report.append(name);
				report.append(",");
				report.append(values[0]);
			}
		} else if (OPERATOR_GT.compareToIgnoreCase(operator) == 0) {
			report.append("GreaterThan");
			report.append(",");
			report.append(name);
			report.append(",");
			report.append(values[0]);
		} else if (OPERATOR_LT.compareToIgnoreCase(operator) == 0) {
			report.append("LessThan");
			report.append(",");
			report.append(name);
			report.append(",");
			report.append(values[0]);
		} else if (OPERATOR_BETWEEN.compareToIgnoreCase(operator) == 0) {
			// Reports only the first value and first second value, e.g.
			// "Between,_cat_OfferPrice,10,20" for schema field "_cat.OfferPrice".
			report.append("Between");
			report.append(",");
			report.append(name);
			report.append(",");
			report.append(values[0]);
			report.append(",");
			report.append(value2s[0]);
		} else if (OPERATOR_CONTAIN.compareToIgnoreCase(operator) == 0) {
			if (values.length > 1) {
				report.append("ContainsOneOf");
				report.append(",");
				report.append(name);
				report.append(",");
				for (String v : values) {
					report.append(v);
					report.append(" ");
				}
			} else {
				report.append("Contains");
				report.append(",");
				report.append(name);
				report.append(",");
				report.append(values[0]);
			}
		} else if (OPERATOR_NOT_CONTAIN.compareToIgnoreCase(operator) == 0) {
			if (values.length > 1) {
				report.append("DoesNotContainAnyOf");
				report.append(",");
				report.append(name);
				report.append(",");
				for (String v : values) {
					report.append(v);
					report.append(" ");
				}
			} else {
				report.append("DoesNotContain");
				report.append(",");
				report.append(name);
				report.append(",");
				report.append(values[0]);
			}
		} else if (traceEnabled) {
			LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHOD_NAME,
					"Unknow filter operator, treated as EQ :" + operator); //$NON-NLS-1$
		}
		return report;
	}

	/**
	 * Converts a descriptive name to its schema name ignoring case; "current_parent_category"
	 * gives "parentCatgroup_id_facet" and "mfName" gives "mfName_ntk_cs". Names without a row come
	 * back unchanged.
	 */
	public static String schemaField(String filterDesc) {
		for (String[] relation : SCHEMA_TO_DESC_RELATION) {
			if (relation[1].equalsIgnoreCase(filterDesc)) {
				return relation[0];
			}
		}
		return filterDesc;
	}

	/**
	 * Reverse of schemaField; the first row with that schema name wins, so
	 * "parentCatgroup_id_search" is described as "catalogId_categoryId" and "price_USD" as
	 * "_cat_OfferPrice". Unknown names come back unchanged.
	 */
	public static String describeField(String fieldSchemaName) {
		for (String[] relation : SCHEMA_TO_DESC_RELATION) {
			if (relation[0].equalsIgnoreCase(fieldSchemaName)) {
				return relation[1];
			}
		}
		return fieldSchemaName;
	}

	/**
	 * Replaces the encoded separators in a value with a comma and a pipe.
	 * Ex. <wc_ors_.search.fieldValues.0>text8,text5</wc_ors_.search.fieldValues.0>
	 */
	private static String replaceSeparatorsInFilterValue(String filterValue) {
		String replacement;
		// replaceAll reads the markers as regular expressions, but neither marker nor replacement
		// holds a character special there, so the text is replaced literally; the markers do not
		// overlap, so their order does not change the result.
		replacement = filterValue.replaceAll("<WC_COMMA>",",");
		replacement = replacement.replaceAll("<WC_PIPE>", "|");
		return replacement;
	}

	// handles the special characters of a term; surrounding double quotes are kept
	private String getHandledString(String astrTerm, boolean bLeaveDoubledSpecialCharacters) {
		final String METHOD_NAME = "getHandledString"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { astrTerm, bLeaveDoubledSpecialCharacters }); //$NON-NLS-1$
		}
		boolean bValueInQuotes = false;
		// Surrounding quotes are removed first so the helper processes only the inner text, and
		// they are put back around its result.
		if (astrTerm.startsWith(QUOTE) && astrTerm.endsWith(QUOTE)) {
			astrTerm = astrTerm.substring(1, astrTerm.length() - 1);
			bValueInQuotes = true;
		}
		astrTerm = (String) SpecialCharacterHelper.getHandledString(astrTerm, false);
		if (bValueInQuotes) {
			astrTerm = QUOTE + astrTerm + QUOTE;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, astrTerm); //$NON-NLS-1$
		}
		return astrTerm;
	}

}
