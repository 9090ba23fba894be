/*
 * Acts as the simulated payment gateway and dispatches on the "interface" request parameter,
 * ignoring letter case. The authenticate step stores the callback URL, transaction id, merchant,
 * merchant name and price in the session, and Callback reads these later. It shows the payment
 * page only when PaymentUtil accepts the merchant. The confirm step compares a track id sent by
 * the merchant with the one PaymentUtil returns for that merchant, and the verify page reports
 * "yes" or "no". Any other interface value, including a missing one, leads to the error page.
 */
package com.ibm.commerce.simulator.psp;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * Gateway servlet to handle received messages, it acts as a payment gateway
 *
 */
public class Gateway extends HttpServlet implements Servlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doExecute(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doExecute(request, response);
	}

	private void doExecute(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

		String interf = req.getParameter("interface");
		HttpSession session = req.getSession();
		
		// This is stored before the branch, so Callback forwards the interface of the most recent
		// gateway request, even one that went to the error page.
		session.setAttribute("interface", interf);

		if ("authenticate".equalsIgnoreCase(interf)) {

			System.out.println("----------authenticate begin----------");

			String callbackUrl = req.getParameter("callback_url");
			String tranId      = req.getParameter("tran_id"      );
			String merchant    = req.getParameter("merchant"     );
			String price       = req.getParameter("price"        );

			System.out.println(new StringBuffer("callback_url: ").append(callbackUrl).toString());
			System.out.println(new StringBuffer("tran_id: "     ).append(tranId     ).toString());
			System.out.println(new StringBuffer("merchant: "    ).append(merchant   ).toString());
			System.out.println(new StringBuffer("price: "       ).append(price      ).toString());

			// The session is filled before the merchant is validated, so an illegal merchant still
			// replaces the details of an earlier valid transaction.
			session.setAttribute("callback_url", callbackUrl);
			session.setAttribute("tran_id"     , tranId     );
			session.setAttribute("merchant"    , merchant   );
			session.setAttribute("price"       , price    );
			session.setAttribute("merchantName", PaymentUtil.getMerchantName(merchant));

			String redirectJSPURL = "/pay.jsp";
			
			//checks the Merchant's identity
			if (!PaymentUtil.isValidMerchant(merchant)) {
				req.setAttribute("ErrorMessage", "Illegal Merchant");
				redirectJSPURL = "/error.jsp";
			}			

			RequestDispatcher rd = req.getRequestDispatcher(redirectJSPURL);
			rd.forward(req, res);

		} else if ("confirm".equalsIgnoreCase(interf)) {

			System.out.println("----------confirm begin----------");

			String merchant = req.getParameter("merchant");
			String trackId  = req.getParameter("track_id");

			System.out.println(new StringBuffer("merchant: ").append(merchant).toString());
			System.out.println(new StringBuffer("track_id: ").append(trackId).toString());

			//validate the track_id received from the merchant store
			String confirm      = "no";
			String originalTrackId = PaymentUtil.getTrackId(merchant);

			System.out.println(new StringBuffer("original_track_id: ").append(originalTrackId).toString());

			// A missing track_id gives "no", and the match ignores letter case, so "AB12" and
			// "ab12" are treated as the same id.
			if (trackId != null && trackId.equalsIgnoreCase(originalTrackId)) 
				confirm = "yes";
			
			System.out.println(new StringBuffer("track result: ").append(confirm).toString());

			req.setAttribute("CheckResult", confirm);
			String redirectJSPURL = "/verify.jsp";
			RequestDispatcher rd = req.getRequestDispatcher(redirectJSPURL);
			rd.forward(req, res);

		} else {
			req.setAttribute("ErrorMessage", "Illegal Interface");
			String redirectJSPURL = "/error.jsp";
			RequestDispatcher rd = req.getRequestDispatcher(redirectJSPURL);
			rd.forward(req, res);
		}
	}
}
