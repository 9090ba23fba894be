/*
 * Declares the command that activates a pending account from a logon id and an e-mailed validation
 * code, and the error codes its implementation reports.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface UserRegistrationEmailActivateCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$ 

    public static final String NAME = UserRegistrationEmailActivateCmd.class.getName();
    /**
     * The implementation class name is this interface's name with "Impl" appended.
     */
    public String defaultCommandClassName = NAME+"Impl";

    // Error code used if the user did not provide the validation code
    public static final String ERR_MISSING_VALIDATION_CODE = "2560";
    // Error code used if the user entered a wrong validation code
    public static final String ERR_WORNG_VALIDATION_CODE = "2570";

    /**
     * Sets the logon ID specified by the user.
     * 
     * @param strLogonId
     *            The logon id.
     */

    public void setLogonId(String strLogonId);

    /**
     * Sets the validation code specified by the user.
     * 
     * @param strValidationCode
     *            The validation code.
     */

    public void setValidationCode(String strValidationCode);

}
