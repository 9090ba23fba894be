package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSortExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * An instance of this class is responsible for building Apache Solr search
 * engine sorting expression from an instance of <code>List</code> containing
 * one or more instances of
 * {@link com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause
 * SearchFieldSortClause}.
 * <p>
 * This class provides one method which builds a single expression suitable for
 * the <code>sort</code> parameter of the Apache Solr request from a list of
 * instances of {@link com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause
 * SearchFieldSortClause}. It is recommended for the name of the indexed
 * attribute in the <code>SearchFieldSortClause</code> to match the name of the
 * corresponding field in the Apache Solr index explicitly.
 * </p>
 * 
 * @see <a href="http://wiki.apache.org/solr/SolrQuerySyntax" target="_blank">http://wiki.apache.org/solr/SolrQuerySyntax</a>
 * <p>
 */

public class SolrSortExpressionBuilder extends AbstractSortExpressionBuilder {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "1996,2008";
	private static final String CLASSNAME = SolrSortExpressionBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSortExpressionBuilder.class);
	
	public static final int Q_SORT_CLAUSE_SZ    = 15; //Approximate length of one sort clause

	/** Solr standard constants */
	private static final String STR_ASCENDING_ORDER  = " asc";
	private static final String STR_DESCENDING_ORDER = " desc";
	private static final String STR_SORT_CLAUSE_SEPARATOR = ", ";
	
	/**
	 * Converts the list of sort clauses, represented by instances of <code>
	 * SearchFieldSortClause</code> class, to the expression in Solr which
	 * expresses the sort criteria for the search engine when sorting search
	 * results on multiple sort clauses. This expression conforms to the Solr
	 * search grammar. See <a href="http://wiki.apache.org/solr/SolrQuerySyntax"
	 * target="_blank">http://wiki.apache.org/solr/SolrQuerySyntax</a> for more information.
	 * <p>
	 * 
	 * Order parameter is converted using <code>asc</code> for ascending order,
	 * and <code>desc</code> for descending order. For example, the search field
	 * sort clause: <code>
	 * {myField, ASC}, {thatField, DESC}</code> will be converted to <code>
	 * myField asc, thatField desc</code>
	 * <p>
	 * 
	 * 
	 * @param aSortClauses
	 *            The list of sort clauses, one or more instances of the class
	 *            <code>
	 *            com.ibm.commerce.foundation.server.services.search.query.SearchFieldSortClause
	 *            </code>.
	 * @return A string conforming to the Solr search field sorting grammar
	 *         which can be directly used as a value of the search server
	 *         property.
	 */
	@Override
	public String buildSortExpression (final List<SearchFieldSortClause> aSortClauses) {
		// Pre-sizing only avoids buffer growth. For 3 clauses the initial capacity is 45, and
		// longer field names still fit because the buffer grows. A null list throws
		// NullPointerException here, while an empty list returns "".
		final StringBuffer sbSortExpression = new StringBuffer(aSortClauses.size() * Q_SORT_CLAUSE_SZ);
		// append the first sort clause without a separator
		Iterator<SearchFieldSortClause> itr = aSortClauses.iterator ();
		// The first clause gets no leading separator. Each later one is preceded by ", ", giving
		// "a asc, b desc" with no trailing comma.
		if (itr.hasNext()) {
			sbSortExpression.append(sortClause(itr.next()));
		}
		// for all the remaining sort clauses, also prepend a separator before each one
		while (itr.hasNext()) {
			sbSortExpression.append(STR_SORT_CLAUSE_SEPARATOR);
			sbSortExpression.append(sortClause(itr.next()));
		}
		return sbSortExpression.toString();
	}
	
	/**
	 * Returns "field asc" or "field desc". Any other order yields "", and the caller still adds
	 * the separator around it, so the expression can contain an empty clause such as "a asc, , b
	 * desc".
	 */
	private String sortClause (final SearchFieldSortClause aSortClause) {
		final String METHODNAME = "sortClause";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSortClause);
		}

		final StringBuffer sbClause = new StringBuffer (Q_SORT_CLAUSE_SZ);
		sbClause.append(aSortClause.getFieldName());
		switch (aSortClause.getOrder()) {
			case ASC:
				sbClause.append(SolrSortExpressionBuilder.STR_ASCENDING_ORDER);
				break;
			case DESC:
				sbClause.append(SolrSortExpressionBuilder.STR_DESCENDING_ORDER);
				break;
			// Clears the field name that was already appended, so an unsupported order never
			// produces a bare field name that Solr would reject as lacking a direction.
			default:
				// Unknown sort order for the field. Log the error and return an empty string.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Unsupported order '" + aSortClause.getOrder () + " for field '" + 
							aSortClause.getFieldName() + "'");
				}
				// reset the string buffer
				sbClause.setLength(0);
				break;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbClause.toString());
		}
		return sbClause.toString();
	}
	
}
