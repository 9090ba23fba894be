/*
 * Get message for projects, adding one data area to the inherited BusinessObjectDocumentType
 * features.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'GetProjectType' of the project package.
 */
public interface GetProjectType extends BusinessObjectDocumentType {

	GetProjectDataAreaType getDataArea();

	void setDataArea(GetProjectDataAreaType value);
}
