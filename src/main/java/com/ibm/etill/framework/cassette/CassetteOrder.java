/*
 * Declares what a cassette's own order object must do when the framework hands it a command on its
 * order: receive a payment, refund or reverse a refund, close or cancel the order, each with its
 * request and a response to fill. It also takes a notice when a payment closes, and as an
 * Archivable it is stored and restored along with the framework order.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Payment;

/**
 * A cassette's own part of an order, made by Cassette.newCassetteOrder or
 * resurrectCassetteOrder. It is stored with the framework order through the commit point.
 */
public interface CassetteOrder extends Archivable {

	/** The cassette the order belongs to. */
	public Cassette cassette();

	/** The number of the merchant account the order is paid into. */
	public String accountNumber();

	/** Whether the order's transactions need a batch (nonzero when they do). */
	public short batchRequired();

	public void receivePayment(ReceivePaymentRequest request, APIResponse response) throws ETillAbortOperation;

	public void refund(RefundRequest request, APIResponse response) throws ETillAbortOperation;

	public void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation;

	public void closeOrder(CloseOrderRequest request, APIResponse response) throws ETillAbortOperation;

	public void cancelOrder(CancelOrderRequest request, APIResponse response) throws ETillAbortOperation;

	/** Called when one of the order's payments is closed. */
	public void closePayment(Payment payment);

} // CassetteOrder
