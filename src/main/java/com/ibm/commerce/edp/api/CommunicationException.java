package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public): CommunicationException
//                     A custom application exception that the EDP framework
//                     may throw whenever there is an issue communicating with
//                     a back-end system.
//
// --------------------------------------------------------------------------
public class CommunicationException
   extends BackendException
{
   // ---------------------------------------------------------------
   //      (Default) Constructors
   // ---------------------------------------------------------------

   /**
    * Constructor for instantiating a CommunicationException without arguments.
    */
   public CommunicationException()
   {
   }
   /**
    * Constructor for instantiating a CommunicationException with a message and
    * key and arguments.  The String that is passed in as the "message" argument
    * should be a default localized message in nature.  If additionally a
    * ResourceBundle name and message key and message arguments have been
    * specified then the exception will try and obtain the localized version of
    * the message.
    * @param resourceBundleName Name of ResourceBundle containing localized
    *        messages, can be <code>null</code>.
    * @param messageKey Key of localized message, can be <code>null</code>.
    * @param detailMessageArgs Array of objects, each to be converted into a
    *        property present in the message, can be <code>null</code>.
    * @param defaultText Default text that can be used if no localized message
    *        can be obtained, cannot be <code>null</code>.
    */
   public CommunicationException(java.lang.String resourceBundleName, java.lang.String messageKey,
                                 java.lang.Object[] detailMessageArgs,
                                 java.lang.String defaultText)
   {
      super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
   }
   /**
    * Constructor for instantiating a CommunicationException with an exception
    * that was the previous reason for why this exception is being thrown.
    * @param resourceBundleName Name of ResourceBundle containing localized
    *        messages, can be <code>null</code>.
    * @param messageKey Key of localized message, can be <code>null</code>.
    * @param detailMessageArgs Array of objects, each to be converted into a
    *        property present in the message, can be <code>null</code>.
    * @param defaultText Default text that can be used if no localized message
    *        can be obtained, cannot be <code>null</code>.
    * @param previousException Previous exception that was the reason for this
    *        exception being generated.
    */
   public CommunicationException(java.lang.String resourceBundleName, java.lang.String messageKey,
                                 java.lang.Object[] detailMessageArgs,
                                 java.lang.String defaultText,
                                 java.lang.Throwable previousException)
   {
      super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
   }
   /**
    * Constructor for instantiating a CommunicationException with an exception
    * that was the previous reason for why this exception is being thrown
    * without a localized message.
    * @param previousException Previous exception that was the reason for this
    *        exception being generated.
    */
   public CommunicationException(java.lang.Throwable previousException)
   {
      super(previousException);
   }
}
