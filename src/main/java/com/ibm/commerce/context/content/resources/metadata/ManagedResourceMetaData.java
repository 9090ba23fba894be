package com.ibm.commerce.context.content.resources.metadata;

/**
 * Meta data representation for managed resources.
 */

public class ManagedResourceMetaData extends ResourceMetaData {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

  private Integer iManagedResourceId = null;
  private String iResourceManagerClassName = null;
  private String iManagedResourceKeys = null;
  /**
   * Both array dimensions are stored by reference and may be null.
   */
  private String[][] iRelatedManagedResources = null;

  private String sApproveUniqueIndexViolationAction = null;
  private String sCheckUniqueIndexViolationAction = null;
  /**
   * The integer action values default to -1 until set. The string and integer forms of each action
   * are stored separately, and neither setter updates the other.
   */
  private int iCheckUniqueIndexViolationActionValue = -1;
  private int iApproveUniqueIndexViolationActionValue = -1;
  private String sApproveForeignKeyViolationAction = null;
  private int iApproveForeignKeyViolationActionValue = -1;

  /**
  * Returns the managed resource identifier.
  *
  * @return Integer The managed resource identifier.
  */
  public Integer getIdentifier() {
    return iManagedResourceId;
  }
  
  /**
  * Sets the managed resource identifier.
  *
  * @param identifier The managed resource identifier.
  */
  public void setIdentifier(Integer identifier) {
    iManagedResourceId = identifier;
  }
  
  /**
  * Returns the resource manager classname that is responsible for the management of the resource.
  *
  * @return String The resource manager classname.
  */
  public String getResourceManagerClassName() {
    return iResourceManagerClassName;
  }
  
  /**
  * Sets the resource manager classname that is responsible for the management of the resource.
  *
  * @param resourceManagerClassName String The resource manager classname.
  */
  public void setResourceManagerClassName(String resourceManagerClassName) {
    iResourceManagerClassName = resourceManagerClassName;
  }
  
  /**
  * Returns the comma delimited managed resource and resource key(s).
  *
  * @return String The comma delimited resource and resource key(s).
  */
  public String getResourceKeys() {
    return iManagedResourceKeys;
  }
  
  /**
  * Sets the managed resource keys.
  *
  * @param resourceKeys String The resource keys.
  */
  public void setResourceKeys(String resourceKeys) {
    iManagedResourceKeys = resourceKeys;
  }
  
  /**
  * Returns the related managed resources and related resource keys.
  *
  * @return String[] [] The related managed resources and related resource key(s).
  */
  public String [] [] getRelatedManagedResources() {
    return iRelatedManagedResources;
  }
  
  /**
  * Sets the related managed resources and related resource keys.
  *
  * @param relatedManagedResources String [] [] The related managed resources and related resource key(s).
  */
  public void setRelatedManagedResources(String [] [] relatedManagedResources) {
    iRelatedManagedResources = relatedManagedResources;
  }

  public String getApproveUniqueIndexViolationAction() {
    return sApproveUniqueIndexViolationAction;
  }

  public void setApproveUniqueIndexViolationAction(String action) {
    sApproveUniqueIndexViolationAction = action;
  }

  public String getCheckUniqueIndexViolationAction() {
    return sCheckUniqueIndexViolationAction;
  }

  public void setCheckUniqueIndexViolationAction(String action) {
    sCheckUniqueIndexViolationAction = action;
  }

  public int getApproveUniqueIndexViolationActionValue() {
    return iApproveUniqueIndexViolationActionValue;
  }

  public void setApproveUniqueIndexViolationActionValue(int action) {
    iApproveUniqueIndexViolationActionValue = action;
  }

  public int getCheckUniqueIndexViolationActionValue() {
    return iCheckUniqueIndexViolationActionValue;
  }

  public void setCheckUniqueIndexViolationActionValue(int action) {
    iCheckUniqueIndexViolationActionValue = action;
  }

  public String getApproveForeignKeyViolationAction() {
    return sApproveForeignKeyViolationAction;
  }

  public void setApproveForeignKeyViolationAction(String action) {
    sApproveForeignKeyViolationAction = action;
  }

  public int getApproveForeignKeyViolationActionValue() {
    return iApproveForeignKeyViolationActionValue;
  }

  public void setApproveForeignKeyViolationActionValue(int action) {
    iApproveForeignKeyViolationActionValue = action;
  }

  /**
  * Returns the managed resource represented in string format.
  *
  * @return String A field delimited string representation of the resource meta data.
  */
  public String toString() {
    // The related resources array prints as an array identity, not its contents. The violation
    // actions and the manager class name are left out.
    return new StringBuilder(super.toString())
    .append("[id = ")
    .append(iManagedResourceId)
    .append("]")
    .append("[")
    .append("keys = ")
    .append(iManagedResourceKeys)
    .append("]")
    .append("[")
    .append("related managed resources = ")
    .append(iRelatedManagedResources)
    .append("]")
    .toString();
  }
}
