/*
 * Adapts SOAP requests for member groups, persons and organizations to typed service calls, then
 * turns the typed results back into SOAP elements. Every public method takes the same path.
 * SDOHelper converts the incoming element to a DataObject, and the object is cast to the request
 * type. The typed overload of the same name, inherited from MemberFacadeBeanImpl, does the work,
 * and its result is attached to a new DocumentRoot before SDOHelper converts it back. The sync
 * operations differ only in answering with a ConfirmBOD placed under an Oagis9 document root, and
 * checked IOException or SOAPException from either conversion leaves as an unchecked
 * RuntimeException.
 */
package com.ibm.commerce.member.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * SOAP element entry points for the member facade services; each converts
 * the request to a data object, delegates, and converts the response back.
 **/
public class MemberServicesImpl extends MemberFacadeBeanImpl {

	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd. 1996,2008";

	/**
	 * Handles a get request for member groups and replies with the Show element from the typed
	 * overload. That overload is chosen at compile time because the argument is cast to
	 * GetMemberGroupType rather than passed on as a SOAPElement.
	 */
	public SOAPElement getMemberGroup(SOAPElement aGetMemberGroup) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj =
				SDOHelper.convertSOAPElementToDataObject(aGetMemberGroup);
			// The cast picks the overload and also checks the request: an element that converts to
			// any other data object type fails here with an uncaught ClassCastException, before
			// any service work runs.
			ShowMemberGroupType showMemberGroup =
				getMemberGroup((GetMemberGroupType) requestObj);
			// The response is placed in the ShowMemberGroup slot of a new member document root,
			// but the converter below is handed the response object itself, not the root.
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowMemberGroup(showMemberGroup);
			responseObj = (DataObject) showMemberGroup;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			// Conversion failures are wrapped, not declared, so callers see an unchecked exception
			// whose cause is the original IOException.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Process requests answer with an Acknowledge element, following the same steps as
	 * getMemberGroup. A change to the conversion pattern has to be repeated in each method of this
	 * class.
	 */
	public SOAPElement processMemberGroup(SOAPElement aProcessMemberGroup) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj =
				SDOHelper.convertSOAPElementToDataObject(aProcessMemberGroup);
			AcknowledgeMemberGroupType acknowledgeMemberGroup =
				processMemberGroup((ProcessMemberGroupType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			// Each root setter is typed, so the slot must match the response type, here
			// AcknowledgeMemberGroup.
			docRoot.setAcknowledgeMemberGroup(acknowledgeMemberGroup);
			responseObj = (DataObject) acknowledgeMemberGroup;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Change requests answer with a Respond element rather than an acknowledgement, placed in the
	 * RespondMemberGroup slot.
	 */
	public SOAPElement changeMemberGroup(SOAPElement aChangeMemberGroup) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj =
				SDOHelper.convertSOAPElementToDataObject(aChangeMemberGroup);
			RespondMemberGroupType respondMemberGroup =
				changeMemberGroup((ChangeMemberGroupType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setRespondMemberGroup(respondMemberGroup);
			responseObj = (DataObject) respondMemberGroup;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Person operations follow the member group pattern: the request is cast to GetPersonType and
	 * the reply fills the ShowPerson slot of the root.
	 */
	public SOAPElement getPerson(SOAPElement aGetPerson) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aGetPerson);
			ShowPersonType showPerson = getPerson((GetPersonType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowPerson(showPerson);
			responseObj = (DataObject) showPerson;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processing a person yields an AcknowledgePerson; a request that is not a ProcessPersonType
	 * fails at the cast.
	 */
	public SOAPElement processPerson(SOAPElement aProcessPerson) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj =
				SDOHelper.convertSOAPElementToDataObject(aProcessPerson);
			AcknowledgePersonType acknowledgePerson =
				processPerson((ProcessPersonType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setAcknowledgePerson(acknowledgePerson);
			responseObj = (DataObject) acknowledgePerson;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changing a person yields a RespondPerson built by the typed changePerson overload.
	 */
	public SOAPElement changePerson(SOAPElement aChangePerson) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aChangePerson);
			RespondPersonType respondPerson = changePerson((ChangePersonType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setRespondPerson(respondPerson);
			responseObj = (DataObject) respondPerson;
			return SDOHelper
					.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sync requests are answered with a ConfirmBOD, so the root comes from Oagis9Factory rather
	 * than MemberFactory.
	 */
	public SOAPElement syncPerson(SOAPElement aSyncPerson) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		Oagis9Factory factory = Oagis9Factory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aSyncPerson);
			ConfirmBODType confirmBOD = syncPerson((SyncPersonType) requestObj);
			// Written fully qualified because the imported DocumentRoot belongs to the member
			// datatypes package and would not accept a ConfirmBOD.
			com.ibm.commerce.oagis9.datatypes.DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setConfirmBOD(confirmBOD);
			responseObj = (DataObject) confirmBOD;
			return SDOHelper
					.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			// Both conversions can throw these checked exceptions; anything unchecked, including a
			// ClassCastException from the cast, passes through unwrapped.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Organization reads mirror getPerson: the request is cast to GetOrganizationType and a
	 * ShowOrganization is returned.
	 */
	public SOAPElement getOrganization(SOAPElement aGetOrganization) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aGetOrganization);
			ShowOrganizationType showOrganization = getOrganization((GetOrganizationType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowOrganization(showOrganization);
			responseObj = (DataObject) showOrganization;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processing an organization yields an AcknowledgeOrganization placed in the matching root
	 * slot.
	 */
	public SOAPElement processOrganization(SOAPElement aProcessOrganization) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aProcessOrganization);
			AcknowledgeOrganizationType acknowledgeOrganization = processOrganization((ProcessOrganizationType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setAcknowledgeOrganization(acknowledgeOrganization);
			responseObj = (DataObject) acknowledgeOrganization;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changing an organization yields a RespondOrganization, converted back just as in the person
	 * and member group change methods.
	 */
	public SOAPElement changeOrganization(SOAPElement aChangeOrganization) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		MemberFactory factory = MemberFactory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aChangeOrganization);
			RespondOrganizationType respondOrganization = changeOrganization((ChangeOrganizationType) requestObj);
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setRespondOrganization(respondOrganization);
			responseObj = (DataObject) respondOrganization;
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sync for organizations matches syncPerson: it replies with a ConfirmBOD under an Oagis9
	 * document root.
	 */
	public SOAPElement syncOrganization(SOAPElement aSyncOrganization) {
		DataObject requestObj = null;
		DataObject responseObj = null;
		Oagis9Factory factory = Oagis9Factory.eINSTANCE;

		try {
			requestObj = SDOHelper.convertSOAPElementToDataObject(aSyncOrganization);
			ConfirmBODType confirmBOD = syncOrganization((SyncOrganizationType) requestObj);
			com.ibm.commerce.oagis9.datatypes.DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setConfirmBOD(confirmBOD);
			responseObj = (DataObject) confirmBOD;
			// Only the ConfirmBOD object is converted, so the reply element is the confirmation
			// itself and not a document root wrapping it.
			return SDOHelper.convertDataObjectToSOAPElement(responseObj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
}
