/*
 * Connects the plugin controller's stored payment records to a remote payment plugin bean, which
 * init finds through JNDI and creates through its home's create method. Each financial operation
 * either stores a new pending transaction in state 1 or, on a retry, reuses the pending one. It
 * then builds an object tree, adds the sensitive values, calls the plugin and writes the outcome
 * back through the object module facade. Most failures the plugin reports about the payment itself
 * are recorded and returned normally. Other failures delete a transaction row this call created
 * and are rethrown as edp exceptions. All methods share the adapter's current instruction,
 * payment, credit and transaction data, which callers set first.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.CommunicationException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.FeatureNotSupportedException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentsConfigException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.ApprovalExpiredException;
import com.ibm.commerce.payments.plugin.Batch;
import com.ibm.commerce.payments.plugin.ConfigurationException;
import com.ibm.commerce.payments.plugin.FinancialException;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InternalErrorException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PaymentInstructionBlockedException;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.Plugin_V2;
import com.ibm.commerce.payments.plugin.PunchoutPlugin;
import com.ibm.commerce.payments.plugin.QueryablePlugin;
import com.ibm.commerce.payments.plugin.TimeoutException;
import com.ibm.commerce.payments.plugin.impl.BatchImpl;
import com.ibm.commerce.payments.plugin.impl.CreditImpl;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugin.impl.PluginConfigurationImpl;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.PPCInitializer;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelper;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperFactory;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.ras.ECTrace;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is the V1 adapter class for plugins installed with Payments PluginController (PPC).
 */
public class PluginAdapter_V1 extends PluginAdapter implements Cloneable
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASS_NAME = "PluginAdapter_V1";
    
    /**
     * Home object found by JNDI and narrowed to the configured home class. init keeps it while it
     * is still an instance of that class, and looks it up again when there is none or the class no
     * longer fits.
     */
    private Object pluginBeanhome=null;     
    /**
     * Bean created from the home by init. Each operation casts it to the interface it needs:
     * Plugin for the financial calls, QueryablePlugin for the queries, Plugin_V2 for batches and
     * health, and PunchoutPlugin for the authentication flow. It stays null when init fails before
     * the create call.
     */
    private EJBObject  myEjb=null;    
    
    /**
     * Key used twice: to read the item array from the additional information map, and as the
     * attribute name under which the joined items are stored in a transaction's extended data.
     */
    private static final String ASSOCIATED_ORDER_ITEMS = "associatedOrderItems";     
    private static final String COMMA = ",";
    /**
     * Upper bound, in characters, on the joined associated-items string that
     * setAssociatedItemsToTransaction may store in a transaction's extended data.
     */
    private static final int EXT_DATA_MAX_LENGTH = 4000;
    
    /**
     * The configuration must be set before init, which reads the home class and lookup name from
     * it.
     */
    public PluginAdapter_V1(PluginConfigurationImpl pluginConfData)
    {
        setPluginConfigurationData(pluginConfData);
        // init declares no exceptions and stores any lookup or create failure through
        // setInitException, so a bad configuration does not stop construction. isPluginLoaded then
        // reports whether a usable bean was created.
        init();
    }
    /**
     *  This API extends the PluginAdapter.getAvailableBalance
     * @return java.math.BigDecimal
     */
    @Override
    public BigDecimal getAvailableBalance() throws InputException, BackendException, InternalException, ConfigException
    {
    	final String METHOD_NAME = "getAvailableBalance";
    	EDPTrace.entry("WC_PPC", CLASS_NAME, "getAvailableBalance");
    	
        BigDecimal rtAmount = null;
        PaymentInstructionImpl paymentInst = null;
        // The plugin exception left by an earlier call is cleared. None of this method's catch
        // blocks records a new one, so it stays null even after a failed balance query.
        setPluginException(null);

        try{

            // The instruction is built only from the adapter's stored instruction data and its
            // extended-data collection. No sensitive values are added for a balance query, and the
            // result is returned without being written anywhere.
            paymentInst = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
            // No state is changed here. A balance query only maps plugin exceptions to edp ones.
            rtAmount = ((QueryablePlugin)myEjb).getAvailableBalance(getPluginContext(), paymentInst);

        }catch(TimeoutException toe){
            // A timeout and a plugin communication failure both reach the caller as the edp
            // CommunicationException. setCommonProperties stamps the class and method name on it.
            CommunicationException epce = new CommunicationException(toe);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(com.ibm.commerce.payments.plugin.CommunicationException ce){
            CommunicationException epce = new CommunicationException(ce);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(InvalidPaymentInstructionException ipie){
            com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException epce = new com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException(ipie);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(InvalidDataException ide){
            com.ibm.commerce.edp.api.InvalidDataException epce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(PaymentInstructionBlockedException pipie){
            // A blocked instruction is reported with the same controller
            // InvalidPaymentInstructionException type as an invalid one, so callers cannot tell
            // the two apart by type.
            com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException epce = new com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException(pipie);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(FinancialException pfe){
            com.ibm.commerce.payments.plugincontroller.exception.FinancialException epce = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException(pfe);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(FunctionNotSupportedException pfe){
            FeatureNotSupportedException fnse = new FeatureNotSupportedException(pfe);
            ExceptionHelper.setCommonProperties(fnse, CLASS_NAME, "getAvailableBalance");
            throw fnse;
        }catch(InternalErrorException plie){
            InternalException epce = new InternalException(plie);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(ConfigurationException plce){
            PaymentsConfigException epce = new PaymentsConfigException(plce);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(PluginException pe){
            // Any PluginException not matched by an earlier catch becomes a
            // CommunicationException. This catch has to stay after the more specific plugin
            // exceptions so that each of them keeps its own mapping.
            CommunicationException epce = new CommunicationException(pe);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        }catch(RemoteException re){
            // A failure of the remote call on the bean itself is reported as an internal error,
            // not as a communication error with the payment provider.
            InternalException epce = new InternalException(re);
            ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "getAvailableBalance");
            throw epce;
        } finally {
        	// The exit trace runs on both the normal path and every exception path.
        	EDPTrace.exit("WC_PPC", CLASS_NAME, "getAvailableBalance");
        }

        return rtAmount;
    }
    
    /**
     * This API extends the PluginAdapter.getCredit
     */
    @Override
    public void getCredit() throws InputException, BackendException, InternalException, ConfigException
    {
        final String METHOD_NAME = "getCredit";
        EDPTrace.entry("WC_PPC", CLASS_NAME, "getCredit");

        // Stays null unless one of the two settle branches below picks a transaction. A null value
        // at the end means nothing is written to the database.
        FinancialTransaction payTran = null;
        CreditImpl credit = null;
        setPluginException(null);
        
       	try{
			// in order to get the plug-in provider to populate the FinancialTransaction data set as 
			//much as they can, need to build an PaymentInstructionTulip treee including PaymentInstruction,
			// All its payment, credit and financial trans
			PaymentInstructionImpl paymentInst = PaymentsDataHelper.buildTreeFromPaymentInstruction(getPayInstData());
			// get credit
			ArrayList credits = paymentInst.getCredits();
			// The loop leaves credit on the first credit whose id matches the adapter's credit
			// data. When the instruction has no credits at all, credit is still null when it is
			// handed to the plugin.
			Iterator creditIter = credits.iterator();
			while( creditIter.hasNext() )
			{
			    credit = (CreditImpl)creditIter.next();
			    // Ids are compared as strings, so the stored credit id is converted with
			    // getCreditIdAsString.
			    if( credit.getId().equals(getCreditData().getCreditIdAsString()) )
			    {
				break;
			    }
			}
					
			// This is the last credit visited: the matching one, or the final one if no id
			// matched.
			credit = (CreditImpl)((QueryablePlugin) myEjb).getCredit(getPluginContext(), credit);
			
			// Stored transactions are looked up by the id of the credit object the plugin
			// returned, not by the adapter's stored credit id.
			Collection allPayTrans = getOmf().getAllTransactionsforCredit(credit.getId());
			Iterator tranIter = allPayTrans.iterator();
			while( tranIter.hasNext() )
			{
			    // Each candidate is stored as the adapter's current transaction data. The one left
			    // after the loop is what the amount comparisons and the final update use.
			    setPayTranData((PPCPayTranData)tranIter.next());
			    // The pending transaction examined is the first credit (3) or reverse-credit (6)
			    // transaction in state 1. If none is found, the last one visited stays selected.
			    if(getPayTranData().getState().intValue() == 1 &&
			       (getPayTranData().getTransactionType().intValue() == 3 ||
				getPayTranData().getTransactionType().intValue() == 6 ))
			    {
				break;
			    }
			}
			/* Compare the amounts returned by the plug-in with the stored ones
			   and update the state of the pending transaction accordingly.
			*/ 
			if( getPayTranData().getTransactionType().intValue() == 3 &&
			    credit.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 )
			{
			    // A credit (3) is settled only once the plugin reports nothing still being
			    // credited. If the credited amount grew, the increase is recorded as processed in
			    // state 2; for example, 50 stored and 80 returned records 30. Otherwise the credit
			    // is marked failed (3).
			    payTran = credit.getCreditTransaction();
			    if(credit.getCreditedAmount().compareTo(getCreditData().getCreditedAmount()) > 0 )
			    {
				payTran.setState((short) 2);
				payTran.setProcessedAmount(credit.getCreditedAmount().subtract(getCreditData().getCreditedAmount()));
			    }else if(credit.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
				payTran.setState((short) 3);
			    }
			} else if( getPayTranData().getTransactionType().intValue() == 6 &&
				   credit.getReversingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
			    // For a reverse credit (6), the plugin's reverse-credit transaction whose id
			    // matches the stored transaction is updated. When no id matches, the last
			    // transaction in the list is the one used.
			    Iterator i = credit.getReverseCreditTransactions().iterator();
			    while (i.hasNext()) {
				payTran = (FinancialTransaction)i.next();
				if( payTran.getId().equals(getPayTranData().getPaymentTransactionIdAsString()) )
				    break;
			    }
			    // For a reversal, success is a drop in the credited amount. For example, 80 stored
			    // and 50 returned records 30 processed.
			    if(credit.getCreditedAmount().compareTo(getCreditData().getCreditedAmount()) < 0 )
			    {
				payTran.setState((short) 2);
				payTran.setProcessedAmount(getCreditData().getCreditedAmount().subtract(credit.getCreditedAmount()));
			    }else if(credit.getReversingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
				payTran.setState((short) 3);
			    }
			}
			
			// When neither branch matched, payTran stays null, nothing is written, and the
			// transaction stays pending for a later query.
			if( payTran != null ) {
			    // The plugin's values are copied into the stored transaction data. That data is
			    // then written together with its current stored extended data, with no AVS code,
			    // because credits carry none.
			    PaymentsDataHelper.updatePPCTransData(getPayTranData(), payTran);
			    setPayTranData(getOmf().updatePaymentTransaction(
				    getPayTranData().getPaymentTransactionIdAsString(), getPayTranData(), getOmf().getExtendedDataforPaymentTransaction(
				    getPayTranData().getPaymentTransactionIdAsString()), null));
			}
	
        }catch(TimeoutException tme){
        	// A timeout during the query is logged as a warning under the plugin's name, and the
        	// method returns normally instead of throwing.
        	EDPLog.warn("WC_PPC_PLUGIN", "PLUGIN_COMMUNICATION_TIMEOUT", CLASS_NAME, "getCredit",
        			getPluginData().getName());
        	return;
        }catch(FunctionNotSupportedException fnse){
        	// Here plugin exceptions are translated one to one into edp exceptions. Unlike the
        	// financial operations, no catch in this method records the plugin exception on the
        	// adapter.
        	FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(com.ibm.commerce.payments.plugin.CommunicationException ce){
            CommunicationException pce = new CommunicationException(ce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(InternalErrorException ilce){
            InternalException pce = new InternalException(ilce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(InvalidDataException ide){
            com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(ConfigurationException cce){
            PaymentsConfigException pce = new PaymentsConfigException(cce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(PluginException pe){
            CommunicationException pce = new CommunicationException(pe);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        }catch(RemoteException re){
            InternalException pce = new InternalException(re);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getCredit");
            throw pce;
        } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, "getCredit");
        }
    }
    
    /**
     * This API extends the PluginAdapter.getMessage
     * @return java.lang.String
     */
    @Override
    public String getMessage(String messageKey, Locale locale) throws InputException, BackendException, InternalException, ConfigException
    {
        final String METHOD_NAME = "getMessage";
        EDPTrace.entry("WC_PPC", CLASS_NAME, "getMessage");
        
        String errorMsg = "";
        
        try{
            // The locale is stored on the adapter before getPluginContext is called to build the
            // request for the plugin.
            setTargetLocale(locale);
        	errorMsg = ((Plugin)myEjb).getMessage(getPluginContext(), messageKey);
        } catch(InternalErrorException lce){
            InternalException pce = new InternalException(lce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getMessage");
            throw pce;
        } catch(PluginException pe){
            CommunicationException pce = new CommunicationException(pe);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getMessage");
            throw pce;
        } catch(RemoteException re){
            InternalException pce = new InternalException(re);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getMessage");
            throw pce;
        } finally {
        	EDPTrace.exit("WC_PPC", CLASS_NAME, "getMessage");
        }
        
        return errorMsg;
    }
    
    /**
     *  This API extends the PluginAdapter.getPayment
     */
    @Override
    public void getPayment() throws InputException, BackendException, InternalException, ConfigException
    {
        final String METHOD_NAME = "getPayment";
        if (EDPTrace.isTracing("WC_PPC"))
            EDPTrace.entry("WC_PPC", CLASS_NAME, "getPayment");
        // Any plugin exception left from an earlier call is cleared. No catch in this method sets
        // a new one.
        setPluginException(null);

        try{
            // in order to get the plug-in provider to populate the FinancialTransaction data set as much 
        	//as they can, need to build an PaymentInstructionTulip treee including PaymentInstruction, All its payment, credit and financial trans        	
			PaymentInstructionImpl paymentInst = PaymentsDataHelper.buildTreeFromPaymentInstruction(getPayInstData());
			// get payment
			ArrayList payments = paymentInst.getPayments();
			Iterator payIter = payments.iterator();
			PaymentImpl payment = null;
			// The loop stops at the payment whose id matches the adapter's payment data. Without a
			// match the last payment is used, and when the instruction has no payments, payment is
			// null when the plugin is called.
			while( payIter.hasNext() )
			{
			    payment = (PaymentImpl)payIter.next();
			    if( payment.getId().equals(getPaymentData().getPaymentIdAsString()) )
			    {
				break;
			    }
			}
			// call the plug-in provider's getPayment method with the PaymentImpl entity created above.
			// The plug-in provider will set the new values to the entity data set.
			try{
				// An expired approval is not an error here. The payment carried by the exception
				// is marked 5 and the transaction comparison below still runs on it.
				payment = (PaymentImpl)((QueryablePlugin) myEjb).getPayment(getPluginContext(), payment);
			}catch(ApprovalExpiredException paee){
				//mark the payment returned with the exception as expired
				payment = (PaymentImpl)paee.getPayment();
				payment.setState((short) 5);
			}
			
			// Stays 0 unless an approve (0) or approve-and-deposit (2) succeeds. The final update
			// passes it as the AVS code for every transaction type, so the other types always
			// write 0.
			short avsCommonCode = 0;
			
			// Transactions are read by the adapter's stored payment id, not by the id of the
			// payment object the plugin returned.
			Collection allPayTrans = getOmf().getAllTransactionsforPayment(getPaymentData().getPaymentIdAsString());
			Iterator tranIter = allPayTrans.iterator();
			while( tranIter.hasNext() )
			{
			    // Each candidate becomes the adapter's current transaction data. When no pending
			    // payment-side transaction exists, the last one visited is the one compared below.
			    setPayTranData((PPCPayTranData)tranIter.next());
			    // Only pending payment-side transactions are considered; the credit types 3 and 6
			    // are skipped.
			    if(getPayTranData().getState().intValue() == 1  &&
			       (getPayTranData().getTransactionType().intValue() != 3 &&
			       getPayTranData().getTransactionType().intValue() != 6 ))
			    {
				break;
			    }				
			}
			/* Compare the amounts returned by the plug-in with the stored ones
			   and update the state of the pending transaction accordingly.
			   For approve transactions, the avs code is kept as well.
			*/
			FinancialTransaction payTran = null;
			// Each branch runs only when the plugin reports nothing still in progress for that
			// kind of amount. While, for example, the approving amount is still non-zero, payTran
			// stays null and nothing is written.
			if( getPayTranData().getTransactionType().intValue() == 0 &&
			    payment.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 )
			{
					payTran = payment.getApproveTransaction();
					// For approve (0), success means the approved amount grew. For example, 0
					// stored and 100 returned records 100 processed, and the AVS code is kept for
					// the update.
					if( payment.getApprovedAmount().compareTo(getPaymentData().getApprovedAmount()) > 0 )
					{
						payTran.setState((short) 2);
						payTran.setProcessedAmount(payment.getApprovedAmount().subtract(getPaymentData().getApprovedAmount()));
						avsCommonCode = payment.getAvsCode();
					}else{
					// An approve whose approved amount did not grow is marked failed (3), and no
					// AVS code is kept for it.
					payTran.setState((short) 3);
			    }
			} else if( getPayTranData().getTransactionType().intValue() == 2 &&
				   payment.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 )
			{
					payTran = payment.getApproveTransaction();
					// For approve-and-deposit (2), both amounts must have grown and the deposit
					// must equal the approval. The processed amount is the deposit increase.
					if( payment.getApprovedAmount().compareTo(getPaymentData().getApprovedAmount()) > 0 && 
							payment.getDepositedAmount().compareTo(getPaymentData().getDepositedAmount()) > 0 &&
							payment.getDepositedAmount().compareTo(payment.getApprovedAmount()) == 0)
					{
						// For example, stored amounts of 0 and 0 with 100 approved and 100
						// deposited returned record 100 processed. A return of 100 approved with
						// only 60 deposited fails the equality test and is marked 3.
						payTran.setState((short) 2);
						payTran.setProcessedAmount(payment.getDepositedAmount().subtract(getPaymentData().getDepositedAmount()));
						avsCommonCode = payment.getAvsCode();
					}else{
						payTran.setState((short) 3);
					}
			}else if( getPayTranData().getTransactionType().intValue() == 1 &&
				  payment.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0  )
			{
				// For a deposit (1), the plugin's deposit transaction with the stored
				// transaction's id is chosen. Success is a grown deposited amount; for example, 40
				// stored and 100 returned records 60 processed in state 2.
				Iterator i = payment.getDepositTransactions().iterator();
			    while (i.hasNext()) {
					payTran = (FinancialTransaction)i.next();
					if ( payTran.getId().equals(getPayTranData().getPaymentTransactionIdAsString()) )
					    break;
			    }
			    if( payment.getDepositedAmount().compareTo(getPaymentData().getDepositedAmount()) > 0 )
			    {
					payTran.setState((short) 2);
					payTran.setProcessedAmount(payment.getDepositedAmount().subtract(getPaymentData().getDepositedAmount()));
			    }else if( payment.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
					payTran.setState((short) 3);
			    }
			} else if( getPayTranData().getTransactionType().intValue() == 4 &&
				   payment.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
			    Iterator i = payment.getReverseApprovalTransactions().iterator();
			    while (i.hasNext()) {
				payTran = (FinancialTransaction)i.next();
				if( payTran.getId().equals(getPayTranData().getPaymentTransactionIdAsString()) )
				    break;
			    }
			    // A reversal succeeds when the stored amount exceeds the returned one. The
			    // processed amount is stored minus returned.
			    if(payment.getApprovedAmount().compareTo(getPaymentData().getApprovedAmount()) < 0 )
			    {
				payTran.setState((short) 2);
				payTran.setProcessedAmount(getPaymentData().getApprovedAmount().subtract(payment.getApprovedAmount()));
			    }else if( payment.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
				payTran.setState((short) 3);
			    }
			} else if( getPayTranData().getTransactionType().intValue() == 5 &&
				   payment.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
			    // For a reverse deposit (5), success is a drop in the deposited amount. For
			    // example, 100 stored and 70 returned records 30 processed in state 2.
			    Iterator i = payment.getReverseDepositTransactions().iterator();
			    while (i.hasNext()) {
				payTran = (FinancialTransaction)i.next();
				if( payTran.getId().equals(getPayTranData().getPaymentTransactionIdAsString()) )
				    break;
			    }
			    if(payment.getDepositedAmount().compareTo(getPaymentData().getDepositedAmount()) < 0 )
			    {
				payTran.setState((short) 2);
				payTran.setProcessedAmount(getPaymentData().getDepositedAmount().subtract(payment.getDepositedAmount()));
			    }else if( payment.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0 ) {
				payTran.setState((short) 3);
			    }
			}		

			// The chosen transaction is written with the AVS code wrapped as a Short. That code is
			// 0 for every type except a successful approve or approve-and-deposit.
			if( payTran != null ) {
	    		PaymentsDataHelper.updatePPCTransData(getPayTranData(), payTran);
	    		setPayTranData(getOmf().updatePaymentTransaction(
	    		        getPayTranData().getPaymentTransactionIdAsString(), getPayTranData(), getOmf().getExtendedDataforPaymentTransaction(
	    		        getPayTranData().getPaymentTransactionIdAsString()), new Short(avsCommonCode)));
			}
        	
        }catch(TimeoutException tme){
        	// A timeout is logged as a warning with the plugin's name, and the method returns
        	// normally. No transaction is updated.
        	EDPLog.warn("WC_PPC_PLUGIN", "PLUGIN_COMMUNICATION_TIMEOUT", CLASS_NAME, "getPayment",
        			getPluginData().getName());
        	return;
        }catch(FunctionNotSupportedException fnse){
        	FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
        	throw pce;
        }catch(com.ibm.commerce.payments.plugin.CommunicationException ce){
            CommunicationException pce = new CommunicationException(ce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        }catch(InternalErrorException ilce){
            InternalException pce = new InternalException(ilce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        }catch(InvalidDataException ide){
            com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        }catch(ConfigurationException cce){
            PaymentsConfigException pce = new PaymentsConfigException(cce);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        }catch(PluginException pe){
            CommunicationException pce = new CommunicationException(pe);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        }catch(RemoteException re){
            InternalException pce = new InternalException(re);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "getPayment");
            throw pce;
        } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, "getPayment");
        }
	}
    
    /**
     * This API checks if the plugin jndi lookup is successful.
     */
	@Override
	public boolean isPluginLoaded()
	{
		// Only a bean that init created and verified as a Plugin counts as loaded.
		if(myEjb!=null && myEjb instanceof Plugin){
			return true;
		}
		return false;
	}
	
	/**
	 * Create an PaymentTransaction object, populate it with data set from the current order amount and payment
	 *  instruction, then called the plug-in provider's approve method. If any exception was returned, we need
	 *  roll back the payment transaction creation, otherwise save the returned data to data base.
	 */
	@Override
	public void approve() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "approve";
        EDPTrace.entry("WC_PPC", CLASS_NAME, "approve");

		// payTranId names the transaction row this call created or reused. Every rollback delete
		// in the catch blocks below uses it.
		String paymentId = null;
		String payTranId = null; 
		// Holds the request tree and then the plugin's result. A failure handler swaps in the
		// transaction carried by the plugin's exception when there is one.
		FinancialTransactionImpl approveTran = null;
		// The plugin exception is reset, so only a failure from this call is left recorded when
		// the method returns normally.
		setPluginException(null);
        try {
		    paymentId = getPaymentData().getPaymentIdAsString();
		
		    // On a retry, the pending approval already stored for this payment is reused instead
		    // of creating a new one. Its requested amount must equal the new request exactly, or
		    // an InvalidDataException is thrown before the plugin is called.
		    if(isRetry())
		    {
				setPayTranData(getOmf().getApprovalTransactionforPayment(paymentId));
				// The stored transaction's id and extended data are loaded first, so the later
				// update merges into the existing rows rather than starting empty.
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));
				// compareTo is used instead of equals so that amounts of different scale, such as
				// 10.0 and 10.00, count as equal.
				if(getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0 ) {
				    String[] params = new String[2];
				    // The two format arguments for the PPC_PARAMETER_AMOUNT_NOTALLOWED message are
				    // the previous pending amount, prefixed with " = ", and the newly requested
				    // amount.
				    params[0] = " = " + getPayTranData().getRequestedAmount();
				    params[1] = getRequestedAmount().toString();
				    com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
				    ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "approve", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
				    ide.addProperty("TransactionType", String.valueOf(0));
				    ide.addProperty("TransactionID", getPayTranData().getPaymentTransactionIdAsString());
				    ide.addProperty("requestedAmount",getRequestedAmount());
				    ide.addProperty("PreviousPendingAmount",getPayTranData().getRequestedAmount());
				    // This is the edp InvalidDataException, and none of the plugin catch blocks
				    // below handles it. It therefore leaves the method directly, and the stored
				    // pending transaction is kept.
				    throw ide;
				}
		    }else {
	    		// A new transaction is stored in state 1 with type 0 before the plugin is called.
	    		// Its id is what the rollback in the catch blocks below deletes.
	    		setPayTranData(new PPCPayTranData());
	    		getPayTranData().setRequestedAmount(getRequestedAmount());
	    		getPayTranData().setState(new Short((short) 1));
	    		getPayTranData().setTransactionType(new Short((short) 0));
				setTxExtendedDataCollect(new ArrayList());
				// The facade stores the new row and returns its data with the generated id. That
				// returned object replaces the unsaved one as the adapter's current transaction.
				setPayTranData(getOmf().createPaymentTransactionforPayment(paymentId, getPayTranData(), getTxExtendedDataCollect()));
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
		    }
			
			// The tree links the transaction to its payment and to the payment's instruction,
			// which is where the sensitive values are placed next.
			approveTran = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
    		// The sensitive values are added only after the tree is built, so they reach the
    		// plugin but never pass through the stored PPCPayTranData.
    		setNeverPersistPaymentSensitiveDataInPI(approveTran.getPayment().getPaymentInstruction());
			// State 0 is set just before the plugin call. A result still at 0 afterwards means the
			// plugin did not decide the state itself.
			approveTran.setState((short) 0);

			// Associated order items from the additional information are added to the
			// transaction's extended data before the call, so the plugin receives them.
			setAssociatedItemsToTransaction(approveTran);

			//call the plugin
			approveTran = (FinancialTransactionImpl)((Plugin)myEjb).approve(getPluginContext(), approveTran, isRetry());
			
			// The plugin may set its own final state. Only a transaction it left at 0 is treated
			// as succeeded and moved to 2; any other state it returns is stored as given.
			if(approveTran.getState() == 0) {
				approveTran.setState((short) 2);
			}
			
			if(approveTran.getPayment().getExpirationDate() != null){
			    Timestamp expiredDate = new Timestamp(approveTran.getPayment().getExpirationDate().getTime());
			    // The payment's expiration date from the plugin is copied to a Timestamp and
			    // stored only when the plugin set one.
			    getOmf().setPaymentExpiredDate(approveTran.getPayment().getId(), expiredDate);
			}

			//update new values to PPCTransaction
			updateFinancialTransactionInDB(approveTran, new Short(approveTran.getPayment().getAvsCode()));

			//Get Payment for setting Attention Required
		    setPaymentData(getOmf().getPaymentforPaymentTransaction(payTranId));
		    
		    //set paymentRequiresAttention flag if the AVS code is not zero 
			if(approveTran.getPayment().getAvsCode()!=0){
			    // Either a non-zero AVS code or the plugin's own attention flag sets the flag.
			    // Neither check clears a flag that is already set.
			    setPaymentRequiresAttention(true);
			}
			if(approveTran.getPayment().isAttentionRequired()){
			    setPaymentRequiresAttention(true);
			}

			PaymentInstructionImpl pi = (PaymentInstructionImpl)approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			// Only the instruction's extended data is written here. Its state and other stored
			// instruction data are left as they were.
			updatePIExtendedDataInDB(pi);
		} catch( InvalidPaymentInstructionException pipie) {
			// The plugin may return its own copy of the transaction in the exception. If it does
			// not, the local tree built before the call is updated instead.
			if(pipie.getFinancialTransaction() != null) {
			    approveTran = (FinancialTransactionImpl)pipie.getFinancialTransaction();
			}
			try {
			    // A failed setState is only traced, so the rest of the failure handling still
			    // runs.
			    approveTran.setState((short) 3);
			} catch( InvalidDataException ide ) {
			    EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			//Mark the transaction as not recoverable
			setRecoverable(false);
			// The failed transaction is written with no AVS code.
			updateFinancialTransactionInDB(approveTran, null);
			    
			/* If the payment instruction is no longer valid, mark the PI and its associated payments as
			   invalid.					
			*/
			PaymentInstructionImpl pi = (PaymentInstructionImpl)approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi); 
			// Both the in-memory instruction and the freshly reloaded PPC data are set to 2.
			// updatePaymentInstructionInDB writes getPayInstData, so the reload must come before
			// the state is set on it.
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			updatePaymentInstructionInDB(pi);
			// The plugin failure is recorded but not rethrown, so approve returns normally after
			// an invalid instruction.
			setPluginException(pipie);
		} catch( FinancialException pfe) {
			if(pfe.getFinancialTransaction() != null) {
				approveTran = (FinancialTransactionImpl)pfe.getFinancialTransaction();
			}
			try {
				approveTran.setState((short) 3);
			}catch(InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			//Mark the transaction as recoverable
			setRecoverable(true);
			updateFinancialTransactionInDB(approveTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl)approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			// A declined approval is recorded as recoverable, and the method returns normally. The
			// transaction stays stored in state 3.
			setPluginException(pfe);
			
		} catch( TimeoutException toe) {
			if(toe.getFinancialTransaction() != null) {
				approveTran = (FinancialTransactionImpl)toe.getFinancialTransaction();
			}
			try {
				// A timeout leaves the outcome unknown. The transaction stays in state 1 with a
				// reason code, so a later retry can find it by type and state 1.
				approveTran.setState((short) 1);
			}catch(InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code names the operation that timed out and is written with the pending
			// transaction.
			approveTran.setReasonCode("approve_timeout");
			updateFinancialTransactionInDB(approveTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl)approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			// As with the financial failures, the timeout is recorded on the adapter and not
			// thrown.
			setPluginException(toe);
        } catch( com.ibm.commerce.payments.plugin.CommunicationException ce) {
        	// The transaction row is deleted only if this call created it. On a retry the row
        	// existed before, so it is kept for the next attempt.
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(ce);
        	// The plugin exception is both recorded on the adapter and wrapped as the cause of the
        	// thrown edp exception.
        	CommunicationException pce = new CommunicationException(ce);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } catch( InternalErrorException ilce) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(ilce);
        	InternalException pce = new InternalException(ilce);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } catch( InvalidDataException ide) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(ide);
        	com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } catch( ConfigurationException cce) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(cce);
        	PaymentsConfigException pce = new PaymentsConfigException(cce);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } catch( FunctionNotSupportedException fnse) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(fnse);
        	FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
        	throw pce;
        } catch( PluginException pe) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	setPluginException(pe);
        	CommunicationException pce = new CommunicationException(pe);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } catch( RemoteException re) {
        	if(!isRetry()) {
        	    getOmf().deletePaymentTransaction(payTranId);
        	}
        	// setPluginException is not called for a RemoteException, so the stored plugin
        	// exception stays null as reset at entry.
        	InternalException pce = new InternalException(re);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approve");
        	throw pce;
        } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, "approve");
        }
	    
	}
	
	
	/**
	 * Create an PaymentTransaction object, populate it with data set from the
	 * current order amount and payment instruction, then called the plug-in
	 * provider's approveAndDeposit method. If any exception was returned, we
	 * need roll back the payment transaction creation, otherwise save the
	 * returned data to data base.
	 */
	@Override
	public void approveAndDeposit() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "approveAndDeposit";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "approveAndDeposit");

		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl approveTran = null;
		setPluginException(null);
		try {
			paymentId = getPaymentData().getPaymentIdAsString();

			// On a retry the lookup uses getApprovalTransactionforPayment even though this method
			// creates type 2. The stored pending transaction must still have the same requested
			// amount.
			if (isRetry()) {
				setPayTranData(getOmf().getApprovalTransactionforPayment(paymentId));
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));

				if( getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0 ) {
					String[] params = new String[2];
					params[0] = " = " + getPayTranData().getRequestedAmount();
					params[1] = getRequestedAmount().toString();
					com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
					ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "approveAndDeposit", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
					ide.addProperty("TransactionType", String.valueOf(0));
					ide.addProperty("TransactionID",getPayTranData().getPaymentTransactionIdAsString());
					ide.addProperty("requestedAmount", getRequestedAmount());
					ide.addProperty("PreviousPendingAmount", getPayTranData().getRequestedAmount());
					// This edp InvalidDataException is not handled by any plugin catch below, so
					// the reused pending transaction is kept.
					throw ide;
				}

			} else {
				setPayTranData(new PPCPayTranData());
				getPayTranData().setRequestedAmount(getRequestedAmount());
				getPayTranData().setState(new Short((short) 1));
				// Type 2 is the combined approve-and-deposit transaction. getPayment matches this
				// type to judge success by both approved and deposited amounts.
				getPayTranData().setTransactionType(new Short((short) 2));
				setTxExtendedDataCollect(new ArrayList());
				// The new type-2 row is stored before the plugin call, so its id exists for the
				// rollback deletes in the catch blocks.
				setPayTranData(getOmf().createPaymentTransactionforPayment(paymentId, getPayTranData(), getTxExtendedDataCollect()));
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
			}
						
			approveTran = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
			// The same add, call, remove sequence as approve keeps the sensitive values out of
			// every database write that follows.
			setNeverPersistPaymentSensitiveDataInPI(approveTran.getPayment().getPaymentInstruction());					
			approveTran.setState((short) 0);
			setAssociatedItemsToTransaction(approveTran);			

			//call the plugin
			approveTran = (FinancialTransactionImpl)((Plugin)myEjb).approveAndDeposit(getPluginContext(), approveTran, isRetry());
			
			// A transaction the plugin left at 0 is taken as successful (2). A state the plugin
			// set itself is kept as returned. Unlike approve, no expiration date is stored
			// afterwards.
			if (approveTran.getState() == 0) {
				approveTran.setState((short) 2);
			}

			//update new values to PPCTransaction
			updateFinancialTransactionInDB(approveTran, new Short(approveTran.getPayment().getAvsCode()));

			//Get Payment for setting Attention Required
			setPaymentData(getOmf().getPaymentforPaymentTransaction(payTranId));

			//set paymentRequiresAttention flag if the AVS code is not zero
			if (approveTran.getPayment().getAvsCode() != 0) {
				setPaymentRequiresAttention(true);
			}
			if (approveTran.getPayment().isAttentionRequired()) {
				setPaymentRequiresAttention(true);
			}

			PaymentInstructionImpl pi = (PaymentInstructionImpl) approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (InvalidPaymentInstructionException pipie) {
			if (pipie.getFinancialTransaction() != null) {
				approveTran = (FinancialTransactionImpl) pipie.getFinancialTransaction();
			}
			try {
				approveTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The failed transaction is written before the instruction is reloaded and marked
			// invalid.
			updateFinancialTransactionInDB(approveTran, null);
			/*
			 * If the payment instruction is no longer valid, mark the PI and
			 * its associated payments as invalid.
			 */
			PaymentInstructionImpl pi = (PaymentInstructionImpl) approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			pi.setState((short) 2);
			// The instruction data is reloaded from the database, so the state 2 written next is
			// applied to current values rather than the adapter's older copy.
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			updatePaymentInstructionInDB(pi);

			//Mark the transaction as not recoverable
			setRecoverable(false);
			setPluginException(pipie);
		} catch (FinancialException pfe) {
			if (pfe.getFinancialTransaction() != null) {
				approveTran = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				approveTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME,	METHOD_NAME, ide);
			}

			updateFinancialTransactionInDB(approveTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) approveTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);

			// The failure is recorded and the method returns normally. The declined transaction
			// stays stored in state 3.
			setPluginException(pfe);
		} catch (TimeoutException toe) {
			if (toe.getFinancialTransaction() != null) {
				approveTran = (FinancialTransactionImpl) toe.getFinancialTransaction();
			}
			try {
				approveTran.setState((short) 1);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code stored with the pending transaction identifies an
			// approve-and-deposit timeout.
			approveTran.setReasonCode("approve&deposit_timeout");
			updateFinancialTransactionInDB(approveTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) approveTran.getPayment().getPaymentInstruction();

			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			setPluginException(toe);
		} catch (com.ibm.commerce.payments.plugin.CommunicationException ce) {
			if (!isRetry()) {
				// Only a row this call created is deleted. A retry keeps the row it reused for the
				// next attempt.
				getOmf().deletePaymentTransaction(payTranId);
			}
			setPluginException(ce);
			CommunicationException pce = new CommunicationException(ce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (InternalErrorException ilce) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			setPluginException(ilce);
			InternalException pce = new InternalException(ilce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (InvalidDataException ide) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			setPluginException(ide);
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (ConfigurationException cce) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			setPluginException(cce);
			PaymentsConfigException pce = new PaymentsConfigException(cce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (FunctionNotSupportedException fnse) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}

			setPluginException(fnse);
			FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (PluginException pe) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			setPluginException(pe);
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} catch (RemoteException re) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "approveAndDeposit");
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "approveAndDeposit");
		}

	}
	
	 /**
     * This API extends the PluginAdapter.checkPaymentInstruction
     */
	@Override
	public void checkPaymentInstruction() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "checkPaymentInstruction";
        EDPTrace.entry("WC_PPC", CLASS_NAME, "checkPaymentInstruction");
        setPluginException(null);
        PaymentInstructionImpl pi = null;
        try {
	        pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
	        setNeverPersistPaymentSensitiveDataInPI(pi);
	    	
	        ((Plugin)myEjb).checkPaymentInstruction(getPluginContext(), pi);
	        
	        // This runs before the PPC data is updated from pi, so the sensitive values are not
	        // copied into the stored extended data.
	        removeNeverPersistPaymentSensitiveDataFromPI(pi); //need to remove this from the tulip so its not persisted
	        
	        PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pi);
	        
	        getPayInstData().setState(new Short((short) 1));
	
	        
        } catch(FunctionNotSupportedException fnse){
	    	getPayInstData().setState(new Short((short) 1));
	        setPluginException(fnse);
	    } catch(InvalidPaymentInstructionException pipie){
			// The plugin's copy of the instruction is used for the update only if it returned one.
			// pi itself is attached to the rethrown exception either way.
			if (pipie.getPaymentInstruction() != null) {
				removeNeverPersistPaymentSensitiveDataFromPI(pipie.getPaymentInstruction());
				PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pipie.getPaymentInstruction());
			}
			setPluginException(pipie);
	        getPayInstData().setState(new Short((short) 2));
	        setRecoverable(false);
	        com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException epce = new com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException(pipie);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(InvalidDataException ide){
	        if (ide.getPaymentInstruction() != null) {
			removeNeverPersistPaymentSensitiveDataFromPI(ide.getPaymentInstruction());
			PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), ide.getPaymentInstruction());
	        }
	        setPluginException(ide);
	        getPayInstData().setState(new Short((short) 2));
	        setRecoverable(false);
	        com.ibm.commerce.edp.api.InvalidDataException epce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(InternalErrorException ilce){
	        setPluginException(ilce);
	        InternalException epce = new InternalException(ilce);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(ConfigurationException cce){
	        setPluginException(cce);
	        PaymentsConfigException epce = new PaymentsConfigException(cce);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(PluginException pe){
	        setPluginException(pe);
	        CommunicationException epce = new CommunicationException(pe);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(RemoteException re){
	        InternalException epce = new InternalException(re);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, "checkPaymentInstruction");
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, "checkPaymentInstruction");
        }
    }
    
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		PluginAdapter_V1 obj = (PluginAdapter_V1)super.clone();
		// The clone gets its own bean instance from init, so copies never share the bean of the
		// original.
		obj.init();
		return obj;
    }
    
	/**
	 * Create an PaymentTransaction object, populate it with data set from the current credit,
	 * then called the plug-in provider's credit method. If any exception was returned, we need
	 * roll back the payment transaction creation, otherwise save the returned data to data base.
	 */
	@Override
	public void credit() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "credit";
        EDPTrace.entry("WC_PPC", CLASS_NAME, "credit");

		String creditId = null;
		// The instruction id is used to read the instruction's stored extended data when a
		// dependent credit tree is built.
		String piId = null;
		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl creditTran = null;
		setPluginException(null);
		try {
		        	
			creditId = getCreditData().getCreditIdAsString();
			piId = getPayInstData().getPaymentInstructionIdAsString();

	    	if(isRetry())
	    	{						
				//get Payment Transaction objects
				Collection allTran = getOmf().getAllTransactionsforCredit(creditId);
				// On a retry the pending credit is found as the first transaction of type 3 in
				// state 1. If none matches, the last transaction visited stays selected.
				Iterator iter = allTran.iterator();
				while(iter.hasNext())
				{
					setPayTranData((PPCPayTranData)iter.next());
					if(getPayTranData().getTransactionType().intValue() == 3 &&
						   getPayTranData().getState().intValue() == 1)
					{
						break;
					}
				}
					
				// When the credit has no transactions at all, the loop never runs, and
				// getPayTranData still holds the adapter's previous transaction data.
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));
				
				// An amount other than the stored one raises the edp InvalidDataException before
				// the plugin is called. The plugin catches below do not handle it, so no row is
				// deleted.
				if(getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0 ) {
				    String[] params = new String[2];
				    params[0] = " = " + getPayTranData().getRequestedAmount();
				    params[1] = getRequestedAmount().toString();
				    com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
				    ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "credit", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
				    ide.addProperty("TransactionType", String.valueOf(0));
				    ide.addProperty("TransactionID",getPayTranData().getPaymentTransactionIdAsString());
				    ide.addProperty("requestedAmount",getRequestedAmount());
				    ide.addProperty("PreviousPendingAmount",getPayTranData().getRequestedAmount());
				    throw ide;
				}			
			} else {
				setPayTranData(new PPCPayTranData());
				getPayTranData().setRequestedAmount(getRequestedAmount());
				getPayTranData().setState(new Short((short) 1));
				// Type 3 marks a credit. getCredit and a credit retry both look for pending rows
				// of this type.
				getPayTranData().setTransactionType(new Short((short) 3));
				setTxExtendedDataCollect(new ArrayList());
				// A credit tied to a payment is created as a dependent credit. Without payment
				// data it is created as an independent credit, and the plugin sees no payment.
				if (getPaymentData() != null) {
					paymentId = getPaymentData().getPaymentIdAsString();
				    setPayTranData(getOmf().createPaymentTransactionforDependentCredit(paymentId, creditId, getPayTranData(), getTxExtendedDataCollect()));
				} else {
					setPayTranData(getOmf().createPaymentTransactionforIndependentCredit(creditId, getPayTranData(), getTxExtendedDataCollect()));
				}
			}
			// For a dependent credit, the tree is built from the credit and then linked to the
			// payment. The link is made only when the credit's transaction id equals the one just
			// created or found.
			if (getPaymentData() != null) {
			    payTranId = getPayTranData().getPaymentTransactionIdAsString();
			    // Here the instruction's extended data is read from the database by instruction
			    // id, rather than taken from the adapter's collection.
			    PaymentInstructionImpl pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(),getOmf().getExtendedDataforPaymentInstruction(piId));
			    PaymentImpl payment = PaymentsDataHelper.buildPayment(getPaymentData(), pi);
			    // The credit is built against the same instruction object as the payment, so both
			    // refer to one instruction in memory.
			    CreditImpl credit = PaymentsDataHelper.buildCredit(getCreditData(), pi);
			    // The credit's own credit transaction becomes the object sent to the plugin.
			    creditTran = (FinancialTransactionImpl)credit.getCreditTransaction();
			    if( creditTran.getId().equals(payTranId.toString()) )
			    {
			    	creditTran.setPayment(payment);
			    }
			} else {
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
			    // An independent credit is built from the transaction row alone, in the same way
			    // as the other operations.
			    creditTran = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
			}
			
			// The state is reset to 0 before the call, as in approve, so a result still at 0 is
			// taken as success.
			creditTran.setState((short) 0);
			setAssociatedItemsToTransaction(creditTran);
			// Sensitive values are added after the associated items and just before the call, on
			// the credit's instruction.
			setNeverPersistPaymentSensitiveDataInPI(creditTran.getCredit().getPaymentInstruction());
			//call the plugin
			creditTran = (FinancialTransactionImpl)((Plugin)myEjb).credit(getPluginContext(), creditTran, isRetry());
			if(creditTran.getState() == 0) {
				creditTran.setState((short) 2);
			}
			//update new values to PPCTransaction
			updateFinancialTransactionInDB(creditTran, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl)creditTran.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch( InvalidPaymentInstructionException pipie) {
			if(pipie.getFinancialTransaction() != null) {
				creditTran = (FinancialTransactionImpl)pipie.getFinancialTransaction();
			}
			try {
				// A failed setState is only traced, and the handling continues with the update.
				creditTran.setState((short) 3);
			}catch(InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(creditTran, null);
			/* If the payment instruction is no longer valid, mark the PI and its associated payments as
			   invalid.
			*/
			PaymentInstructionImpl pi = (PaymentInstructionImpl)creditTran.getCredit().getPaymentInstruction();
			// The in-memory instruction is marked invalid before the stored data is reloaded and
			// also set to 2, so both copies agree when they are written.
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePaymentInstructionInDB(pi);
			setRecoverable(false);
			// The failure is recorded but not rethrown, so the method returns normally with the
			// plugin exception set.
			setPluginException(pipie);
		} catch( ApprovalExpiredException paee) {	    
			// Here the plugin exception is recorded first, so it is kept even if the update below
			// throws.
			setPluginException(paee);
		    if(paee.getFinancialTransaction() != null) {
				creditTran = (FinancialTransactionImpl)paee.getFinancialTransaction();
		    }
		    try {
				creditTran.setState((short) 3);
		    } catch(InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
		    }
		    setRecoverable(false);
		    updateFinancialTransactionInDB(creditTran, null);
		    // The payment is looked up again from the credit because an independent credit has
		    // none. In that case nothing is marked expired, and the message argument stays null.
		    setPaymentData(getOmf().getPaymentforCredit(creditId));
		    /*update this payment as expired
		     * if there is Payment exist for this credit*/
		  
		    if(getPaymentData() != null){
		    	getPaymentData().setState(new Short((short) 5));
		        setPaymentData(getOmf().setPaymentExpired(getPaymentData().getPaymentIdAsString()));		        
		    }

			PaymentInstructionImpl pi = (PaymentInstructionImpl)creditTran.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		    String[] params = new String[1];
		    if(getPaymentData() != null){
		    	params[0] = getPaymentData().getPaymentIdAsString();
		    }
		    // The thrown exception carries the expired payment's id as its single format argument,
		    // and the plugin's exception as the previous one.
		    com.ibm.commerce.payments.plugincontroller.exception.FinancialException pfe = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException();
		    ExceptionHelper.setCommonProperties(pfe, CLASS_NAME, "credit", "PPC_PAYMENT_EXPIRED_ERR", params);
			pfe.setPreviousException(paee);
		    // Unlike the other financial failures, an expired approval is rethrown to the caller
		    // after the transaction and instruction are saved.
		    throw pfe;
		} catch( FinancialException pfe) {
			setPluginException(pfe);
			if(pfe.getFinancialTransaction() != null) {
				creditTran = (FinancialTransactionImpl)pfe.getFinancialTransaction();
			}
			try {
				creditTran.setState((short) 3);
			} catch( InvalidDataException ide ) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			
			// A declined credit is written in state 3, and the method returns normally.
			updateFinancialTransactionInDB(creditTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl)creditTran.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch( TimeoutException toe) {
			setPluginException(toe);
			if(toe.getFinancialTransaction() != null) {
				creditTran = (FinancialTransactionImpl)toe.getFinancialTransaction();
			}
		
			try {
				creditTran.setState((short) 1);
			}catch(InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The stored reason code marks a credit timeout. The transaction stays pending in
			// state 1, where a credit retry can find it.
			creditTran.setReasonCode("credit_timeout");
			updateFinancialTransactionInDB(creditTran, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl)creditTran.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
        } catch (FunctionNotSupportedException fnse) {
		  setPluginException(fnse);
		  
		  // A credit row created by this call is deleted before the translated exception is
		  // thrown.
		  if(!isRetry()) {
			  getOmf().deletePaymentTransaction(payTranId);
		  }	
		  
		  FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
            throw pce;
        }catch( com.ibm.commerce.payments.plugin.CommunicationException ce) {
        setPluginException(ce);
        
        if(!isRetry()) {
		      getOmf().deletePaymentTransaction(payTranId);
		  }
		  CommunicationException pce = new CommunicationException(ce);
        ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
        throw pce;
        } catch( InternalErrorException ilce) {
        setPluginException(ilce);
        
        if(!isRetry()) {
		      getOmf().deletePaymentTransaction(payTranId);
		  }
		  InternalException pce = new InternalException(ilce);
        ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
        throw pce;
        } catch( InvalidDataException ide) {
        setPluginException(ide);
        
        if(!isRetry()) {
		      getOmf().deletePaymentTransaction(payTranId);
		  }
		  com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
        ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
        throw pce;
		  
        } catch( ConfigurationException cce) {
		  setPluginException(cce);
		  
		  if(!isRetry()) {
		      getOmf().deletePaymentTransaction(payTranId);
		  }	
		  PaymentsConfigException pce = new PaymentsConfigException(cce);
		  ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
		  throw pce;
        } catch( PluginException pe) {
			// Any remaining PluginException deletes the newly created row and is rethrown as a
			// CommunicationException.
			if(!isRetry()) {
	    	getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(pe);
        	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
        	throw pce;
        } catch( RemoteException re) {
			if(!isRetry()) {
	    	getOmf().deletePaymentTransaction(payTranId);
			}
		  InternalException pce = new InternalException(re);
        ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "credit");
        throw pce;
        } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, "credit");
        }


	}
	
	/**
	 * Create an PaymentTransaction object, populate it with data set from the
	 * current payment, then called the plugin provider's deposit method. If any
	 * exception was returned, we need roll back the payment transaction
	 * creation, otherwise save the returned data to data base.
	 */
	@Override
	public void deposit() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "deposit";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "deposit");

		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl depositTran = null;
		setPluginException(null);
		try {
			paymentId = getPaymentData().getPaymentIdAsString();

			if (isRetry()) {
				//get Payment Transaction objects
				Collection allTran = getOmf().getAllTransactionsforPayment(paymentId);
				Iterator iter = allTran.iterator();
				while (iter.hasNext()) {
					// The first pending (state 1) deposit (type 1) transaction of the payment is
					// reused. When none matches, the last transaction visited stays selected.
					setPayTranData((PPCPayTranData) iter.next());
					if (getPayTranData().getTransactionType().intValue() == 1 && 
						getPayTranData().getState().intValue() == 1) {
						break;
					}
				}

				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));

				// A retry must repeat the stored requested amount. Any other amount is rejected
				// before the plugin is called.
				if (getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0) {
					String[] params = new String[2];
					params[0] = " = " + getPayTranData().getRequestedAmount();
					params[1] = getRequestedAmount().toString();
					com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
					ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "deposit", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
					ide.addProperty("TransactionType", String.valueOf(0));
					ide.addProperty("TransactionID",getPayTranData().getPaymentTransactionIdAsString());
					ide.addProperty("requestedAmount", getRequestedAmount());
					ide.addProperty("PreviousPendingAmount", getPayTranData().getRequestedAmount());
					throw ide;
				}

			} else {
				setPayTranData(new PPCPayTranData());
				getPayTranData().setRequestedAmount(getRequestedAmount());
				getPayTranData().setState(new Short((short) 1));
				// Type 1 is a deposit. getPayment and a deposit retry look for pending rows of
				// this type.
				getPayTranData().setTransactionType(new Short((short) 1));
				setTxExtendedDataCollect(new ArrayList());
				// The new row is stored before the plugin call. payTranId is taken from it only
				// after the tree has been built.
				setPayTranData(getOmf().createPaymentTransactionforPayment(paymentId, getPayTranData(), getTxExtendedDataCollect()));
			}

			// For a new deposit, payTranId is still null until this point. Any failure thrown
			// before it reaches the rollback delete with a null id.
			depositTran = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
			payTranId = getPayTranData().getPaymentTransactionIdAsString();
			
			depositTran.setState((short) 0);
			setAssociatedItemsToTransaction(depositTran);
			setNeverPersistPaymentSensitiveDataInPI(depositTran.getPayment().getPaymentInstruction());


			//call the plugin
			depositTran = (FinancialTransactionImpl)((Plugin)myEjb).deposit(getPluginContext(), depositTran, isRetry());

			// A result the plugin left at 0 is recorded as success (2).
			if (depositTran.getState() == 0) {
				depositTran.setState((short) 2);
			}
			//update new values to PPCTransaction
			updateFinancialTransactionInDB(depositTran, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl)depositTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			
		} catch (InvalidPaymentInstructionException pipie) {
			setPluginException(pipie);
			if (pipie.getFinancialTransaction() != null) {
				depositTran = (FinancialTransactionImpl) pipie.getFinancialTransaction();
			}
			try {
				depositTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(depositTran, null);
			/*
			 * If the payment instruction is no longer valid, mark the PI and
			 * its associated payments as invalid.
			 */
			PaymentInstructionImpl pi = (PaymentInstructionImpl) depositTran.getPayment().getPaymentInstruction();
			// Both the in-memory instruction and its reloaded stored data are set to 2. The
			// sensitive values are removed before the combined update writes them.
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePaymentInstructionInDB(pi);
			// An invalid instruction is recorded, marked not recoverable and returned without an
			// exception.
			setRecoverable(false);
		} catch (TimeoutException toe) {
			setPluginException(toe);
			if (toe.getFinancialTransaction() != null) {
				depositTran = (FinancialTransactionImpl) toe.getFinancialTransaction();
			}
			try {
				depositTran.setState((short) 1);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code identifies a deposit timeout. The transaction is kept pending in
			// state 1.
			depositTran.setReasonCode("deposit_timeout");
			updateFinancialTransactionInDB(depositTran, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl) depositTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (PaymentInstructionBlockedException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				depositTran = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				depositTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(depositTran, null);
			// A blocked instruction is marked recoverable without changing its state, unlike an
			// invalid instruction, which sets it to 2.
			setRecoverable(true);

			PaymentInstructionImpl pi = (PaymentInstructionImpl) depositTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (ApprovalExpiredException paee) {
			setPluginException(paee);
			if (paee.getFinancialTransaction() != null) {
				depositTran = (FinancialTransactionImpl) paee.getFinancialTransaction();
			}
			try {
				depositTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(depositTran, null);
			// The payment is reloaded through the transaction id. This works because payTranId is
			// set before the plugin call on both the new and the retry path.
			setPaymentData(getOmf().getPaymentforPaymentTransaction(payTranId));
			setRecoverable(false);
			// The state set here is overwritten by the result of setPaymentExpired on the next
			// line. The expired state is written through the facade using paymentId.
			getPaymentData().setState(new Short((short) 5));
			setPaymentData(getOmf().setPaymentExpired(paymentId));
			PaymentInstructionImpl pi = (PaymentInstructionImpl) depositTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			String[] params = new String[1];
			// The format argument is the id of the payment that setPaymentExpired returned.
			params[0] = getPaymentData().getPaymentIdAsString();
			com.ibm.commerce.payments.plugincontroller.exception.FinancialException pfe = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException();
			// The expired-payment exception is filled in field by field: class and method name,
			// previous exception, message key and format arguments.
			pfe.setClassSource(CLASS_NAME);
			pfe.setMethodSource(METHOD_NAME);
			pfe.setPreviousException(paee);
			pfe.setMessageKey("PPC_PAYMENT_EXPIRED_ERR");
			pfe.setFormatArguments(params);
			throw pfe;
		} catch (FinancialException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				depositTran = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				depositTran.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// A declined deposit is written in state 3, and the method returns normally.
			updateFinancialTransactionInDB(depositTran, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) depositTran.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (FunctionNotSupportedException fnse) {
			setPluginException(fnse);
			// On an unsupported deposit, only a newly created row is rolled back, and then the
			// translated exception is thrown.
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			FeatureNotSupportedException pce = new FeatureNotSupportedException(fnse);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;

		} catch (com.ibm.commerce.payments.plugin.CommunicationException ce) {
			setPluginException(ce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(ce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} catch (InternalErrorException ilce) {
			setPluginException(ilce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(ilce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} catch (InvalidDataException ide) {
			setPluginException(ide);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} catch (ConfigurationException cce) {
			setPluginException(cce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			PaymentsConfigException pce = new PaymentsConfigException(cce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} catch (PluginException pe) {
			setPluginException(pe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} catch (RemoteException re) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "deposit");
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "deposit");
		}

	}
    
    /**
     * This API is to initialize adapters with payment plugin configuration data
     */
    public void init()
    {
        final String METHOD_NAME = "init()";
        
        try
        {
            // PPCInitializer.init is called on every init, including the one a clone triggers.
            PPCInitializer.init();
	    	// Any exception from an earlier init is cleared, so a successful init leaves no stale
	    	// failure recorded.
	    	setInitException(null);
	    	
	    	// get the plug-in home class from the plugin configuration data
	    	Class homeClass = Class.forName(getPluginData().getHomeClass());

	    	boolean needLookup = false;
	    	// The JNDI lookup is repeated only when there is no cached home or the cached home is
	    	// not of the configured class. A clone keeps the copied home when it still fits.
	    	if (pluginBeanhome != null)	{
	    		Class pluginBeanHomeClass = pluginBeanhome.getClass();
	    		needLookup = homeClass.isAssignableFrom( pluginBeanHomeClass ) == false;
	    	}else{
	    		needLookup = true;
	    	}
	    	
	    	
	    	// lookup the plug-in from jndi if the plug-in bean home does not match 
	    	// the current PluginConfigurationData
	    	if (needLookup)	{
				if (EDPTrace.isTracing("WC_PPC"))
					EDPTrace.entry("WC_PPC", CLASS_NAME, "init()", "JNDI looking up:"+getPluginData().getLookupName());
				// A new InitialContext with the default environment is created for each lookup.
				InitialContext  context = new InitialContext();
	    		Object pluginObj = context.lookup(getPluginData().getLookupName());
	    		// narrow casts the looked-up object to the configured home class, the step remote
	    		// object references require before use.
	    		pluginBeanhome = PortableRemoteObject.narrow(pluginObj, homeClass);
	    	}
	    	
	    	// The home is expected to have a no-argument create() method. It is called through
	    	// reflection because the home class is known only from configuration.
	    	Method method = homeClass.getMethod("create", null);
	    	// The created bean replaces any earlier one. If invoke throws, the assignment does not
	    	// happen and myEjb keeps its previous value.
	    	this.myEjb = (EJBObject)method.invoke(pluginBeanhome, null);
	    	
	    	// A bean that is not a Plugin raises an InternalException, which the outer catch
	    	// stores. myEjb keeps that bean, but isPluginLoaded still reports false.
	    	if( !( myEjb instanceof Plugin ) ) {
			String[] params = new String[1];
			params[0] = getPluginData().getHomeClass();
			InternalException ie = new InternalException();
			ie.setClassSource(CLASS_NAME);
			ie.setMethodSource(METHOD_NAME);
			ie.setMessageKey("PPC_BAD_PLUGINCLASS_ERR");
			ie.setFormatArguments(params);
			ie.addProperty("PluginName", getPluginData().getName());
			ie.addProperty("PluginLookupName", getPluginData().getLookupName());
			ie.addProperty("PluginHomeClass", getPluginData().getHomeClass());
			throw ie;
	    	}
	    	
	    	//check if the plug-in feature includes the queryable
	    	if( myEjb instanceof QueryablePlugin ) {
	    		setQueriesSupported(true);
	    	} else {
	    		setQueriesSupported(false);
	    	}
			
	    	//Get the Object module facade
	    	setOmf((ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class));
        	
        }catch(Exception ex){
        	// Every Exception, including the not-a-Plugin case, is stored rather than thrown.
        	setInitException(ex);
        }
        
    }
    
	/**
	 * This API extends the PluginAdapter.reverseApproval
	 */
	@Override
	public void reverseApproval() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "reverseApproval()";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "reverseApproval()");

		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl reverseApprovalTransaction = null;
		setPluginException(null);
		try {
			paymentId = getPaymentData().getPaymentIdAsString();

			if (isRetry()) {
				//get Payment Transaction objects
				Collection allTran = getOmf().getAllTransactionsforPayment(paymentId);
				Iterator iter = allTran.iterator();
				while (iter.hasNext()) {
					// The first pending reverse-approval (4) transaction is reused. Without one,
					// the last transaction visited stays selected.
					setPayTranData((PPCPayTranData) iter.next());
					if (getPayTranData().getTransactionType().intValue() == 4 &&
						getPayTranData().getState().intValue() == 1) {
						break;
					}
				}

				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));

				// The retry amount must equal the stored requested amount. Otherwise the edp
				// InvalidDataException is thrown and the row is left in place.
				if (getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0) {
					String[] params = new String[2];
					params[0] = " = " + getPayTranData().getRequestedAmount();
					params[1] = getRequestedAmount().toString();
					com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
					ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "reverseApproval()", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
					ide.addProperty("TransactionType", String.valueOf(0));
					ide.addProperty("TransactionID", getPayTranData().getPaymentTransactionIdAsString());
					ide.addProperty("requestedAmount", getRequestedAmount());
					ide.addProperty("PreviousPendingAmount", getPayTranData().getRequestedAmount());
					throw ide;
				}
			} else {
				setPayTranData(new PPCPayTranData());
				getPayTranData().setRequestedAmount(getRequestedAmount());
				getPayTranData().setState(new Short((short) 1));
				// Type 4 marks a reverse approval.
				getPayTranData().setTransactionType(new Short((short) 4));
				setTxExtendedDataCollect(new ArrayList());
				setPayTranData(getOmf().createPaymentTransactionforPayment(paymentId, getPayTranData(), getTxExtendedDataCollect()));
			}

			// payTranId is read here for both paths, so the rollback deletes and the
			// expired-payment lookup below have it once the row exists.
			payTranId = getPayTranData().getPaymentTransactionIdAsString();
			reverseApprovalTransaction = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
			reverseApprovalTransaction.setState((short) 0);
			setAssociatedItemsToTransaction(reverseApprovalTransaction);
			setNeverPersistPaymentSensitiveDataInPI(reverseApprovalTransaction.getPayment().getPaymentInstruction());
			
			/* Invoke the plugin only if local payment reversal is not synchronized or
			   the whole approved and approving amount is being reversed.
			*/
			if(!isSynchronizedLocalPaymentReversal() || getPaymentData().getApprovedAmount().add(getPaymentData().getApprovingAmount()).compareTo(getRequestedAmount())==0) {
				reverseApprovalTransaction = (FinancialTransactionImpl)((Plugin)myEjb).reverseApproval(getPluginContext(), reverseApprovalTransaction, isRetry());
			}
			// A result still at 0 is recorded as success (2).
			if (reverseApprovalTransaction.getState() == 0) {
				reverseApprovalTransaction.setState((short) 2);
			}
			//update new values to PPCTransaction
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl)reverseApprovalTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (TimeoutException pte) {
			setPluginException(pte);
			if (pte.getFinancialTransaction() != null) {
				reverseApprovalTransaction = (FinancialTransactionImpl) pte.getFinancialTransaction();
			}
			try {
				reverseApprovalTransaction.setState((short) 1);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code marks a reverse-approval timeout. The row stays pending in state 1.
			reverseApprovalTransaction.setReasonCode("reverse_approval_timeout");
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseApprovalTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (InvalidPaymentInstructionException pipie) {
			setPluginException(pipie);
			if (pipie.getFinancialTransaction() != null) {
				reverseApprovalTransaction = (FinancialTransactionImpl) pipie.getFinancialTransaction();
			}
			try {
				reverseApprovalTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			/*
			 * If the payment instruction is no longer valid, mark the PI and
			 * its associated payments as invalid.
			 */
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseApprovalTransaction.getPayment().getPaymentInstruction();
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePaymentInstructionInDB(pi);
			// An invalid instruction is recorded, marked not recoverable and returned normally.
			setRecoverable(false);
		} catch (ApprovalExpiredException ppee) {
			setPluginException(ppee);
			if (ppee.getFinancialTransaction() != null) {
				reverseApprovalTransaction = (FinancialTransactionImpl) ppee.getFinancialTransaction();
			}
			try {
				reverseApprovalTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			// The payment is reloaded through the transaction and marked 5 in memory. It is then
			// replaced by the data that setPaymentExpired returns for paymentId.
			setPaymentData(getOmf().getPaymentforPaymentTransaction(payTranId));
			setRecoverable(false);
			getPaymentData().setState(new Short((short) 5));
			setPaymentData(getOmf().setPaymentExpired(paymentId));
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseApprovalTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			com.ibm.commerce.payments.plugincontroller.exception.FinancialException pfe;
			// The thrown FinancialException wraps the plugin's exception directly, without the
			// PPC_PAYMENT_EXPIRED_ERR message key the other operations use.
			pfe = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException(ppee);
			ExceptionHelper.setCommonProperties(pfe, CLASS_NAME, "reverseApproval()");
			throw pfe;
		} catch (PaymentInstructionBlockedException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseApprovalTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseApprovalTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// A blocked instruction leaves the transaction in state 3 and the instruction's state
			// unchanged. Only its extended data is written.
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseApprovalTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (FinancialException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseApprovalTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseApprovalTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseApprovalTransaction, null);
			//Mark the transaction as recoverable
			setRecoverable(true);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseApprovalTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (ConfigurationException pce) {
			setPluginException(pce);
			// Configuration, internal, data, communication and unsupported failures all delete a
			// row this call created and are rethrown as edp exceptions.
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			PaymentsConfigException pcfe = new PaymentsConfigException(pce);
			ExceptionHelper.setCommonProperties(pcfe, CLASS_NAME, "reverseApproval()");
			throw pcfe;
		} catch (InternalErrorException pie) {
			setPluginException(pie);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(pie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseApproval()");
			throw pce;
		} catch (InvalidDataException pipe) {
			setPluginException(pipe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(pipe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseApproval()");
			throw pce;
		} catch (com.ibm.commerce.payments.plugin.CommunicationException pce) {
			setPluginException(pce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException payPCE = new CommunicationException(pce);
			ExceptionHelper.setCommonProperties(payPCE, CLASS_NAME, "reverseApproval()");
			throw payPCE;
		} catch (FunctionNotSupportedException pfe) {
			setPluginException(pfe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			FeatureNotSupportedException pce = new FeatureNotSupportedException(pfe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseApproval()");
			throw pce;
		} catch (PluginException pe) {
			setPluginException(pe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseApproval()");
			throw pce;
		} catch (RemoteException re) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseApproval()");
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "reverseApproval()");
		}

	}	
	
	
	/**
	 * This API extends the PluginAdapter.reverseCredit
	 */
	@Override
	public void reverseCredit() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "reverseCredit()";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "reverseCredit()");
		
		String creditId = null;
		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl reverseCreditTransaction = null;
		setPluginException(null);
		try {
			creditId = getCreditData().getCreditIdAsString();
			setPaymentData(getOmf().getPaymentforCredit(creditId));
			
			// The payment is looked up from the credit first, since whether the credit is
			// dependent decides how the transaction is created and built.
			if( isRetry() ) {
				//get Payment Transaction objects
				Collection allTran = getOmf().getAllTransactionsforCredit(creditId);
				Iterator iter = allTran.iterator();
				while(iter.hasNext())
				{
					// The first pending reverse-credit (6) transaction of the credit is reused.
					// Without one, the last transaction visited stays selected.
					setPayTranData((PPCPayTranData)iter.next());
					if(getPayTranData().getTransactionType().intValue() == 6 &&
						   getPayTranData().getState().intValue() == 1)
					{
						break;
					}
				}
	 			payTranId = getPayTranData().getPaymentTransactionIdAsString();
	 			setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));
	
	 			// A different retry amount raises the edp InvalidDataException, which none of the
	 			// plugin catches handles.
	 			if( getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0 ) {
	 				String[] params = new String[2];
	 				params[0] = " = " + getPayTranData().getRequestedAmount();
	 				params[1] = getRequestedAmount().toString();
	 				com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
	 				ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "reverseCredit()", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
	 				ide.addProperty("TransactionType", String.valueOf(0));
	 				ide.addProperty("TransactionID",getPayTranData().getPaymentTransactionIdAsString());
	 				ide.addProperty("requestedAmount",getRequestedAmount());
	 				ide.addProperty("PreviousPendingAmount",getPayTranData().getRequestedAmount());
	 				throw ide;
	 			}
	 		} else {
	 			setPayTranData(new PPCPayTranData());
	 			getPayTranData().setRequestedAmount(getRequestedAmount());
	 			// Type 6 marks a reverse credit.
	 			getPayTranData().setTransactionType(new Short((short) 6));
	 			getPayTranData().setState(new Short((short) 1));
	 			setTxExtendedDataCollect(new ArrayList());
	 			// The payment looked up for the credit decides whether the row is created as a
	 			// dependent or an independent credit.
	 			if (getPaymentData() != null) {
	 				paymentId = getPaymentData().getPaymentIdAsString();
	 				setPayTranData(getOmf().createPaymentTransactionforDependentCredit(paymentId, creditId, getPayTranData(), getTxExtendedDataCollect()));
	 			} else {
	 				setPayTranData(getOmf().createPaymentTransactionforIndependentCredit(creditId, getPayTranData(), getTxExtendedDataCollect()));
	 			}
	 		}
	
	 		payTranId = getPayTranData().getPaymentTransactionIdAsString();			
	 		if (getPaymentData() != null) {
	 			// The instruction's extended data is read from the database by the instruction id.
	 			PaymentInstructionImpl pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getOmf().getExtendedDataforPaymentInstruction(getPayInstData().getPaymentInstructionIdAsString()));
	 			PaymentImpl payment = PaymentsDataHelper.buildPayment(getPaymentData(), pi);
	 			CreditImpl credit = PaymentsDataHelper.buildCredit(getCreditData(), pi);
	 			ArrayList creditTrans = credit.getReverseCreditTransactions();
	 			// Candidates are the credit's reverse-credit transactions, compared by id with
	 			// payTranId.
	 			Iterator i = creditTrans.iterator();
	 			while (i.hasNext()) {
	 				reverseCreditTransaction = (FinancialTransactionImpl) i.next();
	 				if (reverseCreditTransaction.getId().equals(payTranId.toString()))
	 					break;
	 			}
	 			// For a dependent credit, the reverse-credit transaction is picked from the
	 			// credit's list by id and then linked to the payment. If no id matches, the last
	 			// element of the list is used.
	 			reverseCreditTransaction.setPayment(payment);
	 		} else {
	 			reverseCreditTransaction = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
	 		}
			
	 		// State 0 is set after the transaction object is chosen, so a result the plugin leaves
	 		// at 0 is recorded as success (2).
	 		reverseCreditTransaction.setState((short) 0);
	 		setAssociatedItemsToTransaction(reverseCreditTransaction);
	 		// Sensitive values are added to the credit's instruction, the same instruction object
	 		// the credit was built against.
	 		setNeverPersistPaymentSensitiveDataInPI(reverseCreditTransaction.getCredit().getPaymentInstruction());
	 		
	 		reverseCreditTransaction = (FinancialTransactionImpl)((Plugin)myEjb).reverseCredit(getPluginContext(), reverseCreditTransaction, isRetry());
	 		if (reverseCreditTransaction.getState() == 0) {
	 			reverseCreditTransaction.setState((short) 2);
	 		}
	 		
	 		updateFinancialTransactionInDB(reverseCreditTransaction, null);
	 		
	 		PaymentInstructionImpl pi = (PaymentInstructionImpl)reverseCreditTransaction.getCredit().getPaymentInstruction();
	 		removeNeverPersistPaymentSensitiveDataFromPI(pi);
	 		updatePIExtendedDataInDB(pi);
		} catch (TimeoutException pte) {
			setPluginException(pte);
			if (pte.getFinancialTransaction() != null) {
				reverseCreditTransaction = (FinancialTransactionImpl) pte.getFinancialTransaction();
			}
			try {
				reverseCreditTransaction.setState((short) 1);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code marks a reverse-credit timeout. The row stays pending in state 1.
			reverseCreditTransaction.setReasonCode("reverse_credit_timeout");
			updateFinancialTransactionInDB(reverseCreditTransaction, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseCreditTransaction.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (InvalidPaymentInstructionException pipie) {
			setPluginException(pipie);
			if (pipie.getFinancialTransaction() != null) {
				reverseCreditTransaction = (FinancialTransactionImpl) pipie.getFinancialTransaction();
			}
			try {
				reverseCreditTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseCreditTransaction, null);
			// The transaction is marked not recoverable. The instruction is then marked invalid
			// both in memory and in its reloaded stored data.
			setRecoverable(false);
			/*
			 * If the payment instruction is no longer valid, mark the PI and
			 * its associated payments as invalid.
			 */
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseCreditTransaction.getCredit().getPaymentInstruction();
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePaymentInstructionInDB(pi);		
		} catch (ApprovalExpiredException ppee) {
			setPluginException(ppee);
			if (ppee.getFinancialTransaction() != null) {
				reverseCreditTransaction = (FinancialTransactionImpl) ppee.getFinancialTransaction();
			}
			try {
				reverseCreditTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseCreditTransaction, null);
			setRecoverable(false);
			setPaymentData(getOmf().getPaymentforCredit(creditId));
			// An independent credit has no payment, so nothing is marked expired for it. The
			// payment id is taken from the payment looked up for the credit.
			if (getPaymentData() != null) {
				getPaymentData().setState(new Short((short) 5));
				setPaymentData(getOmf().setPaymentExpired(getPaymentData().getPaymentIdAsString()));
			}
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseCreditTransaction.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			String[] params = new String[1];
			if (getPaymentData() != null) {
				params[0] = getPaymentData().getPaymentIdAsString();
			}
			com.ibm.commerce.payments.plugincontroller.exception.FinancialException pfe;
			pfe = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException();
			// The expired-payment message takes the payment id as its argument when a payment
			// exists.
			ExceptionHelper.setCommonProperties(pfe, CLASS_NAME, "reverseCredit()", "PPC_PAYMENT_EXPIRED_ERR", params);
			pfe.setPreviousException(ppee);
			throw pfe;
		} catch (PaymentInstructionBlockedException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseCreditTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseCreditTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseCreditTransaction, null);
			// A blocked instruction is marked recoverable, and only its extended data is written.
			setRecoverable(true);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseCreditTransaction.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (FinancialException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseCreditTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseCreditTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseCreditTransaction, null);
			//Mark the transaction as recoverable
			setRecoverable(true);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseCreditTransaction.getCredit().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (ConfigurationException pce) {
			setPluginException(pce);
			// A reverse-credit row created by this call is deleted before the translated exception
			// is thrown.
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			PaymentsConfigException pcfe = new PaymentsConfigException(pce);
			ExceptionHelper.setCommonProperties(pcfe, CLASS_NAME, "reverseCredit()");
			throw pcfe;
		} catch (InternalErrorException pie) {
			setPluginException(pie);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(pie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseCredit()");
			throw pce;
		} catch (InvalidDataException pipe) {
			setPluginException(pipe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(pipe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseCredit()");
			throw pce;
		} catch (com.ibm.commerce.payments.plugin.CommunicationException pce) {
			setPluginException(pce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException payPCE = new CommunicationException(pce);
			ExceptionHelper.setCommonProperties(payPCE, CLASS_NAME, "reverseCredit()");
			throw payPCE;
		} catch (FunctionNotSupportedException pfe) {
			setPluginException(pfe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			FeatureNotSupportedException pce = new FeatureNotSupportedException(pfe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseCredit()");
			throw pce;
		} catch (PluginException pe) {
			setPluginException(pe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseCredit()");
			throw pce;
		} catch (RemoteException re) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseCredit()");
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "reverseCredit()");
		}
	}
		
	/**
	 * This API extends the PluginAdapter.reverseDeposit
	 */
	@Override
	public void reverseDeposit() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "reverseDeposit()";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "reverseDeposit()");
		
		String paymentId = null;
		String payTranId = null;
		FinancialTransactionImpl reverseDepositTransaction = null;
		setPluginException(null);
		try {
			paymentId = getPaymentData().getPaymentIdAsString();

			if (isRetry()) {
				//get Payment Transaction objects
				Collection allTran = getOmf().getAllTransactionsforPayment(paymentId);
				Iterator iter = allTran.iterator();
				while (iter.hasNext()) {
					// The first pending reverse-deposit (5) transaction of the payment is reused.
					// Without one, the last transaction visited stays selected.
					setPayTranData((PPCPayTranData) iter.next());
					if (getPayTranData().getTransactionType().intValue() == 5 &&
						getPayTranData().getState().intValue() == 1) {
						break;
					}
				}
				payTranId = getPayTranData().getPaymentTransactionIdAsString();
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));

				// A retry of a reverse deposit must repeat the original requested amount exactly.
				if (getRequestedAmount().compareTo(getPayTranData().getRequestedAmount()) != 0) {
					String[] params = new String[2];
					params[0] = " = " + getPayTranData().getRequestedAmount();
					params[1] = getRequestedAmount().toString();
					com.ibm.commerce.edp.api.InvalidDataException ide = new com.ibm.commerce.edp.api.InvalidDataException();
					ide.setClassSource(CLASS_NAME);
					ide.setMethodSource(METHOD_NAME);
					ExceptionHelper.setCommonProperties(ide, CLASS_NAME, "reverseDeposit()", "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
					ide.addProperty("TransactionType", String.valueOf(0));
					ide.addProperty("TransactionID", getPayTranData().getPaymentTransactionIdAsString());
					ide.addProperty("requestedAmount", getRequestedAmount());
					ide.addProperty("PreviousPendingAmount", getPayTranData().getRequestedAmount());
					// This edp InvalidDataException is not caught by the plugin catches below, so
					// the stored row survives.
					throw ide;
				}

			} else {
				setPayTranData(new PPCPayTranData());
				getPayTranData().setRequestedAmount(getRequestedAmount());
				// Type 5 marks a reverse deposit.
				getPayTranData().setTransactionType(new Short((short) 5));
				getPayTranData().setState(new Short((short) 1));
				setTxExtendedDataCollect(new ArrayList());
				setPayTranData(getOmf().createPaymentTransactionforPayment(paymentId, getPayTranData(), getTxExtendedDataCollect()));
			}

			// The id is read after either path, so the rollback deletes and the expired-payment
			// lookup can use it.
			payTranId = getPayTranData().getPaymentTransactionIdAsString();
			reverseDepositTransaction = PaymentsDataHelper.buildTreeFromPaymentTransaction(getPayTranData());
			reverseDepositTransaction.setState((short) 0);
			setAssociatedItemsToTransaction(reverseDepositTransaction);
			setNeverPersistPaymentSensitiveDataInPI(reverseDepositTransaction.getPayment().getPaymentInstruction());

			reverseDepositTransaction = (FinancialTransactionImpl)((Plugin)myEjb).reverseDeposit(getPluginContext(), reverseDepositTransaction, isRetry());
			if (reverseDepositTransaction.getState() == 0) {
				reverseDepositTransaction.setState((short) 2);
			}
			//update new values to PPCTransaction
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl)reverseDepositTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			
		} catch (TimeoutException pte) {
			setPluginException(pte);
			if (pte.getFinancialTransaction() != null) {
				reverseDepositTransaction = (FinancialTransactionImpl) pte.getFinancialTransaction();
			}
			try {
				reverseDepositTransaction.setState((short) 1);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// The reason code marks a reverse-deposit timeout. The row stays pending in state 1.
			reverseDepositTransaction.setReasonCode("reverse_deposit_timeout");
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseDepositTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (InvalidPaymentInstructionException pipie) {
			setPluginException(pipie);
			if (pipie.getFinancialTransaction() != null) {
				reverseDepositTransaction = (FinancialTransactionImpl) pipie.getFinancialTransaction();
			}
			try {
				reverseDepositTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			// The transaction is marked not recoverable before the instruction is invalidated.
			setRecoverable(false);
			/*
			 * If the payment instruction is no longer valid, mark the PI and
			 * its associated payments as invalid.
			 */
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseDepositTransaction.getPayment().getPaymentInstruction();
			pi.setState((short) 2);
			setPayInstData(getOmf().getPaymentInstruction(pi.getId()));
			getPayInstData().setState(new Short((short) 2));
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePaymentInstructionInDB(pi);		
		} catch (ApprovalExpiredException ppee) {
			setPluginException(ppee);
			if (ppee.getFinancialTransaction() != null) {
				reverseDepositTransaction = (FinancialTransactionImpl) ppee.getFinancialTransaction();
			}
			try {
				reverseDepositTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			setRecoverable(false);
			// The payment is reloaded through payTranId and then replaced by what
			// setPaymentExpired returns.
			setPaymentData(getOmf().getPaymentforPaymentTransaction(payTranId));
			getPaymentData().setState(new Short((short) 5));
			setPaymentData(getOmf().setPaymentExpired(paymentId));
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseDepositTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
			String[] params = new String[1];
			// The message argument is the id of the expired payment.
			params[0] = getPaymentData().getPaymentIdAsString();
			com.ibm.commerce.payments.plugincontroller.exception.FinancialException pfe;
			pfe = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException();
			ExceptionHelper.setCommonProperties(pfe, CLASS_NAME, "reverseDeposit()", "PPC_PAYMENT_EXPIRED_ERR", params);
			pfe.setPreviousException(ppee);
			throw pfe;
		} catch (PaymentInstructionBlockedException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseDepositTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseDepositTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// A blocked instruction is marked recoverable before the transaction is written.
			setRecoverable(true);
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			// This branch writes the transaction a second time from the stored PPC data. The other
			// reversal branches write it only once.
			setPayTranData(getOmf().updatePaymentTransaction(payTranId, getPayTranData(), getTxExtendedDataCollect(), null));
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseDepositTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (FinancialException pfe) {
			setPluginException(pfe);
			if (pfe.getFinancialTransaction() != null) {
				reverseDepositTransaction = (FinancialTransactionImpl) pfe.getFinancialTransaction();
			}
			try {
				reverseDepositTransaction.setState((short) 3);
			} catch (InvalidDataException ide) {
				EDPTrace.exception("WC_PPC", CLASS_NAME, METHOD_NAME, ide);
			}
			// A declined reversal is marked recoverable and written in state 3. The method then
			// returns normally.
			setRecoverable(true);
			updateFinancialTransactionInDB(reverseDepositTransaction, null);
			
			PaymentInstructionImpl pi = (PaymentInstructionImpl) reverseDepositTransaction.getPayment().getPaymentInstruction();
			removeNeverPersistPaymentSensitiveDataFromPI(pi);
			updatePIExtendedDataInDB(pi);
		} catch (ConfigurationException pce) {
			setPluginException(pce);
			// A row created by this call is deleted before the translated exception is thrown. A
			// reused retry row is kept.
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			PaymentsConfigException pcfe = new PaymentsConfigException(pce);
			ExceptionHelper.setCommonProperties(pcfe, CLASS_NAME, "reverseDeposit()");
			throw pcfe;
		} catch (InternalErrorException pie) {
			setPluginException(pie);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(pie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseDeposit()");
			throw pce;
		} catch (InvalidDataException pipe) {
			setPluginException(pipe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(pipe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseDeposit()");
			throw pce;
		} catch (com.ibm.commerce.payments.plugin.CommunicationException pce) {
			setPluginException(pce);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException payPCE = new CommunicationException(pce);
			ExceptionHelper.setCommonProperties(payPCE, CLASS_NAME, "reverseDeposit()");
			throw payPCE;
		} catch (FunctionNotSupportedException pfe) {
			setPluginException(pfe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			FeatureNotSupportedException pce = new FeatureNotSupportedException(pfe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseDeposit()");
			throw pce;
		} catch (PluginException pe) {
			setPluginException(pe);
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseDeposit()");
			throw pce;
		} catch (RemoteException re) {
			if (!isRetry()) {
				getOmf().deletePaymentTransaction(payTranId);
			}
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, "reverseDeposit()");
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "reverseDeposit()");
		}
	}

	
	@Override
	public void validatePaymentInstruction() throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "validatePaymentInstruction";
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
        PaymentInstructionImpl pi = null;
        // Clears any plugin exception left from an earlier call.
        setPluginException(null);
        try {
        	// The instruction is built from the adapter's stored data and extended data, then
        	// given the sensitive values for the duration of the call.
        	pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
        	setNeverPersistPaymentSensitiveDataInPI(pi);
        	// A plugin that does not implement validatePaymentInstruction falls back to
        	// checkPaymentInstruction. If that is unsupported too, the outer catch still accepts
        	// the instruction as state 1.
        	try {
	        	((Plugin)myEjb).validatePaymentInstruction(getPluginContext(), pi);
        	} catch (FunctionNotSupportedException fnse) {
        		((Plugin)myEjb).checkPaymentInstruction(getPluginContext(), pi);
        	}
        	
        	removeNeverPersistPaymentSensitiveDataFromPI(pi); //need to remove this from the tulip so its not persisted
        	// The plugin's changes are copied back into the adapter's instruction data and
        	// extended-data collection. This method makes no facade write.
        	PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pi);
        	// State 1 marks the instruction as accepted.
        	getPayInstData().setState(new Short((short) 1));
        } catch(FunctionNotSupportedException fnse){
	    	// When neither validate nor check is supported, the instruction is still accepted as
	    	// 1, and the exception is only recorded.
	    	getPayInstData().setState(new Short((short) 1));
	        setPluginException(fnse);     
	    } catch(InvalidPaymentInstructionException pipie){
			setPluginException(pipie);
			if (pipie.getPaymentInstruction() != null) {
				removeNeverPersistPaymentSensitiveDataFromPI(pipie.getPaymentInstruction());
				PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pipie.getPaymentInstruction());
			}
	        // An invalid instruction is set to 2 and marked not recoverable. It is rethrown with
	        // the instruction and the plugin configuration attached.
	        getPayInstData().setState(new Short((short) 2));
	        setRecoverable(false);
	        com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException epce = new com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException(pipie);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    } catch(InvalidDataException ide){
			setPluginException(ide);
			if (ide.getPaymentInstruction() != null) {
				removeNeverPersistPaymentSensitiveDataFromPI(ide.getPaymentInstruction());
				PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), ide.getPaymentInstruction());
			}
			getPayInstData().setState(new Short((short) 2));
			setRecoverable(false);
			com.ibm.commerce.edp.api.InvalidDataException epce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
			ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
			epce.addProperty("PaymentInstruction", pi);
			epce.addProperty("PluginConfigurationData", getPluginData());
			throw epce;
		} catch(PaymentInstructionBlockedException pipie){
			setPluginException(pipie);
			if (pipie.getPaymentInstruction() != null) {
				removeNeverPersistPaymentSensitiveDataFromPI(pipie.getPaymentInstruction());
				PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pipie.getPaymentInstruction());
			}
	        // A blocked instruction is also set to 2 but marked recoverable, and it is rethrown as
	        // the edp InvalidDataException.
	        getPayInstData().setState(new Short((short) 2));
	        setRecoverable(true);
	        com.ibm.commerce.edp.api.InvalidDataException epce = new com.ibm.commerce.edp.api.InvalidDataException(pipie);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    } catch(FinancialException pfe){
			setPluginException(pfe);
			if (pfe.getPaymentInstruction() != null) {
				removeNeverPersistPaymentSensitiveDataFromPI(pfe.getPaymentInstruction());
				PaymentsDataHelper.updatePPCPaymentInstructionData(getPayInstData(), getPiExtendedDataCollect(), pfe.getPaymentInstruction());
			}
			// A financial failure sets the instruction to 2 and marks it recoverable. It is
			// rethrown as the controller's FinancialException.
			getPayInstData().setState(new Short((short) 2));
			setRecoverable(true);
			com.ibm.commerce.payments.plugincontroller.exception.FinancialException epce = new com.ibm.commerce.payments.plugincontroller.exception.FinancialException(pfe);
			ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
			epce.addProperty("PaymentInstruction", pi);
			epce.addProperty("PluginConfigurationData", getPluginData());
			throw epce;
		} catch(TimeoutException toe){
	        // A timeout is rethrown as a CommunicationException without changing the instruction's
	        // state.
	        setPluginException(toe);
	        CommunicationException epce = new CommunicationException(toe);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    } catch(com.ibm.commerce.payments.plugin.CommunicationException ce){
	        setPluginException(ce);
	        CommunicationException epce = new CommunicationException(ce);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(InternalErrorException ilce){
	        setPluginException(ilce);
	        InternalException epce = new InternalException(ilce);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(ConfigurationException cce){
	        setPluginException(cce);
	        PaymentsConfigException epce = new PaymentsConfigException(cce);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(PluginException pe){
	        setPluginException(pe);
	        CommunicationException epce = new CommunicationException(pe);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    }catch(RemoteException re){
	        InternalException epce = new InternalException(re);
	        ExceptionHelper.setCommonProperties(epce, CLASS_NAME, METHOD_NAME);
	        epce.addProperty("PaymentInstruction", pi);
	        epce.addProperty("PluginConfigurationData", getPluginData());
	        throw epce;
	    } finally {
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
	    }    
	}
	
	@Override
	public boolean checkHealth() throws InternalException
	{
		final String METHOD_NAME = "checkHealth";
		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);

		// Stays false when the bean is not a Plugin.
		boolean healthy = false;
		try {
			// A V2 plugin is checked through initPlugin with the current configuration, and older
			// plugins through checkHealth. A bean that is not a Plugin reports false.
			if (Plugin.class.isAssignableFrom(myEjb.getClass())) {
				if (Plugin_V2.class.isAssignableFrom(myEjb.getClass())) {
					// initPlugin is given the adapter's current configuration, and its boolean
					// result is returned as the health.
					healthy = ((Plugin_V2) myEjb).initPlugin(getPluginConfigurationData());
				} else {
					healthy = ((Plugin) myEjb).checkHealth();
				}
			}
		} catch (RemoteException re) {
			// A remote failure is thrown as InternalException rather than reported as unhealthy.
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			throw pce;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
		}
		
		return healthy;
	}
	
	/**
	 * Copies the plugin's results into the current PPC transaction data, merges its extended data,
	 * and writes both. getPayTranData must already refer to financialTran's row.
	 */
	private void updateFinancialTransactionInDB(FinancialTransactionImpl financialTran, Short avsCode) throws ConfigException, InternalException
	{
	    //set the new values
		PaymentsDataHelper.updatePPCTransData(getPayTranData(), financialTran);
		//get the new extended data to updat in the db.
		setTxExtendedDataCollect(PaymentsDataHelper.updatePPCExtendedDataCollection(getTxExtendedDataCollect(), financialTran.getExtendedData()));
		// The row is updated by the id carried on the returned transaction, not by payTranId. This
		// lets batch settlement reuse the method once per transaction, after each loop pass has
		// set the matching PPCPayTranData.
		setPayTranData( getOmf().updatePaymentTransaction(
				financialTran.getId(), getPayTranData(), getTxExtendedDataCollect(), avsCode)); 
	}
	
	/**
	 * Merges pi's extended data into the rows read fresh from the database for that instruction.
	 * It then writes only the extended data, because the instruction data argument is null.
	 */
	private void updatePIExtendedDataInDB(PaymentInstructionImpl pi) throws PaymentInstructionNotFoundException, ConfigException, InternalException{
	    //merge the extended data of pi into the payment instruction extended data from the data base
		setPiExtendedDataCollect(PaymentsDataHelper.updatePPCExtendedDataCollection(getOmf().getExtendedDataforPaymentInstruction(pi.getId()), pi.getExtendedData()));
		//save only the extended data of the payment instruction
		setPayInstData(getOmf().updatePaymentInstruction(pi.getId(), null, getPiExtendedDataCollect()));
		// The extended data is read back after the update so the in-memory collection holds what
		// the database stored, including any rows it created. A later merge in the same request
		// then starts from the stored rows rather than the pre-update list.
		setPiExtendedDataCollect(getOmf().getExtendedDataforPaymentInstruction(pi.getId()));		
	}

	/**
	 * Performs the same merge as updatePIExtendedDataInDB but also writes the adapter's current
	 * instruction data. Any state set on getPayInstData beforehand, such as 2 for an invalid
	 * instruction, is therefore stored.
	 */
	private void updatePaymentInstructionInDB(PaymentInstructionImpl pi) throws PaymentInstructionNotFoundException, ConfigException, InternalException {
	    //merge the extended data of pi into the payment instruction extended data from the data base
		setPiExtendedDataCollect(PaymentsDataHelper.updatePPCExtendedDataCollection(getOmf().getExtendedDataforPaymentInstruction(pi.getId()), pi.getExtendedData()));
		//update the PI with the new extendedDataCollection 
		setPayInstData(getOmf().updatePaymentInstruction(pi.getId(), getPayInstData(), getPiExtendedDataCollect()));
		//reload the extended data from the data base
		setPiExtendedDataCollect(getOmf().getExtendedDataforPaymentInstruction(pi.getId()));
	}

    /**
     * Returns the bean created by init, or null when init failed before the create call. The batch
     * and punchout methods cast its result to their interfaces.
     */
    public EJBObject getMyEjb()
    {
        return myEjb;
    }
    
    /**
	 * This API extends the PluginAdapter.getBatch
	 */
	@Override
	public void getBatch() throws InputException, CommunicationException, InternalException, ConfigException
	{
		final String METHOD_NAME = "getBatch()";
        ECTrace.entry(55L,CLASS_NAME,METHOD_NAME);
        // The plugin exception is reset. The cast, remote, create, naming and SQL failures below
        // do not record a new one.
        setPluginException(null);
		BatchImpl batchImpl = null;
		 try {
			 // The batch tree is built from the adapter's stored batch data, which must be set
			 // before this call.
			 batchImpl = PaymentsDataHelper.buildTreeFromBatch(getPPCBatchData());
			 // A plugin that is not Plugin_V2 fails the cast, and that is reported as an
			 // InternalException.
			 Batch batch = ((Plugin_V2) getMyEjb()).getBatch(getPluginContext(), batchImpl);
			 // updateBatchInDB writes the batch returned by the plugin, not the one that was sent.
			 updateBatchInDB(batch);
		 } catch( ClassCastException e ) {
			 // This catches any ClassCastException raised inside the try, not only the cast to
			 // Plugin_V2.
			 InternalException pce = new InternalException(e);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
		 } catch( com.ibm.commerce.payments.plugin.CommunicationException ce) {
		 	 setPluginException(ce);
		 	 CommunicationException pce = new CommunicationException(ce);
		 	 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
		 	 throw pce;
		 } catch( InvalidDataException ide) {
			 setPluginException(ide);
			 com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(ide);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
	         throw pce;		  
		 } catch( FunctionNotSupportedException e ) {
        	 // An unsupported getBatch is traced, and the method returns normally, leaving the
        	 // stored batch unchanged.
        	 ECTrace.trace(55L, CLASS_NAME, METHOD_NAME, "getBatch function not supported");
        	 return;
		 } catch ( PluginException pe ) {
        	setPluginException(pe);
            CommunicationException pce = new CommunicationException(pe);
            ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	throw pce;
        } catch ( RemoteException re ) {
        	InternalException pce = new InternalException(re);
           	ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
          	throw pce;
        } catch ( CreateException ce) {
			 // These checked exceptions are declared by updateBatchInDB and are reported as
			 // InternalException.
			 InternalException pce = new InternalException(ce);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
		 } catch( NamingException ne ) {
			 InternalException pce = new InternalException(ne);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
		 } catch ( SQLException se) {
			 InternalException pce = new InternalException(se);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
         } finally {
        	 ECTrace.exit(55L,CLASS_NAME,METHOD_NAME);
         }
	}
	
	private void updateBatchInDB(Batch batch) throws PaymentInstructionNotFoundException, ConfigException, 
	BatchNotFoundException, CreditNotFoundException, FinancialTransactionNotFoundException, 
	PPCExtendedDataNotFoundException, InternalException, RemoteException, SQLException, 
	NamingException, CreateException {
	    final String METHOD_NAME = "updateBatchInDB";
	    ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
	    PPCPayTranData ppcPayTranData = null;
	    FinancialTransactionImpl settleTran = null;
	    
		try {
			// The PPC transactions of the batch are loaded once and indexed by id, so each
			// transaction the plugin returns is matched to its stored row.
			ArrayList ppcPayTranIdlist = getPluginControllerJDBCHelper().findTransactionsForBatch(batch.getBatchID());
			ArrayList ppcPayTranDataList = new ArrayList();
			// Each stored transaction of the batch is loaded through the facade by its id.
			for( int j=0 ; j < ppcPayTranIdlist.size() ; j++ ) {
			    Long ppcPayTranId = (Long)ppcPayTranIdlist.get(j);
			    ppcPayTranData = getOmf().getFinancialTransaction(ppcPayTranId.toString());
			    ppcPayTranDataList.add(ppcPayTranData);
			}
			
			HashMap transactionsMap = new HashMap();   
			for( int i = 0; i < ppcPayTranDataList.size(); i++ ) {
				ppcPayTranData = (PPCPayTranData)ppcPayTranDataList.get(i);
				// Keys are the ids as strings, which matches the string ids carried by the
				// plugin's transactions.
				transactionsMap.put(ppcPayTranData.getPaymentTransactionId().toString(), ppcPayTranData);
			}
			
			PaymentInstructionImpl pi = null;
			String payTranId=null;
			
			ArrayList financialTransactions = (ArrayList)batch.getTransactions();
			for( int i = 0; i < financialTransactions.size(); i++) {
				// Each returned transaction is paired with its stored data and stored extended
				// data before the shared update method writes it.
				settleTran = (FinancialTransactionImpl)financialTransactions.get(i);
				payTranId = settleTran.getId();
				ppcPayTranData = (PPCPayTranData)transactionsMap.get(payTranId);
				// The matched data becomes the adapter's current transaction, which
				// updateFinancialTransactionInDB reads and replaces.
				setPayTranData(ppcPayTranData);
				setTxExtendedDataCollect(getOmf().getExtendedDataforPaymentTransaction(payTranId));             
				updateFinancialTransactionInDB(settleTran, null);
				// A settled transaction without a credit takes its instruction from the payment;
				// one with a credit takes it from the credit.
				if(settleTran.getCredit() == null) {
					pi = (PaymentInstructionImpl)settleTran.getPayment().getPaymentInstruction();
				} else {
					pi = (PaymentInstructionImpl)settleTran.getCredit().getPaymentInstruction();
				}
				// The instruction's extended data is written once per transaction. An instruction
				// shared by several transactions is therefore merged and written repeatedly.
				updatePIExtendedDataInDB(pi); 
			}
			
			// The batch's own extended-data rows are found by batch id and loaded one by one.
			Collection extendedDataIds = getPluginControllerJDBCHelper().findExtendedDataIdsForBatch(batch.getBatchID());
			Iterator iter = extendedDataIds.iterator();
			Collection extDataListDB = new ArrayList();
			Collection extDataList= new ArrayList();
			while( iter.hasNext() ) {
			    Long extendedDataId = (Long)iter.next();
			    PPCExtDataData extDataData = getOmf().getExtendedData(extendedDataId.toString());
			    extDataListDB.add(extDataData);
			}
			// The batch's extended data is merged into its stored rows before the batch itself is
			// written.
			extDataList = PaymentsDataHelper.updatePPCExtendedDataCollection(extDataListDB, batch.getExtendedData());
			// The plugin's batch values are copied into the adapter's batch data. That data is
			// then written with the merged extended data.
			PaymentsDataHelper.updateBatchData(getPPCBatchData(), batch);
			getOmf().updateBatch(batch.getBatchID(), getPPCBatchData(), extDataList);
		} finally {
			ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
		}
	    
	}
	
	private PluginControllerJDBCHelper getPluginControllerJDBCHelper() throws InternalException {
	    // A helper is obtained from the factory on every call.
	    return PluginControllerJDBCHelperFactory.getJDBCHelper();
	}

	/**
	 * This API extends the PluginAdapter.settleBatch
	 */
	@Override
	public void settleBatch(boolean forceClose) throws InputException, CommunicationException, InternalException, ConfigException
	{
		final String METHOD_NAME = "settleBatch";
		ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
		setPluginException(null);
		BatchImpl batchImpl = null;
		Batch returnBatch = null;
		try {
			// The batch tree is built from the adapter's stored batch data.
			batchImpl = PaymentsDataHelper.buildTreeFromBatch(getPPCBatchData());
			// An empty batch returns without calling the plugin or touching the database.
			if (batchImpl.getTransactions().size() == 0)
				return;
			// forceClose is passed to the plugin unchanged. The batch the plugin returns is then
			// written by updateBatchInDB.
			returnBatch = ((Plugin_V2)myEjb).settleBatch(getPluginContext(), batchImpl, forceClose);
			updateBatchInDB(returnBatch);
		} catch ( InvalidDataException e ) {
			// Plugin exceptions are recorded and rethrown. Remote, create, naming and SQL failures
			// become InternalException without being recorded.
			setPluginException(e);
			com.ibm.commerce.edp.api.InvalidDataException pce = new com.ibm.commerce.edp.api.InvalidDataException(e);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			throw pce;
		} catch ( com.ibm.commerce.payments.plugin.CommunicationException e ) {
			setPluginException(e);
			CommunicationException pce = new CommunicationException(e);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			throw pce;
		} catch ( PluginException e ) {
			setPluginException(e);
			CommunicationException pce = new CommunicationException(e);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			throw pce;
		} catch ( RemoteException e ) {
			InternalException pce = new InternalException(e);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			throw pce;
		} catch( CreateException ce) {
			 InternalException pce = new InternalException(ce);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
		 } catch( NamingException ne ) {
			 InternalException pce = new InternalException(ne);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
		 } catch ( SQLException se) {
			 InternalException pce = new InternalException(se);
			 ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
        	 throw pce;
         } finally {
			ECTrace.exit(55L, CLASS_NAME, METHOD_NAME);
		}	
	}
	
	
	@Override
	public void initAuthenticationSession() throws InternalException, CommunicationException
	{
		final String METHOD_NAME = "initAuthenticationSession";
		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
		setPluginException(null);
		PaymentInstructionImpl pi = null;
		try {
			// No sensitive values are added to the instruction for this call.
			pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
			((PunchoutPlugin)getMyEjb()).initAuthenticationSession(getPluginContext(), pi);
		} catch( InternalException ie) {
			// Internal, plugin and remote failures are all rethrown with the instruction and the
			// plugin configuration attached as properties.
			InternalException pce = new InternalException(ie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			// The plugin is called only when local reversals are not synchronized, or when the
			// requested amount equals the approved plus approving amount. For example, 60 approved
			// plus 40 approving against a request of 100 calls the plugin, while a request of 30
			// does not. When the plugin is skipped, the transaction keeps the state 0 set above
			// and is then recorded as state 2 without any remote call.
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}catch( PluginException pe) {
			// Only plugin exceptions are recorded on the adapter.
			setPluginException(pe);
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( RemoteException re) {
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}
	}
	@Override
	public String getAuthenticationURL() throws InternalException, CommunicationException
	{
		final String METHOD_NAME = "getAuthenticationURL";
		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
		setPluginException(null);

		PaymentInstructionImpl pi = null;
		String resultURL = null;
		
		try {
		        // The instruction is built from stored data without the sensitive values.
		        pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
			resultURL = ((PunchoutPlugin)getMyEjb()).getAuthenticationURL(getPluginContext(), pi);
			// A non-empty URL is stored as punchoutPopupURL. The extended data is saved whether or
			// not a URL came back.
			if (resultURL != null && !resultURL.equals("")) {
				// The URL is added both to the adapter's collection and to pi's extended data.
				// pi's copy is what the following merge writes.
				PPCExtDataData extData = new PPCExtDataData();
				extData.setAttributeName("punchoutPopupURL");
				extData.setDataValue(resultURL);
				getPiExtendedDataCollect().add(extData);
				pi.getExtendedData().setString("punchoutPopupURL", resultURL, false);
			}
    		    updatePIExtendedDataInDB(pi);
		    // The plugin's URL is returned as given, including null or an empty string.
		    return resultURL;
		} catch( InternalException ie) {
			InternalException pce = new InternalException(ie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}catch( PluginException pe) {
			setPluginException(pe);
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( RemoteException re) {
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( PaymentInstructionNotFoundException pfce ) {
			// Instruction-not-found and configuration failures come from the extended-data write
			// and are reported as InternalException.
			InternalException pce = new InternalException(pfce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( ConfigException ce ) {
			InternalException pce = new InternalException(ce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}
	}
	
	@Override
	public String preprocessProviderResponseData() throws InternalException, CommunicationException
	{
		final String METHOD_NAME = "preprocessProviderResponseData";
		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
		setPluginException(null);
		
		try {
			// The callback request held by the adapter is passed to the plugin, and its result is
			// returned unchanged. Nothing is written.
			return ((PunchoutPlugin)getMyEjb()).preprocessProviderResponseData(getPluginContext(), getCallBackRequest());
		} catch( PluginException pe) {
			setPluginException(pe);
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( RemoteException re) {
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}
	}
	
	@Override
	public Map processProviderResponse() throws InternalException, CommunicationException
	{
		final String METHOD_NAME = "processProviderResponse";
		EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
		setPluginException(null);
		PaymentInstructionImpl pi = null;
		Map paymentResponse = null;
		
		try {
		        // The instruction is built from stored data without the sensitive values.
		        pi = PaymentsDataHelper.buildPaymentInstruction(getPayInstData(), getPiExtendedDataCollect());
			paymentResponse = ((PunchoutPlugin)getMyEjb()).processProviderResponse(getPluginContext(), pi, getCallBackRequest());
			// A non-empty punchoutTranResult from the response is kept in the instruction's
			// extended data, and the full map is returned unchanged.
			String paymentResult = (String)paymentResponse.get("punchoutTranResult");
			if (paymentResult != null && !paymentResult.equals("")) {
				PPCExtDataData extData = new PPCExtDataData();
				extData.setAttributeName("punchoutTranResult");
				extData.setDataValue(paymentResult);
				getPiExtendedDataCollect().add(extData);
			}
    		    // The instruction's extended data is written after every response, whether or not
    		    // a result was found.
    		    updatePIExtendedDataInDB(pi);
			return paymentResponse;
		} catch( InternalException ie) {
			InternalException pce = new InternalException(ie);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}catch( PluginException pe) {
			setPluginException(pe);
			CommunicationException pce = new CommunicationException(pe);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( RemoteException re) {
			InternalException pce = new InternalException(re);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( PaymentInstructionNotFoundException pfce ) {
			// Failures from the extended-data write are reported as InternalException.
			InternalException pce = new InternalException(pfce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		} catch( ConfigException ce ) {
			InternalException pce = new InternalException(ce);
			ExceptionHelper.setCommonProperties(pce, CLASS_NAME, METHOD_NAME);
			pce.addProperty("PaymentInstruction", pi);
			pce.addProperty("PluginConfigurationData", getPluginData());
			throw pce;
		}

	}
	
	/**
	 * This method returns whether the plugin configuration marks local payment reversal as synchronized.
	 */
	private boolean isSynchronizedLocalPaymentReversal() {
	    // Without configuration data, reversals count as not synchronized, so reverseApproval
	    // always calls the plugin.
	    if(this.getPluginConfigurationData() != null){
	    return this.getPluginConfigurationData().isSynchronizedLocalPaymentReversal();
	    }
	    return false;
	}
	
	/**
	 * This method adds the associated order items from the additional information into the transaction
	 * extended data in the form of a comma separated string
	 */
	 private void setAssociatedItemsToTransaction(FinancialTransactionImpl transaction) {
	        // With no additional information, or no associatedOrderItems entry, the transaction's
	        // extended data is left unchanged.
	        if (getAdditionalInformation() != null && getAdditionalInformation().size() > 0 ) {
	            // The value must be a String array. Each element is written as it stands.
	            String[] associatedItems = (String[]) getAdditionalInformation().get(ASSOCIATED_ORDER_ITEMS);
	            if (associatedItems != null && associatedItems.length > 0){
		            // A single item is stored as it is. Two or more are joined with commas, for
		            // example {"11","12"} becomes "11,12".
		            if (associatedItems.length != 1) {
		                // The buffer starts with the first item, so commas go only between items.
		                StringBuffer strAssociatedItems = new StringBuffer(associatedItems[0].toString());
		                for (int i=1; i<associatedItems.length; i++) {
		                    strAssociatedItems.append(COMMA).append(associatedItems[i]);
		                }
		                // The joined list is stored only if it fits in EXT_DATA_MAX_LENGTH (4000)
		                // characters. A longer list is dropped entirely rather than cut. For
		                // example, 500 ids of 8 characters join to 500 × 8 + 499 = 4499
		                // characters, so nothing is stored.
		                if (strAssociatedItems.length() <= EXT_DATA_MAX_LENGTH){
		                    transaction.getExtendedData().setString(ASSOCIATED_ORDER_ITEMS, strAssociatedItems.toString(), false);
		                }
		            } else {
		                transaction.getExtendedData().setString(ASSOCIATED_ORDER_ITEMS, associatedItems[0].toString(), false);
		            }
	             }
	        }
	    }
	 
	 private void setNeverPersistPaymentSensitiveDataInPI(PaymentInstruction pi){

		 	// A null or empty sensitive-data map leaves the instruction unchanged.
		 	if(getPaymentSentivieData() != null && getPaymentSentivieData().size() > 0) {
		 		Iterator keys = getPaymentSentivieData().keySet().iterator();
		 		while(keys.hasNext()) {
		 			String key = (String)keys.next();
		 			// Keys and values are read as strings.
		 			String value = (String)getPaymentSentivieData().get(key);	 		
		 			// The third argument marks each sensitive value differently from the
		 			// associated-items entry, which passes false. Every key added here is removed
		 			// again by removeNeverPersistPaymentSensitiveDataFromPI before the
		 			// instruction's extended data is written back.
		 			pi.getExtendedData().setString(key, value, true);
		 			// The "account" key is also copied onto the instruction's account field.
		 			// Removal clears that field, so the account is present only while the plugin
		 			// is being called.
		 			if("account".equals(key)){
		 				pi.setAccount(value);
		 			}		 		
		 		}
		 	}
	 }
	 
	 /**
	  * This must run before any updatePIExtendedDataInDB or updatePaymentInstructionInDB on the
	  * same instruction, or the values added by setNeverPersistPaymentSensitiveDataInPI would be
	  * merged into the stored extended data. Each success and failure branch below keeps that
	  * order.
	  */
	 private void removeNeverPersistPaymentSensitiveDataFromPI(PaymentInstruction pi){
		 	// The same key set as the adding method is walked, so each added entry is removed. An
		 	// empty map removes nothing.
		 	if(getPaymentSentivieData() != null && getPaymentSentivieData().size() > 0) {
		 		Iterator keys = getPaymentSentivieData().keySet().iterator();
		 		while(keys.hasNext()) {
		 			String key = (String)keys.next();
		 			pi.getExtendedData().remove(key);
		 			if("account".equals(key)){
		 				pi.setAccount(null);
		 			}
		 		}
		 	}	 	
	 }
    
}
