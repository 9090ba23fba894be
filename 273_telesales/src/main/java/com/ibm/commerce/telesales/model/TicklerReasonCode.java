package com.ibm.commerce.telesales.model;

/**
 * Represents a tickler reason code.
 */
public class TicklerReasonCode extends Session
{
	/**
	 * Constant for the tickler reason ID value.
	 */
	public static final String PROP_TICKLER_REASON_ID = "ticklerReasonId";

	/**
	 * Constant for the tickler reason reason code value.
	 */
	public static final String PROP_REASON_CODE = "reasonCode";

	/**
	 * Constant for the tickler reason description value.
	 */
	public static final String PROP_REASON_DESCRIPTION = "reasonDescription";

	/**
	 * Constant for the system defined indication value.
	 */
	public static final String PROP_SYSTEM_DEFINED_IND = "systemDefinedInd";

	/**
	 * Constant for the unique ID value, used to tell apart tickler reason codes
	 * whose tickler reason ID is not yet set. It stops being a significant
	 * property once a tickler reason ID other than the default is set.
	 */
	public static final String PROP_UNIQUE_ID = "uniqueId";

	/**
	 * Shared by every instance and only ever incremented, so each new code gets a distinct unique
	 * ID. The increment is not synchronized.
	 */
	private static int uniqueIdCounter_ = 0;

/**
 * Creates a new tickler reason code.
 */
public TicklerReasonCode()
{
	setData(PROP_TICKLER_REASON_ID, "00000000");
	// Post-increment: the first instance gets 0, the next 1, and so on. Without this, two fresh
	// codes that both hold the default ID would be indistinguishable.
	setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));
	// Both the reason ID and the unique ID are significant, so two unsaved codes stay distinct
	// until a real ID is assigned.
	addSignificantProperty(PROP_TICKLER_REASON_ID);
	addSignificantProperty(PROP_UNIQUE_ID);
}

/**
 * Returns a string representation of this object.
 * @return java.lang.String
 */
public String toString()
{
	StringBuffer buffer = new StringBuffer();

	// Output looks like "00000000[code,description,false]"; unset code or description fields
	// appear as "null".
	buffer.append(getTicklerReasonId());
	buffer.append("[");
	buffer.append(getReasonCode());
	buffer.append(",");
	buffer.append(getReasonDescription());
	buffer.append(",");
	buffer.append(getSystemDefinedInd());
	buffer.append("]");

	return buffer.toString();
}

/**
 * Gets the tickler reason Id.
 * @return java.lang.String
 */
public String getTicklerReasonId()
{
	return (String)getData(PROP_TICKLER_REASON_ID);
}

/**
 * Sets the tickler reason Id.
 * @param reasonId java.lang.String
 */
public void setTicklerReasonId(String reasonId)
{
	if (reasonId == null || reasonId.length() == 0)
	{
		throw new IllegalArgumentException("Can't add tickler reason ID for null or length of zero");
	}

	setData(PROP_TICKLER_REASON_ID, reasonId);

	// Once an ID other than the default is set, the reason ID alone identifies the code and the
	// unique ID stops being significant. Setting the default again does not restore it.
	if (reasonId != null && reasonId.compareTo("00000000") != 0)
	{
		removeSignificantProperty(PROP_UNIQUE_ID);
	}
}

/**
 * Gets the reason code.
 * @return String
 */
public String getReasonCode()
{
	return (String)getData(PROP_REASON_CODE);
}

/**
 * Sets the reason code.
 * @param reasonCode String
 */
public void setReasonCode(String reasonCode)
{
	if (reasonCode == null || reasonCode.length() == 0)
	{
		throw new IllegalArgumentException("Can't add reason code for null or length of zero");
	}

	setData(PROP_REASON_CODE, reasonCode);
}

/**
 * Gets the reason description.
 * @return String
 */
public String getReasonDescription()
{
	return (String)getData(PROP_REASON_DESCRIPTION);
}

/**
 * Sets the reason description.
 * @param reasonDescription String
 */
public void setReasonDescription(String reasonDescription)
{
	if (reasonDescription == null || reasonDescription.length() == 0)
	{
		throw new IllegalArgumentException("Can't add reason description for null or length of zero");
	}

	setData(PROP_REASON_DESCRIPTION, reasonDescription);
}

/**
 * Returns whether the system defined indicator is set.
 * @return boolean
 */
public boolean getSystemDefinedInd()
{
	// The indicator may never have been set; an absent value reads as false.
	Boolean booleanData = (Boolean)getData(PROP_SYSTEM_DEFINED_IND);

	if (booleanData == null)
	{
		booleanData = Boolean.FALSE;
	}

	return booleanData.booleanValue();
}

/**
 * Sets the system defined indicator.
 * @param systemDefinedInd The new system defined indicator value.
 */
public void setSystemDefinedInd(boolean systemDefinedInd)
{
	Boolean booleanData = new Boolean(systemDefinedInd);

	setData(PROP_SYSTEM_DEFINED_IND, booleanData);
}
}
