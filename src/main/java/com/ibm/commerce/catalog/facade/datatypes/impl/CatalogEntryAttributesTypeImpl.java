/*
 * Keeps a catalog entry's attributes as a contained, ordered list and adds name-based lookup and
 * replacement on top of it. getAttribute and setAttribute both scan the list front to back
 * comparing names, so they always act on the first attribute with a matching name. The reflective
 * methods expose the whole list as feature 0.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryAttributesType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object that implements CatalogEntryAttributesType.
 */
public class CatalogEntryAttributesTypeImpl extends EDataObjectImpl implements CatalogEntryAttributesType {
    private static final long serialVersionUID = 1L;

    /**
     * Created on the first call to getAttributes; direct field reads must handle null.
     */
    protected EList<CatalogAttributeType> attributes;

    protected CatalogEntryAttributesTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getCatalogEntryAttributesType();
    }

    @Override
    public EList<CatalogAttributeType> getAttributes() {
        if (attributes == null) {
            // A containment list: adding an attribute makes this object its container, and
            // removing it detaches it.
            attributes = new EObjectContainmentEList<CatalogAttributeType>(CatalogAttributeType.class, this, 0);
        }
        return attributes;
    }

    /**
     * Linear search by name, with a null key matching an attribute whose name is null. With
     * [color, size], getAttribute("size") returns the second element and getAttribute("weight")
     * returns null.
     */
    @Override
    public CatalogAttributeType getAttribute(String name) {
        EList<CatalogAttributeType> list = getAttributes();
        for (int i = 0; i < list.size(); i++) {
            String existingName = list.get(i).getName();
            if (name == null ? existingName == null : name.equals(existingName)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Replaces the first attribute whose name equals the key, or appends when none does. With
     * [color, size], setAttribute("size", x) puts x at index 1 and setAttribute("weight", y) adds
     * y at index 2. Only the key is compared, not the new attribute's own name.
     */
    @Override
    public void setAttribute(String name, CatalogAttributeType attribute) {
        EList<CatalogAttributeType> list = getAttributes();
        for (int i = 0; i < list.size(); i++) {
            String existingName = list.get(i).getName();
            if (name == null ? existingName == null : name.equals(existingName)) {
                list.set(i, attribute);
                return;
            }
        }
        list.add(attribute);
    }

    /**
     * Called when a contained attribute moves elsewhere; basicRemove drops it from the list
     * without starting the inverse detach again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAttributes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getAttributes().clear();
                // Clearing first makes eSet(0, list) replace the attributes rather than append to
                // them.
                getAttributes().addAll((Collection<? extends CatalogAttributeType>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getAttributes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return attributes != null && !attributes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CatalogEntryAttributesTypeImpl
