/*
 * The base Get command calls buildShowBusinessObjectDocument with a Show and the fetched member
 * group nouns, which are wrapped into a Show member group document. setGetMemberGroup stores the
 * request, and getShowMemberGroup casts the stored result back to its type.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * The Get member group command: the member groups that FetchMemberGroupCmd finds are the nouns of the Show member group
 * document.
 */
public class GetMemberGroupCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetMemberGroupCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		ShowMemberGroupType bod = MemberFactory.eINSTANCE.createShowMemberGroupType();
		bod.setDataArea(MemberFactory.eINSTANCE.createShowMemberGroupDataAreaType());
		bod.getDataArea().setShow(show);
		// The nouns are added as given, in fetch order. The list must not be null, because addAll
		// is called on it directly.
		bod.getDataArea().getMemberGroup().addAll(nouns);
		return bod;
	}

	public void setGetMemberGroup(GetMemberGroupType getMemberGroup)
	{
		setRequestBusinessObjectDocument(getMemberGroup);
	}

	public ShowMemberGroupType getShowMemberGroup()
	{
		// Casts the stored result, which buildShowBusinessObjectDocument creates as a
		// ShowMemberGroupType.
		return (ShowMemberGroupType) getResultBusinessObjectDocument();
	}
}
