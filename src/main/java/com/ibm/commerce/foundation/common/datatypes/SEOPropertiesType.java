package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>S E O Properties Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getSEOPropertiesType()
 */
public interface SEOPropertiesType extends EObject {
    /**
     * Returns the value of the '<em><b>S E O Page Def I D</b></em>' attribute.
     *
     * @return the value of the '<em>S E O Page Def I D</em>' attribute.
     * @see #setSEOPageDefID(String)
     */
    String getSEOPageDefID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getSEOPageDefID <em>S E O Page Def I D</em>}' attribute.
     *
     * @param value the new value of the '<em>S E O Page Def I D</em>' attribute.
     * @see #getSEOPageDefID()
     */
    void setSEOPageDefID(String value);

    /**
     * Returns the value of the '<em><b>Object Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Object Identifier</em>' attribute.
     * @see #setObjectIdentifier(String)
     */
    String getObjectIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getObjectIdentifier <em>Object Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Object Identifier</em>' attribute.
     * @see #getObjectIdentifier()
     */
    void setObjectIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Title</b></em>' attribute.
     *
     * @return the value of the '<em>Title</em>' attribute.
     * @see #setTitle(String)
     */
    String getTitle();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getTitle <em>Title</em>}' attribute.
     *
     * @param value the new value of the '<em>Title</em>' attribute.
     * @see #getTitle()
     */
    void setTitle(String value);

    /**
     * Returns the value of the '<em><b>Meta Description</b></em>' attribute.
     *
     * @return the value of the '<em>Meta Description</em>' attribute.
     * @see #setMetaDescription(String)
     */
    String getMetaDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getMetaDescription <em>Meta Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Meta Description</em>' attribute.
     * @see #getMetaDescription()
     */
    void setMetaDescription(String value);

    /**
     * Returns the value of the '<em><b>Meta Keyword</b></em>' attribute.
     *
     * @return the value of the '<em>Meta Keyword</em>' attribute.
     * @see #setMetaKeyword(String)
     */
    String getMetaKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getMetaKeyword <em>Meta Keyword</em>}' attribute.
     *
     * @param value the new value of the '<em>Meta Keyword</em>' attribute.
     * @see #getMetaKeyword()
     */
    void setMetaKeyword(String value);

    /**
     * Returns the value of the '<em><b>Full Image Alt Description</b></em>' attribute.
     *
     * @return the value of the '<em>Full Image Alt Description</em>' attribute.
     * @see #setFullImageAltDescription(String)
     */
    String getFullImageAltDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getFullImageAltDescription <em>Full Image Alt Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Full Image Alt Description</em>' attribute.
     * @see #getFullImageAltDescription()
     */
    void setFullImageAltDescription(String value);

    /**
     * Returns the value of the '<em><b>Parent Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Parent Store Identifier</em>' containment reference.
     * @see #setParentStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getParentStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getParentStoreIdentifier <em>Parent Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Parent Store Identifier</em>' containment reference.
     * @see #getParentStoreIdentifier()
     */
    void setParentStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     *
     * @return the value of the '<em>Language</em>' attribute.
     * @see #setLanguage(String)
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getLanguage <em>Language</em>}' attribute.
     *
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     */
    void setLanguage(String value);

    /**
     * Returns the value of the '<em><b>Page Group</b></em>' attribute.
     *
     * @return the value of the '<em>Page Group</em>' attribute.
     * @see #setPageGroup(String)
     */
    String getPageGroup();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#getPageGroup <em>Page Group</em>}' attribute.
     *
     * @param value the new value of the '<em>Page Group</em>' attribute.
     * @see #getPageGroup()
     */
    void setPageGroup(String value);

    /**
     * Returns the value of the '<em><b>Resolved</b></em>' attribute.
     *
     * @return the value of the '<em>Resolved</em>' attribute.
     * @see #setResolved(boolean)
     */
    boolean isResolved();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#isResolved <em>Resolved</em>}' attribute.
     *
     * @param value the new value of the '<em>Resolved</em>' attribute.
     * @see #isResolved()
     */
    void setResolved(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#isResolved <em>Resolved</em>}' attribute.
     */
    void unsetResolved();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType#isResolved <em>Resolved</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Resolved</em>' attribute is set.
     */
    boolean isSetResolved();

} // SEOPropertiesType
