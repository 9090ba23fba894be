package com.ibm.commerce.telesales.model;

/**
 * Tickler reason codes
 */
public class TicklerReasonCode extends Session {
	
	/**
	 * Carried in the class file so the notice is kept; nothing in this class reads it.
	 */
	private static final java.lang.String COPYRIGHT = 
	"(c) Copyright Example Vendor Ltd. " +
	"2000,2006";

	public static final String PROP_TICKLER_REASON_ID = "ticklerReasonId";		/** The tickler reason code identifier */
    public static final String PROP_REASON_CODE = "reasonCode";		/** The tickler reason code */
    public static final String PROP_REASON_DESCRIPTION = "reasonDescription";		/** The description of the tickler reason code */
    public static final String PROP_SYSTEM_DEFINED_IND = "systemDefinedInd";		/** Indicates if this reason code is system defined */
	public static final String PROP_UNIQUE_ID = "uniqueId";		/** The unique id of the object */

	/**
	 * Shared by all TicklerReasonCode instances. It distinguishes codes still holding the
	 * "00000000" placeholder reason id.
	 */
	private static int uniqueIdCounter_ = 0; // counter for unique ids

	/**
	 * Construct a tickler reason code
	 */
	public TicklerReasonCode() {
		super();
		
		setData(PROP_TICKLER_REASON_ID,"00000000");
		
		// add a unique id
		setData(PROP_UNIQUE_ID,new Integer(uniqueIdCounter_++));
		
		// Both properties stay significant until a real reason id replaces the placeholder.
		addSignificantProperty(PROP_TICKLER_REASON_ID);
		addSignificantProperty(PROP_UNIQUE_ID);
		
	}
	/**
	 * Display the object's contents
	 */
	public String toString() {
		StringBuffer w = new StringBuffer();
		
		w.append(getTicklerReasonId());
		w.append("[");
		w.append(getReasonCode());
		w.append(",");
		w.append(getReasonDescription());
		w.append(",");
		w.append(getSystemDefinedInd());
		w.append("]");
		
		return w.toString();
	}
	
	/**
	 * Get the ID for this reason code
	 */
	public String getTicklerReasonId() {
		return (String) getData(PROP_TICKLER_REASON_ID);
	}
	/**
	 * Set the ID for this reason code
	 */
	public void setTicklerReasonId(String newValue) {
		// Null and empty strings are rejected. Re-setting "00000000" keeps uniqueId significant,
		// while any other value removes it permanently.
		if (newValue == null || newValue.length() == 0) {
			throw new IllegalArgumentException("Can't add tickler reason ID for null or length of zero");
		}
		setData(PROP_TICKLER_REASON_ID, newValue);
		
		// once a real id is set, the unique id no longer identifies the object
		if (newValue != null && newValue.compareTo("00000000") != 0) {
			removeSignificantProperty(PROP_UNIQUE_ID);
		}
	}

	public String getReasonCode() {
		return (String) getData(PROP_REASON_CODE);
	}

	public void setReasonCode(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add reason code for null or length of zero");
		}
		 setData(PROP_REASON_CODE, v);
	}

	public String getReasonDescription() {
		return (String) getData(PROP_REASON_DESCRIPTION);
	}

	public void setReasonDescription(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add reason description for null or length of zero");
		}
		setData(PROP_REASON_DESCRIPTION,v);
	}

	public boolean getSystemDefinedInd() {
		// An unset indicator reads as false, so a reason code counts as system defined only when
		// explicitly marked true.
		Boolean val = (Boolean) getData(PROP_SYSTEM_DEFINED_IND);
		if (val == null) {
			val = Boolean.FALSE;
		}

		return val.booleanValue();
	}

	public void setSystemDefinedInd(boolean newValue) {
		setData(PROP_SYSTEM_DEFINED_IND, new Boolean(newValue));
	}
}
