/*
 * Declares a wallet as just an identifier and user data, both readable and replaceable through
 * getter and setter pairs.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;

/**
 * <br>Model Element: <b>Wallet</b>
 */
public interface WalletType {

    WalletIdentifierType getWalletIdentifier();

    void setWalletIdentifier(WalletIdentifierType newWalletIdentifier);

    UserDataType getUserData();

    void setUserData(UserDataType newUserData);

}
