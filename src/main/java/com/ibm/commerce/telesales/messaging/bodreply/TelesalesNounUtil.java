package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TelesalesNounUtil extends XmlBodBuilder
{
	//Class name for logging purposes.
	private static final String CLASS_NAME 	= "com.ibm.commerce.telesales.messaging.bodreply.TelesalesNounUtil";

	public static final String  COPYRIGHT   = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";


	public TelesalesNounUtil() {
		
		System.out.println();
		System.out.println("################\tTelesalesNounUtil.java\t################");
	}
	
	/**
	 * This method creates a new element and inserts to its parent
	 * 
	 * @param xmlDoc The Document Object
	 * @param parentNode The parent element to insert to
	 * @param childElementStr The element name to be created
	 * @param childTextStr The text value of the element in XML
	 */
	public static Element createWithChildText(Document xmlDoc, Node parentNode, String childElementStr, String childTextStr ){
		
		Element childElement = null;
	
		childElement = xmlDoc.createElement(childElementStr);
		childElement.appendChild(xmlDoc.createTextNode(childTextStr));
		parentNode.appendChild(childElement);

		return childElement;
					
	}
	
	/**
	 * This method determines the Task name from the request BOD
	 * 
	 * @return task The task to be returned. 
	 */
	public static String determineTask() {
		
		// This is the oa:Task element under oa:Sender; it is empty when absent.
		String Task = null;
		
		Task = getElementValueByName("oa:Sender", "oa:Task");

		return Task;
	}

	/**
	 * This method returns the value of an element from the request BOD
	 * 
	 * @param enclosingParentTag The name of the element's parent
	 * @param tagname The element name whose value has to be returned
	 * @return - The value of the element
	 */
	public static String getElementValueByName(String enclosingParentTag, String tagname) {		
		
		int elementCount = 0;
		Node child = null;
		
		if (XmlBodBuilder.getReqBod() != null)
		{
			NodeList elements =
				XmlBodBuilder.getReqBod().getDocumentElement().getElementsByTagName(tagname);
				if (elements != null) {
				// Every lookup scans the whole request BOD, so a matching tag under a different
				// parent is skipped, and only the first one whose parent name matches
				// case-insensitively is used.
				elementCount = elements.getLength();       // get number of element
	
				for (int i = 0; i < elementCount; i++) {       // do for all elements with name = tagname
					Element element = (Element) elements.item(i);
					String parentName = element.getParentNode().getNodeName();
					if(parentName.equalsIgnoreCase(enclosingParentTag)) {
						// Only the first child node is read, so an element whose first child is a
						// comment or a nested element gives that node's value rather than the
						// text.
						child = element.getFirstChild();       // get element's children    
						if (child == null)
							return ""; 
						else
							return child.getNodeValue();              // return element value
					}
				}
			}
		}
		// Callers get an empty string rather than null when no request BOD is set or no element
		// matches.
		return "";
	}
	
	/**
	 * This method determines the Reference ID from the request BOD
	 * 
	 * @return ReferenceId The reference id to be returned. 
	 */
	public static String determineReferenceID() {
		
		String ReferenceId = null;
		
		ReferenceId = getElementValueByName("oa:Sender", "oa:ReferenceId");

		return ReferenceId;
	}
	
	/**
	 * This method determines the authorization id  from the request BOD
	 * 
	 * @return AuthorizationId The authorization id to be returned. 
	 */
	public static String determineAuthorizationID() {
		
		String AuthorizationId = null; 
		
		AuthorizationId = getElementValueByName("oa:Sender", "oa:AuthorizationId");

		return AuthorizationId;
		
	}
	
	/**
	 * This method determines the date time
	 * 
	 * @param format The dateTime format to be returned
	 * @return - the date time according to the specified format
	 */
	public static String getDateTime(String format) {
		
		
		Date date = new Date();
				
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		
		return sdf.format(date); 
	}
		
	/**
	 * This method determines the logon id
	 * 
	 * @return logonID 
	 */
	public static String determineLogonID() {
		// The user id of a logon request's authorization, else the sender's authorization id.
		String logonID = getElementValueByName("Authorization", "UserId");

		if (logonID.length() == 0)
			logonID = determineAuthorizationID();

		return logonID;
	}
	
	public static String determineLogonTokenID() {
		return "LOGON_TOKEN_ID_SCAFFOLDING";
	}
	
	/**
	 * This method gets the machine name from the element - oa:BODId in the request BOD
	 * 
	 * @return machine name
	 */
	public static String determineMachineName() {
		
		final int MACHINE_ARRAY_SIZE = 256;
		
		// The buffer is filled from the front and the unused tail stays as NUL characters; trim()
		// at the end drops them, since NUL is below the space character.
		char[] machineArray = new char[MACHINE_ARRAY_SIZE];
		
		String machine = "";
		String BODId = null;
		// The lookup never returns null, so the length check below is enough; an empty BODId gives
		// an empty machine name.
		BODId = getElementValueByName("oa:ApplicationArea", "oa:BODId");
		
		if (BODId.length() > 0 ) { //if BODId is not empty then...
			boolean bContinue = true;
			
			for(int i = 0; i < BODId.length() && bContinue; i++) {
				// The write index starts at zero on every pass, but only one ']' is ever handled
				// because the flag stops the loop after the first.
				int x = 0;
				if (BODId.charAt(i) == ']') {
						// copy everything after the ']' into the machine name
						i++;
						// More than 256 characters after the ']' would overflow the array and
						// throw ArrayIndexOutOfBoundsException.
						while (i < BODId.length()) {
							machineArray[x] = BODId.charAt(i);
							i++;
							x++;
						} //end while
						bContinue = false; //set flag false to exit for loop....
				} //end if
			} //end for
			// Without a ']' nothing is copied, and the all-NUL buffer trims to an empty string.
			machine = new String(machineArray);
		}
				
		return machine.trim();
	}
	
	/**
	 * This method determines the Signature from the request BOD
	 * 
	 * @return Signature
	 */
	public static String determineSignature() {

		String Signature = "";

		Signature = getElementValueByName("oa:ApplicationArea", "oa:Signature");

		return Signature;
	}
	
	/**
	 * This method determines the Confirmation from the request BOD
	 * 
	 * @return Confirmation The confirmation to be returned
	 */
	public static String determineConfirmation() {
		
		String Confirmation = null;
		
		Confirmation = getElementValueByName("oa:Sender", "oa:Confirmation");
		return Confirmation;
		
	}
	
	/**
	 * This method determines the Component  from the request BOD
	 * 
	 * @return Component
	 */
	public static String determineComponent() {
		
		String Component = null; 
		
		Component = getElementValueByName("oa:Sender", "oa:Component");
		return Component; 
	}
	
	/**
	 * This method determines the LogicalId from the request BOD
	 * 
	 * @return logicalID The LogicalID to be returned. 
	 */
	public static String determineLogicalID() {
		
		String  logicalID = null;
		logicalID = getElementValueByName("oa:Sender", "oa:LogicalId");
		
		return logicalID;
	}
	
	public static String determineCreationDateTime() {

		String CreationDateTime = null;

		CreationDateTime = getElementValueByName("oa:ApplicationArea", "oa:CreationDateTime");

		return CreationDateTime;
	}

	/**
	 * This method determines the QualifyingAgency from the request BOD
	 * 
	 * @return QualifyingAgency 
	 */
	public static String determineQualifyingAgency() {
		String QualifyingAgency = null;
		// This reads the attribute from the first oa:Signature element itself.
		QualifyingAgency = getElementAttributeValueByName("oa:Signature",
				"qualifyingAgency");

		return QualifyingAgency;
	}
	
	/**
	 * This method determines the StoreId from the request BOD
	 * 
	 * @return storeID 
	 */
	public static String determineStoreID() {
		String storeID = null;
		// These tag names carry no oa: prefix, unlike the other lookups.
		storeID = getElementValueByName("CommerceArea", "StoreId");
		
	return storeID;
	}

 /*****
	 * use to find valued of attributes.. assumes one element node will have ONE value.  If more than one value
	 * then this method will not work
	 *****/
	public static String getElementAttributeValueByName(String tagname, String attribute) {
		
		int elementCount = 0;
		Node child = null;

		if (XmlBodBuilder.getReqBod() != null) {
			NodeList elements = XmlBodBuilder.getReqBod().getDocumentElement()
					.getElementsByTagName(tagname);
			if (elements != null) {
				elementCount = elements.getLength(); // get number of element

				// Only the first element found is ever examined; every branch that finds a child
				// returns.
				for (int i = 0; i < elementCount; i++) { // do for all elements
															// with name =
															// tagname
					child = elements.item(i); // get the element
					if (child == null)
						return "";
					else {
						// An element always has an attribute map, so the first element found
						// decides the result.
						NamedNodeMap map = child.getAttributes();
						if (map != null) {
							Node n = map.getNamedItem(attribute);
							if (n == null)
								return "";
							else
								return n.getNodeValue();
						}
					}
				}
			}
		}
			return ""; // n not set, fail
	} /******** END getElementAttributeValueByName *****************/

	public static String getElementValuebyNameAttributeValue(String tagname, String nameAttributeValue) {
		
		int elementCount = 0;
		Node child = null;

		if (XmlBodBuilder.getReqBod() != null) {
			NodeList elements = XmlBodBuilder.getReqBod().getDocumentElement()
					.getElementsByTagName(tagname);
			if (elements != null) {
				elementCount = elements.getLength(); // get number of element

				for (int i = 0; i < elementCount; i++) { // do for all elements
															// with name =
															// tagname
					child = elements.item(i).getFirstChild(); // get the
																// element's
																// children
					NamedNodeMap map = elements.item(i).getAttributes();
					if (map != null) {
						Node n = map.getNamedItem("name");
						// An element without a name attribute ends the search with an empty
						// string, even if a later element would match.
						if (n == null)
							return "";
						else {
							if (n.getNodeValue().equalsIgnoreCase(nameAttributeValue)) {
								if (child == null)
									return "";
								else
									return child.getNodeValue(); // return element
														// value
							}
						}
					}
				}
			}
		}
		return ""; // n not set, fail
	} // end getElementValuebyNameAttributeValue

	
	public static String getAttributeValuebyNameAttributeValue(String tagname, String nameAttributeValue, String attribute) {
		
		int elementCount = 0;

		if (XmlBodBuilder.getReqBod() != null) {
			NodeList elements = XmlBodBuilder.getReqBod().getDocumentElement()
					.getElementsByTagName(tagname);
			if (elements != null) {
				elementCount = elements.getLength(); // get number of element

				for (int i = 0; i < elementCount; i++) { // do for all elements
															// with name =
															// tagname
					NamedNodeMap map = elements.item(i).getAttributes();
					if (map != null) {
						Node n = map.getNamedItem("name");
						// As in the method above, a missing name attribute stops the search
						// instead of moving on to the next element.
						if (n == null)
							return "";
						else {
							if (n.getNodeValue().equalsIgnoreCase(nameAttributeValue)) {
								Node nn = map.getNamedItem(attribute);
								if (nn == null)
									return "";
								else
									return nn.getNodeValue();
							}
						}
					}
				}
			}
		}
		return ""; // n not set, fail
	} // end getAttributeValuebyNameAttributeValue

	

	
	/**
	 * This method determines the BodId from the request BOD
	 * 
	 * @return BODId The BODId to be returned. 
	 */
	public static String determineBodID() {
		
		String BODId = null; 
		BODId = getElementValueByName("oa:ApplicationArea", "oa:BODId");
		
		return BODId;
	}
	
	/**
	 * This method determines the message id. 
	 * If its in the property object, then return it as is, else return "0000"
	 * 
	 * @return messageID The message id
	 */
	public static String determineMessageID() {
		
		String messageID = null;
		
		// An ErrorCode that is present but unreadable falls back to the same default as an absent
		// one.
		if (XmlBodBuilder.getReqProp().containsKey("ErrorCode")) {
			try {
				messageID = XmlBodBuilder.getReqProp().getString("ErrorCode");

			} catch (ParameterNotFoundException e) {
				messageID = "0000";
			}
		} else
			messageID = "0000";
		

		return messageID;
	}
	
	/**
	 * This method determines a user id. If its in the property object, then return it as is, else return "NOT FOUND"
	 * 
	 * @return UserId The user id
	 */
	public static String determineUserId() {

		String UserId = "";

		if (XmlBodBuilder.getReqProp().containsKey("userId")) {
			try {
				UserId = XmlBodBuilder.getReqProp().getString("userId");

			} catch (ParameterNotFoundException e) {
				UserId = "NOT FOUND";
			}
		} else
			UserId = "NOT FOUND";

		return UserId;
	}
	
	/**
	 * This method determines a address id. If its in the property object, then return it as is, else return "NOT FOUND"
	 * 
	 * @return AddressId The address id
	 */
	public static String determineAddressId() {
		
		String AddressId = "";

		if (XmlBodBuilder.getReqProp().containsKey("addressId")) {
			try {
				AddressId = XmlBodBuilder.getReqProp().getString("addressId");

			} catch (ParameterNotFoundException e) {
				AddressId = "NOT FOUND";
			}
		} else
			AddressId = "NOT FOUND";

		return AddressId;
	}
	
	/**
	 * this method is used to get the query type by match
	 * @return code order  status query type and by match type
	 */

	public static String determineSearchType(String strm) {
		String queryType="";

		// Matching is case-insensitive; any other value, including an empty one, maps to "5". A
		// null argument throws NullPointerException.
		if(strm.equalsIgnoreCase("MatchCaseBegin"))
			queryType="1";
		else if(strm.equalsIgnoreCase("MatchCaseContain"))
			queryType="2";
		else if(strm.equalsIgnoreCase("IgnoreCaseBegin"))
			queryType="3";
		else if(strm.equalsIgnoreCase("IgnoreCaseContain"))
			queryType="4";
		else
			queryType="5";
		return queryType;
	}
	
	/**
	 * Writes the keys and values of the given property object to a file
	 */
	public static void printHashTable(TypedProperty reqProperties) {
		
		System.out.println("File created at \"C:\\myxml\\hashKeys.txt\" ");
		
		String separatorLine = "============================================";
		String headingLine = "KEY :\t\tVALUE\t";
		
		FileOutputStream myFo = null;
		PrintWriter myOut = null;
		
		try {
			File myFile = new File ("C:\\myxml\\hashKeys.txt");
					
			myFo = new FileOutputStream(myFile);
			myOut = new PrintWriter(myFo);
			
			myOut.println(separatorLine);  //separator line STARTs
			myOut.println(headingLine);
			myOut.println(separatorLine);  //separator line FINISHes
			// The cast relies on the property object being a Hashtable subtype.
			Hashtable reqProp = (Hashtable) reqProperties;
			Enumeration pns  = reqProp.keys();
			
			while (pns.hasMoreElements()) {
				String paramName = (String) pns.nextElement();
				
				try {
					
					myOut.println(new StringBuffer("KEY   :\t").append(paramName.toString()).toString());
					
					String val = reqProperties.getString(paramName);
					
					// A key whose value is null is written without a value line.
					if( val != null ) {	
						myOut.println(new StringBuffer("Value :\t").append(val.toString()).toString());
						myOut.println();
					}
				} catch (ParameterNotFoundException e) {
					System.out.println(new StringBuffer("Exception occured ").append(e).toString());
				}
			}
			
			// Closing here also closes the underlying stream, so the finally block closes both a
			// second time.
			myOut.close();
		}
		catch ( FileNotFoundException e ) {
			System.out.println("Unable to create the file");
		}
		finally
		{
			// If the stream failed to open, both are null and this is skipped; if only the stream
			// opened, myOut is null and the second close would throw NullPointerException.
			if(  (myFo != null) || (myOut != null))
			{
				try
				{
					myFo.close();
					myOut.close();
				}
				catch( IOException e )
				{
					System.out.println("I/O Exception");
				}
			}
		}
	}
	
    /**
     * These empty overrides exist only so the class can be instantiated, since it is used for its
     * static helpers.
     */
    protected void buildDataArea() {}
	protected void buildResultArea() {}
	protected void buildSuccessElement() {}
}
