/*
 * Writes the sales assistant history as an HTML table to the JSP writer. It prints an optional
 * title row, then a single row with the none text when the history is empty, then one row per
 * step: the question as a link and the chosen answer beside it. The three bean properties, set
 * before execute runs, choose the title, the empty text and whether steps are printed last to
 * first.
 */
package com.ibm.commerce.pa.widget;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ibm.commerce.pa.beans.SalesAssistantHistoryDataBean;

/**
 * The sales assistant's history: under its title, each question the shopper answered with the answer chosen, the
 * question a link that asks it again; the latest first when the order is reversed; the text for none when no question
 * was answered yet.
 */
public class SalesAssistantHistoryWidget extends AbstractDynamicWidget {

	private static final long serialVersionUID = 1L;

	private boolean reverseOrder;
	private String title;
	private String textNone;

	public SalesAssistantHistoryWidget() {
	}

	public void execute(HttpServletRequest request, HttpServletResponse response, JspWriter out) throws Exception {
		Object bean = getDataBean(request);
		// Any data bean that is not a SalesAssistantHistoryDataBean, null included, gives an empty
		// Vector, so the none row is printed instead of a cast failing.
		Vector history = bean instanceof SalesAssistantHistoryDataBean ? ((SalesAssistantHistoryDataBean) bean).getHistory() : new Vector();
		out.println("<TABLE BORDER=\"0\">");
		if (title != null) {
			out.println("<TR><TH ALIGN=\"LEFT\" COLSPAN=\"2\">" + html(title) + "</TH></TR>");
		}
		if (history.isEmpty()) {
			out.println("<TR><TD COLSPAN=\"2\">" + html(textNone) + "</TD></TR>");
		}
		for (int i = 0; i < history.size(); i++) {
			// With reverseOrder the index is counted from the end: for 3 steps, i = 0, 1, 2 reads
			// elements 2, 1, 0.
			SalesAssistantHistoryDataBean.Step step = (SalesAssistantHistoryDataBean.Step) history.elementAt(reverseOrder ? history.size() - 1 - i : i);
			out.println("<TR><TD><A HREF=\"" + html(step.getLink()) + "\">" + html(step.getQuestion()) + "</A></TD><TD>" + html(step.getAnswer()) + "</TD></TR>");
		}
		out.println("</TABLE>");
	}

	public boolean isReverseOrder() {
		return reverseOrder;
	}

	public void setReverseOrder(boolean reverseOrder) {
		this.reverseOrder = reverseOrder;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTextNone() {
		return textNone;
	}

	public void setTextNone(String textNone) {
		this.textNone = textNone;
	}
}
