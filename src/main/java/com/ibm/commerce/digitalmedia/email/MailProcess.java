package com.ibm.commerce.digitalmedia.email;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/*
Purpose : Used for sending emails to users 
			when a order is entered in order table or order status is changed.
          or when a email record is entered in EMAIL TABLE.
and
		  : Sending user registration confirmation to the new user.
*/

public class MailProcess {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM"
			+ "5799-RQY Copyright IBM Corporation All rights reserved.  US Government"
			+ "Users Restricted Rights - Use, duplication, or disclosure restricted by"
			+ "GSA ADP Schedule Contract with IBM Corp.";

	// Variables declared static since the values are read only once from
	// properties file

	public static String ActionFile = "";

	public static String Continue = "Y";

	// Flags whether the html / pdf attachments of the order are sent.
	public static String attachhtml = "";

	public static String attachpdf = "";


	// Database Parameters
	public static String databasedriver = "";

	public static String databasepassword = "";

	public static String databaseurl = "";

	public static String databaseusername = "";

	// Mail Parameters
	public static String emailfolder = "";

	public static String emailneworder = "";

	public static String emailshippedorder = "";

	public static String emailuser = "";

	public static String neworderfromemail = "";

	public static String newordermessagetext = "";

	public static String newordersubject = "";

	public static String shippedorderfromemail = "";

	public static String shippedordersubject = "";

	public static String shippedordermessagetext = "";

	public static String smtphost = "";
	
	public static String userregfromemail = "";

	public static String userregistermessagetext = "";

	public static String userregsubject = "";

	// The path of directory where the attachment(s) of the order are saved.
	public static String filepath = "";

	// Database Table/View Parameters
	public static String emailtable = "";

	public static String ordercommenttable = "";

	public static String orderstable = "";

	public static String usercatalogview = "";

	public static String userstable = "";

	public static String membertable = "";
	
	public static String orderattachmentcreated = "";

	public static String orderapproved = "";

	public static String ordershipped = "";

	public static String locale = "";

	public static String emailsubscription = "";
	
	public static String emailcancelsubscription = "";
	
	public static String subscriptionfromemail = "";
	
	public static String subscriptioncanceladminemail = "";
	
	public static int daemonSleepTime = 0;

	Connection conn = null;

	// Load the properties file and set the static variables
	static {
		try {

			PropertyResourceBundle mcResourceBundle = (PropertyResourceBundle) ResourceBundle
					.getBundle("mailprocess");
			// Retrieve from property file
			ActionFile = mcResourceBundle.getString("WCDM.ACTIONFILE");
			databasedriver = mcResourceBundle.getString("WCDM.DATABASEDRIVER");
			databaseurl = mcResourceBundle.getString("WCDM.DATABASEURL");
			databaseusername = mcResourceBundle.getString("WCDM.DATABASEUSER");
			databasepassword = mcResourceBundle.getString("WCDM.DATABASEPASSWORD");
			attachhtml = mcResourceBundle.getString("WCDM.ATTACHHTML");
			attachpdf = mcResourceBundle.getString("WCDM.ATTACHPDF");
			// A missing or non-integer sleep time throws here, and the keys after it keep their ""
			// defaults.
			daemonSleepTime = Integer.parseInt(mcResourceBundle.getString("WCDM.DAEMONSLEEPTIME"));
			emailuser = mcResourceBundle.getString("WCDM.EMAILUSER");
			emailneworder = mcResourceBundle.getString("WCDM.EMAILNEWORDER");
			emailshippedorder = mcResourceBundle.getString("WCDM.EMAILSHIPPEDORDER");
			emailfolder = mcResourceBundle.getString("WCDM.EMAILFOLDER");
			smtphost = mcResourceBundle.getString("WCDM.SMTPHOST");
			filepath = mcResourceBundle.getString("WCDM.FILEATTACHMENTPATH");
			orderattachmentcreated = mcResourceBundle.getString("WCDM.ORDERATTACHMENTCREATED");
			orderapproved = mcResourceBundle.getString("WCDM.ORDERAPPROVED");
			ordershipped = mcResourceBundle.getString("WCDM.ORDERSHIPPED");
			// Table and view names are trimmed because they are put straight into SQL text.
			membertable = mcResourceBundle.getString("WCDM.MEMBERTABLE").trim();
			userstable = mcResourceBundle.getString("WCDM.USERSTABLE").trim();
			orderstable = mcResourceBundle.getString("WCDM.ORDERSTABLE").trim();
			ordercommenttable = mcResourceBundle.getString("WCDM.ORDERCOMMENTTABLE").trim();
			emailtable = mcResourceBundle.getString("WCDM.EMAILTABLE").trim();
			usercatalogview = mcResourceBundle.getString("WCDM.USERCATALOGVIEW").trim();
			locale = mcResourceBundle.getString("WCDM.LOCALE").trim();
			emailsubscription = mcResourceBundle.getString("WCDM.EMAILSUBSCRIPTION");
			emailcancelsubscription = mcResourceBundle.getString("WCDM.EMAILCANCELSUBSCRIPTION");
		} catch (Exception exe) {
			System.out.println("MailProcess.properties file not found. "
					+ "Set classpath to the directory where mailprocess.properties is "
					+ "located. Exception is " + exe);
			databasedriver = "";
		}

		try {

			PropertyResourceBundle bundle = (PropertyResourceBundle) ResourceBundle
					.getBundle("mailprocess_" + locale);
			userregfromemail = bundle.getString("WCDM.USERREGFROMMAIL");
			neworderfromemail = bundle.getString("WCDM.NEWORDERFROMEMAIL");
			shippedorderfromemail = bundle.getString("WCDM.SHIPPEDORDERFROMEMAIL");
			userregsubject = bundle.getString("WCDM.USERREGSUBJECT");
			newordersubject = bundle.getString("WCDM.NEWORDERSUBJECT");
			shippedordersubject = bundle.getString("WCDM.SHIPPEDORDERSUBJECT");
			userregistermessagetext = bundle.getString("WCDM.USERREGISTERMESSAGETEXT");
			newordermessagetext = bundle.getString("WCDM.NEWORDERMESSAGETEXT");
			shippedordermessagetext = bundle.getString("WCDM.SHIPPEDORDERMESSAGETEXT");
			subscriptionfromemail = bundle.getString("WCDM.SUBSCRIPTIONFROMEMAIL");
			subscriptioncanceladminemail = bundle.getString("WCDM.SUBSCRIPTIONCANCELADMINEMAIL");

		} catch (Exception exe) {
			System.out.println(" Locale Specific MailProcess.properties file not found. "
					+ "Set classpath to the directory where mailprocess_locale.properties is "
					+ "located. Exception is " + exe);
			databasedriver = "";
		}
	}

	// This function will refresh the continue flag value from the action file.
	public void refreshContinueValue() {
		BufferedReader ActionBR = null;
		String line;
		try {
			ActionBR = new BufferedReader(new FileReader(ActionFile));
			while ((line = ActionBR.readLine()) != null) {
				if (line.equals("Action=YES")) {
					Continue = "Y";
				} else {
					Continue = "N";
				}
			}
		} catch (FileNotFoundException e) {
			System.out.println("Action File Not Found");
		} catch (Exception e) {
			System.out.println("IOError in updateContinueValue() loop ");
		}
	}

	// This Function will send email to the user
	public boolean sendEmail(String from, String to, String msgBody,
			String subject) {
		try {
			// Get system properties
			Properties props = System.getProperties();
			// Setup mail server
			props.put("mail.smtp.host", smtphost);
			// Get session
			Session mailSession = Session.getDefaultInstance(props, null);
			// Create a new message
			MimeMessage message = new MimeMessage(mailSession);
			// set From Address
			message.setFrom(new InternetAddress(from));
			// Splits the recipient list on commas. Every piece before the last comma becomes its
			// own TO address, and the remainder after the last comma is added below. For example
			// "a@x,b@y,c@z" adds a@x and b@y in the loop and c@z after it. Spaces are not trimmed,
			// and a trailing comma leaves an empty last piece.
			String temp = to;
			int commalen = temp.indexOf(",");
			while (commalen != -1) {
				String emailaddr = temp.substring(0, commalen);
				message.addRecipient(Message.RecipientType.TO,
						new InternetAddress(emailaddr));
				temp = temp.substring(commalen + 1);
				commalen = temp.indexOf(",");
			}
			// add Recipients
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(
					temp));

			// set Subject
			message.setSubject(subject);

			// set Message
			message.setText(msgBody);

			// send Message
			Transport.send(message);
			System.out.println("Message Sent to:" + to + ". Message Subject is "
					+ subject + ". Message Body is " + msgBody);
			return true;
		}

		catch (AddressException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (MessagingException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (Exception e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		}
		return false;
	}

	// This Function will send email to the user with a copy to the cc address
	public boolean sendEmailCC(String from, String to, String msgBody,
			String subject, String cc) {
		try {
			// Get system properties
			Properties props = System.getProperties();
			// Setup mail server
			props.put("mail.smtp.host", smtphost);
			// Get session
			Session mailSession = Session.getDefaultInstance(props, null);
			// Create a new message
			MimeMessage message = new MimeMessage(mailSession);
			// set From Address
			message.setFrom(new InternetAddress(from));

			// Same comma split of the TO list as in sendEmail. The cc argument is taken as a
			// single address and is not split.
			String temp = to;
			int commalen = temp.indexOf(",");
			while (commalen != -1) {
				String emailaddr = temp.substring(0, commalen);
				message.addRecipient(Message.RecipientType.TO,
						new InternetAddress(emailaddr));
				temp = temp.substring(commalen + 1);
				commalen = temp.indexOf(",");
			}
			// add Recipients
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(
					temp));
			message.addRecipient(Message.RecipientType.CC, new InternetAddress(
					cc));

			// set Subject
			message.setSubject(subject);

			// set Message
			message.setText(msgBody);

			// send Message
			Transport.send(message);
			System.out.println("Message Sent to:" + to + ". Message Subject is "
					+ subject + ". Message Body is " + msgBody);
			return true;
		}

		catch (AddressException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (MessagingException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (Exception e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		}
		return false;
	}

	// This function will send the user mail to the user
	public void sendFolderMail(Connection conn) {
		// Email variables declaration
		String to = null;
		String msgBody = null;
		String subject = null;
		String emailNumber = null;
		String from = null;
		Statement selectQuery = null;
		StringBuffer selectQryStr = null;
		ResultSet selectQryRS = null;
		boolean recordfound = false;
		boolean atleastoneemailsend = false;
		try {
			// Set select query for EMAILTABLE table
			// SELECT
			// CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2 FROM
			// EMAILTABLE
			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			selectQryStr
					.append("SELECT CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2");
			selectQryStr.append(" FROM " + emailtable);
			selectQryStr.append(" WHERE CESTAT = 'U' ");

			System.out.println("The lightbox email query is: " + selectQryStr);
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			recordfound = false;
			atleastoneemailsend = false;

			// The three folder-mail filters on CEFIELD2 must stay disjoint: rows coded N/R/X +
			// DS/AS/PS belong to the subscription and cancel-subscription passes, and everything
			// else, including null or empty, is handled here. Adding a new code to one filter
			// without excluding it here would send the row twice.
			recordfound = selectQryRS.next();
			while (recordfound) {

				//make sure we aren't mistakenly processing this record
				String field2 = selectQryRS.getString("CEFIELD2");
				// A null or empty CEFIELD2 counts as ordinary folder mail. Any code other than the
				// nine subscription codes also falls through to the final else and is sent here.
				if (field2 == null || field2.equals("")) {
					recordfound = true;
				} else if (field2.equalsIgnoreCase("NDS")
						|| field2.equalsIgnoreCase("NAS")
						|| field2.equalsIgnoreCase("NPS")) {
					//this is to be processed by the subscription daemon
					recordfound = false;
				} else if (field2.equalsIgnoreCase("RDS")
						|| field2.equalsIgnoreCase("RAS")
						|| field2.equalsIgnoreCase("RPS")) {
					//this is to be processed by the subscription  daemon					 
					recordfound = false;
				} else if (field2.equalsIgnoreCase("XDS")
						|| field2.equalsIgnoreCase("XAS")
						|| field2.equalsIgnoreCase("XPS")) {
					//this is to be processed by the subscription  daemon					 
					recordfound = false;
				} else {
					recordfound = true;
				}

				if (recordfound) {
					System.out.println("");
					emailNumber = selectQryRS.getString("CERFNBR");
					from = selectQryRS.getString("CESENDER");
					to = selectQryRS.getString("CERECEIVER");
					subject = selectQryRS.getString("CESUBJECT");
					msgBody = selectQryRS.getString("CEMESSAGE");

					// Call method to send email
					if (sendEmail(from, to, msgBody, subject)) {
						// Mark the email as sent
						updateEmailProcess(emailNumber, conn, "S");
						atleastoneemailsend = true;
					}

				}//if recordfound
				recordfound = selectQryRS.next();
			}// end of while loop
			selectQryRS.close();
			selectQuery.close();
			if (!atleastoneemailsend) {
				System.out.println("No Emails found for lightbox.");
			}
		} catch (Exception e) {
			System.out.println("Exception caught in sending the lightbox email: " + e);
		}
	} // sendFolderMail method ends here

	// This function will send the user mail to the user when subscription occurs
	public void sendSubscriptionMail(Connection conn) {
		// Email variables declaration
		String to = null;
		String msgBody = null;
		String subject = null;
		String emailNumber = null;
		String from = null;
		Statement selectQuery = null;
		StringBuffer selectQryStr = null;
		ResultSet selectQryRS = null;
		boolean recordfound = false;
		boolean atleastoneemailsend = false;
		try {
			// Set select query for EMAILTABLE table
			// SELECT
			// CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2 FROM
			// EMAILTABLE
			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			selectQryStr
					.append("SELECT CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2");
			selectQryStr.append(" FROM " + emailtable);
			selectQryStr.append(" WHERE CESTAT = 'U' ");

			System.out.println("The subscription email query is: "
					+ selectQryStr
					+ ". Also the Field2 should be NDS or NPS or NAS or RDS or RPS or RAS.");
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			recordfound = false;
			atleastoneemailsend = false;

			recordfound = selectQryRS.next();
			while (recordfound) {

				//make sure we are processing a record meant for subscription only
				String field2 = selectQryRS.getString("CEFIELD2");
				// Unlike the folder pass, a null or empty CEFIELD2 is skipped here; only the six
				// new/renew codes (NDS, NAS, NPS, RDS, RAS, RPS, any case) are sent.
				if (field2 == null || field2.equals("")) {
					recordfound = false;
				} else if (field2.equalsIgnoreCase("NDS")
						|| field2.equalsIgnoreCase("NAS")
						|| field2.equalsIgnoreCase("NPS")) {
					//process as a subscription email
					recordfound = true;
				} else if (field2.equalsIgnoreCase("RDS")
						|| field2.equalsIgnoreCase("RAS")
						|| field2.equalsIgnoreCase("RPS")) {
					//process as a subscription email				 
					recordfound = true;
				} else {
					recordfound = false;
				}

				if (recordfound) {
					System.out.println("");
					emailNumber = selectQryRS.getString("CERFNBR");
					from = selectQryRS.getString("CESENDER");
					to = selectQryRS.getString("CERECEIVER");
					subject = selectQryRS.getString("CESUBJECT");
					msgBody = selectQryRS.getString("CEMESSAGE");

					// Call method to send email
					if (sendEmail(subscriptionfromemail, to, msgBody, subject)) {
						// Mark the email as sent
						updateEmailProcess(emailNumber, conn, "S");
						atleastoneemailsend = true;
					}

				}//if recordfound
				recordfound = selectQryRS.next();
			}// end of while loop
			selectQryRS.close();
			selectQuery.close();
			if (!atleastoneemailsend) {
				System.out.println("No Emails Found for subscription.");
			}
		} catch (Exception e) {
			System.out
					.println("Exception caught in sending the subscription email: " + e);
		}
	} // sendSubscriptionMail method ends here

	// This function will send the user mail to the user when a subscription is cancelled
	public void sendCancelSubscriptionMail(Connection conn) {
		// Email variables declaration
		String to = null;
		String msgBody = null;
		String subject = null;
		String emailNumber = null;
		String from = null;
		Statement selectQuery = null;
		StringBuffer selectQryStr = null;
		ResultSet selectQryRS = null;
		boolean recordfound = false;
		boolean atleastoneemailsend = false;
		try {
			// Set select query for EMAILTABLE table
			// SELECT
			// CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2 FROM
			// EMAILTABLE
			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			selectQryStr
					.append("SELECT CERFNBR,CESENDER,CERECEIVER,CESUBJECT,CEMESSAGE,CEFIELD2");
			selectQryStr.append(" FROM " + emailtable);
			selectQryStr.append(" WHERE CESTAT = 'U' ");

			System.out
					.println("The cancel subscription email query is: "
							+ selectQryStr
							+ ". Also the Field2 should be XDS or XPS or XAS.");
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			recordfound = false;
			atleastoneemailsend = false;

			recordfound = selectQryRS.next();
			while (recordfound) {

				//make sure we are processing a record meant for cancel subscription only
				String field2 = selectQryRS.getString("CEFIELD2");
				// Only the three cancel codes XDS, XAS and XPS, in any case, are sent here. Null,
				// empty and every other code are left for the other passes.
				if (field2 == null || field2.equals("")) {
					recordfound = false;
				} else if (field2.equalsIgnoreCase("XDS")
						|| field2.equalsIgnoreCase("XAS")
						|| field2.equalsIgnoreCase("XPS")) {
					//found a record to cancel the subscription for. 
					recordfound = true;
				} else {
					recordfound = false;
				}

				if (recordfound) {
					System.out.println("");
					emailNumber = selectQryRS.getString("CERFNBR");
					from = selectQryRS.getString("CESENDER");
					to = selectQryRS.getString("CERECEIVER");
					subject = selectQryRS.getString("CESUBJECT");
					msgBody = selectQryRS.getString("CEMESSAGE");

					// Call method to send email
					if (sendEmailCC(subscriptionfromemail, to, msgBody,
							subject, subscriptioncanceladminemail)) {
						// Mark the email as sent
						updateEmailProcess(emailNumber, conn, "S");
						atleastoneemailsend = true;
					}

				}//if recordfound
				recordfound = selectQryRS.next();
			}// end of while loop
			selectQryRS.close();
			selectQuery.close();
			if (!atleastoneemailsend) {
				System.out.println("No Emails Found for cancel subscription.");
			}
		} catch (Exception e) {
			System.out.println("Exception caught in sending the cancel subscription email: " + e);
		}
	} // sendCancelSubscriptionMail method ends here

	// This function will connect to the database and
	// run each mail task that is enabled in the properties
	public void startProcess() {
		// If the connection fails, conn stays null. Every pass then catches its own exception, and
		// conn.close() below fails into the disconnect message.
		try {
			Class.forName(databasedriver);
			conn = DriverManager.getConnection(databaseurl, databaseusername,
					databasepassword);
			System.out.println("Connected to the Database");
		} catch (Exception e) {
			System.out.println("Exception while connecting to the database."
					+ e);
		}
		// The passes run in this fixed order on one connection. New-order mail comes before
		// shipped mail, so an order approved in this run can be shipped-mailed in the same run.
		// Each flag is enabled only by the value YES in any case, with surrounding spaces ignored.
		if (emailuser.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING NEW REGISTRATION MAIL <-START-> ****************");
			sendRegistration(conn);
			System.out
					.println("*********** SENDING NEW REGISTRATION MAIL <-END-> ****************");
			System.out.println("");
		}

		if (emailneworder.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING NEW ORDER MAIL <-START-> ****************");
			sendNewOrderConfirmation(conn);
			System.out
					.println("*********** SENDING NEW ORDER MAIL <-END-> ****************");
			System.out.println("");
		}
		
		if (emailshippedorder.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING SHIPPED ORDER MAIL <-START-> ****************");
			sendShippedOrderConfirmation(conn);
			System.out
					.println("*********** SENDING SHIPPED ORDER MAIL <-END-> ****************");
			System.out.println("");
		}
		if (emailfolder.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING LIGHTBOX MAIL <-START-> ****************");
			sendFolderMail(conn);
			System.out
					.println("*********** SENDING LIGHTBOX MAIL <-END-> ****************");
			System.out.println("");
		}
		if (emailsubscription.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING NEW/RENEW SUBSCRIPTION MAIL <-START-> ****************");
			sendSubscriptionMail(conn);
			System.out
					.println("*********** SENDING NEW/RENEW SUBSCRIPTION MAIL <-END-> ****************");
			System.out.println("");
		}
		if (emailcancelsubscription.trim().equalsIgnoreCase("YES")) {
			System.out.println("");
			System.out
					.println("*********** SENDING CANCEL SUBSCRIPTION MAIL <-START-> ****************");
			sendCancelSubscriptionMail(conn);
			System.out
					.println("*********** SENDING CANCEL SUBSCRIPTION MAIL <-END-> ****************");
			System.out.println("");
		}
		try {
			conn.close();
			System.out.println("Disconnected from database.");
		} catch (Exception e) {
			System.out.println("Failed to disconnect from database.");
		}
	}// end of start process method

	// This Function will send email with the order attachment(s) to the user
	public boolean sendMultiPartEmail(String from, String to, String msgBody,
			String subject, String fileName) {
		try {
			// Get system properties
			Properties props = System.getProperties();
			// Setup mail server
			props.put("mail.smtp.host", smtphost);
			// Get session
			Session mailSession = Session.getDefaultInstance(props, null);
			// Create a new message
			MimeMessage message = new MimeMessage(mailSession);
			// set From Address
			message.setFrom(new InternetAddress(from));
			// Same comma split of the TO list as in sendEmail.
			String temp = to;
			int commalen = temp.indexOf(",");
			while (commalen != -1) {
				String emailaddr = temp.substring(0, commalen);
				message.addRecipient(Message.RecipientType.TO,
						new InternetAddress(emailaddr));
				temp = temp.substring(commalen + 1);
				commalen = temp.indexOf(",");
			}
			// add Recipients
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(
					temp));

			// set Subject
			message.setSubject(subject);

			// Multipart is a container for BodyParts
			MimeBodyPart mbp1 = new MimeBodyPart();
			mbp1.setText(msgBody);
			MimeBodyPart mbp2 = new MimeBodyPart();
			Multipart mp = new MimeMultipart();

			mp.addBodyPart(mbp1);

			// The attachment files are named filepath + fileName + extension, so filepath must end
			// with a path separator. With filepath "/att/" and order 123 the files are
			// /att/123.html and /att/123.pdf. When both flags are YES the html part comes before
			// the pdf part.
			if (attachhtml.trim().equalsIgnoreCase("YES")) {
				// Find the second body part and attach the file to it
				DataSource source = new FileDataSource(filepath + fileName
						+ ".html");
				// Adding attachment to this body part secondBP
				mbp2.setDataHandler(new DataHandler(source));
				// The attachment file name given to the mail includes the whole filepath prefix,
				// not just the base name.
				mbp2.setFileName(filepath + fileName + ".html");
				mp.addBodyPart(mbp2);
				if (attachpdf.trim().equalsIgnoreCase("YES")) {
					MimeBodyPart mbp3 = new MimeBodyPart();
					DataSource source1 = new FileDataSource(filepath + fileName
							+ ".pdf");
					mbp3.setDataHandler(new DataHandler(source1));
					mbp3.setFileName(filepath + fileName + ".pdf");
					mp.addBodyPart(mbp3);
				}
			} else if (attachpdf.trim().equalsIgnoreCase("YES")) {
				// Find the second body part and attach the file to it
				DataSource source = new FileDataSource(filepath + fileName
						+ ".pdf");
				// Adding attachment to this body part secondBP
				mbp2.setDataHandler(new DataHandler(source));
				mbp2.setFileName(filepath + fileName + ".pdf");
				mp.addBodyPart(mbp2);
			}
			// Now this multipart can be set as the content of the main message
			message.setContent(mp);
			// send Message
			Transport.send(message);
			System.out.println("Message Sent to:" + to + ". Message Subject is "
					+ subject + ". Message Body is " + msgBody);
			return true;
		}

		catch (AddressException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (MessagingException e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		} catch (Exception e) {
			System.out.println("Exception caught in MailDelivery: " + e);
		}
		return false;
	}

	// This function will send the new order confirmation mail to the user
	public void sendNewOrderConfirmation(Connection conn) {
		try {
			// Declare Variables
			Statement selectQuery = null;
			StringBuffer selectQryStr = null;
			ResultSet selectQryRS = null;
			boolean recordfound = false;
			String OrderNumber;
			String MemberID;
			String temp = " ";

			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			selectQryStr.append("SELECT ORDERS_ID,MEMBER_ID");
			selectQryStr.append(" FROM " + orderstable);
			// When any attachment is configured, only orders whose FIELD2 equals
			// orderattachmentcreated are picked up, so orders wait until their attachments exist.
			// Otherwise completed orders with a null FIELD2 are used. The value is placed into the
			// SQL without quotes, so it must be a numeric literal.
			if (attachhtml.trim().equalsIgnoreCase("YES")
					|| attachpdf.trim().equalsIgnoreCase("YES")) {
				selectQryStr.append(" WHERE FIELD2 = "
						+ orderattachmentcreated);
				selectQryStr.append(" AND STATUS = 'C' ");
			} else {
				selectQryStr.append(" WHERE STATUS = 'C' ");
				selectQryStr.append(" AND FIELD2 is null ");
			}
			System.out.println("The New Order Confirmation Email qry is: "
					+ selectQryStr);
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			// Checking whether the records exists or not
			recordfound = false;

			if (selectQryRS.next()) {
				recordfound = true;
			} else {
				System.out.println("No Orders Found");
			}
			// Loop to continue through all the records retrived by the sql
			// statement
			while (recordfound) {
				System.out.println("");
				OrderNumber = selectQryRS.getString("ORDERS_ID");
				MemberID = selectQryRS.getString("MEMBER_ID");
				// temp is never reassigned, so this skips only an ORDERS_ID that equals a single
				// blank. Duplicate order rows are not filtered out.
				if (!OrderNumber.equals(temp)) {
					try {

						Statement emailQuery = conn.createStatement();
						StringBuffer emailSql = new StringBuffer();
						emailSql.append("SELECT EMAIL1");
						emailSql.append(" FROM " + usercatalogview);
						emailSql.append(" WHERE USER_ID = " + MemberID);
						ResultSet emailRows = emailQuery
								.executeQuery(emailSql.toString());

						// Loop to continue through all the records retrieved by
						// the sql statement
						while (emailRows.next()) {
							String to = null;

							to = emailRows.getString("EMAIL1");

							if (to != null && !to.trim().equals("")) {
								String[] paraarray = new String[1];
								paraarray[0] = OrderNumber;
								// The message text is a MessageFormat pattern; {0} becomes the
								// order number. Literal single quotes in the template must be
								// doubled, or they start a quoted section.
								String message = MessageFormat.format(
										newordermessagetext, paraarray);
								// On a successful send FIELD2 is set to orderapproved. That is the
								// value the shipped-order query looks for, so an order only gets a
								// shipped mail after its new-order mail has been sent.
								if (sendMultiPartEmail(neworderfromemail, to,
										message, newordersubject, OrderNumber)) {
									updateOrderProcess(OrderNumber, conn,
											orderapproved);
								}
							}

						}
						emailQuery.close();
					} catch (Exception e) {
						System.out.println("Exception caught in MailDelivery: "
								+ e);
					}
				}

				// Checking whether the records exists or not
				recordfound = selectQryRS.next();
			}
			selectQuery.close();
		} catch (Exception e) {
			// If there is any error in sending the new order confirmation
			// email
			System.out.println("Exception caught in MailDelivery: " + e);
		}
	}

	// This function will send the registration confirmation mail to the new user
	public void sendRegistration(Connection conn) {
		try {
			// Declare Variables
			Statement selectQueryReg = null;
			String userName = "";
			StringBuffer selectQryStrReg = null;
			ResultSet selectQryRSReg = null;
			boolean recordfoundReg = false;
			String Email1;
			
			selectQueryReg = conn.createStatement();
			selectQryStrReg = new StringBuffer();
			selectQryStrReg.append("SELECT *");
			selectQryStrReg.append(" FROM " + userstable
					+ "," + usercatalogview);
			
			
			// Users with a null or empty FIELD3 have not yet been handled. FIELD3 is set to 1
			// after a successful send, or to -1 when there is no address, so each user is
			// processed once. A failed send leaves FIELD3 empty, and the user is retried on the
			// next run.
			selectQryStrReg.append (" WHERE ("
					+ userstable + ".FIELD3 is null"
					+ " OR "
					+ userstable + ".FIELD3 = '')"
					+ " AND "
					+ userstable + ".USERS_ID = "
					+ usercatalogview + ".USER_ID");
			System.out.println("The new user registration query is: "
					+ selectQryStrReg);
			selectQryRSReg = selectQueryReg
					.executeQuery(selectQryStrReg.toString());
			// Checking whether the records exists or not
			recordfoundReg = false;
			if (selectQryRSReg.next()) {
				recordfoundReg = true;
				
			} else {
				System.out.println("No New Users Found");
			}
			// Loop to continue through all the records retrived by the sql
			// statement
			while (recordfoundReg) {
				System.out.println("");
				String MemberID = selectQryRSReg.getString("USERS_ID");
				Email1 = selectQryRSReg.getString("EMAIL1");
				userName = selectQryRSReg.getString("USERNAME");
				
				//Check to make sure the member's state is initialized
				//If it is not initialized (0), the email should not be sent to the user yet.
				//A separate statement keeps the registration result set open.
				Statement stateQuery = conn.createStatement();
				String memberState = getUserState(stateQuery, MemberID);
				stateQuery.close();
				// State "0" means the registration is still pending, and FIELD3 is left empty so
				// the user is retried later. If the member row is missing, the state is "" and the
				// mail is sent. A null STATE is treated the same way, and the mail is sent.
				if("0".equals(memberState)){
					System.out.println("The registration for user ["+userName+"] is in pending state.  An e-mail was not sent to this user.");
				}else{
					//the user has registered and the state is already initialized

					if (Email1 == null) {
						System.out.println("No Email Address found for "
								+ userName);
						// Call update in Database method
						updateUserProcess(MemberID, conn, "-1");
						System.out.println("User table field3 updated for user: "
								+ userName + ". with value -1");
	
					} else {
						// Call method to send email
						if (sendEmail(userregfromemail, Email1,
								userregistermessagetext, userregsubject)) {
							// Mark the user as notified
							updateUserProcess(MemberID, conn, "1");
						}
					}
				}

				// Checking whether the records exists or not
				recordfoundReg = selectQryRSReg.next();
			}
			selectQueryReg.close();
		} catch (Exception e) {
			// If there is any error in sending the registration confirmation
			// email
			System.out
					.println("Exception caught in Sending Emails for New User Registration: "
							+ e);
		}
	}

	/**
	 * Look up the state of the specified user
	 */
	private String getUserState(Statement stmt, String userID) throws Exception{
		ResultSet result = null;
		StringBuffer sqlStr = new StringBuffer();
		
		sqlStr.append("SELECT STATE");
		sqlStr.append(" FROM " + membertable);
		sqlStr.append(" WHERE MEMBER_ID = " + userID);
		
		System.out.println("The user state query is: "+sqlStr);
		
		result = stmt.executeQuery(sqlStr.toString());
		// Returns "" when no member row matches. It returns the column value as is, which may be
		// null.
		String state = "";
		if(result.next()){
			state = result.getString("STATE");
			System.out.println("User state is: "+state);
		}else{
			System.out.println("Could not determine state for user with ID [" + userID + "].");
		}
		return state;
	}
	
	// This function will send the shipped order confirmation mail to the user
	public void sendShippedOrderConfirmation(Connection conn) {
		try {
			// Declare Variables
			Statement selectQuery = null;
			StringBuffer selectQryStr = null;
			ResultSet selectQryRS = null;
			boolean recordfound = false;
			String OrderNumber;
			String MemberID;
			String temp = " ";
			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			selectQryStr.append("SELECT ORDERS_ID,MEMBER_ID");
			selectQryStr.append(" FROM " + orderstable);
			// Selects shipped orders (STATUS 'S') whose new-order mail was already sent, which is
			// marked by FIELD2 = orderapproved. After this mail, FIELD2 becomes ordershipped, so
			// the order is not selected again.
			selectQryStr.append(" WHERE FIELD2 = " + orderapproved);
			selectQryStr.append(" AND STATUS = 'S' ");

			System.out.println("The Shipped Order Confirmation Email qry is: "
					+ selectQryStr);
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			// Checking whether the records exists or not
			recordfound = false;

			if (selectQryRS.next()) {
				recordfound = true;
			} else {
				System.out.println("No Orders Found");
			}
			// Loop to continue through all the records retrieved by the sql
			// statement
			while (recordfound) {
				System.out.println("");
				OrderNumber = selectQryRS.getString("ORDERS_ID");
				MemberID = selectQryRS.getString("MEMBER_ID");
				if (!OrderNumber.equals(temp)) {
					try {

						Statement emailQuery = conn.createStatement();
						StringBuffer emailSql = new StringBuffer();
						emailSql.append("SELECT EMAIL1");
						emailSql.append(" FROM " + usercatalogview);
						emailSql.append(" WHERE USER_ID = " + MemberID);

						ResultSet emailRows = emailQuery
								.executeQuery(emailSql.toString());

						// Loop to continue through all the records retrieved by
						// the sql statement
						while (emailRows.next()) {
							// Retrieve the TRACKING number for this order as a
							// comment from the ordercommenttable.
							Statement selectQueryComment = conn
									.createStatement();
							StringBuffer selectQryStrComment = new StringBuffer();
							selectQryStrComment.append("SELECT COMMENTS");
							selectQryStrComment.append(" FROM "
									+ ordercommenttable);
							selectQryStrComment.append(" WHERE ORDERS_ID = "
									+ OrderNumber);

							ResultSet selectQryRSComment = selectQueryComment
									.executeQuery(selectQryStrComment
											.toString());

							String Comment = "";
							String FedExNumber = "unknown";
							// Uses the first comment that starts with "#FedEx=". substring(7)
							// drops that 7-character prefix, so "#FedEx=123456" gives "123456". If
							// no such comment exists, "unknown" is sent.
							while (selectQryRSComment.next()) {
								Comment = selectQryRSComment
										.getString("COMMENTS");
								// A null COMMENTS value would throw here. The surrounding catch
								// then skips this order's mail for this run.
								if (Comment.startsWith("#FedEx=")) {
									FedExNumber = Comment.substring(7);
									break;
								}
							}

							selectQryRSComment.close();
							selectQueryComment.close();

							String to = null;

							to = emailRows.getString("EMAIL1");

							if (to != null && !to.trim().equals("")) {
								String[] paraarray = new String[2];
								paraarray[0] = OrderNumber;
								// {0} is the order number and {1} is the tracking value in
								// shippedordermessagetext.
								paraarray[1] = FedExNumber;
								String message = MessageFormat.format(
										shippedordermessagetext, paraarray);
								if (sendEmail(shippedorderfromemail, to,
										message, shippedordersubject)) {
									//now update the order status
									updateOrderProcess(OrderNumber, conn, ordershipped);
								}
							}

						}
						emailQuery.close();
					} catch (Exception e) {
						System.out.println("Exception caught in MailDelivery: "
								+ e);
					}
				}

				recordfound = selectQryRS.next();

			}// while loop
			selectQuery.close();
		} catch (Exception e) {
			// If there is any error in sending the shipped order confirmation
			// email
			System.out.println("Exception caught in MailDelivery: " + e);
		}
	}

	// This function will update the Database: email table CESTAT = value
	public void updateEmailProcess(String emailNumber, Connection conn,
			String value) {

		try {

			// To execute update command for EMAIL TABLE
			// update EMAILTABLE set CESTAT='VALUE' where CERFNBR = value
			// To declare variables
			Statement updateStmt;
			StringBuffer updateStr;
			updateStmt = conn.createStatement();
			updateStr = new StringBuffer();
			// value is wrapped in quotes, but emailNumber goes into the SQL unquoted, so CERFNBR
			// must be numeric text.
			updateStr.append("update " + emailtable + " set CESTAT='" + value
					+ "'");
			updateStr.append(" where CERFNBR = " + emailNumber);
			updateStmt.executeUpdate(updateStr.toString());
			System.out.println("Update for Email. Email number " + emailNumber
					+ " has been updated with CESTAT value as " + value);

		}

		catch (SQLException e) {
			System.out.println("Exception raised while updating email:"
					+ emailNumber + " with value:" + value);

		}
	} // This updateEmailProcess method ends here

	// This function will update the Database: orders table field2 = value
	public void updateOrderProcess(String orderNumber, Connection conn,
			String value) {

		try {

			// To execute update command for ORDERS TABLE
			// update orderstable set field2=value where ORDERS_ID = value
			// To declare variables
			Statement updateStmt;
			StringBuffer updateStr;
			updateStmt = conn.createStatement();
			updateStr = new StringBuffer();
			// Unlike the email and users updates, value is not quoted here, so orderapproved and
			// ordershipped must be SQL literals that fit FIELD2.
			updateStr.append("update " + orderstable + " set field2=" + value);
			updateStr.append(" where ORDERS_ID = " + orderNumber);
			updateStmt.executeUpdate(updateStr.toString());
			System.out.println("Update for orders. Order number " + orderNumber
							+ " has been updated with field2 value as " + value);
		} catch (SQLException e) {
			System.out.println("Sql Exception raised while updating orders");
		}
	}

	// This function will update the Database: users table field3 = value
	public void updateUserProcess(String userId, Connection conn, String value) {

		try {

			// To execute update command for users table
			// UPDATE userstable set FIELD3 = 'value' where USERS_ID = value
			// To declare variables
			Statement updateStmt;
			StringBuffer updateStr;
			updateStmt = conn.createStatement();
			updateStr = new StringBuffer();
			// FIELD3 is written as a quoted string: '1' for notified users and '-1' for users with
			// no address.
			updateStr.append("UPDATE "+userstable+" set FIELD3='" + value
					+ "'");
			updateStr.append(" where USERS_ID = " + userId);
			updateStmt.executeUpdate(updateStr.toString());
			updateStmt.close();

			System.out.println("Update for User. member number " + userId
					+ " has been updated with field3 value as " + value);

		} catch (Exception e) {
			System.out.println("Update for users failed. member number "
					+ userId + " with update value" + value + ". " + e);

		}

	}


}// end of the MailProcess class
