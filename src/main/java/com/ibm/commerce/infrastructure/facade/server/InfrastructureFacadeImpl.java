package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;

/**
 * This class is the implementation of the Infrastructure Facade.
 * 
 */
public class InfrastructureFacadeImpl implements InfrastructureFacade {

	/**
	 * Kept as a public constant so the notice stays readable in the compiled class.
	 */
	public static final String COPYRIGHT = 
			"(c) Copyright Example Vendor 1996,2008";

	/**
	 * Obtains the requested configuration property by processing the
	 * business object document.
	 * 
	 * @param aGetConfiguration <code>GetConfigurationType</code> a business object
	 *  document designating what environment property is being requested
	 * 
	 * @return <code>ShowConfigurationType</code> a business object document
	 * containing the environment property requested
	 *  
	 */
	public ShowConfigurationType getConfiguration(GetConfigurationType aGetConfiguration) {

		// Every facade method hands its document to the shared processor under the same component
		// identifier, so the type of the request alone chooses which command runs; a request type
		// the infrastructure component does not register has no handler.
		return (ShowConfigurationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetConfiguration, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method executes an external rule by processing the business
	 * object document.
	 * 
	 * @param aGetExternalRule 
	 *                              <code>GetExternalRuleType</code> where the getVerb
	 *                              is the name of the rule, and each noun
	 *                              contains a Map entry describing the
	 *                              parameters to pass to the rule.
	 * 
	 * @return <code>ShowExternalRuleType</code> with the value of the
	 *         external rule in the ActionString.
	 */
	public ShowExternalRuleType getExternalRule(GetExternalRuleType aGetExternalRule) {

		// The rule name and its parameters are carried inside the document itself, so this method
		// adds nothing to the request and only routes it under the infrastructure component.
		return (ShowExternalRuleType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetExternalRule, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method obtains information about the OnlineStore specified in the
	 * request.
	 * 
	 * @param aGetOnlineStore 
	 *            <code>GetOnlineStoreType</code> the online store to
	 *            obtain information on.
	 * 
	 * @return <code>ShowOnlineStoreType</code> containing the name and the
	 *          description of the online store, as well as, the name and
	 *           location of each OnlineStorePage for the online store.
	 */
	public ShowOnlineStoreType getOnlineStore(GetOnlineStoreType aGetOnlineStore) {

		// Read requests go through the same processor path as change requests; whether anything is
		// persisted depends only on the verb of the document, not on this method.
		return (ShowOnlineStoreType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetOnlineStore, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method sets the information for the OnlineStore specified in the
	 * request.
	 * 
	 * @param aChangeOnlineStore 
	 *            <code>ChangeOnlineStoreType</code> the online store to
	 *            change.
	 * 
	 * @return <code>RespondOnlineStoreType</code> containing the
	 *          OnlineStoreIdentifier of the OnlineStore
	 * 		       changed.
	 */
	public RespondOnlineStoreType changeOnlineStore(ChangeOnlineStoreType aChangeOnlineStore) {

		// A Change document is answered with a Respond document, so the caller gets back
		// identifiers rather than the full changed store.
		return (RespondOnlineStoreType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(aChangeOnlineStore, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method is used to process online store.
	 * 
	 * @param processOnlineStore 
	 *            <code>ProcessOnlineStoreType</code> the onlineStore to be
	 *            executed.
	 * 
	 * @return <code>AcknowledgeOnlineStoreType</code> containing the
	 *          confirmation that the online store arrived to be executed.
	 */
	public AcknowledgeOnlineStoreType processOnlineStore(ProcessOnlineStoreType processOnlineStore) {

		// A Process document is answered with an Acknowledge document, which confirms receipt of
		// the request rather than returning the processed store.
		return (AcknowledgeOnlineStoreType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(processOnlineStore, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method obtains information about the requested PageLayout.
	 * 
	 * @param aGetPageLayout 
	 *            <code>GetPageLayoutType</code> containing the store, and
	 *            page layout identifiers, of the requested page layout
	 * 		       definition.
	 * 
	 * @return <code>ShowPageLayoutType</code> containing the identifier of
	 *          the page layout and information about the page layout.
	 */
	public ShowPageLayoutType getPageLayout(GetPageLayoutType aGetPageLayout) {

		// Casting to ShowPageLayoutType assumes the registered handler for GetPageLayoutType
		// produces exactly that type.
		return (ShowPageLayoutType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetPageLayout, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method sets the information for the specified page layout.
	 * 
	 * @param aChangePageLayout 
	 *            <code>ChangePageLayoutType</code> containing the page
	 *            layout to be changed.
	 * 
	 * @return <code>RespondPageLayoutType</code> containing the identifier
	 *          of the page layout that was updated.
	 */
	public RespondPageLayoutType changePageLayout(ChangePageLayoutType aChangePageLayout) {

		// Change requests for page layouts follow the same Change to Respond pairing as online
		// stores and folders.
		return (RespondPageLayoutType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aChangePageLayout, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method obtains information about the OnlineStorePage specified in
	 * the request.
	 * 
	 * @param aGetStorePage 
	 *            <code>GetStorePageType</code> containing the identifier
	 *            of the store page to retrieve.
	 * 
	 * @return <code>ShowStorePageType</code> containing the identifier of
	 *          the page, the name of the page, the description, the
	 *          associated JSP layout file, and the list of categories
	 *          associated to this store page.
	 */
	public ShowStorePageType getStorePage(GetStorePageType aGetStorePage) {

		// Store page reads and store page data reads are separate documents, so each is routed and
		// answered with its own Show type.
		return (ShowStorePageType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetStorePage, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method sets the information for the OnlineStorePage specified in the
	 * request.
	 * 
	 * @param aChangeStorePage 
	 *            <code>ChangeStorePageType</code> containing the store
	 *            page to be changed.
	 * 
	 * @return <code>RespondStorePageType</code> containing the identifier
	 *          of the store page that was updated.
	 */
	public RespondStorePageType changeStorePage(ChangeStorePageType aChangeStorePage) {

		// The component identifier must stay identical across methods; a differing string would
		// send this document to another component's handlers.
		return (RespondStorePageType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aChangeStorePage, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method obtains data about the OnlineStorePage specified in the
	 * request.
	 * 
	 * @param aGetStorePageData 
	 *            <code>GetStorePageDataType</code> containing the page identifier.
	 * 
	 * @return <code>ShowStorePageDataType</code> containing the
	 *             identifier of the page and the page data.
	 */
	public ShowStorePageDataType getStorePageData(GetStorePageDataType aGetStorePageData) {

		// The returned document carries the page identifier together with the page data, as
		// requested by the Get document.
		return (ShowStorePageDataType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aGetStorePageData, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method obtains information about a folder asset that is a
	 * child of another folder as denoted by input verb.
	 * 
	 * @param aGetFolder 
	 *            <code>GetFolderType</code> containing folderIdentifier
	 *            asset path of folder asset.
	 * 
	 * @return <code>ShowFolderType </code> containing the folder information.
	 */
	public ShowFolderType getFolder(GetFolderType aGetFolder) {

		// Folder reads use the same routing as every other read; the folder path or identifier
		// travels inside the document.
		return (ShowFolderType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetFolder,
				"com.ibm.commerce.infrastructure");
	}

	/**
	 * This method changes the folder asset described in the request.
	 * 
	 * @param aChangeFolder 
	 *            <code> ChangeFolderType </code> Folder as child asset of
	 *            another folder asset.
	 * 
	 * @return <code>RespondFolderType</code> containing the folder
	 *         identifier information.
	 */
	public RespondFolderType changeFolder(ChangeFolderType aChangeFolder) {

		// Any failure raised by the processor propagates unchanged, since this method neither
		// catches nor wraps it.
		return (RespondFolderType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aChangeFolder, "com.ibm.commerce.infrastructure");
	}

	/**
	 * This method processes the folder asset described in the request.
	 * 
	 * @param aProcessFolder 
	 * <code> ProcessFolderType </code> Folder identified
	 *  by the uniqueId to process.
	 * @return <code>AcknowledgeFolderType</code> containing the folder uniqueId.
	 */
	public AcknowledgeFolderType processFolder(ProcessFolderType aProcessFolder) {

		// The Acknowledge answer for folders carries the folder uniqueId given in the Process
		// document.
		return (AcknowledgeFolderType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				aProcessFolder, "com.ibm.commerce.infrastructure");
	}

}
