/*
 * Turns the _wcf.search.meta control parameter of a search request into a list of separate
 * internal meta values. invoke first lets the inherited provider process the selection criteria.
 * It then decodes the meta string with a SolrSearchMetaTokenDecoder and splits it on the <MT@SP>
 * separator. Each non-blank piece, trimmed, becomes one value of _wcf.search.internal.meta, which
 * is reset beforehand.
 */
package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SearchMetaDataConverter;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrSearchMetaTokenDecoder;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;

import java.util.logging.Logger;

/**
 * This class implements the SearchExpressionProvider interface and provides the
 * implementation for decoding meta tokens.
 */
public class SolrSearchDecodeMetaTokenExpressionProvider extends com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider implements SearchExpressionProvider
{
	private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	private static final String CLASSNAME = SolrSearchDecodeMetaTokenExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchDecodeMetaTokenExpressionProvider.class);

	private String iComponentId = null;
	/**
	 * One converter per provider instance; invoke casts its convert result to String, so it must
	 * return a String or invoke throws a ClassCastException.
	 */
	private SearchMetaDataConverter iSearchMetaTokenDecoder = new SolrSearchMetaTokenDecoder();

	/**
	 * Constructor. Instantiate this object based on the component id.
	 * 
	 * @param aComponentId The management center component ID.
	 */
	public SolrSearchDecodeMetaTokenExpressionProvider(String aComponentId)
	{
		super();
		
		iComponentId = aComponentId;
	}

	/** 
	 * Splits the decoded "meta" control parameter into the internal meta control parameter values.
	 * {@inheritDoc} 
	 */
	@Override
	public void invoke(SelectionCriteria aSelectionCriteria) throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aSelectionCriteria});
		}

		super.invoke(aSelectionCriteria);
		
		String meta = getControlParameterValue("_wcf.search.meta");
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.meta: " + meta);		
		}
		String decodedMeta = null;
		if (meta != null && meta.length() > 0)
		{

	        decodedMeta = (String) iSearchMetaTokenDecoder.convert(meta);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Decoded meta string: " + decodedMeta);		
			}
		}
		else
		{
			// An absent or empty meta parameter yields an empty string. That splits to a single
			// empty piece, so no values are added, but the internal parameter is still reset.
			decodedMeta = "";
		}
		
		// Example: a decoded string "a<MT@SP> <MT@SP>b " splits into "a", " " and "b ". The blank
		// piece is skipped, and the others are stored trimmed as "a" and "b".
		String[] facets = decodedMeta.split("<MT@SP>");
        resetControlParameter("_wcf.search.internal.meta");
		for(String facet : facets)
		{
			if(facet != null && facet.trim().length() > 0)
			{
				addControlParameterValue("_wcf.search.internal.meta", facet.trim());
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.meta: " + getControlParameterValues("_wcf.search.internal.meta"));		
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
