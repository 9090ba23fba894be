/*
 * Renders the contract shipping-address panel as an HTML frameset whose script fills two select
 * lists, Selected and Available, with the addresses of the account's customer. It reads the
 * command context, the contracts resource bundle and the contractId and accountId request
 * properties. Then it writes JavaScript statements into the first-visit branch of loadPanelData.
 * An address goes to Selected when its nickname matches a ship-to nickname of the contract, and to
 * Available otherwise. It also builds a ContractShippingAddressModel holding memberId, memberDN
 * and the initial reference numbers, and stores the model on the parent frame so that later visits
 * restore the lists from it.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AddressListDataBean;
import com.ibm.commerce.tools.contract.beans.ShippingTCShipToAddressDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ContractShippingAddressPanel extends HttpJspBase {


 /**
  * Text printed at the start of the HEAD element, before the style sheet link.
  */
 static final String fHeader = "";

  /**
   * Static, so it is shared by every instance of this class, while the lock taken in _jspService
   * is on the instance.
   */
  static private boolean _jspx_inited = false;

  /**
   * Runs once, before the first request is served; its body is empty.
   */
  final public void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole panel into one buffered page context, which the finally block releases on
   * every path, including the early return when there is no command context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse __response)
	throws IOException, ServletException  {
    JspFactory factory = null;
    PageContext __page = null;
    JspWriter out = null;
    Object page = this;
    String _value = null;
    Stack __stack = new Stack();

    try {
        // The flag is checked a second time inside the lock, so two first requests that arrive
        // together do not both run _jspx_init.
        if (_jspx_inited == false) {
            synchronized (this) {
                if (_jspx_inited == false) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
      factory = JspFactory.getDefaultFactory();
      __response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no session, an 8192-byte buffer and autoflush, so the output is held
      // until the buffer fills or the page ends.
      __page = factory.getPageContext(this, request, __response, "", false, 8192, true);
      __page.getServletContext();
      __page.getServletConfig();
      out = __page.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");

      out.write("\r\n\r\n");

      out.write("\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n");
      // Replaces the ISO-8859-1 charset set above with UTF-8, while only a few bytes have been
      // buffered.
      __response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
__response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
__response.setDateHeader("Expires",0); 
      out.write("\r\n");
__response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");



 	out.write("\r\n");
 	out.write("\r\n");
 out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 out.write("\r\n\r\n");

  	// Without a command context the page writes only a message and stops, because the store, the
  	// locale and the request properties all come from it.
  	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  	// output error message if command context is null then return
  	if (cmdContext == null) {
  		out.println("CommandContext is null");
  		return;
  	}
  	// Kept as a string; it is parsed back into an Integer for each data bean that is keyed by
  	// language.
  	String languageId = cmdContext.getLanguageId().toString();
  	Integer storeId = cmdContext.getStoreId();
  	Locale cmdLocale = cmdContext.getLocale();
	cmdContext.getUserId();
	
	//retrieve store info based on the given store id
	StoreEntityDataBean stEntDB  = new StoreEntityDataBean();
	// The bean must be keyed before DataBeanManager.activate loads it. A null storeId fails here
	// and goes to the outer catch, which passes it to handlePageException.
	stEntDB.setDataBeanKeyStoreEntityId(storeId.toString());
       	DataBeanManager.activate(stEntDB, request);
       	stEntDB.getMemberId().toString();
       	stEntDB.getIdentifier().toString();
        
        
  	// now we need to get the resource bundle for Contracts
  	Hashtable contractsRB = (Hashtable)ResourceDirectory.lookup("contract.contractRB", cmdLocale);
  	if (contractsRB == null) {
		out.println("Contracts resources bundle is null");
	}
	
	//get the parameters passed to the panel
	boolean hasContractId = false;
		
	boolean hasAccountId = false;
	
	String strContractId = null;
	String strAccountId = null;
	
 	// Each property is read in its own try block, so a failure on one leaves the other intact. Any
 	// exception leaves the id null and its flag false.
 	try {
		// contract id passed to the panel
		strContractId = cmdContext.getRequestProperties().getString("contractId");
		if (strContractId != null && strContractId.length() > 0){
			hasContractId = true;
		}
	} catch (Exception e){
	}
	
	try {
		// account id passed to the panel
		strAccountId = cmdContext.getRequestProperties().getString("accountId");
		if (strAccountId != null && strAccountId.length() > 0){
			hasAccountId = true;
		}
	} catch (Exception e){
	}

 out.write("\r\n\r\n\r\n");
 out.write("\r\n\r\n");
 out.write("\r\n\r\n<HTML>\r\n \r\n<HEAD>\r\n ");
 out.print(fHeader); 
 out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
 out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(cmdLocale));
 out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
 // The window title comes from the contracts bundle for the command context's locale.
 out.print(contractsRB.get("contractShippingAddressDetailPrompt"));
 out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Shipping.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n  function loadPanelData() {\r\n    with (addressSelectionBody.document.addressForm) {\r\n      if (parent.setContentFrameLoaded) {\r\n        parent.setContentFrameLoaded(true);\r\n      }\r\n\t\r\n      if (parent.get) {\r\n        var hereBefore = parent.get(\"ContractShippingAddressModelLoaded\", null);\r\n        if (hereBefore != null) {\r\n\t  // have been to this page before - load from the model\r\n          var o = parent.get(\"ContractShippingAddressModel\", null);\r\n\t  if (o != null) {\r\n\t          loadTextValueSelectValues(SelectedAddresses, o.selectedAddresses);\r\n        \t  loadTextValueSelectValues(AvailableAddresses, o.availableAddresses);\r\n\t  }\r\n        } else {\r\n\t  // initialize available Addresses\r\n\t  ");

	// The Java below writes JavaScript statements straight into the first-visit branch of
	// loadPanelData, which the write above left open. Each out.println must therefore produce one
	// complete statement.
	AddressListDataBean addressList = null;
	addressList = new AddressListDataBean();
	AddressDataBean[] addrList = null;	
	int numAddresses = 0;	
	// Counts the addresses skipped because their id is negative.
	int length = 0;
	// Number of ship-to entries on the contract; it stays 0 when no contractId was passed.
	int inumAssociations=0;
	String[] issoNicknames = null;
	String[] issoRefNum = null;
	String[] nickNames = null;
	String id = null;
	Long memberId = null;
	// Any exception in this block is written as a JavaScript line comment naming its class, so the
	// script stays valid. For example, a null or non-numeric accountId makes new Long throw, and
	// memberId then stays null.
	try {
		AccountDataBean account = new AccountDataBean(new Long(strAccountId), new Integer(languageId));
		DataBeanManager.activate(account, request);
		// The addresses listed are those of the member set here, the account's customer, not those
		// of the user who is logged on.
		memberId = new Long(account.getCustomerId());
		addressList.setMemberId(memberId);
		DataBeanManager.activate(addressList, request);
		addrList = addressList.getAddressList();
		if (addrList != null) {
			numAddresses = addrList.length;
		}	        
	        if (hasContractId){
	        		
        		// this code gets any shipping nicknames associated with the contract
        		Vector singleShippingNickname = null;
			// Loads the contract's ship-to entries in the request's language.
			ShippingTCShipToAddressDataBean isingleShippingNickname  = new ShippingTCShipToAddressDataBean(new Long(strContractId),new Integer(languageId));
		        DataBeanManager.activate(isingleShippingNickname, request);
			int iNumSelectedAddresses = 0;
			int iNumAvailableAddresses = 0;
		        inumAssociations = isingleShippingNickname.getShippingAddress().size();
		        issoRefNum = new String[inumAssociations];
		        issoNicknames = new String[inumAssociations];
		        // Each entry is a Vector whose element 0 is a reference number and whose element 1
		        // is a nickname; the two arrays keep the same index order.
		        for (int y=0; y<inumAssociations; y++) {
          			singleShippingNickname = isingleShippingNickname.getShippingAddress(y);
          			issoRefNum[y] = (String)singleShippingNickname.elementAt(0);
          			issoNicknames[y] = (String)singleShippingNickname.elementAt(1);          				
		        }
	        	
	        	// Example: with the addresses Home (10), Office (11) and Temp (-5) and the
	        	// contract nickname Office, Home becomes AvailableAddresses.options[0] and Office
	        	// becomes SelectedAddresses.options[0]. Temp is skipped, and length becomes 1.
	        	for (int i=0; i<numAddresses; i++)
	        	{        		
	       			String tempNickname = addrList[i].getNickName();
	        		String tempId = addrList[i].getAddressId();
	        		long addressId = new Long(tempId).longValue();
	        		// Negative ids are not offered in either list.
	        		if (addressId < 0)
	        			length++;	
				else {
	        			boolean setSelected = false;	        		
		        		// Addresses are matched to the contract by nickname text with a
		        		// case-sensitive equals, not by address id.
		        		for (int y=0; y<inumAssociations;y++) {
		        			if (tempNickname.equals(issoNicknames[y])) {
		        				setSelected = true;
	        					break;
		        			}						
        				}
        				if (setSelected == true) {
        					// The nickname is escaped with UIUtil.toJavaScript because it goes
        					// inside a double-quoted JavaScript string. The id already parsed as a
        					// long, so only digits and a sign reach the output. The counters keep
        					// the indexes of each list at 0, 1, 2 and so on.
        					out.println("SelectedAddresses.options[" + iNumSelectedAddresses + "] = new Option(\"" + UIUtil.toJavaScript(tempNickname) + "\",\"" + tempId + "\", false, false);"); 	
        				iNumSelectedAddresses++;         							
	        				}
		 	       		else {
		        				out.println("AvailableAddresses.options[" + iNumAvailableAddresses + "] = new Option(\"" + UIUtil.toJavaScript(tempNickname) + "\",\"" + tempId + "\", false, false);"); 
		            				iNumAvailableAddresses++;
		             			}	
        				}        		
	        		}        		

	        	} else { // there are no selected nicknames        
	      	  		// With no contractId, every address with a non-negative id goes to Available,
	      	  		// and the loop index is used as the option index.
	      	  		for (int i=0; i<(numAddresses); i++) {			
		        		String tempNickname = addrList[i].getNickName();
		        		String tempId = addrList[i].getAddressId();
					long addressId = new Long(tempId).longValue();
					if (addressId < 0)
	        				length++;
				
					else {	        	        
					    	out.println("AvailableAddresses.options[" + i + "] = new Option(\"" + UIUtil.toJavaScript(tempNickname) + "\",\"" + tempId + "\", false, false);");
	        			} 	        		
	 				}	        		
	        	} // end else there are no nicknames
	                        	         	
	        
		numAddresses = numAddresses - length;	       
	} catch (Exception e) { out.println("// " + e.getClass().getName());}


 out.write("\r\n\r\n\t  // this is the first time on this page - create the model\r\n          var csm = new ContractShippingAddressModel();\r\n\t  csm.memberId = \"");
 out.print(memberId);
 out.write("\";\r\n\t  ");

	// The organization's distinguished name is written into csm.memberDN, escaped for a JavaScript
	// string. Any exception, including a null memberId from the block above, skips the assignment
	// silently.
	try
	{
		OrgEntityDataBean orgEntity = new OrgEntityDataBean();
		orgEntity.setDataBeanKeyMemberId(memberId.toString());
	    	orgEntity.setCommandContext(cmdContext);
	    	orgEntity.populate();
	    	String fullName = orgEntity.getDistinguishedName();
    		
    		
    		out.write("\r\n    \t\tcsm.memberDN = \"");

    		out.print(UIUtil.toJavaScript(fullName));
    		
    		
    		out.write("\";\r\n    \t  ");

    	}
    	catch (Exception e) {} // no organization id

    	// Captured after the Selected options were written, so it holds the addresses already on
    	// the contract at first load.
    	out.write("    \r\n\t  \r\n\t  \r\n\t  csm.initialAddresses = getTextValueSelectValues(SelectedAddresses);\r\n\t  ");

	  	        			// issoRefNum is set only when a contractId was present and the ship-to
	  	        			// bean was loaded. Each reference number is written at the same index
	  	        			// that it had in the bean's list.
	  	        			if (issoRefNum != null) {
				  		for (int n=0; n<inumAssociations; n++) {
					
					out.write("\r\n  \t  \t  csm.initialRefNum[");
 out.print(n);
 out.write("] = \"");
 out.print(issoRefNum[n]);
 out.write("\";\r\n  \t     ");
 
		  		}
				
	        				}

	
	
 // The model and its loaded flag are stored on the parent frame. On a return visit, loadPanelData
 // restores the lists from the model instead of from the options written above.
 // bucketName, not name: a page variable named name is the frame's window.name, and would rename the notebook's panel frame
 out.write("\r\n          parent.put(\"ContractShippingAddressModel\", csm);\r\n\t  parent.put(\"ContractShippingAddressModelLoaded\", true);\r\n    \t}\r\n\r\n    \tinitializeSloshBuckets(SelectedAddresses,\r\n                      \t       removeFromSloshBucketButton,\r\n                               AvailableAddresses,\r\n                               addToSloshBucketButton);\t\r\n\r\n\t// save panel data in case of user refresh the panel\r\n    \tsavePanelData();\r\n      }\r\n    }\r\n  }\r\n\r\n  function savePanelData() {\r\n    with (addressSelectionBody.document.addressForm) {\r\n      if (parent.get) {\r\n        var o = parent.get(\"ContractShippingAddressModel\", null);\r\n        if (o != null) {\r\n\t        o.selectedAddresses = getTextValueSelectValues(SelectedAddresses);\r\n\t        o.availableAddresses = getTextValueSelectValues(AvailableAddresses);\r\n        }\r\n      }\r\n    }\r\n  }\r\n\r\n  // This function allows the user select an address and get it's detail at the bottom of the panel\r\n  var bucketName = \"\";\r\n  function addressDetailChange(bucketName) {\r\n    \r\n    var sBucket = \"sBucket\";\r\n    var aBucket = \"aBucket\";\r\n    var address = null;\r\n    var index, allAddresses;\r\n\r\n    if (parent.setContentFrameLoaded) {\r\n        parent.setContentFrameLoaded(false);\r\n    }  \r\n\r\n    if (bucketName == sBucket) {\r\n    \tindex = addressSelectionBody.document.addressForm.SelectedAddresses.selectedIndex;\r\n    \tallAddresses = addressSelectionBody.document.addressForm.SelectedAddresses;\r\n    } else if (bucketName == aBucket) {\r\n    \tindex = addressSelectionBody.document.addressForm.AvailableAddresses.selectedIndex;\r\n    \tallAddresses = addressSelectionBody.document.addressForm.AvailableAddresses;\r\n    } else {\r\n    \t  address=\"ContractShippingAddressDetailPanelView?AddressId=\";\r\n\t  addressDetailBody.location.replace(address);\r\n    }\r\n\r\n    if (index >= 0) {\r\n    \t//check if there's mulitiple selection in the Bucket\r\n    \tvar count = 0;\r\n    \tfor (var j=0; j<allAddresses.length; j++) {\r\n    \t  if (allAddresses.options[j].selected) {\r\n    \t    count++;\r\n    \t  }\r\n    \t}\r\n    \tif (count == 1) {\r\n    \t  if (defined(addressDetailBody.showLoadingMsg)) {\r\n\t    addressDetailBody.showLoadingMsg(true);\r\n    \t  }\r\n    \t  address = allAddresses.options[index].value;\r\n\t  addressDetailBody.location.replace(\"ContractShippingAddressDetailPanelView?AddressId=\" + address);\r\n\t} else {\r\n    \t  address=\"ContractShippingAddressDetailPanelView?AddressId=\";\r\n\t  addressDetailBody.location.replace(address);\r\n\t}\r\n    } else {\r\n\taddress=\"ContractShippingAddressDetailPanelView?AddressId=\";\r\n\taddressDetailBody.location.replace(address);\r\n    }\r\n  }\r\n\r\n  function visibleList (s) {\r\n\tif (defined(this.addressSelectionBody) == false || this.addressSelectionBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.addressSelectionBody.visibleList)) {\r\n\t\tthis.addressSelectionBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.addressSelectionBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.addressSelectionBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.addressSelectionBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.addressSelectionBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n  }\r\n\r\n </SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<frameset rows=\"60%,40%\" frameborder=\"no\" border=\"0\" framespacing=\"0\">\r\n\t<frame src=\"ContractShippingAddressSelectionPanelView\" name=\"addressSelectionBody\" title=\"");
 // The frame names addressSelectionBody and addressDetailBody are the names that the script above
 // uses to reach the lists and to replace the detail view's location. The titles come from the
 // same bundle as the window title.
 out.print(UIUtil.toJavaScript(contractsRB.get("contractShippingAddressSelectionPanelTitle")));
 out.write("\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"ContractShippingAddressDetailPanelView?AddressId=\" name=\"addressDetailBody\" title=\"");
 out.print(UIUtil.toJavaScript(contractsRB.get("contractShippingAddressDetailPanelTitle")));
 out.write("\" scrolling=\"auto\" noresize>\r\n</frameset>\r\n\r\n</HTML>\r\n");

    } catch (Throwable t) {
	// Buffered output that has not been sent is discarded so that the error handling does not
	// follow a half-written panel. clearBuffer is called only when there is a buffer.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (__page != null) __page.handlePageException(t);
    } finally {
	while (! __stack.empty()) ((Tag) __stack.pop()).release();
	// Returns the page context to the factory on every path, including the early return and a
	// failure.
	if (factory != null) factory.releasePageContext(__page);
    }
  }
}
