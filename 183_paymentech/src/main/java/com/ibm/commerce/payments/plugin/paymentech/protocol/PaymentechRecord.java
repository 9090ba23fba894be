/*
 * Holds an ordered list of PaymentechGroup objects that together make one Paymentech record, and
 * turns them into one byte array or finds a field across them. Groups are appended with addGroup.
 * getLength sums the group lengths, and getBytes sizes its buffer from that sum and copies each
 * group's bytes in insertion order. locateFieldByNumber walks the groups and counts fields.
 * FIELD_SEPARATOR and RECORD_SEPARATOR are class-wide copies of format constants, set once when
 * the class loads.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.edp.utils.EDPTrace;

import java.util.Vector;

public class PaymentechRecord
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Class name for tracing
    //
    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRecord";

    //
    // Member variables and methods
    //
    private final Vector groups = new Vector(100);

    /**
     * Set once in the static block below; it stays null if that block's copy call throws.
     */
    public static PaymentechField FIELD_SEPARATOR = null;

    public static PaymentechField RECORD_SEPARATOR = null;

    static
    {
        final String METHOD_NAME = "static block";
        try
        {
            // 0x20 is an ASCII space and 0x0D a carriage return. Any Throwable from either copy is
            // only traced, so a failure leaves one or both separators null.
            FIELD_SEPARATOR = PaymentechFormatConstants.FIELD_SEP.copy(String.valueOf((char) 0x20));
            RECORD_SEPARATOR = PaymentechFormatConstants.FIELD_RECORD_SEP.copy(String.valueOf((char) 0x0D));
        }
        catch (Throwable e)
        {
            EDPTrace.exception("WC_PPC_Paymentech", CLASS_NAME, METHOD_NAME, e);
        }
    }

    public void addGroup(PaymentechGroup group)
    {
        final String METHOD_NAME = "addGroup(group)";
        String number = group != null ? Integer.toString(group.getGroupNumber()) : "null";
        EDPTrace.debug("WC_PPC_Paymentech", CLASS_NAME, METHOD_NAME,
                "PaymentechRecord.addGroup: Number=" + number);

        // Insertion order is the order getBytes writes the groups and the order
        // locateFieldByNumber counts their fields.
        groups.addElement(group);
    }

    public byte[] getBytes()
    {
        byte[] buffer = (byte[]) null;
        int length = getLength();
        int bufferOffset = 0;

        // With no groups, or only zero-length ones, the method returns null rather than an empty
        // array.
        if (length > 0)
        {
            buffer = new byte[length];
            int numOfGroups = groups.size();
            for (int i = 0; i < numOfGroups; i++)
            {
                PaymentechGroup group = (PaymentechGroup) groups.elementAt(i);
                byte[] groupData = group.getBytes();
                // A group that returns null bytes adds nothing, and the write offset does not
                // move.
                if (groupData != null)
                {
                    int startAt = 0;
                    int forALengthOf = groupData.length;
                    System.arraycopy(groupData, startAt, buffer, bufferOffset, forALengthOf);
                    bufferOffset += forALengthOf;
                }
            }
        }

        return buffer;
    }

    public PaymentechGroup getGroup(int index)
    {
        PaymentechGroup group = null;

        // An index at or past the end gives null; a negative index goes on to Vector.elementAt,
        // which throws ArrayIndexOutOfBoundsException.
        if (index < groups.size())
        {
            group = (PaymentechGroup) groups.elementAt(index);
        }

        return group;
    }

    public int getLength()
    {
        int length = 0;

        int numOfGroups = groups.size();
        for (int i = 0; i < numOfGroups; i++)
        {
            length += ((PaymentechGroup) groups.elementAt(i)).getLength();
        }

        return length;
    }

    /**
     * Locates a field within the complete record. The field number is
     * 1 to n, where n is the number of fields across all groups of the
     * record. Returns null if there is no such field.
     *
     */
    public PaymentechField locateFieldByNumber(int fieldNumber)
    {
		PaymentechField field = null;
		int fieldNum = fieldNumber;
		int count = 0;
		int index = 0;
		int numOfGroups = numberOfGroups();
		// With no groups the loop never runs and null is returned.
		boolean done = (numOfGroups <=0) ? true: false;

		while (! done)
		{
			// Example with groups of 3 and 4 fields and fieldNumber 5: group 0 gives 0+3=3, less
			// than 5, so count becomes 3; group 1 gives 3+4=7, at least 5, so it returns that
			// group's field at 5-3-1=1.
			PaymentechGroup group = getGroup(index);
			int fldCount = group.numberOfFields();

			if ((count + fldCount) >= fieldNum)
			{
				field = group.getField((fieldNum - count) - 1);
				done = true;
			}
			else
			{
				index++;
				count = count + fldCount;
			}

			// Stops after the last group, so a fieldNumber past the total, such as 8 in the
			// example above, returns null.
			if (!done && (index >= numOfGroups))
			{
				done = true;
			}
		}

		return field;
    }

    public int numberOfGroups()
    {
        return groups.size();
    }
}
