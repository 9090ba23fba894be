package com.ibm.commerce.foundation.server.services.dataaccess.bom.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * Thrown when an unexpected Business Object mediator error occurs 
 */
public class BusinessObjectMediatorException extends AbstractSystemException {

    /**
     * IBM Java source control tag 
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$


    /**
     * Constructor 
     * 
     * @param astrMessage diagnostic message
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     */
    public BusinessObjectMediatorException(String astrMessage,
                                     String astrClassName,
                                     String astrMethodName) {
        // Passes null for the message parameters and gives no cause, so astrMessage travels up as
        // the only text.
        super(astrMessage, null, astrClassName, astrMethodName);
    }

    /**
     * Constructor 
     * 
     * @param astrMessageKey message key
     * @param aParams message parameters
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     */
    public BusinessObjectMediatorException(String astrMessageKey,
                                     Object[] aParams,
                                     String astrClassName,
                                     String astrMethodName) {
        // The trailing null fills the cause slot of the five-argument super constructor. This form
        // differs from the one taking aCause only in having no parent exception.
        super(astrMessageKey,
              aParams,
              astrClassName,
              astrMethodName,
              null);
    }

    /**
     * Constructor 
     * 
     * @param astrMessage diagnostic message
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     * @param aCause parent exception
     */
    public BusinessObjectMediatorException(String astrMessage,
                                     String astrClassName,
                                     String astrMethodName,
                                     Throwable aCause) {
        // Reaches the same five-argument super constructor as the key form. Argument order there
        // is message, parameters, class, method, cause, and null stands for the parameters.
        super(astrMessage, null, astrClassName, astrMethodName, aCause);
    }

    /**
     * Constructor 
     * @param astrMessageKey message key
     * @param aParams message parameters
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     * @param aCause parent exception
     */
    public BusinessObjectMediatorException(String astrMessageKey,
                                     Object[] aParams,
                                     String astrClassName,
                                     String astrMethodName,
                                     Throwable aCause) {
        // The null sits in the resource bundle position of the six-argument super constructor, so
        // no bundle name is passed down.
        super(astrMessageKey,
              aParams,
              null, //resourceBundle,
              astrClassName,
              astrMethodName,
              aCause);
    }
    
    /**
     * Constructor 
     * 
     * @param astrMessageKey message key
     * @param aParams message parameters
     * @param aResourceBundle resource bundle
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     * @param aCause parent exception
     */
    public BusinessObjectMediatorException(String astrMessageKey,
                                     Object[] aParams,                                    
                                     String aResourceBundle,
                                     String astrClassName,
                                     String astrMethodName,
                                     Throwable aCause) {

        // Every argument is handed up unchanged and in the same order as declared here.
        super(astrMessageKey,
              aParams,
              aResourceBundle,
              astrClassName,
              astrMethodName,
              aCause);
    }
    

    /**
     * Constructor 
     * 
     * @param astrMessageKey message key
     * @param aLocalizedMsg localized message
     * @param aErrorCode error
     * @param aParams message parameters
     * @param astrClassName class name of caller to this exception
     * @param astrMethodName method name of caller to this exception
     * @param aCause parent exception
     * @param aResourceBundle resource bundle
     */
    public BusinessObjectMediatorException(String astrMessageKey,
            String aLocalizedMsg,                                    
            String aErrorCode,                                    
            Object[] aParams,
                                     String aResourceBundle,
                                     String astrClassName,
                                     String astrMethodName,
                                     Throwable aCause) {
                                     
        // The superclass takes the parameters before the error code, so those two swap places
        // here. Keep this mapping in step when either signature changes.
        super(astrMessageKey,
                aLocalizedMsg,
                aParams,
                aErrorCode,
                aResourceBundle,
                astrClassName,
                astrMethodName,
                aCause);
    }
}
