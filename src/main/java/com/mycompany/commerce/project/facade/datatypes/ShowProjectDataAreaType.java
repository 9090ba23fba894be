/*
 * Data area pairing one ShowType verb with a live List of projects that callers edit in place.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ShowProjectDataAreaType' of the project package.
 */
public interface ShowProjectDataAreaType extends EObject {

	ShowType getShow();

	void setShow(ShowType value);

	List getProject();
}
