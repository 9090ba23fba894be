/*
 * Serves as a session-bean facade over local entity beans for payment instructions, payments,
 * credits, financial transactions, extended data and batches, handing out their data objects and
 * keeping the running amount columns of linked records in step. Most reads find an entity by key
 * through one of six factories, treat a record flagged mark-for-delete as not found, and skip
 * flagged children when collecting related rows. Creating, updating and deleting a transaction
 * each branch on its type code and state to add to or subtract from the in-progress and completed
 * amounts on the owning instruction, payment and credit, writing each data object back through its
 * entity. The factories are built by init during ejbCreate, so the business methods rely on
 * ejbCreate having run. Plugin keyword settings decide which extended data is never stored, which
 * gets a searchable part and which is removed once the instruction is fully approved.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Implements SessionBean so the container calls setSessionContext and ejbCreate before any
 * business call. Of the lifecycle hooks, only ejbCreate does any work: it builds the factories
 * through init. ejbActivate, ejbPassivate and ejbRemove are left empty.
 */
public class ObjectModuleFacadeBean implements SessionBean
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    /**
     * Passed as the class source to every trace call and to every exception built in this class,
     * so diagnostics name this bean.
     */
    private static final String CLASS_NAME = "ObjectModuleFacadeBean (PPC)";
    
    /**
     * Context handed in by the container through setSessionContext. The code shown only stores it
     * and returns it from getSessionContext.
     */
    private SessionContext mySessionCtx;
    
    /**
     * Entity factories for each table this bean touches. All six stay null until init runs from
     * ejbCreate. init builds all of them together when ppcPayInstFactory is still null, so they
     * are created once per bean instance.
     */
    private PPCPayInstFactory ppcPayInstFactory = null;
    private PPCPaymentFactory ppcPaymentFactory = null;
    private PPCCreditFactory ppcCreditFactory = null;
    private PPCPayTranFactory ppcPayTranFactory = null;
    private PPCExtDataFactory ppcExtDataFactory = null;
    private PPCBatchFactory ppcBatchFactory = null;
    
    /**
     * get all credits for payment instruction
     * 
     * @param paymentInstructionID String
     * @return Collection of PPCCreditData
     * @throws PaymentInstructionNotFoundException
     */
    public Collection getAllCreditsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException
    {
        // Collects the credits of one instruction as data objects. The instruction must exist and
        // must not be flagged for delete. Credits whose flag is TRUE are left out, while a null
        // flag counts as live. A null or empty child collection gives an empty list, never null.
        String METHOD_NAME = "getCreditsforPaymentInstruction (paymentTransactionID)";   
        
        // The parameter array is built only when the WC_PPC component is traced. The exit trace in
        // the finally block runs on every path, including the early returns and the throw.
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        Collection credits = new ArrayList();
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            // A flagged instruction raises PaymentInstructionNotFoundException here, so callers
            // see a soft-deleted instruction the same way as a missing key. The exception from the
            // flag check carries no FinderException cause.
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            Collection creditsLocal = piLocal.getCredits();
            // Returning from inside the try still runs the finally block, so the exit trace is not
            // skipped.
            if(creditsLocal == null || creditsLocal.size() == 0)
            {
                return credits;
            }
            //First we need to check if the element is deleted or not. If not deleted then add to the collection
            Iterator iter = creditsLocal.iterator();
            while(iter.hasNext())
            {
                PPCCreditLocal creditLocal = (PPCCreditLocal) iter.next();
                // Null and FALSE both mean the credit is live. Only an explicit TRUE hides it, so
                // rows written before the flag existed still appear.
                if(creditLocal.getMarkForDelete() == null || creditLocal.getMarkForDelete().equals(Boolean.FALSE))
                {
                    credits.add(creditLocal.getPPCCreditData());
                }
            }
            return credits;
        }
        catch(FinderException e)
        {
            // A FinderException from the key lookup becomes the domain not-found exception. The id
            // is attached as a property so the log names the instruction that was asked for.
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);
            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }       
    }
    
    /**
     * get payments for payment instruction
     * 
     * @param paymentInstructionID String
     * @return Collection of PPCPaymentData
     * @throws PaymentInstructionNotFoundException
     */
    public Collection getAllPaymentsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException
    {
        // Works like the credit collector above, but walks the instruction's payments. A missing
        // or flagged instruction throws, flagged payments are skipped, and null or empty children
        // give an empty list.
        String METHOD_NAME = "getPaymentsforPaymentInstruction(paymentInstructionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        Collection payments = new ArrayList();
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            Collection paymentsLocal = piLocal.getPayments();
            if(paymentsLocal == null || paymentsLocal.size() == 0)
            {
                return payments;
            }
            
            Iterator iter = paymentsLocal.iterator();
            while(iter.hasNext())
            {
                PPCPaymentLocal paymentLocal = (PPCPaymentLocal) iter.next();
                // Only an explicit TRUE flag hides a payment. Payments flagged by
                // markForDeleteForPaymentInstruction therefore drop out of this list, even though
                // their rows still exist.
                if(paymentLocal.getMarkForDelete() == null || paymentLocal.getMarkForDelete().equals(Boolean.FALSE))
                {
                    payments.add(paymentLocal.getPPCPaymentData());
                }
            }
            return payments;
        }
        catch(FinderException e)
        {
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);
            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }        
    }
    
    /**
     * get credit transactions for credit
     * 
     * @param creditID String
     * @return Collection of PPCPayTranData
     * @throws CreditNotFoundException
     */
    public Collection getAllTransactionsforCredit(String creditID) throws CreditNotFoundException
    {
        // Lists the live financial transactions linked to one credit. The credit must exist and be
        // unflagged, or CreditNotFoundException is thrown. A null or empty transaction collection
        // returns the empty list.
        String METHOD_NAME = "getCreditTransactionsforCredit(creditID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{creditID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        Collection creditTrans = new ArrayList();
        try
        {
            PPCCreditLocal creditLocal = ppcCreditFactory.findByPrimaryKey(creditID);
            // The guard throws CreditNotFoundException without a cause when the credit's flag is
            // TRUE. The catch below handles only the FinderException path.
            checkMarkForDeleteForCredit(creditLocal, creditID, METHOD_NAME);
            Collection payTransLocal = creditLocal.getPaymentTransactions();
            if((payTransLocal == null) || (payTransLocal.size() == 0))
            {
                return creditTrans;
            }
            
            Iterator iter = payTransLocal.iterator();

            while(iter.hasNext())
            {
                PPCPayTranLocal payTranLocal = (PPCPayTranLocal) iter.next();
                if(payTranLocal.getMarkForDelete() == null || payTranLocal.getMarkForDelete().equals(Boolean.FALSE))
                {
                    creditTrans.add(payTranLocal.getPPCPayTranData());
                }
            }
            return creditTrans;
        }
        catch(FinderException e)
        {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            // ExceptionHelper fills in the class and method source here, instead of the two
            // explicit setters used by the instruction lookups.
            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);   
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }                   
    }
    
    /**
     * get payment transactions for payment
     * 
     * @param paymentID String
     * @return Collection of PPCPayTranData
     * @throws PaymentNotFoundException
     */
    public Collection getAllTransactionsforPayment(String paymentID) throws PaymentNotFoundException
    {
        // Lists the live financial transactions of one payment. A missing or flagged payment gives
        // PaymentNotFoundException, and transactions flagged for delete are skipped.
        String METHOD_NAME = "getAllPaymentTransactionsforPayment(paymentID)";        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
  
        Collection payTrans = new ArrayList();
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);
            Collection payTransLocal = paymentLocal.getPaymentTransactions();
            if((payTransLocal == null) || (payTransLocal.size() == 0))
            {
                return payTrans;
            }
            
            Iterator iter = payTransLocal.iterator();

            while(iter.hasNext())
            {
                PPCPayTranLocal payTranLocal = (PPCPayTranLocal) iter.next();
                // Transactions are flagged by markForDeleteForPaymentTransaction when their
                // payment or credit is soft-deleted. Such transactions are filtered out here.
                if(payTranLocal.getMarkForDelete() == null || payTranLocal.getMarkForDelete().equals(Boolean.FALSE))
                {
                    payTrans.add(payTranLocal.getPPCPayTranData());                    
                }
            }
            return payTrans;
        }
        catch(FinderException e)
        {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);
            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);            
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }                 
    }
    
    /**
     * get approval transaction for payment
     * 
     * @param paymentID String
     * @return PPCPayTranData
     * @throws PaymentNotFoundException
     */
    public PPCPayTranData getApprovalTransactionforPayment(String paymentID) throws PaymentNotFoundException
    {
        // Reads the transaction id stored on the payment rather than scanning its transactions.
        // createPaymentTransaction stores that id for type 0 and type 2 transactions, and
        // deletePaymentTransaction clears it for those same types.
        String METHOD_NAME = "getApprovalTransactionforPayment(paymentID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayTranData payTranDataReturn = null;
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);
            
            //We can get approval transaction from payment directly
            Long approvalTranId = paymentLocal.getApprovalTransactionId();
            PPCPayTranLocal payTranLocal = null;
            // A null stored id, or a flagged transaction, leaves the result null. Callers must
            // therefore handle a null return as well as the exception.
            if(approvalTranId != null)
            {
                // If the stored id matches no row, this FinderException reaches the catch below.
                // It is then reported as PaymentNotFoundException, not as a missing transaction.
                payTranLocal = ppcPayTranFactory.findByPrimaryKey(approvalTranId);    
            }
            if(payTranLocal != null && (payTranLocal.getMarkForDelete() == null || payTranLocal.getMarkForDelete().equals(Boolean.FALSE)))
            {
                payTranDataReturn = payTranLocal.getPPCPayTranData();
            }   
        }
        catch(FinderException e)
        {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);
            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);   
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return payTranDataReturn;        
    }
    
    /**
     * get credit for credit id
     * 
     * @param creditID String
     * @return PPCCreditData
     * @throws CreditNotFoundException
     */
    public PPCCreditData getCredit(String creditID) throws CreditNotFoundException
    {
        // Fetches one credit by key. A missing credit and a flagged credit both end in
        // CreditNotFoundException, so a flagged credit is never returned.
        String METHOD_NAME = "getCredit(creditID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{creditID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCCreditData creditDataReturn = null;
        try
        {
            PPCCreditLocal creditLocal = ppcCreditFactory.findByPrimaryKey(creditID);
            // The flag check runs before the data is read. It throws with the caller's method name
            // so the error points at getCredit.
            checkMarkForDeleteForCredit(creditLocal, creditID, METHOD_NAME);            
            creditDataReturn = creditLocal.getPPCCreditData();
        }
        catch(FinderException e)
        {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);            
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound;        
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return     creditDataReturn;    
    }
    
    /**
     * get credit for transaction id
     * 
     * @param paymentTransactionID String
     * @return PPCCreditData
     * @throws InternalException
     */
    public PPCCreditData getCreditforPaymentTransaction(String paymentTransactionID) throws InternalException
    {
    	// Follows a transaction to its credit. A failed lookup or a flagged transaction surfaces
    	// as InternalException with the financial-transaction-not-found key. A null or flagged
    	// credit only yields null.
    	String METHOD_NAME = "getCreditforPaymentTransaction(paymentTransactionID)";
    	if(EDPTrace.isTracing("WC_PPC"))
    	{
    		//Dump the parameters to the entry as arrays of strings
    		Object[] params = new Object[]{paymentTransactionID};
    		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
    	}
    	
    	PPCCreditData creditDataReturn = null;
    	try
    	{
    		PPCPayTranLocal payTranLocal = ppcPayTranFactory.findByPrimaryKey(paymentTransactionID);
    		// The transaction guard throws InternalException rather than a typed not-found
    		// exception. This matches the catch below, which also maps FinderException to
    		// InternalException.
    		checkMarkForDeleteForPaymentTransaction(payTranLocal, paymentTransactionID, METHOD_NAME);
    		PPCCreditLocal creditLocal = payTranLocal.getCredit();
    		// Transactions created for a payment alone get a null credit from
    		// createPaymentTransaction. For those, the null check lets the method return null
    		// instead of failing.
    		if(creditLocal != null && (creditLocal.getMarkForDelete() == null || creditLocal.getMarkForDelete().equals(Boolean.FALSE)))
    		{
    			creditDataReturn = creditLocal.getPPCCreditData();
    		}
    	}
    	catch(FinderException e)
    	{
    		InternalException payTranNotFound = new InternalException();
    		ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);            
    		payTranNotFound.setPreviousException(e);
    		payTranNotFound.addProperty("financial transaction id", paymentTransactionID);
    		throw payTranNotFound;        
    	}    		
    	finally
    	{
    		EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    	}
    	return creditDataReturn;
    }
    
    /**
     * get extended data for payment instruction
     * 
     * @param paymentInstructionID String
     * @return Collection of PPCExtDataData
     * @throws PaymentInstructionNotFoundException
     */
    public Collection getExtendedDataforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException, InternalException
    {
        // Returns the instruction's unflagged extended-data rows as data objects. A
        // FinderException maps to PaymentInstructionNotFoundException. Any other exception
        // reaching the generic catch is wrapped as InternalException with the extended-data read
        // key.
        String METHOD_NAME = "getExtendedDataforPaymentInstruction (paymentInstructionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        Collection extendedData = new ArrayList();
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            Collection extendedDataLocalCollection = piLocal.getExtendedData();
            if((extendedDataLocalCollection == null) || (extendedDataLocalCollection.size() == 0))
            {
                return extendedData;
            }
            
            Iterator iter = extendedDataLocalCollection.iterator();
            while(iter.hasNext())
            {                 
                PPCExtDataLocal aExtendData = (PPCExtDataLocal) iter.next();
                // Rows flagged by markForDeleteForPaymentInstruction are skipped. Rows removed
                // outright by updatePaymentInstruction or deleteSensitiveExtendedData no longer
                // show up in the collection.
                if(aExtendData.getMarkForDelete() == null || aExtendData.getMarkForDelete().equals(Boolean.FALSE))
                {
                    PPCExtDataData extData = aExtendData.getPPCExtDataData();
                    extendedData.add(extData);
                }
            }
            return extendedData;
        }        
        catch(FinderException e)
        {
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);
            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFound;
        }        
        catch(Exception ex)
        {
            InternalException e = new InternalException();
            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_PI_EXTENDEDDATA_GET_ERR", "PPCPayInst");
            e.setPreviousException(ex);
            e.addProperty("(PPC) payment instruction id", paymentInstructionID); 
            throw e;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }        
    }
    
    /**
     * get extended data for payment transaction
     * 
     * @param paymentTransactionID String
     * @return Collection of PPCExtDataData
     * @throws InternalException
     */
    public Collection getExtendedDataforPaymentTransaction(String paymentTransactionID) throws InternalException
    {
        // Same as the instruction variant, but for the extended data owned by one transaction.
        // Both a missing and a flagged transaction surface as InternalException with the
        // transaction-not-found key.
        String METHOD_NAME = "getExtendedDataforPaymentTransaction(paymentTransactionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentTransactionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        Collection extendedData = new ArrayList();
        try
        {
            PPCPayTranLocal payTranLocal = ppcPayTranFactory.findByPrimaryKey(paymentTransactionID);
            checkMarkForDeleteForPaymentTransaction(payTranLocal, paymentTransactionID, METHOD_NAME);
            Collection extendedDataLocalCollection = payTranLocal.getExtendedData();
            if((extendedDataLocalCollection == null) || (extendedDataLocalCollection.size() == 0))
            {
                return extendedData;
            }
            
            Iterator iter = extendedDataLocalCollection.iterator();
            while(iter.hasNext())
            {                 
                PPCExtDataLocal aExtendData = (PPCExtDataLocal) iter.next();
                // Transaction extended data is flagged by markForDeleteForPaymentTransaction.
                // Flagged rows are filtered out here, exactly as for instruction data.
                if(aExtendData.getMarkForDelete() == null || aExtendData.getMarkForDelete().equals(Boolean.FALSE))
                {
                    PPCExtDataData extData = aExtendData.getPPCExtDataData();
                    extendedData.add(extData);
                }
            }
            return extendedData;
        }
		catch(FinderException e)
		{
			InternalException payTranNotFound = new InternalException();
			ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);            
			payTranNotFound.setPreviousException(e);
			payTranNotFound.addProperty("financial transaction id", paymentTransactionID);
			throw payTranNotFound;        
		}                        
        catch(Exception ex)
        {
            InternalException e = new InternalException();
            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_PAYTRAN_EXTENDEDDATA_GET_ERR", "PPCPayInst");
            e.setPreviousException(ex);
            e.addProperty("financial transaction id", paymentTransactionID); 
            throw e;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }        
    }
    
    /**
     * get payment for payment id
     * 
     * @param paymentID String
     * @return PPCPaymentData
     * @throws PaymentNotFoundException
     */
    public PPCPaymentData getPayment(String paymentID) throws PaymentNotFoundException
    {
        // Fetches one payment by key. Missing and flagged payments both raise
        // PaymentNotFoundException, with the id attached as a property.
        String METHOD_NAME = " getPayment(paymentID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPaymentData paymentData = null;
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);            
            paymentData = paymentLocal.getPPCPaymentData();
        }
        catch(FinderException e)
        {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);
            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);            
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return paymentData;        
    }

    /**
     * get transaction for transaction id
     * 
     * @param transactionID String
     * @return PPCPayTranData
     * @throws FinancialTransactionNotFoundException
     */
    public PPCPayTranData getFinancialTransaction(String transactionID) throws FinancialTransactionNotFoundException
    {
        // Fetches one transaction by key. Unlike the other transaction lookups, which raise
        // InternalException, it uses its own flag guard that throws
        // FinancialTransactionNotFoundException.
        String METHOD_NAME = "getFinancialTransaction";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{transactionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayTranData ppcPayTranData = null; 
        try
        {
           	PPCPayTranLocal transactionLocal = ppcPayTranFactory.findByPrimaryKey(transactionID);
           	// A flagged transaction is rejected before its data is read. The exception is built
           	// the same way as in the FinderException path below.
           	checkMarkForDeleteForFinancialTransaction(transactionLocal, transactionID, METHOD_NAME);
           	ppcPayTranData = transactionLocal.getPPCPayTranData();
        }
        catch(FinderException e)
        {
        	FinancialTransactionNotFoundException transactionNotFound = new FinancialTransactionNotFoundException(e);
            ExceptionHelper.setCommonProperties(transactionNotFound, CLASS_NAME, METHOD_NAME);            
            transactionNotFound.addProperty("(PPC) payment id", transactionID);
            throw transactionNotFound;
        }
        finally
        {
        	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return ppcPayTranData;
    }
    
    /**
     * check the mark for delete for financial transaction
     * 
     * @param transactionLocal PPCPayTranLocal
     * @param transactionID String
     * @param methodName String
     * @throws FinancialTransactionNotFoundException
     */
	private void checkMarkForDeleteForFinancialTransaction(PPCPayTranLocal transactionLocal, String transactionID, String methodName) throws FinancialTransactionNotFoundException
	{
        // Only an explicit TRUE flag counts; null means the row is live. The exception carries the
        // transaction id under the same property name that the caller's FinderException path uses.
        if(transactionLocal.getMarkForDelete() != null && transactionLocal.getMarkForDelete().equals(Boolean.TRUE))
        {
        	FinancialTransactionNotFoundException transactionNotFound = new FinancialTransactionNotFoundException();
        	ExceptionHelper.setCommonProperties(transactionNotFound, CLASS_NAME, methodName, "PPC_PAYMENT_NOT_FOUND_ERR", "(PPC) payment id");         
        	transactionNotFound.addProperty("(PPC) payment id", transactionID);
        	throw transactionNotFound;
        }   	
    }

    /**
     * set payment expired
     * 
     * @param paymentID String
     * @return PPCPaymentData
     * @throws PaymentNotFoundException
     */
    public PPCPaymentData setPaymentExpired(String paymentID) throws InternalException, PaymentNotFoundException
    {
        // Moves a payment to state 5 and stamps its update time. When the payment was in state 2,
        // the instruction's approved total is reduced first by the payment's approved amount, with
        // the payment's deposited amount added back.
        String METHOD_NAME = "setPaymentExpired(paymentID)";
        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }        
        PPCPaymentData paymentDataReturn = null;
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);            
            paymentLocal.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            // The state test runs before setState further down. In the other order it would always
            // see state 5, and the instruction would never be adjusted.
            if (paymentLocal.getState() != null && paymentLocal.getState().intValue() == 2)
            {
            	//only needed when an approved payment is expired
            	PPCPayInstLocal piLocal = paymentLocal.getPaymentInstruction();
            	// Example: instruction approved 150, payment approved 100 and payment deposited 30
            	// give 150 - 100 + 30 = 80, so the 30 already deposited stays counted as approved
            	// on the instruction.
            	piLocal.setApprovedAmount(piLocal.getApprovedAmount().subtract(paymentLocal.getApprovedAmount()).add(paymentLocal.getDepositedAmount()));
            }
            // The state is set directly on the entity. No transactions or extended data are
            // touched, and the payment's own amount columns stay as they were.
            paymentLocal.setState(new Short((short) 5));
            paymentDataReturn = paymentLocal.getPPCPaymentData();           
        }
        catch(FinderException e)
        {
            PaymentNotFoundException ejbException = new PaymentNotFoundException(e);
            ejbException.setClassSource(CLASS_NAME);
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment id", paymentID);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return paymentDataReturn;
    }

    /**
     * set payment expired date
     * 
     * @param paymentID String
     * @param expiredData Timestamp
     * @return PPCPaymentData
     * @throws PaymentNotFoundException
     */
    public PPCPaymentData setPaymentExpiredDate(String paymentID, Timestamp expiredData) throws InternalException, PaymentNotFoundException
    {
        // Applies the same state 2 instruction adjustment as setPaymentExpired. It then records
        // the given expiry timestamp instead of changing the state, so the payment keeps its
        // current state.
        String METHOD_NAME = "setPaymentExpiredDate(paymentID,expiredData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID, expiredData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPaymentData paymentDataReturn = null;
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);            
            paymentLocal.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            if (paymentLocal.getState() != null && paymentLocal.getState().intValue() == 2)
            {
            	//only needed when an approved payment is expired
            	PPCPayInstLocal piLocal = paymentLocal.getPaymentInstruction();
            	piLocal.setApprovedAmount(piLocal.getApprovedAmount().subtract(paymentLocal.getApprovedAmount()).add(paymentLocal.getDepositedAmount()));
            }
            // The timestamp is stored as given, so a null argument writes null. It is written
            // after the instruction adjustment and the update time.
            paymentLocal.setTimeExpired(expiredData);
            paymentDataReturn = paymentLocal.getPPCPaymentData();           
        }
        catch(FinderException e)
        {
            PaymentNotFoundException ejbException = new PaymentNotFoundException(e);
            ejbException.setClassSource(CLASS_NAME);
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment id", paymentID);
            // The expiry timestamp goes into the not-found exception alongside the id, so both
            // arguments appear in the diagnostics.
            ejbException.addProperty("expired data", expiredData);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return paymentDataReturn;
    }

    /**
     * get payment instruction for payment instruction id
     * 
     * @param paymentInstructionID String
     * @return PPCPayInstData
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException
    {
        // Reads one instruction's data by key. A missing or flagged instruction raises
        // PaymentInstructionNotFoundException, with the id as a property.
        String METHOD_NAME = "getPaymentInstruction(paymentInstructionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        PPCPayInstData piData = null;
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            piData = piLocal.getPPCPayInstData();

        }
        catch(FinderException e)
        {
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);
            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return piData;
    }    
    
    /**
     * get payment instruction for credit id
     * 
     * @param creditID String
     * @return PPCPayInstData
     * @throws CreditNotFoundException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstructionforCredit(String creditID) throws CreditNotFoundException, PaymentInstructionNotFoundException
    {
        // Follows a credit to its instruction. A missing or flagged credit raises
        // CreditNotFoundException. A null or flagged parent instruction is not returned as null;
        // it raises PaymentInstructionNotFoundException carrying the credit id.
        String METHOD_NAME = "getPaymentInstructionforCredit (creditID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{creditID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayInstData payInstDataReturn = null;
        try
        {
            PPCCreditLocal creditLocal = ppcCreditFactory.findByPrimaryKey(creditID);
            checkMarkForDeleteForCredit(creditLocal, creditID, METHOD_NAME);
            PPCPayInstLocal payInstLocal = creditLocal.getPaymentInstruction();
            if(payInstLocal != null && (payInstLocal.getMarkForDelete() == null ||
                payInstLocal.getMarkForDelete().equals(Boolean.FALSE)))
            {
                payInstDataReturn = payInstLocal.getPPCPayInstData();
            }
            // This throw happens inside the try, but only FinderException is caught there. The
            // not-found exception therefore leaves the method unchanged, after the exit trace.
            if(payInstDataReturn == null)
            {
                PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
                ExceptionHelper.setCommonProperties(piNotFound, CLASS_NAME, METHOD_NAME, "PPC_PI_NOT_FOUND_ERR");            
                piNotFound.addProperty("(PPC) credit id", creditID);
                throw piNotFound;
            }
        }
        catch(FinderException e)
        {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);            
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return payInstDataReturn; 
    }
    
    /**
     * get payment instruction for payment id
     * 
     * @param paymentID String
     * @return PPCPayInstData
     * @throws PaymentNotFoundException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstructionforPayment(String paymentID) throws PaymentNotFoundException, PaymentInstructionNotFoundException
    {
        // Mirrors the credit variant for a payment. A missing or flagged payment gives
        // PaymentNotFoundException, and a null or flagged instruction gives
        // PaymentInstructionNotFoundException carrying the payment id.
        String METHOD_NAME = "getPaymentInstructionForPayment (paymentID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayInstData payInstDataReturn = null;
        try
        {
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
            checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);
            PPCPayInstLocal payInstLocal = paymentLocal.getPaymentInstruction();
            if(payInstLocal != null && (payInstLocal.getMarkForDelete() == null ||
                payInstLocal.getMarkForDelete().equals(Boolean.FALSE)))
            {
                payInstDataReturn = payInstLocal.getPPCPayInstData();
            }
            
            // A null result at this point means the parent was absent or flagged. Throwing here
            // keeps the method from ever returning null on success.
            if(payInstDataReturn == null)
            {
                PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
                ExceptionHelper.setCommonProperties(piNotFound, CLASS_NAME, METHOD_NAME, "PPC_PI_NOT_FOUND_ERR");            
                piNotFound.addProperty("(PPC) payment id", paymentID);
                throw piNotFound;
            }
        }
        catch(FinderException e)
        {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);
            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);            
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return payInstDataReturn; 

    }

    /**
     * get payment for credit id
     * 
     * @param creditID String
     * @return PPCPaymentData
     * @throws CreditNotFoundException
     */
    public PPCPaymentData getPaymentforCredit(String creditID) throws CreditNotFoundException
    {
        // Follows a credit to its payment. createIndependentCredit passes a null payment to the
        // factory. A null payment, or a flagged one, gives a null result rather than an exception.
        String METHOD_NAME = "getPaymentforCredit(creditID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{creditID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPaymentData paymentDataReturn = null;
        try
        {
            PPCCreditLocal creditLocal = ppcCreditFactory.findByPrimaryKey(creditID);
            checkMarkForDeleteForCredit(creditLocal, creditID, METHOD_NAME);
            PPCPaymentLocal paymentLocal = creditLocal.getPayment();
            if(paymentLocal != null && (paymentLocal.getMarkForDelete() == null || 
                paymentLocal.getMarkForDelete().equals(Boolean.FALSE)))
            {
                paymentDataReturn = paymentLocal.getPPCPaymentData();   
            }
        }
        catch(FinderException e)
        {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);            
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound; 
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }  
        return paymentDataReturn; 
    }
    
    /**
     * get payment for transaction id
     * 
     * @param paymentTransactionID String
     * @return PPCPaymentData
     * @throws InternalException
     */
    public PPCPaymentData getPaymentforPaymentTransaction(String paymentTransactionID) throws InternalException
    {
        // Follows a transaction to its payment. A missing or flagged transaction gives
        // InternalException. A null or flagged payment gives null, as for transactions created for
        // a credit alone.
        String METHOD_NAME = "getPaymentforPaymentTransaction(paymentTransactionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentTransactionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPaymentData paymentDataReturn = null;
        try
        {
            PPCPayTranLocal payTranLocal = ppcPayTranFactory.findByPrimaryKey(paymentTransactionID);
            checkMarkForDeleteForPaymentTransaction(payTranLocal, paymentTransactionID, METHOD_NAME);
            PPCPaymentLocal paymentLocal = payTranLocal.getPayment();
            if(paymentLocal != null && (paymentLocal.getMarkForDelete() == null ||
                paymentLocal.getMarkForDelete().equals(Boolean.FALSE)))
            {
                paymentDataReturn = paymentLocal.getPPCPaymentData();   
            }              
         }
         catch(FinderException e)
         {
             InternalException payTranNotFound = new InternalException();
             ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);            
             payTranNotFound.setPreviousException(e);
             payTranNotFound.addProperty("financial transaction id", paymentTransactionID);
             throw payTranNotFound;        
         }
        
         finally
         {
             EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
         }        
         return paymentDataReturn; 
    }

    /**
     * Specify a session context
     * 
     * @param ctx
     */
    public void setSessionContext(SessionContext ctx)
    {
        // Stored only for getSessionContext; no business method reads it.
        mySessionCtx = ctx;
    }
    
    /**
     * Return the session context
     * 
     * @return the session context
     */
    public SessionContext getSessionContext()
    {
        return mySessionCtx;
    }
    
    /**
     * Create a dependent credit
     * 
     * @param paymentInstructionID String
     * @param paymentID String
     * @param creditData PPCCreditData
     * @throws InternalException
     * @throws PaymentInstructionNotFoundException
     * @throws PaymentNotFoundException
     */
    public PPCCreditData createDependentCredit(String paymentInstructionID, String paymentID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException, PaymentNotFoundException
    {
        // Creates a credit tied to both an instruction and one of its payments. Each parent is
        // looked up in its own inner try, so a missing key is reported with the matching exception
        // type. Both not-found exceptions carry all three arguments as properties.
        String METHOD_NAME = "createCredit(String paymentInstructionID, String paymentID, PPCCreditData creditData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID, paymentID, creditData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }   
        
        PPCCreditData creditDataReturn = null;        
        try
        {
            PPCPayInstLocal piLocal = null;
            PPCPaymentLocal paymentLocal = null;
            // The inner try blocks leave the outer catch to handle only a CreateException from the
            // credit factory.
            try
            {
                piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
                // The flag check inside the inner try throws PaymentInstructionNotFoundException
                // directly. That exception passes through the outer catch, which handles only
                // CreateException.
                checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            }
            catch(FinderException e)
            {
                PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
                ExceptionHelper.setCommonProperties(piNotFoundException, CLASS_NAME, METHOD_NAME);
                piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                piNotFoundException.addProperty("(PPC) payment id", paymentID);
                piNotFoundException.addProperty("PPCCredit", creditData);
                throw piNotFoundException;
            }
            
            try
            {
                paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
                checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);
            }
            catch(FinderException e)
            {
                PaymentNotFoundException payNotFoundException = new PaymentNotFoundException(e);
                ExceptionHelper.setCommonProperties(payNotFoundException, CLASS_NAME, METHOD_NAME);
                payNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                payNotFoundException.addProperty("(PPC) payment id", paymentID);
                payNotFoundException.addProperty("PPCCredit", creditData);
                throw payNotFoundException;
            }            
            
            // Only the expected amount is taken from creditData. The crediting and credited
            // columns change later, through createPaymentTransaction for transactions of type 3 or
            // 6 on this credit.
            PPCCreditLocal creditLocal = ppcCreditFactory.create(
                                                            creditData.getExpectedAmount(), 
                                                            piLocal, 
                                                            paymentLocal);
            creditDataReturn = creditLocal.getPPCCreditData();
        }
        catch(CreateException e)
        {            
            InternalException ieException = new InternalException();
            ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCCredit");            
            ieException.setPreviousException(e);
            ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ieException.addProperty("(PPC) payment id", paymentID);
            ieException.addProperty("PPCCredit", creditData);
            throw ieException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return creditDataReturn;
    }    
    
    /**
     * Create an independent credit
     * 
     * @param paymentInstructionID String
     * @param creditData PPCCreditData
     * @throws InternalException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCCreditData createIndependentCredit(String paymentInstructionID,  PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException
    {
        // Same as createDependentCredit, but the factory gets a null payment, so the credit hangs
        // off the instruction alone. Transactions later created on it take the paymentLocal ==
        // null branches in createPaymentTransaction, updatePaymentTransaction and
        // deletePaymentTransaction.
        String METHOD_NAME = "createCredit(String paymentInstructionID, PPCCreditData creditData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID , creditData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }   
        
        PPCCreditData creditDataReturn = null;        
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            
            // A FinderException from the instruction lookup above and a CreateException from this
            // call are mapped separately below. The instruction id is attached to both.
            PPCCreditLocal creditLocal = ppcCreditFactory.create(creditData.getExpectedAmount(), piLocal, null);
            creditDataReturn = creditLocal.getPPCCreditData();
        }
        catch(FinderException e)
        {
            PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
            ExceptionHelper.setCommonProperties(piNotFoundException, CLASS_NAME, METHOD_NAME);
            piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            piNotFoundException.addProperty("PPCCredit", creditData);
            throw piNotFoundException;
        }
        catch(CreateException e)
        {            
            InternalException ieException = new InternalException();
            ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCCredit");            
            ieException.setPreviousException(e);
            ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ieException.addProperty("PPCCredit", creditData);
            throw ieException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        
        return creditDataReturn;
    }

    /**
     * Create payment for payment instruction id
     *  
     * @param paymentInstructionID String
     * @param paymentData PPCPaymentData
     * @throws InternalException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPaymentData createPayment(String paymentInstructionID, PPCPaymentData paymentData) throws InternalException, PaymentInstructionNotFoundException
    {
        // Creates a payment under a live instruction, using only the expected amount from
        // paymentData. The entry trace logs just the instruction id.
        String METHOD_NAME = "createPayment(Long paymentInstructionID, PPCPaymentData paymentData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }   

        PPCPaymentData paymentDataReturn = null;
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            
            // The running amounts and state of the new payment are first changed by
            // createPaymentTransaction, when a type 0, 1 or 2 transaction is created for it.
            PPCPaymentLocal paymentLocal = ppcPaymentFactory.create(paymentData.getExpectedAmount(), piLocal);
            paymentDataReturn = paymentLocal.getPPCPaymentData(); 
        }
        catch (FinderException e)
        {
            PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
            piNotFoundException.setClassSource(CLASS_NAME);
            piNotFoundException.setMethodSource(METHOD_NAME);
            piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFoundException;
        }        
        catch (CreateException e)
        {
            InternalException ieException = new InternalException();
            ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayment");            
            ieException.setPreviousException(e);
            ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ieException.addProperty("PPCPayment", paymentData);
            throw ieException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }         
        
        return paymentDataReturn; 
    }
    
    /**
     * Create a PPCPayInstLocal instance.
     * 
     * @param paymentInstructionData PPCPayInstData
     * @param extendedData Collection PPCExtDataData
     * @return PPCPayInstData
     * @throws InternalException
     */
    public PPCPayInstData createPaymentInstruction(PPCPayInstData paymentInstructionData, Collection extendedData) throws InternalException
    {
        // Resolves the plugin for the instruction's payment system and configuration before
        // anything is written, so a ConfigException stops the call before any row exists. It then
        // creates the instruction, sets its order and RMA ids, captures its data, and stores each
        // extended item unless its keyword is flagged never-persist.
        String METHOD_NAME = "createPaymentInstruction(paymentInstructionData, extendedData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionData, extendedData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayInstData piDataReturn = null;
        
        try
        {
            // The plugin lookup comes before the create call. A ConfigException from it is
            // rewrapped as InternalException below.
            PluginAdapter plugin = PluginFactory.getImplementation(paymentInstructionData.getPaymentSystemName(), paymentInstructionData.getPaymentConfigurationId());
            HashMap keywordConfs = plugin.getKeywordConf();
        	
            
            //Create a PPCPayInstLocal with given parameter	
            PPCPayInstLocal piLocal = ppcPayInstFactory.create(
                                                                paymentInstructionData.getStoreId(),                                                        
                                                                paymentInstructionData.getPaymentSystemName(),                                                        
                                                                paymentInstructionData.getAccountNumber(), 
                                                                paymentInstructionData.getAmount(), 
                                                                paymentInstructionData.getCurrency(),
                                                                paymentInstructionData.getState(),
                                                                paymentInstructionData.getPluginName(),
                                                                paymentInstructionData.getPaymentConfigurationId());
            piLocal.setOrderId(paymentInstructionData.getOrderId());
            piLocal.setRmaId(paymentInstructionData.getRmaId());
            
            // Captured before the extended data is written. The returned object reflects the
            // instruction right after create and the two setters.
            piDataReturn = piLocal.getPPCPayInstData();
            
            // With no extended data the method returns early. The finally block still traces the
            // exit.
            if((extendedData == null) || (extendedData.size() == 0))
            {
                return piDataReturn;
            } 
            
            //Persist external data if exist
            Iterator iter = extendedData.iterator();
            while(iter.hasNext())
            {
                PPCExtDataData aExtData = (PPCExtDataData) iter.next();
                // Keywords the plugin does not know are stored. Only a known keyword whose
                // isNeverPersist is true is skipped.
                if (keywordConfs.get(aExtData.getAttributeName()) != null && 
                ((Keyword) keywordConfs.get(aExtData.getAttributeName())).isNeverPersist())
                {
                     continue;
                }
                // createExtendedData skips items whose value is null or empty, so those are not
                // stored either. Only instruction-owned items get a searchable value computed.
                createExtendedDataforPaymentInstruction(piLocal, aExtData);
            }  
        }
        catch(CreateException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayInst");
            ejbException.setPreviousException(e);
            ejbException.addProperty("PPCPayInst", paymentInstructionData);
            ejbException.addProperty("PPCExtData", extendedData);
            throw ejbException;
        } 
        catch (ConfigException e)
		{
			// The config failure is wrapped without the class, method and property details set in
			// the other catches.
			InternalException configException = new InternalException(e);
			throw configException;
		}                       
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return piDataReturn;            
    }

    /**
     * Create payment transaction for dependent credit
     * 
     * @param paymentID String
     * @param creditID String
     * @param paymentTransactionData PPCPayTranData
     * @param extendedData Collection PPCExtDataData
     * @throws InternalException
     */
    public PPCPayTranData createPaymentTransactionforDependentCredit(String paymentID, String creditID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, PaymentNotFoundException, CreditNotFoundException
    {
        // Checks that both ids are present and non-empty, then delegates to
        // createPaymentTransaction with no batch. PaymentNotFoundException and
        // CreditNotFoundException from the delegate pass through to the caller.
        String METHOD_NAME = "createPaymentTransactionforDependentCredit(paymentID, creditID, paymentTransactionData, extendedData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID, creditID, paymentTransactionData, extendedData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPayTranData payTranData = null;
        try
        {
            // Null and the empty string are both rejected. Whitespace-only ids are not caught here
            // and go on to the key lookups.
            if(paymentID == null || creditID == null ||
                paymentID.equals("") || creditID.equals(""))
            {
                String[] params={"(PPC) payment id","(PPC) credit id"};
                InternalException ieException = new InternalException();
                ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME,"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",params);            
                ieException.addProperty("(PPC) payment id", paymentID);
                ieException.addProperty("(PPC) credit id", creditID);
                ieException.addProperty("PPCPayTran", paymentTransactionData);
                ieException.addProperty("PPCExtData", extendedData);
                throw ieException;
            }            
            // The payment is non-null here, so type 3 and type 6 transactions take the branches
            // that also adjust the payment's crediting or reversing-credited columns.
            payTranData = createPaymentTransaction(
                                                    paymentID, 
                                                    creditID, 
                                                    paymentTransactionData, 
                                                    extendedData,
                                                    null);
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return payTranData;
    }    
    
    /**
     * Create payment transaction for independent credit
     * 
     * @param creditID String
     * @param paymentTransactionData PPCPayTranData
     * @param extendedData Collection PPCExtDataData
     * @throws InternalException
     */
    public PPCPayTranData createPaymentTransactionforIndependentCredit(String creditID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, CreditNotFoundException
    {
        // Requires a credit id and passes a null payment id, so createPaymentTransaction skips the
        // payment lookup. Type 3 and type 6 transactions then take the branches that adjust only
        // the credit and the instruction.
        String METHOD_NAME = "createPaymentTransactionforIndependentCredit(creditID, paymentTransactionData, extendedData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{creditID, paymentTransactionData, extendedData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPayTranData payTranData = null;
        try
        {         
            // An empty or null credit id is rejected before the delegate runs, so no transaction
            // row is created for it.
            if(creditID == null || creditID.equals(""))
            {
                InternalException ieException = new InternalException();
                ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "creditID");            
                ieException.addProperty("(PPC) credit id", creditID);
                ieException.addProperty("PPCPayTran", paymentTransactionData);
                ieException.addProperty("PPCExtData", extendedData);
                throw ieException;
            }   
            payTranData = createPaymentTransaction(
                                                    null, 
                                                    creditID, 
                                                    paymentTransactionData, 
                                                    extendedData,
                                                    null);            
        }
        catch(PaymentNotFoundException e)
        {
            //this exception is not expected
            if(EDPTrace.isTracing("WC_PPC"))
            {
                // With a null payment id the payment lookup is skipped, so this exception cannot
                // come from it. If it is caught anyway, it is only traced and the method returns
                // null.
                EDPTrace.debug("WC_PPC", CLASS_NAME, METHOD_NAME, e.dumpException());
            }
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return payTranData;
    }    
    
    
    /**
     * Create payment transaction for payment
     * 
     * @param paymentID String
     * @param paymentTransactionData PPCPayTranData
     * @param extendedData Collection PPCExtDataData
     * @throws InternalException
     */
    public PPCPayTranData createPaymentTransactionforPayment(String paymentID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, PaymentNotFoundException
    {
        // Requires a payment id and passes a null credit id. The matching CreditNotFoundException
        // is only traced, which would leave a null result.
        String METHOD_NAME = "createPaymentTransactionforPayment(paymentID, paymentTransactionData, extendedData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentID, paymentTransactionData, extendedData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPayTranData payTranData = null;
        try
        {
            // A null or empty id is reported with the parameter-null key. The exception carries
            // the id, but not the transaction data or the extended data.
            if(paymentID == null || paymentID.equals(""))
            {
                InternalException ieException = new InternalException();
                ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME, 
                    "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "paymentID");            
                ieException.addProperty("(PPC) payment id", paymentID);
                throw ieException;
            }   
            payTranData =  createPaymentTransaction(
                                                    paymentID, 
                                                    null, 
                                                    paymentTransactionData, 
                                                    extendedData,
                                                    null);
        }
        catch(CreditNotFoundException e)
        {
            //this exception is not expected
            if(EDPTrace.isTracing("WC_PPC"))
            {
                EDPTrace.debug("WC_PPC", CLASS_NAME, METHOD_NAME, e.dumpException());
            }
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return payTranData;
    }

    /**
     * Delete payment instruction by id
     * 
     * @param paymentInstructionID String
     * @exception InternalException  thrown when the payment instruction can not be removed
     */
    public void deletePaymentInstruction(String paymentInstructionID) throws InternalException
    {
        // Removes the instruction entity outright. A missing key is logged as a warning and the
        // call returns normally; only a RemoveException becomes InternalException. The
        // mark-for-delete flag is not checked, so flagged instructions can be removed as well.
        String METHOD_NAME = "deletePaymentInstruction(paymentInstructionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
            PPCPayInstLocal piLocal = null;
            
            try
            {
                piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
                // What happens to child rows depends on the entity's remove. This method does not
                // walk payments, credits or extended data first.
                piLocal.remove();
            }
            catch(FinderException e)
            {
                //a missing payment instruction is only logged
                EDPLog.warn("WC_PPC", "PPC_PI_NOT_FOUND_ERR", CLASS_NAME, METHOD_NAME, paymentInstructionID);
            }
            catch(RemoveException e)
            {                
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCPayInst");
                ejbException.setPreviousException(e);
                ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                throw ejbException;
            }
            finally
            {
                EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
            }
    }

    /**
     * Delete payment transaction
     * 
     * @param paymentTransactionID String
     * @exception InternalException  thrown when can not find the payment transaction
     */
    public void deletePaymentTransaction(String paymentTransactionID) throws InternalException
    {
        // Undoes the effect of one transaction on the running amounts, then removes it. The type
        // code picks which records and columns are touched. The state picks whether the requested
        // amount (state 1) or the processed amount (state 2) is taken back. The changed data
        // objects are written back through each entity before the final remove.
        String METHOD_NAME = "deletePaymentTransaction(paymentTransactionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentTransactionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
            PPCPayTranLocal payTranLocal = null;            
            try
            {
                payTranLocal = ppcPayTranFactory.findByPrimaryKey(paymentTransactionID);
                // The type, the state and both amounts are read from one data snapshot before any
                // change. Later writes to the payment or the instruction cannot alter them.
                PPCPayTranData payTranDataReturn = payTranLocal.getPPCPayTranData();
                int tranType = payTranDataReturn.getTransactionType().intValue();
                int previousStatus = payTranDataReturn.getState().intValue();
                BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
                BigDecimal processedAmount = payTranDataReturn.getProcessedAmount();
                PPCPaymentLocal paymentLocal = payTranLocal.getPayment();
                PPCPaymentData paymentData = null;
                PPCCreditLocal creditLocal =  payTranLocal.getCredit();
                PPCCreditData creditData = null;
                PPCPayInstLocal piLocal = null;
                PPCPayInstData piData = null;

                Timestamp time = new Timestamp(System.currentTimeMillis());
                // Type 0 is the counterpart of the create path, which added the requested amount
                // to the approving columns and put the payment in state 1.
                if( tranType== 0)
                {
                    piLocal = paymentLocal.getPaymentInstruction();
                    paymentData = paymentLocal.getPPCPaymentData();
                    piData = piLocal.getPPCPayInstData();
                    // The payment stops pointing at an approval transaction, whatever this
                    // transaction's state was.
                    paymentData.setApprovalTransactionId(null);
                    //delete the transaction while the state is requested
                    if(previousStatus == 1)
                    {
                        //payment_instruction table
                        piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));
                    
                        //payment table
                        paymentData.setState(new Short((short) 0));
                        // Example: instruction approving 100 with requested 40 becomes 60. The
                        // payment's own approving amount is reset to zero rather than reduced, and
                        // the payment returns to state 0.
                        paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
                    }
                    
                    //delete the transaction while the state is approved
                    else if(previousStatus == 2)
                    {
                        //payment_instruction table
                        piData.setApprovedAmount(piData.getApprovedAmount().subtract(processedAmount));
                    
                        //payment table
                        paymentData.setApprovedAmount(paymentData.getApprovedAmount().subtract(processedAmount));
                        // For state 2, the processed amount comes off both approved totals, not
                        // the requested one. Example: approved 100 with processed 90 leaves 10,
                        // and the payment goes back to state 0.
                        paymentData.setState(new Short((short) 0));
                    }
                    //delete the transaction while the state is denied
                    else if(previousStatus == 3)
                    {
                        // State 3 only resets the payment state. If the move to state 3 went
                        // through updatePaymentTransaction, the approving amounts were already
                        // taken back there.
                        paymentData.setState(new Short((short) 0));
                    }
                    
                    // States other than 1, 2 and 3 fall through with only the timestamps changed.
                    // The setPPC...Data calls that follow are what write the changes to the
                    // entities.
                    paymentData.setTimeUpdated(time);
                    piData.setTimeUpdated(time);
                    paymentLocal.setPPCPaymentData(paymentData);
                    piLocal.setPPCPayInstData(piData);
                }
                else if( tranType == 2)
                {
                    piLocal = paymentLocal.getPaymentInstruction();
                    paymentData = paymentLocal.getPPCPaymentData();
                    piData = piLocal.getPPCPayInstData();
                    paymentData.setApprovalTransactionId(null);

                    // Type 2 changes both the approving and the depositing columns, because its
                    // create path added the requested amount to both.
                    if(previousStatus == 1)
					{
						//payment_instruction table
						piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));

						//payment table
						paymentData.setState(new Short((short) 0));
						paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentData.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
					}

					//delete the transaction while the state is approved
					else if(previousStatus == 2)
					{
						//payment_instruction table
						piData.setApprovedAmount(piData.getApprovedAmount().subtract(processedAmount));
						// State 2 takes the processed amount off approved and deposited on both
						// records. This matches what updatePaymentTransaction added for this type.
						piData.setDepositedAmount(piData.getDepositedAmount().subtract(processedAmount));

						//payment table
						paymentData.setApprovedAmount(paymentData.getApprovedAmount().subtract(processedAmount));
						paymentData.setDepositedAmount(paymentData.getDepositedAmount().subtract(processedAmount));
						paymentData.setState(new Short((short) 0));
					}
					//delete the transaction while the state is denied
					else if(previousStatus == 3)
					{
						paymentData.setState(new Short((short) 0));
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
                }
                else if( tranType == 1)
                {
                    piLocal = paymentLocal.getPaymentInstruction();
                    paymentData = paymentLocal.getPPCPaymentData();
                    piData = piLocal.getPPCPayInstData();
					
					// Type 1 touches only the depositing and deposited columns and leaves the
					// payment state alone. States other than 1 and 2 change only the timestamps.
					if(previousStatus == 1)
					{
						//delete the transaction while the state is requested						
						//payment_instruction table
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));
						
						//payment table
						paymentData.setDepositingAmount(paymentData.getDepositingAmount().subtract(requestedAmount));
					}
					else if(previousStatus == 2)
					{
						//delete the transaction while the state is approved
						//payment_instruction table
						piData.setDepositedAmount(piData.getDepositedAmount().subtract(processedAmount));
						
						//payment table
						paymentData.setDepositedAmount(paymentData.getDepositedAmount().subtract(processedAmount));
					}                    
                    paymentData.setTimeUpdated(time);
                    piData.setTimeUpdated(time);
                    paymentLocal.setPPCPaymentData(paymentData);
                    piLocal.setPPCPayInstData(piData);
                }
                
				//a credit may exist without a payment
				else if(tranType == 3 && paymentLocal == null)
				{
					// Type 3 without a payment adjusts only the instruction and the credit. The
					// payment link, not the type alone, decides between this branch and the next.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					piData = piLocal.getPPCPayInstData();

					//delete the transaction while the state is requested
					if(previousStatus == 1)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));
						
						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));
						
						// The credit drops back to state 0 only when it is in state 1 and nothing
						// else is still crediting. Example: crediting 50 minus requested 50 gives
						// 0 and resets the state; 80 minus 50 leaves 30 and keeps state 1.
						if (creditData.getState().intValue() == 1
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 0));
						}
					}
					else if(previousStatus == 2)
					{
						//delete the transaction while the state is approved
						//payment_instruction table
						piData.setCreditedAmount(piData.getCreditedAmount().subtract(processedAmount));
						
						//credit table
						creditData.setCreditedAmount(creditData.getCreditedAmount().subtract(processedAmount));

						// The same rule applied to the credited total: a credit in state 2 resets
						// to 0 only once nothing credited remains.
						if (creditData.getState().intValue() == 2
							&& creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 0));
						}
					}
					else if (previousStatus == 3
							&& creditData.getState().intValue() == 3)
					{
						// A transaction in state 3 resets the credit only when the credit itself
						// is in state 3. Nothing in the amount columns changes.
						creditData.setState(new Short((short) 0));
					}
					
					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
				}
				else if (tranType == 3 && paymentLocal != null)
				{
					// Same as the branch above, with the payment's crediting or credited column
					// reduced alongside. All three records get the same timestamp.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					//delete the transaction while the state is requested
					if(previousStatus == 1)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));
						
						//payment table
						paymentData.setCreditingAmount(paymentData.getCreditingAmount().subtract(requestedAmount));
						
						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));

						if (creditData.getState().intValue() == 1
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 0));
						}
					}
					else if(previousStatus == 2)
					{
						//delete the transaction while the state is approved
						//payment_instruction table
						piData.setCreditedAmount(piData.getCreditedAmount().subtract(processedAmount));
						
						//payment table
						paymentData.setCreditedAmount(paymentData.getCreditedAmount().subtract(processedAmount));
						
						//credit table
						creditData.setCreditedAmount(creditData.getCreditedAmount().subtract(processedAmount));

						if (creditData.getState().intValue() == 2
							&& creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 0));
						}
					}
					else if (previousStatus == 3
						&& creditData.getState().intValue() == 3)
					{
						creditData.setState(new Short((short) 0));
					}
					
					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
					paymentLocal.setPPCPaymentData(paymentData);
				}				
                else if(tranType == 4)
                {
                    // Type 4 in state 1 takes the requested amount off the reversing-approved
                    // columns. In state 2 the processed amount is added back to both approved
                    // totals.
                    piLocal = paymentLocal.getPaymentInstruction();
                    paymentData = paymentLocal.getPPCPaymentData();
                    piData = piLocal.getPPCPayInstData();
                    
                    if(previousStatus == 1)
                    {
                        //delete reverse auth transaction while the state is requested
						piData.setReversingApprovedAmount(piData.getReversingApprovedAmount().subtract(requestedAmount));
						paymentData.setReversingApprovedAmount(paymentData.getReversingApprovedAmount().subtract(requestedAmount));
                    }
                    else if(previousStatus == 2)
                    {
                        //delete reverse auth transaction while the state is approved
                        //payment table                        
                        paymentData.setApprovedAmount(paymentData.getApprovedAmount().add(processedAmount));
                        // The payment is put back in state 2 regardless of the state it is in now.
                        paymentData.setState(new Short((short) 2));
						
						piData.setApprovedAmount(piData.getApprovedAmount().add(processedAmount));						
                    } 
                    paymentData.setTimeUpdated(time);
                    piData.setTimeUpdated(time);
                    paymentLocal.setPPCPaymentData(paymentData);
                    piLocal.setPPCPayInstData(piData);

                }
				else if(tranType == 5)
				{
					// Type 5 works like type 4 on the deposit columns. State 1 reduces
					// reversing-deposited, state 2 adds the processed amount back to deposited,
					// and the payment state is not changed.
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();
                    
					if(previousStatus == 1)
					{
						//delete reverse deposit transaction while the state is requested
						piData.setReversingDepositedAmount(piData.getReversingDepositedAmount().subtract(requestedAmount));
						paymentData.setReversingDepositedAmount(paymentData.getReversingDepositedAmount().subtract(requestedAmount));
					}
					else if(previousStatus == 2)
					{
						//delete reverse deposit transaction while the state is approved						
						piData.setDepositedAmount(piData.getDepositedAmount().add(processedAmount));
						
						//payment table                        
						paymentData.setDepositedAmount(paymentData.getDepositedAmount().add(processedAmount));
					} 
					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
				}				

				//a credit may exist without a payment
				else if (tranType == 6 && paymentLocal == null)
				{
					// Type 6 without a payment: state 1 drops the pending reversal from the
					// reversing-credited columns. State 2 adds the processed amount back to the
					// credited totals and returns the credit to state 2.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					piData = piLocal.getPPCPayInstData();

					//delete the transaction while the state is requested
					if(previousStatus == 1)
					{
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));
					}
					else if(previousStatus == 2)
					{
						//delete the transaction while the state is approved
						piData.setCreditedAmount(piData.getCreditedAmount().add(processedAmount));
						
						//credit table
						creditData.setCreditedAmount(creditData.getCreditedAmount().add(processedAmount));
						creditData.setState(new Short((short) 2));						
					}
					
					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
				}		
				else if (tranType == 6 && paymentLocal != null)
				{
					// Same as the branch above, with the payment's reversing-credited or credited
					// column adjusted too. All three records are written back.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					piData = piLocal.getPPCPayInstData();
					paymentData = paymentLocal.getPPCPaymentData();

					//delete the transaction while the state is requested
					if(previousStatus == 1)
					{
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));
						paymentData.setReversingCreditedAmount(paymentData.getReversingCreditedAmount().subtract(requestedAmount));
					}
					else if(previousStatus == 2)
					{
						//delete the transaction while the state is approved
						piData.setCreditedAmount(piData.getCreditedAmount().add(processedAmount));
						//payment table
						paymentData.setCreditedAmount(paymentData.getCreditedAmount().add(processedAmount));

						//credit table
						creditData.setCreditedAmount(creditData.getCreditedAmount().add(processedAmount));
						creditData.setState(new Short((short) 2));						
					}
					
					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
					paymentLocal.setPPCPaymentData(paymentData);
				}
				// Types other than 0 to 6 skip every amount update, and the row is simply removed.
				// The parent writes above have already been made through the entities by the time
				// remove runs.
				payTranLocal.remove(); 
            }             
            
            catch(FinderException e)
            {    
                // A missing transaction is reported as InternalException. The flag is not checked
                // in this method, so a flagged transaction is reversed and removed too.
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);
                ejbException.setPreviousException(e);
                ejbException.addProperty("financial transaction id", paymentTransactionID); 
                throw ejbException;
            }
            catch(RemoveException e)
            {                
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCPayTran");
                ejbException.setPreviousException(e);
                ejbException.addProperty("financial transaction id", paymentTransactionID);
                throw ejbException;
            }
            catch (FieldChangedException e)
            {
                // A FieldChangedException from any of the setPPC...Data calls is reported as
                // InternalException naming all three record kinds.
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayInst, PPCPayment, PPCCredit");
                ejbException.addProperty("financial transaction id", paymentTransactionID);
                ejbException.setPreviousException(e);
				throw ejbException;
			}
            finally
            {
                EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
            }    
    }

    /**
     * EJB activate
     * 
     */
    public void ejbActivate()
    {
    }

    /**
     * EJB create
     * 
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException
    {
        // Container hook that runs init. Any exception is traced and logged but not rethrown, so
        // bean creation succeeds even when init fails, and any factory init did not reach stays
        // null.
        String METHOD_NAME = "ejbCreate";
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);        
        try
        {
            init();
        }
        catch (Exception ex)
        {
            EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ex);
            EDPLog.error("WC_PPC", "PPC_EJB_CREATE_ERR", CLASS_NAME, METHOD_NAME, CLASS_NAME);
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * EJB passivate
     * 
     */
    public void ejbPassivate()
    {

    }

    /**
     * EJB remove
     * 
     */
    public void ejbRemove()
    {

    }
    
    /**
     * Mark for delete for payment instruction
     * @param paymentInstructionID
     */
    public void  markForDeleteForPaymentInstruction(String paymentInstructionID) throws InternalException
    {
        // Soft-deletes an instruction and everything under it: each payment and credit with their
        // transactions, those transactions' extended data, the instruction's own extended data,
        // and finally the instruction. No row is removed; the flag-checking lookups then treat
        // these rows as not found. A missing instruction is only logged.
        String METHOD_NAME = "markForDeleteForPaymentInstruction(paymentInstructionID)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
            PPCPayInstLocal piLocal = null;
            
            try
            {
                piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
                Collection paymentsLocal = piLocal.getPayments();
                if(paymentsLocal != null && paymentsLocal.size() != 0)
                {
                    Iterator iter = paymentsLocal.iterator();
                    while(iter.hasNext())
                    {
                        PPCPaymentLocal paymentLocal = (PPCPaymentLocal) iter.next();
                        // Every payment is flagged whatever its current flag, so repeating the
                        // call just sets the same flags again.
                        markForDeleteForPayment(paymentLocal);
                    }                    
                }
                
                Collection creditsLocal = piLocal.getCredits();
                if(creditsLocal != null && creditsLocal.size() != 0)
                {
                    Iterator iter = creditsLocal.iterator();
                    while(iter.hasNext())
                    {
                        PPCCreditLocal creditLocal = (PPCCreditLocal) iter.next();
                        // A credit tied to a payment also appears among that payment's
                        // transactions through its own transaction list. Flagging a transaction
                        // twice through both paths leaves it TRUE.
                        markForDeleteForCredit(creditLocal);
                    }                    
                }
                
                //Mark all the extended data for delete
                Collection extendedDataLocalCollection = piLocal.getExtendedData();
                if((extendedDataLocalCollection != null) && (extendedDataLocalCollection.size() != 0))
                {
                    Iterator iter = extendedDataLocalCollection.iterator();
                    while(iter.hasNext())
                    {                 
                        
                        PPCExtDataLocal aExtendData = (PPCExtDataLocal) iter.next();
                        aExtendData.setMarkForDelete(Boolean.TRUE);
                    }
                }
                
                // The instruction is flagged last, after all its children.
                // getExtendedDataforPaymentInstruction and the other flag checks then reject it.
                piLocal.setMarkForDelete(Boolean.TRUE);
            }
            catch(FinderException e)
            {
                //a missing payment instruction is only logged
                EDPLog.warn("WC_PPC", "PPC_PI_NOT_FOUND_ERR", CLASS_NAME, METHOD_NAME, paymentInstructionID);
            }
            finally
            {
                EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
            }
    }
    
    /**
     * Update payment instruction by id
     * 
     * @param paymentInstructionID id of payment instruction
     * @param paymentInstructionData payment instruction to update
     * @param extDataCollection extended data to update             
     * @return PaymentInstructionData
     */
    public PPCPayInstData updatePaymentInstruction(String paymentInstructionID, PPCPayInstData paymentInstructionData, Collection extDataCollection) throws ConfigException, InternalException, PaymentInstructionNotFoundException
    {
        
        // Writes new instruction data and reconciles its extended data. A null
        // paymentInstructionData only refreshes the update time on the current data. Extended data
        // is reconciled only when a non-empty collection is given: rows are matched by attribute
        // name, matched rows are updated, unknown names are created subject to keyword rules, and
        // stored rows left unmatched are removed.
        String METHOD_NAME = "updatePaymentInstruction(paymentInstructionID, paymentInstructionData, extDataCollection)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionID, paymentInstructionData, extDataCollection};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCPayInstData piDataReturn = null;
        
        try
        {
            PPCPayInstLocal piLocal = ppcPayInstFactory.findByPrimaryKey(paymentInstructionID);
            checkMarkForDeleteForPaymentInstruction(piLocal, paymentInstructionID, METHOD_NAME);
            if(paymentInstructionData == null)
            {
                paymentInstructionData = piLocal.getPPCPayInstData();
            }
            paymentInstructionData.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            // syncPPCPayInstData is used here rather than setPPCPayInstData. The returned data is
            // re-read from the entity afterwards.
            piLocal.syncPPCPayInstData(paymentInstructionData);
            piDataReturn = piLocal.getPPCPayInstData();
            // A null or empty collection leaves all stored extended data untouched; it does not
            // mean delete everything.
            if((extDataCollection != null) && (extDataCollection.size() > 0))
            {
                Collection extDataLocalCollection =  piLocal.getExtendedData();
                ArrayList neededDeletedLocal = new ArrayList();
                // The list starts with every stored row. Each row matched and updated is taken
                // out, so what remains is removed at the end, including unmatched rows and the
                // sensitive rows skipped below.
                neededDeletedLocal.addAll(extDataLocalCollection);
                // The plugin is resolved only when extended data is supplied. A ConfigException
                // propagates to the caller as declared.
                PluginAdapter plugin = PluginFactory.getImplementation(piLocal.getPaymentSystemName(), piLocal.getPaymentConfigurationId());
                HashMap keywordConfs = plugin.getKeywordConf();
                
			  
                Iterator iter = extDataCollection.iterator();
                while(iter.hasNext())
                {
                    PPCExtDataData aExtData = (PPCExtDataData) iter.next();                    
                    // The inner scan restarts over all stored rows for each incoming item, and the
                    // first name match wins. Unlike updatePaymentTransaction, the encrypted flag
                    // is not compared.
                    Iterator iterLocal = extDataLocalCollection.iterator();
		  
                    boolean found = false;
                    while(iterLocal.hasNext())
                    {
                        PPCExtDataLocal extDataLocal = (PPCExtDataLocal) iterLocal.next();
                        if(aExtData.getAttributeName().equals(extDataLocal.getAttributeName()))
                        {
                            //sensitive data of a fully approved instruction is not updated and gets removed below
                            if (  piLocal.getApprovedAmount().compareTo(piLocal.getAmount()) >= 0
                                && keywordConfs.get(aExtData.getAttributeName()) != null
                                && ((Keyword) keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval())
                            {
                                // Example: amount 100 and approved 100 give compareTo 0, so a
                                // remove-after-approval row is neither updated nor taken off the
                                // delete list. With approved 60 the same row would be updated as
                                // usual.
                                found = true;
                                break;                        
                            }                      
                            
                            // The searchable part is recomputed from the new value before the
                            // write. It stays null when the keyword is absent or not searchable.
                            aExtData.setSearchValue(getSearchablePartOfTheValue(piLocal, aExtData));
                            try
                            {
                                extDataLocal.setPPCExtDataData(aExtData);
                            }
                            catch(FieldChangedException fce)
                            {
                                InternalException ejbException = new InternalException(fce);
                                ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCExtData");
                                ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                                ejbException.addProperty("PPCExtData original", extDataLocal.getPPCExtDataData());
                                ejbException.addProperty("PPCExtData new", extDataLocal);
                                throw ejbException;
                            }
                            
                            
                            // Both this list and the scanned collection come from the same
                            // getExtendedData result, so the matched local object itself is what
                            // gets taken off.
                            neededDeletedLocal.remove(extDataLocal);
                            found = true;
                            break;
                        }
                    }
                    if(!found)
                    {
                        // && binds tighter than ||. An item is created when the plugin has no
                        // keyword for it, or when its keyword is neither remove-after-approval nor
                        // never-persist.
                        if (keywordConfs.get(aExtData.getAttributeName()) == null 
                        || !((Keyword) keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval()
                        && !((Keyword) keywordConfs.get(aExtData.getAttributeName())).isNeverPersist())
                        {
                            createExtendedDataforPaymentInstruction(piLocal, aExtData);
                        }
                    }   
                }
                
                 //Delete the extended data out of these stuff in the table
                Iterator deleteIter = neededDeletedLocal.iterator();
                while(deleteIter.hasNext())
                {
                    PPCExtDataLocal extDataLocal = (PPCExtDataLocal) deleteIter.next();
                    // Rows left here are removed outright, not flagged. A RemoveException stops
                    // the loop and becomes InternalException in the catch below.
                    extDataLocal.remove();
                }
            }    
        }
        catch(FinderException e)
        {
            PaymentInstructionNotFoundException ejbException = new PaymentInstructionNotFoundException(e);
            ejbException.setClassSource(CLASS_NAME);
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ejbException.addProperty("PPCPayInst", paymentInstructionData);
            throw ejbException;
        }
        catch(RemoveException e)
        {                
            InternalException ejbException = new InternalException(e);
            ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");
            ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ejbException.addProperty("PPCPayInst", paymentInstructionData);
            throw ejbException;
        }                        
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }
        return piDataReturn;
    }
    
 	/**
 	 * Removes every extended row of the instruction whose plugin keyword is flagged
 	 * remove-after-approval. Rows are gathered into a list first and removed in a second pass, so
 	 * removals do not happen while the entity's own collection is being iterated.
 	 */
 	private void deleteSensitiveExtendedData(PPCPayInstLocal piLocal)
 		throws ConfigException, InternalException, EJBException, RemoveException
 	{
 		final String METHOD_NAME = "deleteSensitiveExtendedData(piLocal)";
 		
    	ArrayList neededDeletedLocal = new ArrayList();
    	Collection extDataLocalCollection =  piLocal.getExtendedData();
        Iterator iterLocal = extDataLocalCollection.iterator();
        PluginAdapter plugin = PluginFactory.getImplementation(piLocal.getPaymentSystemName(), piLocal.getPaymentConfigurationId());
        HashMap keywordConfs = plugin.getKeywordConf();
        
        while(iterLocal.hasNext())
        {
            PPCExtDataLocal extDataLocal = (PPCExtDataLocal) iterLocal.next();
            // Rows whose name the plugin does not know are kept. Only a known keyword with
            // getRemoveAfterApproval true marks a row for removal.
            if (keywordConfs.get(extDataLocal.getAttributeName()) != null && 
            	((Keyword) keywordConfs.get(extDataLocal.getAttributeName())).getRemoveAfterApproval())
            {
                neededDeletedLocal.add(extDataLocal);
            }
        }
	    	
	    //Delete the extended data out of these stuff in the table
        Iterator deleteIter = neededDeletedLocal.iterator();
        while(deleteIter.hasNext())
        {
            PPCExtDataLocal extDataLocal = (PPCExtDataLocal) deleteIter.next();
            // Logged at debug level for each removed row, with the attribute name and the
            // instruction key, before the remove call.
            EDPTrace.debug("WC_PPC", CLASS_NAME, METHOD_NAME, 
            		"The sensitive data " 
            			+ extDataLocal.getAttributeName() 
            			+ "is removed from the payment instruction " 
            			+ piLocal.getPrimaryKey());
            extDataLocal.remove();
        }
    }	

	/**
	 * Key-based entry to the same removal. A missing instruction surfaces as the raw
	 * FinderException, and the mark-for-delete flag is not checked.
	 */
	public void deleteSensitiveExtendedData(String piId)
		throws ConfigException, InternalException, EJBException, RemoveException, FinderException
	{
		deleteSensitiveExtendedData(ppcPayInstFactory.findByPrimaryKey(piId));
	}
    
	public PPCPayTranData updatePaymentTransaction(
		String paymentTransactionID,
		PPCPayTranData paymentTransactionData,
		Collection extDataCollection,
		Short avsCommonCode)
		throws ConfigException, InternalException, EJBException
	{
		// Writes a transaction's new data and reconciles its extended data. When the state moves
		// away from 1, it settles the amounts that createPaymentTransaction put into the
		// in-progress columns. The entry trace logs only the id and the data.
		String METHOD_NAME =
			"updatePaymentTransaction(paymentTransactionID, paymentTransactionData, extDataCollection, avsCommonCode)";
		if (EDPTrace.isTracing("WC_PPC"))
		{
			//Dump the parameters to the entry as arrays of strings
			Object[] params = new Object[] { paymentTransactionID, paymentTransactionData };
			EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
		}

		PPCPayTranData payTranDataReturn = null;

		try
		{
			PPCPayTranLocal payTranLocal = ppcPayTranFactory.findByPrimaryKey(paymentTransactionID);
			checkMarkForDeleteForPaymentTransaction(
				payTranLocal,
				paymentTransactionID,
				METHOD_NAME);

			// Read before setPPCPayTranData below. After that write the entity would report the
			// new state, and every settlement branch would be skipped.
			int previousState = payTranLocal.getPPCPayTranData().getState().intValue();
			int currentState = paymentTransactionData.getState().intValue();

			//correctly update the processed amount for the un-set situation
			if (currentState == 2
				&& currentState != previousState
				&& paymentTransactionData.getProcessedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
			{
				// Example: requested 100 and processed 0, moving from state 1 to 2, stores
				// processed 100, so the settlement below adds 100 to the approved or deposited
				// totals. A real processed amount such as 95 is kept.
				paymentTransactionData.setProcessedAmount(paymentTransactionData.getRequestedAmount());
			}

			// time updated
			paymentTransactionData.setTimeUpdated(new Timestamp(System.currentTimeMillis()));

			//update the transaction
			payTranLocal.setPPCPayTranData(paymentTransactionData);

			//Get new instance
			payTranDataReturn = payTranLocal.getPPCPayTranData();
			// Reconciliation like updatePaymentInstruction, but a match needs the same attribute
			// name and the same encrypted flag, and no keyword rules apply. A null or empty
			// collection leaves the stored rows alone.
			if ((extDataCollection != null) && (extDataCollection.size() > 0))
			{
				Collection extDataLocalCollection = payTranLocal.getExtendedData();
				ArrayList neededDeletedLocal = new ArrayList();
				neededDeletedLocal.addAll(extDataLocalCollection);

				Iterator iter = extDataCollection.iterator();
				while (iter.hasNext())
				{
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					Iterator iterLocal = extDataLocalCollection.iterator();

					boolean found = false;
					while (iterLocal.hasNext())
					{
						PPCExtDataLocal extDataLocal = (PPCExtDataLocal) iterLocal.next();
						if (aExtData.getAttributeName().equals(extDataLocal.getAttributeName())
							&& aExtData.getEncrypted().booleanValue() == extDataLocal.getEncrypted().booleanValue())
						{
							extDataLocal.setPPCExtDataData(aExtData);
							// Matched rows leave the delete list. Any incoming item without a
							// match is created fresh for this transaction.
							neededDeletedLocal.remove(extDataLocal);
							found = true;
							break;
						}
					}
					if (!found)
					{
						createExtendedDataforPaymentTransaction(payTranLocal, aExtData);
					}
				}
				//Delete the extended data out of these stuff in the table
				Iterator deleteIter = neededDeletedLocal.iterator();
				while (deleteIter.hasNext())
				{
					PPCExtDataLocal extDataLocal = (PPCExtDataLocal) deleteIter.next();
					// Stored rows not matched by name and encryption are removed outright. This
					// includes a row whose encryption flag differs from an incoming item of the
					// same name, which is replaced by a newly created one.
					extDataLocal.remove();
				}
			}

			//update the amounts once a requested transaction is completed
			if (previousState == 1 && previousState != currentState)
			{
				// Settlement runs only on the first move out of state 1. A later update from state
				// 2 to 3, or a repeat of the same state, touches no amounts. The requested amount
				// leaves the in-progress column and, for state 2, the processed amount enters the
				// completed column.
				int tranType = payTranDataReturn.getTransactionType().intValue();
				PPCPaymentLocal paymentLocal = payTranLocal.getPayment();
				PPCPaymentData paymentData = null;
				PPCCreditLocal creditLocal = payTranLocal.getCredit();
				PPCCreditData creditData = null;
				PPCPayInstLocal piLocal = null;
				PPCPayInstData piData = null;
				// Taken from the re-read data, so they reflect what was just written, including a
				// processed amount defaulted above.
				BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
				BigDecimal processedAmount = payTranDataReturn.getProcessedAmount();
				Timestamp time = new Timestamp(System.currentTimeMillis());

				if (tranType == 0)
				{
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					// Example: instruction approving 100, requested 100 and processed 95 give
					// approving 0 and approved plus 95. The payment's approving amount is reset to
					// zero and its state set to 2.
					if (currentState == 2)
					{
						//payment_instruction table
						piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));
						piData.setApprovedAmount(piData.getApprovedAmount().add(processedAmount));

						//payment table
						paymentData.setState(new Short((short) 2));
						paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentData.setApprovedAmount(paymentData.getApprovedAmount().add(processedAmount));
						// Null and -1 both mean there is no code to store. Any other value
						// overwrites the payment's AVS code.
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
						{
							paymentData.setAvsCommonCode(avsCommonCode);
						}
					}
					else if (currentState == 3)
					{
						//payment_instruction table
						piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));

						//payment table
						paymentData.setState(new Short((short) 3));
						// State 3 only clears the approving amounts and marks the payment state 3;
						// approved totals are left unchanged.
						paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
					
					// Runs after any type 0 outcome, whatever the new state. Once approved reaches
					// the instruction amount, its remove-after-approval extended data is removed.
					if (checkIfSensitiveDataNeedRemove(piLocal))
					{
						deleteSensitiveExtendedData(piLocal);
						
					}
					
				}
				else if (tranType == 2)
				{
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					// Type 2 settles both pairs of columns: approving to approved and depositing
					// to deposited, each moving out the requested amount and in the processed
					// amount.
					if (currentState == 2)
					{
						//payment_instruction table
						piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));
						piData.setApprovedAmount(piData.getApprovedAmount().add(processedAmount));
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));
						piData.setDepositedAmount(piData.getDepositedAmount().add(processedAmount));

						//payment table
						paymentData.setState(new Short((short) 2));
						paymentData.setApprovedAmount(paymentData.getApprovedAmount().add(processedAmount));
						paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentData.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
						paymentData.setDepositedAmount(paymentData.getDepositedAmount().add(processedAmount));
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
						{
							paymentData.setAvsCommonCode(avsCommonCode);
						}
					}
					else if (currentState == 3)
					{
						//payment_instruction table
						piData.setApprovingAmount(piData.getApprovingAmount().subtract(requestedAmount));
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));

						//payment table
						paymentData.setState(new Short((short) 3));
						paymentData.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentData.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
					
					if (checkIfSensitiveDataNeedRemove(piLocal))
					{
						// Same sensitive-data check as for type 0. A RemoveException from it is
						// caught below under the extended-data remove key.
						deleteSensitiveExtendedData(piLocal);
					}
					
				}
				else if (tranType == 1)
				{
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					// Type 1 settles only the deposit columns and leaves the payment state alone.
					// State 3 just drops the requested amount from depositing.
					if (currentState == 2)
					{
						//payment_instruction table
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));
						piData.setDepositedAmount(piData.getDepositedAmount().add(processedAmount));

						//payment table
						paymentData.setDepositingAmount(paymentData.getDepositingAmount().subtract(requestedAmount));
						paymentData.setDepositedAmount(paymentData.getDepositedAmount().add(processedAmount));
					}
					else if (currentState == 3)
					{
						//payment_instruction table
						piData.setDepositingAmount(piData.getDepositingAmount().subtract(requestedAmount));

						//payment table
						paymentData.setDepositingAmount(paymentData.getDepositingAmount().subtract(requestedAmount));
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
				}
				//a credit may exist without a payment
				else if (tranType == 3 && paymentLocal == null)
				{
					// Type 3 without a payment settles the crediting amount into credited on the
					// instruction and the credit. In state 2 the credit always moves to state 2.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					piData = piLocal.getPPCPayInstData();

					if (currentState == 2)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));
						piData.setCreditedAmount(piData.getCreditedAmount().add(processedAmount));

						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));
						creditData.setCreditedAmount(creditData.getCreditedAmount().add(processedAmount));
						creditData.setState(new Short((short) 2));
					}
					else if (currentState == 3)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));

						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));

						// In state 3 the credit becomes state 3 only when it was in state 1 and
						// both credited and crediting are now zero. Example: crediting 40 minus 40
						// with nothing credited before gives state 3; an earlier credited 20 keeps
						// state 1.
						if (creditData.getState().intValue() == 1
							&& creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 3));
						}
					}

					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
				}
				else if (tranType == 3 && paymentLocal != null)
				{
					// Same as the branch above, with the payment's crediting and credited columns
					// adjusted alongside. The credit's state rules are unchanged.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					if (currentState == 2)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));
						piData.setCreditedAmount(piData.getCreditedAmount().add(processedAmount));

						//payment table
						paymentData.setCreditingAmount(paymentData.getCreditingAmount().subtract(requestedAmount));
						paymentData.setCreditedAmount(paymentData.getCreditedAmount().add(processedAmount));

						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));
						creditData.setCreditedAmount(creditData.getCreditedAmount().add(processedAmount));
						creditData.setState(new Short((short) 2));
					}
					else if (currentState == 3)
					{
						//payment_instruction table
						piData.setCreditingAmount(piData.getCreditingAmount().subtract(requestedAmount));

						//payment table
						paymentData.setCreditingAmount(paymentData.getCreditingAmount().subtract(requestedAmount));

						//credit table
						creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(requestedAmount));

						if (creditData.getState().intValue() == 1
							&& creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 3));
						}
					}

					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
					paymentLocal.setPPCPaymentData(paymentData);
				}
				else if (tranType == 4)
				{
					// Type 4 in state 2 first clears its requested amount from the
					// reversing-approved columns. It then takes the processed amount from the
					// approving totals if the payment still has approving in flight, and otherwise
					// from the approved totals and the expected amount.
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					if (currentState == 2)
					{
						//payment_instruction table
						piData.setReversingApprovedAmount(piData.getReversingApprovedAmount().subtract(requestedAmount));

						//payment table
						paymentData.setReversingApprovedAmount(paymentData.getReversingApprovedAmount().subtract(requestedAmount));
						
						if (paymentData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piData.setApprovingAmount(piData.getApprovingAmount().subtract(processedAmount));
							paymentData.setApprovingAmount(paymentData.getApprovingAmount().subtract(processedAmount));
							
							// Depositing is reduced as well only when the payment also has a
							// depositing amount above zero.
							if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piData.setDepositingAmount(piData.getDepositingAmount().subtract(processedAmount));
								paymentData.setDepositingAmount(paymentData.getDepositingAmount().subtract(processedAmount));
							}
							
							if (paymentData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								// Once approving reaches zero, the transaction whose id the
								// payment stores is set to state 4. A missing row raises
								// FinderException, which the outer catch reports as a
								// transaction-not-found InternalException.
								PPCPayTranLocal approveTran = ppcPayTranFactory.findByPrimaryKey(paymentData.getApprovalTransactionId());
								approveTran.setState(new Short((short) 4));
							}
						}
						else
						{
							// Example: approved 100 and processed 30 give approved 70, and the
							// expected amount is reduced by the same 30, for instance from 100 to
							// 70.
							piData.setApprovedAmount(piData.getApprovedAmount().subtract(processedAmount));
							paymentData.setApprovedAmount(paymentData.getApprovedAmount().subtract(processedAmount));	
							
							//Reduce the expected amount
							paymentData.setExpectedAmount(paymentData.getExpectedAmount().subtract(processedAmount));
						}
						if (paymentData.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 && paymentData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0) 
						{	
							// State 4 is set only when both approved and approving are zero. A
							// partial reversal leaves the payment state unchanged.
							paymentData.setState(new Short((short) 4));
						}
					}
					else if (currentState == 3)
					{
						//payment_instruction table						
						piData.setReversingApprovedAmount(
							piData.getReversingApprovedAmount().subtract(requestedAmount));

						//payment table						
						paymentData.setReversingApprovedAmount(
							paymentData.getReversingApprovedAmount().subtract(requestedAmount));
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
				}
				else if (tranType == 5)
				{
					// Type 5 in state 2 clears its requested amount from reversing-deposited. It
					// then takes the processed amount from depositing if a deposit is in flight,
					// and otherwise from deposited.
					piLocal = paymentLocal.getPaymentInstruction();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					if (currentState == 2)
					{
						//payment_instruction table						
						piData.setReversingDepositedAmount(
							piData.getReversingDepositedAmount().subtract(requestedAmount));

						//payment table                        
						paymentData.setReversingDepositedAmount(
							paymentData.getReversingDepositedAmount().subtract(requestedAmount));
						//if there is deposit on the way, then update it
							
						if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piData.setDepositingAmount(piData.getDepositingAmount().subtract(processedAmount));
							paymentData.setDepositingAmount(paymentData.getDepositingAmount().subtract(processedAmount));
							// Example: depositing 50 and processed 50 leave 0, so the first type 1
							// transaction of the payment still in state 1 is set to state 4. With
							// depositing 80, that transaction stays in state 1.
							if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								//If all the deposits are reversed, set the deposit as canceled																
								Collection payTranCollection = paymentLocal.getPaymentTransactions();
								PPCPayTranLocal depositTranLocal = null;

								// depositTranLocal is reset to null after each item that does not
								// match. It is non-null after the loop only when the break fired.
								Iterator payTranIter = payTranCollection.iterator();
								while (payTranIter.hasNext())
								{
									depositTranLocal = (PPCPayTranLocal) payTranIter.next();

									if (depositTranLocal.getTransactionType().shortValue()
										== 1 
										&& depositTranLocal.getState().shortValue() == 1) 																						
									{
										break;
									}

									depositTranLocal = null;
								}
								
								if ( depositTranLocal != null)
								{
									depositTranLocal.setState(new Short((short) 4));
								}
							}
						}
						else
						{
							// With no deposit in flight, the reversal comes straight off the
							// deposited totals of the instruction and the payment.
							piData.setDepositedAmount(piData.getDepositedAmount().subtract(processedAmount));
							paymentData.setDepositedAmount(paymentData.getDepositedAmount().subtract(processedAmount));
						}
					}
					else if (currentState == 3)
					{
						//payment_instruction table						
						piData.setReversingDepositedAmount(piData.getReversingDepositedAmount().subtract(requestedAmount));

						//payment table                        
						paymentData.setReversingDepositedAmount(paymentData.getReversingDepositedAmount().subtract(requestedAmount));
					}

					paymentData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
				}
 				//a credit may exist without a payment
 				else if (tranType == 6 && paymentLocal == null)
 				{
 					// Type 6 without a payment: state 2 clears the pending reversal, then takes
 					// the processed amount from crediting if a credit is in flight, and otherwise
 					// from credited.
 					piLocal = creditLocal.getPaymentInstruction();
 					creditData = creditLocal.getPPCCreditData();
 					piData = piLocal.getPPCPayInstData();

 					if (currentState == 2)
 					{						
 						//payment_instruction table
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						
 						//credit table
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));

						//if a credit is still in progress
						if (creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piData.setCreditingAmount(piData.getCreditingAmount().subtract(processedAmount));
							creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(processedAmount));
							if (creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
										//If all the credits are reversed, set the pending credit transaction as canceled									
										Collection creditTranCollection = creditLocal.getPaymentTransactions();
										PPCPayTranLocal creditTranLocal = null;
									
										// Same search pattern as for deposits. The first type 3
										// transaction of the credit still in state 1 is set to
										// state 4 once crediting reaches zero.
										Iterator creditTranIter = creditTranCollection.iterator();
										while (creditTranIter.hasNext())
										{
											creditTranLocal = (PPCPayTranLocal) creditTranIter.next();
									
											if (creditTranLocal.getTransactionType().shortValue()
												== 3 
												&& creditTranLocal.getState().shortValue() == 1) 																						
											{
												break;
											}
									
											creditTranLocal = null;
										}
									
										if ( creditTranLocal != null)
										{
											creditTranLocal.setState(new Short((short) 4));
										}		
							}
						}
						else
						{
							piData.setCreditedAmount(piData.getCreditedAmount().subtract(processedAmount));
							creditData.setCreditedAmount(creditData.getCreditedAmount().subtract(processedAmount));
						}

						if (creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							// The credit moves to state 4 only once nothing is credited or
							// crediting any more. A partial reversal keeps its state.
							creditData.setState(new Short((short) 4));
						}	
					}
					else if (currentState == 3)
					{						
						//payment_instruction table						
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						
						//credit table                        
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));
					}

					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					piLocal.setPPCPayInstData(piData);
 				}
				else if (tranType == 6 && paymentLocal != null)
				{
					// Same as the branch above, with the payment's reversing-credited, crediting
					// or credited column adjusted together with the credit's.
					piLocal = creditLocal.getPaymentInstruction();
					creditData = creditLocal.getPPCCreditData();
					paymentData = paymentLocal.getPPCPaymentData();
					piData = piLocal.getPPCPayInstData();

					if (currentState == 2)
					{						
						//payment_instruction table						
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						
						//payment table
						paymentData.setReversingCreditedAmount(paymentData.getReversingCreditedAmount().subtract(requestedAmount));

						//credit table                        
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));
						
						//if a credit is still in progress
						
						if (creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piData.setCreditingAmount(piData.getCreditingAmount().subtract(processedAmount));
							paymentData.setCreditingAmount(paymentData.getCreditingAmount().subtract(processedAmount));
							creditData.setCreditingAmount(creditData.getCreditingAmount().subtract(processedAmount));
							
							if (creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								//If all the credits are reversed, set the pending credit transaction as canceled									
								Collection creditTranCollection = creditLocal.getPaymentTransactions();
								PPCPayTranLocal creditTranLocal = null;
									
								Iterator creditTranIter = creditTranCollection.iterator();
								while (creditTranIter.hasNext())
								{
									creditTranLocal = (PPCPayTranLocal) creditTranIter.next();
									
									if (creditTranLocal.getTransactionType().shortValue()
										== 3 
										&& creditTranLocal.getState().shortValue() == 1) 																						
									{
										break;
									}
									
									creditTranLocal = null;
								}
									
								if ( creditTranLocal != null)
								{
									creditTranLocal.setState(new Short((short) 4));
								}		
							}
						}
						else
						{
							piData.setCreditedAmount(piData.getCreditedAmount().subtract(processedAmount));
							paymentData.setCreditedAmount(paymentData.getCreditedAmount().subtract(processedAmount));
							creditData.setCreditedAmount(creditData.getCreditedAmount().subtract(processedAmount));
						}

						if (creditData.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
							&& creditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						{
							creditData.setState(new Short((short) 4));
						}
					}
					else if (currentState == 3)
					{
						//payment_instruction table						
						piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().subtract(requestedAmount));
						
						//payment table
						paymentData.setReversingCreditedAmount(paymentData.getReversingCreditedAmount().subtract(requestedAmount));

						//credit table                        
						creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().subtract(requestedAmount));
					}

					creditData.setTimeUpdated(time);
					piData.setTimeUpdated(time);
					paymentData.setTimeUpdated(time);
					creditLocal.setPPCCreditData(creditData);
					paymentLocal.setPPCPaymentData(paymentData);
					piLocal.setPPCPayInstData(piData);
				}
			}
		}
		catch (FinderException e)
		{
			// This also covers a FinderException from the approval-transaction lookup in the type
			// 4 branch, which is reported under the id of the transaction being updated.
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(
				ejbException,
				CLASS_NAME,
				METHOD_NAME,
				"PPC_FINANCIAL_TRANS_NOT_FOUND_ERR",
				paymentTransactionID);
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID);
			ejbException.addProperty("PPCPayTran", paymentTransactionData);
			ejbException.addProperty("PPCExtData", extDataCollection);
			ejbException.addProperty("AVS code", avsCommonCode);            
			throw ejbException;
		}
		catch (FieldChangedException e)
		{
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayTran");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID);
			ejbException.addProperty("PPCPayTran", paymentTransactionData);
			ejbException.addProperty("PPCExtData", extDataCollection);
			ejbException.addProperty("AVS code", avsCommonCode);
			throw ejbException;
		}
		catch (RemoveException e)
		{
			// Covers removal of reconciled extended data and the sensitive-data removal done after
			// type 0 and type 2 settlements.
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID);
			ejbException.addProperty("PPCPayTran", paymentTransactionData);
			ejbException.addProperty("PPCExtData", extDataCollection);
			ejbException.addProperty("AVS code", avsCommonCode);
			throw ejbException;
		}
		finally
		{
			EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
		}
		return payTranDataReturn;
	}
    
    
    /**
     * get searchable part of the extended data value
     * 
     * @param paymentInstructionLocal PPCPayInstLocal
     * @param aExtendedData
     * @return String
     * @throws InternalException
     * @throws ConfigException
     */
    private String getSearchablePartOfTheValue(PPCPayInstLocal paymentInstructionLocal, PPCExtDataData aExtendedData) throws ConfigException, InternalException
    {
    	// Derives the searchable text stored with an extended item from its decrypted value and
    	// the keyword's plain setting. Returns null when the plugin has no keyword for the name or
    	// the keyword is not searchable.
    	String searchableValue = null;
    	String value = aExtendedData.getUncryptedValue();
    	PluginAdapter plugin = PluginFactory.getImplementation(paymentInstructionLocal.getPaymentSystemName(), paymentInstructionLocal.getPaymentConfigurationId());
    	HashMap keywordConfs = plugin.getKeywordConf();
		Keyword keyword = (Keyword) keywordConfs.get(aExtendedData.getAttributeName());
		if (keyword != null && keyword.getSearchable())
		{
			int plainLength = keyword.getPlain();
			// If the magnitude covers the whole value, the full value is used. Example: plain -4
			// on "12345678" keeps "5678", while plain 4 keeps "1234".
			if (Math.abs(plainLength) >= value.length())
			{
				searchableValue = value;
			}  
			else if (plainLength <= 0 )        		
			{
				searchableValue = value.substring(value.length() + plainLength);
			}
			else 
			{
				searchableValue = value.substring(0 , plainLength);
			}
		}
		return searchableValue;
    }
    
    
    /**
     * checkMarkForDeleteForCredit
     * 
     * @param creditLocal PPCCreditLocal
     * @param creditID String
     * @param methodName String
     */
    private void checkMarkForDeleteForCredit(PPCCreditLocal creditLocal, String creditID, String methodName) throws CreditNotFoundException
    {            
        // Shared guard: an explicit TRUE flag makes the credit look absent, while null or FALSE
        // lets the caller go on. Callers pass their own method name so the exception names the
        // public entry point.
        if(creditLocal.getMarkForDelete() != null && creditLocal.getMarkForDelete().equals(Boolean.TRUE))
        {
            CreditNotFoundException creditNotFound = new CreditNotFoundException();
            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, methodName, "PPC_CREDIT_NOT_FOUND_ERR", creditID);            
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound; 
        }
    }
    
    /**
     * check if the payment is deleted
     * 
     * @param paymentLocal PPCPaymentLocal
     * @param paymentID String
     * @param methodName String
     */
    private void checkMarkForDeleteForPayment(PPCPaymentLocal paymentLocal, String paymentID, String methodName) throws PaymentNotFoundException
    {
        // Same guard for payments. It throws PaymentNotFoundException without a cause, with the id
        // attached as a property.
        if(paymentLocal.getMarkForDelete() != null && paymentLocal.getMarkForDelete().equals(Boolean.TRUE))
        {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException();
            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, methodName, "PPC_PAYMENT_NOT_FOUND_ERR", "(PPC) payment id");         
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        }
    }
    
    /**
     * checkMarkForDeleteForPaymentInstruction
     * 
     * @param piLocal PPCPayInstLocal
     * @param piID String
     * @param methodName String
     * @throws PaymentInstructionNotFoundException
     */
    private void checkMarkForDeleteForPaymentInstruction(PPCPayInstLocal piLocal, String piID, String methodName) throws PaymentInstructionNotFoundException
    {
        // Same guard for instructions. The error key is given the instruction id as its parameter.
        if(piLocal.getMarkForDelete() != null && piLocal.getMarkForDelete().equals(Boolean.TRUE))
        {
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
            ExceptionHelper.setCommonProperties(piNotFound, CLASS_NAME, methodName, "PPC_PI_NOT_FOUND_ERR", piID);            
            piNotFound.addProperty("(PPC) payment instruction id", piID);
            throw piNotFound;  
        }   
    }
    
    /**
     * check if the transaction is marked for delete
     * 
     * @param payTranLocal PPCPayTranLocal
     * @param payTranID String
     * @param methodName String
     */
    private void checkMarkForDeleteForPaymentTransaction(PPCPayTranLocal payTranLocal, String payTranID, String methodName) throws InternalException
    {
        // Same guard for transactions, but it throws InternalException. This is why the
        // transaction-based getters declare InternalException rather than a typed not-found
        // exception.
        if(payTranLocal.getMarkForDelete() != null && payTranLocal.getMarkForDelete().equals(Boolean.TRUE))
        {
            InternalException payTranNotFound = new InternalException();
            ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, methodName, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", payTranID);            
            payTranNotFound.addProperty("financial transaction id", payTranID);
            throw payTranNotFound;
        } 
    }
    
    /**
     * creates an PPCExtendedData object based on the given parameters.
     * 
     * @param paymentInstructionLocal PPCPayInstLocal
     * @param paymentTransactionLocal PPCPayTranLocal
     * @param batchId Long
     * @param aExtendedData PPCExtDataData
     * @return PPCExtDataData
     * @throws InternalException
     */
    private PPCExtDataData createExtendedData(PPCPayInstLocal paymentInstructionLocal, PPCPayTranLocal paymentTransactionLocal, Long batchId, PPCExtDataData aExtendedData) throws InternalException
    {
        // Common creator for extended data owned by an instruction, a transaction or a batch; the
        // three wrappers pass one owner and null for the others. Items with a null or empty value
        // are skipped and null is returned. The callers shown ignore that return value.
        String METHOD_NAME = "createExtendedData(PPCPayInstLocal paymentInstructionLocal,PPCPayTranLocal paymentTransactionLocal, PPCExtDataData aExtendedData)";
        if(EDPTrace.isTracing("WC_PPC"))
        {
            //Dump the parameters to the entry as arrays of strings
            Object[] params = new Object[]{paymentInstructionLocal, paymentTransactionLocal, aExtendedData};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }
        
        PPCExtDataData extDataDataReturn = null;
        try
        {
        	String searchableValue = null;
        	if (aExtendedData.getDataValue() != null 
        		&& aExtendedData.getDataValue().length() > 0 )
        	{
				// Only instruction-owned items get a searchable value, because the keyword lookup
				// needs the instruction's payment system and configuration.
				if(paymentInstructionLocal != null)
				{    
					//the searchable value is only known for payment instruction data
					searchableValue = getSearchablePartOfTheValue(paymentInstructionLocal, aExtendedData);
				}
				
				PPCExtDataLocal extDataLocal = ppcExtDataFactory.create( 
																aExtendedData.getAttributeName(), 
																aExtendedData.getAttributeType(), 
																aExtendedData.getDataValue(),  
																searchableValue,
																aExtendedData.getEncrypted(), 
																paymentInstructionLocal, 
																paymentTransactionLocal,
																batchId);              
				extDataDataReturn = extDataLocal.getPPCExtDataData();
				// The caller's original value is set on the returned data object after it is read
				// from the new entity.
				extDataDataReturn.setDataValue(aExtendedData.getDataValue());  
			}			                      
        }
        catch(CreateException e)
        {
            String[] params={"PPCExtData"};
            InternalException ieException = new InternalException();
            // A create failure is reported with the EJB-create key and the PPCExtData name as its
            // parameter. The item itself is not attached.
            ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, METHOD_NAME,"PPC_EJB_CREATE_ERR",params);            
            ieException.setPreviousException(e);                
            throw ieException;
        }
        catch(Exception ex)
        {
            // Any other failure, including a ConfigException from the keyword lookup or a runtime
            // error, becomes InternalException with the extended-data create key.
            InternalException e = new InternalException();
            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
            e.setPreviousException(ex);
            throw e;  
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }            
        return extDataDataReturn;      
    }
    
    /**
     * Create external data linked to payment instruction
     * 
     * @param paymentInstructionLocal PPCPayInstLocal
     * @param aExtendedData PPCExtDataData
     * @return PPCExtDataData
     * @throws InternalException
     */
    private PPCExtDataData createExtendedDataforPaymentInstruction(PPCPayInstLocal paymentInstructionLocal, PPCExtDataData aExtendedData) throws InternalException
    {
    	return createExtendedData(paymentInstructionLocal, null, null, aExtendedData);
    }
 
    /**
     * Create external data linked to payment transaction
     * 
     * @param paymentTransactionLocal PPCPayTranLocal
     * @param aExtendedData PPCExtDataData
     * @return PPCExtDataData
     * @throws InternalException
     */
    private PPCExtDataData createExtendedDataforPaymentTransaction(PPCPayTranLocal paymentTransactionLocal, PPCExtDataData aExtendedData) throws InternalException
    {
    	return createExtendedData(null, paymentTransactionLocal, null, aExtendedData);
    }
    
	/**
	 * create payment transaction
	 * 
	 * @param paymentID String
	 * @param creditID String
	 * @param paymentTransactionData PPCPayTranData
	 * @param extendedData Collection
	 * @param batchId String
	 * @return PPCPayTranData
	 * @throws PaymentNotFoundException
	 * @throws CreditNotFoundException
	 * @throws InternalException
	 */
	private PPCPayTranData createPaymentTransaction(
		String paymentID,
		String creditID,
		PPCPayTranData paymentTransactionData,
		Collection extendedData,
		String batchId)
		throws InternalException, PaymentNotFoundException, CreditNotFoundException
	{
		// Core of the three public create methods. It finds the optional payment and credit,
		// creates the transaction row with its extended data, then adds the requested amount to
		// the in-progress columns chosen by the type code. updatePaymentTransaction later moves
		// these amounts to the completed columns, and deletePaymentTransaction takes them back, so
		// all three must stay in step.
		String METHOD_NAME =
			"createPaymentTransaction(String paymentID, String creditID, PPCPayTranData paymentTransactionData, Collection extendedData)";
		if (EDPTrace.isTracing("WC_PPC"))
		{
			//Dump the parameters to the entry as arrays of strings
			Object[] params = new Object[] { paymentID, creditID, paymentTransactionData, extendedData };
			EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
		}
        
        PPCPayTranData payTranDataReturn = null;
        
        try
        {        
            PPCPaymentLocal paymentLocal = null;
            try
            {
                // A null or empty id skips the lookup and leaves paymentLocal null. The type
                // branches below that use the payment rely on the caller having supplied one for
                // those types.
                if(paymentID != null && !paymentID.equals(""))
                {
                    //Find the payment local
                	paymentLocal = ppcPaymentFactory.findByPrimaryKey(paymentID);
					checkMarkForDeleteForPayment(paymentLocal, paymentID, METHOD_NAME);                    
                }
            }
            catch (FinderException e)
            {
                PaymentNotFoundException notFound = new PaymentNotFoundException(e);
                ExceptionHelper.setCommonProperties(notFound, CLASS_NAME, METHOD_NAME);
                notFound.addProperty("PPCPayTran", paymentTransactionData);
                notFound.addProperty("PPCExtData", extendedData);
                notFound.addProperty("(PPC) payment id", paymentID);
                notFound.addProperty("(PPC) credit id", creditID);
                throw notFound;
            }
            
            PPCCreditLocal creditLocal = null;
            try
            {
                // Same optional lookup for the credit. The type 3 and type 6 branches below read
                // the instruction through the credit.
                if(creditID != null && !creditID.equals(""))
                {
                    //Find the credit local
                    creditLocal = ppcCreditFactory.findByPrimaryKey(creditID);
					checkMarkForDeleteForCredit(creditLocal, creditID, METHOD_NAME);                    
                }
            }
            catch (FinderException e)
            {
                CreditNotFoundException notFound = new CreditNotFoundException(e);
                ExceptionHelper.setCommonProperties(notFound, CLASS_NAME, METHOD_NAME);
                notFound.addProperty("PPCPayTran", paymentTransactionData);
                notFound.addProperty("PPCExtData", extendedData);
                notFound.addProperty("(PPC) payment id", paymentID);
                notFound.addProperty("(PPC) credit id", creditID);
                throw notFound;
            }
            
            Long batchIdLong=null;
            if (batchId!=null) {
            	// Long.valueOf throws NumberFormatException for a non-numeric id, and no catch
            	// here handles it. The public callers all pass null.
            	batchIdLong = Long.valueOf(batchId);
            	    
            }
            // The transaction is created with the state taken from the incoming data.
            // updatePaymentTransaction settles amounts only if that stored state is 1.
            PPCPayTranLocal payTranLocal = ppcPayTranFactory.create(
            		paymentTransactionData.getTransactionType(),
            		paymentTransactionData.getRequestedAmount(),
            		paymentTransactionData.getState(),
            		paymentLocal, 
            		creditLocal, 
            		batchIdLong);
            
            if((extendedData == null) || (extendedData.size() == 0))
            {
            }
            else
            {
                //Persist external data if exists
                Iterator iter = extendedData.iterator();
                while(iter.hasNext())
                {
                    PPCExtDataData aExtData = (PPCExtDataData) iter.next();
                    // Transaction-owned items get no searchable value, and items with a null or
                    // empty value are skipped by createExtendedData.
                    createExtendedDataforPaymentTransaction(payTranLocal, aExtData);
                    
                }
            }

            // Data re-read from the new entity. Its type, requested amount and generated id drive
            // the updates below.
            payTranDataReturn = payTranLocal.getPPCPayTranData();
            //update the corresponding payment instruction / payment / credit if needed
            int tranType = payTranDataReturn.getTransactionType().intValue();
            BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
            
            PPCPayInstLocal piLocal = null;
            PPCPayInstData piData = null;
            PPCPaymentData paymentData = null;
            PPCCreditData creditData = null;
            
            Timestamp time = new Timestamp(System.currentTimeMillis());
            if(tranType == 0)
            {            
                // Type 0: the requested amount joins approving on the instruction and the payment,
                // the payment goes to state 1, and this transaction becomes the payment's approval
                // transaction. Example: approving 0 and requested 100 give approving 100 on both.
                piLocal = paymentLocal.getPaymentInstruction();
                paymentData = paymentLocal.getPPCPaymentData();
                piData = piLocal.getPPCPayInstData();
                
                //payment_instruction table
                piData.setApprovingAmount(piData.getApprovingAmount().add(requestedAmount));
                
                //payment table
                paymentData.setState(new Short((short) 1));
                paymentData.setApprovingAmount(paymentData.getApprovingAmount().add(requestedAmount));
                paymentData.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());  //Set the approving transaction id for this payment
                paymentData.setTimeUpdated(time);
                piData.setTimeUpdated(time);
				paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
            }
            else if(tranType == 2)
            {
                // Type 2 adds the requested amount to both approving and depositing on both
                // records, and it also becomes the payment's approval transaction.
                piLocal = paymentLocal.getPaymentInstruction();
                paymentData = paymentLocal.getPPCPaymentData();
                piData = piLocal.getPPCPayInstData();            
            	
				//payment_instruction table
				piData.setApprovingAmount(piData.getApprovingAmount().add(requestedAmount));
				piData.setDepositingAmount(piData.getDepositingAmount().add(requestedAmount));
                
				//payment table
				paymentData.setState(new Short((short) 1));
				paymentData.setApprovingAmount(paymentData.getApprovingAmount().add(requestedAmount));
				paymentData.setDepositingAmount(paymentData.getDepositingAmount().add(requestedAmount));
				
				paymentData.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());  //Set the approving transaction id for this payment
				paymentData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
                paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
            }
            else if(tranType == 1)
            {
                // Type 1 adds only to the depositing columns. The payment state and its approval
                // id are left as they are.
                piLocal = paymentLocal.getPaymentInstruction();
                paymentData = paymentLocal.getPPCPaymentData();
                piData = piLocal.getPPCPayInstData();
				
                //payment_instruction table
                piData.setDepositingAmount(piData.getDepositingAmount().add(requestedAmount));
                
                //payment table
                paymentData.setDepositingAmount(paymentData.getDepositingAmount().add(requestedAmount));
                paymentData.setTimeUpdated(time);
                piData.setTimeUpdated(time);
				paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
            }
			//a credit may exist without a payment
			else if(tranType == 3 && paymentLocal == null)
			{
				piLocal = creditLocal.getPaymentInstruction();
				creditData = creditLocal.getPPCCreditData();
				piData = piLocal.getPPCPayInstData();
                
				//payment_instruction table
				piData.setCreditingAmount(piData.getCreditingAmount().add(requestedAmount));
                
				//credit table
				creditData.setCreditingAmount(creditData.getCreditingAmount().add(requestedAmount));
                
				// A credit in state 0 or 3 restarts at state 1. A credit already in state 1 or 2
				// keeps its state while the new amount is added.
				if(creditData.getState().intValue() == 0 ||
					creditData.getState().intValue() == 3 )
				{
					creditData.setState(new Short((short) 1));
				}
                
				creditData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
				creditLocal.setPPCCreditData(creditData);
				piLocal.setPPCPayInstData(piData);
			}
			else if(tranType == 3 && paymentLocal != null)
			{
				piLocal=creditLocal.getPaymentInstruction();
				creditData = creditLocal.getPPCCreditData();
				paymentData = paymentLocal.getPPCPaymentData();
				piData = piLocal.getPPCPayInstData();
                
				//payment_instruction table
				piData.setCreditingAmount(piData.getCreditingAmount().add(requestedAmount));
                
				//credit table
				creditData.setCreditingAmount(creditData.getCreditingAmount().add(requestedAmount));
                
				if(creditData.getState().intValue() == 0 ||
					creditData.getState().intValue() == 3 )
				{
					creditData.setState(new Short((short) 1));
				}

				// The payment's crediting column grows by the same requested amount as the
				// credit's and the instruction's.
				paymentData.setCreditingAmount(paymentData.getCreditingAmount().add(requestedAmount));                
				creditData.setTimeUpdated(time);
				paymentData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
				creditLocal.setPPCCreditData(creditData);
				paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
			}
            else if(tranType == 4)
            {
                // Type 4 adds the requested amount to the reversing-approved columns only.
                // Approved totals change when updatePaymentTransaction sees state 2.
                piLocal = paymentLocal.getPaymentInstruction();
                paymentData = paymentLocal.getPPCPaymentData();
                piData = piLocal.getPPCPayInstData();
                
                //payment_instruction table 
                piData.setReversingApprovedAmount(piData.getReversingApprovedAmount().add(requestedAmount));
                
                //payment table
                paymentData.setReversingApprovedAmount(paymentData.getReversingApprovedAmount().add(requestedAmount));
                paymentData.setTimeUpdated(time);
                piData.setTimeUpdated(time);
                paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
            }
			else if(tranType == 5)
			{
				// Type 5 adds to the reversing-deposited columns only. Deposited totals change on
				// settlement.
				piLocal = paymentLocal.getPaymentInstruction();
				paymentData = paymentLocal.getPPCPaymentData();
				piData = piLocal.getPPCPayInstData();
                
				//payment_instruction table 
				piData.setReversingDepositedAmount(piData.getReversingDepositedAmount().add(requestedAmount));
                
				//payment table
				paymentData.setReversingDepositedAmount(paymentData.getReversingDepositedAmount().add(requestedAmount));
				paymentData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
				paymentLocal.setPPCPaymentData(paymentData);
				piLocal.setPPCPayInstData(piData);
			}			

			//a credit may exist without a payment
			else if (tranType == 6 && paymentLocal == null)
			{				
				// Type 6 adds to the reversing-credited columns of the instruction and the credit.
				// The same branch with a payment, below, also updates the payment's column.
				piLocal = creditLocal.getPaymentInstruction();
				creditData = creditLocal.getPPCCreditData();
				piData = piLocal.getPPCPayInstData();
                
				//payment_instruction table 
				piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().add(requestedAmount));
                                
				//credit table
				creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().add(requestedAmount));
				creditData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
				creditLocal.setPPCCreditData(creditData);
				piLocal.setPPCPayInstData(piData);
			}
			else if (tranType == 6 && paymentLocal != null)
			{				
				piLocal = creditLocal.getPaymentInstruction();
				creditData = creditLocal.getPPCCreditData();
				paymentData = paymentLocal.getPPCPaymentData();
				piData = piLocal.getPPCPayInstData();
				
                //payment_instruction table 
				piData.setReversingCreditedAmount(piData.getReversingCreditedAmount().add(requestedAmount));
                
				//payment table
				paymentData.setReversingCreditedAmount(paymentData.getReversingCreditedAmount().add(requestedAmount));                                
				
				//credit table
				creditData.setReversingCreditedAmount(creditData.getReversingCreditedAmount().add(requestedAmount));
				creditData.setTimeUpdated(time);
				piData.setTimeUpdated(time);
				paymentData.setTimeUpdated(time);
				creditLocal.setPPCCreditData(creditData);
				piLocal.setPPCPayInstData(piData);
				paymentLocal.setPPCPaymentData(paymentData);
			}
        }        
        catch(CreateException e)
        {
            // A failed create leaves the amounts unchanged. A failure while writing the parents
            // after the create is reported through the FieldChangedException clause instead.
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayTran");
            ejbException.setPreviousException(e);
            ejbException.addProperty("PPCPayTran", paymentTransactionData);
            ejbException.addProperty("PPCExtData", extendedData);
            ejbException.addProperty("(PPC) payment id", paymentID);
            ejbException.addProperty("(PPC) credit id", creditID);
            throw ejbException;
        }
        catch (FieldChangedException e)
        {
             InternalException ejbException = new InternalException();
             ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayInst, PPCPayment, PPCCredit");
             ejbException.setPreviousException(e);
             ejbException.addProperty("PPCPayTran", paymentTransactionData);
             ejbException.addProperty("PPCExtData", extendedData);
             ejbException.addProperty("(PPC) payment id", paymentID);
             ejbException.addProperty("(PPC) credit id", creditID);
             throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        } 
        return payTranDataReturn;
    }
    
    /**
     * Initialize the EJB Factory objects would be held by the instance
     */
    private void init() throws NamingException
    {
        // Builds the six factories on the first call only. The null check on ppcPayInstFactory
        // guards all of them together, so they must always be assigned as a group.
        String METHOD_NAME = "init()";
        try
        {
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
            if(ppcPayInstFactory == null)
            {
                ppcPayInstFactory = new PPCPayInstFactory();
                ppcPaymentFactory = new PPCPaymentFactory();
                ppcCreditFactory = new PPCCreditFactory();
                ppcPayTranFactory = new PPCPayTranFactory();
                ppcExtDataFactory = new PPCExtDataFactory();
            	ppcBatchFactory = new PPCBatchFactory();
			}
		}
		finally
		{
			EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
		}
	}

	/**
	 * Flags every transaction of the credit, each with its extended data, and then the credit
	 * itself. Nothing is removed.
	 */
	private void markForDeleteForCredit(PPCCreditLocal creditLocal)
	{
		//mark the payment transactions of the credit for delete
		Collection payTransLocal = creditLocal.getPaymentTransactions();
		// An empty or null transaction list skips straight to flagging the credit.
		if((payTransLocal == null) || (payTransLocal.size() == 0))
		{
		}
		else
		{
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext())
			{
				PPCPayTranLocal payTranLocal = (PPCPayTranLocal) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}

		//mark the credit itself for delete
		creditLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * mark the payment and its payment transactions for delete
	 * 
	 * @param paymentLocal PPCPaymentLocal
	 */
	private void markForDeleteForPayment(PPCPaymentLocal paymentLocal)
	{
		//mark the payment transactions of the payment for delete
		Collection payTransLocal = paymentLocal.getPaymentTransactions();
		// A null or empty transaction list skips straight to flagging the payment. Credits linked
		// to the payment are not reached from here.
		if((payTransLocal == null) || (payTransLocal.size() == 0))
		{
		}
		else
		{
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext())
			{
				PPCPayTranLocal payTranLocal = (PPCPayTranLocal) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}

		//mark the payment itself for delete
		paymentLocal.setMarkForDelete(Boolean.TRUE);
	}
    
	/**
	 * mark the payment transaction and its extended data for delete
	 * 
	 * @param payTranLocal PPCPayTranLocal
	 */
	private void markForDeleteForPaymentTransaction(PPCPayTranLocal payTranLocal)
	{
		// Extended rows are flagged before the transaction. A transaction without extended data is
		// still flagged.
		Collection extendedDataLocalCollection = payTranLocal.getExtendedData();
		if((extendedDataLocalCollection != null) && (extendedDataLocalCollection.size() != 0))
		{
		    Iterator iter = extendedDataLocalCollection.iterator();
		    while(iter.hasNext())
		    {                 
		    
			PPCExtDataLocal aExtendData = (PPCExtDataLocal) iter.next();
			aExtendData.setMarkForDelete(Boolean.TRUE);
		    }
		}
		payTranLocal.setMarkForDelete(Boolean.TRUE);
	}
    
	/**
	 * create a batch record
	 * 
	 * @param merchConfID
	 * @param ppcBatchData
	 * @param extendedData
	 * @return the newly created batch data
	 */
	public PPCBatchData createBatch(Long merchConfID, PPCBatchData ppcBatchData, Collection extendedData) throws InternalException
	{
		// Creates a batch for a merchant configuration, defaulting the state to 0 when no data or
		// no state is given, and stores the extended data against the new batch id. The batch
		// methods trace through ECTrace with a fixed numeric component instead of EDPTrace.
		String METHOD_NAME = "createBatch(merchConfID, ppcBatchData, extendedData)";
		ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
        PPCBatchData ppcBatchDataReturn = null;
       	
		try
		{
			PPCBatchLocal ppcBatchLocal = null;
			Short state = null;
			if (ppcBatchData != null)
			{
				state = ppcBatchData.getState();
			}
			
            // Example: a null ppcBatchData leaves state null, so the batch is created in state 0.
            // A batch data object with state 2 creates it in state 2.
            if(state == null)
            	state = new Short((short) 0);        	
        	
			//Create a PPCBatch with given parameter	
			ppcBatchLocal = ppcBatchFactory.create(merchConfID, state);													
        	
			//Persist external data if exist			
			if((extendedData == null) || (extendedData.size() == 0))
			{
            
			}
			else
			{
				Iterator iter = extendedData.iterator();
				while (iter.hasNext())
				{
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					// Batch-owned items get no searchable value. Items with a null or empty value
					// are skipped by createExtendedData.
					createExtendedDataForBatch(ppcBatchLocal.getBatchID(), aExtData);
				}
			}
        
			ppcBatchDataReturn =  ppcBatchLocal.getPPCBatchData();

		} 
		catch (CreateException e)
		{
            InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCBatch");
			ejbException.setPreviousException(e);
			ejbException.addProperty("merchant configuration", merchConfID);
            ejbException.addProperty("PPCExtData", extendedData);
            // A failed create is reported to the caller.
            throw ejbException;
		}

		finally
		{
            ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
		}
        
	    return ppcBatchDataReturn;
	}

	/**
	 * Create a new extended data entry
	 * 
	 * @param batchId Long
	 * @param aExtendedData PPCExtDataData
	 * @return PPCExtDataData created extended data
	 * @throws InternalException
	 */
	private PPCExtDataData createExtendedDataForBatch(Long batchId, PPCExtDataData aExtendedData) throws InternalException
    {
        return createExtendedData(null, null, batchId, aExtendedData);
    }
    
	/** 
	 * delete an extended data
	 * 
	 * @param attributeId
	 * @throws PPCExtendedDataNotFoundException
	 * @throws InternalException
	 */
    public void deleteExtendedData(String attributeId) throws PPCExtendedDataNotFoundException, InternalException
    {
        // Removes one extended row by key, ignoring the mark-for-delete flag. updateBatch uses it
        // to drop batch rows that are no longer listed.
        String METHOD_NAME = "deleteExtendedData";
		ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
       	
        PPCExtDataLocal ppcExtDataLocal = null;
        try
        {
            ppcExtDataLocal = ppcExtDataFactory.findByPrimaryKey(attributeId);        
            ppcExtDataLocal.remove();
        }
        catch(FinderException e)
        {
             PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
             ExceptionHelper.setCommonProperties(extDataNotFound, CLASS_NAME, METHOD_NAME);
             extDataNotFound.addProperty("extendedDataId", attributeId);  
             throw extDataNotFound;
        }
        catch(RemoveException e)
        {
            InternalException ejbException= new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");
			ejbException.setPreviousException(e);
            throw ejbException;
        }
		finally
		{
            ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
		}
        
    }
    
	/**
		 * get the batch information based on the given id 
		 * 
		 * @param batchID String
		 * @return PPCBatchData
		 * @throws BatchNotFoundException
		 */
        public PPCBatchData getBatch(String batchID) throws BatchNotFoundException
        {
            // Reads one batch by key. Unlike most getters here, it does not check a
            // mark-for-delete flag.
            String METHOD_NAME = "getBatch";
			ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
   
            PPCBatchData ppcBatchData = null;            
			try
			{
				PPCBatchLocal ppcBatchLocal = ppcBatchFactory.findByPrimaryKey(batchID);
				ppcBatchData = ppcBatchLocal.getPPCBatchData();
			}
			catch (FinderException e)
			{
				BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
				ExceptionHelper.setCommonProperties(batchNotFound, CLASS_NAME, METHOD_NAME);   
				batchNotFound.addProperty("(PPC) payment id", batchID);
				throw batchNotFound;
			}
			finally
			{
				ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
			}
			
            return ppcBatchData;
        }
    
	/**
		 * get all the batches which contain the given merchant configuration and in a given state 
		 * 
		 * @param state String, the given state of the batches
		 * @param merchConfId String, the given merchant configuration id
		 * @return collection, PPCBatchData
		 * @throws BatchNotFoundException
		 */
        public Collection getBatchesWithStateAndMerchConf(String state, String merchConfId) throws BatchNotFoundException
        {
        	
            String METHOD_NAME = "getBatchesWithStateAndMerchConf";
			ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
       	
            ArrayList ppcBatches = new ArrayList();
			try
			{
					// Both strings are parsed into Long and Short before the finder runs. A
					// non-numeric value throws NumberFormatException, which is not caught here.
					Collection ppcBatchesLocal = ppcBatchFactory.findByMerchConfAndState(new Long(merchConfId), new Short(state));

					if(ppcBatchesLocal == null || ppcBatchesLocal.size() == 0)
					{
						return ppcBatches;
					}
					//Check if the batch is deleted. If not deleted then add to the collection
					Iterator ppcBatchesIter = ppcBatchesLocal.iterator();
					while(ppcBatchesIter.hasNext())
					{
						PPCBatchLocal ppcBatchLocal = (PPCBatchLocal) ppcBatchesIter.next();
						// Flagged batches are left out. An empty finder result returns the empty
						// list, not an exception.
						if(ppcBatchLocal.getMarkForDelete() == null || ppcBatchLocal.getMarkForDelete().equals(Boolean.FALSE))
						{
								ppcBatches.add(ppcBatchLocal.getPPCBatchData());
						}
					}
				
					return ppcBatches;
				}
				catch(FinderException e)
				{
					BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
					ExceptionHelper.setCommonProperties(batchNotFound, CLASS_NAME, METHOD_NAME);
					batchNotFound.addProperty("state", state);
					batchNotFound.addProperty("merchantConfId", merchConfId);
					throw batchNotFound;
				}
			    finally
			    {
                    ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
			    }
			
        }
    
     	/**get extended data based on the given extended data id
        *
		 * @param extendedDataId String, extendedDataId
		 * @return PPCExtDataData
		 * @throws PPCExtendedDataNotFoundException
		 */
        public PPCExtDataData getExtendedData(String extendedDataId) throws PPCExtendedDataNotFoundException
        {
            // Parses the id to Long before the lookup. deleteExtendedData and updateExtendedData
            // pass the string key instead.
            String METHOD_NAME = "getExtendedData";
			ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
                 
            PPCExtDataData extData = null;            
			try
			{
				PPCExtDataLocal extDataLocal = ppcExtDataFactory.findByPrimaryKey(new Long(extendedDataId));
				//Check if the extData is marked for delete.
				if (extDataLocal.getMarkForDelete()!=null && extDataLocal.getMarkForDelete().equals(Boolean.TRUE)) {
					PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
					 ExceptionHelper.setCommonProperties(extDataNotFound, CLASS_NAME, METHOD_NAME);
					 extDataNotFound.addProperty("extendedDataId", extendedDataId);  
					 throw extDataNotFound;
				}

				extData = extDataLocal.getPPCExtDataData();
			}
			catch(FinderException e)
			{
				 PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
				 ExceptionHelper.setCommonProperties(extDataNotFound, CLASS_NAME, METHOD_NAME);
				 extDataNotFound.addProperty("extendedDataId", extendedDataId);  
				 throw extDataNotFound;
			}
			finally
			{
                ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
			}
            
            return extData;       
        }
    
        private PluginControllerJDBCHelper getPluginControllerJDBCHelper() throws InternalException
        {
            // A new helper is fetched from its factory on each call. updateBatch uses it to list
            // the extended-data ids of a batch.
            return PluginControllerJDBCHelperFactory.getJDBCHelper();
        }
    
        /**
		 * update a batch record based on provided batch information
		 *  
		 * @param batchId, String, batch id need to be updated
		 * @param batchData, PPCBatchData, the updated information related on the batch
		 * @param extDataList, collection of PPCExtDataData, extended data need to be updated
		 * @return PPCBatch data
		 * @throws InternalException
		 * @throws PPCExtendedDataNotFoundException
		 * @throws BatchNotFoundException
		 */
		public PPCBatchData updateBatch(
			String batchId,
			PPCBatchData batchData,
			Collection extDataList)
			throws InternalException, BatchNotFoundException, PPCExtendedDataNotFoundException
		{
			// Writes new batch data and reconciles its extended data with extDataList. Existing
			// rows are loaded by id, matched by attribute name and encrypted flag, then updated or
			// created, and rows left unmatched are removed. A null batchData only refreshes the
			// update time.
			String METHOD_NAME = "updateBatch(batchId, batchData, extDataCollection)";
			ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
            
			PPCBatchData batchDataReturn = null;
        
			try
			{
				PPCBatchLocal batchLocal = ppcBatchFactory.findByPrimaryKey(batchId);
				if (batchData == null)
				{
					batchData = batchLocal.getPPCBatchData();
				}
				batchData.setUpdateTime(new Timestamp(System.currentTimeMillis()));
				batchLocal.setPPCBatchData(batchData);
                
				batchDataReturn = batchLocal.getPPCBatchData();
            
        
				//Get all the extended data associate with the batch.
				Collection extendedDataIds =
					getPluginControllerJDBCHelper().findExtendedDataIdsForBatch(batchId);
				// Each id is read through getExtendedData, which throws
				// PPCExtendedDataNotFoundException for a flagged row. One flagged row therefore
				// stops the whole update after the batch data has already been written.
				Iterator iter = extendedDataIds.iterator();
				Collection extDataListDB = new ArrayList();    		
				while (iter.hasNext())
				{
					Long extendedDataId = (Long) iter.next();
					PPCExtDataData extDataData = getExtendedData(extendedDataId.toString());
					extDataListDB.add(extDataData);
				}
            

				//Iterator through all the extended data structure.
				//If the item is in the old list, then update the extended data
				//If the item is new one, then add the new extended data
				Iterator iterNew = extDataList.iterator(); 
				// Every stored row starts as a removal candidate. The matched object itself is
				// taken off when an incoming item matches it.
				Collection toBeRemovedList = new ArrayList();
				toBeRemovedList.addAll(extDataListDB);	
				while (iterNew.hasNext())
				{
					PPCExtDataData newExtDataData = (PPCExtDataData) iterNew.next(); 
					boolean found = false;
					Iterator iterDB = extDataListDB.iterator();
					// The loop stops at the first match, both through the found test and through
					// the break.
					while (iterDB.hasNext() && !found)
					{
						PPCExtDataData existingExtDataData = (PPCExtDataData) iterDB.next();
						if (newExtDataData
							.getAttributeName()
							.equals(existingExtDataData.getAttributeName())
							&& newExtDataData.getEncrypted().booleanValue()
								== existingExtDataData.getEncrypted().booleanValue())
						{
							//Found a match, update the extended data.
							updateExtendedData(
								existingExtDataData.getAttributeId().toString(),
								newExtDataData);
							toBeRemovedList.remove(existingExtDataData);
							found = true;
							break;
						}
					}
					//Not found, add the new extended data.
					if (!found)
					{
						// Unmatched incoming items are created against this batch. Items with a
						// null or empty value are skipped there.
						createExtendedDataForBatch(batchLocal.getBatchID(), newExtDataData);
					}
                
				}            
            
				//The items in the toBeRemovedList are not needed, remove them from the batch.        
				Iterator iterRemove = toBeRemovedList.iterator();
				PPCExtDataData neededRemoveExtData = null;
				while (iterRemove.hasNext())
				{
					neededRemoveExtData = (PPCExtDataData) iterRemove.next(); 
					// Removal goes through deleteExtendedData, which deletes the row outright
					// rather than flagging it.
					deleteExtendedData(neededRemoveExtData.getAttributeId().toString());
				}            
            
				return batchDataReturn;    
			}
			catch (FinderException e)
			{
				BatchNotFoundException ejbException = new BatchNotFoundException(e);
				ejbException.setClassSource(CLASS_NAME);
				ejbException.setMethodSource(METHOD_NAME);
				ejbException.addProperty("(PPC) payment instruction id", batchId);
				ejbException.addProperty("PPCPayInst", batchData);
				throw ejbException;
			}
			catch (FieldChangedException e)
			{
				InternalException ejbException = new InternalException(e);
				ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");
				ejbException.addProperty("batchId", batchId);
				ejbException.addProperty("PPCPayBatch", batchData);
				throw ejbException;      
			}
			catch (InternalException ie)
			{
				// Any InternalException from the helper or from the create, update and delete
				// calls is wrapped again under the extended-data create key.
				InternalException e = new InternalException();
				ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
				e.setPreviousException(ie);
				throw e;    
			}
			catch (RemoteException re)
			{
				InternalException e = new InternalException();
				ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
				e.setPreviousException(re);
				throw e;    
			}
			catch (NamingException ne)
			{
				InternalException e = new InternalException();
				ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
				e.setPreviousException(ne);
				throw e;    
			}
			catch (SQLException se)
			{
				InternalException e = new InternalException();
				// A SQL failure, presumably from the JDBC helper's id lookup, gets its own SQL
				// error key.
				ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_EJB_SQL_ERR", "PPCExtData");
				e.setPreviousException(se);
				throw e;
			}
			finally
			{
				ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
			}
		}
        
    /**
     * update the extended data returns the updated extended data object
     * @param attributeId String, extended data id
     * @param extData PPCExtDataData, extended data to be updated
     * @return PPCExtDataData
     * @throws PPCExtendedDataNotFoundException
     * @throws InternalException
     */
    public PPCExtDataData updateExtendedData(String attributeId, PPCExtDataData extData) throws PPCExtendedDataNotFoundException, InternalException
    {
        // Overwrites one extended row with the given data and returns the argument itself, not
        // data re-read from the entity. Flagged rows count as not found.
        String METHOD_NAME = "updateExtendedData";
        ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
		try
		{
			PPCExtDataLocal extDataLocal = ppcExtDataFactory.findByPrimaryKey(attributeId);
			//Check if the extLocal is marked for delete or not.
			if (extDataLocal.getMarkForDelete() != null
				&& extDataLocal.getMarkForDelete().equals(Boolean.TRUE))
			{
				PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
				ExceptionHelper.setCommonProperties(
					extDataNotFound,
					CLASS_NAME,
					METHOD_NAME);
				extDataNotFound.addProperty("extendedDataId", attributeId);
				throw extDataNotFound;
			}

			// Both the matching step in updateBatch and any direct caller end here. No searchable
			// value is recomputed.
			extDataLocal.setPPCExtDataData(extData);
        		
			return extData;
		}
		catch(FinderException e)
		{
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
			ExceptionHelper.setCommonProperties(extDataNotFound, CLASS_NAME, METHOD_NAME);
			extDataNotFound.addProperty("extendedDataId", attributeId);  
			throw extDataNotFound;
		}
		catch (FieldChangedException e)
		{
		    InternalException ejbException = new InternalException(e);
			ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");
			ejbException.addProperty("extendedDataId", attributeId);
			throw ejbException;
		}
		finally
		{
            ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
		}
        
    }
    
    /**
     * update transaction for batch, actually it set the batch id for the given transaction
     * @param batchId String, batch id 
     * @param financialTransactionId String, transaction id
     * @throws InternalException
     */ 
    public void updateTransactionForBatch(String batchId, String financialTransactionId) throws InternalException
    {
       // Assigns a transaction to a batch by setting its batch id and writing the data back. When
       // tracing is on, the transaction id is parsed for the trace parameters before the try, so a
       // bad id then throws NumberFormatException directly instead of the wrapped
       // InternalException.
       String METHOD_NAME = "updateTransactionForBatch(long batchId,long financialTransactionId)";
	   if(EDPTrace.isTracing("WC_PPC"))
	   {
            Object[] params = new Object[]{Long.valueOf(financialTransactionId), Long.valueOf(financialTransactionId)};
            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
	   }   
	   try 
       {
           //Get the pp_pay_tran entry
           PPCPayTranLocal tranLocal = ppcPayTranFactory.findByPrimaryKey(Long.valueOf(financialTransactionId));
		   checkMarkForDeleteForPaymentTransaction(tranLocal, financialTransactionId, METHOD_NAME);
           PPCPayTranData tranData = tranLocal.getPPCPayTranData();
           //Set the batch id for the transaction
           tranData.setBatchId(Long.valueOf(batchId));
           
           // Only the batch id changes. A non-numeric batchId fails at Long.valueOf above, before
           // this write.
           tranLocal.setPPCPayTranData(tranData); 
		   
       } 
       catch(NumberFormatException e)
       {
		
          InternalException ejbException = new InternalException();
          ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayTran");
          ejbException.setPreviousException(e);
          ejbException.addProperty("financial transaction id", financialTransactionId);
          ejbException.addProperty("batchId", batchId);
          throw ejbException;
	   }
       catch(FinderException e)
       {
		
	      InternalException ejbException = new InternalException();
	      ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", "PPCPayTran");
	      ejbException.setPreviousException(e);
	      ejbException.addProperty("financial transaction id", financialTransactionId);
	      ejbException.addProperty("batchId", batchId);
	      throw ejbException; 
       } 
	   catch(FieldChangedException e)
	   {
			
		   InternalException ejbException = new InternalException();
		   ExceptionHelper.setCommonProperties(ejbException, CLASS_NAME, METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayTran");
		   ejbException.setPreviousException(e);
		   ejbException.addProperty("financial transaction id", financialTransactionId);
		   ejbException.addProperty("batchId", batchId);
		   throw ejbException; 

	   }
    }
    
    /**
     * 
     * @param state
     * @param merchConfId
     * @return the batches with the given state and merchant configuration
     * @throws FinderException
     */
    public Collection findAllBatchesByStateAndMerchConf(short state, String merchConfId) throws FinderException
    {
        // Returns the finder's entity collection directly, without filtering flagged batches or
        // converting them to data objects as getBatchesWithStateAndMerchConf does. A
        // FinderException reaches the caller unwrapped.
        Collection batchList = ppcBatchFactory.findByMerchConfAndState(new Long(merchConfId), new Short(state));
		
		return batchList;
    }    
    
	private boolean checkIfSensitiveDataNeedRemove(PPCPayInstLocal piLocal)
	{
		// True unless the instruction amount still exceeds the approved amount. Example: amount
		// 100 with approved 60 gives false; approved 100 or 120 gives true.
		boolean needRemove = true;
		if (piLocal.getAmount().compareTo(piLocal.getApprovedAmount()) > 0)
		{
			needRemove = false;
		}
		
		return needRemove;
	}
 }
