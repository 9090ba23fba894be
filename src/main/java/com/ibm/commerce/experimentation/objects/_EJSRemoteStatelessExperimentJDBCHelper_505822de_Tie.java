/*
 * Serves remote CORBA requests for one bean object. _invoke picks a handler by operation name, and
 * each handler reads its arguments from the request stream, calls the target and writes either a
 * normal reply or an exception reply. All handlers share the target and a set of static Class
 * fields that are loaded on first use and then reused to read and write values. setTarget has to
 * run before requests arrive, and the ORB cached by _set_delegate is what deactivate later
 * disconnects.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessExperimentJDBCHelper_505822de_Tie extends ObjectImpl implements Tie
{

	/**
	 * Assigned only by setTarget. Every handler dereferences it, so while it is null each
	 * operation fails with a NullPointerException, which _invoke wraps as UnknownException.
	 */
	private EJSRemoteStatelessExperimentJDBCHelper_505822de target = null;

	/**
	 * Cached by _set_delegate; it is non-null only while a delegate is set, and deactivate acts
	 * only in that state.
	 */
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids, giving every interface this object answers for.
	 */
	private static final String _type_ids[] =
	{
			"RMI:com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	/**
	 * The home goes back as an object reference written by writeRemoteObject.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable
	{
		EJBHome theResult = ((EJSWrapper) target).getEJBHome();
		OutputStream out = (OutputStream) handler.createReply();
		Util.writeRemoteObject(out, theResult);
		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable
	{
		Handle theResult = ((EJSWrapper) target).getHandle();
		OutputStream out = (OutputStream) handler.createReply();
		// writeAbstractObject lets the handle travel as either a reference or a value, depending
		// on its runtime type.
		Util.writeAbstractObject(out, theResult);
		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable
	{
		Object theResult = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = (OutputStream) handler.createReply();
		// Written as a CORBA any, so the reply carries the key's type along with its value.
		Util.writeAny(out, theResult);
		return out;
	}

	@Override
	public String[] _ids()
	{
		return _type_ids;
	}

	@Override
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
	{
		try
		{
			InputStream in = (InputStream) _in;
			// Switching on the name's length first means equals runs only against names of that
			// length. For example, "remove" has length 6 and is handled under case 6.
			switch (method.length())
			{
				// No case ends in break, so a name of known length but unknown text falls through
				// the later cases. Their names all have other lengths, so none match, and control
				// reaches BAD_OPERATION.
				case 6:
					if (method.equals("remove"))
					{
						return remove(in, handler);
					}
				case 11:
					// Two operation names have length 11, so both are tested here.
					if (method.equals("_get_handle"))
					{
						return _get_handle(in, handler);
					}
					else if (method.equals("isIdentical"))
					{
						return isIdentical(in, handler);
					}
				case 12:
					if (method.equals("_get_EJBHome"))
					{
						return _get_EJBHome(in, handler);
					}
				case 15:
					if (method.equals("_get_primaryKey"))
					{
						return _get_primaryKey(in, handler);
					}
				case 40:
					if (method.equals("findExperimentRuleXml__java_lang_Integer"))
					{
						return findExperimentRuleXml__java_lang_Integer(in, handler);
					}
				case 49:
					if (method.equals("findExperimentRuleXml__java_lang_Integer__boolean"))
					{
						return findExperimentRuleXml__java_lang_Integer__boolean(in, handler);
					}
				case 62:
					if (method.equals("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue"))
					{
						return updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue(in, handler);
					}
				case 71:
					if (method.equals("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean"))
					{
						return updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean(in, handler);
					}
			}
			// Reached for any name that matched no case, whatever its length.
			throw new BAD_OPERATION();
		}
		catch (SystemException ex)
		{
			// CORBA system exceptions pass through unchanged so the caller sees their own
			// completion status and minor code.
			throw ex;
		}
		catch (Throwable ex)
		{
			// Any other throwable is wrapped here, including runtime errors from the target and
			// errors from loadClass.
			throw new UnknownException(ex);
		}
	}

	@Override
	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		// Keeps the cached ORB in step with the delegate: set when one is attached, cleared when
		// it is removed.
		if (delegate != null)
		{
			orb = _orb();
		}
		else
		{
			orb = null;
		}
	}

	/**
	 * Turns a checked ClassNotFoundException into an Error, so the lazy class lookups need no
	 * throws clause.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate()
	{
		// Does nothing when no delegate is attached, so a second call after a disconnect is
		// harmless.
		if (orb != null)
		{
			orb.disconnect(this);
			// Passing null runs _set_delegate's else branch, which clears orb as well.
			_set_delegate(null);
		}
	}

	/**
	 * Reads an Integer value argument (which may be null) and returns the target's String as a
	 * value. NamingException and SQLException become exception replies: the repository id string
	 * is written first, then the exception value, and the client relies on that order to unmarshal
	 * it.
	 */
	private OutputStream findExperimentRuleXml__java_lang_Integer(InputStream in, ResponseHandler handler) throws Throwable
	{
		// Each static Class field is loaded on first use and reused on later calls.
		java.lang.Integer _arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		java.lang.String theResult;
		try
		{
			theResult = target.findExperimentRuleXml(_arg0);
		}
		catch (javax.naming.NamingException ex)
		{
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return (OutputStream) out;
		}
		catch (java.sql.SQLException ex)
		{
			String id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
			return (OutputStream) out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(theResult, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		return (OutputStream) out;
	}

	/**
	 * Same reply and exception handling as the one-argument variant, with a boolean flag added.
	 */
	private OutputStream findExperimentRuleXml__java_lang_Integer__boolean(InputStream in, ResponseHandler handler) throws Throwable
	{
		java.lang.Integer _arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		// The arguments must be read in the same order the client wrote them: the Integer first,
		// then the boolean.
		boolean _arg1 = in.read_boolean();
		java.lang.String theResult;
		try
		{
			theResult = target.findExperimentRuleXml(_arg0, _arg1);
		}
		catch (javax.naming.NamingException ex)
		{
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return (OutputStream) out;
		}
		catch (java.sql.SQLException ex)
		{
			String id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
			return (OutputStream) out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(theResult, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		return (OutputStream) out;
	}

	@Override
	public Remote getTarget()
	{
		// Returns the same object that setTarget stored.
		return (Remote) target;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable
	{
		// The argument arrives as an object reference and is narrowed to javax.ejb.EJBObject
		// before the comparison.
		javax.ejb.EJBObject _arg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean theResult = ((EJSWrapper) target).isIdentical(_arg0);
		OutputStream out = (OutputStream) handler.createReply();
		out.write_boolean(theResult);
		return out;
	}

	@Override
	public ORB orb()
	{
		return _orb();
	}

	@Override
	public void orb(ORB orb)
	{
		// Only connects this object. The orb field changes when the ORB sets the delegate, through
		// _set_delegate.
		orb.connect(this);
	}

	/**
	 * RemoveException becomes an exception reply with its repository id. A successful remove sends
	 * an empty normal reply.
	 */
	private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{
			((EJSWrapper) target).remove();
		}
		catch (javax.ejb.RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return (OutputStream) out;
		}
		OutputStream out = (OutputStream) handler.createReply();
		return out;
	}

	/**
	 * Shared lazy Class caches used by every handler. They are filled through loadClass, so a
	 * missing class fails with NoClassDefFoundError.
	 */
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	static Class integerClass;

	static Class namingExceptionClass;

	static Class sqlExceptionClass;

	@Override
	public void setTarget(Remote target)
	{
		// The cast fails with ClassCastException for any Remote that is not this bean's wrapper
		// type.
		this.target = (EJSRemoteStatelessExperimentJDBCHelper_505822de) target;
	}

	@Override
	public org.omg.CORBA.Object thisObject()
	{
		return (org.omg.CORBA.Object) this;
	}

	private OutputStream updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable
	{
		java.lang.Integer _arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		// The String is read as a value type after the Integer, matching the operation's argument
		// order.
		java.lang.String _arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		int theResult;
		try
		{
			theResult = target.updateExperimentRuleXml(_arg0, _arg1);
		}
		catch (javax.naming.NamingException ex)
		{
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return (OutputStream) out;
		}
		catch (java.sql.SQLException ex)
		{
			String id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
			return (OutputStream) out;
		}
		OutputStream out = (OutputStream) handler.createReply();
		// The int result is written as an IDL long, which is 32 bits, so no range is lost.
		out.write_long(theResult);
		return out;
	}

	/**
	 * Three-argument form of the update handler. The flag is read last, and exceptions map the
	 * same way as in the two-argument form.
	 */
	private OutputStream updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean(InputStream in, ResponseHandler handler) throws Throwable
	{
		java.lang.Integer _arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		java.lang.String _arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		boolean _arg2 = in.read_boolean();
		int theResult;
		try
		{
			theResult = target.updateExperimentRuleXml(_arg0, _arg1, _arg2);
		}
		catch (javax.naming.NamingException ex)
		{
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return (OutputStream) out;
		}
		catch (java.sql.SQLException ex)
		{
			String id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
			return (OutputStream) out;
		}
		OutputStream out = (OutputStream) handler.createReply();
		// The reply holds just the int count written by write_long.
		out.write_long(theResult);
		return out;
	}

	/**
	 * Shared by the find handlers' replies and the update handlers' String argument.
	 */
	static Class stringClass;
}
