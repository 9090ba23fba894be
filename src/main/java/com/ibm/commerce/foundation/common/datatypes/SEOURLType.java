package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>S E O U R L Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getSEOURLType()
 */
public interface SEOURLType extends EObject {
    /**
     * Returns the value of the '<em><b>U R L Keyword I D</b></em>' attribute.
     *
     * @return the value of the '<em>U R L Keyword I D</em>' attribute.
     * @see #setURLKeywordID(String)
     */
    String getURLKeywordID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getURLKeywordID <em>U R L Keyword I D</em>}' attribute.
     *
     * @param value the new value of the '<em>U R L Keyword I D</em>' attribute.
     * @see #getURLKeywordID()
     */
    void setURLKeywordID(String value);

    /**
     * Returns the value of the '<em><b>Token Value</b></em>' attribute.
     *
     * @return the value of the '<em>Token Value</em>' attribute.
     * @see #setTokenValue(String)
     */
    String getTokenValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getTokenValue <em>Token Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Token Value</em>' attribute.
     * @see #getTokenValue()
     */
    void setTokenValue(String value);

    /**
     * Returns the value of the '<em><b>Usage</b></em>' attribute.
     *
     * @return the value of the '<em>Usage</em>' attribute.
     * @see #setUsage(String)
     */
    String getUsage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getUsage <em>Usage</em>}' attribute.
     *
     * @param value the new value of the '<em>Usage</em>' attribute.
     * @see #getUsage()
     */
    void setUsage(String value);

    /**
     * Returns the value of the '<em><b>Parent Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Parent Store Identifier</em>' containment reference.
     * @see #setParentStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getParentStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getParentStoreIdentifier <em>Parent Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Parent Store Identifier</em>' containment reference.
     * @see #getParentStoreIdentifier()
     */
    void setParentStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>U R L Keyword</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType}.
     *
     * @return the value of the '<em>U R L Keyword</em>' containment reference list.
     */
    List getURLKeyword();

    /**
     * Returns the value of the '<em><b>Site Map Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Site Map Info</em>' containment reference.
     * @see #setSiteMapInfo(SEOSiteMapInfoType)
     */
    SEOSiteMapInfoType getSiteMapInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getSiteMapInfo <em>Site Map Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Site Map Info</em>' containment reference.
     * @see #getSiteMapInfo()
     */
    void setSiteMapInfo(SEOSiteMapInfoType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // SEOURLType
