/*
 * Replaces the plain _wcf.search.meta control parameter of a search request with its encoded form,
 * the reverse of the decode provider's input. invoke lets the inherited provider process the
 * selection criteria first. Then, only when the parameter is present and non-empty, it passes the
 * value through a SolrSearchMetaTokenEncoder and writes the result back under the same name.
 */
package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SearchMetaDataConverter;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrSearchMetaTokenEncoder;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;

import java.util.logging.Logger;

/**
 * This class implements the SearchExpressionProvider interface and provides the
 * implementation for encoding meta tokens.
 */
public class SolrSearchEncodeMetaTokenExpressionProvider extends com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider implements SearchExpressionProvider
{
	private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	private static final String CLASSNAME = SolrSearchEncodeMetaTokenExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchEncodeMetaTokenExpressionProvider.class);

	private String iComponentId = null;
	private SearchMetaDataConverter iSearchMetaTokenEncoder = new SolrSearchMetaTokenEncoder();

	/**
	 * Constructor. Instantiate this object based on the component id.
	 * 
	 * @param aComponentId The management center component ID.
	 */
	public SolrSearchEncodeMetaTokenExpressionProvider(String aComponentId)
	{
		super();
		
		iComponentId = aComponentId;
	}

	/** 
	 * Replaces the "meta" control parameter with the encoded version.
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
		
		String encodedMeta = null;
		// An absent or empty value is left as it is, and encodedMeta stays null, so the trace
		// below prints null for it.
		String decodedMeta = getControlParameterValue("_wcf.search.meta");
		if (decodedMeta != null && decodedMeta.length() > 0)
		{
	        // The converter result is cast to String and overwrites the original parameter value,
	        // so later readers of _wcf.search.meta see only the encoded form.
	        encodedMeta = (String) iSearchMetaTokenEncoder.convert(decodedMeta);
            setControlParameterValue("_wcf.search.meta", encodedMeta);    			
		}

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
            // decodedMeta still holds the value read before encoding, so these two trace lines
            // show the input and the output of the conversion side by side.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New decoded meta: " + decodedMeta);		
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New encoded meta (_wcf.search.meta): " + encodedMeta);		
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
