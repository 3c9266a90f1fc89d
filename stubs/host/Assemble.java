/*
 * Stand-in for an Eclipse 3.3 SDK install, which no registry serves whole: assembles one in
 * target/eclipse from the pinned bundles that Maven copied to target/deps (each renamed to
 * <Bundle-SymbolicName>_<Bundle-Version>.jar), the two stand-in bundles of stubs/ (compiled here),
 * the built plug-in org.eclipse.v4all, and, when target/test-classes exists, its test fragment.
 * Run by stubs/host/eclipse.sh as `java stubs/host/Assemble.java`.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import javax.tools.*;

public class Assemble {
	static final Path TARGET = Paths.get("target").toAbsolutePath();
	static final Path HOST = TARGET.resolve("eclipse");
	static final Path PLUGINS = HOST.resolve("plugins");

	public static void main(String[] args) throws Exception {
		deleteTree(HOST);
		Files.createDirectories(PLUGINS);
		Path osgi = null;
		List<Path> classPath = new ArrayList<>();
		List<Path> testJars = new ArrayList<>();
		Path jdom = null;
		for (Path jar : list(TARGET.resolve("deps"))) {
			String name = jar.getFileName().toString();
			if (name.startsWith("junit.") || name.startsWith("org.hamcrest.")) {
				testJars.add(jar);
				continue;
			}
			if (name.startsWith("jdom.")) {
				jdom = jar;
				continue;
			}
			if (name.startsWith("com.ibm.icu.icu4j-")) {
				Path icu = PLUGINS.resolve("com.ibm.icu_3.6.1.jar");
				wrapIcu(jar, icu);
				classPath.add(icu);
				continue;
			}
			Attributes main = new JarFile(jar.toFile()).getManifest().getMainAttributes();
			String bsn = main.getValue("Bundle-SymbolicName").split(";")[0].trim();
			Path to = PLUGINS.resolve(bsn + "_" + main.getValue("Bundle-Version").trim() + ".jar");
			Files.copy(jar, to);
			classPath.add(to);
			if (bsn.equals("org.eclipse.osgi")) osgi = to;
		}
		bundle(Paths.get("stubs/swt-tabletree"), "org.eclipse.swt.tabletree_3.3.0.v4all.jar", classPath);
		bundle(Paths.get("stubs/ide-application"), "org.eclipse.ui.ide.application_1.0.0.v4all.jar", classPath);

		Path plugin = PLUGINS.resolve("org.eclipse.v4all_2.1.1.4");
		Files.createDirectories(plugin.resolve("lib"));
		for (String f : new String[] { "plugin.xml", "plugin.properties" }) Files.copy(Paths.get(f), plugin.resolve(f));
		copyTree(Paths.get("icons"), plugin.resolve("icons"));
		Files.copy(TARGET.resolve("v4all.jar"), plugin.resolve("v4all.jar"));
		Files.copy(jdom, plugin.resolve("lib/jdom.jar"));

		Path tests = TARGET.resolve("test-classes");
		if (Files.isDirectory(tests)) {
			Path fragment = PLUGINS.resolve("org.eclipse.v4all.tests_1.0.0");
			copyTree(tests, fragment);
			StringBuilder bcp = new StringBuilder(".");
			for (Path j : testJars) {
				Files.copy(j, fragment.resolve(j.getFileName()));
				bcp.append(",").append(j.getFileName());
			}
			Files.createDirectories(fragment.resolve("META-INF"));
			Files.writeString(fragment.resolve("META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\nBundle-ManifestVersion: 2\n"
					+ "Bundle-SymbolicName: org.eclipse.v4all.tests\nBundle-Version: 1.0.0\n"
					+ "Fragment-Host: org.eclipse.v4all\nBundle-ClassPath: " + bcp + "\n");
		}

		Path config = HOST.resolve("configuration");
		Files.createDirectories(config);
		String arch = System.getProperty("os.arch").equals("aarch64") ? "aarch64" : "x86_64";
		// osgi 3.3 knows no Java past 6: its JavaSE-1.6 profile, with the later environments added
		Properties profile = new Properties();
		try (JarFile j = new JarFile(osgi.toFile())) {
			profile.load(j.getInputStream(j.getEntry("JavaSE-1.6.profile")));
		}
		String envs = profile.getProperty("org.osgi.framework.executionenvironment");
		for (String v : new String[] { "1.7", "1.8", "9", "10", "11", "12", "13", "14", "15", "16", "17" }) envs += ",JavaSE-" + v;
		profile.setProperty("org.osgi.framework.executionenvironment", envs);
		try (OutputStream out = Files.newOutputStream(config.resolve("java.profile"))) {
			profile.store(out, "JavaSE-1.6 profile of osgi 3.3 with the later Java SE environments");
		}
		// osgi.ws, osgi.os and osgi.nl are fixed here to gtk, linux and en_US, and any
		// architecture other than aarch64 is written as x86_64, whereas an Eclipse launcher would
		// pass the values of the system it runs on.
		Files.writeString(config.resolve("config.ini"),
				"osgi.bundles=org.eclipse.equinox.common@2:start, org.eclipse.update.configurator@3:start, org.eclipse.core.runtime@start\n"
				+ "osgi.bundles.defaultStartLevel=4\n"
				+ "osgi.framework=" + osgi.toUri() + "\n"
				+ "osgi.parentClassloader=ext\n"
				+ "osgi.ws=gtk\nosgi.os=linux\nosgi.arch=" + arch + "\nosgi.nl=en_US\n"
				+ "osgi.java.profile=" + config.resolve("java.profile").toUri() + "\n"
				+ "eclipse.application=org.eclipse.ui.ide.workbench\n");
		Files.writeString(HOST.resolve("osgi.jar.path"), osgi.toString());
	}

	/** Compiles dir/src against the host's bundles and jars it with dir's MANIFEST and plugin.xml. */
	static void bundle(Path dir, String jarName, List<Path> classPath) throws Exception {
		Path classes = TARGET.resolve("stub-classes").resolve(dir.getFileName());
		deleteTree(classes);
		Files.createDirectories(classes);
		List<String> sources = list(dir.resolve("src")).stream().map(Path::toString).collect(Collectors.toList());
		List<String> options = new ArrayList<>(List.of("-nowarn", "-Xlint:none", "--release", "17", "-d", classes.toString(), "-cp",
				classPath.stream().map(Path::toString).collect(Collectors.joining(File.pathSeparator))));
		options.addAll(sources);
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, options.toArray(new String[0])) != 0)
			throw new IllegalStateException("cannot compile " + dir);
		Manifest mf = new Manifest(Files.newInputStream(dir.resolve("META-INF/MANIFEST.MF")));
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(PLUGINS.resolve(jarName)), mf)) {
			if (Files.exists(dir.resolve("plugin.xml"))) add(out, "plugin.xml", dir.resolve("plugin.xml"));
			for (Path f : list(classes)) add(out, classes.relativize(f).toString().replace(File.separatorChar, '/'), f);
		}
	}

	/** icu4j is served as a plain jar: the host needs it as the bundle com.ibm.icu, exporting every package. */
	static void wrapIcu(Path jar, Path to) throws IOException {
		Set<String> packages = new TreeSet<>();
		try (JarFile in = new JarFile(jar.toFile())) {
			for (JarEntry e : Collections.list(in.entries()))
				if (e.getName().endsWith(".class")) packages.add(e.getName().substring(0, e.getName().lastIndexOf('/')).replace('/', '.'));
			Manifest mf = new Manifest();
			Attributes a = mf.getMainAttributes();
			a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
			a.putValue("Bundle-ManifestVersion", "2");
			a.putValue("Bundle-SymbolicName", "com.ibm.icu");
			a.putValue("Bundle-Version", "3.6.1");
			a.putValue("Export-Package", packages.stream().map(p -> p + ";version=\"3.6.1\"").collect(Collectors.joining(",")));
			try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(to), mf)) {
				for (JarEntry e : Collections.list(in.entries())) {
					if (e.getName().startsWith("META-INF/") || e.isDirectory()) continue;
					out.putNextEntry(new JarEntry(e.getName()));
					in.getInputStream(e).transferTo(out);
				}
			}
		}
	}

	static void add(JarOutputStream out, String name, Path file) throws IOException {
		out.putNextEntry(new JarEntry(name));
		Files.copy(file, out);
	}

	static List<Path> list(Path dir) throws IOException {
		try (Stream<Path> s = Files.walk(dir)) {
			return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
		}
	}

	static void copyTree(Path from, Path to) throws IOException {
		for (Path f : list(from)) {
			Path t = to.resolve(from.relativize(f).toString());
			Files.createDirectories(t.getParent());
			Files.copy(f, t);
		}
	}

	static void deleteTree(Path dir) throws IOException {
		if (!Files.exists(dir)) return;
		try (Stream<Path> s = Files.walk(dir)) {
			for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
		}
	}
}
