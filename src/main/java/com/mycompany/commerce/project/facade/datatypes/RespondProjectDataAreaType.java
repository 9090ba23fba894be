/*
 * Data area pairing one RespondType verb with a live List of projects; the list has no setter and
 * is edited in place.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'RespondProjectDataAreaType' of the project package.
 */
public interface RespondProjectDataAreaType extends EObject {

	RespondType getRespond();

	void setRespond(RespondType value);

	List getProject();
}
