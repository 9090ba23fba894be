/*
 * Completes a simulated payment once the submitted account and password match the fixed values. It
 * reads the transaction details that Gateway's authenticate step stored in the session and adds a
 * newly generated track id and internal id. It then sends everything as a GET query to the
 * merchant's callback URL. The merchant's trimmed reply picks the page: "DONE" in any letter case
 * gives the success page, anything else the error page. The servlet depends on that session state,
 * so it has to run after authenticate within the same session.
 */
package com.ibm.commerce.simulator.psp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * Callback servlet to respond the order status to the merchant store
 *
 */
public class Callback extends HttpServlet implements Servlet {

	private static final String ACCOUNT = "demoaccount";
	private static final String PASSWORD = "demoaccount";

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doExecute(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doExecute(request, response);
	}

	private void doExecute(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

		String account  = req.getParameter("account" );
		String password = req.getParameter("password");
		HttpSession session = req.getSession();
		
		// The account is stored before the check, so a rejected attempt also overwrites the
		// session value.
		session.setAttribute("account", account);

		// The account name matches regardless of letter case, but the password must match exactly.
		if (ACCOUNT.equalsIgnoreCase(account) && PASSWORD.equals(password)) {

			System.out.println("----------callback begin----------");

			String merchant = (String) session.getAttribute("merchant");
			Map paramMap = new HashMap();

			//builds the parameters sent to the merchant store
			String interf      = (String)session.getAttribute("interface");
			// Gateway's confirm step later compares the track id the merchant sends back with
			// PaymentUtil.getTrackId for this same merchant.
			String trackId     = PaymentUtil.generateTrackId(merchant);
			String tranId      = (String)session.getAttribute("tran_id");
			String internal_id = PaymentUtil.generateTranId();
			String result      = "DONE";
			String price       = "0.00";
			// The session value always replaces the initial "0.00", so the price sent is whatever
			// authenticate stored, possibly null.
			price = (String)session.getAttribute("price");

			System.out.println(new StringBuffer("interface: "   ).append(interf     ).toString());
			System.out.println(new StringBuffer("track_id: "    ).append(trackId    ).toString());
			System.out.println(new StringBuffer("tran_id: "     ).append(tranId     ).toString());
			System.out.println(new StringBuffer("internal_id: " ).append(internal_id).toString());
			System.out.println(new StringBuffer("result: "      ).append(result     ).toString());
			System.out.println(new StringBuffer("price: "       ).append(price      ).toString());

			paramMap.put("interface", interf);
			paramMap.put("track_id", trackId);
			paramMap.put("tran_id", tranId);
			paramMap.put("internal_id", internal_id);
			paramMap.put("result", result);
			paramMap.put("price", price);

			//sends the parameters to the callback_url of the merchant store
			String callbackUrl = (String)session.getAttribute("callback_url");
			String parameters = PaymentUtil.buildQueryString(paramMap, "UTF-8", true);
			// Trimming lets a reply such as "DONE" followed by a newline still count as done.
			String content = PaymentUtil.sendHttpRequest(callbackUrl, parameters, "GET", 2000L).trim();

			//expects a "DONE" from the merchant store and picks the response page
			String redirectJSPURL = "/success.jsp";
			// Any reply other than "DONE" leads to the error page, even when the callback was
			// actually delivered.
			if (!"DONE".equalsIgnoreCase(content)) {
				req.setAttribute("ErrorMessage", "Illegal Response from Merchant store");
				redirectJSPURL = "/error.jsp";
			}
			RequestDispatcher rd = req.getRequestDispatcher(redirectJSPURL);
			rd.forward(req, res);

		} else {
			req.setAttribute("ErrorMessage", "Illegal Account or Password");
			String redirectJSPURL = "/error.jsp";
			RequestDispatcher rd = req.getRequestDispatcher(redirectJSPURL);
			rd.forward(req, res);
		}
	}
}
