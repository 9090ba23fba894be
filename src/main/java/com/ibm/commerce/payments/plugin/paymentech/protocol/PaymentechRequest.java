/*
 * Shared base for Paymentech request messages. Static helpers append address-verification and card
 * fields to a PaymentechGroup in a fixed order, each by copying a PaymentechFormatConstants
 * template with transaction data. Each instance carries a merchant order number, and every request
 * builds a PaymentechAuthResponse from the bytes the host sends back.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

public abstract class PaymentechRequest extends PaymentechMessage
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Member variables
    //
    private Integer merchOrderNumber;

    //
    // Constants
    //
    private static final int AVS_MAX_LENGTH = 20;

    //
    // Generic AVS group builder method
    //
    protected static void buildAVSData(PaymentechTransaction trx, PaymentechGroup group)
            throws PaymentechFormatException
    {
        // Either address line may be null; its length then counts as 0.
        String addr  = trx.getAddr1();
        String addr2 = trx.getAddr2();
        int length1 = addr!=null ? addr.length() : 0;
        int length2 = addr2!=null ? addr2.length() : 0;

        // Fields are appended in this order, and the group keeps them in this order.
        group.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("AB"));
        group.addField(PaymentechFormatConstants.FIELD_TELEPHONE_TYPE.copy(trx.getTelephoneType()));
        group.addField(PaymentechFormatConstants.FIELD_TELEPHONE_NUMBER.copy(trx.getTelephone()));
        group.addField(PaymentechFormatConstants.FIELD_NAME.copy(trx.getCardHolderName()));
        //
        // Both address lines together are limited to AVS_MAX_LENGTH
        // characters
        //
        if(length1 < AVS_MAX_LENGTH)
        {
        	group.addField(PaymentechFormatConstants.FIELD_ADDR1.copy(addr));
        	// Example: an addr of 15 characters leaves 5 for addr2, so a 10-character addr2 is cut
        	// to its first 5 and a 4-character one is kept whole. The substring below never sees a
        	// null addr2, because null has length 0, which is always below 20 - length1 here.
        	if(length2 < AVS_MAX_LENGTH-length1)
        	{
        		group.addField(PaymentechFormatConstants.FIELD_ADDR2.copy(addr2));
        	}
        	else
        	{
        	    // we can only take what we can, maybe cut off
        	    // the extended address
        		addr2 = addr2.substring(0, AVS_MAX_LENGTH-length1);
        		group.addField(PaymentechFormatConstants.FIELD_ADDR2.copy(addr2));
        	}
        }
        else
        {
        	// we can only take what we can
        	addr = addr.substring(0, AVS_MAX_LENGTH);
        	// An addr of 20 or more characters is cut to 20 and addr2 is sent empty; a null addr
        	// has length 0 and never reaches this branch.
        	group.addField(PaymentechFormatConstants.FIELD_ADDR1.copy(addr));
        	addr2 = "";
        	group.addField(PaymentechFormatConstants.FIELD_ADDR2.copy(addr2));
        }

        group.addField(PaymentechFormatConstants.FIELD_COUNTRY_CODE.copy(trx.getCountryCode()));
        group.addField(PaymentechFormatConstants.FIELD_CITY.copy(trx.getCityName()));
        group.addField(PaymentechFormatConstants.FIELD_STATE.copy(trx.getState()));
        group.addField(PaymentechFormatConstants.FIELD_ZIP.copy(trx.getZip()));
    }

    protected static void buildZIPOnlyAVSData(PaymentechTransaction trx, PaymentechGroup group)
        throws PaymentechFormatException
    {
        // Uses indicator "AZ" and puts the ZIP before the country code, the reverse of the order
        // in buildAVSData.
        group.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("AZ"));
        group.addField(PaymentechFormatConstants.FIELD_ZIP.copy(trx.getZip()));
        group.addField(PaymentechFormatConstants.FIELD_COUNTRY_CODE.copy(trx.getCountryCode()));
    }

    protected static void buildCardDetails(PaymentechTransaction trx, PaymentechGroup group)
        throws PaymentechFormatException
    {
        group.addField(PaymentechFormatConstants.FIELD_PAN.copy(trx.getPan()));
        group.addField(PaymentechFormatConstants.FIELD_EXPIRY.copy(trx.getExpiryDate()));
    }

    protected PaymentechField getFiller(int length)
    {
        // Both length arguments take the requested length, and the field is named FILLER with 0x20
        // as its byte argument.
        return new PaymentechAlphanumericField("FILLER", length, length, false, false, true, (byte)0x20);
    }

    public Integer getMerchantOrderNumber()
    {
        return merchOrderNumber;
    }

    public void setMerchantOrderNumber(String merchOrdNum)
    {
        // new Integer(String) throws NumberFormatException for null or non-numeric input such as
        // "12AB", and drops leading zeros, so "00123" is stored as 123.
        merchOrderNumber = new Integer(merchOrdNum);
    }

    public PaymentechResponse createResponseObject(byte[] data) throws PaymentechFormatException
    {
        final String METHOD_NAME = "createResponseObject";
        ECTrace.entry(71L,
                      "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechMessage",
                      METHOD_NAME);

        //
        // Requests always create authorization responses
        //
        PaymentechAuthResponse rsp = new PaymentechAuthResponse(data);

        ECTrace.exit(71L,
                     "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechMessage",
                     METHOD_NAME);

        return rsp;
    }
}
