// Stand-in for the finder object base: a bean's hand-written finders prepare their statements through its persister.
package com.ibm.vap.finders;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class VapEJSJDBCFinderObject {

    protected VapEJSJDBCRawFinderStatementHelper persister;

    public VapEJSJDBCFinderObject() {
    }

    public void setPersister(VapEJSJDBCRawFinderStatementHelper persister) {
        this.persister = persister;
    }

    public PreparedStatement getPreparedStatement(String sql) throws SQLException {
        return persister.getPreparedStatement(sql);
    }
}
