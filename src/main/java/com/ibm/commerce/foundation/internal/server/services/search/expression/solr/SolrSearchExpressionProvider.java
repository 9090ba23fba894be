package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Solr search expression provider that runs the validators and the query expression providers configured for the
 * search profile.
 */
public class SolrSearchExpressionProvider extends com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = SolrSearchExpressionProvider.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionProvider.class);

	/**
	 * A map that contains a cache of search expression provider classes associated with class names.
	 */
	private static Map<String, Class> iSearchExpressionProviderClasses = new ConcurrentHashMap<String, Class>();

	/**
	 * A map that contains a cache of search expression provider constructors associated with class names.
	 */
	private static Map<String, Constructor> iSearchExpressionProviderConstructors = new ConcurrentHashMap<String, Constructor>();

	/**
	 * Passed unchanged to every validator and configured provider this class creates.
	 */
	private String iComponentId = null;

	/*
	 * Constructor
	 */
	public SolrSearchExpressionProvider(String aComponentId) {
		super();
		iComponentId = aComponentId;
	}

	/**
	 * Runs the validators, the query expression providers configured for the invoked search profile and the meta
	 * token encoding, in this order.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	@Override
	public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {

		final String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// Null is passed rather than the criteria, so the superclass step cannot see or change
		// this request's parameters.
		super.invoke(null);

		// Remove the leading wildcards from the search phrases.
		removeLeadingWildcardsFromSearchPhrase(selectionCriteria, "_wcf.search.term");
		removeLeadingWildcardsFromSearchPhrase(selectionCriteria, "_wcf.search.exclude.term");
		removeLeadingWildcardsFromSearchPhrase(selectionCriteria, "_wcf.search.manufacturer");

		// Instantiation of the objects necessary for further search expression validation and normalization.
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		SolrSearchProfileNameValidator searchProfileNameValidator = new SolrSearchProfileNameValidator(iComponentId);
		SolrSearchIndexNameValidator searchIndexNameValidator = new SolrSearchIndexNameValidator(iComponentId);
		SolrSearchWorkSpaceValidator searchWorkSpaceValidator = new SolrSearchWorkSpaceValidator(iComponentId);
		SolrSearchDecodeMetaTokenExpressionProvider searchDecodeMetaTokenExpressionProvider = new SolrSearchDecodeMetaTokenExpressionProvider(iComponentId);
		SolrSearchEncodeMetaTokenExpressionProvider searchEncodeMetaTokenExpressionProvider = new SolrSearchEncodeMetaTokenExpressionProvider(iComponentId);
		SolrSearchExpressionValidator searchExpressionValidator = new SolrSearchExpressionValidator(iComponentId);

		// INVOKE first steps: Normalization of parameters and validation.
		searchProfileNameValidator.invoke(selectionCriteria);
		searchIndexNameValidator.invoke(selectionCriteria);
		searchWorkSpaceValidator.invoke(selectionCriteria);
		// Meta tokens are decoded before the configured providers run and re-encoded only after
		// the final validation, so providers work on decoded values.
		searchDecodeMetaTokenExpressionProvider.invoke(selectionCriteria);

		// INVOKE search expression providers from configuration.
		String lSearchProfile = selectionCriteria.getSearchProfile();
		// A null or empty list simply skips straight to the final validation and encoding.
		String[] classnames = searchRegistry.getQueryExpressionProviders(lSearchProfile);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// Arrays do not override toString, so this logs the array identity, not the class
			// names.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search providers: " + classnames);
		}

		if (classnames != null && classnames.length > 0) {

			// Providers run in configuration order and all share and modify the same selection
			// criteria.
			for (int i = 0; i < classnames.length; i++) {
				// Getting the search expression provider to be processed and the corresponding class and class constructor from caches.
				String lSearchExpressionProviderClassName = classnames[i];
				// This cache is keyed by class name and shared by all component IDs, unlike the
				// factory's per-component cache.
				Class lSearchExpressionProviderClass = iSearchExpressionProviderClasses.get(lSearchExpressionProviderClassName);
				Constructor lSearchExpressionProviderConstructor = iSearchExpressionProviderConstructors.get(lSearchExpressionProviderClassName);
				SearchExpressionProvider lSearchExpressionProvider = null;

				// If the class or constructor is not cached yet, load them and put them into the caches.
				if ((lSearchExpressionProviderClass == null) || (lSearchExpressionProviderConstructor == null)) {
					try {
						Class[] lParameterTypes = new Class[] { String.class };
						lSearchExpressionProviderClass = Class.forName(lSearchExpressionProviderClassName);
						// Each configured provider needs a public constructor taking the component
						// ID as its only String argument.
						lSearchExpressionProviderConstructor = lSearchExpressionProviderClass.getConstructor(lParameterTypes);
						iSearchExpressionProviderClasses.put(lSearchExpressionProviderClassName, lSearchExpressionProviderClass);
						iSearchExpressionProviderConstructors.put(lSearchExpressionProviderClassName, lSearchExpressionProviderConstructor);
					} catch (ClassNotFoundException cnfe) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, cnfe);
					} catch (SecurityException se) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, se);
					} catch (NoSuchMethodException nsme) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, nsme);
					}
				}

				// Instantiate a new search expression provider.
				if (lSearchExpressionProviderConstructor != null) {
					try {
						Object[] lParameterValues = new Object[] { iComponentId };
						// A configuration entry whose class does not implement
						// SearchExpressionProvider fails here with a ClassCastException, which is
						// not converted.
						lSearchExpressionProvider = (SearchExpressionProvider) lSearchExpressionProviderConstructor.newInstance(lParameterValues);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Calls into provider invoke() method of " + lSearchExpressionProviderClassName);
						}

						lSearchExpressionProvider.invoke(selectionCriteria);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Returns from provider " + lSearchExpressionProviderClassName + ", " + "SelectionCriteria: " + selectionCriteria);
						}
					} catch (InstantiationException ie) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, ie);
					} catch (IllegalAccessException iae) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, iae);
					} catch (InvocationTargetException ite) {
						// Runtime exceptions thrown by a provider's invoke are not wrapped; only
						// failures inside its constructor reach this handler.
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, lSearchExpressionProviderClassName }, CLASSNAME, METHODNAME, ite);
					}
				}

			}

		}

		// INVOKE last steps: Validation and encoding.
		searchExpressionValidator.invoke(selectionCriteria);
		// Encoding is last so nothing after it sees decoded meta tokens.
		searchEncodeMetaTokenExpressionProvider.invoke(selectionCriteria);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final control parameters: " + selectionCriteria.getControlParameters());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	// Removes the leading wildcard (*) characters from the specified search term.
	private void removeLeadingWildcardsFromSearchPhrase(SelectionCriteria selectionCriteria, String astrSearchParameter) {
		// Only the first value is cleaned; setControlParameterValue then replaces the whole entry,
		// so any further values or expressions are dropped.
		String strSearchTerm = getControlParameterValue(selectionCriteria, astrSearchParameter);
		if (strSearchTerm != null) {
			String strTermWithoutLeadingWildcards = SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(strSearchTerm);
			setControlParameterValue(selectionCriteria, astrSearchParameter, strTermWithoutLeadingWildcards);
		}
	}

	/**
	 * Returns the specified control parameter's value.
	 * 
	 * @param selectionCriteria
	 *            the selection criteria.
	 * @param controlParameterName
	 *            the control parameter's name.
	 * @return the control parameter's value.
	 */
	private String getControlParameterValue(SelectionCriteria selectionCriteria, String controlParameterName) {
		String controlParameterValue = null;

		// Never null; an absent parameter yields an empty list and therefore a null result.
		List lControlParameterValues = getControlParameterValues(selectionCriteria, controlParameterName);
		// Gets the first value from the list.
		if (!lControlParameterValues.isEmpty()) {
			controlParameterValue = (String) lControlParameterValues.get(0);
		}
		return controlParameterValue;
	}

	/**
	 * Returns a list with the values of the specified control parameter.
	 * 
	 * @param selectionCriteria
	 *            the selection criteria.
	 * @param controlParameterName
	 *            the control parameter's name.
	 * @return a list with the values of the specified control parameter.
	 */
	private List getControlParameterValues(SelectionCriteria selectionCriteria, String controlParameterName) {
		// Values from every relational expression under the name are concatenated in iteration
		// order.
		List rControlParameterValues = new ArrayList();
		List lControlParameterValues;

		Map controlParameters = selectionCriteria.getControlParameters();
		// The map entry is expected to be a List of RelationalExpression; any other element type
		// fails the cast.
		List lControlParameters = (List) controlParameters.get(controlParameterName);

		if (lControlParameters != null) {
			Iterator lIterator = lControlParameters.iterator();
			while (lIterator.hasNext()) {
				RelationalExpression lRelationalExpression = (RelationalExpression) lIterator.next();
				lControlParameterValues = lRelationalExpression.getValues();
				if (lControlParameterValues != null && !lControlParameterValues.isEmpty()) {
					rControlParameterValues.addAll(lControlParameterValues);
				}
			}
		}

		return rControlParameterValues;
	}

	/**
	 * Sets the specified control parameter's value.
	 * 
	 * @param selectionCriteria
	 *            the selection criteria.
	 * @param controlParameterName
	 *            the control parameter's name.
	 * @param controlParameterValue
	 *            the control parameter's value.
	 */
	private void setControlParameterValue(SelectionCriteria selectionCriteria, String controlParameterName, String controlParameterValue) {
		Map controlParameters = selectionCriteria.getControlParameters();
		// The previous list is replaced, not edited, leaving exactly one expression with one value
		// under the name.
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, controlParameterValue);
		List controlParameter = new ArrayList();
		controlParameter.add(relationalExpression);
		controlParameters.put(controlParameterName, controlParameter);

	}
	
	/**
	 * Replaces the parameter value with the phrase minus its leading wildcards; a null value is
	 * left unset.
	 */
	private void removeLeadingWildcardsFromSearchPhrase(String astrSearchParameter) {
		String strSearchTerm = getControlParameterValue(astrSearchParameter);
		if (strSearchTerm != null) {
			String strTermWithoutLeadingWildcards = SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(strSearchTerm);
			setControlParameterValue(astrSearchParameter, strTermWithoutLeadingWildcards);
		}
	}

}
