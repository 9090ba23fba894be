package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to convert each Map document read from an Idex Data
 * Provider into an Idex Document. Certain hidden fields are also removed.
 * Some of the fields being removed:
 * <code>columnHeaderLineInCSV</code>, <code>loadItemNameLineInCSV</code>,
 * <code>columnNameListInCSV</code>, <code>inputDataLineInCSV</code> and
 * <code>sourceLocation</code>.
 * <p>
 * For example, the following document read from a CSV file:
 * </p>
 * <blockquote>
 * 
 * <pre>
 * HashMap[
 * inputDataLineInCSV=ZAM-TV-503528, 
 * columnHeaderLineInCSV=
 * [partnumber], 
 * loadItemNameLineInCSV=catentryidentifier, 
 * columnNameListInCSV=[partNumber], 
 * partNumber=ZAM-TV-503528, 
 * sourceLocation=G:\External_Master_Catalog_Pricing-Synchronous.csv]
 * </pre>
 * 
 * </blockquote> will be converted after this mediator into the Idex document as
 * follow: <blockquote>
 * 
 * <pre>
 * HashMap[
 * partNumber=ZAM-TV-503528]
 * </pre>
 * 
 * </blockquote>
 */
public class SearchIndexLoadExternalPriceMediator extends SearchIndexLoadNoOperationMediator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchIndexLoadExternalPriceMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadExternalPriceMediator.class);

	public SearchIndexLoadExternalPriceMediator() {
		super();
	}

	/*
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#init()
	 */
	public void init() throws SearchIndexLoadException {
		// Unlike the other mediators this init does not call super.init, so no error report is
		// looked up for this load item.
		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/*
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#transform(java.lang.Object)
	 */
	public Object transform(Object object) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { object });
		// call super so that the basic checks can be performed
		super.transform(object);

		// The cast is unchecked but cannot fail here, because super.transform has already thrown
		// for null or non-Map input.
		Map<String, Object> document = (Map<String, Object>) object;
		// An empty map is returned unchanged and only logged, not rejected.
		if (!document.isEmpty()) {
			// Remove the hidden fields "columnHeaderLineInCSV"
			// "loadItemNameLineInCSV", "columnNameListInCSV", "sourceLocation"
			// and inputDataLineInCSV
			document.remove("columnHeaderLineInCSV");
			// Removing an absent key is a no-op, so documents lacking any of these fields pass
			// through with their other entries intact.
			document.remove("loadItemNameLineInCSV");
			document.remove("columnNameListInCSV");
			document.remove("sourceLocation");
			document.remove("inputDataLineInCSV");
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "nothing to process");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		// The same map instance is returned, modified in place.
		return object;
	}
}
