package com.ibm.commerce.tools.nchs.order_mgmt;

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
 * Task cmd adds comments to one or more orders.
 * <p>
 * This may be extended by setting the extendedAddCommentsURL in the orderMgmt
 * xml file. If extended, the URL is called before the custom task runs.
 */
public class AddComments extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  public AddComments()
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
    // The base class runs first; the extension URL and custom task below run only after it returns
    // normally.
    super.process();

    // Throws if the orderMgmt section is absent from the xml file; only a missing or blank
    // extendedAddCommentsURL skips the extension.
    String url = (String) ((Hashtable) XMLFileDirectory.lookup(
        "nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt")).get("extendedAddCommentsURL");

    // A whitespace-only URL counts as unset, so no request is made.
    if (url != null && !url.trim().equals(""))
    {
      Log.debug("AddComments::process calling extendedURL: " + url);

      HttpConnection hc = new HttpConnection(url);

      // Append these 3 parameters to the request:
      // - merchant.refno
      // - selectedOrders
      // - comments (from commentField)

      hc.addParameter("merchant.refno", Integer.toString(((ReferencedRecord) getMerchant()).getRefno()));
      // Forwarded as the raw request value, possibly null, while the redirect below encodes it.
      hc.addParameter("selectedOrders", getParameter("selectedOrders"));
      hc.addParameter("comments", getParameter("commentField"));

      // The extension call finishes before the custom task, so it sees the orders before any
      // comment is added.
      hc.sendGetRequest();

      // Return document is ignored:
      hc.getDocument();

      // The custom task below runs whether or not an extension was configured.
      Log.debug("AddComments::process calling extendedURL done.");
    }

    // Run the custom task to actually perform the Add Comment task:

    TaskDirectory.process("CTcustom.nchs.order_mgmt.AddComments", getSession());

    // For final DISPLAY...
    println("<SCRIPT>" + "window.location.href = " + "'/servlet/MerchantAdmin?" + "DISPLAY=CTnchs.order_mgmt.AddCommentsConfirm" + "&selectedOrders="
        + URLEncoder.encode(String.valueOf(getParameter("selectedOrders")), "UTF-8") + "'" + "</SCRIPT>");
  }
}
