/*
 * Copies payment data from plug-in objects into entity objects, and writes a few result fields
 * from an entity financial transaction back onto a plug-in one. Each single-object converter
 * builds a new entity, returns null for null input, and copies fields one by one through getters
 * and setters. The full converters nest: a financial transaction converts its payment and credit,
 * and each of those converts its payment instruction, while the WithoutDependency variants leave
 * those nested objects unset. Every method is static and no state is shared between calls.
 */
package com.ibm.commerce.payment.plugin.util;

import com.ibm.commerce.payment.entities.Credit;
import com.ibm.commerce.payment.entities.FinancialTransaction;
import com.ibm.commerce.payment.entities.Payment;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentDataConverter {


	// convert these only from plug-in flow to pojo

	public static List<com.ibm.commerce.payment.entities.PaymentInstruction> convertPaymentInstructions(List<PaymentInstruction> piList){

		// Result keeps the input order and size; a null element becomes a null entry because the
		// single converter returns null for it, while a null list throws NullPointerException at
		// size().
		ArrayList<com.ibm.commerce.payment.entities.PaymentInstruction> piPojoList = new ArrayList<com.ibm.commerce.payment.entities.PaymentInstruction>();
		
		for (int i = 0; i < piList.size(); i++) {
			com.ibm.commerce.payment.entities.PaymentInstruction paymentIntructionPojo = convertPaymentInstruction(piList.get(i));
			piPojoList.add(paymentIntructionPojo);
		}
	
		
		
		
		return piPojoList;
	}
	
	public static com.ibm.commerce.payment.entities.PaymentInstruction convertPaymentInstruction(PaymentInstruction pi){
		
		// The entity is created before the null check, so on null input it is simply discarded.
		com.ibm.commerce.payment.entities.PaymentInstruction paymentInstructionPojo = new com.ibm.commerce.payment.entities.PaymentInstruction();
		
		if(pi==null)
			return null;
		
		paymentInstructionPojo.setId(pi.getId());
		paymentInstructionPojo.setAccount(pi.getAccount());
		paymentInstructionPojo.setAmount(pi.getAmount());
		paymentInstructionPojo.setApprovedAmount(pi.getApprovedAmount());
		paymentInstructionPojo.setApprovingAmount(pi.getApprovingAmount());
		paymentInstructionPojo.setCreditedAmount(pi.getCreditedAmount());
		paymentInstructionPojo.setCreditingAmount(pi.getCreditingAmount());
		paymentInstructionPojo.setCurrency(pi.getCurrency());
		paymentInstructionPojo.setDepositedAmount(pi.getDepositedAmount());
		paymentInstructionPojo.setDepositingAmount(pi.getDepositingAmount());
		// getExtendedData() is dereferenced without a check, so a plug-in instruction whose
		// extended data is null makes this throw; the entity gets whatever map
		// getExtendedDataAsHashMap returns.
		paymentInstructionPojo.setExtendedData(pi.getExtendedData().getExtendedDataAsHashMap());
		paymentInstructionPojo.setOrderId(pi.getOrderId());
		paymentInstructionPojo.setPaymentSystemName(pi.getPaymentSystemName());
		paymentInstructionPojo.setRmaId(pi.getRmaId());
		paymentInstructionPojo.setState(pi.getState());
		paymentInstructionPojo.setStore(pi.getStore());
		paymentInstructionPojo.setTimeCreated(pi.getTimeCreated());
		paymentInstructionPojo.setTimeUpdate(pi.getTimeUpdate());
		
		return paymentInstructionPojo;
		
	}
	
	public static FinancialTransaction convertFinancialTransaction(com.ibm.commerce.payments.plugin.FinancialTransaction tran) {

		FinancialTransaction financialTransactionPOJO = new FinancialTransaction();

		if (tran == null)
			return null;

		financialTransactionPOJO.setId(tran.getId());
		// Same unchecked dereference of the extended data as for payment instructions.
		financialTransactionPOJO.setExtendedData(tran.getExtendedData().getExtendedDataAsHashMap());
		// Payment and credit are converted in full, and each converts its own payment instruction
		// with a fresh call, so when both are present the result holds two separate payment
		// instruction entities even if they came from one plug-in object.
		financialTransactionPOJO.setPayment(convertPayment(tran.getPayment()));
		financialTransactionPOJO.setCredit(convertCredit(tran.getCredit()));
		financialTransactionPOJO.setProcessedAmount(tran.getProcessedAmount());
		financialTransactionPOJO.setReasonCode(tran.getReasonCode());
		financialTransactionPOJO.setReferenceNumber(tran.getReferenceNumber());
		financialTransactionPOJO.setRequestedAmount(tran.getRequestedAmount());
		financialTransactionPOJO.setResponseCode(tran.getResponseCode());
		financialTransactionPOJO.setState(tran.getState());
		financialTransactionPOJO.setTimeCreated(tran.getTimeCreated());
		financialTransactionPOJO.setTimeUpdated(tran.getTimeUpdated());
		financialTransactionPOJO.setTrackingId(tran.getTrackingId());
		financialTransactionPOJO.setTransactionType(tran.getTransactionType());

		return financialTransactionPOJO;

	}

	/**
	 * Copies the same scalar fields as the full converter but never sets payment or credit, so the
	 * entity's nested links stay at their defaults.
	 */
	public static FinancialTransaction convertFinancialTransactionWithoutDependency(com.ibm.commerce.payments.plugin.FinancialTransaction tran) {

		FinancialTransaction financialTransactionPOJO = new FinancialTransaction();

		if (tran == null)
			return null;

		financialTransactionPOJO.setId(tran.getId());
		// Extended data is still dereferenced here, so the null-extended-data case throws in this
		// variant too.
		financialTransactionPOJO.setExtendedData(tran.getExtendedData().getExtendedDataAsHashMap());
		financialTransactionPOJO.setProcessedAmount(tran.getProcessedAmount());
		financialTransactionPOJO.setReasonCode(tran.getReasonCode());
		financialTransactionPOJO.setReferenceNumber(tran.getReferenceNumber());
		financialTransactionPOJO.setRequestedAmount(tran.getRequestedAmount());
		financialTransactionPOJO.setResponseCode(tran.getResponseCode());
		financialTransactionPOJO.setState(tran.getState());
		financialTransactionPOJO.setTimeCreated(tran.getTimeCreated());
		financialTransactionPOJO.setTimeUpdated(tran.getTimeUpdated());
		financialTransactionPOJO.setTrackingId(tran.getTrackingId());
		financialTransactionPOJO.setTransactionType(tran.getTransactionType());

		return financialTransactionPOJO;

	}

	public static Payment convertPayment(com.ibm.commerce.payments.plugin.Payment payment){
		
		Payment paymentPOJO = new Payment();

		if(payment==null)
			return null;
		
		paymentPOJO.setId(payment.getId());
		paymentPOJO.setApprovedAmount(payment.getApprovedAmount());
		paymentPOJO.setApprovingAmount(payment.getApprovingAmount());
		paymentPOJO.setAvsCode(payment.getAvsCode());
		paymentPOJO.setDepositedAmount(payment.getDepositedAmount());
		paymentPOJO.setDepositingAmount(payment.getDepositingAmount());
		paymentPOJO.setExpirationDate(payment.getExpirationDate());
		// Nested conversion: a payment without an instruction gets a null instruction instead of
		// an empty entity.
		paymentPOJO.setPaymentInstruction(convertPaymentInstruction(payment.getPaymentInstruction()));
		paymentPOJO.setReversingApprovedAmount(payment.getReversingApprovedAmount());
		paymentPOJO.setReversingDepositedAmount(payment.getReversingDepositedAmount());
		paymentPOJO.setState(payment.getState());
		paymentPOJO.setTargetAmount(payment.getTargetAmount());
		
		return paymentPOJO;
	}
	
	/**
	 * Same as convertPayment except the payment instruction is not converted or set.
	 */
	public static Payment convertPaymentWithoutDependency(com.ibm.commerce.payments.plugin.Payment payment){
		
		Payment paymentPOJO = new Payment();

		if(payment==null)
			return null;
		
		paymentPOJO.setId(payment.getId());
		paymentPOJO.setApprovedAmount(payment.getApprovedAmount());
		paymentPOJO.setApprovingAmount(payment.getApprovingAmount());
		paymentPOJO.setAvsCode(payment.getAvsCode());
		paymentPOJO.setDepositedAmount(payment.getDepositedAmount());
		paymentPOJO.setDepositingAmount(payment.getDepositingAmount());
		paymentPOJO.setExpirationDate(payment.getExpirationDate());
		paymentPOJO.setReversingApprovedAmount(payment.getReversingApprovedAmount());
		paymentPOJO.setReversingDepositedAmount(payment.getReversingDepositedAmount());
		paymentPOJO.setState(payment.getState());
		paymentPOJO.setTargetAmount(payment.getTargetAmount());
		
		return paymentPOJO;
	}
	
	
	public static Credit convertCredit(com.ibm.commerce.payments.plugin.Credit credit){
		
		Credit creditPOJO = new Credit();

		if(credit==null)
			return null;
		
		creditPOJO.setCreditedAmount(credit.getCreditedAmount());
		creditPOJO.setCreditingAmount(credit.getCreditingAmount());
		creditPOJO.setId(credit.getId());
		// Credit carries its own payment instruction, converted the same way as a payment's.
		creditPOJO.setPaymentInstruction(convertPaymentInstruction(credit.getPaymentInstruction()));
		creditPOJO.setReversingAmount(credit.getReversingAmount());
		creditPOJO.setState(credit.getState());
		creditPOJO.setTargetAmount(credit.getTargetAmount());
		
		return creditPOJO;
	}
	
	
	/**
	 * Works in the opposite direction, from entity to plug-in, and changes the plug-in transaction
	 * in place. Only processed amount, reason code, response code, state, tracking id and
	 * reference number are written. A null entity value leaves the plug-in value unchanged. For
	 * example, with a reasonCode of null and a responseCode of "X", the transaction keeps its
	 * reason code and takes "X" as its response code.
	 */
	public static void convertFinancialTransactionFromUEResponse(FinancialTransaction financialTransactionPOJO,
			com.ibm.commerce.payments.plugin.FinancialTransaction tran) throws InvalidDataException {
		
		BigDecimal processedAmount = financialTransactionPOJO.getProcessedAmount();
		if(processedAmount!=null)
			tran.setProcessedAmount(processedAmount);
		String reasonCode = financialTransactionPOJO.getReasonCode();
		if(reasonCode!=null)
			tran.setReasonCode(reasonCode);
		String responseCode = financialTransactionPOJO.getResponseCode();
		if(responseCode!=null)
			tran.setResponseCode(responseCode);
		// State is a primitive short and cannot be null, so it is always written, even when the
		// entity still holds the default 0.
		short state = financialTransactionPOJO.getState();
		tran.setState(state);
		String trackingId = financialTransactionPOJO.getTrackingId();
		if(trackingId!=null)
			tran.setTrackingId(trackingId);
		// Same null-means-keep rule as the other object fields.
		String referenceNumber = financialTransactionPOJO.getReferenceNumber();
		if(referenceNumber!=null){
			tran.setReferenceNumber(referenceNumber);
		}
		
	}
	
	

}
