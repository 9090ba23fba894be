/*
 * Describes an attachment by its identifier, its user data, and two untyped lists of descriptions
 * and assets; the lists have getters only.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface AttachmentType
{
    AttachmentIdentifierType getAttachmentIdentifier();

    void setAttachmentIdentifier(AttachmentIdentifierType value);

    List getAttachmentDescription();

    List getAttachmentAsset();

    UserDataType getUserData();

    void setUserData(UserDataType value);
}
