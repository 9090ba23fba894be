/*
 * The base Get command hands buildShowBusinessObjectDocument a Show and the fetched PersonType
 * nouns, which go into the Show person document in fetch order. setGetPerson stores the request,
 * and getShowPerson casts the stored result back to its type.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * The Get person command: the persons that FetchPersonCmd finds are the nouns of the Show person
 * document.
 */
public class GetPersonCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetPersonCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		ShowPersonType bod = MemberFactory.eINSTANCE.createShowPersonType();
		bod.setDataArea(MemberFactory.eINSTANCE.createShowPersonDataAreaType());
		bod.getDataArea().setShow(show);
		// The nouns list must not be null, because addAll is called on it directly. An empty list
		// gives a Show with no persons.
		bod.getDataArea().getPerson().addAll(nouns);
		return bod;
	}

	public void setGetPerson(GetPersonType getPerson)
	{
		setRequestBusinessObjectDocument(getPerson);
	}

	public ShowPersonType getShowPerson()
	{
		return (ShowPersonType) getResultBusinessObjectDocument();
	}
}
