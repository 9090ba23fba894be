// Stand-in for the rule engine's IlrEJB3SessionFactory: sessions through a stateless EJB named in JNDI.
package ilog.rules.res.session;

public class IlrEJB3SessionFactory extends IlrSessionFactory {

	private String statelessLocalJndiName;

	public void setStatelessLocalJndiName(String name) {
		this.statelessLocalJndiName = name;
	}

	public String toString() {
		return "IlrEJB3SessionFactory[" + statelessLocalJndiName + "]";
	}
}
