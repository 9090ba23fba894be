/*
 * Turns message keys of the configuration tool into English text by a linear search of a fixed
 * key-to-pattern table, then fills in {0} with MessageFormat. The one-argument form passes a null
 * argument. An unknown key falls back to the key itself, followed by the argument when one is
 * given.
 */
package com.ibm.commerce.litecontainer;

import java.text.MessageFormat;

/**
 * Messages of the lite container configuration tool: the text of a message key
 * (LiteConfigure.ERR_...) with its argument put in for {0}.
 */
public final class LiteUtil
{
    private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

    /**
     * The text of each message key. A password that cannot be encrypted (no key configured) is
     * missing as well, since nc_crypt gives no encrypted form for it.
     */
    private final static String[][] MESSAGES = {
        { "ERR_FILE_DOES_NOT_EXIST", "The file {0} does not exist." },
        { "ERR_INVALID_PARAMETER", "The parameter {0} is not valid." },
        { "ERR_MISSING_DB_ADMIN", "The database administrator ID (-dbAdminID) is missing." },
        { "ERR_MISSING_DB_ADMIN_PASSWORD", "The database administrator password (-dbAdminPassword) is missing, or it cannot be encrypted: no key is configured (system property com.ibm.commerce.util.nc_crypt.keyFile)." },
        { "ERR_MISSING_DB_USER", "The database user ID (-dbUserID) is missing." },
        { "ERR_MISSING_DB_USER_PASSWORD", "The database user password (-dbUserPassword) is missing, or it cannot be encrypted: no key is configured (system property com.ibm.commerce.util.nc_crypt.keyFile)." },
        { "ERR_MISSING_DB_NAME", "The database name (-dbName) is missing." },
        { "ERR_MISSING_DB_HOME", "The {0} home directory (-dbHome) is missing." },
        { "ERR_INVALID_DB_TYPE", "The database type {0} is not valid: give cloudscape, db2, oracle or as400." },
    };

    private LiteUtil()
    {
    }

    /**
     * @param key the message key
     * @return the text of the message
     */
    public static String getMessage(String key)
    {
        // MessageFormat prints a null argument as "null", so getMessage("ERR_MISSING_DB_HOME")
        // gives "The null home directory (-dbHome) is missing."
        return getMessage(key, null);
    }

    /**
     * @param key the message key
     * @param argument the value put in for {0}
     * @return the text of the message; an unknown key gives the key and its argument
     */
    public static String getMessage(String key, String argument)
    {
        // The first entry whose key matches wins, so a duplicated key would shadow any later entry
        // with that key.
        for (int i = 0; i < MESSAGES.length; i++)
        {
            if (MESSAGES[i][0].equals(key))
            {
                // MessageFormat treats a single quote as an escape, so any apostrophe in a pattern
                // must be doubled. ERR_INVALID_DB_TYPE with "mysql" gives "The database type mysql
                // is not valid: give cloudscape, db2, oracle or as400."
                return MessageFormat.format(MESSAGES[i][1], new Object[] { argument });
            }
        }
        // Key ERR_X with argument "a" gives "ERR_X a"; with no argument it gives just "ERR_X".
        return argument == null ? key : key + " " + argument;
    }
}
