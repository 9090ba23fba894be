/*
 * Writes a plain-text merchant notification for one order into the HTTP response. The request's
 * command context gives the locale and store, and the orderId parameter selects an order summary
 * bean that is activated before anything is written. For each distinct shipping address the page
 * prints the recipient's name and address lines, then each item's details. It then prints items
 * with no ship address, the aligned order totals, and the billing name and address. Address fields
 * go through getAddressInfo into a table, and getFormattedName and getFormattedAddress lay them
 * out using the locale's address format table.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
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
 * Requests are served by _jspService; the only state shared between requests is the static
 * _jspx_inited flag.
 */
public class _MerchantOrderNotification extends HttpJspBase {
   /**
   * HEADING_SIDE constant represents the size of a column in the formatted 
   * order notification.
   */
   private final static int HEADING_SIDE = 50;
   
   /**
   * NUMBER_SIDE constant represents the size of a column in the formatted
   * order notification.
   */
   private final static int NUMBER_SIDE = 20;
   
   /**
   * ENCODING constant represents the character encoding type to be used
   * when aligning text for display in the order notification.
   */
   private final static String ENCODING = "UTF-8";
   
   /**
   * Constructs a formatted name of the person,
   * or organization given an address information.
   * @param addrInfo the input address info as a table.
   * @param addressFormat the format in which the name will appear as a hashtable.
   * @return String the formatted name.
   */
   public String getFormattedName(Hashtable addrInfo,Hashtable addressFormat){
   	// The buffer is declared outside the try so that, on an exception, whatever was built so far
   	// is still returned.
   	StringBuffer buffer = new StringBuffer();
   	try{
   		String[] patternArr = Util.tokenize((String) XMLUtil.get(addressFormat, "line1.elements"), ",");
		for(int i = 0; i < patternArr.length; i++){
			if (patternArr[i].equals("space")){
				buffer.append(" ");
			}else if(patternArr[i].equals("comma")){
				buffer.append(",");
			}else if(patternArr[i].equals("title")){
				// Field values are appended exactly as stored, and tokens other than the six
				// listed are ignored; getAddressInfo puts an empty string in every key so missing
				// parts add nothing.
				buffer.append((String)addrInfo.get("title"));
			}else if (patternArr[i].equals("firstName")){
				buffer.append((String)addrInfo.get("firstName"));
			}else if (patternArr[i].equals("lastName")){
				buffer.append((String)addrInfo.get("lastName"));
			}else if (patternArr[i].equals("middleName")){
				buffer.append((String)addrInfo.get("middleName"));	
			}
		}
   	}catch(Exception e){
   		// The partial result is returned untrimmed on this path.
   		return buffer.toString();	
   	}
   	// Trimming drops spaces left around empty fields: with title "", firstName "Ann", lastName
   	// "Lee", the buffer " Ann Lee" becomes "Ann Lee".
   	return buffer.toString().trim();
   }
	
   /**
    * Constructs a formatted address of the person,
    * or organization given an address information.
    * @param addressSegmentIndex the line index of address
    * @param addrInfo the input address info as a table.
    * @param addressFormat the format in which the name will appear as a hashtable.
    * @return String the formatted address.
    */
    public String getFormattedAddress(int addressSegmentIndex, Hashtable addrInfo,Hashtable addressFormat){
    	// Stays empty unless the whole pattern is processed.
    	String result = "";
    	StringBuffer buffer = new StringBuffer();
    	try{
	    	StringBuffer path = new StringBuffer();
			path.append("line");
		    path.append(addressSegmentIndex);
		    path.append(".elements");
			String[] patternArr = Util.tokenize((String) XMLUtil.get(addressFormat, path.toString()), ",");
			for(int i = 0; i < patternArr.length; i++){
				if (patternArr[i].equals("space")){
					buffer.append(" ");
				}else if (patternArr[i].equals("comma")){
					// A comma is added only after some non-blank text and never twice in a row, so
					// an empty field cannot produce a leading comma or ",,".
					String temp = buffer.toString().trim();
					if (!temp.equals("") && !temp.endsWith(",")){
						buffer.append(",");						
					}
				}else if(patternArr[i].equals("address1")){
					buffer.append((String)addrInfo.get("address1"));
				}else if(patternArr[i].equals("address2")){
					buffer.append((String)addrInfo.get("address2"));
				}else if(patternArr[i].equals("address3")){
					buffer.append((String)addrInfo.get("address3"));
				}else if(patternArr[i].equals("city")){
					buffer.append((String)addrInfo.get("city"));
				}else if(patternArr[i].equals("region")){
					// The format token "region" reads the "state" key of the address table.
					buffer.append((String)addrInfo.get("state"));
				}else if(patternArr[i].equals("country")){
					buffer.append((String)addrInfo.get("country"));
				}else if(patternArr[i].equals("postalCode")){
					// The format token "postalCode" reads the "zipCode" key.
					buffer.append((String)addrInfo.get("zipCode"));
				}
			}
			// Example: tokens "city,comma,space,region,space,postalCode" with city "", state "ON",
			// zipCode "K1A" skip the comma and give " ON K1A", trimmed to "ON K1A".
			result = buffer.toString().trim();
			// remove the comma since there is no more address value
			if (result.endsWith(",")){
				// Drops a comma that ends the line because the fields after it were empty, e.g.
				// "Ottawa," becomes "Ottawa".
				result = result.substring(0, result.length()-1);
			}
			return result;
    	}catch(Exception e){
    		// On an exception the partial, untrimmed buffer is returned instead of result.
    		return buffer.toString();
    	}
    }
    
    /**
    * @param addressId - a string representing the address ID
    * @return addr - a table of the address fields, with empty strings for missing values
    */
    public Hashtable getAddressInfo(String addressId, HttpServletRequest request){
    	// Created before the try, so if bean activation fails the table is returned empty or
    	// partly filled rather than null.
    	Hashtable addr = new Hashtable();
    	try{
	    	// Activation with only the address ID set loads the stored address fields into the
	    	// bean.
	    	AddressDataBean addrBean = new AddressDataBean();
			addrBean.setAddressId(addressId);
			DataBeanManager.activate(addrBean, request);
			// Every key is filled, with "" in place of null, so the formatting methods never
			// append the text "null" for a missing field.
			if (addrBean.getPersonTitle() != null){
				addr.put("title",  addrBean.getPersonTitle());
			}else{
				addr.put("title",  "");
			}
			if (addrBean.getFirstName() != null){
				addr.put("firstName", addrBean.getFirstName());
			}else{
				addr.put("firstName", "");
			}
			if (addrBean.getMiddleName() != null){
				addr.put("middleName", addrBean.getMiddleName());
			}else{
				addr.put("middleName", "");
			}
			if (addrBean.getLastName() != null){
				addr.put("lastName", addrBean.getLastName());
			}else{
				addr.put("lastName", "");
			}
			if (addrBean.getAddress1() != null){
				addr.put("address1", addrBean.getAddress1());
			}else{
				addr.put("address1", "");
			}
			if (addrBean.getAddress2() != null){
				addr.put("address2",  addrBean.getAddress2());
			}else{
				addr.put("address2",  "");
			}
			if (addrBean.getAddress3() != null){
				addr.put("address3",  addrBean.getAddress3());
			}else{
				addr.put("address3",  "");
			}
			if (addrBean.getCity() != null){
				addr.put("city", addrBean.getCity());
			}else{
				addr.put("city", "");
			}
			if (addrBean.getState() != null){
				addr.put("state", addrBean.getState());
			}else{
				addr.put("state", "");
			}
			if (addrBean.getZipCode() != null){
				addr.put("zipCode", addrBean.getZipCode());
			}else{
				addr.put("zipCode", "");
			}
			if (addrBean.getCountry() != null){
				addr.put("country", addrBean.getCountry());
			}else{
				addr.put("country", "");
			}
    	}catch(Exception e){
    	}	    
   		// Exceptions above are swallowed; the caller always gets a table.
   		return addr;
    }
    
    /**
    * Encodes the characters that have a meaning in HTML so that the value
    * is shown as text.
    * @param value the text to encode, may be null.
    * @return String the encoded text, or null if the value is null.
    */
    private static String encodeHtml(String value){
    	// Null stays null rather than becoming an empty string.
    	if (value == null){
    		return null;
    	}
    	// The initial capacity is only a hint; the buffer grows when entities make the text
    	// longer.
    	StringBuffer encoded = new StringBuffer(value.length());
    	for (int i = 0; i < value.length(); i++){
    		char c = value.charAt(i);
    		switch (c){
    			case '<': encoded.append("&lt;"); break;
    			case '>': encoded.append("&gt;"); break;
    			case '&': encoded.append("&amp;"); break;
    			case '"': encoded.append("&quot;"); break;
    			case '\'': encoded.append("&#39;"); break;
    			// Example: "A&B<1>" becomes "A&amp;B&lt;1&gt;"; all other characters pass through
    			// unchanged.
    			default: encoded.append(c);
    		}
    	}
    	return encoded.toString();
    }
    
    /**
     * Performs no setup; _jspService calls it once, guarded by _jspx_inited.
     */
    public final void _jspx_init() throws JspException {
    }
    
    /**
     * Static, so it is shared by every instance; it is checked both outside and inside the lock so
     * that only the first request runs _jspx_init.
     */
    private static boolean _jspx_inited = false;
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Any tags left on this stack are released in the finally block.
        Stack _jspx_tagStack = new Stack();
        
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
            // Arguments: no error page URL, no session, an 8192-character buffer with auto-flush.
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
            // Replaces the ISO-8859-1 content type set earlier; this works because nothing has
            // been flushed yet, so the headers are still open.
            response.setContentType("text/html;charset=UTF-8");
            
            out.write("\r\n");
            
              // These three headers keep browsers and proxies from caching the notification; an
              // Expires of 0 is a date in the past.
              response.setHeader("Pragma", "No-cache");
            
            out.write("\r\n");
            
              response.setDateHeader("Expires", 0);
            
            out.write("\r\n");
            
              response.setHeader("Cache-Control", "no-cache");
            
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            
            // Any exception in the body is printed into the output and the page then finishes
            // normally, so text already written stays in the notification.
            try{
            	//get store and locale from the command context.
            	final CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
            	Locale curLocale = commandContext.getLocale();
            	StoreAccessBean store = commandContext.getStore();
            	
            	//get order summary. 
            	JSPHelper helper = new JSPHelper(request);
            	String orderId = helper.getParameter("orderId");
            	OrderSummaryDataBean summary = new OrderSummaryDataBean();
            	// With a missing or empty orderId the bean is never activated, and the getters
            	// below run on an empty summary.
            	if (orderId != null && !orderId.equals("")){
            		summary.setOrderId(orderId);
            		DataBeanManager.activate(summary, request);
				}
	
            	//get address format and locale.
            	Hashtable addressFormat = null;
            	Locale locale = curLocale;
            	StringBuffer buffer = new StringBuffer();
            	buffer.append("addressFormats.");
            	// Locale.toString gives keys such as "addressFormats.en_US".
            	buffer.append(locale.toString());
            	Hashtable addrFormats = (Hashtable)ResourceDirectory.lookup("order.addressFormats");
            	addressFormat = (Hashtable)XMLUtil.get(addrFormats, buffer.toString());
            	//if the address format for this locale is not defined use default format.
				if (addressFormat == null){
					// Locales without their own entry fall back to the "default" format.
					addressFormat = (Hashtable)XMLUtil.get(addrFormats, "addressFormats.default");
				}
                
                //get resource pattern.
            	ResourceBundle bundle = ResourceBundle.getBundle("OrderNotification", curLocale);
            	
            	//get store info.
            	String locStoreName = null;
            	// The store's language ID is a string; a non-numeric value throws
            	// NumberFormatException into the inner catch.
            	int languageId = Integer.parseInt(store.getLanguageId());
            	locStoreName = store.getDescription(new Integer(languageId)).getDisplayName();	
                
                //formatting order notification.
                out.println(bundle.getString("delimeter"));
            	String[] shipAddrId 	= null;
            	// The store line is left out when no display name was found.
            	if (locStoreName != null){
                	StringBuffer storeBuffer = new StringBuffer();
                	storeBuffer.append(bundle.getString("MerchantOrderNotificationStore"));
            		storeBuffer.append(" ");
                	storeBuffer.append(locStoreName);
                	out.println(storeBuffer.toString());
            	}
            	StringBuffer orderBuffer = new StringBuffer();
               	orderBuffer.append(bundle.getString("MerchantOrderNotificationOrderNumber"));
               	orderBuffer.append(" ");
            	// orderId comes straight from the request, so it is encoded before being written.
            	orderBuffer.append(encodeHtml(orderId));
            	out.println(orderBuffer.toString());
            	out.println(bundle.getString("MerchantOrderNotificationDescription"));
            	out.println(bundle.getString("delimeter"));			    
				out.println(bundle.getString("MerchantOrderNotificationShippingInfo"));
				out.println("");
				String[] orderItemNames = null;
				// One recipient block is printed per distinct shipping address ID.
				shipAddrId = summary.getOrderItemDistinctShippingAddressIds();
				if (shipAddrId != null){
					for (int i = 0; i < shipAddrId.length; i++){
						out.println(bundle.getString("MerchantOrderNotificationShippingRecipient"));
						Hashtable addrInfo = getAddressInfo(shipAddrId[i].toString(),request);
						out.println(encodeHtml(getFormattedName(addrInfo, addressFormat)));
						out.println(encodeHtml(getFormattedAddress(2,addrInfo, addressFormat)));
						out.println(encodeHtml(getFormattedAddress(3, addrInfo, addressFormat)));
						out.println(encodeHtml(getFormattedAddress(4, addrInfo, addressFormat)));
						out.println("");
						// Positions of the items shipped to this address; each position is passed
						// to the per-item getters below.
						Integer[] index = summary.getOrderItemIndex(shipAddrId[i].toString());
						if (index != null){
							for(int j = 0; j < index.length; j++){
								int inuse = index[j].intValue();
								
								out.print(bundle.getString("MerchantOrderNotificationProductName"));
								out.print(" ");
								out.println(summary.getOrderItemName(inuse));
								
								out.print(bundle.getString("MerchantOrderNotificationProductSKU"));
								out.print(" ");
								out.println(summary.getOrderItemSKU(inuse));
								
								out.print(bundle.getString("MerchantOrderNotificationProductQuantity"));
								out.print(" ");
								out.println(summary.getOrderItemQuantity(inuse));
							
								out.print(bundle.getString("MerchantOrderNotificationShipVia"));
								out.print(" ");
								out.println(summary.getOrderItemShippingMethod(inuse));
							
								out.print(bundle.getString("MerchantOrderNotificationProductPrice"));
								out.print(" ");
								out.println(summary.getOrderItemPrice(inuse));
							
								out.print(bundle.getString("MerchantOrderNotificationProductDiscount"));
								out.print(" ");
								out.println(summary.getOrderItemLevelDiscountForDisplay(inuse));
							
								out.print(bundle.getString("MerchantOrderNotificationProductTotal"));
								out.print(" ");
								out.println(summary.getOrderItemSubTotal(inuse));
							
								out.println("");
							}
						}
					}		
				}
				
				// Items without a shipping address are grouped under one recipient block labelled
				// as not applicable.
				Integer[] noShipAddrIndex = summary.getOrderItemIndexWithNoShipAddress();
				if(noShipAddrIndex != null){					
					out.println(bundle.getString("MerchantOrderNotificationShippingRecipient"));
					out.println("");
					out.println(bundle.getString("MerchantOrderNotificationShippingNA"));
					out.println("");
					
					for (int j2 = 0; j2 < noShipAddrIndex.length; j2++){
						int inuse = noShipAddrIndex[j2].intValue();
						out.print(bundle.getString("MerchantOrderNotificationProductName"));
						out.print(" ");
						out.println(summary.getOrderItemName(inuse));
							
						out.print(bundle.getString("MerchantOrderNotificationProductSKU"));
						out.print(" ");
						out.println(summary.getOrderItemSKU(inuse));
							
						out.print(bundle.getString("MerchantOrderNotificationProductQuantity"));
						out.print(" ");
						out.println(summary.getOrderItemQuantity(inuse));
						
						out.print(bundle.getString("MerchantOrderNotificationShipVia"));
						out.print(" ");
						out.println(summary.getOrderItemShippingMethod(inuse));
						
						out.print(bundle.getString("MerchantOrderNotificationProductPrice"));
						out.print(" ");
						out.println(summary.getOrderItemPrice(inuse));
				            
						out.print(bundle.getString("MerchantOrderNotificationProductDiscount"));
						out.print(" ");
						out.println(summary.getOrderItemLevelDiscountForDisplay(inuse));
							
						out.print(bundle.getString("MerchantOrderNotificationProductTotal"));
						out.print(" ");
						out.println(summary.getOrderItemSubTotal(inuse));
				            
						out.println("");
					}					
				}
				out.println(bundle.getString("separator"));
				out.println("");
				out.println(bundle.getString("MerchantOrderNotificationOrderInformation"));
				out.println("");
				
				// Each totals line pairs a label left-aligned in a 50-column field with an amount
				// right-aligned in a 20-column field, so the amounts line up in one column.
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationOrderDiscount"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getOrderLevelDiscountForDisplay(), NUMBER_SIDE, ENCODING)).toString()
                    );
					
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationMinusAdjustment"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getOrderLevelMinusAdjustment(), NUMBER_SIDE, ENCODING)).toString()
                    );
				
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationShipping"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getFormattedTotalShippingCharges(), NUMBER_SIDE, ENCODING)).toString()
                    );
					
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationShippingTax"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getFormattedTotalShippingTax(), NUMBER_SIDE, ENCODING)).toString()
                    );
					
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationTax"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getFormattedTotalTax(), NUMBER_SIDE, ENCODING)).toString()
                    );
				
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationOrderTotal"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getOrderGrandTotal(), NUMBER_SIDE, ENCODING)).toString()
                    );
				
				out.println(
					new StringBuffer().append(TextAlignHelper.leftAlign(bundle.getString("MerchantOrderNotificationCurrency"), HEADING_SIDE, ENCODING)).append(TextAlignHelper.rightAlign(summary.getOrderCurrency(), NUMBER_SIDE, ENCODING)).toString()
                    );
				out.println("");
				out.println(bundle.getString("separator"));
				out.println("");
				out.println(bundle.getString("MerchantOrderNotificationBillingInfo"));
				out.println("");
				out.println(bundle.getString("MerchantOrderNotificationBillTo"));
				// The "bill to" label is always printed, but the address only when the order has a
				// non-empty billing address ID.
				if (summary.getBillingAddressId() != null && !summary.getBillingAddressId().equals("")){
					Hashtable addrInfo = getAddressInfo(summary.getBillingAddressId(), request);
					out.println(getFormattedName(addrInfo, addressFormat));
					out.println(getFormattedAddress(2,addrInfo, addressFormat));
					out.println(getFormattedAddress(3, addrInfo, addressFormat));
					out.println(getFormattedAddress(4, addrInfo, addressFormat));
				}
				out.println("");
				out.println(bundle.getString("delimeter"));
            }catch (Exception e){
        		// Writes the exception's string form into the notification in place of the
        		// remaining content.
        		out.println(e);
        	}
            
            out.write("\r\n");
        } catch (Throwable t) {
            // Unbuffered output cannot be cleared, so clearBuffer is called only when a buffer
            // exists; the page context then handles the failure.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every path, so tags and the page context are released even when rendering
            // failed.
            while (!_jspx_tagStack.empty())
                ((Tag) _jspx_tagStack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
