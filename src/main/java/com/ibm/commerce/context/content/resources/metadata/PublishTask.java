package com.ibm.commerce.context.content.resources.metadata;

public class PublishTask extends Task {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
  private String iPullActionStatement = null;
  private String iPushActionResource = null;
  private String iPushAction = null;
  private String iPushResourceKey = null;
  /**
   * Null until set, which means no batch size was given.
   */
  private Integer ibatchSize;
  
  public String getPullActionStatement() {
    return iPullActionStatement;
  }
  
  public void setPullActionStatement(String pullActionStatement) {
    iPullActionStatement = pullActionStatement;
  }

  public String getPushActionResource() {
    return iPushActionResource;
  }
  
  public void setPushActionResource(String pushActionResource) {
    iPushActionResource = pushActionResource;
  }

  public String getPushAction() {
    return iPushAction;
  }
  
  public void setPushAction(String action) {
    iPushAction = action;
  }

	/**
	 * Returns the resource meta data publish task in string format.
	 *
	 * @return String The state of the publish task in string format.
	 */	
  public String toString() {
    // The push resource keys and batch size are left out of this string form.
    return new StringBuilder(super.toString())
      .append(" : ")
      .append("[pull action statements = ")
      .append(iPullActionStatement)
      .append("]")
      .append("[push action = ")
      .append(iPushAction)
      .append("]")
      .append("[push action resource = ")
      .append(iPushActionResource)
      .append("]")
      .toString();
  }

  	/**
  	 * Returns the push resource keys.
  	 *  
  	 * @return the push resource keys represented as a String object.
  	 */
	public String getResourceKeys() {
		return iPushResourceKey;
	}
	
    /**
     * Sets the push resource keys.
     * 
     * @param  resourceKey  a String representing the push resources
     */
	public void setResourceKeys(String resourceKey) {
		iPushResourceKey = resourceKey;
	}

    /**
     * Returns the batch size.
     */
	public Integer getBatchSize() {
    	return ibatchSize;
	}

	/** 
	 * Sets the batch size.
	 * 
	 * @param  integer  an Integer representing the batch size
	 */
	public void setBatchSize(Integer integer) {
    	ibatchSize = integer;
	}
	
}
