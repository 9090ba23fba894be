package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.util.Enumeration;

/**
 * A test record is a special VisaNet record that is not sent to the host.  It contains
 * test parameters and optional response data that can be used to simulate a host request/
 * response interaction.
 *
 */
public class VisaNetTestRecord extends VisaNetRecord {
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}

	// Field positions within the test record groups.
	private static final int TEST_PARM_COUNT_FIELD_INDEX = 1;
	/**
	 * Group 0 holds the record format field at 0, the count at 1, then parameter fields and
	 * separators in alternating slots from 2; group 1 holds the response data at 0.
	 */
	private static final int RSP_BYTES_FIELD_INDEX = 0;
	
	// Trace methods for a test record
	private static final String METHOD_VISANETTESTRECORD_CTOR = "VisaNetTestRecord.VisaNetTestRecord(protocolData, rspBytes)";
	private static final String METHOD_VISANETTESTRECORD_CTOR_BYTES = "VisaNetTestRecord.VisaNetTestRecord(buffer, startIndex, stopIndex)";
	
	/**
	 * Constructor.  Builds a test record from the given set of ParameterTable of
	 * test parameters.
	 * 
	 * @param protocolData A ParameterTable of test parameter key/value pairs.
	 * @param responseBytes  The response data. 
	 * 
	 * @exception VisaNetFormatException  Thrown if there are problems formatting this message record.
	 */
	public VisaNetTestRecord(ParameterTable protocolData, byte[] responseBytes) throws VisaNetFormatException
	{
		super();
		if (Trace.isAnyoneTracing()){
			Trace.traceFunctionEntry("VisaNet", METHOD_VISANETTESTRECORD_CTOR);
		}
		// Group 0 must be built before group 1, since getTestParameter and getResponseBytes read
		// groups by position.
		this.buildTestParameterGroup(protocolData);
		this.buildResponseGroup(responseBytes);
		if (Trace.isAnyoneTracing()){
			Trace.traceFunctionExit("VisaNet", METHOD_VISANETTESTRECORD_CTOR);
		}			
	}
	/**
	 * Constructor.  Parses the message bytes of the test record passed in to build a
	 * valid test record instance.
	 * 
	 * @param testRecordBytes A buffer containing the raw message test record.
	 * @param startIndex A start offset into the buffer.
	 * @param stopIndex The index at which the test record data ends.
	 * 
	 * @exception VisaNetFormatException Thrown if there are problems formatting this this message record.
	 */
	public VisaNetTestRecord(byte[] testRecordBytes, int startIndex, int stopIndex) throws VisaNetFormatException {
		super();
		if (Trace.isAnyoneTracing()){
			Trace.traceFunctionEntry("VisaNet", METHOD_VISANETTESTRECORD_CTOR_BYTES);
		}
		int index = this.parseTestParameters(testRecordBytes, startIndex, stopIndex);
		// The response group is parsed only if bytes remain after the parameters; otherwise the
		// record has one group.
		if (index < stopIndex){
			this.parseResponseBytes(testRecordBytes, index, stopIndex);
		}
		if (Trace.isAnyoneTracing()){
			Trace.traceFunctionExit("VisaNet", METHOD_VISANETTESTRECORD_CTOR_BYTES);
		}			
	}	
	/**
	 * Parses the test parameters from the given array of bytes.
	 * 
	 * @param buffer An array containing the test parameter bytes.
	 * @param startIndex The index of the first byte in the byte array that contains test parameter data. 
	 * @param stopIndex The index value pointing at the last byte in the byte array that contains test parameter data. 
	 * @exception VisaNetFormatException
	 */
	private int parseTestParameters(byte[] buffer, int startIndex, int stopIndex) throws VisaNetFormatException
	{
		int index = startIndex;
		VisaNetGroup g0 = new VisaNetGroup(0);
		g0.addField(VisaNetFormatConstants.FIELD_REC_FMT.copy("T"));
		// Skips the one record format byte in the buffer; its content is not checked and "T" is
		// stored in its place.
		index++;		
		String value = new String(buffer, index, 4);		
		VisaNetField field = (VisaNetField)null;
		field = new VisaNetNumericField("numOfTestParms", 4, 4, 
				false, true, true, (byte)'0', value);
		g0.addField(field);
		// The 4-digit count is validated as numeric by the field constructor before being parsed
		// here.
		int numOfFields = Integer.parseInt(value);
		index += 4;
		if (numOfFields > 0){
			// Stops early at stopIndex even if fewer parameters were read than the count states.
			for (int i=1; i<=numOfFields && index < stopIndex; i++){
				int sepIndex = VisaNetField.find((byte)0x1C, buffer, index, stopIndex);
				// The find result is used as given; a missing separator or a value with no "=" is
				// not specially handled.
				int len = (sepIndex - index);
				value = new String(buffer, index, len);
				field = new VisaNetAlphanumericField(value.substring(0, value.indexOf("=")), 
						len, len, true, false, false, (byte)' ', value);
				g0.addField(field);
				g0.addField(VisaNetRecord.FIELD_SEPARATOR);
				// now move to the next record
				index += (len + 1);
			}
		}
		this.addGroup(g0);
		return(index);
	}
	/**
	 * Parses the given array of bytes containing the response data.  This data is used 
	 * to simulate the actual host response to a request.
	 * 
	 * @param buffer An array containing the response data.
	 * @param startIndex The index of the first byte in the byte array that contains response data. 
	 * @param stopIndex The index value pointing at the last byte in the byte array that contains response data.
	 *   
	 * @exception VisaNetFormatException
	 */
	private int parseResponseBytes(byte[] buffer, int startIndex, int stopIndex) throws VisaNetFormatException
	{
		VisaNetGroup g1 = new VisaNetGroup(1);
		int index = startIndex;
		// The response spans from startIndex up to, but not including, stopIndex.
		int len = (stopIndex - startIndex);		
		String value = new String(buffer, index, len);
		VisaNetField field = new VisaNetAlphanumericField("rspBytes", len, len, true, false, false, (byte)' ', value);
		g1.addField(field);
		this.addGroup(g1);
		index += len;
		return(index);			
	}	
	/**
	 * Builds the group 0 (Test Parameter Group) for this record.
	 * 
	 * @param protocolData A ParameterTable of test parameter key/value pairs.
	 * 
	 * @exception VisaNetFormatException
	 */
	private void buildTestParameterGroup(ParameterTable protocolData)
		throws VisaNetFormatException 
	{
		Enumeration keys = (protocolData != null) ? protocolData.keys() : (Enumeration)null;
		VisaNetGroup g0 = new VisaNetGroup(0);
		VisaNetField field = (VisaNetField)null;
		int numOfTestParms = 0;
		// The count field is inserted at index 1 afterwards, because the count is known only after
		// all keys are scanned.
		g0.addField(VisaNetFormatConstants.FIELD_REC_FMT.copy("T"));
		// loop through and add each of the test parameters associated with this
		// test record.  Add each to the group as a field.
		if (keys != null){
			while(keys.hasMoreElements()){
				Object key = keys.nextElement();
				// Only String keys starting with "$TEST." in any case count as test parameters;
				// all other keys are ignored.
				if ((key instanceof String) && ((String)key).toUpperCase().startsWith("$TEST.")){
					// a $TestParm.  increment our count.
					numOfTestParms++;
					// Add the test parameter as a field.
					String testParmName = (String)key;
					// A null value is written as the text "null" in the field.
					String testParmValue = (String)protocolData.get(testParmName);
					StringBuffer buffy = new StringBuffer(testParmName);
					buffy.append("=").append(testParmValue);
					String fieldValue = buffy.toString();
					int fieldLen = fieldValue.length();
					// Add the test parameter name/value pair.
					field = new VisaNetAlphanumericField(testParmName, fieldLen, fieldLen, true, false, false, 
							(byte)' ', fieldValue);					
					g0.addField(field);
					// add in a field separator.
					g0.addField(VisaNetRecord.FIELD_SEPARATOR);
				}
			}
		}
		// now add the leading test parm count field.
		field = new VisaNetNumericField("numOfTestParms", 4, 4, 
				false, true, true, (byte)'0', VisaNetNumericField.formatNumber(numOfTestParms, 4));		
		// Four digits hold at most 9999 parameters; above that formatNumber gives null and the
		// field carries no value.
		g0.addField(field, TEST_PARM_COUNT_FIELD_INDEX);
		this.addGroup(g0);
	}
	/**
	 * Builds the response group (Group 1) for this test record.  
	 * It just adds this the response data as a field to the group.
	 * 
	 * @param responseBytes The raw response data bytes.
	 * 
	 * @exception VisaNetFormatException
	 */
	private void buildResponseGroup(byte[] responseBytes)		
		throws VisaNetFormatException	
	{
		// Without response bytes no group 1 is added and getResponseBytes returns only the
		// reserved bytes.
		if (responseBytes != null){
			// create a group for this.
			VisaNetGroup g1 = new VisaNetGroup(1);
			VisaNetField field = new VisaNetAlphanumericField("rspBytes", responseBytes.length, responseBytes.length, true,
                    false, false, (byte)' ', new String(responseBytes));
            g1.addField(field);
			this.addGroup(g1);
		}
	}
	/**
	 * Obtain the data associated with the test parameter value name passed in.
	 * 
	 * @return The value of the test parameter associated with the given name.  Or
	 *  'null' if the test parameter wasn't found.
	 */
	public String getTestParameter(String testParameterKey)
	{
		String value = (String)null;
		VisaNetGroup g0 = getGroup(0);
		// get number of test parms
		int numOfTestParms = Integer.parseInt(g0.getField(TEST_PARM_COUNT_FIELD_INDEX).getValue());
		if (numOfTestParms != 0){
			// Parameters sit at even indexes from 2, with a separator after each; keys match
			// ignoring case, and the first match wins.
			int index = 2;
			int searched = 0;
			boolean done = false; 
			while (! done){
				String fieldValue = g0.getField(index).getValue();
				int equalsIndex = fieldValue.indexOf('=');
				// A parameter with no "=" throws here.
				String testName = fieldValue.substring(0, equalsIndex);
				if (testName.equalsIgnoreCase(testParameterKey)){
					done = true;
					value = fieldValue.substring(equalsIndex+1, fieldValue.length());
				}
				// Skip over the separator.
				index += 2;
				searched++;
				if (! done && searched >= numOfTestParms)
					done = true;
			}		
			return(value);
		}
		else
			return(value);
	}
	/**
	 * Obtain the response data associated with this test record.
	 * 
	 * @param extraStartBytes The number of extra blank bytes that should be
	 * preceded to the beginning of the response data bytes.
	 * @param extraEndBytes The number of extra blank bytes that should be appended
	 * to the end of the response data bytes.
	 * @return An array of bytes containing the test response data.  Or 'null'
	 * if there is no test response data and the extra start and end bytes are
	 * zero.
	 */
	public byte[] getResponseBytes(int extraStartBytes, int extraEndBytes){
		byte[] rsp = (byte[])null;
		byte[] buffer = (byte[])null;
		int actualSize = 0;
		int rspLen = 0;
		
		if (this.numberOfGroups() >= 2){
			VisaNetGroup g1 = getGroup(1);
			VisaNetField field = g1.getField(RSP_BYTES_FIELD_INDEX);
			if (field != null){
				// Bytes use the platform default charset, so for non-ASCII text their length can
				// differ from the field length.
				rsp = field.getValue().getBytes();
				if (rsp != null)
					rspLen = rsp.length;
			}
		}
		// Reserved bytes stay zero; with no response and no reserved bytes the result is null.
		actualSize = extraStartBytes + extraEndBytes + rspLen; 
		if (actualSize > 0){				
			buffer = new byte[actualSize];
			if (rspLen > 0)
				System.arraycopy(rsp, 0, buffer, extraStartBytes, rspLen);
		}
		return(buffer);
	}
	/**
	 * Sets the raw bytes of the test record with those being passed in.
	 * 
	 * @param responseBytes  An array of bytes to use as the test response bytes.
	 */
	protected void setResponseBytes(byte[] responseBytes){
		if (responseBytes != null){
			if (this.numberOfGroups() >= 2){
				VisaNetGroup g1 = getGroup(1);
				// The old response field is removed before the new one is added, so the response
				// stays at index 0.
				g1.removeField(RSP_BYTES_FIELD_INDEX);
				try {
					VisaNetField field = new VisaNetAlphanumericField("rspBytes", responseBytes.length, responseBytes.length, true,
                    	false, false, (byte)' ', new String(responseBytes));
            		g1.addField(field);
				}
				catch (Throwable t) {
					if (Trace.isAnyoneTracing()){
						Trace.traceErrorOccurred("VisaNet", 
							"VisaNetTestRecord.setResponseBytes:  unable to set test response bytes.");						
					}
				}
			}
		}		
	}	
}
