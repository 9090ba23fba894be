/*
 * Holds two ordered lists of child objects, search terms and term associations, and is their
 * container in an EMF data-object tree. Each list is created by its getter on first use. The
 * reflective methods eGet, eSet, eUnset and eIsSet send feature ID 0 to the term list and ID 1 to
 * the association list, and pass any other ID to the superclass. eInverseRemove lets the framework
 * take a child out of the matching list when that child is being detached from this root.
 */
package com.ibm.commerce.search.facade.server.entity.datatypes.impl;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Search Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl#getSrchTerm <em>Srch Term</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl#getSrchTermAssoc <em>Srch Term Assoc</em>}</li>
 * </ul>
 * </p>
 */
public class SearchRootImpl extends EDataObjectImpl implements SearchRoot {

    private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getSrchTerm() <em>Srch Term</em>}' containment reference list.
	 * @see #getSrchTerm()
	 */
    protected EList srchTerm;

    /**
	 * The cached value of the '{@link #getSrchTermAssoc() <em>Srch Term Assoc</em>}' containment reference list.
	 * @see #getSrchTermAssoc()
	 */
    protected EList srchTermAssoc;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances; both lists start as null.
	 */
	protected SearchRootImpl() {
        super();
    }

	/**
	 * Returns this type's metaclass from the package, which the reflective EMF code uses to
	 * resolve feature IDs 0 and 1.
	 */
	protected EClass eStaticClass() {
        return SearchEntityPackage.Literals.SEARCH_ROOT;
    }

	/**
	 * The list stays null until this first call, and eIsSet reads the field directly, so checking
	 * whether the feature is set never creates the list.
	 */
	public List getSrchTerm() {
        if (srchTerm == null) {
            // Feature ID 0 tells the containment list which feature of this object holds the
            // terms, so each term added here records this root as its container.
            srchTerm = new EObjectContainmentEList(SrchTerm.class, this, 0);
        }
        return srchTerm;
    }

	public List getSrchTermAssoc() {
        if (srchTermAssoc == null) {
            // Same lazy creation as getSrchTerm, under feature ID 1 for the association list.
            srchTermAssoc = new EObjectContainmentEList(SrchTermAssoc.class, this, 1);
        }
        return srchTermAssoc;
    }

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int
                                                featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // basicRemove takes the child out without calling back into it, because the child
                // is already detaching itself from this root.
                return ((InternalEList)getSrchTerm()).basicRemove(otherEnd,
                                    msgs);
            case 1:
                return ((InternalEList)getSrchTermAssoc())
                        .basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSrchTerm();
            case 1:
                return getSrchTermAssoc();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Clearing first makes newValue the whole new content rather than an addition; the
                // cast throws ClassCastException if newValue is not a Collection.
                getSrchTerm().clear();
                getSrchTerm().addAll((Collection)newValue);
				return;
            case 1:
                getSrchTermAssoc().clear();
                getSrchTermAssoc().addAll((Collection)newValue);
				return;
        }
        super.eSet(featureID, newValue);
    }

	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getSrchTerm().clear();
				return;
            case 1:
                getSrchTermAssoc().clear();
				return;
        }
        super.eUnset(featureID);
    }

	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // A list that was created and then emptied counts as unset, the same as one that
                // was never created.
                return srchTerm != null && !srchTerm.isEmpty();
            case 1:
                return srchTermAssoc != null && !srchTermAssoc.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // SearchRootImpl
