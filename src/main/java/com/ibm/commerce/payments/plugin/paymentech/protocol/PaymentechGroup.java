package com.ibm.commerce.payments.plugin.paymentech.protocol;

import static com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants.PAYMENTECH_LOGGER;

import com.ibm.commerce.edp.utils.EDPTrace;

import java.util.Vector;

/**
 * PaymentechGroup represents a group within a paymentech record.  The group
 * contains system required fields as well as optional fields.  The order is 
 * significant and must be maintained for each group.
 * 
 */
public class PaymentechGroup {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASS_NAME = 
        "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechGroup";

    /**
     * The vector only grows from this starting capacity; it is not a limit on the number of
     * fields.
     */
    private static final int INITIAL_GROUP_SIZE = 100;

    private int group = 0;

    private final Vector fields = new Vector(INITIAL_GROUP_SIZE);

    /**
     * Running total of the field lengths, kept in step by every add and remove so getLength need
     * not rescan the fields.
     */
    private int length = 0;

    public PaymentechGroup(int groupNumber) {
        this.group = groupNumber;
    }

    /**
     * Constructor
     * @param groupNumber int
     * @param fieldsToAdd PaymentechField[]
     */
    public PaymentechGroup(int groupNumber, PaymentechField[] fieldsToAdd) {
        this(groupNumber);
        // Delegates to addFields, so a null array yields an empty group rather than an exception.
        addFields(fieldsToAdd);
    }

    /**
     * Retrieves the group number.
     * @return int group number.
     */
    public final int getGroupNumber() {
        return group;
    }

    /**
     * This method adds fields starting after the last field if any.
     * It associates a field length boundary for this group object 
     * with the field.  
     * @param fieldsToAdd
     */
    public void addFields(PaymentechField[] fieldsToAdd) {
        // A null array adds nothing; a null element inside it still fails in addField when its
        // length is read.
        if (fieldsToAdd != null) {
            int numOfFields = fieldsToAdd.length;
            for (int i=0; i<numOfFields; i++) {
                addField(fieldsToAdd[i]);
            }
        }
    }

    /**
     * This method adds a field to this group
     * @param fieldToAdd PaymentechField
     */
    public void addField(PaymentechField fieldToAdd) {
        String METHOD_NAME = "addField(fieldToAdd)";

        // Appends after the last field; the order of addition is the order the bytes are later
        // written in.
        fields.addElement(fieldToAdd);
        length += fieldToAdd.getLength();

        EDPTrace.debug(
                PAYMENTECH_LOGGER, 
                CLASS_NAME,
                METHOD_NAME,
                "PaymentechGroup.addField=" + fieldToAdd);
    }

    /**
     * This method adds a field at an index into this group
     * @param fieldToAdd PaymentechField
     */
    public void addField(PaymentechField fieldToAdd, int index) {
        String METHOD_NAME = "addField(fieldToAdd,index)";

        // Shifts the field at index and later ones up by one; an index past the current size
        // throws from Vector.
        fields.insertElementAt(fieldToAdd, index);
        length += fieldToAdd.getLength();

        EDPTrace.debug(
                PAYMENTECH_LOGGER, 
                CLASS_NAME,
                METHOD_NAME,
                "PaymentechGroup.addField(field, index)=" + fieldToAdd);
    }

    /**
     * This method removes the field at index.
     * @param index
     */
    public void removeField(int index) {
        String METHOD_NAME = "removeField(index)";

        // getField returns null for an index at or past the size, so an out-of-range removal is a
        // silent no-op and length is untouched.
        PaymentechField field = getField(index);
        if (field != null) {
            // Length is reduced before removal, while the field reference is still in hand.
            length -= field.getLength();
            fields.removeElementAt(index);
            EDPTrace.debug(
                    PAYMENTECH_LOGGER, 
                    CLASS_NAME,
                    METHOD_NAME,
                    "PaymentechGroup.removeField=" + field);
        }
    }

    /**
     * This method retrieves the field at index and returns
     * the field.  Returns null if the index does not exist.
     * @param index The index
     * @return PaymentechField the field starting at index
     */
    public PaymentechField getField(int index) {
        PaymentechField field = null;

        // Only the upper bound is checked; a negative index still throws from Vector.
        if (index < fields.size()) {
            field = (PaymentechField) fields.elementAt(index);
        }
        return field;
    }

    /**
     * This method retrieves an array of fields for this group.
     * @return PaymentechField[]
     */
    public PaymentechField[] getFields() {
        PaymentechField[] groupFields = null;
        int size = fields.size();

        // An empty group returns null, not a zero-length array, so callers must check for null.
        if (size != 0) {
            groupFields = new PaymentechField[size];
            fields.copyInto(groupFields);
        }

        return groupFields;
    }

    /**
     * This method retrieves the number of fields in this group
     * @return int number of fields
     */
    public int numberOfFields() {
        return fields == null ? 0 : fields.size();
    }

    /**
     * Returns the number of bytes used for this group.
     * @return int the length of the group
     */
    public final int getLength() {
        return length;
    }

    /**
     * This method retrieves the bytes for the fields within this group.
     * @return byte[]
     */
    public byte[] getBytes() {
        byte[] buffer = null;

        // A group whose fields total zero bytes yields null rather than an empty array.
        if (length > 0) {
            buffer = new byte[length];
            int bufferOffset = 0;

            int numOfFields = fields.size();
            for (int i=0; i<numOfFields; i++) {
                PaymentechField field = (PaymentechField) fields.elementAt(i);
                byte[] fieldData = field.getBytes();
                // A field with no data is skipped and its slot is left as zero bytes, so the
                // buffer keeps the summed length.
                if (fieldData != null) {
                    System.arraycopy(fieldData, 0, buffer, bufferOffset, fieldData.length);
                    bufferOffset += fieldData.length;
                }
            }
        }
        return buffer;
    }
}
