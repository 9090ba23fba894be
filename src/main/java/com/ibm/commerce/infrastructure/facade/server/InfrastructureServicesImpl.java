package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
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

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;

/**
 * This class consists of services for the Infrastructure Facade.
 * <p>
 * It provides methods for the service that may be used to interact with a
 * remoteFacade.
 * <p>
 * Each service has a name, an input element, and an output element.
 * <p>
 * The Infrastructure Services interface hides the technical details of
 * marshalling and demarshalling data from the client to the server and vice
 * versa.
 *
 */
public class InfrastructureServicesImpl extends InfrastructureFacadeBeanImpl {

	/**
	 * Kept as a public constant so the notice stays readable in the compiled class.
	 */
	public static final String COPYRIGHT = 
			"(c) Copyright Example Vendor 1996,2008";

	/**
	 * A public no-argument constructor lets the web service runtime create the endpoint by
	 * reflection.
	 */
	public InfrastructureServicesImpl() {
	}

	/**
	 * This service is used to obtain property information.
	 * 
	 * @param aGetConfiguration
	 *            the <code>GetConfigurationType </code> that contains the
	 *            identifier of the property to be obtained.
	 * 
	 * @return <code>ShowConfigurationType</code> the property associated to
	 *         the <code>GetConfigurationType</code> identifier.
	 */
	public SOAPElement getConfiguration(SOAPElement aGetConfiguration) {
		try {
			// The incoming SOAP element is turned into an SDO data object so that the inherited
			// typed facade method can be called with it.
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetConfiguration);
			// The cast assumes the converted object is a GetConfigurationType; an element of any
			// other kind fails here with a ClassCastException.
			ShowConfigurationType response = getConfiguration((GetConfigurationType) request);

			// The response is attached to a new document root, while the object converted back is
			// the response itself, not the root.
			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowConfiguration(response);

			// Only the response object is converted to SOAP, so the reply element is built from
			// the Show document alone.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);

		} catch (final IOException e) {
			// IOException is checked and cannot leave this signature, so it is wrapped in an
			// unchecked RuntimeException that keeps the cause.
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			// SOAPException is wrapped the same way, so callers see one unchecked exception type
			// for either conversion failure.
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method executes a given external rule with the specified
	 * parameters.
	 * 
	 * @param aGetExternalRule
	 *            <code>GetExternalRuleType</code> where the getVerb is the
	 *            name of the rule, and each noun contains a Map entry
	 *            describing the parameters to pass to the rule.
	 * 
	 * @return <code>ShowExternalRuleType</code> with the value of the
	 *         external rule in the ActionString.
	 */
	public SOAPElement getExternalRule(SOAPElement aGetExternalRule) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetExternalRule);
			// Every service method in this class follows the same sequence: convert in, call the
			// typed method, build a root, convert the response out.
			ShowExternalRuleType response = getExternalRule((GetExternalRuleType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowExternalRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method obtains information about the OnlineStore specified in the
	 * request.
	 * 
	 * @param aGetOnlineStore
	 *            the <code>GetOnlineStoreType</code> that contains the
	 *            identifier of the OnlineStore to be obtained.
	 * 
	 * @return <code>ShowOnlineStoreType</code> containing the identifier of
	 *         the OnlineStore in question, the name and the description of
	 *         the online store, as well as, the name and location of each
	 *         OnlineStorePage for the online store.
	 */
	public SOAPElement getOnlineStore(SOAPElement aGetOnlineStore) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetOnlineStore);
			// Each call overloads the inherited facade method by parameter type, so the call
			// resolves to the typed version and never recurses into this SOAP method.
			ShowOnlineStoreType response = getOnlineStore((GetOnlineStoreType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowOnlineStore(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method processes an OnlineStore.
	 * 
	 * @param aProcessOnlineStore
	 *            the <code>ProcessOnlineStoreType</code> that contains the
	 *            online store to be processed.
	 * 
	 * @return <code>AcknowledgeOnlineStoreType</code> containing an
	 *         confirmation that the OnlineStore was processed.
	 */
	public SOAPElement processOnlineStore(SOAPElement aProcessOnlineStore) {
		try {

			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessOnlineStore);
			// A Process request yields an Acknowledge response, which is registered on the root
			// under its own acknowledge property.
			AcknowledgeOnlineStoreType response = processOnlineStore((ProcessOnlineStoreType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeOnlineStore(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method updates a OnlineStore with the information provided in the
	 * request.
	 * 
	 * @param aChangeOnlineStore
	 *            <code>ChangeOnlineStoreType</code> the updated OnlineStore.
	 * 
	 * @return <code>RespondOnlineStoreType</code> containing the
	 *         OnlineStoreIdentifier of the OnlineStore changed.
	 */
	public SOAPElement changeOnlineStore(SOAPElement aChangeOnlineStore) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeOnlineStore);
			// A Change request yields a Respond response, which must be set through the Respond
			// setter matching its type.
			RespondOnlineStoreType response = changeOnlineStore((ChangeOnlineStoreType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondOnlineStore(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method allows retrieval of PageLayout.
	 * 
	 * @param aGetPageLayout
	 *            <code>GetPageLayoutType</code> containing pageLayoutSet,
	 *            description of what is being asked for.
	 * 
	 * @return <code>ShowPageLayoutType</code> containing the requested
	 *         page layout.
	 */
	public SOAPElement getPageLayout(SOAPElement aGetPageLayout) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPageLayout);
			// The root setter has to match the response type; setting the wrong property would
			// attach the response under a different element name.
			ShowPageLayoutType response = getPageLayout((GetPageLayoutType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPageLayout(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method sets the information for the specified page layout.
	 * 
	 * @param aChangePageLayout
	 *            <code>ChangePageLayoutType</code> containing the updated
	 *            page layout.
	 * 
	 * @return <code>RespondPageLayoutType</code> containing the identifier
	 *         of the page layout that was updated.
	 */
	public SOAPElement changePageLayout(SOAPElement aChangePageLayout) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePageLayout);
			RespondPageLayoutType response = changePageLayout((ChangePageLayoutType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPageLayout(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method obtains information about the OnlineStorePage specified in
	 * the request.
	 * 
	 * @param aGetStorePage
	 *            <code>GetStorePageType</code> that contains the store page
	 *            identifier of the OnlineStorePage to be obtained.
	 * 
	 * @return <code>ShowStorePageType</code> containing the identifier of
	 *         the OnlineStorePage in question, the name of the page, the
	 *         description, the associated JSP layout file, and the list of
	 *         categories associated to this store page.
	 */
	public SOAPElement getStorePage(SOAPElement aGetStorePage) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetStorePage);
			ShowStorePageType response = getStorePage((GetStorePageType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowStorePage(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method updates a OnlineStorePage with the information provided in
	 * the request.
	 * 
	 * @param aChangeStorePage
	 *            <code>ChangeStorePageType</code> that contains an
	 *            <code>OnlineStorePage</code> and an optional
	 *            <code>StorePageData</code>.
	 * 
	 * @return <code>RespondStorePageType</code> containing the identifier
	 *         of the OnlineStorePage that was changed.
	 */
	public SOAPElement changeStorePage(SOAPElement aChangeStorePage) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeStorePage);
			// The request may carry an optional StorePageData alongside the OnlineStorePage; both
			// pass through the conversion unchanged.
			RespondStorePageType response = changeStorePage((ChangeStorePageType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondStorePage(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method obtains data about the OnlineStorePage specified in the
	 * request.
	 * 
	 * @param aGetStorePageData
	 *            <code>GetStorePageDataType</code> contains the page
	 *            identifier of the OnlineStorePage to be obtained.
	 * 
	 * @return <code>ShowStorePageDataType</code> containing the
	 *         identifier of the OnlineStorePage in question, and the page
	 *         data.
	 */
	public SOAPElement getStorePageData(SOAPElement aGetStorePageData) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetStorePageData);
			ShowStorePageDataType response = getStorePageData((GetStorePageDataType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowStorePageData(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method obtains information about a folder.
	 * 
	 * @param aGetFolder 
	 * <code>GetFolderType</code> contains the identifier
	 * of the folder to be obtained.
	 * @return <code>showFolder</code> contains the identifier of
	 * <code>folder</code> in question, properties and the  data.
	 */
	public SOAPElement getFolder(SOAPElement aGetFolder) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetFolder);
			// Folder services use the same conversion and wrapping as the store and page services,
			// so failures surface the same way.
			ShowFolderType response = getFolder((GetFolderType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowFolder(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method processes a folder.
	 * 
	 * @param aProcessFolder
	 *            <code>ProcessFolderType</code> that contains the
	 *            identifier of <code>folder</code> to be processed.
	 * 
	 * @return <code>AcknowledgeFolderType</code> containing the identifier of
	 *         <code>folder</code>.
	 */
	public SOAPElement processFolder(SOAPElement aProcessFolder) {
		try {

			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessFolder);
			AcknowledgeFolderType response = processFolder((ProcessFolderType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeFolder(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * This method changes the folder / assets information.
	 * 
	 * @param aChangeFolder
	 *            <code> ChangeFolderType </code> contains folder.
	 * 
	 * @return <code>RespondFolderType</code> containing the identifier of folder.
	 */
	public SOAPElement changeFolder(SOAPElement aChangeFolder) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeFolder);
			RespondFolderType response = changeFolder((ChangeFolderType) request);

			DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondFolder(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} catch (final javax.xml.soap.SOAPException e2) {
			throw new RuntimeException(e2);
		}
	}

}
