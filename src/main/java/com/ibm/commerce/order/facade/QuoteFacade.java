package com.ibm.commerce.order.facade;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteType;

/**
 * This class is a Web services façade, that you can use for the quote
 * operations.
 *<P>
 * <BR>
 * @see com.ibm.commerce.order.facade.datatypes.ChangeQuoteType
 * @see com.ibm.commerce.order.facade.datatypes.GetQuoteType
 * @see com.ibm.commerce.order.facade.datatypes.ProcessQuoteType
 * @see com.ibm.commerce.order.facade.datatypes.RespondQuoteType
 * @see com.ibm.commerce.order.facade.datatypes.ShowQuoteType
 *
 */
public interface QuoteFacade
{
	/**
	 * As in any interface, this field is implicitly static and final and is inherited by every
	 * implementing class.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

	/**
	 * This mirrors OrderFacade for quotes, with the same request-to-response pairing: Get to Show,
	 * Process to Acknowledge, Change to Respond, Sync to Confirm.
	 */
	public ShowQuoteType getQuote(GetQuoteType getquote);
	public AcknowledgeQuoteType processQuote(ProcessQuoteType processquote);
	public RespondQuoteType changeQuote(ChangeQuoteType changequote);
	public ConfirmBODType syncQuote(SyncQuoteType syncQuote);
}
