package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelper;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperFactory;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidBatchException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.ras.ECTrace;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entry point over the payment plugins: each operation loads the stored batch or payment
 * instruction, resolves the plugin for its payment system, loads state onto the plugin, and lets
 * the plugin do the work.
 */
public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface
{

	/**
	 * Settles a financial batch through the plugin of the batch's payment system configuration.
	 * 
	 * @param paymentContext  a non null payment context. Its locale is the target language used
	 * 		            for messages.
	 * @param batchId a non null String instance of the financial batch id.
	 * @param forceClose if true, a batch that is already closing is settled again.
	 * @see PaymentContext#getLocale()
	 * @return the settled batch together with its financial transactions. 
	 * @throws EDPException exception of this method.
	 */
	@Override
	public Batch settleBatch(PaymentContext paymentContext, String batchId, boolean forceClose ) throws EDPException{

		final String METHOD_NAME = "settleBatch(paymentContext,batch,forceClose)";
		ECTrace.entry(55L, "PluginController", METHOD_NAME);
		try {
			PPCBatchData batchData = getObjectModuleFacade().getBatch(batchId);
			Batch batchReturn = null;
			
			PluginAdapter plugin = getPlugin(batchData.getMerchConfID(), METHOD_NAME);
			
			//check batch state: a closed batch, or a closing one without forceClose, cannot be settled
			Short curBatchState = batchData.getState();
			// State 3 is always rejected; state 2 passes only when forceClose is true. Every other
			// state goes on to the plugin.
			if (curBatchState.shortValue() == 3 
				|| (!forceClose && curBatchState.shortValue() == 2))	{
				InvalidBatchException invalidBatch = new InvalidBatchException();
				// The third parameter is the expected-state text for the message, built as "0or 1"
				// since no space comes before "or".
				String[] params = {batchData.getBatchID().toString(), curBatchState.toString(),
						String.valueOf(0) + "or " + String.valueOf(1)          		
				};	
				ExceptionHelper.setCommonProperties(invalidBatch, "PluginController", METHOD_NAME, 
						"PPC_BATCH_STATE_NOT_EXPECTED_ERR", params);
				invalidBatch.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidBatch.addProperty("Batch", batchData);
				invalidBatch.addProperty("InvalidStatus", batchData.getState().toString());
				throw invalidBatch;
			}			
			
			// The locale is set before the plugin runs so that any messages it builds use the
			// caller's language.
			plugin.setTargetLocale(paymentContext.getLocale());
			//initialize plugin
			plugin.setPPCBatchData(batchData);
			plugin.settleBatch(forceClose);
			
			// The plugin may change the batch while settling, so its copy replaces the one read
			// before.
			batchData = plugin.getPPCBatchData();
			
			// Transactions are read after settling, so the returned batch shows their state after
			// the plugin ran.
			ArrayList ppcPayTranIdList = getPluginControllerJDBCHelper().
			findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			Iterator iter = ppcPayTranIdList.iterator();
			FinancialTransaction financialTransaction = null;

			while(iter.hasNext()) {
				Long financialTransactionId = (Long)iter.next();

				PPCPayTranData ppcPayTranData = getObjectModuleFacade().getFinancialTransaction(financialTransactionId.toString());
		
		        // A transaction with a credit id becomes a credit transaction; a payment id, if it
		        // has one too, is attached to it. It is added once and the payment branch below is
		        // skipped.
		        if(ppcPayTranData.getCreditId() !=null) {
		            Credit credit = PPCDataConverter.buildCreditWithWholeTree(
		            		ppcPayTranData.getCreditId().toString(), paymentContext);
		        
		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(
		            		ppcPayTranData, credit, paymentContext);
		        
		            if(ppcPayTranData.getPaymentId() !=null) {
		                Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		                		ppcPayTranData.getPaymentId().toString(), paymentContext);

		                financialTransaction.setPayment(payment);
					}
                    financialTransactions.add(financialTransaction);
		            continue;
		        }	
		        // Reached only when there is no credit id. A transaction with neither id is left
		        // out of the returned batch.
		        if(ppcPayTranData.getPaymentId() !=null) {
		            Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		            		ppcPayTranData.getPaymentId().toString(), paymentContext);

		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(
		            		ppcPayTranData, payment, paymentContext);

                    financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);
			
			return batchReturn;
		} catch (RemoteException re) {
			InternalException exception = new InternalException(re);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (NamingException ne) {
			InternalException exception = new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (SQLException se) {
			InternalException exception = new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} finally {				
			// The trace exit runs on every path, including the InvalidBatchException thrown for a
			// bad state.
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}
		
	}
    /**
     * Returns the batch together with the financial transactions that are associated with it.
     * @param paymentContext the payment context
     * @param batchId the unique identifier for a batch. It is the BatchId.
     * @return Batch the batch associated with the Batch id
     * @throws EDPException exception of this method.
     */
    @Override
    public Batch getBatch(PaymentContext paymentContext, String batchId) throws EDPException{
    	final String METHOD_NAME = "getBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME);	

        Batch batchReturn = null;		
		try {
        	
            PPCBatchData batchData = getObjectModuleFacade().getBatch(batchId);
            Long merchConfId = batchData.getMerchConfID();
            PluginAdapter plugin = getPlugin(merchConfId, METHOD_NAME);
			
            //initialize plugin
            plugin.setTargetLocale(paymentContext.getLocale());
            // Read-only counterpart of settleBatch: the plugin is loaded the same way, but
            // getBatch runs with no state check.
            plugin.setPPCBatchData(batchData);
            plugin.getBatch();			
			
			// The plugin may refresh the batch, so its copy is the one returned.
			batchData = plugin.getPPCBatchData();
			
			ArrayList ppcPayTranIdList = getPluginControllerJDBCHelper().
			findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			Iterator iter = ppcPayTranIdList.iterator();
			FinancialTransaction financialTransaction = null;

			while(iter.hasNext()) {
				Long financialTransactionId = (Long)iter.next();

				PPCPayTranData ppcPayTranData = getObjectModuleFacade().getFinancialTransaction(financialTransactionId.toString());
		
		        // Same rules as in settleBatch: credit first with an optional payment, then
		        // payment only, and transactions with neither id are dropped.
		        if(ppcPayTranData.getCreditId() !=null) {
		            Credit credit = PPCDataConverter.buildCreditWithWholeTree(
		            		ppcPayTranData.getCreditId().toString(), paymentContext);
		        
		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(
		            		ppcPayTranData, credit, paymentContext);
		        
		            if(ppcPayTranData.getPaymentId() !=null) {
		                Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		                		ppcPayTranData.getPaymentId().toString(), paymentContext);

		                financialTransaction.setPayment(payment);
					}
                    financialTransactions.add(financialTransaction);
		            continue;
		        }	
		        if(ppcPayTranData.getPaymentId() !=null) {
		            Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		            		ppcPayTranData.getPaymentId().toString(), paymentContext);

		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(
		            		ppcPayTranData, payment, paymentContext);

                    financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);
			
			return batchReturn;
		} catch (RemoteException re) {
			InternalException exception = new InternalException(re);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (NamingException ne) {
			InternalException exception = new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (SQLException se) {
			InternalException exception = new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} finally {				
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}         
        
        
    }
    /**
     * Creates a batch.
     * 
     * 
     * @param paymentContext the payment context
     * @param merchConfId the string version of primary key that indicates the payment system configuration
     * @param financialTransactionIds a Collection of Long objects representing the ids for the financial
     * transactions to be included in this batch
     * @param extendedData extended data of the batch, may be null
     * @return Batch the batch that was created, or null if no financial transaction ids are given
     * @throws EDPException exceptions of this method.
     */
     @Override
     public Batch createBatch(PaymentContext paymentContext, String
         merchConfId, Collection financialTransactionIds, Map extendedData)
             throws EDPException{
     	
    	final String METHOD_NAME = "createBatch()";
	ECTrace.entry(55L, "PluginController", METHOD_NAME);	

	try {
		Object[] parms = {merchConfId, financialTransactionIds};
		
		// validation for Id
		if ( merchConfId == null ) {
			InvalidDataException parameterException = new InvalidDataException();
			ExceptionHelper.setCommonProperties(parameterException, "PluginController",
					METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
			parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			parameterException.addProperty("merchConfId", merchConfId); 	
			throw parameterException;
		}
		
		//array cannot be empty
		if ( financialTransactionIds == null || financialTransactionIds.size() == 0) {
			//just return null
			return null;
		}
		
		PPCBatchData ppcBatchData = new PPCBatchData();
		//a new batch starts in state 0
		ppcBatchData.setState(new Short((short)0));
        if(extendedData != null) {
			Collection batchExtendedData = new ArrayList();
			// The cast requires extendedData to be a HashMap; any other Map kind fails with a
			// ClassCastException.
			PPCDataConverter.updatePPCExtDataCollection(batchExtendedData, (HashMap) extendedData, paymentContext); 
			ppcBatchData = getObjectModuleFacade().createBatch(new Long(merchConfId), ppcBatchData, batchExtendedData);
		} else {
			ppcBatchData = getObjectModuleFacade().createBatch(new Long(merchConfId), ppcBatchData, null);
		}
				
		// Each transaction is linked to the new batch one at a time. If an update fails partway,
		// the batch and the links made so far stay as they are.
		Iterator iter = financialTransactionIds.iterator();
		while(iter.hasNext()){
			// Elements must be Long; any other type fails with a ClassCastException.
			Long financialTransactionId = (Long)iter.next();
			getObjectModuleFacade().updateTransactionForBatch(ppcBatchData.getBatchID().toString(),
					financialTransactionId.toString());	
		}
		
		// The returned batch has no transaction list, even though transactions were just linked to
		// it.
		return PPCDataConverter.buildBatch(ppcBatchData, null);
	} finally {				
		ECTrace.exit(55L, "PluginController", METHOD_NAME);
	}          
    }
     
    /**
     * This method initializes the authentication session of the payment system
     * through the plugin of the payment instruction's payment system.
     *
     * @param paymentContext - a non null object.
     * The locale for this payment process also must be a not null value.
     * @param paymentInstructionId Payment instruction ID
     * @throws com.ibm.commerce.edp.api.EDPException exception of this method.
     * @see PaymentContext
     */
    @Override
    public void initAuthenticationSession(PaymentContext paymentContext, String paymentInstructionId)
            throws EDPException{
    	final String METHOD_NAME="initAuthenticationSession";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			
			// This check must run first, because the locale and payment group id below are read
			// from the context.
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				// This method raises InternalException for a null context, while the other
				// provider methods raise InvalidDataException.
				InternalException exception = new InternalException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			// An id or locale that fails the check is rejected here, before any store lookup.
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
				
			//Retrieve the correct instance of PPCPayInstData based on the payment instruction id
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstructionId);
			
			// The extended data is read before the state check, so an instruction in a wrong state
			// still costs this read.
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			//check if  the payment instruction is in the correct state
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			
			// Everything the plugin needs is loaded before the call: instruction, its extended
			// data, locale and payment group.
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			plugin.initAuthenticationSession();
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}          
    }
    
    /**
     * Retrieve the authentication URL of the payment service provider.
	 * 
     * @param paymentContext - a non null object.
     * The locale for this payment process also must be a not null value.
     * @param paymentInstructionId Payment instruction ID
     * @return String redirected authentication URL
     * @throws com.ibm.commerce.edp.api.EDPException exception of this method.
     * @see PaymentContext
     */
    @Override
    public String getAuthenticationURL(PaymentContext paymentContext, String paymentInstructionId)
            throws EDPException{
    	
    	final String METHOD_NAME = "getAuthenticationURL";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			String resultURL = null;
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
			
			//Retrieve the correct instance of PPCPayInstData based on the
			//payment instruction id
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstructionId);        
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			//check if  the payment instruction is in the correct state
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// The URL comes straight from the plugin and may be null if the plugin returns none.
			resultURL = plugin.getAuthenticationURL(); 
			
			return resultURL;
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
    }
    
	/**
	 * Preprocesses the data received from the payment service provider
	 * through the plugin of the given payment system.
	 * 
	 * @param paymentContext the payment context
	 * @param paymentSystemName the callback plugin name
	 * @param callbackParameters   parameters received in the callback from the payment gateway
	 * @return  the result of the plugin's preprocessing
	 * @throws EDPException exception of this method.
	 */
	@Override
	public String preprocessProviderResponseData(
			PaymentContext paymentContext, String paymentSystemName, Map callbackParameters)
			throws EDPException {
		final String METHOD_NAME = "preprocessProviderResponseData";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentSystemName,callbackParameters};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// The plugin is looked up by the given payment system name rather than from a stored
			// instruction, so no id or state check comes first.
			PluginAdapter plugin = getPlugin(paymentSystemName, paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			
			// The raw callback map goes to the plugin as is. Reading and checking its values is
			// left to the plugin.
			plugin.setCallBackRequest(callbackParameters);

			return plugin.preprocessProviderResponseData();
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
	}
	/**
	 * Process the providers response. The information from the providers
	 * response is contained in the parameters that get passed in.
	 *
	 * @param paymentContext the payment context
	 * @param paymentInstructionId  the backend payment instrucion ID
	 * @param callbackParameters   parameters received in the callback
	 * @return  Map   returned by the plugin to describe the outcome of processing a payment.
	 * 
	 * @throws EDPException exception of this method.
	 */
	@Override
	public Map processProviderResponse(PaymentContext paymentContext, String paymentInstructionId,
			Map callbackParameters) throws EDPException {
		final String METHOD_NAME = "processProviderResponse";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId,callbackParameters};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Map tranResponse=null;
		try {
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData=omf.getPaymentInstruction(paymentInstructionId);
			
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			
			// The state is checked before the plugin sees the callback, so a callback for an
			// instruction in the wrong state never reaches the plugin.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			plugin.setCallBackRequest(callbackParameters);

			tranResponse=plugin.processProviderResponse();
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		// If an exception is thrown, this line is never reached; otherwise it returns whatever the
		// plugin gave back, which may be null.
		return tranResponse;
		
	}

	/**
	 * Looks up the plugin for a payment system configuration. If the configuration
	 * is not found, the lookup goes on with null payment system, group and merchant.
	 */
	private PluginAdapter getPlugin(Long merchConfID, String methodName) throws ConfigException, InvalidDataException, InternalException {
		ECTrace.entry(55L, "PluginController", methodName);		

        MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
        Long merchantId = null;
        String paymentSystemName = null;
        String paymentGroupId = null;
        try {
            merchantConfAB.setInitKey_merchantConfid(merchConfID);
            // The access bean fields are read only after this refresh; the FinderException for an
            // unknown configuration id is handled in the catch below.
            merchantConfAB.refreshCopyHelper();
            
            merchantId = merchantConfAB.getMerchantId();
            paymentSystemName = merchantConfAB.getPaymentSystem();
            paymentGroupId = merchantConfAB.getPaymentConfGroup();
            
        } catch (NamingException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_NAMING_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (RemoteException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_REMOTE_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (CreateException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_CREATE_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (FinderException e) {
        	// The missing configuration is not raised here, so the caller sees only what the
        	// four-argument getPlugin does with null values.
        	ECTrace.trace(55L, "PluginController", methodName,
            "merchant conf not found");
        } finally {
			ECTrace.exit(55L, "PluginController", methodName);
		}
        // Reached also when the FinderException branch only traced "merchant conf not found"; then
        // merchantId, paymentSystemName and paymentGroupId are still null and the lookup goes on
        // with those nulls.
        return getPlugin(paymentSystemName, paymentGroupId, methodName, merchantId);
        
	}

	/**
	 * gets a PluginControllerJDBCHelper instance through the factory
	 * 
	 * @return a JDBCHelper instance through which the CRUD actions can be 
	 * issued against the database or the database stored procedures
	 */
	private PluginControllerJDBCHelper getPluginControllerJDBCHelper()
	throws InternalException {
		// A new helper is obtained from the factory on each call; no helper is kept in this class.
		return PluginControllerJDBCHelperFactory.getJDBCHelper();
	}
}
