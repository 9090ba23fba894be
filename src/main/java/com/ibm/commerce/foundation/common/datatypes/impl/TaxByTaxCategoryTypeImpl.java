/*
 * Adds a tax category code string, as EMF feature 2, to the monetary amount data this class
 * inherits. The typed setter notifies listeners on change. The reflective eGet, eSet, eUnset and
 * eIsSet handle feature 2 here and pass every other feature number to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Tax By Tax Category Type</b></em>'.
 */
public class TaxByTaxCategoryTypeImpl extends MonetaryAmountTypeImpl implements TaxByTaxCategoryType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getTaxCategoryCode() <em>Tax Category Code</em>}' attribute.
     *
     * @see #getTaxCategoryCode()
     */
    protected static final String TAX_CATEGORY_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTaxCategoryCode() <em>Tax Category Code</em>}' attribute.
     *
     * @see #getTaxCategoryCode()
     */
    protected String taxCategoryCode = TAX_CATEGORY_CODE_EDEFAULT;

    protected TaxByTaxCategoryTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the metadata class in which this object's features are numbered, with the tax
        // category code at 2.
        return CommerceFoundationPackage.Literals.TAX_BY_TAX_CATEGORY_TYPE;
    }

    @Override
    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    @Override
    public void setTaxCategoryCode(String newTaxCategoryCode) {
        String oldTaxCategoryCode = taxCategoryCode;
        taxCategoryCode = newTaxCategoryCode;
        // The notification is sent only when listeners are attached, and it carries both the old
        // and the new code.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTaxCategoryCode, taxCategoryCode));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                return getTaxCategoryCode();
        }
        // Any other feature number is left to the inherited monetary amount handling.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setTaxCategoryCode((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                // Unsetting just stores the null default through the setter, so listeners see a
                // SET notification rather than an UNSET one.
                setTaxCategoryCode(TAX_CATEGORY_CODE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // With a null default, an empty code still counts as set; only null counts as
                // unset.
                return TAX_CATEGORY_CODE_EDEFAULT == null ? taxCategoryCode != null : !TAX_CATEGORY_CODE_EDEFAULT.equals(taxCategoryCode);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited text; otherwise the code follows it, giving text such
        // as " (taxCategoryCode: X)" after the superclass output.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (taxCategoryCode: ");
        result.append(taxCategoryCode);
        result.append(')');
        return result.toString();
    }

} // TaxByTaxCategoryTypeImpl
