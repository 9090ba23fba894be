/*
 * Keeps a user's permission row in ETUSERPERMISSIONS and the user's extra merchant assignments in
 * ETUSERMERMAPPINGS. The static synchronized entry points load the current record with
 * obtainObject, queue it on the thread's commit point as a create, update or delete, commit, and
 * turn any ETillAbortOperation into the return code they hand back. The instance methods write
 * rows through prepared statements on a supplied Connection. The first merchant number goes into
 * the permissions row and any further ones go into the mapping table. The updateRoles flag makes
 * updateRecord choose between rewriting merchant and roles and rewriting the status columns.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.CommitPoint;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ReturnCodeStructure;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.xdm.PSServerUserInfoConstants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class FrameworkUserAdmin extends UserAdmin implements PSServerUserInfoConstants
{
    private static String Copyright()
    {
        return " Licensed Materials - Property of Northwind (c) Copyright Northwind Labs 1997, 2001. " +
                " All Rights Reserved.  " +
                " US Government Users Restricted Rights - Use, duplication or " +
                " disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
    } // end Copyright
    
    /**
     * Stores the three values as given; the Vector is kept by reference, so later changes the
     * caller makes to it are seen here. obtainObject passes null merchants and roles and then
     * hands the database row to initializeCommon.
     */
    public FrameworkUserAdmin(String userName, Vector merchantNumbers, String roles)
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.FrameworkUserAdmin");
            
        this.userName = userName;
        this.merchantNumbers = merchantNumbers;
        this.roles = roles;
        
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.FrameworkUserAdmin");
    } // end FrameworkUserAdmin
    
    /**
     * Empty lifecycle hooks; this class holds nothing that must be started or stopped.
     */
    public void startObject() throws ETillAbortOperation { }
    public void stopObject() throws ETillAbortOperation { }
    
    /**
     * Grants, changes or removes a user's access in one commit. A null roles means removal. An
     * existing record is queued for delete, while an unknown user queues nothing but commit is
     * still called. Non-null roles create a record for an unknown user or overwrite merchants and
     * roles of a known one. For example, user "u1" already stored and roles "R" goes to the update
     * branch. Failures come back as the returned code, not as a thrown exception.
     */
    public static synchronized ReturnCodeStructure setUserAccessRights(String userName, Vector merchantNumbers, String roles)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.setUserAccessRights");
            
        ReturnCodeStructure rc = new ReturnCodeStructure((short)0, (short)0);
        FrameworkUserAdmin userAdmin = null;
        
        try
        {
            // A database error here is raised as abort (14,0) and is turned into rc by the catch
            // below.
            userAdmin = obtainObject(userName);
    
            CommitPoint commitPoint = Supervisor.getThreadCommitPoint();
    
            if (roles == null)
            {
                if (userAdmin != null)
                    commitPoint.addToDeleteList(userAdmin);
            }
            else if (userAdmin == null)
            {
                userAdmin = new FrameworkUserAdmin(userName, merchantNumbers, roles);
                commitPoint.addToCreateList(userAdmin);
            }
            else
            {
                // Only roles and merchant numbers are replaced; the status fields read from the
                // row are left as loaded.
                userAdmin.roles = roles;
                userAdmin.merchantNumbers = merchantNumbers;
                // Setting the flag makes updateRecord run sqlUpdateRoles and rebuild the mapping
                // rows instead of writing the status columns.
                userAdmin.updateRoles = true;
                commitPoint.addToUpdateList(userAdmin);
            }
    
            commitPoint.commit();
        }
        catch (ETillAbortOperation e)
        {
            // The flag is cleared on the failure path too, so this object never keeps the
            // roles-update mode after the call.
            if (userAdmin != null)
                userAdmin.updateRoles = false;
            rc = e.getReturnCodeStructure();
        }
        
        // Reached after success or a caught abort; clearing here makes any later update of this
        // same object write the status columns.
        if (userAdmin != null)
            userAdmin.updateRoles = false;
        
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.setUserAccessRights");
        
        return(rc);
    } // end setUserAccessRights
    
    
    /**
     * Changes only the enabled state. A null enabled gives code (6,620), and an unknown user is
     * logged under 0501 and gives (2,625). If the stored value already equals the request, for
     * example stored true and TRUE requested, nothing is queued or committed and rc stays (0,0).
     */
    public static synchronized ReturnCodeStructure modifyObject(String userName, Boolean enabled)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.ModifyObject");
            
        ReturnCodeStructure rc = new ReturnCodeStructure((short)0, (short)0);
    
        try
        {
            if (enabled == null)
                throw (new ETillAbortOperation((short)6, (short)620));
    
            // The record is read fresh for each call, so the comparison below uses the value in
            // the database.
            FrameworkUserAdmin userAdmin = obtainObject(userName);
            if (userAdmin == null)
            {
                Vector inserts = new Vector();
                inserts.addElement("ModifyUserStatus");
                inserts.addElement("modify");
                inserts.addElement("User");
                ErrorLog.log("PMFramework", "0501", inserts);
                throw (new ETillAbortOperation((short)2, (short)625));
            }
    
            if (userAdmin.enabled != enabled.booleanValue())
            {
                userAdmin.setEnabled(enabled.booleanValue());
                
                // commit the update list
                CommitPoint commitPoint = Supervisor.getThreadCommitPoint();
                commitPoint.addToUpdateList(userAdmin);
                commitPoint.commit();
            }
        }
        catch (ETillAbortOperation e)
        {
            rc = e.getReturnCodeStructure();
        }
    
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.ModifyObject");
        
        return(rc);
    }
    
    
    /**
     * Removes the user's permission row and mapping rows through the commit point. An unknown user
     * is logged under 0501, with the same inserts pattern as modifyObject, and yields (2,625) in
     * the returned code.
     */
    public static synchronized ReturnCodeStructure deleteObject(String userName)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.DeleteObject");
            
        ReturnCodeStructure rc = new ReturnCodeStructure((short)0, (short)0);
        try
        {
            FrameworkUserAdmin userAdmin = obtainObject(userName);
            if (userAdmin == null)
            {
                Vector inserts = new Vector();
                inserts.addElement("SetUserAccessRights");
                inserts.addElement("delete");
                inserts.addElement("User");
                ErrorLog.log("PMFramework", "0501", inserts);
                throw (new ETillAbortOperation((short)2, (short)625));
            }
    
            CommitPoint commitPoint = Supervisor.getThreadCommitPoint();
            commitPoint.addToDeleteList(userAdmin);
            commitPoint.commit();
        }
        catch (ETillAbortOperation e)
        {
            rc = e.getReturnCodeStructure();
        }
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.DeleteObject");
        return(rc);
    } // end deleteObject


    // Read the user's permission record from the database; null if there is none
    public static FrameworkUserAdmin obtainObject(String userName)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.ObtainObject");
            
        String sqlQuery =
                new StringBuffer("SELECT * FROM ").append(
                ETillArchive.geteTillDatabaseOwner()).append(
                ".").append("ETUSERPERMISSIONS").append(
                " WHERE ").append("UserName").append(" = '").append(
                userName == null ? null : userName.replace("'", "''")).append("'").toString();

        // A new archive object is used for each query, and endQuery below closes that query.
        ETillArchive database = new ETillArchive();
    
        try
        {
            ResultSet rs = database.beginQuery(sqlQuery);
            if (rs.next())
            {
                // The object starts with null merchants and roles; the row is then handed to
                // initializeCommon.
                FrameworkUserAdmin userAdmin = new FrameworkUserAdmin(userName, null, null);
                userAdmin.initializeCommon(rs);
                if (Trace.isAnyoneTracing())
                    Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.ObtainObject");
                return(userAdmin);
            }
            
            if (Trace.isAnyoneTracing())
                Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.ObtainObject");
        }
        catch (SQLException e)
        {
            // SQL errors are logged under 0469 with the exception text and surface to callers as
            // abort (14,0).
            Vector inserts = new Vector();
            inserts.addElement("USER");
            inserts.addElement(e.toString());
            ErrorLog.log("PMFramework", "0469", inserts);
            throw (new ETillAbortOperation((short)14, (short)0));
        }
        finally
        {
            try
            {
                database.endQuery();
            }
            catch (Exception e)
            {
                Vector inserts = new Vector();
                inserts.addElement("USER");
                inserts.addElement(e.toString());
                ErrorLog.log("PMFramework", "0469", inserts);
                throw (new ETillAbortOperation((short)14, (short)0));
            }
        }
            
        return null;
    }  // end obtainObject

    /**
     * Counts the distinct user names mapped to a merchant in ETUSERPERMVIEW by stepping through
     * the result rows. For example, three view rows for users a, a and b give 2, because DISTINCT
     * folds the repeats. The merchant value gets the same quote doubling as obtainObject.
     */
    static int obtainNumberOfMerchantUsers(String merchantNumber)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.obtainMerchantUsers");
            
        String sqlQuery =
                new StringBuffer("SELECT DISTINCT ").append("UserName").append(" FROM ").append(
                ETillArchive.geteTillDatabaseOwner()).append(
                ".").append("ETUSERPERMVIEW").append(
                " WHERE ").append("MerchantName").append(" = '").append(
                merchantNumber == null ? null : merchantNumber.replace("'", "''")).append("'").toString();
                
        int result = 0;
        
        ETillArchive database = new ETillArchive();

        try
        {
            ResultSet rs = database.beginQuery(sqlQuery);
            while (rs.next())
            {
                // Counting is done client side, one increment per returned row; no rows gives 0.
                result++;
            }
        }
        catch (SQLException e)
        {
            ErrorLog.logError("PMFramework", "0469", e, "USER", e.toString());
            throw (new ETillAbortOperation((short)14, (short)0));
        }
        finally
        {
            try
            {
                database.endQuery();
            }
            catch (Exception e)
            {
                ErrorLog.logError("PMFramework", "0469", e, "USER", e.toString());
                throw (new ETillAbortOperation((short)14, (short)0));
            }
        }
        
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.obtainMerchantUsers");
            
        return (result);
    }
    
    // sql statements

    protected final static String sqlCreate =
            new StringBuffer("INSERT INTO ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERPERMISSIONS").append(" ( ").append("UserName").append(",").append(
            "MerchantName").append(",").append(
            "Roles").append(",").append(
            "ENABLED,ACTIVE,VALID,PENDING,MESSAGESKEY").append(" ) ").append(
            "VALUES (?,?,?,").append(
            "?,?,?,?,?").append(")").toString();

    /**
     * Like the other statements, the owner prefix is read once, when the class is initialised. The
     * five status placeholders come first and the user name is the sixth.
     */
    protected final static String sqlUpdate =
            new StringBuffer("UPDATE ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERPERMISSIONS").append(" SET ").append(
            "ENABLED=?, ACTIVE=?, VALID=?, PENDING=?, MESSAGESKEY=? ").append(" WHERE ").append("UserName").append(" = ?").toString();

    /**
     * Three placeholders in this order: first merchant, roles, user name.
     */
    protected final static String sqlUpdateRoles =
            new StringBuffer("UPDATE ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERPERMISSIONS").append(" SET ").append(
            "MerchantName").append("=?, ").append("Roles").append("=? ").append(
            " WHERE ").append("UserName").append(" = ?").toString();

    /**
     * Removes only the permissions row; deleteRecord clears the mapping rows separately.
     */
    protected final static String sqlDelete =
            new StringBuffer("DELETE FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERPERMISSIONS").append(" WHERE ").append("UserName").append(" = ?").toString();

    
    /**
     * One row per extra merchant; the first merchant lives in the permissions row instead.
     */
    protected final static String sqlUserMerchMappingCreate =
            new StringBuffer("INSERT INTO ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERMERMAPPINGS").append(" ( ").append("UserName").append(",").append(
            "MerchantName").append(" ) ").append(
            "VALUES (?,?)").toString();

    /**
     * Deletes every mapping row of the user, whichever merchants they hold.
     */
    protected final static String sqlUserMerchMappingDelete =
            new StringBuffer("DELETE FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "ETUSERMERMAPPINGS").append(" WHERE ").append("UserName").append(" = ?").toString();

    
    
    // insert the user into the ETUSERPERMISSIONS table; extra merchants go to the mapping table
    public void createRecord(Connection conn) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.CreateRecord");
        
        try
        {
            PreparedStatement pstmt = conn.prepareStatement(sqlCreate);
            int index = 1;
            pstmt.clearParameters();

            // Placeholders 1 to 3 are user, first merchant and roles, matching the column order in
            // sqlCreate.
            pstmt.setString(index++, userName);
            
            // A non-null merchantNumbers must hold at least one element, because elementAt(0) on
            // an empty Vector throws ArrayIndexOutOfBoundsException.
            if (merchantNumbers != null)
                pstmt.setString(index++, (String)merchantNumbers.elementAt(0));
            else
                pstmt.setNull(index++, Types.VARCHAR);
            
            pstmt.setString(index++, roles);
            
            // The five status columns of sqlCreate take placeholders 4 to 8 and are filled by
            // setCommonDatabaseFields starting at index 4.
            index = setCommonDatabaseFields(conn, pstmt, index);
            
            pstmt.executeUpdate();
            pstmt.close();
            
            // For merchants [A, B, C], A was written above and this loop inserts two mapping rows,
            // (user, B) and (user, C).
            if (merchantNumbers != null && merchantNumbers.size() > 1)
            {
                for (int i = 1; i < merchantNumbers.size(); i++)
                {
                    // A new statement is prepared and closed for every extra merchant.
                    pstmt = conn.prepareStatement(sqlUserMerchMappingCreate);

                    index = 1;
                    pstmt.clearParameters();
                    pstmt.setString(index++, userName);
                    pstmt.setString(index++, (String)merchantNumbers.elementAt(i));
                    
                    pstmt.executeUpdate();
                    pstmt.close();
                } // end for
            } // end if
        }
        catch (SQLException e)
        {
            // The SQL exception is not logged here; callers see only abort (14,0).
            throw (new ETillAbortOperation((short)14, (short)0));
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.CreateRecord");
    }

    
    //  modify an existing ETUSERPERMISSIONS row and, for role updates, the mapping table
    public void updateRecord(Connection conn) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.UpdateRecord");
        
        try
        {
            // updateRoles is set only by setUserAccessRights; the status path below is taken
            // otherwise.
            if (updateRoles)
            {
                PreparedStatement pstmt = conn.prepareStatement(sqlUpdateRoles);
    
                pstmt.clearParameters();
                int index = 1;
                
                if (merchantNumbers != null)
                {
                    // Parameter 1 takes the first merchant, and the old mapping rows are then
                    // removed so that only the new list remains.
                    pstmt.setString(index++, (String)merchantNumbers.elementAt(0));
                    deleteRecordFromMappingTable(conn);
                    
                    // Extra merchants from index 1 on are inserted one by one, as in createRecord.
                    // For example, [A, B] leaves A in the row and one mapping row for B.
                    if (merchantNumbers.size() > 1)
                    {
                        PreparedStatement pstmt2 = conn.prepareStatement(sqlUserMerchMappingDelete);
                        
                        for (int i = 1; i < merchantNumbers.size(); i++)
                        {
                            pstmt2 = conn.prepareStatement(sqlUserMerchMappingCreate);
                            int index2 = 1;
                            pstmt2.clearParameters();
                            pstmt2.setString(index2++, userName);
                            pstmt2.setString(index2++, (String)merchantNumbers.elementAt(i));
                            
                            pstmt2.executeUpdate();
                            pstmt2.close();
                        } // end for i
                    } // end if
                }
                else
                {
                    // With no merchants, the merchant column is set to SQL NULL and every mapping
                    // row of the user is removed.
                    pstmt.setNull(index++, Types.VARCHAR);
                    deleteRecordFromMappingTable(conn);
                }
                
                // Index is 2 here in both branches, so roles binds to placeholder 2 and user name
                // to 3.
                pstmt.setString(index++, roles);
                pstmt.setString(index++, userName);
                
                pstmt.executeUpdate();
                pstmt.close();
            }
            else
            {
                // Writes the status columns: setCommonDatabaseFields binds placeholders 1 to 5 and
                // returns the next index.
                PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);
                pstmt.clearParameters();

                int index = 1;
                
                index = setCommonDatabaseFields(conn, pstmt, index);
            
                // The returned index, 6 for the five status columns, binds the user name in the
                // WHERE clause.
                pstmt.setString(index++, userName);
                
                pstmt.executeUpdate();
                pstmt.close();
            }
        }
        catch (SQLException e)
        {
            // Statement errors become abort (14,0) without logging.
            throw (new ETillAbortOperation((short)14, (short)0));
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.UpdateRecord");
    }
    

    /** delete this user from the ETUSERPERMISSIONS table and the mapping table.
      */
    public void deleteRecord(Connection conn) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.DeleteRecord");
        try
        {
            PreparedStatement pstmt = conn.prepareStatement(sqlDelete);
            pstmt.clearParameters();
            int index = 1;
            // The user name is the only parameter; if no row matches, nothing is deleted and no
            // error is raised.
            pstmt.setString(index++, userName);
    
            pstmt.executeUpdate();
            pstmt.close();

            // The mapping rows are cleared after the permissions row, on the same connection.
            deleteRecordFromMappingTable(conn);
        }
        catch (SQLException e)
        {
            throw (new ETillAbortOperation((short)14, (short)0));
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.DeleteRecord");
    }    

    /**
     * Deletes all mapping rows for this user. The affected row count is ignored, so a user with no
     * extra merchants passes without error. Both updateRecord and deleteRecord call it.
     */
    public void deleteRecordFromMappingTable(Connection conn) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "FrameworkUserAdmin.DeleteRecordFromMappingTable");
        try
        {
            // A SQL failure here is raised as abort (14,0) to the calling update or delete.
            PreparedStatement pstmt = conn.prepareStatement(sqlUserMerchMappingDelete);
            pstmt.clearParameters();
            int index = 1;
            pstmt.setString(index++, userName);
    
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException e)
        {
            throw (new ETillAbortOperation((short)14, (short)0));
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkUserAdmin.DeleteRecordFromMappingTable");
    }    

} // end FrameworkUserAdmin
