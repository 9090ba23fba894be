/*
 * Client-side RMI-IIOP stub for the remote User bean: each business method forwards one call
 * either to a servant in the same process or across the ORB, and hands back the result or the
 * failure. When Util.isLocal reports that the target is co-located, a method asks
 * _servant_preinvoke for the servant and calls it directly. Arguments, results and exceptions are
 * copied with Util.copyObject, and every such call is paired with _servant_postinvoke in a finally
 * block. Otherwise the method opens a request by operation name, writes the arguments, invokes and
 * reads the reply. It turns user exceptions into the declared Java exceptions by their repository
 * id and sends the request again on RemarshalException. Class objects needed for marshalling are
 * looked up once and kept in static slots that many methods share.
 */
package com.ibm.commerce.user.objects;
import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.rmi.UnexpectedException;
import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import org.omg.CORBA.SystemException;
import com.ibm.commerce.user.objimpl.UserBase;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;

/**
 * Extending javax.rmi.CORBA.Stub supplies the ORB plumbing that every method below relies on:
 * _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. Implementing
 * User lets callers hold this object wherever the bean's remote interface is expected.
 */
public class _User_Stub extends Stub implements User {
    /**
     * Repository ids of the interfaces this reference supports, handed to the ORB through _ids.
     * The first entry names the most derived interface and the rest name the interfaces it
     * extends. An interface the bean gains must be listed here, or a type check against it made
     * from this list will not match.
     */
    private static final String[]  _type_ids =
    {"RMI:com.ibm.commerce.user.objects.User:0000000000000000",
    "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
    "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.commerce.grouping.Groupable:0000000000000000"
    };

    /*
     * Cached Class objects
     */
    static Class class$0;
    /**
     * Each slot holds one Class object for the whole stub and starts out null. The first method
     * that needs it fills it through Class.forName or a class literal, and later calls reuse it.
     * class$0 is java.lang.Long and class$1 is java.lang.String; both are shared by every method
     * that writes or reads a Long or String value.
     */
    static Class class$1;
    /**
     * class$2 through class$9 hold, in order, java.lang.Exception, Protectable, Hashtable,
     * CopyHelper, EJBHome, EJBObject, RemoveException and Handle. They are used by the
     * Protectable, CopyHelper and EJBObject operations near the top of the class.
     */
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    /**
     * class$10 is the Long array class read by the three member hierarchy methods. class$11 to
     * class$13 are NamingException, CreateException and FinderException, read back when a reply
     * carries one of them. class$14 is the Member interface that the co-located Member operations
     * pass to _servant_preinvoke.
     */
    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;
    /**
     * class$15 is the Integer array class for role results. class$16 to class$21 are
     * AddressAccessBean, UserBase, BusinessProfileAccessBean, DemographicsAccessBean,
     * UserProfileAccessBean and UserRegistryAccessBean. class$22 to class$26 are Enumeration,
     * Integer, Vector, GroupingContext and Groupable.
     */
    static Class class$15;
    static Class class$16;
    static Class class$17;
    static Class class$18;
    static Class class$19;
    static Class class$20;
    static Class class$21;
    static Class class$22;
    static Class class$23;
    static Class class$24;
    static Class class$25;
    /**
     * Each slot must keep the single type listed above. Code in other methods casts read_value
     * results and servants by the slot it reads, so storing a different Class in a slot would make
     * those casts fail with ClassCastException far from the change. Two threads filling the same
     * slot at once both store the Class that forName returns for the same name.
     */
    static Class class$26;

    /**
     * Gives the ORB the list of repository ids above. ObjectImpl's type queries on this reference
     * are answered from it.
     */
    public String[] _ids ()
    {
	return (String[])_type_ids;
    }
 
    /*
     * Stub methods for interface User
     */
    public boolean fulfills(java.lang.Long pubID,java.lang.String role) throws java.rmi.RemoteException,java.lang.Exception
    {
		// Co-located branch: Util.isLocal is true when the servant lives in this ORB, so the call
		// can skip marshalling. The Protectable class, cached in class$3, tells _servant_preinvoke
		// which interface the returned servant must implement, and it is the type the servant is
		// cast to below.
		if (Util.isLocal(this)) {
			Class class$ = class$3;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.commerce.security.Protectable");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$3 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("fulfills", class$);
			// A null ServantObject means the ORB will not let this call run locally. The method
			// then calls itself again, which repeats the Util.isLocal check from the start instead
			// of going straight to the remote code.
			if (_so == null)
				return fulfills(pubID, role);
			try {
				// Both arguments are copied in one Util.copyObjects call, so objects shared
				// between them stay shared in the copies, as they would after marshalling. The
				// servant works on the copies, not on the caller's Long and String.
				Object[] argsCopy = Util.copyObjects(new Object[] {pubID, role}, _orb());
				java.lang.Long _arg_pubID = (java.lang.Long)argsCopy[0];
				java.lang.String _arg_role = (java.lang.String)argsCopy[1];
				boolean result = ((Protectable)_so.servant).fulfills(_arg_pubID, _arg_role);
				return result;
			} catch (Throwable _ex) {
				// The throwable is copied before it leaves the servant's context. Because fulfills
				// declares Exception, any Exception is thrown on as is, and only Errors and other
				// non-Exception throwables are turned into a RemoteException by
				// Util.wrapException.
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				if (ex instanceof Exception) {
					throw (Exception)ex;
				} else {
					throw Util.wrapException(ex);
				}
			} finally {
			    // _servant_postinvoke must follow every _servant_preinvoke that returned a
			    // servant, including when the servant throws. That is why it sits in finally;
			    // leaving it out would leave the ORB's per-call state unreleased.
			    _servant_postinvoke(_so);
			}
		}
		// Remote path: _request opens a request for the operation named "fulfills" and passes true
		// to ask for a response. The arguments are written in declaration order and the server
		// reads them in that order, so swapping the two write_value calls would hand the server a
		// String where it expects a Long.
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("fulfills",true);
				Class class$ = class$0;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$0 = class$;
				}
				_out.write_value(pubID, class$);
				class$ = class$1;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.String");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = class$;
				}
				_out.write_value(role, class$);
				// _invoke sends the request and waits for the reply. The returned stream starts at
				// the marshalled result, here a single boolean.
				_in = (InputStream)_invoke(_out);
				boolean _result;
				_result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:java/lang/Ex:1.0")) {
					Class class$ = class$2;
					if (class$ == null) {
						try {
							class$ = Class.forName("java.lang.Exception");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$2 = class$;
					}
					// read_value with the Exception class rebuilds the server's exception object
					// from the stream, keeping its runtime class, and that object is thrown to the
					// caller.
					throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException _ex) {
				// RemarshalException asks the stub to send the whole request again, for example
				// after the ORB learns a new location for the target. The retry runs the full
				// method, including the Util.isLocal check, and its result is returned.
				boolean result = fulfills(pubID, role);
				return result;
			} finally {
				// Releasing the reply in finally covers the normal return, the exception branches
				// and the retry alike. _in is still null when no reply stream was obtained.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions, such as communication or object-not-found failures, are
			// turned into RemoteException subclasses by Util.mapSystemException, so callers only
			// ever deal with the exceptions in the throws clause.
			throw Util.mapSystemException(ex);
		}
    }
    /**
     * Returns the Long that the bean's Protectable getOwner produces. With no arguments, the
     * remote request carries only the operation name. Locally the same Protectable slot (class$3)
     * as fulfills selects the servant.
     */
    public java.lang.Long getOwner() throws java.lang.Exception,java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$3;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.commerce.security.Protectable");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$3 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("getOwner", class$);
			if (_so == null)
				return getOwner();
			try {
				java.lang.Long result = ((Protectable)_so.servant).getOwner();
				// The servant's Long is passed through Util.copyObject before it is returned, so
				// the local path hands back the result the way a marshalled reply would.
				result = (java.lang.Long)Util.copyObject(result, _orb());
				return result;
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				if (ex instanceof Exception) {
					throw (Exception)ex;
				} else {
					throw Util.wrapException(ex);
				}
			} finally {
			    _servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getOwner",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				java.lang.Long _result;
				Class class$ = class$0;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$0 = class$;
				}
				// read_value with the Long class decodes the value the server wrote. The cached
				// class$0 avoids a Class.forName lookup on every call after the first.
				_result = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:java/lang/Ex:1.0")) {
					Class class$ = class$2;
					if (class$ == null) {
						try {
							class$ = Class.forName("java.lang.Exception");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$2 = class$;
					}
					throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				} else {
					// Any repository id other than the Exception one is unknown to this operation
					// and is reported as an UnexpectedException carrying the id.
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException _ex) {
				java.lang.Long result = getOwner();
				return result;
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }
    /**
     * Fetches the bean's state as a Hashtable through the CopyHelper interface. On the wire and in
     * _servant_preinvoke the operation is named J_copyFromEJB, following the Java-to-IDL rule that
     * puts J in front of a name starting with an underscore. Both paths must use that mapped name.
     */
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$5;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$5 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("J_copyFromEJB", class$);
			if (_so == null)
				return _copyFromEJB();
			try {
				java.util.Hashtable result = ((CopyHelper)_so.servant)._copyFromEJB();
				// The Hashtable is copied before it is returned, so the caller receives its own
				// table rather than one the servant may keep using.
				result = (java.util.Hashtable)Util.copyObject(result, _orb());
				return result;
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				// CopyHelper declares only RemoteException, so every failure from the servant is
				// wrapped by Util.wrapException rather than thrown as is.
				throw Util.wrapException(ex);
			} finally {
			    _servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("J_copyFromEJB",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				java.util.Hashtable _result;
				Class class$ = class$4;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.util.Hashtable");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$4 = class$;
				}
				_result = (java.util.Hashtable)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				// Since the operation declares no user exceptions, any application exception id is
				// read only to become the message of an UnexpectedException.
				String _id = _in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				java.util.Hashtable result = _copyFromEJB();
				return result;
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }
    /**
     * Pushes a Hashtable of values into the bean through CopyHelper, under the mapped operation
     * name J_copyToEJB. On the local path the table is copied first, so the servant receives its
     * own table, as it would after marshalling.
     */
    public void _copyToEJB(java.util.Hashtable ejb) throws java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$5;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$5 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("J_copyToEJB", class$);
			// With no servant available the method calls itself again and then returns, because
			// the operation yields nothing.
			if (_so == null) {
			     _copyToEJB(ejb);
			     return;
			}
			try {
				java.util.Hashtable _arg_ejb = (java.util.Hashtable)Util.copyObject(ejb, _orb());
				((CopyHelper)_so.servant)._copyToEJB(_arg_ejb);
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				throw Util.wrapException(ex);
			} finally {
			    _servant_postinvoke(_so);
			}
			return;
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("J_copyToEJB",true);
				Class class$ = class$4;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.util.Hashtable");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$4 = class$;
				}
				_out.write_value(ejb, class$);
				// A void operation's reply holds no data, so the stream returned by _invoke is not
				// kept. _in stays null unless an ApplicationException brings a stream back.
				_invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				// After a remarshal retry the method runs the finally block and ends without a
				// value.
				_copyToEJB(ejb);
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }

  /**
   * Returns the home object of this bean. Unlike the methods above, the body sits inside a
   * catch-all that passes any Throwable to rethrow$, which throws the same object again.
   * RemoteException, runtime exceptions and errors therefore reach the caller unchanged.
   */
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        // The lookup and the store happen in one expression: cls takes class$7 when it is set, and
        // otherwise both cls and class$7 receive the loaded EJBObject class.
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        // The operation name _get_EJBHome follows the Java-to-IDL rule that maps a getter to an
        // attribute read. The server therefore dispatches it as the accessor of an attribute named
        // EJBHome, and the local servant lookup uses the same name.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_EJBHome", cls);
        if(servantobject == null) {
          return getEJBHome();
        }
        try {
          javax.ejb.EJBHome ejbhome = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          ejbhome = object.getEJBHome();
          // The home returned by the servant is copied for the caller like any other result before
          // _servant_postinvoke runs in finally.
          return (javax.ejb.EJBHome)Util.copyObject(ejbhome, _orb());
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("_get_EJBHome", true);
          inputstream = _invoke(outputstream);
          java.lang.Class cls;
          if ((cls = class$6) == null) {
            try {
              cls = class$6 = Class.forName("javax.ejb.EJBHome");
            } catch(ClassNotFoundException classnotfoundexception) {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
          }
          // An EJBHome is itself a remote object, so the reply holds an object reference.
          // read_Object turns it into a reference of the EJBHome type (class$6) instead of
          // decoding a value.
          return (javax.ejb.EJBHome)inputstream.read_Object(cls);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getEJBHome();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returns the bean's primary key. The key's type is open here, so the remote path reads it with
   * Util.readAny, which decodes whatever type the server placed in the CORBA any.
   */
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_primaryKey", cls);
        if(servantobject == null) {
          return getPrimaryKey();
        }
        try {
          java.lang.Object obj = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          obj = object.getPrimaryKey();
          // The key is copied before it is returned, giving the caller its own key object, as a
          // remote caller would get one.
          return Util.copyObject(obj, _orb());
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("_get_primaryKey", true);
          inputstream = _invoke(outputstream);
          // Util.readAny reads the type code and value from the reply, so a null key or any
          // serializable key class comes back without the stub naming the type.
          return Util.readAny(inputstream);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getPrimaryKey();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Removes the bean. RemoveException is the only user exception this operation declares, so both
   * paths single it out: the local path with instanceof on the copied throwable, and the remote
   * path through the repository id that this code pairs with javax.ejb.RemoveException. Anything
   * else becomes a wrapped or an unexpected RemoteException.
   */
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove", cls);
        if(servantobject == null) {
          remove();
          return;
        }
        try {
          object = (javax.ejb.EJBObject)servantobject.servant;
          object.remove();
          return;
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          // Only a RemoveException keeps its type; every other throwable from the servant,
          // including runtime exceptions, passes through Util.wrapException.
          if(throwable instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException)throwable;
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("remove", true);
          // The reply to remove carries no result, so the stream from _invoke is not kept; only an
          // ApplicationException gives inputstream a value.
          _invoke(outputstream);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          if(s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            java.lang.Class cls;
            if ((cls = class$8) == null) {
              try {
                cls = class$8 = Class.forName("javax.ejb.RemoveException");
              } catch(ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
              }
            }
            // The RemoveException class is cached in class$8 on first use, and read_value rebuilds
            // the server's exception from the stream.
            throw (javax.ejb.RemoveException) inputstream.read_value(cls);
          }
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          // The retry after a remarshal request runs the whole method again and then falls through
          // to finally.
          remove();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returns a Handle for this bean. The Handle arrives through read_abstract_interface because
   * Handle maps to an abstract interface: the server may send either an object reference or a
   * value, and a flag in the stream tells the reader which one follows.
   */
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_handle", cls);
        if(servantobject == null) {
          return getHandle();
        }
        try {
          javax.ejb.Handle handle = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          handle = object.getHandle();
          // The handle obtained from the local servant is copied like the other results, so both
          // paths give the caller an object that does not belong to the servant.
          return (javax.ejb.Handle)Util.copyObject(handle, _orb());
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("_get_handle", true);
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
          java.lang.Class cls;
          if ((cls = class$9) == null) {
            try {
              cls = class$9 = Class.forName("javax.ejb.Handle");
            } catch(ClassNotFoundException classnotfoundexception) {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
          }
          return (javax.ejb.Handle)inputstream.read_abstract_interface(cls);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getHandle();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Asks the bean whether the given EJBObject refers to the same bean. Remotely the argument is
   * written with Util.writeRemoteObject, which sends an object reference rather than a value,
   * since an EJBObject is a remote object.
   */
  public boolean isIdentical(javax.ejb.EJBObject ejbobject)
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("isIdentical", cls);
        if(servantobject == null) {
          return isIdentical(ejbobject);
        }
        try {
          // The argument is copied before the servant sees it, matching what the servant would
          // receive after marshalling.
          javax.ejb.EJBObject ejbobjectCopy = (javax.ejb.EJBObject)Util.copyObject(ejbobject, _orb());
          object = (javax.ejb.EJBObject)servantobject.servant;
          return object.isIdentical(ejbobjectCopy);
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("isIdentical", true);
          Util.writeRemoteObject(outputstream, ejbobject);
          inputstream = _invoke(outputstream);
          // The reply is a single boolean; no class lookup is needed for a primitive result.
          boolean flag = inputstream.read_boolean();
          return flag;
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return isIdentical(ejbobject);
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

    /**
     * Returns the Long array produced by the bean's getAncestors through the Member interface.
     * Member operations declare NamingException, CreateException and FinderException, and both
     * paths recognise exactly those three. The three hierarchy methods share the slots class$10,
     * class$11 to class$13 and class$14.
     */
    public Long[] getAncestors()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                // This branch reads class$14 once into a local variable, so the null test and the
                // _servant_preinvoke call use the same Class even if another thread fills the slot
                // in between.
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                ServantObject _so = _servant_preinvoke("getAncestors", _local_class);
                if(_so == null)
                    return getAncestors();
                try
                {
                    Long _result[] = ((Member)_so.servant).getAncestors();
                    // The array is copied before it is returned, so the caller gets its own Long
                    // array and changes to it stay out of the servant.
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    // The copied throwable is tested against each declared type in turn and thrown
                    // with that type. A throwable matching none of them, including a runtime
                    // exception or an error, is wrapped by Util.wrapException.
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    _output = _request("getAncestors", true);
                    _input = (InputStream)_invoke(_output);
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            // Array classes are loaded by their binary name, which is what
                            // Class.forName expects for arrays. The loaded Long array class goes
                            // into class$10 and also serves getChildren and getDescendants.
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    _input = (InputStream)appException.getInputStream();
                    String _id = _input.read_string();
                    // The repository id decides which declared exception to decode. Comparing
                    // against the three ids in turn means an id matching none falls through to
                    // UnexpectedException with the id as its message.
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    return getAncestors();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                // This catch covers only CORBA system exceptions raised while the request is sent
                // or the reply read; the Java exceptions thrown above pass through it untouched.
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            // Checked exceptions thrown by the branches above also reach this catch, and rethrow$
            // throws them again unchanged. Callers therefore still see NamingException,
            // CreateException, FinderException or RemoteException as originally thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the Long array produced by the bean's getChildren. Apart from the operation name it
     * follows getAncestors step for step, so a change to the marshalling of one hierarchy method
     * usually belongs in all three.
     */
    public Long[] getChildren()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                ServantObject _so = _servant_preinvoke("getChildren", _local_class);
                if(_so == null)
                    return getChildren();
                try
                {
                    Long _result[] = ((Member)_so.servant).getChildren();
                    // The copy keeps the local path's result separate from the servant's array,
                    // matching what the remote path decodes from the reply.
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    // The operation name given to _request must match both the server's dispatch
                    // name and the name given to _servant_preinvoke above; a mismatch would reach
                    // a different or missing operation on one path only.
                    _output = _request("getChildren", true);
                    _input = (InputStream)_invoke(_output);
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    // The reply is read as a Long array using the same class$10 slot as
                    // getAncestors.
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    _input = (InputStream)appException.getInputStream();
                    String _id = _input.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    // A remarshal retry returns whatever the repeated call produces, whether that
                    // call ends up local or remote.
                    return getChildren();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the Long array produced by the bean's getDescendants, following the same local and
     * remote steps as the other two hierarchy methods.
     */
    public Long[] getDescendants()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                // The Member class from class$14 makes the ORB hand back a servant castable to
                // Member, which the cast two lines below relies on.
                ServantObject _so = _servant_preinvoke("getDescendants", _local_class);
                if(_so == null)
                    return getDescendants();
                try
                {
                    Long _result[] = ((Member)_so.servant).getDescendants();
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    _output = _request("getDescendants", true);
                    _input = (InputStream)_invoke(_output);
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    // The decoded array may be null if the server returned null; the cast and
                    // return pass that through.
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    _input = (InputStream)appException.getInputStream();
                    String _id = _input.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        // Unknown repository ids are kept as the message of the
                        // UnexpectedException so the actual server exception can still be
                        // identified.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    return getDescendants();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the parent member id.
     * 
     * @return java.lang.String
     */
    public java.lang.String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Here the remote branch comes first, guarded by the negated Util.isLocal check, and the
        // local branch follows in the else. The cast to Stub does not change which branch is
        // taken. The String result is decoded as a value through the shared class$1 slot.
        try {
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getParentMemberId",
                                                                    true);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.String _result;
        Class tmpclass = class$1;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("java.lang.String");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$1 = tmpclass;
        }
        // read_value with the String class decodes a String value, which may be null.
        _result = (String)_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        // On remarshal the request is built again from scratch by calling the method anew.
        return getParentMemberId
                   ();
        }
        }
        finally {
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        // The co-located call looks the servant up through Member (class$14), the interface that
        // declares getParentMemberId.
        ServantObject so = _servant_preinvoke("getParentMemberId", tmpclass);
        if(so == null)
            return getParentMemberId();
        try {
        // The String from the servant is returned without a copy; Strings cannot be changed, so
        // sharing the instance has no visible effect for the caller.
        return ((Member)so.servant).getParentMemberId();
        }
        catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
        }
        finally {
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets the role ids.
     * 
     * @return java.lang.Integer[]
     */
    public java.lang.Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // The no-argument overload goes out as getRoles__ and the Long overload as
        // getRoles__java_lang_Long. Overloaded Java methods are told apart on the wire by
        // appending the parameter types to the name, so each overload must keep its own suffixed
        // name on both paths.
        try {
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getRoles__",
                                                                    true);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.Integer _result[];
        Class tmpclass = class$15;
        if(tmpclass == null) {
            // The Integer array class is cached in class$15, which is shared with the Long
            // overload and with getRolesForOrgEntityAndAncestors.
            try {tmpclass = Class.forName("[Ljava.lang.Integer;");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$15 = tmpclass;
        }
        _result = (Integer[])_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        return getRoles
                   ();
        }
        }
        finally {
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        // The same suffixed name goes to _servant_preinvoke, so the local and remote paths name
        // the operation identically.
        ServantObject so = _servant_preinvoke("getRoles__", tmpclass);
        if(so == null)
            return getRoles();
        try {
        Integer[] result = ((Member)so.servant).getRoles();
        // The Integer array from the servant is copied before it is returned, so the caller's
        // array is its own.
        return (Integer[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
        }
        finally {
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets the role ids.
     * 
     * @return java.lang.Integer[]
     * @param domainId java.lang.Long
     */
    public java.lang.Integer[] getRoles(java.lang.Long domainId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Sends the domain id as a Long value and returns an Integer array. The argument is
        // written before _invoke, and a null domainId is written as a null value.
        try {
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getRoles__java_lang_Long",
                                                                    true);
        Class tmpclass = class$0;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("java.lang.Long");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$0 = tmpclass;
        }
        ((OutputStream)_request_out).write_value(domainId, tmpclass);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.Integer _result[];
        // The same tmpclass variable is reused for the result class once the argument has been
        // written, so it now holds the Integer array class from class$15.
        tmpclass = class$15;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("[Ljava.lang.Integer;");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$15 = tmpclass;
        }
        _result = (Integer[])_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        // The retry passes the same domainId again, so the repeated request carries identical
        // arguments.
        return getRoles
                   (domainId);
        }
        }
        finally {
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", tmpclass);
        if(so == null)
            return getRoles(domainId);
        try {
        // The domain id is copied before the call and the result array after it, giving servant
        // and caller separate objects as marshalling would.
        Long domainIdCopy = (Long)Util.copyObject(domainId, _orb());
        Integer[] result = ((Member)so.servant).getRoles(domainIdCopy);
        return (Integer[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
        }
        finally {
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one Long and gets back an Integer array, like getRoles(Long), with the three Member
     * exceptions recognised by repository id. It is dispatched through Member (class$14) when the
     * servant is co-located.
     */
    public Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) this._request("getRolesForOrgEntityAndAncestors", true);
                        Class _tmp = class$0;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$0 = _tmp;
                        }
                        _out.write_value(p0, _tmp);
                        _in = (InputStream) this._invoke(_out);
                        // _istream1 is the same stream as _in under another name, so reading
                        // through either consumes the same reply.
                        InputStream _istream1 = (InputStream) _in;
                        _tmp = class$15;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = _tmp;
                        }
                        Integer[] _result = (Integer[]) _istream1.read_value(_tmp);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The retried call's result is returned directly; nothing from the first
                        // attempt is reused.
                        java.lang.Integer[] _result1 = getRolesForOrgEntityAndAncestors(p0);
                        return _result1;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class _tmp = class$14;
                if (null == _tmp) {
                    try {
                        _tmp = Class.forName("com.ibm.commerce.user.objects.Member");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$14 = _tmp;
                }
                ServantObject _so = this._servant_preinvoke("getRolesForOrgEntityAndAncestors", _tmp);
                if (null == _so) {
                    java.lang.Integer[] _result2 = getRolesForOrgEntityAndAncestors(p0);
                    return _result2;
                }
                try {
                    // The argument copy is made inside the try, so a failure while copying is
                    // handled by the same catch as a failure in the servant.
                    Long _copy0 = ((java.lang.Long) (Util.copyObject(p0, this._orb())));
                    java.lang.Integer[] _result3 = ((Member) _so.servant).getRolesForOrgEntityAndAncestors(_copy0);
                    java.lang.Integer[] _result3Copy = ((java.lang.Integer[]) (Util.copyObject(_result3, this._orb())));
                    return _result3Copy;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a new String value through Member. The operation is void, so the remote path returns
     * right after _invoke, and the reply is read only when an ApplicationException arrives.
     */
    public void setParentMemberId(java.lang.String p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) this._request("setParentMemberId", true);
                        Class _tmp = class$1;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$1 = _tmp;
                        }
                        // The String goes out as a value using the shared class$1 slot; a null p0
                        // is written as a null value.
                        _out.write_value(p0, _tmp);
                        this._invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        setParentMemberId(p0);
                        return;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class _tmp = class$14;
                if (null == _tmp) {
                    try {
                        _tmp = Class.forName("com.ibm.commerce.user.objects.Member");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$14 = _tmp;
                }
                ServantObject _so = this._servant_preinvoke("setParentMemberId", _tmp);
                if (null == _so) {
                    setParentMemberId(p0);
                    return;
                }
                // The String argument reaches the servant without a copy; since Strings cannot
                // change, the servant cannot see any later change from the caller through it.
                try {
                    ((Member) _so.servant).setParentMemberId(p0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards addAddress with one String and returns an AddressAccessBean. Unlike the Member
     * operations, the local servant is selected through UserBase (class$17), the interface that
     * declares this operation, while the remote path needs only the operation name.
     */
    public com.ibm.commerce.user.objects.AddressAccessBean addAddress(java.lang.String p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) this._request("addAddress", true);
                        Class _tmp = class$1;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$1 = _tmp;
                        }
                        _out.write_value(p0, _tmp);
                        _in = (InputStream) this._invoke(_out);
                        InputStream _istream1 = (InputStream) _in;
                        _tmp = class$16;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("com.ibm.commerce.user.objects.AddressAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$16 = _tmp;
                        }
                        // The access bean comes back as a value, so the caller gets a local object
                        // built from the reply's data rather than a remote reference. Its class is
                        // cached in class$16.
                        com.ibm.commerce.user.objects.AddressAccessBean _result = (com.ibm.commerce.user.objects.AddressAccessBean) _istream1.read_value(_tmp);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        com.ibm.commerce.user.objects.AddressAccessBean _result1 = addAddress(p0);
                        return _result1;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class _tmp = class$17;
                if (null == _tmp) {
                    try {
                        _tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$17 = _tmp;
                }
                ServantObject _so = this._servant_preinvoke("addAddress", _tmp);
                if (null == _so) {
                    com.ibm.commerce.user.objects.AddressAccessBean _result2 = addAddress(p0);
                    return _result2;
                }
                try {
                    com.ibm.commerce.user.objects.AddressAccessBean _result3 = ((UserBase) _so.servant).addAddress(p0);
                    // The access bean from the servant is copied before it is returned, so the
                    // caller and the servant do not share one bean object.
                    com.ibm.commerce.user.objects.AddressAccessBean _result3Copy = ((com.ibm.commerce.user.objects.AddressAccessBean) (Util.copyObject(_result3, this._orb())));
                    return _result3Copy;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one Long and returns a BusinessProfileAccessBean value. The parameter is written with
     * the Long class from class$0, and the result is decoded with class$18.
     */
    public com.ibm.commerce.user.objects.BusinessProfileAccessBean
    addBusinessProfile(java.lang.Long abean)
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("addBusinessProfile", true);
                        Class<?> class$java$lang$Long = class$0;
                        if (class$java$lang$Long == null) {
                            try {
                                class$java$lang$Long = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$0 = class$java$lang$Long;
                        }
                        _out.write_value(abean, class$java$lang$Long);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$18;
                        if (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = Class.forName("com.ibm.commerce.user.objects.BusinessProfileAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$18 = class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
                        }
                        // The reply's value type decides the concrete object built; the cast
                        // assumes the server returned a BusinessProfileAccessBean or a subclass of
                        // it.
                        return (BusinessProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean);
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        return addBusinessProfile(abean);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            }
            // Control reaches here only on the co-located path: the remote branch above returns or
            // throws on every route, so no else is needed.
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            ServantObject _so = _servant_preinvoke("addBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                return addBusinessProfile(abean);
            }
            try {
                // The parameter variable itself is overwritten with its copy, so the servant call
                // below uses the copy.
                abean = (Long)Util.copyObject(abean, _orb());
                BusinessProfileAccessBean __result = ((UserBase)_so.servant).addBusinessProfile(abean);
                return (BusinessProfileAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

    /**
     * Forwards addDemographics, which takes no arguments, and returns a DemographicsAccessBean
     * value whose class is cached in class$19.
     */
    public com.ibm.commerce.user.objects.DemographicsAccessBean
    addDemographics()
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("addDemographics", true);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$19;
                        if (class$com$ibm$commerce$user$objects$DemographicsAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$DemographicsAccessBean = Class.forName("com.ibm.commerce.user.objects.DemographicsAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$19 = class$com$ibm$commerce$user$objects$DemographicsAccessBean;
                        }
                        return (DemographicsAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean);
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // A remarshal retry calls the method again with no state from the failed
                        // attempt.
                        return addDemographics();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            }
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            // The servant is selected by UserBase, the same class$17 slot as the other UserBase
            // operations, and cast to UserBase below.
            ServantObject _so = _servant_preinvoke("addDemographics", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                return addDemographics();
            }
            try {
                DemographicsAccessBean __result = ((UserBase)_so.servant).addDemographics();
                return (DemographicsAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

    /**
     * Forwards addUserProfile, which takes no arguments, and returns a UserProfileAccessBean
     * value, cached in class$20 and shared with getUserProfile.
     */
    public com.ibm.commerce.user.objects.UserProfileAccessBean
    addUserProfile()
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("addUserProfile", true);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$20;
                        if (class$com$ibm$commerce$user$objects$UserProfileAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$UserProfileAccessBean = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$20 = class$com$ibm$commerce$user$objects$UserProfileAccessBean;
                        }
                        return (UserProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean);
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        return addUserProfile();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            }
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            ServantObject _so = _servant_preinvoke("addUserProfile", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                return addUserProfile();
            }
            try {
                // The returned access bean is copied before it leaves the local path, so the
                // servant's instance stays with the servant.
                UserProfileAccessBean __result = ((UserBase)_so.servant).addUserProfile();
                return (UserProfileAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

    /**
     * Sends one String and returns a UserRegistryAccessBean value, cached in class$21 and shared
     * with getUserRegistry. The fully qualified javax.rmi.CORBA.Util in the test is the same class
     * as the imported Util.
     */
    public com.ibm.commerce.user.objects.UserRegistryAccessBean addUserRegistry(java.lang.String a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("addUserRegistry", true);
                        Class _arg1Type = class$1;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$1 = _arg1Type;
                        }
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$21;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("com.ibm.commerce.user.objects.UserRegistryAccessBean");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$21 = _$resultType;
                        }
                        // The reply is decoded with the class in class$21 and cast to
                        // UserRegistryAccessBean.
                        return (UserRegistryAccessBean)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            // Any repository id besides the three declared ones ends here as
                            // UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        return addUserRegistry(a1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                ServantObject $so = _servant_preinvoke("addUserRegistry", _$servantType);
                if ($so == null) {
                    return addUserRegistry(a1);
                }
                try {
                    // The String argument goes to the servant directly; only the returned access
                    // bean is copied.
                    com.ibm.commerce.user.objects.UserRegistryAccessBean tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .addUserRegistry(a1);
                    return (com.ibm.commerce.user.objects.UserRegistryAccessBean)Util.copyObject(tmp,
                        _orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one String and returns an Enumeration value. Enumeration is an interface, so
     * read_value relies on the concrete class named in the reply, and that class must be loadable
     * on the receiving side for decoding to work.
     */
    public java.util.Enumeration getAddress(java.lang.String a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getAddress", true);
                        Class _arg1Type = class$1;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$1 = _arg1Type;
                        }
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$22;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$22 = _$resultType;
                        }
                        // The Enumeration class is cached in class$22, shared with
                        // getPrimaryAddress and getOwnedMemberGroups.
                        return (java.util.Enumeration)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        return getAddress(a1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                ServantObject $so = _servant_preinvoke("getAddress", _$servantType);
                if ($so == null) {
                    return getAddress(a1);
                }
                try {
                    java.util.Enumeration tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .getAddress(a1);
                    // The Enumeration from the servant is copied, giving the caller an object it
                    // can step through without advancing the servant's own enumeration.
                    return (java.util.Enumeration)Util.copyObject(tmp, _orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one Integer, cached in class$23, and returns a Vector value, cached in class$24.
     */
    public java.util.Vector getAllStoreGroupMembers(java.lang.Integer a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request(
                            "getAllStoreGroupMembers", true);
                        Class _arg1Type = class$23;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.Integer");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$23 = _arg1Type;
                        }
                        // A null a1 is written as a null Integer value; the server receives null.
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$24;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("java.util.Vector");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$24 = _$resultType;
                        }
                        return (java.util.Vector)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        return getAllStoreGroupMembers(a1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                ServantObject $so = _servant_preinvoke("getAllStoreGroupMembers", _$servantType);
                if ($so == null) {
                    return getAllStoreGroupMembers(a1);
                }
                try {
                    // The Integer argument is copied before the servant call and the Vector after
                    // it, so neither side sees the other's objects.
                    java.lang.Integer copy1 = (java.lang.Integer)Util.copyObject(a1, _orb());
                    java.util.Vector tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .getAllStoreGroupMembers(copy1);
                    return (java.util.Vector)Util.copyObject(tmp, _orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Returns a BusinessProfileAccessBean value. This method and the next two use class literals
	 * directly instead of the class$ slots; a class literal always names the same Class, so the
	 * result is the same with no forName fallback.
	 */
	public com.ibm.commerce.user.objects.BusinessProfileAccessBean getBusinessProfile()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getBusinessProfile", true);
		 			_is = (InputStream)_invoke(_os);
					return (com.ibm.commerce.user.objects.BusinessProfileAccessBean)_is.read_value(com.ibm.commerce.user.objects.BusinessProfileAccessBean.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					// crat holds the repository id read from the front of the exception reply; the
					// tests below compare it against the three declared ids.
					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					// On remarshal the whole method runs again, including the Util.isLocal test.
					return getBusinessProfile();
				} // end of catch block

				finally {
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			// The UserBase class literal selects a servant implementing UserBase, the type it is
			// cast to below.
			ServantObject _so = _servant_preinvoke ("getBusinessProfile", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				return getBusinessProfile();
			} // end of if block

			try { 
				com.ibm.commerce.user.objects.BusinessProfileAccessBean result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getBusinessProfile();    
				// The result is copied before it is returned and before finally releases the
				// servant.
				return (com.ibm.commerce.user.objects.BusinessProfileAccessBean)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
 


	/**
	 * Returns a DemographicsAccessBean value. It has the same structure as getBusinessProfile,
	 * with class literals in place of the class$ slots.
	 */
	public com.ibm.commerce.user.objects.DemographicsAccessBean getDemographics()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getDemographics", true);
		 			_is = (InputStream)_invoke(_os);
					return (com.ibm.commerce.user.objects.DemographicsAccessBean)_is.read_value(com.ibm.commerce.user.objects.DemographicsAccessBean.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					// An unrecognised repository id becomes UnexpectedException, a
					// RemoteException, which passes the outer catch unchanged.
					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					return getDemographics();
				} // end of catch block

				finally {
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			ServantObject _so = _servant_preinvoke ("getDemographics", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				return getDemographics();
			} // end of if block

			try { 
				com.ibm.commerce.user.objects.DemographicsAccessBean result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getDemographics();    
				// The copy of the access bean is what the caller receives; the servant keeps its
				// own instance.
				return (com.ibm.commerce.user.objects.DemographicsAccessBean)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
 


	/**
	 * Returns an Enumeration value from the bean's getMemberGroups, using the Enumeration class
	 * literal to decode the reply.
	 */
	public java.util.Enumeration getMemberGroups()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getMemberGroups", true);
		 			_is = (InputStream)_invoke(_os);
					return (java.util.Enumeration)_is.read_value(java.util.Enumeration.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					// A retry after RemarshalException returns the repeated call's result.
					return getMemberGroups();
				} // end of catch block

				finally {
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			ServantObject _so = _servant_preinvoke ("getMemberGroups", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				return getMemberGroups();
			} // end of if block

			try { 
				java.util.Enumeration result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getMemberGroups();    
				// The copied Enumeration is the caller's own, separate from whatever the servant
				// holds.
				return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// getPrimaryAddress
	public java.util.Enumeration getPrimaryAddress(java.lang.String usage)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Sends one String and returns an Enumeration value. $result is declared before the branch
		// so the local path can assign it inside try and return it after finally has released the
		// servant.
		try
		{
			java.util.Enumeration $result = null;

			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						OutputStream $out = (OutputStream) _request("getPrimaryAddress", true);
						java.lang.Class c = class$1;
						if (c == null)
						{
							try { c = Class.forName("java.lang.String"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$1 = c;
						}
						// The usage argument is written as a String value before invoking; the
						// server reads it back in the same position.
						$out.write_value(usage, c);

						$in = (InputStream) _invoke($out);
						c = class$22;
						if (c == null)
						{
							try { c = Class.forName("java.util.Enumeration"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$22 = c;
						}

						// read_value with the Enumeration class in c, reloaded from class$22 after
						// the argument was written, decodes the reply.
						$result = (java.util.Enumeration)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						// The id read here decides which of the declared exceptions, if any, is
						// decoded next from the same stream.
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getPrimaryAddress(usage);
					}
					finally
					{
						// The reply stream is released whether the call returned, threw or was
						// retried.
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				ServantObject $servantObject = _servant_preinvoke("getPrimaryAddress", c);

				if ($servantObject == null)
				{
					return getPrimaryAddress(usage);
				}

				// The servant is cast to UserBase once, outside the try; the cast relies on the
				// UserBase class handed to _servant_preinvoke above.
				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					// The servant's result is copied in the same expression, so $result only ever
					// holds the copy.
					$result = (java.util.Enumeration) Util.copyObject($servant.getPrimaryAddress(usage), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke($servantObject);
				}
				// Reached only after finally has run _servant_postinvoke; any exception from the
				// try skips this return.
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}


	// getUserProfile
	public com.ibm.commerce.user.objects.UserProfileAccessBean getUserProfile()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Returns a UserProfileAccessBean value, decoded through class$20. It follows the same
		// layout as getPrimaryAddress without an argument.
		try
		{
			com.ibm.commerce.user.objects.UserProfileAccessBean $result = null;

			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out = _request("getUserProfile", true);

						$in = (InputStream) _invoke($out);
						java.lang.Class c = class$20;
						if (c == null)
						{
							try { c = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$20 = c;
						}

						// The value read with class$20 is cast to UserProfileAccessBean and
						// returned right away; $result is set only so both paths use one variable.
						$result = (com.ibm.commerce.user.objects.UserProfileAccessBean)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getUserProfile();
					}
					finally
					{
						// Released in finally, so the reply goes back to the ORB even when an
						// exception is decoded and thrown.
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				ServantObject $servantObject = _servant_preinvoke("getUserProfile", c);

				if ($servantObject == null)
				{
					return getUserProfile();
				}

				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					// The servant call and the copy happen inside try, so an exception from either
					// goes through the catch below.
					$result = (com.ibm.commerce.user.objects.UserProfileAccessBean) Util.copyObject($servant.getUserProfile(), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke($servantObject);
				}
				// The copied access bean is returned after the servant has been released.
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}


	// getOwnedMemberGroups
	public java.util.Enumeration getOwnedMemberGroups()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Returns an Enumeration value from the bean's getOwnedMemberGroups. It has no arguments,
		// so the request carries only the operation name.
		try
		{
			java.util.Enumeration $result = null;

			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out = _request("getOwnedMemberGroups", true);

						$in = (InputStream) _invoke($out);
						java.lang.Class c = class$22;
						if (c == null)
						{
							try { c = Class.forName("java.util.Enumeration"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$22 = c;
						}

						// The class in c here is Enumeration from class$22; the result is whatever
						// concrete Enumeration the server sent.
						$result = (java.util.Enumeration)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							// Ids outside the declared three are reported as UnexpectedException.
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getOwnedMemberGroups();
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				ServantObject $servantObject = _servant_preinvoke("getOwnedMemberGroups", c);

				if ($servantObject == null)
				{
					return getOwnedMemberGroups();
				}

				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					// The copied Enumeration is stored in $result and returned only after the
					// servant is released.
					$result = (java.util.Enumeration) Util.copyObject($servant.getOwnedMemberGroups(), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke($servantObject);
				}
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Returns a UserRegistryAccessBean value. One try statement holds the remote call together with
   * its ApplicationException, RemarshalException and SystemException handlers and the finally, and
   * the slots are filled inline with class literals.
   */
  public UserRegistryAccessBean getUserRegistry()
    throws NamingException, CreateException, RemoteException,
    FinderException {
    try {
      InputStream in = null;
      // me is this stub seen as an ObjectImpl; the ORB calls below go through it and behave the
      // same as calling them on this.
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          org.omg.CORBA.portable.OutputStream out = me._request("getUserRegistry", true);
          in = (InputStream) me._invoke(out);
          // The conditional reuses class$21 when it is set, and otherwise stores the class literal
          // there and uses it, so the slot is filled on first use.
          return (UserRegistryAccessBean) in.read_value(class$21 != null ? class$21 : (class$21 = UserRegistryAccessBean.class));
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) in.read_value(class$11 != null ? class$11 : (class$11 = NamingException.class));
          }
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (CreateException) in.read_value(class$12 != null ? class$12 : (class$12 = CreateException.class));
          }
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) in.read_value(class$13 != null ? class$13 : (class$13 = FinderException.class));
          }
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Because SystemException is caught in this same try, a system exception raised by the
          // retried call is mapped here too.
          return getUserRegistry();
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          // The finally releases the reply for every outcome of the remote branch; in is null when
          // no reply stream was obtained.
          me._releaseReply(in);
        }
      else {
        // The servant is selected through UserBase, and the class literal fills class$17 if no
        // other method has yet.
        ServantObject so = me._servant_preinvoke("getUserRegistry", class$17 != null ? class$17 : (class$17 = UserBase.class));
        if (so == null)
          return getUserRegistry(); 
        try {
          UserRegistryAccessBean result = ((UserBase) so.servant).getUserRegistry();
          return (UserRegistryAccessBean) Util.copyObject(result, me._orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          if (exCopy instanceof NamingException) {
            throw (NamingException) exCopy;
          }
          if (exCopy instanceof CreateException) {
            throw (CreateException) exCopy;
          }
          if (exCopy instanceof FinderException) {
            throw (FinderException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the boolean the bean's isAdministrator yields. Under the Java-to-IDL rule, a boolean
   * isX getter maps to an attribute named x, so the operation goes out as _get_administrator. Only
   * RemoteException is declared, so every application exception id is unexpected.
   */
  public boolean isAdministrator()
    throws RemoteException {
    try {
      org.omg.CORBA.portable.InputStream in = null;
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          org.omg.CORBA.portable.OutputStream out = me._request("_get_administrator", true);
          in = me._invoke(out);
          // The reply is a single boolean read straight from the stream.
          return in.read_boolean();
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          return isAdministrator();
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          me._releaseReply(in);
        }
      else {
        ServantObject so = me._servant_preinvoke("_get_administrator", class$17 != null ? class$17 : (class$17 = UserBase.class));
        if (so == null)
          return isAdministrator(); 
        try {
          // A boolean needs no copy, so the local result is returned as it comes from the servant.
          boolean result = ((UserBase) so.servant).isAdministrator();
          return result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          // Any throwable from the servant is wrapped, since the method declares no user
          // exceptions.
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends one Long and returns a boolean. This operation declares NamingException and
   * FinderException but not CreateException, so only those two ids and types are matched, and a
   * CreateException from the server would surface as UnexpectedException.
   */
  public boolean isAdministratorForAllStores(Long arg0)
    throws NamingException, RemoteException, FinderException {
    try {
      InputStream in = null;
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          OutputStream out =
            (OutputStream) me._request("isAdministratorForAllStores", true);
          // The Long argument is written with class$0, filled inline with the Long class literal
          // when still empty.
          out.write_value(arg0, class$0 != null ? class$0 : (class$0 = Long.class));
          in = (InputStream) me._invoke(out);
          return in.read_boolean();
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) in.read_value(class$11 != null ? class$11 : (class$11 = NamingException.class));
          }
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) in.read_value(class$13 != null ? class$13 : (class$13 = FinderException.class));
          }
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          return isAdministratorForAllStores(arg0);
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          me._releaseReply(in);
        }
      else {
        ServantObject so = me._servant_preinvoke("isAdministratorForAllStores", class$17 != null ? class$17 : (class$17 = UserBase.class));
        if (so == null)
          return isAdministratorForAllStores(arg0); 
        try {
          // The argument is copied before the servant call; the boolean result needs no copy.
          Long arg0Copy = (Long) Util.copyObject(arg0, me._orb());
          boolean result = ((UserBase) so.servant).isAdministratorForAllStores(arg0Copy);
          return result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          if (exCopy instanceof NamingException) {
            throw (NamingException) exCopy;
          }
          if (exCopy instanceof FinderException) {
            throw (FinderException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Returns the boolean the bean's isRoleForAllStores yields. Every checked exception thrown on
	 * either path is already declared, so this method has no rethrow$ wrapper; the local branch
	 * comes first and returns or throws before the remote code.
	 */
	public boolean isRoleForAllStores() throws NamingException, RemoteException, FinderException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				// The servant is selected through UserBase (class$17), the interface declaring
				// this operation.
				ServantObject servantobject = _servant_preinvoke( "isRoleForAllStores", userBaseClass );
				if( servantobject == null )
					return isRoleForAllStores();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						return ( userbase.isRoleForAllStores() );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						// NamingException and FinderException keep their type; anything else is
						// wrapped into a RemoteException.
						if( copied instanceof NamingException )
							throw (NamingException)copied;
						if( copied instanceof FinderException )
							throw (FinderException)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				try
					{
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "isRoleForAllStores", true );
						is = (InputStream)_invoke( omgioutputstream );
						// The boolean result is read directly from the reply.
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						String id = is.read_string();
						if( id.equals( "IDL:javax/naming/NamingEx:1.0" ) )
							{
								Class namingExceptionClass = class$11;
								if( namingExceptionClass == null )
									{
										try
											{
												namingExceptionClass = Class.forName( "javax.naming.NamingException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$11 = namingExceptionClass;
									}
								throw (NamingException)is.read_value( namingExceptionClass );
							}
						// The FinderException branch ends the chain; an id that is neither
						// declared exception becomes UnexpectedException.
						if( id.equals( "IDL:javax/ejb/FinderEx:1.0" ) )
							{
								Class finderExceptionClass = class$13;
								if( finderExceptionClass == null )
									{
										try
											{
												finderExceptionClass = Class.forName( "javax.ejb.FinderException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$13 = finderExceptionClass;
									}
								throw (FinderException)is.read_value( finderExceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						// The retried result is returned from inside the catch, and finally still
						// releases the first reply.
						boolean retried = isRoleForAllStores();
						return retried;
					}
				finally
					{
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}

	/**
	 * Returns the boolean the bean's isSiteAdministrator yields, sent as _get_siteAdministrator
	 * under the same getter-to-attribute rule as isAdministrator. Only RemoteException is
	 * declared.
	 */
	public boolean isSiteAdministrator() throws RemoteException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				ServantObject servantobject = _servant_preinvoke( "_get_siteAdministrator", userBaseClass );
				if( servantobject == null )
					return isSiteAdministrator();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						// The boolean from the servant is returned directly while finally releases
						// the servant.
						return ( userbase.isSiteAdministrator() );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				org.omg.CORBA.portable.InputStream is = null;
				try
					{
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "_get_siteAdministrator", true );
						is = _invoke( omgioutputstream );
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = applicationexception.getInputStream();
						String id = is.read_string();
						// Since no user exceptions are declared, the id only becomes the message
						// of an UnexpectedException.
						throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						boolean retried = isSiteAdministrator();
						return retried;
					}
				finally
					{
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}

	/**
	 * Returns the boolean the bean's isStoreAdministrator yields, with NamingException and
	 * FinderException as the declared user exceptions on both paths.
	 */
	public boolean isStoreAdministrator() throws NamingException, RemoteException, FinderException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				ServantObject servantobject = _servant_preinvoke( "isStoreAdministrator", userBaseClass );
				if( servantobject == null )
					return isStoreAdministrator();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						return ( userbase.isStoreAdministrator() );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						// Only the two declared exception types are thrown with their own type;
						// any other throwable is wrapped by Util.wrapException.
						if( copied instanceof NamingException )
							throw (NamingException)copied;
						if( copied instanceof FinderException )
							throw (FinderException)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				try
					{
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "isStoreAdministrator", true );
						is = (InputStream)_invoke( omgioutputstream );
						// The reply holds just the boolean result.
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						String id = is.read_string();
						if( id.equals( "IDL:javax/naming/NamingEx:1.0" ) )
							{
								Class namingExceptionClass = class$11;
								if( namingExceptionClass == null )
									{
										try
											{
												namingExceptionClass = Class.forName( "javax.naming.NamingException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$11 = namingExceptionClass;
									}
								throw (NamingException)is.read_value( namingExceptionClass );
							}
						if( id.equals( "IDL:javax/ejb/FinderEx:1.0" ) )
							{
								Class finderExceptionClass = class$13;
								if( finderExceptionClass == null )
									{
										try
											{
												finderExceptionClass = Class.forName( "javax.ejb.FinderException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$13 = finderExceptionClass;
									}
								throw (FinderException)is.read_value( finderExceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						// A retry runs the full method again, local check included.
						boolean retried = isStoreAdministrator();
						return retried;
					}
				finally
					{
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}

	/**
	 * Asks the bean, through the Groupable interface (class$26), for an attribute value given a
	 * name and a GroupingContext. The result's type is open, so the remote path reads it with
	 * Util.readAny. The only user exception is the one this code pairs with java.lang.Exception.
	 */
	public Object getGroupingAttributeValue( String name, GroupingContext groupingcontext ) throws Exception, RemoteException
	{
		if( Util.isLocal( this ) )
			{
				Class groupableClass = class$26;
				if( groupableClass == null )
					{
						try
							{
								groupableClass = Class.forName( "com.ibm.commerce.grouping.Groupable" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$26 = groupableClass;
					}
				ServantObject servantobject = _servant_preinvoke( "getGroupingAttributeValue", groupableClass );
				if( servantobject == null )
					return getGroupingAttributeValue( name, groupingcontext );
				try
					{
						// Both arguments are copied in one Util.copyObjects call, keeping any
						// sharing between them, and the copies replace the parameters before the
						// servant is called.
						Object copies[] = Util.copyObjects( new Object[] { name, groupingcontext }, _orb() );
						name = (String)copies[0];
						groupingcontext = (GroupingContext)copies[1];
						Groupable groupable = (Groupable)servantobject.servant;
						Object obj = groupable.getGroupingAttributeValue( name, groupingcontext );
						// The servant's result is copied too, so the caller gets its own object
						// whatever type it is.
						return ( Util.copyObject( obj, _orb() ) );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						// Since the method declares Exception, any Exception is thrown as is; only
						// Errors and other throwables are wrapped.
						if( copied instanceof Exception )
							throw (Exception)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				Object value;
				try
					{
						OutputStream outputstream = (OutputStream)_request( "getGroupingAttributeValue", true );
						Class stringClass = class$1;
						if( stringClass == null )
							{
								try
									{
										stringClass = Class.forName( "java.lang.String" );
									}
								catch( ClassNotFoundException classnotfoundexception )
									{
										throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
									}
								class$1 = stringClass;
							}
						// The name is written first and the context second, the order in which the
						// server reads them; GroupingContext is written as a value with the class
						// from class$25.
						outputstream.write_value( name, stringClass );
						Class contextClass = class$25;
						if( contextClass == null )
							{
								try
									{
										contextClass = Class.forName( "com.ibm.commerce.grouping.GroupingContext" );
									}
								catch( ClassNotFoundException classnotfoundexception )
									{
										throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
									}
								class$25 = contextClass;
							}
						outputstream.write_value( groupingcontext, contextClass );
						is = (InputStream)_invoke( outputstream );
						// Util.readAny decodes the result from a CORBA any, carrying its own type
						// code, so the stub need not know the value's class.
						Object obj = Util.readAny( is );
						return obj;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						String id = is.read_string();
						if( id.equals( "IDL:java/lang/Ex:1.0" ) )
							{
								Class exceptionClass = class$2;
								if( exceptionClass == null )
									{
										try
											{
												exceptionClass = Class.forName( "java.lang.Exception" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$2 = exceptionClass;
									}
								throw (Exception)is.read_value( exceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						// On remarshal the retried result is stored in value and returned after
						// finally has released the first reply, instead of being returned from
						// inside the catch.
						value = getGroupingAttributeValue( name, groupingcontext );
					}
				finally
					{
						_releaseReply( is );
					}
				// Reached only on the remarshal route; the normal route returns inside the try,
				// and the exception routes throw.
				return value;
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		// The cast to T is erased at run time, so this line throws the original Throwable
		// unchanged and the method never returns normally. Its RuntimeException return type lets
		// callers write throw rethrow$(x), so the compiler sees that branch end.
		throw (T)thrown;
	}
    
}
