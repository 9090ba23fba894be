/*
 * Looks up the merchant whose store name matches the trimmed store_name request parameter, stores
 * it in the session, and replies with a script that sends the whole browser window to the merchant
 * tool's Filter process. An unknown name raises a NO_STORE_DEFINED TaskException instead.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

public class ChooseStore extends Task 
{    static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
    private static String[] reqProcessParams = {"store_name"};

    public void process() throws NCException, DBException, TaskException {
        String storeName = getParameter("store_name").trim();

        MerchantHome merchantHome = (MerchantHome) getHomeDirectory().lookup("MerchantHome");
        Merchant merchant = merchantHome.findByStoreName(storeName);
        // Throwing here happens before the session is touched, so an unknown store leaves any
        // merchant chosen earlier in place.
        if (merchant == null)
            throw new TaskException ("NO_STORE_DEFINED", getLocale());
        getSession().setMerchant(merchant);
        // Setting top.location rather than the current frame's location replaces the whole
        // frameset.
        String script = "<SCRIPT> " +
            "top.location.href='/servlet/MerchantAdmin?PROCESS=CTnchs.mtool.Filter&XMLFile=nchs.mtool.merchantTool.xml'; " +
            "</SCRIPT>";
        println (script);
    }

}
