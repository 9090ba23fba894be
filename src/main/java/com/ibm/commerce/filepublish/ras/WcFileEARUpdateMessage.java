package com.ibm.commerce.filepublish.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Static RAS message holder for the content managed file EAR update messages.
 * Pairs each ECMessage with a message key string and the system bundle name.
 */
public class WcFileEARUpdateMessage
{

  /**
   * Standard copyright statement, no functional purpose.
   */
  public final static String COPYRIGHT
      = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Qualified name of the WebSphere Commerce user message repository bundle. This bundle is
   * used to look up the displayable message text in the default locale for the message.
   */
  public final static String USER_RESOURCE_BUNDLE
      = WcFileEARUpdateMessage.class.getPackage().getName() + "."
      + "properties.FileEARUpdateUserMessages";

  /**
   * Qualified name of the WebSphere Commerce system message repository bundle. This bundle is
   * used to look up additional information about the message that is not displayable to end users.
   */
  public final static String SYSTEM_RESOURCE_BUNDLE
      = WcFileEARUpdateMessage.class.getPackage().getName() + "."
      + "properties.WcFileEARUpdateSystemMessages";


  /**
   * Error message when the application to update is not found
   */
  public static final ECMessage _ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND
    = new ECMessage(ECMessage.SEVERITY_ERROR,
                    ECMessage.TYPE_SYSTEM,
                    WcFileEARUpdateMessageKey._ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND,
                    SYSTEM_RESOURCE_BUNDLE
    );

  /**
   * Error message when the EAR update fails
   */
  public static final ECMessage _ERR_CMFILE_EAR_UPDATE_FAILED
    = new ECMessage(ECMessage.SEVERITY_ERROR,
                    ECMessage.TYPE_SYSTEM,
                    WcFileEARUpdateMessageKey._ERR_CMFILE_EAR_UPDATE_FAILED,
                    SYSTEM_RESOURCE_BUNDLE);

  /**
   * Error message when an I/O exception occurs during an EAR update
   */
  public static final ECMessage _ERR_CMFILE_EAR_UPDATE_IO
    = new ECMessage(ECMessage.SEVERITY_ERROR,
                    ECMessage.TYPE_SYSTEM,
                    WcFileEARUpdateMessageKey._ERR_CMFILE_EAR_UPDATE_IO,
                    SYSTEM_RESOURCE_BUNDLE);

  /**
   * Error message when a file restricted exception occurs
   */
  public static final ECMessage _ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED
    = new ECMessage(ECMessage.SEVERITY_ERROR,
                    ECMessage.TYPE_SYSTEM,
                    WcFileEARUpdateMessageKey._ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED,
                    SYSTEM_RESOURCE_BUNDLE);

  /**
   * Error message when the WebSphere Commerce application management fails
   */
  public static final ECMessage _ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT
    = new ECMessage(ECMessage.SEVERITY_ERROR,
                    ECMessage.TYPE_SYSTEM,
                    WcFileEARUpdateMessageKey._ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT,
                    SYSTEM_RESOURCE_BUNDLE);

  /**
   * Private constructor to prevent accidental creation of this object.
   */
  private WcFileEARUpdateMessage()
  {
    // A class that only holds constants; it is never instantiated.
    super();
  }
}
