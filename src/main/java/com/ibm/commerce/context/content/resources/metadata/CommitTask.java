package com.ibm.commerce.context.content.resources.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A container for new resource changes, maintained in a persisted state to support non-disruptive/multi-transaction commit to the target runtime context.
 */
 
public class CommitTask extends Task {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
  
  private List iCommitStatements = null;
  private boolean iIsGenerated = false;
  private String iResource = null;
  private String iResourceKeys = null;
  private String iPlatform = null;
  
  /**
   * Adds the specified commit statement.
   *
   * @param commitStatement The commit statement to be added.
   */
  public void addCommitStatement(String commitStatement) {
    // The list is created on the first add, so a task with no statements keeps it null.
    if(iCommitStatements == null) {
      iCommitStatements = new ArrayList();
    }
    iCommitStatements.add(commitStatement);
  }

  /**
   * Returns the set of commit statements that represent the resource changes.
   *
   * @return String [] The set of commit statements that represent the resource changes.
   */
  public String [] getCommitStatements() {
    // This returns null, not an empty array, when no statement was ever added.
    if(iCommitStatements == null) {
      return null;
    }
    return (String [])iCommitStatements.toArray(new String[iCommitStatements.size()]);
  }

  /**
   * Returns the list of commit statements that represent the resource changes.
   *
   * @return List The list of commit statements that represent the resource changes.
   */
  public List getCommitStatementList() {
    // This returns the live backing list, or null. Changes made through it change this task.
    return iCommitStatements;
  }
  
	/**
	 * Returns the resource meta data commit task in string format.
	 *
	 * @return String The state of the commit task in string format.
	 */	
  public String toString() {
    // Platform is left out of this string form.
    return new StringBuilder(super.toString())
      .append(" : ")
      .append("[generated = ").append(iIsGenerated).append("]")
      .append("[resource = ").append(iResource).append("]")
      .append("[resource keys = ").append(iResourceKeys).append("]")
      .append("[statements = ").append(iCommitStatements).append("]")
      .toString();
  }
  
  /**
  * Returns whether the commit statement was generated.
  *
  * @return boolean Indicates whether the commit statement was generated.
  */
  public boolean isGenerated() {
    return iIsGenerated;
  }
  
  /**
  * Returns the name of the resource class on which the commit task is to be performed.
  *
  * @return String The name of the resource class on which the commit task is to be performed.
  */
  public String getResource() {
    return iResource;
  }
  
  /**
  * Returns the commit task resource keys.
  *
  * @return String The commit task resource keys.
  */
  public String getResourceKeys() {
    return iResourceKeys;
  }

  /**
  * Returns the commit task applicable platform.
  *
  * @return String The commit task applicable platform.
  */
  public String getPlatform() {
    return iPlatform;
  }
  
  /**
  * Sets whether the commit statement was generated.
  *
  * @param generated Indicates whether the commit statement was generated.
  */
  public void setIsGenerated(boolean generated) {
    iIsGenerated = generated;
  }
  
  /**
  * Sets the name of the resource class on which the commit task is to be performed.
  *
  * @param resource The name of the resource class on which the commit task is to be performed.
  */
  public void setResource(String resource) {
    iResource = resource;
  }
  
  /**
  * Sets the commit task resource keys.
  *
  * @param resourceKeys The commit task resource keys.
  */
  public void setResourceKeys(String resourceKeys) {
    iResourceKeys = resourceKeys;
  }

  /**
  * Sets the commit task applicable platform.
  *
  * @param platform The commit task applicable platform.
  */
  public void setPlatform(String platform) {
    iPlatform = platform;
  }

}
