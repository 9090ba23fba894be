/*
 * Holds a monetary amount that also carries a name, adding one string attribute to what
 * MonetaryAmountTypeImpl stores. The typed getter and setter and the reflective eGet, eSet, eUnset
 * and eIsSet methods all read and write the same name field. Reflective calls for feature ID 2 are
 * routed through getName and setName, so change notifications fire the same way on both paths.
 * Every other feature ID is passed to the superclass unchanged.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.GenericTotalType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Generic Total Type</b></em>'.
 */
public class GenericTotalTypeImpl extends MonetaryAmountTypeImpl implements GenericTotalType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    protected GenericTotalTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The EMF reflective layer uses this class object to map feature IDs such as 2 back to the
        // name attribute.
        return CommerceFoundationPackage.Literals.GENERIC_TOTAL_TYPE;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // The notification is built only when adapters are attached and delivery is enabled, so an
        // unobserved set costs only the assignment; a change from null to "Subtotal" is reported
        // as feature 2 with old null and new "Subtotal".
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                return getName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setName((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                setName(NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // Because the default is null, this reduces to name != null: true after
                // setName("Subtotal"), false again after eUnset(2) or setName(null).
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // The superclass text is extended, giving for example "... (name: Subtotal)", or "...
        // (name: null)" when the name was never set; for a proxy, only the superclass text is
        // returned and the name is left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} // GenericTotalTypeImpl
