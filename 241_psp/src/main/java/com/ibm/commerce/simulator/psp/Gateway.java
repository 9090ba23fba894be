/*
 * Simulates a payment gateway entry point that branches on the "interface" request parameter. The
 * authenticate branch saves the merchant's callback and return URLs, transaction id, merchant and
 * price in the session, then forwards to the payment page. An unknown merchant goes to the error
 * page instead. The confirm branch checks a submitted track_id against PaymentUtil's value for the
 * merchant and passes yes or no to the verify page. Any other interface value is forwarded to the
 * error page.
 */
package com.ibm.commerce.simulator.psp;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Gateway extends HttpServlet implements Servlet {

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

		String interf = req.getParameter("interface");
		String redirectJSPURL;
		
		HttpSession session = req.getSession();				
		// This is saved before branching, even for unknown values, so Callback can echo it back
		// later.
		session.setAttribute("interface", interf);

		// Interface names match ignoring case, so "Authenticate" also takes this branch.
		if ("authenticate".equalsIgnoreCase(interf)) {
			System.out.println("----------authenticate begin----------");			

			String callbackUrl = req.getParameter("callback_url");
			String returnUrl = req.getParameter("return_url");
			String tranId = req.getParameter("tran_id");
			String merchant = req.getParameter("merchant");
			String price = req.getParameter("price");

			System.out.println("callback_url: " + callbackUrl);
			System.out.println("return_url: " + returnUrl);
			System.out.println("tran_id: " + tranId);
			System.out.println("merchant: " + merchant);
			System.out.println("price: " + price);

			/** save data to session */
			session.setAttribute("callback_url", callbackUrl);
			// The values are saved before the merchant is validated, so an invalid merchant still
			// overwrites the session data.
			session.setAttribute("return_url", returnUrl);
			session.setAttribute("tran_id", tranId);
			session.setAttribute("merchant", merchant);
			session.setAttribute("price", price);
			session.setAttribute("merchantName", PaymentUtil.getMerchantName(merchant));

			redirectJSPURL = "/pay.jsp";

			// The default pay.jsp target is replaced here when the merchant is rejected.
			if (!PaymentUtil.isValidMerchant(merchant)) {
				req.setAttribute("ErrorMessage", "Illegal Merchant");
				redirectJSPURL = "/error.jsp";
			}

			req.getRequestDispatcher(redirectJSPURL).forward(req, res);

		} else if ("confirm".equalsIgnoreCase(interf)) {

			System.out.println("----------confirm begin----------");

			String merchant = req.getParameter("merchant");
			String trackId = req.getParameter("track_id");

			System.out.println("merchant: " + merchant);
			System.out.println("track_id: " + trackId);

			// The result defaults to "no", so a missing track_id or a missing stored value both
			// yield "no".
			String confirm = "no";
			String originalTrackId = PaymentUtil.getTrackId(merchant);
			System.out.println("original_track_id: " + originalTrackId);

			// The comparison ignores case, so a submitted "abc12" against a stored "ABC12" gives
			// "yes".
			if (trackId != null && trackId.equalsIgnoreCase(originalTrackId)) {
				confirm = "yes";
			}

			System.out.println("track result: " + confirm);

			// The result travels as a request attribute, which survives the server-side forward to
			// verify.jsp.
			req.setAttribute("CheckResult", confirm);
			redirectJSPURL = "/verify.jsp";
			req.getRequestDispatcher(redirectJSPURL).forward(req, res);

		} else {
			req.setAttribute("ErrorMessage", "Illegal Interface");
			redirectJSPURL = "/error.jsp";
			req.getRequestDispatcher(redirectJSPURL).forward(req, res);			
		}
	}
}
