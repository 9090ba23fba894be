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
 * Query preprocessor responsible for modifying the Solr 
 * query object to set relevant preview mode parameters.
 */
public class SolrSearchPreviewQueryPreprocessor
    extends AbstractSolrSearchQueryPreprocessor
    implements SearchQueryPreprocessor
{
    /* Class name */
    private final static String CLASSNAME =
        SolrSearchPreviewQueryPreprocessor.class.getName();
    
    /* Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchPreviewQueryPreprocessor.class);
    
    /**
     * The search configuration component id.
     */
    private String iComponentId = null;
    
    /**
     * Creates a new instance of this class.
     * 
     * @param componentId The search configuration component id.
     */
    public SolrSearchPreviewQueryPreprocessor(String componentId)
    {
        // The id is kept rather than the registry itself, so each invoke looks up the registry
        // instance current for this component.
        iComponentId = componentId;
    }       
    
    /**
     * Invokes this method.
     * 
     * @param selectionCriteria The selection criteria.
     * 
     * @param queryRequestObjects The query request objects.
     * 
     * @throws RuntimeException If any exception occurs while invoking this method.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException
    {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        /* Trace log method entry */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                selectionCriteria, queryRequestObjects});
        }
        
        // Invoke super class's method.
        super.invoke(selectionCriteria, queryRequestObjects);
        
        // Get the solr search configuration registry.
        SolrSearchConfigurationRegistry searchRegistry =
            SolrSearchConfigurationRegistry.getInstance(iComponentId);
            
        // Get the profile name query parameter.
        String profile = getControlParameterValue(
            "_wcf.search.profile"
        );
        
        // Get the preview mode for the search profile.
        String preview = searchRegistry.getPreview(profile);
        
        // If the preview mode is not configured for the search profile,
        // then assume standard mode preview is needed.
        if ( preview == null )
        {
            // A profile with no preview setting is treated as mode "1", so preview requests still
            // get the score field but never debug info.
            preview = "1";
        }
        
        // Get the context service instance.
        ContextService contextService =
            ContextServiceFactory.getContextService();
        
        // Get the preview context.
        PreviewContext previewContext = null;
        // A failed context lookup is traced and swallowed, leaving the context null; the query
        // then proceeds with no preview parameters instead of failing.
        try
        {
            previewContext =
                (PreviewContext) 
                    contextService.findContext(
                        PreviewContext.CONTEXT_NAME
                    );
        }
        catch ( Exception ex )
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {    
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME,
                            "Cannot determine preview context");
            }   
        }
        
        // Now set the preview mode parameter.
        if ( previewContext != null )
        {
            // Preview parameters are added only when a preview context exists, whatever mode the
            // profile configures.
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {    
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME,
                            "Preview mode: "+ preview);
            }                    
            
            // Return the score field for all preview queries.
            iSolrQuery.addField("score");
            
            // For advanced preview mode, set the debug info
            // parameter to be true.
            if ( preview.equals("2") )
            {
                // Only the exact string "2" turns on debug info; any other configured value gets
                // just the score field.
                iSolrQuery.setShowDebugInfo(true);
            }
        }
    
        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
}
