/*
 * Adapts the SOAP-level service calls to the typed wallet operations. Each method converts the
 * incoming SOAPElement into an SDO DataObject with SDOHelper, then casts it to the request type.
 * It calls the typed overload of the same name inherited through WalletFacadeBeanImpl, and
 * converts the typed reply back into a SOAPElement. The remote wrapper bean invokes these methods
 * on an instance of this class. IOException and SOAPException from either conversion are rethrown
 * as RuntimeException, since the methods declare no checked exceptions.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The typed operations come from WalletFacadeBeanImpl; this class adds only the SOAPElement
 * overloads.
 */
public class WalletServicesImpl
		extends WalletFacadeBeanImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The cast in the call below selects the typed getWallet overload. A parsed document of any
	 * other type ends in ClassCastException before the operation runs.
	 */
	public SOAPElement getWallet(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			ShowWalletType responseDoc = getWallet((GetWalletType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setShowWallet(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			// Unchecked so the signature stays free of checked exceptions. The remote wrapper
			// turns it into a RemoteException for its caller.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps, casting the request to ProcessWalletType and returning the
	 * AcknowledgeWalletType reply as an element.
	 */
	public SOAPElement processWallet(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			AcknowledgeWalletType responseDoc = processWallet((ProcessWalletType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setAcknowledgeWallet(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps, casting the request to ChangeWalletType and returning the
	 * RespondWalletType reply as an element.
	 */
	public SOAPElement changeWallet(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			RespondWalletType responseDoc = changeWallet((ChangeWalletType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setRespondWallet(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps for SyncWalletType. The reply is the shared ConfirmBODType, which is
	 * why the OAGIS factory is used here.
	 */
	public SOAPElement syncWallet(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			ConfirmBODType responseDoc = syncWallet((SyncWalletType) requestDoc);
			com.ibm.commerce.oagis9.datatypes.DocumentRoot documentRoot = Oagis9Factory.eINSTANCE.createDocumentRoot();
			documentRoot.setConfirmBOD(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps, casting the request to GetWalletItemType and returning the
	 * ShowWalletItemType reply as an element.
	 */
	public SOAPElement getWalletItem(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			ShowWalletItemType responseDoc = getWalletItem((GetWalletItemType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setShowWalletItem(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps, casting the request to ProcessWalletItemType and returning the
	 * AcknowledgeWalletItemType reply.
	 */
	public SOAPElement processWalletItem(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			AcknowledgeWalletItemType responseDoc = processWalletItem((ProcessWalletItemType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setAcknowledgeWalletItem(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps, casting the request to ChangeWalletItemType and returning the
	 * RespondWalletItemType reply.
	 */
	public SOAPElement changeWalletItem(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			RespondWalletItemType responseDoc = changeWalletItem((ChangeWalletItemType) requestDoc);
			DocumentRoot documentRoot = WalletFactory.eINSTANCE.createDocumentRoot();
			documentRoot.setRespondWalletItem(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same conversion steps for SyncWalletItemType. Like syncWallet, it replies with
	 * ConfirmBODType.
	 */
	public SOAPElement syncWalletItem(SOAPElement part) {

		try {

			DataObject requestDoc = SDOHelper.convertSOAPElementToDataObject(part);
			ConfirmBODType responseDoc = syncWalletItem((SyncWalletItemType) requestDoc);
			com.ibm.commerce.oagis9.datatypes.DocumentRoot documentRoot = Oagis9Factory.eINSTANCE.createDocumentRoot();
			documentRoot.setConfirmBOD(responseDoc);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) responseDoc);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}

	}
}
