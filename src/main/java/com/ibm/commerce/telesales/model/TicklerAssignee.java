package com.ibm.commerce.telesales.model;

/**
 * Description of an assignee of a tickler
 */

public class TicklerAssignee extends Session implements Comparable {
	
	/**
	 * Carried in the class file so the notice is kept; nothing in this class reads it.
	 */
	private static final java.lang.String COPYRIGHT = 
	"(c) Copyright Example Vendor Ltd. " +
	"2000,2006";

    public static final String PROP_ID = "id";		/** The assignee identifier */
    public static final String PROP_TYPE = "type";		/** The type of the assignee object (representative or team) */
    public static final String PROP_NAME = "name";
    public static final String PROP_FAMILY_NAME = "familyName";
    public static final String PROP_GIVEN_NAME = "givenName";
	public static final String PROP_UNIQUE_ID = "uniqueId";		/** The unique id of the object */

	/**
	 * Incremented per instance. Unlike the other tickler classes, uniqueId is never made
	 * significant here, so only the id is registered.
	 */
	private static int uniqueIdCounter_ = 0; // counter for unique ids

	public static final String ASSIGNEE_TYPE_REPRESENTATIVE = "PERSON";
	public static final String ASSIGNEE_TYPE_TEAM = "TEAM";

	/**
	 * Construct a tickler assignee
	 */
	public TicklerAssignee() {
		super();
		
		setData(PROP_ID,"00000000");
		
		// add a unique id
		setData(PROP_UNIQUE_ID,new Integer(uniqueIdCounter_++));
		
		// Only the id is significant, so two assignees that still hold the "00000000" default are
		// not told apart by uniqueId.
		addSignificantProperty(PROP_ID);
		
	}
	/**
	 * Display the object's contents
	 */
	public String toString() {
		// Builds name[type,id]. This string also defines the sort order used by compareTo.
		StringBuffer w = new StringBuffer();
		
		w.append(getName());
		w.append("[");
		w.append(getType());
		w.append(",");
		w.append(getId());
		w.append("]");

		return w.toString();
	}

	// orders assignees by their string form
    public int compareTo(Object obj) {
		// Orders by name first, then type, then id, all as text. An argument that is not a
		// TicklerAssignee throws ClassCastException, and a null argument throws
		// NullPointerException.
		TicklerAssignee ticklerAssign = (TicklerAssignee)obj;
    	return toString().compareTo(ticklerAssign.toString());
    }

	/**
	 * Get the ID for this assignee
	 */
    public String getId() {
		return (String) getData(PROP_ID);        
    }
	/**
	 * Set the ID for this assignee
	 */
    public void setId(String t) {
        setData(PROP_ID, t);
    }	

    /**
    * The type (representative or team)
    */
    public String getType() {
        return (String) getData(PROP_TYPE);
    }
    
    /**
    * Set the type (representative or team)
    * @param t    Can be "PERSON" or "TEAM"
    */
    public void setType(String t) {
        setData(PROP_TYPE, t);
    }
    
    public String getName() {
    	return (String) getData(PROP_NAME);
    }

    public void setName(String t) {
        setData(PROP_NAME, t);
    }

	public String getFamilyName() {
		return (String) getData(PROP_FAMILY_NAME);
	}

	public void setFamilyName(String t) {
		setData(PROP_FAMILY_NAME, t);
	}

	public String getGivenName() {
		return (String) getData(PROP_GIVEN_NAME);
	}

	public void setGivenName(String t) {
		setData(PROP_GIVEN_NAME, t);
	}

	public String getTicklerAssigneeProperty(String id) {
		// Unset properties read as "". Throws ClassCastException if the key holds a non-String,
		// which setTicklerAssigneeProperty allows.
		String value = (String) getData(id);
		if (value == null) {
			value = "";
		}
		return value;
	}

	/**
	 * Any key and any value type are accepted, including the PROP_* keys used by the typed
	 * accessors.
	 */
	public void setTicklerAssigneeProperty(String id, Object value) {
		setData(id, value);
	}

}
