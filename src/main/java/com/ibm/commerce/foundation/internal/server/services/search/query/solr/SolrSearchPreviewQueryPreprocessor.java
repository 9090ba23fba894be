/*
 * In preview mode, widens a Solr query so that it returns stored fields with their score, and at
 * preview level "2" also turns on debug information. invoke first runs the base preprocessor and
 * looks up the search configuration registry for the component id. It then takes the preview level
 * for the request's search profile, defaulting to "1". Preview is detected in one of two ways. On
 * the search server it comes from the internal preview control parameter. Elsewhere it depends on
 * whether the business context service holds a PreviewContext. Outside preview the query is left
 * unchanged.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

/**
 * QueryPreprocessor for Preview Query in Solr
 */
public class SolrSearchPreviewQueryPreprocessor extends
		AbstractSolrSearchQueryPreprocessor implements
		SearchQueryPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SolrSearchPreviewQueryPreprocessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchPreviewQueryPreprocessor.class);
	
	private String iComponentId = null;

	/**
	 * Constructor
	 * 
	 */
	public SolrSearchPreviewQueryPreprocessor(String componentId) {
		iComponentId = componentId;
	}

	/**
	 * Process Search Query.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria for the query.
	 * @param queryRequestObjects
	 *            Solr search query objects.
	 *            
	 * @throws RuntimeException
	 *             Any error accured during the query processing.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					selectionCriteria, queryRequestObjects });
		}

		super.invoke(selectionCriteria, queryRequestObjects);

		// The registry is looked up per component id, so each component reads its own preview
		// setting for the profile.
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		String profile = getControlParameterValue("_wcf.search.profile");
		String preview = searchRegistry.getPreview(profile);
		// A profile with no preview setting gets level "1", which adds fields but never enables
		// debug information.
		if (preview == null) {
			preview = "1";
		}
		
		// check preview context
		boolean inPreview = false;
		if (searchRegistry.isRunningOnSearchServer()) {
			String isPreview = getControlParameterValue("_wcf.search.internal.preview");
			// Boolean.valueOf is true only for "true" in any letter case; a null, missing or other
			// value gives false.
			inPreview = Boolean.valueOf(isPreview).booleanValue();
		} else {
			// Any failure looking up the context is only traced and leaves inPreview false, so the
			// query proceeds as a normal, non-preview one.
			try {
				// not running on the search server
				ContextService contextService = ContextServiceFactory.getContextService();
				PreviewContext previewContext = (PreviewContext)contextService.findContext(PreviewContext.CONTEXT_NAME);
				// The mere presence of a PreviewContext means preview; none of its contents are
				// checked.
				inPreview = (previewContext != null);
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Cannot determine preview context"); //$NON-NLS-1$
				}
			}				
		}
		
		if (inPreview) {

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Preview mode: " + preview); //$NON-NLS-1$
			}
			
			// Return all stored fields and score in preview.  For Preview Level 2, set the flag to show debug information
			String existedFields = iSolrQuery.getFields();
			// With no field list yet, "*,score" asks for every stored field plus score. When a
			// list already exists, only score is added, so an explicit list is not widened to all
			// fields.
			if (existedFields == null) {
				//Add wildcard and score
				iSolrQuery.addField("*,score");
			}
			else {
				//Add score
				iSolrQuery.addField("score");
			}
			
			// preview cannot be null here because of the default above. Level "2" is the only
			// value that turns on debug information.
			if (preview.equals("2")) {
				iSolrQuery.setShowDebugInfo(true);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
