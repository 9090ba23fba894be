/*
 * Runs the whole Solr expression pipeline on one SelectionCriteria. It strips leading wildcards
 * from three search parameters, validates profile, index and workspace, and decodes meta tokens.
 * It then creates each provider class configured for the search profile by reflection and invokes
 * it in order. It finishes with expression validation and meta-token encoding. Classes and their
 * String constructors are cached in static maps shared by every instance, keyed by class name.
 */
package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The provider that provides the complete Solr search function. It iterates over all Solr related search providers in the configuration
 * and calls their <code>invoke(SelectionCriteria)</code> methods.
 * <p>
 * The provider takes care of the whole processing of the Solr search expression. It will use the expression providers according to
 * the configuration and call their invoke methods.
 * </p>
 */
public class SolrSearchExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The name of this class. */
	private static final String CLASSNAME = SolrSearchExpressionProvider.class.getName();

	/** The logger for this component. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionProvider.class);

	/**
	 * Provider classes already loaded, keyed by configured class name; ConcurrentHashMap lets
	 * concurrent invoke calls read and fill it.
	 */
	private static Map<String, Class> iSearchExpressionProviderClasses = new ConcurrentHashMap<String, Class>();
	/**
	 * The public single-String constructor of each cached class, stored under the same key and
	 * filled together with the class map.
	 */
	private static Map<String, Constructor> iSearchExpressionProviderConstructors = new ConcurrentHashMap<String, Constructor>();

	/**
	 * The component id. Is assigned in the constructor.
	 */
	private String iComponentId = null;

	/**
	 * The constructor for this class.
	 * 
	 * @param componentId
	 *            The id of the component running this extension.
	 */
	public SolrSearchExpressionProvider(String componentId) {
		super();
		// This id goes to every validator and provider built in invoke and selects the
		// configuration registry.
		iComponentId = componentId;
	}

	/**
	 * Calls the correponding integrated providers for the solr search profile. It looks up the providers and calls there invoke methods.
	 * The providers can change the content of the <code>SelectionCriteria</code> according to there algorithms and the configuration
	 * itself.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		// Declare and set local method name constant for tracing and logging
		// messages.
		final String METHODNAME = "invoke(SelectionCriteria)";

		// trace entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// execute superclass method
		super.invoke(selectionCriteria);

		// Leading wildcards are removed from the search term, exclude term and manufacturer before
		// any validator or configured provider reads them; an absent parameter is left untouched.
		removeLeadingWildcardsFromSearchPhrase("_wcf.search.term");
		removeLeadingWildcardsFromSearchPhrase("_wcf.search.exclude.term");
		removeLeadingWildcardsFromSearchPhrase("_wcf.search.manufacturer");

		// The registry for this component supplies the provider class names for the profile
		// further down.
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		SolrSearchProfileNameValidator searchProfileNameValidator = new SolrSearchProfileNameValidator(iComponentId);
		SolrSearchIndexNameValidator searchIndexNameValidator = new SolrSearchIndexNameValidator(iComponentId);
		SolrSearchWorkSpaceValidator searchWorkSpaceValidator = new SolrSearchWorkSpaceValidator(iComponentId);
		SolrSearchDecodeMetaTokenExpressionProvider searchDecodeMetaTokenExpressionProvider = new SolrSearchDecodeMetaTokenExpressionProvider(iComponentId);
		SolrSearchEncodeMetaTokenExpressionProvider searchEncodeMetaTokenExpressionProvider = new SolrSearchEncodeMetaTokenExpressionProvider(iComponentId);
		SolrSearchExpressionValidator searchExpressionValidator = new SolrSearchExpressionValidator(iComponentId);

		// The profile check runs first and throws ConfigurationException when the profile is
		// missing or unknown. The index validator relies on that profile to resolve a core name
		// when the expression gives none.
		searchProfileNameValidator.invoke(selectionCriteria);
		searchIndexNameValidator.invoke(selectionCriteria);
		searchWorkSpaceValidator.invoke(selectionCriteria);
		// Meta tokens are decoded before the configured providers run; the matching encoder runs
		// only after them, at the end.
		searchDecodeMetaTokenExpressionProvider.invoke(selectionCriteria);

		// Look up the configured providers for the search profile.
		String searchProfile = selectionCriteria.getSearchProfile();
		// Null or an empty array skips the loop, so only the fixed validators and codecs run.
		String[] classnames = searchRegistry.getQueryExpressionProviders(searchProfile);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search providers: " + classnames);
		}

		if (classnames != null && classnames.length > 0) {

			for (int i = 0; i < classnames.length; i++) {

				String searchExpressionProviderClassName = classnames[i];
				Class searchExpressionProviderClass = iSearchExpressionProviderClasses.get(searchExpressionProviderClassName);
				Constructor searchExpressionProviderConstructor = iSearchExpressionProviderConstructors.get(searchExpressionProviderClassName);
				SearchExpressionProvider searchExpressionProvider = null;

				// The lookup is repeated when either map lacks the name. Two threads missing at
				// once both perform it and store the same results.
				if (searchExpressionProviderClass == null || searchExpressionProviderConstructor == null) {

					try {

						Class[] constructorTypes = { String.class };
						// A class not found, or one without a public constructor taking one
						// String, ends in ConfigurationException CWXFS0003E with the component id
						// and class name.
						searchExpressionProviderClass = Class.forName(searchExpressionProviderClassName);
						searchExpressionProviderConstructor = searchExpressionProviderClass.getConstructor(constructorTypes);

						iSearchExpressionProviderClasses.put(searchExpressionProviderClassName, searchExpressionProviderClass);
						iSearchExpressionProviderConstructors.put(searchExpressionProviderClassName, searchExpressionProviderConstructor);

					} catch (ClassNotFoundException e) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					} catch (SecurityException e) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					} catch (NoSuchMethodException e) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					}

				}

				if (searchExpressionProviderConstructor != null) {

					try {

						Object[] constructorValues = { iComponentId };
						// A fresh provider is created on every invoke; only the class and
						// constructor are cached. A class that does not implement
						// SearchExpressionProvider fails this cast with an uncaught
						// ClassCastException.
						searchExpressionProvider = (SearchExpressionProvider)searchExpressionProviderConstructor.newInstance(constructorValues);

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Calls into provider "
									+ "invoke() method of " + searchExpressionProviderClassName);
						}

						// Every provider changes the same selectionCriteria in configured order,
						// so later providers see earlier changes. A RuntimeException thrown here
						// is not caught below and propagates unwrapped.
						searchExpressionProvider.invoke(selectionCriteria);

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Returns from provider "
									+ searchExpressionProviderClassName + ", SelectionCriteria: " + selectionCriteria);
						}

					} catch (InstantiationException e) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					} catch (IllegalAccessException e) {
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					} catch (InvocationTargetException e) {
						// This catch only covers exceptions thrown inside the provider's
						// constructor, which reflection wraps.
						throw new ConfigurationException("CWXFS0003E", new Object[] { iComponentId, searchExpressionProviderClassName },
								CLASSNAME, METHODNAME, e);
					}

				}
			}
		}

		// Runs after the configured providers, so its fallback only fires when none of them left
		// an optional or mandatory query. The fallback adds *:* as the optional query. This step
		// also turns internal meta facets into mandatory queries.
		searchExpressionValidator.invoke(selectionCriteria);
		// Encoding runs last, after every query change above.
		searchEncodeMetaTokenExpressionProvider.invoke(selectionCriteria);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final control parameters: "
					+ selectionCriteria.getControlParameters());
		}

		// trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Reads the parameter's single value, removes leading wildcards with SpecialCharacterHelper
	 * and writes the result back under the same name; a null value is left as is.
	 */
	private void removeLeadingWildcardsFromSearchPhrase(String astrSearchParameter) {
		String strSearchTerm = getControlParameterValue(astrSearchParameter);
		if (strSearchTerm != null) {
			String strTermWithoutLeadingWildcards = SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(strSearchTerm);
			setControlParameterValue(astrSearchParameter, strTermWithoutLeadingWildcards);
		}
	}
}
