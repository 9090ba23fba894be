/*
 * Renders the guided-sell answer dialog, which is used to create a new answer under a concept or
 * to change an existing one. It reads the request parameters and the request's CommandContext,
 * then builds the URLs for an answer-detail frame and a constraint-list frame. It writes an HTML
 * head whose script defines the panel's load, save, validate and reload hooks. In change mode
 * (createNew "false") that script also replays the stored answers and constraints from
 * GuidedSellAnswerLoaderBean into client-side objects. The page ends with a three-row frameset.
 * The static fHeader field is shared state, set again on every request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellAnswerLoaderBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellAnswerData;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellConstraintData;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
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

public class _GuidedSellAnswerDialog extends HttpJspBase {

	/**
	 * Static, so every request to this class shares one value; it is reassigned with the current
	 * locale's stylesheet link before being printed into the head.
	 */
	static String fHeader = "";

	/**
	 * Looks up a resource key and escapes it for use inside a JavaScript string literal; any
	 * exception from the lookup, the cast or the escaping, for example a null table, yields the
	 * empty string.
	 */
	private String getNLString(Hashtable hashTable, String resource) {
		String value = "";
		try {
			value = UIUtil.toJavaScript((String) hashTable.get(resource));
		} catch (Exception e) {
			e.toString();
		}
		return value;
	}

	/**
	 * Casts to String and HTML-escapes it; any exception, including a failed cast, yields the
	 * empty string rather than propagating.
	 */
	private String toHTML(Object resource) {
		String value = "";
		try {
			value = UIUtil.toHTML((String) resource);
		} catch (Exception e) {
			e.toString();
		}
		return value;
	}

	/**
	 * String.valueOf turns a null parameter into the text "null", which is then HTML-escaped and
	 * JavaScript-escaped so it can sit as element text inside a quoted script string.
	 */
	private String toXMLScriptString(String value) {
		return UIUtil.toJavaScript(toHTML(String.valueOf(value)));
	}

	/**
	 * Yields a JavaScript number literal: " 12 " becomes "12", while null or "abc" throw inside
	 * the try and give the literal "null", so the emitted call reads gsModifyBCT(null).
	 */
	private String toScriptNumber(String value) {
		try {
			return String.valueOf(Integer.parseInt(value.trim()));
		} catch (Exception e) {
			return "null";
		}
	}

	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		Stack _jspx_iCountStack = new Stack();
		try {
			// Double-checked flag so _jspx_init runs once per class, with the lock taken only
			// while the flag is still false.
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
			// Page context without an error page URL and without a session, with an 8192-byte
			// buffer that flushes automatically, so session stays null.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			{
				// Replaces the ISO-8859-1 content type with UTF-8; this still takes effect because
				// the few newlines written so far are only buffered, not committed.
				response.setContentType("text/html;charset=UTF-8");
			}
			out.write("\r\n");
			out.write("\r\n");
			 // These three headers stop the browser from caching the dialog, so each opening shows
			 // current data.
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

			CommandContext cmdContext = null;
			Hashtable resourceBundle = null;
			// The page needs the CommandContext request attribute: if it is absent, the exception
			// is only printed, and the later uses of cmdContext and resourceBundle then fail into
			// the outer catch.
			try {
				cmdContext = (CommandContext) request.getAttribute("CommandContext");
				fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";
				resourceBundle = (Hashtable) ResourceDirectory.lookup("guidedSell.guidedSellRB", cmdContext.getLocale());
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			out.write("\r\n");

			out.write("\r\n\r\n");

			out.write("\r\n");

			String gsLanguageId = request.getParameter("gsLanguageId");
			String categoryId = request.getParameter("categoryId");
			String treeId = request.getParameter("treeId");
			String conceptId = request.getParameter("conceptId");
			String parentConceptId = request.getParameter("parentConceptId");

			String createNew = request.getParameter("createNew");
			String defaultLanguageId = cmdContext.getStore().getLanguageId();

			// A missing or blank createNew means create mode, and in create mode the answer's
			// parent becomes the passed concept; for example conceptId=42 with no createNew gives
			// parentConceptId=42.
			if (createNew == null || createNew.trim().length() == 0)
				createNew = "true";
			// a new answer is created beneath the concept passed in
			if (createNew != null && createNew.trim().length() != 0 && createNew.trim().equals("true"))
				parentConceptId = conceptId;

			GuidedSellHelper helper = new GuidedSellHelper();
			boolean isSearchSpaceDefined = helper.isSearchSpaceDefined(categoryId);

			// With conceptId=42, createNew absent and store language L, the detail URL ends as
			// GSAnswerDetailView?conceptId=42&parentConceptId=42&createNew=true&gsAnswerLanguageId=L;
			// a null id is encoded as the text "null".
			String answerDetailBaseUrl = "/webapp/wcs/tools/servlet/GSAnswerDetailView?conceptId=" + URLEncoder.encode(String.valueOf(conceptId), "UTF-8");
			String url2 = answerDetailBaseUrl + "&parentConceptId=" + URLEncoder.encode(String.valueOf(parentConceptId), "UTF-8");
			String url3 = url2 + "&createNew=" + URLEncoder.encode(createNew, "UTF-8");
			String answerDetailUrl = url3 + "&" + "gsAnswerLanguageId" + "=" + defaultLanguageId;

			// constraintUrl has no language so reloadConstraint can append one in the browser,
			// while constraintFrameUrl fixes the store's default language for the first load of
			// the frame.
			String constraintBaseUrl = "/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile="
					+ "guidedSell.GuidedSellConstraintList" + "&cmd=" + "GSConstraintListView";

			String constraintUrl = constraintBaseUrl + "&categoryId=" + URLEncoder.encode(String.valueOf(categoryId), "UTF-8");
			String constraintFrameUrl = constraintUrl + "&" + "gsAnswerLanguageId" + "=" + defaultLanguageId;

			out.write("\r\n<HTML>\r\n<HEAD>\r\n ");
			out.print(fHeader);
			out.write("\r\n<TITLE>");
			out.print(resourceBundle.get("gsQuestionDialogName"));
			out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gsconstraintfns.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gsanswerdetailfns.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
			// In change mode the emitted script stores the localized submit messages in top, then
			// replays the server data only when the client-side answer vector is still empty, so
			// reloading the dialog does not add duplicates.
			if (createNew.trim().equals("false")) {
				out.write("\r\n\ttop.put(\"submitFinishMessageAnswer\",\"");
				out.print(getNLString(resourceBundle, "gsChangeAnswerSuccessful"));
				out.write("\");\r\n\ttop.put(\"submitErrorMessageAnswer\",\"");
				out.print(getNLString(resourceBundle, "gsChangeAnswerFailed"));
				out.write("\");\r\n\tvar answerDataVector = getVectorOfAnswers();\r\n\tif(size(answerDataVector) == 0){\r\n");
				// DataBeanManager.activate fills the loader from this request before its answer
				// and constraint data are read.
				GuidedSellAnswerLoaderBean answerLoader = new GuidedSellAnswerLoaderBean();
				DataBeanManager.activate(answerLoader, request);
				Vector answerDataVector = answerLoader.getAnswerData();
				Hashtable languageIdConstraintHash = answerLoader.getConstraints();
				Hashtable languageConstraintHash = null;
				// Emits one createAnswerObject call per stored answer row, with language, name and
				// elaboration escaped for single-quoted JavaScript strings.
				if (answerDataVector != null && !answerDataVector.isEmpty()) {
					int size = answerDataVector.size();
					for (int i = 0; i < size; i++) {
						GuidedSellAnswerData answerData = (GuidedSellAnswerData) answerDataVector.elementAt(i);
						out.write("\r\n\t\t\t\tcreateAnswerObject('");
						out.print(UIUtil.toJavaScript(answerData.getLanguageId()));
						out.write("','");
						out.print(UIUtil.toJavaScript(answerData.getConceptName()));
						out.write("','");
						out.print(UIUtil.toJavaScript(answerData.getElaboration()));
						out.write("');\r\n");
					}
				}
				// setForChange(true) here and setForChange(false) below bracket all replayed
				// answer and constraint calls.
				out.write("\r\n\t\tsetForChange(true);\r\n");
				// Each outer entry is one constraint whose value is a table keyed by language id.
				// The default-language entry is added first, then the other languages update it by
				// position j. For example, the second constraint enumerated is modified with index
				// 1. j advances even for an empty inner table.
				if (languageIdConstraintHash != null && !languageIdConstraintHash.isEmpty()) {
					int j = 0;
					for (Enumeration e1 = languageIdConstraintHash.keys(); e1.hasMoreElements();) {
						languageConstraintHash = (Hashtable) languageIdConstraintHash.get((String) e1.nextElement());
						if (languageConstraintHash != null && !languageConstraintHash.isEmpty()) {
							// Each non-empty inner table needs an entry for the store's default
							// language, since its fields are read without a null check.
							GuidedSellConstraintData constraintData = (GuidedSellConstraintData) languageConstraintHash.get(defaultLanguageId);
							out.write("\r\n\t\t\t\t\taddNewConstraint('");
							out.print(constraintData.getFeatureId());
							out.write("','");
							out.print(UIUtil.toJavaScript(constraintData.getFeatureColumn()));
							out.write("','");
							out.print(constraintData.getOperator());
							out.write("','");
							out.print(constraintData.getLanguageId());
							out.write("','");
							out.print(UIUtil.toJavaScript(constraintData.getFeatureName()));
							out.write("','");
							out.print(UIUtil.toJavaScript(constraintData.getOperatorName()));
							out.write("','");
							out.print(UIUtil.toJavaScript(constraintData.getUnformattedFeatureValue()));
							out.write("','");
							out.print(UIUtil.toJavaScript(constraintData.getFeatureValue()));
							out.write("');\r\n");
						}
						// the other languages of the same constraint modify the entry added above
						for (Enumeration e2 = languageConstraintHash.keys(); e2.hasMoreElements();) {
							String lang = (String) e2.nextElement();
							// The default language is skipped here because addNewConstraint
							// already emitted it for this constraint.
							if (!lang.trim().equals(defaultLanguageId)) {
								GuidedSellConstraintData constraintData = (GuidedSellConstraintData) languageConstraintHash.get(lang);
								out.write("\r\n\t\t\t\t\tmodifyConstraint('");
								out.print(constraintData.getFeatureId());
								out.write("','");
								out.print(j);
								out.write("','");
								out.print(constraintData.getLanguageId());
								out.write("','");
								out.print(UIUtil.toJavaScript(constraintData.getFeatureName()));
								out.write("','");
								out.print(UIUtil.toJavaScript(constraintData.getOperatorName()));
								out.write("','");
								out.print(UIUtil.toJavaScript(constraintData.getUnformattedFeatureValue()));
								out.write("','");
								out.print(UIUtil.toJavaScript(constraintData.getFeatureValue()));
								out.write("');\r\n");
							}
						}
						j++;
					}
				}
				out.write("\r\n\t\tsetForChange(false);\r\n\t}//script if ends\r\n");
			}
			// visibleList forwards to whichever of the two child frames defines it; loadPanelData
			// updates the breadcrumb with the numeric language and enables the new-constraint
			// button only when a search space exists.
			out.write("\r\nfunction visibleList(s){\r\n   if (this.answerdetailfrm.visibleList){\r\n      this.answerdetailfrm.visibleList(s);\r\n   }\r\n   if (this.gsframe.basefrm.visibleList){\r\n      this.gsframe.basefrm.visibleList(s);\r\n   }\r\n}\r\n\r\nfunction loadPanelData(){\r\n\tgsModifyBCT(");
			out.print(toScriptNumber(gsLanguageId));
			out.write(");\r\n\tparent.setContentFrameLoaded(true);\r\n\tif(!isSearchSpaceDefined()){\r\n\t\tdisableButton(gsframe.buttons.buttonForm.newConstraintButtonButton);\r\n\t} else {\r\n\t\tenableButton(gsframe.buttons.buttonForm.newConstraintButtonButton);\r\n\t}\r\n}\r\n\r\nfunction unloadPanelData(){\r\n\ttop.remove(\"questionArray\");\r\n\tsetTableOfFeatures(null);\r\n}\r\n\r\nfunction isSearchSpaceDefined(){\r\n\treturn ");
			// Prints the server-side boolean as a script literal, so the client check reflects the
			// category's search space at the time the page was rendered.
			out.print(isSearchSpaceDefined);
			// savePanelData builds the Answer XML only after the detail frame's
			// createUpdateTheData returns true, and it sets saved; validatePanelData then fails
			// unless saved is set, and rejects descriptions longer than 512 characters.
			out.write(";\r\n}\r\n\r\nvar saved = false;\r\nfunction savePanelData(){\r\n\tif(answerdetailfrm.createUpdateTheData()){\r\n\t\tvar xml = '<Answer>\\n';\r\n\t\txml += \"<treeId>");
			out.print(toXMLScriptString(treeId));
			out.write("</treeId>\\n\";\r\n\t\txml += \"<createNew>");
			out.print(toXMLScriptString(createNew));
			out.write("</createNew>\\n\";\r\n\t\t");
			// Create mode sends the parent concept the answer goes under, while change mode sends
			// the concept id of the answer being edited.
			if (createNew.equals("true")) {
				out.write("\r\n\t\txml += '<parentConceptId>");
				out.print(toXMLScriptString(parentConceptId));
				out.write("</parentConceptId>\\n';\r\n\t\t");
			} else {
				out.write("\r\n\t\txml += '<conceptId>");
				out.print(toXMLScriptString(conceptId));
				out.write("</conceptId>\\n';\r\n\t\t");
			}
			out.write("\r\n\t\tvar answers = getVectorOfAnswers();\r\n\t\txml += generateXML(answers,\"answerData\",null);\r\n\t\tvar constraints = getVectorOfConstraints();\r\n\t\txml += generateXML(constraints,\"constraintData\",null);\r\n\t\txml += '</Answer>\\n';\r\n\t\tparent.put('");
			// The finished XML is handed to the parent under this key for submission.
			out.print("gsAnswerXMLFileObject");
			out.write("',xml);\r\n\t\tsaved = true;\r\n\t}\t\r\n}\r\n\r\nfunction validateNoteBookPanel(){\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction validatePanelData(){\r\n    if(!saved){\r\n\treturn false;\r\n    }\t \r\n    var answer = this.answerdetailfrm.answerForm.answer.value; \r\n    var description = this.answerdetailfrm.answerForm.description.value;\r\n    var length = this.answerdetailfrm.answerForm.description.value.length;\r\n    top.remove(\"pathId\");\r\n        \r\n    if (this.answerdetailfrm.answerForm.description.value.length > 512){\r\n\t\t    reprompt(this.answerdetailfrm.answerForm.description, \"");
			out.print(getNLString(resourceBundle, "gsLongAnswerDescMsg"));
			out.write("\");\r\n\t\t    return false;\r\n\t}\r\n    \r\n    \r\n    return true;\r\n}\r\n\r\nfunction getDefaultLanguageId(){\r\n\tvar dLangId = '");
			// The store's default language id, written into the script, seeds
			// setLanguageBeforeSelection at the end of the script block.
			out.print(cmdContext.getStore().getLanguageId());
			out.write("';\r\n\treturn dLangId;\r\n}\r\n\r\nfunction reloadConstraint(langId){\r\n\tif(langId != null){\r\n\t\tvar url = '");
			// Reloads the constraint frame for the chosen language; location.replace avoids adding
			// a history entry for each language switch.
			out.print(UIUtil.toJavaScript(constraintUrl));
			out.write("';\r\n\t\turl += \"&");
			out.print("gsAnswerLanguageId");
			// The rows split the window into the answer-detail frame (top half), a 30-pixel
			// constraint title strip, and the constraint list, which fills the rest.
			out.write("=\"+langId;\r\n\t\ttop.showProgressIndicator(true);\r\n\t\tgsframe.basefrm.location.replace(url);\r\n\t}\r\n}\r\n\r\nsetLanguageBeforeSelection(getDefaultLanguageId());\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<frameset framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"50%,30,*\" onLoad=\"loadPanelData();\" onUnload=\"unloadPanelData();\">\r\n\t<frame src=\"");
			// HTML-escaping keeps the ampersands in the URL valid inside the src attribute.
			out.print(toHTML(answerDetailUrl));
			out.write("\" name=\"answerdetailfrm\" title=\"");
		
		out.print(resourceBundle.get("gsAnswerDetailFrame"));
		out.write("\"/>\r\n    <frame src=\"/webapp/wcs/tools/servlet/tools/guidedsell/GuidedSellConstraintTitle.jsp\" name=\"GuidedSellConstraintTitle\" frameborder =\"0\" title=\"none\"  scrolling=\"no\"  noresize/>\r\n\t<frame src=\"");
			out.print(toHTML(constraintFrameUrl));
			out.write("\" name=\"gsframe\" title=\"");
		
		out.print(resourceBundle.get("gsConstraintFrame"));
		out.write("\"/>\r\n</frameset>\r\n</HTML>\r\n");

		} catch (Throwable t) {
			// Buffered output is discarded before the exception is passed to the page context, so
			// a half-written frameset is not sent.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Releases any tag handlers left on the stack and always returns the page context to
			// the factory, even after an exception.
			while (!_jspx_iCountStack.empty()) {
				((Tag) _jspx_iCountStack.pop()).release();
			}
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
