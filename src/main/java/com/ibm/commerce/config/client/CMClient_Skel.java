/*
 * Handles incoming remote calls for a CMClient object on the receiving side of an RMI exchange.
 * dispatch works out which of four operations was requested, reads that operation's arguments from
 * the call's input stream, invokes the matching method on the target, then opens an empty result
 * stream to signal a normal return. An operation is identified either by a per-method hash, when
 * the operation number is negative, or by its index in the operations table together with the
 * interface hash. Both must agree with the values and argument order that CMClient_Stub sends.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.server.CMTreeNode;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class CMClient_Skel implements Skeleton {

    /**
     * The position in this table is the operation number: index 2 is setTimer. CMClient_Stub keeps
     * the same order and sends these indices on its older call path, so the two tables must stay
     * aligned.
     */
    private static final Operation[] operations = {new Operation("void UpdateStatus(java.lang.String)"),
            new Operation("void setProgressBar(int)"), new Operation("void setTimer(int, int)"),
            new Operation("void updateTree(com.ibm.commerce.config.server.CMTreeNode)")};
    /**
     * CMClient_Stub sends this same value with index-based calls, and dispatch rejects any
     * index-based call carrying a different value.
     */
    private static final long interfaceHash = -715036453816515288L;

    public void dispatch(final Remote remote, final RemoteCall remotecall, int i, final long l) throws Exception {
        // A negative operation number means the long is a method hash. For example,
        // -219365432157894670L becomes index 2, which is setTimer. An unknown hash fails with
        // UnmarshalException, and a non-negative index with the wrong interface hash fails with
        // SkeletonMismatchException.
        if(i < 0)
        {
            if(l == 6781501602164820368L)
                i = 0;
            else
            if(l == 8375039505961224214L)
                i = 1;
            else
            if(l == -219365432157894670L)
                i = 2;
            else
            if(l == -8148289912229978333L)
            {
                i = 3;
            } else
            {
                throw new UnmarshalException("invalid method hash");
            }
        } else
        if(l != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The target must implement CMClient, or the language cast throws ClassCastException
        // before any argument is read.
        final CMClient cmclient = (CMClient)remote;
        switch(i)
        {
        case 0:
            final String getCmd;
            try
            {
                final ObjectInput objectinput = remotecall.getInputStream();
                // Arguments are read in the order the stub writes them. Both IO and class-loading
                // failures are reported to the caller as UnmarshalException.
                getCmd = (String)objectinput.readObject();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            finally
            {
                // The input stream is released in finally, so it is freed even when reading fails,
                // and before the target method runs.
                remotecall.releaseInputStream();
            }
            // Any exception from the target method leaves dispatch at this point, so the success
            // result stream below is not opened.
            cmclient.UpdateStatus(getCmd);
            try
            {
                // Passing true marks a normal return. The method returns void, so nothing is
                // written to the stream.
                remotecall.getResultStream(true);
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling return", ioexception1);
            }
            break;

        case 1:
            final int intProcessValue;
            try
            {
                final ObjectInput objectinput1 = remotecall.getInputStream();
                intProcessValue = objectinput1.readInt();
            }
            catch(IOException ioexception2)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception2);
            }
            finally
            {
                remotecall.releaseInputStream();
            }
            cmclient.setProgressBar(intProcessValue);
            try
            {
                remotecall.getResultStream(true);
            }
            catch(IOException ioexception3)
            {
                throw new MarshalException("error marshalling return", ioexception3);
            }
            break;

        case 2:
            final int intProcess;
            final int intProcessValue1;
            try
            {
                final ObjectInput objectinput2 = remotecall.getInputStream();
                // The first int read becomes setTimer's first parameter, which matches the stub
                // writing its first argument first.
                intProcess = objectinput2.readInt();
                intProcessValue1 = objectinput2.readInt();
            }
            catch(IOException ioexception4)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception4);
            }
            finally
            {
                remotecall.releaseInputStream();
            }
            cmclient.setTimer(intProcess, intProcessValue1);
            try
            {
                remotecall.getResultStream(true);
            }
            catch(IOException ioexception5)
            {
                throw new MarshalException("error marshalling return", ioexception5);
            }
            break;

        case 3:
            final CMTreeNode myTreeNode;
            try
            {
                final ObjectInput objectinput3 = remotecall.getInputStream();
                // A stream object that is not a CMTreeNode makes the cast throw
                // ClassCastException, which these catch blocks do not wrap.
                myTreeNode = (CMTreeNode)objectinput3.readObject();
            }
            catch(IOException ioexception6)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception6);
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception1);
            }
            finally
            {
                remotecall.releaseInputStream();
            }
            cmclient.updateTree(myTreeNode);
            try
            {
                remotecall.getResultStream(true);
            }
            catch(IOException ioexception7)
            {
                throw new MarshalException("error marshalling return", ioexception7);
            }
            break;

        default:
            // This is reached only by a non-negative index above 3 that arrived with the correct
            // interface hash.
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        try {
			// Returning a copy keeps callers from changing the shared table that defines the
			// operation numbers.
			return (Operation[]) operations.clone();
		} catch (Throwable throwable) {
           throw rethrow(throwable);
		}
    }

	/**
	 * The cast to the type variable T is erased, so the original throwable is thrown unchanged
	 * without being declared as checked. The RuntimeException return type only lets callers write
	 * a throw statement.
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable cause ) throws T
	{
		throw (T)cause;
	}
}
