package com.ibm.commerce.payments.plugin.paymentech.protocol;

import static com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants.PAYMENTECH_LOGGER;

import com.ibm.commerce.edp.utils.EDPTrace;

import java.util.Vector;

/**
 * PaymentechRecord represents the total length of message
 * sent to paymentech.  A paymentech record is broken out into
 * groups and fields.
 * 
 */
public class PaymentechRecord {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASS_NAME = 
        "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRecord";

    /**
     * This vector manages the groups of this paymentech record.
     */
    private final Vector groups = 
        new Vector(100); 

    /**
     * These stay null if building them fails in the static block below, so users must allow for
     * null.
     */
    public static PaymentechField FIELD_SEPARATOR = null;
    public static PaymentechField RECORD_SEPARATOR = null;

    /**
     * The static block which initializes the field and record separators.
     */
    static {
        try {
            FIELD_SEPARATOR = 
                PaymentechFormatConstants.FIELD_SEP.copy(String.valueOf(' '));

            RECORD_SEPARATOR = 
                PaymentechFormatConstants.FIELD_RECORD_SEP.copy(String.valueOf('\r'));
        } 
        catch (Throwable e) {
            EDPTrace.exception(PAYMENTECH_LOGGER, CLASS_NAME, "static block", e);
        }
    }

    /**
     * This method associates a paymentech group with this paymentech record.
     * @param group The group to associate
     */
    public void addGroup(PaymentechGroup group) {
        String METHOD_NAME = "addGroup(group)";

        // A null group is logged as "null" and still stored; later getBytes and getLength would
        // then fail on it.
        String number = (group != null) ? Integer.toString(group.getGroupNumber()) : "null";

        EDPTrace.debug(
            PAYMENTECH_LOGGER, 
            CLASS_NAME,
            METHOD_NAME,
            "PaymentechRecord.addGroup: Number=" + number);

        groups.addElement(group);
    }

    /**
     * This method gets the data bytes which represents the paymentech record.
     * @return byte[] the paymentech message
     */
    public byte[] getBytes() {
        byte[] buffer = null;

        int length = getLength();
        int bufferOffset = 0;

        // An empty record, or one whose groups total zero bytes, returns null.
        if (length > 0) {
            int actualSize = length;
            // The buffer is sized from the summed group lengths, so it matches exactly what the
            // groups copy in.
            buffer = new byte[actualSize];
            int numOfGroups = groups.size();
            for (int i=0; i<numOfGroups; i++) {
                PaymentechGroup group = (PaymentechGroup) groups.elementAt(i);
                byte[] groupData = group.getBytes();
                // A group with no bytes contributes nothing and the offset does not move.
                if (groupData != null) {
                    int startAt = 0;
                    int forALengthOf = groupData.length;
                    System.arraycopy(groupData, startAt, buffer, bufferOffset, forALengthOf);
                    bufferOffset += forALengthOf;
                }
            }
        }
        return buffer;
    }

    /**
     * This method retrieves the paymentech group based on the group index.
     * @param index The group index
     * @return PaymentechGroup the group at index
     */
    public PaymentechGroup getGroup(int index) {
        PaymentechGroup group = null;

        // Returns null past the end; a negative index still throws from Vector.
        if (index < groups.size()) {
            group = (PaymentechGroup) groups.elementAt(index);
        }
        return group;
    }

    /**
     * This method retrieves the length in bytes of this paymentech record.
     * @return int byte length of this message.
     */
    public int getLength() {
        // Recomputed on every call from each group's running length.
        int numOfGroups = groups.size();
        int length = 0;

        for (int i=0; i<numOfGroups; i++) {
            length += ((PaymentechGroup) groups.elementAt(i)).getLength();
        }
        return length;
    }

    /**
     * This method locates the a paymentech field by the field number.  Note, the field number
     * is the index of the field as it relates to the number of fields within the message.
     * The method counts the fields and returns the located field.
     * @param fieldNumber The field number who's returned paymentech field must correspond
     * @return PaymentechField The field that matches the field number
     */
    public PaymentechField locateFieldByNumber(int fieldNumber) {
        PaymentechField field = null;
        
        // Field numbers are 1-based across the whole record; for example with groups of 3 and 4
        // fields, number 5 is index 1 of the second group.
        int fieldNum = fieldNumber;
        int count = 0;
        int index = 0;
        PaymentechGroup group;
        int numOfGroups = numberOfGroups();

        // With no groups the loop is skipped and null is returned.
        boolean done = numOfGroups <= 0;
        int fldCount;
        while (!done) {
            group = getGroup(index);
            fldCount = group.numberOfFields();
            // The field falls in this group once the running count plus this group's size reaches
            // the number.
            if (count+fldCount >= fieldNum) {
                // A number of zero or less gives a negative index here, which Vector rejects with
                // an exception.
                field = group.getField(fieldNum-count-1);
                done = true;
            }
            else {
                ++index;
                count += fldCount;
            }
            // Stops once every group is passed, so a number beyond the total field count returns
            // null.
            if (!done && (index >= numOfGroups)) {
                done = true;
            }
        }

        return field;
    }

    /**
     * This method provides the number of groups in this paymentech message.
     * @return int the number of groups
     */
    public int numberOfGroups() {
        return groups.size();
    }
}
