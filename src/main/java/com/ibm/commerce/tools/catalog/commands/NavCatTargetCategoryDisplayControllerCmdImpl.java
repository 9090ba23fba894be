package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupPageRelationAccessBean;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Makes the category's display template relations match the list sent in the request: unchanged
 * rows stay, changed ranks are updated, new ids are copied in and rows that are not listed are
 * deleted.
 */
public class NavCatTargetCategoryDisplayControllerCmdImpl extends ToolsControllerCommandImpl implements NavCatTargetCategoryDisplayControllerCmd
{
 //-------------------------------------------------------------------------
 // Constants
 //-------------------------------------------------------------------------
 
 private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2001,2003"; 

 public final static String CLASSNAME = "com.ibm.commerce.catalog.tools.commands.NavCatTargetCategoryDisplayControllerCmdImpl";

 private String m_strRedirectURL = null;
 private String m_strCategoryId = null;

 /**
  * Templates from the request, each a table with templateId and sequence.
  */
 private Vector m_vTemplates = new Vector();
 /**
  * Rows read from DISPCGPREL for the category; element 0 is the id and element 1 is the rank.
  */
 private Vector m_vCurrentTemplates = new Vector();

 /*********************************************************************************
  * Check to see if the caller has proper access rights.
  *
  * @exception ECException  The exception
  */
  public AccessVector getResources() throws ECException
  {
      String METHODNAME = "getResources";
      ECTrace.entry(1L, CLASSNAME, METHODNAME);
        
      boolean boolAccessCheck = false;

      // Resource checks run only when programmatic resource-level checking is on; otherwise the
      // method always returns null without looking at the templates.
      if (AccManager.isProgrammaticResourceLevelCheckEnabled()) {
      	try {
              // These are the owners the store's member id descends from; they are the members
              // allowed to own the stores of the templates being changed.
              Vector vecStoreOwnerIds = CatalogManagementHelper.getAncestors(getCommandContext().getStore().getMemberIdInEJBType());
              Vector vecStoreIds = new Vector();
              
              for (int i = 0; i < this.m_vTemplates.size(); i++)
              {
                  Hashtable hshTemplate = (Hashtable)m_vTemplates.elementAt(i);
                  
                  CatalogGroupPageRelationAccessBean abRelation = new CatalogGroupPageRelationAccessBean();
           
                  // Only the key is set and there is no refresh, so each store id read here comes
                  // from the relation row named by the template id.
                  abRelation.setInitKey_displayReferenceNumber((String)hshTemplate.get("templateId"));
                  
                  // A store id is collected once, however many templates point at it; three
                  // templates in the same store give a single entry and so a single ownership
                  // check below.
                  if (!vecStoreIds.contains(abRelation.getStoreent_idInEJBType())){
                  	vecStoreIds.addElement(abRelation.getStoreent_idInEJBType());
                  }
              }
              
              for(int i = 0; i < vecStoreIds.size(); i++){
              	StoreAccessBean abStore  = StoreRegistry.singleton().find((Integer) vecStoreIds.elementAt(i));
              		
				// Every referenced store must be owned by the caller's store member or one of its
				// ancestors; the first store that fails ends the loop, and the flag stays false.
				if (!vecStoreOwnerIds.contains(abStore.getMemberIdInEJBType())){
					boolAccessCheck = false;
					break;
				} else {
					boolAccessCheck = true;
				}
		      }

          } catch (CreateException e) {
              throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
          } catch (FinderException e) {
              throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
          } catch (NamingException e) {
              throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
          } catch (RemoteException e) {
              throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
          } catch (java.sql.SQLException e) {
              throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
          }

          // The flag starts false and is only set inside the store loop, so a request with no
          // templates, or with the check enabled and no stores found, is refused.
          if(boolAccessCheck) {
          } else {
              ECTrace.trace(1L, CLASSNAME, METHODNAME, "Resource access control failed");
              throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(getCommandContext().getCommandName()));
          }
      }
      
      ECTrace.exit(1L, CLASSNAME, METHODNAME);
      // Returning null leaves the decision to the checks above and to the framework's
      // command-level access control.
      return null;
  }
  
 private void doAcknowledgement(Exception ex) throws ECException
 {
     String METHODNAME = "doAcknowledgement";

     String failMsgName = "msgNavCatTargetCategoryDisplayControllerCmdFailed";

     String successMsgName = "msgNavCatTargetCategoryDisplayControllerCmdFinished";

     // The response properties are created here if the superclass did not set them, so both the
     // success and the failure paths can write to them.
     if (responseProperties == null)
     {
         responseProperties = new TypedProperty();
     }

     if (ex == null)
     {
         // ------------------------------------------------
         // Success.  Just set a message.
         // ------------------------------------------------
         responseProperties.put("SubmitFinishMessage", successMsgName);
         // Success always leads to a redirect view, using the URL taken from the request or its
         // default.
         responseProperties.put("viewTaskName", "RedirectView");
         responseProperties.put("redirecturl", m_strRedirectURL);
         return;
     }

     // ------------------------------------------------
     // Error occurred.  Make sure we have an NLS
     // message for the user.
     // ------------------------------------------------
     if (ex instanceof CatalogToolException)
     {
         failMsgName = ((CatalogToolException)ex).getMessage();
     }

     responseProperties.put("SubmitFinishMessage", failMsgName);

     // ------------------------------------------------
     // For this command, we're going to mark it FAILED.
     // To do this, we'll translate the error msg and
     // throw an app exception with the fail
     // message and the URL to redirect to.
     // ------------------------------------------------
     Hashtable resourceNL = (Hashtable)ResourceDirectory.lookup("catalog.CatalogNLS", getCommandContext().getLocale());

     String logMessage[] = new String[1];
     logMessage[0] = (String) resourceNL.get(failMsgName);

     // Throwing here marks the command failed while still passing the redirect URL and the
     // response properties holding the message key.
     throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, logMessage, m_strRedirectURL, responseProperties);
 }

 /**
  * Synchronize the category's templates with the ones passed in.<BR>
  *
  * @exception includes ECException
  */
 public void performExecute() throws ECException
 {
  String METHODNAME="performExecute";

  // ---------------------------------------------
  // Trace entry into this method
  // ---------------------------------------------

  ECTrace.entry(30L, CLASSNAME, METHODNAME);

  super.performExecute();

  try
  {
      // The existing rows must be loaded before any template is processed, because processTemplate
      // removes matches from this list and whatever remains afterwards is deleted.
      getCurrentTemplates();

      // ---------------------------------------------
      // Loop through all templates passed in
      // ---------------------------------------------
      for (int i = 0; i < m_vTemplates.size(); i++)
      {
          // ---------------------------------------------
          // Process this template
          // ---------------------------------------------
          processTemplate((Hashtable)m_vTemplates.elementAt(i));

      }   // End of i loop through templates

      // ---------------------------------------------
      // Delete any remaining templates (not listed)
      // ---------------------------------------------
      for (int i = 0; i < m_vCurrentTemplates.size(); i++)
      {
          // ---------------------------------------------
          // Get the currently existing template Id
          // ---------------------------------------------
          String strCurrTemplateId = ((Vector)m_vCurrentTemplates.elementAt(i)).elementAt(0).toString();

          // ---------------------------------------------
          // Delete it!
          // ---------------------------------------------
          processDeleteTemplate(strCurrTemplateId);

      }   // End of i loop thru current templates

      // ----------------------------------------------------
      // Set the success acknowledgement
      // ----------------------------------------------------
      doAcknowledgement(null);
  } // ## End Try
  catch (Exception ex)
  {
      // ----------------------------------------------------
      // An error occurred.  Report it to the user.
      // ----------------------------------------------------
      doAcknowledgement(ex);
  }
  
  ECTrace.exit(30L, CLASSNAME, METHODNAME);
  
 }   // End of method

 /**
  * Process template
  *
  * @exception includes ECException
  */
 private void processTemplate(Hashtable hTemplate) throws CatalogToolException
 {
  String METHODNAME = "processTemplate";

  try
  {
      // ---------------------------------------------
      // Get the template id
      // ---------------------------------------------
      String strTemplateId = (String)hTemplate.get("templateId");

      // ---------------------------------------------
      // Get the sequence
      // ---------------------------------------------
      String strSequence = (String)hTemplate.get("sequence");

      // ---------------------------------------------
      // See if this template is already in the list
      // ---------------------------------------------
      for (int i = 0; i < m_vCurrentTemplates.size(); i++)
      {
          // ---------------------------------------------
          // Get the currently existing template Id
          // ---------------------------------------------
          String strCurrTemplateId = ((Vector)m_vCurrentTemplates.elementAt(i)).elementAt(0).toString();

          // ---------------------------------------------
          // Get the currently existing sequence
          // ---------------------------------------------
          String strCurrSequence = ((Vector)m_vCurrentTemplates.elementAt(i)).elementAt(1).toString();

          // ---------------------------------------------
          // This template is an existing template
          // ---------------------------------------------
          if (strTemplateId.equalsIgnoreCase(strCurrTemplateId))
          {
              // ---------------------------------------------
              // Remove this template from the current list
              // ---------------------------------------------
              m_vCurrentTemplates.removeElementAt(i);

              // ---------------------------------------------
              // It's not changed.  Do nothing!
              // ---------------------------------------------
              if (strSequence.equalsIgnoreCase(strCurrSequence)) return;

              // ---------------------------------------------
              // Now, update the sequence
              // ---------------------------------------------
              processUpdateTemplate(strTemplateId, strSequence);

              // The matched row was already removed from the current list, so it survives the
              // delete pass whether or not its rank changed.
              return;

          }   // End of this template already exists
      }   // End of i loop through current templates

      // ---------------------------------------------
      // Not found in the list: create a new template
      // ---------------------------------------------
      processCreateTemplate(strTemplateId, strSequence);

  } // ## End Try
  catch (Exception e)
  {
      // Every failure is reduced to the same message key, and the cause is not kept.
      throw new CatalogToolException("msgNavCatTargetCategoryDisplayControllerCmdFailed");
  }  // End of Catch

 }   // End of method

 /**
  * Process template update (sequence)
  *
  * @exception includes ECException
  */
 private void processUpdateTemplate(String strTemplateId, String strSequence) throws CatalogToolException
 {
  String METHODNAME = "processUpdateTemplate";

  try
  {
      // ---------------------------------------------
      // Get access bean for this mapping
      // ---------------------------------------------
      CatalogGroupPageRelationAccessBean abRelation = new CatalogGroupPageRelationAccessBean();

      // ---------------------------------------------
      // Init this bean
      // ---------------------------------------------
      abRelation.setInitKey_displayReferenceNumber(strTemplateId);

      // ---------------------------------------------
      // Refresh this bean
      // ---------------------------------------------
      abRelation.refreshCopyHelper();

      // ---------------------------------------------
      // Set the Rank
      // ---------------------------------------------
      abRelation.setRank(strSequence);

      // ---------------------------------------------
      // Finally, commit the changes
      // ---------------------------------------------
      abRelation.commitCopyHelper();

  } // ## End Try
  catch (Exception e)
  {
      throw new CatalogToolException("msgNavCatTargetCategoryDisplayControllerCmdFailed");
  }  // End of Catch

 }   // End of method

 /**
  * Process template creation
  *
  * @exception includes ECException
  */
 private void processCreateTemplate(String strTemplateId, String strSequence) throws CatalogToolException
 {
  String METHODNAME = "processCreateTemplate";

  try
  {
      // ---------------------------------------------
      // Get data for this relationship
      // ---------------------------------------------
      CatalogGroupPageRelationAccessBean abRelation = new CatalogGroupPageRelationAccessBean();

      // ---------------------------------------------
      // Init this bean
      // ---------------------------------------------
      abRelation.setInitKey_displayReferenceNumber(strTemplateId);

      // ---------------------------------------------
      // Refresh this bean
      // ---------------------------------------------
      abRelation.refreshCopyHelper();

      // ---------------------------------------------
      // Now create the new relationship
      // ---------------------------------------------
      CatalogGroupPageRelationAccessBean abNewRelation = new CatalogGroupPageRelationAccessBean(new Long(m_strCategoryId), new Long(0), getCommandContext().getStoreId());

      // ---------------------------------------------
      // Set the language
      // ---------------------------------------------
      if ((abRelation.getLanguageId() != null) && (!abRelation.getLanguageId().trim().equals("")))
      {
          abNewRelation.setLanguageId(abRelation.getLanguageId());
      }

      // ---------------------------------------------
      // Copy the page
      // ---------------------------------------------
      abNewRelation.setPageName(abRelation.getPageName());

      // ---------------------------------------------
      // Copy the description
      // ---------------------------------------------
      abNewRelation.setDescription(abRelation.getDescription());

      // ---------------------------------------------
      // Copy the device id
      // ---------------------------------------------
      abNewRelation.setDevicetype_id(abRelation.getDevicetype_id());

      // ---------------------------------------------
      // Copy the field1
      // ---------------------------------------------
      abNewRelation.setField1(abRelation.getField1());

      // ---------------------------------------------
      // Copy the field2
      // ---------------------------------------------
      abNewRelation.setField2(abRelation.getField2());

      // ---------------------------------------------
      // Set the Rank
      // ---------------------------------------------
      abNewRelation.setRank(strSequence);

      // ---------------------------------------------
      // Finally, commit the changes
      // ---------------------------------------------
      abNewRelation.commitCopyHelper();

      // ---------------------------------------------
      // Now flush the insert
      // ---------------------------------------------
      ServerJDBCHelperAccessBean abFlush = new ServerJDBCHelperAccessBean();
      // The insert is flushed at once so later SQL in the same transaction sees the new row.
      abFlush.flush();

  } // ## End Try
  catch (Exception e)
  {
      throw new CatalogToolException("msgNavCatTargetCategoryDisplayControllerCmdFailed");
  }  // End of Catch

 }   // End of method

 /**
  * Process template deletion
  *
  * @exception includes ECException
  */
 private void processDeleteTemplate(String strTemplateId) throws CatalogToolException
 {
  String METHODNAME = "processDeleteTemplate";

  try
  {
      // ---------------------------------------------
      // Get data for this relationship
      // ---------------------------------------------
      CatalogGroupPageRelationAccessBean abRelation = new CatalogGroupPageRelationAccessBean();

      // ---------------------------------------------
      // Init this bean
      // ---------------------------------------------
      abRelation.setInitKey_displayReferenceNumber(strTemplateId);

      // ---------------------------------------------
      // Now delete the mapping (refresh not needed)
      // ---------------------------------------------
      abRelation.getEJBRef().remove();

  } // ## End Try
  catch (Exception e)
  {
      throw new CatalogToolException("msgNavCatTargetCategoryDisplayControllerCmdFailed");
  }  // End of Catch

 }   // End of method

 /**
  * Get all current templates for this category
  *
  * @exception includes ECException
  */
 private void getCurrentTemplates() throws CatalogToolException
 {
  String METHODNAME = "getCurrentTemplates";

  try
  {
      // -------------------------------------------
      // Construct the sql
      // -------------------------------------------
      ServerJDBCHelperAccessBean abHelper = new ServerJDBCHelperAccessBean();

      // The category id comes from the request; only a numeric value goes into the SQL
      Long lCategoryId = (m_strCategoryId == null) ? null : Long.valueOf(m_strCategoryId.trim());

      // The category id is parsed to a Long first, so only a number reaches this SQL; a
      // non-numeric id raises NumberFormatException and becomes the generic failure message, and a
      // missing id puts the literal null into the condition.
      String strSQL = "SELECT DISPCGPREL_ID, RANK FROM DISPCGPREL WHERE CATGROUP_ID=" + lCategoryId;

      strSQL += " AND STOREENT_ID=" + getCommandContext().getStoreId();

      // -------------------------------------------
      // Execute the query
      // -------------------------------------------
      Vector vResults = abHelper.executeQuery(strSQL);

      // ---------------------------------------------
      // Loop through all results and add them
      // ---------------------------------------------
      for (int i = 0; i < vResults.size(); i++)
      {
          // -------------------------------------------
          // Add this result to the list of current templates
          // -------------------------------------------
          m_vCurrentTemplates.addElement((Vector)vResults.elementAt(i));

      }   // End of i loop thru results

  } // ## End Try
  catch (Exception e)
  {
      throw new CatalogToolException("msgNavCatTargetCategoryDisplayControllerCmdFailed");
  }  // End of Catch

 }   // End of method

 /**
 * Set up any global properties here, from request properties
 *
 * @exception includes ECApplicationException
 */
 public void setRequestProperties (TypedProperty reqParams) throws ECApplicationException
 {
  String METHODNAME="setRequestProperties";

  super.setRequestProperties(reqParams);

  // ---------------------------------------------
  // Get redirect URL
  // ---------------------------------------------
  try
  {
      // A missing or unreadable redirect URL is ignored here and replaced by the default view
      // below.
      m_strRedirectURL = reqParams.getString("redirecturl", null);
  } catch (Exception e)
  {
  }

  if (m_strRedirectURL == null)
  {
      // ---------------------------------------------
      // We need to set it
      // ---------------------------------------------
      m_strRedirectURL = "NavCatTargetCategoryDisplayBottom";
  }

  // ---------------------------------------------
  // Get the xmlObject
  // ---------------------------------------------
  Hashtable xmlObject = (Hashtable)((Hashtable)((Vector)requestProperties.get("EC_XMLObject")).firstElement()).get("XML");

  // ---------------------------------------------
  // Get the category id
  // ---------------------------------------------
  m_strCategoryId = (String)xmlObject.get("categoryId");

  // ---------------------------------------------
  // Get the templates to process
  // ---------------------------------------------
  Object obj = xmlObject.get("templates");

  // ---------------------------------------------
  // If this is a hashtable, it means that only one
  // was selected
  // ---------------------------------------------
  if (obj instanceof Hashtable)
  {
      // ---------------------------------------------
      // We can add it outright!
      // ---------------------------------------------
      m_vTemplates.addElement((Hashtable)obj);
  }
  else if (obj instanceof Vector)
  {
      // ---------------------------------------------
      // More than one was passed in
      // ---------------------------------------------
      m_vTemplates = (Vector)obj;
  }

 }   // End of method


 /**
 * Validate parameters; only the superclass checks apply
 *
 * @exception includes ECException
 */
 public void validateParameters() throws ECException
 {
  String METHODNAME="validateParameters";

  ECTrace.entry(30L, CLASSNAME, METHODNAME);

  // No checks of its own; the category id and templates are not checked here, and bad values fail
  // only when the command runs.
  super.validateParameters();

  ECTrace.exit(30L, CLASSNAME, METHODNAME);

  return;
 }
}
