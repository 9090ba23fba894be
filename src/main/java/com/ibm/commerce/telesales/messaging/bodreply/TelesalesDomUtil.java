/*
 * Reads the verb and noun of a request BOD and derives the matching reply root name. A lookup
 * table maps verbs to codes 1 to 4 and nouns to multiples of 100. determineVerb and determineNoun
 * find the DataArea with findNode, take its first and last element children, translate them
 * through the table and store the names and codes in static fields. buildRspRootElement adds the
 * two stored codes to choose a root element name, so both determine calls must run before it. The
 * table and all results are static and shared by every caller.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.exception.DistributedException;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//-  Below is a STATIC HELPER UTILITY CLASS
//-  Use this class to read-parse-build Data_Area/parts of the DOM tree

public class TelesalesDomUtil 
{

	/**
	 * Every member is static, so creating an instance only prints a banner.
	 */
	public TelesalesDomUtil ()
	{
		System.out.println ("################\tTelesalesDomUtil.java\t################");
	}

	/**
	 *	Verb-Noun lookup table
	 */

	private static volatile TypedProperty myHash = null;
	private static final String CLASS_NAME =
			  		"com.ibm.commerce.telesales.messaging.bodreply.TelesalesDomUtil";
	private static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";
	/**
	 * These hold the results of the last parse. determineVerb sets incomingVerb and
	 * incomingVerbType, determineNoun sets nounElement, incomingNoun and incomingNounType, and
	 * buildRspRootElement writes rspRootElement. Each new call overwrites the previous request's
	 * values.
	 */
	protected static String rspVerbElement = "";
	protected static String nounElement = "";	
	protected static String rspRootElement = "";	
	protected static String incomingVerb = "";	
	protected static String incomingNoun = "";	
	protected static int incomingVerbType = 0;	
	protected static int incomingNounType = 0;	

	
		/**
		 *	Builds the Verb-Noun lookup table.
		 *	Every name is mapped both with and without the "oa:" prefix.
		 */

		protected static TypedProperty buildVerbNounHashtable() 
		{		
			    // A fresh table is built on every call and then published through the static
			    // field, so getVerbNounHashT returns null until this method has run once. Verbs
			    // and nouns are each listed both with and without the oa: prefix.
			    TypedProperty myHash = new TypedProperty();	
			    //	First : we start with the Verbs
			    myHash.put ("Get" ,	new Integer (1)	);
			    myHash.put ("oa:Get" , new Integer (1));                       	    
			    myHash.put ("Sync" ,	new Integer (2)	);
			    myHash.put ("oa:Sync" ,	new Integer (2)	);                          
			    myHash.put ("Create" , 	new Integer (3)	);                      
			    myHash.put ("oa:Create" , 	new Integer (3)	);	
			    myHash.put ("Process", new Integer (4));	    
			    myHash.put ("oa:Process", new Integer (4)); 
			    //	Next we add the Nouns
			    myHash.put("Customer"    , new Integer (100));	
			    myHash.put("oa:Customer"    , new Integer (100));	
			    myHash.put("SalesOrder"  , new Integer (200));	
			    myHash.put("oa:SalesOrder"  , new Integer (200));	
			    myHash.put("Logon" 	     , new Integer (300));	
			    myHash.put("oa:Logon"    , new Integer (300));	
			    myHash.put("ElectronicCatalog",  new Integer (400));	
			    myHash.put("oa:ElectronicCatalog",  new Integer (400));	
			    myHash.put("Return"  , new Integer (500));	
			    myHash.put("oa:Return"  , new Integer (500));	
			    myHash.put("Organization"    , new Integer (600));	
			    myHash.put("oa:Organization"    , new Integer (600));	
			    myHash.put("Tickler"    , new Integer (700));	
			    myHash.put("oa:Tickler"    , new Integer (700));	
			    myHash.put("Quote"    , new Integer (800));	
			    myHash.put("oa:Quote"    , new Integer (800));	
			    myHash.put("Store"    , new Integer (900));	
			    myHash.put("oa:Store"    , new Integer (900));	
			    TelesalesDomUtil.myHash = myHash;
			    return myHash;
		}	

		/**
		 *	Depth-first search for the first node with the given name.
		 */
		public static Node findNode (Node node, String name) 
		{
			ECTrace.entry (24L,
					    	CLASS_NAME, 
					    	"findNode()");
		    Node _default = null;
		    ECTrace.exit (24L,
							CLASS_NAME,
							"findNode()");
		    // Names must match exactly, prefix included, so a search for DataArea does not find
		    // oa:DataArea. The node itself is tested before its children, and the first match in
		    // document order wins. A result of null means there is no match anywhere below.
		    if (node.getNodeName().equals(name))
		    {
		    	return node;
		    }
		    if (node.hasChildNodes()) 
		    { //has children
		    	//search the children
		    	NodeList _nodes = node.getChildNodes();
		    	for (int i=0;i<_nodes.getLength();i++) 
		    	{
		    		Node found = findNode(_nodes.item(i),name);
		    		if (found != null) 
		    		{
		    			return found;
		    		}
		    	}
		    	return _default;
		    } 
		    else 
		    {
		    	return _default;
		    }
		}

		/**
		 *	Reads the noun of the request: the last element child of the DataArea.
		 *
		 *	Returns the noun code, or 0 if there is none.
		 */ 

		public static int determineNoun(Node reqBod)
		{
			String _name = "DataArea";
			int noun_Val = 0;
			ECTrace.entry (24L,
					    CLASS_NAME, 
					    "determineNoun()");
			if (reqBod == null) System.out.println("[TDU] : \t\tAm NULL!!");
			// The request must contain a DataArea. Otherwise findNode returns null and the next
			// line throws, and a null reqBod already throws inside findNode.
			Node dataArea = findNode(reqBod, _name);
			NodeList _childNodes = dataArea.getChildNodes();
			Node _nounFound = null;
			// The loop keeps overwriting _nounFound, so the last element child wins. With oa:Get
			// followed by Customer, the noun is Customer. Whitespace text nodes are skipped.
			for (int i=0; i<_childNodes.getLength();i++)
			{
				Node child= _childNodes.item(i);	
				if(child.getNodeType() == Node.ELEMENT_NODE)
				{
					_nounFound = child;
				}
			}
			if( _nounFound != null)
			{		
				String noun_Found = _nounFound.getNodeName();
	    			nounElement = noun_Found;
				// Rebuilding the table here also publishes it to the static field, which
				// getVerbNounHashT reads on the next line.
				if (((Hashtable)buildVerbNounHashtable()).containsKey(noun_Found))
				{ 			
					String value = new String (""); 
					try 
					{	
						// The stored code is read back as a string and parsed. If either step
						// fails, noun_Val stays 0.
						value = getVerbNounHashT().getString(noun_Found);
						//	Convert string to int
						noun_Val = new Integer(value);
					}
					catch (ParameterNotFoundException ex) 
					{
						((DistributedException) ex).printStackTrace();
					}
					catch (NumberFormatException e) 
					{
						e.printStackTrace();
					} 
				}//endif
				
			else 
			{
					System.out.println("[TDU] : Verb Routing failed - Reason : Placeholder not created");	
			}	
			// The noun name and code are recorded even when the noun is unknown, in which case the
			// code is 0.
			incomingNounType = noun_Val;
			incomingNoun = _nounFound.getNodeName();
			ECTrace.exit (24L,
			                CLASS_NAME,
		       				"determineNoun()");
			return noun_Val;
			}
		// A DataArea with no element child returns 0 without updating the static fields.
		return 0;
		}


		/**
		*	Maps the sum of the verb and noun codes to the response root element name.
		*/

		protected static String buildRspRootElement()
		{
			// For example, Sync (2) + SalesOrder (200) = 202 gives ConfirmSalesOrder. Combinations
			// not listed, such as Process with Customer (104), and codes left at 0 give
			// UnknownBOD.
			int verbNoun = incomingVerbType+incomingNounType;
			switch ( verbNoun ) 
			{
				case 101:
				{
					rspRootElement = "ShowCustomer";
					break;
				}
				case 102:
				{
					rspRootElement = "ConfirmBOD";
					break;
				}
				case 103:
				{
					rspRootElement = "ConfirmBOD";
					break;
				}				
				case 201:
				{
					rspRootElement = "ShowSalesOrder";
					break;
				}
				case 202:
				{
					rspRootElement = "ConfirmSalesOrder";
					break;
				}
				case 203:
				{
					rspRootElement = "ConfirmSalesOrder";
					break;
				}
				case 304:
				{
					rspRootElement = "AcknowledgeLogon";
					break;
				}
				case 401:
				{
					rspRootElement = "ShowElectronicCatalog";
					break;
				}
				case 501:
				{
					rspRootElement = "ShowReturn";
					break;
				}
				case 502:
				{
					rspRootElement = "ConfirmReturn";
					break;
				}
				case 503:
				{
					rspRootElement = "ConfirmBOD";
					break;
				}
				case 601:
				{
					rspRootElement = "ShowOrganization";
					break;
				}
				case 603:
				{
					rspRootElement = "ConfirmBOD";
					break;
				}
				case 701:
				{
					rspRootElement = "ShowTickler";
					break;
				}
				case 802:
				case 803:
				{
					rspRootElement = "ConfirmQuote";
					break;
				}
				case 801:
				{
					rspRootElement = "ShowQuote";
					break;
				}
				case 901:
				{
					rspRootElement = "ShowStore";
					break;
				}
				default:
				{
					rspRootElement = "UnknownBOD";
					break;
				}		
			}
						
			return rspRootElement;
		}

		public static TypedProperty getVerbNounHashT()
		{
			return myHash;
		}

		/**
		 *	Maps the verb of the request to its code using the lookup table.
		 *	Returns 0 if the verb is unknown.
		 */
		
		protected static int determineVerb(Document reqBod)
		{
			NodeList subNodes = null;
			String _ERROR = "_DATAREA_NOT_FOUND";
			String _verb = "";
			int verb_val = 0;			
			ECTrace.entry (24L,
					    CLASS_NAME, 
					    "determineVerb()");

			Element root = reqBod.getDocumentElement();	
			System.out.println("[TDU]: \t\t\tRoot_Node_name = "+root.getNodeName());

			// Builds and publishes the lookup table before the lookups below.
			buildVerbNounHashtable();
			
			if ( root.hasChildNodes() ) 
			{	
				subNodes = root.getChildNodes();
				// Each pass searches the whole document, so every iteration yields the same verb:
				// the first element child of the first DataArea.
				for ( int i = 0 ; i < subNodes.getLength(); i++)
				{
				Node _dataArea = findNode(reqBod, "DataArea");
				_verb = getVerb(_dataArea);
				}//end for
			}	

			else {System.out.println("[TDU] : _ERROR : " +_ERROR);return 0;}		
			// The "_VERB_NOT_FOUND" marker is not a table key, so a DataArea without element
			// children goes to the else branch and returns 0.
			if (((Hashtable)buildVerbNounHashtable()).containsKey(_verb))
			{		
				try  
				{
					String value= buildVerbNounHashtable().getString(_verb);
					//Convert string to int
					verb_val = new Integer(value);
					// The static verb fields are updated only on success. On failure they keep the
					// previous request's values.
					incomingVerb = _verb;
					incomingVerbType = verb_val;
					return verb_val;
				}		
				catch (ParameterNotFoundException ex) 
				{
				((DistributedException) ex).printStackTrace();
				}
			catch (NumberFormatException e) 
				{
					e.printStackTrace();
				}
			}	

				else {System.out.println("[TDU] :\tVerb Routing failed. [Placeholder not created]");}
					ECTrace.exit (24L,
									CLASS_NAME,
									"determineVerb()");
			return 0;
			
		}


		/**
		 *	Returns the name of the first element child of the DataArea,
		 *	or "_VERB_NOT_FOUND" if there is none.
		 */

		
		protected static String getVerb(Node dataArea)
		{
		NodeList dataAreaNodes = dataArea.getChildNodes();
		//**verb found flag	
		boolean _verbflag = false;
		String _default = "_VERB_NOT_FOUND";
		ECTrace.entry (24L,
					   CLASS_NAME, 
					   "getVerb()");
		ECTrace.exit (24L,
					  CLASS_NAME,
					  "getVerb()");
		// Returns on the first element child, so leading whitespace text nodes are passed over.
		for (int i = 0; i<dataAreaNodes.getLength(); i++)
		{
			Node dataSub  = dataAreaNodes.item(i);
			if (dataSub.getNodeType() == Node.ELEMENT_NODE && !_verbflag)
			{
				_verbflag =true;	
				return (dataSub.getNodeName());			
			}	
		}	
		return _default;
		}
}
