package com.ibm.commerce.giftcenter.facade.datatypes;

/**
 * @generated
 */
public interface PurchaseRecordIdentifierType {

    public String getUniqueID();

    public void setUniqueID(String value);
}
