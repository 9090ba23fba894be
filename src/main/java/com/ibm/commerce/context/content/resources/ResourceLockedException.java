package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.objects.BusinessObjectKey;

/**
 * This exception is thrown when a <code>ResourceContainer</code> needs to establish a lock on a resource on behalf
 * of content management system <code>ContentContext</code> but this resource is already locked by
 * another principal.
 * <p>
 * The user of <code>ResourceContainer</code> objects should catch this exception and decide what
 * to do based on a domain's specific business rules.
 */
public class ResourceLockedException extends ResourceException 
{

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  /**
   * Identification of the business object in the workspace, taskgroup, task that could not be 
   * locked.
   */
  private BusinessObjectKey iBusinessObject = null;

  /**
   * Identification of the content context under which the resource that could not be locked, 
   * was to be managed.
   */
  private ContentContext iContentContext = null;

  /**
   * Constructor.
   *
   * @param message Description of this exception.
   * @param contentContext Identification of the content context under which the resource that could not be locked, 
   * was to be managed.
   * @param busObject Identification of the business object in the workspace, taskgroup, task that could not be 
   * locked.
   */
  public ResourceLockedException(String message, ContentContext contentContext, BusinessObjectKey busObject) 
  {
    // This exception has no cause. Both fields may be null if the caller passes null.
    super(message);
    this.iContentContext = contentContext;
    this.iBusinessObject = busObject;
    return;
  }

  /**
   * Constructor.
   *
   * @param contentContext Identification of the content context under which the resource that could not be locked, 
   * was to be managed.
   * @param busObject Identification of the business object in the workspace, taskgroup, task that could not be 
   * locked.
   */
  public ResourceLockedException(ContentContext contentContext, BusinessObjectKey busObject) 
  {
    // This constructor gives no message, so getMessage returns null.
    super();
    this.iContentContext = contentContext;
    this.iBusinessObject = busObject;
    return;
  }

  /**
   * Method to retrieve the business object in the content context that could not be locked.
   * @return The business object identification.
   */
  public BusinessObjectKey getBusinessObject() 
  {
    return iBusinessObject;
  }

  /**
   * Method to retrieve the content context in which the business object could not be locked.
   * @return The content context identification.
   */
  public ContentContext getContentContext() 
  {
    return iContentContext;
  }

}// ResourceLockedException
