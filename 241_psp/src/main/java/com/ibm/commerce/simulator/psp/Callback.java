/*
 * Handles the submission of the simulated payment page by checking the posted account and password
 * against fixed values. On success it reads the order data that Gateway's authenticate step left
 * in the session and builds a result query string. It then redirects the browser to the stored
 * return URL with that query string. On failure it forwards to the error page. Gateway must run
 * first in the same session, or the session lookups come back null.
 */
package com.ibm.commerce.simulator.psp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Callback extends HttpServlet implements Servlet {

	/**
	 * The account is compared ignoring case, but the password must match exactly.
	 */
	private final static String ACCOUNT = "demoaccount";

	private final static String PASSWORD = "demoaccount";

	protected void doGet(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {
		doExecute(req, res);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {
		doExecute(req, res);
	}

	private void doExecute(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {

		String account = req.getParameter("account");
		String password = req.getParameter("password");
		String result = "";
		String redirectJSPURL;

		HttpSession session = req.getSession();

		// The account is stored before the check, so a failed attempt still records it in the
		// session.
		session.setAttribute("account", account);

		/** check if it's valid account and password */
		if (ACCOUNT.equalsIgnoreCase(account) && PASSWORD.equals(password)) {
			System.out.println("----------callback begin----------");

			// These attributes come from Gateway's authenticate branch.
			String merchant = (String)session.getAttribute("merchant");			

			Map paramMap = new HashMap();
			String interf = (String)session.getAttribute("interface");
			// Gateway's confirm branch later compares a submitted track_id with
			// PaymentUtil.getTrackId for the same merchant.
			String trackId = PaymentUtil.generateTrackId(merchant);
			String tranId = (String)session.getAttribute("tran_id");
			String internal_id = PaymentUtil.generateTranId();
			// This path only ever reports DONE; failures never reach the redirect.
			result = "DONE";
			String price = "0.00";

			price = (String)session.getAttribute("price");

			System.out.println("interface: " + interf);
			System.out.println("track_id: " + trackId);
			System.out.println("tran_id: " + tranId);
			System.out.println("internal_id: " + internal_id);
			System.out.println("result: " + result);
			System.out.println("price: " + price);

			paramMap.put("interface", interf);
			paramMap.put("track_id", trackId);
			paramMap.put("tran_id", tranId);
			paramMap.put("internal_id", internal_id);
			paramMap.put("result", result);
			paramMap.put("price", price);
			
			String callbackUrl = (String)session.getAttribute("callback_url");
			String returnUrl = (String)session.getAttribute("return_url");			
			String parameters = PaymentUtil.buildQueryString(paramMap, "UTF-8", true);

			redirectJSPURL = callbackUrl;
			// The parameters are always joined with "?", whatever the stored return URL already
			// contains.
			returnUrl = returnUrl + "?" + parameters;
			System.out.println("returnUrl: " + returnUrl);

			// Success uses a client redirect, while failure forwards on the server and keeps the
			// request attributes.
			res.sendRedirect(returnUrl);
		} else {
			req.setAttribute("ErrorMessage", "Illegal Account or Password");
			redirectJSPURL = "/error.jsp";
			req.getRequestDispatcher(redirectJSPURL).forward(req, res);
		}
	}
}
