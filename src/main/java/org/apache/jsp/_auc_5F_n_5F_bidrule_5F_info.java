/*
 * Renders the general-information panel of a bid-rule notebook as an HTML page. _jspService reads
 * store, language and locale from the request's command context and looks up the negotiations
 * resource table and the store's default currency. It then writes JavaScript that moves values
 * between the form and the parent frame's model. When a rule_Id parameter is given, it loads an
 * open-cry ("O") or sealed-bid ("SB") control-rule data bean and emits a populateModel function
 * that fills the model from it. The body shows the rule name, the auction type and an empty
 * description textarea that the script fills on load.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_n_5F_bidrule_5F_info extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

static final String fHeader = "";

  /**
   * Static, so every instance of this class shares it; _jspService sets it to true right after the
   * first _jspx_init call.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no setup steps, but _jspService still calls it exactly once, guarded by _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }

  // Escapes text written into HTML markup; null stays null so it prints as before
  private static String escapeHtml(String value) {
    if (value == null) return null;
    // Capacity starts at the input length, and each escaped character grows the output. For
    // example, "a<b" becomes "a&lt;b".
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // These five characters can close an attribute value or open a tag, so each becomes an
      // entity. For example, O'Neil "X" becomes O&#39;Neil &quot;X&quot;.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Builds the whole response in one pass. Any Throwable is caught, the buffered output is dropped
   * and the Throwable goes to handlePageException. The finally block then releases leftover tags
   * and the page context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
    JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;


   // The finally block pops and releases every Tag still on this stack, whatever way the method
   // ends.
   java.util.Stack handleTagStack = new java.util.Stack();;

    try {
      // Checked once without the lock and again inside it, so that concurrent first requests run
      // _jspx_init only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
       factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments in order: no error page URL, no session, an 8192-byte buffer and auto-flush on.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      //  Output page header
      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of Example Corp\r\n\r\n 5724-A18\r\n\r\n (c) Copyright Example Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type that was set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together these three headers ask browsers and proxies not to reuse a cached copy. An
      // Expires date of 0 is the epoch, so the page counts as already expired.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
   out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");


  // Without a CommandContext attribute, the defaults below stay in force: store "0", language "-1"
  // and, through the next check, the en_US locale.
  com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
  String storeId    = "0";
  String langId     = "-1";
  java.util.Locale   jLocale   = null;
  if (cmdContext != null) {
    langId  = cmdContext.getLanguageId().toString();
    jLocale = cmdContext.getLocale();
    storeId = cmdContext.getStoreId().toString();
  }
  if(jLocale == null ) {
    jLocale = new java.util.Locale("en","US");
  }

  // The store bean is keyed by storeId and loaded by refreshCopyHelper. It is then passed to every
  // currency lookup and monetary formatting call in this method.
  com.ibm.commerce.common.objects.StoreAccessBean store = new com.ibm.commerce.common.objects.StoreAccessBean();
  store.setInitKey_storeEntityId(storeId);
  store.refreshCopyHelper();
  com.ibm.commerce.price.utils.CurrencyManager cm = com.ibm.commerce.price.utils.CurrencyManager.getInstance();
  // With the default langId "-1" this is Integer -1. A non-numeric language id would throw
  // NumberFormatException here.
  Integer lang = new Integer(Integer.parseInt(langId));
  // This currency code is written into the model by savePanelData and populateModel. It also tags
  // every MonetaryAmount formatted below.
  String     currency = cm.getDefaultCurrency (store,lang);
  Locale						locale;
  Hashtable					resource;
  locale = jLocale;
  // Every resource.get call below reads from this table, chosen for the resolved locale.
  resource = (Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      out.write("\r\n\r\n<link rel=\"stylesheet\" href=\"");
      out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      out.print( com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // Each message passes through toJavaScript because it is placed inside a single-quoted
      // JavaScript literal.
      out.write("\r\n<SCRIPT>\r\nvar msgMandatoryField\t= '");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)resource.get("msgMandatoryField")));
      out.write("';\r\nvar msgInvalidSize\t= '");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)resource.get("msgInvalidSize")));
      out.write("';\r\nvar ds_name   \t\t= '");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)resource.get("BidRuleName")));
      out.write("';\r\nvar ds_desc   \t\t= '");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)resource.get("BidRuleDesc")));
      // initializeState shows an alert for the error code reported by the parent. On the first
      // visit only, it calls populateModel and formatModelData, then sets firstvisit to false and
      // loads the form with retrievePanelData. savePanelData copies the form back into the model,
      // together with the server-side currency and langId.
      out.write("';\r\n\r\nfunction initializeState(){\r\n\tvar code = parent.getErrorParams();\r\n\tif (code == \"rulenameMissing\")\r\n\t\talertDialog(ds_name + \":\" + msgMandatoryField);\r\n\telse if (code == \"ruledescTooLong\")\r\n\t\talertDialog(ds_desc + \":\" + msgInvalidSize);\r\n\r\n   // If coming into this notebook for the first time,\r\n   // populate Model with all the required data from the\r\n   // bean. Format the data for display according to Locale.\r\n   if (parent.get(\"firstvisit\",\"true\") != \"false\") {\r\n\tpopulateModel();\r\n\tformatModelData();\r\n   }\r\n   parent.put(\"firstvisit\",\"false\");\r\n   \r\n   retrievePanelData();\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form=document.bidrulenotebookForm;\r\n\t\r\n\tparent.put(\"ruletype\",form.ruletype.value);\r\n\tparent.put(\"cntrlrule\",form.cntrlrule.value);\r\n\tparent.put(\"rulename\",form.rulename.value);\r\n\tparent.put(\"ruledesc\",form.ruledesc.value);\r\n\tparent.put(\"currency\",\"");
      out.print(currency);
      out.write("\");\r\n\tparent.put(\"lang\",\"");
      out.print(langId);
      out.write("\");\r\n}\r\n\r\n\r\nfunction retrievePanelData(){\r\n\tvar form = document.bidrulenotebookForm;\r\n\r\n\tform.cntrlrule.value = parent.get(\"cntrlrule\",\"\");\r\n\tform.rulename.value  = parent.get(\"rulename\",\"\");\r\n\tform.ruledesc.value  = parent.get(\"ruledesc\",\"\");\r\n\tform.ruletype.value  = parent.get(\"ruletype\",\"O\");\r\n}\r\n\r\n// This function picks up all the data coming from the database and \r\n// formats them in accordance with the User's Locale. Gets executed the very\r\n// first time ONLY.\r\nfunction formatModelData(){\r\n\tvar tempquant = parent.get(\"minquant\",\"\");\r\n\tvar lang = parent.get(\"lang\",\"-1\");\r\n\r\n\t// if quantity is not null or 0, format it\r\n\tif (tempquant != null && !isInputStringEmpty(tempquant.toString())){\r\n\t\tif (tempquant.toString().charAt(0) != '0'){\r\n\t\t\tvar t = strToNumber(tempquant,lang);\r\n\t\t\tparent.put(\"minquant_ds\",formatInteger(t.toString(),lang));\r\n\t\t}\r\n\t\telse\r\n\t\t\tparent.put(\"minquant_ds\",\"\");\r\n\t}\r\n}\r\n\r\nfunction noenter() {\r\n\treturn !(window.event && window.event.keyCode == 13); \r\n}\r\n</SCRIPT>\r\n\r\n");

	String rule_Id        = null;
	String rule_Type      = null;
	
	// An absent or empty rule_Id leaves populateModel setting only currency and lang.
	rule_Id        = request.getParameter("rule_Id");	
	rule_Type      = request.getParameter("rule_Type");
	
	String ruletext = "";
	String minvalue_ds = "";
	String rulename    = null;
	String ruledesc    = null;
	String strminvalue = null;
	String strminquant = null;
	
	// The populateModel function is opened here and closed after both rule branches, so the
	// function exists on every path that initializeState may call.
	out.println("<SCRIPT LANGUAGE='Javascript'>");
	out.println("function populateModel(){");
	out.println("parent.put('currency','" + currency + "')");
	out.println("parent.put('lang','" + langId + "')");

	// Populate JavaScript data to put into the Model object

	if ( (rule_Id == null) || rule_Id.equals("") ) {
		
		//DO NOTHING
	}
	else {
		// "O" selects the open-cry bean and "SB" the sealed-bid bean. For any other type, nothing
		// is added to populateModel beyond currency and lang.
		if(rule_Type.equals("O"))
		{
			
			
	            
	
      out.write("\r\n\t            ");
      	
			com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean aOCRule = null;
			boolean aOCRuleCreated = false;
			
		  // The bean is looked up in page scope and created with Beans.instantiate when absent.
		  // Storing it back makes the findAttribute calls below return this same object.
		  synchronized (pageContext) {
		  	 aOCRule = (com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean)pageContext.getAttribute("aOCRule" ,PageContext.PAGE_SCOPE);
			if (aOCRule == null){
			    aOCRuleCreated = true;
			    try {
	aOCRule = (com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean"); 
			    } catch (ClassNotFoundException exc) {
			        throw new InstantiationException(exc.getMessage());
			    } catch (Exception exc) {
			      throw new javax.servlet.ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean", exc);
			    }
			    pageContext.setAttribute("aOCRule", aOCRule, PageContext.PAGE_SCOPE);
			}
		  }
		  // Only a newly created bean is filled from the request
		  if (aOCRuleCreated) {
      out.write("\r\n      \t      ");
      // introspect copies request parameters into the matching bean properties. id is set
      // afterwards, so rule_Id wins over any id parameter.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("aOCRule"), request);
      out.write("  \r\n            \t");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("aOCRule"), "id", rule_Id);
      out.write("\r\n\t            ");
		  }

      out.write(" \r\n");

			// activate fills the bean from its data source. The getters below must run after this
			// call.
			DataBeanManager.activate(aOCRule,request);
			rulename = ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aOCRule).getRuleName();
			ruledesc = ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aOCRule).getRuleDesc();
			strminvalue = aOCRule.getMinValue();
			strminquant = aOCRule.getMinQuant();
			
			// The rule id and the interpreter class id go into the model; the id becomes the
			// cntrlrule form value on load.
			out.println("parent.put('cntrlrule','" + ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aOCRule).getId() + "')");
			out.println("parent.put('classId','" + ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aOCRule).getRuleInterpreterClassId() + "')");
			
			//Deal with Value Vector Range
			com.ibm.commerce.negotiation.beans.NumericRangeDataBean[] ranges = aOCRule.getPriceRanges();
			
			// A rule with no price ranges reports VVLength 0, and no ValueVector or ruletext
			// entries are written.
			if(ranges!=null)
			{	
				out.println("parent.put('VVLength','" + ranges.length + "')");

				
				
				// Each range gives a raw triple and a display string. For example, lower 1, upper
				// 100 and increment 5 produce ValueVectorValue0 "1,100,5;" and ValueVectorText0 of
				// the form "<lower> - <upper> = <increment>", with each part formatted as money.
				for(int rangeCounter = 0;rangeCounter < ranges.length; rangeCounter++)
				{
					String lowerValue, upperValue, increValue;
					lowerValue = upperValue = increValue = "";
					
					lowerValue = ranges[rangeCounter].getLowerLimit().toString();
					upperValue = ranges[rangeCounter].getUpperLimit().toString();
					increValue = ranges[rangeCounter].getIncrement().toString();
					
					
					// Raw triples build up across the loop, each ending with a semicolon. Two
					// ranges give "1,100,5;100,500,10;".
					ruletext = ruletext+lowerValue+","+upperValue+","+increValue+";";
					
					
					String lowerValue_ds, upperValue_ds, increValue_ds;
					lowerValue_ds = upperValue_ds = increValue_ds = "";
					
					// Each limit is parsed back from its string form into a BigDecimal. It is then
					// formatted as a monetary amount in the store's currency and language.
					java.math.BigDecimal decValue = new java.math.BigDecimal(lowerValue);
					lowerValue_ds = cm.getFormattedMonetaryAmount (
					    new com.ibm.commerce.price.utils.MonetaryAmount (decValue,
					    currency), store, lang).getFormattedValue();
					
					decValue = new java.math.BigDecimal(upperValue);
					upperValue_ds = cm.getFormattedMonetaryAmount (
					    new com.ibm.commerce.price.utils.MonetaryAmount (decValue,
					    currency), store, lang).getFormattedValue();
					
					decValue = new java.math.BigDecimal(increValue);
					increValue_ds = cm.getFormattedMonetaryAmount (
					    new com.ibm.commerce.price.utils.MonetaryAmount (decValue,
					    currency), store, lang).getFormattedValue();    		
					
					
					String VVtext = lowerValue_ds+" - "+upperValue_ds+" = "+increValue_ds;
					String VVVlue = lowerValue+","+upperValue+","+increValue+";";
					out.println("parent.put('ValueVectorText"+rangeCounter+"' ,'"+VVtext+"')");
					out.println("parent.put('ValueVectorValue"+rangeCounter+"' ,'"+VVVlue+"')");
				}
				// Written once after the loop, so ruletext holds every range in array order.
				out.println("parent.put('ruletext','"+ruletext+"')");
				
			} else {
				
				out.println("parent.put('VVLength','0')");
			}
		} else if(rule_Type.equals("SB")) {
			

	
      out.write("\r\n\t            ");
      	
			// Same pattern as the open-cry bean, under the page attribute aSBRule. Sealed-bid
			// rules write no price ranges.
			com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean aSBRule = null;
			boolean aSBRuleCreated = false;
			
		  synchronized (pageContext) {
		  	 aSBRule = (com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean)pageContext.getAttribute("aSBRule" ,PageContext.PAGE_SCOPE);
			if (aSBRule == null){
			    aSBRuleCreated = true;
			    try {
	aSBRule = (com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean"); 
			    } catch (ClassNotFoundException exc) {
			        throw new InstantiationException(exc.getMessage());
			    } catch (Exception exc) {
			      throw new javax.servlet.ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean", exc);
			    }
			    pageContext.setAttribute("aSBRule", aSBRule, PageContext.PAGE_SCOPE);
			}
		  }
		  // Only a newly created bean is filled from the request
		  if (aSBRuleCreated) {
      out.write("\r\n      \t      ");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("aSBRule"), request);
      out.write("  \r\n            \t");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("aSBRule"), "id", rule_Id);
      out.write("\r\n\t            ");
		  }

      out.write(" \r\n");


			// Activation has to come before the rule getters below.
			DataBeanManager.activate(aSBRule,request);
			rulename = ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aSBRule).getRuleName();
			ruledesc = ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aSBRule).getRuleDesc();
			strminvalue = aSBRule.getMinValue();
			strminquant = aSBRule.getMinQuant();
			
			out.println("parent.put('cntrlrule'," + ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aSBRule).getId() + ")");
			out.println("parent.put('classId','" + ((com.ibm.commerce.negotiation.beans.ControlRuleDataBean)aSBRule).getRuleInterpreterClassId() + "')");
		}
		// The steps below are shared by both rule types and run only when one of the two beans was
		// loaded.
		if(rule_Type.equals("SB") || rule_Type.equals("O"))
		{
			// A null description becomes "", so toJavaScript always receives a string.
			if( ruledesc == null ) ruledesc = "";		
			if( (strminvalue == null) || strminvalue.length()==0 )
				strminvalue = "";
			else {
				java.math.BigDecimal decValue = new java.math.BigDecimal(strminvalue);
				// Only a positive minimum gets a display form. For example, "0.00" leaves
				// minvalue_ds empty, while minvalue keeps "0.00".
				if(decValue.doubleValue() > 0)
					minvalue_ds = cm.getFormattedMonetaryAmount (
					    new com.ibm.commerce.price.utils.MonetaryAmount (decValue,
					    currency), store, lang).getFormattedValue();
				else minvalue_ds = "";
				
			}
			if( (strminquant == null) || strminquant.length()==0 )
				strminquant = "";
			else {
				// The quantity is parsed as a double and cut to an int. "5.0" gives "5"; "0.5"
				// gives intValue 0, so it becomes "".
				Double quantity = Double.valueOf(strminquant);
				if(quantity.intValue() > 0) {
					strminquant = String.valueOf(quantity.intValue());
				}
				else {
					strminquant = "";
				}
			}

			// Only the description and the name pass through toJavaScript. The other values are
			// written into the literals as they are.
			out.println("parent.put('ruledesc','" + com.ibm.commerce.tools.util.UIUtil.toJavaScript(ruledesc) + "')");
			out.println("parent.put('minvalue','" + strminvalue + "')");
			out.println("parent.put('minvalue_ds','" + minvalue_ds + "')");
			out.println("parent.put('minquant','" + strminquant + "')");
			out.println("parent.put('ruletype','" + rule_Type + "')");
			out.println("parent.put('rulename','" + com.ibm.commerce.tools.util.UIUtil.toJavaScript(rulename) + "')");
		}
	}		
	
	out.println("}");
	out.println("</SCRIPT>");

      // ONLOAD runs initializeState, which fills the form from the model once the document has
      // loaded.
      out.write("\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n\r\n<BR><h1>");
      out.print( resource.get("BRuleGeneral") );
      out.write("</h1>\r\n\r\n<FORM NAME=\"bidrulenotebookForm\">\r\n<INPUT type=\"hidden\" name=\"cntrlrule\" value=\"");
      // retrievePanelData later overwrites these hidden fields from the model's cntrlrule,
      // rulename and ruletype on each load.
      out.print( escapeHtml(rule_Id) );
      out.write("\">\r\n<INPUT type=\"hidden\" name=\"rulename\" value=\"");
      out.print( escapeHtml(rulename) );
      out.write("\">\r\n<INPUT type=\"hidden\" name=\"ruletype\" value=\"");
      out.print( escapeHtml(rule_Type) );
      out.write("\">\r\n\r\n<TABLE ALIGN=\"LEFT\">\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print( resource.get("name"));
      out.write(": <I>");
      out.print( escapeHtml(rulename) );
      out.write("</I>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print( resource.get("auctionType"));
      out.write(": \r\n\r\n");

			// Any rule_Type other than "O" or "SB" leaves the auction-type cell empty after the
			// colon.
			if(rule_Type.equals("O"))
			{
		
      out.write("\r\n\t\t\t<I>");
      out.print( resource.get("opencry") );
      out.write("</I>\r\n");

			}
			else if(rule_Type.equals("SB"))
			{
				
		
      out.write("\r\n\t\t\t<I>");
      out.print( resource.get("sealedbid") );
      out.write("</I>\r\n");

			}
			
		
      out.write("\r\n\t\t<BR><BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(resource.get("description") );
      // The textarea starts empty; retrievePanelData fills it from the model's ruledesc.
      out.write("<BR>\r\n\t \t<TEXTAREA NAME=\"ruledesc\" COLS=50 ROWS=3 WRAP=VIRTUAL>\r\n\t\t</TEXTAREA>\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clearing the buffer stops partial page output from appearing ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null when the failure comes before getPageContext. In that case nothing
      // more is done with the Throwable.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!handleTagStack.empty()) ((Tag)handleTagStack.pop()).release();
      // factory stays null when the failure comes before getDefaultFactory. In that case there is
      // no page context to release.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
