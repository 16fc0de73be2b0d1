// Build step of generate-sources (run by exec-maven-plugin as `java build/Prepare.java target`):
// copies the sources that are in the build to target/src (README.md names those left out),
// unpacks each AAR's classes onto the class path and its resources for aapt, then runs aapt
// for R (package app.launcher and every AAR's package) and the resource package.
// A stub under a real library class's own name (a shadow: the code imports the real class but
// calls R8's member names) is listed in target/shadows.txt, its real class files are kept in
// target/shadowed for Remap, and Kotlin sees the stubs without the shadows (target/stubs-kt).
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * All paths other than the target directory resolve against the working directory: README.md,
 * src/main/java, src/main and stubs are read from where the step runs, so it has to run from the
 * project root.
 */
public class Prepare {
    /**
     * The framework resource package serves twice: as aapt's -I include and as the source of the
     * attribute names that fixValues keeps.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a list item that starts with a backquoted src/ path. For example, "-
     * `src/main/java/a/B.java` reason" yields group 1 "src/main/java/a/B.java", and the text after
     * the closing backquote is ignored.
     */
    static final Pattern LISTED = Pattern.compile("^- `(src/[^`]+)`");

    /**
     * args[0] is the target directory and the optional args[1] is a class path. Order matters:
     * cleanOutput deletes every class file under a stub's name, including an AAR class that unpack
     * put there earlier, and shadows runs afterwards to write those real class files back.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        copySources(target.resolve("src"));
        cleanOutput(target.resolve("classes"));
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Path stamp = target.resolve("aars.unpacked");
        // The framework attributes are needed only while unpacking. When the stamp exists nothing
        // is unpacked, so an empty set saves running aapt dump.
        Set<String> frameworkAttrs = Files.exists(stamp) ? Set.of() : frameworkAttrs();
        for (Path aar : list(target.resolve("aars"))) {
            Path res = target.resolve("aar-res").resolve(aar.getFileName().toString());
            // Unpacking happens only on the first run, and later runs reuse aar-res and classes.
            // Deleting target/aars.unpacked forces a fresh unpack.
            if (!Files.exists(stamp)) {
                unpack(aar, target.resolve("classes"), res, frameworkAttrs);
            }
            // unpack writes this file, and it holds "" when the manifest has no package attribute.
            // Such an AAR gets no entry in --extra-packages.
            String pkg = Files.exists(res.resolve("package")) ? Files.readString(res.resolve("package")) : "";
            if (!pkg.isEmpty()) {
                packages.add(pkg);
            }
            // The resource directories keep the sorted AAR order from list, which becomes the
            // order of the -S options given to aapt.
            if (Files.isDirectory(res.resolve("res"))) {
                resDirs.add(res.resolve("res"));
            }
        }
        // Test AARs are unpacked with a null res, so only their classes land in test-classes. The
        // stamp is written only after both loops finish, so a failure midway makes the next run
        // unpack everything again.
        if (!Files.exists(stamp)) {
            for (Path aar : list(target.resolve("test-aars"))) {
                unpack(aar, target.resolve("test-classes"), null, frameworkAttrs);
            }
            Files.writeString(stamp, "");
        }
        shadows(target, args.length > 1 ? args[1] : "");
        aapt(target, packages, resDirs);
    }

    /**
     * Archives are the AARs in sorted order, then the class path's jars in the order given. A stub
     * name is a shadow of the first archive that holds a class with that root name.
     */
    static void shadows(Path target, String classpath) throws IOException {
        List<Path> archives = new ArrayList<>(list(target.resolve("aars")));
        // Class path entries that are not jars, such as directories, are not scanned.
        for (String entry : classpath.split(java.io.File.pathSeparator)) {
            if (entry.endsWith(".jar")) {
                archives.add(Paths.get(entry));
            }
        }
        Path kt = target.resolve("stubs-kt");
        Path shadowed = target.resolve("shadowed");
        // Both output directories are emptied first, deepest paths first, so that shadows found on
        // an earlier run do not linger.
        for (Path dir : List.of(kt, shadowed)) {
            if (Files.exists(dir)) {
                try (Stream<Path> old = Files.walk(dir)) {
                    for (Path f : old.sorted(Comparator.reverseOrder()).toList()) {
                        Files.delete(f);
                    }
                }
            }
        }
        Path stubs = Paths.get("stubs");
        Set<String> stubNames = new HashSet<>();
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                // A stub's name is its path relative to stubs without ".java", with forward
                // slashes. For example, stubs/a/b/C.java gives "a/b/C".
                stubNames.add(stubs.relativize(p).toString().replace('\\', '/').replace(".java", ""));
            }
        }
        // A sorted set, so shadows.txt lists the names in a stable order.
        Set<String> names = new java.util.TreeSet<>();
        for (Path archive : archives) {
            // The snapshot is taken before this archive is read. A root found in an earlier
            // archive is skipped here, but every entry of one root within this archive, outer and
            // nested, is still taken.
            Set<String> earlier = new HashSet<>(names);
            try (ZipFile zip = new ZipFile(archive.toFile())) {
                boolean aar = archive.toString().endsWith(".aar");
                // An AAR's classes are read from its inner classes.jar, and an AAR without one is
                // skipped.
                ZipEntry jar = aar ? zip.getEntry("classes.jar") : null;
                if (aar && jar == null) {
                    continue;
                }
                ZipInputStream in = aar ? new ZipInputStream(zip.getInputStream(jar)) : null;
                List<? extends ZipEntry> plain = aar ? null : zip.stream().toList();
                // One loop serves two sources: the streamed entries of an AAR's inner jar or the
                // indexed entries of a plain jar. A null entry ends both.
                for (int i = 0; ; i++) {
                    ZipEntry e = aar ? in.getNextEntry() : (i < plain.size() ? plain.get(i) : null);
                    if (e == null) {
                        break;
                    }
                    String n = e.getName();
                    if (!n.endsWith(".class")) {
                        continue;
                    }
                    String root = n.substring(0, n.length() - 6);
                    // The 6 characters of ".class" are stripped first, then any nested suffix. For
                    // example, "a/b/C$D.class" becomes "a/b/C".
                    root = root.contains("$") ? root.substring(0, root.indexOf('$')) : root;
                    if (!stubNames.contains(root) || earlier.contains(root)) {
                        continue;
                    }
                    // Only the first archive's copy of a root is added here, because a root is
                    // skipped once it is in earlier.
                    names.add(root);
                    // The real class file, for Remap's check and to be put back after javac.
                    byte[] data = aar ? in.readAllBytes() : zip.getInputStream(e).readAllBytes();
                    Path dest = shadowed.resolve(n);
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, data);
                    // Only an AAR's class goes back into target/classes, where cleanOutput removed
                    // it because it shares a stub's name. A plain jar's class stays available in
                    // its jar on the class path.
                    if (aar) {
                        Path real = target.resolve("classes").resolve(n);
                        Files.createDirectories(real.getParent());
                        Files.write(real, data);
                    }
                }
            }
        }
        // stubs-kt receives every stub that shadows no real class.
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                if (!names.contains(stubs.relativize(p).toString().replace('\\', '/').replace(".java", ""))) {
                    Path dest = kt.resolve(stubs.relativize(p));
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // One internal root name per line, such as "a/b/C".
        Files.write(target.resolve("shadows.txt"), names);
    }

    /**
     * Only .aar files are returned, sorted by path so the order is the same on every run. A
     * missing directory yields an empty list.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** The sources minus the files that README.md lists as out of the build. */
    static void copySources(Path out) throws IOException {
        // Holds paths exactly as written in README.md, relative to the project root.
        Set<String> skipped = new HashSet<>();
        boolean inList = false;
        // Only list items between a line starting "<!-- out-of-build" and a line starting "<!--
        // end" count. Items elsewhere in README.md are ignored.
        for (String line : Files.readAllLines(Paths.get("README.md"))) {
            if (line.startsWith("<!-- out-of-build")) {
                inList = true;
            } else if (line.startsWith("<!-- end")) {
                inList = false;
            } else if (inList) {
                Matcher m = LISTED.matcher(line);
                if (m.find()) {
                    skipped.add(m.group(1));
                }
            }
        }
        // The output is wiped first, so a file that has since been listed as out of the build, or
        // removed from the sources, does not survive from an earlier run.
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
        Path src = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : files.filter(Files::isRegularFile).toList()) {
                // The walk starts at the relative path src/main/java, so p already reads like the
                // README entries. Backslashes are turned into slashes to match on Windows.
                String name = p.toString().replace('\\', '/');
                if (skipped.contains(name)) {
                    continue;
                }
                Path dest = out.resolve(src.relativize(p));
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Deletes the project's and the stubs' classes, so that javac compiles them all again before Remap. */
    static void cleanOutput(Path classes) throws IOException {
        // Each top-level entry of src/main/java marks a whole subtree of classes to delete. For
        // example, src/main/java/app removes classes/app recursively.
        List<Path> stale = new ArrayList<>();
        try (Stream<Path> dirs = Files.list(Paths.get("src/main/java"))) {
            dirs.forEach(d -> stale.add(classes.resolve(d.getFileName().toString())));
        }
        try (Stream<Path> files = Files.walk(Paths.get("stubs"))) {
            for (Path p : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                // A stub's compiled files are found next to its path. For stubs/a/C.java these are
                // classes/a/C.class and every classes/a/C$*.class, but not CD.class.
                String name = Paths.get("stubs").relativize(p).toString();
                Path dir = classes.resolve(name).getParent();
                String base = p.getFileName().toString().replace(".java", "");
                if (Files.isDirectory(dir)) {
                    try (Stream<Path> compiled = Files.list(dir)) {
                        compiled.filter(c -> c.getFileName().toString().equals(base + ".class")
                                || c.getFileName().toString().startsWith(base + "$")).forEach(stale::add);
                    }
                }
            }
        }
        // Each stale path is walked, so a directory is deleted with its contents, deepest first,
        // and a plain file is just itself.
        for (Path p : stale) {
            if (Files.exists(p)) {
                try (Stream<Path> old = Files.walk(p)) {
                    for (Path f : old.sorted(Comparator.reverseOrder()).toList()) {
                        Files.delete(f);
                    }
                }
            }
        }
    }

    static void unpack(Path aar, Path classes, Path res, Set<String> frameworkAttrs) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String name = e.getName();
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzip(in, classes);
                    }
                } else if (res != null && !e.isDirectory() && name.startsWith("res/")) {
                    Path dest = res.resolve(name);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only values XML is rewritten, decoded and re-encoded as UTF-8. Every other
                    // resource is copied byte for byte.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        data = fixValues(new String(data, StandardCharsets.UTF_8), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(dest, data);
                } else if (res != null && name.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package="..." in the manifest is taken. With no match an empty
                    // file is written, which main treats as no package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    Files.createDirectories(res);
                    Files.writeString(res.resolve("package"), m.find() ? m.group(1) : "");
                }
            }
        }
    }

    static void unzip(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // Directories, signature files and the jar manifest are skipped, so the class
            // directory receives none of a jar's signing data.
            if (e.isDirectory() || name.endsWith(".SF") || name.endsWith(".RSA") || name.equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            Path dest = out.resolve(name);
            Files.createDirectories(dest.getParent());
            // On a ZipInputStream, the copy reads only the current entry.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Old aapt reads ids only as items, and knows no framework attribute newer than its framework-res. */
    static String fixValues(String xml, Set<String> frameworkAttrs) {
        // Turns a self-closing id declaration into an item. For example, <id name="x"/> becomes
        // <item name="x" type="id"/>. Only that exact form, with no other attributes, is matched.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        // Self-closing android: attribute declarations are dropped unless the framework defines
        // them. For example, <attr name="android:foo"/> is removed when "foo" is not in
        // frameworkAttrs.
        Matcher m = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // A kept match is written back verbatim. quoteReplacement stops any $ or \ in it from
            // being read as a group reference.
            m.appendReplacement(out, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(out);
        return out.toString();
    }

    static Set<String> frameworkAttrs() throws IOException, InterruptedException {
        // The dump's stderr is merged into stdout. All output is read before waitFor, so the
        // process cannot block on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) {
            attrs.add(m.group(1));
        }
        p.waitFor();
        return attrs;
    }

    static void aapt(Path target, List<String> packages, List<Path> resDirs) throws IOException, InterruptedException {
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // -m with -J writes R.java into package directories under generated-sources/r.
        // --non-constant-id makes the ids non-final, and --auto-add-overlay accepts resources from
        // later -S directories that the project's own resources lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // aapt gives the leftmost -S directory precedence, so the project's src/main/res overrides
        // any AAR resource of the same name.
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", r.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", "app.launcher", "--extra-packages", String.join(":", packages)));
        // aapt's output goes to the build log, and a nonzero exit code fails the build through the
        // exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }
}
