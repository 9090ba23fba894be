/*
 * Describes one material of a project: its identifier, an amount as a QuantityType, a list of
 * descriptions, a catalog entry reference and user data. All but the description list have
 * setters; the list is changed through getProjectMaterialDescription.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectMaterialType' of the project package.
 */
public interface ProjectMaterialType extends EObject {

	ProjectMaterialIdentifierType getProjectMaterialIdentifier();

	void setProjectMaterialIdentifier(ProjectMaterialIdentifierType value);

	QuantityType getAmount();

	void setAmount(QuantityType value);

	List getProjectMaterialDescription();

	CatentryReferenceType getCatalogEntry();

	void setCatalogEntry(CatentryReferenceType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
