package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalogmanagement.commands.CatalogManagementHelper;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tools.catalog.util.CatalogToolException;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;
import com.ibm.commerce.tools.util.ResourceDirectory;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class NavCatSequenceCategoryControllerCmdImpl extends ToolsControllerCommandImpl implements NavCatSequenceCategoryControllerCmd
{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	private static final String CLASSNAME = "com.ibm.commerce.tools.command.NavCatSequenceCategoryControllerCmdImpl";

	private String m_strRedirectURL = null;
	private Vector vSequences = new Vector();

	private String m_strCatalogId = null;
	private String m_strCatgroupId = null;
	private String m_strValue = null;


public NavCatSequenceCategoryControllerCmdImpl() {
	super();
}

/**
 * This method determines the resources to be accessed by this command.
 * @return com.ibm.commerce.accesscontrol.AccessVector
 * @exception com.ibm.commerce.exception.ECException The exception description.
 */
public AccessVector getResources() throws ECException
{
	final String METHODNAME = "getResources";
	ECTrace.entry(1L, CLASSNAME, METHODNAME);
		
	// Ownership is checked only when programmatic resource-level checks are on; otherwise the
	// command passes with no resources.
	if (AccManager.isProgrammaticResourceLevelCheckEnabled())
	{
		CatalogAccessBean abCatalog = null;
		boolean boolAccessCheck = false;
		// Step 1: Collect all the catentry IDs involved (insert, update...)
		// Step 2: Iterate through all the ids, check if they belong to the 
		//         current store or some other store.  Do the following for each store:
		//		   - Find out the memberId associaded with the current store.
		//         - Get a list of member IDs that the current memberId has permissions against 
		//           (current member plus ancestors).
		//         - Finally make sure each currentMemberId is in the list of permitted memberIds
		// Step 3: Make sure memberId associaded with the current store has permission against the catalog thats its editing.
		
		// Step 3
		try
		{
			abCatalog = new CatalogAccessBean();
			abCatalog.setInitKey_catalogReferenceNumber(m_strCatalogId);
			abCatalog.refreshCopyHelper();
		}
		catch (CreateException e)
		{
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		catch (FinderException e)
		{
			ECTrace.trace(1L, CLASSNAME, METHODNAME, 
			"Catalog not found.  Catalog ID = " + m_strCatalogId + ".");
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		catch (NamingException e)
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC,
					CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		catch (RemoteException e)
		{
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		
		try
		{
			// Owner IDs are the current store's member plus its ancestors, so a catalog owned by a
			// parent organization also passes.
			Vector vecCurrentStoreOwnerIds = CatalogManagementHelper.getAncestors(getCommandContext().getStore().getMemberIdInEJBType());
			// When the current store's owners own the catalog, access is granted at once and the
			// catalog entries are not checked.
			if (vecCurrentStoreOwnerIds.contains(abCatalog.getMemberIdInEJBType()))
			{
				boolAccessCheck = true;
			}
			else
			{
				// Only reached when the current store's owners do not own the catalog; other
				// stores on its catalog store path may grant access instead.
				int nCurrentStoreId = getCommandContext().getStoreId().intValue();
				// Check whether any other store in the current store's catalog store path owns this catalog
				Integer[] nStores = getCommandContext().getStore().getStorePath("com.ibm.commerce.catalog");
				for (int i=0; i<nStores.length; i++)
				{
					ECTrace.trace(1L, CLASSNAME, METHODNAME, 
					"nstores[i]=" + nStores[i]);
					// The current store was already checked above, so it is skipped here.
					if (nStores[i].intValue() != nCurrentStoreId)
					{
						StoreAccessBean abStore = StoreRegistry.singleton().find(nStores[i]);
						Vector vecStoreOwnerIds = CatalogManagementHelper.getAncestors(abStore.getMemberIdInEJBType());
						if (vecStoreOwnerIds.contains(abCatalog.getMemberIdInEJBType()))
						{
							boolAccessCheck = true;
							break;
						}
					}
				}
				// Even when another store's owner grants the catalog, every catalog entry being
				// resequenced must still be owned by the current store's owners. One entry outside
				// that set denies the whole request.
				if (boolAccessCheck)
				{
					// Step 1
					for (int i=0; i<vSequences.size(); i++)
					{
						Hashtable hSequence = (Hashtable) (vSequences.elementAt(i));
						String strCatentryId = (String) hSequence.get("catentryId");
					
						// Step 2
						CatalogEntryAccessBean abCatentry = new CatalogEntryAccessBean();
						abCatentry.setInitKey_catalogEntryReferenceNumber(strCatentryId);
						if (!vecCurrentStoreOwnerIds.contains(abCatentry.getMemberIdInEJBType()))
						{
							boolAccessCheck = false;
							break;
						}
					}
				}
			}
		}
		catch (CreateException e)
		{
			boolAccessCheck = false;
		}
		catch (FinderException e)
		{
			boolAccessCheck = false;
		}
		catch (NamingException e)
		{
			boolAccessCheck = false;
		}
		catch (RemoteException e)
		{
			boolAccessCheck = false;
		}
		catch (SQLException e)
		{
			boolAccessCheck = false;
		}
		
    	if (!boolAccessCheck)
    	{
			ECTrace.trace(1L, CLASSNAME, METHODNAME, "Resource access control failed");
			throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(getCommandContext().getCommandName()));
		} 
	}
	ECTrace.exit(1L, CLASSNAME, METHODNAME);
	// Null resources are returned, so the check above is the only ownership test this command
	// makes.
	return null;
}

/**
 * Fills the response properties; on failure throws an ECApplicationException
 * carrying the localized failure message.
 */
private void doAcknowledgement(Exception ex) throws ECException {
  final String METHODNAME = "doAcknowledgement";
  String failMsgName = "msgNavCatSequenceCategoryControllerCmdFailed";
  String successMsgName = "msgNavCatSequenceCategoryControllerCmdFinished";
 
	// Both branches write into the same response properties, so they exist before either one
	// writes.
	if (responseProperties == null ) responseProperties = new TypedProperty();
	if ( ex == null ) {
		((Hashtable)responseProperties).put("resultString", m_strValue);
		((Hashtable)responseProperties).put("SubmitFinishMessage", successMsgName);
		((Hashtable)responseProperties).put("viewTaskName", m_strRedirectURL);
	} else {
		if (ex instanceof CatalogToolException) {
			// The message of a CatalogToolException is an NLS key, so it replaces the default
			// failure key for both the response and the log text.
			failMsgName = ex.getMessage();
		}
		((Hashtable)responseProperties).put("SubmitFinishMessage", failMsgName);
 
		Hashtable resourceNL = (Hashtable) ResourceDirectory.lookup("catalog.CatalogNLS", getCommandContext().getLocale());
		String[] logMessage = new String[1];
		logMessage[0] = (String) resourceNL.get(failMsgName);
		// The failure response goes back through the exception, carrying the redirect view and the
		// properties set above.
		throw new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, logMessage, m_strRedirectURL, responseProperties);
	}	   
  }

  /**
   * Updates the sequence of every given catalog entry and acknowledges the result.
   */
  public void performExecute() throws ECException {
    final String METHODNAME = "performExecute";
    ECTrace.entry(30L, CLASSNAME, METHODNAME);
	super.performExecute();
 
    try {
		// Entries are updated one at a time in request order, and the first failure stops the
		// loop. Entries before it have already been committed through their own copy helpers.
		for(int i=0; i<vSequences.size(); i++) {
			Hashtable hSequence = (Hashtable)vSequences.elementAt(i);
			updateTemplateSequence(hSequence);
		}
		doAcknowledgement(null); 
    } catch (CatalogToolException e) {
		doAcknowledgement(e);
    }

    ECTrace.exit(30L, CLASSNAME, METHODNAME);
  }

   /**
   * updateTemplateSequence
   * Updates the sequence number of the given catalog entry
   * @exception CatalogToolException if the update fails
   */
   private void updateTemplateSequence(Hashtable hSequence) throws CatalogToolException
   {
      final String METHODNAME = "updateTemplateSequence";

      try {
	// Get the data beans, and set the attributes
	CatalogGroupCatalogEntryRelationAccessBean abRelation = new CatalogGroupCatalogEntryRelationAccessBean();

	abRelation.setInitKey_catalogId(m_strCatalogId);
	abRelation.setInitKey_catalogGroupId(m_strCatgroupId);
	// The relation is keyed by catalog, category and entry. A missing "catentryId" or "sequence"
	// raises an exception, which is reported as the generic failure key.
	abRelation.setInitKey_catalogEntryId(hSequence.get("catentryId").toString());

	abRelation.setSequence(hSequence.get("sequence").toString());

	// Commit the copy helper
	abRelation.commitCopyHelper();

      } catch ( Exception e ) {
        // Any cause is reduced to this NLS key, which doAcknowledgement turns into the localized
        // failure message.
        throw new CatalogToolException("msgNavCatSequenceCategoryControllerCmdFailed");
      }
  }

	 /**
	 * This method sets the request properties, which contains parameters and input data.
	 * @param reqParams the request properties
	 */
	public void setRequestProperties(TypedProperty reqParams) throws ECApplicationException
	{
		final String METHODNAME = "setRequestProperties";


		super.setRequestProperties(reqParams); 
		
		// Get property values
		try {
			// A missing or unreadable redirect URL is not an error; it falls back to the default
			// view below.
			m_strRedirectURL = reqParams.getString("redirecturl", null);
		} catch (Exception e) {}
		
		if (m_strRedirectURL == null) m_strRedirectURL = "NavCatWorkFrame";

		// The input is expected as the first element of the XML object list, with its fields under
		// "XML". If either is absent, a runtime exception is thrown.
		Hashtable xmlObject = (Hashtable)((Vector)requestProperties.get("EC_XMLObject")).firstElement();
		xmlObject = (Hashtable)xmlObject.get("XML");

		m_strCatalogId = (String)xmlObject.get("catalogId");
		m_strCatgroupId = (String)xmlObject.get("categoryId");
		m_strValue = (String)xmlObject.get("value");

		// XML with a single sequence element arrives as one Hashtable, while several arrive as a
		// Vector, so both shapes are normalized into a list. If the key is absent, the list stays
		// empty and nothing is updated.
		Object obj = xmlObject.get("sequences");
		if (obj instanceof Hashtable) {
			vSequences.addElement(obj);
		} else if (obj instanceof Vector) {
			vSequences = (Vector)obj;
		}
}

  /**
   * Make sure all needed and required parameters are given.
   */
  public void validateParameters() throws ECException {
    final String METHODNAME = "validateParameters";
    ECTrace.entry(30L, CLASSNAME, METHODNAME);
	super.validateParameters();

	ECTrace.exit(30L, CLASSNAME, METHODNAME);
  }


	/**
	 * Gets the catalogId property (java.lang.Long) value.
	 */
	public Long getCatalogId() {
		// Parsed on every call. A null or non-numeric catalog ID throws NumberFormatException.
		return (new Long(m_strCatalogId));
	}

	/**
	 * Gets the catalogGroupId property (java.lang.Long) value.
	 */
	public Long getCatalogGroupId() {
		// The same rule applies to the category ID: a null or non-numeric value throws
		// NumberFormatException.
		return (new Long(m_strCatgroupId));
	}

	/**
	 * Gets the storeId property (java.lang.Integer) value.
	 */
	public Integer getStoreId() 
	{
		return (getCommandContext().getStoreId());
	}
}
