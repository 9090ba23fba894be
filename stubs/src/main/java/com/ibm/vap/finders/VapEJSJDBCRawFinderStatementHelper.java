// Stand-in for the persister side a finder object uses to prepare its own finder statements.
package com.ibm.vap.finders;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface VapEJSJDBCRawFinderStatementHelper {

    PreparedStatement getPreparedStatement(String sql) throws SQLException;
}
