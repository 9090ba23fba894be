/*
 * Registers a new organization. performExecute copies fields of the organization noun into request
 * properties named for the organization add controller command. It runs that command as the caller
 * through ProcessPersonActionCmdImpl.runControllerCommand, then writes the returned orgEntityId
 * back into the noun as its unique ID, so the Acknowledge document built afterwards carries it.
 * Fields the noun lacks are not sent, because the shared put helper drops null values.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.usermanagement.commands.OrgEntityAddCmd;

/**
 * The Register action of a Process organization request: the organization's name, type, parent,
 * description, legal ID, business category and tax payer ID are handed to the organization add
 * command, and the organization answers with the new organization's unique ID.
 */
public class ProcessOrganizationRegisterActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessOrganizationActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Nothing is checked here; the add command receives the properties exactly as built.
	 */
	public void validate() throws AbstractApplicationException
	{
	}

	public void performExecute() throws Exception
	{
		OrganizationType organization = (OrganizationType) getNoun();
		TypedProperty properties = new TypedProperty();
		ProcessPersonActionCmdImpl.put(properties, "orgEntityName", organization.getOrganizationName()); //$NON-NLS-1$
		// An unset type sends no orgEntityType; ORGANIZATION_UNIT becomes "OU" and any other set
		// type becomes "O".
		if (organization.isSetType()) {
			ProcessPersonActionCmdImpl.put(properties, "orgEntityType", //$NON-NLS-1$
					OrganizationalEntityType.ORGANIZATION_UNIT_LITERAL.equals(organization.getType_()) ? "OU" : "O"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (organization.getParentOrganizationIdentifier() != null) {
			ProcessPersonActionCmdImpl.put(properties, "parentMemberId", organization.getParentOrganizationIdentifier().getUniqueID()); //$NON-NLS-1$
		}
		if (organization.getDescription() != null) {
			ProcessPersonActionCmdImpl.put(properties, "description", organization.getDescription().getValue()); //$NON-NLS-1$
		}
		ProcessPersonActionCmdImpl.put(properties, "legalId", organization.getLegalIdentifier()); //$NON-NLS-1$
		ProcessPersonActionCmdImpl.put(properties, "businessCategory", organization.getBusinessCategory()); //$NON-NLS-1$
		// The tax payer ID is not a typed field: it is read from the noun's attribute map under
		// taxPayerId, and the cast requires that value to be a String.
		ProcessPersonActionCmdImpl.put(properties, "taxPayerId", (String) organization.getAttributes().get("taxPayerId")); //$NON-NLS-1$ //$NON-NLS-2$
		// A null person ID keeps the request's own user as the one the command runs for, with its
		// normal access check.
		TypedProperty response = ProcessPersonActionCmdImpl.runControllerCommand(OrgEntityAddCmd.NAME, properties, null);
		// With no response or no orgEntityId, the noun is left without an ID; otherwise an
		// identifier is created when missing and its unique ID is set as text, for example
		// orgEntityId 7001 becomes "7001".
		if (response != null && response.get("orgEntityId") != null) { //$NON-NLS-1$
			if (organization.getOrganizationIdentifier() == null) {
				organization.setOrganizationIdentifier(CommerceFoundationFactory.eINSTANCE.createOrganizationIdentifierType());
			}
			organization.getOrganizationIdentifier().setUniqueID(String.valueOf(response.get("orgEntityId"))); //$NON-NLS-1$
		}
	}
}
