/*
 * Changes the current merchant's store state by posting the requested state to a CGI command on
 * the configured host, then shows the task's normal display. Before posting, it refuses to open a
 * store whose runtime directory is missing or empty.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.HttpConnection;

import java.io.File;
import java.io.IOException;

public class StoreState extends Task
{
    public void process()
    throws DBException, IOException, NCException, TaskException
    {
        String newState = getParameter("newState").trim();
        File f = Directories.getRuntimeDir(this.getSession().getMerchant());
        String[] list = null;
        // A null directory, or a list call that returns null, counts as empty.
        if (f != null)
          list = f.list();
        // A store can only be opened once it has been published
        if (newState.equals("O") && (list == null || list.length == 0))
            throw new TaskException(HSErrors.get("ERROR_MUST_PUBLISH",
                getLocale()), "ERROR_MUST_PUBLISH");
        HttpConnection httpClient = new HttpConnection("http://" + Configuration.getHostname() + "/cgi-bin/ncommerce3/MSetStoreState");
        httpClient.addParameter("state", newState);
        httpClient.addParameter("merchant_rn", String.valueOf(getSession().getMerchantRefno()));
        // The post carries the merchant number and passes through the caller's SESSION_ID cookie.
        httpClient.addCookie("SESSION_ID", (String)getSession().getCookies().get("SESSION_ID"));
        httpClient.sendPostRequest();
        // The response is fetched but not examined, and display follows regardless.
        httpClient.getDocument();
        super.display();
    }
}
