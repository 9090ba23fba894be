/*
 * Primary key for a task description, made of a task id and a language id. Two keys are equal only
 * when both fields are equal. hashCode adds the two field hashes, so equal keys always hash alike.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * TaskDescriptionKey
 */
public class TaskDescriptionKey implements java.io.Serializable {
  /** 
   * Serial Version UID
   */
  static final long serialVersionUID = 3206093459760846163L;
  
  /**
   * Field taskId
   */
  public java.lang.Long taskId;
  
  /** 
   * Field languageId
   */
  public java.lang.Integer languageId;
  
  /** 
   * TaskDescriptionKey
   */
  public TaskDescriptionKey() {
  }
  /** 
   * TaskDescriptionKey
   */
  public TaskDescriptionKey(final java.lang.Long taskId, final java.lang.Integer languageId) {
  
  	// Stores the arguments as given; neither is checked for null.
  	this.taskId = taskId;
  	this.languageId = languageId;
  }
  /** 
   * Method : equals
   */
  public boolean equals(Object otherKey) {
  	if (otherKey instanceof com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey) {
  		com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey o = (com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey) otherKey;
  		// Both fields of this key must be non-null, since equals is called on each. The other
  		// key's fields may be null; they then compare unequal.
  		if (taskId.equals(o.taskId) && languageId.equals(o.languageId))
  			return true;
  		else
  			return false;
  	} else
  		return false;
  }
  /** 
   * Method : hashCode
   */
  public int hashCode() {
  	// For taskId 10 and languageId 2 the result is 10 + 2 = 12, because Long and Integer values of
  	// this size hash to themselves. Both fields must be non-null here too.
  	return (taskId.hashCode() + languageId.hashCode());
  }
  /** 
   * Method : toString
   */
  public String toString() {
    return EJBKeyHelper.getString(this);
  } 
}
