package com.ibm.commerce.tools.common;

/**
 * NCException extends the generic Exception class to include domain-specific
 * information such as ID.  The message of the exception is looked up with
 * Errors.get using the String id.  The ID can then be used for exception handling. 
 *
 * @see Errors
 */

public class NCException extends Exception
{
    static final String copyRight = "(C) Copyright Example Vendor 1998";

        /**
         * Key used to look up the failing exception message in Resource Bundle.
         *
         */
    private String id;

    /**
     * Calls Super with a message looked up through Errors.
     *
     * @param id The key under which the failing exception is found.
     * @see Errors
     */
    public NCException(String id)
    {
        // The message is resolved at construction time using whatever locale is current then.
        super(Errors.get(id));
            // The raw key is kept so handlers can branch on the id rather than on the localized
            // text.
            this.id = id;
    }
    /**
     * Calls Super with a message looked up through Errors.
     *
     * @param id The key under which the failing exception is found.
     * @param object The message context for the failing exception.
     * @see Errors
     */
    public NCException(String id, Object object)
    {
        // The object is substituted for %1 in the looked-up message.
        super(Errors.get(id, object));
            this.id = id;
    }

    /**
     * Calls Super with a message looked up through Errors.
     *
     * @param id The key under which the failing exception is found.
     * @param object1, object2 The message context for the failing exception.
     * @see Errors
     */
        public NCException(String id, Object object1, Object object2)
        {
                // The two objects fill %1 and %2 in that order.
                super(Errors.get(id, object1, object2));
                this.id = id;
        }
        /**
         * getID - returns the id key of the message in the resource table.
         */
    public String getID()
    {
        return id;
    }
}
