package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's request body for buildIndex and updateIndex request.
 */
public class IndexProfileOverridePropertiesBodyDescription {

	/**
	 * Inner class: It stores the detailed information about the override properties for index management operations. 
	 */
	private static class PropertyOverideListBodyDescription {
		/**
		 * Both fields have setters so a request body can be bound onto this class.
		 */
		private String propertyName;
		private String propertyValue;
		
		/**
		 * The name of the property that you want to be overriden.
		 * @return The propertyName.
		 */
		@ApiModelProperty(value = "propertyName", required = true)
		public String getPropertyName() {
			return propertyName;
		}
		
		/**
		 * Mutator method for the propertyName.
		 * @param propertyName A String specifying the name of the property that you want to be overriden.
		 */
		public void setPropertyName(String propertyName) {
			this.propertyName = propertyName;
		}
		
		/**
		 * The value of the property that you want to be overriden.
		 * @return The propertyValue.
		 */
		@ApiModelProperty(value = "propertyValue", required = true)
		public String getPropertyValue() {
			return propertyValue;
		}
		
		/**
		 * Mutator method for the propertyValue.
		 * @param propertyValue A String specifying the value of the property that you want to be overriden.
		 */
		public void setPropertyValue(String propertyValue) {
			this.propertyValue = propertyValue;
		}
	}
	
	/**
	 * Optional in the API model; may be null or empty when nothing is overridden.
	 */
	private PropertyOverideListBodyDescription[] indexProfileOverrideProperties;

	/**
	 * It stores a list of properties that you want to override from the index profile.
	 * @return The indexProfileOverrideProperties.
	 */
	@ApiModelProperty(value = "indexProfileOverrideProperties", required = false)
	public PropertyOverideListBodyDescription[] getIndexProfileOverrideProperties() {
		// Returns the stored array itself, so changes made by a caller show up in this object.
		return indexProfileOverrideProperties;
	}

	/**
	 * Mutator method for the indexProfileOverrideProperties.
	 * @param indexProfileOverrideProperties An array specifying the list of properties to override.
	 */
	public void setIndexProfileOverrideProperties(PropertyOverideListBodyDescription[] indexProfileOverrideProperties) {
		// Stores the caller's array reference as given, with no copy and no null check.
		this.indexProfileOverrideProperties = indexProfileOverrideProperties;
	}
}
