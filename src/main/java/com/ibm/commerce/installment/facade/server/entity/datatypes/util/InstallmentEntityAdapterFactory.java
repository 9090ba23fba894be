/*
 * Picks EMF adapters for installment model objects by running each target through an
 * InstallmentEntitySwitch whose per-type cases call the create...Adapter methods below.
 * createAdapter casts the target to EObject and hands it to modelSwitch. The switch calls the case
 * for the object's classifier, and if that case yields null it calls defaultCase, which calls
 * createEObjectAdapter. As written every create method returns null, so createAdapter yields null
 * unless a subclass overrides one of them.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class InstallmentEntityAdapterFactory extends AdapterFactoryImpl {
    /**
     * Shared by all instances and filled from the package singleton by the first constructor call;
     * the identity checks in isFactoryForType depend on it being set.
     */
    protected static InstallmentEntityPackage modelPackage;

    public InstallmentEntityAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = InstallmentEntityPackage.eINSTANCE;
        }
    }

    /**
     * True for the model package object itself or for an EObject whose EClass sits in that
     * package; any other object, null included, gives false.
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }

        if (object instanceof EObject)
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }

        return false;
    }
    
    /**
     * Each case ignores its argument and delegates to the matching create method, so overriding
     * that one method changes the adapter for that type.
     */
    protected InstallmentEntitySwitch modelSwitch =
        new InstallmentEntitySwitch()
        {
            public Object caseInstallmentRoot(InstallmentRoot object)
            {
                return createInstallmentRootAdapter();
            }
            public Object caseInsrule(Insrule object)
            {
                return createInsruleAdapter();
            }
            public Object caseInsrulecatent(Insrulecatent object)
            {
                return createInsrulecatentAdapter();
            }
            public Object caseInsrulecatgrp(Insrulecatgrp object)
            {
                return createInsrulecatgrpAdapter();
            }
            public Object caseInsrulecond(Insrulecond object)
            {
                return createInsrulecondAdapter();
            }
            public Object caseInsruleinsopt(Insruleinsopt object)
            {
                return createInsruleinsoptAdapter();
            }
            public Object caseInsrulepaymthd(Insrulepaymthd object)
            {
                return createInsrulepaymthdAdapter();
            }
            public Object defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * The target must be an EObject, otherwise the cast throws ClassCastException; a null from the
     * switch is returned as null.
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    public Adapter createInstallmentRootAdapter()
    {
        return null;
    }

    public Adapter createInsruleAdapter()
    {
        return null;
    }

    public Adapter createInsrulecatentAdapter()
    {
        return null;
    }

    public Adapter createInsrulecatgrpAdapter()
    {
        return null;
    }

    public Adapter createInsrulecondAdapter()
    {
        return null;
    }

    public Adapter createInsruleinsoptAdapter()
    {
        return null;
    }

    public Adapter createInsrulepaymthdAdapter()
    {
        return null;
    }

    /**
     * Reached through defaultCase for objects with no matching case, or whose case returned null.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
