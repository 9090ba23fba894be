package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.CommunicationException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidBatchException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.ras.ECTrace;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.naming.NamingException;
import javax.persistence.NoResultException;

public abstract class PluginController {

	public Batch settleBatch(PaymentContext paymentContext, String batchNumber, boolean fClosingBatch) 
	throws PaymentNotFoundException, 
	ConfigException, 
	InputException,
	InternalException,
	CommunicationException,
	InvalidDataException {

		final String METHOD_NAME = "settleBatch(paymentContext,batch,forceClose)";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		
		try {
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCBatchData batchData = omf.getBatch(batchNumber);

			Batch batchReturn = null;
			PluginAdapter plugin = getPlugin(batchData.getMerchConfID(), METHOD_NAME);
			// Reject a batch whose state does not allow settling (state 3, or state 2 unless closing is forced)
			Short curBatchState = batchData.getState();
			if(curBatchState.shortValue() == 3 ||
			   (!fClosingBatch && curBatchState.shortValue() == 2)) {
				InvalidBatchException invalidBatch = new InvalidBatchException();
				// The message names states 0 and 1 as the expected ones, even though a forced
				// close also lets state 2 through.
				String []params = { batchData.getBatchID().toString(), curBatchState.toString() ,
						String.valueOf(0) +"or " +
						String.valueOf(1) };
				ExceptionHelper.setCommonProperties(invalidBatch,"PluginController",METHOD_NAME,
						"PPC_BATCH_STATE_NOT_EXPECTED_ERR",params);
				invalidBatch.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidBatch.addProperty("Batch", batchData);
				invalidBatch.addProperty("InvalidStatus", batchData.getState().toString());
				throw invalidBatch;
			} 

			// The plugin needs the locale and batch data set before settleBatch runs, because it
			// works from the data it holds rather than from arguments.
			plugin.setTargetLocale(paymentContext.getLocale());
			plugin.setPPCBatchData(batchData);
			plugin.settleBatch(fClosingBatch);
			//Retrieve data> 
			//get Batch 
			batchData = plugin.getPPCBatchData();
			//build/get Financial tranactions
			//use helper/beans to access db directly
			PluginControllerJDBCHelperBean p = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			// Transaction ids are looked up after settling, so the result lists what the batch
			// holds at that point.
			ArrayList ppcPayTranIdList = p.findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			FinancialTransaction financialTransaction = null;
			Iterator iter = ppcPayTranIdList.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				PPCPayTranData ppcPayTranData = omf.getFinancialTransaction(financialTransactionId.toString());
				// A transaction with a credit id is built around the credit, and its payment is
				// attached when one also exists. A transaction with neither id is left out of the
				// returned list.
				if (ppcPayTranData.getCreditId() != null) {
					Credit credit = PPCDataConverter.buildCreditWithWholeTree(ppcPayTranData.getCreditId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(ppcPayTranData, credit, paymentContext);
					if(ppcPayTranData.getPaymentId() != null){
						Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
						financialTransaction.setPayment(payment); 
					}
					financialTransactions.add(financialTransaction);
				} else if(ppcPayTranData.getPaymentId() != null) {
					Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(ppcPayTranData, payment, paymentContext);
					financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);

			return batchReturn;

		} catch (NamingException ne) {
			InternalException exception =  new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}
		catch (SQLException se) {
			InternalException exception =  new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}finally	{
			ECTrace.exit(55L, "PluginController", METHOD_NAME);			
		}
	}

	/**
	 * Same as settleBatch except there is no state check and the plugin only refreshes the batch.
	 * The transaction loop mirrors the one in settleBatch, so keep the two in step.
	 */
	public Batch getBatch(PaymentContext paymentContext, String batchNumber) 
	throws PaymentNotFoundException, 
	ConfigException, 
	InputException,
	InternalException,
	CommunicationException{

		final String METHOD_NAME = "getBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		Batch batchReturn = null;

		try {

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

			PPCBatchData batchData = omf.getBatch(batchNumber);
			Long merchConfId = batchData.getMerchConfID();

			PluginAdapter plugin = getPlugin(merchConfId, METHOD_NAME);
			plugin.setTargetLocale(paymentContext.getLocale());
			plugin.setPPCBatchData(batchData);
			// The plugin may replace its batch data here, which is why batchData is read back from
			// it below.
			plugin.getBatch();

			//Retrieve data> 
			//get Batch
			batchData = plugin.getPPCBatchData();
			//get Financial tranactions
			//use helper/beans to access db directly
			PluginControllerJDBCHelperBean p = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			ArrayList ppcPayTranIdList = p.findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			FinancialTransaction financialTransaction = null;
			Iterator iter = ppcPayTranIdList.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				PPCPayTranData ppcPayTranData = omf.getFinancialTransaction(financialTransactionId.toString());
				// Credit comes first, with an optional payment attached. Payment-only transactions
				// come next, and entries with neither are skipped.
				if (ppcPayTranData.getCreditId() != null) {
					Credit credit = PPCDataConverter.buildCreditWithWholeTree(ppcPayTranData.getCreditId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(ppcPayTranData, credit, paymentContext);
					if(ppcPayTranData.getPaymentId() != null){
						Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
						financialTransaction.setPayment(payment); 
					}
					financialTransactions.add(financialTransaction);
				} else if(ppcPayTranData.getPaymentId() != null) {
					Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(ppcPayTranData, payment, paymentContext);
					financialTransactions.add(financialTransaction);
				}
			}

			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);

			return batchReturn;

		} catch (NamingException ne) {
			InternalException exception =  new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}
		catch (SQLException se) {
			InternalException exception =  new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}finally	{
			ECTrace.exit(55L, "PluginController", METHOD_NAME);			
		}
	}

	public Batch createBatch(PaymentContext paymentContext, String merchConfId, Collection financialTransactionsIdS, Map extendedData) 
	throws InternalException, InvalidDataException {

		final String METHOD_NAME = "createBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		try
		{

			// Both values go into the message parameters, but only a null merchConfId is rejected.
			Object[] parms = {merchConfId, financialTransactionsIdS};
			if ((merchConfId == null)){
				InvalidDataException parameterException = new InvalidDataException();
				ExceptionHelper.setCommonProperties(parameterException,"PluginController",METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
				parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				parameterException.addProperty("merchConfId", merchConfId);
				throw parameterException;
			}


			// A null or empty collection returns null without creating a batch, so callers must
			// handle a null Batch.
			if ((financialTransactionsIdS == null) || (financialTransactionsIdS.size() == 0)) {
				return null;
			}

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCBatchData ppcBatchData = new PPCBatchData();
			// New batches start in state 0, which settleBatch accepts without a forced close.
			ppcBatchData.setState(new Short((short) 0));

			if (extendedData != null) {
				Collection batchExtendedData = new ArrayList();
				// extendedData must be a HashMap; any other Map implementation fails this cast.
				PPCDataConverter.updatePPCExtDataCollection(batchExtendedData, (HashMap) extendedData, paymentContext);
				// merchConfId must be a decimal number string. Otherwise the Long constructor
				// throws NumberFormatException, which is not caught here.
				ppcBatchData = omf.createBatch(new Long(merchConfId), ppcBatchData, batchExtendedData);
			} else {
				ppcBatchData = omf.createBatch(new Long(merchConfId), ppcBatchData, null);
			}

			// Every element must be a Long, and each one is moved into the new batch one call at a
			// time.
			Iterator iter = financialTransactionsIdS.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				omf.updateTransactionForBatch(ppcBatchData.getBatchID().toString(), financialTransactionId.toString());
			}

			// The Batch is returned without its transactions, because null is passed instead of
			// the ids just linked.
			return PPCDataConverter.buildBatch(ppcBatchData, null);

		} finally {
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}
	}

	public void initAuthenticationSession(PaymentContext paymentContext, String backendPiId) throws 
	ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,
	PaymentInstructionNotFoundException {

		final String METHOD_NAME = "initAuthenticationSession";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		try {
			// This check has to come before getLocale, which dereferences the context. A null
			// context fails with InternalException in this method.
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InternalException exception =  new InternalException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}

			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);   

			// The instruction and its extended data are loaded before the state check, and both
			// are handed to the plugin below.
			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			// An instruction in a state that checkPIstate rejects never reaches the plugin.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			// The plugin is chosen from the instruction's payment system together with the
			// context's payment group and merchant.
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));        	

			// All plugin inputs are set before the plugin call, which reads them from the adapter
			// rather than taking arguments.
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

	public String getAuthenticationURL(PaymentContext paymentContext, String backendPiId) throws 
	ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,PaymentInstructionNotFoundException {

		final String METHOD_NAME = "getAuthenticationURL";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		String resultURL = null;         

		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}

			Locale locale = paymentContext.getLocale();
			// The id and the locale are checked before any lookup, so a bad id fails before
			// touching the facade.
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);  

			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			// The URL is only requested for an instruction in a state that checkPIstate accepts.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));        	

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

			resultURL = plugin.getAuthenticationURL();


		} 
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}

		// Stays null only if the plugin itself returns null, since every failure above throws.
		return resultURL;
	}

	public String preprocessProviderResponseData(PaymentContext paymentContext, String paymentSystemName, Map webResponseHeadersAndData) throws ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException{
		final String METHOD_NAME = "preprocessProviderResponseData";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, paymentSystemName,  webResponseHeadersAndData};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}

		String replyUrl = null;         
		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}
				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// No instruction is involved here, so there is no id or state check. The plugin comes
			// straight from the caller's paymentSystemName.
			PluginAdapter plugin = this.getPlugin(paymentSystemName, paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));      	
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// The raw callback headers and data go to the plugin unvalidated, and the plugin
			// returns the reply URL.
			plugin.setCallBackRequest(webResponseHeadersAndData);

			replyUrl = plugin.preprocessProviderResponseData();
		}      	
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		return replyUrl;
	}

	public Map processProviderResponse(PaymentContext paymentContext, String backendPiId, Map webResponseHeadersAndData) throws ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,PaymentInstructionNotFoundException{

		final String METHOD_NAME = "processProviderResponse";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId,  webResponseHeadersAndData};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}

		Map tranResponse = null;
		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// The locale comes from the context, which is why the null check above has to run
			// first.
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);		
			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// Unlike getAuthenticationURL, the callback data is also passed so the plugin can
			// interpret the provider's reply for this instruction.
			plugin.setCallBackRequest(webResponseHeadersAndData);

			tranResponse = plugin.processProviderResponse();
		}      	
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		return tranResponse;
	}


	/**
	 * Resolves the merchant, payment system and payment group from a merchant configuration id,
	 * then delegates to the four-argument getPlugin.
	 */
	private PluginAdapter getPlugin(Long merchConfID, String methodName) 
	throws ConfigException, 
	InternalException,
	InvalidDataException { 
		// The trace entry and exit use the caller's method name, so they appear under the calling
		// operation.
		ECTrace.entry(55L, "PluginController", methodName);

		MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
		Long merchantId = null;
		String paymentSystemName = null;
		String paymentGroupId = null;
		try {
			merchantConfAB.setInitKey_merchantConfId(merchConfID);
			merchantConfAB.instantiateEntity();
			merchantId = merchantConfAB.getMerchantId();
			paymentSystemName = merchantConfAB.getPaymentSystem();
			paymentGroupId = merchantConfAB.getPaymentConfGroup();
		} catch (NoResultException e) {
			ECTrace.trace(55L, "PluginController", methodName,"merchant conf not found");
		} finally {
			// The exit trace fires before the delegated lookup, so failures in that lookup appear
			// after this method's exit in the trace.
			ECTrace.exit(55L, "PluginController", methodName);
		}

		return this.getPlugin(paymentSystemName,paymentGroupId, methodName, merchantId );
	}
}
