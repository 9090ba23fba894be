/*
 * Handles test requests of three kinds (logon, a general service request called "other", and
 * logoff), checks their parameters, and passes them to a RequestHandler. For logon and other
 * requests, the request BOD is taken from a form field or read from a local file. POST requests
 * get the handler's result back as a plain-text body with an HTTP status. GET requests get
 * StatusCode and ErrorMessage request attributes and are forwarded to a JSP chosen by gotoPage. On
 * GET, a successful logon or other result is also saved as a UTF-8 XML file in a per-logon-id
 * folder, and its path is stored in ResponseFile. Failures are logged through ATPTTracingPlugin
 * and reported as a null or false result, never thrown.
 */
package com.ibm.commerce.telesales.ATPT;

import com.ibm.commerce.telesales.ATPT.tracing.ATPTTracingPlugin;
import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.Status;

/**
 * One instance serves both GET and POST. Every private helper reads its input from request
 * parameters and reports errors through the request attribute ErrorMessage.
 */
public class ProcessServlet extends HttpServlet{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";  //$NON-NLS-1$
	
	/**
	 * Every private process method calls this handler, so doGet and doPost assign a new
	 * RequestHandler before calling any of them. A helper called before that assignment would
	 * dereference null.
	 */
	RequestHandler handler = null;
	
	/**
	 *  Process the HTTP Post request
	 *  @param request servlet request
	 * 	@param response servlet response
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		// Writes to standard output on every POST; this is separate from the plugin log. The reply
		// body is "ResponseContent=" followed by the result's toString(). For example, a result
		// "<Resp/>" gives the body "ResponseContent=<Resp/>".
		System.out.println("Entry : post method");
		
		// The logoff result is boxed into a Boolean, so that branch never leaves responseBOD null.
		// A failed logoff therefore still gets status 200 with "ResponseContent=false". Only logon
		// and other requests can fall into the 400 reply below.
		handler = new RequestHandler();
		
		//set the content-type of the response
		response.setContentType("application/x-www-form-urlencoded"); //$NON-NLS-1$
		
		//extract the service request type from the request
		String requestType = request.getParameter("RequestType"); //$NON-NLS-1$
		
		//member for storing the response BOD data
		Object responseBOD = null;
		
		//if the request is for a logon service message
		if(requestType.equalsIgnoreCase("logon")) //$NON-NLS-1$
		{
			//process a request of type logon and get the response
			responseBOD = processLogonrequest(request,response);			
			
		}else if(requestType.equalsIgnoreCase("other"))// if the request is for any other service message //$NON-NLS-1$
			{
				//process the request of type other and get the response data
				responseBOD = processRequest(request,response);	
				
			}else if(requestType.equalsIgnoreCase("logoff")) // if the request is for a logoff service message //$NON-NLS-1$
				{
					//process the request for logoff and get the response data, in this case
					//convert the boolean value obtained to object
					responseBOD = new Boolean(processLogoffrequest(request,response));
					
		 		}else
		 		{
					//if the request contains invalid request type send error message
					response.sendError(HttpServletResponse.SC_BAD_REQUEST);
					// Returning here stops the null check below from calling sendError a second
					// time on the same response.
					return;
	 			}
		
		
		//if the responseBOD is still null 
		//send back error
		if(responseBOD == null)
		{
			//send back the bad request code
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		}else{
			
			//send the ok status code to the client
			response.setStatus(HttpServletResponse.SC_OK);
			//get object for sending data to the client
			PrintWriter toClient = response.getWriter();
			//write out the response data to the client, prefixed with "ResponseContent="
			StringBuffer buffer = new StringBuffer("ResponseContent=").append(responseBOD); //$NON-NLS-1$
			//write the data to the client
			toClient.write(buffer.toString());
			//flush the contents
			toClient.flush();
			//close the stream
			toClient.close();
			
			
		}
		
	}
	
	/**
	 *  Processes HTTP Get request.
	 *  
	 *  Determines request type and calls appropriate handling, then forwards
	 *  to the matching JSP page.  Errors are traced.
	 *    
	 *  @param request servlet request
	 *  @param reponse servlet response
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		// Fresh handler for this GET, for the same reason as in doPost.
		handler = new RequestHandler();
		
		// The hidden form field selects the page flow: logonJsp, requestJsp or logoffJsp, compared
		// ignoring case.
		String serivceRequestType = request.getParameter("hiddenInputField"); //$NON-NLS-1$
		//member for storing the response BOD data
		Object responseBOD = null;
		
		// The POST check at the end of processLogonrequest is false here, so a successful logon
		// has already been saved to a file before this branch chooses a page.
		if(serivceRequestType.equalsIgnoreCase("logonJsp")) //$NON-NLS-1$
		{
			//process the request for creating the logon BOD and get the response data
			responseBOD = processLogonrequest(request,response);			
			
			//if there is no valid response
			if(responseBOD == null){
				//no response or something happened 
				request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_BAD_REQUEST)); //$NON-NLS-1$
				// A forward keeps request attributes, so the JSP can read the ErrorMessage set
				// inside processLogonrequest along with this StatusCode of 400.
				gotoPage(request,response,"LogonRequest"); //$NON-NLS-1$
			}
			else
			{
				//response is returned cleanly. show the logonResults JSP page
				request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_OK)); //$NON-NLS-1$
				// On success, the logonResults page can read ResponseFile, which
				// createResponseFile set during processLogonrequest.
				gotoPage(request,response,"logonResults"); //$NON-NLS-1$		
			}
			
		}else if(serivceRequestType.equalsIgnoreCase("requestJsp"))// if the request is for any other service message //$NON-NLS-1$
			{
				//process the request of type other and get the response data
				responseBOD = processRequest(request,response);	
				
				//if the response is null or something else is returned by the request 
				//show the error information.
				if(responseBOD == null){
					
					// A null result means processRequest failed validation, failed to read the
					// file, or the handler threw. ErrorMessage already says which.
					request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_BAD_REQUEST)); //$NON-NLS-1$
					// Sends the user back to the request form, which gotoPage maps to
					// /request.jsp.
					gotoPage(request,response,"request"); //$NON-NLS-1$
				}
				else
				{
					//display the results
					request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_OK)); //$NON-NLS-1$
					// The results page can read ResponseFile, which was set when the response was
					// saved.
					gotoPage(request,response,"results"); //$NON-NLS-1$	
				}
				
			}else if(serivceRequestType.equalsIgnoreCase("logoffJsp")) // if the request is for a logoff service message //$NON-NLS-1$
				{
					//process the request and return response indicating success / failure of logoff request
					
					//display the result by comparing the returned response
					if(processLogoffrequest(request,response)){
						// Logoff saves no file, so only StatusCode and the forward are set on
						// success.
						request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_OK)); //$NON-NLS-1$
						gotoPage(request,response,"logoffResults"); //$NON-NLS-1$
					}else{
						request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_BAD_REQUEST)); //$NON-NLS-1$
						// On failure, ErrorMessage was set by processLogoffrequest before it
						// returned false.
						gotoPage(request,response,"LogoffRequest"); //$NON-NLS-1$			
					}		
		 		}else
		 		{
		 			//the service request type is invalid send error message
			 		
			 		//TRACE
			 		ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("ATPTool.UniqueIdentifier"),Status.ERROR,ATPTTracingPlugin.getResourceString("ATPTool.errormessage.requestType"),null)));
			 		// This branch uses the ATPTool resource keys, not the salesCenterWebTestTool
			 		// keys used by the helpers. It sets the attributes but calls no gotoPage.
			 		request.setAttribute("ErrorMessage",ATPTTracingPlugin.getResourceString("ATPTool.errormessage.requestType")); //$NON-NLS-1$
					request.setAttribute("StatusCode", new Integer(HttpServletResponse.SC_BAD_REQUEST)); //$NON-NLS-1$
					 			}
		
		
	}
	
	/**
	 *  Processes a logon request.
	 *   
	 *  @param request servlet request
	 *  @param reponse servlet response
	 *  @return the response BOD, or null if the request failed
	 *  
	 */
	private Object processLogonrequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
			
		//get the logon input parameters from the request
		String id = request.getParameter("logonId"); //$NON-NLS-1$
		// Credentials and langId are passed to the handler unchanged; only the id and password are
		// checked for blanks.
		String pwd = request.getParameter("password"); //$NON-NLS-1$
		String langId = request.getParameter("langId"); //$NON-NLS-1$
		// The file path is used only when the RequestBODfile text field is blank.
		String localFilePath = request.getParameter("logonRequestFilePath"); //$NON-NLS-1$
		// respDirPath and resFileName matter only when the response is saved, which happens for
		// non-POST requests.
		String directoryPath = request.getParameter("respDirPath"); //$NON-NLS-1$	
		String resFileName = request.getParameter("resFileName"); //$NON-NLS-1$
		// Text pasted into this field takes priority over logonRequestFilePath.
		String requestFileContent = request.getParameter("RequestBODfile"); //$NON-NLS-1$
		
		//check for validity of the  input data
		//the logon data should not be null.
		if((id == null || id.trim().length() == 0)||(pwd == null || pwd.trim().length() == 0))
		{
			// The check trims first, so an id or password of only spaces counts as missing.
			String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.logonInfo"); //$NON-NLS-1$
			request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
			
			//TRACE AUTOMATICALLY
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
			//return null
			return null;
		}
		
		// The BOD source is chosen in a fixed order: non-blank pasted text first, then an existing
		// local file. Otherwise the method stops with an error.
		String requestBOD = null;
		//check for the request BOD XML document either in path string or 
		//in text format
		
		//if user has entered in text format, no need to read the file 
		//check for this.
		if(requestFileContent != null && requestFileContent.trim().length() > 0)
		{
			// Pasted text is used as is. No file check is made, so the file path may be absent in
			// this case.
			requestBOD = requestFileContent;
		}else
		{
			//check for the request BOD filepath
			if(localFilePath == null || !(new File(localFilePath).exists())){
					
				// A null path and a path that does not exist both give this same message.
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.requestBODFilePath"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				//TRACE AUTOMATICALLY
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
				//return null
				return null;
			}
			//get the contents of the file
			requestBOD = getFileContent(localFilePath);
			// getFileContent returns null after an I/O failure, which it has already logged.
			if(requestBOD == null)
			{
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.readrequestFileContent"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,"my message for new log",null))); //$NON-NLS-1$
				
				//pass it to the user 
				return null;
			}
			
			
		}
		
		// Stays null if the handler throws. The exception is turned into an ErrorMessage, so
		// callers only see the null.
		Object responseBOD = null;
		// Only TelesalesServicesException is caught; any other exception from the handler
		// propagates to doGet or doPost.
		try{
			//request the processLogonRequest()
			responseBOD = handler.processLogonRequest(id,pwd,requestBOD,langId);
			
		}
		catch(TelesalesServicesException tse)
		{
			//log the errors
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,tse.toString(),tse))); //$NON-NLS-1$
			//also display messages to the user on UI.
			request.setAttribute("ErrorMessage",tse.toString()); //$NON-NLS-1$
		}
		
		
		
		
		// Only non-POST requests save the response to a file. The cast requires the handler's
		// logon result to be a String.
		if(!request.getMethod().equalsIgnoreCase("POST"))//$NON-NLS-1$
		{
			// The save goes into a subfolder named after the logon id, so responses from different
			// users are kept apart.
			if(responseBOD != null)
				//store the response BOD to a file
				createResponseFile((String)responseBOD,directoryPath,resFileName,request,id);
			else
			{
				// setAttribute replaces any ErrorMessage set from the exception above, so the page
				// shows this general failure text. The exception detail stays only in the log.
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.logonRequestFailed"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				//TRACE AUTOMATICALLY
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
				
			}
			
		}
		//send the response to the client
		return responseBOD;	
	}

	/**
	 *  Processes a request of type other; returns the response BOD or null on failure.
	 */
	private Object processRequest(HttpServletRequest request,
			HttpServletResponse response) {
		
		//get the input parameter values from the HTTPRequest
		String memberId = request.getParameter("memberId"); //$NON-NLS-1$
		// runAsId, memberId and storeId are all required; the method checks them only after the
		// credentials.
		String runAsID = request.getParameter("runAsId"); //$NON-NLS-1$
		String storeId = request.getParameter("storeId"); //$NON-NLS-1$
		String localFilePath = request.getParameter("requestFilePath"); //$NON-NLS-1$
		String resFileName = request.getParameter("resFileName"); //$NON-NLS-1$
		// Uses the same logonId and password field names as the logon form.
		String userId = request.getParameter("logonId"); //$NON-NLS-1$
		String pwd = request.getParameter("password"); //$NON-NLS-1$
		String langId = request.getParameter("langId"); //$NON-NLS-1$
		// Used only when a GET response is saved.
		String directoryPath = request.getParameter("respDirPath"); //$NON-NLS-1$		
		//request of a file content
		String requestFileContent = request.getParameter("RequestBODfile"); //$NON-NLS-1$
		
		//check the validation of the logon data
		if((userId == null || userId.trim().length() == 0)||(pwd == null || pwd.trim().length() == 0)){
			// Credential errors are reported before other missing fields, so a form missing both
			// shows only this message.
			String message =  ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.loggingInfo"); //$NON-NLS-1$
			request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
			
			//TRACE
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
			
			//return null
			return null;
		}
		
		//check the other required parameters from the client
		if((memberId == null || memberId.trim().length() == 0)||(runAsID == null || runAsID.trim().length() == 0)
				||(storeId == null || storeId.trim().length() == 0))
		{
			// One message covers a missing member id, run-as id or store id; the user is not told
			// which one.
			String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.otherInfo"); //$NON-NLS-1$
			request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
			
			//TRACE
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
			
			//return null
			return null;
		}
		
		
		
		
		// Same source order as for logon: pasted text first, then the file at requestFilePath.
		String requestBOD = null;
		//read the file for the SysncReq BOD sent as part of this request
		//if user has entered in text format, no need to read the file 
		//check for this.
		
		if(requestFileContent != null && requestFileContent.trim().length() > 0)
		{
			// Pasted text skips the file checks entirely.
			requestBOD = requestFileContent;
		}else
		{
			//check for valid request BOD filepaths
			//if the requestBOD filename is null then display the error message
			if(localFilePath == null || !(new File(localFilePath).exists())){
				
				// Same message key as the logon path, since both check the file path the same way.
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.requestBODFilePath"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				//TRACE AUTOMATICALLY
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
				//return null
				return null;
			}	
			//get the contents of the file
			requestBOD = getFileContent(localFilePath);		
			
			//if the requestBOD is still null then there is problem in reading the file
			if(requestBOD == null)
			{
				// A null here means the read failed after the file was found; the cause is in the
				// log written by getFileContent.
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.readrequestFileContent"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				//TRACE AUTOMATICALLY
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
				
				//pass it to the user 
				return null;
			}
		}
		
		// Null unless the handler returns normally.
		Object responseBOD = null;
		
		// Only TelesalesServicesException is handled here. Unlike the logon path, the logged
		// Status carries no exception object, only its text.
		try
		{
		//process the synch request
			responseBOD = handler.getResponse(userId,pwd,memberId,runAsID,storeId,requestBOD,langId);
		}
		catch(TelesalesServicesException tse)
		{
			//log the errors
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,tse.toString(),null))); //$NON-NLS-1$
			//display messages to the user on UI.
			request.setAttribute("ErrorMessage",tse.toString()); //$NON-NLS-1$
			
		}
				
		// Same GET-only rule as for logon. The folder is named after userId, which comes from the
		// logonId parameter.
		if(!request.getMethod().equalsIgnoreCase("POST"))//$NON-NLS-1$
		{
			// The cast requires the handler's result to be a String when it is saved.
			if(responseBOD != null)
				//store the response to a file
				createResponseFile((String)responseBOD,directoryPath,resFileName,request,userId);
			else
			{
				// Replaces any exception text in ErrorMessage with the general failure message.
				String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.otherRequestFailed"); //$NON-NLS-1$
				request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
				//TRACE AUTOMATICALLY
				ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
				
			}
			
		}
		//send the response to the client
		return responseBOD;
	}
	/**
	 *  Display the requested page to the user.
	 * @param request servlet request
	 * @param response servlet response
	 * @param pageName the requested page
	 * @throws ServletException
	 * @throws IOException
	 */
	private void gotoPage(HttpServletRequest request,
			HttpServletResponse response, String pageName) throws ServletException, IOException{
		
		// Any name not matched below falls back to /request.jsp.
		String page = "/request.jsp"; //$NON-NLS-1$
		
		// The match is exact and case-sensitive, so "LogonRequest" and "logonResults" must be
		// passed exactly as written here.
		if("request".equals(pageName)) //$NON-NLS-1$
			page = "/request.jsp"; //$NON-NLS-1$
		else if("results".equals(pageName)) //$NON-NLS-1$
			page = "/results.jsp"; //$NON-NLS-1$
		else if("logonResults".equals(pageName)) //$NON-NLS-1$
			page = "/logonResults.jsp"; //$NON-NLS-1$
		else if("logoffResults".equals(pageName)) //$NON-NLS-1$
			page = "/logoffResults.jsp"; //$NON-NLS-1$
		else if("LogoffRequest".equals(pageName)) //$NON-NLS-1$
			page = "/LogoffRequest.jsp"; //$NON-NLS-1$
		else if("LogonRequest".equals(pageName)) //$NON-NLS-1$
			page = "/LogonRequest.jsp"; //$NON-NLS-1$
		
		//set the response to be FORWARDED to the requested JSP page
		request.getRequestDispatcher(page).forward(request,response);
		
	}
	/**
	 *  Processes a logoff request; returns true if the logoff succeeded.
	 */

	private boolean processLogoffrequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		//process the request parameters
		String memberId = request.getParameter("memberId"); //$NON-NLS-1$
		// Logoff needs no BOD or file, only credentials, memberId and langId.
		String userId = request.getParameter("logonId"); //$NON-NLS-1$
		// Blank checks trim first, as in the other request types.
		String pwd = request.getParameter("password"); //$NON-NLS-1$
		// langId is passed through without any check.
		String langId = request.getParameter("langId"); //$NON-NLS-1$
		
		
		//check the validation of the logon data
		if((userId == null || userId.trim().length() == 0)||(pwd == null || pwd.trim().length() == 0)){
			// Uses the same loggingInfo message as processRequest for missing credentials.
			String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.loggingInfo"); //$NON-NLS-1$
			
			// doGet shows this on the LogoffRequest page. doPost only sends "false".
			request.setAttribute("ErrorMessage",message); //$NON-NLS-1$;
			//TRACE AUTOMATICALLY
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
			
			//return false
			return false;
		}
		
		//check the other required parameters from the client
		if((memberId == null || memberId.trim().length() == 0))
		{
			// memberId is checked only after the credentials pass.
			String message = ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.errormessage.memberInfo"); //$NON-NLS-1$
			// This message key is used only for logoff.
			request.setAttribute("ErrorMessage",message); //$NON-NLS-1$
			//TRACE AUTOMATICALLY
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,message,null)));
			
			//return false
			return false;
		}
		
		
		// Success means only that the handler call returned without a TelesalesServicesException.
		// Nothing it returns is inspected.
		try{
			//process the request from the client
			handler.processLogoffRequest(userId,pwd,memberId,langId);
		}
		catch(TelesalesServicesException tse)
		{
			//log the errors
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,tse.toString(),null))); //$NON-NLS-1$
			//also display messages to the user on UI.
			request.setAttribute("ErrorMessage",tse.toString()); //$NON-NLS-1$
			
			//return false to indicate the failure of the request
			return false;
		}
		
		
		//return true for the successful completion of the logoff request
		return true;
		
	}
	
	
	/**
	 * retreives the file contents from a specified filepath. 
	 * If there are any exceptions they are logged and a null is returned. 
	 * @param filepath
	 * @return the file content as TEXT in string format
	 */	
	
	private String getFileContent(String filepath)
	{
		// The start and end of every file read are logged as INFO, with a timestamp and the path.
		String startupTime = (new Date()).toString();
		String logText = ATPTTracingPlugin.getFormattedMessage("salesCenterWebTestTool.LogInfo.FileReadingstartup", new String[] {startupTime,filepath});  //$NON-NLS-1$
		ATPTTracingPlugin.log((new Status(Status.INFO,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.OK,logText,null))); //$NON-NLS-1$
    
		
		
        // Stays null on any caught read failure; callers treat null as failure.
        String filestring = null;
        
        byte[] infile = null;
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        // The streams are declared outside the try so the finally block can close whichever of
        // them were opened.
        DataInputStream dis = null;
        // Receives the number of bytes that the single read call below returns.
        int filelength = 0;
        long value = 0;
        
        // The buffer is sized from File.length(), which is 0 if the file vanished after the
        // caller's exists() check.
        File ffile = new File(filepath);
        value = ffile.length();
        // The length goes through Long.toString and an Integer parse. A length above
        // Integer.MAX_VALUE makes the parse throw NumberFormatException, which this method does
        // not catch.
        infile = new byte[new Integer(Long.toString(value)).intValue()];
        
	      try{
	        // Opening can throw FileNotFoundException even after exists() succeeded, for example
	        // for a directory. The outer catch handles it.
	        fis = new FileInputStream(ffile);
	        bis = new BufferedInputStream(fis);
	        dis = new DataInputStream(bis);
	        
	        try{
	          // A single read call fills the buffer from the start and returns the count used
	          // below. For a 10-byte file, the buffer is 10 bytes and the count is at most 10.
	          filelength = dis.read(infile);
	          //an empty file yields -1
	          filestring =  new String(infile,0,Math.max(filelength,0));
	        
	        }catch(IOException iox){
	    	  // Read errors are logged and the method returns null, so it never throws an
	    	  // IOException.
	    	  filestring = null;	
	          ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,iox.toString(),null))); //$NON-NLS-1$
	        
	        }
	       
	      }catch(FileNotFoundException fnf){
	    	  // This also covers the file disappearing between the caller's exists() check and the
	    	  // open.
	    	  filestring = null;
	    	  ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,fnf.toString(),null))); //$NON-NLS-1$
	      }
	      finally{
	    	// Closes the streams in the reverse order of opening. An error here is only logged and
	    	// does not change filestring.
	    	try{
	          if(dis != null) dis.close();
	          if(bis != null) bis.close();
	          if(fis != null) fis.close();
	    	}catch(IOException ioe){
	    		 ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,ioe.toString(),null))); //$NON-NLS-1$
	    		
	    	}  
	      }
	   
		// The finish entry is logged even when the read failed.
		String endTime = (new Date()).toString();
		String endlogText = ATPTTracingPlugin.getFormattedMessage("salesCenterWebTestTool.LogInfo.FileReadingfinish", new String[] {endTime,filepath});  //$NON-NLS-1$
		ATPTTracingPlugin.log((new Status(Status.INFO,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.OK,endlogText,null))); //$NON-NLS-1$    
		    
	// Null after any caught failure; otherwise the decoded text, which may be empty.
	return filestring;
		
	}//end of method getFileContent
	
	/**
	 * Writes the response BOD as UTF-8 to directoryPath\logonId\outputfilename.xml
	 * and stores the file name in the request attribute "ResponseFile".
	 */
	private void createResponseFile(String fileContent,String directoryPath, String outputfilename,HttpServletRequest request, String logonId){
		
	     // Kept outside the try so the finally block can flush and close whichever streams were
	     // opened.
	     OutputStream fout = null;    
	     OutputStream bout = null;    
	     OutputStreamWriter out = null; 
	     // Stays null if an exception happens before the path is built. The finish log below then
	     // contains null.
	     String fileName = null;
		  try{
						
				    // A blank or null directory falls back to a fixed default folder.
				    if(directoryPath == null || directoryPath.trim().length() == 0)
				    {
				    	directoryPath = "c:\\temp\\response"; //$NON-NLS-1$
				    }
				    
				    directoryPath = new StringBuffer(directoryPath).append("\\").append(logonId).toString(); //$NON-NLS-1$
				    
				    // A blank or null name falls back to responseBOD, and ".xml" is always
				    // appended below.
				    if(outputfilename == null || outputfilename.trim().length() == 0 )
				    	outputfilename = "responseBOD"; //$NON-NLS-1$
				    
				    // mkdirs creates any missing parent folders as well. Its boolean result is
				    // ignored; a failure shows up when the file is opened.
				    File file = new File(directoryPath);
				    if(!file.exists())
				    {        
				           // If the folder could not be created, the FileOutputStream below
				           // throws, and the catch logs the error.
				           file.mkdirs();    	
				    }
			
				   //create the path for the file
		           fileName = new StringBuffer(directoryPath).append("\\").append(outputfilename).append(".xml").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		     
		         
		           //get the starting time for writing the file
		           String startTime = (new Date()).toString();

		           String startlogText = ATPTTracingPlugin.getFormattedMessage("salesCenterWebTestTool.LogInfo.FileWritingStart", new String[] {startTime,fileName}); //$NON-NLS-1$
		           ATPTTracingPlugin.log((new Status(Status.INFO,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.OK,startlogText,null))); //$NON-NLS-1$

	           // FileOutputStream truncates an existing file, so a repeated save with the same
	           // name replaces the earlier response.
	           file = new File(fileName);
	           fout = new FileOutputStream(file);
	           // The buffer holds 1,000,000 bytes, so responses up to that size reach the disk
	           // only when the writer is flushed in the finally block.
	           int initialBufferSize = 1000000;
	           bout = new BufferedOutputStream(fout, initialBufferSize); //optimisation
	           // "UTF8" is an alias Java accepts for UTF-8, so the file encoding does not depend
	           // on the platform default.
	           out = new OutputStreamWriter(bout, "UTF8"); //$NON-NLS-1$
	     
	           // Text may still sit in the buffers after this call. ResponseFile is set right
	           // after, before the flush, so a flush failure in finally still leaves the attribute
	           // set.
	           out.write(fileContent);
	      
	           //set the response file name back to the client
	           request.setAttribute("ResponseFile", fileName); //$NON-NLS-1$
	           // This entry is logged only when DEBUG_LOGGING is on.
	           if(ATPTTracingPlugin.DEBUG_LOGGING) ATPTTracingPlugin.log((new Status(Status.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.OK,new StringBuffer(String.valueOf(ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.meesage.responsefilename"))).append(fileName).toString(),null))); //$NON-NLS-1$
		}catch(Exception e)
		{
			// Catching Exception covers failed opens and encoding errors too. The caller can only
			// tell a failure by the missing ResponseFile attribute.
			ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,e.toString(),null))); //$NON-NLS-1$
		}finally{
           // The writer is flushed before closing so that buffered characters are encoded and
           // pushed down to the file.
           try{
               if(out != null){
                   out.flush();
                   out.close();
               }
               // Closing bout and fout after out touches streams that closing out has already
               // closed; only an IOException from these calls is handled here.
               if(bout != null) bout.close();
               if(fout != null) fout.close();	
           }catch(IOException ioe){
        	   ATPTTracingPlugin.log((new Status(Status.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.ERROR,ioe.toString(),null))); //$NON-NLS-1$
           }        	
        }

		// The finish entry is logged even after a failure.
		String endTime = (new Date()).toString();
		String endlogText = ATPTTracingPlugin.getFormattedMessage("salesCenterWebTestTool.LogInfo.FileWritingfinish", new String[] {endTime,fileName});  //$NON-NLS-1$
		ATPTTracingPlugin.log((new Status(Status.INFO,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),Status.OK,endlogText,null))); //$NON-NLS-1$    

		
	}//end of method createResponseFile()
	
}
