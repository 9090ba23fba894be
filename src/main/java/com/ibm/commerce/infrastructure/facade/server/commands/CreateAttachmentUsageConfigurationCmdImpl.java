/*
 * Builds one configuration listing the attachment relation usages and appends it to the list
 * returned by getConfigurations(). getAllAttachmentUsageIds reads each ATCHRLUS_ID through
 * ServerJDBCHelperCache, using a cache registered against the ATCHRLUS table.
 * createAttachmentUsageConfiguration then loads each usage through an access bean and turns it
 * into one attribute carrying its identifier, image, sequence and, when one can be found, its
 * description in the current language. performExecute adds a fixed unique ID and a resource-bundle
 * description before appending the result.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.attachment.objects.AttachmentRelationUsageAccessBean;
import com.ibm.commerce.attachment.objects.AttachmentRelationUsageDescriptionAccessBean;
import com.ibm.commerce.base.objects.ServerJDBCHelperCache;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.dynacache.commands.AbstractDistributedMapCache;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECMessage;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class CreateAttachmentUsageConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = CreateAttachmentUsageConfigurationCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CreateAttachmentUsageConfigurationCmdImpl.class);

	public CreateAttachmentUsageConfigurationCmdImpl() throws Exception {
	}

	public void performExecute() throws Exception {

		String METHODNAME = "performExecute()";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					"performExecute()",
					new StringBuilder("get expression : ").append(
							getSearchExpression()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					"performExecute()",
					new StringBuilder("get verb : ").append(getGet())
							.toString());
		}

		// The attribute list is built first, so a failure while loading any usage leaves the
		// configuration list untouched.
		ConfigurationType configuration = createAttachmentUsageConfiguration();

		// -----------------------------------------------------------------
		// Create the identifier
		// -----------------------------------------------------------------

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();
		configIdType
				.setUniqueID("com.ibm.commerce.foundation.attachmentUsage");
		configuration.setConfigurationIdentifier(configIdType);
		// -----------------------------------------------------------------
		// Create the description
		// -----------------------------------------------------------------

		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
				.createDescriptionType();

		// The description is the ATTACHMENT_USAGE_DESC bundle text alone, with no store prefix.
		descriptionType.setValue(LOGGER.getResourceBundle().getString(
				"ATTACHMENT_USAGE_DESC"));
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));

		configuration.setDescription(descriptionType);

		// Appended last, only after its identifier and description are set.
		getConfigurations().add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					"performExecute()",
					new StringBuilder("configurations: ").append(
							getConfigurations()).toString());
		}
	}

	/**
	 * Creates configurations element for ATTACHMENT_USAGE
	 *
	 * @return ConfigurationType
	 */
	private ConfigurationType createAttachmentUsageConfiguration()
			throws Exception {

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();
		List configAttrList = configuration.getConfigurationAttribute();
		AttachmentRelationUsageAccessBean abAtchrelUsage = null;

		// Attributes follow the order of the IDs in this list; the query has no ORDER BY, so that
		// order is not fixed by the query itself.
		List listAtchUsageId = getAllAttachmentUsageIds();

		for (int i = 0; i < listAtchUsageId.size(); i++) {
			String atchUsageId = (String) listAtchUsageId.get(i);
			// -----------------------------------------------------------------
			// Get AttachmentRelationUsage
			// -----------------------------------------------------------------
			abAtchrelUsage = (AttachmentRelationUsageAccessBean) JpaEntityAccessBeanCacheUtil
					.useDataCacheWhenAvailable(new AttachmentRelationUsageAccessBean());
			// The ID was turned into a string by String.valueOf in getAllAttachmentUsageIds and is
			// parsed back here, for example "3" becomes 3.
			abAtchrelUsage.setInitKey_attachmentRelationUsageId(new Integer(
					atchUsageId));

			// Loads the usage row; an exception here is not caught, so it stops the loop and
			// propagates out of performExecute.
			abAtchrelUsage.instantiateEntity();

			ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
					.createConfigurationAttributeType();
			configAttrList.add(configAttr);
			// populate the identifier attribute
			ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue1.setName("Identifier");
			configValue1.setValue(abAtchrelUsage.getIdentifier());
			configAttr.setPrimaryValue(configValue1);

			// set additional value
			ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue2.setName("Image");
			configValue2.setValue(abAtchrelUsage.getImage());
			List additionalValues = configAttr.getAdditionalValue();
			additionalValues.add(configValue2);

			ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue3.setName("Sequence");
			configValue3.setValue(abAtchrelUsage.getSequence());
			additionalValues.add(configValue3);

			AttachmentRelationUsageDescriptionAccessBean atchRelUsageDesc = null;
			// Any exception from the description lookup is treated the same as having no
			// description, so this usage still yields an attribute.
			try {
				atchRelUsageDesc = abAtchrelUsage
						.getDescription(getCurrentLanguageId());
			} catch (Exception e) {
				atchRelUsageDesc = null;
			}
			// Without a description the attribute keeps only Identifier, Image and Sequence; with
			// one it gains DescriptionLanguage, Name, ShortDescription and LongDescription as
			// well.
			if (atchRelUsageDesc != null) {
				ConfigurationValueType configValue4 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue4.setName("DescriptionLanguage");
				configValue4.setValue(atchRelUsageDesc.getLanguageId());
				additionalValues.add(configValue4);

				ConfigurationValueType configValue5 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue5.setName("Name");
				configValue5.setValue(atchRelUsageDesc.getName());
				additionalValues.add(configValue5);

				ConfigurationValueType configValue6 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue6.setName("ShortDescription");
				configValue6.setValue(atchRelUsageDesc.getShortDescription());
				additionalValues.add(configValue6);

				ConfigurationValueType configValue7 = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue7.setName("LongDescription");
				configValue7.setValue(atchRelUsageDesc.getLongDescription());
				additionalValues.add(configValue7);

			}

		}

		return configuration;
	}

	/**
	 * The query has no WHERE clause, so every row of ATCHRLUS is read, whatever the store.
	 */
	private static final String SQL_FIND_ALL_ATCH_USAGE_ID = "SELECT ATCHRLUS_ID FROM ATCHRLUS";

	private static final String CACHE_NAME = CreateAttachmentUsageConfigurationCmdImpl.class
			.getName();

	/**
	 * Attaches the ATCHRLUS table dependency rule to each finder result and returns null, so the
	 * dependency is carried by the rules set on the result rather than by the returned collection.
	 */
	private static final class MyGetAllAttachmentUsageIdsCacheDependencyIdGenerator
			implements CacheDependencyIdGenerator {
		private static final CacheRule[] GET_ALL_ATTACHMENT_USAGE_IDS_DEPENDENCIES = { new CacheRule(
				CacheRule.ATCHRLUS_TABLE) };

		public java.util.Collection generateCacheDependencyIds(
				AbstractFinderResult aFinderResult) throws java.lang.Exception {

			aFinderResult
					.setDependencyIdGenerationRules(GET_ALL_ATTACHMENT_USAGE_IDS_DEPENDENCIES);

			return null;
		}
	}

	/**
	 * Built once when the class loads, named after the class and registered against the ATCHRLUS
	 * table, the same table the query reads.
	 */
	private static final AbstractDistributedMapCache MY_CACHE = ServerJDBCHelperCache
			.getInitializedCache(
					CACHE_NAME,
					new MyGetAllAttachmentUsageIdsCacheDependencyIdGenerator(),
					new String[] { CacheRule.ATCHRLUS_TABLE });

	/*
	 * The function will get all the atchUsageId
	 *
	 */
	private List getAllAttachmentUsageIds() throws ECException {
		String METHOD_NAME = "getAllAttachmentUsageIds";

		// This initial value is overwritten inside the try before the return; on a listed checked
		// failure the method throws instead of returning it.
		List lstAtchUsageId = Collections.EMPTY_LIST;
		try {
			Collection collResult = ServerJDBCHelperCache
					.executeParameterizedQuery(SQL_FIND_ALL_ATCH_USAGE_ID,
							null, MY_CACHE);
			// The list is presized to the row count, since each row adds exactly one ID.
			int len = collResult.size();
			lstAtchUsageId = new ArrayList(len);
			Iterator iter = collResult.iterator();
			while (iter.hasNext()) {
				List row = (List) iter.next();

				// Each row is a list of column values; only column 0, the ATCHRLUS_ID selected by
				// the query, is used, and it is kept in its String.valueOf form.
				lstAtchUsageId.add(String.valueOf(row.get(0)));
			}
			return lstAtchUsageId;
		} catch (SQLException | NamingException | RemoteException | CreateException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
					CLASSNAME, METHOD_NAME, new Object[] { e.toString() }, e);
		}
	}
}
