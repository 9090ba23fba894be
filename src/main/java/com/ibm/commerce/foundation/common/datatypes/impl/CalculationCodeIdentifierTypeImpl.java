/*
 * Identifies a calculation code either by a unique ID string or by an owned external identifier
 * object, whose implementation in this package in turn owns a store identifier. Feature 0 is the
 * unique ID and feature 1 the external identifier, and the reflective methods switch on those
 * numbers, deferring everything else to EDataObjectImpl. Setting the external identifier goes
 * through the containment setter, which updates both ends and sends all notifications as one
 * chain. basicSetCalculationCodeExternalIdentifier is the bare field swap shared by that setter
 * and eInverseRemove.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Calculation Code Identifier Type</b></em>'.
 */
public class CalculationCodeIdentifierTypeImpl extends EDataObjectImpl implements CalculationCodeIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getCalculationCodeExternalIdentifier() <em>Calculation Code External Identifier</em>}' containment reference.
     *
     * @see #getCalculationCodeExternalIdentifier()
     */
    protected CalculationCodeExternalIdentifierType calculationCodeExternalIdentifier;

    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected CalculationCodeIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CALCULATION_CODE_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Assigns, then notifies SET on feature 0 only when adapters are attached. Equal values are
     * not filtered out.
     */
    @Override
    public void setUniqueID(String newUniqueID) {
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public CalculationCodeExternalIdentifierType getCalculationCodeExternalIdentifier() {
        return calculationCodeExternalIdentifier;
    }

    /**
     * Changes only this side of the containment. The SET notification for feature 1 is added to
     * msgs, or becomes the chain when msgs is null, and the returned chain is left for the caller
     * to dispatch.
     */
    public NotificationChain basicSetCalculationCodeExternalIdentifier(CalculationCodeExternalIdentifierType newCalculationCodeExternalIdentifier, NotificationChain msgs) {
        CalculationCodeExternalIdentifierType oldCalculationCodeExternalIdentifier = calculationCodeExternalIdentifier;
        calculationCodeExternalIdentifier = newCalculationCodeExternalIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCalculationCodeExternalIdentifier, newCalculationCodeExternalIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * When the value really changes, the old child is detached and the new child attached, which
     * pulls it out of any previous container. The field swap follows, and the gathered
     * notifications are dispatched together.
     */
    @Override
    public void setCalculationCodeExternalIdentifier(CalculationCodeExternalIdentifierType newCalculationCodeExternalIdentifier) {
        if (newCalculationCodeExternalIdentifier != calculationCodeExternalIdentifier) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 1 tells the child that feature 1 of this object is the
            // containing end.
            if (calculationCodeExternalIdentifier != null)
                msgs = ((InternalEObject) calculationCodeExternalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newCalculationCodeExternalIdentifier != null)
                msgs = ((InternalEObject) newCalculationCodeExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetCalculationCodeExternalIdentifier(newCalculationCodeExternalIdentifier, msgs);
            // The chain stays null when nothing was queued. Otherwise one dispatch delivers the
            // child-side and this-side notifications after all state has changed.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newCalculationCodeExternalIdentifier, newCalculationCodeExternalIdentifier));
        }
    }

    /**
     * EMF calls this when the contained external identifier leaves this object, for example when
     * it is moved to another container. For feature 1 only the field is cleared, since the child
     * has already updated itself.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetCalculationCodeExternalIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getCalculationCodeExternalIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue is cast to the feature's type, so a mismatched object fails with a
     * ClassCastException. Feature 1 uses the full containment setter.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUniqueID((String) newValue);
                return;
            case 1:
                setCalculationCodeExternalIdentifier((CalculationCodeExternalIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting the external identifier goes through the setter with null, so the old child is
     * also detached.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setCalculationCodeExternalIdentifier((CalculationCodeExternalIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * With null defaults, each feature counts as set exactly when its field is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return calculationCodeExternalIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only the unique ID is printed; the contained external identifier is omitted. An ID of "7"
     * yields the base text plus " (uniqueID: 7)".
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(')');
        return result.toString();
    }

} // CalculationCodeIdentifierTypeImpl
