/*
 * Runs the workspace schema Ant tasks against an in-memory Derby database. The test first creates
 * only the tables the tasks read: a KEYS counter row for cmwsschema, CMWSSCHEMA, CMWORKSPACE, a
 * plain STOREENT and the content-managed CMFILE. CreateWorkspaceTask with one workspace must
 * register WCW1 and WCR1 for base schema APP, show STOREENT's base rows through the write schema,
 * and give CMFILE its own write-schema table whose rows stay out of the base table.
 * UpdateWorkspacesTableTask, a subclass configured by the same configure, then adds a table
 * created after the workspace to the write schema, relying on the registration the first run left.
 */
package com.ibm.commerce.context.content.ant.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.tools.ant.Project;
import org.junit.jupiter.api.Test;

/**
 * The workspace schema Ant tasks on a Derby database: CreateWorkspaceTask makes a workspace's write
 * and read schemas (the base schema's tables as synonyms) and registers them in CMWSSCHEMA;
 * UpdateWorkspacesTableTask then copies a content-managed table into the workspace schemas.
 */
class CreateWorkspaceTaskTest {

    /**
     * create=true lets the first connection make the database; it lives only in this JVM, so every
     * run starts empty.
     */
    private static final String URL = "jdbc:derby:memory:content2ws;create=true";

    /**
     * Gives the task an Ant Project, as tasks expect, plus the driver, URL, credentials and base
     * schema; it answers the same task so subclasses can be configured through it too.
     */
    private static CreateWorkspaceTask configure(CreateWorkspaceTask task) {
        task.setProject(new Project());
        task.setJdbcDriver("org.apache.derby.jdbc.EmbeddedDriver");
        task.setJdbcURL(URL);
        task.setUserId("APP");
        task.setPassword("APP");
        task.setBaseSchema("APP");
        return task;
    }

    @Test
    void createsWorkspaceSchemasAndUpdatesAContentManagedTable() throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "APP", "APP"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE KEYS (TABLENAME VARCHAR(254) NOT NULL PRIMARY KEY, COUNTER BIGINT NOT NULL, PREFETCHSIZE INTEGER NOT NULL, LOWERBOUND BIGINT NOT NULL, UPPERBOUND BIGINT NOT NULL)");
            // The counter row for cmwsschema starts at 0 with the full positive BIGINT range, so
            // the task has a key row to draw CMWSSCHEMA_ID values from.
            s.execute("INSERT INTO KEYS VALUES ('cmwsschema', 0, 1, 0, 9223372036854775807)");
            s.execute("CREATE TABLE CMWSSCHEMA (CMWSSCHEMA_ID BIGINT NOT NULL PRIMARY KEY, WORKSPACE VARCHAR(128), WRITESCHEMA VARCHAR(128), READSCHEMA VARCHAR(128), BASESCHEMA VARCHAR(128), ALLOCATED BIGINT, SYNCREQUIRED SMALLINT NOT NULL DEFAULT 0)");
            s.execute("CREATE TABLE CMWORKSPACE (WORKSPACE VARCHAR(128) NOT NULL PRIMARY KEY, LOCKINGPOLICY VARCHAR(64))");
            s.execute("CREATE TABLE STOREENT (STOREENT_ID INTEGER NOT NULL PRIMARY KEY, IDENTIFIER VARCHAR(254))");
            s.execute("CREATE TABLE CMFILE (CMFILE_ID BIGINT NOT NULL PRIMARY KEY, CMFILEPATH VARCHAR(254))");
        }

        CreateWorkspaceTask create = configure(new CreateWorkspaceTask());
        // The count is passed as a string, the form an Ant attribute arrives in.
        create.setNumberOfWorkspaces("1");
        create.execute();

        try (Connection c = DriverManager.getConnection(URL, "APP", "APP"); Statement s = c.createStatement()) {
            ResultSet rs = s.executeQuery("SELECT CMWSSCHEMA_ID, WORKSPACE, WRITESCHEMA, READSCHEMA, BASESCHEMA FROM CMWSSCHEMA");
            // The registered row still belongs to the base workspace, not to a named one, until a
            // workspace allocates it.
            assertTrue(rs.next());
            assertEquals("IBM_WC_BASE", rs.getString(2));
            assertEquals("WCW1", rs.getString(3));
            assertEquals("WCR1", rs.getString(4));
            assertEquals("APP", rs.getString(5));
            // A row written to the base table is read through WCW1, which shows the write schema's
            // STOREENT refers to the base table instead of holding its own rows.
            s.execute("INSERT INTO APP.STOREENT VALUES (1, 'S1')");
            rs = s.executeQuery("SELECT IDENTIFIER FROM WCW1.STOREENT");
            assertTrue(rs.next());
            assertEquals("S1", rs.getString(1));
            // CMFILE is content-managed in content-management/wc-resource-containers.xml: the write schema
            // holds its own table with the content columns, not a synonym of the base table
            s.execute("INSERT INTO WCW1.CMFILE (CMFILE_ID, CMFILEPATH, CONTENT_TASKGRP) VALUES (7, '/S1/a.txt', '1')");
            // CONTENT_STATUS was not given in the insert, yet reads back as U, so the write-schema
            // CMFILE supplies it as a default.
            rs = s.executeQuery("SELECT CONTENT_STATUS FROM WCW1.CMFILE WHERE CMFILE_ID = 7");
            assertTrue(rs.next());
            assertEquals("U", rs.getString(1));
            // The base CMFILE stays empty, proving the write-schema row lives in a separate table.
            rs = s.executeQuery("SELECT COUNT(*) FROM APP.CMFILE");
            rs.next();
            assertEquals(0, rs.getInt(1));

            // CMDEMO is made after the workspace schemas exist, so it has no write-schema
            // counterpart until the update task runs.
            s.execute("CREATE TABLE CMDEMO (CMDEMO_ID BIGINT NOT NULL PRIMARY KEY, NAME VARCHAR(64) NOT NULL)");
        }

        // The cast holds because configure answers the very object it was given.
        UpdateWorkspacesTableTask table = (UpdateWorkspacesTableTask) configure(new UpdateWorkspacesTableTask());
        table.setTableName("cmdemo");
        table.setTableResourceType("content_managed");
        table.execute();

        try (Connection c = DriverManager.getConnection(URL, "APP", "APP"); Statement s = c.createStatement()) {
            // The insert uses CONTENT_TASKGRP and CONTENT_TASK, columns that only the write-schema
            // copy made by the update task has.
            s.execute("INSERT INTO WCW1.CMDEMO (CMDEMO_ID, NAME, CONTENT_TASKGRP, CONTENT_TASK) VALUES (5, 'draft', '1', '2')");
            ResultSet rs = s.executeQuery("SELECT NAME, CONTENT_STATUS FROM WCW1.CMDEMO WHERE CMDEMO_ID = 5");
            assertTrue(rs.next());
            assertEquals("draft", rs.getString(1));
            rs = s.executeQuery("SELECT COUNT(*) FROM APP.CMDEMO");
            rs.next();
            // The base CMDEMO stays empty, so the write-schema table is its own table, not a
            // synonym.
            assertEquals(0, rs.getInt(1));
        }
    }
}
