package com.ibm.commerce.tools.nchs.order_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 * Task cmd modifies statuses for one or more orders, including optionally
 * adding a comment to each order.
 * <p>
 * This may be extended by setting the extendedChangeStatusURL in the orderMgmt
 * xml file. If extended, the URL is called before the custom task runs.
 */
public class ChangeStatus extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  public ChangeStatus()
  {
  }


  /**
   * Process the task.
   * 
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception DBException Thrown if an error occured in the database
   * @exception TaskException Thrown if an error occured in the task
   * @exception IOException Thrown if an i/o error occurred while interacting
   *            w/client
   */
  public void process() throws NCException, DBException, TaskException,
      IOException
  {
    // Call base class to send headers, etc.

    super.process();

    // Throws if the orderMgmt section is missing; a missing or blank extendedChangeStatusURL just
    // skips the extension.
    String url = (String) ((Hashtable) XMLFileDirectory.lookup(
        "nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt")).get("extendedChangeStatusURL");

    // A whitespace-only URL counts as unset.
    if (url != null && !url.trim().equals(""))
    {
      Log.debug("Change Status::process calling extendedURL: " + url);

      HttpConnection hc = new HttpConnection(url);

      // Append these 4 parameters to the request:
      // - merchant.refno
      // - selectedOrders
      // - newOrderStatus
      // - comments

      hc.addParameter("merchant.refno", Integer.toString(((ReferencedRecord) getMerchant()).getRefno()));
      hc.addParameter("selectedOrders", getParameter("selectedOrders"));
      // The form field is newState, but the extension receives it as newOrderStatus.
      hc.addParameter("newOrderStatus", getParameter("newState"));
      hc.addParameter("comments", getParameter("commentField"));

      // The extension runs before the custom task, so it sees the old order statuses.
      hc.sendGetRequest();

      // Return document is ignored:
      hc.getDocument();

      // The custom task runs in both cases, so the extension adds to it and never replaces it.
      Log.debug("Change Status::process calling extendedURL done.");
    }

    // Run the custom task to actually perform the Change Status task:

    TaskDirectory.process("CTcustom.nchs.order_mgmt.ChangeStatus", getSession());

    // For final DISPLAY...
    println("<SCRIPT>" + "window.location.href = " + "'https://" + Configuration.getHostname() + "/"
        + "servlet/MerchantAdmin?" + "DISPLAY=CTnchs.order_mgmt.ChangeStatusConfirm" + "&selectedOrders="
        + URLEncoder.encode(String.valueOf(getParameter("selectedOrders")), "UTF-8")
        + "&showType=" + URLEncoder.encode(String.valueOf(getParameter("showType")), "UTF-8")
        + "&sortType=" + URLEncoder.encode(String.valueOf(getParameter("sortType")), "UTF-8") + "'" + "</SCRIPT>");
  }
}
