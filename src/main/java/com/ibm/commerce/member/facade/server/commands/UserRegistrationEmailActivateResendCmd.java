/*
 * Declares the command for re-sending an account activation e-mail. It takes the user's logon id,
 * password and e-mail address through setters.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface UserRegistrationEmailActivateResendCmd extends ControllerCommand {

    // Copyright
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$
    public static final String NAME = UserRegistrationEmailActivateResendCmd.class.getName();
    /**
     * The implementation class name is this interface's name with "Impl" appended.
     */
    public String defaultCommandClassName = NAME+"Impl";
    
    /**
     * Sets the request parameter logonId.
     * 
     * @param istrLogonId
     *            the specified user logon ID.
     */

    public void setLogonId(String istrLogonId);

    /**
     * Sets the request parameter logonPassword.
     * 
     * @param istrLogonPassword
     *            the specified user logon password.
     */

    public void setLogonPassword(String istrLogonPassword);

    /**
     * Sets the request parameter email1.
     * 
     * @param strEmail1
     *            the specified e-mail address.
     */

    public void setEmail1(String strEmail1);





}
