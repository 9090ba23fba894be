/*
 * Adds a preview report, passed as a JSON array string in a control parameter, to the "metaData"
 * map of the search response after the inherited post-processing has run. The array is wrapped in
 * an object under "report", and that object is stored as metaData.previewReport. A missing or
 * empty parameter changes nothing, and a value that is not a valid JSON array is only traced.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;

/**
 * This Solr REST search preview query post-processor is an extended query
 * post-processor from the default Solr search post-processor to do the
 * customized query post-process for the preview query.
 */

@SuppressWarnings("unchecked")
public class SolrRESTSearchPreviewQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

    /** Fully-qualified class name */
    private static final String CLASSNAME = SolrRESTSearchPreviewQueryPostprocessor.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchPreviewQueryPostprocessor.class);

    /**
     * STR_PREVIEW_REPORT is the metaData key, and STR_REPORT is the field inside that value which
     * holds the array.
     */
    private static final String STR_PREVIEW_REPORT = "previewReport";
    private static final String STR_REPORT = "report";

    /** Default component id */
    private String iComponentId = null;

    /**
     * Constructor of class SolrRESTSearchPreviewQueryPostprocessor
     * 
     * @param componentId
     *            the component id
     */
    public SolrRESTSearchPreviewQueryPostprocessor(String componentId) {
        super();
        iComponentId = componentId;
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
        }

        // The base post-processing runs first, before anything below reads the inherited
        // iSearchResponseObject.
        super.invoke(selectionCriteria, queryResponseObjects);

        SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);
        String strPreviewReport = searchCriteria.getControlParameterValue("_wcf.search.internal.preview.report");

        // Null or empty report text leaves the response exactly as the base post-processor left
        // it.
        if (strPreviewReport != null && !strPreviewReport.isEmpty()) {
            Map<String, Object> metaData = (Map<String, Object>) iSearchResponseObject.getResponse().get("metaData");
            // The map is created and stored before parsing, so a report that fails to parse still
            // leaves an empty metaData map in the response.
            if (metaData == null) {
                metaData = new LinkedHashMap<String, Object>();
                iSearchResponseObject.getResponse().put("metaData", metaData);
            }

            try {
                JSONObject jsonReport = new JSONObject();
                // For example, the text [{"rule":"r1"}] becomes metaData.previewReport =
                // {"report":[{"rule":"r1"}]}. Text that is not a JSON array throws JSONException
                // here, and nothing is stored.
                jsonReport.put(STR_REPORT, new JSONArray(strPreviewReport));
                metaData.put(STR_PREVIEW_REPORT, jsonReport);
            } catch (JSONException e) {
                // The error does not stop the request. It is logged at SEVERE level only when
                // trace is enabled, along with the raw report text.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to convert preview report to JSON array. Exception:  " + e.getMessage() + ". Preview report: " + strPreviewReport);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
