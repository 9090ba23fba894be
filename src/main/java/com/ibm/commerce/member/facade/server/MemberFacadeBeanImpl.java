/*
 * Exposes the member service as a stateless session bean: every operation hands its request
 * document, along with the member component ID, to the business object document processor and
 * casts the returned document to the type that operation promises. Reads map Get to Show, creates
 * and deletes map Process to Acknowledge, updates map Change to Respond, and sync requests map
 * Sync to a ConfirmBOD document. The bean holds no instance state, only a static constant, so any
 * pooled instance can serve any call, and under SUPPORTS a caller without a transaction runs the
 * call without one. The class-level @Resource declares a data source reference in the bean's
 * environment for lookup; no field is injected with it.
 */
package com.ibm.commerce.member.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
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

/**
 * Stateless session bean of the member facade: each request document (persons, organizations,
 * member groups) goes to the business object document processor under the member component,
 * which answers with the response document. SUPPORTS joins a caller's transaction when one exists.
 */
@Stateless(name = "Member")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name = "jdbc/WCDataSource", description = "Commerce DataSource",
		type = DataSource.class, authenticationType = Resource.AuthenticationType.APPLICATION)
public class MemberFacadeBeanImpl {

	/** The component the member documents are processed under. */
	private static final String COMPONENT_ID = "com.ibm.commerce.member";

	/**
	 * Gets member groups: the request document goes to the business object document processor of the member
	 * component.
	 */
	public ShowMemberGroupType getMemberGroup(GetMemberGroupType aGetMemberGroup) {
		// The cast is checked only at run time: a returned document of any other type reaches the
		// caller as ClassCastException, while null passes through unchanged.
		return (ShowMemberGroupType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetMemberGroup, COMPONENT_ID);
	}

	/**
	 * Creates or deletes member groups: the request document goes to the business object document processor of the member
	 * component.
	 */
	public AcknowledgeMemberGroupType processMemberGroup(ProcessMemberGroupType aProcessMemberGroup) {
		// Same dispatch as the read operation; only the request type and the expected Acknowledge
		// type differ, and a mismatched result fails the cast.
		return (AcknowledgeMemberGroupType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessMemberGroup, COMPONENT_ID);
	}

	/**
	 * Changes member groups: the request document goes to the business object document processor of the member
	 * component.
	 */
	public RespondMemberGroupType changeMemberGroup(ChangeMemberGroupType aChangeMemberGroup) {
		// An update answers with a Respond document; a result of another type fails the cast with
		// ClassCastException.
		return (RespondMemberGroupType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeMemberGroup, COMPONENT_ID);
	}

	/**
	 * Gets persons: the request document goes to the business object document processor of the member
	 * component.
	 */
	public ShowPersonType getPerson(GetPersonType aGetPerson) {
		// The processor is looked up on every call, so the bean keeps no reference to it between
		// calls.
		return (ShowPersonType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetPerson, COMPONENT_ID);
	}

	/**
	 * Registers or deletes persons: the request document goes to the business object document processor of the member
	 * component.
	 */
	public AcknowledgePersonType processPerson(ProcessPersonType aProcessPerson) {
		// Expects an Acknowledge person document back; anything else fails the cast, and null is
		// returned as null.
		return (AcknowledgePersonType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessPerson, COMPONENT_ID);
	}

	/**
	 * Changes persons: the request document goes to the business object document processor of the member
	 * component.
	 */
	public RespondPersonType changePerson(ChangePersonType aChangePerson) {
		// Same path as the other person operations, with the Respond type as the required result.
		return (RespondPersonType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangePerson, COMPONENT_ID);
	}

	/**
	 * Synchronizes a person sent by another system: the request document goes to the business object document processor of the member
	 * component.
	 */
	public ConfirmBODType syncPerson(SyncPersonType aSyncPerson) {
		// Sync requests are answered with the generic ConfirmBOD type rather than a
		// member-specific document.
		return (ConfirmBODType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aSyncPerson, COMPONENT_ID);
	}

	/**
	 * Gets organizations: the request document goes to the business object document processor of the member
	 * component.
	 */
	public ShowOrganizationType getOrganization(GetOrganizationType aGetOrganization) {
		// Organization reads use the same component ID as person and member group reads, so the
		// processor receives all of them under the member component.
		return (ShowOrganizationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetOrganization, COMPONENT_ID);
	}

	/**
	 * Registers or deletes organizations: the request document goes to the business object document processor of the member
	 * component.
	 */
	public AcknowledgeOrganizationType processOrganization(ProcessOrganizationType aProcessOrganization) {
		// Expects an Acknowledge organization document back; any other type fails the cast with
		// ClassCastException.
		return (AcknowledgeOrganizationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessOrganization, COMPONENT_ID);
	}

	/**
	 * Changes organizations: the request document goes to the business object document processor of the member
	 * component.
	 */
	public RespondOrganizationType changeOrganization(ChangeOrganizationType aChangeOrganization) {
		// An organization update answers with a Respond document; a mismatched result fails the
		// cast.
		return (RespondOrganizationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeOrganization, COMPONENT_ID);
	}

	/**
	 * Synchronizes an organization sent by another system: the request document goes to the business object document processor of the member
	 * component.
	 */
	public ConfirmBODType syncOrganization(SyncOrganizationType aSyncOrganization) {
		// Like syncPerson, the answer is cast to the generic ConfirmBOD type.
		return (ConfirmBODType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aSyncOrganization, COMPONENT_ID);
	}
}
