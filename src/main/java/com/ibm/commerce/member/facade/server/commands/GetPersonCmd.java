/*
 * The Get person request is set before execution and the Show person reply is read after it. Both
 * are typed forms of the business object document command's request and result.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;

/**
 * The command of a Get person request: it runs the fetch command of the person noun
 * (FetchPersonCmd) and answers the Show person document with the persons found.
 */
public interface GetPersonCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setGetPerson(GetPersonType getPerson);

	public ShowPersonType getShowPerson();
}
