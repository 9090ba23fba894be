package com.ibm.commerce.marketing.segment.util;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;

/**
 * Reads the settings of customer segment export and extract from the CustomerSegmentExport
 * configuration grouping of the marketing component configuration.
 */
public class CustomerSegmentUtils {

	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	private CustomerSegmentUtils() {
	}

	/**
	 * Returns the value of a property of the CustomerSegmentExport grouping, or null when it is
	 * not configured.
	 *
	 * @param propertyName the property name, such as
	 *            CustomerSegmentConstants.CONFIG_HOST_FOR_CUSTOMER_SEGMENT_EXPORT_SCHEDULED_JOB
	 */
	public static String getCustomerSegmentExportConfigProperties(String propertyName) {
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
				CustomerSegmentConstants.MARKETING_COMPONENT_ID);
		return config.getValueByConfigGroupingNameAndPropertyName(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXPORT_CONFIGGROUPING_NAME, propertyName);
	}

	/**
	 * Whether export and extract files are compressed; true only when configured as "true" in any
	 * case.
	 */
	public static boolean getCompressFlag() {
		return Boolean.valueOf(getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.COMPRESS_CUSTOMER_SEGMENT_EXPORT_FILE)).booleanValue();
	}

	/**
	 * The number of rows fetched at a time while extracting; DEFAULT_FETCH_SIZE when not
	 * configured.
	 */
	public static int getFetchSize() {
		String fetchSize = getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXTRACT_FETCH_SIZE);
		if (fetchSize == null || fetchSize.trim().length() == 0) {
			return CustomerSegmentConstants.DEFAULT_FETCH_SIZE;
		}
		return Integer.parseInt(fetchSize.trim());
	}

	/**
	 * Whether the extract may use the production database connection in a development
	 * environment; true only when configured as "true" in any case.
	 */
	public static boolean getExtractUseProductionConnectionInDeveloperEnv() {
		return Boolean.valueOf(getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXTRACT_USE_PRODUCTION_CONNECTION_IN_DEVELOPER_ENV)).booleanValue();
	}
}
