/*
 * Starts an embedded Jetty server hosting the store web module over in-memory Derby authoring and
 * production databases, then runs ordered change-control tests against it. start prepares all
 * shared state: system properties naming both databases and the admin password, a temporary EAR
 * folder swapped into WcsApp.earFilePath, workspace schemas made by CreateWorkspaceTask,
 * production tables from a DDL script, and seed rows for one managed file and one store; stop
 * shuts the server and restores the path. The @Order values run the bean-and-event test first, the
 * web-service test second and the identifier test last, because all three share the one database
 * and its pool of workspace schemas. The helpers get, process and count reach the running module
 * over HTTP or the database over JDBC.
 */
package com.ibm.commerce.context.content.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.context.content.ant.tasks.CreateWorkspaceTask;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.ContentEventFactory;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.objects.schema.apache.ContentResourceApacheDerbySchemaImpl;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceLocal;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.contentmanagement.objects.TaskAccessBean;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.contentmanagement.objects.TaskEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelAccessBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceAccessBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelAccessBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;

import org.apache.derby.tools.ij;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.apache.tools.ant.Project;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Change control on the started store module: a workspace, a task group and a task are created through
 * their entity beans, the workspace is registered and gets a workspace schema, a content-managed file
 * of the managed file container is changed in the write schema for the task, the task group is
 * committed and published through the content events, and the base schema then holds the change.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorkspaceCommitPublishTest {

	/**
	 * Matches the wc.database value set in start, so the test's own JDBC connections open the same
	 * in-memory database the property names.
	 */
	private static final String DB = "jdbc:derby:memory:WCWS17";

	private static Server server;

	/**
	 * Its class loader becomes the thread's context class loader in the bean tests, so lookups run
	 * as the module's code.
	 */
	private static WebAppContext stores;

	/** the production application (config/wc-store.xml: WC), into whose store module publishing writes the managed files */
	private static Path ear;

	/**
	 * The value WcsApp.earFilePath had before start replaced it; stop puts it back.
	 */
	private static String earBefore;

	@BeforeAll
	static void start() throws Exception {
		// Set before the server starts, so they are in place when the module initialises; the
		// admin password is the one process sends with basic authentication.
		System.setProperty("wc.database", "memory:WCWS17");
		System.setProperty("wc.publishDatabase", "memory:WCWS17P");
		System.setProperty("wc.admin.password", "passw0rd");
		// Publishing writes managed files under this WC.ear folder, which the quick-publish test
		// later reads from Stores.war.
		ear = Files.createDirectories(Files.createTempDirectory("wcws17").resolve("WC.ear"));
		earBefore = WcsApp.earFilePath;
		WcsApp.earFilePath = ear.toString();
		// Port 0 lets the system pick a free port; get and process read the real port from the
		// first connector.
		server = new Server(0);
		// The web app folder is resolved against the working directory, so the tests must run from
		// the folder that contains it.
		stores = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes classes found on the test class path load once, so static
		// state set by the test, such as the EAR path and content-management modes, is the state
		// the module sees.
		stores.setParentLoaderPriority(true);
		// The list includes the Env and Plus configurations, which set up the java:comp/env
		// entries that the beans and services look up.
		stores.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A web app that fails to start makes server.start throw instead of leaving the context
		// unavailable, so setup fails loudly.
		stores.setThrowUnavailableOnStartupException(true);
		// The JSP engine looks up an InstanceManager in the context attributes and cannot create
		// servlets without one.
		stores.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(stores);
		server.start();
		// the server's content management starts first (its content event listener registered);
		// the workspace schema tool then runs on the same database as a user runs it beside the server
		ResourceContainerManager.singleton();
		// One workspace schema is made in the base schema APP; that is why allocateWorkspace hands
		// out WCW1, and after the workspace ends hands the same WCW1 to the next one.
		CreateWorkspaceTask create = new CreateWorkspaceTask();
		create.setProject(new Project());
		create.setJdbcDriver("org.apache.derby.jdbc.EmbeddedDriver");
		create.setJdbcURL(DB);
		create.setUserId("APP");
		create.setPassword("APP");
		create.setBaseSchema("APP");
		create.setNumberOfWorkspaces("1");
		create.execute();
		// the tool left the server's resource containers as its schema update mode makes them: the server's
		// again (in utility mode, so that the server's content event listener is not registered twice)
		ContentManagementConfiguration.setSchemaUpdateMode(false);
		ResourceContainerManager.singleton().initialize();
		ContentManagementConfiguration.setUtilityMode(false);
		// the production database holds the tables of the authoring database
		try (Connection production = DriverManager.getConnection("jdbc:derby:memory:WCWS17P;create=true");
				InputStream schema = WorkspaceCommitPublishTest.class.getClassLoader().getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the DDL against the production database; the script's output goes to an
			// in-memory buffer.
			ij.runScript(production, schema, "UTF-8", new ByteArrayOutputStream(), "UTF-8");
		}
		// the managed file, in the authoring (staging) database and in the production database
		for (String url : new String[] { DB, "jdbc:derby:memory:WCWS17P" }) {
			try (Connection db = DriverManager.getConnection(url)) {
				db.createStatement().executeUpdate("INSERT INTO CMFILE (CMFILE_ID, CMFILEPATH, UPLOAD_TIMESTAMP, PROMOTE_FS, ASSOCIATED, STORAGE_TYPE, OPTCOUNTER, FILESIZE, PUBLISHED) VALUES (701, '/ExampleStore/notes/a.txt', CURRENT_TIMESTAMP, 0, 1, 0, 1, 5, 0)");
			}
		}
		try (Connection db = DriverManager.getConnection(DB)) {
			// The file's content in the base workspace and the store 10001 with directory
			// ExampleStore, which process sends as storeId and which begins every file path the
			// tests use.
			db.createStatement().executeUpdate("INSERT INTO CMSMALLFILE (CMFILE_ID, CONTENT_WORKSPACE, CMFILE, OPTCOUNTER) VALUES (701, 'IBM_WC_BASE', CAST(X'6869' AS BLOB), 1)");
			db.createStatement().executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			db.createStatement().executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops the server before restoring the EAR path, so no request can run against the
		// restored value.
		server.stop();
		WcsApp.earFilePath = earBefore;
	}

	@Test
	@Order(1)
	void taskGroupCommittedAndPublishedReachesTheBaseSchema() throws Exception {
		// the beans and services look up the module's resources (java:comp/env) as the module's code
		ClassLoader before = Thread.currentThread().getContextClassLoader();
		// Restored in finally so later tests keep the test runner's own loader.
		Thread.currentThread().setContextClassLoader(stores.getClassLoader());
		try {
			commitAndPublish();
		} finally {
			Thread.currentThread().setContextClassLoader(before);
		}
	}

	private void commitAndPublish() throws Exception {
		// the workspace, its task group and task
		WorkspaceEntityCreationData w = new WorkspaceEntityCreationData();
		// No identifier is set, so the bean generates one; it is read back on the next lines and
		// used as the workspace name for every event below.
		w.setMemberId(-1000L);
		w.setStatus(1);
		w.setPersistentType(0);
		w.setLockingPolicy(0);
		WorkspaceAccessBean workspace = new WorkspaceAccessBean(w);
		String workspaceName = workspace.getIdentifier();
		TaskGroupEntityCreationData g = new TaskGroupEntityCreationData();
		g.setStatus(0);
		TaskGroupAccessBean taskGroup = new TaskGroupAccessBean(g);
		// Links workspace to task group, and the line after links task group to task; the join
		// count checked below is 1 only when both links share the task group.
		new WorkspaceTaskGroupRelAccessBean(workspace.getWorkspaceIdInEJBType(), taskGroup.getTaskGroupIdInEJBType());
		TaskEntityCreationData t = new TaskEntityCreationData();
		t.setStatus(0);
		TaskAccessBean task = new TaskAccessBean(t);
		new TaskGroupTaskRelAccessBean(taskGroup.getTaskGroupIdInEJBType(), task.getTaskIdInEJBType());
		try (Connection db = DriverManager.getConnection(DB)) {
			// Only the first row is checked; it must carry the generated identifier.
			ResultSet rs = db.createStatement().executeQuery("SELECT IDENTIFIER, STATUS FROM CMFWKSPC");
			assertTrue(rs.next());
			assertEquals(workspaceName, rs.getString(1));
			rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM CMFWSTGREL, CMFTGTSKREL WHERE CMFWSTGREL.CMFTASKGRP_ID = CMFTGTSKREL.CMFTASKGRP_ID");
			rs.next();
			assertEquals(1, rs.getInt(1));
		}

		// the workspace begins: registered with its locking policy, then given a workspace schema
		ContentEventFactory.getInstance().begin(workspaceName, "com.ibm.commerce.context.content.locking.TaskGroupLockingPolicy");
		ContentUtilityServiceLocal service = ContentUtilityServiceHelper.getContentUtilityService();
		WorkspaceData schemas = service.allocateWorkspace(workspaceName);
		assertNotNull(schemas);
		// With one schema in the pool, the write schema is WCW1.
		assertEquals("WCW1", schemas.getWriteSchema());
		assertEquals(workspaceName, schemas.getWorkspaceName());
		// the content schema implementation of the server's database
		assertTrue(ContentResourceSchemaFactory.getContentResourceSchema() instanceof ContentResourceApacheDerbySchemaImpl);

		// the managed file is changed for the task in the write schema: the content context switches the
		// activity's connection to the write schema (prepareForWriting), the resource manager copies the
		// base row there with the action, task group and task, and the bean's update changes the copy
		ResourceContainer container = ResourceContainerManager.singleton().getResourceContainer("ManagedFile");
		assertNotNull(container);
		ManagedResourceMetaData cmfile = ResourceContainerManager.singleton().getResourceManager("CMFILE").getMetaData();
		// The action U, workspace, task group and task become the CONTENT_STATUS, CONTENT_TASKGRP
		// and CONTENT_TASK columns of the copied row, as the assertions after the update check.
		LockData change = new LockData();
		change.setAction("U");
		change.setWorkspace(workspaceName);
		change.setTaskGroup(taskGroup.getTaskGroupId());
		change.setTask(task.getTaskId());
		try (Connection db = DriverManager.getConnection(DB)) {
			// After this, unqualified table names on this connection mean WCW1, so the copy and
			// the UPDATE below act on WCW1.CMFILE.
			ContentSchemaUtility.setCurrentSchema(db, schemas.getWriteSchema());
			// The where clause comes from CMFILE's key columns with value 701, and exactly one row
			// is expected to be copied.
			assertEquals(1, ContentSchemaUtility.copyRecords(db, cmfile.getResource(),
					ContentSchemaUtility.convertToWhereClause(cmfile.getResourceKeys()), new Object[] { 701L }, change));
			assertEquals(1, db.createStatement().executeUpdate("UPDATE CMFILE SET CMFILEPATH = '/ExampleStore/notes/b.txt' WHERE CMFILE_ID = 701"));
			ResultSet rs = db.createStatement().executeQuery("SELECT CONTENT_STATUS, CONTENT_TASKGRP, CONTENT_TASK FROM WCW1.CMFILE WHERE CMFILE_ID = 701");
			assertTrue(rs.next());
			assertEquals("U", rs.getString(1));
			assertEquals(taskGroup.getTaskGroupId(), rs.getString(2));
			assertEquals(task.getTaskId(), rs.getString(3));
			// The base schema still holds the old path, so the change stays in the workspace until
			// commit.
			rs = db.createStatement().executeQuery("SELECT CMFILEPATH FROM APP.CMFILE WHERE CMFILE_ID = 701");
			rs.next();
			assertEquals("/ExampleStore/notes/a.txt", rs.getString(1));
		}

		// the task group is committed, then published
		TaskGroup group = new TaskGroup() {
			public String getIdentifier() {
				try {
					return taskGroup.getTaskGroupId();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}

			public List getTasks() {
				return null;
			}
		};
		// (each in the transaction a command runs in)
		TransactionManager.begin();
		ContentEventFactory.getInstance().commit(new ContentData(ContentData.EVENT_TYPE_COMMIT, workspaceName, new TaskGroup[] { group }));
		if (TransactionManager.isTransactionActive()) {
			TransactionManager.commit();
		}
		TransactionManager.begin();
		ContentEventFactory.getInstance().publish(new ContentData(ContentData.EVENT_TYPE_PUBLISH, workspaceName, new TaskGroup[] { group }));
		if (TransactionManager.isTransactionActive()) {
			TransactionManager.commit();
		}

		// committed: the base schema holds the change; published: the production database holds it
		try (Connection db = DriverManager.getConnection(DB)) {
			ResultSet rs = db.createStatement().executeQuery("SELECT CMFILEPATH FROM APP.CMFILE WHERE CMFILE_ID = 701");
			assertTrue(rs.next());
			assertEquals("/ExampleStore/notes/b.txt", rs.getString(1));
		}
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWS17P")) {
			ResultSet rs = db.createStatement().executeQuery("SELECT CMFILEPATH FROM APP.CMFILE WHERE CMFILE_ID = 701");
			assertTrue(rs.next());
			assertEquals("/ExampleStore/notes/b.txt", rs.getString(1));
		}

		// the workspace ends: its schema goes back to the pool, where the next workspace finds it
		ContentEventFactory.getInstance().end(workspaceName);
		try (Connection db = DriverManager.getConnection(DB)) {
			ResultSet rs = db.createStatement().executeQuery("SELECT WORKSPACE FROM CMWSSCHEMA WHERE WRITESCHEMA = 'WCW1'");
			assertTrue(rs.next());
			assertEquals("IBM_WC_BASE", rs.getString(1));
			rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM CMWORKSPACE WHERE WORKSPACE = '" + workspaceName + "'");
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
		// A new workspace with no locking policy then gets the freed WCW1.
		ContentEventFactory.getInstance().begin("W_NEXT", null);
		assertEquals("WCW1", service.allocateWorkspace("W_NEXT").getWriteSchema());
	}

	/**
	 * Runs last, after the other tests have used the schema pool; it only checks that explicit
	 * identifiers are kept.
	 */
	@Test
	@Order(3)
	void workspaceTaskGroupAndTaskKeepTheIdentifiersTheirCreationDataGive() throws Exception {
		ClassLoader before = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(stores.getClassLoader());
		try {
			WorkspaceEntityCreationData w = new WorkspaceEntityCreationData();
			w.setMemberId(-1000L);
			// An explicit identifier replaces the generated one checked in the first test.
			w.setIdentifier("Spring");
			assertEquals("Spring", new WorkspaceAccessBean(w).getIdentifier());
			TaskGroupEntityCreationData g = new TaskGroupEntityCreationData();
			g.setIdentifier("Spring prices");
			assertEquals("Spring prices", new TaskGroupAccessBean(g).getIdentifier());
			TaskEntityCreationData t = new TaskEntityCreationData();
			t.setIdentifier("Spring notes");
			assertEquals("Spring notes", new TaskAccessBean(t).getIdentifier());
		} finally {
			Thread.currentThread().setContextClassLoader(before);
		}
	}

	/** answers the store module's GET of the path: the HTTP status, then the body */
	private static String get(String path) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/stores" + path).openConnection();
		int status = connection.getResponseCode();
		return status + (status == 200 ? " " + new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "");
	}

	/** sends a Process document of the noun to the content services, with the context data given, and answers the first UniqueID */
	private static String process(String noun, String code, String body, String contextData) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/stores/services/ContentServices").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_cnt:Process" + noun
					+ " xmlns:_cnt=\"http://www.ibm.com/xmlns/prod/commerce/9/content\" xmlns:oa=\"http://www.openapplications.org/oagis/9\""
					+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
					+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime><_wcf:BusinessContext>"
					+ "<_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>" + contextData + "</_wcf:BusinessContext></oa:ApplicationArea><_cnt:DataArea>"
					+ "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"" + code + "\" expressionLanguage=\"_wcf:XPath\">/" + noun
					+ "[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>" + body + "</_cnt:DataArea></_cnt:Process" + noun
					+ "></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		connection.getInputStream().transferTo(text);
		String answer = text.toString(StandardCharsets.UTF_8);
		// Finds the first UniqueID element with a numeric value; its digits are returned.
		Matcher id = Pattern.compile("UniqueID>(\\d+)</").matcher(answer);
		assertTrue(answer.contains("Acknowledge" + noun) && !answer.contains("ERROR") && id.find(), answer);
		return id.group(1);
	}

	/**
	 * Reads the first column of the first row, so it suits single-row queries such as COUNT(*).
	 */
	private static int count(String sql) throws Exception {
		try (Connection db = DriverManager.getConnection(DB)) {
			ResultSet rs = db.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	@Order(2)
	void fileUploadedInAWorkspaceTaskReachesTheBaseSchemaWhenTheContentServiceCommitsItsTaskGroup() throws Exception {
		// Each create answers the new object's id, which the next document uses as its container:
		// the task group's parent is the workspace, the task's parent is the task group.
		String workspace = process("Workspace", "Create", "<_cnt:Workspace><_cnt:Name>Sale</_cnt:Name></_cnt:Workspace>", "");
		String taskGroup = process("TaskGroup", "Create", "<_cnt:TaskGroup><_cnt:TaskGroupIdentifier><_wcf:ExternalIdentifier><_wcf:ContainerIdentifier><_wcf:UniqueID>"
				+ workspace + "</_wcf:UniqueID></_wcf:ContainerIdentifier></_wcf:ExternalIdentifier></_cnt:TaskGroupIdentifier></_cnt:TaskGroup>", "");
		String task = process("Task", "Create", "<_cnt:Task><_cnt:TaskIdentifier><_wcf:ExternalIdentifier><_wcf:TaskGroupIdentifier><_wcf:UniqueID>" + taskGroup
				+ "</_wcf:UniqueID></_wcf:TaskGroupIdentifier></_wcf:ExternalIdentifier></_cnt:TaskIdentifier></_cnt:Task>", "");
		// The context data puts the upload in the workspace named W_ plus the workspace id and in
		// this task group and task, so the file stays in the workspace schema.
		process("FileUploadJob", "Create", "<_cnt:FileUploadJob><_cnt:UploadFile><_cnt:FileInfo><_cnt:FilePath>notes</_cnt:FilePath><_cnt:FileName>sale.txt</_cnt:FileName>"
				+ "<_cnt:FileContent>" + Base64.getEncoder().encodeToString("20% off".getBytes(StandardCharsets.UTF_8)) + "</_cnt:FileContent></_cnt:FileInfo></_cnt:UploadFile></_cnt:FileUploadJob>",
				"<_wcf:ContextData name=\"workspace.name\">W_" + workspace + "</_wcf:ContextData><_wcf:ContextData name=\"taskGroupId\">" + taskGroup
						+ "</_wcf:ContextData><_wcf:ContextData name=\"taskId\">" + task + "</_wcf:ContextData>");
		// the new file is the workspace's only until its task group is committed: then the store serves it
		assertEquals(0, count("SELECT COUNT(*) FROM APP.CMFILE WHERE CMFILEPATH = '/ExampleStore/notes/sale.txt'"));
		// Before commit the base schema has no row for the file, and the store answers 404.
		assertEquals("404", get("/ExampleStore/notes/sale.txt"));
		// Committing the task group moves the file to the base schema, after which the store
		// serves its content.
		process("TaskGroup", "Commit", "<_cnt:TaskGroup><_cnt:TaskGroupIdentifier><_wcf:UniqueID>" + taskGroup + "</_wcf:UniqueID></_cnt:TaskGroupIdentifier></_cnt:TaskGroup>", "");
		assertEquals(1, count("SELECT COUNT(*) FROM APP.CMFILE WHERE CMFILEPATH = '/ExampleStore/notes/sale.txt'"));
		assertEquals("200 20% off", get("/ExampleStore/notes/sale.txt"));

		// a second task group's file, quick published: its content goes into the production application's store module
		String second = process("TaskGroup", "Create", "<_cnt:TaskGroup><_cnt:TaskGroupIdentifier><_wcf:ExternalIdentifier><_wcf:ContainerIdentifier><_wcf:UniqueID>"
				+ workspace + "</_wcf:UniqueID></_wcf:ContainerIdentifier></_wcf:ExternalIdentifier></_cnt:TaskGroupIdentifier></_cnt:TaskGroup>", "");
		String secondTask = process("Task", "Create", "<_cnt:Task><_cnt:TaskIdentifier><_wcf:ExternalIdentifier><_wcf:TaskGroupIdentifier><_wcf:UniqueID>" + second
				+ "</_wcf:UniqueID></_wcf:TaskGroupIdentifier></_wcf:ExternalIdentifier></_cnt:TaskIdentifier></_cnt:Task>", "");
		process("FileUploadJob", "Create", "<_cnt:FileUploadJob><_cnt:UploadFile><_cnt:FileInfo><_cnt:FilePath>notes</_cnt:FilePath><_cnt:FileName>new.txt</_cnt:FileName>"
				+ "<_cnt:FileContent>" + Base64.getEncoder().encodeToString("new".getBytes(StandardCharsets.UTF_8)) + "</_cnt:FileContent></_cnt:FileInfo></_cnt:UploadFile></_cnt:FileUploadJob>",
				"<_wcf:ContextData name=\"workspace.name\">W_" + workspace + "</_wcf:ContextData><_wcf:ContextData name=\"taskGroupId\">" + second
						+ "</_wcf:ContextData><_wcf:ContextData name=\"taskId\">" + secondTask + "</_wcf:ContextData>");
		// Quick publish of the second task group alone; the checks expect the file served, written
		// under the EAR's Stores.war folder, and a production row with STORAGE_TYPE -1 and
		// PROMOTE_FS 1.
		process("TaskGroup", "QuickPublish", "<_cnt:TaskGroup><_cnt:TaskGroupIdentifier><_wcf:UniqueID>" + second + "</_wcf:UniqueID></_cnt:TaskGroupIdentifier></_cnt:TaskGroup>", "");
		assertEquals("200 new", get("/ExampleStore/notes/new.txt"));
		assertEquals("new", Files.readString(ear.resolve("Stores.war/ExampleStore/notes/new.txt")));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWS17P")) {
			ResultSet rs = db.createStatement().executeQuery("SELECT STORAGE_TYPE, PROMOTE_FS FROM APP.CMFILE WHERE CMFILEPATH = '/ExampleStore/notes/new.txt'");
			assertTrue(rs.next());
			assertEquals(-1, rs.getInt(1));
			assertEquals(1, rs.getInt(2));
		}
	}
}
