package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for UserBase. Each method either marshals a GIOP request when the target is
 * remote, or calls the servant directly when it is co-located, copying arguments, results and
 * exceptions so both paths keep pass-by-value semantics.
 */
public class _UserBase_Stub extends Stub implements UserBase {

	// Lazily resolved class lookups
	static Class class$3;
	static Class class$5;
	static Class class$6;
	static Class class$7;
	static Class class$8;
	static Class class$9;
	static Class class$10;

	  public Handle getHandle() 
  	throws RemoteException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          InputStream _in = null;
          try {
            OutputStream _out = _request("_get_handle", true);

            _in = (InputStream)_invoke(_out);
            if (class$5 == null) {
              try {
                class$5 = Class.forName("javax.ejb.Handle");
              } catch (ClassNotFoundException _cnf) {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
            }
            return (Handle)_in.read_abstract_interface(class$5);
          } catch(ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = 
              _in.read_string();
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rem) {
            // A RemarshalException means the ORB wants the request sent again, for example after a
            // location forward, so the whole call is retried. There is no retry limit here; the
            // ORB decides when to stop forwarding.
            return getHandle();
          } finally {
            // The reply stream is released on every exit path, including application errors and
            // remarshal retries. Otherwise the ORB connection resources would leak.
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          // CORBA system exceptions are mapped to their java.rmi equivalents, so callers see
          // RemoteException subclasses.
          throw Util.mapSystemException(_ex);
        }

      } else {
        if (class$3 == null) {
          try {
            class$3 = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        ServantObject _so = _servant_preinvoke("_get_handle", class$3);
        // A null servant means the local fast path is not available right now, so the call starts
        // over. Util.isLocal may then pick the remote path.
        if(_so == null)
          return getHandle();
        try {
          Handle _result = ((EJBObject)_so.servant).getHandle();
          // The result is copied so the caller never shares mutable state with the servant,
          // matching what a remote call would give.
          return (Handle)Util.copyObject(_result, _orb());
        } catch(Throwable _ex) {
          // The exception is also copied before wrapping, so a local caller sees the same
          // isolation as a remote one.
          Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        // rethrow$ is the common exit for anything thrown above, including the exceptions mapped
        // or wrapped in the inner blocks.
        throw rethrow$(throwable);
    }
  }

  public boolean isIdentical(EJBObject arg0) 
  	throws RemoteException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            OutputStream _out = _request("isIdentical", true);
            Util.writeRemoteObject(_out, arg0);
            _in = _invoke(_out);
            return _in.read_boolean();
          } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = 
              _in.read_string();
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rem) {
            return isIdentical(arg0);
          } finally {
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }

      } else {
        if (class$3 == null) {
          try {
            class$3 = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        ServantObject _so = _servant_preinvoke("isIdentical", class$3);
        if(_so == null)
          return isIdentical(arg0);
        try {
          // The argument is copied before it reaches the servant, so the servant cannot change the
          // caller's object. Remote calls get the same effect from marshalling.
          EJBObject _arg0 = (EJBObject)Util.copyObject(arg0, _orb());
          return ((EJBObject)_so.servant).isIdentical(_arg0);
        } catch(Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        throw rethrow$(throwable);
    }
  }

  public Long[] getAncestors()
      throws NamingException, CreateException, RemoteException, FinderException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          InputStream _in = null;
          try {
            OutputStream _out = _request("getAncestors", true);

            _in = (InputStream)_invoke(_out);
            if (class$6 == null) {
              try {
                // This is the JVM binary name for Long[]. It is the type handed to read_value to
                // unmarshal the array.
                class$6 = Class.forName("[Ljava.lang.Long;");
              } catch (ClassNotFoundException _cnf) {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
            }
            Long[] _result = (Long[])_in.read_value(class$6);
            return _result;
          } catch(ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = 
              _in.read_string();
            // The repository ids compared here must match the ids the server side writes for each
            // declared exception. An id that matches none of them surfaces as UnexpectedException
            // rather than being silently dropped.
            if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("javax.naming.NamingException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (NamingException)_in.read_value(class$7);
            } else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              if (class$8 == null) {
                try {
                  class$8 = Class.forName("javax.ejb.CreateException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (CreateException)_in.read_value(class$8);
            } else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              if (class$9 == null) {
                try {
                  class$9 = Class.forName("javax.ejb.FinderException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (FinderException)_in.read_value(class$9);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _rem) {
            return getAncestors();
          } finally {
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }

      } else {
        // The local path asks for the Member interface, unlike getHandle and isIdentical, which
        // ask for EJBObject. The servant is then cast to Member.
        if (class$10 == null) {
          try {
            class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        ServantObject _so = _servant_preinvoke("getAncestors", class$10);
        if(_so == null)
          return getAncestors();
        try {
          Long[] _result = ((Member)_so.servant).getAncestors();
          return (Long[])Util.copyObject(_result, _orb());
        } catch(Throwable _ex) {
          // The declared checked exceptions are rethrown as they are, in the order named in the
          // throws clause. Anything else is wrapped, which turns unchecked or undeclared errors
          // into the remote exception form.
          _ex = (Throwable)Util.copyObject(_ex, _orb());
          if(_ex instanceof NamingException)
            throw (NamingException)_ex;
          if(_ex instanceof CreateException)
            throw (CreateException)_ex;
          if(_ex instanceof FinderException)
            throw (FinderException)_ex;
          throw Util.wrapException(_ex);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        throw rethrow$(throwable);
    }
  }
  
  /**
   * This mirrors getAncestors: same wire types, exception ids and local-path handling, differing
   * only in the operation name and the servant method called.
   */
  public Long[] getChildren()
  		throws NamingException, CreateException, RemoteException, FinderException {
  	try {
  		if (!Util.isLocal(this)) {
  			try {
  				InputStream _in = null;
  				try {
  					OutputStream _out = _request("getChildren", true);

  					_in = (InputStream) _invoke(_out);
  					if (class$6 == null) {
  						try {
  							class$6 = Class.forName("[Ljava.lang.Long;");
  						} catch (ClassNotFoundException _cnf) {
  							throw new NoClassDefFoundError(_cnf.getMessage());
  						}
  					}
  					Long[] _result = (Long[]) _in.read_value(class$6);
  					return _result;
  				} catch (ApplicationException _ex) {
  					_in = (InputStream) _ex.getInputStream();
  					String _id = _in.read_string();
  					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
  						if (class$7 == null) {
  							try {
  								class$7 = Class.forName("javax.naming.NamingException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (NamingException) _in.read_value(class$7);
  					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
  						if (class$8 == null) {
  							try {
  								class$8 = Class.forName("javax.ejb.CreateException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (CreateException) _in.read_value(class$8);
  					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
  						if (class$9 == null) {
  							try {
  								class$9 = Class.forName("javax.ejb.FinderException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (FinderException) _in.read_value(class$9);
  					} else {
  						throw new UnexpectedException(_id);
  					}
  				} catch (RemarshalException _rem) {
  					return getChildren();
  				} finally {
  					_releaseReply(_in);
  				}
  			} catch (SystemException _ex) {
  				throw Util.mapSystemException(_ex);
  			}

  		} else {
  			if (class$10 == null) {
  				try {
  					class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
  				} catch (ClassNotFoundException _cnf) {
  					throw new NoClassDefFoundError(_cnf.getMessage());
  				}
  			}
  			ServantObject _so = _servant_preinvoke("getChildren", class$10);
  			if (_so == null)
  				return getChildren();
  			try {
  				Long[] _result = ((Member) _so.servant).getChildren();
  				return (Long[]) Util.copyObject(_result, _orb());
  			} catch (Throwable _ex) {
  				_ex = (Throwable) Util.copyObject(_ex, _orb());
  				if (_ex instanceof NamingException)
  					throw (NamingException) _ex;
  				if (_ex instanceof CreateException)
  					throw (CreateException) _ex;
  				if (_ex instanceof FinderException)
  					throw (FinderException) _ex;
  				throw Util.wrapException(_ex);
  			} finally {
  				_servant_postinvoke(_so);
  			}

  		}
  	} catch (Throwable throwable) {
  		throw rethrow$(throwable);
  	}
  }
}
