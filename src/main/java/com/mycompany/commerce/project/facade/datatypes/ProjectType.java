/*
 * Defines the contract for a project record in an EMF model. It has getter/setter pairs for the
 * identifier, completion time, difficulty and user data. Its multi-valued features come back as
 * raw Lists that callers edit in place.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.math.BigInteger;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectType' of the project package.
 */
public interface ProjectType extends EObject {

	ProjectIdentifierType getProjectIdentifier();

	void setProjectIdentifier(ProjectIdentifierType value);

	List getTool();

	BigInteger getTimeToComplete();

	void setTimeToComplete(BigInteger value);

	ProjectDifficultyType getDifficulty();

	void setDifficulty(ProjectDifficultyType value);

	/**
	 * Difficulty keeps an explicit set state: unsetDifficulty clears it and isSetDifficulty
	 * reports whether a value was given.
	 */
	void unsetDifficulty();

	boolean isSetDifficulty();

	List getMaterial();

	List getInstruction();

	List getDescription();

	List getCollection();

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
