package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.catalog.commands.CategoryDisplayCmdImpl;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.ejb.FinderException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class CategoryPreviewDisplayCmdImpl extends CategoryDisplayCmdImpl implements CategoryPreviewDisplayCmd{
	private String wpcPropFile = "WPCWCProperties";
	public CategoryPreviewDisplayCmdImpl(){
		super();
	}
	/**
	 * This method is a customized version of <code>CategoryDisplayCmdImpl.performExecute</code>
	 * method for category preview. The following steps are carried out for performing preview in addition to 
	 * the basic APIs that are executed by <code>CategoryDisplayCmdImpl.performExecute</code> method.
	 *<br>
	 * 1. If the request object is of type HttpControllerRequestObject, trace the id of its session.
	 *<br>
	 * 2.  Determine the name of the category display JSP path.
	 *<br> 
	 * a. Normal flow:
	 *<br> 
	 * Obtain this information from the TEMPLATE column of the CATGROUP table.<br>
     * b. If the category id is zero or negative, the database check is skipped and the display view name
     * is read from the WPCWCProperties resource bundle, using the store identifier followed by "CategoryDisplay" as key.<br>
	 * 
	 *@exception ECException if the category or catalog cannot be resolved, or the category is not published or not viewable.
	 */
	public void performExecute() throws ECException{
		ECTrace.entry(1L, this.getClass().getName(), "performExecute");		
		
		Object request = getCommandContext().getRequest();
		// The session id is traced only for web requests; other request types have no HTTP session
		// to read.
		if (request instanceof HttpControllerRequestObject) {
			HttpServletRequest req = ((HttpControllerRequestObject) request).getHttpRequest();
			HttpSession session = req.getSession();
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._SESSION_ID_FROM_REQUEST, ECMessageHelper.generateMsgParms(session.getId())));
		}


		String viewName =  null;	    
		//
		///
		//// creating and populating groupAB
		///
		///
	
		CatalogGroupAccessBean abCatGroup= new CatalogGroupAccessBean();
		/* check if a valid category exists or not [start] */
		if ((!(getCategoryId() != null && getCategoryId().intValue() <= 0 ))) {
			
		
			try {
				if(getCategoryId() != null){			//If Category Id is provided
					try{
						abCatGroup = abCatGroup.findByKeyAndStore(getCategoryId(), getStoreId());

					}catch(FinderException e){
						throw new ECSystemException(ECMessage._ERR_CATGROUP_NOT_EXISTING_IN_STORE,	this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(getCategoryId(), getStoreId()),e);
					}catch(Exception e){
						throw new ECApplicationException(ECMessage._ERR_CATGROUP_NOT_EXISTING_IN_STORE,	this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(getCategoryId(), getStoreId()));
					}
				}else{
					Enumeration abTempCatGroup;
					if(getMemberId() == null){		//If Member Id is not provided
						// The store's member id is stored back on the command as well as used for
						// the lookup, so later code sees it as if it had been passed in.
						setMemberId(commandContext.getStore().getMemberIdInEJBType());
						abTempCatGroup = abCatGroup.findByIdentifierAndStore(getIdentifier(), commandContext.getStoreId());
					}else{									//If both Member Id and Identifier are provided
						abTempCatGroup = abCatGroup.findByMemberIdAndCategoryId(getMemberId(), getIdentifier());
					}
					//
					///
					//// Set the local access bean with valid access bean from the cursor
					///
					//
					if(abTempCatGroup.hasMoreElements())
						abCatGroup = (CatalogGroupAccessBean) abTempCatGroup.nextElement();
					// If the enumeration was empty, abCatGroup is still the unbound bean created
					// above, so this call fails and is reported through the catch blocks as a
					// missing category.
					setCategoryId(abCatGroup.getCatalogGroupReferenceNumberInEJBType());
					// A lookup by member id and identifier is not tied to a store, so membership
					// in the current store is checked separately here.
					boolean inStore = abCatGroup.isCatalogGroupInStore(getStoreId());
					if(inStore != true){
						throw new ECApplicationException(ECMessage._ERR_CATGROUP_NOT_EXISTING_IN_STORE,	this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(getCategoryId(), getStoreId()));
					}
				}
				/* check if a valid category exists or not [end] */

				/* check if catalog associated with the category is resolved [start] */
				//
				///
				//// Make sure the catalog id is resolved, via catalog identifier, if not explicitly provided 
				///
				//		
				if (getCatalogId() == null) {
					CatalogAccessBean abCatalog = new CatalogAccessBean();
					if(getCatalogMemberId() == null) {						//If Catalog MemberId is not provided
						setCatalogMemberId( getCommandContext().getStore().getMemberIdInEJBType());
						abCatalog = abCatalog.findByCatalogIdentifierAndStore(getCatalogIdentifier(), commandContext.getStoreId());
					}
					else{													//Assume unique combination
						abCatalog = abCatalog.findByMemberIdAndCatalogIdentifier(getCatalogMemberId(), getCatalogIdentifier());
					}
					//
					///
					//// Assume id can be different from id set in commandContext's store. Replace the catId with the resolved catId.
					///
					//
					setCatalogId(abCatalog.getCatalogReferenceNumberInEJBType());
				}
				/* check if catalog associated with the category is resolved [end] */
		
				//
				///
				//// check if the category is published or not 
				///
				//
		
				//get the description data bean
				boolean Published = abCatGroup.getDescription(commandContext.getLanguageId(), getStoreId()).getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue();
				if (Published != true)
					throw new ECApplicationException(ECMessage._ERR_CAT_NOT_PUBLISHED, this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(getCategoryId()));      
				//
				///
				//// obtain the JSP name for displaying 
				///
				//
				viewName =  abCatGroup.getTemplateFileName(getUserId(), getUser(), getStoreId(), commandContext.getDeviceType().toString(),commandContext.getLanguageId());
			}// End try catch block when a valid category is present in DB
			catch (NullPointerException e){
		        // The message names the category id when one is known and otherwise the
		        // identifier, since the id is still null if the lookup by identifier failed before
		        // setCategoryId ran.
		        String msgCat = (getCategoryId() == null ? getIdentifier() : getCategoryId().toString());
		        throw new ECSystemException(ECMessage._ERR_CAT_NOT_EXISTING, this.getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(msgCat), e);
			}
			catch (RemoteException e){
		        String msgCat = (getCategoryId() == null ? getIdentifier() : getCategoryId().toString());
		        throw new ECSystemException(ECMessage._ERR_CAT_NOT_EXISTING, this.getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(msgCat), e);
			}
			catch (ECException e){
		        // Rethrown as is so that the application exceptions raised above keep their own
		        // message instead of being wrapped by the generic handler below.
		        throw e;
			}
			catch (Exception e){
		        String msgCat = (getCategoryId() == null ? getIdentifier() : getCategoryId().toString());
		        throw new ECSystemException(ECMessage._ERR_CAT_NOT_EXISTING, this.getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(msgCat), e);
			}

			// A view that was resolved but does not end in ".jsp" is rejected rather than falling
			// through to the property bundle, because the bundle is consulted only when viewName
			// is still null.
			if (viewName == null ||!(viewName.endsWith(".jsp"))){
				throw new ECApplicationException(ECMessage._ERR_CAT_NOT_VIEWABLE, this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(getCategoryId()));			
			}
		}// end the block of code checking the existence of the category in the system or not
		else { // categoryID <=0
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Category")));
		}

		/* 
		 * obtain the display view name from the property file when none was resolved from the database
		 */
		String displayViewName = null;
		if(viewName == null){
			ResourceBundle propResource = null;
			try{
				propResource = ResourceBundle.getBundle(wpcPropFile);
				// The key is the trimmed store identifier followed by "CategoryDisplay"; a store
				// identifier of " MyStore " gives "MyStoreCategoryDisplay".
				displayViewName = (new StringBuffer(commandContext.getStore().getIdentifier().trim())).append("CategoryDisplay").toString();	
				viewName = propResource.getString(displayViewName);
				ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE, ECMessageHelper.generateMsgParms(viewName, "Category")));

			}catch(Exception e){
				e.printStackTrace();
				// A missing bundle or key is reported as a generic system exception carrying the
				// original message.
				throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),"performExecute",ECMessageHelper.generateMsgParms(e.getMessage()),e);
			}
		}

		//
		///
		//// prepare the response properties
		///
		//
		responseProperties = new TypedProperty();
		responseProperties.put("docname", viewName);
		responseProperties.put("viewTaskName", "CategoryDisplayView");
		//prepare any other parameters to be sent
		responseProperties.put("categoryId", getCategoryId().toString());
		if (getCatalogId() != null) {
			responseProperties.put("catalogId", getCatalogId().toString());
		}
		ECTrace.exit(1L, this.getClass().getName(), "performExecute");
		return;
	}
}
