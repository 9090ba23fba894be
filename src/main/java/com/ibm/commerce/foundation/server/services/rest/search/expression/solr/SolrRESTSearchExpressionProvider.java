/*
 * Acts as the entry point that turns REST selection criteria into a Solr query by running a fixed
 * pipeline over one shared SearchCriteria object. It first removes leading wildcards from the
 * search term, the exclusion term and the manufacturer. Next it runs the profile name, index name
 * and workspace validators, skipping any that the profile lists as disabled. It then runs each
 * provider class configured for the profile, in order, each adding its own control parameters.
 * Last, unless disabled, it runs the expression validator. Provider classes and constructors are
 * resolved by reflection once and cached in static maps, but a new provider instance is created on
 * every call.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.expression.solr.SolrSearchExpressionValidator;
import com.ibm.commerce.foundation.internal.server.services.search.expression.solr.SolrSearchIndexNameValidator;
import com.ibm.commerce.foundation.internal.server.services.search.expression.solr.SolrSearchProfileNameValidator;
import com.ibm.commerce.foundation.internal.server.services.search.expression.solr.SolrSearchWorkSpaceValidator;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SolrRESTSearchExpressionProvider acts as a facade to the many different 
 * SearchExpressionProviders that can be specified per search configuration.
 * <p>
 * The providers will validate the search criteria data, and construct a query expression for the provider specific
 * search engine.  The SearchExpressionProviders are specified in the search configuration.
 * </p>
 * @see AbstractSolrSearchExpressionProvider
 * @see SearchExpressionProvider
 */
public class SolrRESTSearchExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	// -------------------------------------------------------------------------
	// Class Members
	// -------------------------------------------------------------------------

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Class name constant for the logger **/
	private static final String CLASSNAME = SolrRESTSearchExpressionProvider.class.getName();	
	
	/** Logger **/
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchExpressionProvider.class);

    /**
     * A mapping of class names to the respective class objects.
     */
    private static Map<String, Class> iSearchExpressionProviderClasses = new ConcurrentHashMap<String, Class>();
    
    /**
     * A mapping of class names to the respective constructors.
     */
    private static Map<String, Constructor> iSearchExpressionProviderConstructors = new ConcurrentHashMap<String, Constructor>();

	// Component id
	private String iComponentId = null;        
	
	// -------------------------------------------------------------------------
	// Constructor Members
	// -------------------------------------------------------------------------

	/**
	 * Constructor.
	 * @param componentId the component id
	 */
	public SolrRESTSearchExpressionProvider(String componentId) {
		// The component id is passed to every validator and provider created in invoke, so they
		// all read the same search configuration.
		super();
		iComponentId = componentId; 
	}

	// -------------------------------------------------------------------------
	// Public Method Members
	// -------------------------------------------------------------------------
	/**
	 * @see 'SearchExpressionProvider.invoke(SelectionCriteria)'
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SearchCriteria)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});

		// Use expression debug tool to log both start & end of method if trace is on
        AbstractSearchExpression.ExpressionLogger expressionLogger = new AbstractSearchExpression.ExpressionLogger(CLASSNAME);
        // This is paired with the end() call near the end of the method, and an exception thrown
        // in between skips the closing log.
        expressionLogger.begin();
        
        // Configuration is read per component id, giving the list of providers and the list of
        // disabled validators for each profile.
        final SolrSearchConfigurationRegistry searchRegistry =  SolrSearchConfigurationRegistry.getInstance(iComponentId);
        // Every later step, including the validators and the configured providers, receives this
        // same SearchCriteria, so parameters set by one step are visible to the next.
        SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);
		
		// Let the base class process the search criteria
        super.invoke(searchCriteria);        
        
		// Remove leading wildcard characters from the search term
		String searchTerm = 
			searchCriteria.getControlParameterValue("_wcf.search.term");
		
		// Only non-empty values are rewritten, and a null or empty term is left as it is.
		if (searchTerm != null && searchTerm.length() > 0) {
			searchCriteria.setControlParameterValue("_wcf.search.term", 
				SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(searchTerm));
		}
		
		// And for exclusion search term
		String searchExcludeTerm = 
			searchCriteria.getControlParameterValue("_wcf.search.exclude.term");
		
		if (searchExcludeTerm != null && searchExcludeTerm.length() > 0) {
			searchCriteria.setControlParameterValue("_wcf.search.exclude.term", 
				SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(searchExcludeTerm));
		}
		
		// And for manufacturer name
		String searchManufacturer = 
			searchCriteria.getControlParameterValue("_wcf.search.manufacturer");
		
		if (searchManufacturer != null && searchManufacturer.length() > 0) {
			searchCriteria.setControlParameterValue("_wcf.search.manufacturer", 
				SpecialCharacterHelper.removeLeadingWildcardsFromSearchPhrase(searchManufacturer));
		}
		
		// All four validators are built up front, even those that configuration later disables.
		final SolrSearchProfileNameValidator searchProfileNameValidator = new SolrSearchProfileNameValidator(this.iComponentId);
		final SolrSearchIndexNameValidator searchIndexNameValidator = new SolrSearchIndexNameValidator(this.iComponentId);
		final SolrSearchWorkSpaceValidator searchWorkSpaceValidator = new SolrSearchWorkSpaceValidator(this.iComponentId);
		final SolrSearchExpressionValidator searchExpressionValidator = new SolrSearchExpressionValidator(this.iComponentId);		
			
		String searchProfile = searchCriteria.getSearchProfile();
		// This may be null or empty, in which case only the validators run.
		String[] classnames = searchRegistry.getQueryExpressionProviders(searchProfile);	

		// Every validator is enabled by default and is disabled only by an exact canonical class
		// name match in the profile's disabled list.
		boolean isSearchProfileNameValidatorEnabled = true;
		boolean isSearchIndexNameValidatorEnabled = true;
		boolean isSearchWorkSpaceValidatorEnabled = true;
		boolean isSearchExpressionValidatorEnabled = true;
			
		// Determine which validators are disabled
		final String[] classnamesDisabled = searchRegistry.getQueryExpressionProvidersDisabled(searchProfile);
		// A null disabled list leaves all four validators enabled.
		if (classnamesDisabled != null){
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuilder message = new StringBuilder("Search providers (disabled):");
				for (String classname : classnamesDisabled){
					message.append(" ").append(classname);
				}
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchExpressionProvider.CLASSNAME, METHODNAME, message.toString());
			}
			for (String classname : classnamesDisabled){
				// Names that match none of the four validators are ignored by this loop.
				if (classname.equals(SolrSearchProfileNameValidator.class.getCanonicalName())){
					isSearchProfileNameValidatorEnabled = false;
				}
				else if (classname.equals(SolrSearchIndexNameValidator.class.getCanonicalName())){
					isSearchIndexNameValidatorEnabled = false;
				}
				else if (classname.equals(SolrSearchWorkSpaceValidator.class.getCanonicalName())){
					isSearchWorkSpaceValidatorEnabled = false;
				}
				else if (classname.equals(SolrSearchExpressionValidator.class.getCanonicalName())){
					isSearchExpressionValidatorEnabled = false;
				}
			}
		}

		// Invoke the validators if they are enabled
		if (isSearchProfileNameValidatorEnabled){
			// The profile, index and workspace checks run in this fixed order, before any
			// configured provider.
			searchProfileNameValidator.invoke(searchCriteria);
		}
		if (isSearchIndexNameValidatorEnabled){
			searchIndexNameValidator.invoke(searchCriteria);
		}
		if (isSearchWorkSpaceValidatorEnabled){
			searchWorkSpaceValidator.invoke(searchCriteria);
		}			
		// The search expression validator is invoked after the other search expression providers.

		// Perform any processing required by the specific search expression provider
		if (classnames != null && classnames.length > 0){
			// Some useful logging information
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuilder message = new StringBuilder("Search providers:");
				for (String classname : classnames){
					message.append(" ").append(classname);
				}
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message.toString());                     
			}
			// Providers run one after another in configured order, so a later provider can read or
			// build on parameters added by an earlier one.
			for (int i=0; i<classnames.length; i++) {
				String searchExpressionProviderClassName = classnames[i];

				// First look to the classes and constructor maps for the respective objects before creating them.
				Class searchExpressionProviderClass = iSearchExpressionProviderClasses.get(searchExpressionProviderClassName);
				// Both caches are keyed by the fully qualified class name from configuration, and
				// they are shared by all instances.
				Constructor searchExpressionProviderConstructor = iSearchExpressionProviderConstructors.get(searchExpressionProviderClassName);
				SearchExpressionProvider searchExpressionProvider = null;

				// If either cached entry is missing, both are resolved again and stored.
				// Concurrent first calls may each resolve the same class, and the later put simply
				// replaces the earlier one.
				if (searchExpressionProviderClass == null || searchExpressionProviderConstructor == null){
					try {
						// getConstructor finds only a public constructor taking exactly one
						// String. A provider without one fails with NoSuchMethodException, which
						// is reported as a ConfigurationException.
						Class[] constructorTypes = new Class[] { String.class };
						searchExpressionProviderClass = Class.forName(searchExpressionProviderClassName);
						searchExpressionProviderConstructor = searchExpressionProviderClass.getConstructor(constructorTypes);
						
						// Put the respective class and contructor into the maps
						iSearchExpressionProviderClasses.put(searchExpressionProviderClassName, searchExpressionProviderClass);						
						iSearchExpressionProviderConstructors.put(searchExpressionProviderClassName, searchExpressionProviderConstructor);
						
					} catch (ClassNotFoundException ex) {
						// An unknown class, a security refusal and a missing constructor all
						// produce the same message key, with the component id and the class name
						// as arguments.
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					} catch (SecurityException ex) {
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					} catch (NoSuchMethodException ex) {
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					}
				}

				if (searchExpressionProviderConstructor != null){
					try {
						Object[] constructorValues = new Object[] { this.iComponentId };
						// A new provider is created for each request and given the component id. A
						// class that does not implement SearchExpressionProvider fails this cast
						// with a ClassCastException, which the catches below do not handle.
						searchExpressionProvider = (SearchExpressionProvider)searchExpressionProviderConstructor.newInstance(constructorValues);

						//  Record the time it takes to invoke search expression provider
						Long startTime = System.currentTimeMillis();
						// The start time taken just above is used only for the elapsed-time
						// service log message after the call.
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
								, CLASSNAME
								, METHODNAME
								, "Calls into provider invoke() method of " + searchExpressionProviderClassName);
						
						// Invoke the search expression provider
						searchExpressionProvider.invoke(searchCriteria);
						
						// Track elapsed time if trace is on
						if(SERVICELOGGER.isLoggable(Level.FINER)) {
						    // The service log line has the form "REST <com.example.Provider>
						    // <elapsed:12ms>  RETURN" and is written only at FINER level.
						    StringBuilder printer = new StringBuilder("REST <");
						    printer.append(searchExpressionProvider.getClass().getName())
							.append("> <elapsed:")
							.append((System.currentTimeMillis() - startTime))
							.append("ms>  RETURN");
						    SERVICELOGGER.finer(printer.toString());
						}
						// Logging the whole criteria after each provider shows which parameters
						// that provider added.
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
								, CLASSNAME
								, METHODNAME
								, "Returns from provider " + searchExpressionProviderClassName
									+ ", searchCriteria: " + searchCriteria);

					} catch (InstantiationException ex) {
						// Constructor failures are reported as ConfigurationException. An
						// exception thrown by a provider's own invoke method is not caught here
						// and propagates unchanged.
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					} catch(IllegalAccessException ex) {
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					} catch(InvocationTargetException ex) {
						// InvocationTargetException here wraps an exception thrown inside the
						// provider's constructor.
						throw new ConfigurationException(
							"CWXFS0003E", 
							new Object[] {this.iComponentId, searchExpressionProviderClassName}, 
							CLASSNAME, 
							METHODNAME,
							ex);
					}
				}
			}
		}

		// This validator runs after all configured providers, so it checks the final set of
		// parameters rather than an intermediate one.
		if (isSearchExpressionValidatorEnabled){
			searchExpressionValidator.invoke(searchCriteria);
		}
		
		// Log final control parameters
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
				, CLASSNAME
				, METHODNAME
				, "Final control parameters: " + searchCriteria.getControlParameters());	
		
		// Use expression debug tool to log both start & end of method if trace is on
		expressionLogger.end();
		
		// Exit is traced only on normal return, because any exception thrown above leaves the
		// method before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
