package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

/**
 * This command is used to handle the punchout's callback from external payment systems.
 * The parameters returned by the payment system are passed in through the CallBackParams.
 * This implementation performs no processing of its own.
 */
public class ProcessPunchoutResponseCmdImpl extends TaskCommandImpl implements
		ProcessPunchoutResponseCmd {
	private Map responseParams;
	private Map callbackParams;
	private PaymentInstruction paymentInstruction;
	
	
	/**
	 * Intentionally empty, so the response params and payment instruction stay exactly as set by
	 * the caller; nothing in this class fills them.
	 */
	public void performExecute() {

	}
	
	/**
	 * Returns the map last passed to setResponseParams, or null if none was set.
	 */
	@Override
	public Map getResponseParams() {
		return this.responseParams;
	}

	@Override
	public void setResponseParams(Map paymentInstList) {
		this.responseParams = paymentInstList;

	}

	/**
	 * Stores the map reference as given, with no copy; later changes by the caller show through
	 * getCallBackParams.
	 */
	@Override
	public void setCallBackParams(Map paymentInstList) {
		this.callbackParams = paymentInstList;
	}

	@Override
	public Map getCallBackParams() {
		return this.callbackParams;
	}

	/**
	 * Holds the instruction reference as given; this class never reads or alters it.
	 */
	@Override
	public void setPaymentInstruction(PaymentInstruction paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
		
	}

	@Override
	public PaymentInstruction getPaymentInstruction() {
		return this.paymentInstruction;
	}

}
