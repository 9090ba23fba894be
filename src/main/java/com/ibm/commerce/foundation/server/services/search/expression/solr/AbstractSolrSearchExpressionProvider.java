package com.ibm.commerce.foundation.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;

import java.util.logging.Logger;

/**
 * This is the abstract base class for providers that implement the
 * 'SearchExpressionProvider' interface.
 */
public abstract class AbstractSolrSearchExpressionProvider extends AbstractSearchExpression implements SearchExpressionProvider {
	/** Copyright statement. */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/** Full name of this class*/
	private final static String CLASSNAME = AbstractSolrSearchExpressionProvider.class.getName();
	
	/** Logger for this class.	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSolrSearchExpressionProvider.class);
	
	/**
	 * This only keeps the criteria; subclasses that override invoke must call this method before
	 * they use the control-parameter helpers, or iSelectionCriteria stays null.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {

		final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// Set the selection criteria
		this.iSelectionCriteria = selectionCriteria;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
}
