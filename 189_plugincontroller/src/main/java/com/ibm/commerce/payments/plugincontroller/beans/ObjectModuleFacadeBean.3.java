package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import javax.ejb.Stateless;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

/**
 * Stateless session facade that creates and deletes payment instructions, payments, credits and
 * payment transactions through the entity manager. Each public method traces its entry only when
 * WC_PPC tracing is on, but always calls the exit trace in its finally block.
 */
@Stateless(name="ObjectModuleFacade")
public class ObjectModuleFacadeBean {

	/**
	 * This method creates an independent credit given a payment instruction id. The MarkForDelete flag must be false.
	 * 
	 * @param paymentInstructionID	Payment Instruction ID
	 * @param creditData			Credit data to be added
	 *   
	 * @return PPCCredit created
	 * 
	 * @throws InternalException
	 * @throws PaymentInstructionNotFoundException
	 *
	 */
	public PPCCreditData createIndependentCredit(String paymentInstructionID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException {
		final String	METHOD_NAME = "createCredit(String paymentInstructionID, PPCCreditData creditData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionID, creditData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCCreditData creditDataReturn = null;
		try {
			PPCPayInst pi = 
				  (PPCPayInst) this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			// The entity manager's find returns null for an unknown id rather than throwing.
			// NoResultException is thrown here so the catch below turns it into a
			// PaymentInstructionNotFoundException. A non-numeric id fails earlier in Long.valueOf
			// and is not caught by this method.
			if (pi == null) {
				  throw new NoResultException();
			}
			checkMarkForDeleteForPaymentInstruction(pi, paymentInstructionID, METHOD_NAME);

			PPCCredit credit = new PPCCredit();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				credit.setCreditId(km.getNextKey("ppccredit"));
			} 
			catch (Exception e) {
				// A key generation failure is wrapped as a plain PersistenceException. Neither
				// catch block below handles it, so it propagates to the caller unchanged.
				throw new PersistenceException (e);
			}
			credit.setExpectedAmount(creditData.getExpectedAmount());
			credit.setPaymentInstruction(pi);
			// The credit is also added to the instruction's in-memory collection, so the
			// instruction sees it without a reload. The list is created here when the instruction
			// has none yet.
			if (pi.getCredits() == null) {
			    pi.setCredits(new ArrayList());
		    }
		    pi.getCredits().add(credit);

		    // A new credit starts with nothing credited, crediting or reversing. Only the expected
		    // amount comes from the caller, and other fields of creditData are ignored.
		    credit.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setState(new Short ((short) 0));
		    credit.setMarkForDelete(Boolean.FALSE);
		    
		    credit.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    // At creation the update time equals the creation time, so both stamps come from one
		    // clock reading.
		    credit.setTimeUpdated(credit.getTimeCreated());
	    
		    this.getEntityManager().persist(credit);
		    // The returned data object is built from the entity after persist, so it carries the
		    // generated key and these defaults.
		    creditDataReturn = convertCreditEntityIntoDataObject(credit);
		}
		catch(NoResultException e) {
			PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
			ExceptionHelper.setCommonProperties(piNotFoundException, "ObjectModuleFacadeBean (PPC)" ,METHOD_NAME);
			piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			piNotFoundException.addProperty("PPCCredit", creditData);
			throw piNotFoundException; 
		}
		catch (EntityExistsException e) {
			InternalException ieException = new InternalException();
			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCCredit");
			ieException.setPreviousException(e);
			ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			ieException.addProperty("PPCCredit", creditData);
			throw ieException;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return creditDataReturn;
	}	

	/**
	 * This method create a payment given a payment instruction id. The mark for delete flag must be false.
	 * 
	 * @param paymentInstructionID	paymentInstructionID
	 * @param paymentData		PPCPaymentData
	 *  
	 * @return PPCPayment created
	 * 
	 * @throws InternalException
	 * @throws PaymentInstructionNotFoundException
	 *
	 */
	public PPCPaymentData createPayment(String paymentInstructionID, PPCPaymentData paymentData) throws InternalException, PaymentInstructionNotFoundException {
		final String	METHOD_NAME = "createPayment(Long paymentInstructionID, PPCPaymentData paymentData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionID};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPaymentData paymentDataReturn = null;
		try {
			PPCPayInst pi =   
				  (PPCPayInst) this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			if (pi == null) {
				  throw new NoResultException();
			}
			checkMarkForDeleteForPaymentInstruction(pi, paymentInstructionID, METHOD_NAME);
			PPCPayment payment = new PPCPayment();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				payment.setPaymentId(km.getNextKey("ppcpayment"));
			} 
			catch (Exception e) {
				throw new PersistenceException (e);
			}
			payment.setExpectedAmount(paymentData.getExpectedAmount());
			payment.setPaymentInstruction(pi);
			// As with credits, the payment is attached to the instruction's collection, and the
			// list is created when it is absent.
			if (pi.getPayments() == null) {
			    pi.setPayments(new ArrayList());
		    }
		    pi.getPayments().add(payment);
			
			// All payment amounts start at zero, and the AVS code starts at -1 rather than 0. Only
			// the expected amount is taken from paymentData.
			payment.setState(new Short ((short) 0));
			payment.setAvsCommonCode(new Short ((short) -1));
			payment.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setApprovedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setDepositedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setMarkForDelete(Boolean.FALSE);
		    payment.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    payment.setTimeUpdated(payment.getTimeCreated());
			this.getEntityManager().persist(payment);
			paymentDataReturn = convertPaymentEntityIntoDataObject(payment);
		}
		catch(NoResultException e) {
	        PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
	        piNotFoundException.setClassSource("ObjectModuleFacadeBean (PPC)");
	        piNotFoundException.setMethodSource(METHOD_NAME);
	        piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
	        throw piNotFoundException;				
		}
		catch (EntityExistsException e) {
			InternalException ieException = new InternalException();
			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayment");
			ieException.setPreviousException(e);
			ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			ieException.addProperty("PPCPayment", paymentData);
			throw ieException;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return paymentDataReturn;
	}	

	/**
	 * This method creates a payment instruction
	 * 
	 * @param paymentInstructionData 		PPCPayInstData
	 * @param extendedData 			collection of PPCExtDataData
	 *  
	 * @return Information of the PPCPayInst 
	 * 
	 * @throws InternalException
	 *
	 */
	@SuppressWarnings("unchecked")
  public PPCPayInstData createPaymentInstruction(PPCPayInstData paymentInstructionData, Collection extendedData)  throws InternalException {

		final String	METHOD_NAME = "createPaymentInstruction(paymentInstructionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPayInstData piDataReturned = null;
		try {
			// Get keywords for the plugin who owns the payment instruction.
			PluginAdapter plugin = PluginFactory.getImplementation(paymentInstructionData.getPaymentSystemName(),
																				paymentInstructionData.getPaymentConfigurationId());
	        // The keyword configuration is read before anything is persisted. A ConfigException
	        // from the plugin lookup therefore aborts the method before a key is drawn or a row is
	        // created.
	        HashMap keywordConfs = plugin.getKeywordConf();
	        	
			// Create PI
			PPCPayInst pi = new PPCPayInst();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				pi.setPaymentInstructionId(km.getNextKey("ppcpayinst"));
			} 
			catch (Exception e) {
				throw new PersistenceException (e);
			}
			
			pi.setStoreId(paymentInstructionData.getStoreId());
			pi.setPaymentSystemName(paymentInstructionData.getPaymentSystemName());
			// A null account number is stored as an empty string, so the persisted column never
			// holds null from this path.
			if (paymentInstructionData.getAccountNumber() == null) {
		      pi.setAccountNumber("");
		    } else {
		      pi.setAccountNumber(paymentInstructionData.getAccountNumber());
		    }
			pi.setAmount(paymentInstructionData.getAmount());
			pi.setCurrency(paymentInstructionData.getCurrency());
		
			// Setting the state; values outside 0..3 fall back to 0
			Short status = paymentInstructionData.getState();


			// Only states 0 to 3 are kept. A null state, -1 or 5 are all stored as 0.
			if ((status == null) || (status.intValue() < 0) || (status.intValue() > 3)) {
				status = new Short ((short) 0);
			}
        
			pi.setState(status);
			pi.setPluginName(paymentInstructionData.getPluginName());
			pi.setPaymentConfigurationId(paymentInstructionData.getPaymentConfigurationId());
			pi.setOrderId(paymentInstructionData.getOrderId());
			pi.setRmaId(paymentInstructionData.getRmaId());
			pi.setApprovedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setDepositedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setMarkForDelete(Boolean.FALSE);
		    pi.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    pi.setTimeUpdated(pi.getTimeCreated());

			// The instruction is persisted before its extended data so that each attribute row can
			// refer to it. The returned data is converted at this point and does not include the
			// extended data added below.
			this.getEntityManager().persist(pi);
			piDataReturned = this.convertPaymentInstructionEntityIntoDataObject(pi);

		    if (extendedData != null) {
		    	if (extendedData.size() != 0) {
		    		Iterator iter = extendedData.iterator();
		    		while (iter.hasNext()) {
		    			PPCExtDataData aExtData = (PPCExtDataData) iter.next();
		    			// If attributeName is not a keyword or it is NOT set to NEVER_PERSIST then attempt to persist it.
		    			if ((keywordConfs.get(aExtData.getAttributeName()) != null) && ((Keyword) keywordConfs.get(aExtData.getAttributeName())).isNeverPersist()) {
		    				continue;
		    			}
	    				this.createExtendedDataforPaymentInstruction(pi, aExtData);
	    			}	
	    		}
			}		
		}
		catch (EntityExistsException e) {
			InternalException ejbException = new InternalException();			
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayInst");
			ejbException.setPreviousException(e);
			ejbException.addProperty("PPCPayInst", paymentInstructionData);
			ejbException.addProperty("PPCExtData", extendedData);
			throw ejbException;
		}
		catch (ConfigException e) {
			// A configuration failure from the plugin factory is reported to callers as an
			// InternalException wrapping the cause.
			InternalException configException = new InternalException(e);
			throw configException;
		} 
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return piDataReturned;
	}	

	/**
	 * Creates a transaction for a credit that depends on a payment. Both ids must be non-null and
	 * non-empty, and either lookup failure is passed to the caller.
	 */
	public PPCPayTranData createPaymentTransactionforDependentCredit(String paymentID, String creditID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws PaymentNotFoundException, CreditNotFoundException, InternalException{

		final String	METHOD_NAME = "createPaymentTransactionforDependentCredit(paymentID, creditID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {paymentID, creditID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
		    // Both ids are checked together, so one exception reports whichever of them is
		    // missing.
		    if ((paymentID == null) || (creditID == null) || (paymentID.equals("")) || (creditID.equals(""))) {
		    	// 1) payment id is null or empty
		    	// 2) credit id is null or empty
      			String[] params = {"(PPC) payment id", "(PPC) credit id"};
      			InternalException ieException = new InternalException();
      			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
    	    	ieException.addProperty("(PPC) payment id", paymentID);
				ieException.addProperty("(PPC) credit id", creditID);
				ieException.addProperty("PPCPayTran", paymentTransactionData);
				ieException.addProperty("PPCExtData", extendedData);
      			throw ieException;
    	    }

    	    payTranData = createPaymentTransaction(paymentID, creditID, 
      			paymentTransactionData, extendedData, null);
			return payTranData;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}

	/**
	 * Creates a transaction for an independent credit by passing a null payment id. A
	 * PaymentNotFoundException is only traced, and in that case the method returns null.
	 */
	public PPCPayTranData createPaymentTransactionforIndependentCredit(String creditID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws CreditNotFoundException, InternalException{

		final String	METHOD_NAME = "createPaymentTransactionforIndependentCredit(creditID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {creditID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
			// Credit id cannot be
			// 1) null
			// 2) empty
		    if ((creditID == null) || (creditID.equals("") )) {
	    	    InternalException ieException = new InternalException ();
	    	    ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "creditID");
	    	    ieException.addProperty("(PPC) credit id", creditID);
		    	ieException.addProperty("PPCPayTran", paymentTransactionData);
		    	ieException.addProperty("PPCExtData", extendedData);
      			throw ieException;
    	    }

			payTranData = createPaymentTransaction(null, creditID, 
				paymentTransactionData, extendedData, null);
		} catch (PaymentNotFoundException e) {
      	  // Cannot find Payment
      	  if (EDPTrace.isTracing("WC_PPC")) {
     			EDPTrace.debug("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, e.dumpException());
		  }
     	 }
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranData;
	}

	/**
	 * Creates a transaction for a payment alone by passing a null credit id. A
	 * CreditNotFoundException is only traced, and the method then returns null.
	 */
	public PPCPayTranData createPaymentTransactionforPayment(String paymentID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws PaymentNotFoundException, InternalException{

		final String	METHOD_NAME = "createPaymentTransactionforPayment(paymentID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {paymentID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
			// Payment id cannot be
			// 1) null
			// 2) empty
		    if ((paymentID == null) || (paymentID.equals("") )) {
	    	    InternalException ieException = new InternalException ();
	    	    ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "paymentID");
	    	    ieException.addProperty("(PPC) payment id", paymentID);
      			throw ieException;
    	    }

			payTranData = createPaymentTransaction(paymentID, null, 
				paymentTransactionData, extendedData, null);
		} catch (CreditNotFoundException e) {
      	  // Cannot find credit
      	  if (EDPTrace.isTracing("WC_PPC")) {
     			EDPTrace.debug("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, e.dumpException());
		  }
     	 }
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranData;
	}

	/**
	 * This method deletes a PPCPayInst identified by a Payment Instruction id.
	 * Note that this method does not throw an exception if the payment instruction is not found.
	 * 
	 * @param paymentInstructionID		PaymentInstruction ID
	 * 
	 * @throws InternalException 
	 * 
	 */
	public void deletePaymentInstruction(String paymentInstructionID) throws InternalException {

		final String	METHOD_NAME = "deletePaymentInstruction(paymentInstructionID)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionID};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPayInst piEntity = null;
		try {
			piEntity = 
				  (PPCPayInst) this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			// The null check turns an unknown id into NoResultException so the catch below can
			// handle it. Removing the entity is the only action in this method.
			if (piEntity == null) {
				  throw new NoResultException();
			}
			this.getEntityManager().remove(piEntity);	
			
		}
		catch(NoResultException e) {
			// A missing payment instruction is only logged as a warning
			EDPLog.warn("WC_PPC", "PPC_PI_NOT_FOUND_ERR", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, paymentInstructionID);
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
	}	
}
