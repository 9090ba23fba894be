/*
 * Updates one stored initiative from values passed in through the setters, then refreshes the
 * initiative cache. The caller must set the initiative id, and may set any other fields.
 * performExecute writes each optional field only when it is non-null, but always writes the
 * campaign id and status. It also stamps the update time and the caller's logon id, and commits
 * everything in one step. Failures from the bean layer are rethrown as ECSystemException.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This command class will update the initiative identified by the input
 * "_initiativeId" parameter.
 */
 
public class CampaignInitiativeUpdateCmdImpl extends com.ibm.commerce.command.TaskCommandImpl
implements com.ibm.commerce.tools.campaigns.CampaignInitiativeUpdateCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	/**
	 * Key of the initiative to update. isReadyToCallExecute rejects a null value, and
	 * performExecute calls toString on it.
	 */
	protected java.lang.Integer _initiativeId = null;
	protected java.lang.String _initiativeName = null;
	protected java.lang.String _initiativeDescription = null;
	protected java.lang.Integer _initiativeCampaignId = null;
	protected java.lang.Integer _initiativeType = null;
	protected java.lang.String _initiativeStatus = null;
	protected java.lang.String _initiativeField1 = null;
	protected java.lang.String _initiativeRule = null;
	protected java.util.Vector _initiativeSegments = null;
	protected java.lang.Integer _initiativeSellType = null;
	protected java.lang.String _initiativeResultType = null;

	/**
	 * Checks to see that all required parameters are specified.  Returns true
	 * if so, else false.
	 *
	 * @return True if all parameters required to execute are specified, else false.
	 */
	public boolean isReadyToCallExecute() 
	{
	  return (super.isReadyToCallExecute() && _initiativeId != null);
	}

	/**
	 * This method is called after isReadyToCallExecute returns true.  This method
	 * actually executes the command.
	 *
	 * @exception ECException If the update fails.
	 */
	public void performExecute() throws ECException 
	{
	  final String methodName = "performExecute";
        ECTrace.entry(19L,
                        this.getClass().getName(), methodName);

		try 
		{
			// Update the initiative in the database.
			InitiativeAccessBean initiativeAccessBean = new InitiativeAccessBean();
			// Keying the access bean by id makes the setters below change the existing row, and
			// commitCopyHelper then writes those changes.
			initiativeAccessBean.setInitKey_initiativeId(_initiativeId.toString());		
			// The campaign id is written with no null check, so leaving it unset stores null
			// instead of keeping the old value.
			initiativeAccessBean.setCampaignId(_initiativeCampaignId);

			// Null-guarded fields keep their stored values when left unset. For example, setting
			// only the name changes the name, status, campaign id and update stamp, and nothing
			// else.
			if (_initiativeName != null)
				initiativeAccessBean.setName(_initiativeName);        		
			if (_initiativeDescription != null)
				initiativeAccessBean.setDescription(_initiativeDescription);        		
			if (_initiativeType != null)
				initiativeAccessBean.setType(_initiativeType);
					
			// Status is set even if it's null.
			initiativeAccessBean.setStatus(_initiativeStatus);
			
			if (_initiativeField1 != null)
				initiativeAccessBean.setField1(_initiativeField1);       		
			if (_initiativeRule != null)
				initiativeAccessBean.setRule(_initiativeRule);
			if (_initiativeResultType != null)
				initiativeAccessBean.setResultType(_initiativeResultType);				
			if (_initiativeSellType != null)
				initiativeAccessBean.setSellType(_initiativeSellType);
			
			// The update time is taken from the server clock when the command executes.
			initiativeAccessBean.setLastUpdateDate(new Timestamp((new Date()).getTime()));
			String lastUpdatedBy = "";
			// Any failure while reading the logon id is swallowed, so the commit still happens,
			// with an empty lastUpdatedBy.
			try{
				lastUpdatedBy = this.getUser().getUserRegistry().getLogonId();
			}catch (Exception e) {
			}

			initiativeAccessBean.setLastUpdatedBy(lastUpdatedBy);

			// No setter change reaches the database until this call. If it throws, the cache
			// refresh below does not run.
			initiativeAccessBean.commitCopyHelper();			
			// The refresh runs after the commit, so the cache is rebuilt from the updated data.
			CampaignInitiativeCache.refresh(this.getCommandContext());
		} 
		catch (javax.ejb.FinderException fe) 
		{
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), "performExecute", fe);
		}
		catch (java.rmi.RemoteException re) 
		{
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), "performExecute", re);
		}
		catch (javax.ejb.CreateException ce) 
		{
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), "performExecute", ce);
		}
		catch (javax.naming.NamingException ne) 
		{
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), "performExecute", ne);
		}
		catch (java.lang.Exception e) 
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), "performExecute", e);
		}
        
        // This exit trace is reached only on success, because every catch above rethrows.
        ECTrace.exit(19L,
                        this.getClass().getName(), methodName);
	}

	public void setInitiativeCampaignId(java.lang.Integer campaignId) {
		_initiativeCampaignId = campaignId;
	}

	public void setInitiativeDescription(java.lang.String description) {
		_initiativeDescription = description;
	}

	public void setInitiativeField1(java.lang.String field1) {
		_initiativeField1 = field1;
	}
  	public void setInitiativeId(java.lang.Integer id) {
  		_initiativeId = id;
  	}
	public void setInitiativeName(java.lang.String name) {
		_initiativeName = name;
	}
	public void setInitiativeResultType(java.lang.String resultType) {
		_initiativeResultType = resultType;
	}
	public void setInitiativeRule(java.lang.String rule) {
		_initiativeRule = rule;
	}
	public void setInitiativeSegments(java.util.Vector segments) {
		_initiativeSegments = segments;
	}
	public void setInitiativeSellType(java.lang.Integer sellType) {
		_initiativeSellType = sellType;
	}
  	public void setInitiativeStatus(java.lang.String status) {
  		_initiativeStatus = status;
  	}
  	public void setInitiativeType(java.lang.Integer type) {
  		_initiativeType = type;
  	}
}
