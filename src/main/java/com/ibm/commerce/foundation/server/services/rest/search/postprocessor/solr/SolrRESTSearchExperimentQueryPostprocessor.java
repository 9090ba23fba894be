/*
 * Copies the fields of an experiment JSON object, passed as a control parameter, into the
 * "metaData" map of the search response once the inherited post-processing has run. The parameter
 * is read through a SearchCriteria view of the selection criteria, and each top-level key becomes
 * one metaData entry. A missing or empty parameter leaves the response untouched, and malformed
 * JSON is only traced, never thrown.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;

/**
 * This Solr REST search experiment query post-processor is an extended query
 * post-processor from the default solr search post-processor to do the
 * customized query post-process for the experiment query.
 */

public class SolrRESTSearchExperimentQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

    /** Fully-qualified class name */
    private static final String CLASSNAME = SolrRESTSearchExperimentQueryPostprocessor.class.getName();

    /** Default component id */
    private String iComponentId = null;

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchExperimentQueryPostprocessor.class);

    /**
     * Constructor of class SolrRESTSearchExperimentQueryPostprocessor
     * 
     * @param componentId
     *            the component id
     */
    public SolrRESTSearchExperimentQueryPostprocessor(String componentId) {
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

        // The value is expected to be JSON object text, for example {"id":"e1","variant":2}.
        String strExperimentData = searchCriteria.getControlParameterValue("_wcf.search.internal.experiment");

        if (strExperimentData != null && !strExperimentData.isEmpty()) {
            Map<String, Object> metaData = (Map<String, Object>) iSearchResponseObject.getResponse().get("metaData");
            // A new LinkedHashMap keeps the keys in the order they are added. It is stored before
            // parsing, so invalid JSON still leaves an empty metaData map in the response.
            if (metaData == null) {
                metaData = new LinkedHashMap<String, Object>();
                iSearchResponseObject.getResponse().put("metaData", metaData);
            }

            try {
                JSONObject jsonExperimentData = new JSONObject(strExperimentData);
                Iterator<String> itrNames = jsonExperimentData.keys();
                // Every top-level key is copied, and an existing metaData key of the same name is
                // overwritten. For example, {"id":"e1","variant":2} yields metaData.id = "e1" and
                // metaData.variant = 2, and nested objects are copied as JSON values.
                while (itrNames.hasNext()) {
                    String strName = itrNames.next();
                    metaData.put(strName, jsonExperimentData.get(strName));
                }
            } catch (JSONException e) {
                // The parse failure is swallowed, so the response is still returned. It is logged
                // at SEVERE level only when trace is enabled.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to convert experiment data to JSON object. Exception:  " + e.getMessage() + ". Experiment data: " + strExperimentData);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
