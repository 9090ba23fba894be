/*
 * Identifies a calculation code from outside by a usage ID string, a code string and an owned
 * store identifier object. Features are numbered 0 for the usage ID, 1 for the code and 2 for the
 * store identifier, and every reflective method switches on those numbers before handing the rest
 * to EDataObjectImpl. The strings are plain attributes. The store identifier is a containment
 * reference, so setStoreIdentifier detaches the old child, attaches the new one and batches every
 * resulting notification into one chain dispatched at the end. basicSetStoreIdentifier performs
 * only the field swap and is shared by that setter and eInverseRemove.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Calculation Code External Identifier Type</b></em>'.
 */
public class CalculationCodeExternalIdentifierTypeImpl extends EDataObjectImpl implements CalculationCodeExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getCalculationUsageID() <em>Calculation Usage I D</em>}' attribute.
     *
     * @see #getCalculationUsageID()
     */
    protected static final String CALCULATION_USAGE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCalculationUsageID() <em>Calculation Usage I D</em>}' attribute.
     *
     * @see #getCalculationUsageID()
     */
    protected String calculationUsageID = CALCULATION_USAGE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
     *
     * @see #getCode()
     */
    protected static final String CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
     *
     * @see #getCode()
     */
    protected String code = CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected CalculationCodeExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CALCULATION_CODE_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getCalculationUsageID() {
        return calculationUsageID;
    }

    /**
     * Stores the new ID and, only if adapters are listening, emits a SET notification for feature
     * 0. No comparison is made, so an unchanged value also notifies.
     */
    @Override
    public void setCalculationUsageID(String newCalculationUsageID) {
        String oldCalculationUsageID = calculationUsageID;
        calculationUsageID = newCalculationUsageID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCalculationUsageID, calculationUsageID));
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Same pattern as the usage ID, reported as feature 1.
     */
    @Override
    public void setCode(String newCode) {
        String oldCode = code;
        code = newCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCode, code));
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Swaps the field without touching either child's container link. The SET notification for
     * feature 2 is appended to msgs, or becomes the chain when msgs is null, and the caller must
     * dispatch the returned chain.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Runs the full containment change only when the reference actually changes. The old child
     * drops this container, the new child takes it (EMF first removes it from any earlier
     * container), and then the field is swapped.
     */
    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 2 encodes feature 2 of this object as the container side,
            // so each child updates the container link recorded for that feature.
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            // The chain is null when nothing was queued. Dispatching after the swap means
            // listeners see the final state.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
        }
    }

    /**
     * Reached when EMF takes the contained store identifier away from this object, for instance
     * when it is added to another container. For feature 2 only the field is cleared, because the
     * child handles its own side.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCalculationUsageID();
            case 1:
                return getCode();
            case 2:
                return getStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type, so a wrong type fails with a ClassCastException.
     * Feature 2 goes through the full containment setter.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCalculationUsageID((String) newValue);
                return;
            case 1:
                setCode((String) newValue);
                return;
            case 2:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Strings return to their null defaults. The store identifier becomes null, which also
     * detaches the old child and notifies.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCalculationUsageID(CALCULATION_USAGE_ID_EDEFAULT);
                return;
            case 1:
                setCode(CODE_EDEFAULT);
                return;
            case 2:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Every default is null, so each feature counts as set exactly when its field is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return CALCULATION_USAGE_ID_EDEFAULT == null ? calculationUsageID != null : !CALCULATION_USAGE_ID_EDEFAULT.equals(calculationUsageID);
            case 1:
                return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
            case 2:
                return storeIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the two strings and leaves out the store identifier. For example, usage ID "u"
     * with a null code gives the base text plus " (calculationUsageID: u, code: null)".
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (calculationUsageID: ");
        result.append(calculationUsageID);
        result.append(", code: ");
        result.append(code);
        result.append(')');
        return result.toString();
    }

} // CalculationCodeExternalIdentifierTypeImpl
