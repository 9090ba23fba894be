/*
 * Drives the addModule, removeModule and deleteProject Ant tasks end to end. makeWorkspace writes
 * project folders, EAR descriptors and a build file into a temporary workspace, and run starts a
 * separate Java process with AntRunnerLauncher for one target at a time. The targets run in a
 * fixed order against the same folder, so each step checks the files the previous one left: add,
 * remove, a failing add, then two deletes. Results are read back from disk with DOM parsing,
 * Properties loading and text search, and the process output is searched for the build result and
 * the tasks' messages.
 */
package com.ibm.commerce.toolkit.feature.enablement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The feature enablement tasks as their users run them: a build file run by the Ant runner of a headless
 * Eclipse runtime (AntRunnerLauncher) in a workspace folder of plain project folders (an EAR project, a web and an EJB project and the
 * extensions Java project), which the runtime opens. addModule puts an EJB, a WAR and a connector into the EAR's descriptors and the
 * classpath entries into the extensions project, removeModule takes them out again, deleteProject deletes
 * the web project; a WAR without its context root and a second delete fail with the plug-in's messages.
 */
class ModuleTasksInWorkspaceTest {

	/**
	 * Path of the deployment descriptor inside the EAR project; both makeWorkspace and the
	 * assertions resolve it against the workspace folder.
	 */
	static final String DEPLOYMENT = "StoreEAR/META-INF/ibmconfig/cells/defaultCell/applications/defaultApp/deployments/defaultApp/deployment.xml";

	/**
	 * A fresh directory per test run; the workspace sits under it beside the toolkit folder passed
	 * to the launcher.
	 */
	@TempDir
	Path work;

	@Test
	void addRemoveAndDeleteInTheWorkspace() throws Exception {
		Path ws = work.resolve("workspace");
		makeWorkspace(ws);

		String out = run(ws, "add");
		assertTrue(out.contains("BUILD SUCCESSFUL"), out);

		Document app = parse(ws.resolve("StoreEAR/META-INF/application.xml"));
		NodeList modules = app.getElementsByTagName("module");
		// The EAR started with the single module StoreData.jar; add appends the EJB, the WAR and
		// the connector after it, for 4 modules in build-file order.
		assertEquals(4, modules.getLength());
		assertEquals("StoreData.jar", text(modules.item(0), "ejb"));
		assertEquals("StoreEJB.jar", text(modules.item(1), "ejb"));
		assertEquals("StoreWeb.war", text(modules.item(2), "web-uri"));
		assertEquals("/store", text(modules.item(2), "context-root"));
		assertEquals("StoreConnector.rar", text(modules.item(3), "connector"));
		// the modules stand before the security role
		org.w3c.dom.Node role = app.getElementsByTagName("security-role").item(0);
		// compareDocumentPosition answers a bit mask; the FOLLOWING bit set means the security
		// role comes after the last module.
		assertTrue((modules.item(3).compareDocumentPosition(role) & org.w3c.dom.Node.DOCUMENT_POSITION_FOLLOWING) != 0);
		// The generated id is checked only by its prefix, then reused below to find the module map
		// entry that points at it.
		String webId = ((Element) modules.item(2)).getAttribute("id");
		assertTrue(webId.startsWith("WebModule_"), webId);

		NodeList deployed = parse(ws.resolve(DEPLOYMENT)).getElementsByTagName("modules");
		// The connector and the utility get no deployment entry, so the count is 3: StoreData,
		// then the EJB at weight 5000, then the web module at 10000.
		assertEquals(3, deployed.getLength());
		assertEquals("StoreEJB.jar", ((Element) deployed.item(1)).getAttribute("uri"));
		assertEquals("5000", ((Element) deployed.item(1)).getAttribute("startingWeight"));
		assertEquals("appdeployment:WebModuleDeployment", ((Element) deployed.item(2)).getAttribute("xmi:type"));
		assertEquals("10000", ((Element) deployed.item(2)).getAttribute("startingWeight"));

		NodeList mappings = parse(ws.resolve("StoreEAR/META-INF/.modulemaps")).getElementsByTagName("mappings");
		// Only the WAR gets a mapping. Its href joins the application.xml path and the module id
		// with a #.
		assertEquals(2, mappings.getLength());
		assertEquals("StoreWeb", ((Element) mappings.item(1)).getAttribute("projectName"));
		assertEquals("META-INF/application.xml#" + webId,
				((Element) ((Element) mappings.item(1)).getElementsByTagName("module").item(0)).getAttribute("href"));

		Properties jndi = props(ws.resolve("StoreEAR/META-INF/ibm-jcajndi.props"));
		// The key joins a fixed prefix, the RAR uri and the connection factory interface with +.
		assertEquals("eis/StoreConnector", jndi.getProperty("rar.object.jndiname+StoreConnector.rar+javax.resource.cci.ConnectionFactory"));

		String classpath = new String(Files.readAllBytes(ws.resolve("ExtensionsLogic/.classpath")), StandardCharsets.UTF_8);
		// Both entries marked classpathEntry true become lib entries in the Java project.
		assertTrue(classpath.contains("kind=\"lib\" path=\"/StoreEAR/StoreEJB.jar\""), classpath);
		assertTrue(classpath.contains("kind=\"lib\" path=\"/StoreEAR/lib/store-util.jar\""), classpath);

		out = run(ws, "remove");
		assertTrue(out.contains("BUILD SUCCESSFUL"), out);
		modules = parse(ws.resolve("StoreEAR/META-INF/application.xml")).getElementsByTagName("module");
		// remove takes out everything add put in, leaving the original single entries. The
		// properties file keeps only its comment line, so it loads empty, and no lib entries
		// remain.
		assertEquals(1, modules.getLength());
		assertEquals("StoreData.jar", text(modules.item(0), "ejb"));
		assertEquals(1, parse(ws.resolve(DEPLOYMENT)).getElementsByTagName("modules").getLength());
		assertEquals(1, parse(ws.resolve("StoreEAR/META-INF/.modulemaps")).getElementsByTagName("mappings").getLength());
		assertTrue(props(ws.resolve("StoreEAR/META-INF/ibm-jcajndi.props")).isEmpty());
		classpath = new String(Files.readAllBytes(ws.resolve("ExtensionsLogic/.classpath")), StandardCharsets.UTF_8);
		assertFalse(classpath.contains("kind=\"lib\""), classpath);

		// a WAR without its context root stops the task before any descriptor is read or written
		out = run(ws, "addWithoutContextRoot");
		assertTrue(out.contains("BUILD FAILED"), out);
		assertTrue(out.contains("The contextRoot attribute of a WAR module is missing."), out);
		// Still one module, so the EJB listed before the WAR in that target was not added either.
		assertEquals(1, parse(ws.resolve("StoreEAR/META-INF/application.xml")).getElementsByTagName("module").getLength());

		out = run(ws, "delete");
		assertTrue(out.contains("BUILD SUCCESSFUL"), out);
		// deleteContent true removes the project folder from disk, while the EJB project stays.
		assertFalse(Files.exists(ws.resolve("StoreWeb")));
		assertTrue(Files.exists(ws.resolve("StoreEJB/.project")));

		// The second delete finds no StoreWeb project, because the first delete removed it.
		out = run(ws, "delete");
		assertTrue(out.contains("BUILD FAILED"), out);
		assertTrue(out.contains("The project StoreWeb does not exist in the workspace."), out);
	}

	/** Runs the build file of the workspace with the launcher in a Java VM of its own; answers its output. */
	String run(Path ws, String... args) throws IOException, InterruptedException {
		// Runs the launcher class from the test's own class path with the current JDK's java.
		// -data points the runtime at the workspace and -buildfile at its build.xml, and the
		// target names follow as plain arguments.
		List<String> command = new ArrayList<>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"),
				"-Dtoolkit.work=" + work.resolve("toolkit"),
				AntRunnerLauncher.class.getName(),
				"-data", ws.toString(), "-buildfile", ws.resolve("build.xml").toString()));
		command.addAll(Arrays.asList(args));
		// Error output is merged into standard output, so the Ant messages arrive on one stream.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Output is read to its end before waitFor, so the child never blocks on a full pipe;
		// readAllBytes returns once the process closes its output.
		byte[] output = process.getInputStream().readAllBytes();
		// A process still running after two minutes fails the test.
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));
		return new String(output, StandardCharsets.UTF_8);
	}

	static Document parse(Path file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
	}

	static String text(org.w3c.dom.Node module, String tag) {
		// Answers the trimmed text of the first element with that tag under the module; a missing
		// tag throws NullPointerException.
		return ((Element) module).getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	static Properties props(Path file) throws IOException {
		Properties props = new Properties();
		// Properties.load on a byte stream reads ISO 8859-1 and skips # lines, so the initial JNDI
		// file loads as empty.
		props.load(new ByteArrayInputStream(Files.readAllBytes(file)));
		return props;
	}

	static void write(Path file, String text) throws IOException {
		Files.createDirectories(file.getParent());
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Writes a minimal project descriptor with the given natures markup inside the natures
	 * element.
	 */
	static void project(Path ws, String name, String natures) throws IOException {
		write(ws.resolve(name + "/.project"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<projectDescription>\n\t<name>" + name
				+ "</name>\n\t<comment></comment>\n\t<projects></projects>\n\t<buildSpec></buildSpec>\n\t<natures>" + natures
				+ "</natures>\n</projectDescription>\n");
	}

	/** The workspace's project folders and the build file; the runtime opens the folders as projects. */
	static void makeWorkspace(Path ws) throws IOException {
		project(ws, "StoreEAR", "");
		project(ws, "StoreWeb", "");
		project(ws, "StoreEJB", "");
		// Only ExtensionsLogic gets the Java nature, matching the .classpath written for it below.
		project(ws, "ExtensionsLogic", "<nature>org.eclipse.jdt.core.javanature</nature>");
		// The EAR starts with one EJB module followed by a security role, so the test can check
		// that new modules go before the role.
		write(ws.resolve("StoreEAR/META-INF/application.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<application id=\"Application_ID\" version=\"1.4\" xmlns=\"http://java.sun.com/xml/ns/j2ee\">\n"
				+ "  <display-name>StoreEAR</display-name>\n"
				+ "  <module id=\"EjbModule_1\">\n    <ejb>StoreData.jar</ejb>\n  </module>\n"
				+ "  <security-role id=\"SecurityRole_1\">\n    <role-name>StoreRole</role-name>\n  </security-role>\n"
				+ "</application>\n");
		// The deployment starts with StoreData's EJB entry followed by a classloader element.
		write(ws.resolve(DEPLOYMENT), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<appdeployment:Deployment xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:appdeployment=\"appdeployment.xmi\" xmi:id=\"Deployment_1\">\n"
				+ "  <deployedObject xmi:type=\"appdeployment:ApplicationDeployment\" xmi:id=\"ApplicationDeployment_1\" startingWeight=\"10\">\n"
				+ "    <modules xmi:type=\"appdeployment:EJBModuleDeployment\" xmi:id=\"EJBModuleDeployment_1\" startingWeight=\"5000\" uri=\"StoreData.jar\"/>\n"
				+ "    <classloader xmi:id=\"Classloader_1\" mode=\"PARENT_FIRST\"/>\n"
				+ "  </deployedObject>\n</appdeployment:Deployment>\n");
		write(ws.resolve("StoreEAR/META-INF/.modulemaps"), "<?xml version=\"1.0\" encoding=\"ASCII\"?>\n"
				+ "<modulemap:EARProjectMap xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:application=\"application.xmi\" xmlns:modulemap=\"modulemap.xmi\" xmi:id=\"EARProjectMap_1\">\n"
				+ "  <mappings xmi:id=\"ModuleMapping_1\" projectName=\"StoreData\">\n"
				+ "    <module xmi:type=\"application:EjbModule\" href=\"META-INF/application.xml#EjbModule_1\"/>\n"
				+ "  </mappings>\n</modulemap:EARProjectMap>\n");
		write(ws.resolve("StoreEAR/META-INF/ibm-jcajndi.props"), "# JNDI names of the connector modules\n");
		write(ws.resolve("ExtensionsLogic/.classpath"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<classpath>\n"
				+ "\t<classpathentry kind=\"src\" path=\"src\"/>\n\t<classpathentry kind=\"output\" path=\"bin\"/>\n</classpath>\n");
		// Creates the source folder named by the .classpath src entry.
		Files.createDirectories(ws.resolve("ExtensionsLogic/src"));
		write(ws.resolve("StoreWeb/WebContent/WEB-INF/web.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<web-app id=\"WebApp_ID\" version=\"2.4\" xmlns=\"http://java.sun.com/xml/ns/j2ee\"><display-name>StoreWeb</display-name></web-app>\n");
		write(ws.resolve("StoreEJB/ejbModule/META-INF/ejb-jar.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<ejb-jar id=\"ejb-jar_ID\" version=\"2.1\" xmlns=\"http://java.sun.com/xml/ns/j2ee\"><display-name>StoreEJB</display-name></ejb-jar>\n");
		// add carries one module of each kind and remove names the same uris and paths.
		// addWithoutContextRoot leaves contextRoot off its war, and delete removes StoreWeb with
		// its content.
		write(ws.resolve("build.xml"), "<project name=\"enablement\" default=\"add\">\n"
				+ "  <target name=\"add\">\n    <addModule ear=\"StoreEAR\">\n"
				+ "      <ejb uri=\"StoreEJB.jar\" startingWeight=\"5000\" classpathEntry=\"true\" path=\"/StoreEAR/StoreEJB.jar\"/>\n"
				+ "      <war uri=\"StoreWeb.war\" contextRoot=\"/store\" project=\"StoreWeb\" startingWeight=\"10000\"/>\n"
				+ "      <j2c uri=\"StoreConnector.rar\" jndiName=\"eis/StoreConnector\"/>\n"
				+ "      <utility classpathEntry=\"true\" path=\"/StoreEAR/lib/store-util.jar\"/>\n"
				+ "    </addModule>\n  </target>\n"
				+ "  <target name=\"remove\">\n    <removeModule ear=\"StoreEAR\">\n"
				+ "      <ejb uri=\"StoreEJB.jar\" classpathEntry=\"true\" path=\"/StoreEAR/StoreEJB.jar\"/>\n"
				+ "      <war uri=\"StoreWeb.war\" project=\"StoreWeb\"/>\n"
				+ "      <j2c uri=\"StoreConnector.rar\"/>\n"
				+ "      <utility classpathEntry=\"true\" path=\"/StoreEAR/lib/store-util.jar\"/>\n"
				+ "    </removeModule>\n  </target>\n"
				+ "  <target name=\"addWithoutContextRoot\">\n    <addModule ear=\"StoreEAR\">\n"
				+ "      <ejb uri=\"StoreEJB.jar\"/>\n      <war uri=\"StoreWeb.war\"/>\n"
				+ "    </addModule>\n  </target>\n"
				+ "  <target name=\"delete\">\n    <deleteProject projectName=\"StoreWeb\" deleteContent=\"true\"/>\n  </target>\n"
				+ "</project>\n");
	}
}
