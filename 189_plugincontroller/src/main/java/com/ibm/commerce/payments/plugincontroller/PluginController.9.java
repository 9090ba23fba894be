package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import javax.persistence.NoResultException;

public abstract class PluginController {

	/**
	 * Retrieves and returns a merchant for the given merchant ID.
	 * @param merchantId	identification of the merchant to return
	 * @return the merchant for the given ID
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public MerchantAccessBean getMerchantById(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantById(merchantId)";
		// The parameter array is only built when tracing is on, which avoids the allocation on
		// every call.
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		// The null check sits outside the try, so a rejected call gets an entry trace but no exit
		// trace.
		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			// The rejected value is attached to the exception even though it is null, so the
			// message can name the offending parameter.
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();
			
			return curMerchantAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Retrieves and returns a merchant for the given store ID.
	 * @param storeId	identification of the store
	 * @return the merchant related to the store input param
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public StoreMerchantAccessBean getStoreMerchantByStoreId(Integer storeId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getStoreMerchantByStoreId(storeId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {storeId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (storeId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"storeId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("storeId", storeId);
			throw e;
		}

		try {
			StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
			curStoreMerchantAccessBean.setInitKey_storeId(storeId);
			// A missing store-to-merchant mapping surfaces here as NoResultException and is
			// reported as STOREMERCHANT_EJB_FIND_ERR.
			curStoreMerchantAccessBean.instantiateEntity();
			
			return curStoreMerchantAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "STOREMERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Retrieves and returns a list of store merchants for the given merchant Id.
	 * @param merchantId	identification of the merchant
	 * @return the Collection of store merchants related to the given merchant Id
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getStoreMerchantByMerchantId(Long merchantId) throws InvalidDataException {
		final String METHOD_NAME = "getStoreMerchantByMerchantId(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		Collection returnedStoreMerchants = new ArrayList();

		try {
			// This bean only serves as the handle for the finder; the variable is then reused for
			// each element of the result.
			StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();			
			Enumeration storeMerchants = curStoreMerchantAccessBean.findByMerchantId(merchantId);

			// No NoResultException is handled in this method. When the merchant has no store
			// mappings, the enumeration is empty and an empty list is returned.
			while (storeMerchants.hasMoreElements()) {
				curStoreMerchantAccessBean = (StoreMerchantAccessBean) storeMerchants.nextElement();
				returnedStoreMerchants.add(curStoreMerchantAccessBean);
			}

			return returnedStoreMerchants;
			
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

	}

	/**
	 * Retrieves and returns a MerchantConfAB for the given merchant conf ID.
	 * @param merchantConfId	identification of the Merchant configuration
	 * @return the Merchant configuration for the given merchant conf Id
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public MerchantConfAccessBean getMerchantConfById(Long merchantConfId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfById(merchantConfId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantConfId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantConfId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantConfId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantConfId", merchantConfId);
			throw e;
		}

		try {
			MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
			curMerchantConfAccessBean.setInitKey_merchantConfId(merchantConfId);
			// A missing configuration row surfaces here and is reported as
			// MERCHANTCONF_EJB_FIND_ERR.
			curMerchantConfAccessBean.instantiateEntity();
			
			return curMerchantConfAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Retrieves and returns a list of MerchantConfAB for the given merchantId.
	 * @param merchantId	identification of the Merchant 
	 * @return the Merchant configuration list for the given Merchant Id
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConf(Long merchantId) throws InternalException, InvalidDataException {
		// Null filters select the branch that lists every configuration of the merchant.
		return getMerchantConf(merchantId, null, null);
	}



	/**
	 * Retrieves and returns a list of MerchantConfAB for the given merchantId, payment system name and payment configuration group.
	 * @param merchantId	identification of the Merchant 
	 * @param paymentSystemName	the name of the payment system related to the Merchant identified with that ID
	 * @param paymentConfigurationGroup	the Configuration group name to use for that merchant ID and payment system
	 * @return the Merchant configuration list for the given Merchant Id, payment system name and payment configuration group
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchanConf(merchantId, paymentSystemName, paymentConfigurationGroup)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId, paymentSystemName, paymentConfigurationGroup};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		// The payment system name and the configuration group are given together, or both left out to list all configurations
		if (merchantId == null || (merchantId != null && (paymentSystemName == null || paymentSystemName.equalsIgnoreCase("")) != (paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase("")))) {
			// Reached when merchantId is null or when exactly one of the two filters is null or
			// empty. For example ("PS1", null) lands here, while (null, "") and ("PS1", "G1")
			// pass.
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId, paymentSystemName, paymentConfigurationGroup"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			e.addProperty("paymentSystemName", paymentSystemName);
			e.addProperty("paymentConfigurationGroup", paymentConfigurationGroup);
			throw e;
		}

		Collection returnedMerchantConfs = new ArrayList();

		try {
			MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
			
			// An empty string counts the same as null. Past the check above, both filters are
			// either absent or both present, so this test alone picks between listing all and
			// looking up one.
			if ((paymentSystemName == null || paymentSystemName.equalsIgnoreCase("")) && (paymentConfigurationGroup == null|| paymentConfigurationGroup.equalsIgnoreCase("")) ) {
				Enumeration merchantConfs = curMerchantConfAccessBean.findByMerchantId(merchantId);

				// When the merchant has no configurations, the loop adds nothing and an empty
				// collection is returned rather than an error.
				while (merchantConfs.hasMoreElements()) {
					curMerchantConfAccessBean = (MerchantConfAccessBean) merchantConfs.nextElement();
					returnedMerchantConfs.add(curMerchantConfAccessBean);
				}

				return returnedMerchantConfs;
			} else {
				// The single lookup is still returned inside a one-element collection, so callers
				// handle both branches the same way. A NoResultException from here becomes
				// MERCHANTCONF_EJB_FIND_ERR below.
				curMerchantConfAccessBean = curMerchantConfAccessBean.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystemName, paymentConfigurationGroup);
				returnedMerchantConfs.add(curMerchantConfAccessBean);
				
				return returnedMerchantConfs;
			}

		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}	
	
	/**
	 * Retrieves and returns a MerchantConfInfoAB for the given merchantConfInfo ID.
	 * @param merchantConfInfoId	identification of the Merchant configuration information
	 * @return the Merchant configuration information for the given merchantConfInfoId
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */	
	public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchantConfInfoId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfInfoById(merchantConfInfoId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantConfInfoId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		if (merchantConfInfoId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantConfInfoId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantConfInfoId", merchantConfInfoId);
			throw e;
		}

		try {
			MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
			curMerchantConfInfoAccessBean.setInitKey_merchantConfInfoId(merchantConfInfoId);
			// A missing configuration-information row surfaces here and is reported as
			// MERCHANTCONFINFO_EJB_FIND_ERR.
			curMerchantConfInfoAccessBean.instantiateEntity();
			
			return curMerchantConfInfoAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Retrieves and returns a Collection of MerchantConfInfoAB for the given merchantConfId.
	 * @param merchConfId The ID of the merchant configuration
	 * @return the Collection of Merchant configuration information for the given merchantConfId
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConfInfo(Long merchConfId) throws InternalException, InvalidDataException {
		// A null name makes the two-argument form return all properties of the configuration.
		return getMerchantConfInfo(merchConfId, null);
	}	

	/**
	 * Retrieves and returns a Collection of MerchantConfInfoAB for the given merchantConfId and the given Property name.
	 * @param merchConfId The ID of the merchant configuration
	 * @param name The name of the property
	 * @return the Collection of Merchant configuration information for the given merchantConfId and the given Property name
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConfInfo(Long merchConfId, String name) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfInfo(merchConfId,name)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchConfId, name};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		if (merchConfId == null ) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchConfId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchConfId", merchConfId);
			throw e;
		}

		Collection returnedMerchantConfInfos = new ArrayList();
		MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();

		try {
			// An empty name is treated like null and lists every property of the configuration.
			if (name == null || name.equalsIgnoreCase("")) {
				Enumeration merchantConfInfos = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);

				// When the configuration has no properties, the result is an empty collection.
				while (merchantConfInfos.hasMoreElements()) {
					curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean) merchantConfInfos.nextElement();
					returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
				}

				return returnedMerchantConfInfos;
			} else {
				// Looking up one named property still returns a collection, holding that single
				// entry.
				curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
				returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
				
				return returnedMerchantConfInfos;
			}

		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Activates a merchant. If the merchant was previously in INACTIVE state, then it will be move to ACTIVE state. If that is not the case, this
	 * operation does nothing.
	 * @param merchantId	the identifier of the merchant to be activated
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public void activateMerchant(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "activateMerchant(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();

			// The state is read from the entity just loaded, so the change below applies to that
			// row.
			Short curState = curMerchantAccessBean.getState();
			
			// Only state 0 is changed, to 1. Any other value, including 1, is left as it is, so
			// calling this twice has the same effect as calling it once.
			if (curState.intValue() == 0) {
				curMerchantAccessBean.setState(new Short("1"));
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Deactivates a merchant. If the merchant was previously in ACTIVE state, then it will be move to INACTIVE state. If that is not the case, this
	 * operation does nothing.
	 * @param merchantId	the identifier of the merchant to be deactivated
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 */
	public void deactivateMerchant(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "deactivateMerchant(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();

			Short curState = curMerchantAccessBean.getState();
			
			// Only state 1 is changed, to 0. Any other value is left untouched, so repeat calls do
			// nothing further.
			if (curState.intValue() == 1) {
				curMerchantAccessBean.setState(new Short("0"));
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Obtains the merchant identification related to the payment context info, or 
	 * null if no merchant is related to this info or its merchant is not active.
	 * @param paymentContext	the payment context info
	 * @return	a long representing the merchant ID or null	
	 */
	private Long getMerchantIdFromPaymentContext(PaymentContext paymentContext) {
		final String METHOD_NAME = "getMerchantIdFromPaymentContext(paymentContext)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {paymentContext};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		// paymentContext is dereferenced without a check, so it must not be null.
		Integer storeId = paymentContext.getStoreId();
		Long merchantId = null;
		StoreMerchantAccessBean storeMerchantAB;
		
		try {
			storeMerchantAB = new StoreMerchantAccessBean();
			storeMerchantAB.setInitKey_storeId(storeId);
			merchantId = storeMerchantAB.getMerchantId();
			
			MerchantAccessBean merchantAB = new MerchantAccessBean();
			merchantAB.setInitKey_merchantId(merchantId);
			
			// A merchant that is not in the active state yields null rather than an exception.
			// Callers treat null as "no usable merchant".
			if (!merchantAB.getState().equals(PPCTextConstants.MERCHANT_ACTIVE)) {
				merchantId = null;
			}
		} catch (NoResultException e) {
			merchantId = null;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

		return merchantId;
	}	
	
	/**
	 * Obtains the merchant configuration info encrypted.
	 * @param curMerchantConfId	the merchant configuration identification param
	 * @return	MerchantConfInfoProperties representing the merchant configuration info encrypted, or empty properties if the plugin has none
	 */
	private MerchantConfInfoProperties getMerchantConInfoEncrypted(Long curMerchantConfId) throws ConfigException, InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConInfoEncrypted";
		if(EDPTrace.isTracing("WC_PPC")) {
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME);
		}

		String pluginName = null;
		String curMerchantConfigurationKey = null;
		// This empty instance is what is returned when the plugin has no name or no key matches
		// it, so callers never get null from this method.
		MerchantConfInfoProperties returnedMerchantPropertiesConf = new MerchantConfInfoProperties(); 
		
		try {
			MerchantConfAccessBean curMerchantConf = getMerchantConfById(curMerchantConfId);
			String curPaymentSystemName = curMerchantConf.getPaymentSystem();
			String curPaymentConfigurationGroup = curMerchantConf.getPaymentConfGroup();
			
			// The merchant id comes from the stored configuration, not from a caller argument.
			PluginAdapter curTemporaryVarPlugin = getPlugin(curPaymentSystemName, curPaymentConfigurationGroup, "getMerchantConInfoEncrypted", curMerchantConf.getMerchantId());
			// The plugin name selects which entry of the factory's property map applies; a null
			// name skips the lookup.
			pluginName = curTemporaryVarPlugin.getPluginConfigurationData().getName();
			
			if (pluginName != null) {
				HashMap iMerchantConfigurationProperties = new HashMap();
				iMerchantConfigurationProperties = PluginFactory.getMerchantConfInfoProperties();
				Iterator merchantConfigurationInfoKeys = iMerchantConfigurationProperties.keySet().iterator();
				
				while (merchantConfigurationInfoKeys.hasNext()) {
					curMerchantConfigurationKey = (String)merchantConfigurationInfoKeys.next();
					
					// Plugin names are matched case-insensitively, which is why the keys are
					// scanned one by one instead of using get(). The first matching key wins.
					if (pluginName.equalsIgnoreCase(curMerchantConfigurationKey)) {
						returnedMerchantPropertiesConf = (MerchantConfInfoProperties) iMerchantConfigurationProperties.get(curMerchantConfigurationKey);
						break;
					}
				}
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

		return returnedMerchantPropertiesConf;
	}
}
