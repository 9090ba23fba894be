/*
 * buildShowBusinessObjectDocument is the hook that the base Get command calls with the Show and
 * the fetched nouns. It copies each noun into the Show organization document in order.
 * OrganizationAccessBean entries are converted through composeOrganization, and anything else is
 * passed through unchanged. A fetch may therefore return beans, ready OrganizationType nouns, or a
 * mix of both.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.util.Iterator;
import java.util.List;

/**
 * The Get organization command: the organizations that FetchOrganizationCmd finds are the nouns of
 * the Show organization document. The fetch commands give the organizations as organization access
 * beans (the organization entity data beans); each is shown as an organization noun with its
 * identifier, name, type, parent organization and legal identifier.
 */
public class GetOrganizationCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetOrganizationCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		ShowOrganizationType bod = MemberFactory.eINSTANCE.createShowOrganizationType();
		bod.setDataArea(MemberFactory.eINSTANCE.createShowOrganizationDataAreaType());
		bod.getDataArea().setShow(show);
		// A null noun list yields a document that has the Show and no organizations.
		if (nouns != null) {
			for (Iterator it = nouns.iterator(); it.hasNext();) {
				Object noun = it.next();
				// Example: a list holding one bean and one OrganizationType gives two
				// organizations. The first is built by composeOrganization, and the second is
				// added as is.
				bod.getDataArea().getOrganization().add(noun instanceof OrganizationAccessBean
						? composeOrganization((OrganizationAccessBean) noun) : noun);
			}
		}
		return bod;
	}

	/**
	 * Builds the organization noun of an organization access bean.
	 */
	protected OrganizationType composeOrganization(OrganizationAccessBean organization)
	{
		// The bean getters can throw checked exceptions, which are wrapped in RuntimeException.
		// One unreadable bean therefore fails the whole Show rather than being skipped.
		try {
			CommerceFoundationFactory foundation = CommerceFoundationFactory.eINSTANCE;
			OrganizationType noun = MemberFactory.eINSTANCE.createOrganizationType();
			OrganizationIdentifierType identifier = foundation.createOrganizationIdentifierType();
			identifier.setUniqueID(organization.getMemberId());
			identifier.setDistinguishedName(organization.getDistinguishedName());
			noun.setOrganizationIdentifier(identifier);
			noun.setOrganizationName(organization.getOrganizationName());
			// Only "OU" maps to an organization unit. Every other value, including null, maps to
			// an organization.
			noun.setType("OU".equals(organization.getOrgEntityType())
					? OrganizationalEntityType.ORGANIZATION_UNIT_LITERAL : OrganizationalEntityType.ORGANIZATION_LITERAL);
			// The parent identifier is omitted when the organization has no parent member ID.
			if (organization.getParentMemberId() != null) {
				OrganizationIdentifierType parent = foundation.createOrganizationIdentifierType();
				parent.setUniqueID(organization.getParentMemberId());
				noun.setParentOrganizationIdentifier(parent);
			}
			noun.setLegalIdentifier(organization.getLegalId());
			return noun;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setGetOrganization(GetOrganizationType getOrganization)
	{
		setRequestBusinessObjectDocument(getOrganization);
	}

	public ShowOrganizationType getShowOrganization()
	{
		// Casts the stored result, which buildShowBusinessObjectDocument creates as a
		// ShowOrganizationType.
		return (ShowOrganizationType) getResultBusinessObjectDocument();
	}
}
