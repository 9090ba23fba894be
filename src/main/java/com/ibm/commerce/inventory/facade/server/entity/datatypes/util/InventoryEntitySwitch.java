/*
 * Dispatches over the inventory entity model in visitor style. doSwitch maps an object's EClass to
 * a classifier ID and calls the typed case method for InventoryRoot, Invavl, Invcnf or Invcnfrel.
 * Subclasses override only the cases they need, and a non-null result from a case is returned at
 * once. A class from outside this package is first resolved to its nearest ancestor inside it, and
 * only then dispatched.
 */
package com.ibm.commerce.inventory.facade.server.entity.datatypes.util;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches on the EClass of a model object and calls the matching case method. Every case
 * returns null unless overridden, and a null result falls back to defaultCase.
 */
public class InventoryEntitySwitch {
    /**
     * Shared by all instances. The first constructor call sets it from the package singleton, and
     * later instances reuse it.
     */
    protected static InventoryEntityPackage modelPackage;

    public InventoryEntitySwitch()
    {
        // The null check means only the first construction assigns the field.
        if (modelPackage == null)
        {
            modelPackage = InventoryEntityPackage.eINSTANCE;
        }
    }

    public Object doSwitch(EObject theEObject)
    {
        // Starts from the object's own EClass, so dispatch begins at its most specific type.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * For a class from another package, walks up the first supertype only until it reaches a class
     * in this package; with no supertypes left it returns defaultCase.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        // Identity comparison against the package singleton, so a class from a different package
        // instance never matches here.
        if (theEClass.eContainer() == modelPackage)
        {
            // The classifier ID is the class's position within this package, and it selects one of
            // the numbered cases.
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // Example: a class from another package whose first supertype is Invavl dispatches as
            // case 1. A second or later supertype is never tried.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * The case numbers must match the classifier IDs in the package; reordering the model classes
     * without updating these cases would cast objects to the wrong type.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case 0:
            {
                InventoryRoot inventoryRoot = (InventoryRoot)theEObject;
                Object result = caseInventoryRoot(inventoryRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                Invavl invavl = (Invavl)theEObject;
                Object result = caseInvavl(invavl);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                Invcnf invcnf = (Invcnf)theEObject;
                Object result = caseInvcnf(invcnf);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                Invcnfrel invcnfrel = (Invcnfrel)theEObject;
                Object result = caseInvcnfrel(invcnfrel);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unknown IDs get the default result instead of an exception.
            default: return defaultCase(theEObject);
        }
    }

    public Object caseInventoryRoot(InventoryRoot object)
    {
        return null;
    }

    public Object caseInvavl(Invavl object)
    {
        return null;
    }

    public Object caseInvcnf(Invcnf object)
    {
        return null;
    }

    public Object caseInvcnfrel(Invcnfrel object)
    {
        return null;
    }

    /**
     * Last resort for every branch; returning null means the switch as a whole yields null.
     */
    public Object defaultCase(EObject object)
    {
        return null;
    }

}
