/*
 * Holds one project instruction: a description list, user data, a display sequence number, an
 * optional flag and a unique ID. The display sequence and the optional flag can be unset, so isSet
 * tells a value set to 0 or false apart from no value at all.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectInstructionType' of the project package.
 */
public interface ProjectInstructionType extends EObject {

	List getProjectInstructionDescription();

	UserDataType getUserData();

	void setUserData(UserDataType value);

	double getDisplaySequence();

	void setDisplaySequence(double value);

	void unsetDisplaySequence();

	boolean isSetDisplaySequence();

	boolean isOptional();

	void setOptional(boolean value);

	void unsetOptional();

	boolean isSetOptional();

	String getUniqueID();

	void setUniqueID(String value);
}
