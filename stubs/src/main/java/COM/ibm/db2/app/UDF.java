// Stand-in for TODO.
package COM.ibm.db2.app;

public class UDF {
}
