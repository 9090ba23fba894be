package com.ibm.commerce.security.util;

import com.ibm.commerce.security.internal.encryption.AES128Cryptx;
import com.ibm.commerce.security.internal.encryption.nc_cryptx;
import com.ibm.commerce.component.security.util.nc_hash;

public class WCSPassword {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008";
    private static final String CMD_LINE_USAGE = "wcs_password <password> <salt> <key>";
    private static final String PASSWORD_USAGE = "<password> is the plain-text password to hash";
    private static final String SALT_USAGE = "<salt> is the random string used with the password";
    private static final String KEY_VALUE_USAGE = "<key> specifies the merchant key to use when encrypting the password.";
    private static final String DEFAULT_CRLF = "\r\n";
    /**
     * Uses the platform line separator, falling back to CRLF when the property is not set.
     */
    private static final String CRLF = System.getProperty("line.separator", DEFAULT_CRLF);
    private static final String USAGE = CMD_LINE_USAGE + CRLF + PASSWORD_USAGE + CRLF + SALT_USAGE + CRLF + KEY_VALUE_USAGE + CRLF;
    private static String strErrorMessages = null;

    /** Converts a byte array to a hexadecimal string.
     *
     * Convert the byte array into a readable string of hexadecimal values.
     *
     * @param bytes is a byte array.
     *
     * @return is an upper-case hexadecimal string, or null if bytes is null.
     */
    private static String bytesToHexString(byte[] bytes) {
        String result = null;

        // Null input yields null, not an empty string.
        if (bytes != null) {
            // Append 0 in front of bytes <= 15
            StringBuffer str_bytes = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                if ((bytes[i] & 0xFF) <= 15) {
                    str_bytes.append('0');
                }
                str_bytes.append(Integer.toHexString(bytes[i] & 0xFF));
            }

            result = str_bytes.toString().toUpperCase();
        }

        return result;
    }

    /** Get the hex format of the specified string.
      *
      * @param strInput is the string to convert.
      *
      * @return the hex format of the specified string.
    */
    public static String getHexFormat(String strInput){
        return bytesToHexString(nc_cryptx.stringToBytes(strInput));
    }

    /**
     * Command line entry point; prints the encrypted password or the usage text.
     *
     * @param argv   The command line arguments.
    */
    public static void main(String[] argv)
    {
        System.out.println("\nESL*\n" );
        System.out.println("Licensed Materials - Property of ESL\n");
        System.out.println("5697-A16\n");
        System.out.println("(C) Copyrights by ESL and by other(s) 1978, 1997.  All Rights Reserved.\n");
        System.out.println("* Trademark of Example Software Ltd.\n");

        String strOutput = encryptPassword(argv);

        // A null result covers both argument errors and a rejected key. Exit status 1 signals
        // either case.
        if (strOutput != null) {
            System.out.println ("=== Encrypted Password ===\n");
            System.out.println ("ASCII Format: " + strOutput);
            System.out.println ("Hex Format: " + getHexFormat(strOutput));
        } else {
             if ( getErrorMessages() != null ) {
                System.out.println( getErrorMessages() + CRLF );
             }
            System.out.println (USAGE);
            System.exit(1);
        }
    }

    /** Get the encrypted string of specified string.
      *
      * @param argv contains the password, the salt and the key.
      *
      * @return the encrypted string of specified string.
    */
    public static String encryptPassword(String[] argv) {
        // The field is static, so it is cleared on each call to keep an earlier call's message
        // from being reported. Concurrent callers share it.
        strErrorMessages = null;

        String strUserKey = null;

        // Exactly three arguments are accepted, in the order password, salt, key.
        if (argv.length < 3)
        {
            strErrorMessages = "Insufficient parameters.";
            return null;
        }

        if (argv.length > 3)
        {
            strErrorMessages = "Too many parameters.";
            return null;
        }

        // Get the key from the command line.
        argv[2] = argv[2].toLowerCase();

        // Remove leading and trailing blanks from the key
        strUserKey = argv[2].trim();

        // The key was lower-cased inside the caller's array, so argv[2] stays changed after this
        // call returns.
        String strPassword = argv[0].trim() ;
        String strSalt = argv[1].trim() ;

        // The salt goes before the password in the hashed text, so swapping them gives a different
        // hash.
        String strPasswordHash = nc_hash.hash(strSalt + strPassword).trim();

        String strOutput = null;

            // Does the key entered adhere to the contract for keys?
            // If not, this key can't be used for AES128Cryptx.
            if ( strUserKey != null && AES128Cryptx.validateKey(strUserKey) ){
                // Only a key that passes validateKey is length-checked. A key that fails it leaves
                // the output null with no error message, so main prints only the usage text.
                if(strUserKey.length() != 32)
                {
                    strErrorMessages = "Invalid key length: " + strUserKey.length() + ".  It should be 32";
                    return null;
                }

                strOutput = AES128Cryptx.encrypt(strPasswordHash, strUserKey);
                strOutput = strOutput.trim();
            }

        // Null means failure. getErrorMessages gives the reason when one was set.
        return strOutput;
    }

    private static String getErrorMessages() {
       return strErrorMessages;
    }
}
