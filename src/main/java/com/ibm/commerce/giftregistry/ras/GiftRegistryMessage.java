/*
 * Holds the gift registry's messages as shared ECMessage constants, each a user-type error named
 * by its key string; the private constructor means the class never has instances.
 */
package com.ibm.commerce.giftregistry.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * The messages of the gift registry that its commands and forms report to the user.
 */
public class GiftRegistryMessage {

    public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The recipient addresses of an announcement are not valid e-mail addresses. */
    public static final ECMessage _ERR_GIFT_REGISTRY_INVALID_RECIPIENT_ADDRESSES =
      new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_GIFT_REGISTRY_INVALID_RECIPIENT_ADDRESSES");

    private GiftRegistryMessage() {
    }
}
