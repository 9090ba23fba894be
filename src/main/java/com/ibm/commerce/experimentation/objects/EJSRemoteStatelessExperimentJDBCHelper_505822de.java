/*
 * Routes the four remote calls of the stateless experiment JDBC helper to a bean obtained from the
 * container. Each method keeps its method id in a local, gets the bean from preInvoke, and stores
 * the bean's answer in a local result. It returns that result after postInvoke has run in finally.
 * NamingException and SQLException are recorded as checked and rethrown unchanged, so callers can
 * handle lookup and database failures themselves. Any other Throwable is recorded as unchecked and
 * wrapped in a RemoteException. The overloads with a flush flag pass it through to the bean
 * untouched.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Remote wrapper for the stateless ExperimentJDBCHelper bean, in the shape of the user JDBC
 * helper's: each call is bracketed by the container's preInvoke/postInvoke using the method's
 * numeric id.
 */
public class EJSRemoteStatelessExperimentJDBCHelper_505822de extends EJSWrapper implements ExperimentJDBCHelper
{

    public EJSRemoteStatelessExperimentJDBCHelper_505822de() throws RemoteException
    {
        super();
    }

    public String findExperimentRuleXml(Integer experimentId) throws NamingException, SQLException, RemoteException
    {
        // Created per call and shared by preInvoke, the catch blocks and postInvoke.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Assigned only when the bean call returns, so a returned string is the bean's own answer.
        String result = null;
        // Method id 0; the same local feeds both preInvoke and postInvoke, so the two can never
        // disagree.
        int __currentMethodId = 0;
        try
        {
            ExperimentJDBCHelperBean bean =
            (ExperimentJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findExperimentRuleXml(experimentId);
        }
        catch (javax.naming.NamingException ex)
        {
            // Checked exceptions are recorded before rethrowing so that postInvoke, run by finally
            // afterwards, sees the failure.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Runtime exceptions and errors reach the caller only as the cause of this
            // RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every exit path, including the rethrows above, so each preInvoke is matched
            // by exactly one postInvoke.
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
    }

    public String findExperimentRuleXml(Integer experimentId, boolean flush) throws NamingException, SQLException, RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        // Method id 1 tells this overload apart from the one-argument form, which uses 0.
        int __currentMethodId = 1;
        try
        {
            ExperimentJDBCHelperBean bean =
            (ExperimentJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // The flush flag goes to the bean exactly as given.
            result = bean.findExperimentRuleXml(experimentId, flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
    }

    public int updateExperimentRuleXml(Integer experimentId, String ruleXml) throws NamingException, SQLException, RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Holds 0 until the bean's int answer is assigned.
        int result = 0;
        // Ids 2 and 3 belong to the two update overloads, following 0 and 1 for the finds.
        int __currentMethodId = 2;
        try
        {
            ExperimentJDBCHelperBean bean =
            (ExperimentJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.updateExperimentRuleXml(experimentId, ruleXml);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
    }

    public int updateExperimentRuleXml(Integer experimentId, String ruleXml, boolean flush) throws NamingException, SQLException, RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        int result = 0;
        int __currentMethodId = 3;
        try
        {
            ExperimentJDBCHelperBean bean =
            (ExperimentJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // Same steps as the two-argument update, under id 3, with flush passed through.
            result = bean.updateExperimentRuleXml(experimentId, ruleXml, flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
    }
}
