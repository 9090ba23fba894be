package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.cassette.Cassette;

/**
 * The Paymentech cassette: the cassette whose orders are PaymentechOrders. Its exchange with the
 * Paymentech host (the protocol, its communication points and the cassette's requests) is the
 * part of the cassette that a subclass gives; this tree does not hold it.
 */
public abstract class PaymentechCassette extends Cassette implements PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	protected PaymentechCassette()
	{
	}
}
