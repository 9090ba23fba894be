/*
 * Builds display strings and HTML input fragments for order pages from commerce data beans and the
 * contract unit price command. getCustomerTradingIds finds the trading agreements a buyer is
 * entitled to under a store. Those ids then feed getContractPriceB2B or getContractPriceB2C, which
 * price one catalog entry per agreement and emit one input field per agreement. Each row holds the
 * formatted price from getFormattedAmount and, for B2B, the agreement name from getContractName.
 * Every helper catches exceptions and returns an empty string, null or the markup built so far
 * instead of throwing, and the service method writes only a doctype and blank lines.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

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

/** 
 * This JSP file is used to get additional things like the formatted currency string, etc 
 * 
 */
public class _orderUtils extends HttpJspBase
{
	
/**
 * Formats an amount through FormattedMonetaryAmountDataBean, using the store identified by storeId
 * and the given number of currency decimals, and returns the primary formatted price as text. The
 * store bean only has its id set here; it is not activated.
 */
public String getFormattedAmount(BigDecimal amountValue, String currency, Integer iCurrencyDecimal, String storeId){
    try{
                      StoreDataBean storeDB = new StoreDataBean();
    				  storeDB.setStoreId(storeId);
    				  FormattedMonetaryAmountDataBean fmdb = new FormattedMonetaryAmountDataBean(new MonetaryAmount(amountValue, currency), storeDB, iCurrencyDecimal);
    				  return fmdb.getPrimaryFormattedPrice().getFormattedValue().toString();                 	
    }catch(Exception myException){
    	// Any failure, such as a null amount or an unknown store, yields an empty string, so the
    	// callers' markup simply shows no price instead of failing.
    	return "";
    }                         	                                    	
}

/**
 * Looks up a contract by id through ContractDataBean and returns its name, or an empty string when
 * the id is null or empty or the lookup throws.
 */
public String getContractName(String contractId, HttpServletRequest request){
	try{
			// Returning early skips bean activation entirely for a missing id.
			if (contractId == null || contractId.equals("")){
				return "";
			}
			ContractDataBean contractDataBean = new ContractDataBean();
			contractDataBean.setDataBeanKeyReferenceNumber(contractId);
			// Activation fills the bean from the request context; getName is only meaningful after
			// this call succeeds.
			DataBeanManager.activate(contractDataBean, request);
			return contractDataBean.getName();		
	}catch(Exception myException){
		return "";
	}
}


/**
 * Returns the ids of the trading agreements the buyer is entitled to under the store, in the order
 * the finder enumerates them.
 */
public Long[] getCustomerTradingIds(String B2BCustomer, Integer storeID){
	try{
	    	// A non-numeric B2BCustomer makes new Long throw NumberFormatException, which the
	    	// catch turns into a null result.
	    	Enumeration eTAB = new TradingAgreementAccessBean().findEntitledTradingAgreementForBuyerUnderStore( new Long(B2BCustomer), storeID);
	    	Vector tAgreementID = new Vector();
	    	while (eTAB.hasMoreElements()){
	    		TradingAgreementAccessBean taab = (TradingAgreementAccessBean) eTAB.nextElement();
	    		tAgreementID.addElement(taab.getTradingIdInEJBType());
	    	}	    	
	    	// The Vector is copied into a Long array; an empty enumeration gives a zero-length
	    	// array, not null.
	    	Long[] tradeID = new Long[tAgreementID.size()];
	    	for (int i = 0; i < tAgreementID.size(); i++ ){
	    		tradeID[i] = (Long)tAgreementID.elementAt(i);
	    	}
	    return tradeID;	    	   
    }catch(Exception myException){
    	// Null signals a failed lookup, which differs from an empty array meaning the buyer has no
    	// agreements.
    	return null;
    }
}	

/**
 * Same as the two-argument overload, but the finder is also given a member id, filled from the
 * user's parent member when the caller passes null.
 */
public Long[] getCustomerTradingIds(String B2BCustomer, Integer storeID, HttpServletRequest request, Long B2CMember){
	try{
    	// Without a member id, use the parent member of the given user
		if (B2CMember == null){
			UserRegistrationDataBean userRegDB = new UserRegistrationDataBean();
			try{
					userRegDB.setUserId(B2BCustomer);
					DataBeanManager.activate(userRegDB, request);
					// If the registration bean cannot be activated or has no parent id, B2CMember
					// stays null and is passed to the finder as null.
					B2CMember = new Long(userRegDB.getParentMemberId());	
			}catch(Exception myException){
					// No parent member available; continue without it
			}
		}	
		// The only difference from the other overload is this third finder argument.
		Enumeration eTAB = new TradingAgreementAccessBean().findEntitledTradingAgreementForBuyerUnderStore( new Long(B2BCustomer), storeID, B2CMember);
    	Vector tAgreementID = new Vector();
    	while (eTAB.hasMoreElements()){
    		TradingAgreementAccessBean taab = (TradingAgreementAccessBean) eTAB.nextElement();
    		tAgreementID.addElement(taab.getTradingIdInEJBType());
    	}	    	
    	Long[] tradeID = new Long[tAgreementID.size()];
    	for (int i = 0; i < tAgreementID.size(); i++ ){
    		tradeID[i] = (Long)tAgreementID.elementAt(i);
    	}
    	return tradeID;	 
    }catch(Exception myException){
    	return null;
    }
}

/**
 * Prices one catalog entry under each agreement in tradeID and returns HTML with one input per
 * agreement. Here i names the field group, and contractId picks which radio starts checked.
 */
public String getContractPriceB2B(String catEntryId, String currency, String B2BCustomer, Integer storeID, Long[] tradeID, Long contractId, Integer iCurrencyDecimal, int i, CommandContext m_cmdContext, HttpServletRequest request){
	StringBuffer strBufPrice = new StringBuffer(); 
	StringBuffer strCurrency = new StringBuffer();
	// Wraps the currency code in brackets, so "USD" becomes "[USD]"; a null or empty currency
	// leaves this buffer empty and the row starts with just a space.
	if (currency != null && !currency.equals("")){
		strCurrency.append("[");
		strCurrency.append(currency);
		strCurrency.append("]");
	}
	try{
			 // If the factory returns null, no branch below runs and the method returns an empty
			 // string.
			 GetContractUnitPriceCmd cmn = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", storeID);
			 if (cmn != null){ 
			 		cmn.setCurrency(currency);
				 	cmn.setMemberId(new Long(B2BCustomer));
				 	cmn.setStoreId(storeID);
				 	cmn.setCatEntryId(new Long(catEntryId));
				 	cmn.setTradingIds(tradeID);
				 	cmn.setCommandContext(m_cmdContext);
				 	cmn.execute();				 	
				 	// The returned prices are read by the same index as tradeID, so entry k is
				 	// treated as the price under agreement tradeID[k].
				 	MonetaryAmount[] fMAPrice = cmn.getApplicableTradingUnitPrices();
        		// More than one agreement produces a radio group to choose from; exactly one
        		// produces a hidden field; an empty array produces no markup.
        		if (tradeID.length > 1) {
        			for (int iTraID = 0; iTraID < tradeID.length; iTraID++) {
	        			String sSelectionTraId = "";
	        			// Without a contractId the first agreement is checked. With one, only the
	        			// agreement whose id compares equal is checked, and if none matches no
	        			// radio is checked.
	        			if(contractId==null){
	        				if(iTraID==0){
	        					sSelectionTraId = "CHECKED";
	        				}
	        			}else{
	        				 if(tradeID[iTraID].compareTo(contractId)==0){
	        				 	sSelectionTraId = "CHECKED";
	        				 }
	        			}
			        	// A nonzero i gives each line its own group name, such as "contractId_3"
			        	// for i=3, so several items on one form keep separate choices. When i is 0
			        	// the name is plain "contractId".
			        	if (i != 0){
					        	// Produces, for example, <INPUT TYPE='RADIO' NAME='contractId_3'
					        	// VALUE='10001' CHECKED>[USD] followed by the formatted price, the
					        	// contract name and <BR>.
					        	strBufPrice.append("<INPUT TYPE='RADIO' NAME='"); strBufPrice.append("contractId"); strBufPrice.append("_"); strBufPrice.append(i); strBufPrice.append("' VALUE='"); strBufPrice.append(tradeID[iTraID]); strBufPrice.append("' "); strBufPrice.append(sSelectionTraId);
					        	strBufPrice.append(">"); strBufPrice.append(strCurrency.toString()); strBufPrice.append(" "); strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString())); strBufPrice.append(" "); strBufPrice.append(getContractName(tradeID[iTraID].toString(),request)); strBufPrice.append("<BR>");
				    	}else{
				    			// Same row as the branch above, only without the index suffix on
				    			// the field name.
				    			strBufPrice.append("<INPUT TYPE='RADIO' NAME='");
				                strBufPrice.append("contractId");
					            strBufPrice.append("' VALUE='");
					            strBufPrice.append(tradeID[iTraID]);
					            strBufPrice.append("' ");
				                strBufPrice.append(sSelectionTraId);
				                strBufPrice.append(">");		                    	
				                strBufPrice.append(strCurrency.toString());
				                strBufPrice.append(" ");
				                strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString()));
				                strBufPrice.append(" ");
				                strBufPrice.append(getContractName(tradeID[iTraID].toString(),request));
				                strBufPrice.append("<BR>");
				        }
		            }
	        } 
	        else if (tradeID.length == 1) {
	        		if (i != 0){
	        				strBufPrice.append("<INPUT TYPE='hidden' NAME='");
	            			strBufPrice.append("contractId"); strBufPrice.append("_"); strBufPrice.append(i); strBufPrice.append("' VALUE='"); strBufPrice.append(tradeID[0]); strBufPrice.append("'>");
	            			strBufPrice.append(strCurrency.toString()); strBufPrice.append(" "); strBufPrice.append(getFormattedAmount(fMAPrice[0].getValue(),currency,iCurrencyDecimal,storeID.toString())); strBufPrice.append(" "); strBufPrice.append(getContractName(tradeID[0].toString(),request)); strBufPrice.append("<BR>");
	            	}
	            	else{
	            			strBufPrice.append("<INPUT TYPE='hidden' NAME='");
	                        strBufPrice.append("contractId");
	                        strBufPrice.append("' VALUE='");
	                        strBufPrice.append(tradeID[0]);
	                        strBufPrice.append("'>");
	                        strBufPrice.append(strCurrency.toString());
	                        strBufPrice.append(" ");
	                        strBufPrice.append(getFormattedAmount(fMAPrice[0].getValue(),currency,iCurrencyDecimal,storeID.toString()));
	                        strBufPrice.append(" ");
	                        strBufPrice.append(getContractName(tradeID[0].toString(),request));
	                        strBufPrice.append("<BR>");
	            	}
	        }          	
    	}        	                                    	
    }catch(Exception myException){
    	// On any exception the markup appended so far is returned, so the result can hold some
    	// complete rows and one partial row.
    	return strBufPrice.toString();
    }
    return strBufPrice.toString();
}

/**
 * Identical to the other getContractPriceB2B overload except that B2CMember is passed to the
 * command as its organization id before execution.
 */
public String getContractPriceB2B(String catEntryId, String currency, String B2BCustomer, Integer storeID, Long[] tradeID, Long contractId, Integer iCurrencyDecimal, int i, CommandContext m_cmdContext, HttpServletRequest request, Long B2CMember){
	StringBuffer strBufPrice = new StringBuffer(); 
	StringBuffer strCurrency = new StringBuffer();
	if (currency != null && !currency.equals("")){
		strCurrency.append("[");
		strCurrency.append(currency);
		strCurrency.append("]");
	}
	try{
			 GetContractUnitPriceCmd cmn = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", storeID);
			 if (cmn != null){ 
			 		cmn.setCurrency(currency);
				 	cmn.setMemberId(new Long(B2BCustomer));
				 	cmn.setStoreId(storeID);
				 	cmn.setCatEntryId(new Long(catEntryId));
				 	cmn.setTradingIds(tradeID);
				 	cmn.setCommandContext(m_cmdContext);
				 	// B2CMember is handed over as is, including null.
				 	cmn.setOrganizationId(B2CMember);
				 	cmn.execute();
				 	MonetaryAmount[] fMAPrice = cmn.getApplicableTradingUnitPrices();
        		if (tradeID.length > 1) {
        			for (int iTraID = 0; iTraID < tradeID.length; iTraID++) {
	        			String sSelectionTraId = "";
	        			if(contractId==null){
	        				if(iTraID==0){
	        					sSelectionTraId = "CHECKED";
	        				}
	        			}else{
	        				 if(tradeID[iTraID].compareTo(contractId)==0){
	        				 	sSelectionTraId = "CHECKED";
	        				 }
	        			}
			        	if (i != 0){
					        	strBufPrice.append("<INPUT TYPE='RADIO' NAME='"); strBufPrice.append("contractId"); strBufPrice.append("_"); strBufPrice.append(i); strBufPrice.append("' VALUE='"); strBufPrice.append(tradeID[iTraID]); strBufPrice.append("' "); strBufPrice.append(sSelectionTraId);
					        	strBufPrice.append(">"); strBufPrice.append(strCurrency.toString()); strBufPrice.append(" "); strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString())); strBufPrice.append(" "); strBufPrice.append(getContractName(tradeID[iTraID].toString(),request)); strBufPrice.append("<BR>");
				    	}else{
				    			strBufPrice.append("<INPUT TYPE='RADIO' NAME='");
				                strBufPrice.append("contractId");
					            strBufPrice.append("' VALUE='");
					            strBufPrice.append(tradeID[iTraID]);
					            strBufPrice.append("' ");
				                strBufPrice.append(sSelectionTraId);
				                strBufPrice.append(">");		                    	
				                strBufPrice.append(strCurrency.toString());
				                strBufPrice.append(" ");
				                strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString()));
				                strBufPrice.append(" ");
				                strBufPrice.append(getContractName(tradeID[iTraID].toString(),request));
				                strBufPrice.append("<BR>");
				        }
		            }
	        } 
	        else if (tradeID.length == 1) {
	        		if (i != 0){
	        				strBufPrice.append("<INPUT TYPE='hidden' NAME='");
	            			strBufPrice.append("contractId"); strBufPrice.append("_"); strBufPrice.append(i); strBufPrice.append("' VALUE='"); strBufPrice.append(tradeID[0]); strBufPrice.append("'>");
	            			strBufPrice.append(strCurrency.toString()); strBufPrice.append(" "); strBufPrice.append(getFormattedAmount(fMAPrice[0].getValue(),currency,iCurrencyDecimal,storeID.toString())); strBufPrice.append(" "); strBufPrice.append(getContractName(tradeID[0].toString(),request)); strBufPrice.append("<BR>");
	            	}
	            	else{
	            			strBufPrice.append("<INPUT TYPE='hidden' NAME='");
	                        strBufPrice.append("contractId");
	                        strBufPrice.append("' VALUE='");
	                        strBufPrice.append(tradeID[0]);
	                        strBufPrice.append("'>");
	                        strBufPrice.append(strCurrency.toString());
	                        strBufPrice.append(" ");
	                        strBufPrice.append(getFormattedAmount(fMAPrice[0].getValue(),currency,iCurrencyDecimal,storeID.toString()));
	                        strBufPrice.append(" ");
	                        strBufPrice.append(getContractName(tradeID[0].toString(),request));
	                        strBufPrice.append("<BR>");
	            	}
	        }          	
    	}        	                                    	
    }catch(Exception myException){
    	return strBufPrice.toString();
    }
    return strBufPrice.toString();
}

/**
 * Consumer variant: every agreement, whatever the count, gets a hidden field and a price line with
 * no contract name and no radio choice. With several agreements, all hidden fields share the same
 * name.
 */
public String getContractPriceB2C(String catEntryId, String currency, String B2CCustomer, Integer storeID, Long[] tradeID, Integer iCurrencyDecimal, int i, CommandContext m_cmdContext){
	StringBuffer strBufPrice = new StringBuffer(); 
	StringBuffer strCurrency = new StringBuffer();
	// Same bracket rule as the B2B methods: "USD" becomes "[USD]", and an empty or null currency
	// adds nothing.
	if (currency != null && !currency.equals("")){
		strCurrency.append("[");
		strCurrency.append(currency);
		strCurrency.append("]");
	}
	try{
			 // A null command leaves the result empty.
			 GetContractUnitPriceCmd cmn = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", storeID);
			 if (cmn != null){ 
			 		cmn.setCurrency(currency);
				 	cmn.setMemberId(new Long(B2CCustomer));
				 	cmn.setStoreId(storeID);
				 	cmn.setCatEntryId(new Long(catEntryId));
				 	cmn.setTradingIds(tradeID);
				 	cmn.setCommandContext(m_cmdContext);
				 	cmn.execute();
				 	
				 	MonetaryAmount[] fMAPrice = cmn.getApplicableTradingUnitPrices();
	        			// A zero-length tradeID skips the loop and returns an empty string.
	        			for (int iTraID = 0; iTraID < tradeID.length; iTraID++) {
			        	// A nonzero i suffixes the field name, for example "contractId_2" for i=2;
			        	// zero keeps the plain name.
			        	if (i != 0){
			        				strBufPrice.append("<INPUT TYPE='hidden' NAME='");
					        		strBufPrice.append("contractId"); strBufPrice.append("_"); strBufPrice.append(i); strBufPrice.append("' VALUE='"); strBufPrice.append(tradeID[iTraID]); strBufPrice.append("'>");
					        		strBufPrice.append(strCurrency.toString()); strBufPrice.append(" "); strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString())); strBufPrice.append("<BR>");
				    	}
				    	else{
				    				strBufPrice.append("<INPUT TYPE='hidden' NAME='");
				              	  	strBufPrice.append("contractId");
					                strBufPrice.append("' VALUE='");
					                strBufPrice.append(tradeID[iTraID]);
					                strBufPrice.append("'>");
					                strBufPrice.append(strCurrency.toString());
					                strBufPrice.append(" ");
					                strBufPrice.append(getFormattedAmount(fMAPrice[iTraID].getValue(),currency,iCurrencyDecimal,storeID.toString()));
					                strBufPrice.append("<BR>");		                    	
				        }
		            }
    	}        	                                    	
    }catch(Exception myException){
    	// As in the B2B methods, a failure returns the rows built before it.
    	return strBufPrice.toString();
    }
    return strBufPrice.toString();
}

/**
 * Returns the logon id of the given user, or an empty string for a null or empty id, a failed
 * activation or a null logon id.
 */
public String getUserLogon(String userID, HttpServletRequest request){
	try{
		    if (userID == null || userID.equals("")){
		    	return "";
		    }
		    UserRegistrationDataBean userRegDB = new UserRegistrationDataBean();
			userRegDB.setUserId(userID);
			DataBeanManager.activate(userRegDB, request);
			// A null logon id falls through to the empty-string return below.
			if (userRegDB.getLogonId() != null){ 
		    	return userRegDB.getLogonId();
		    }    
	}catch(Exception myException){
	}
	return "";
}
  /**
   * Shared by all requests; it guards the one-time call to _jspx_init in the service method.
   */
  private static boolean _jspx_inited = false;
  
  public final void _jspx_init()
    throws JspException
  {}
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_tagStack = new Stack();
    try
    {
      // Double-checked so only the first request pays for the synchronized block; later requests
      // read the flag without locking.
      if (!_jspx_inited) {
        synchronized (this)
        {
          if (!_jspx_inited)
         {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context is obtained, so the writer it
      // supplies encodes output as ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a page context with a session, an 8192-byte buffer and auto-flush enabled;
      // application, config, session and out all come from it.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

    // The response body consists of this doctype and line breaks; the helper methods above are not
    // called from this method.
    out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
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
    out.write("\r\n\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
}
 catch (Throwable t) {
      // On any Throwable, buffered output is discarded first so the error handling does not follow
      // partial page content.
      if ((out != null) && (out.getBufferSize() != 0))
      {
        out.clearBuffer();
      }
      if (pageContext != null)
      {
        // The page context then routes the failure to the page's error handling.
        pageContext.handlePageException(t);
      }
      return;
    }
    finally {
       // Releases any tag handlers still on the stack, whether the request succeeded or failed.
       while (!(_jspx_tagStack.empty())) {
      ((Tag) _jspx_tagStack.pop()).release();
    }
    // The page context is handed back to the factory only if the factory was obtained, since
    // failure can happen before that point.
    if (_jspxFactory != null)  {
      _jspxFactory.releasePageContext(pageContext);
    }
    }
  }
}
