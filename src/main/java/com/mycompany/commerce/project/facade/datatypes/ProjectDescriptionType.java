/*
 * One description of a project: short text, long text and language as strings, plus user data;
 * ProjectPackage makes the three strings attributes and the user data a reference.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectDescriptionType' of the project package.
 */
public interface ProjectDescriptionType extends EObject {

	String getShortDescription();

	void setShortDescription(String value);

	String getLongDescription();

	void setLongDescription(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getLanguage();

	void setLanguage(String value);
}
