/*
 * Stores the selection criteria, Solr query response and response container passed to invoke in
 * fields that subclasses read when they postprocess results. These fields stay null until invoke
 * runs, so invoke must come first.
 */
package com.ibm.commerce.foundation.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrEntityContainerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;

import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.QueryResponse;

public abstract class AbstractSolrSearchQueryPostprocessor extends AbstractSearchExpression implements SearchQueryPostprocessor {

	/**
	 * Class constants.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Class variables.
	 */
	private static final String CLASSNAME = AbstractSolrSearchQueryPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrSearchQueryPostprocessor.class);

	/**
	 * Instance variables.
	 */
	protected QueryResponse iQueryResponse = null;
	protected SolrEntityContainerImpl iResponseObject = null;

	/**
	 * Expects the Solr query response at index 0 and the response container at index 1.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object...queryResponseObjects) 
			throws RuntimeException {
		String METHODNAME = "invoke(SelectionCriteria, Object[])";
		
		// This check skips building the argument array when entry and exit tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryResponseObjects });
		}

		// This field is inherited, and each call replaces whatever an earlier call stored.
		iSelectionCriteria	= selectionCriteria;
		// If the arguments arrive in another order, the casts throw ClassCastException, and fewer
		// than two arguments throw ArrayIndexOutOfBoundsException.
		iQueryResponse 		= (QueryResponse) queryResponseObjects[0];
		iResponseObject		= (SolrEntityContainerImpl) queryResponseObjects[1];
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
