/*
 * Contract for a command that receives a sync-price-list request through setSyncPriceList and
 * reports the outcome as a ConfirmBOD from getConfirmBOD.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

public interface SyncPriceListCmd
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	public void setSyncPriceList(SyncPriceListType aSyncPriceList);
	public ConfirmBODType getConfirmBOD();
}
