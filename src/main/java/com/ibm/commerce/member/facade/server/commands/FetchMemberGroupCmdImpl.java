/*
 * performExecute reads the Get expression through SelectionCriteriaMapper and collects
 * MemberGroupType nouns into a fresh list. It publishes that list before filling it, and the base
 * fetch class reads the list through getNouns. UniqueID takes precedence: owner and name are
 * consulted only when no UniqueID condition exists, and only when both are present. With neither
 * form the result is an empty list, not null.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Fetches the member groups that a Get member group expression selects: by unique IDs
 * (/MemberGroup[MemberGroupIdentifier[(UniqueID=)]]) or by owner and name
 * (/MemberGroup[MemberGroupIdentifier[ExternalIdentifier[@ownerID= and Name=]]]). Each group is
 * read through the member group access bean (MBRGRP) and given as a MemberGroupType noun with its
 * identifier and description; an ID that names no group is left out.
 */
public class FetchMemberGroupCmdImpl extends AbstractFetchNounCmdImpl implements FetchMemberGroupCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The member groups found by the last execution. */
	private List iMemberGroups = null;

	/**
	 * Clearing the list keeps a reused instance from exposing the groups of an earlier run.
	 */
	public void reset() {
		super.reset();
		iMemberGroups = null;
	}

	public List getMemberGroups() {
		return iMemberGroups;
	}

	/**
	 * Returns the member groups as the nouns of the fetch.
	 */
	public List getNouns() {
		return getMemberGroups();
	}

	public void performExecute() throws Exception
	{
		List groups = new ArrayList();
		// The field is set before any lookup, so if a lookup throws, getMemberGroups returns the
		// groups added so far rather than an earlier run's list.
		iMemberGroups = groups;
		// A new, empty Show is created on every execution.
		setShow(Oagis9Factory.eINSTANCE.createShowType());

		SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
		RelationalExpression uniqueIds = selectionCriteria.findNameValueExpressionByName("UniqueID");
		RelationalExpression owner = selectionCriteria.findNameValueExpressionByName("ownerID");
		RelationalExpression name = selectionCriteria.findNameValueExpressionByName("Name");
		// Example: with UniqueID=(10 20) and an ownerID also given, only IDs 10 and 20 are looked
		// up, and the owner and name are ignored.
		if (uniqueIds != null) {
			for (Object id : uniqueIds.getValues()) {
				MemberGroupAccessBean group = new MemberGroupAccessBean();
				// Each value becomes a string key. A FinderException raised while composing means
				// that ID names no group, and the ID is skipped.
				group.setInitKey_MemberId(String.valueOf(id));
				try {
					groups.add(composeMemberGroup(group));
				} catch (FinderException e) {
					// no member group of that ID
				}
			}
		} else if (owner != null && name != null) {
			// Only the first value of each condition is used. A non-numeric owner throws
			// NumberFormatException out of performExecute, and a condition with no values throws
			// from get(0).
			try {
				MemberGroupAccessBean group = new MemberGroupAccessBean().findByOwnerName(
						Long.valueOf(String.valueOf(owner.getValues().get(0))), String.valueOf(name.getValues().get(0)));
				// A null result and a FinderException both mean no match, and both leave the list
				// empty.
				if (group != null) {
					groups.add(composeMemberGroup(group));
				}
			} catch (FinderException e) {
				// no member group of that owner and name
			}
		}
	}

	/**
	 * Builds the member group noun of a member group access bean.
	 */
	protected MemberGroupType composeMemberGroup(MemberGroupAccessBean group) throws Exception
	{
		CommerceFoundationFactory foundation = CommerceFoundationFactory.eINSTANCE;
		MemberGroupType noun = MemberFactory.eINSTANCE.createMemberGroupType();
		MemberGroupIdentifierType identifier = foundation.createMemberGroupIdentifierType();
		// Both identifier forms that the fetch accepts are filled in: the unique ID, and the owner
		// and name as the external identifier.
		identifier.setUniqueID(group.getMbrGrpId());
		MemberGroupExternalIdentifierType external = foundation.createMemberGroupExternalIdentifierType();
		external.setName(group.getMbrGrpName());
		external.setOwnerID(group.getOwnerId());
		identifier.setExternalIdentifier(external);
		noun.setMemberGroupIdentifier(identifier);
		// The display name is left unset when the group has no description.
		if (group.getDescription() != null) {
			DescriptionType description = foundation.createDescriptionType();
			description.setValue(group.getDescription());
			noun.setDisplayName(description);
		}
		return noun;
	}
}
