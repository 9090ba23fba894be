/*
 * Forces relevancy grouping on before delegating to the parent postprocessor. It reads the
 * relevancy mode from the criteria and sets bit 2 if it is clear. It writes the result back as a
 * control parameter, then runs the parent's invoke with the same arguments.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.RelevancyHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;

import java.util.logging.Logger;

@Deprecated
public class SolrRESTSearchResultGroupingQueryPostprocessor extends SolrRESTSearchRelevancyByProductGroupingPostprocessor {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = SolrRESTSearchResultGroupingQueryPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchResultGroupingQueryPostprocessor.class);

	public SolrRESTSearchResultGroupingQueryPostprocessor(String componentId) {
		super(componentId);
	}
	
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria,Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}
		// Adding 2 only when bit 2 is clear is the same as a bitwise OR with 2: mode 1 becomes 3,
		// while 2 and 6 stay unchanged. The cast below assumes the criteria object is a
		// SearchCriteria and throws ClassCastException otherwise.
		int searchRelevancyMode = RelevancyHelper.getRelevancyMode(selectionCriteria);
		// make sure bit 2 is set in the relevancy mode
		searchRelevancyMode = (searchRelevancyMode & 2) > 0 ? searchRelevancyMode : searchRelevancyMode + 2;
		((SearchCriteria) selectionCriteria).setControlParameterValue("_wcf.search.relevancy.mode",String.valueOf(searchRelevancyMode));

		// The mode is written before this call, so anything that reads the control parameter
		// during the parent's processing sees the adjusted value.
		super.invoke(selectionCriteria, queryResponseObjects);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
}
