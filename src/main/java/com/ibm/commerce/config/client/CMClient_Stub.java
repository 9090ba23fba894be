/*
 * Forwards ClientUpdate calls from this side to a remote object through the inherited RemoteRef
 * ref. The static initializer checks whether RemoteRef has the four-argument invoke(Remote,
 * Method, Object[], long). If it does, each call passes a reflective Method and a per-method hash;
 * otherwise each call uses the newCall, write arguments, invoke, done sequence with an operation
 * index and the interface hash. The hashes, indices and argument write order must match what
 * CMClient_Skel's dispatch expects. Each method lets only RuntimeException and RemoteException
 * escape unchanged.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.server.CMTreeNode;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMClient_Stub extends RemoteStub implements ClientUpdate {

    /**
     * The same order as in the skeleton; the index passed to newCall selects from this table.
     */
    private static final Operation[] operations = {new Operation("void UpdateStatus(java.lang.String)"),
            new Operation("void setProgressBar(int)"), new Operation("void setTimer(int, int)"),
            new Operation("void updateTree(com.ibm.commerce.config.server.CMTreeNode)")};
    private static final long interfaceHash = -715036453816515288L;
    private static final long serialVersionUID = 2L;
    /**
     * Set only by the static initializer. When false, every method takes the index-based path.
     */
    private static boolean useNewInvoke;
    /**
     * These are resolved from ClientUpdate only after the newer invoke is found. If any lookup
     * fails, the catch block turns useNewInvoke back off, so these Method objects are never used
     * when incomplete.
     */
    private static Method methodUpdateStatus;
    private static Method methodSetProgressBar;
    private static Method methodSetTimer;
    private static Method methodUpdateTree;
    
    /**
     * Class objects are cached lazily through loadClass. Each ternary in the static initializer
     * reuses a class already loaded.
     */
    static Class classRemoteRef;
    static Class classRemote;
    static Class classMethod;
    static Class objectArrayClass;
    static Class classClientUpdate;
    static Class classString;
    static Class classCMTreeNode;
    
    public void UpdateStatus(final String getCmd) throws RemoteException {
        try
        {
            if(useNewInvoke)
            {
                // This hash is the one dispatch maps to index 0, so it must stay equal to the
                // skeleton's value for UpdateStatus.
                ref.invoke(this, methodUpdateStatus, new Object[] {
                    getCmd
                }, 6781501602164820368L);
            } else
            {
                // Index 0 plus the interface hash: dispatch checks the hash before using the
                // index.
                final RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
                try
                {
                    final ObjectOutput objectoutput = remotecall.getOutputStream();
                    objectoutput.writeObject(getCmd);
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                // invoke sends the call and waits for the result. If it throws, done is skipped
                // and the exception goes to the catch blocks below.
                ref.invoke(remotecall);
                ref.done(remotecall);
            }
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime and remote exceptions pass through unchanged. Any other checked exception is
            // wrapped so that only RemoteException needs declaring.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setProgressBar(final int intProcess) throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                // The int is boxed because the argument array holds only references.
                ref.invoke(this, methodSetProgressBar, new Object[] {
                    new Integer(intProcess)
                }, 8375039505961224214L);
            } else
            {
                final RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
                try
                {
                    final ObjectOutput objectoutput = remotecall.getOutputStream();
                    objectoutput.writeInt(intProcess);
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                ref.done(remotecall);
            }
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setTimer(final int last, final int process)
        throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                ref.invoke(this, methodSetTimer, new Object[] {
                    new Integer(last), new Integer(process)
                }, -219365432157894670L);
            } else
            {
                final RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
                try
                {
                    final ObjectOutput objectoutput = remotecall.getOutputStream();
                    // last is written before process. The skeleton passes the first int it reads
                    // as the first parameter, so the positions are preserved.
                    objectoutput.writeInt(last);
                    objectoutput.writeInt(process);
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                ref.done(remotecall);
            }
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void updateTree(final CMTreeNode myTreeNode) throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                ref.invoke(this, methodUpdateTree, new Object[] {
                    myTreeNode
                }, -8148289912229978333L);
            } else
            {
                final RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
                try
                {
                    final ObjectOutput objectoutput = remotecall.getOutputStream();
                    // The whole node graph is serialised. A node that cannot be serialised raises
                    // an IOException here, which is reported as MarshalException.
                    objectoutput.writeObject(myTreeNode);
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                ref.done(remotecall);
            }
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public CMClient_Stub() {
    }

    /**
     * The reference passed here carries every call made by this stub.
     */
    public CMClient_Stub(final RemoteRef remoteref) {
		super(remoteref);
	}

    static {
        try
        {
            // getMethod throws NoSuchMethodException when RemoteRef lacks the four-argument
            // invoke, and that sends control to the catch block.
            final Class class1 = classRemoteRef != null ? classRemoteRef : (classRemoteRef = loadClass("java.rmi.server.RemoteRef"));
            class1.getMethod("invoke", new Class[] {
                classRemote != null ? classRemote : (classRemote = loadClass("java.rmi.Remote")), classMethod != null ? classMethod : (classMethod = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE
            });
            // This is set before the ClientUpdate lookups. A failed lookup also lands in the catch
            // block, which resets it, so both paths end in a consistent state.
            useNewInvoke = true;
            methodUpdateStatus = (classClientUpdate != null ? classClientUpdate : (classClientUpdate = loadClass("com.ibm.commerce.config.client.ClientUpdate"))).getMethod("UpdateStatus", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String"))
            });
            methodSetProgressBar = (classClientUpdate != null ? classClientUpdate : (classClientUpdate = loadClass("com.ibm.commerce.config.client.ClientUpdate"))).getMethod("setProgressBar", new Class[] {
                Integer.TYPE
            });
            methodSetTimer = (classClientUpdate != null ? classClientUpdate : (classClientUpdate = loadClass("com.ibm.commerce.config.client.ClientUpdate"))).getMethod("setTimer", new Class[] {
                Integer.TYPE, Integer.TYPE
            });
            methodUpdateTree = (classClientUpdate != null ? classClientUpdate : (classClientUpdate = loadClass("com.ibm.commerce.config.client.ClientUpdate"))).getMethod("updateTree", new Class[] {
                classCMTreeNode != null ? classCMTreeNode : (classCMTreeNode = loadClass("com.ibm.commerce.config.server.CMTreeNode"))
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            useNewInvoke = false;
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error that the static initializer does not
     * catch, so class initialisation fails instead of continuing without the class.
     */
    static Class loadClass(final String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
