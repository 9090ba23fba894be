package com.ibm.commerce.context.objects;

/** 
 * Primary key class for Enterprise Bean: ContextData
 */
public class ContextDataKey implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** 
	 * The name attribute is part of the entity bean's key.
	 */
	public java.lang.String name;
	/** 
	 * This attribute represents the pointer to the ContextManagementBean bean
	 * with whom this bean is related.
	 */
	public java.lang.Long contextmanagement_activityId;
/** 
 * The default constructor.
 */
public ContextDataKey() {
}
/** 
 * The constructor with the attributes that make up the primary key.
 * @param name java.lang.String
 * @param argContextmanagement com.ibm.commerce.context.objects.ContextManagementKey
 */
public ContextDataKey(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementKey argContextmanagement) {
	this.name = name;
	privateSetContextmanagementKey(argContextmanagement);
}
/** 
 * Note that if key fields are inserted or deleted, or their types are modified,
 * this method should also be changed.
 */
public boolean equals(Object otherKey) {
	
	// Any other type, including null, is never equal.
	if(otherKey instanceof ContextDataKey)
	{
		ContextDataKey o = (ContextDataKey)otherKey;
		// Throws NullPointerException when this key's name or activity id is null; a null on the
		// other key only gives false.
		if (
			(this.name.equals(o.name)) &&
			(this.contextmanagement_activityId.equals(o.contextmanagement_activityId))
)
		return true;
		else
		return false;
	}
	else
	return false;
}
/** 
 * Note that if key fields are inserted or deleted, or their types are modified,
 * this method should also be changed.
 */
public int hashCode() {
	// Adds the two hashes, so equal keys hash alike; for example the hashes 10 and 5 sum to 15, as
	// do 7 and 8, so collisions are possible.
	return name.hashCode()+contextmanagement_activityId.hashCode();
}
/** 
 * This method was generated to support the contextmanagement association.
 */
public com.ibm.commerce.context.objects.ContextManagementKey getContextmanagementKey() {
	com.ibm.commerce.context.objects.ContextManagementKey temp = new com.ibm.commerce.context.objects.ContextManagementKey();
	boolean contextmanagement_NULLTEST = true;
	contextmanagement_NULLTEST &= (contextmanagement_activityId == null);
	temp.
activityId
= contextmanagement_activityId;
	// A null activity id yields a null key rather than a key holding null.
	if (contextmanagement_NULLTEST) temp = null;
	return temp;
}
/** 
 * This method was generated to support the contextmanagement association.
 */
public void privateSetContextmanagementKey(com.ibm.commerce.context.objects.ContextManagementKey inKey) {
boolean contextmanagement_NULLTEST = (inKey == null);
// A null related key clears the activity id instead of throwing.
contextmanagement_activityId
= (contextmanagement_NULLTEST) ? null : inKey.
activityId;
}
/**
 * Returns a readable String form of the primary key.
 * @return String
 */
public String toString() {
	return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
}
}
