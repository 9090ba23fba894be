package com.ibm.commerce.telesales.model;

/**
 * Tickler Actions for a tickler
 */
public class TicklerAction extends Session {
	
	/**
	 * Carried in the class file so the notice is kept; nothing in this class reads it.
	 */
	private static final java.lang.String COPYRIGHT = 
	"(c) Copyright Example Vendor Ltd. " +
	"2000,2006";

	public static final String PROP_TICKLER_ACTION_HISTORY_ID = "ticklerActionHistoryId";		/** The tickler action history identifier */
    public static final String PROP_TICKLER_ID = "ticklerId";		/** The tickler id */
    public static final String PROP_ACTION_COMMENT = "actionComment";		/** The action comment */
    public static final String PROP_TICKLER_ACTION_ID = "ticklerActionId";		/** The tickler action code identifier */
    public static final String PROP_ACTION_DESCRIPTION = "actionDescription";		/** The tickler action code description */
    public static final String PROP_CREATEDBY_ID = "createdById";		/** The id of the user who created the action */
    public static final String PROP_ACTION_USER_LOGON_ID = "actionUserLogonId";		/** The logonId of the user who performed the tickler action */
    public static final String PROP_ACTION_DATETIME = "actionDateTime";		/** The date/time at which the action occurred */
	public static final String PROP_UNIQUE_ID = "uniqueId";		/** The unique id of the object */

	/**
	 * Shared by all TicklerAction instances and incremented once per construction. It keeps
	 * unsaved actions, which all carry the "00000000" history id, distinguishable.
	 */
	private static int uniqueIdCounter_ = 0; // counter for unique ids

	/**
	 * Construct a tickler action
	 */
	public TicklerAction() {
		super();
		
		// Placeholder history id until a real one is set. setTicklerActionHistoryId compares
		// against this exact string.
		setData(PROP_TICKLER_ACTION_HISTORY_ID,"00000000");
		setData(PROP_CREATEDBY_ID,"0.0");
		
		// add a unique id
		setData(PROP_UNIQUE_ID,new Integer(uniqueIdCounter_++));
		
		// The history id and the uniqueId are both registered until a real history id arrives. At
		// that point the uniqueId is removed.
		addSignificantProperty(PROP_TICKLER_ACTION_HISTORY_ID);
		addSignificantProperty(PROP_UNIQUE_ID);
		
	}

	/**
	 * Display the object's contents
	 */
	public String toString() {
		// Builds historyId[ticklerId,comment,actionId,description,createdBy,user,dateTime]. Unset
		// fields appear as "null".
		StringBuffer w = new StringBuffer();
		
		w.append(getTicklerActionHistoryId());
		w.append("[");
		w.append(getTicklerId());
		w.append(",");
		w.append(getActionComment());
		w.append(",");
		w.append(getTicklerActionId());
		w.append(",");
		w.append(getActionDescription());
		w.append(",");
		w.append(getCreatedById());
		w.append(",");
		w.append(getActionUserLogonId());
		w.append(",");
		w.append(getActionDateTime());
		w.append("]");

		return w.toString();
	}

	/**
	 * Get the history ID for this action
	 */
	public String getTicklerActionHistoryId() {
		return (String) getData(PROP_TICKLER_ACTION_HISTORY_ID);
	}
	/**
	 * Set the history ID for this action
	 */
	public void setTicklerActionHistoryId(String id) {
		// Null and empty strings are rejected here, so the null test before
		// removeSignificantProperty is always true by that point.
		if (id == null || id.length() == 0) {
			throw new IllegalArgumentException("Can't add ticklerActionHistoryId for null or length of zero");
		}
		setData(PROP_TICKLER_ACTION_HISTORY_ID, id);

		// once a real id is set, the unique id no longer identifies the object
		if (id != null && id.compareTo("00000000") != 0) {
			removeSignificantProperty(PROP_UNIQUE_ID);
		}
	}

	public String getTicklerId() {
		return (String) getData(PROP_TICKLER_ID);
	}

	public void setTicklerId(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add tickler ID for null or length of zero");
		}
		setData(PROP_TICKLER_ID,v);
	}

	public String getActionComment() {
		return (String) getData(PROP_ACTION_COMMENT);
	}

	public void setActionComment(String v) {
		setData(PROP_ACTION_COMMENT,v);
	}

	public String getTicklerActionId() {
		return (String) getData(PROP_TICKLER_ACTION_ID);
	}

	public void setTicklerActionId(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add action for null or length of zero");
		}
		setData(PROP_TICKLER_ACTION_ID, v);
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

	public String getCreatedById() {
		return (String) getData(PROP_CREATEDBY_ID);
	}

	public void setCreatedById(String v) {
		// Rejects null or empty. The exception text says "charge" although this setter is for the
		// creator id.
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add charge for null or length of zero");
		}
		setData(PROP_CREATEDBY_ID, v);
	}

	public String getActionUserLogonId() {
		return (String) getData(PROP_ACTION_USER_LOGON_ID);
	}

	public void setActionUserLogonId(String v) {
		setData(PROP_ACTION_USER_LOGON_ID, v);
	}

	public String getActionDateTime() {
		return (String) getData(PROP_ACTION_DATETIME);
	}

	public void setActionDateTime(String v) {
		setData(PROP_ACTION_DATETIME, v);
	}

}
