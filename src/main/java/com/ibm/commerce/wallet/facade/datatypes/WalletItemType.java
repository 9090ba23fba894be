/*
 * Declares a wallet item: its identifier, a type string, four flags (unread, deletable, movable,
 * renamable), a creation time, content, data and user data.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;

/**
 * <br>Model Element: <b>WalletItem</b>
 */
public interface WalletItemType {

    WalletItemIdentifierType getWalletItemIdentifier();

    void setWalletItemIdentifier(WalletItemIdentifierType newWalletItemIdentifier);

    String getType_();

    void setType(String newType);

    /**
     * Each flag has unset and isSet methods, so a caller can tell an explicitly stored false from
     * a flag never given.
     */
    boolean isUnread();

    void setUnread(boolean newUnread);

    void unsetUnread();

    boolean isSetUnread();

    boolean isDeletable();

    void setDeletable(boolean newDeletable);

    void unsetDeletable();

    boolean isSetDeletable();

    boolean isMovable();

    void setMovable(boolean newMovable);

    void unsetMovable();

    boolean isSetMovable();

    boolean isRenamable();

    void setRenamable(boolean newRenamable);

    void unsetRenamable();

    boolean isSetRenamable();

    /**
     * Typed as Object, so the caller must know the concrete time type; the compiler does not check
     * it.
     */
    Object getCreationDateTime();

    void setCreationDateTime(Object newCreationDateTime);

    String getContent();

    void setContent(String newContent);

    Object getData();

    void setData(Object newData);

    UserDataType getUserData();

    void setUserData(UserDataType newUserData);

}
