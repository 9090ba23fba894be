package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * This class is used to include workspace information in the search. 
 */
public class SolrSearchWorkSpaceValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider  {

	//
	// Static Fields.
	//

	/**
	 * The required copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = SolrSearchWorkSpaceValidator.class.getName();

	/**
	 * The platform logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchWorkSpaceValidator.class);
	
	// The component identifier where this search adapter resides.
	private String iComponentId = null;
	
	private static final String MANDATORY_WORKSPACE_UNSTRUCTURE_FITLER = "attachmentrel_id:(NOT PLACEHOLDER_*)";

	//
	// Instance Initializer.
	//

	/**
	 * Constructs an instance of the <code>SolrSearchWorkSpaceValidator</code>
	 * plugin.
	 */
	public SolrSearchWorkSpaceValidator(String componentId) {
		iComponentId = componentId;
	}
	
	/**
	 * Invokes the search workspace validator plugin. 
	 * 
	 * @param selectionCriteria
	 *            The selection criteria with which to build the search
	 *            expression.
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}		
		super.invoke(selectionCriteria);

		String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		
		// On the search server the preview information is only needed when
		// the caller explicitly asks for preview. On other servers it is
		// needed unless the caller explicitly turns preview off.
		boolean needPreviewCheck = true;
		// On the search server the default is no preview check, and only the string "true" turns
		// it on. Elsewhere the default is a check, and only "false" turns it off. The comparison
		// is case sensitive.
		if (SolrSearchConfigurationRegistry.getInstance().isRunningOnSearchServer()) {
			needPreviewCheck = false;
			if(isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
				needPreviewCheck = true;
			}
		} else if( isPreview != null && isPreview.equals(Boolean.FALSE.toString())) {
			needPreviewCheck = false;
		}
		
		if(needPreviewCheck) {
			
			// Get the workspace schema.
			String schema = getFinalControlParameterValue("_wcf.search.internal.workspace.schema");
		
			// Without a workspace schema, no workspace parameters or filters are set.
			if(schema != null) {
				String profile = getControlParameterValue("_wcf.search.profile");
				
				// Get the index name.
				SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
				String indexName = searchRegistry.getIndexName(profile);
				
				if(LoggingHelper.isTraceEnabled(LOGGER)) {			
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index name (from profile): "+indexName);
				}	
				
				// Set the control parameters.
				setControlParameterValue("_wcf.search.internal.workspace.schema", schema);		
				// If the profile resolves to a null index name, the equals call below throws
				// NullPointerException.
				setControlParameterValue("_wcf.search.internal.workspace.indexname", indexName);
				
				// For the unstructured content index, add a filter that excludes placeholder attachments.
				if (indexName.equals("UnstructuredContent")) {
					addControlParameterValue("_wcf.search.internal.filterquery", MANDATORY_WORKSPACE_UNSTRUCTURE_FITLER);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
