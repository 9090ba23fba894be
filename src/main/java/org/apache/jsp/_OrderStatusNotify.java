/*
 * Renders an order status notification as plain text lines for the order status id given in the
 * request's orderStatusId parameter. Labels come from the orderstatustext resource bundle, copied
 * into a Properties table and looked up by key. The order bean is populated first, then one
 * indented block is printed for each comma-separated id in the itemsVector parameter. Exceptions
 * raised inside the page body are printed into the output instead of reaching the container's
 * error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.messaging.beans.OrderStatusDataBean;
import com.ibm.commerce.messaging.beans.OrderStatusItemDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.JSPResourceBundle;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import com.ibm.commerce.tools.util.UIUtil;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class  _OrderStatusNotify extends HttpJspBase {


  /**
   * Static, so one flag covers every instance of the page class; it is set only after _jspx_init
   * has returned.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
      Stack<Tag> _jspx_vritags = new Stack<>();


    try {
      // The unlocked check skips synchronization once init has run; the check repeated inside the
      // lock keeps two racing first requests from both running init.
      if (_jspx_inited == false) {
          synchronized (this) {
              if (_jspx_inited == false) {
                  _jspx_init();
                  _jspx_inited = true;
              }
          }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error page URL, a session required, an 8192-byte buffer and autoflush
      // on; the writer obtained below buffers through this context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the Throwable handler can clear the buffer of the writer this context first handed
      // out.
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");

	
	try  {

		JSPHelper helper = new JSPHelper(request);
		String orderstatus = helper.getParameter("orderStatusId");

		// new Long parses the text, so a missing or non-numeric parameter throws
		// NumberFormatException; the catch below prints it, and nothing from the report is
		// written.
		Long orderId = new Long(orderstatus);
		if (orderId == null) { 
			out.println( "orderStatusId is null" );
			return;
		} else {

			
			// If the bundle cannot be found, an empty JSPResourceBundle stands in, so the key loop
			// below still has an object to call.
			JSPResourceBundle rbundle = null;
			try {
				rbundle =
					new JSPResourceBundle(
						ResourceBundle.getBundle("orderstatustext"));
			} catch (MissingResourceException ex) {
				rbundle = new JSPResourceBundle();
			}
			
			Properties rbdata = new Properties();

			// When getKeys returns null, the else branch prints a notice and returns; the finally
			// block still releases the page context.
			Enumeration rbKeys = rbundle.getKeys();
			if (rbKeys != null) {
				while (rbKeys.hasMoreElements()
					) {
					String rbKey = null;
					String rbValue = null;

					rbKey = (String) rbKeys.nextElement();
					// Keys whose value is null are left out, and getProperty returns null for them
					// later, so that label prints as the text "null".
					if (rbKey != null)
						rbValue = rbundle.getString(rbKey);

					if (rbValue != null)
						rbdata.setProperty(rbKey, rbValue);

				}
				
				
				// Replaces the content type set at the top of the page with the bundle's
				// ENCODESTATEMENT value, so the label language can carry its own charset.
				response.setContentType(rbdata.getProperty("ENCODESTATEMENT"));
				
				// The id must be set before populate, because populate loads the bean's fields for
				// that id.
				OrderStatusDataBean OrderStatusDB = new OrderStatusDataBean(); 
				OrderStatusDB.setOrderStatusID(orderId);
				OrderStatusDB.populate();

				// The heading pairs the title label with the merchant order number, which is
				// printed again further down under its own label.
				out.println(rbdata.getProperty("OSN_OS_TITLE")  + " : " +
					OrderStatusDB.getMerchantOrderNumber());
				out.println("");
				
				out.println(rbdata.getProperty("OSN_OS_ASD")   +  " : " 
				  + OrderStatusDB.getActualShipDateTime()) ;  //Actual Ship Date Time
				out.println(rbdata.getProperty("OSN_OS_CMT")  + " : " + OrderStatusDB.getComment()) ;  //Comment
				out.println(rbdata.getProperty("OSN_OS_CURR")  + " : " + OrderStatusDB.getCurrency()) ; //Currency
				out.println(rbdata.getProperty("OSN_OS_INVD")  + " : " +
				    OrderStatusDB.getInvoiceDateTime()) ; //Invoice Date Time:
				out.println(rbdata.getProperty("OSN_OS_INVV")   + " : " + 
				    OrderStatusDB.getInvoiceValue()) ; //Invoice Value:
				out.println(rbdata.getProperty("OSN_OS_LUPD")   + " : " + 
				    OrderStatusDB.getLastUpdateTime()) ; //Last Update:
				out.println(rbdata.getProperty("OSN_OS_MORDN")   + " : " + 
				    OrderStatusDB.getMerchantOrderNumber()) ; //Merchant Order Number
				out.println(rbdata.getProperty("OSN_OS_ORDID")   + " : " + 
				    OrderStatusDB.getOrderId()) ; //Order Id:
				out.println(rbdata.getProperty("OSN_OS_ORDST")  + " : " + 
				    OrderStatusDB.getOrderStatus()) ; //Order Status:
				out.println(rbdata.getProperty("OSN_OS_ORDSTID")  + " : " + 
				    OrderStatusDB.getOrderStatusId()) ; //Order Status Id:
				out.println(rbdata.getProperty("OSN_OS_PLCDT")  + " : " + 
				    OrderStatusDB.getPlaceDateTime()) ; //Place DateTime:
				out.println(rbdata.getProperty("OSN_OS_TTLPRC")  + " : " + 
				    OrderStatusDB.getPriceTotal()) ; //Price Total:
				out.println(rbdata.getProperty("OSN_OS_SHPDT")  + " : " + 
				    OrderStatusDB.getRequestShipDateTime()) ; //Request Ship Date Time:
				out.println(rbdata.getProperty("OSN_OS_SCHSHP")  + " : " + 
				    OrderStatusDB.getScheduleShipDateTime()) ; //Schedule Ship Date Time:
				out.println(rbdata.getProperty("OSN_OS_SEQN")  + " : " + 
				    OrderStatusDB.getSequenceNumber()) ; //Sequence Number:
				out.println(rbdata.getProperty("OSN_OS_SHPCND")  + " : " + 
				    OrderStatusDB.getShipCondition()) ; //Ship Condition:
				out.println(rbdata.getProperty("OSN_OS_SHPMDF") + " : " + 
				    OrderStatusDB.getShippingModeFlag()) ; //Shipping Mode Flag:
				out.println(rbdata.getProperty("OSN_OS_SHPTXTTL")  + " : " + 
				    OrderStatusDB.getShippingTaxTotal()) ; //"Shipping Tax Total:
				out.println(rbdata.getProperty("OSN_OS_SHPTTL")+  " : " + 
				    OrderStatusDB.getShippingTotal()) ; //"Shipping Total:"
				out.println(rbdata.getProperty("OSN_OS_TXTTL")  + " : " + 
				    OrderStatusDB.getTaxTotal()) ; //Tax Total:
				out.println("");
				
				out.println(rbdata.getProperty("OSN_OIS_TITLE")  + " : ");
			
				
				// Item ids come as one comma-separated string; for example "101,102" yields two
				// tokens and two blocks, while "" or ",," yields none.
				String orderistatusvec = helper.getParameter("itemsVector");
				
				if(orderistatusvec != null){
				  StringTokenizer stringtok = new StringTokenizer(orderistatusvec, ",");
				  int token = stringtok.countTokens();
				    
				  if(token > 0){
				    // One bean serves every item, so each iteration must set its id and call
				    // populate again before the getters are read.
				    OrderStatusItemDataBean OrderStatusItemDB = new OrderStatusItemDataBean(); 
				    for(int m = 0; m < token; m++){
				      // Tokens are not trimmed, so "101, 102" fails on " 102" after the first
				      // block has already been written, and the catch below prints the exception.
				      Long orderistatusId = new Long(stringtok.nextToken());
				      OrderStatusItemDB.setOrderItemStatusID(orderistatusId);
				      OrderStatusItemDB.populate();
				      
				      // Dashed rules open and close each item block, and every field line is
				      // indented three spaces under the item-status heading.
				      out.println("   ---------------------------------------") ; 
				      
					  out.println("   " + rbdata.getProperty("OSN_OIS_ACTSHPDT")   +  " : " 
					    + OrderStatusItemDB.getActualShipDateTime()) ;  //Actual Ship Date Time
				      out.println("   " + rbdata.getProperty("OSN_OIS_CURR")   +  " : " 
				        + OrderStatusItemDB.getCurrency()) ;  //Currency
					  out.println("   " + rbdata.getProperty("OSN_OIS_INVDT")   +  " : " 
					    + OrderStatusItemDB.getInvoiceDateTime()) ; //Invoice Date Time
					  out.println("   " + rbdata.getProperty("OSN_OIS_INVV")   +  " : " 
					    + OrderStatusItemDB.getInvoiceValue()) ; //Invoice Value:
					  out.println("   " + rbdata.getProperty("OSN_OIS_CMMNT")   +  " : " 
					    + OrderStatusItemDB.getItemComment()) ; //comment:
					  out.println("   " + rbdata.getProperty("OSN_OIS_MIN")   +  " : " 
					    + OrderStatusItemDB.getMerchantItemNumber()) ; //Merchant Itemnumber
					  out.println("   " + rbdata.getProperty("OSN_OIS_MON")   +  " : " 
					    + OrderStatusItemDB.getMerchantOrderNumber()) ; //Merchant Order Number:
					  out.println("   " + rbdata.getProperty("OSN_OIS_ORDID")   +  " : " 
					    + OrderStatusItemDB.getOrderId()) ; //order Id
					  out.println("   " + rbdata.getProperty("OSN_OIS_ORDITMID")   +  " : " 
					    + OrderStatusItemDB.getOrderItemId()) ; //OrderItem Id
					  out.println("   " + rbdata.getProperty("OSN_OIS_ORDITMST")   +  " : " 
					    + OrderStatusItemDB.getOrderItemStatus()) ; //order item status
					  out.println("   " + rbdata.getProperty("OSN_OIS_ORDITMSTID") +  " : " 
					    + OrderStatusItemDB.getOrderItemStatusId()) ; //order item status id
					  out.println("   " + rbdata.getProperty("OSN_OIS_PRTNMBR")   +  " : " 
					    + OrderStatusItemDB.getPartNumber()) ;  //part number
					  out.println("   " + rbdata.getProperty("OSN_OIS_PLDT")   +  " : " 
					    + OrderStatusItemDB.getPlaceDateTime()) ; //place datetime
					  out.println("   " + rbdata.getProperty("OSN_OIS_PRTOT")   +  " : " 
					    + OrderStatusItemDB.getPriceTotal()) ; //price total
					  out.println("   " + rbdata.getProperty("OSN_OIS_QNTCONFR")   +  " : " 
					    + OrderStatusItemDB.getQuantityConfirmed()) ; //qnt confirmed
					  out.println("   " + rbdata.getProperty("OSN_OIS_QNTREQST")   +  " : " 
					    + OrderStatusItemDB.getQuantityRequested()) ; //qnt request
					  out.println("   " + rbdata.getProperty("OSN_OIS_QNTSHPD")   +  " : " 
					    + OrderStatusItemDB.getQuantityShipped()) ; //qnt shipped
					  out.println("   " + rbdata.getProperty("OSN_OIS_REQSHPDT")   +  " : " 
					    + OrderStatusItemDB.getRequestShipDateTime()) ; //reqeust ship datetime
					  out.println("   " + rbdata.getProperty("OSN_OIS_SCHSHPDT")   +  " : " 
					    + OrderStatusItemDB.getScheduleShipDateTime()) ; //schedule ship datetime
					  out.println("   " + rbdata.getProperty("OSN_OIS_SHPCOND")   +  " : " 
					    + OrderStatusItemDB.getShipCondition()) ; //ship condition
					  out.println("   " + rbdata.getProperty("OSN_OIS_SHPTXTOT")   +  " : " 
					    + OrderStatusItemDB.getShippingTaxTotal()) ; //ship tax total
					  out.println("   " + rbdata.getProperty("OSN_OIS_SHPTOT")   +  " : " 
					    + OrderStatusItemDB.getShippingTotal()) ; //ship total
					  out.println("   " + rbdata.getProperty("OSN_OIS_TXTOT")   +  " : " 
					    + OrderStatusItemDB.getTaxTotal()) ; //tax total
					  out.println("   " + rbdata.getProperty("OSN_OIS_MSRUNT")   +  " : " 
					    + OrderStatusItemDB.getUnitOfMeasure()) ; //measure unit
					  out.println("   " + rbdata.getProperty("OSN_OIS_UNTPRC")   +  " : " 
					    + OrderStatusItemDB.getUnitPrice()) ; //unit price
					  // Closes the block for this item before the loop moves to the next token.
					  out.println("   ---------------------------------------") ;
				    }
				  }
				}
				

			} else {
				// Reached only when getKeys returned null; with no label table, none of the order
				// details are printed.
				out.println( "No data in resource bundle" );
				return;
			}
		}
		
	} catch(Exception ex) {
		// Catches only Exception, so parse and bean failures are printed inline after any output
		// already written, while Errors pass to the outer Throwable handler.
		out.print( "Exception " + UIUtil.toHTML(ex) ) ;
	}

	

      // Skipped when the body returns early, since each return leaves _jspService before this
      // write.
      out.write("\r\n");

    } catch (Throwable t) {
        // Goes back to the page context's original writer and drops buffered, unflushed output
        // before handlePageException runs, so a partial page is not sent along with the error
        // handling.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Pops and releases every Tag left on the stack before the page context is returned to the
      // factory.
      while (!_jspx_vritags.empty())
          ((Tag) _jspx_vritags.pop()).release();
      // Checks the factory for null because a failure before getDefaultFactory returned would
      // leave both it and pageContext unset.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
