package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.registry.SearchStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import commonj.sdo.DataObject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * This class is the abstract command class for fetching one or more nouns of the specified business logic through given search criteria.
 * 
 * 
 * 
 * <p>An <code>ExecutionContext</code> can be set in order to describe the environment in which the command is running. </p>
 * 
 * <p>The {@code performExecute()} method of this implementation class catches the exceptions thrown
 * 		while obtaining the read mediator and re-throws them as a FoundationApplicationException,
 * 		except application exceptions, which are passed on unchanged.</p>
 *
 * @see com.ibm.commerce.foundation.internal.common.environment.ExecutionContext
 * 
 */


public abstract class AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
extends AbstractFetchNounCmdImpl
implements AbstractFetchNounCmd {

	private static final String COPYRIGHT =


			"(c) Copyright Northwind Software 1996,2008";

	//
	// ---------- Class Level Data Members ----------
	//
	private static final String CLASSNAME =
			AbstractFetchNounUsingBusinessObjectMediatorCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchNounUsingBusinessObjectMediatorCmdImpl.class);

	public static final String ACCESS_PROFILE_EXTERNAL_NAME = "{0}AccessProfile";
    
	private static final String ACCESS_PROFILE_TO_SEARCH_PROFILE_EXTERNAL_NAME = "AccessProfileToSearchProfile";

	//
	// ---------- Instance Level Data Members ----------
	//

	/**
	 * The list of nouns found as a result of this command.
	 */
	private List iNouns = null;

	/**
	 * The mirror map of access profile to searchProfile.
	 */
	private Map<String, String> imapAccessProfileToSearchProfile = new ConcurrentHashMap<String, String>();


	/**
	 * The extended configuration grouping name where mapping of access profile and search profile sits
	 */
	private static final String EXTENDED_CONFIGURATION_ACCESS_PROFILE_TO_SEARCH_PROFILE = "AccessProfileToSearchProfileMapping";

	/**
	 * Reset all instance vars to allow reuse.
	 */
	public void reset() {

		//
		// Reset the super-class
		// ---------------------
		super.reset();

		//
		// Reset all the instance vars
		// ---------------------------

		iNouns = null;
	}






	/**
	 * This {@code performExecute()} method delegates the actual work to the service layer for processing.
	 *
	 * <p>The {@code performExecute()} method of this implementation class catches the exceptions thrown
	 * 		while obtaining the read mediator and re-throws them as a FoundationApplicationException,
	 * 		except application exceptions, which are passed on unchanged.</p>
	 *
	 * @throws Exception
	 */





	public void performExecute()
	throws Exception {

		//
		// Initialize
		// ----------

		//
		// Configure this method for possible future use with both:
		//
		// 1. EntryExitTrace (especially Entry/Exit parm/return trace)
		// 2. DetailTrace (performance trace, execution path, etc)
		//
		final String METHODNAME = "performExecute";

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an entering trace message to the log
			// ------------------------------------------
			LOGGER.entering ( CLASSNAME, "performExecute");
		}

		//Get the Search Expression
		SearchExpression searchExpression = getSearchExpression();
		//What was originally set on the search-expression
		String origAccessProfile = searchExpression.getAccessProfile();


		//
		// Execute
		// -------

		//
		// Retrieve the nouns
		// ------------------

		/**
		 * The service mediator to retrieve the nouns from
		 * the persistent store.
		 */
		ReadBusinessObjectMediator mediator = null;

		//Try catch in order to set the search expression access profile back
		try{
			// The Get verb sits two containers above the command's Get element, so the data area's
			// type name (such as GetCatalogEntryType) is what the noun name is derived from.
			DataObject dataArea = ((DataObject)getGet()).getContainer().getContainer();
			//strip off the Get
			String nounName =dataArea.getType().getName().replaceFirst("Get","");
			//strip of the Type
			nounName = nounName.replaceAll("Type","");
			// For a noun name of CatalogEntry this gives CatalogEntryAccessProfile, the value
			// mapping that turns the caller's access profile into the internal one.
			String externalName =MessageFormat.format(ACCESS_PROFILE_EXTERNAL_NAME,nounName);
			//Call general implementation to utilize MappingService
			ValueMappingService valuemappingService = ValueMappingService.getInstance(getComponentId());
			// The search expression is changed here and is restored in the finally block below, so
			// the original access profile is never left on it after this method, even when an
			// exception is thrown.
			String accessProfile = (String)valuemappingService.getInternalValue(
					externalName,
					origAccessProfile);
			//Convert external setting to the internal setting
			searchExpression.setAccessProfile(accessProfile);
			// This is read after the access profile is converted, and a search profile the caller
			// set explicitly is kept as it is.
			String searchProfile = searchExpression.getSearchProfile();

			if( LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"noun name : " + nounName);
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"external value mapping service name : " + externalName);
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"access profile alias : " + accessProfile);
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"search profile name : " + searchProfile);
			}

			// Any exception raised while choosing and obtaining a mediator is wrapped as
			// CWXFD3134E unless it is already an application exception.
			try
			{
				//set the search profile on the search expression
				//provided the access profile is recognized - see the
				//access profile to search profile mapping in the configuration extension
				if ( searchProfile == null && accessProfile != null)
				{
					//populate access profiles to search profile if one is specified
					ComponentConfiguration config =
							ComponentConfigurationRegistry.instance().getComponentConfiguration(getComponentId());
					// Lookup is keyed by the converted internal access profile, not the one the
					// caller sent; a null result leaves the expression without a search profile.
					searchProfile = config.getValueByConfigGroupingNameAndPropertyName(EXTENDED_CONFIGURATION_ACCESS_PROFILE_TO_SEARCH_PROFILE,accessProfile);
					if (searchProfile != null)
					{
						//populate search profile to the search expression query parameter
						searchExpression.setSearchProfile(searchProfile);
						//replace the control parms map with a copy so a new
						//key-value pair can be added
						searchExpression.setControlParameters(new HashMap(searchExpression.getControlParameters()));

						//add the search profile to the control parameters
						List searchProfileName = new ArrayList(1);
						// The profile is also passed as a control parameter under its own name,
						// holding a one-element list, the same shape as other control parameter
						// values.
						RelationalExpression relationalExpression = new RelationalExpression("_wcf.search.profile", searchProfile);

						//create a typed list
						searchProfileName.add(relationalExpression);
						//add the relational expression with a search profile name as its value to the search parameters
						searchExpression.getControlParameters().put(relationalExpression.getName(), searchProfileName);
					}
					if( LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"defaults search profile to " + searchExpression.getSearchProfile());
					}
				}

				// A search profile alone does not force the search service; the current store must
				// also report search as enabled.
				if (searchExpression.getSearchProfile() != null)
				{

					// If the search profile is used, we want to use the SearchService
					// to process the search, however, we can only do that if search is enabled
					// for the store represented by this search expression.
					// If the search isn't enabled, we want to use the DataService,
					// in which case the given search profile value is just ignored.
					StoreProperty storeProperty;
					StoreObject storeObject = null;
					// Stays false when there is no store id, the store is not registered, or its
					// searchEnabled property is not a SearchStoreProperty, which sends the request
					// to the data service.
					Boolean searchEnabled = false;

					BaseContext baseContext =
							(BaseContext) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");
					Integer storeId = baseContext.getStoreId();

					if (storeId != null)
					{
						storeObject = StoreRegistry.getInstance().get(storeId);

						if (storeObject!= null)
						{
							storeProperty = storeObject.getStoreProperty("searchEnabled");

							if (storeProperty instanceof SearchStoreProperty)
							{
								SearchStoreProperty searchStoreProperty = (SearchStoreProperty)storeProperty;
								searchEnabled = searchStoreProperty.isSearchEnabled();
							}

						}

					}


					// If search is enabled, do it.
					if (searchEnabled)
					{
						SearchServiceFacade searchService = SearchServiceFacade.getInstance(getComponentId());
						// The search expression providers run before the mediator is requested, so
						// anything they add to the expression is seen by it.
						searchService.invokeSearchExpressionProvider(searchExpression);
						mediator = searchService.getReadNounMediator(searchExpression);
					}
					else
					{
						// query the database
						DataServiceFacade dataService = DataServiceFacade.getInstance(getComponentId());

						try {
							mediator = dataService.getReadNounMediator(searchExpression);
						}
						catch(AbstractApplicationException ex) {
							throw (ex);
						}
						catch(FoundationSystemException ex) {
							// A system failure from the data service here becomes a configuration
							// error, which the outer catch then wraps in CWXFD3134E.
							throw (new ConfigurationException(
									"CWXFS0010E",
									null,
									CLASSNAME,
									METHODNAME,
									ex));
						}
					}
				}
				else
				{
					// The search profile is null, so there is no way a search would be
					// required. Just query the database.
					DataServiceFacade dataService = DataServiceFacade.getInstance(getComponentId());
					mediator = dataService.getReadNounMediator(searchExpression);
				}

			}
			catch(AbstractApplicationException ex) {
				throw (ex);
			}
			catch(Exception ex) {
				throw (new FoundationApplicationException(
						"CWXFD3134E",
						new Object[]{""},
						CLASSNAME,
						METHODNAME,
						ex));
			}

			// With no mediator the result is an empty list rather than null, and no Show is set.
			if(mediator != null) {

				//
				// Set the nouns found as a result of the search
				// and then retrieve the SHOW information
				// --------------------------------------------
				iNouns = mediator.getNouns();
				PhysicalDataContainer physicalDataContainer = mediator.getPhysicalDataContainer();

				// Paging information is copied into the Show only when both the nouns and the
				// physical container are present; otherwise the Show is left as it was.
				if( (iNouns != null) &&
						(physicalDataContainer != null)) {

					//
					// Create the SHOW and initialize it
					// with the paging information of the
					// physical data container
					// -------------------------------
					ShowType show = Oagis9Factory.eINSTANCE.createShowType();

					show.setRecordSetStartNumber(physicalDataContainer.getPagingRecordSetStartNumber());
					show.setRecordSetReferenceId(physicalDataContainer.getPagingRecordSetReferenceId());
					show.setRecordSetCount(physicalDataContainer.getPagingRecordSetCount());
					show.setRecordSetTotal(physicalDataContainer.getPagingTotal());
					show.setRecordSetCompleteIndicator(physicalDataContainer.getPagingRecordSetCompleteIndicator());

					//
					// Set the SHOW information onto the command
					// -----------------------------------------
					setShow(show);
				}

			}
			else {

				// Keeps getNouns non-null after a run with no mediator.
				iNouns = new ArrayList(0);
			}
		}
		finally
		{
			//restore the original access profile so the
			//search expression can be reused by another command
			searchExpression.setAccessProfile(origAccessProfile);
		}

		//
		// Prepare to leave
		// ----------------
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an exiting trace message to the log
			// -----------------------------------------
			LOGGER.exiting( CLASSNAME, "performExecute");
		}
	}

	/**
	 * Get the componentId specified on <code>ExecutionContext</code>.
	 *
	 * @returns the componentId.
	 */
	private String getComponentId() {

		return ExecutionContext.getInstance().getComponentId();
	}

	//
	// ---------- Accessor Start ----------
	//

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd#getNouns()
	 */
	public List getNouns() {

		return (iNouns);
	}

	/**
	 * Set the List of nouns fetched.
	 *
	 * @param alistNouns List of nouns fetched
	 */
	protected void setNouns(List alistNouns) {

		iNouns = alistNouns;
	}

	/**
	 * Boolean to reflect if search is enabled on the server.
	 * @return Search enabled.
	 */
	protected final boolean isSearchEnabled() 
	throws Exception
	{
		/**
		 * This method name.
		 */
		final String METHODNAME = "isSearchEnabled()";

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an entering trace message to the log
			// ------------------------------------------
			LOGGER.entering (CLASSNAME, METHODNAME);
		}

		// Call into facade to determine whether search is enabled.
		boolean enabled = SearchServiceFacade.getInstance(getComponentId()).isSearchBasedNavigationEnabled();

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an exiting trace message to the log
			// -----------------------------------------
			LOGGER.exiting (CLASSNAME, METHODNAME, enabled);
		}

		return enabled;
	}


	//
	// ---------- Accessor End ----------
	//
}
