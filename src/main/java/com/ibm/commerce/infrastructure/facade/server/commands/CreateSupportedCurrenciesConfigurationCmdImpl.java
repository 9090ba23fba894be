/*
 * Builds a "supported currencies" configuration for a store and appends it to the command's
 * configuration list. performExecute gets the store data bean and has createCurrencyConfiguration
 * build one attribute per currency. It then sets a fixed unique ID and a localized description.
 * The currency list comes from one of three sources: the store default currency only, every
 * currency from the store profile editor bean when the store entity ID is 0, or the store's own
 * currencies. The list is sorted with the default currency moved to the front, and a class-level
 * flag read at load decides where descriptions come from.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.objects.CurrencyDescriptionAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.store.util.CurrencyData;
import com.ibm.commerce.tools.devtools.store.databeans.StoreProfileEditorDataBean;
import com.ibm.commerce.tools.util.StringPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

public class CreateSupportedCurrenciesConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = CreateSupportedCurrenciesConfigurationCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(CreateSupportedCurrenciesConfigurationCmdImpl.class);
	
	//configuration property <class name>/useCurrencyManager (default "true") decides whether a non-empty
	//currency description from the store data is used as is; otherwise it is read through the access bean
	private static String USE_CURRENCY_MANAGER_CONFIG_NAME = CLASSNAME; //uses the same name
    /**
     * The property key is the class name followed by "/useCurrencyManager".
     */
    private static String USE_CURRENCY_MANAGER_CONFIG = USE_CURRENCY_MANAGER_CONFIG_NAME + "/useCurrencyManager";
    private static String USE_CURRENCY_MANAGER_ENABLED_KEYWORD = "true";
    
    /**
     * A missing property falls back to "true", so the flag is on by default; the comparison is
     * case-sensitive, so a value such as "TRUE" turns it off.
     */
    private static boolean myGetUseCurrencyManagerEnabled() {    	
    	return USE_CURRENCY_MANAGER_ENABLED_KEYWORD.equals(WcsApp.configProperties.getValue(USE_CURRENCY_MANAGER_CONFIG, USE_CURRENCY_MANAGER_ENABLED_KEYWORD));
        
    }
    
    /**
     * As a static final field this is evaluated once at class initialization, so later changes to
     * the property are not seen by this class.
     */
    private static final boolean USE_CURRENCY_MANAGER_ENABLED = myGetUseCurrencyManagerEnabled();
    
	public CreateSupportedCurrenciesConfigurationCmdImpl() throws Exception {
		super();
	}

	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()"; //$NON-NLS-1$
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "get verb : " + getGet());//$NON-NLS-1$
		}

		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

		// Passing false asks for the full currency list, not just the store default currency.
		ConfigurationType configuration = createCurrencyConfiguration(
				onlineStoreDataBean, false);

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();

		configIdType.setUniqueID("com.ibm.commerce.foundation.supportedCurrencies");

		configuration.setConfigurationIdentifier(configIdType);

		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
				.createDescriptionType();

		// A store entity ID of 0 gets the bare bundle text; any other store gets its identifier, a
		// space and then that text.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			descriptionType
					.setValue(onlineStoreDataBean.getIdentifier()
							+ " "
							+ LOGGER
									.getResourceBundle()
									.getString(
											"SUPPORTED_CURRENCIES_DESC"));
		} else {
			descriptionType
					.setValue(LOGGER
							.getResourceBundle()
							.getString(
									"SUPPORTED_CURRENCIES_DESC"));
		}

		// The description carries the current language ID rendered as a string, matching the
		// language used for currency descriptions below.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);

		getConfigurations().add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"configurations: " + getConfigurations());//$NON-NLS-1$
		}
	}

	/**
	 * Returns a configuration whose attributes hold one entry per currency, with the default
	 * currency first; when no currencies are found it returns the configuration with no attributes
	 * rather than null.
	 */
	protected ConfigurationType createCurrencyConfiguration(
			OnlineStoreDataBean onlineStoreDataBean, boolean defaultValue)
			throws Exception {
		final String METHODNAME = "createCurrencyConfiguration(OnlineStoreDataBean,boolean)"; //$NON-NLS-1$
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();
		List configAttrList = configuration.getConfigurationAttribute();
		List lCurrencies = null;

		String storeDefaultCurrency = onlineStoreDataBean
				.getStoreDefaultCurrency();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"default currency: " + storeDefaultCurrency);//$NON-NLS-1$
		}

		if (defaultValue) {
			// With a null default currency the list stays null, so the configuration gets no
			// attributes.
			if (storeDefaultCurrency != null) {
				CurrencyManager curMgr = CurrencyManager.getInstance();

				String strDescription = curMgr.getDescription(
						onlineStoreDataBean, storeDefaultCurrency,
						getCurrentLanguageId());

				lCurrencies = new ArrayList(1);
				lCurrencies.add(new CurrencyData(storeDefaultCurrency,
						strDescription));
			}
		} else {
			// Entity ID 0 lists every currency the profile editor bean knows, not only the store's
			// own.
			if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() == 0) {
				StringPair currStringPair = null;
				String curCode = null;
				String desc = null;

				StoreProfileEditorDataBean spDB = new StoreProfileEditorDataBean();
				DataBeanManager.activate(spDB);

				// Each element is a StringPair whose key is the currency code.
				Vector allCurrencies = spDB.getAllCurrencies();

				lCurrencies = new ArrayList(allCurrencies.size());

				for (int i = 0; i < allCurrencies.size(); i++) {
					currStringPair = (StringPair) allCurrencies.elementAt(i);
					curCode = currStringPair.getKey();

					// get description
					CurrencyManager curMgr = CurrencyManager.getInstance();

					// The description is fetched per code in the current language and paired with
					// the code in a CurrencyData.
					desc = curMgr.getDescription(onlineStoreDataBean, curCode,
							getCurrentLanguageId());

					lCurrencies.add(new CurrencyData(curCode, desc));

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										"supported Currencies: "
												+ lCurrencies);//$NON-NLS-1$
					}
				}
			} else {
				// A null result leaves the list null and yields an empty configuration.
				CurrencyData[] curData = onlineStoreDataBean
						.getStoreCurrencies(getCurrentLanguageId());

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									"curData: " + curData);//$NON-NLS-1$
				}

				if (curData != null) {
					// Arrays.asList gives a fixed-size list backed by the array; sorting it still
					// works because sort only replaces elements.
					lCurrencies = Arrays.asList(curData);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"supported Currencies: "
												+ lCurrencies);//$NON-NLS-1$
					}
				}
			}
		}

		if (lCurrencies != null && lCurrencies.size() > 0) {
			

			// Sorting relies on CurrencyData's natural ordering and fixes the order in which
			// attributes are appended.
			Collections.sort(lCurrencies);

			for (int i = 0; i < lCurrencies.size(); i++) {
				CurrencyData curData = (CurrencyData) lCurrencies.get(i);

				String currency = curData.getCurrencyCode();

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									"currency to be searched : " + currency);//$NON-NLS-1$
				}

				ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
						.createConfigurationAttributeType();

				// The default currency is matched ignoring case and inserted at index 0, while the
				// others are appended in sorted order. For sorted CAD, EUR, USD with default USD,
				// the list becomes USD, CAD, EUR. The attribute is placed before it is filled,
				// which works because the list holds the same object that is populated below.
				if (!currency.equalsIgnoreCase(storeDefaultCurrency)) {
					configAttrList.add(configAttr);
				} else {
					configAttrList.add(0, configAttr);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"Currencies are sorted with the first one being the store default currency.");//$NON-NLS-1$
					}
				}

				ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue1.setName("currencyDescription");

				String strCurrencyDescription = curData.getCurrencyDescription();
				
				//only looks up the Currency Description again if the one from the store data is EMPTY or the currency manager is DISABLED
				if ((strCurrencyDescription == null) || (strCurrencyDescription.length() == 0) || !USE_CURRENCY_MANAGER_ENABLED ) {
					CurrencyDescriptionAccessBean abCurrencyDesc;

			        try{
			        		// Try to retrieve the corresponding CurrencyDescription AccessBean
				        abCurrencyDesc = (CurrencyDescriptionAccessBean) JpaEntityAccessBeanCacheUtil
						.useDataCacheWhenAvailable(new CurrencyDescriptionAccessBean());
				        // The entity is keyed by currency code and current language ID, and
				        // instantiateEntity loads it or throws NoResultException.
				        abCurrencyDesc.setInitKey_currencyCode(currency);
				        abCurrencyDesc.setInitKey_languageId(getCurrentLanguageId());
				        abCurrencyDesc.instantiateEntity();
					        
			        	configValue1.setValue(abCurrencyDesc.getDescription());
			        }
			        catch (NoResultException exception){
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME, METHODNAME,
											"No currency description is found.");//$NON-NLS-1$
						}
				        	//If no description is found just set the value to the Currency Code
				        configValue1.setValue(currency);
			        }
				}else{
					//use the Currency Description from the store data since there already was a value
					configValue1.setValue(strCurrencyDescription);
				}
				
				
				// The description is the primary value, so it is what the attribute presents
				// first.
				configAttr.setPrimaryValue(configValue1);

				ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				// The code travels as an additional value under the name "currencyCode", next to
				// the description.
				configValue2.setName("currencyCode");
				configValue2.setValue(currency);

				List additionalValues = configAttr.getAdditionalValue();
				additionalValues.add(configValue2);
			}
			 
			// Both return paths hand back the same configuration object, filled or empty.
			return configuration;
		}

		return configuration;
	}
}
