/*
 * Exercises loading processor configurations from a folder, a jar and a stream. A conf exported
 * with its default resource writes config.conf beside the resource file. Loading it resolves the
 * resource to an absolute path in that folder, and exporting again copies the resource and writes
 * the bare file name.
 */
package org.elromex.nlp.config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;
import org.elromex.nlp.dict.RegularExprUIMA;
import org.elromex.nlp.dict.RegularExpressionNER;
import org.elromex.nlp.dict.RegularExpressionNERConf;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NLPProcessorConfTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void exportsDefaultThenLoadsAndExportsAgain() throws Exception {
		File first = tmp.newFolder("first");
		new RegularExpressionNERConf().exportDefaultTo(first);
		Assert.assertTrue(new File(first, "defaultRegExpr.txt").isFile());

		RegularExpressionNERConf conf = (RegularExpressionNERConf) NLPProcessorConf
				.fromFile(new File(first, "config.conf"));
		// fromFile turns the stored file name into an absolute path inside the folder it loaded
		// from.
		Assert.assertEquals(first.getAbsolutePath() + "/defaultRegExpr.txt", conf.regExprFile.getValueStr());
		Assert.assertTrue(conf.createDocProc() instanceof RegularExprUIMA);

		File second = tmp.newFolder("second");
		// exportTo changes the source conf too: its regExprFile becomes the bare file name, which
		// is what the written config.conf holds, while the returned conf points into the second
		// folder.
		RegularExpressionNERConf exported = (RegularExpressionNERConf) conf.exportTo(second);
		Assert.assertTrue(new File(second, "defaultRegExpr.txt").isFile());
		Assert.assertEquals("defaultRegExpr.txt", conf.regExprFile.getValueStr());
		Assert.assertTrue(FileUtils.readFileToString(new File(second, "config.conf"), "UTF-8")
				.contains("<regExprFile>defaultRegExpr.txt</regExprFile>"));
		Assert.assertEquals(second.getAbsolutePath() + "/defaultRegExpr.txt", exported.regExprFile.getValueStr());

		// a default resource named by its class path, folders and all, is found again after export
		File third = tmp.newFolder("third");
		RegularExpressionNERConf byPath = new RegularExpressionNERConf();
		// The value is a class-path resource with leading folders; createDocProc succeeding on the
		// reloaded conf shows the copied resource is found in the third folder.
		byPath.regExprFile.setValueStr("/org/elromex/nlp/dict/defaultRegExpr.txt");
		byPath.exportDefaultTo(third);
		Assert.assertTrue(NLPProcessorConf.fromFile(new File(third, "config.conf")).createDocProc() instanceof RegularExprUIMA);
	}

	@Test
	public void loadsComponentFromJar() throws Exception {
		File jar = tmp.newFile("comp.jar");
		// The jar holds one component under regex/: the default conf's text as its config.conf and
		// a one-line dictionary in term TAB tag form.
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		out.putNextEntry(new ZipEntry("regex/config.conf"));
		out.write(new RegularExpressionNERConf().toString().getBytes(StandardCharsets.UTF_8));
		out.putNextEntry(new ZipEntry("regex/defaultRegExpr.txt"));
		out.write("肠道感染\tproblem\n".getBytes(StandardCharsets.UTF_8));
		out.close();

		JarFile jarFile = new JarFile(jar);
		try {
			// fromJar reads the conf under the given entry prefix; 肠道感染, the only term in the
			// dictionary, appears once in the text.
			RegularExpressionNER ner = (RegularExpressionNER) NLPProcessorConf.fromJar(jarFile, "regex/").create();
			Assert.assertEquals(1, ner.match("患者肠道感染").length);
		} finally {
			jarFile.close();
		}
	}

	@Test
	public void rejectsWrongRootAndUnknownParam() {
		// The first has the wrong root element, NERFeature instead of NLPProcessor; the second
		// gives RegularExpressionNER a dictFile parameter, while its conf in this test uses
		// regExprFile.
		String[] confs = {
				"<NERFeature className=\"org.elromex.nlp.dict.RegularExpressionNERConf\"><params/></NERFeature>",
				"<NLPProcessor className=\"org.elromex.nlp.dict.RegularExpressionNER\"><params><dictFile>a.txt</dictFile></params></NLPProcessor>" };
		for (String conf : confs) {
			try {
				NLPProcessorConf.fromStream(new ByteArrayInputStream(conf.getBytes(StandardCharsets.UTF_8)));
				// Reached only if the conf was accepted; the message shows which one.
				Assert.fail(conf);
			} catch (ConfigurationException e) {
				// expected
			}
		}
	}
}
