// Stand-in for TODO.
package ilog.rules.res.session;

public class IlrEJB3SessionFactory {
}
