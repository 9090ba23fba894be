package com.ibm.commerce.foundation.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;

/**
 * Every call replaces iSolrQuery and the selection criteria, so the instance keeps only the latest
 * call's inputs.
 */
public abstract class AbstractSolrSearchQueryPreprocessor extends AbstractSearchExpression implements SearchQueryPreprocessor {

	/**
	 * Class constants.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Class variables.
	 */
	private static final String CLASSNAME = AbstractSolrSearchQueryPreprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrSearchQueryPreprocessor.class);

	/**
	 * Instance variables.
	 */
	protected SolrQuery iSolrQuery = null;

	/**
	 * Expects the Solr query at index 0.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object...queryRequestObjects) 
			throws RuntimeException {
		String METHODNAME = "invoke(SelectionCriteria, Object[])";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects });
		}

		iSelectionCriteria	= selectionCriteria;
		// Throws ClassCastException if index 0 is not a SolrQuery, and
		// ArrayIndexOutOfBoundsException if no argument is passed. A null query is stored as is.
		iSolrQuery			= (SolrQuery) queryRequestObjects[0];

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Gives the index field names that a field name stands for once the naming patterns of the
	 * request (such as the entitlement of the price fields) are applied. No pattern applies here,
	 * so the list holds the name itself; preprocessors whose fields follow patterns override it.
	 * 
	 * @param origFieldName the field name.
	 * @return the field names to use.
	 */
	protected List<String> applyFieldNamingPattern(String origFieldName) {
		List<String> fieldNames = new ArrayList<String>(1);
		fieldNames.add(origFieldName);
		return fieldNames;
	}
	
}
