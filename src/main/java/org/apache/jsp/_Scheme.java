/*
 * Renders the store-banner panel of a store style wizard as an HTML page with embedded JavaScript.
 * It reads the locale from the request's CommandContext and loads the devtools.StoreStyleRB
 * message bundle. It reuses or creates a request-scoped StoreImageDataBean under "sidb", whose
 * maximum width and height size every banner cell. The page's script gets its state from the
 * parent frame through parent.get and parent.put, and posts the upload form to StoreBannerUpdate.
 * The hidden URL and errorURL fields bring the user back here with success=y or success=n, and the
 * page then shows the uploaded banner or an error message. Any Throwable clears the buffered
 * output and goes to handlePageException, and the finally block always releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.util.Locale;
import java.util.Properties;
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
 * Servlet page whose container entry point is _jspService, called once per request; the only state
 * shared between requests is the static init flag.
 */
public class _Scheme extends HttpJspBase
{
  static final String fHeader = "";
  /**
   * Static, so one flag covers every instance; it becomes true only after _jspx_init has run once.
   */
  static private boolean _jspx_inited = false;
  /**
   * Has an empty body; _jspService calls it at most once, guarded by _jspx_inited.
   */
  public final void _jspx_init() throws JspException
  {
  }
  /**
   * Writes the whole response in one pass: HTML, then data-dependent values spliced into markup
   * and script, then more HTML, all through the page context's buffered writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    // These start as null before the try so that the catch and finally blocks can tell whether
    // setup got far enough to have anything to clear or release.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // The finally block pops and releases every Tag left on this stack.
    Stack _jspx_iterTags = new Stack();
    try {
      // Testing outside the lock avoids synchronizing on every request; the second test inside the
      // lock stops two threads that both saw false from each running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Replaced further down by a UTF-8 content type, which is the charset the page declares
      // last.
      response.setContentType( "text/html;charset=ISO-8859-1");
      // Arguments give no error page URL, no session for this page, an 8192-byte output buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept so the catch block can get back to the page writer even if out has changed.
      _jspx_out = out;
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
	// Overrides the ISO-8859-1 type set above so that localized bundle text is sent as UTF-8.
	response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0);
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\t");

	
	JSPHelper jspHelper = new JSPHelper(request);
	// Requires a CommandContext request attribute; without one this throws, and the outer catch
	// passes the error to handlePageException.
	Locale  locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	ResourceBundleProperties messages = (ResourceBundleProperties) ResourceDirectory.lookup("devtools.StoreStyleRB",locale);

	// Retreive the two paramaters passed from the URL (success, and uploadFileName)
	String success = jspHelper.getParameter("success");
	// A missing success becomes "na" and uploadFileName is left as found. Otherwise the name is
	// lowercased and trimmed, or made empty when absent, so for example " Logo.PNG " becomes
	// "logo.png" for the suffix logic further down.
	String uploadFileName = jspHelper.getParameter("uploadFileName");

	// If default initialization, set success to n/a
	if( success == null ) success = "na";
	else if (uploadFileName !=null) uploadFileName=uploadFileName.toLowerCase().trim();
	else uploadFileName = "";	

	// Fallback cell height and width used only until the bean's maximum sizes replace them.
	String defaultImgHeight = "75";
	String defaultImgWidth  = "600";

      out.write("\r\n\r\n\t");
      // The bean is looked up in request scope under "sidb"; synchronizing on the request makes
      // the check-and-create step atomic for that request.
      com.ibm.commerce.tools.devtools.store.databeans.StoreImageDataBean bannerBean = null;
      boolean bannerCreated = false;
      synchronized (request) {
        bannerBean = (com.ibm.commerce.tools.devtools.store.databeans.StoreImageDataBean) pageContext.getAttribute("sidb", PageContext.REQUEST_SCOPE);
        if (bannerBean == null){
          bannerCreated = true;
          try {
            // A ClassNotFoundException becomes an InstantiationException, and any other failure is
            // wrapped in a ServletException. Either way the outer catch handles it.
            bannerBean = (com.ibm.commerce.tools.devtools.store.databeans.StoreImageDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.devtools.store.databeans.StoreImageDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.tools.devtools.store.databeans.StoreImageDataBean", exc);
          }
          // Storing the new bean in request scope lets later code in the same request find it
          // instead of creating another.
          pageContext.setAttribute("sidb", bannerBean, PageContext.REQUEST_SCOPE);
        }
      }
      // Only a bean created here gets the image id "banner" and is activated; a bean already found
      // under "sidb" is used exactly as it was left.
      if (bannerCreated) {
        out.write("\r\n\t");

		bannerBean.setImageId("banner");
	
      out.write("\r\n\t");
      // Activates the bean against this request before its size getters are read below.
      com.ibm.commerce.beans.DataBeanManager.activate(bannerBean,request); 
      out.write("\r\n\t");
}
      out.write("\t\r\n\t");

		if(bannerBean!=null)
		{
			// These strings are printed unchanged into the width and height attributes of every
			// banner cell and table on the page.
			defaultImgHeight = bannerBean.getMaxHeight();
			defaultImgWidth  = bannerBean.getMaxWidth();
		}
	
      out.write("\t\r\n\t\t\r\n<html>\r\n<head>\r\n\t<link rel=\"stylesheet\" href=\"");
      // Stylesheet chosen for the request's locale.
      out.print( UIUtil.getCSSFile(locale) );
      // The script builds both image base paths from parent-frame values. It appends a time string
      // as a query so the browser refetches the banner images. initializeState checks the radio
      // button whose value matches the saved BannerPanelOptions selection.
      out.write("\" type=\"text/css\"/>\r\n\t\r\n\t<script language=\"JavaScript1.2\" src=\"/wcs/javascript/tools/common/Vector.js\" type=\"text/javascript\"></script>\r\n\t<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<script>\r\n\t// Global Variables\r\n\tvar selections = null;\r\n\tvar optionGroups = null;\r\n\r\n\t// Build store image directory paths\r\n\tvar StoreImgPath = self.location.protocol + '//' + self.location.hostname + parent.get(\"StoresWebPath\") + '/' + parent.get(\"StoreDir\") + '/';\r\n\tvar jspStoreImgPath = self.location.protocol + '//' + self.location.hostname + parent.get(\"StoresWebPath\") + '/' + parent.get(\"jspStoreDir\") + '/';\r\n\t\t\t\r\n\t// To avoid image browser caching, append the time and date to images.\r\n\tvar today=new Date();\r\n\tvar time=today.getMonth() +''+ today.getDay() +''+ today.getMinutes() +''+ today.getSeconds() + '=';\t\r\n\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tFramework hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction initializeState()\r\n\t{\r\n\t\tvar elements = document.bannerForm.elements;\r\n\r\n\t\tfor (var i = 0; i < elements.length; i++)\r\n\t\t{\r\n\t\t\tif (elements[i].type == 'radio' && elements[i].value == selections[\"BannerPanelOptions\"]) {\r\n\t\t\t\telements[i].checked = true;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tdrawRadioSection();\r\n\r\n\t\t");
 // Error branch after a failed upload. The key parameter picks the message: a key equal to
 // ECMessage._ERR_UPLOAD_FILESIZE_TOOBIG's key gives banner.fileSizeError, and a missing or
 // unrecognized key gives banner.systemError.
 if (success.equals("n")){ 
				String key = jspHelper.getParameter("key");
				String message = null;
				if (key==null) message = messages.getProperty("banner.systemError");
				else if ( key.equals(ECMessage._ERR_UPLOAD_FILECONTENTTYPE_NOTALLOWED.getKey()) ) {
					message = messages.getProperty("banner.fileTypeError");
				}
				else if ( key.equals(ECMessage._ERR_UPLOAD_FILETYPE_NOTALLOWED.getKey()) ) {
					message = messages.getProperty("banner.fileExtensionError");
				}
				else if ( key.equals(ECMessage._ERR_UPLOAD_FILESIZE_TOOBIG.getKey()) ) {
					message = messages.getProperty("banner.fileSizeError");
				}
				else {
					message = messages.getProperty("banner.systemError");
				}
		
      out.write("\r\n\t\t\talertDialog('");
      // The message sits inside a single-quoted JavaScript string, so it is escaped with
      // toJavaScript.
      out.print( UIUtil.toJavaScript(message));
      out.write("');\r\n\t\t\t");
 } 
      // UploadBannerButton fills the hidden URL field with a return address carrying success=y and
      // the chosen file name, then submits the form to StoreBannerUpdate. On failure the errorURL
      // field instead returns success=n.
      out.write("\r\n\t\t\t\t\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\t\r\n\r\n\t/* swapSection() called when a user toggles between CustomBanner and SelectBanner.  One need to be displayed\r\n\t * and the other is hidden.  We save the selection to the parent frame.\r\n\t */\r\n\tfunction swapSection()\r\n\t{\r\n\t\tif (document.bannerForm.customBannerRadio[0].checked) {\r\n\t\t\tdocument.getElementById(\"div1\").style.display = \"none\";\r\n\t\t\tdocument.getElementById(\"div0\").style.display = \"inline\";\r\n\t\t\tselections[\"CustomBannerPanelOptions\"] = \"CustomBanner\";\r\n\t\t} else {\r\n\t\t\tdocument.getElementById(\"div1\").style.display = \"inline\";\r\n\t\t\tdocument.getElementById(\"div0\").style.display = \"none\";\r\n\t\t\tselections[\"CustomBannerPanelOptions\"] = \"SelectBanner\";\r\n\t\t}\r\n\t}\r\n\t\r\n\t\r\n\t/*  When we visit this page, one of the Radio boxes must be selected.  Either the SelectBanner or CustomBanner section\r\n\t */\r\n\tfunction drawRadioSection()\r\n\t{\r\n\r\n\t\tif (selections[\"CustomBannerPanelOptions\"] == \"CustomBanner\") {\r\n\t\t\tdocument.getElementById(\"div0\").style.display = \"inline\";\r\n\t\t\tdocument.bannerForm.customBannerRadio[0].checked=true;\r\n\t\t}else {\r\n\t\t\tdocument.getElementById(\"div1\").style.display = \"inline\";\r\n\t\t\tdocument.bannerForm.customBannerRadio[1].checked=true;\r\n\t\t}\r\n\t}\r\n\r\n\t\r\n\t/* UploadBannerButton() called when the user clicks Upload.  We pass the uploaded file extension into the URL\r\n\t * so when the page is redisplayed, we can display the uploaded banner.\r\n\t */\r\n\tfunction UploadBannerButton()\r\n\t{\r\n\t\tif (document.bannerForm.filename.value==\"\") {\r\n\t\t\talertDialog('");
      // Shown when the file field is empty, and the upload is not submitted.
      out.print( UIUtil.toJavaScript(messages.getProperty("banner.AlertMinLength")));
      out.write("');\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// Lets check the upload file extension.  We want to rename any file uploaded to banner.gif or banner.jpg\r\n\t\tuploadFileName = document.bannerForm.filename.value;\r\n\t\tdocument.bannerForm.URL.value='StoreStyleWizardSchemePanelView?success=y&uploadFileName='+uploadFileName;\r\n\r\n\r\n\t\ttop.showProgressIndicator(true);\r\n\t\t\r\n\t\tdocument.bannerForm.action=\"StoreBannerUpdate\";\r\n\t\tdocument.bannerForm.submit();\r\n\t}\r\n\r\n\r\n\t/* showCurrentBanner() displays the stores current banner at the top of the page\r\n\t */\r\n\tfunction showCurrentBanner()\r\n\t{\r\n\t\tif (parent.get(\"currentBannerCustom\") == null)\r\n\t\t{  \r\n\t\t\t// If the current banner is not a custom uploaded banner\r\n\t\t\tdocument.write('<td width=\"");
      // showCurrentBanner uses the uploaded image path when the parent frame has
      // currentBannerCustom, otherwise the selected store banner path.
      out.print(defaultImgWidth);
      out.write("\" height=\"");
      out.print(defaultImgHeight);
      out.write("\" background=\"' + jspStoreImgPath + parent.get(\"currentSelectedBannerName\")+'?'+time.valueOf()+'\"><br></td>');\r\n\t\t}else \r\n\t\t{\r\n\t\t\t// If the current banner is a custom uploaded banner\r\n\t\t\tdocument.write('<td width=\"");
      out.print(defaultImgWidth);
      out.write("\" height=\"");
      out.print(defaultImgHeight);
      out.write("\" background=\"' + StoreImgPath + parent.get(\"currentCustomBannerName\")+'?'+time.valueOf()+'\"><br></td>');\r\n\t\t}\r\n\t}\r\n\t\r\n\t\t\r\n\t/* showUploadedBanner() displays the users uploaded banner.  \r\n\t * Check if a banner has been uploaded this or a previous session and display it.\r\n\t */\r\n\tfunction showUploadedBanner() \r\n\t{\r\n\t\tvar UploadBannerPanelOptions = new Object(parent.get(\"flexflowInfo\")[\"selections\"]);\r\n\t\t\r\n\t\t");
 // Runs only after a successful upload. For "logo.png" the tail is "png", so the selection becomes
 // "Banner.upload.png" and the parent frame records "images/tmp.banner.png". Names shorter than
 // three characters keep the tail "gif".
 if (success.equals("y")){ 
				int uploadFileNameLength =0;
				String tailOfUploadFileName = "gif";
                if( uploadFileName != null ) uploadFileNameLength = uploadFileName.length();
				if (uploadFileNameLength>2) { tailOfUploadFileName = uploadFileName.substring(uploadFileNameLength -3, uploadFileNameLength);
			
      out.write("\r\n\t\t\t\tUploadBannerPanelOptions[\"UploadBannerPanelOptions\"] = \"Banner.upload.");
      out.print( UIUtil.toJavaScript(tailOfUploadFileName) );
      out.write("\";\r\n\t\t\t\t");
  } 
      // The brace above closes only the length test, so after any successful upload the parent
      // frame gets uploadedBannerName and uploadedBanner, using "gif" when no longer suffix was
      // found.
      out.write("\r\n\t\t\t\r\n\t\t\tparent.put(\"uploadedBannerName\",\"images/tmp.banner.");
      out.print( UIUtil.toJavaScript(tailOfUploadFileName) );
      out.write("\"); \r\n\t\t\tparent.put(\"uploadedBanner\", \"true\");\r\n\t\t");
 } 
      // showUploadedBanner draws the uploaded image whenever the parent frame holds a name,
      // including one stored by an earlier visit.
      out.write("\r\n\t\tvar bannerFile = parent.get(\"uploadedBannerName\"); \r\n\t\t\r\n\t\tif (bannerFile != null)\r\n\t\t{\t\r\n\t\t\tvar uploadedFileLocation = StoreImgPath + bannerFile + '?' +time.valueOf();\r\n\r\n\t\t\tdocument.write('");
      out.print( UIUtil.toJavaScript(messages.get("banner.upload")) );
      out.write("<br />');\t\t\t\t\r\n\t\t\tdocument.write('<table cellpadding=\"0\" cellspacing=\"0\"  border=\"1\"><tr>');\r\n\t\t\tdocument.write('<td width=\"");
      out.print(defaultImgWidth);
      out.write("\" height=\"");
      out.print(defaultImgHeight);
      // showBanners writes one radio button and preview cell for each banner enabled by the
      // selected color option; the loop index ties each cell to its radio for SaveToTopFrame.
      out.write("\" background=\"'+uploadedFileLocation+'\" name=\"upLoadedBanner\" border=\"0\" >');\r\n\t\t\tdocument.write('<br></td></tr></table>');\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t/* showBanners() writes out all the supported banners for a particular style + color combination\r\n\t */\r\n\tfunction showBanners()\r\n\t{\r\n\t\tselections = parent.get(\"flexflowInfo\")[\"selections\"];\r\n\t\toptionGroups = parent.get(\"optionGroups\");\r\n\r\n\t\tvar enabledOptions = optionGroups.ColorPanelOptions.options[selections[\"ColorPanelOptions\"]].enablesOptions;\r\n\t\t\r\n\t\tfor (var i = 0; i < enabledOptions.length; i++)\r\n\t\t{\r\n\t\t\toption = optionGroups[\"BannerPanelOptions\"].options[enabledOptions[i]];\r\n\t\t\t\r\n\t\t\tdocument.write('<tr>');\r\n\t\t\tdocument.write('<td width=\"50\"></td>');\t\r\n\t\t\tdocument.write('<td valign=\"top\"><br>');\r\n\t\t\tdocument.write('<input type=\"radio\" value=\"' + option.id + '\" name=\"optionRadio\" onClick=\"SaveToTopFrame(' + i + ');\">');\r\n\t\t\tdocument.write('</td>');\r\n\t\t\tdocument.write('<td><br><table width=\"");
      out.print(defaultImgWidth);
      out.write("\" cellpadding=\"0\" cellspacing=\"0\" border=\"1\"><tr>');\r\n\t\t\tdocument.write('<td width=\"");
      out.print(defaultImgWidth);
      out.write("\" height=\"");
      out.print(defaultImgHeight);
      // SaveToTopFrame writes the chosen banner id into the shared selections object, and the
      // Apply handler simply reloads this view.
      out.write("\" background=\"' + jspStoreImgPath + option.src + '\" border=\"0\" onClick=\"SaveToTopFrame(' + i + ');\">');\r\n\t\t\tdocument.write('<br></td></tr></table></td>');\r\n\t\t\tdocument.write('</tr>');\r\n\t\t}\r\n\t}\r\n\t\r\n\t\t\r\n\t/* When a banner is selected, we save this selection to the top frame. \r\n\t */\r\n\tfunction SaveToTopFrame(bannerNumber)\r\n\t{\t\r\n\t\tdocument.bannerForm.optionRadio[bannerNumber].checked = true;\r\n\t\tselections[\"BannerPanelOptions\"] = document.bannerForm.optionRadio[bannerNumber].value;\r\n\r\n\t}\r\n\t\r\n\t\r\n\t/* submitApplyHandler() is Called when the Apply button is pressed.\r\n\t */\r\n\tfunction submitApplyHandler(finishMessage)\r\n\t{\t\r\n\t\tlocation.href=\"StoreStyleWizardSchemePanelView\";\t// Refresh the screen\r\n\t}\t\r\n</script>\r\n</head>\r\n\r\n<body class=\"content\" onload=\"initializeState()\">\r\n<H1>");
      out.print( messages.get("banner.title") );
      out.write("</H1>\r\n");
      out.print( messages.get("banner.blurb") );
      // Hidden fields tell the upload handler the error return URL, the success return URL (filled
      // in by script), the target folder, the referenced command and the name to rename the file
      // to.
      out.write("\r\n\r\n<br>\r\n<br>\r\n\r\n<form enctype=\"multipart/form-data\" method=\"post\" name=\"bannerForm\" action=\"#\">\r\n<input type=\"hidden\" name=\"errorURL\" value=\"StoreStyleWizardSchemePanelView?success=n\" />\r\n<input type=\"hidden\" name=\"URL\" value=\"\" />\r\n<input type=\"hidden\" name=\"filepath\" value=\"images\" />\r\n<input type=\"hidden\" name=\"refcmd\" value=\"StoreFrontAssetsUploadCmd\" />\r\n<input type=\"hidden\" name=\"rename\" value=\"banner.gif\" />\r\n\r\n<table>\r\n<tr>\r\n\t<td width=\"75\"></td>\r\n\t<td valign=\"top\">\r\n\t\t");
      out.print( messages.get("banner.current") );
      out.write("<br>\r\n\t\t<table cellpadding=\"0\" cellspacing=\"0\"  border=\"1\" width=\"");
      out.print(defaultImgWidth);
      out.write("\" height=\"");
      out.print(defaultImgHeight);
      out.write("\">\r\n\t\t<tr>\r\n\t\t\t<script>\r\n\t\t\t\tshowCurrentBanner();\r\n\t\t\t</script>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n</tr>\r\n</table>\r\n\r\n<br>\r\n<!--  Begin upload banner section -->\r\n<input type=\"radio\" value=\"no\" name=\"customBannerRadio\" onclick=\"swapSection()\">");
      out.print( messages.get("banner.own") );
      out.write("\r\n<div id=\"div0\" style=\"display: none;\">\r\n\t<br>\r\n\t<table>\r\n\t<tr>\r\n\t\t<td width=\"75\"></td>\r\n\t\t<td valign=\"top\">\r\n\t\t\t<br>\r\n\t\t\t");
      out.print( messages.getProperty("banner.instructions"));
      out.write("<br>\r\n\t\t\t");
 // The success notice appears only when the upload handler redirected back with success=y.
 if (success.equals("y")){ 
      out.write("\r\n\t\t\t\t<br><b>");
      out.print(messages.getProperty("banner.success"));
      out.write("</b>\r\n\t\t\t\t<br>\r\n\t\t\t\t");
 } 
      out.write("\t\r\n\t\t\t<br>");
      
	     	 // The width fills placeholder {0} and the height fills {1} in the banner.note text.
	     	 Object[] replacements = new Object[] {defaultImgWidth, defaultImgHeight};
			// MessageFormat treats a single apostrophe as a quote character, so apostrophes are
			// doubled first; "can't" becomes "can''t" and formats back to "can't".
			String text = ECMessageHelper.doubleTheApostrophy(((Properties) messages).getProperty("banner.note"));
			String formattedImageMaxMessageText = java.text.MessageFormat.format(text, replacements);
	    
      out.print( formattedImageMaxMessageText);
      // The button runs UploadBannerButton and returns false, so clicking it never submits the
      // form with its default "#" action.
      out.write("\r\n\t\t\t<br>\r\n\t\t\t<input type=\"file\" style=\"width: 300px;\" name=\"filename\" value=\"\" />\r\n\t\t\t<br />\r\n\t\t\t<input type=\"button\" name=\"UploadButton\" id='nbp' value=\"");
      out.print(messages.getProperty("banner.uploadButton"));
      out.write("\" onClick=\"UploadBannerButton();return false;\" />\r\n\t\t\t<br>\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td width=\"75\"></td>\r\n\t\t<td valign=\"top\">\r\n\t\t\t<script>\r\n\t\t\t\tshowUploadedBanner();\r\n\t\t\t</script>\t\r\n\t\t<br><br>\r\n\t\t</td>\r\n\t</tr>\r\n\t</table>\r\n</div>\r\n<br>\r\n<!--  End upload banner section -->\r\n\r\n<!--  Begin select banner section -->\r\n<input type=\"radio\" value=\"yes\" name=\"customBannerRadio\" onclick=\"swapSection()\">");
      out.print( messages.get("banner.banner") );
      // Both sections start hidden; drawRadioSection, called from initializeState, shows one of
      // them based on the saved CustomBannerPanelOptions value.
      out.write("\r\n<div id=\"div1\" style=\"display: none;\">\r\n\t<table width=\"");
      out.print(defaultImgWidth);
      out.write("\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<br>\r\n\t\t\t<script>\r\n\t\t\t\tshowBanners();\r\n\t\t\t</script>\r\n\t\t</td>\r\n\t</tr>\r\n\t</table>\r\n</div>\r\n<!--  End select banner section -->\r\n\r\n\r\n\r\n</form>\r\n</body>\r\n");
    } catch (Throwable t) {
      // Restores the original writer and, when it is buffered, drops the partial page, so the
      // error handling does not follow half-written output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, releasing any tags and then the page context, which is
      // only released when the factory was obtained.
      while (!_jspx_iterTags.empty()) {
        ((Tag) _jspx_iterTags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
