/*
 * Change message for projects; its data area is feature 5 in ProjectPackage, after five inherited
 * features.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ChangeProjectType' of the project package.
 */
public interface ChangeProjectType extends BusinessObjectDocumentType {

	ChangeProjectDataAreaType getDataArea();

	void setDataArea(ChangeProjectDataAreaType value);
}
