package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public, abstract): BackendException
//                              A custom application exception that can be
//                              used as a superclass for all exceptions thrown
//                              due to issues communicating with a back-end
//                              system.
//
// --------------------------------------------------------------------------
public abstract class BackendException
   extends EDPException
{
   // ---------------------------------------------------------------
   //      (Default) Constructors
   // ---------------------------------------------------------------

   /**
    * Constructor for instantiating a BackendException without arguments.
    */
   public BackendException()
   {
   }
   /**
    * Constructor for instantiating a BackendException with a message and key
    * and arguments.  The String that is passed in as the "message" argument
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
   public BackendException(java.lang.String resourceBundleName, java.lang.String messageKey,
                           java.lang.Object[] detailMessageArgs,
                           java.lang.String defaultText)
   {
      // The four-argument path never sets a bundle name itself, so a null resourceBundleName here
      // leaves the exception with only the default text.
      super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
   }
   /**
    * Constructor for instantiating a BackendException with an exception that
    * was the previous reason for why this exception is being thrown.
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
   public BackendException(java.lang.String resourceBundleName, java.lang.String messageKey,
                           java.lang.Object[] detailMessageArgs,
                           java.lang.String defaultText,
                           java.lang.Throwable previousException)
   {
      // Passes the cause both to Throwable and to the stored previous exception, so getCause and
      // getPreviousException agree.
      super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
   }
   /**
    * Constructor for instantiating a BackendException with an exception that
    * was the previous reason for why this exception is being thrown without
    * a localized message.
    * @param previousException Previous exception that was the reason for this
    *        exception being generated.
    */
   public BackendException(java.lang.Throwable previousException)
   {
      // Unlike the other two, this path reaches the EDPException constructor that sets the EDP
      // message bundle name.
      super(previousException);
   }
}
