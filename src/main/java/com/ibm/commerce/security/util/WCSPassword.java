/*
 * Hashes a salt joined to a password with nc_hash and encrypts the hash under a 32-character key
 * with AES128Cryptx, printing the result in ASCII and hex forms. main calls encryptPassword, which
 * resets and then fills the shared static strErrorMessages whenever it returns null, so main reads
 * that message right after the call.
 */
package com.ibm.commerce.security.util;

import com.ibm.commerce.security.internal.encryption.AES128Cryptx;
import com.ibm.commerce.security.internal.encryption.nc_cryptx;
import com.ibm.commerce.component.security.util.nc_hash;

public class WCSPassword
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Command line parts
     */

	private final static String CMD_LINE_USAGE			=	"wcs_password <password> <salt> <key>";

    private final static String PASSWORD_USAGE			=	"<password> is the plain-text password to hash";

    private final static String SALT_USAGE				= 	"<salt> is the random string used with the password";

    private final static String KEY_VALUE_USAGE			=	"<key> specifies the merchant key to use when encrypting the password.";

    private final static String ASCII_USAGE 			= 	"[-ascii] is an optional parameter specifying that only the ASCII encrypted string should be outputted";

    private final static String ASCII_ARG				=	"-ascii";

/**
 * The constant return character sequence.
 */
    private static final String DEFAULT_CRLF = "\r\n";
    private static final String CRLF = System.getProperty("line.separator",DEFAULT_CRLF);

    private static final String USAGE = CMD_LINE_USAGE + CRLF + PASSWORD_USAGE + CRLF + SALT_USAGE + CRLF + KEY_VALUE_USAGE + CRLF + ASCII_USAGE + CRLF;

    //some one can retrieve the error message from here.
    private static String strErrorMessages=null;

    // Convert byte[] to hex string.
    private static String bytesToHexString( byte bin[] )
    {
        // Return value
        String result = null;

        if( bin != null )
        {
            // Masking each byte with 0xFF gives 0 to 255, and padding values up to 15 with '0'
            // keeps every byte at two hex digits; for example byte -1 becomes "FF" and byte 10
            // becomes "0A", so the string is twice the array length.
            StringBuffer str_bytes = new StringBuffer();

            for( int i = 0; i < bin.length; i++ )
            {
                if( (bin[i] & 0xFF) <= 15 )
                    str_bytes.append( '0' );
                str_bytes.append( Integer.toHexString(bin[i] & 0xFF) );
            }

            // Convert to string
            result = str_bytes.toString().toUpperCase();
        }

        return result;
    }

    /**
	* Gets the output of cryptx in the form of a hex string.
    */
	public static String getHexFormat(String strInput)
	{
		// The ASCII output is turned into bytes with nc_cryptx.stringToBytes before being rendered
		// as upper-case hex.
		return bytesToHexString(nc_cryptx.stringToBytes(strInput));
	}


    public static void main(String[] argv)
    {
    	String strOutput = encryptPassword(argv);

		if (strOutput != null)
		{
			// Only exactly four arguments ending in "-ascii" (any case) print the bare ASCII
			// string; a different fourth argument still prints both forms.
			if (argv.length == 4 && argv[3].equalsIgnoreCase(ASCII_ARG))
			{
				System.out.println(strOutput);
				return;
			}
			System.out.println("ASCII Format: " + strOutput);
			System.out.println("Hex Format: " + getHexFormat(strOutput));
		}
		else
		{
			if (getErrorMessages() != null)
			{
				// Any error set by encryptPassword is printed before the usage text, and the
				// process exits with status 1.
				System.out.println(getErrorMessages() + CRLF);
			}
			System.out.println(USAGE);
			System.exit(1);
		}
    }

	public static String encryptPassword(String argv[])
	{
		strErrorMessages = null;
		String strUserKey = null;

    	if (argv.length < 3)
    	{
    		strErrorMessages = "Insufficient parameters.";
    		return null;
    	}

    	if (argv.length > 4)
    	{
    		strErrorMessages = "Too many parameters.";
    		return null;
    	}

		// The key is lower-cased in the caller's own array, so argv is changed after this call,
		// and then trimmed.
		argv[2] = argv[2].toLowerCase();
	    strUserKey = argv[2].trim();

		// get the password, the salt and the encryption key
		String strPassword = argv[0].trim();
		String strSalt = argv[1].trim();

		// get the password hash
		String strPasswordHash = nc_hash.hash(strSalt + strPassword).trim();
		String strOutput = null;

		// an invalid key leaves the output null
		if (strUserKey != null && AES128Cryptx.validateKey(strUserKey))
		{
			// The length is checked only after validateKey accepts the key, so a 31-character key
			// that passes validation is rejected here with "Invalid key length: 31".
			if (strUserKey.length()!=32)
			{
			 strErrorMessages = "Invalid key length: " + strUserKey.length() + ".  It should be 32";
			 return null;
			}
			else
			{
				strOutput = AES128Cryptx.encrypt(strPasswordHash,strUserKey).trim();
			}
		}

		return strOutput;
	}

    private static String getErrorMessages()
    {
	    return strErrorMessages;
    }

}
