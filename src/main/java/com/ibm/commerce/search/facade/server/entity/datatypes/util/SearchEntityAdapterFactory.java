/*
 * Provides an EMF adapter factory for the search entity model package. The constructor fills the
 * shared static modelPackage, and isFactoryForType accepts that package or any EObject whose
 * EClass belongs to it. createAdapter sends the target through modelSwitch, whose overrides route
 * SearchRoot, SrchTerm and SrchTermAssoc objects to their own create methods and any other EObject
 * to createEObjectAdapter. Each of these create methods returns null here, so no adapter is
 * produced unless a subclass overrides them.
 */
package com.ibm.commerce.search.facade.server.entity.datatypes.util;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Search Entity AdapterFactory
 */
public class SearchEntityAdapterFactory extends AdapterFactoryImpl
{

    /**
     * Constructor.
     */
    public SearchEntityAdapterFactory()
    {
        // Initialize model package.
        if (modelPackage == null)
        {
            // modelPackage is static, so the first construction sets it for every instance and
            // later constructions skip the assignment.
            modelPackage = SearchEntityPackage.eINSTANCE;
        }
    }

    /**
     * Used to determine whether model package is used as object.
     *
     * @param object model object
     *
     * @return true or false
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }

        if (object instanceof EObject)
        {
            // Compares the EClass's package to modelPackage by identity.
            if ((((EObject)object).eClass().getEPackage() == modelPackage))
            {
                return true;
            }
            else
            {
                return false;
            }
        }

        return false;
    }

    /**
     * Model Package
     */
    protected static SearchEntityPackage modelPackage;

    /**
     * Switch to generate the adapter
     */
    protected SearchEntitySwitch modelSwitch =
        new SearchEntitySwitch()
        {
            public Object caseSearchRoot(SearchRoot object)
            {
                return createSearchRootAdapter();
            }
            public Object caseSrchTerm(SrchTerm object)
            {
                return createSrchTermAdapter();
            }
            public Object caseSrchTermAssoc(SrchTermAssoc object)
            {
                return createSrchTermAssocAdapter();
            }

            public Object defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * The target must be an EObject, or the cast throws ClassCastException. The result is whatever
     * modelSwitch returns, cast to Adapter.
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Returns null, so no adapter is created for a SearchRoot unless a subclass overrides this
     * method.
     */
    public Adapter createSearchRootAdapter()
    {
        return null;
    }
    public Adapter createSrchTermAdapter()
    {
        return null;
    }
    public Adapter createSrchTermAssocAdapter()
    {
        return null;
    }

    /**
     * Creates the default adapter for <b>eObject</b> types.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

} //SearchEntityAdapterFactory
