/*
 * Decides whether a user may run a payment server command, checks whether a user may see sensitive
 * data, validates merchant-number and user parameters, converts user ids to and from a Base64
 * database form, and fronts a user cache. isAccessValid fetches the caller's UserInfo from the
 * PSUserCache, rejects unknown or disabled users, lets the server admin role through, and
 * otherwise asks Roles for a permission character for the caller's first held role. Depending on
 * that character it approves the command, compares the command's merchants or users against the
 * caller's, or hands off to one of two merchant-admin checks, one for SetUserAccessRights and one
 * for QueryUsers. A null ReturnCodes means allowed, and any non-null value carries the pair of
 * codes for the refusal or parameter error.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.clientapi.Base64utils;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.realm.PaymentServletRealm;
import com.ibm.etill.framework.xdm.PSServerUserInfoConstants;

import java.io.UnsupportedEncodingException;

/**
 * Holds the realm and one PSUserCache for its whole lifetime; every access check reads the same
 * cache that the cache methods at the end of the class write to.
 */
public class AccessControl implements PaymentServletConstants, PaymentAPIConstants, PSServerUserInfoConstants
{

private static String Copyright()
    {
    return " Licensed Materials - Property of Acme (c) Copyright Acme 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$
    }

/**
 * Charset name used on both sides of the Base64 conversion, so that encoded bytes become a string
 * with one character per byte and turn back into the same bytes.
 */
private static String ISO8859_1 = "ISO8859_1"; //$NON-NLS-1$
/**
 * Consulted only in the admin branch, to decide whether the caller's name and the USER parameter
 * are compared with or without case.
 */
private PaymentServletRealm realm;
/**
 * Source of UserInfo for the caller and for any user named on a command; it is created once, in
 * the constructor.
 */
private PSUserCache psUserCache;

/**
 * If the cache cannot be created, the EasyAbort is rethrown with its first code set to 50,
 * whatever the cache reported; the second code is left as the cache set it.
 */
public AccessControl(PaymentServletRealm realm) throws EasyAbort
    {
    this.realm = realm;
    try
        {
        this.psUserCache = new PSUserCache();
        }
    catch (EasyAbort ex)
        {
        ex.rc1 = 50;
        throw ex;
        }
    }
/*
 * Desc: Performs the authorization check on an operation
 *
 * Returns: If the value returned is null, the operation is allowed.
 *
 */
public ReturnCodes isAccessValid(String strUpperCasedOperation, String user, String[] cmdMerchantNumbers, String[] cmdUsers, String[] cmdRoles)
    {
    if (Trace.isAnyoneTracing())
        {
        Trace.traceDebug("MPF", new StringBuffer("Checking authorization for user:").append(user).append(", operation:").append(strUpperCasedOperation).toString()); //$NON-NLS-2$ //$NON-NLS-1$
        }
    // Null arrays count as zero entries, so the parameter checks below report a missing parameter
    // instead of touching the array.
    int numCmdMerchants = (cmdMerchantNumbers==null? 0 : cmdMerchantNumbers.length);
    int numCmdUsers     = (cmdUsers==null? 0 : cmdUsers.length);
    UserInfo doer;
    try
        {
        // A lookup failure becomes a ReturnCodes carrying the abort's own two codes, so this
        // method never throws EasyAbort to its caller.
        doer = this.psUserCache.get(user);
        }
    catch (EasyAbort ea)
        {
        return new ReturnCodes(ea.rc1, ea.rc2);
        }

    // A user with no cached entry is treated as having no roles and is refused with the common
    // (52, 554) pair.
    if (doer == null)
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "User performing operation has no roles.  --> not authorized"); //$NON-NLS-1$
        return new ReturnCodes((short) 52, (short) 554);
        }

    //-------------------------------------
    // user not enabled, deny execution
    //-------------------------------------
    if (Trace.isAnyoneTracing())
        Trace.traceDebug("MPF", new StringBuffer("Checking whether user is enabled:").append(user).append(" enabled:").append(doer.m_Enabled).toString()); //$NON-NLS-2$ //$NON-NLS-1$
    // A disabled user gets (52, 626), a second code distinct from the generic refusal, before any
    // role is looked at.
    if (!doer.getEnabled())
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "User performing operation is not enabled.  --> not authorized"); //$NON-NLS-1$
        return new ReturnCodes((short) 52, (short) 626);
        }

    //-------------------------------------
    // the admin role allows everything except changing own access rights
    //-------------------------------------
    if (doer.m_Roles.hasRole(Roles.ROLEID_PAYMENT_SERVER_ADMIN))
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", new StringBuffer("User has role: ").append(Roles.roleToTraceString(Roles.ROLEID_PAYMENT_SERVER_ADMIN)).toString()); //$NON-NLS-1$
        // This is the only refusal for admins: SETUSERACCESSRIGHTS naming exactly one user who is
        // the caller. The name match follows the realm, so in a case-insensitive realm caller
        // "bob" with USER "Bob" is refused, while a case-sensitive realm treats "Bob" as someone
        // else and allows it.
        if (strUpperCasedOperation.equals("SETUSERACCESSRIGHTS") && numCmdUsers == 1 && (realm.isCaseSensitiveRealm() ? user.equals(cmdUsers[0]) : user.equalsIgnoreCase(cmdUsers[0])))
            return new ReturnCodes((short) 52, (short) 554);
        else
            return null;
        }

    //-------------------------------------
    // check the first role the user has
    //-------------------------------------
    char authchar;
    // Scans role ids from 1 up to MAX_ROLES - 1 and acts on the first role the caller holds. Every
    // branch below either returns or breaks, so later roles are never tried, and a caller holding
    // no role in that range falls through to the refusal at the end.
    for (int i = 1; i < Roles.MAX_ROLES; i++)
        {
        if (!doer.m_Roles.hasRole(i))
            continue;

        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", new StringBuffer("User has role: ").append(Roles.roleToTraceString(i)).toString()); //$NON-NLS-1$

        // An EasyAbort from the role table becomes the returned ReturnCodes, with its two codes
        // unchanged.
        try { authchar = Roles.isRoleAuthorizedToPerformOperation(i, strUpperCasedOperation); }
        catch (EasyAbort ex)
            { return new ReturnCodes(ex.rc1, ex.rc2); }

        if (authchar == Roles.PERMISSION_YES)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "User has access rights to perform the command."); //$NON-NLS-1$
            return null;
            }

        if (authchar == Roles.PERMISSION_YES_IF_MERCHANTS_MATCH)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "Performing PERMISSION_YES_IF_MERCHANTS_MATCH check."); //$NON-NLS-1$
            // The merchant parameters are validated first, and several are allowed. A missing or
            // malformed merchant number returns its parameter error, so in() below is only reached
            // with at least one well-formed number.
            ReturnCodes rc = checkMerchantNumber(numCmdMerchants, cmdMerchantNumbers, strUpperCasedOperation, true/*multiple ok*/);
            if (rc != null)
                return rc;

            // A caller with no merchant numbers of their own cannot match. Otherwise every command
            // merchant must appear in the caller's list: command {"12","34"} against caller {"12"}
            // fails on "34".
            if (doer.m_MerchantNumbers != null)
                {
                if (in(cmdMerchantNumbers, doer.m_MerchantNumbers))
                    {
                    if (Trace.isAnyoneTracing())
                        Trace.traceDebug("MPF", "Merchants matched, user has access rights to perform the command."); //$NON-NLS-1$
                    return null;
                    }
                else
                    {
                    if (Trace.isAnyoneTracing())
                        Trace.traceDebug("MPF", "Merchants DID NOT match"); //$NON-NLS-1$
                    }
                }
            else
                {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("MPF", "Merchants DID NOT match"); //$NON-NLS-1$
                }
            // A merchant mismatch ends the scan with the refusal instead of trying the caller's
            // next role.
            break;
            }

        if (authchar == Roles.PERMISSION_YES_IF_USERS_MATCH)
            {
            // Exactly one USER parameter of 1 to 40 characters is required; zero or several return
            // the parameter error from checkUserName.
            ReturnCodes rc = checkUserName(numCmdUsers, cmdUsers, strUpperCasedOperation);
            if (rc != null)
                return rc;

            // This comparison is always case sensitive, independent of the realm setting, so the
            // command must name the caller exactly as the caller's own name was passed in.
            if (numCmdUsers == 1 && user.equals(cmdUsers[0]))
                {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("MPF", "Users matched, user has access rights to perform the command."); //$NON-NLS-1$
                return null;
                }
            else
                {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("MPF", "Users DID NOT match."); //$NON-NLS-1$
                }
            break;
            }

        if (authchar == Roles.PERMISSION_SPECIAL_SETUSERACCESSRIGHTS_AUTHCHECK)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "Performing special setuseraccessrights authcheck for MAs"); //$NON-NLS-1$
            try
                {
                // The special check's result is returned as is, null included, so the
                // merchant-admin rules alone decide SetUserAccessRights for this role; its
                // EasyAbort is turned into ReturnCodes here.
                return authCheckForMerchantAdminForSetUserAccessRights(doer, cmdMerchantNumbers, cmdUsers, cmdRoles);
                }
            catch (EasyAbort ea)
                {
                return new ReturnCodes(ea.rc1, ea.rc2);
                }
            }

        if (authchar == Roles.PERMISSION_SPECIAL_QUERYUSERS_MERCHANTADMIN_AUTHCHECK)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "Performing special QUERYUSERS authcheck for MAs"); //$NON-NLS-1$
            try
                {
                // As above, the QueryUsers merchant-admin rules fully decide the outcome for this
                // role.
                return authCheckForMerchantAdminQueryUsers(doer, cmdMerchantNumbers, cmdUsers, cmdRoles);
                }
            catch (EasyAbort ea)
                {
                return new ReturnCodes(ea.rc1, ea.rc2);
                }
            }

        if (authchar == Roles.PERMISSION_NO)
            break;

        // A permission character that matches none of the known constants is traced and treated as
        // a refusal.
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", new StringBuffer("Authorization character not recognized!! : '").append(authchar).append("'").toString()); //$NON-NLS-2$ //$NON-NLS-1$
        break;
        }
    if (Trace.isAnyoneTracing())
        Trace.traceDebug("MPF", "No roles that user has allows him to perform the command.  --> not authorized"); //$NON-NLS-1$
    // Reached for PERMISSION_NO, an unmatched merchant or user, an unrecognized character, or a
    // caller holding no role in the scanned range.
    return new ReturnCodes((short) 52, (short) 554);
    }

public boolean isSensitiveAccessAllowed(String user)
    {
    // Starts false, so an unknown user or an EasyAbort from the cache leaves access denied.
    boolean result = false;

    UserInfo doer;
    try
        {
        doer = this.psUserCache.get(user);
        // True only when the user is cached and holds at least the level that PaymentServlet
        // reports as the sensitive access level.
        if (doer != null && doer.m_Roles.hasAtLeastRole(PaymentServlet.getSensitiveAccessLevel()))
            result = true;
        }
    catch (EasyAbort abort) { /* ignored -- access is denied */ }
    if (Trace.isAnyoneTracing())
        Trace.traceDebug("MPF", new StringBuffer("User ").append(user).append(result?" is":" is not").append(" allowed to see sensitive data").toString()); //$NON-NLS-2$ //$NON-NLS-1$ //$NON-NLS-3$
    return result;
    }

/*
 * Desc: This is the authorization check for merchant admin on SetUserAccessRights
 *
 * At most one role is allowed on the command.
 */
private ReturnCodes authCheckForMerchantAdminForSetUserAccessRights(UserInfo doer, String[] cmdMerchantNumbers,
                                                                    String[] cmdUsers, String[] cmdRoles)  throws EasyAbort
    {
    // The checks run in a fixed order: USER parameter, self-change, admin target, role parameter,
    // then merchants. Each failure returns at once, so an earlier rule wins; for example, a
    // merchant admin naming themselves is refused before the role is even parsed.
    Roles doerRoles = null;
    Roles doeeRoles = null;
    Roles changeRoles = null;
    Roles commandRoles = null;
    UserInfo doee = null;
    String[] doeeMerchants = null;
    int numCmdMerchants = (cmdMerchantNumbers==null? 0 : cmdMerchantNumbers.length);
    int numCmdUsers     = (cmdUsers==null? 0 : cmdUsers.length);
    int numCmdRoles     = (cmdRoles==null? 0 : cmdRoles.length);
    ReturnCodes rc;
    //----------------------------------------------------
    // validate the cmd user parm
    //----------------------------------------------------
    rc = checkUserName(numCmdUsers, cmdUsers, "setUserAccessRights"); //$NON-NLS-1$
    if (rc != null)
        return rc;
    // The target is looked up before the self check, and an EasyAbort here propagates to
    // isAccessValid. A null result means the target is not cached, and later steps handle that
    // case separately from a known target.
    doee = this.psUserCache.get(cmdUsers[0]);
    //----------------------------------------------------
    // Disallow changing your own role
    //----------------------------------------------------
    if (doer.getUserName().equals(cmdUsers[0]))
        {
        return new ReturnCodes((short) 52, (short) 554);
        }
    //----------------------------------------------------
    // Get the doees roles
    //----------------------------------------------------
    if (doee != null)
        {
        doeeRoles = doee.m_Roles;
        doeeMerchants = doee.m_MerchantNumbers;
        }
    //----------------------------------------------------
    // deny changes to doees with the admin role
    //----------------------------------------------------
    if (doeeRoles != null)
        {
        // A target holding the server admin role cannot be changed through this path, whatever
        // roles or merchants the command names.
        if (doeeRoles.hasRole(Roles.ROLEID_PAYMENT_SERVER_ADMIN))
            {
            return new ReturnCodes((short) 52, (short) 554);
            }
        }
    //----------------------------------------------------
    // validate the cmd role parm
    //----------------------------------------------------
    commandRoles = new Roles();
    // The role must be a single integer string: "" gives (4, 624), "abc" gives (6, 624), and any
    // exception from setRole is mapped to the same (6, 624).
    if (numCmdRoles == 1)
        {
        if (cmdRoles[0].length()==0)
            {
            return new ReturnCodes((short) 4, (short) 624);
            }
        try
            {
            int value = Integer.parseInt(cmdRoles[0]);
            commandRoles.setRole(value, true);
            }
        catch (Exception ex)
            {
            return new ReturnCodes((short) 6, (short) 624);
            }
        }
    else if (numCmdRoles > 1)
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "More than 1 role parm found on SetUserAccessRights command"); //$NON-NLS-1$
        // Two or more ROLE parameters give (54, 624).
        return new ReturnCodes((short) 54, (short) 624);
        }
    //----------------------------------------------------
    // no cmd role given
    //----------------------------------------------------
    if ((numCmdRoles == 0))
        {
        //----------------------------------------------------
        // doee found: all doee merchants must belong to the doer
        //----------------------------------------------------
        if (doeeRoles != null)
            {
            // With no role given, a known target is allowed only if each of its merchant numbers
            // belongs to the caller. A target not in the cache is allowed without any merchant
            // check.
            if (in(doeeMerchants, doer.m_MerchantNumbers))
                return null;
            return new ReturnCodes((short) 52, (short) 554);
            }
        //----------------------------------------------------
        // doee not found
        //----------------------------------------------------
        else
            return null;
        }
    //----------------------------------------------------
    // the admin role can not be assigned or removed
    //----------------------------------------------------
    if (commandRoles.hasRole(Roles.ROLEID_PAYMENT_SERVER_ADMIN))
        {
        return new ReturnCodes((short) 52, (short) 554);
        }
    //----------------------------------------------------
    // a role change needs valid merchant numbers
    //----------------------------------------------------
    rc = checkMerchantNumber(numCmdMerchants, cmdMerchantNumbers, "SetUserAccessRights", true/*multiple ok*/ ); //$NON-NLS-1$
    // Merchant numbers are required only once a role is being set; a command naming a user but no
    // role never reaches this validation.
    if (rc != null)
        {
        return rc;
        }
    // Debug-only dump of the three merchant lists compared below, with one traced line per entry.
    if (Trace.isAnyoneTracing())
        {
        Trace.traceDebug("MPF", "cmdMerchantNumbers "); //$NON-NLS-1$
        if (cmdMerchantNumbers != null)
            for (int i = 0; i < cmdMerchantNumbers.length; i++)
                Trace.traceDebug("MPF", new StringBuffer().append(cmdMerchantNumbers[i]).append(",").toString()); //$NON-NLS-2$ //$NON-NLS-1$ 
        Trace.traceDebug("MPF", "doeeMerchants "); //$NON-NLS-1$
        if (doeeMerchants != null)
            for (int i = 0; i < doeeMerchants.length; i++)
                Trace.traceDebug("MPF", new StringBuffer().append(doeeMerchants[i]).append(",").toString()); //$NON-NLS-2$ //$NON-NLS-1$ 
        Trace.traceDebug("MPF", "doer.m_MerchantNumbers "); //$NON-NLS-1$
        if (doer.m_MerchantNumbers != null)
            for (int i = 0; i < doer.m_MerchantNumbers.length; i++)
                Trace.traceDebug("MPF", new StringBuffer().append(doer.m_MerchantNumbers[i]).append(",").toString()); //$NON-NLS-2$ //$NON-NLS-1$ 
        }
    //----------------------------------------------------
    // doee not found: the cmd merchants must belong to the doer
    //----------------------------------------------------
    if (doeeRoles == null)
        {
        // For a target not in the cache, only the command merchants have to lie within the
        // caller's merchants.
        if (in(cmdMerchantNumbers, doer.m_MerchantNumbers))
            return null;
        else
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF",  "Merchant admin. can not assign/remove the role to/from other merchant");//$NON-NLS-1$
            return new ReturnCodes((short) 52, (short) 554);
            }
        }
    //----------------------------------------------------
    // doee found: the cmd merchants and the doee merchants must belong to the doer
    //----------------------------------------------------
    else
        {
        // For a known target, both the command merchants and all of the target's current merchants
        // must lie within the caller's. A merchant admin therefore cannot add a role to, or remove
        // one from, a user who also belongs to another merchant.
        if (in(cmdMerchantNumbers, doer.m_MerchantNumbers) && in(doeeMerchants, doer.m_MerchantNumbers))
            return null;
        if (Trace.isAnyoneTracing())    
            Trace.traceDebug("MPF", "Merchant admin. can only change the role for the users in his/her merchant"); //$NON-NLS-1$
        return new ReturnCodes((short) 52, (short) 554);
        }
    }

/*
 * Desc: This is the authorization check for merchant admin on QueryUsers
 */
private ReturnCodes authCheckForMerchantAdminQueryUsers(UserInfo doer, String[] cmdMerchantNumbers,
                                                       String[] cmdUsers, String[] cmdRoles)  throws EasyAbort
    {
    // Parameter counts are checked before contents: several roles give (54, 624), then several
    // users give (54, 625), so a command with both reports only the role error.
    int numCmdMerchants = (cmdMerchantNumbers==null? 0 : cmdMerchantNumbers.length);
    int numCmdUsers     = (cmdUsers==null? 0 : cmdUsers.length);
    int numCmdRoles     = (cmdRoles==null? 0 : cmdRoles.length);
    int     cmdRole;
    UserInfo cmdUser = null;

    //--------------------------------------------
    // More than 1 role
    //--------------------------------------------
    if (numCmdRoles > 1)
        {
        return new ReturnCodes((short) 54,
                               (short) 624);
        }
    //--------------------------------------------
    // More than 1 user
    //--------------------------------------------
    if (numCmdUsers > 1)
        {
        return new ReturnCodes((short) 54,
                               (short) 625);
        }

    //--------------------------------------------
    // check if role OK format
    //   numeric
    //   no admin role allowed
    //--------------------------------------------
    if (numCmdRoles != 0)
        {
        // An empty role gives (4, 624) and a non-numeric one gives (6, 624). The parsed value is
        // only compared against the admin role id and is not checked further.
        if (cmdRoles[0].length()==0)
            {
            return new ReturnCodes((short) 4,
                                   (short) 624);
            }
        try
            {
            cmdRole = Integer.parseInt(cmdRoles[0]);
            }
        catch (NumberFormatException e)
            {
            return new ReturnCodes((short) 6,
                                   (short) 624);
            }

        if (cmdRole == Roles.ROLEID_PAYMENT_SERVER_ADMIN)
            {
            return new ReturnCodes((short) 52, (short) 554);
            }
        }

    //--------------------------------------------
    // querying my own userid is allowed
    //--------------------------------------------
    if (numCmdUsers == 1 && doer.m_User.equals(cmdUsers[0]))
        {
        // The self query returns before any merchant validation, so a caller naming themselves is
        // allowed whatever merchant numbers or role accompany the query.
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "Users matched, user has access rights to perform the command."); //$NON-NLS-1$
        return null;
        }
    //--------------------------------------------
    // Check for query by merchant
    //   allow if
    //     i have all queried merchants
    //     a queried user shares at least one of my merchants
    //--------------------------------------------
    else if (numCmdMerchants > 1 || numCmdMerchants == 1)
        {
        // Each given merchant number is validated, and then all of them must be among the
        // caller's: a caller with {"12","34"} may query {"34"} but not {"34","56"}.
        ReturnCodes rc = checkMerchantNumber(numCmdMerchants, cmdMerchantNumbers, "QueryUsers", true/*multiple ok*/); //$NON-NLS-1$
        if (rc != null)
            return rc;
        if (!in(cmdMerchantNumbers, doer.m_MerchantNumbers))
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "The queried merchant number is not one of the query issuer's merchant numbers."); //$NON-NLS-1$
            return new ReturnCodes((short) 52, (short) 554);
            }
    	if (numCmdUsers != 0)
        	{
        	// A named user found in the cache must share at least one merchant with the caller,
        	// and a cached user with no merchants is refused. A name the cache does not know
        	// passes.
        	cmdUser = this.psUserCache.get(cmdUsers[0]);
        	if (cmdUser != null)
            	{
        		if ((cmdUser.m_MerchantNumbers == null) 
        		 || (!atLeastOneIsIn(cmdUser.m_MerchantNumbers, doer.m_MerchantNumbers)))
            	    {
            	    if (Trace.isAnyoneTracing())
            	        Trace.traceDebug("MPF", new StringBuffer("The queried user ").append(cmdUser.m_User).append(" does not associate with the query issuer's merchant.").toString()); //$NON-NLS-2$ //$NON-NLS-1$
            	    return new ReturnCodes((short) 52, (short) 554);
            	    }
            	}
        	}
        }
    //--------------------------------------------
    //  No merchant given: only a user unknown to the Payment Server may be queried
    //--------------------------------------------
    else
        {
        // Without merchants, a role filter is refused outright.
        if (numCmdRoles != 0)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "The role parameter should not be specified when the merchant number is not specified."); //$NON-NLS-1$
            return new ReturnCodes((short) 52, (short) 554);
            }
        if (numCmdUsers != 0)
            {
            if (cmdUsers[0].length()==0)
                {
                return new ReturnCodes((short) 4,
                                       (short) 625);
                }

            // Only names not present in the cache may be queried this way. A cached user gives the
            // refusal, and so does a query naming no user at all.
            if (this.psUserCache.get(cmdUsers[0]) != null)
            	{
            	if (Trace.isAnyoneTracing())
            	    Trace.traceDebug("MPF", "Queried user has the access rights in the Payment Server."); //$NON-NLS-1$
            	return new ReturnCodes((short) 52, (short) 554);
            	}
            }
        else
            {
            return new ReturnCodes((short) 52, (short) 554);
            }
        }

    // Null here means allowed: either a merchant query that passed its checks or a no-merchant
    // query for an uncached user.
    return null;
    }

//-------------------------------------
// Validates the merchant number parms
// returns non-null if error
//-------------------------------------
public static ReturnCodes checkMerchantNumber(
    int numCmdMerchants,
    String[] cmdMerchantNumbers,
    String strUpperCasedOperation,
    boolean multipleAllowed
    )
    {
    // Each number is checked in this order: empty (4, 110), longer than 9 characters (5, 110), not
    // an int (6, 110), zero or negative (7, 110), leading zero (6, 110). So "0" gives 7 because it
    // parses to 0 before the leading-zero test, "007" gives 6, and "1234567890" gives 5 before any
    // parsing. Nine characters at most keeps every value within int range.
    int merchant;
    // The single-number path runs the same checks as the loop below and ignores multipleAllowed.
    if (numCmdMerchants == 1)
        {
        if (cmdMerchantNumbers[0].length()==0)
            return new ReturnCodes((short) 4, (short) 110);
        if (cmdMerchantNumbers[0].length()>9)
            return new ReturnCodes((short) 5, (short) 110);
        try
            {
            merchant = Integer.parseInt(cmdMerchantNumbers[0]);
            }
        catch (NumberFormatException e)
            {
            return new ReturnCodes((short) 6, (short) 110);
            }
        if (merchant <= 0)
            return new ReturnCodes((short) 7, (short) 110);
        if (cmdMerchantNumbers[0].startsWith("0"))    // no leading zeros
            return new ReturnCodes((short) 6, (short) 110);
        }
    else if (numCmdMerchants > 1)
        {
        // With several numbers, the first bad one decides the result. If multiple numbers are not
        // allowed, (54, 110) is returned without checking any of them.
        if (multipleAllowed)
            {
            for (int i = 0; i<numCmdMerchants; i++)
                {
                if (cmdMerchantNumbers[i].length()==0)
                    return new ReturnCodes((short) 4, (short) 110);
                if (cmdMerchantNumbers[i].length()>9)
                    return new ReturnCodes((short) 5, (short) 110);
                try
                    {
                    merchant = Integer.parseInt(cmdMerchantNumbers[i]);
                    }
                catch (NumberFormatException e)
                    {
                    return new ReturnCodes((short) 6, (short) 110);
                    }
                if (merchant <= 0)
                    return new ReturnCodes((short) 7, (short) 110);
                if (cmdMerchantNumbers[i].startsWith("0")) // no leading zeros
                    return new ReturnCodes((short) 6, (short) 110);
                }
            return null;
            }
        else
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "More than 1 Merchant parm found on " + strUpperCasedOperation + " command"); //$NON-NLS-1$
            return new ReturnCodes((short) 54, (short) 110);
            }
        }
    else
        {
        // A count of zero, which the callers also use for a null array, gives (3, 110).
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "No Merchant parm found on " + strUpperCasedOperation + " command"); //$NON-NLS-1$
        return new ReturnCodes((short) 3, (short) 110);
        }
    return null;                // No error --> success
    }

//=======================================================================
// Desc: Validates the user parm; exactly one user is expected.
//       returns non-null if error
//=======================================================================
public static ReturnCodes checkUserName(
    int             numCmdUsers,
    String[]        cmdUsers,
    String          strUpperCasedOperation
    )
    {
    //----------------------------------------------------
    // one USER parm: must not be empty or longer than 40
    //----------------------------------------------------
    if (numCmdUsers == 1)
        {
        // Length is measured in chars, and 1 to 40 is accepted: an empty name gives (4, 625) and a
        // 41-character name gives (5, 625). The content is not checked otherwise.
        if (cmdUsers[0].length()==0)
            return new ReturnCodes((short) 4, (short) 625);
        if (cmdUsers[0].length()>40)
            return new ReturnCodes((short) 5, (short) 625);
        return null;
        }
    //----------------------------------------------------
    // USER parm missing
    //----------------------------------------------------
    else if (numCmdUsers == 0)
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "No USER parm found on " + strUpperCasedOperation + " command"); //$NON-NLS-1$
        return new ReturnCodes((short) 3, (short) 625);
        }
    //----------------------------------------------------
    // USER parm overspecified
    //----------------------------------------------------
    else
        {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "More than 1 USER parm found on " + strUpperCasedOperation + " command"); //$NON-NLS-1$
        return new ReturnCodes((short) 54, (short) 625);
        }
    }

//-------------------------------------------------------------------------------------
// Return true if set1 is in set2
//-------------------------------------------------------------------------------------
private boolean in(String[] set1, String[] set2)
    {
    // A nested scan using String.equals, so matching is case sensitive and costs up to set1.length
    // times set2.length comparisons. An empty set1 returns true, and duplicates do not matter:
    // {"5","5"} in {"5"} is true, while {"1","2"} in {"2","3"} is false on "1".
    for(int i = 0; i < set1.length; i++)
        {
        boolean aIsInb = false;
        for(int j = 0; j < set2.length; j++)
            {
            if(set1[i].equals(set2[j]))
                {
                aIsInb = true;
                break;
                }
            }
        if(!aIsInb)
            return false;
        }
    return true;
    }//end in

//-------------------------------------------------------------------------------------
// Return true if at least 1 set1 is in set2
//-------------------------------------------------------------------------------------
private boolean atLeastOneIsIn(String[] set1, String[] set2)
    {
    // Returns on the first equal pair, so {"1","2"} against {"2"} is true at i = 1. An empty set1
    // or set2 gives false.
    for(int i = 0; i < set1.length; i++)
        {
        for(int j = 0; j < set2.length; j++)
            {
            if(set1[i].equals(set2[j]))
                {
                return true;
                }
            }
        }
    return false;
    }//end atLeastOneIsIn

/*
 * Converts a user id to its Base64 encoded database form.
 */
public static String realUseridToDbUserid(String realUserid)
    {
    // The empty string is returned for a null id, and also when a charset is unsupported; that
    // failure is only traced.
    String dbUserid = ""; //$NON-NLS-1$
    if (realUserid != null)
        {
        try
            {
            // UTF-8 keeps non-ASCII names intact. The Base64 output is ASCII, so reading it as
            // ISO-8859-1 yields one character per byte.
            byte[] ba1 = realUserid.getBytes("UTF8"); //$NON-NLS-1$
            byte[] ba2 = Base64utils.base64encode(ba1);
            dbUserid = new String(ba2, AccessControl.ISO8859_1);
            }
        catch (UnsupportedEncodingException ex)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", new StringBuffer("PANIC").append(ex.toString()).toString()); //$NON-NLS-1$
            }
        }
    return dbUserid;
    }

/*
 * Converts a Base64 encoded database user id back to the user id.
 */
public static String dbUseridToRealUserid(String dbUserid)
    {
    String realUserid = ""; //$NON-NLS-1$
    if (dbUserid != null)
        {
        try
            {
            // Reverses realUseridToDbUserid: ISO-8859-1 turns each character back into one byte
            // for Base64 decoding, and the decoded bytes are then read as UTF-8, so a round trip
            // returns the original id.
            byte[] ba1 = dbUserid.getBytes(AccessControl.ISO8859_1);
            byte[] ba2 = Base64utils.base64decode(ba1);
            realUserid = new String(ba2, "UTF8"); //$NON-NLS-1$
            }
        catch (UnsupportedEncodingException ex)
            {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", new StringBuffer("PANIC").append(ex.toString()).toString()); //$NON-NLS-1$
            }
        }
    return realUserid;
    }
//*******************************************************************************************
// User Cache
//*******************************************************************************************

public void removeUserFromCache(String user)
    {
    // These cache methods share psUserCache with every access check above, so entries put or
    // removed here are the ones those checks look up.
    psUserCache.remove(user);
    }

public UserInfo getUserFromCache(String user) throws EasyAbort
    {
    // Unlike the access checks, which turn a cache EasyAbort into ReturnCodes, this passes the
    // abort to the caller.
    return psUserCache.get(user);
    }

public void addUserToCache(String user, UserInfo userInfo)
    {
    psUserCache.put(user, userInfo);
    }

} // AccessControl
