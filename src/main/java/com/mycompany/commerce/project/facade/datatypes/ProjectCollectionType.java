/*
 * Holds one project collection: its identifier, a list of descriptions changed through
 * getDescription, and user data. Only the identifier and the user data have setters, since the
 * description list is many-valued.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectCollectionType' of the project package.
 */
public interface ProjectCollectionType extends EObject {

	ProjectCollectionIdentifierType getProjectCollectionIdentifier();

	void setProjectCollectionIdentifier(ProjectCollectionIdentifierType value);

	List getDescription();

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
