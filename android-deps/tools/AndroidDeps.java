/*
 * Turns the artifact list into unpacked library classes, a linked resource package and compiled R
 * classes for the app and its libraries. For each AAR, main reads its manifest package, and the
 * AAR's jars and resources are extracted only when the stamp file shows a changed AAR list. aapt
 * then writes R sources into r-src and resources.ap_, and javac compiles those sources into the
 * same classes directory. The order matters: javac compiles whatever aapt just generated, and the
 * config file points at aapt's output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step of android-deps (run by exec-maven-plugin): Maven leaves AARs off the class path, so
 * this unpacks each AAR's classes.jar and libs/*.jar into target/classes, links the app's
 * resources with the AARs' with Debian's aapt, compiles the R classes there and writes Robolectric's
 * test_config.properties. Arguments: artifacts.txt (the artifacts as a class path), project root, target dir.
 */
public class AndroidDeps {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String PACKAGE = "com.dalrovan.kpopapp";

    public static void main(String[] args) throws Exception {
        // Entries are split on the platform path separator and trimmed, and only names ending in
        // .aar are kept, so plain jars on the list are ignored.
        List<Path> artifacts = Arrays.stream(Files.readString(Path.of(args[0])).split(File.pathSeparator))
                .map(String::trim).filter(s -> s.endsWith(".aar")).map(Path::of).collect(Collectors.toList());
        Path root = Path.of(args[1]).toRealPath();
        Path target = Path.of(args[2]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path resCopies = target.resolve("aar-res");
        Path stamp = target.resolve("unpacked.txt");
        // The key is the list's toString, so any change in which AARs appear, or in their order,
        // sets fresh to true and forces a full unpack.
        String key = artifacts.toString();
        List<String> libPackages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(key));
        for (Path aar : artifacts) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = resCopies.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                // Only the first package attribute in the manifest text is taken.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                ZipEntry rTxt = zip.getEntry("R.txt");
                // A package is passed to aapt only when the AAR has a non-blank R.txt, so
                // libraries without resources get no R class of their own.
                if (m.find() && rTxt != null && !read(zip, rTxt).isBlank()) libPackages.add(m.group(1));
                if (fresh) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        // Jars directly under libs/ are unpacked, but jars in deeper folders are
                        // not.
                        if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) {
                            unpackJar(zip.getInputStream(e), classes);
                        } else if (e.getName().startsWith("res/") && !e.isDirectory()) {
                            // substring(4) drops "res/", so res/values/v.xml becomes
                            // aar-res/<name>/values/v.xml.
                            copyRes(zip, e, res.resolve(e.getName().substring(4)));
                        }
                    }
                }
            }
            // Resource copies from an earlier run are still used when nothing was unpacked this
            // time.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // The stamp is written only after every AAR was handled, so a failure part-way means the
        // next run unpacks again.
        Files.writeString(stamp, key);

        Path rSrc = target.resolve("r-src");
        // Cleared each run, so R sources from a package no longer listed are not compiled.
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        // The app's res directory is the first -S, and aapt gives the first match precedence when
        // names clash.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(), "-J", rSrc.toString(),
                "--output-text-symbols", target.toString(), "--custom-package", PACKAGE,
                "--extra-packages", String.join(":", libPackages), "-S", root.resolve("src/main/res").toString()));
        // Library resource directories follow in artifact order.
        for (Path dir : resDirs) { aapt.add("-S"); aapt.add(dir.toString()); }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { aapt.add("-A"); aapt.add(assets.toString()); }
        // inheritIO sends aapt's messages to the build log.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        List<String> sources;
        // This collects the R source for PACKAGE and for each extra package.
        try (Stream<Path> s = Files.walk(rSrc)) {
            sources = s.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // The R classes go into the same directory as the unpacked library classes.
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        javac.addAll(sources);
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac failed on the R classes");
        }

        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // This is written last, so it only exists when aapt and javac succeeded.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + PACKAGE + "\n");
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The first copy of a path wins: a class already unpacked from an earlier AAR is kept. The
     * existence check also keeps Files.copy from throwing on an existing target.
     */
    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Manifests and signature files are skipped so the merged classes carry no jar
            // signatures.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = classes.resolve(n);
            if (Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            // Copies only up to the end of the current entry.
            Files.copy(jar, out);
        }
    }

    /** aapt v1 can't read some newer resource syntax: rewrite it on the copy. */
    static void copyRes(ZipFile zip, ZipEntry e, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        // Resource folder name, such as values-v21 or layout-land.
        String dir = out.getParent().getFileName().toString();
        if (!e.getName().endsWith(".xml")) {
            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            return;
        }
        String xml = read(zip, e);
        if (dir.startsWith("values")) {
            // For example, <id name="a"/> becomes <item type="id" name="a"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops a format next to an android: attribute name, for example <attr format="color"
            // name="android:textColor"> becomes <attr name="android:textColor">.
            xml = xml.replaceAll("<attr (?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?", "<attr $1");
        } else if (dir.startsWith("layout")) {
            // For example, "@id/a" becomes "@+id/a", so ids a layout only references are declared.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        Files.writeString(out, xml);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their directories.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
