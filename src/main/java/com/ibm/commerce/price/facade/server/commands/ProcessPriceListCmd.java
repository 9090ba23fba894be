/*
 * Contract for a command that receives a process-price-list request through setProcessPriceList
 * and hands back an acknowledge-price-list document from getAcknowledgePriceList.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;

public interface ProcessPriceListCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	public void setProcessPriceList(ProcessPriceListType aProcessPriceList);
	public AcknowledgePriceListType getAcknowledgePriceList();
}
