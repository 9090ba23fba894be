package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

import java.util.ArrayList;

/**
 * A group is the second to the highest level logical entity making up a request or response message. 
 * It also contains fields.
 * This class is not thread-safe.  Do not share instances of a group among threads without
 * controlling access to the methods by proper synchronization.
 *
 */
public class VisaNetGroup {
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}
	
	/**
	 * Group numbers are not checked for range or uniqueness; a record may hold several groups with
	 * the same number.
	 */
	private int group = 0; // The assigned Group Number.
	/**
	 * Holds VisaNetField instances in wire order, and may hold the same instance more than once,
	 * as with the shared separator fields.
	 */
	private final ArrayList fields = new ArrayList(100);
	/**
	 * Running sum of getLength() over every field, updated on add and remove, so getLength and
	 * getBytes never walk the list to size the group.
	 */
	private int length = 0;
	
	// Trace methods for operations on a group.
	private static final String METHOD_VISANETGROUP_ADDFIELD         = "VisaNetGroup.addField";
	private static final String METHOD_VISANETGROUP_ADDFIELDAT       = "VisaNetGroup.addField(field, index)";
	private static final String METHOD_VISANETGROUP_REMOVEFIELD      = "VisaNetGroup.removeField";
	/**
	 * Constructs a group with the specified group number.
	 *
	 * @param groupNumber  An integer specifying the group number of this group.
	 */	
	public VisaNetGroup(int groupNumber)  {					
		this.group = groupNumber;		
	}			
	/**
	 * Constructs a group with the specified group number and the array of fields to add to this
	 * group.
	 *
	 * @param groupNumber  An integer specifying the group number of this group.
	 * @param fields  An array of fields that should be added to this group.
	 */		
	public VisaNetGroup(int groupNumber, VisaNetField[] fields)  {		
		// Delegates so the group number is set before any field is added and traced with it.
		this(groupNumber);
		this.addFields(fields);		
	}			
	/**
	 * Returns the group number of this group.
	 *  
	 * @return  An integer containing the group number.
	 */		
	public int getGroupNumber(){
		return(this.group);
	}	
	/**
	 * Adds the array of fields to this group.
	 * 
	 * @param fieldsToAdd  An array of fields that should be added to this group.
	 */		
	public void addFields(VisaNetField[] fieldsToAdd){
		if (fieldsToAdd != null){
			int numOfFields = fieldsToAdd.length;
			for (int i=0; i<numOfFields; i++){
				this.addField(fieldsToAdd[i]);
			}		
		}
	}	
	/**
	 * Adds the given field to the end of this group.
	 * 
	 * @param fieldToAdd A field that should be added to this group.
	 */		
	public void addField(VisaNetField fieldToAdd){
		this.fields.add(fieldToAdd);
		// A null field throws here after it has already been put in the list, leaving the list and
		// the length out of step.
		this.length += fieldToAdd.getLength();
		if (Trace.isAnyoneTracing())
			this.traceField(METHOD_VISANETGROUP_ADDFIELD, fieldToAdd);
	}	
	/**
	 * Adds the given field to this group.  The field will be added to the group at the specified
	 * index position.  If the index position is equal to the current size of the field array,
	 * then the field will simply be appended to the array.  If the index position is greater 
	 * than the current size of the field array, an exception will be thrown.
	 * 
	 * @param fieldToAdd A field that should be added to this group.
	 * @param index An integer indicating the position in the field array where 
	 *        the field should be added.
	 * @exception IndexOutOfBoundsException Thrown if the range of the index parameter is invalid.
	 */		
	public void addField(VisaNetField fieldToAdd, int index){
		// This method may throw an IndexOutOfBoundsException if the index is wrong.
		this.fields.add(index, fieldToAdd);
		// Runs only when the insert succeeded; an out-of-range index throws first, so length stays
		// unchanged.
		this.length += fieldToAdd.getLength();
		if (Trace.isAnyoneTracing())
			this.traceField(METHOD_VISANETGROUP_ADDFIELDAT, fieldToAdd);
	}
	/**
	 * Removes the field with the given index position from the group.
	 * Or, if the array index of the field doesn't exist, then do nothing.
	 * 
	 * @param index An integer indicating the position in the field array of 
	 *        the field that should be removed.
	 */	
	public void removeField(int index){			
		// getField gives null for an index past the end, so such a call changes nothing; a
		// negative index still throws from the list.
		VisaNetField field = this.getField(index);
		if (field != null){
			// Length is reduced before the removal so the sum always follows the field that is
			// actually taken out.
			this.length -= field.getLength();
			this.fields.remove(index);
			if (Trace.isAnyoneTracing())
				this.traceField(METHOD_VISANETGROUP_REMOVEFIELD, field);
		}
	}
	/**
	 * Writes one debug line per field change; a null field produces no output.
	 */
	private void traceField(String method, VisaNetField field){
		if (field != null){
			String name = field.getName();
			String value = field.getValue();
			// Values of the customer data, account number and CVV2 fields are replaced by
			// asterisks of the same length, so traces show size but not content.
			if (value != null && (name.equalsIgnoreCase(VisaNetFormatConstants.FIELD_CUSTOMER_DATA_FIELD.getName()) ||
					name.equalsIgnoreCase(VisaNetFormatConstants.FIELD_CARDHOLDER_ACCT_NUM.getName()) ||
					name.equalsIgnoreCase(VisaNetFormatConstants.FIELD_CVV2.getName()))){
				// obscure the customer data, account number and cvv2 data.
				int len = value.length();
				byte[] obscure = new byte[len];
				for (int i=0; i<len; i++) obscure[i] = (byte)'*';
				value = new String(obscure);
			}
			StringBuffer buffy = new StringBuffer(method);
			buffy.append(":  Group=").append(Integer.toString(this.group));
			buffy.append(" Name=").append(name);
			buffy.append(" Value=").append( (value != null) ? value : "null");
			String traceMsg = buffy.toString();	
			Trace.traceDebug("VisaNet", traceMsg);
		}
	}
	/**
	 * Retrieves and returns the field in the group specified by the given array index.
	 * 
	 * @param index An array index of the field contained in this group.
	 * @return A reference to a field that contained in the group.  Or 'null' if an
	 * invalid index value was specified.
	 */	
	public VisaNetField getField(int index){		
		// Only the upper bound is checked; a negative index reaches the list and throws
		// IndexOutOfBoundsException.
		VisaNetField field = null;
		// If field index is invalid, just return null.
		if (index < this.fields.size())
			field = (VisaNetField)this.fields.get(index);
		return(field);
	}	
	/**
	 * Retrieve an array of the field in this group.
	 * 
	 * @return An array of fields contained in this group.  Or 'null' if there are no fields
	 * contained in this group.
	 */	
	public VisaNetField[] getFields(){
		// An empty group yields null, not a zero-length array, so callers must test for null.
		VisaNetField[] groupFields = (VisaNetField[])null;
		int size = this.fields.size();
		if (size != 0){
			groupFields = new VisaNetField[size];
			// Returns a new array each time; changing it does not change the group, though the
			// fields inside are the same objects.
			groupFields = (VisaNetField[])this.fields.toArray(groupFields);
		}
		return(groupFields);			
	}
	/**
	 * Provides the current number of fields contained in this group.  
	 * 
	 * @return An integer containing the number of fields handle by this group.
	 */	
	public int numberOfFields(){
		return((this.fields == null) ? 0 : this.fields.size());		
	}
	/**
	 * Provides the current length of this group including the length or size of
	 * all fields contained in this group.
	 * 
	 * @return An integer containing the total length of all the fields.
	 */
	public int getLength(){
		return(this.length);
	}

	/**
	 * Returns the representation of this group as an array of bytes.  That is, it 
	 * returns the byte data that a group holds, including the data values of a field.   
	 * 
	 * @return An byte array containing the data that this group contains.  Or 'null'
	 *         if this group contains no data.
	 */	
	public byte[] getBytes(){
		// Null when the summed length is zero, even if the group holds zero-length fields.
		byte[] buffer = (byte[])null;
		
		// First allocate enough room for our byte array.
		if (this.length > 0){ // Otherwise there are no fields and there's nothing to do.
			// Sized from the running length, which assumes each field's getBytes length equals its
			// getLength; a longer byte array would overflow the buffer.
			buffer = new byte[this.length];
			// Loop thru the fields and write each to the buffer.
			int bufferOffset = 0;
			int numOfFields = this.fields.size();
			for (int i=0; i<numOfFields; i++){
				VisaNetField field = (VisaNetField)this.fields.get(i);			
				byte[] fieldData = field.getBytes();
				if (fieldData != null){
					// Copy the data to the buffer.
					System.arraycopy(fieldData, 0, buffer, bufferOffset, fieldData.length);
					// Fields returning null bytes are skipped, which leaves trailing zero bytes in
					// the buffer.
					bufferOffset += (fieldData.length);					
				}
			}			
		}
		return(buffer);
	}
		
}
