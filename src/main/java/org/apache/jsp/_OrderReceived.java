/*
 * Renders an order-received notice as plain text lines in an HTML response. The page reads the
 * order id from the request and loads the order summary. It then prints the store header, each
 * distinct shipping address with the items sent there, any items with no shipping address, the
 * aligned order totals and the billing address. Addresses go through getAddressInfo, which gathers
 * the address fields into a table of strings. getFormattedName and getFormattedAddress then build
 * each printed line from a locale-specific format table, falling back to a default table. Any
 * exception in the body is printed into the page as escaped text instead of failing the request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreAddressDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.payment.utils.TextAlignHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.order.beans.OrderSummaryDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose _jspService writes the whole page; the helper methods hold no state and depend
 * only on their arguments and the request.
 */
public class _OrderReceived extends HttpJspBase {
    // Column widths of the heading (left) and amount (right) sides of the order totals.
	private static final int HEADING_SIDE = 50; 
	private static final int NUMBER_SIDE  = 20;
	
	 // Character encoding used when aligning the order totals.
	private static final String ENCODING = "UTF-8";

	/**
	 * Builds the name line from the comma-separated token list stored under "line1.elements".
	 * "space" and "comma" append literal characters, the four name tokens append the matching
	 * field, and any other token is ignored. For example, "lastName,comma,space,firstName" with
	 * lastName "Lee" and firstName "Ann" gives "Lee, Ann". If any step throws, the text built so
	 * far is returned without trimming.
	 */
	public String getFormattedName(Hashtable addressInfo, Hashtable addressFormats){
		StringBuffer formattedName = new StringBuffer();
		try {
			String nameFormat = (String)XMLUtil.get(addressFormats, "line1.elements");
			String nameFormatMembers[] = Util.tokenize(nameFormat, ",");

			for (int i = 0; i < nameFormatMembers.length; i++) {
				if (nameFormatMembers[i].equals("space")) {
					formattedName.append(" ");
				}
				else if (nameFormatMembers[i].equals("comma")) {
					formattedName.append(",");
				}
				else if (nameFormatMembers[i].equals("title")) {
					formattedName.append((String) addressInfo.get("title"));
				}
				else if (nameFormatMembers[i].equals("firstName")) {
					formattedName.append((String) addressInfo.get("firstName"));
				}
				else if (nameFormatMembers[i].equals("lastName")) {
					formattedName.append((String) addressInfo.get("lastName"));
				}
				else if (nameFormatMembers[i].equals("middleName")) {
					formattedName.append((String) addressInfo.get("middleName"));
				}
            }
        }
        catch (Exception e) {
        	return formattedName.toString();
        }
        // Trimming removes the blanks left by "space" tokens whose neighbouring fields were empty
        // strings.
        return formattedName.toString().trim();
	}      


	/**
	 * Builds address line N from the token list under "lineN.elements", so addressLine 2 reads
	 * "line2.elements". The "region" token reads the "state" field and "postalCode" reads
	 * "zipCode", matching the keys written by getAddressInfo.
	 */
	public String getFormattedAddress(int addressLine, Hashtable addressInfo, Hashtable addressFormats){
		 	
		String header = "";
        
		StringBuffer formattedName = new StringBuffer();
		try {
			StringBuffer formatBuffer = new StringBuffer();
			formatBuffer.append("line");
			formatBuffer.append(addressLine);
			formatBuffer.append(".elements");
			String nameFormat = (String) XMLUtil.get(addressFormats, formatBuffer.toString());
			String nameFormatMembers[] = Util.tokenize(nameFormat, ",");

			for (int i = 0; i < nameFormatMembers.length; i++) {
				if (nameFormatMembers[i].equals("space")) {
					formattedName.append(" ");
				}
				else if (nameFormatMembers[i].equals("comma")) {
					// A comma is added only after some non-blank text that does not already end in
					// a comma. Empty leading fields therefore never produce a leading comma, and
					// repeated commas collapse into one. With "city,comma,space,region", city ""
					// and state "ON", the comma is skipped and the line becomes "ON".
					if (!formattedName.toString().trim().equals("")) {
						if (!formattedName.toString().trim().endsWith(",")) {
							formattedName.append(",");
						}
					}
				}
				else if (nameFormatMembers[i].equals("address1")) {
					formattedName.append((String) addressInfo.get("address1"));
				}
				else if (nameFormatMembers[i].equals("address2")) {
					formattedName.append((String) addressInfo.get("address2"));
				}
				else if (nameFormatMembers[i].equals("address3")) {
					formattedName.append((String) addressInfo.get("address3"));
				}
				else if (nameFormatMembers[i].equals("city")) {
					formattedName.append((String) addressInfo.get("city"));
				}
				else if (nameFormatMembers[i].equals("region")) {
					formattedName.append((String) addressInfo.get("state"));
				}
				else if (nameFormatMembers[i].equals("country")) {
					formattedName.append((String) addressInfo.get("country"));
				}
				else if (nameFormatMembers[i].equals("postalCode")) {
					formattedName.append((String) addressInfo.get("zipCode"));
				}
			}
			// After trimming, one trailing comma is removed. City "Paris" with an empty state
			// gives "Paris, ", which trims to "Paris," and then becomes "Paris".
			String formattedNewName = formattedName.toString().trim();
			if (formattedNewName.endsWith(",")) 
				formattedNewName = formattedNewName.substring(0,formattedNewName.length()-1);
			return formattedNewName;
        } catch (Exception e) {
        	// On an exception, the partial text is returned untrimmed and with any trailing comma
        	// still in place.
        	return formattedName.toString();
        }
	}

    /**
     * Replaces the five HTML-special characters with entities, so "a<b" becomes "a&lt;b". A null
     * argument is returned as null.
     */
    private static String escapeHtml(String text) {
        if (text == null)
            return null;
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Loads the address with the given id and puts its fields into a hash table,
     * using an empty string for each missing field.
     * @param addressId the address id.
     * @param req the current request.
     * @return the address fields.
     */ 
    public Hashtable getAddressInfo (String addressId, HttpServletRequest req) {
        Hashtable addressInfo = new Hashtable();
        try {
            AddressDataBean addrDB = new AddressDataBean();
            addrDB.setAddressId(addressId);
            // Activation loads the address bean's fields for the id that was set just before.
            DataBeanManager.activate(addrDB, req);
            
            // Each missing field is stored as "" because Hashtable rejects null values. This also
            // lets the formatting methods append every field without a null check.
            if (addrDB.getPersonTitle()!= null)
                addressInfo.put("title", addrDB.getPersonTitle());
            else
                addressInfo.put("title", "");
            if (addrDB.getFirstName()!= null)                
                addressInfo.put("firstName", addrDB.getFirstName());
            else
                addressInfo.put("firstName", "");
            if (addrDB.getMiddleName()!= null)                
                addressInfo.put("middleName", addrDB.getMiddleName());
            else
                addressInfo.put("middleName", "");
            if (addrDB.getLastName()!= null)                
                addressInfo.put("lastName", addrDB.getLastName());
            else
                addressInfo.put("lastName", "");
            if (addrDB.getAddress1()!= null)                
                addressInfo.put("address1", addrDB.getAddress1());
            else
                addressInfo.put("address1", "");
            if (addrDB.getAddress2()!= null)                
                addressInfo.put("address2", addrDB.getAddress2());
            else
                addressInfo.put("address2", "");
            if (addrDB.getAddress3()!= null)                
                addressInfo.put("address3", addrDB.getAddress3());
            else
                addressInfo.put("address3", "");
            if (addrDB.getCity()!= null)                
                addressInfo.put("city", addrDB.getCity());
            else
                addressInfo.put("city", "");
            if (addrDB.getState()!= null)                
                addressInfo.put("state", addrDB.getState());
            else
                addressInfo.put("state", "");
            if (addrDB.getZipCode()!= null)                
                addressInfo.put("zipCode", addrDB.getZipCode());
            else
                addressInfo.put("zipCode", "");
            if (addrDB.getCountry()!= null)                
                addressInfo.put("country", addrDB.getCountry());
            else
                addressInfo.put("country", "");
            return addressInfo;
        }
        catch (Exception e) {
            // If loading fails partway, the fields stored before the failure are returned, and
            // later keys are simply absent.
            return addressInfo;
        }
    }

  /**
   * One-time initialisation flag; it is checked again inside the lock so that _jspx_init runs only
   * once when requests arrive concurrently.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	Stack _jspx_iStack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-byte output buffer and auto-flush
      // enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
	// Replaces the ISO-8859-1 content type set earlier, so the response declares UTF-8.
	response.setContentType("text/html;charset=" + "UTF-8");
      out.write("\r\n");
	 //sets no caching for the browser	
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
       // An Expires date of 0 lies in the past, so the response counts as already expired.
       response.setDateHeader ("Expires", 0);
      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
try {
    // If the CommandContext attribute is absent, the exception that follows is caught by the catch
    // at the end of the body and its text is printed.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale jLocale = cmdContext.getLocale();
    StoreAccessBean store = cmdContext.getStore();
	String orderId = (new JSPHelper(request)).getParameter("orderId");

    OrderSummaryDataBean orderSummary = new OrderSummaryDataBean();
	// The summary is activated only for a non-empty order id; otherwise the bean stays unloaded
	// and the accessor calls below run on an empty bean.
	if ( orderId != null && !orderId.equals("") ) {
	    orderSummary.setOrderId(orderId);
	    DataBeanManager.activate(orderSummary,request);
 	}
	Hashtable addressFormatsList = null;
    StringBuffer key = new StringBuffer();
    key.append("addressFormats.");
    // The key includes the locale's string form, for example "addressFormats.en_US".
    key.append(jLocale.toString());
    addressFormatsList = (Hashtable) ResourceDirectory.lookup("order.addressFormats");
    Hashtable addressFormats = (Hashtable) XMLUtil.get(addressFormatsList, key.toString());

    // Falls back to the "addressFormats.default" entry when the locale has no formats of its own.
    if (addressFormats == null)
        addressFormats = (Hashtable) XMLUtil.get(addressFormatsList, "addressFormats.default");
    //get NLS file
    ResourceBundle b = ResourceBundle.getBundle("OrderNotification",jLocale);

// The store description is read in the store's own language, and its contact address id selects
// the store address loaded next.
StoreEntityDescriptionAccessBean storeDesc = store.getDescription(new Integer(store.getLanguageId()));
StoreAddressDataBean storeAddress = new StoreAddressDataBean();
storeAddress.setDataBeanKeyStoreAddressId(storeDesc.getContactAddressId());
DataBeanManager.activate(storeAddress,request);

StringBuffer headerMsg = new StringBuffer();

String msgFormat = b.getString("orderReceivedHeaderMsg1");
// The %1 placeholder is replaced by keeping the text before it, inserting the value and resuming
// two characters later, just past "%1". With "Thanks from %1." index is 12, giving "Thanks from "
// + name + ".". If the message has no %1, index is -1, substring throws, and the body's catch
// takes over.
int index = msgFormat.indexOf("%1");
// replace %1 with store name
headerMsg.append(msgFormat.substring(0,index));
headerMsg.append(storeDesc.getDisplayName());
headerMsg.append(msgFormat.substring(index+2));
// Two line separators leave a blank line between the two header messages.
headerMsg.append(System.getProperty("line.separator"));
headerMsg.append(System.getProperty("line.separator"));

msgFormat = b.getString("orderReceivedHeaderMsg2");
StringBuffer orderMsg = new StringBuffer();
index = msgFormat.indexOf("%1");
// replace %1 with order ID
orderMsg.append(msgFormat.substring(0,index));
// The order id comes from a request parameter, so it is escaped before it is written into the HTML
// response.
orderMsg.append(escapeHtml(orderId));
orderMsg.append(msgFormat.substring(index+2));

headerMsg.append(orderMsg.toString());

//print store information
{
	out.println(b.getString("delimeter"));
	out.println(headerMsg.toString());
	out.println("");
	String sName = storeDesc.getDisplayName();
	String sComment = storeDesc.getDescription();


    // Name, description, email and phone are each printed only when present.
    if (sName != null)
        out.println(sName);
    if (sComment != null)
        out.println(sComment);
    if(storeAddress.getEmail1() != null) {
        out.print(b.getString("orderReceivedEmail")); out.print(" "); out.println(storeAddress.getEmail1());
    }

    if(storeAddress.getPhone1() != null) {
        out.print(b.getString("orderReceivedPhone")); out.print(" "); out.println(storeAddress.getPhone1());
    }
    out.println(b.getString("delimeter"));
}
    //print shipping recipient infomation
{
    out.println(b.getString("orderReceivedShippingInfo"));
    out.println("");
    String currAddrId = null;
    Hashtable addressInfo = null;
	String addressIds[] = orderSummary.getOrderItemDistinctShippingAddressIds(); 
	if (addressIds != null) {
	    for (int i = 0; i < addressIds.length; i++) {
			out.println(b.getString("orderReceivedShippingRecipient"));
    	    addressInfo = getAddressInfo(addressIds[i].toString(), request);
			out.println(escapeHtml(getFormattedName(addressInfo, addressFormats)));
			out.println(escapeHtml(getFormattedAddress(2, addressInfo, addressFormats)));
			out.println(escapeHtml(getFormattedAddress(3, addressInfo, addressFormats)));
			out.println(escapeHtml(getFormattedAddress(4, addressInfo, addressFormats)));
			out.println("");
		
			// Indexes of the order items shipped to this address; each item prints label and value
			// pairs for name, SKU, quantity, shipping method, price, discount and subtotal.
			Integer[] indexes = orderSummary.getOrderItemIndex(addressIds[i].toString());
			if (indexes != null) {
				for (int j = 0; j < indexes.length; j++) {
					int itemIndex = indexes[j].intValue();
						out.print(b.getString("MerchantOrderNotificationProductName")); out.print(" "); out.println(orderSummary.getOrderItemName(itemIndex));
						out.print(b.getString("MerchantOrderNotificationProductSKU")); out.print(" "); out.println(orderSummary.getOrderItemSKU(itemIndex));
						out.print(b.getString("MerchantOrderNotificationProductQuantity")); out.print(" "); out.println(orderSummary.getOrderItemQuantity(itemIndex));
						out.print(b.getString("MerchantOrderNotificationShipVia")); out.print(" "); out.println(orderSummary.getOrderItemShippingMethod(itemIndex));
						out.print(b.getString("MerchantOrderNotificationProductPrice")); out.print(" "); out.println(orderSummary.getOrderItemPrice(itemIndex));
						out.print(b.getString("MerchantOrderNotificationProductDiscount")); out.print(" "); out.println(orderSummary.getOrderItemLevelDiscountForDisplay(itemIndex));
						out.print(b.getString("MerchantOrderNotificationProductTotal")); out.print(" "); out.println(orderSummary.getOrderItemSubTotal(itemIndex));
						out.println("");
				}
			}
		}
	}

	// Items with no shipping address are listed together under a single "not applicable" recipient
	// heading.
	Integer[] indexesNoRecipient = orderSummary.getOrderItemIndexWithNoShipAddress();
	if (indexesNoRecipient != null) {
		out.println(b.getString("orderReceivedShippingRecipient"));
		out.println(b.getString("orderReceivedShippingNA"));
		out.println("");
		int itemIndex;
		for (int i = 0; i < indexesNoRecipient.length; i++) {
			itemIndex = indexesNoRecipient[i].intValue();
			out.print(b.getString("MerchantOrderNotificationProductName")); out.print(" "); out.println(orderSummary.getOrderItemName(itemIndex));
			out.print(b.getString("MerchantOrderNotificationProductSKU")); out.print(" "); out.println(orderSummary.getOrderItemSKU(itemIndex));
			out.print(b.getString("MerchantOrderNotificationProductQuantity")); out.print(" "); out.println(orderSummary.getOrderItemQuantity(itemIndex));
			out.print(b.getString("MerchantOrderNotificationShipVia")); out.print(" "); out.println(orderSummary.getOrderItemShippingMethod(itemIndex));
			out.print(b.getString("MerchantOrderNotificationProductPrice")); out.print(" "); out.println(orderSummary.getOrderItemPrice(itemIndex));
			out.print(b.getString("MerchantOrderNotificationProductDiscount")); out.print(" "); out.println(orderSummary.getOrderItemLevelDiscountForDisplay(itemIndex));
			out.print(b.getString("MerchantOrderNotificationProductTotal")); out.print(" "); out.println(orderSummary.getOrderItemSubTotal(itemIndex));
			out.println("");
		}
	}
}
	// The separator is printed twice on one line.
	out.print(b.getString("separator")); 
	out.println(b.getString("separator"));
	out.println("");
    //print order information
{
	out.println(b.getString("orderReceivedOrderInformation"));
	out.println("");
	// Each totals row pads the label into the 50-wide heading column and the amount into the
	// 20-wide number column, so the rows line up 70 characters wide.
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedOrderDiscount"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getOrderLevelDiscountForDisplay(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedMinusAdjustment"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getOrderLevelMinusAdjustment(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedShipping"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getFormattedTotalShippingCharges(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedShippingTax"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getFormattedTotalShippingTax(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedTax"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getFormattedTotalTax(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedOrderTotal"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getOrderGrandTotal(),NUMBER_SIDE, ENCODING));
	out.println(TextAlignHelper.leftAlign(b.getString("orderReceivedCurrency"),HEADING_SIDE, ENCODING) +
                TextAlignHelper.rightAlign(orderSummary.getOrderCurrency(),NUMBER_SIDE, ENCODING));
	out.println("");
	out.print(b.getString("separator")); 
	out.println(b.getString("separator"));
}
	//print bill to information
{
	out.println(b.getString("orderReceivedBillingInfo"));
	out.println("");
	out.println(b.getString("orderReceivedBillTo"));
	// The billing address is printed only when the summary has a non-empty billing address id;
	// otherwise only the heading and the closing delimiter appear.
	if (orderSummary.getBillingAddressId() != null && !orderSummary.getBillingAddressId().equals("")) {
		Hashtable addressInfo = null;
   		addressInfo = getAddressInfo(orderSummary.getBillingAddressId(), request);
		out.println(escapeHtml(getFormattedName(addressInfo, addressFormats)));
		out.println(escapeHtml(getFormattedAddress(2, addressInfo, addressFormats)));
		out.println(escapeHtml(getFormattedAddress(3, addressInfo, addressFormats)));
		out.println(escapeHtml(getFormattedAddress(4, addressInfo, addressFormats)));
	}
	out.println("");
	out.println(b.getString("delimeter"));
}
}
catch(Exception e) {
    // The exception text is escaped because it is written into the HTML response.
    out.println(escapeHtml(String.valueOf(e)));
}
      out.write("\r\n");
    } catch (Throwable t) {
      // Output already buffered is discarded before the error is handed to the page context's
      // error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	  // Releases any tag handlers pushed during the request, even after an error.
	  while (!_jspx_iStack.empty()) {
    	  ((Tag) _jspx_iStack.pop()).release();
      }
      // The page context is always returned to the factory, whether or not the page completed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
