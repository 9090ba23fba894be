// Stand-in for the rule engine's IlrPOJOSessionFactory: sessions run in plain Java objects.
package ilog.rules.res.session;

public class IlrPOJOSessionFactory extends IlrSessionFactory {
}
