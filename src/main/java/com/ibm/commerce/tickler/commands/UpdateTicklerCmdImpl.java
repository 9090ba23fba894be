/*
 * Applies one set of edits to one or more ticklers in a single command: a comment with the session
 * language, a next reminder date, a status and who is responsible. validateParameters must run
 * first, because it rejects a missing id list, loads one TicklerAccessBean per id into iabTicklers
 * in id order and rejects over-long comments. getResources returns those beans as the command's
 * resources. performExecute walks the same beans, refuses any tickler locked by another user and
 * passes each one to updateTickler, which copies only the supplied fields and commits the bean.
 * Bad input becomes application exceptions with tickler messages, and EJB failures are wrapped as
 * system exceptions.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.icu.text.UTF16;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class UpdateTicklerCmdImpl extends TaskCommandImpl implements UpdateTicklerCmd {
	//------------------------------------------------------------------------------
	// Class Constants
	//------------------------------------------------------------------------------

	//==============================================================================
	// Copyright section
	//==============================================================================
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	//==============================================================================
	// The class name
	//==============================================================================
	public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.UpdateTicklerCmdImpl";

	//----------------------------------------------------------------------------
	//--- Instance variables -----------------------------------------------------
	//----------------------------------------------------------------------------
	private TypedProperty requestProperties = null;

    /**
     * Null means the next tickle date of each tickler is left unchanged.
     */
    private Timestamp iRemindOnDate = null;

    private String istrRemindOnDate = null;

    /**
     * Null leaves both the comment and the language id of each tickler untouched, because the
     * language is only written together with a comment.
     */
    private String istrTicklerComment = null;

    /**
     * Ignored when iUnAssigned is true, since clearing the assignment takes precedence in
     * updateTickler.
     */
    private Long inAssignToMemberId = null;

    /**
     * Required by validateParameters. Index i here matches index i of iabTicklers, which
     * performExecute relies on when it traces each id.
     */
    private Long[] iarrnTicklerIds = null;

    /**
     * Null keeps each tickler's current status.
     */
    private Short iStatus = null;
    /**
     * True clears both the responsible member and the responsible role, whatever member id is set.
     */
    private boolean iUnAssigned = false;
    /**
     * Filled only by validateParameters, one refreshed bean per id, and read later by getResources
     * and performExecute.
     */
    private TicklerAccessBean[] iabTicklers = null;

	//----------------------------------------------------------------------------
	//--- Instance methods -------------------------------------------------------
	//----------------------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#getTicklerComment()
     */
    public String getTicklerComment() {
        return istrTicklerComment;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setTicklerComment(java.lang.String)
     */
    public void setTicklerComment(String astrComment) {
        istrTicklerComment = astrComment;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#getRemindOnDate()
     */
    public Timestamp getRemindOnDate() {
        return iRemindOnDate;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setRemindOnDate(java.sql.Timestamp)
     */
    public void setRemindOnDate(Timestamp aRemindOnDate) {
        iRemindOnDate = aRemindOnDate;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#getAssignToMemberId()
     */
    public Long getAssignToMemberId() {
        return inAssignToMemberId;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setAssignToMemberId(java.lang.Long)
     */
    public void setAssignToMemberId(Long anAssignToMemberId) {
        inAssignToMemberId =  anAssignToMemberId;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#getTicklerIds()
     */
    public Long[] getTicklerIds() {
        // Returns the array itself, so changes a caller makes to its elements are seen by this
        // command.
        return iarrnTicklerIds;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setTicklerIds(java.lang.Long[])
     */
    public void setTicklerIds(Long[] aarrnTicklerIds) {
        iarrnTicklerIds = aarrnTicklerIds;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#getStatus()
     */
    public Short getStatus() {
        return(iStatus);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setStatus(java.lang.Short)
     */
    public void setStatus(Short aStatus) {
        iStatus = aStatus;
    }

    public boolean getUnassigned() {
        return(iUnAssigned);
    }

    public void setUnassigned(boolean inUnassignedValue) {
        iUnAssigned = inUnassignedValue;
    }

    public AccessVector getResources()
            throws ECException {
        final String METHODNAME = "getResources";
        ECTrace.entry(49L,
            CLASSNAME,METHODNAME);

        AccessVector aAccessVector = new AccessVector();
        // Reads iabTicklers, so this needs validateParameters to have loaded the beans already.
        for(int i=0; i<iabTicklers.length; i++) {
            aAccessVector.addElement(iabTicklers[i]);
        }

        return(aAccessVector);
    }

	//------------------------------------------------------------------------------
	// Action methods
	//------------------------------------------------------------------------------

	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(49L, CLASSNAME,METHODNAME);

		// The base behaviour runs before any tickler is changed.
		super.performExecute();
 
		// The array is still null if validateParameters has not run, and then no tickler is
		// updated.
		if (iabTicklers != null) {
		    try {
		        for (int i=0; i<iabTicklers.length; i++) {
	                ECTrace.trace(49L, CLASSNAME,METHODNAME,
	                		"ticklerId=" + iarrnTicklerIds[i]);

	                // A tickler passes when it has no lock or when the lock holder is the current
	                // user. For example, a lockedById of 7 passes for user 7, while a lockedById
	                // of 8 fails for user 7 with _ERR_TICKLER_LOCKED.
	                if ((iabTicklers[i].getLockedById() != null) && (iabTicklers[i].getLockedById().longValue() != getCommandContext().getUser().getUserIdInEJBType().longValue())) {
	                    throw new ECApplicationException (WcTicklerMessage._ERR_TICKLER_LOCKED, getClass().getName(), METHODNAME );
	                }
	                
	                Integer languageId = getCommandContext().getLanguageId();
		            // The role argument is always null here, so only the unassign and member
		            // branches of updateTickler can apply. Each tickler is committed inside the
		            // loop before the next lock check, so a lock error on a later tickler comes
		            // after earlier ones were written, and this method does not undo them.
		            updateTickler(iabTicklers[i], getTicklerComment(),languageId, getRemindOnDate(), getStatus(), getUnassigned(), getAssignToMemberId(), null);
		        }
		    }
		    catch (ECApplicationException ecae){
		        // Rethrown as is so the user-facing lock or tickler message reaches the caller
		        // unwrapped.
		        throw ecae;
		    }
		    catch (ObjectNotFoundException e) {
                // This catch has to come before the FinderException catch because
                // ObjectNotFoundException is a FinderException subclass. Here a vanished tickler
                // is a generic system error, whereas validateParameters reports it as an invalid
                // tickler id.
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
                        METHODNAME, ECMessageHelper.generateMsgParms(e.getMessage()), e);
            }
		    catch (CreateException e) {
     			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (FinderException e) {
     			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (NamingException e) {
     			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (java.rmi.RemoteException e) {
     			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);	
     		} 
		}
		
        ECTrace.exit(49L,
                CLASSNAME,METHODNAME);
	}

    /**
     * Update tickler info command.
     * 
     * @param abTickler Tickler access bean
     * @param comment Tickler comment
     * @param languageIdentifier Language identifier
     * @param remindOnDate Remind on date
     * @param status Tickler status
     * @param unassigned Unassigned flag
     * @param assignToMember Assign to member id
     * @param assignToRole Assign to role id
     * 
     * @throws ECException
     */     
    public void updateTickler(TicklerAccessBean abTickler, String comment, Integer languageIdentifier, Timestamp remindOnDate,    Short status, 
                              boolean unassigned, Long  assignToMember, Integer assignToRole) throws ECException {
        final String METHODNAME = "updateTickler";
        ECTrace.entry(49L, CLASSNAME,METHODNAME);
        try {
            // The language id is stored only when a comment is given, so it records the language
            // of that comment.
            if (comment != null) {
                abTickler.setTicklerComment(comment);
                if(languageIdentifier != null){
                    abTickler.setLanguageId(languageIdentifier);
                }
            }
            if (remindOnDate != null) {
                abTickler.setNextTickleDate(remindOnDate);
            }

            if (status != null) {
                abTickler.setStatus(status);
            }

            // Responsibility follows a fixed order: unassigned, then member, then role, and each
            // branch clears the other field. For example, unassigned false, member 5 and role 3
            // gives member 5 and role null. If none of the three is set, the current assignment is
            // kept.
            if (unassigned) {
                abTickler.setResponsibleMember(null);
                abTickler.setResponsibleRole(null);
            } else if (assignToMember != null) {
                abTickler.setResponsibleMember(assignToMember);
                abTickler.setResponsibleRole(null);
            } else if (assignToRole != null) {
                abTickler.setResponsibleMember(null);
                abTickler.setResponsibleRole(assignToRole);
            }

            // Set on every call, even when no other field changed.
            abTickler.setLastupdate(new java.sql.Timestamp(System.currentTimeMillis()));

            // Writes the bean's cached field changes back in one step. None of the setters above
            // take effect until this call.
            abTickler.commitCopyHelper();
        }
        catch (CreateException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
        }
        catch (FinderException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
        }
        catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
        }
        catch (java.rmi.RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
        }

        ECTrace.exit(49L,
                CLASSNAME,METHODNAME);
    }
	//------------------------------------------------------------------------------
	// Life-cycle methods
	//------------------------------------------------------------------------------

	public void reset() {
		// Only the request fields are cleared here, and the unassigned flag is false as in a new
		// command. The tickler ids and the loaded beans keep their values until they are set again.
		super.reset();
        iRemindOnDate = null;
        istrRemindOnDate = null;
        istrTicklerComment = null;
        inAssignToMemberId = null;
        iStatus = null;        
        iUnAssigned = false;
	}

	@Override
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
       
		ECTrace.entry(49L, CLASSNAME,METHODNAME);
		// The base checks run before the ticklers are loaded.
		super.validateParameters();

		if (getTicklerIds() == null) {
            throw new ECApplicationException (WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID, getClass().getName(), METHODNAME );
        }

		// One slot per requested id, so a duplicate id produces two separate beans for the same
		// tickler.
		iabTicklers = new TicklerAccessBean[iarrnTicklerIds.length];
		
		if (iarrnTicklerIds != null) {
		    try {
			  	for (int i=0; i<iarrnTicklerIds.length; i++)
			  	{
		            ECTrace.trace(49L, CLASSNAME,METHODNAME,
		            		"ticklerId=" + iarrnTicklerIds[i]);

		            iabTicklers[i] = new TicklerAccessBean();
		            iabTicklers[i].setInitKey_ticklerId(iarrnTicklerIds[i]);
		            // Loads the tickler's current data into the bean. An unknown id raises
		            // ObjectNotFoundException, which is reported below as an invalid tickler id.
		            iabTicklers[i].refreshCopyHelper();

                    ECTrace.trace(49L, CLASSNAME,METHODNAME,
                    		"TicklerAccess successfull");
			  	}
		    }
            catch (ObjectNotFoundException e) {
                throw new ECApplicationException (WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID, getClass().getName(), METHODNAME );
            }
            catch (CreateException e) {
     			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (FinderException e) {
     			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (NamingException e) {
     			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);
     		}
     		catch (java.rmi.RemoteException e) {
     			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), METHODNAME, new Object[] {e.toString()}, e);	
     		} 
		}

		// Reject tickler comments longer than 1024 code points
		int codePoints = UTF16.countCodePoint(getTicklerComment() );
	  	// The limit counts Unicode code points, not Java chars. A comment of 1024 characters that
	  	// lie outside the Basic Multilingual Plane is 2048 chars long but only 1024 code points,
	  	// so it passes, while 1025 plain ASCII letters fail.
	  	if ((getTicklerComment() != null) && (codePoints > 1024)) {
            throw new ECApplicationException (WcTicklerMessage._ERR_TICKLER_COMMENT_TOO_LONG, getClass().getName(), METHODNAME );
      	}

		ECTrace.exit(49L,CLASSNAME,METHODNAME);
	}

    /* (non-Javadoc)
     * @see com.ibm.commerce.tickler.commands.UpdateTicklerCmd#setRequestProperties(com.ibm.commerce.datatype.TypedProperty)
     */
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
        // The properties are only stored here. Each field that updateTickler uses comes from its
        // own setter.
        requestProperties = reqParms;
    }

} // end of class
