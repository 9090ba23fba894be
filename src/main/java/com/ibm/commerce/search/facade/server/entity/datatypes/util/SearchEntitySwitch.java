/*
 * Callers subclass this switch and override only the case methods for the entity types they
 * handle. Every case method and defaultCase return null here, so an unmodified switch yields null
 * for any object.
 */
package com.ibm.commerce.search.facade.server.entity.datatypes.util;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject of the search entity package to the case method for its class, walking
 * up the first supertype chain for classes defined elsewhere; a case returning null falls back
 * to defaultCase.
 */
public class SearchEntitySwitch
{
	/**
	 * Static, so all switches share it. The first construction fills it from
	 * SearchEntityPackage.eINSTANCE.
	 */
	protected static SearchEntityPackage modelPackage;

	public SearchEntitySwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = SearchEntityPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject)
	{
		// A null theEObject fails here with a NullPointerException from eClass().
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject)
	{
		// Only classes whose container is this package have classifier IDs that the switch below
		// understands.
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// For example, a class from another package whose first supertype is SrchTerm reaches
			// caseSrchTerm. A class with no supertypes goes straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case SearchEntityPackage.SEARCH_ROOT:
			{
				SearchRoot searchRoot = (SearchRoot)theEObject;
				Object result = caseSearchRoot(searchRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchEntityPackage.SRCH_TERM:
			{
				SrchTerm srchTerm = (SrchTerm)theEObject;
				Object result = caseSrchTerm(srchTerm);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchEntityPackage.SRCH_TERM_ASSOC:
			{
				SrchTermAssoc srchTermAssoc = (SrchTermAssoc)theEObject;
				Object result = caseSrchTermAssoc(srchTermAssoc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID of this package that has no case of its own also ends in defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public Object caseSearchRoot(SearchRoot object)
	{
		return null;
	}

	public Object caseSrchTerm(SrchTerm object)
	{
		return null;
	}

	public Object caseSrchTermAssoc(SrchTermAssoc object)
	{
		return null;
	}

	public Object defaultCase(EObject object)
	{
		return null;
	}
}
