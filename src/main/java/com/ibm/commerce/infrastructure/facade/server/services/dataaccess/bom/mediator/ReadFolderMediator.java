package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.exception.FolderApplicationException;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator for the Read operation on the Folder object.
 *
 */
public class ReadFolderMediator extends AbstractReadBusinessObjectMediatorImpl
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$     
    
	private static final String CLASSNAME = ReadFolderMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadFolderMediator.class);
    
    /**
     * Populates the noun type with data from the physical entity type in
     * another structural format.
     * 
     * @param aLogicalEntityType Folder noun type to contain data.
     * @param aPhysicalEntityType Folder object containing data.
     * 
     * @throws AbstractApplicationException Defines the data exception thrown by
     *             mediators.
     * 
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl#buildNoun(Object,
     *      Object)
     */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
        	throws AbstractApplicationException
	{
        final String METHODNAME = "buildNoun"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aLogicalEntityType, aPhysicalEntityType});
        }
       
        // Both casts throw ClassCastException if the caller passes types other than FolderType and
        // Folder.
        FolderType aFolderNoun = (FolderType)aLogicalEntityType;
        Folder aFolderObject = (Folder)aPhysicalEntityType;
        
		// Build Folder Identifier
		buildFolderIdentifier(aFolderNoun, aFolderObject);
        
		// Build Store Identifier
		buildStoreIdentifier(aFolderNoun, aFolderObject);
        
		// Build Parent Folder Identifier
		buildParentFolderIdentifier(aFolderNoun, aFolderObject);
        
		// Build Folder Usage
		buildFolderUsage(aFolderNoun, aFolderObject);
        
		// Build Folder Description
		buildFolderDescription(aFolderNoun, aFolderObject);
        
		// Build Child Folder Items
		buildChildFolderItems(aFolderNoun, aFolderObject);

		// Build Folder Path
		buildFolderPath(aFolderNoun, aFolderObject);
        
		// Build User Data
		buildUserData(aFolderNoun, aFolderObject);
     
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
    
	/**
	 * Builds up the FolderIdentifier of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildFolderIdentifier(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildFolderIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }

        FolderIdentifierType folderIdentifier =
				getCommerceFoundationFactory().createFolderIdentifierType();
		folderIdentifier.setIdentifier(aFolderObject.getIdentifier());
		// Numeric ids are rendered as strings; folder id 42 becomes UniqueID "42".
		folderIdentifier.setUniqueID(String.valueOf(aFolderObject.getFolderId()));
		folderIdentifier.setOwnerID(String.valueOf(aFolderObject.getMemberId()));
		
		aFolderNoun.setFolderIdentifier(folderIdentifier);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/**
	 * Builds up the StoreIdentifier of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildStoreIdentifier(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildStoreIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }
        
        StoreIdentifierType storeIdentifier =
			getCommerceFoundationFactory().createStoreIdentifierType();
        
        StoreExternalIdentifierType storeExternalIdentifer =
        	getCommerceFoundationFactory().createStoreExternalIdentifierType();

        // The store's unique ID is set even when no store entity is linked, and the identifier is
        // attached to the noun either way.
        storeIdentifier.setUniqueID(String.valueOf(aFolderObject.getStoreentId()));

        // Without a linked store entity the StoreIdentifier gets no external identifier.
        if(aFolderObject.getStoreentForFolder() != null){
	        storeExternalIdentifer.setNameIdentifier(aFolderObject.getStoreentForFolder().getIdentifier());
	        storeExternalIdentifer.setOwnerID(String.valueOf(aFolderObject.getStoreentForFolder().getMember_id()));

	        storeIdentifier.setExternalIdentifier(storeExternalIdentifer);
        }
        
        // Builds the folder identifier on demand so this method does not depend on call order;
        // normally buildNoun has already created it.
        if ( aFolderNoun.getFolderIdentifier()== null){
        	buildFolderIdentifier(aFolderNoun, aFolderObject);
        }
        aFolderNoun.getFolderIdentifier().setStoreIdentifier(storeIdentifier);

       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/**
	 * Builds up the ParentFolderIdentifier of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildParentFolderIdentifier(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildParentFolderIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }
        
        // Folders without a parent, such as top-level ones, get no ParentFolderIdentifier.
        if (aFolderObject.getParentFolderId() != null){
        
        	FolderIdentifierType parentIdentifier =
        		getCommerceFoundationFactory().createFolderIdentifierType();
        

        	parentIdentifier.setUniqueID(String.valueOf(aFolderObject.getParentFolderId()));

			// Same on-demand guard as in buildStoreIdentifier, so the parent can be attached even
			// if this runs first.
			if ( aFolderNoun.getFolderIdentifier()== null){
				buildFolderIdentifier(aFolderNoun, aFolderObject);
        	}
        	aFolderNoun.getFolderIdentifier().setParentFolderIdentifier(parentIdentifier);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
    
	/**
	 * Builds up the ChildFolderItem of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildChildFolderItems(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildChildFolderItems"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }
        
        // The folder's item list must not be null; an empty list simply adds no items.
        List<FolderItem> folderItems = aFolderObject.getFolderitemForFolder();
        Iterator<FolderItem> it = folderItems.iterator();

        while (it.hasNext())
        {
        	// A fresh item and identifier are made each pass so no two entries share one object;
        	// null entries below are skipped and leave theirs unused.
        	FolderItemType folderItem = getInfrastructureFactory().createFolderItemType();
    		FolderItemIdentifierType folderItemIdentifier = getCommerceFoundationFactory().createFolderItemIdentifierType();
            FolderItem folderItemObject = it.next();
            if (folderItemObject != null){
    		
            	folderItemIdentifier.setUniqueID(String.valueOf(folderItemObject.getFolderItemId()));
        		folderItem.setFolderItemIdentifier(folderItemIdentifier);
        		folderItem.setReferenceID(String.valueOf(folderItemObject.getReferenceId()));
        		folderItem.setFolderItemType(folderItemObject.getFolderItemType());
    		
        		// Items are appended in the order the entity returns them; nothing already in the
        		// list is cleared first.
        		aFolderNoun.getFolderItem().add(folderItem);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
    
	/**
	 * Builds up the FolderDescription of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildFolderDescription(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildFolderDescription"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }
        
        // A null description leaves the noun's current value as it is rather than overwriting it
        // with null.
        if (aFolderObject.getDescription() != null){
        	aFolderNoun.setDescription(aFolderObject.getDescription());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/**
	 * Builds up the FolderUsage of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * 
	 */
	private void buildFolderUsage(FolderType aFolderNoun, Folder aFolderObject)
	{
        final String METHODNAME = "buildFolderUsage"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }
        
        aFolderNoun.setFolderUsage(aFolderObject.getUsageType());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/**
	 * Builds up the Path of Folder
	 * 
	 * @param aFolderNoun		FolderType noun to be built
	 * @param aFolderObject		Folder physical entity from which
	 * 							data is to be used
	 * @throws QueryServiceApplicationException Query exception
	 * @throws FolderApplicationException Folder exception
	 */
	private void buildFolderPath(FolderType aFolderNoun, Folder aFolderObject)
			throws FolderApplicationException, QueryServiceApplicationException
	{
        final String METHODNAME = "buildFolderPath"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aFolderNoun, aFolderObject});
        }

        // The path lookup takes the folder id as a string, e.g. 42 becomes "42".
        String folderId = String.valueOf(aFolderObject.getFolderId());
        
        String path = InfrastructureComponentHelper.getFolderPath(folderId);
        
        aFolderNoun.setPath(path);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	/**
	 * Executes the named query with the given parameters and clears the
	 * parameters afterwards.
	 * 
	 * @param queryName - name of the query to execute
	 * @param params - parameters used to query
	 * 
	 * @return List of table objects containing result
	 * 
	 * @throws QueryServiceApplicationException Error encountered during the
	 * 										    find
	 */
	private static List executeQuery(String queryName, Map params) throws QueryServiceApplicationException, SQLException
	{
        final String METHODNAME = "executeQuery"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {queryName, params});
        }
        
        // Every call opens a query service for the infrastructure component.
        JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
		
		List results = query.executeQuery(queryName, params);
		
		// The caller's map is emptied after the query, so it can be refilled for the next query
		// but its contents cannot be read afterwards.
		params.clear();
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
		
		return results;

	}
	
	/**
	 * Creates an instance of the Folder noun type.
	 * 
	 * @return Folder noun type.
	 * 
	 * @throws AbstractApplicationException Defines the data exception thrown by
	 *             tasks and mediators.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl#createNounType()
	 */
	public Object createNounType() 
		throws AbstractApplicationException
	{
        
		return getInfrastructureFactory().createFolderType();
	}
	
	public void buildUserData(FolderType aLogicalEntityType, Object aPhysicalEntity) 
		throws AbstractApplicationException
	{
		final String METHODNAME = "buildUserData"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aLogicalEntityType, aPhysicalEntity});
        }

		// Filled by the inherited populateNameValuePairType from the noun and physical entity
		// before being copied into the user data.
		Map attributes = new HashMap();
		
		this.populateNameValuePairType( attributes, aLogicalEntityType , aPhysicalEntity );
		
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// A new UserDataType replaces any existing one, so user data set earlier on the noun is
		// discarded.
		aLogicalEntityType.setUserData(userData);
		
		Iterator anIter = attributes.entrySet().iterator();

		while (anIter.hasNext())
		{
			Map.Entry anEntry = (Map.Entry)anIter.next();
			
			// Entries with a null key or value are skipped; the rest are stored by their
			// toString() forms, so a key or value of 5 is stored as "5".
			if(anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType.getUserData ().getUserDataField().put(anEntry.getKey().toString(),  anEntry.getValue().toString());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
	
	
	/*
	 * Returns the infrastructure factory.
	 */
	protected InfrastructureFactory getInfrastructureFactory()
	{
	    return InfrastructureFactory.eINSTANCE;	
    } 
	
	/*
	 * Returns the commerce foundation factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
	    return CommerceFoundationFactory.eINSTANCE;	
    }
}
