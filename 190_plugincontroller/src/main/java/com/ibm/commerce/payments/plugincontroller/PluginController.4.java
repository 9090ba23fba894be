package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PluginController implements PaymentsInterface,
		PaymentsAdminInterface {

	
	/**
	 * This operation saves all the editable properties of a <code>Payment</code> to the backend database.
	 * An editable property is an abstract property that can be changed by the external systems.
	 * @param paymentContext The payment context of the activity.
	 * @param payment A memory-resident <code>Payment</code> object with the new property values.
	 * @param processAmount The processed amount of the pending transaction.
	 * @param reasonCode The transaction-specific reason code from the external payment system.
	 * @param responseCode The transaction-specific response code from the external payment system.
	 * @param referenceNumber The transaction-specific reference number from the external payment system.
	 * @param extendedData The transaction-specific extended data from an external system.
	 * @exception BackendException Thrown if any error occurs during persistence.
	 * @exception ConfigException Not used in this operation.
	 * @exception InputException Thrown if the payment or the combination of its state and
	 * the input <code>processAmount</code> is not valid (<code>InvalidDataException</code>).
	 * @exception InternalException Thrown if the function is unable to update the payment.
	 * @return A <code>Result</code> object holding the rebuilt payment. Its state depends on the
	 * state of the payment stored in the database.
	 */   
	@Override
	public Result editPayment(final PaymentContext paymentContext,
			Payment payment, BigDecimal processAmount, String reasonCode,
			String responseCode, String referenceNumber,
			final ExtendedData extendedData) throws InputException,
			BackendException, InternalException, ConfigException {
	    String METHOD_NAME ="editPayment(payment,processAmount,reasonCode,responseCode,referenceNumber)";
		// The same parameter array is used for tracing and as message arguments for the exceptions
		// below.
		Object[] parms = { payment, processAmount, reasonCode, responseCode,referenceNumber,paymentContext };
		 if (EDPTrace.isTracing("WC_PPC")) {
	            EDPTrace.entry("WC_PPC", "PluginController",
	            		METHOD_NAME, parms);
	        } 
		Result result = null;
		
		try{
			Locale locale = paymentContext.getLocale();
	
			// A null payment is rejected before the context is used further; the locale is read
			// first so it can go into the exception.
			if (payment == null) {
				InvalidDataException parameterException = new  InvalidDataException();
				ExceptionHelper.setCommonProperties(
						parameterException, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
						parms);		
				parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				parameterException.addProperty("payment", payment);
				parameterException.addProperty("locale", locale);
				throw parameterException;
			}

			String paymentId = payment.getId();

			// Rejects a missing id or locale before any database access.
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

			/*
			 * Get the payment and its transactions from the database
			 */
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			// The stored payment is read before any update, so its state at line 295 is the state
			// before this call.
			PPCPaymentData paymentData = omf.getPayment(payment.getId());
			
			Collection transColl = omf.getAllTransactionsforPayment(payment.getId());


			// if an expiry time is given, store it as the payment's
			// expired date
			if (payment.getTimeExpired() > 0) { 

				// getTimeExpired is taken as milliseconds since the epoch, as the Timestamp
				// constructor expects.
				Timestamp expiredData = new Timestamp(payment.getTimeExpired());
				// Set the expired date in DB
				omf.setPaymentExpiredDate(paymentId, expiredData);

			}

			/*
			 * Update the pending transaction of the payment according to
			 * the new payment state.
			 */
	
			PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
	
			// With no pending transaction, no transaction is touched; only the expiry date may be
			// stored and the rebuilt payment is returned.
			if (pendingTrans != null) {
				String transId = pendingTrans.getPaymentTransactionIdAsString();

				// get all extended data for the transaction
				Collection ppcExtendedDataColl = 
						omf.getExtendedDataforPaymentTransaction(transId);
				/*
				 * merge the incoming extended data with existing extended data to fill the
				 * gap
				 */
				PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
		
				int pendingTranType = pendingTrans.getTransactionType()
						.intValue();
				
				// Pending types 1, 4 and 5 accept a zero amount in payment state 2 and record it
				// as transaction state 1, but reject payment state 1; types 0 and 2 do the
				// reverse, rejecting zero in state 2 and recording state 1 with a zero amount.
				if ((pendingTranType == 1)
						|| (pendingTranType == 4)
						|| (pendingTranType == 5)) {
					// The processed amount must be in the valid range and it
					// should be updated to pendingTrans.
					if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) > 0) {
						
						// check the processAmount with the requested amount
						checkAmountParameter(
								processAmount, 
								pendingTrans.getRequestedAmount(), 
								METHOD_NAME,
								locale);
								
						// if processAmount and the status are valid,
						// need update pending to Complete
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);

						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						

					} else if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 1, reasonCode,
								responseCode, referenceNumber,
								PPCConstants.ZERO_AMOUNT);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 3) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 3,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 4) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 4,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 5) {
						// Payment state 5 completes the pending transaction with state 2 and the
						// given amount, and only after that update marks the payment as expired.
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						// The expiry flag is written after the transaction update, so a failure in
						// that update leaves the payment unmarked.
						omf.setPaymentExpired(paymentId);

					} else if (payment.getState() == 1) {

								InvalidDataException e = new InvalidDataException();
								ExceptionHelper.setCommonProperties(
										e, 
										"PluginController", 
										METHOD_NAME,
										"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
										parms);		
								e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
								
								e.addProperty("payment", payment);
								e.addProperty("locale", locale);
								throw e;
					

					}
				} else if ((pendingTranType == 0)
						|| (pendingTranType == 2)) {


					// the processedAmount must be in the valid range
					if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) > 0) {

						/*
						 * if the processAmount exceeds the 
						 * request amount, an exception is thrown
						 */												
						checkAmountParameter(
								processAmount, 
								pendingTrans.getRequestedAmount(), 
								METHOD_NAME,
								locale);


						// if processAmount and the status are both
						// valid, need update pending to
						// Complete
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
						// throw an exception as the amount can not be zero for
						// this state
						InvalidDataException paramentException = new InvalidDataException();
						ExceptionHelper.setCommonProperties(
								paramentException, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
								parms);
						paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						paramentException.addProperty("payment", payment);
						paramentException.addProperty("locale", locale);										
						throw paramentException;

					} else if (payment.getState() == 3) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 3,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 4) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 4,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 5) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						omf.setPaymentExpired(paymentId);

					} else if (payment.getState() == 1) {
						// record the transaction with a zero amount
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 1, reasonCode,
								responseCode, referenceNumber,
								PPCConstants.ZERO_AMOUNT);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					}
				}
			}
	
			/*
			 * Return the newly synchronized payment to the caller.
			 */
			Payment paymentVO = PPCDataConverter.buildPaymentWithWholeTree(
					payment.getId(), paymentContext);


			// The result code follows the stored state read at line 88, before this call's
			// updates, so a state changed here is not reflected until the next call.
			if (paymentData.getState().intValue() != 1
					&& paymentData.getState().intValue() != 2) {
				result = new Result(paymentVO, 2, "");
			} else {
				result = new Result(paymentVO, 0, "");

			}
				
		} finally{
		    // Exit tracing runs on every path, including thrown exceptions.
		    EDPTrace.exit("WC_PPC", "PluginController",
            		METHOD_NAME);
		}
		return result;
	}
	
	
	/**
	 * This operation saves all the editable properties of <code>PaymentInstruction</code>
	 * to the backend database. 
	 * 
	 * @param paymentContext The payment context of activity specifying the activity's user and container attributes.
	 * @param piWithNewValues A memory-resident <code>PaymentInstruction</code> object with new amount,
	 * currency and extended data values.
	 * @exception InputException Thrown if the new amount is lower than the approved or the credited
	 * amount, if the currency or the extended data is changed after an amount was approved or
	 * credited (<code>InvalidDataException</code>), or if the payment instruction is in an
	 * unexpected state (<code>InvalidPaymentInstructionException</code>).
	 * @exception BackendException Thrown if any error occurs during persistence in the database (<code>BackendException</code>).
	 * @exception ConfigException Thrown if it is not possible to retrieve necessary parameters from 
	 * the system configuration file (<code>ConfigException</code>).
	 * @exception InternalException Thrown if any internal error occurs (<code>InternalException</code>).
	 * @return A <code>Result</code> object is returned, with the updated payment instruction.
	 */   
	@Override
	public Result editPaymentInstruction(PaymentContext paymentContext, 
			PaymentInstruction piWithNewValues) throws InputException,
			BackendException, InternalException, ConfigException {
		String METHOD_NAME = "editPaymentInstruction(paymentContext, piWithNewValues)";
        if (EDPTrace.isTracing("WC_PPC")) {
    		Object[] parms = { paymentContext, piWithNewValues };     
            EDPTrace.entry("WC_PPC", "PluginController",
            		METHOD_NAME, parms);
        }		

	    Result result = null;
		try{
			Locale locale = paymentContext.getLocale();
	
			// check if the paymentInstruction input parameter is valid
			if (piWithNewValues == null) {
				String[] params = { "paymentInstruction" };
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(
						e, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
						params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction",piWithNewValues);
				e.addProperty("locale", locale);															
				throw e;
			} else {
				checkIDAndLocaleParameters(piWithNewValues.getId(), locale, "backend payment instruction id", METHOD_NAME);
			}
	
			// get PI data from DB.
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piDataInDb = omf.getPaymentInstruction(piWithNewValues.getId());
	
			// check the PI state
			int status = piDataInDb.getState().intValue();
			// State 3 is rejected; the message lists 2 and 1 as the expected states.
			if (status == 3) {
				String[] params = { 
						piDataInDb.getPaymentInstructionIdAsString(), 
						String.valueOf(3),
						"2,1" };

				InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
				ExceptionHelper.setCommonProperties(
						invalidPI, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PI_STATE_NOT_EXPECTED_ERR", // message key
						params);
				invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidPI.addProperty("pi id", piWithNewValues.getId());
				invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
				invalidPI.addProperty("locale",locale);						
				throw invalidPI;
			}

	
			/*
			 * The amount can change, but it must not go below the approved
			 * or the credited amount.
			 */
			BigDecimal newPIAmount = piWithNewValues.getAmount();
	
			// A null amount leaves the stored amount unchanged.
			if (newPIAmount != null) {
				// check if the new amount is less than amount in DB
				if (newPIAmount.compareTo(piDataInDb.getAmount()) < 0) {
					BigDecimal approveAmount = piDataInDb.getApprovedAmount().add(piDataInDb.getApprovingAmount());
	
					BigDecimal creditAmount = piDataInDb.getCreditedAmount().add(piDataInDb.getCreditingAmount());
	
					if ((newPIAmount.compareTo(approveAmount) < 0)
							|| (newPIAmount.compareTo(creditAmount) < 0)) {
						BigDecimal allowedAmount = null;
						// The error reports the larger of the two totals as the minimum, for
						// example approve 40 and credit 25 gives " >= 40".
						if (approveAmount.compareTo(creditAmount) > 0) {
							
							allowedAmount = approveAmount;
						} else {
							
							allowedAmount = creditAmount;
						}
						
						String[] params = { " >= " + allowedAmount, String.valueOf(newPIAmount) };
	
						InvalidDataException exception = new InvalidDataException();
						
						ExceptionHelper.setCommonProperties(
								exception, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PARAMETER_AMOUNT_NOTALLOWED", // message key
								params);
						exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						exception.addProperty("pi id", piWithNewValues.getId());
						exception.addProperty("locale", locale);					
						throw exception;
	
					} else {
						piDataInDb.setAmount(newPIAmount);
					}
				} else {
					piDataInDb.setAmount(newPIAmount);
				}
	
			}
	
			// set currency
			if (piWithNewValues.getCurrency() != null
					&& !piWithNewValues.getCurrency().equals("")
					&& !piDataInDb.getCurrency().equals(piWithNewValues.getCurrency())) {
				// the currency can only change before any amount is approved or credited
				if ((piDataInDb.getApprovedAmount()
						.compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)) {
					InvalidDataException exception = new InvalidDataException();
					ExceptionHelper.setCommonProperties(
							exception, 
							"PluginController", 
							METHOD_NAME,
							"PPC_PI_CURRENCY_CHANGE_ERR" //message key
										);
					exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					exception.addProperty("pi id", piWithNewValues.getId());
					exception.addProperty("locale", locale);					

					throw exception;
				} else {
					piDataInDb.setCurrency(piWithNewValues.getCurrency());
				}
			}
	
	
			/*
			 * if new extended data is given, let the plugin check the
			 * payment instruction with the data in DB
			 */						
			HashMap extData = piWithNewValues.getExtendedData();	
			String piId = piDataInDb.getPaymentInstructionIdAsString();
			// get related extended data of payment instruction
			Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(piId);
	
			boolean recoverable = true;
			PluginException pluginException = null;
			InvalidDataException e = null;
			
			// Extended data is only checked when the map is non-empty; otherwise the stored
			// extended data is written back unchanged.
			if (extData != null && extData.size() > 0) {
	
				// nothing has been approved or credited yet
				if ((piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)) {
					
					// initialize the plugin
					PluginAdapter plugin = getPlugin(piWithNewValues.getPaymentSystemName(), 
													 paymentContext.getPaymentGroupId(),
													 METHOD_NAME,
													 getMerchantIdFromPaymentContext(paymentContext));
					/*
					 * set the account number fields of the payment instruction
					 */
					setAccountNumberForPI(piWithNewValues, plugin.getKeywordConf());
					
					// updated the piExtendedDataCollect with the incoming extend data
					PPCDataConverter.updatePPCExtDataCollection(piExtendedDataCollect, extData, paymentContext);
									
					// Check the SensitivePaymentData whether it is null or not?
					Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
					// Sensitive data from the context takes precedence; only when it is absent or
					// empty is it gathered from the stored extended data the keyword configuration
					// marks as never persisted.
					if(paymentSensitiveData == null || paymentSensitiveData.size() == 0)
					{	
											
						/*
						 * filter the un-persisted data(Sensitive Data) and set
						 * them into the plugin
						 */
						paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(),piExtendedDataCollect);
					}

					plugin.setPayInstData(piDataInDb);
					plugin.setPiExtendedDataCollect(piExtendedDataCollect);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
	
					if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
	
						plugin.setPaymentSentivieData(paymentSensitiveData);
					}
	
					// A failed check does not abort the update: the exception is kept, reported on
					// the returned instruction, and the instruction is still persisted.
					try {
						plugin.checkPaymentInstruction();
	
					} catch (InvalidDataException e1) {
						piDataInDb = plugin.getPayInstData();
						// This state set on the plugin's data is kept only if the same object is
						// returned again at line 531, which reads the data back from the plugin.
						piDataInDb.setState(new Short((short) 2));
						e = e1;
						e.addProperty("PluginController", this);

					}
	
					// After the check the plugin's copy of the instruction and extended data
					// replaces the local one, so any changes it made are persisted.
					piDataInDb = plugin.getPayInstData();
					// updated extended data
					piExtendedDataCollect = plugin.getPiExtendedDataCollect();
					recoverable = plugin.isRecoverable();
					pluginException = plugin.getPluginException();
	
	
				} else {
					// once an amount is approved or credited, the
					// extended data must not change
	
					
					HashMap existExtData = PPCDataConverter.buildHashMapExtendedData(piExtendedDataCollect,paymentContext);
					// The comparison uses HashMap equality, so any added, removed or differing key
					// is refused.
					if (!existExtData.equals(extData))
					{
						InvalidDataException exception = new InvalidDataException();
						ExceptionHelper.setCommonProperties(
								exception, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PI_EXTENDEDDATA_CHANGE_ERR" //message key
											);
						exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
												
						exception.addProperty("paymentInstruction parameter", piWithNewValues);
						exception.addProperty("PaymentInstrction In DB", piDataInDb);					
						throw exception;
					}

				}
	
			}
			// The instruction is written here on every path that does not throw, even when only
			// the amount or currency changed.
			piDataInDb = omf.updatePaymentInstruction(piId,
					piDataInDb, piExtendedDataCollect);
			
			PaymentInstruction piVO = null;
			
			/*
			 * build returned pi from piDataInDb & piExtendedDataCollect
			 * for the caller
			 */
			piVO = PPCDataConverter.buildPaymentInstruction(piDataInDb,
					piExtendedDataCollect,Boolean.FALSE, paymentContext);
			
			// Add the outstanding PPCException to the piVO
			piVO.setPPCException(e);
			// Add the outstanding PluginException to the piVO								
			piVO.setPluginException(pluginException);
			// State 1 gives result code 0; any other state gives 2 and carries the plugin's
			// recoverable flag, which stays true when the plugin did not run.
			if(piDataInDb.getState().intValue() == 1)
			{
				result = new Result(piVO,0,""); 

			}
			else{
				result = new Result(piVO,2,"");
				
				// set the returned recoverable flag
				result.setRecoverable(recoverable);
				piVO.setPaymentInstructionRetriable(recoverable);
			}
			
			// Add the outstanding PluginException into the result
			result.setPluginException(pluginException);
		} finally{
            EDPTrace.exit("WC_PPC", "PluginController",
            		METHOD_NAME);
		}
		return result;
	}
   
}
