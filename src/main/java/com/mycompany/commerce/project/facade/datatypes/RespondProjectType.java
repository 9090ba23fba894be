/*
 * Business object document adding a single RespondProjectDataAreaType data area, read and replaced
 * as a whole.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'RespondProjectType' of the project package.
 */
public interface RespondProjectType extends BusinessObjectDocumentType {

	RespondProjectDataAreaType getDataArea();

	void setDataArea(RespondProjectDataAreaType value);
}
