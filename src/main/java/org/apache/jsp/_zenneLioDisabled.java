/*
 * Serves a fixed HTML page saying the performance monitor is disabled, and reads no request input.
 * It follows the same serving steps as the other pages: one-time initialisation under a lock, a
 * page context with a session and an 8192-byte buffer, a single write, and release of the context
 * in finally, with any failure cleared from the buffer and handed to the page context.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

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

public class _zenneLioDisabled extends HttpJspBase {
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		JspFactory factory = null;
		PageContext context = null;
		Throwable exception = null;
		HttpSession session = null;
		Object page = this;
		JspWriter out = null;
		Object instance = null;
		Stack _stack = new Stack();
		try {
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
			// true asks for a session, so serving this page may create one even though the page
			// never reads it.
			context = factory.getPageContext(this, request, response, "", true, 8192, true);
			ServletContext application = context.getServletContext();
			ServletConfig config = context.getServletConfig();
			session = context.getSession();
			out = context.getOut();

			out.write("<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">\r\n"
					+ "<html>\r\n" + "<body>\r\n"
					+ "<H1>Performance Monitor is currently disabled.</H1>\r\n"
					+ "</body>\r\n" + "</html>\r\n");
		} catch (Throwable t) {
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (context != null)
				context.handlePageException(t);
		} finally {
			// release any tags left on the stack
			while (!_stack.empty())
				((Tag) _stack.pop()).release();
			if (factory != null)
				factory.releasePageContext(context);
		}
	}
}
