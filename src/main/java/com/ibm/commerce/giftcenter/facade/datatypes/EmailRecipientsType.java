package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;

/**
 * @generated
 */
public interface EmailRecipientsType {

    public String getRecipientName();

    public void setRecipientName(String value);

    public EmailAddressType getRecipientEmail();

    public void setRecipientEmail(EmailAddressType value);

    public String getAddressingMethod();

    public void setAddressingMethod(String value);
}
