package com.ibm.commerce.payments.configurator;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/*******************************************************************
 * ConfigurationException.java
 *******************************************************************
 * Class Function
 * This class represent an Exception that is specific to the Payment
 * Manager Ant installer.
 *******************************************************************
 * Base Methods:
 * public ConfigurationException()
 * public ConfigurationException(Exception e, String messageID, Object[] objs)
 * public String getMessageId()
 * public Object[] getObjects()
 * public printFullStackTrace()
 * public exit();
 *******************************************************************
 */
public class ConfigurationException extends Exception {
	static String copyright() {
		return "(c) Copyright IBM Corporation 2003";
	}

    private String messageIdM = null;
    private Object[] objectsM = null;

	private Exception wrappedExceptionM = null;
    
    
    /**
     * creates an exception
     */
    public ConfigurationException() {
		super();
	}

    
    /**
     * ConfigurationException initialized with a wrapped exception
     */
    public ConfigurationException(Exception e) {
		super();
		// messageIdM and objectsM are still null at this point, so this sets only the wrapped
		// exception.
		init(e, messageIdM, objectsM);
	}


    /**
     * ConfigurationException initialized with a message ID
     */
    public ConfigurationException(String messageID, Object[] objs) {
		super();
		// wrappedExceptionM is still null here, so no wrapped exception is recorded.
		init(wrappedExceptionM, messageID, objs);
	}

    
    /**
     * ConfigurationException initialized with a wrapped exception
     */
    public ConfigurationException(Exception e, String messageID, Object[] objs) {
		super();
		init(e, messageID, objs);
	}
   
    
    //--------------------------------------------------------------------------------
    // Static functions 
    //--------------------------------------------------------------------------------    
    
    
    /**
     * Returns a stack trace for the given throwable
     *
     */
    private static String getExceptionStackTrace(Throwable e) {
        // The writer flushes automatically on println, so the captured trace lines reach the byte
        // buffer before it is converted to a string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos), true);

		if (pw != null) {
			e.printStackTrace(pw);
		}
        
        // Converts the bytes with the platform default charset, which is the same charset the
        // OutputStreamWriter used to encode them.
        return baos.toString();
    }

    
    //--------------------------------------------------------------------------------
    // API functions 
    //--------------------------------------------------------------------------------

      

    /**
     * Returns the message id of this exception.
     *
     * @return A message id.
     */
    public String getMessageId() {
        return messageIdM;
    }


    /**
     * Returns the wrapped exception of this exception.
     *
     * @return The wrapped exception.
     */
    public Exception getWrappedException() {
        return wrappedExceptionM;
    }
    

    /**
     * Returns the objects associated  of this exception.
     *
     * @return The objects associated with this exception.
     */
    public Object[] getObjects() {
        // Returns the stored array itself, not a copy.
        return objectsM;
    }

    
    /**
     * Does nothing.
     */
    public static void printFullStackTrace() {
    }
    
    
    /**
     * Prints out this exception, it's wrapped exception and the
     * exception stack.
     */
     public void exit() {
        if (messageIdM != null) {
            Trace.message("message ID = " + messageIdM, Trace.VERBOSE);
        }

        if (wrappedExceptionM != null) {
            Trace.message("Original exception: ", Trace.VERBOSE);
            Trace.message(getExceptionStackTrace(wrappedExceptionM), Trace.VERBOSE);
        }
        
        Trace.message(getExceptionStackTrace(this), Trace.VERBOSE);
        
        // The process ends here, so callers must not expect control to come back.
        System.exit(-1);
    }
    
    
    /**
     * Initializes an exception
     */
    private void init(Exception e, String messageID, Object[] objs) {
        
        wrappedExceptionM = e;
		messageIdM = messageID;
		objectsM = objs;
    }
    
   

}
