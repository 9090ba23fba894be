/*
 * Pairs an element name with its list of attributes, as built by the parsers' startElement
 * handlers.
 */
package com.ibm.commerce.integration.wpc.parser;

public class Record
{
	//Instance Variables
	String theRecordName;
	RecordAttributes theAttributes;
	
	public Record( String aName ,  RecordAttributes anAttributes )
	{
		theRecordName = aName;
		theAttributes = anAttributes;
	}	
	public String getName()
	{
		return theRecordName;
	}
	public RecordAttributes getAttributes()
	{
		return theAttributes;
	}	
}
