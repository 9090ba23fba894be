/*
 * Process message for projects; ProjectPackage gives its data area feature id 5 and a count of 6.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ProcessProjectType' of the project package.
 */
public interface ProcessProjectType extends BusinessObjectDocumentType {

	ProcessProjectDataAreaType getDataArea();

	void setDataArea(ProcessProjectDataAreaType value);
}
