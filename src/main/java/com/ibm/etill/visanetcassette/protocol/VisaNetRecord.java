package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

import java.util.ArrayList;

/**
 * A record is the highest level logical entity within a message.  This class handles
 * a set of arrayed groups where each group contains a set of arrayed fields.
 * 
 * This class is not thread-safe.  Do not share instances of a record among threads without
 * controlling access to the methods by proper synchronization.
 *
 */
public class VisaNetRecord {	
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}

	/**
	 * Groups are kept in insertion order, which is the wire order used by getBytes.
	 */
	private final ArrayList groups = new ArrayList();
	/**
	 * Shared single instances of the delimiter and separator fields, added to many groups;
	 * changing one changes every message that holds it.
	 */
	public static VisaNetField MSG_DELIMITER = (VisaNetField)null;
	public static VisaNetField FIELD_SEPARATOR = (VisaNetField)null;
	public static VisaNetField GROUP_SEPARATOR = (VisaNetField)null;
			
	static {
		// Any failure is swallowed, which leaves the affected separator null.
		try {
			MSG_DELIMITER = VisaNetFormatConstants.FIELD_MSG_DELIM.copy(String.valueOf((char)0x002E));
			FIELD_SEPARATOR = VisaNetFormatConstants.FIELD_SEP.copy(String.valueOf((char)0x001C));
			GROUP_SEPARATOR = VisaNetFormatConstants.FIELD_GROUP_SEP.copy(String.valueOf((char)0x001D));
		}
		catch (Throwable t) { 
			// this should never happen.
		}
	}
	
	/**
	 * Default no-argument constructor.  Constructs an empty record.
	 */
	public VisaNetRecord(){				
	}	
	/**
	 * Adds a group of fields to this record.
	 * 
	 * @param group  A references to the group containing the fields that are to be added to this message
	 */
	public void addGroup(VisaNetGroup group){
		if (Trace.isAnyoneTracing()){
			String number = (group != null) ? Integer.toString(group.getGroupNumber()) : "null";
			Trace.traceDebug("VisaNet", "VisaNetRecord.addGroup: Number=" + number);
		}
		// Null groups are stored as given; getLength and getBytes would then throw on them.
		this.groups.add(group);		
	}
	/**
	 * Retrieves the reference to the group contained in the message whose array index matches the given index
	 * @param index   The array index of the group of fields that is desired.
	 * @return A reference to the group in this message specified by the index
	 */
	public VisaNetGroup getGroup(int index){
		VisaNetGroup group = null;
		// If group index is invalid, just return null.
		if (index < this.groups.size())
			group = (VisaNetGroup)this.groups.get(index);
		return(group);	
	}
	/**
	 * Returns the number of groups that this message contains.
	 * @return An integer indicating the number of groups that this message contains.
	 */
	public int numberOfGroups(){
		return(this.groups.size());
	}
	/**
	 * Returns the length of this message in it's wire format.  This will be the sum
	 * of the groups contained in this message.
	 * @return An integer containing the length of this message in the it's wire format.
	 */
	public int getLength(){
		// Are there any groups?
		int numOfGroups = this.groups.size();
		int length = 0;
		for (int i=0; i<numOfGroups; i++){
			// Since groups can vary in length, we must ask it.
			length += ((VisaNetGroup)this.groups.get(i)).getLength();
		}		
		return(length);
	}

	/**
	 * Returns the message data as a byte array in the message wire format.
	 * 
	 * @param blockedRecord a boolean indicating if the message has an 
	 *        associated record format message.  If so the record format message
	 *        of group 0 is not put into the message.
	 * @param extraStartBytes The number of extra bytes to reserve before the message data.
	 * @param extraEndBytes The number of extra bytes to reserve after the message data.
	 * @return An array of bytes containing the data of this message in the wire format.
	 */
	public byte[] getBytes(boolean blockedRecord, int extraStartBytes, int extraEndBytes){
		byte[] buffer = (byte[])null;
		int length = this.getLength();
			int bufferOffset = 0;
		// Null is returned for an empty record or a negative extra count; the extra bytes stay
		// zero-filled for the caller to write.
		if ((length > 0) && (extraStartBytes >= 0) && extraEndBytes >= 0){
			int actualSize = length;
			if (blockedRecord)
				actualSize -= 3; 
			actualSize += extraStartBytes;
			actualSize += extraEndBytes;
			
			bufferOffset = extraStartBytes;
			buffer = new byte[actualSize];
			int numOfGroups = this.groups.size();
			for (int i=0; i<numOfGroups; i++){
				VisaNetGroup group = (VisaNetGroup)this.groups.get(i);			
				byte[] groupData = group.getBytes();
				if (groupData != null){
					int startAt = 0;
					int forALengthOf = groupData.length;
					if ((i == 0) && (blockedRecord)){
						// This assumes group 0 starts with a 3-byte record format field; a shorter
						// first group would make the copy length negative.
						startAt = 3; // don't put the record format message in the body.
						forALengthOf -= 3;
					}
					// Copy the data to the buffer.
					System.arraycopy(groupData, startAt, buffer, bufferOffset, forALengthOf);
					bufferOffset += forALengthOf;
				}
			}			
		}
		return(buffer);
	}

	/**
	 * Returns the message data as a byte array in the message wire format.
	 * 
	 * @return An array of bytes containing the data of this message in the wire format.
	 */
	public byte[] getBytes(){
		// Plain form with nothing reserved or skipped.
		return(getBytes(false, 0, 0));
	}	
	/**
	 * Obtain a handle to the field contained in this VisaNetRecord at the given one-based
	 * field number, counted across all groups.
	 * 
	 * @return A handle to the field contained in this VisaNetRecord with the field number given, 
	 *    or 'null' if the field wasn't found.
	 */
	public VisaNetField locateFieldByNumber(int fieldNumber) {
		// Field numbers are one-based across groups; e.g. with groups of 3 and 5 fields, number 5
		// is index 1 of the second group.
		boolean done = false;
		VisaNetField field = (VisaNetField)null;
		
		int fieldNum = fieldNumber;	
		int count = 0;
		int index = 0;
		int numOfGroups = this.numberOfGroups();
		done = (numOfGroups <= 0);
		while (! done) {
			VisaNetGroup group = this.getGroup(index);
			int fldCount = group.numberOfFields();
			// Numbers of zero or less land in the first group and yield null through getField or
			// an exception for a negative index.
			if (count + fldCount >= fieldNum) {
				field = group.getField(fieldNum - count - 1);
				done = true;
			}
			else {
				index++;
				count += fldCount;
			}
			
			// Stops once all groups are searched, so a number past the total field count gives
			// null.
			if (! done && index >= numOfGroups) {
				done = true;
			}
		}
		return(field);		
	}
}
