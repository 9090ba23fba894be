package com.ibm.etill.framework.log;

import com.ibm.commerce.ras.WASLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Error logging class.
 *
 */
public class ErrorLog {

	private static String Copyright() {
		return " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001."
		+ "  All Rights Reserved."
		+ "   US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	} // Copyright()

	
	// Static and Instance members
	
    private static final String MPF_COMPONENT_NAME = "MPF" ;
    private static final String PRODUCT_CODE = "CEP" ;
    private static final String MPF_SUBCODE = "FW" ;
    private static final String COMPONENT_PREFIX = "payments." ;
    private static final int INITIAL_LIST_SIZE = 20 ;
    
	/**
	 * Ordered list of registered cassette names; a cassette's index here is the resourceNum that
	 * logErrorMessage accepts. Duplicates are never added, so an index stays stable once assigned.
	 * The list is not synchronized.
	 */
	protected static List resourceList = new ArrayList( INITIAL_LIST_SIZE ) ;


	// Static members	
	
	static {
		// Add PMFramework bundle to list of resource bundles
		// (Normally, this will be the cassette at index zero)
		createResourceBundle( "PMFramework" ) ;	
	}

    /**
     * Registers a logger for the cassette with WASLog and records the cassette in resourceList. A
     * null or empty name is ignored. Calling it again for the same cassette creates the logger
     * again but does not add a second list entry.
     */
    public static void createResourceBundle( String cassette ) {
           
    	if (cassette == null || cassette.length() == 0) {
    		return;
    	}

        String componentName = null;
        String loggerName = null;
        String resourceBundleName = null;
        
        // The only difference for the framework is the component name "MPF"; both branches use the
        // cassette name as the resource bundle name.
        if ( cassette.equals( "PMFramework" ) ) {
	        componentName = MPF_COMPONENT_NAME ;
 	        loggerName = getLoggerName(cassette) ;
 	        resourceBundleName = cassette ;
        } else {
	        componentName = cassette;
 	        loggerName = getLoggerName(cassette) ;
	        resourceBundleName = cassette ;
        } // if ( cassette.equals( "PMFramework" ) )
        
        // The logger is created before the list is updated, so a cassette whose logger creation
        // throws never gets an index.
        WASLog.createLogger( loggerName, componentName, resourceBundleName );

    	if (! resourceList.contains(cassette)) {
    		resourceList.add(cassette);
    	} // if ! resourceList.contains(cassette)

        return;
	} // createResourceBundle( )
    
	
	// getLoggerName ---------------------------------------------------------------------------------------------------
	
	private static final String getLoggerName( String cassette ) {

		// "PMFramework" maps to "payments.MPF"; any other cassette maps to "payments." plus its
		// name, for example "Foo" gives "payments.Foo". The logging methods derive the logger name
		// this way, so it must match the name passed to createLogger. A null cassette throws
		// NullPointerException here.
		return cassette.equals("PMFramework") 
				? COMPONENT_PREFIX + MPF_COMPONENT_NAME
				: new StringBuffer( COMPONENT_PREFIX).append( cassette).toString();
	} // getLoggerName( )
	

	    
    /**
     * Log a message without any substitution data.
     *
     * @param cassette    the cassette which called the function, use "PMFramework" for
     *                   any Framework messages.
     * @param messageNum the key to the message that is being logged.
     */
    
    public static final void log(String cassette, String messageNum) {
        // The casts choose the Object[] overload; without them, a bare null would be ambiguous
        // between the Vector and Object[] versions.
        logError(cassette, messageNum, (Throwable)null, (Object[])null);
        return;
	} // log(String, String)

    /**
     * Log a message.
     *
     * @param cassette    the cassette which called the function, use "PMFramework" for
     *                   any Framework messages.
     * @param messageNum the key to the message that is being logged.
     * @param inserts    a Vector of substitution data.
     */
    
    public static final void log(String cassette, String messageNum, Vector inserts) {
        logError(cassette, messageNum, null, inserts);
        return;
	} // log(String, String, Vector)
	
	

 
	/**
	 * Log a basic error message without any substitution data.
     *
     * @param cassette    the cassette which called the function, use "PMFramework" for
     *                   any Framework messages.
     * @param messageNum the key to the message that is being logged.
	 *
	 */
    
    public static final void logError(String cassette, String messageNum, Throwable t) {
        logError(cassette, messageNum, t, (Object[])null);
        return;
	} // logError( String, String, Throwable)    
    
	
	/**
	 * Log an error with one substitution value.
     *
     * @param cassette    the cassette which called the function, use "PMFramework" for
     *                   any Framework messages.
     * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param substitutionData	substitution data for the ErrorMessage
	 *
	 */
	
    public static final void logError(String cassette, String messageNum, Throwable t, String substitutionData ) {

        // A null substitutionData still produces a one-element array, so placeholder {0} is
        // formatted as "null" and is not left unfilled.
        Object[] parms = { substitutionData };
        logError (cassette, messageNum, t, parms);
        return;
    } // logError(String, String, Throwable, String)
	

	/**
	 * Log an error with two substitution values.
     *
     * @param cassette    the cassette which called the function, use "PMFramework" for
     *                   any Framework messages.
     * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param substitutionData1	String with the first substitution data for the error message
	 * @param substitutionData2	String with the second substitution data for the error message
	 *
	 */
	
    public static final void logError(String cassette, String messageNum, Throwable t, String substitutionData1, String substitutionData2 ) {

        Object[] parms = { substitutionData1, substitutionData2 };
        logError (cassette, messageNum, t, parms);
        return;
    } // logError( String, String, Throwable, String, String )


	/**
	 * Log an error with 3 values.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                   any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param substitutionData1	substitution data for the ErrorMessage
	 * @param substitutionData2	substitution data for the ErrorMessage
	 * @param substitutionData3	substitution data for the ErrorMessage
	 *
	 */
	
	public static final void logError(String cassette, String messageNum, Throwable t, String substitutionData1,  String substitutionData2,	String substitutionData3 ) {

		Object[] parms = { substitutionData1, substitutionData2, substitutionData3 } ;
		logError (cassette, messageNum, t, parms) ;
		return ;
	} // logError( String, String, Throwable, String, String, String )
    
	
	/**
	 * Log an error with 4 values.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                   any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param substitutionData1	substitution data for the ErrorMessage
	 * @param substitutionData2	substitution data for the ErrorMessage
	 * @param substitutionData3	substitution data for the ErrorMessage
	 * @param substitutionData4	substitution data for the ErrorMessage
	 *
	 */	
	public static void logError(String cassette, String messageNum, Throwable t, String substitutionData1,
			 String substitutionData2, String substitutionData3, String substitutionData4) {

        // The 4- and 5-value overloads build the same kind of array as the shorter ones, only
        // element by element.
        Object[] parms = new Object[4] ;
        parms[0] = substitutionData1;
        parms[1] = substitutionData2;
        parms[2] = substitutionData3;
        parms[3] = substitutionData4;
        
        logError (cassette, messageNum, t, parms);
        return;
	} // logError( String, String, Throwable, String, String, String, String )	

	
    /**
	 * Log an error with 5 values.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                  any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param substitutionData1	substitution data for the ErrorMessage
	 * @param substitutionData2	substitution data for the ErrorMessage
	 * @param substitutionData3	substitution data for the ErrorMessage
	 * @param substitutionData4	substitution data for the ErrorMessage
	 * @param substitutionData5	substitution data for the ErrorMessage
	 *
	 */

    public static final void logError( String cassette, String messageNum, Throwable t, 
            String substitutionData1, String substitutionData2,  String substitutionData3, String substitutionData4, String substitutionData5 ) {    	

        Object[] parms = new Object[5] ;

        parms[0] = substitutionData1;
        parms[1] = substitutionData2;
        parms[2] = substitutionData3;
        parms[3] = substitutionData4;
        parms[4] = substitutionData5;
        logError (cassette, messageNum, t, parms);
        return;
	} // logError( String, String, Throwable, String, String, String, String, String )


	/**
	 * Log an error with substitution data passed in a Vector.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                  any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param inserts	substitution data for the ErrorMessage
	 *
	 */
	
    public static final void logError( String cassette, String messageNum, Throwable t, Vector inserts ) {

		// set up the parm array
		Object[] parms = null;

		// An empty Vector is treated like null, so the message is formatted with no arguments.
		if (inserts != null && inserts.size() != 0) {
			parms = new Object[inserts.size()] ;
			inserts.copyInto(parms) ;
		} // if inserts != null
        
        logError (cassette, messageNum, t, parms);
        return;
    } // logError( String, String, Throwable, Vector )
        	

    /**
	 * The calls to logError with varags fall to this method, which actually performs the log.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                  any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param t          The throwable being logged
	 * @param parms		substitution data for the ErrorMessage
	 *
	 */

    public static final void logError( String cassette, String messageNum, Throwable t, Object[] parms ) {

    	// The message is looked up in the bundle named by the cassette itself, not in the logger
    	// or component name. Only the text of the message key is used here; getMsgKey is never
    	// called.
    	WASLog.errorText( getLoggerName(cassette), "", "", lookupMessage(cassette, messageNum, parms) );

        // The stack trace is logged as a separate entry after the message, under message 0711 of
        // PMFramework.
        if (t != null) {
            printStackTrace(t);
        } // if (t != null)

        return;
    } // logError( String, String, Throwable, Object[] )
  
    
	/**
	 * The calls to logWarn with varargs fall to this method, which actually performs the log.
     *
	 * @param cassette    the cassette which called the function, use "PMFramework" for
	 *                  any Framework messages.
	 * @param messageNum the key to the message that is being logged.
	 * @param parms		substitution data for the ErrorMessage
	 *
	 */

    public static final void logWarn( String cassette, String messageNum, Object[] parms ) {

    	// Warnings go through the same lookup and logger naming as errors, but take no Throwable.
    	WASLog.warnText( getLoggerName(cassette), "", "", lookupMessage(cassette, messageNum, parms) );

        return;
    } // logWarn( String, String, Object[] )

	
	
	// generate String representation of key used for the cassette and messageNumber
	
	private static final String getMsgKey( String cassette, String messageNumber ) {

        String msgKey = null;
        
        if (cassette.equals( "PMFramework" )) {
            // For the framework the key is "CEP" + "FW" + number, for example "0711" gives
            // "CEPFW0711"; other cassettes use "CEP" + cassette name + number.
            msgKey = new StringBuffer( PRODUCT_CODE).append( MPF_SUBCODE).append( messageNumber ).toString(); 
        } else {
            msgKey = new StringBuffer( PRODUCT_CODE).append( cassette ).append( messageNumber ).toString(); 
        } // if cassette.equals("PMFramework")
        
        return msgKey;        
	} // getMsgKey( String, String )
    
	
	/**
	 * The calls to logInfo with varargs fall to this method, which actually performs the log.
     *
     *@param cassette    the cassette which called the function, use "PMFramework" for
	 *                  any Framework messages.
	 *@param parms		substitution data for the ErrorMessage
	 * @param messageNum the key to the message that is being logged.
	 *
	 */
    public static final void logInfo( String cassette, String messageNum, Object[] parms ) {

    	WASLog.infoText( getLoggerName(cassette), "", "", lookupMessage(cassette, messageNum, parms) );

        return;
    } // logInfo( String, String, Object[] )


    
	/**
	 * Print the stack trace to the error log.
	 *
	 */    
	public static void printStackTrace (Throwable t) {

		// convert the stack trace into a single subst data object
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		// The writer has no auto-flush, so the flush below is required before the buffer is read;
		// without it the text could be empty or cut short.
		PrintWriter p = new PrintWriter(o);
		t.printStackTrace(p);
		p.flush();
		// The whole trace becomes one substitution value, so it appears inside a single log entry.
		Object[] parms = { o.toString() } ; // Call logError with given message number and substitution data.
		// printStackTrace is given no Throwable here, so this call cannot recurse.
		logError("PMFramework", "0711", null, parms);

        return;
    } // printStackTrace( Throwable )

	
	/**
	 * Logs an error for the cassette registered at the given index of the resource list.
     *
	 */
	
	public static void logErrorMessage (int resourceNum, String messageNum, Vector inserts) {

		// The index must be a position that createResourceBundle has already filled; otherwise get
		// throws IndexOutOfBoundsException. Index 0 is normally PMFramework, because the static
		// initializer registers it first.
		String resource = (String) resourceList.get( resourceNum );
		logError(resource, messageNum, null, inserts);
		
        return;
	} // logErrorMessage( int, String, Vector )
	

    /**
	 * The calls to lookupMessage( String, String ) fall to this method, which actually performs the lookup. 
     *
     * @param resource	Name of the resource bundle in which the message is contained.
     * @param msgNum	Unique ID in the resource bundle for which the message is contained.
	 *
     */

    public static String lookupMessage (String resource, String msgNum) {
        
        // The cast chooses the Vector overload and avoids ambiguity with Object[].
        return lookupMessage(resource, msgNum, (Vector)null);
    } // lookupMessage( String, String )

    
    /**
	 * The calls to lookupMessage( String, String, Object[] ) fall to this method, which actually performs the lookup. 
     *
     * @param resource	Name of the resource bundle in which the message is contained.
     * @param msgNum	Unique ID in the resource bundle for which the message is contained.
	 * @param vars		Variables that are used to format the message with
     */    
    public static String lookupMessage (String resource, String msgNum, Object[] vars) {
        
        Vector v = null;
        if (vars != null) {
			// A null array stays null, which lookupMessageText treats as "no arguments".
			v = new Vector(vars.length);
		   	for (int i=0; i<vars.length; i++) {
			   v.add(vars[i]);
		   	} // for
        } // if vars != null

       	return lookupMessage(resource, msgNum, v);
    } // lookupMessage( String, String, Object[] )


	/**
	 * The calls to lookupMessage( String, String, Vector ) fall to this method, which actually performs the lookup. 
     *
     * @param resource	Name of the resource bundle in which the message is contained.
     * @param msgNum	Unique ID in the resource bundle for which the message is contained.
	 * @param vars		Variables that are used to format the message with
     */    

    public static String lookupMessage (String resource, String msgNum, Vector vars) {
        
        return lookupMessageText (resource, msgNum, vars);
    } // lookupMessage( String, String, Vector )

    
	/**
	 * Looks up the message text without substitution data. 
     *
     * @param resource	Name of the resource bundle in which the message is contained.
     * @param msgNum	Unique ID in the resource bundle for which the message is contained.
     */        
	public static String lookupMessageText (String resource, String msgNum) {

		return lookupMessageText(resource, msgNum, null);
	} // lookupMessageText( String, String )
	
	
	/**
	 * Looks up the message text and formats it with the given variables. 
     *
     * @param resource	Name of the resource bundle in which the message is contained.
     * @param msgNum	Unique ID in the resource bundle for which the message is contained.
	 * @param vars		Variables that are used to format the message with
     */        
	public static String lookupMessageText (String resource, String msgNum, Vector vars) {
		
		String result = null;

		try{
			// If the bundle or the key is missing, the exception is caught below and a readable
			// placeholder message is returned; callers therefore never see an exception for
			// missing text.
			ResourceBundle rb = ResourceBundle.getBundle(resource);
			result = rb.getString(msgNum);

			Object[] parms = null;
			if (vars != null) {
				parms = new Object[vars.size()];
				vars.copyInto(parms);
			}
			// MessageFormat runs even when there are no arguments, so quotes and braces in every
			// stored message must follow MessageFormat syntax. For example, a single apostrophe is
			// consumed as a quote.
			result = MessageFormat.format(result, parms);
		} catch (MissingResourceException mre) {
			result = new StringBuffer("Message text not found ('").append(msgNum).append("' in resource bundle '")
			.append(resource).append("')").toString();
		} catch (IllegalArgumentException iae) {
			// result still holds the raw pattern here, because the format call threw before
			// assigning, so the bad pattern is reported.
			result = new StringBuffer("Illegal MessageFormat pattern: '").append(result).append("' for message number '")
			.append(msgNum).append("' in resource bundle '").append(resource).append("'.").toString();
		}

		return result;
	} // lookupMessageText( String, String, Vector )
    
    
} // ErrorLog
