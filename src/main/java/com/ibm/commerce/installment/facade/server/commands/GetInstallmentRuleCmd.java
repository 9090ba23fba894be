/*
 * Contract for the command that takes a Get installment rule document as its request and exposes
 * the resulting Show installment rule document. Callers set the request first and read the show
 * document afterwards.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;

public interface GetInstallmentRuleCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	public void setGetInstallmentRule(GetInstallmentRuleType getInstallmentRule);

	public ShowInstallmentRuleType getShowInstallmentRule();

}
