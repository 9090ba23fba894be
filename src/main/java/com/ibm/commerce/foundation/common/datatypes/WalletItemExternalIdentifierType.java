package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Wallet Item External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getWalletItemExternalIdentifierType()
 */
public interface WalletItemExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Wallet Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Wallet Identifier</em>' containment reference.
     * @see #setWalletIdentifier(WalletIdentifierType)
     */
    WalletIdentifierType getWalletIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType#getWalletIdentifier <em>Wallet Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Wallet Identifier</em>' containment reference.
     * @see #getWalletIdentifier()
     */
    void setWalletIdentifier(WalletIdentifierType value);

    /**
     * Returns the value of the '<em><b>Folder Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Folder Identifier</em>' containment reference.
     * @see #setFolderIdentifier(FolderIdentifierType)
     */
    FolderIdentifierType getFolderIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType#getFolderIdentifier <em>Folder Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Folder Identifier</em>' containment reference.
     * @see #getFolderIdentifier()
     */
    void setFolderIdentifier(FolderIdentifierType value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Path</b></em>' attribute.
     *
     * @return the value of the '<em>Path</em>' attribute.
     * @see #setPath(String)
     */
    String getPath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType#getPath <em>Path</em>}' attribute.
     *
     * @param value the new value of the '<em>Path</em>' attribute.
     * @see #getPath()
     */
    void setPath(String value);

} // WalletItemExternalIdentifierType
