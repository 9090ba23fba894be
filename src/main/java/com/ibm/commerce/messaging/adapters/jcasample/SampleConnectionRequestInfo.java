/*
 * Carries a user name and password as JCA connection request information, so a connection can be
 * matched to the credentials it was requested with. Two instances are equal when both fields match
 * by Util.isEqual, and hashCode mixes the same two fields.
 */
package com.ibm.commerce.messaging.adapters.jcasample;

import javax.resource.spi.ConnectionRequestInfo;
import com.ibm.commerce.messaging.adapters.jcautil.Util;

/*
 * This class implements the ConnectionRequestInfo of the JCA specification
 */

public class SampleConnectionRequestInfo implements ConnectionRequestInfo {

    public static final String COPYRIGHT =
    "(c) Copyright Example Vendor Ltd 2000,2001,2003";

    /**
     * Either credential may stay null, since neither constructor checks its arguments.
     */
    private String userName = null;
    private String password = null;

    /**
     * Construct the SampleConnectionRequestInfo
     *
     * @param userName           The username
     * @param password           The password
     */
    public SampleConnectionRequestInfo(String userName, String password) {
        super();
        this.userName = userName;
        this.password = password;
    }


    /**
     * Construct the SampleConnectionRequestInfo
     */
    private SampleConnectionRequestInfo() {
        // Leaves both credentials null and cannot be called from other classes.
        super();
    }

    /**
     * @return The username
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return The password
     */
    public String getPassword() {
        return password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SampleConnectionRequestInfo)) {
            return false;
        }
        SampleConnectionRequestInfo other = (SampleConnectionRequestInfo) obj;
        return Util.isEqual(userName, other.userName) && Util.isEqual(password, other.password);
    }

    public int hashCode() {
        int result = (userName == null) ? 0 : userName.hashCode();
        // A null field counts as zero. For example, a user name hash of 2 with a null password
        // gives 31 * 2 + 0 = 62.
        return 31 * result + ((password == null) ? 0 : password.hashCode());
    }

}
