package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperDem;
import com.ibm.commerce.tools.persistence.shopper.ShopperDemHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

public class AccessControl extends Task 
{   static final String copyRight = "(C) Copyright IBM Corporation 1998";
    private final String  CREATE = "create";
    private final String  MODIFY = "modify";
    private final String  REMOVE = "remove";
    private final String  USER_ID = "userid";
    private final String  ACCESS_GROUP = "access_groups";
    private final String  PASSWORD = "password";
    private final String  CONFIRMED_PASSWORD = "c_password";

    /**
     * Process the user's command
     */
    public void process() throws NCException, DBException, TaskException  {
        String  userID = getParameter(USER_ID).trim();
        int     accessGroup = Integer.parseInt(getParameter(ACCESS_GROUP).trim());

        // no access group selected: reject the request
        if (accessGroup == 0)
            throw new TaskException (HSErrors.get("SECURITY_VIOLATION"));

        // dispatch on the requested operation
        String creationFlag = getParameter(CREATE);
        String removeFlag = getParameter(REMOVE);
        String modifyFlag = getParameter(MODIFY);
        if (creationFlag != null)
            createUserAccess (userID, accessGroup);
        else if (modifyFlag != null)
            modifyUserAccess (userID, accessGroup);
        else if (removeFlag != null)
            removeUserAccess (userID, accessGroup);
    }

    /**
     * Register the new user with the store as the specified access group
     * @param userID    user's ID
     * @param accessGroup   the new user's access group
     */
    private void createUserAccess (String userID, int accessGroup)
        throws TaskException, DBException {

        // the password must match its confirmation
        String  password = getParameter(PASSWORD).trim();
        String  confirmPassword = getParameter(CONFIRMED_PASSWORD).trim();
        if (!password.equals(confirmPassword)) {
            String message = HSErrors.get("PWD_CONFIRM_FAILED");
            throw new TaskException (message, "PWD_CONFIRM_FAILED");
        }

        // if user already exists
        ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");
        Shopper shopper = shopperHome.findByLogonid(userID);
        if (shopper != null) {
            String message = HSErrors.get("USER_ALREADY_EXISTS", userID);
            throw new TaskException (message, "USER_ALREADY_EXISTS");
        }

        // register the user
        shopper = (Shopper) shopperHome.createRecord();
        shopper.setLogonid(userID);
        shopper.setPassword(password);
        shopper.setRegisterTime();
        shopper.setLastUpdate();
        shopper.setLastVisit();
        shopper.setShopperType("A");
        shopperHome.create(shopper);
        shopper = shopperHome.findByLogonid(userID);

        // create the shopper address
        ShopperAddrHome shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");
        ShopperAddr shopperAddr = (ShopperAddr) shopperAddrHome.createRecord();
        shopperAddr.setShopperRefno(((ReferencedRecord)shopper).getRefno());
        shopperAddr.setAddressFlag("P");
        shopperAddr.setNickname(shopper.getLogonid());
        shopperAddr.setTimestamp();
        shopperAddrHome.create(shopperAddr);

        // create the demographic information
        ShopperDemHome shopperDemHome = (ShopperDemHome) getHomeDirectory().lookup("ShopperDemHome");
        ShopperDem shopperDem = (ShopperDem) shopperDemHome.createRecord();
        shopperDem.setRefno(((ReferencedRecord)shopper).getRefno());
        shopperDem.setGender("N");
        shopperDem.setMaritalStatus("N");
        shopperDem.setAge(0);
        shopperDem.setAnnualIncome(0);
        shopperDem.setNumberOfChildren(0);
        shopperDem.setNumberOfHouseholdMembers(1);
        shopperDemHome.create(shopperDem);

        // grant access to user now
        int userRefno = ((ReferencedRecord)shopper).getRefno();
        int merchantRefno = ((ReferencedRecord)getMerchant()).getRefno();
        Security.grantAccess(getDBSession(), userRefno, merchantRefno, accessGroup);

        // redirect to the confirmation display
        redirectTo("userCreated", userID, getAccessGroup(accessGroup));
    }

    /**
     * Get access group string for display
     * @param accessGroup   access group code
     */
    private String getAccessGroup (int accessGroup) {
        String sAccessGroup = "";
        if (accessGroup == 1)
            sAccessGroup = HSMessages.get("STORE_ADMIN");
        else if (accessGroup == -3)
            sAccessGroup = HSMessages.get("ORDER_ADMIN");
        else if (accessGroup == -2)
            sAccessGroup = HSMessages.get("CATALOG_ADMIN");
        return sAccessGroup;
    }

    /**
     * Modify access of the specified user
     * @param userID    the user to be modified
     * @param accessGroup   the new groups the user should be granted access to
     */
    private void modifyUserAccess (String userID, int accessGroup)
        throws TaskException, DBException {

        // find the user's profile
        ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");
        ReferencedRecord shopper = (ReferencedRecord) shopperHome.findByLogonid(userID);
        if (shopper == null) {
            String message = HSErrors.get("USER_NOT_EXIST", userID);
            throw new TaskException (message, "USER_NOT_EXIST");
        }

        // modify user access control by
        // revoke old access, then grant new access
        int userRefno = shopper.getRefno();
        int merchantRefno = ((ReferencedRecord)getMerchant()).getRefno();
        Security.removeAccess(getDBSession(), userRefno, merchantRefno, Security.ORDER_ADMIN);
        Security.removeAccess(getDBSession(), userRefno, merchantRefno, Security.CATALOG_ADMIN);
        Security.removeAccess(getDBSession(), userRefno, merchantRefno, Security.STORE_ADMIN);
        Security.grantAccess(getDBSession(), userRefno, merchantRefno, accessGroup);

        // redirect to the confirmation display
        redirectTo("userModified", userID, getAccessGroup(accessGroup));
    }

    /**
     * Redirect this page to another
     * @param action    the action performed
     * @param userID    the user performed action to
     * @param accessGroup   the access group that was finally applied to user
     */
    private void redirectTo (String action, String userID, String accessGroup) {
        String url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.AccessControlConfirm";
        url = url + "&action=" + action;
        url = url + "&userid=" + java.net.URLEncoder.encode(userID);
        url = url + "&accessGroup=" + java.net.URLEncoder.encode(accessGroup);
        String script = "<SCRIPT> window.location.href='" + url + "'; </SCRIPT>";
        println (script);
    }

    /**
     * Remove access from the specified user
     * @param userID    user to be removed the specified of access
     * @param accessGroup   access group that should be removed from user
     */
    private void removeUserAccess (String userID, int accessGroup)
        throws TaskException, DBException {

        // get user's profile
        ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");
        Shopper shopper = shopperHome.findByLogonid(userID);
        if (shopper == null) {
            String message = HSErrors.get("USER_NOT_EXIST", userID);
            throw new TaskException (message, "USER_NOT_EXIST");
        }

        // remove user access
        int userRefno = ((ReferencedRecord) shopper).getRefno();
        int merchantRefno = ((ReferencedRecord)getMerchant()).getRefno();
        Security.removeAccess(getDBSession(), userRefno, merchantRefno, accessGroup);

        // if user is not a admin anymore, set shopper type to "R"
        if (!Security.isAdmin(userRefno)) {
            shopper.setShopperType("R");
            shopperHome.update(shopper);
        }

        // redirect to the confirmation display
        redirectTo("userRemoved", userID, getAccessGroup(accessGroup));
    }

}  // end class
