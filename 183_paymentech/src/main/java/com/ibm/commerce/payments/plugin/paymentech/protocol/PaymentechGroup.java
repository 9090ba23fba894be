/*
 * Holds an ordered list of PaymentechField objects under a group number, and keeps a running total
 * of their lengths so the group can be sized and turned into bytes without rescanning. Add and
 * remove operations update that total as fields come and go. getBytes joins each field's bytes, in
 * list order, into one array of that total size. The message builders shown create group 0, fill
 * it field by field, and add it to a PaymentechRecord.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.edp.utils.EDPTrace;

import java.util.Vector;

public class PaymentechGroup
{
    public static final String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechGroup";
    //initial capacity of the internal field Vector
    private static final int INITIAL_GROUP_SIZE = 100;
    /**
     * Set only by the constructor and read back by getGroupNumber.
     */
    private int group = 0;
    private final Vector fields = new Vector(INITIAL_GROUP_SIZE);
    /**
     * Sum of getLength() over the fields held; addField raises it and removeField lowers it, and
     * getBytes uses it as the buffer size.
     */
    private int length = 0;
    public PaymentechGroup(int groupNumber)
    {
        group = groupNumber;
    }
    public PaymentechGroup(int groupNumber, PaymentechField[] fieldsToAdd)
    {
        this(groupNumber);
        addFields(fieldsToAdd);
    }
    public final int getGroupNumber()
    {
        return group;
    }
    public void addFields(PaymentechField[] fieldsToAdd)
    {
        // A null array is ignored; otherwise elements are appended in array order through
        // addField, so the length and trace stay in step.
        if (fieldsToAdd != null)
        {
            int numOfFields = fieldsToAdd.length;
            for (int i=0; i<numOfFields; i++)
            {
                addField(fieldsToAdd[i]);
            }
        }
    }
    /**
     * Appends the PaymentechField object to the end of this group
     **/
    public void addField(PaymentechField fieldToAdd)
    {
        final String METHOD_NAME = "addField(fieldToAdd)";
        fields.addElement(fieldToAdd);
        // The total grows by the field's declared length, e.g. adding fields of length 2 and 1 to
        // an empty group gives 3.
        length += fieldToAdd.getLength();
                EDPTrace.debug("WC_PPC_Paymentech", CLASS_NAME,
				METHOD_NAME, "PaymentechGroup.addField=" + fieldToAdd);
    }
    public void addField(PaymentechField fieldToAdd, int index)
    {
        final String METHOD_NAME = "addField(fieldToAdd,index)";
        // Inserting shifts the field at index and all later fields up by one; an index equal to
        // the current size appends.
        fields.insertElementAt(fieldToAdd, index);
        length += fieldToAdd.getLength();
                EDPTrace.debug("WC_PPC_Paymentech", CLASS_NAME,
				METHOD_NAME, "PaymentechGroup.addField(field, index)=" + fieldToAdd);
    }
    public void removeField(int index)
    {
        final String METHOD_NAME = "removeField(index)";
        // getField yields null for an index at or past the end, so such a call removes nothing and
        // leaves the length unchanged.
        PaymentechField field = getField(index);
        if (field != null)
        {
            // Takes off exactly the amount addField added for this field, keeping the total equal
            // to the sum of the remaining fields.
            length -= field.getLength();
            fields.removeElementAt(index);
                EDPTrace.debug("WC_PPC_Paymentech", CLASS_NAME,
                                METHOD_NAME, "PaymentechGroup.removeField=" + field);
        }
    }
    //TODO:  address possible ArrayIndexOutOfBoundException
    public PaymentechField getField(int index)
    {
        PaymentechField field = null;
        // An index at or beyond the size returns null instead of throwing.
        if (index<fields.size())
            field = (PaymentechField) fields.elementAt(index);
        return field;
    }
    public PaymentechField[] getFields()
    {
        // An empty group returns null, not an empty array, so callers must check for null.
        PaymentechField[] groupFields = (PaymentechField[]) null;
        int size = fields.size();
        if (size != 0)
        {
            groupFields = new PaymentechField[size];
            // copyInto fills a new array, so reordering it leaves the group's own order alone,
            // although the field objects themselves are shared.
            fields.copyInto(groupFields);
        }
        return groupFields;
    }
    public int numberOfFields()
    {
        return fields==null ? 0 : fields.size();
    }
    public final int getLength()
    {
        return length;
    }
    public byte[] getBytes()
    {
        byte[] buffer = (byte[]) null;
        // A zero total length returns null rather than an empty array.
        if (length>0)
        {
            buffer = new byte[length];
            int bufferOffset = 0;
            int numOfFields = fields.size();
            for (int i=0; i<numOfFields; i++)
            {
                PaymentechField field =  (PaymentechField) fields.elementAt(i);
                byte[] fieldData = field.getBytes();
                // A field whose getBytes is null adds nothing, and the offset does not advance for
                // it.
                if (fieldData != null)
                {
                    System.arraycopy(fieldData, 0, buffer,
                            bufferOffset, fieldData.length);
                    bufferOffset += fieldData.length;
                }
            }
        }
        return buffer;
    }
}
