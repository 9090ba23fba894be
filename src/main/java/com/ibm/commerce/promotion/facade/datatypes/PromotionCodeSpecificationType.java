/*
 * Declares how promotion codes are specified: a generation definition, population status and
 * creation values typed as Object, a raw list of code inputs and a file upload ID string.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.List;

/**
 * A representation of the model object 'Promotion Code Specification Type'.
 * 
 */
public interface PromotionCodeSpecificationType {
	PromotionCodeGenerationDefinitionType getPromotionCodeGenerationDefinition();

	void setPromotionCodeGenerationDefinition(
			PromotionCodeGenerationDefinitionType value);

	Object getPromotionCodePopulationStatus();

	void setPromotionCodePopulationStatus(Object value);

	Object getPromotionCodeCreation();

	void setPromotionCodeCreation(Object value);

	List getPromotionCodeInput();

	String getPromotionCodeFileUploadID();

	void setPromotionCodeFileUploadID(String value);
}
