/*
 * Business object document adding one ShowProjectDataAreaType data area, read and replaced as a
 * whole.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ShowProjectType' of the project package.
 */
public interface ShowProjectType extends BusinessObjectDocumentType {

	ShowProjectDataAreaType getDataArea();

	void setDataArea(ShowProjectDataAreaType value);
}
