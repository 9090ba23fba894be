package com.ibm.commerce.telesales.model;

/**
 * Tickler action codes
 */
public class TicklerActionCode extends Session {
	
	/**
	 * Carried in the class file so the notice is kept; nothing in this class reads it.
	 */
	private static final java.lang.String COPYRIGHT = 
	"(c) Copyright Example Vendor Ltd. " +
	"2000,2006";

	public static final String PROP_TICKLER_ACTION_ID = "ticklerActionId";		/** The tickler action code identifier */
    public static final String PROP_ACTION_CODE = "actionCode";		/** The tickler action code */
    public static final String PROP_ACTION_DESCRIPTION = "actionDescription";		/** The description of the tickler action code */
    public static final String PROP_CLOSING_ACTION_IND = "closingActionInd";		/** Indicates if this action closes the tickler */
	public static final String PROP_UNIQUE_ID = "uniqueId";		/** The unique id of the object */

	/**
	 * Shared by all TicklerActionCode instances. It distinguishes codes still holding the
	 * "00000000" placeholder action id.
	 */
	private static int uniqueIdCounter_ = 0; // counter for unique ids

	/**
	 * Construct a tickler action code
	 */
	public TicklerActionCode() {
		super();
		
		setData(PROP_TICKLER_ACTION_ID,"00000000");
		
		// add a unique id
		setData(PROP_UNIQUE_ID,new Integer(uniqueIdCounter_++));
		
		// Both properties stay significant until a real action id replaces the placeholder.
		addSignificantProperty(PROP_TICKLER_ACTION_ID);
		addSignificantProperty(PROP_UNIQUE_ID);
		
	}
	/**
	 * Display the object's contents
	 */
	public String toString() {
		StringBuffer w = new StringBuffer();
		
		w.append(getTicklerActionId());
		w.append("[");
		w.append(getActionCode());
		w.append(",");
		w.append(getActionDescription());
		w.append(",");
		w.append(getClosingActionInd());
		w.append("]");
		
		return w.toString();
	}
	
	/**
	 * Get the ID for this action code
	 */
	public String getTicklerActionId() {
		return (String) getData(PROP_TICKLER_ACTION_ID);
	}
	/**
	 * Set the ID for this action code
	 */
	public void setTicklerActionId(String newValue) {
		// Null and empty strings are rejected. Re-setting "00000000" keeps uniqueId significant,
		// while any other value removes it permanently.
		if (newValue == null || newValue.length() == 0) {
			throw new IllegalArgumentException("Can't add tickler action ID for null or length of zero");
		}
		setData(PROP_TICKLER_ACTION_ID, newValue);
		
		// once a real id is set, the unique id no longer identifies the object
		if (newValue != null && newValue.compareTo("00000000") != 0) {
			removeSignificantProperty(PROP_UNIQUE_ID);
		}
	}

	public String getActionCode() {
		return (String) getData(PROP_ACTION_CODE);
	}

	public void setActionCode(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add action code for null or length of zero");
		}
		setData(PROP_ACTION_CODE, v);
	}

	public String getActionDescription() {
		return (String) getData(PROP_ACTION_DESCRIPTION);
	}

	public void setActionDescription(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add action description for null or length of zero");
		}
		setData(PROP_ACTION_DESCRIPTION, v);
	}

	public boolean getClosingActionInd() {
		// An unset indicator reads as false, so a code closes the tickler only when explicitly
		// marked true.
		Boolean val = (Boolean) getData(PROP_CLOSING_ACTION_IND);
		if (val == null) {
			val = Boolean.FALSE;
		}

		return val.booleanValue();
	}

	public void setClosingActionInd(boolean v) {
		setData(PROP_CLOSING_ACTION_IND, new Boolean(v));
	}
}
