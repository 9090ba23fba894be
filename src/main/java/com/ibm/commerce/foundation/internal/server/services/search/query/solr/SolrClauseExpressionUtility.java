package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Commonly used SOLR clause building utility class.
 * 
 * This is a static final class gathering commonly used constant strings in SOLR query expression 
 * and a static utility method to build query expression given a search criteria.
 */
public final class SolrClauseExpressionUtility
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = SolrClauseExpressionUtility.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrClauseExpressionUtility.class);

	
	/**
	 * These tokens are concatenated directly into query strings, so the leading and trailing
	 * spaces in the operator constants are significant.
	 */
	public static final String STR_LEFT_BRACKET = "(";
	public static final String STR_RIGHT_BRACKET = ")";
	public static final String STR_AND = " AND ";
	public static final String STR_OR = " OR ";
	public static final String EQUALS = ":";
	public static final String STR_LEFT_SQUARE_BRACKET = "[";
	public static final String STR_RIGHT_SQUARE_BRACKET = "]";
	public static final String STR_LEFT_CURLY_BRACKET = "{";
	public static final String STR_RIGHT_CURLY_BRACKET = "}";
	public static final String STR_TO = " TO ";
	public static final String STR_STAR = "*";
	public static final String STR_DOUBLE_QUOTE = "\"";
	public static final String STR_NOT = "NOT ";
	public static final String STR_SPACE = " ";
	public static final String STR_BOOST_SYMBOL = "^";
	public static final String STR_MANDATORY_TERM_MODIFIER = "+";
	public static final String STR_MATCH_ALL = "*:*";
	public static final String STR_EXCLUDE = "-";
	public static final String STR_EQUALS = "=";

	/**
	 * These are standard Solr request parameter names: main query, boost query, filter query and
	 * sort.
	 */
	public static final String STR_MAIN_QUERY_PARAMETER_NAME = "q";
	public static final String STR_BOOST_QUERY_PARAMETER_NAME = "bq";
	public static final String STR_FILTER_QUERY_PARAMETER_NAME = "fq";
	public static final String STR_SORT_EXPRESSION_PARAMETER_NAME = "sort";

	
	/**
	 * Do not allow instantiation for static final class.
	 */
	private SolrClauseExpressionUtility()
	{
		super();
	}
	
	/**
	 * Add SOLR query mandatory modifier, "+", in front of the search criteria, aStrSearchClause.
	 * 
	 * In SOLR full text query, "+aStrSearchClause" means the criteria must be met. 
	 * 
	 * @param astrSearchClause A SOLR full text query search criteria.
	 * @return A mandatory modified SOLR query search criteria.  
	 */
	public static String addMandatoryModifier(String astrSearchClause)
	{
		final String METHODNAME = "addMandatoryModifier";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrSearchClause);
		}
		
		String strMandatoryClause = null;
		// A null clause yields null rather than "+()".
		if(astrSearchClause != null)
		{
			StringBuffer sbClause = new StringBuffer(STR_MANDATORY_TERM_MODIFIER.length() + STR_LEFT_BRACKET.length() 
					+ astrSearchClause.length() + STR_RIGHT_BRACKET.length());
			// The clause is wrapped in parentheses so the "+" applies to the whole expression. For
			// example, "a OR b" becomes "+(a OR b)".
			sbClause.append(STR_MANDATORY_TERM_MODIFIER).append(STR_LEFT_BRACKET).append(astrSearchClause).append(STR_RIGHT_BRACKET);
			strMandatoryClause = sbClause.toString();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strMandatoryClause);
		}
		return strMandatoryClause;
	}
}
