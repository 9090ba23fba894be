package com.ibm.commerce.struts.config;

import java.io.PrintWriter;

import javax.servlet.GenericServlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.DefinitionsFactory;
import org.apache.struts.tiles.TilesUtil;

/**
 * This action may be used to testly StrutsConfigRegistry
 */
public class TestStrutsConfigRegistryAction extends Action
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
	 * Default Action Constructor
	 */
	public TestStrutsConfigRegistryAction() {
		super();
	}
	
	/**
	 * Process the specified HTTP rquest, and create the corresponding HTTP
	 * response (or forward to another web component that will create it).
	 * Return an ActionForward instance describing where and how control
	 * should be forwarded, or null if the response has already been completed.
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		// Write out response
		response.setContentType("text/plain");
		PrintWriter out = response.getWriter();

		// write out the tiles configuration
		out.println("before refresh()");
		// The refresh runs before the definitions factory is read so the printed factory reflects
		// the reloaded configuration.
		StrutsConfigRegistry.singleton().refresh();
		out.println("after refresh()");
		
        final ServletContext servletContext = getServlet().getServletContext();
        // The factory is looked up through the request as well as the context, so the result can
        // depend on the request.
        final DefinitionsFactory instance = TilesUtil.getDefinitionsFactory(request, servletContext);
        out.println(instance.toString());

		// cleanup
		out.flush();
		// The writer is closed here, which is why execute returns null: the response is complete
		// and no forward can follow.
		out.close();
		
		// terminate the request
		return null;
	}
}
