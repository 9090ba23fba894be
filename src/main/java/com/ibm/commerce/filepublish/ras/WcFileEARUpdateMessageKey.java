package com.ibm.commerce.filepublish.ras;

/**
 * Message keys to refer to an underlying system message, with the message text and
 * additional message key values defined in the system message XML file.
 */
public class WcFileEARUpdateMessageKey
{


  /**
   * Standard copyright statement, no functional purpose.
   */
  public static final String COPYRIGHT
      = "(c) Copyright International Business Machines Corporation 1996,2008";

  // application to update is not found
  public static final String _ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND
    = "_ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND";

  // content deploying fails
  public static final String _ERR_CMFILE_EAR_UPDATE_FAILED
    = "_ERR_CMFILE_EAR_UPDATE_FAILED";

  // I/O error during content deploying
  public static final String _ERR_CMFILE_EAR_UPDATE_IO
    = "_ERR_CMFILE_EAR_UPDATE_IO";

  // file to deploy is restricted
  public static final String _ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED
    = "_ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED";

  // WebSphere Commerce application management fails
  public static final String _ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT
    = "_ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT";

  /**
   * Private constructor to prevent instantiation.
   */
  private WcFileEARUpdateMessageKey()
  {
    // A class that only holds constants; it is never instantiated.
    super();
  }

}
