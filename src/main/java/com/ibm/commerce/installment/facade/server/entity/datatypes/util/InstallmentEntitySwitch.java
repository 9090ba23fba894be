/*
 * Dispatches an EObject of the installment model to a type-specific case method and returns that
 * method's result. doSwitch first takes the object's EClass. A class owned by the model package is
 * routed by classifier ID, while a class from elsewhere is replaced by its first supertype until
 * one in the package is found or the chain ends. A null case result is replaced by defaultCase. As
 * written every case and defaultCase return null, so callers get a value only from subclass
 * overrides.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes.util;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class InstallmentEntitySwitch {
    /**
     * Static and set once from the package singleton by the first constructor; doSwitch compares
     * EClass containers to it by identity.
     */
    protected static InstallmentEntityPackage modelPackage;

    public InstallmentEntitySwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = InstallmentEntityPackage.eINSTANCE;
        }
    }

    /**
     * theEObject must not be null, since its eClass() is called at once.
     */
    public Object doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // Only the first supertype is followed; later ones are never tried. For example, an
            // EClass from another package whose first supertype is Insrule's EClass recurses once
            // and then dispatches as Insrule, while one with no supertypes goes straight to
            // defaultCase.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        // IDs 0 to 6 map to the seven model types in the order of the cases; any other ID goes to
        // defaultCase. Each cast relies on the ID matching the object's real type.
        switch (classifierID)
        {
            case 0:
            {
                InstallmentRoot installmentRoot = (InstallmentRoot)theEObject;
                Object result = caseInstallmentRoot(installmentRoot);
                // A null from the specific case counts as not handled, so defaultCase is tried;
                // with no overrides caseInstallmentRoot gives null, defaultCase gives null, and
                // null is returned.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                Insrule insrule = (Insrule)theEObject;
                Object result = caseInsrule(insrule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                Insrulecatent insrulecatent = (Insrulecatent)theEObject;
                Object result = caseInsrulecatent(insrulecatent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                Insrulecatgrp insrulecatgrp = (Insrulecatgrp)theEObject;
                Object result = caseInsrulecatgrp(insrulecatgrp);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4:
            {
                Insrulecond insrulecond = (Insrulecond)theEObject;
                Object result = caseInsrulecond(insrulecond);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5:
            {
                Insruleinsopt insruleinsopt = (Insruleinsopt)theEObject;
                Object result = caseInsruleinsopt(insruleinsopt);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6:
            {
                Insrulepaymthd insrulepaymthd = (Insrulepaymthd)theEObject;
                Object result = caseInsrulepaymthd(insrulepaymthd);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public Object caseInstallmentRoot(InstallmentRoot object)
    {
        return null;
    }

    public Object caseInsrule(Insrule object)
    {
        return null;
    }

    public Object caseInsrulecatent(Insrulecatent object)
    {
        return null;
    }

    public Object caseInsrulecatgrp(Insrulecatgrp object)
    {
        return null;
    }

    public Object caseInsrulecond(Insrulecond object)
    {
        return null;
    }

    public Object caseInsruleinsopt(Insruleinsopt object)
    {
        return null;
    }

    public Object caseInsrulepaymthd(Insrulepaymthd object)
    {
        return null;
    }

    public Object defaultCase(EObject object)
    {
        return null;
    }

}
