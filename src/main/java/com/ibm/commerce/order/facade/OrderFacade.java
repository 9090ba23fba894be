package com.ibm.commerce.order.facade;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;

/**
 * This class is a Web services façade, that you can use for the order 
 * operations.
 *<P>
 * <BR>
 * @see com.ibm.commerce.order.facade.datatypes.ChangeOrderType
 * @see com.ibm.commerce.order.facade.datatypes.GetOrderType
 * @see com.ibm.commerce.order.facade.datatypes.ProcessOrderType
 * @see com.ibm.commerce.order.facade.datatypes.RespondOrderType
 * @see com.ibm.commerce.order.facade.datatypes.ShowOrderType
 *
 */
 
public interface OrderFacade
{
	/**
	 * Fields in an interface are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

	/**
	 * Each operation pairs a request verb with a response noun: Get returns Show, Process returns
	 * Acknowledge, Change returns Respond, and Sync returns a Confirm document.
	 */
	public ShowOrderType getOrder(GetOrderType getOrder);

	public AcknowledgeOrderType processOrder(ProcessOrderType order);
	
	public RespondOrderType changeOrder(ChangeOrderType order);

	public ConfirmBODType syncOrder(SyncOrderType syncOrder);
}
