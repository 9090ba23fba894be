package com.ibm.commerce.payments.configurator;

import java.text.MessageFormat;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Static message lookup shared by the whole configurator. Nothing is per-instance, so init affects
 * every caller.
 */
public final class MessageResourceBundle {

    // Internal
    private static ResourceBundle resourceBundleM = null;
    /**
     * Prepended before the message number in headed messages. init sets it to the empty string
     * whenever a bundle name is given.
     */
    private static String messagePrefixM = null;

    /*-------------------------------------------------------------------------
    * init()
    *
    * This method is normally called at startup so that subsequent calls to the
    * other methods can then be made.  Note that a null String may be passed in,
    * while an invalid class name would produce a fatal error.
    * 
    *------------------------------------------------------------------------*/
   public static void init(String baseClassName) 
    {
                // A null or empty name leaves no bundle. Later lookups then return "<number>: No
                // resource bundle defined" instead of failing.
                if ((baseClassName == null) || ("".equals(baseClassName))) {
            resourceBundleM = null;
            return;
        } else
            messagePrefixM = "";

        try {
            resourceBundleM = ResourceBundle.getBundle(baseClassName);
        } catch (MissingResourceException e) {
            System.out.println(e + " reading " + baseClassName + " message file.");
            // A missing bundle is fatal: the unchecked exception stops startup rather than leaving
            // every message unresolved.
            throw new RuntimeException(e.getMessage() + " reading " + baseClassName);
        }
    }

    /*-------------------------------------------------------------------------
    * getMessage()
    *
    * Return the message, prefixed with its message number, for the
    * specified message number.  If the messages are not defined, return a
    * string saying so.
    * 
    * Insertion values can be specified as single strings, a List or an array. 
    *-------------------------------------------------------------------------*/    
    public static String getMessage(String messageNumber) {
        // An empty insert list still goes through MessageFormat, so quoting rules in the pattern
        // apply.
        List inserts = new Vector ();
        return lookupMessageMaster(messageNumber, inserts, true);
    }

    public static String getMessage(String messageNumber, List inserts) {
        return lookupMessageMaster(messageNumber, inserts, true);
    }

    public static String getMessage(String messageNumber, String arg0) {
        List inserts = new Vector ();
        inserts.add(0, arg0);            
        return lookupMessageMaster(messageNumber, inserts, true);
    }

    public static String getMessage(String messageNumber, String arg0, String arg1) {
        List inserts = new Vector ();
        inserts.add(0, arg0);            
        inserts.add(1, arg1);            
        return lookupMessageMaster(messageNumber, inserts, true);
    }

    public static String getMessage(String messageNumber, String arg0, String arg1, String arg2) {
        List inserts = new Vector ();
        inserts.add(0, arg0);            
        inserts.add(1, arg1);            
        inserts.add(2, arg2);            
        return lookupMessageMaster(messageNumber, inserts, true);
    }
 	/**
 	 * A null array is treated the same as no inserts.
 	 */
 	public static String getMessage(String messageNumber, Object[] objects) {
 	    List inserts = new Vector ();
 	    if (objects != null){ 
 		    for (int i = 0; i < objects.length; i++) {
 		        inserts.add(objects[i]);
 		    }
 	    }
 		return lookupMessageMaster(messageNumber, inserts, true);
 	}

    /*-------------------------------------------------------------------------
     * lookupMessageMaster()
     * 
     * Internal method to actually retrieve the message from the properties 
     * file and format it.
     * 
     * Insertion values are specified as a Vector.
     * 
     * @param messageNumber The message number for the corresponding message 
     *                          from the properties file
     * @param inserts A Vector of inserts that are to be inserted into
     *                      the message or null
     * @param inclMsgHdr true indicates that the message number should be 
     *                      prepended to the message; false for just the message
     * @return A string for the message from the properties file with the
     *                      inserts inserted in
     *-------------------------------------------------------------------------*/    
    private static String lookupMessageMaster(String messageNumber, List inserts, boolean inclMsgHdr) {
        String returnVal = null;

        // Checked first, so a null number never reaches the bundle.
        if (messageNumber == null) {
            returnVal = "Internal error, No message Number";
        } else if (resourceBundleM == null) {
            if (inclMsgHdr) {
                returnVal = messageNumber + ": No resource bundle defined";
            } else {
                returnVal = "No resource bundle defined";
            }
        } else {
            try {
                if (inclMsgHdr) {
                    returnVal = messagePrefixM + messageNumber + ": " +
                        resourceBundleM.getString(messageNumber);
                } else {
                    returnVal = resourceBundleM.getString(messageNumber);
                }
                // Nulls become "???" and each insert is replaced by its trimmed string in the
                // caller's list itself. For example, [" a ", null] becomes ["a", "???"].
                if (inserts != null) {
                    for (int i = 0; i < inserts.size(); i++ ) {
                        if (inserts.get(i) == null) {
                            inserts.set(i, "???");
                        }
                        inserts.set(i, inserts.get(i).toString().trim());
                    }
                    Object[] args = null;
                    args = new Object[inserts.size()];
                    args = inserts.toArray(args);
                    try {
                        // The header "<number>: " is part of the pattern, so braces in it would be
                        // parsed too. With text "Bad {0}", 0471 and inserts ["x"], the result is
                        // "0471: Bad x".
                        returnVal = MessageFormat.format(returnVal, args);
                    } catch (IllegalArgumentException e) {
                        System.out.println(returnVal + " failed to format: " + e);
                        // On a malformed pattern the unformatted text is returned rather than
                        // throwing.
                        return returnVal;
                    }
                } else {
                    returnVal = MessageFormat.format(returnVal, null) ;
                }    
            } catch (MissingResourceException e) {
                if (inclMsgHdr) {
                    returnVal = messagePrefixM + messageNumber + 
                      ": Message text not found in resource bundle property file";
                } else {
                    returnVal = "Message text not found in resource bundle property file";
                }
            }
        }
        return returnVal;
    }
    
    /**
     * Manual check: loads the bundle "MyMessages" and prints message 0471 with two inserts.
     */
    public static void main(String[] args) {
        MessageResourceBundle.init("MyMessages");
        List v = new Vector ();
        v.add(0,"abc123");
        v.add(1,"zyx098");
        System.out.println(MessageResourceBundle.getMessage("0471", v));
    }
}
