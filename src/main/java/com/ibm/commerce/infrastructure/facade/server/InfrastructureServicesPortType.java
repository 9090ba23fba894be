package com.ibm.commerce.infrastructure.facade.server;

import javax.xml.soap.SOAPElement;

/**
 * 
 * Infrastructure Services Endpoint interface - A web service is illustrated by
 * a collection of RPC methods. Each RPC method takes one SOAP element as
 * input and returns one SOAP element as output.
 * 
 */
public interface InfrastructureServicesPortType extends java.rmi.Remote {

	/**
	 * Interface fields are implicitly public, static and final, so this constant needs no
	 * modifiers.
	 */
	String COPYRIGHT = 
			"(c) Copyright Example Vendor 1996,2008";

	/**
	 * This method is used to obtain property information.
	 * 
	 * @param aGetConfiguration 
	 *            <code>GetConfigurationType</code> contains the identifier
	 *            of the property to be obtained.
	 * 
	 * @return <code>ShowConfigurationType</code> Containing the property
	 *         associated to the <code>GetConfigurationType</code>
	 *         identifier.
	 *  
	 */
	SOAPElement getConfiguration(SOAPElement aGetConfiguration) 
			throws java.rmi.RemoteException;

	/**
	 * This method executes a given external rule with the specified parameters.
	 * 
	 * @param aGetExternalRuleType 
	 *                    <code>GetExternalRuleType</code> where the getVerb
	 *                              is the name of the rule, and each noun
	 *                              contains a Map entry describing the
	 *                              parameters to pass to the rule.
	 * 
	 * @return <code>ShowExternalRuleType</code> with the value of the
	 *         external rule in the ActionString.
	 *  
	 */
	SOAPElement getExternalRule(SOAPElement aGetExternalRuleType)
			throws java.rmi.RemoteException;

	/**
	 * This method obtains information about the OnlineStore specified in the
	 * request.
	 * 
	 * @param aGetOnlineStore 
	 *            <code>GetOnlineStoreType</code> the online store to
	 *            obtain information on.
	 * 
	 * @return <code>ShowOnlineStoreType</code> containing the identifier of
	 *         the OnlineStore in question, the name and the description of
	 *         the online store, as well as, the name and location of each
	 *         OnlineStorePage for the online store.
	 *  
	 */
	SOAPElement getOnlineStore(SOAPElement aGetOnlineStore)
			throws java.rmi.RemoteException;

	/**
	 * This method processes an OnlineStore.
	 * 
	 * @param processOnlineStore 
	 *            <code> ProcessOnlineStore </code> the OnlineStore to be
	 *            processed.
	 * 
	 * @return <code> AcknowledgeOnlineStore </code> containing
	 *          OnlineStoreIdentifier
	 *          of the recently processed object.
	 *  
	 */
	SOAPElement processOnlineStore(SOAPElement processOnlineStore)
			throws java.rmi.RemoteException;

	/**
	 * This method updates a OnlineStore with the information provided in the
	 * request.
	 * 
	 * @param aChangeOnlineStore 
	 *            <code>ChangeOnlineStoreType</code> the updated OnlineStore.
	 * 
	 * @return <code>RespondOnlineStore</code> containing the
	 *          OnlineStoreIdentifier of
	 *          the OnlineStore changed.
	 *  
	 */
	SOAPElement changeOnlineStore(SOAPElement aChangeOnlineStore)
			throws java.rmi.RemoteException;

	/**
	 * This method allows retrieval of page layout.
	 * 
	 * @param aGetPageLayout 
	 *            <code> GetPageLayout </code> contains pageLayoutSet,
	 *            description of what is being asked for.
	 * 
	 * @return <code> ShowPageLayout </code> returns the page layout requested.
	 *  
	 */
	SOAPElement getPageLayout(SOAPElement aGetPageLayout)
			throws java.rmi.RemoteException;

	/**
	 * This method sets the information for the specified page layout.
	 * 
	 * @param aChangePageLayout 
	 *            <code>ChangePageLayoutType</code> the updated page layout.
	 * 
	 * @return <code>RespondPageLayoutType</code> containing the identifier
	 *         of the page layout that was updated.
	 *  
	 */
	SOAPElement changePageLayout(SOAPElement aChangePageLayout)
			throws java.rmi.RemoteException;

	/**
	 * This method obtains information about the OnlineStorePage specified in
	 * the request.
	 * 
	 * @param aGetStorePage 
	 *            <code>GetStorePageType</code> the OnlineStorePage to be
	 *            obtained.
	 * 
	 * @return <code>ShowStorePageType</code> containing the identifier of
	 *         the OnlineStorePage in question, the name of the page, the
	 *         description, the associated JSP layout file, and the list of
	 *         categories associated to this store page.
	 *  
	 */
	SOAPElement getStorePage(SOAPElement aGetStorePage)
			throws java.rmi.RemoteException;

	/**
	 * This method updates a OnlineStorePage with the information provided in
	 * the request.
	 * 
	 * @param aChangeStorePage 
	 *            <code>ChangeStorePageType</code> the updated
	 *            OnlineStorePage.
	 * 
	 * @return <code>RespondStorePageType</code> containing the identifier
	 *          of the OnlineStorePage that was changed.
	 *  
	 */
	SOAPElement changeStorePage(SOAPElement aChangeStorePage)
			throws java.rmi.RemoteException;

	/**
	 * This method obtains data about the OnlineStorePage specified in the
	 * request.
	 * 
	 * @param aGetStorePageData 
	 *             <code>GetStorePageDataType</code> the page
	 *             identifier of the OnlineStorePage to be obtained.
	 * 
	 * @return <code>ShowStorePageDataType</code> containing the
	 *         identifier of the OnlineStorePage in question, and the page
	 *         data.
	 *  
	 */
	SOAPElement getStorePageData(SOAPElement aGetStorePageData)
			throws java.rmi.RemoteException;

	/**
	 * This method obtains information about a folder.
	 * 
	 * @param aGetFolder 
	 * <code>GetFolderType</code> contains the identifier
	 * of the folder to be obtained.
	 * @return <code>ShowFolderType</code> contains the identifier of
	 * <code>Folder</code> in question, properties and the  data.
	 *  
	 */
	SOAPElement getFolder(SOAPElement aGetFolder) throws java.rmi.RemoteException;

	/**
	 * This method processes a folder.
	 * 
	 * @param aProcessFolder 
	 *            <code>ProcessFolderType</code> that contains the
	 *            identifier of <code>Folder</code> to be processed.
	 * 
	 * @return <code>AcknowledgeFolderType</code> containing the identifier of
	 *         <code>Folder</code>.
	 *  
	 */
	SOAPElement processFolder(SOAPElement aProcessFolder) throws java.rmi.RemoteException;

	/**
	 * This method changes the folder / assets information.
	 * 
	 * @param aChangeFolder 
	 *            <code>ChangeFolderType</code> contains  appropriate Folder.
	 * 
	 * @return <code>RespondFolderType</code> containing the identifier of
	 *         <code>Folder</code>.
	 *  
	 */
	SOAPElement changeFolder(SOAPElement aChangeFolder) throws java.rmi.RemoteException;

}
