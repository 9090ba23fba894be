/*
 * Persists page-layout Page nouns as PageLayoutPage rows and keeps their SEO properties and SEO
 * URLs in step through the infrastructure facade. create takes a new key, fills a missing store or
 * owner from the current store, writes the row, registers SEO data with action "Add" and copies
 * user data. delete removes the SEO data for the page's store and for each related store before
 * removing the row; inside a workspace it picks between a page-layout change request and direct
 * facade deletes. The methods share the physical data container that
 * initializePhysicalDataContainer fills from the nouns' UniqueIDs; findPhysicalEntity, the
 * validators and delete search only that container.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.pagelayout.facade.client.PageLayoutFacadeClient;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>The mediator that performs the operation of Page.
 */
public class ChangePageMediator extends AbstractChangeBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd 1996,2008";

	private static final String CLASSNAME = ChangePageMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageMediator.class);

	/**
	 * Usage passed to the infrastructure facade for every SEO URL call and set on the placeholder
	 * SEO URL entries that delete builds.
	 */
	private static final String STR_SEO_USAGE_STATIC_PAGES = "StaticPages";
	
	/**
	 * Session bean looked up once when the mediator is constructed; only delete uses it, to query
	 * the workspace base schema directly.
	 */
	protected final ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
	/**
	 * Placeholder in the query below, replaced by the workspace's base schema name before it runs;
	 * the ? is bound to the page's id.
	 */
	private static final String BASE_REPLACE_TAG = "<BASE>";
	protected static final String QUERY_FIND_PLPAGE_IN_BASE_SCHEMA = "SELECT * FROM <BASE>.PLPAGE WHERE PLPAGE_ID = ?";
	
	/**
	 * <p>Create a new Page.
	 */
	public void create(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";

		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

		PhysicalDataContainer pdc = this.getPhysicalDataContainer();

		PageType pageNoun = (PageType)aNoun;

		// The key comes from the container's generator for PageLayoutPage and is written back into
		// the noun as a string, so the SEO calls below and the caller see the new id.
		Integer pageId = Integer.valueOf( pdc.getNextPrimaryKey(PageLayoutPage.class).intValue() );			
		pageNoun.getPageIdentifier().setUniqueID(String.valueOf(pageId));
		
		// The noun must carry an ExternalIdentifier; it is dereferenced here and in the branches
		// below without a check.
		String pageName = pageNoun.getPageIdentifier().getExternalIdentifier().getName();
		
		Integer storeId = null;
		// A store given on the noun is parsed with Integer.valueOf, so a non-numeric UniqueID
		// throws NumberFormatException; with no store the current store is used and written back
		// into the noun.
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {
			storeId = Integer.valueOf(pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
		} else {
			storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);			
		}
		
		Long memberId = null;
		// An owner on the noun is parsed as a Long; otherwise the owner of the chosen store is
		// used and written back, so the noun always leaves with the stored owner.
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getOwnerID() != null) {
			memberId = Long.valueOf(pageNoun.getPageIdentifier().getExternalIdentifier().getOwnerID());			
		} else {
			memberId = PageLayoutComponentHelper.getOwnerIdForStore(storeId);
			pageNoun.getPageIdentifier().getExternalIdentifier().setOwnerID(String.valueOf(memberId));
		}
		
		// The page group is stored unchanged as the layout type id; validateCreate reports only a
		// null value.
		String pageLayoutTypeId = pageNoun.getPageGroup();
		// Each flag defaults to 1 when the noun leaves it unset, and an explicit false maps to 0.
		// For example, setDeletable(false) stores 0, which validateDelete later rejects with
		// _APP_CANNOT_DELETE_PAGE.
		Short isDeletable = 1;
		if (pageNoun.isSetDeletable()) {
			isDeletable = Short.valueOf(pageNoun.isDeletable() ? "1" : "0");
		}
		Short nameEditable = 1;
		if (pageNoun.isSetNameEditable()) {
			nameEditable = Short.valueOf(pageNoun.isNameEditable() ? "1" : "0");
		}
		Short urlConfigurable = 1;
		if (pageNoun.isSetUrlConfigurable()) {
			urlConfigurable = Short.valueOf(pageNoun.isUrlConfigurable() ? "1" : "0");
		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
					new StringBuilder("Values will be stored in database-> pageId: ")
					.append(pageId).append(",adminName: ").append(pageName)
					.append(",memberId: ").append(memberId).append(",storeId: ")
					.append(storeId).append(",pageLayoutTypeId: ").append(pageLayoutTypeId).toString());
		}
		
		// Creates the row object inside the current container and fills it from the values
		// resolved above.
		PageLayoutPage pageLayoutPage = (PageLayoutPage)pdc.createPhysicalObject(null, PageLayoutPage.class);

		pageLayoutPage.setPageLayoutPageId(pageId);
		pageLayoutPage.setAdminName(pageName);
		pageLayoutPage.setMemberId(memberId);
		pageLayoutPage.setStoreentId(storeId);
		pageLayoutPage.setPageLayoutTypeId(pageLayoutTypeId);
		pageLayoutPage.setDeletable(isDeletable);
		pageLayoutPage.setAdminNameEditable(nameEditable);
		pageLayoutPage.setUrlConfigurable(urlConfigurable);
		
		// The SEO calls run after the noun holds its new page id and its store, because both
		// facade calls address the page by that id. Each call rewrites the noun's list from the
		// facade response. An OnlineStoreException becomes a PageLayoutApplicationException, so
		// the user data is not copied when either call fails.
		doPageSEOPropertiesAction(String.valueOf(storeId), "Add", pageNoun);

		doPageSEOURLAction(String.valueOf(storeId), "Add", pageNoun);

		// Update name value pair
		updateNameValuePairType((Object)pageNoun, (Object)pageLayoutPage);
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * <p>Change an existing Page.
	 */

	public void change(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "change";

		// No row or SEO data is modified here; the method only writes entry and exit trace when
		// that trace is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * <p>Delete an existing Page.
	 */

	public void delete(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "delete";

		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
		// Name and store are read from the stored row, not from the request. The row must be in
		// the container, which validateDelete checks; a null row fails on the next line.
		PageLayoutPage pageLayoutPage = (PageLayoutPage) findPhysicalEntity(aNoun);

		String pageName = pageLayoutPage.getAdminName();
		Integer storeId = pageLayoutPage.getStoreentId();
		String strStoreId = storeId.toString();
		
		PageType pageNoun = (PageType)aNoun;

		// The noun's external identifier is replaced with one built from the stored name and
		// store. Later SEO calls then target the stored page even when the request carried only a
		// UniqueID.
		PageExternalIdentifierType pageExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType();
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(strStoreId);
		pageExternalIdentifier.setStoreIdentifier(storeIdentifier);
		pageExternalIdentifier.setName(pageName);
		pageNoun.getPageIdentifier().setExternalIdentifier(pageExternalIdentifier);
		
		//When the transaction for delete is executed in a workspace
		//SEO URLs and Properties are added to workspace when a save is done in the workspace
		//At this stage, it is possible that the entity is not available in workspace schema
		//but is resolved by findPhysicalEntity
		//While attempting to delete a non-existing SEO URL/ Property, the store facade throws an error.
		boolean lockNounPart = false;
		// The base schema is queried only inside a named workspace, and lockNounPart becomes true
		// only when the page's row exists there. Any failure in the lookup is logged and leaves it
		// false, so delete falls back to direct facade deletes.
		if(isInWorkspace()){
			try{
				HashMap replaceTags = new HashMap();
				String baseSchemaName = getWorkspaceContext().getWorkspaceData().getBaseSchema();
				replaceTags.put(BASE_REPLACE_TAG,baseSchemaName);
				// For example, a base schema named BASE1 gives "SELECT * FROM BASE1.PLPAGE WHERE
				// PLPAGE_ID = ?", with the row's id bound as the single parameter.
				String findPLPageQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(QUERY_FIND_PLPAGE_IN_BASE_SCHEMA,replaceTags);
				Object[] sqlParams = new Object[]{pageLayoutPage.getPageLayoutPageId()};
				List plPageRecord = jdbcHelper.executeParameterizedQuery(findPLPageQuery,sqlParams);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						new StringBuilder("SQL query to execute -> ").append(findPLPageQuery)
								   .append("Parameters -> ").append(Arrays.toString(sqlParams))
								   .toString());
				if(plPageRecord !=null && plPageRecord.size()>0){
					lockNounPart = true;
				}
			}catch(Exception e){
				//Any exceptions ignored in getting data from base schema
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			}
		}
		
        // Whatever SEO data the request sent is discarded. Each list is set to a single
        // placeholder scoped to the page's store, with a null language for properties and
        // StaticPages usage for URLs, so the removal applies to that store's entries for this
        // page.
        SEOPropertiesType seoProperties = CommerceFoundationFactory.eINSTANCE.createSEOPropertiesType();
        StoreIdentifierType storeIdentifierForSEOProp = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifierForSEOProp.setUniqueID(strStoreId);
        seoProperties.setParentStoreIdentifier(storeIdentifierForSEOProp);
        seoProperties.setLanguage(null);
        pageNoun.getSEOProperties().clear();
        pageNoun.getSEOProperties().add(seoProperties);
        
        SEOURLType seoURLType = CommerceFoundationFactory.eINSTANCE.createSEOURLType();
        StoreIdentifierType storeIdentifierForSEOURL = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifierForSEOURL.setUniqueID(strStoreId);
        seoURLType.setParentStoreIdentifier(storeIdentifierForSEOURL);
        seoURLType.setUsage(STR_SEO_USAGE_STATIC_PAGES); 
        pageNoun.getSEOURL().clear();
        pageNoun.getSEOURL().add(seoURLType);        
      	
        // When the row exists in the base schema, the removal goes through the page-layout facade
        // as a Change request with two Delete actions, and any exception is logged at FINE and not
        // rethrown. Otherwise the infrastructure facade deletes directly, and an
        // OnlineStoreException stops delete before the row is removed.
        if(lockNounPart){
        	ChangePageType changePageType = PageLayoutFactory.eINSTANCE.createChangePageType();
            changePageType.setDataArea(PageLayoutFactory.eINSTANCE.createChangePageDataAreaType());
        	List actions = new ArrayList();
            // The XPaths resolve to "/Page[1]/SEOProperties[1]" and "/Page[1]/SEOURL[1]". These
            // match the single noun in the request and the single placeholder each of its lists
            // now holds.
            String firstPageXPath = "/Page[1]"; 
          	actions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Delete", "_wcf:XPath", firstPageXPath + "/SEOProperties[" + 1 + "]"));
          	actions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Delete", "_wcf:XPath", firstPageXPath + "/SEOURL[" + 1 + "]"));
            ChangeType changeVerb = AbstractBusinessObjectDocumentFacadeClient.createChangeVerb(actions);
            changePageType.getDataArea().setChange(changeVerb);
        	// The same noun object is placed in the request, so the external identifier and
        	// placeholders set above are what the facade receives.
        	changePageType.getDataArea().getPage().add(pageNoun);
        	//TODO: Invocation context
        	PageLayoutFacadeClient iClient = new PageLayoutFacadeClient(null,
				      new LocalComponentInvocationIdentityCallbackHandlerImpl());
        	try{
        		iClient.changePage(changePageType);
        	}catch(Exception e){
        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getLocalizedMessage());
        		//TODO: Check which exceptions should be thrown
        	}
        }else{
        	// Each call rewrites its list on the noun from the facade response. The properties
        	// call leaves the URL list untouched, so the URL call still sends its placeholder.
        	doPageSEOPropertiesAction(strStoreId, "Delete",	pageNoun);
            doPageSEOURLAction(strStoreId, "Delete", pageNoun);  
        }
              
        Integer[] relatedStoreIds = null;
        try{
        	// Looks up the stores related to this one for the view relationship. A failure is
        	// logged at WARNING and treated as having no related stores; the result may include
        	// the page's own store, which the loop skips.
        	relatedStoreIds = StoreUtil.getStoresForRelatedStore(storeId, "com.ibm.commerce.view");
        }catch(Exception e){
        	//ignore the relatedStoreIds
        	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getLocalizedMessage());
        }
        if(relatedStoreIds!=null){
        	// For each other related store, the noun's placeholders and external identifier are
        	// rebuilt with that store's id, and the same removal path is repeated. The choice of
        	// path still uses lockNounPart, which was decided from the page's own store only. For
        	// example, store 10 with related stores [10, 11] repeats the removal only for 11.
        	for(Integer aRelatedStoreId: relatedStoreIds){
        		if(!aRelatedStoreId.equals(storeId)){
        			// then perform the same for store relationships
        			//TODO: Can the metadata for the same page be obtained from the related store?
        			String strRelatedStoreId = String.valueOf(aRelatedStoreId);
        			
        			SEOPropertiesType seoPropertiesForRelatedStore = CommerceFoundationFactory.eINSTANCE.createSEOPropertiesType();
        	        StoreIdentifierType aRelatedStoreIdentifierForSEOProp = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        	        aRelatedStoreIdentifierForSEOProp.setUniqueID(strRelatedStoreId);
        	        seoPropertiesForRelatedStore.setParentStoreIdentifier(aRelatedStoreIdentifierForSEOProp);
        	        seoPropertiesForRelatedStore.setLanguage(null);
        	        pageNoun.getSEOProperties().clear();
        	        pageNoun.getSEOProperties().add(seoPropertiesForRelatedStore);
        	        
        	        SEOURLType seoURLTypeForRelatedStore = CommerceFoundationFactory.eINSTANCE.createSEOURLType();
        	        StoreIdentifierType aRelatedStoreIdentifierForSEOURL = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        	        aRelatedStoreIdentifierForSEOURL.setUniqueID(strRelatedStoreId);
        	        seoURLTypeForRelatedStore.setParentStoreIdentifier(aRelatedStoreIdentifierForSEOURL);
        	        seoURLTypeForRelatedStore.setUsage(STR_SEO_USAGE_STATIC_PAGES);
        	        pageNoun.getSEOURL().clear();
        	        pageNoun.getSEOURL().add(seoURLTypeForRelatedStore); 
                	
        			pageExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType();
        			storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        			storeIdentifier.setUniqueID(strRelatedStoreId);
        			pageExternalIdentifier.setStoreIdentifier(storeIdentifier);
        			pageExternalIdentifier.setName(pageName);
        			pageNoun.getPageIdentifier().setExternalIdentifier(pageExternalIdentifier);
        			
        	        if(lockNounPart){
        	           	ChangePageType changePageType = PageLayoutFactory.eINSTANCE.createChangePageType();
        	          	changePageType = PageLayoutFactory.eINSTANCE.createChangePageType();
        	           	changePageType.setDataArea(PageLayoutFactory.eINSTANCE.createChangePageDataAreaType());
        	           	List actions = new ArrayList();
        	           	
        	           	String firstPageXPath = "/Page[1]";
        	           	actions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Delete", "_wcf:XPath", firstPageXPath + "/SEOProperties[" + 1 + "]"));
        	           	actions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Delete", "_wcf:XPath", firstPageXPath + "/SEOURL[" + 1 + "]"));
        	           	ChangeType changeVerb = AbstractBusinessObjectDocumentFacadeClient.createChangeVerb(actions);
        	           	changePageType.getDataArea().setChange(changeVerb);
        	        	changePageType.getDataArea().getPage().add(pageNoun);
        	        	//TODO: Invocation context
        	        	PageLayoutFacadeClient iClient = new PageLayoutFacadeClient(null,
        					      new LocalComponentInvocationIdentityCallbackHandlerImpl());
        	        	try{
        	        		iClient.changePage(changePageType);
        	        	}catch(Exception e){
        	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getLocalizedMessage());
        	        		//TODO: Check which exceptions should be thrown
        	        	}
        	        }else{
        	        	// After the loop the noun carries the identifier and SEO lists of the last
        	        	// related store it handled, not the page's own store.
        	        	doPageSEOPropertiesAction(strRelatedStoreId, "Delete",	pageNoun);
                		doPageSEOURLAction(strRelatedStoreId, "Delete", pageNoun);         	        	
        	        }
        		}
        	}
        }
        
		// The row is removed last, after every SEO removal above has either completed or had its
		// exception swallowed; the lookups above read the row's name, store and id first.
		getPhysicalDataContainer().removePhysicalObject(pageLayoutPage);
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
    /**
     * <p>This method overrides  findPhysicalEntity
     * method defined in AbstractBusinessObjectMediatorImpl abstract class.
     * It tries to find a PageLayoutPage in the PhysicalDataContainer,
     * which has the UniqueID of the given Page noun.
     */
    public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
        String METHODNAME = "findPhysicalEntity";        
        LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

        PageType pageNoun = (PageType)aNoun;
        PageLayoutPage page = null;

        // Searches the loaded container linearly, comparing Integer.valueOf of the noun's UniqueID
        // with each row's id. For example, "10001" matches the row whose PageLayoutPageId is
        // 10001. A null id or no match returns null, and a non-numeric id throws
        // NumberFormatException.
        String pageId = pageNoun.getPageIdentifier().getUniqueID();
        if (pageId != null) {
        	List<PageLayoutPage> pageList = (List<PageLayoutPage>)getPhysicalDataContainer().getPhysicalObjects();
            if (pageList != null && pageList.size() > 0) {
                for (PageLayoutPage aPage : pageList) {
                	if(Integer.valueOf(pageId).equals(aPage.getPageLayoutPageId())){
                		page = aPage;
                		break;
                	}
                }
            }
        } 
        LOGGER.exiting(CLASSNAME, METHODNAME, page); 
        return page;
    }   
	
    /**
     * Copies the noun's user data onto the row through the inherited three-argument overload. When
     * the noun has no UserData, nothing is passed on.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        
    	String METHODNAME = "updateNameValuePairType";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }        

        if (((PageType)aNoun).getUserData() != null) {
            updateNameValuePairType(((PageType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
        
    /**
     * <p>This method overrides initializePhysicalDataContainer
     * method defined in AbstractChangeBusinessObjectMediatorImpl class.
     * The method collects the UniqueID of each Page noun.
     * For each Page with a UniqueID,
     * the corresponding PageLayoutPage will be loaded into the PhysicalDataContainer.
     */   
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
    	
    	String METHODNAME = "initializePhysicalDataContainer";        
        LOGGER.entering(CLASSNAME, METHODNAME, aListNoun);     	
        PhysicalDataContainer pdc = null;

		// Only non-blank UniqueIDs are collected and duplicates are kept. For example, nouns with
		// ids "10001", "  " and null give ["10001"]. A noun that has no UniqueID at this point has
		// no row in the container.
		List<String> uIDs = new ArrayList<String>();
		for (Object obj : aListNoun) {
			PageType pageNoun = (PageType)obj;

	        String uniqueIDs = pageNoun.getPageIdentifier().getUniqueID();
			if (uniqueIDs != null && uniqueIDs.trim().length() > 0) {
	            uIDs.add(uniqueIDs);
	        }
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("Resolved UIDs are ").append(uIDs).toString());
		}
       
		if (uIDs.size() > 0){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Get physical data container by page id.");
			// All collected ids are loaded in one query under the update access profile, so each
			// later lookup runs against this container rather than the database.
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression.setXPathKey("/Page[PageIdentifier[(UniqueID=)]]");
			anExpression.setAccessProfile(getUpdateAccessProfile());
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", uIDs));
			pdc =  DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
		}else {
		    // An empty container is still returned, so create can add rows and the lookups find
		    // nothing instead of failing.
		    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
		    //When there is no identifier(uID) of Page, just return a empty pdc.
			pdc =  DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getEmptyPhysicalDataContainer();
		}	  
     
        LOGGER.exiting(CLASSNAME, METHODNAME, pdc);  
        return pdc;
        
    }
    
    /**
     * <p>This method tries to resolve UniqueID by using external identifier of a Page noun.
     */
    
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
       	String METHODNAME = "resolveByExternalIdentifier";        
	    LOGGER.entering(CLASSNAME, METHODNAME, aNoun); 
	    
	    PageType pageNoun = (PageType)aNoun;
        // A non-blank UniqueID counts as already resolved, so no query is made and the external
        // identifier is ignored.
        if (pageNoun.getPageIdentifier().getUniqueID() != null && !pageNoun.getPageIdentifier().getUniqueID().trim().isEmpty()) { 
	        LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(true));   
	        return true;
        }

		// Get names and stores information from external identifier.
		boolean resolved = false;
		String pageName = null;
		String storeId = null;

		if (pageNoun.getPageIdentifier().getExternalIdentifier() != null) {
			pageName = pageNoun.getPageIdentifier().getExternalIdentifier().getName();
			if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() != null)
			    storeId = pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
		}

		// If no store is given, use the current store.
		if (storeId == null || storeId.isEmpty()) {
		    storeId = PageLayoutComponentHelper.getStoreId().toString();
		}

		// Find pages based on names and stores.
		if (pageName != null) {
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression.setXPathKey("/Page[PageIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[UniqueID=]]]]");
			anExpression.setAccessProfile(getUpdateAccessProfile());
			anExpression.setXPathParameter(new RelationalExpression("Name", pageName));
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", storeId));
			PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout")
					.getPhysicalDataContainer(anExpression);
			List<PageLayoutPage> pageLayoutPageList = pdc.getPhysicalObjects();
			// Only the first matching row is used. Its id becomes the noun's UniqueID and its
			// member id becomes the owner, so later steps address that row.
			if (pageLayoutPageList != null && pageLayoutPageList.size() > 0) {
				resolved = true;
				PageLayoutPage pagePE = pageLayoutPageList.get(0);
				pageNoun.getPageIdentifier().setUniqueID(String.valueOf(pagePE.getPageLayoutPageId()));
				if (pageNoun.getPageIdentifier().getExternalIdentifier() == null) {
					pageNoun.getPageIdentifier().setExternalIdentifier(getCommerceFoundationFactory().createPageExternalIdentifierType());
				}
				pageNoun.getPageIdentifier().getExternalIdentifier().setOwnerID(Long.toString(pagePE.getMemberId()));
			}	
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(resolved));   
        return resolved;
    }

    /**
     * <p>This method initializes validation list for create operation.
     * It checks for the page existence with resolve identifier.
     * If page exists, validation error will be added.
     */
    
    public List validateCreate(Object aNoun) throws DataMediatorException {
    	
    	String METHODNAME = "validateCreate";        
	    LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
	    
        List validationErrors = new ArrayList();	
        PageType pageNoun = (PageType) aNoun;
        String pageName = null;  
        
        // A name made only of whitespace is treated as missing and reported as
        // _APP_PAGE_NAME_MISSING.
        if (pageNoun.getPageIdentifier().getExternalIdentifier() != null && pageNoun.getPageIdentifier().getExternalIdentifier().getName() != null && !pageNoun.getPageIdentifier().getExternalIdentifier().getName().trim().isEmpty()) {
        	pageName = pageNoun.getPageIdentifier().getExternalIdentifier().getName();
        	
        }
        
        if (pageName != null && !pageName.isEmpty()) {
        	// The duplicate check looks only in the container, which holds rows for the nouns'
        	// UniqueIDs. It reports an error only when that row's admin name equals the requested
        	// name, so a noun without a UniqueID never reports a duplicate here.
        	PageLayoutPage aPhysicalPage = (PageLayoutPage)findPhysicalEntity(aNoun);
            if (aPhysicalPage != null && pageName.equals(aPhysicalPage.getAdminName())) {
                ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_NAME_ALREADY_EXISTS", new Object[] { pageName }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
            
        } else {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_NAME_MISSING", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        // Only a null page group is reported; an empty string passes.
        String pageLayoutType = pageNoun.getPageGroup();
        if (pageLayoutType == null) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_LAYOUT_TYPE_EMPTY", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);  
        return validationErrors;
    }

    /**
     * <p>This method initializes validation list for change operation.
     * It checks for the page existence with resolve identifier.
     * If page does not exist, validation error will be added.
     */

    public List validateChange(Object aNoun) throws DataMediatorException {

        String METHODNAME = "validateChange";
        LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

        List validationErrors = new ArrayList();

        PageLayoutPage aPhysicalPage = (PageLayoutPage)findPhysicalEntity(aNoun);
        PageType pageNoun = (PageType) aNoun;

        // The error carries the noun's UniqueID as its message argument, which may be null when
        // the page was never resolved.
        if (aPhysicalPage == null) {
        	String pageId = null;
        	if (pageNoun.getPageIdentifier() != null)
        		pageId = pageNoun.getPageIdentifier().getUniqueID();
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_DOES_NOT_EXIST" , new Object[] { pageId } , LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);  
        return validationErrors;
    }

    /**
     * <p>This method initializes validation list for delete operation.
     * It checks for the page existence and whether page is deletable.
     * If page doesn't exist or page is not deletable, validation errors will be added.
     */

    public List validateDelete(Object aNoun) throws DataMediatorException {

        String METHODNAME = "validateDelete";        
        LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

        List validationErrors = new ArrayList();	
        PageLayoutPage pageLayoutPage = (PageLayoutPage)findPhysicalEntity(aNoun);
        PageType pageNoun = (PageType) aNoun;
	
        if (pageLayoutPage == null) {
        	String pageId = null;
        	if (pageNoun.getPageIdentifier() != null)
        		pageId = pageNoun.getPageIdentifier().getUniqueID();
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_DOES_NOT_EXIST" , new Object[] { pageId } , LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
        	// A stored value of 0 blocks deletion and names the page in the message; any other
        	// value allows it.
        	short deletable = pageLayoutPage.getDeletable();
        	if (deletable == 0) {
        	    ApplicationError validateError = new ApplicationError((short) 0, "_APP_CANNOT_DELETE_PAGE", new Object[] { pageLayoutPage.getAdminName() }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
        	}
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);  
        return validationErrors;
    }
    
    /**
     * Used by resolveByExternalIdentifier to create a missing external identifier; create and
     * delete use the factory instance directly.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    //Call the local infrastructure facade
    private void doPageSEOPropertiesAction(String storeId, String actionCode,
			PageType pageNoun) throws PageLayoutApplicationException {
		final String METHODNAME = "doPageSEOPropertiesAction(String storeId, String actionCode, PageType pageNoun)";
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, actionCode, pageNoun});
		}
		//get SEOPropertiesType
		List<SEOPropertiesType> seoPropertiesList = pageNoun.getSEOProperties();
		// A null or empty list makes no facade call and leaves the noun unchanged.
		if(seoPropertiesList!=null && seoPropertiesList.size()>0){			
			String pageId = pageNoun.getPageIdentifier().getUniqueID();
			//facade client
			//TODO: pass invocationContext
			InfrastructureFacadeClient iClient = new InfrastructureFacadeClient(null,
					new LocalComponentInvocationIdentityCallbackHandlerImpl());
			try {
				// Sends the store, the page's UniqueID, the type "Content", the list and the
				// caller's action code ("Add" from create, "Delete" from delete) in one call to
				// the infrastructure facade.
				RespondOnlineStoreDataAreaType resOnlineStoreDataArea = iClient.changeSEOProperties(storeId, pageId, "Content", seoPropertiesList, actionCode);
				
				// Only the first online store in the response is read. Its SEO page definitions
				// replace the noun's list, so the caller sees what the facade returned rather than
				// what it sent.
				OnlineStoreType onlineStore = (OnlineStoreType)resOnlineStoreDataArea.getOnlineStore().get(0);
				
				pageNoun.getSEOProperties().clear();
	            pageNoun.getSEOProperties().addAll(onlineStore.getSEOPageDefinitions()); 
	            
			} catch (OnlineStoreException e) {
				PageLayoutApplicationException layoutException = new PageLayoutApplicationException("_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL",
						null, CLASSNAME, METHODNAME);
				List<ClientError> errors = e.getClientErrors();
				if (errors != null && !errors.isEmpty()) {
					layoutException.addApplicationError(errors);
				}	
				throw layoutException;
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    
    //Call the local infrastructure facade
    private void doPageSEOURLAction(String storeId, String actionCode,
			PageType pageNoun) throws PageLayoutApplicationException { 
		
		final String METHODNAME = "doPageSEOURLAction(String storeId, String actionCode, PageType pageNoun)";
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, actionCode, pageNoun});
		}
		List<SEOURLType> seoURLList = pageNoun.getSEOURL();
		// A null or empty list makes no facade call. Otherwise the URLs are sent with the page's
		// UniqueID under StaticPages usage, and the first online store's content URLs replace the
		// noun's list.
		if(seoURLList!=null && seoURLList.size()>0){
			//TODO: pass invocationContext
			InfrastructureFacadeClient iClient = new InfrastructureFacadeClient(null,
					new LocalComponentInvocationIdentityCallbackHandlerImpl());
			try {
				RespondOnlineStoreDataAreaType resOnlineStoreDataArea = iClient.changeSEOURL(storeId, pageNoun.getPageIdentifier().getUniqueID(), STR_SEO_USAGE_STATIC_PAGES, seoURLList, actionCode);				
				OnlineStoreType onlineStore = (OnlineStoreType)resOnlineStoreDataArea.getOnlineStore().get(0);
				pageNoun.getSEOURL().clear();
				pageNoun.getSEOURL().addAll(onlineStore.getSEOContentURLs()); 
			} catch (OnlineStoreException e) {
				PageLayoutApplicationException layoutException = new PageLayoutApplicationException("_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL",
						null, CLASSNAME, METHODNAME);
				List<ClientError> errors = e.getClientErrors();
				if (errors != null && !errors.isEmpty()) {
					layoutException.addApplicationError(errors);
				}	
				throw layoutException;
			}
		}		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    
    //returns non-null object if workspace data can be retrieved successfully.
	private static ContentContext getWorkspaceContext(){
		final String METHODNAME = "getWorkspaceContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ContentContext context = null;
		try{
			// Finds the content context for the current activity's token; the token is read
			// through the internal service interface, so the service returned by the factory must
			// implement it.
			BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
			ActivityToken token = ((BusinessContextInternalService) service).getActivityToken();
			context = (ContentContext) service.findContext(token, ContentContext.NAME);
		}catch(BusinessContextNotFoundException e){
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
		                ExceptionHandler.convertStackTraceToString(e));
			}
		}catch(BusinessContextServiceException e){
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
		                ExceptionHandler.convertStackTraceToString(e));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, context);
		}
		return context;
	}
	
	//true when the current activity runs in a named workspace
	private static boolean isInWorkspace(){
		ContentContext context = getWorkspaceContext();
		// True only when a context exists and its workspace name is non-empty; a null context, a
		// null name or "" all give false.
		if(context!=null && context.getWorkspace()!=null && context.getWorkspace().length()>0){
			return true;
		}else {
			return false;
		}
	}
    
}
