package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.AbstractContentManagedFileFactory;
import com.ibm.commerce.filepublish.ras.WcFileEARUpdateMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * <p><strong>
 * Factory for obtaining the implementation of the ContentManagedFileEARUpdate interface.
 * </strong></p>
 *  
 * <p>The factory itself is a singleton; the implementation is obtained via the
 * getContentManagedFileEARUpdate() method.</p>
 */
public class ContentManagedFileEARUpdateFactory  extends AbstractContentManagedFileFactory 
{

  /**
   * Standard copyright statement, no functional purpose.
   */
  public static final String COPYRIGHT
      = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Fully qualified name of this class. Used in messages and trace.
   */
  public static final String CLASSNAME
      = "com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdateFactory";


  /**
   * The singleton instance of this factory.
   */
  private static ContentManagedFileEARUpdateFactory iContentManagedFileEARUpdateFactory =
    new ContentManagedFileEARUpdateFactory();


  /**
   * Private constructor, forcing use as a singleton.
   */
  private ContentManagedFileEARUpdateFactory()
  {
    // Nothing beyond the superclass constructor runs; the singleton holds no state until
    // getContentManagedFileEARUpdate is called.
    super();
  }


  /**
   * Obtains the singleton instance of ContentManagedFileEARUpdateFactory.
   * 
   * @return the singleton instance of ContentManagedFileEARUpdateFactory.
   */
  public static ContentManagedFileEARUpdateFactory singleton()
  {
    // The instance is created eagerly during class initialization, so every caller shares one
    // factory and its cached field.
    return iContentManagedFileEARUpdateFactory;
  }


  /**
   * The implementation of the ContentManagedFileEARUpdate interface last obtained.
   */
  private ContentManagedFileEARUpdate iContentManagedFileEARUpdate = null;
  

  /**
   * Retrieves an implementation of the ContentManagedFileEARUpdate interface.
   *
   * @return the implementation of the ContentManagedFileEARUpdate interface.
   * @throws ECException The implementation of this interface was not found (rare).
   */
  public ContentManagedFileEARUpdate getContentManagedFileEARUpdate() throws ECException
  {
    String METHODNAME = "getContentManagedFileEARUpdate";

    // Trace exit is skipped when an exception is thrown, so entry and exit lines in the trace will
    // not pair up on failure.
    ECTrace.entry(45L, CLASSNAME, METHODNAME);

    try
    {
      // getImplementation is inherited and not shown here; the result replaces the cached field on
      // every call, so each call may hand back a new implementation object.
      iContentManagedFileEARUpdate = (ContentManagedFileEARUpdate) getImplementation(ContentManagedFileEARUpdate.class);
    }
    catch (ClassNotFoundException cnfe)
    {
      ECTrace.trace(45L, CLASSNAME, METHODNAME,
        "Error. Implementation for ContentManagedFileEARUpdate not found.");
      // Only the missing-class case is traced before rethrowing; all three reflection failures map
      // to the same EAR update failed message with the cause text as its parameter.
      throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED,
        CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(cnfe.toString()), cnfe);
    }
    catch (IllegalAccessException iae)
    {
      throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED,
        CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(iae.toString()), iae);
    }
    catch (InstantiationException ie)
    {
      throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED,
        CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(ie.toString()), ie);
    }

    ECTrace.exit(45L, CLASSNAME, METHODNAME);
    return iContentManagedFileEARUpdate;
  }
}
