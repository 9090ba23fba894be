/*
 * Runs a generated Ant build file in a temporary directory that chains the build-and-deploy tasks
 * in one target, then checks the project properties and the edited files. The order inside the
 * target matters. The port is read before it is validated, the secrets file is encoded twice
 * before the decoding load reads it, and the deploy file is edited last. Task and type classes are
 * bound by taskdef and typedef, so their element names are fixed by the build file, not by the
 * classes.
 */
package com.ibm.commerce.wcbd.ant.taskdefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A build file with the build and deployment tasks: a value read from an XML file by XPath and
 * validated, passwords encoded in place (twice, which changes nothing more) and loaded decoded,
 * and a properties file edited with its comments kept.
 */
class WCBDTasksTest {

	@Test
	void aBuildFileRunsTheTasks(@TempDir Path dir) throws Exception {
		// The XPath server/@port has no leading slash, and the expected 8443 shows it is evaluated
		// from the root element config.
		Files.write(dir.resolve("config.xml"), List.of("<config><server name=\"localhost\" port=\"8443\"/></config>"));
		// The comment line and the plain value check that encoding rewrites only the value, in
		// place.
		Files.write(dir.resolve("secrets.properties"), List.of("# passwords", "db.password=s3cret"));
		Files.write(dir.resolve("deploy.properties"), List.of("# the modules", "modules=Stores", "old=1"));
		Path build = dir.resolve("build.xml");
		// validateproperty fails the build unless server.port is non-empty and all digits. The
		// second encodeproperties must leave a value that still decodes to the original.
		Files.write(build, List.of("<project name=\"wcbd\" default=\"all\" basedir=\".\">",
				"<taskdef name=\"evalxpath\" classname=\"com.ibm.commerce.wcbd.ant.taskdefs.EvalXPath\"/>",
				"<taskdef name=\"validateproperty\" classname=\"com.ibm.commerce.wcbd.ant.taskdefs.ValidateProperty\"/>",
				"<taskdef name=\"encodeproperties\" classname=\"com.ibm.commerce.wcbd.ant.taskdefs.EncodeProperties\"/>",
				"<taskdef name=\"decodeloadproperties\" classname=\"com.ibm.commerce.wcbd.ant.taskdefs.DecodeLoadProperties\"/>",
				"<taskdef name=\"editpropertiesfile\" classname=\"com.ibm.commerce.wcbd.ant.taskdefs.EditPropertiesFile\"/>",
				"<typedef name=\"validvalue\" classname=\"com.ibm.commerce.wcbd.ant.typedefs.ValidValue\"/>",
				"<target name=\"all\">",
				"  <evalxpath file=\"config.xml\" xpath=\"server/@port\" property=\"server.port\"/>",
				"  <validateproperty property=\"server.port\" nonempty=\"true\"><validvalue regex=\"[0-9]+\"/></validateproperty>",
				"  <encodeproperties file=\"secrets.properties\"/>",
				"  <encodeproperties file=\"secrets.properties\"/>",
				"  <decodeloadproperties file=\"secrets.properties\"/>",
				"  <editpropertiesfile file=\"deploy.properties\">",
				"    <property key=\"modules\" value=\"Stores,Catalog\"/>",
				"    <property key=\"old\" delete=\"true\"/>",
				"  </editpropertiesfile>",
				"</target>",
				"</project>"));
		Project project = new Project();
		project.init();
		// the test runner's basedir system property would otherwise stand for the build file's
		project.setBasedir(dir.toString());
		ProjectHelper.configureProject(project, build.toFile());

		project.executeTarget("all");

		assertEquals("8443", project.getProperty("server.port"));
		// The decoded password is loaded as a project property, while the file on disk keeps only
		// the encoded form.
		assertEquals("s3cret", project.getProperty("db.password"));
		assertFalse(Files.readAllLines(dir.resolve("secrets.properties")).contains("db.password=s3cret"));
		// modules is replaced and old is deleted. The leading comment line survives in its place.
		assertEquals(List.of("# the modules", "modules=Stores,Catalog"), Files.readAllLines(dir.resolve("deploy.properties")));
	}
}
