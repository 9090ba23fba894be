package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.marketingcenter.objects.InitiativeScheduleAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This command class updates an existing schedule of an initiative.
 */
 
public class CampaignInitiativeScheduleUpdateCmdImpl extends com.ibm.commerce.command.TaskCommandImpl
implements com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleUpdateCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	protected java.lang.Integer _initiativeScheduleId = null;
	protected java.lang.Integer _initiativeId = null;
	protected java.lang.Integer _eMarketingSpotId = null;
	protected java.sql.Timestamp _startDate = null;
	protected java.sql.Timestamp _endDate = null;
	protected java.lang.Integer _priority = null;

	/**
	 * Checks to see that all required parameters are specified.  Returns true
	 * if so, else false.
	 *
	 * @return True if all parameters required to execute are specified, else false.
	 */
	public boolean isReadyToCallExecute() 
	{
	  return (super.isReadyToCallExecute() && _initiativeScheduleId != null);
	}

  private static final String IN_OPEN =  " IN(";
  private static final String IN_SEPARATOR = ",";
  private static final String IN_MARKER = "?";
  private static final String IN_CLOSE = ")";
  private static final String IN_SEPARATOR_MARKER = IN_SEPARATOR + IN_MARKER;

  /**
   * Precomputed IN clauses for 0 to 5 markers, indexed by count; index 2 is " IN(?,?)". Index 0
   * gives " IN()", which most databases reject, so the store path is expected to be non-empty.
   */
  private static final String[] IN_CLAUSES_W_MARKERS = new String[]{IN_OPEN + IN_CLOSE, IN_OPEN + IN_MARKER + IN_CLOSE, IN_OPEN + IN_MARKER + IN_SEPARATOR_MARKER + IN_CLOSE, IN_OPEN +IN_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_CLOSE, IN_OPEN+ IN_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_CLOSE, IN_OPEN + IN_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_SEPARATOR_MARKER + IN_CLOSE};

	
	/**
	 * Determine if the new schedule overlap with any existing schedule associated to the target content.
	 * If there is any conflicting schedule, throw CampaignInitiativeScheduleConflictException.
	 */
	protected void checkConflict()
    throws Exception
	{
        final String methodName = "checkConflict";
        ECTrace.entry(19L,
                        this.getClass().getName(), methodName);

		ServerJDBCHelperAccessBean JDBChelper = new ServerJDBCHelperAccessBean();
		
		Integer[] relatedStores = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.campaigns");
		
		StringBuffer conflictScheduleQuery = new StringBuffer();
        // Placeholders in order: spot id, one per related store, the schedule being updated, then ten
        // dates. The parameter list below must follow this order exactly.
        conflictScheduleQuery.append("select INTVSCHED.INTVSCHED_ID ")
		.append("from INTVSCHED INTVSCHED ")
		.append("where INTVSCHED.EMSPOT_ID = ? and INTVSCHED.STOREENT_ID")
		.append(getInQueryClause(relatedStores.length))
		.append(" and INTVSCHED.INTVSCHED_ID <> ? and ")
		.append("((INTVSCHED.STARTDATE < ? and INTVSCHED.ENDDATE > ?) ")
		.append("or (INTVSCHED.STARTDATE < ? and INTVSCHED.ENDDATE > ?)")
		.append(" or (INTVSCHED.STARTDATE > ? and INTVSCHED.STARTDATE < ?) ")
                .append("or (INTVSCHED.ENDDATE > ? and INTVSCHED.ENDDATE < ?) ")
                .append("or (INTVSCHED.STARTDATE >= ? and INTVSCHED.ENDDATE <= ?))");

		// Unset spot id or dates are kept by the update, so the stored values are checked instead.
		Integer spotId = _eMarketingSpotId;
		java.sql.Timestamp startDate = _startDate;
		java.sql.Timestamp endDate = _endDate;
		if (spotId == null || startDate == null || endDate == null) {
			InitiativeScheduleAccessBean storedSchedule = new InitiativeScheduleAccessBean();
			storedSchedule.setInitKey__initiativeScheduleId(_initiativeScheduleId.toString());
			storedSchedule.refreshCopyHelper();
			if (spotId == null) spotId = storedSchedule.getEMarketingSpotIdInEJBType();
			if (startDate == null) startDate = storedSchedule.getStartDateInEJBType();
			if (endDate == null) endDate = storedSchedule.getEndDateInEJBType();
		}

		// Capacity is the store count plus the spot id, excluded schedule id and ten dates, twelve in
		// all.
		List storeParameterList = new ArrayList(relatedStores.length+12);
                storeParameterList.add(spotId);
                for (int i = 0; i < relatedStores.length; ++i) {
                  storeParameterList.add(relatedStores[i]);                   
                }
                storeParameterList.add(_initiativeScheduleId);
                // The date pairs follow the five overlap tests in query order: start,start;
                // end,end; start,end; start,end; start,end.
                storeParameterList.add (startDate);
                storeParameterList.add (startDate);
                storeParameterList.add (endDate);
                storeParameterList.add (endDate);
                storeParameterList.add (startDate);
                storeParameterList.add (endDate);
                storeParameterList.add (startDate);
                storeParameterList.add (endDate);
                storeParameterList.add (startDate);
                storeParameterList.add (endDate);
                
		Vector queryResult  = JDBChelper.executeParameterizedQuery(conflictScheduleQuery.toString(), storeParameterList.toArray());

		if (queryResult != null && queryResult.size() > 0) 
		{
			// Only the first conflicting row is reported; its id loads the schedule carried by the
			// exception.
			String conflictScheduleId = ((Vector) queryResult.elementAt(0)).elementAt(0).toString();
			InitiativeScheduleAccessBean aSchedule = new InitiativeScheduleAccessBean();
			aSchedule.setInitKey__initiativeScheduleId(conflictScheduleId);
			aSchedule.refreshCopyHelper();
			throw new CampaignInitiativeScheduleConflictException(aSchedule);
		} 

        ECTrace.exit(19L,
                        this.getClass().getName(), methodName);		
	}

	/**
	 * This method is called after isReadyToCallExecute returns true.  This method
	 * actually executes the command.
	 *
	 * @exception ECException If the schedule conflicts with an existing one or the update fails.
	 */
	public void performExecute() throws ECException 
	{
	  final String methodName = "performExecute";
        ECTrace.entry(19L,
                        this.getClass().getName(), methodName);

		try 
		{
			//Before updating the new schedule, check for conflicts, if any, of the new schedule with any existing ones.
			this.checkConflict();

			// Update the schedule in the database.
			InitiativeScheduleAccessBean initiativeScheduleAccessBean = new InitiativeScheduleAccessBean();
			initiativeScheduleAccessBean.setInitKey__initiativeScheduleId(_initiativeScheduleId.toString());

			// Null inputs keep the stored values, except priority, which is always written, so an
			// unset priority is stored as null.
			if (_initiativeId != null)
          		initiativeScheduleAccessBean.setInitiativeId(_initiativeId);
          	if (_eMarketingSpotId != null)
	      		initiativeScheduleAccessBean.setEMarketingSpotId(_eMarketingSpotId);          		
          	if (_startDate != null)
	      		initiativeScheduleAccessBean.setStartDate(_startDate);
	     	 if (_endDate != null)
	      		initiativeScheduleAccessBean.setEndDate(_endDate);
   	     	initiativeScheduleAccessBean.setPriority(_priority);

        	initiativeScheduleAccessBean.commitCopyHelper();

			//Refresh the active schedule cache.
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
	    catch (ECException ece)
	    {
	      throw ece;
	    }
	    catch (java.lang.Exception e) 
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), "performExecute", e);
		}

        ECTrace.exit(19L,
                        this.getClass().getName(), methodName);
	}

	public void setEMarketingSpotId(java.lang.Integer eMarketingSpotId) {
		_eMarketingSpotId = eMarketingSpotId;
	}
	public void setEndDate(java.sql.Timestamp endDate) {
		_endDate = endDate;
	}
	public void setInitiativeId(java.lang.Integer initiativeId) {
		_initiativeId = initiativeId;
	}
	public void setInitiativeScheduleId(java.lang.Integer initiativeSchedule) {
		_initiativeScheduleId = initiativeSchedule;
	}
	public void setPriority(java.lang.Integer priority) {
		_priority = priority;
	}
	public void setStartDate(java.sql.Timestamp startDate) {
		_startDate = startDate;
	}
  // Builds an SQL IN clause with nParameters "?" markers.
  private String getInQueryClause(int nParameters) {
    // For 6 or more markers the clause is built; for 7 it is " IN(?,?,?,?,?,?,?)", which matches
    // the capacity, 4 + 1 + 6*2 + 1 = 18.
    if (nParameters < IN_CLAUSES_W_MARKERS.length) {
      return IN_CLAUSES_W_MARKERS[nParameters];
    } else {
      StringBuffer buf = new StringBuffer( IN_OPEN.length()
                                         + IN_MARKER.length()
                                         + (nParameters-1)*IN_SEPARATOR_MARKER.length()
                                         + IN_CLOSE.length());
      buf.append(IN_OPEN);
      for (int i=0; i<nParameters; i++) {
        if (i>0) {
          buf.append(IN_SEPARATOR_MARKER);
        } else {
          buf.append(IN_MARKER);
        }
      }
      return buf.append(IN_CLOSE).toString();
    }
  }
}
