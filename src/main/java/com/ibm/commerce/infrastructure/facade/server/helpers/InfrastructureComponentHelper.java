package com.ibm.commerce.infrastructure.facade.server.helpers;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.server.commands.StorePageAssociationHelperCmd;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.exception.FolderApplicationException;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.registry.StorePageRegistry;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains methods common to the Infrastructure component.
 *
 */

public class InfrastructureComponentHelper
{
    private  final  static  String  CLASSNAME = InfrastructureComponentHelper.class.getName();

    private  final  static  Logger  LOGGER    = LoggingHelper.getLogger(InfrastructureComponentHelper.class);

    /**
     * Holds copyright statement.
     */
    private  final  static  String COPYRIGHT =  "(c) Copyright Example Software Corporation 1996,2008";

    /** The jdbc query service, created on first use. **/
    private static  JDBCQueryService jdbcQueryService = null;
    /**
     * To disable the class from being instantiated.
     *
     */
    private InfrastructureComponentHelper()
    {}
    /**
     * Checks if the pageLayoutType is static 
     * @param pageLayoutTypeId the pageLayoutTypeId
     * @return boolean, true if pageLayoutType is static else false
     */
    public static boolean isPageLayoutTypeStatic( String pageLayoutTypeId )
    {
    	final String METHODNAME = "isPageLayoutTypeStatic(String)";
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.entering( CLASSNAME, METHODNAME, pageLayoutTypeId );
    	}
        boolean isStatic = false;
        if ( pageLayoutTypeId != null )
        {
        	try
        	{
        		PageLayoutType pageLayoutType = getPageLayoutTypeById(pageLayoutTypeId);
        		// Only an isStatic value of exactly 1 counts as static. A missing layout type, a
        		// null id and a lookup failure all yield false.
        		isStatic = ( pageLayoutType != null && pageLayoutType.getIsStatic() == 1 );
        	}
        	catch ( DataMediatorException e )
        	{
        		// The failure is only traced and is not rethrown, so callers cannot tell an error
        		// from a layout type that is not static.
        		if(LoggingHelper.isTraceEnabled(LOGGER))
        		{
        			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the page layout type. " +
        															ExceptionHandler.convertStackTraceToString(e) );
        		}
        	}
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.exiting( CLASSNAME, METHODNAME, isStatic );
    	}
        return isStatic;
    }
    /**
     * Returns the JDBCQueryService, creating it on the first call.
     *
     * @return JDBCQueryService the jdbc query service
     */
	protected static JDBCQueryService getJDBCQueryService()
    {
        // Lazy creation without synchronization: concurrent first calls may each create a service,
        // and the last assignment wins. Later calls reuse the stored one.
        if ( jdbcQueryService == null )
        {
        	jdbcQueryService = new  JDBCQueryService( InfrastructureServerConstants.COMPONENT_NAME );
        }
        return jdbcQueryService;
    }
	/**
	 * Returns the ID of the current store.
	 *
	 * @return Integer the store ID, or null if it cannot be retrieved
	 */
	public static Integer getStoreId()
	{
		final String METHODNAME = "getStoreId()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Integer storeId = null;
		ContextService ctxService = ContextServiceFactory.getContextService();
		try
		{
			// Any failure here, including a missing context (which makes the cast result null and
			// the next line throw), is caught below, so callers must handle a null store ID.
			BaseContext baseContext = (BaseContext) ctxService.findContext("com.ibm.commerce.context.base.BaseContext");
			storeId = baseContext.getStoreId();
		}
		catch (Exception e)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An error occured while retrieving the store ID. "
								+ ExceptionHandler.convertStackTraceToString(e));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}

	/**
     * Method to validate store ID passed in the code. This method checks whether an online store
     * with this store ID exists.
     * @param aStoreIdToValidate  the store ID to validate
     *
     * @return boolean, true if a store with this store ID exists.
     */
	public static boolean isValidStoreID(Integer aStoreIdToValidate)
	{
		final String METHODNAME = "isValidStoreID(Integer)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, aStoreIdToValidate );
		}
		boolean isValid = false;

		SelectionCriteria anExpression  = new SelectionCriteria();

		/**
		 * Set up the expression
		 **/
		anExpression.setXPathKey("/OnlineStore[StoreIdentifier[(UniqueID=)]]");
		anExpression.setAccessProfile("IBM_Admin_Summary");

		/**
		 * Set up the selection criteria with the xpath expression parameter
		 **/
		anExpression.setXPathParameter (new RelationalExpression(InfrastructureServerConstants.XPATH_PARAM_UNIQUE_ID, Collections.singletonList(aStoreIdToValidate)));
		try
		{
			/**
			 * Retrieve the store data through the data service facade
			 **/
			PhysicalDataContainer pdc = DataServiceFacade.getInstance(InfrastructureServerConstants.COMPONENT_NAME).getPhysicalDataContainer(anExpression);

			// The store counts as valid only if at least one physical object comes back. A null
			// container, a null list and an empty list all yield false, as does a data access
			// failure.
			if(pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty())
			{
				isValid = true;
			}
		}
		catch (DataMediatorException e)
		{
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,"An exception occured while retrieving the store information" +
						ExceptionHandler.convertStackTraceToString(e));
			}

		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, isValid );
		}
		return isValid;
    }

	/**
	 * Validates the <tt>aStorePageType</tt> passed as input by looking up
	 * the page layout type with this ID for the current store in the registry.
	 *
	 * @param aStorePageType the store page type
	 * @return boolean, true if a page layout type with this ID exists for the store
	 */
	public static boolean isStorePageTypeValid( String aStorePageType )
	{
		final String METHODNAME = "isStorePageTypeValid(String)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering(	CLASSNAME, METHODNAME, aStorePageType );
		}
        boolean isValid = false;
		try
		{
		    // The lookup is scoped to the current store, so the same type id can be valid for one
		    // store and invalid for another. When getStoreId fails, null is passed as the store.
		    PageLayoutType pageLayout = getPageLayoutTypeById(aStorePageType);
		    isValid = pageLayout != null;
		}
		catch( DataMediatorException e )
		{
			if( LoggingHelper.isTraceEnabled(LOGGER) )
			{
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the page layout types applicable for the store" );
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "Original Exception : ", e );
			}
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, isValid );
		}
		return isValid;
	}
	 /**
     * The method gets a list of all page layout types available for the store
     *
     * @return List the physical objects of the page layout types Or null
     * @throws DataMediatorException
     */
    public static List getAllPageLayoutTypesForStore()
                throws DataMediatorException
    {
            final String METHODNAME = "getAllPageLayoutTypesForStore";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                    LOGGER.entering(CLASSNAME, METHODNAME);
            }
            // store all page layout types

            List applicablePageLayouts = null;

            /**
             * Set the selection criteria
             */
            SelectionCriteria aCriteria = new SelectionCriteria();
            aCriteria.setComponentId(InfrastructureServerConstants.COMPONENT_NAME);

            // No store or other filter is set here; any scoping comes from the "/StorePage" query
            // and the access profile.
            aCriteria.setXPathKey("/StorePage");
            aCriteria.setAccessProfile("IBM_Admin_Summary");

            /**
             * Execute the selection criteria
             */
            PhysicalDataContainer pdc = DataServiceFacade.getInstance(InfrastructureServerConstants.COMPONENT_NAME).
                                                                            getPhysicalDataContainer(aCriteria);
            // The result is null, not an empty list, when the container or its objects are null,
            // so callers must check for null.
            if(pdc != null && pdc.getPhysicalObjects() != null) {
                    applicablePageLayouts = pdc.getPhysicalObjects();
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                    LOGGER.exiting(CLASSNAME, METHODNAME, applicablePageLayouts);
            }
            return applicablePageLayouts;
    }

	/**
	 * This is a helper method that retrieves the pageLayout based on the id
	 * passed as input.
	 *
	 * @param pageLayoutId The page layout identifier (Long)
	 * @return PhysicalDataContainer Container object with the page layout information.
	 * @throws DataMediatorException for any errors that occur in this method.
	 */
	public static PhysicalDataContainer getPageLayoutById( Long pageLayoutId ) throws DataMediatorException
	{
		final String METHODNAME = "getPageLayoutById(String)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, pageLayoutId );
		}
		PhysicalDataContainer pdc = null;
		SelectionCriteria aCriteria = new SelectionCriteria();
        aCriteria.setComponentId( InfrastructureServerConstants.COMPONENT_NAME );
        aCriteria.setXPathKey( "/PageLayout[PageLayoutIdentifier[(UniqueID=)]]" );
        aCriteria.setAccessProfile( InfrastructureServerConstants.ACCESS_PROFILE_IBM_PAGELAYOUT_UPDATE );
        // String.valueOf on a null Long gives the text "null", so a null id is sent as that text
        // rather than failing here.
        aCriteria.setXPathParameter( new RelationalExpression( InfrastructureServerConstants.XPATH_PARAM_UNIQUE_ID, String.valueOf( pageLayoutId ) ) );
        // Unlike the other lookups, this one gets its facade from InfrastructureMetadata and uses
        // the update access profile. A DataMediatorException is passed to the caller, not caught.
        pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer( aCriteria );
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, pdc );
		}
        return pdc;
	}

	/**
	 * Retrieves the PageLayoutType from the registry.
	 *
	 * @param pageLayoutTypeId
	 * @return PageLayoutType
	 */
	public static PageLayoutType getPageLayoutTypeById( String pageLayoutTypeId )throws DataMediatorException
	{
		final String METHODNAME = "getPageLayoutTypeById(String)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, pageLayoutTypeId );
		}
        // getStoreId is evaluated first and may return null, which is then passed to the registry
        // as the store.
        PageLayoutType pageLayout = StorePageRegistry.singleton().getPageLayoutTypeById(pageLayoutTypeId, getStoreId());
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, pageLayout );
		}
		return pageLayout;
	}

	
	/**
	 * Retrieve the StorePageAssociationHelperCmd to execute this command.
	 *
	 * @return StorePageAssociationHelperCmd the command associated to the key of name
	 */
	static public StorePageAssociationHelperCmd getStorePageAssociationHelperCmd()
	{
		final String METHODNAME = "getStorePageAssociationHelperCmd";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
		StorePageAssociationHelperCmd iStorePageAssociationHelper = null;

		GenericCommandKeyImpl commandKey = null;
		CommandFactory factory = CommandFactory.getInstance();
		// The command is created by name from StorePageAssociationHelperCmd.NAME with a null store
		// argument. The cast assumes the factory returns an implementation of that interface.
		commandKey = new GenericCommandKeyImpl(StorePageAssociationHelperCmd.NAME, null, true);
		iStorePageAssociationHelper = (StorePageAssociationHelperCmd) factory.createCommand(commandKey);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}
		return iStorePageAssociationHelper;
	}

	/**
     * This is a convenience method to get a command context.
     *
     * @return The command context.
     */
    public static CommandContext getCommandContext()
    {
    	final String METHODNAME = "getCommandContext()";
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.entering( CLASSNAME, METHODNAME );
    	}
        CommandContext commandContext = null;
        // The cast assumes the business context service implementation is a
        // BusinessContextInternalService; a different implementation would throw
        // ClassCastException.
        ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory
                .getBusinessContextService()).getActivityToken();
        commandContext = ContextHelper.createCommandContext(newToken);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.exiting( CLASSNAME, METHODNAME, commandContext );
    	}
        return commandContext;
    }
    /**
     * Retrieves the view name for the page layout type from the registry.
     *
     * @param pageLayoutTypeId the pagelayoutType identifier (String). for which the view name has to be fetched.
     * @return String the designated view name
     */
    public static String getViewNameForPageLayoutType( String pageLayoutTypeId )
    {
    	final String METHODNAME = "getViewNameForPageLayoutType";
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.entering( CLASSNAME, METHODNAME );
    	}
        String viewName = null;
        // The view name comes from the store-specific relation; null is returned when no relation
        // exists for the type and store.
        StorePageLayoutTypeRelation storePageRelation = StorePageRegistry.singleton().getStorePageLayoutRelation( pageLayoutTypeId, getStoreId() );
        if ( storePageRelation != null )
        {
            viewName = storePageRelation.getViewName();
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.exiting( CLASSNAME, METHODNAME, viewName );
    	}
        return viewName;
    }
    /**
     * This function calculates and returns the full path for the specified folder.
     *
     * @param folderId the folder Id (String)
     * @return String the folder path, with identifiers separated by "/"
     * @throws FolderApplicationException for any errors that occur during folder processing.
     */
    public static String getFolderPath( String folderId )throws FolderApplicationException, QueryServiceApplicationException
    {
    	final String METHODNAME = "getFolderPath";
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { folderId } );
    	}
    	Map params = new HashMap();
    	List paramValues = new ArrayList();
    	params.put(InfrastructureServerConstants.QUERY_PARAM_FOLDER_ID, paramValues);

        List<String> pathParts = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();
        Set<String> folderIds = new HashSet<String>();
        // A new query service is created on each call rather than taken from getJDBCQueryService.
        JDBCQueryService query = new JDBCQueryService( InfrastructureServerConstants.COMPONENT_NAME );
        try
        {
            // Walk up the parent chain, collecting identifiers until the top level is reached
            do
            {
                folderIds.add( folderId );
                // One parameter list is reused for every query, so it is cleared before the
                // current id is added; otherwise earlier ids would be passed too.
                paramValues.clear();
                paramValues.add(folderId);
                List results = query.executeQuery(InfrastructureServerConstants.QUERY_SELECT_PARENT_FOLDER_ID_BY_FOLDER_ID, params);
                // A null result list leaves folderId unchanged, so the same id is added to the set
                // and queried again, and the loop repeats.
                if ( results != null )
                {
                    Iterator it = results.iterator();
                    if ( it.hasNext() )
                    {
                        Map result = (Map) it.next();
                        folderId = String.valueOf( result.get(InfrastructureServerConstants.COLUMN_NAME_PARENTFOLDER_ID) );
                        // This guards against cyclic parent links, which would otherwise loop
                        // forever. On a repeat, the identifier of the repeated folder is not added
                        // and the walk ends, so the path returned is the part collected so far.
                        if ( folderIds.contains( folderId ) )
                        {
                            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME, "Bad data: Folder with id " + folderId + " has itself as its ancestors. This folder is ignored" );
                            break;
                        }
                        // The identifier comes from the same row as the parent id, so each part
                        // names the parent reached at this step, not the folder passed in. For a
                        // chain c -> b -> a (top level), starting at c adds b and then a.
                        String identifier = String.valueOf( result.get(InfrastructureServerConstants.COLUMN_NAME_IDENTIFIER) );
                        pathParts.add( identifier );
                    }
                    else
                    {
                        folderId = null;
                    }
                }
            }
            while ( folderId != null && !folderId.equalsIgnoreCase( "null" ) );
        }
        catch ( SQLException e )
        {
            // The id in the message is the one being looked up, or the parent last read, when the
            // SQL error occurred.
            throw new FolderApplicationException( "_APP_FOLDER_CANNOT_PARSE_PATH",
            		new Object[]{ String.valueOf( folderId ) },
                    LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e );
        }

        // Parts were collected leaf first, so walking the list backwards yields a root-first path
        // with "/" only between parts. Example: parts [c, b, a] give "a/b/c", and no parts give
        // "".
        for ( int i = (pathParts.size() - 1); i >= 0; i-- )
        {
            buffer.append( pathParts.get( i ) );
            if ( i > 0 )
            {
                buffer.append( "/" );
            }
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
    		LOGGER.exiting( CLASSNAME, METHODNAME, buffer.toString() );
    	}
        return buffer.toString();
    }
}
