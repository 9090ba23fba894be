/*
 * Collects publish tasks in the order added, with request-wide settings: a unique-transaction
 * flag, optional post-publish and force-EAR-update flags, and a status string. Callers fill it
 * through addPublishTask and the setters, then read the tasks back as an array.
 */
package com.ibm.commerce.context.content.resources.metadata;

import java.util.ArrayList;
import java.util.List;

public class PublishRequest {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private List iPublishTasks = new ArrayList();
	private boolean iUniqueTransaction = false;

	/**
	 * Boolean so that null means never set; the setters take a primitive, so once set a flag
	 * cannot return to null.
	 */
	private Boolean bPostPublishEnabled = null;
	private String status = null;
    private Boolean bForceEARUpdate = null;

	public boolean isTransactionUnique() {
    return iUniqueTransaction;
  }

  public void setUniqueTransaction(boolean uniqueTransaction) {
    iUniqueTransaction = uniqueTransaction;
  }

  public Boolean getPostPublishEnabled() {
    return bPostPublishEnabled;
  }

  public void setPostPublishEnabled(boolean postPublish) {
    bPostPublishEnabled = new Boolean(postPublish);   
  }

  public void addPublishTask(PublishTask publishTask) {
    iPublishTasks.add(publishTask);
  }
  
  /**
   * Builds a fresh array on each call, so an empty request gives a zero-length array, not null.
   */
  public PublishTask [] getPublishTasks() {
    return (PublishTask [])iPublishTasks.toArray(new PublishTask[iPublishTasks.size()]);
  } 

  
	/**
	 * Returns the resource meta data publish request in string format.
	 *
	 * @return String The state of the publish request in string format.
	 */	
  public String toString() {
    // Leaves out the post-publish, force-EAR-update and status fields.
    return new StringBuilder(getClass().getName())
      .append(" : ")
      .append("[unique transaction = ")
      .append(iUniqueTransaction)
      .append("]")
      .append("[publish tasks = ")
      .append(iPublishTasks)
      .append("]")
      .toString();
  }


    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }
    /**
     * @param string The status to set.
     */
    public void setStatus(String string) {
        status = string;
    }
  
    /**
     * Null until setForceEARUpdate has been called.
     */
    public Boolean getForceEARUpdate() {
    	return bForceEARUpdate;
    }

    public void setForceEARUpdate(boolean b) {
    	bForceEARUpdate = new Boolean(b);   
    }

}
