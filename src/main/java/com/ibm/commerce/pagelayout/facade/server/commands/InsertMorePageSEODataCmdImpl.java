/*
 * Adds search engine optimisation data to each page noun by querying the infrastructure facade for
 * the online store. For every page, getSEOForPage reads the first requested data language. It then
 * runs up to two store queries keyed by the store ID from PageLayoutComponentHelper and the page's
 * unique ID: one for SEO content URLs and one for SEO page definitions. Each query runs only when
 * its access profile is non-null, and results from the first returned store are appended to the
 * page. Both access profiles are set in the constructor, and subclasses can change them through
 * the protected setters.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class InsertMorePageSEODataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMorePageDataCmd {

	private static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";

	private static final String CLASSNAME = InsertMorePageSEODataCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMorePageSEODataCmdImpl.class);

	/**
	 * Access profile for the URL query; a null value disables that query.
	 */
	private String seoUrlAccessProfile;
	private String seoPropertiesAccessProfile;
	/**
	 * Both queries are enabled by default, each with its own access profile.
	 */
	public InsertMorePageSEODataCmdImpl(){
		super();

		seoUrlAccessProfile = "IBM_ContentPage_Url_Details";
		seoPropertiesAccessProfile = "IBM_Admin_SEOPageDefinition_Details";

	}
	/**
	 * Using input BODs, run the command, and get output BODs.
	 * 
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractBusinessObjectDocumentCmdImpl#performExecute()
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// get store id
		Integer storeId = PageLayoutComponentHelper.getStoreId();

		// iterate through all the list of pages
		List pageNouns = getNouns();
		Iterator pageIter = pageNouns.iterator();
		while (pageIter.hasNext()) {
            PageType page = (PageType) pageIter.next();
            getSEOForPage(storeId, page);
        }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/**
	 * Each call builds its own facade client and sends up to two requests, so n pages cost up to
	 * 2n requests. Facade failures propagate as the declared exceptions and stop processing of the
	 * remaining pages.
	 */
	private void getSEOForPage(Integer store_id, PageType pageNoun) throws OnlineStoreException, ConfigurationException{
		
		final String METHODNAME = "getSEOForPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		InfrastructureFacadeClient infrastructureFacade = new InfrastructureFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
		String langIds = "";
		
		// get the language ID
        ArrayList dataLanguageIds = (ArrayList) getSearchExpression().getControlParameters().get("_wcf.dataLanguageIds");
        if (dataLanguageIds.size() > 0)
        {
            List languages = ((RelationalExpression) dataLanguageIds.get(0)).getValues(); 
            langIds =  (String) languages.get(0);
        }

		
		// get Url_details for page
		
		String seoUrlAccessProfile = getSEOURLAccessProfile();
		if (seoUrlAccessProfile != null) {
			// Doubled single quotes are MessageFormat's escape for one literal quote. The store ID
			// is passed as a string so that it is not number-formatted with grouping separators.
			// For store 10001 and page 123 this gives
			// /OnlineStore[OnlineStoreIdentifier[UniqueID='10001'] and
			// SEOURLType[TokenName='StaticPagesToken' and TokenValue='123']].
			String seourl_formattedExpression = MessageFormat.format(
	                "/OnlineStore[OnlineStoreIdentifier[UniqueID=''{0}''] and SEOURLType[TokenName=''{1}'' and TokenValue=''{2}'']]",
	                store_id.toString(), "StaticPagesToken", pageNoun.getPageIdentifier().getUniqueID());
			SelectionCriteriaHelper seourl_selectionHelper = new SelectionCriteriaHelper(seourl_formattedExpression);
			seourl_selectionHelper.setDataLanguageIds(langIds);
			seourl_selectionHelper.addAccessProfile(seoUrlAccessProfile);
			ExpressionType seourl_expression = seourl_selectionHelper.getSelectionCriteriaExpression();
			GetType seourl_verb = InfrastructureFacadeClient.createGetVerb(seourl_expression);
			ShowOnlineStoreDataAreaType seourl_returnDataArea = infrastructureFacade.getOnlineStore(seourl_verb);
			List url_storeList = seourl_returnDataArea.getOnlineStore();
	
			// Only the first returned store is read; an empty result leaves the page's SEO URLs
			// unchanged.
			if (url_storeList.size() > 0) {
				OnlineStoreType curStore = (OnlineStoreType) url_storeList.get(0);
				// Assume at most one page has matched the criteria.
				pageNoun.getSEOURL().addAll(curStore.getSEOContentURLs());
			}
		}
		
		
		// get SEO Properties for page		
		String seoPropertiesAccessProfile = getSEOPropertiesAccessProfile();
		if (seoPropertiesAccessProfile != null) {
			// Follows the same pattern as the URL query, matching SEO properties by the page's
			// unique ID as the object identifier and the fixed page group Content.
			String seotmd_formattedExpression = MessageFormat.format(
	                "/OnlineStore[OnlineStoreIdentifier[UniqueID=''{0}''] and SEOProperty[(ObjectIdentifier=''{1}'') and pageGroup=''{2}'']]",
	                store_id.toString(), pageNoun.getPageIdentifier().getUniqueID(), "Content");
			SelectionCriteriaHelper seotmd_selectionHelper = new SelectionCriteriaHelper(seotmd_formattedExpression);
			seotmd_selectionHelper.setDataLanguageIds(langIds);
			seotmd_selectionHelper.addAccessProfile(seoPropertiesAccessProfile);
			ExpressionType seotmd_expression = seotmd_selectionHelper.getSelectionCriteriaExpression();
			GetType seotmd_Verb = InfrastructureFacadeClient.createGetVerb(seotmd_expression);
			ShowOnlineStoreDataAreaType seotmd_returnDataArea = infrastructureFacade.getOnlineStore(seotmd_Verb);
			List tmd_storeList = seotmd_returnDataArea.getOnlineStore();
			// An empty result leaves the page's SEO properties unchanged.
			if (tmd_storeList.size() > 0) {
				OnlineStoreType curStore = (OnlineStoreType) tmd_storeList.get(0);
				// Assume at most one page has matched the criteria.
				pageNoun.getSEOProperties().addAll(curStore.getSEOPageDefinitions());
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/**
	 * @return the seoUrlAccessProfile
	 */
	protected String getSEOURLAccessProfile() {
		return seoUrlAccessProfile;
	}

	/**
	 * @param seoUrlAccessProfile the seoUrlAccessProfile to set
	 */
	protected void setSEOURLAccessProfile(String seoUrlAccessProfile) {
		// Setting null makes getSEOForPage skip the URL query.
		this.seoUrlAccessProfile = seoUrlAccessProfile;
	}

	/**
	 * @return the seoPropertiesAccessProfile
	 */
	protected String getSEOPropertiesAccessProfile() {
		return seoPropertiesAccessProfile;
	}

	/**
	 * @param seoPropertiesAccessProfile the seoPropertiesAccessProfile to set
	 */
	protected void setSEOPropertiesAccessProfile(String seoPropertiesAccessProfile) {
		// Setting null makes getSEOForPage skip the SEO properties query.
		this.seoPropertiesAccessProfile = seoPropertiesAccessProfile;
	}
}
