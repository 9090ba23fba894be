package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.SearchAttributesInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class QueryService {
	private static final String CLASSNAME = QueryService.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(QueryService.class);

	public static final String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

	private String istrCompId;

	private static final int LOGGING_BUF_SZ = 30;

	public QueryService( String astrCompId ) {
		istrCompId = astrCompId;
	}
	/**
	 * This is the main operation in this class and the reason why this class
	 * exists.
	 *
	 * @param aSelectionCriteria The request object that is needed to provide information
	 * 							 to perform the query.
	 * @return GraphBuilderQueryInfo The object that is returned from executing this operation
	 * 							 containing all the information necessary to perform the comm resource
	 * 							 queries requested in the aSelectionCriteria.
	 * @throws QueryServiceApplicationException
	 */
	public GraphBuilderQueryInfo getQueryInfo(SelectionCriteria aSelectionCriteria)
			throws QueryServiceApplicationException {
		final String METHODNAME = "getQueryInfo(SelectionCriteria)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,  aSelectionCriteria );
		}

		String  queryExpression = aSelectionCriteria.getXPath();
		GraphBuilderQueryInfo queryInfo = null;
		String strXPathKey = aSelectionCriteria.getXPathKey();
		Map hmParameters = aSelectionCriteria.getXPathParameters();
		String strAccessProfile = aSelectionCriteria.getAccessProfile();
		List lSearchAttributes = aSelectionCriteria.getSearchAttributes();

		// An access profile is mandatory; a null profile fails immediately with a system exception
		// rather than falling back to a default.
		if (strAccessProfile == null) {
			throw new FoundationSystemException(
					"USR.CWXFD0007I", null, CLASSNAME, METHODNAME);
		}
		// At most one search attribute list is accepted per request; more than one is rejected
		// before any template lookup or logging work is done.
		if (lSearchAttributes.size() > 1) {
			throw new QueryServiceSystemException("CWXFD2007E", queryExpression, CLASSNAME, METHODNAME);
		}

		// If trace logging is enabled on this class write out the object being passed in.
		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			StringBuffer sb = new StringBuffer(80);
			// The query expression and each parameter value are masked before being written to the
			// trace, so sensitive values never reach the log in clear text.
			sb.append("Query expression '")
				.append( MaskingFactory.getInstance().mask("extendedDataValue", queryExpression ))
				.append("', access profile '").append(strAccessProfile).append("'")
				.append(", xpath key '").append(strXPathKey).append("'")
				.append(", parameters: '").append( parameters(hmParameters) ).append("'");
			sb.append("; search attributes - [");
			// Only non-empty search attribute lists are formatted; an empty list still yields the
			// "[]" brackets in the trace.
			if ( lSearchAttributes.size() > 0 ) {
				sb.append(searchAttributes(lSearchAttributes));
			}
			sb.append("]");

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString() );
		}

		int  pageSize = 0;
		int  pagingStartIndex = 0;
		// Paging applies only when a maximum item count is given. Otherwise page size and start
		// index both stay 0 and are passed to the composer that way.
		if( aSelectionCriteria.getPagingMaxItems() != null ) {
			// validate max items
			if( aSelectionCriteria.getPagingMaxItems().intValue() < 1 ){
				throw new QueryServiceApplicationException(
						"USR.CWXFD1005I", CLASSNAME, METHODNAME);
			}
			pageSize = aSelectionCriteria.getPagingMaxItems().intValue();
			// A missing start number means the page begins at index 0. For example, max items 20
			// with no start number gives page size 20 and start index 0.
			pagingStartIndex = aSelectionCriteria.getPagingRecordSetStartNumber() == null ? 0 : aSelectionCriteria.getPagingRecordSetStartNumber().intValue();
		}

		QueryTemplateInfo qTemplateInfo = null;

		//      Find the appropriate query template
		qTemplateInfo = QueryServiceHelper.lookupQueryTemplate(aSelectionCriteria,istrCompId);

		QueryComposer queryComposer = new QueryComposer( istrCompId );
		// A present record set reference id means the total row count was already obtained on an
		// earlier page, so only a missing id asks the composer to count results again.
		boolean needCountResults = aSelectionCriteria.getPagingRecordSetReferenceId() == null;
		queryInfo = queryComposer.composeQueryInfo(qTemplateInfo, hmParameters, lSearchAttributes, pageSize, pagingStartIndex, needCountResults);
		/*
		 * now we have the GraphBuilderQueryInfo, our different querySQLs, etc
		 * let's save aSelectionCriteria and setSelectionCriteria here
		 */
		queryInfo.setSelectionCriteria(aSelectionCriteria);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, queryInfo );
		}
		return queryInfo;
	}
	/**
	 * This method looks through the configured query template providers to find
	 * the utility SQL statement mapped to the given template name.
	 *
 	 * @param astrSQLTemplateName java.lang.String
	 * @return SQLStatement
	 * @throws QueryServiceApplicationException
	 *
	 */
	public SQLStatement getUtilitySQLStatement( String astrSQLTemplateName )
		throws QueryServiceApplicationException {
		final String METHODNAME="getUtilitySQLStatement(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,  astrSQLTemplateName );
		}
		// NOTE - Look through each query template provider and see if the utility query
		// SQL statement can be found.  Once the provider, that tells how to create the SQL statement, has
		// been found no need to keep looking so the processing will return the SQL statement and not
		// return any more.
		List templateProviders = ConfigurationHelper.getDataServiceConfiguration(istrCompId).getQueryTemplateProviders();
		// Providers are searched in their configured order, and the first match wins.
		SQLStatement dsSQL = lookupUtilityQueryMappedToKey( astrSQLTemplateName, templateProviders );
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
			}
		return dsSQL;
	}
	/**
	 * This method is called to get the Query Template Info object.
	 *
	 */
	public QueryTemplateInfo getQueryTemplateInfo(SelectionCriteria aSelectionCriteria)
    throws QueryServiceApplicationException {
	    final String METHODNAME = "getQueryTemplateInfo(SelectionCriteria)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSelectionCriteria });
	    }
	    // Find the appropriate query template
	    QueryTemplateInfo qTemplateInfo = QueryServiceHelper.lookupQueryTemplate(aSelectionCriteria,
	    								istrCompId);

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME, qTemplateInfo);
	    }

	    return qTemplateInfo;
	}
	/**
	 * Create a string of the parameters constructed like in an xPath syntax with separate keys
	 * and values.
	 *
	 * @param hmParameters  Map of parameter names to their relational expressions
	 */
	private final String parameters( Map hmParameters ) {
		StringBuffer sb = new StringBuffer(LOGGING_BUF_SZ);
		Set set = hmParameters.keySet();
		Iterator paramsItr = set.iterator();
		final String OPEN_BRACKET = "(";
		final String CLOSE_BRACKET = ") ";
		final String FORWARD_SLASH = "/";
		while (paramsItr.hasNext()) {
			String strKey = (String) paramsItr.next();
			RelationalExpression relExpr = (RelationalExpression) hmParameters.get(strKey);
			List lValues = relExpr.getValues();
			Iterator valuesItr = lValues.iterator();
			while ( valuesItr.hasNext())
				sb.append(OPEN_BRACKET).append(strKey).append(FORWARD_SLASH).append( MaskingFactory.getInstance().mask(strKey, valuesItr.next() ) ).append(CLOSE_BRACKET);
		}
		return sb.toString();
	}

	/**
	 * Joins the string form of each search attribute, each followed by two spaces, for trace
	 * output only.
	 */
	private final String searchAttributes( List alAttributes ) {
		StringBuffer sb = new StringBuffer(LOGGING_BUF_SZ);
		final String DOUBLE_SPACE = "  ";
		Iterator aiItr = alAttributes.iterator();
		while ( aiItr.hasNext() ) {
			SearchAttributesInfo saInfo = (SearchAttributesInfo)aiItr.next();
			sb.append(saInfo.toString());
			sb.append(DOUBLE_SPACE);
		}
		return sb.toString();
	}
	/**
	 * This method finds the specific query SQLStatement mapped to the given key by looking all the query template providers that
	 * were registered.
	 *
	 * @param astrKey			String
	 * @param alTemplateProviders  	List of query template providers
	 * @return 					SQLStatement  The actual SQLStatement associated with the key
	 *
	 */
	private SQLStatement lookupUtilityQueryMappedToKey(String astrKey, List alTemplateProviders) throws QueryServiceApplicationException {
		final String METHODNAME = "lookupUtilityQueryMappedToKey";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrKey, alTemplateProviders });
		}
		Iterator tpIterator = alTemplateProviders.iterator();
		SQLStatement dsSQL = null;

		while (tpIterator.hasNext()) {
			QueryTemplateProvider templateProvider = (QueryTemplateProvider) tpIterator.next();
			dsSQL = templateProvider.lookupUtilitySQL(astrKey);
			if (dsSQL != null)
				break;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return dsSQL;
	}
}
