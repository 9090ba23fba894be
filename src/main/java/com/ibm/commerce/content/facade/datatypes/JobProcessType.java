package com.ibm.commerce.content.facade.datatypes;

import java.util.Map;

/**
 * The noun carried in the FileUploadJob lists of the Process, Respond and Show file upload job
 * data areas. Status is tracked as set or unset apart from its value, so callers should check
 * isSetStatus before they read getStatus. StartTime and EndTime are typed as Object, so no date
 * type is enforced and callers must agree on what they store. The properties map has no setter;
 * entries are added through the map that getProperties returns. Nothing in this interface ties
 * EndTime to StartTime or checks either against Status.
 */
public interface JobProcessType {

    /**
     * Gets the <em>UniqueId</em> property of the noun.
     * 
     * @return the <em>UniqueId</em> property
     */
    public String getUniqueId();

    /**
     * Sets the <em>UniqueId</em> property of the noun.
     * 
     * @param value
     *            the <em>UniqueId</em> property
     */
    public void setUniqueId(String value);

    /**
     * Gets the <em>UserName</em> property of the noun.
     * 
     * @return the <em>UserName</em> property
     */
    public String getUserName();

    /**
     * Sets the <em>UserName</em> property of the noun.
     * 
     * @param value
     *            the <em>UserName</em> property
     */
    public void setUserName(String value);

    /**
     * Gets the properties map of the noun.
     * 
     * @return the properties map
     */
    public Map getProperties();

    /**
     * Gets the <em>StartTime</em> property of the noun.
     * 
     * @return the <em>StartTime</em> property
     */
    public Object getStartTime();

    /**
     * Sets the <em>StartTime</em> property of the noun.
     * 
     * @param value
     *            the <em>StartTime</em> property
     */
    public void setStartTime(Object value);

    /**
     * Gets the <em>EndTime</em> property of the noun.
     * 
     * @return the <em>EndTime</em> property
     */
    public Object getEndTime();

    /**
     * Sets the <em>EndTime</em> property of the noun.
     * 
     * @param value
     *            the <em>EndTime</em> property
     */
    public void setEndTime(Object value);

    /**
     * Gets the <em>Status</em> property of the noun.
     * 
     * @return the <em>Status</em> property
     * @see com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType
     */
    public ProcessStatusEnumerationType getStatus();

    /**
     * Sets the <em>Status</em> property of the noun.
     * 
     * @param value
     *            the <em>Status</em> property
     * @see com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType
     */
    public void setStatus(ProcessStatusEnumerationType value);

    /**
     * Unsets the <em>Status</em> property.
     */
    public void unsetStatus();

    /**
     * Returns <code>true</code> if the <em>Status</em> property has been set, otherwise <code>false</code>.
     * 
     * @return <code>true</code> if the <em>Status</em> property has been set, otherwise <code>false</code>
     */
    public boolean isSetStatus();

    /**
     * Gets the <em>ProcessInfo</em> property of the noun.
     * 
     * @return the <em>ProcessInfo</em> property
     */
    public String getProcessInfo();

    /**
     * Sets the <em>ProcessInfo</em> property of the noun.
     * 
     * @param value
     *            the <em>ProcessInfo</em> property
     */
    public void setProcessInfo(String value);

}
