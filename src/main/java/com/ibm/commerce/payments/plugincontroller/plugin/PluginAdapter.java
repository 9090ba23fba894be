package com.ibm.commerce.payments.plugincontroller.plugin;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.CommunicationException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.impl.PluginConfigurationImpl;
import com.ibm.commerce.payments.plugin.impl.PluginContextImpl;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class represents plug-in adapter. Through this adapter the PPC calls the payment plug-in.
 * 
 * A working copy of the adapter is obtained with the clone() method.
 * 
 */
public abstract class PluginAdapter implements Cloneable {

	// ****************************************************************************
	// Constants
	// ****************************************************************************

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	private static final String CLASS_NAME = "PluginAdapter";

	/**
	 * Starting capacity of the toString buffer. The buffer grows past it if the text is longer.
	 */
	private static final int INIT_SIZE = 1024;

	// ****************************************************************************
	// Member variables
	// ****************************************************************************

	private HashMap keywordsMapping = new HashMap();

	private HashMap keywordConf = new HashMap();

	private PluginConfigurationImpl pluginData = null;

	/**
	 * Starts at zero, but clones start at null until setRequestedAmount is called.
	 */
	private BigDecimal requestedAmount = PPCConstants.ZERO_AMOUNT;

	private PPCPayInstData payInstData = null;

	private Collection piExtendedDataCollect = null;

	private PPCPaymentData paymentData = null;

	private PPCCreditData creditData = null;

	private PPCPayTranData payTranData = null;

	private PPCBatchData ppcBatchData = null;

	private Collection txExtendedDataCollect = null;

	private boolean isRetry = false;

	private boolean paymentRequiresAttention = false;

	/**
	 * Errors count as recoverable unless a caller clears this flag.
	 */
	private boolean isRecoverable = true;

	private ObjectModuleFacadeBean omf = null;

	private boolean queriesSupported = false;

	private Locale targetLocale = null;

	/**
	 * Default order channel id when none is set. It is passed to the plug-in context as given.
	 */
	private String channelId = "-1";

	private String paymentGroupId = null;

	private PluginContext pluginContext = null;

	private PluginException pluginException = null;

	private HashMap pluginPaymentInstructionProtocolPropertyConfigColl = null;

	private Throwable initException = null;

	private Map paymentSentivieData = null;
	
	private Map additionalInformation = null;
	
	/**
	 * Starts as an empty map, so getCallBackRequest returns null only after a null is set
	 * explicitly.
	 */
	private Map request = new HashMap();

	public PluginAdapter(
			PluginConfigurationImpl aPluginData,
			boolean queriesSupportedFlag) {
		super();
		pluginData = aPluginData;
		queriesSupported = queriesSupportedFlag;
	}

	public PluginAdapter() {
		super();
	}

	public abstract BigDecimal getAvailableBalance() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void getCredit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract String getMessage(String key, Locale locale) throws InputException, BackendException, InternalException, ConfigException;

	public abstract void getPayment() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void approve() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void approveAndDeposit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void settleBatch(boolean force) throws InputException, CommunicationException, InternalException, ConfigException;

	public abstract void getBatch() throws InputException, CommunicationException, InternalException, ConfigException;

	public abstract void checkPaymentInstruction() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void initAuthenticationSession() throws InternalException, CommunicationException;

	public abstract String getAuthenticationURL() throws InternalException, CommunicationException;

	public abstract String preprocessProviderResponseData() throws InternalException, CommunicationException;

	public abstract Map processProviderResponse() throws InternalException, CommunicationException;

	public final void setPayInstData(PPCPayInstData data) {
		payInstData = data;
	}

	public final PPCPayInstData getPayInstData() {
		return payInstData;
	}

	/**
	 * Returns value of payTranData.
	 * 
	 * @return Returns the payTranData.
	 */
	public final PPCPayTranData getPayTranData() {
		return payTranData;
	}

	/**
	 * Sets value of pluginConfigurationData.
	 * 
	 * @param pluginConfigurationData
	 *            The pluginConfigurationData to set.
	 */
	public final void setPluginConfigurationData(
			PluginConfigurationImpl pluginConfigurationData) {
		pluginData = pluginConfigurationData;
	}

	/**
	 * Returns value of pluginConfigurationData.
	 * 
	 * @return Returns the pluginConfigurationData.
	 */
	public final PluginConfigurationImpl getPluginConfigurationData() {
		return pluginData;
	}

	public final void setRetry(boolean b) {
		isRetry = b;
	}

	public final boolean isRetry() {
		return isRetry;
	}

	/**
	 * Returns a copy of this plug-in adapter with its per-request state reset.
	 */
	public Object clone() throws CloneNotSupportedException {
		//while we are cloning, set the per-request data to null
		PluginAdapter newClone = (PluginAdapter) super.clone();

		// Set to null, not zero, so a clone has no requested amount until one is set for its
		// request.
		newClone.requestedAmount = null;
		newClone.payInstData = null;
		newClone.piExtendedDataCollect = null;
		newClone.paymentData = null;
		newClone.creditData = null;
		newClone.payTranData = null;
		newClone.txExtendedDataCollect = null;
		//reset targetLocale and paymentGroupId
		newClone.setTargetLocale(null);
		newClone.setPaymentGroupId(null);
		newClone.pluginContext = null;
		//reset retry and error state to their defaults
		newClone.isRetry = false;
		newClone.isRecoverable = true;
		newClone.paymentRequiresAttention = false;
		newClone.omf = omf;
		newClone.queriesSupported = queriesSupported;

		//force a fresh copy of the plug-in configuration so the clone does not share it with the original
		newClone.pluginData = new PluginConfigurationImpl(
				getPluginConfigurationData().getName(), 
				getPluginConfigurationData().getLookupName(),
				getPluginConfigurationData().getHomeClass(),
				getPluginConfigurationData().getVendor(),
				getPluginConfigurationData().getVersion(),
				getPluginConfigurationData().isIndepedentCreditSupported(),
				getPluginConfigurationData().getVirtualTerminal(),
				getPluginConfigurationData().isSynchronizedLocalPaymentReversal(),
				(getPluginConfigurationData().getProperties() == null)? new HashMap() : 
					(HashMap) getPluginConfigurationData().getProperties().clone());
		
		return newClone;
	}

	public abstract void credit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void deposit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void reverseApproval() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void reverseCredit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void reverseDeposit() throws InputException, BackendException, InternalException, ConfigException;

	public abstract void validatePaymentInstruction() throws InputException, BackendException, InternalException, ConfigException;

	public abstract boolean checkHealth() throws InternalException;

	public final void setCreditData(PPCCreditData data) {
		creditData = data;
	}

	public final PPCCreditData getCreditData() {
		return creditData;
	}

	public final void setPayTranData(PPCPayTranData data) {
		payTranData = data;
	}

	public final void setPaymentData(PPCPaymentData data) {
		paymentData = data;
	}

	public final PPCPaymentData getPaymentData() {
		return paymentData;
	}

	public final void setPaymentRequiresAttention(boolean b) {
		paymentRequiresAttention = b;
	}

	public final boolean isPaymentRequiresAttention() {
		return paymentRequiresAttention;
	}

	/**
	 * Translation uses the keyword mapping in place at the time of the call, so set the mapping
	 * first. A null collection throws a NullPointerException in translateExtendedData.
	 */
	public final void setPiExtendedDataCollect(Collection collection) {
		piExtendedDataCollect = translateExtendedData(collection);
	}

	public final Collection getPiExtendedDataCollect() {
		return piExtendedDataCollect;
	}

	public abstract boolean isPluginLoaded();

	public final void setKeywordConf(HashMap map) {
		keywordConf = map;
	}

	public final HashMap getKeywordConf() {
		return keywordConf;
	}

	public final void setKeywordsMapping(HashMap map) {
		keywordsMapping = map;
	}

	public final HashMap getKeywordsMapping() {
		return keywordsMapping;
	}

	public final void setOmf(ObjectModuleFacadeBean local) {
		omf = local;
	}

	public final ObjectModuleFacadeBean getOmf() {
		return omf;
	}

	public final void setPaymentGroupId(String string) {
		paymentGroupId = string;
	}

	public final String getPaymentGroupId() {
		return paymentGroupId;
	}

	public final void setPluginData(PluginConfigurationImpl data) {
		pluginData = data;
	}

	public final PluginConfigurationImpl getPluginData() {
		return pluginData;
	}

	public final void setPluginException(PluginException exception) {
		pluginException = exception;
	}

	public final PluginException getPluginException() {
		return pluginException;
	}

	public final void setQueriesSupported(boolean b) {
		queriesSupported = b;
	}

	public final boolean isQueriesSupported() {
		return queriesSupported;
	}

	public final void setRecoverable(boolean b) {
		isRecoverable = b;
	}

	public final boolean isRecoverable() {
		return isRecoverable;
	}

	public final void setRequestedAmount(BigDecimal decimal) {
		requestedAmount = decimal;
	}

	public final BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public final void setTargetLocale(Locale localTargetLocale) {
		targetLocale = localTargetLocale;
	}

	public final Locale getTargetLocale() {
		return targetLocale;
	}

	public final void setOrderChannelId(String orderChannelId) {
		channelId = orderChannelId;
	}

	public final String getOrderChannelId() {
		return channelId;
	}

	/**
	 * Returns the txExtendedDataCollect.
	 * 
	 * @return Collection
	 */
	public final Collection getTxExtendedDataCollect() {
		return txExtendedDataCollect;
	}

	/**
	 * Sets the txExtendedDataCollect.
	 * 
	 * @param collection
	 *            The txExtendedDataCollect to set
	 */
	public final void setTxExtendedDataCollect(Collection collection) {
		// Stored as given. Unlike the payment instruction extended data, this collection is not
		// keyword-translated.
		txExtendedDataCollect = collection;
	}

	public final void setInitException(Throwable exception) {
		initException = exception;
	}

	public final Throwable getInitException() {
		return initException;
	}

	public final void setPluginPaymentInstructionProtocolPropertyConfigColl(
			HashMap collection) {
		pluginPaymentInstructionProtocolPropertyConfigColl = collection;
	}

	public final HashMap getPluginPaymentInstructionProtocolPropertyConfigColl() {
		return pluginPaymentInstructionProtocolPropertyConfigColl;
	}

	/**
	 * Gets a PPC batch data bean.
	 * 
	 * @return a PPC batch data bean.
	 */
	public PPCBatchData getPPCBatchData() {
		return ppcBatchData;
	}

	/**
	 * Sets a PPC batch data bean.
	 * 
	 * @param localPPCBatchData a PPC batch data bean.
	 */
	public void setPPCBatchData(PPCBatchData localPPCBatchData) {
		ppcBatchData = localPPCBatchData;
	}

	/**
	 * Returns a long description string of this adapter for logging/debugging purposes.
	 */
	public String toString() {
		String CREDIT_DATA = "credit data:             ";
		String RECOVERABLE = "recoverable:             ";
		String RETRY = "retry:                   ";
		String PI_DATA = "pi data:                 ";
		String PAYMENT_DATA = "payment data:            ";
		String PAYMENT_GROUP_ID = "payemnt group id:        ";
		String REQUIRES_ATTENTION = "requires attention:      ";
		String TRANSACTION_DATA = "transaction data:        ";
		String PI_EXTENDED_DATA = "pi extended data:        ";
		String PLUGIN_DATA = "plugin data:             ";
		String TX_EXTENDED_DATA = "tx extended data:        ";
		String SUPPORT_QUERIES = "support queries:         ";
		String REQUESTED_AMOUNT = "requested amount:        ";
		String LOCALE = "locale:                  ";
		String INIT_EXCEPTION = "init exception:          ";
		String PLUGIN_EXCEPTION = "plugin exception:        ";

		StringBuffer buffer = new StringBuffer(INIT_SIZE);
		buffer.append(Constants.NEW_LINE);
		buffer.append(CLASS_NAME).append(Constants.NEW_LINE);

		buffer.append("---------------------------------------------").append(Constants.NEW_LINE);

		buffer.append(CREDIT_DATA).append(creditData).append(Constants.NEW_LINE);
		buffer.append(RECOVERABLE).append(isRecoverable).append(Constants.NEW_LINE);
		buffer.append(RETRY).append(isRetry).append(Constants.NEW_LINE);
		buffer.append(PAYMENT_DATA).append(paymentData).append(Constants.NEW_LINE);
		buffer.append(PAYMENT_GROUP_ID).append(paymentGroupId).append(Constants.NEW_LINE);
		buffer.append(REQUIRES_ATTENTION).append(paymentRequiresAttention).append(Constants.NEW_LINE);
		buffer.append(TRANSACTION_DATA).append(payTranData).append(Constants.NEW_LINE);
		buffer.append(PI_EXTENDED_DATA).append(piExtendedDataCollect).append(Constants.NEW_LINE);
		buffer.append(TX_EXTENDED_DATA).append(txExtendedDataCollect).append(Constants.NEW_LINE);
		buffer.append(SUPPORT_QUERIES).append(queriesSupported).append(Constants.NEW_LINE);
		buffer.append(REQUESTED_AMOUNT).append(requestedAmount).append(Constants.NEW_LINE);
		buffer.append(LOCALE).append(targetLocale).append(Constants.NEW_LINE);
		buffer.append(INIT_EXCEPTION).append(initException).append(Constants.NEW_LINE);
		buffer.append(PLUGIN_EXCEPTION).append(pluginException).append(Constants.NEW_LINE);
		buffer.append(PI_DATA).append(payInstData).append(Constants.NEW_LINE);
		buffer.append(PLUGIN_DATA).append(pluginData).append(Constants.NEW_LINE);

		return buffer.toString();
	}

	/**
	 * Gets the plug-in context from this adapater.
	 */
	protected PluginContext getPluginContext() {
		if (pluginContext == null) {
			pluginContext = new PluginContextImpl(getPluginData(), getTargetLocale(), getPaymentGroupId(),
					getOrderChannelId());
		}
		return pluginContext;
	}

	/**
	 * Helper method to translate keywords to their defined values.
	 * 
	 * @param nontranslatedExtendedDataCollection
	 *            the extended data to translate
	 * 
	 * @return Collection the translated extended data
	 */
	protected  Collection translateExtendedData(Collection nontranslatedExtendedDataCollection) {
		Collection translatedCollection = new ArrayList(nontranslatedExtendedDataCollection.size());
		boolean translationFound = false;
		Iterator iter = nontranslatedExtendedDataCollection.iterator();
		while (iter.hasNext()) {
			// Reset for each entry, so one entry's match does not suppress the pass-through of the
			// next.
			translationFound = false;
			PPCExtDataData nontranslatedExtendData = (PPCExtDataData) iter.next();
			String nontranslatedAttrName = nontranslatedExtendData.getAttributeName();
			
			Set keys = getKeywordsMapping().keySet();
			Iterator keysIter = keys.iterator();
			
			// Linear scan over the mapping keys for each entry. It stops at the first match.
			while ((keysIter.hasNext()) && (!translationFound) ) {
				String newAttrName = (String) keysIter.next();
				// Exact, case-sensitive comparison. A null attribute name throws a
				// NullPointerException here when the mapping is non-empty.
				if (newAttrName.compareTo(nontranslatedAttrName) == 0)  {
					
					String translatedKeywordName = (String) getKeywordsMapping().get(newAttrName);
					// A new object is built so the caller's entry is not renamed in place. Id,
					// type, encryption flag and value are carried over unchanged.
					PPCExtDataData translatedData = new PPCExtDataData();
					translatedData.setAttributeId(nontranslatedExtendData.getAttributeId());
					translatedData.setAttributeName(translatedKeywordName);
					translatedData.setAttributeType(nontranslatedExtendData.getAttributeType());
					translatedData.setEncrypted(nontranslatedExtendData.getEncrypted());
					translatedData.setDataValue(nontranslatedExtendData.getDataValue());
					translatedCollection.add(translatedData);
					translationFound = true;
				}
			}
			// Entries with no mapping are kept as the original object, not a copy.
			if (!translationFound) {
				translatedCollection.add(nontranslatedExtendData);
			}
				
		}
		return translatedCollection;

	}

	public Map getPaymentSentivieData() {
		return paymentSentivieData;
	}

	/**
	 * @param localPaymentSentivieData The paymentSentivieData to set.
	 */
	public void setPaymentSentivieData(Map localPaymentSentivieData) {
		paymentSentivieData = localPaymentSentivieData;
	}	
	
	/**
	 * @return Returns the additionalInformation.
	 */
	public Map getAdditionalInformation() {
		return additionalInformation;
	}
	
	/**
	 * @param localAdditionalInformation The additionalInformation to set.
	 */
	public void setAdditionalInformation(Map localAdditionalInformation) {
		additionalInformation = localAdditionalInformation;
	}		
	
	public void setCallBackRequest(Map params){
		request = params;		
	}
	
	public Map getCallBackRequest(){
		return request;
	}
	
}
