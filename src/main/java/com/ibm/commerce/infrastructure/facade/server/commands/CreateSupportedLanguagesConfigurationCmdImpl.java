/*
 * Builds the supported-languages configuration for the current online store and adds it to the
 * command's output list. performExecute asks createLanguageConfiguration for the language
 * attributes, then gives the result a fixed unique ID and a localized description. The language
 * IDs come from the store's own supported list. For the store whose entity ID is 0, they come
 * instead from every row of the LANGUAGE table, which getSupportLanguagesFromDB reads over a
 * pooled JDBC connection. Each language becomes one configuration attribute, ordered by its
 * description in the current language, with the store default language moved to the front.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.LanguageRegistry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang3.ArrayUtils;

public class CreateSupportedLanguagesConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

    private static final String           COPYRIGHT          = "(c) Copyright Acme Widgets Ltd. 1996,2008";

    private static final String           CLASSNAME           = CreateSupportedLanguagesConfigurationCmdImpl.class
                                                                  .getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateSupportedLanguagesConfigurationCmdImpl.class);

    private static final String LANGDELIMITERS = new StringBuilder(", \t").append(System.getProperty("line.separator")).toString();
	
	/**
	 * The query has no filter, so every language row counts as supported for the store with entity
	 * ID 0.
	 */
	private static final String SELECT_SUPPORT_LANGUAGE_ID =
    	"SELECT LANGUAGE_ID FROM LANGUAGE";

    /**
     * The default no-argument constructor for the Configuration Command implementation.
     * 
     * @throws Exception if any error occurs during creation.
     */
    public CreateSupportedLanguagesConfigurationCmdImpl() throws Exception {
        // do nothing
    }

    /**
     * Implementation of Get:Configuration for supported languages.
     * 
     * @throws Exception if any error occurs.
     */
    public void performExecute() throws Exception {
    	final String METHODNAME = "performExecute()";
    	if(LoggingHelper.isTraceEnabled(LOGGER)) { 	
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    new StringBuilder().append("get verb : ").append(getGet()).toString());
    	}

        // Get OnlineStore bean
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

        // Passing false asks for the full supported list rather than only the store default
        // language.
        ConfigurationType configuration = createLanguageConfiguration(onlineStoreDataBean, false);
        // Set the right values for the configuration
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        configIdType.setUniqueID("com.ibm.commerce.foundation.supportedLanguages");
        configuration.setConfigurationIdentifier(configIdType);
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A nonzero entity ID names a specific store, so the description is prefixed with its
        // identifier and a space; entity ID 0 gets the bare resource-bundle text.
        if(onlineStoreDataBean.getStoreEntityIdInEntityType() != 0) {
        	descriptionType.setValue(new StringBuilder()
            								.append(onlineStoreDataBean.getIdentifier())
            								.append(" ")
            								.append(LOGGER.getResourceBundle().getString("SUPPORTED_LANGUAGES_DESC"))
            								.toString());
        }
        else {
        	descriptionType.setValue(LOGGER.getResourceBundle().getString("SUPPORTED_LANGUAGES_DESC"));
        }
        // The description is tagged with the current language ID as a string, the same language
        // the language descriptions are fetched in.
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
        configuration.setDescription(descriptionType);
        // Add configuration to output
        getConfigurations().add(configuration);
    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
                new StringBuilder().append("configurations: ").append(getConfigurations()).toString());          
    	}
    }

    /**
     * Creates the languages configuration for a specified online store.
     * 
     * @param onlineStoreDataBean
     *            the online store data bean.
     * @param defaultValue
     *            whether only the store default language is returned.
     * 
     * @return configuration the configuration object.
     * 
     * @throws Exception
     *             the exception thrown.
     */
    protected ConfigurationType createLanguageConfiguration(OnlineStoreDataBean onlineStoreDataBean,
            boolean defaultValue) throws Exception {
    	final String METHODNAME = "createLanguageConfiguration(OnlineStoreDataBean,boolean)";
    	
        //Create the Configuration
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();

        List configAttrList = configuration.getConfigurationAttribute();
        // This may be null. Then no attribute is moved to the front, and with defaultValue true
        // languageIds stays null, so an empty configuration is returned.
        Integer storeDefaultLang = getStoreDefaultLanguageId();    
        Integer[] languageIds = null;
        if (defaultValue) {
        	// only default value should be returned
			if (storeDefaultLang != null) {
				languageIds = new Integer[1];
				languageIds[0] = storeDefaultLang;
			}
        } else if (onlineStoreDataBean.getStoreEntityIdInEntityType() == 0) {
			// 0 - the master store
			// when store is 0, the supporting languages are all the
			// languages in the LANGUAGE table
			Integer[] supportedLanguageIdsArray = getSupportLanguagesFromDB();
			// languageIds is still null at this point, so this yields a copy of the database
			// array.
			supportedLanguageIdsArray = ArrayUtils.addAll(
					supportedLanguageIdsArray, languageIds);
			// The set drops duplicate IDs. Its iteration order does not matter because the TreeMap
			// below reorders the languages by description.
			Set<Integer> supportedLanguageIdSet = new HashSet<Integer>();
			for (int i = 0; i < supportedLanguageIdsArray.length; i++) {
				supportedLanguageIdSet.add(supportedLanguageIdsArray[i]);
			}
			languageIds = supportedLanguageIdSet
					.toArray((new Integer[supportedLanguageIdSet.size()]));
			if(LoggingHelper.isTraceEnabled(LOGGER)) { 	
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					new StringBuilder()
							.append("Supported languages for the site: ")
							.append(Arrays.asList(languageIds)).toString());
			}
		} else {
			// when store is not 0,
			// the supported languages of the store are used
			languageIds = onlineStoreDataBean.getSupportedLanguageIds();
		}
		
		// This is null when defaultValue is true and there is no store default, or when the store
		// bean returns null. An empty array passes this check and simply yields no attributes.
		if (languageIds != null) {
	    	if(LoggingHelper.isTraceEnabled(LOGGER)) { 	
	        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
	                    new StringBuilder().append("Supported languages: ").append(Arrays.asList(languageIds)).toString());
	    	}
	    						
			// language description to language ID map
			Map<String, Integer> mpLanguageIds = null;
			// Keys are compared in natural String order, so attributes come out sorted by
			// description. Two languages sharing one description collapse to a single entry, and
			// the later ID wins in both maps.
			TreeMap<String, LanguageAccessBean> mpLanguageABs = new TreeMap<String, LanguageAccessBean>();

			// put the language description as the key of the tree map so that
			// when it is sorted,
			// it is sorted based on the language description.
			for (int i = 0; i < languageIds.length; i++) {
				Integer iLanguage = languageIds[i];
		    	if(LoggingHelper.isTraceEnabled(LOGGER)) { 	
		        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
		                    new StringBuilder().append("language to be searched : ").append(iLanguage).toString());
		
		    	}
		    	
				// Each ID is resolved through the language registry. Its description is then read
				// in the current language for this store's entity ID, and that text becomes the
				// sort key.
				LanguageAccessBean abLanguage = LanguageRegistry.singleton().find(
						iLanguage);
				// get language description in the right language
				String langDesc = abLanguage.getDescription(
						getCurrentLanguageId(),
						onlineStoreDataBean
								.getStoreEntityIdInEntityType()).getDescription();
				mpLanguageABs.put(langDesc, abLanguage);
				// The map is created lazily on the first ID and sized from the ID count over the
				// default 0.75 load factor; for example, 3 IDs give a capacity of 3*4/3+1 = 5.
				if (mpLanguageIds == null)
					mpLanguageIds = new HashMap<String, Integer>(
							languageIds.length * 4 / 3 + 1);
				mpLanguageIds.put(langDesc, iLanguage);
			}
			
	    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
	    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
	                    new StringBuilder().append("Sorted supported languages: ").append(Arrays.asList((mpLanguageABs.keySet().toArray()))).toString());
	    	}
			
			Iterator<Map.Entry<String, LanguageAccessBean>> iter =  mpLanguageABs.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry<String, LanguageAccessBean> entry = iter.next();
				String langDesc = entry.getKey();
				LanguageAccessBean abLanguage = entry.getValue();
				// mpLanguageIds is non-null here because the TreeMap has entries only if the loop
				// above ran at least once.
				Integer languageId = mpLanguageIds.get(langDesc);
				ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
				// Non-default languages are appended in description order, and the default is
				// inserted at index 0. For example, with English, French and German sorted and
				// French as default, the list becomes French, English, German.
				if (storeDefaultLang != null && storeDefaultLang.intValue() == languageId.intValue()) {
					// the first one is always the default language
					configAttrList.add(0, configAttr); 
			    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
			    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
			                    "Languages are sorted with the first one being the store default language.");
			    	}
				} else {
					configAttrList.add(configAttr);
				}
					
				// The primary value is the description. The additional values follow in a fixed
				// order: languageId, localeName, language, country, variant, encoding,
				// mimeCharSet.
				ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue1.setName("languageDescription");
				configValue1.setValue(langDesc);
				configAttr.setPrimaryValue(configValue1);
				
				ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue2.setName("languageId");
				configValue2.setValue(String.valueOf(languageId));
				List additionalValues = configAttr.getAdditionalValue();
				additionalValues.add(configValue2);
				
				ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue3.setName("localeName");
				configValue3.setValue(abLanguage.getLocaleName());
				additionalValues.add(configValue3);
				
				ConfigurationValueType configValue4 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue4.setName("language");
				configValue4.setValue(abLanguage.getLanguage());
				additionalValues.add(configValue4);
	
				ConfigurationValueType configValue5 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue5.setName("country");
				configValue5.setValue(abLanguage.getCountry());
				additionalValues.add(configValue5);
				
				ConfigurationValueType configValue6 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue6.setName("variant");
				configValue6.setValue(abLanguage.getVariant());
				additionalValues.add(configValue6);
				
				ConfigurationValueType configValue7 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue7.setName("encoding");
				configValue7.setValue(abLanguage.getEncoding());
				additionalValues.add(configValue7);
				
				ConfigurationValueType configValue8 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
				configValue8.setName("mimeCharSet");
				configValue8.setValue(abLanguage.getMimeCharSet());
				additionalValues.add(configValue8);
			}
		}else {
	    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
	    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
	                    "Supported languages is null.");
	    	}
		}     
    	
        return configuration;        
    }

	/**
	 * Returns array of Integers for list of supported languages
	 * 
	 * @return languageArray array of supported language IDs
	 * @throws ECApplicationException
	 */
    private Integer[] getSupportLanguagesFromDB() throws ECApplicationException {
		// Returns one entry per LANGUAGE row in result-set order. On success the array may be
		// empty but is not null. Naming and SQL failures are rethrown as ECApplicationException
		// with the generic message and the cause's text.
		final String METHODNAME = "getSupportLanguagesFromDB()";
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Integer[] supportLangIds = null;
		List<Integer> supportLandIdsList = new ArrayList<Integer>();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
    	DataSource ds = null;
		try {
			ds = BaseJDBCHelper.getDataSource();
			connection = ds.getConnection();
			statement = connection.prepareStatement(SELECT_SUPPORT_LANGUAGE_ID);
			rs = statement.executeQuery();
			while (rs.next()) {
				// Column 1 is LANGUAGE_ID, read as an int and boxed into the list.
				supportLandIdsList.add(rs.getInt(1));
			}
			supportLangIds = new Integer[supportLandIdsList.size()];
			// An empty table gives a zero-length array rather than null, so callers can iterate it
			// directly.
			supportLangIds = supportLandIdsList.toArray(supportLangIds);
		} catch (NamingException e) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					CLASSNAME, METHODNAME, new Object[] { e.toString() });
		} catch (SQLException e) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					CLASSNAME, METHODNAME, new Object[] { e.toString() });
		} finally {
			// Release resources.
			try {
				// Each close sits in its own try, so a failure closing one resource still lets the
				// others close. Such failures are only logged at INFO and never replace the
				// method's result or exception.
				if (statement != null) {
					statement.close();
				}}
			catch (Exception e){
					if (LOGGER.isLoggable(Level.INFO)) {
							LOGGER.log(Level.INFO, new StringBuilder()
							.append("Ignore the exception:")
							.append(e.getMessage()).toString());
					}
				}

			try {
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e){
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.log(Level.INFO, new StringBuilder()
					.append("Ignore the exception:")
					.append(e.getMessage()).toString());
			}
			}

			try {
				if (connection != null) {
					// The connection is closed last, after the statement and result set that
					// depend on it.
					connection.close();
				} 
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.log(Level.INFO, new StringBuilder()
					.append("Ignore the exception:")
					.append(e.getMessage()).toString());
				}
			}

		}

		return supportLangIds;
	}
}
