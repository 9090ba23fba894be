/*
 * Holds a business context made of an owned list of context data objects and an optional intent
 * string. Both are reachable through typed accessors and through EMF's reflective methods keyed by
 * number: 0 is the context data list and 1 is the intent. eGet, eSet, eUnset, eIsSet and
 * eInverseRemove all switch on those same numbers and pass any other number to EDataObjectImpl, so
 * the numbering must stay consistent across them and the notifications. Intent changes notify
 * attached adapters from setIntent, while list changes notify through the containment list itself.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Context Type</b></em>'.
 */
public class BusinessContextTypeImpl extends EDataObjectImpl implements BusinessContextType {
    /**
     * Fixed serial version for the Serializable contract inherited through EDataObjectImpl.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getContextData() <em>Context Data</em>}' containment reference list.
     *
     * @see #getContextData()
     */
    protected EList contextData;

    /**
     * The default value of the '{@link #getIntent() <em>Intent</em>}' attribute.
     *
     * @see #getIntent()
     */
    protected static final String INTENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIntent() <em>Intent</em>}' attribute.
     *
     * @see #getIntent()
     */
    protected String intent = INTENT_EDEFAULT;

    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected BusinessContextTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.BUSINESS_CONTEXT_TYPE;
    }

    /**
     * Creates the list on the first call, so the result is never null. It is an
     * EObjectContainmentEList bound to feature 0, which accepts only ContextDataType elements and
     * makes this object the container of each element added.
     */
    @Override
    public List getContextData() {
        if (contextData == null) {
            contextData = new EObjectContainmentEList(ContextDataType.class, this, 0);
        }
        return contextData;
    }

    @Override
    public String getIntent() {
        return intent;
    }

    /**
     * Assigns first and then sends a SET notification for feature 1 with old and new values, only
     * when an adapter is listening. There is no equality check, so setting the same value still
     * notifies.
     */
    @Override
    public void setIntent(String newIntent) {
        String oldIntent = intent;
        intent = newIntent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIntent, intent));
    }

    /**
     * Called by EMF when a contained element leaves this object. For feature 0, basicRemove drops
     * it from the list without repeating the inverse bookkeeping the element has already done.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return ((InternalEList) getContextData()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getContextData();
            case 1:
                return getIntent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * For feature 0 the list's contents are replaced wholesale, so newValue must be a Collection
     * of ContextDataType or a cast fails. A null intent is accepted.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getContextData().clear();
                getContextData().addAll((Collection) newValue);
                return;
            case 1:
                setIntent((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting the list empties it but keeps the list object; the intent goes back to its null
     * default.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getContextData().clear();
                return;
            case 1:
                setIntent(INTENT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reads the field instead of calling getContextData so that asking does not create the list;
     * an empty list counts as unset. Because INTENT_EDEFAULT is null, intent is set exactly when
     * it is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return contextData != null && !contextData.isEmpty();
            case 1:
                return INTENT_EDEFAULT == null ? intent != null : !INTENT_EDEFAULT.equals(intent);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the base form. Otherwise the intent is appended, so an intent of "x"
     * gives the base text followed by " (intent: x)", and an unset intent prints as "null".
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (intent: ");
        result.append(intent);
        result.append(')');
        return result.toString();
    }

} // BusinessContextTypeImpl
