package com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * SQL composer for search term association statistics entity. Composes a
 * dynamic SQL to retrieve the statistics of top hits and/or top misses.
 */
public class SearchTermAssociationStatisticsSQLComposer
    extends SQLComposer
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SearchTermAssociationStatisticsSQLComposer.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SearchTermAssociationStatisticsSQLComposer.class);

    /**
     * Name of xpath parameter for statistics type.
     */
    private static final String STATISTICS_TYPE_KEY_1 = "StatisticsType.1"; //$NON-NLS-1$

    /**
     * Name of xpath parameter for keyword suggestion.
     */
    private static final String KEYWORD_SUGGESTION_KEY_0 = "_search.statistics.keyword.suggestion.0"; //$NON-NLS-1$

    /**
     * Name of xpath parameter for searchterm.
     */
    private static final String SEARCH_TERM_KEY_1 = "SearchTerm.1"; //$NON-NLS-1$

    // Placeholder phrases and fragments

    /**
     * Placeholder for {STATISITICS_TYPE_CLAUSE}.
     */
    private static final String PLACEHOLDER_STATISITICS_TYPE_CLAUSE = "{STATISITICS_TYPE_CLAUSE}"; //$NON-NLS-1$

    /**
     * Statistics type clause for top hits.
     */
    private static final String STATISITICS_TYPE_CLAUSE_TOP_HITS = " AND T.SEARCHCOUNT > 0 "; //$NON-NLS-1$

    /**
     * Statistics type clause for top misses.
     */
    private static final String STATISITICS_TYPE_CLAUSE_TOP_MISSES = " AND T.SEARCHCOUNT = 0 "; //$NON-NLS-1$

    /**
     * Placeholder for {KEYWORD_CONDITION_CLAUSE}.
     */
    private static final String PLACEHOLDER_KEYWORD_CONDITION_CLAUSE = "{KEYWORD_CONDITION_CLAUSE}"; //$NON-NLS-1$

    /**
     * Keyword condition clause for no keyword value.
     */
    private static final String KEYWORD_CONDITION_CLAUSE_NO_VALUE = " "; //$NON-NLS-1$

    /**
     * Keyword condition clause that equals to a keyword.
     */
    private static final String KEYWORD_CONDITION_CLAUSE_EQUALS = " AND SRCHSTAT.KEYWORD = ?KEYWORD? "; //$NON-NLS-1$

    /**
     * Keyword condition clause that can be searched given a search term.
     */
    private static final String KEYWORD_CONDITION_CLAUSE_SEARCH = " AND SRCHSTAT.KEYWORD LIKE ?KEYWORD? "; //$NON-NLS-1$

    /**
     * Placeholder for {T_LOCAL_KEYWORD_CONDITION_CLAUSE}.
     */
    private static final String PLACEHOLDER_T_LOCAL_KEYWORD_CONDITION_CLAUSE = "{T_LOCAL_KEYWORD_CONDITION_CLAUSE}"; //$NON-NLS-1$

    /**
     * Keyword condition clause for no keyword value.
     */
    private static final String T_LOCAL_KEYWORD_CONDITION_CLAUSE_NO_VALUE = " "; //$NON-NLS-1$

    /**
     * Keyword condition clause that equals to a keyword, using alias T_LOCAL.
     */
    private static final String T_LOCAL_KEYWORD_CONDITION_CLAUSE_EQUALS = " AND T_LOCAL.KEYWORD = ?KEYWORD? "; //$NON-NLS-1$

    /**
     * Keyword condition clause that can be searched given a search term, using alias T_LOCAL.
     */
    private static final String T_LOCAL_KEYWORD_CONDITION_CLAUSE_SEARCH = " AND T_LOCAL.KEYWORD LIKE ?KEYWORD? "; //$NON-NLS-1$

    /**
     * Placeholder for {SRCHSTAT_SUGGESTION_CLAUSE}.
     */
    private static final String PLACEHOLDER_SRCHSTAT_SUGGESTION_CLAUSE = "{SRCHSTAT_SUGGESTION_CLAUSE}"; //$NON-NLS-1$

    /**
     * Suggestion clause for the case that the suggestion is not set.
     */
    private static final String SRCHSTAT_SUGGESTION_CLAUSE_NOT_SET = " "; //$NON-NLS-1$

    /**
     * Suggestion clause for the case that the keywords do have suggestion.
     */
    private static final String SRCHSTAT_SUGGESTION_CLAUSE_HAS_SUGGESTION = " AND LENGTH(T.SUGGESTION) > 0 "; //$NON-NLS-1$

    /**
     * Suggestion clause for the case that the keywords do not have suggestion.
     */
    private static final String SRCHSTAT_SUGGESTION_CLAUSE_NOT_HAS_SUGGESTION = " AND (T.SUGGESTION IS NULL OR LENGTH(T.SUGGESTION)=0 ) "; //$NON-NLS-1$

    /**
     * The ThreadLocal to store and retrieve selection criteria in current thread before calling this composer.
     */
    private static final ThreadLocal<SelectionCriteria> THREAD_LOCAL_SELECTION_CRITERIA = new ThreadLocal<SelectionCriteria>();

    /**
     * Constructor.
     */
    public SearchTermAssociationStatisticsSQLComposer()
    {
        // The selection criteria come from a thread-local rather than the base class.
        // setStatisticsSelectionCriteria must run on the same thread before composing, or
        // getSelectionCriteria returns null and composeSQLStatement throws.
        super();
    }

    @Override
    public SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List resultSetInfo, String sqlstatement, List params)
        throws DataServiceSystemException
    {
        final String METHODNAME = "composeSQLStatement"; //$NON-NLS-1$

        // LOG:ENTERING:composeSQLStatement
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {sqlName, entityTableName, sqlstatement, params});
        }

        String composedSqlStatement = sqlstatement;

        // Get the selection criteria's X path parameters.
        final Map xpathParamsMap = getSelectionCriteria().getXPathParameters();

        // Verify that XPath parameters are present.
        if (xpathParamsMap != null)
        {
            // Add statistics type clause.
            composedSqlStatement = setStatisticsTypeClause(composedSqlStatement, xpathParamsMap);

            // Add keyword condition clause.
            composedSqlStatement = setKeywordClause(composedSqlStatement, xpathParamsMap);

            // Add suggestion clause.
            composedSqlStatement = setSuggestionClause(composedSqlStatement, xpathParamsMap);
        }

        // LOG:EXITING:composeSQLStatement
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Return SQLComposerInfo by passing 'this' as composer
        return new SQLComposerInfo(this, composedSqlStatement, resultSetInfo);
    }

    /**
     * Set suggestion clause with suggestions.
     *
     * @param composedSqlStatement input SQL statement
     * @param xpathParamsMap X path parameter map
     * @return composed SQL statement string.
     */
    private String setSuggestionClause(String composedSqlStatement, final Map xpathParamsMap)
    {
        final RelationalExpression keywordSuggestionExp = (RelationalExpression)xpathParamsMap.get(KEYWORD_SUGGESTION_KEY_0);
        String placeholderValue = null;

        if (keywordSuggestionExp != null)
        {
            if ((keywordSuggestionExp.getValues() != null) && keywordSuggestionExp.getValues().size() > 0)
            {
                final String keywordSuggestionOption = (String)keywordSuggestionExp.getValues().get(0);
                // Only these two exact options add a condition. Any other value, or no value,
                // leaves the placeholder as a blank.
                if (keywordSuggestionOption.equals("KEYWORDS_HAS_SUGGESTION")) //$NON-NLS-1$
                {
                    placeholderValue = SRCHSTAT_SUGGESTION_CLAUSE_HAS_SUGGESTION;
                }
                else if (keywordSuggestionOption.equals("KEYWORDS_NOT_HAS_SUGGESTION")) //$NON-NLS-1$
                {
                    placeholderValue = SRCHSTAT_SUGGESTION_CLAUSE_NOT_HAS_SUGGESTION;
                }
                else
                // any other option adds no suggestion condition
                {
                    placeholderValue = SRCHSTAT_SUGGESTION_CLAUSE_NOT_SET;
                }
            }
            else
            // no option exist
            {
                placeholderValue = SRCHSTAT_SUGGESTION_CLAUSE_NOT_SET;
            }
        }
        else
        // not set any condition
        {
            placeholderValue = SRCHSTAT_SUGGESTION_CLAUSE_NOT_SET;
        }

        // Every occurrence of the placeholder is replaced, not just the first.
        composedSqlStatement = composedSqlStatement.replace(PLACEHOLDER_SRCHSTAT_SUGGESTION_CLAUSE, placeholderValue);
        return composedSqlStatement;
    }

    /**
     * Set keyword clause with the wild card '*' situation.
     *
     * @param composedSqlStatement input SQL statement
     * @param xpathParamsMap X path parameter map
     * @return composed SQL statement string.
     */
    private String setKeywordClause(String composedSqlStatement, final Map xpathParamsMap)
    {
        final RelationalExpression searchTermExpr = (RelationalExpression)xpathParamsMap.get(SEARCH_TERM_KEY_1);
        String placeHolder = null;
        String tLocalPlaceholder = null;
        if (searchTermExpr != null)
        {
            if ((searchTermExpr.getValues() != null) && searchTermExpr.getValues().size() > 0)
            {
                final String keyword = searchTermExpr.getValues().get(0).toString();
                // A lone "*" matches every keyword, so no condition is added. A "*" inside a
                // longer term switches to LIKE; other terms use equality.
                if (keyword.equals("*"))//$NON-NLS-1$
                {
                    placeHolder = KEYWORD_CONDITION_CLAUSE_NO_VALUE;
                    tLocalPlaceholder = T_LOCAL_KEYWORD_CONDITION_CLAUSE_NO_VALUE;
                }
                else if (keyword.contains("*"))//$NON-NLS-1$
                {
                    placeHolder = KEYWORD_CONDITION_CLAUSE_SEARCH;
                    tLocalPlaceholder = T_LOCAL_KEYWORD_CONDITION_CLAUSE_SEARCH;
                }
                else
                {
                    placeHolder = KEYWORD_CONDITION_CLAUSE_EQUALS;
                    tLocalPlaceholder = T_LOCAL_KEYWORD_CONDITION_CLAUSE_EQUALS;
                }
            }
            else
            // no option exist
            {
                placeHolder = KEYWORD_CONDITION_CLAUSE_NO_VALUE;
                tLocalPlaceholder = T_LOCAL_KEYWORD_CONDITION_CLAUSE_NO_VALUE;
            }
        }
        else
        {
            placeHolder = KEYWORD_CONDITION_CLAUSE_NO_VALUE;
            tLocalPlaceholder = T_LOCAL_KEYWORD_CONDITION_CLAUSE_NO_VALUE;
        }
        // Both the SRCHSTAT and T_LOCAL placeholders always receive the same kind of condition, so
        // the two parts of the query filter alike.
        composedSqlStatement = composedSqlStatement.replace(PLACEHOLDER_KEYWORD_CONDITION_CLAUSE, placeHolder);
        composedSqlStatement = composedSqlStatement.replace(PLACEHOLDER_T_LOCAL_KEYWORD_CONDITION_CLAUSE, tLocalPlaceholder);
        return composedSqlStatement;
    }

    /**
     * Set statistics type clause.
     *
     * @param composedSqlStatement input SQL statement
     * @param xpathParamsMap X path parameter map
     * @return composed SQL statement string.
     */
    private String setStatisticsTypeClause(String composedSqlStatement, final Map xpathParamsMap)
    {
        final RelationalExpression statExp = (RelationalExpression)xpathParamsMap.get(STATISTICS_TYPE_KEY_1);
        String placeholderValue = null;

        // A StatisticsType.1 parameter is required; if it is absent, statExp is null and this line
        // throws.
        final List statTypeList = statExp.getValues();
        if (statTypeList != null)
        {
            // Only the first value is used. If the list is empty, get(0) throws.
            String statTypeStr = (String)statTypeList.get(0);

            // top hits require a positive search count; any other type selects keywords never found
            if (statTypeStr.equals(StatisticsTypeType.TOP_HITS_LITERAL.toString()))
            {
                placeholderValue = STATISITICS_TYPE_CLAUSE_TOP_HITS;
            }
            else
            {
                placeholderValue = STATISITICS_TYPE_CLAUSE_TOP_MISSES;
            }
        }

        // If the value list is null, placeholderValue stays null and String.replace throws a
        // NullPointerException.
        composedSqlStatement = composedSqlStatement.replace(PLACEHOLDER_STATISITICS_TYPE_CLAUSE, placeholderValue);
        return composedSqlStatement;
    }

    /**
     * This must be called on the same thread before composing, because the composer reads the
     * criteria from this thread-local.
     */
    public static void setStatisticsSelectionCriteria(SelectionCriteria selectionCriteria)
    {
        SearchTermAssociationStatisticsSQLComposer.THREAD_LOCAL_SELECTION_CRITERIA.set(selectionCriteria);
    }

    @Override
    public SelectionCriteria getSelectionCriteria()
    {
        return SearchTermAssociationStatisticsSQLComposer.THREAD_LOCAL_SELECTION_CRITERIA.get();
    }

}
