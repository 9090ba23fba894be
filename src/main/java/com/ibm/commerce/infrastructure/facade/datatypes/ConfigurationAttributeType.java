/*
 * Configuration attribute with one primary name/value entry plus a raw list of further values.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import java.util.List;

public interface ConfigurationAttributeType {
	ConfigurationValueType getPrimaryValue();

	void setPrimaryValue(ConfigurationValueType value);

	List getAdditionalValue();

}
