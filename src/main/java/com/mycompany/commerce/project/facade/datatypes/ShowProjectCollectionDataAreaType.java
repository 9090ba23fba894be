/*
 * Data area pairing one ShowType verb with a live List of project collections; only the verb has a
 * setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ShowProjectCollectionDataAreaType' of the project package.
 */
public interface ShowProjectCollectionDataAreaType extends EObject {

	ShowType getShow();

	void setShow(ShowType value);

	List getProjectCollection();
}
