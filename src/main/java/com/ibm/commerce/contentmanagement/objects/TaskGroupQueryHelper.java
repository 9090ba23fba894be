/*
 * Query helper that inherits all its behavior from TaskGroupQueryHelperBase and adds only one
 * public string constant.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase;

/**
 * Query helper for the TaskGroup entity.
 */
public class TaskGroupQueryHelper
    extends TaskGroupQueryHelperBase
{
  /**
   * Static and final, so it can be read without an instance.
   */
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
