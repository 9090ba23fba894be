/*
 * Declares a business object document command that accepts a GetBusinessAccount request and
 * exposes the matching ShowBusinessAccount response. The request is set before execution and the
 * response is read after.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface GetBusinessAccountCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    public void setGetBusinessAccount(GetBusinessAccountType getBOD);

    public ShowBusinessAccountType getShowBusinessAccount();
}
